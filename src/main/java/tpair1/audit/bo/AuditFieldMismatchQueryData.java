/*
 * Walks an audit difference-detail cursor and builds one AuditFieldMismatchDetails per row,
 * pairing the audited value of a field with the value held in claim records. The constructor
 * shares the detail bean's connection with every helper bean and loads the input record whose
 * valuation effective date dates every claim lookup. Callers advance the cursor with
 * hasMoreDetails and then call getNext, which reloads the difference record and the claim symbol
 * and financial records only when the claim key of the current row differs from the last one
 * loaded. The same details holder is refilled on every call.
 */
package tpair1.audit.bo;

import java.sql.SQLException;

import tpair1.cmpcls.grp1.TpaAuditDifDtlBean;
import tpair1.cmpcls.grp1.TpaAuditDifrncBean;
import tpair1.cmpcls.grp2.AudClmFinclBean;
import tpair1.cmpcls.grp3.ClmSymbolBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.TpairFieldBean;
import tpair1.common.exception.ClaimNotFoundException;
import tpair1.common.structures.ClaimKey;
import tpair1.entityvo.grp2.AudClmFinclPK;
import tpair1.entityvo.grp2.AudClmFinclVO;

/**
 * This is a TPAIR implementation of a claim query data object.
 * It provides a simple implementation of all methods needed to access 
 * Database information pertaining to Claims.
 */
public class AuditFieldMismatchQueryData {

    /**
     * Single holder created once and overwritten by each getNext, so a caller that keeps results
     * must copy them before the next call.
     */
    private AuditFieldMismatchDetails theAuditFieldMismatchDetails;
    private ClmSymbolBean theClmSymbolBean;
    private AudClmFinclBean audClmFinclBean;
    private AudClmFinclVO audClmFinclVO;
    private AudClmFinclPK audClmFinclPK;
    private boolean setConnection;


/**
 * Reads the detail row the cursor is on, so hasMoreDetails must have returned true first. Row
 * changes that keep the claim key skip every database lookup except the field description.
 */
public AuditFieldMismatchDetails getNext() throws Exception {

    // True when the current row has the same claim key as the difference record already loaded, so
    // no claim records need to be reloaded.
    boolean sameKey;
    // Check for boolean value on first pass of first key
    if (auditDiffBeanSet)
    {   sameKey = compareClaimKey();
    }
    else
    {
      // With no difference record supplied by setTpaAuditDifrncBean, the difference record is
      // looked up here on each key change.
      sameKey = compareClaimKey();
      if (sameKey == false)
            findAuditDifrncRecord();
    }

    // Key changed, so load the claim records for the new key
    if (sameKey == false) {
        // Runs after the difference record is loaded because the comparison and the header both
        // read it.
        findClaimRecords();
    }

    theAuditFieldMismatchDetails.setFieldId(tpaAuditDifDtlBean.getFieldId());

    // The field name comes from the field table keyed by the row's field id; a missing entry gives
    // a single blank description instead of leaving the previous row's text.
    theTpairFieldBean.setFieldId(tpaAuditDifDtlBean.getFieldId());
    if (theTpairFieldBean.findByPrimaryKey()){
      theAuditFieldMismatchDetails.setFieldDesc(theTpairFieldBean.getFieldNm());
    }
    else{
      theAuditFieldMismatchDetails.setFieldDesc(" ");
    }

    setHeader();
    setAuditTpairValue();

    return theAuditFieldMismatchDetails;
}
/**
 * Advances the detail cursor by one row; any failure in next is reported as the end of the data.
 */
public boolean hasMoreDetails() {
    try {
        return tpaAuditDifDtlBean.next();
    } catch (Exception e) {
        return false;
    }
}
/**
 * Copies the claim header fields into the details holder.
 */
private void setHeader() throws SQLException
{
    // Branch, case, symbol and client come from the detail row, while major class and accident
    // date come from the difference record.
    theAuditFieldMismatchDetails.setBranch(tpaAuditDifDtlBean.getBranchNo());
    theAuditFieldMismatchDetails.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
    theAuditFieldMismatchDetails.setSymbol(tpaAuditDifDtlBean.getCaseSymbolNo());
    theAuditFieldMismatchDetails.setClient(tpaAuditDifDtlBean.getClientCd());
    theAuditFieldMismatchDetails.setMJC  (theTpaAuditDifrncBean.getMajorClassCd());
    theAuditFieldMismatchDetails.setAccidentDate(theTpaAuditDifrncBean.getAccidentDt());

}
    /**
     * Set only by setTpaAuditDifrncBean; once true, getNext keeps the supplied difference record
     * and no longer looks one up.
     */
    private boolean auditDiffBeanSet = false;
    private String fieldName;
    private TpaAuditDifrncBean theTpaAuditDifrncBean;
    private TpaInputBean theTpaInputBean;
    private TpairFieldBean theTpairFieldBean;
    protected TpaAuditDifDtlBean tpaAuditDifDtlBean;

/**
 * Opens no cursor itself: the detail bean passed in is expected to have its query already run, as
 * AuditFieldMismatchQuery does before calling this.
 */
public AuditFieldMismatchQueryData(TpaAuditDifDtlBean newTpaAuditDifDtlBean) throws Exception{
    super();

    theClmSymbolBean = new ClmSymbolBean();
    audClmFinclBean = new AudClmFinclBean();
    audClmFinclVO = new AudClmFinclVO();
    audClmFinclPK = new AudClmFinclPK();
    theTpaAuditDifrncBean = new TpaAuditDifrncBean();
    theTpairFieldBean = new TpairFieldBean();
    theTpaInputBean = new TpaInputBean();
    setConnection = false;

    theAuditFieldMismatchDetails = new  AuditFieldMismatchDetails();

    theClmSymbolBean.setConnection(newTpaAuditDifDtlBean.getConnection());
    audClmFinclBean.setConnection(newTpaAuditDifDtlBean.getConnection());
    theTpaAuditDifrncBean.setConnection(newTpaAuditDifDtlBean.getConnection());
    theTpaInputBean.setConnection(newTpaAuditDifDtlBean.getConnection());
    theTpairFieldBean.setConnection(newTpaAuditDifDtlBean.getConnection());

    // Loads the input record once; its valuation effective date is reused by both claim lookups
    // for every row.
    theTpaInputBean.setInputSqn(newTpaAuditDifDtlBean.getInputSqn()); 
    theTpaInputBean.findByPrimaryKey();  

    tpaAuditDifDtlBean = newTpaAuditDifDtlBean;
    // Placeholder key values so the first compareClaimKey has non-null strings to call equals on
    // and finds a different key, for example " " against client "ABC", forcing the first load.
    theTpaAuditDifrncBean.setClientCd(" ");
    theTpaAuditDifrncBean.setBranchNo(" ");
    theTpaAuditDifrncBean.setCaseNo(" ");

}
/**
 * Compare key from theTpaAuditDifrncBean and tpaAuditDifDtlBean.
 * @return boolean
 */
private boolean compareClaimKey() throws SQLException
{
    // Uses the non-short-circuit & so every getter is called; the key matches only when all five
    // parts match.
    if (theTpaAuditDifrncBean.getTpaId() == tpaAuditDifDtlBean.getTpaId() &
    theTpaAuditDifrncBean.getClientCd().equals(tpaAuditDifDtlBean.getClientCd()) &
    theTpaAuditDifrncBean.getBranchNo().equals(tpaAuditDifDtlBean.getBranchNo()) &
    theTpaAuditDifrncBean.getCaseNo().equals(tpaAuditDifDtlBean.getCaseNo()) &
    theTpaAuditDifrncBean.getCaseSymbolNo() == tpaAuditDifDtlBean.getCaseSymbolNo())
        return true;
    else
        return false;
}
/**
 * Find AudtDifrncBean by primary key.
 * @return boolean
 */
private boolean findAuditDifrncRecord() throws SQLException{

    // Audit type and input sequence join the claim key to form the lookup key; the result of
    // findByPrimaryKey is not checked and the method always returns true.
    theTpaAuditDifrncBean.setTpaId(tpaAuditDifDtlBean.getTpaId());
    theTpaAuditDifrncBean.setClientCd(tpaAuditDifDtlBean.getClientCd());
    theTpaAuditDifrncBean.setBranchNo(tpaAuditDifDtlBean.getBranchNo());
    theTpaAuditDifrncBean.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
    theTpaAuditDifrncBean.setCaseSymbolNo(tpaAuditDifDtlBean.getCaseSymbolNo());
    theTpaAuditDifrncBean.setAuditTypeCd(tpaAuditDifDtlBean.getAuditTypeCd());
    theTpaAuditDifrncBean.setInputSqn(tpaAuditDifDtlBean.getInputSqn());
    theTpaAuditDifrncBean.findByPrimaryKey();
    
    return true;
}
/**
 * Find ClmSymbol, AudClmFinclBean 
 * @return boolean
 */
private boolean findClaimRecords() throws Exception{

    // The symbol record must be found first because the financial lookup takes its symbol creation
    // date.
    findClmSymbolRecord();
    findClmFinclRecord();

    return true;
}
/**
 * Find AudClmFinclBean.
 * @return boolean
 */
private boolean findClmFinclRecord() throws Exception{

    audClmFinclPK.setTpaId(tpaAuditDifDtlBean.getTpaId());
    audClmFinclPK.setClientCd(tpaAuditDifDtlBean.getClientCd());
    audClmFinclPK.setBranchNo(tpaAuditDifDtlBean.getBranchNo());
    audClmFinclPK.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
    audClmFinclPK.setCaseSymbolNo(tpaAuditDifDtlBean.getCaseSymbolNo());
    // Symbol creation date comes from the symbol record just positioned by findClmSymbolRecord.
    audClmFinclPK.setSymbolCreateDt(theClmSymbolBean.getSymbolCreateDt());
    audClmFinclPK.setFinclValtnEffDt(theTpaInputBean.getValuationEfctvDt());

    // The valuation effective date is used as both the effective date in the key and the expiry
    // date, picking the financial record in force on that date.
    audClmFinclVO.setFinclValtnXprDt(theTpaInputBean.getValuationEfctvDt());
    audClmFinclVO.setAudClmFinclPK(audClmFinclPK);

    audClmFinclBean.findByValtnEffDt(audClmFinclVO);

    // Moves to the first matching row; no match throws ClaimNotFoundException carrying the full
    // claim key, which getNext passes on to its caller.
    if (audClmFinclBean.next() != true)
    {
      ClaimKey theClaimKey = new ClaimKey();
      theClaimKey.setTpaId(tpaAuditDifDtlBean.getTpaId());
      theClaimKey.setClientCd(tpaAuditDifDtlBean.getClientCd());
      theClaimKey.setBranchNo(tpaAuditDifDtlBean.getBranchNo());
      theClaimKey.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
      theClaimKey.setCaseSymbolNo(tpaAuditDifDtlBean.getCaseSymbolNo());

      throw new ClaimNotFoundException("ClmFincl", theClaimKey);
    }
    return true;
}
/**
 * Find ClmSymbol.
 * @return boolean
 */
private boolean findClmSymbolRecord() throws Exception{

    theClmSymbolBean.setTpaId(tpaAuditDifDtlBean.getTpaId());
    theClmSymbolBean.setClientCd(tpaAuditDifDtlBean.getClientCd());
    theClmSymbolBean.setBranchNo(tpaAuditDifDtlBean.getBranchNo());
    theClmSymbolBean.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
    theClmSymbolBean.setCaseSymbolNo(tpaAuditDifDtlBean.getCaseSymbolNo());
    // Both valuation bounds take the same input date, so the symbol row must be valid on that
    // single date.
    theClmSymbolBean.setValuationEfctvDt(theTpaInputBean.getValuationEfctvDt());
    theClmSymbolBean.setValuationXpiryDt(theTpaInputBean.getValuationEfctvDt());

    theClmSymbolBean.findBySymbol2();

    // The symbol bean stays on this row so setAuditTpairValue can read it; no match throws
    // ClaimNotFoundException.
    if (theClmSymbolBean.next() != true)
    {
      ClaimKey theClaimKey = new ClaimKey();
      theClaimKey.setTpaId(tpaAuditDifDtlBean.getTpaId());
      theClaimKey.setClientCd(tpaAuditDifDtlBean.getClientCd());
      theClaimKey.setBranchNo(tpaAuditDifDtlBean.getBranchNo());
      theClaimKey.setCaseNo(tpaAuditDifDtlBean.getCaseNo());
      theClaimKey.setCaseSymbolNo(tpaAuditDifDtlBean.getCaseSymbolNo());

      throw new ClaimNotFoundException("ClmSymbol", theClaimKey);
    }
    return true;
}
/**
 * @return tpair1.cmpcls.grp2.AudClmFinclBean
 */
public AudClmFinclBean getClmFinclBean() {
    // Returns the financial bean as positioned by the latest claim lookup.
    return audClmFinclBean;
}
/**
 * @return tpair1.cmpcls.grp3.ClmSymbolBean
 */
public ClmSymbolBean getClmSymbolBean() {
    return theClmSymbolBean;
}
/**
 * @return tpair1.cmpcls.grp1.TpaAuditDifDtlBean
 */
public TpaAuditDifDtlBean getTpaAuditDifDtlBean() {
    return tpaAuditDifDtlBean;
}
/**
 * Sets the audit and TPAIR values for the current field id.
 */
private void setAuditTpairValue() throws SQLException, Exception
{
  // Refreshes the value object from the financial bean's current row before any amount case reads
  // it.
  audClmFinclVO = audClmFinclBean.getAudClmFinclVO();
  // Fields 11, 14 and 19 compare the difference record with the symbol record; the remaining
  // listed ids compare amounts with the financial record. For example, id 24 pairs
  // getMdPdIncurredAm from the difference record with the same amount from the financial record.
  switch (theAuditFieldMismatchDetails.getFieldId())
  {
    case 11:
          {
            // Short codes are boxed so both values fit the Object fields of the holder.
            theAuditFieldMismatchDetails.setAuditValue(new Short(theTpaAuditDifrncBean.getMajorClassCd()));
            theAuditFieldMismatchDetails.setTpairValue(new Short(theClmSymbolBean.getMajorClassCd()));
            break;
           }
    case 14:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getAccidentDt());
            theAuditFieldMismatchDetails.setTpairValue(theClmSymbolBean.getAccidentDt());
            break;
           }
    case 19:
          {
            theAuditFieldMismatchDetails.setAuditValue(new Short(theTpaAuditDifrncBean.getClmSymbolStatCd()));
            theAuditFieldMismatchDetails.setTpairValue(new Short(theClmSymbolBean.getClmSymbolStatCd()));
            break;
           }
    case 20:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getInBiIncurredAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getInBiIncurredAm());
            break;
           }
     case 22:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getInBiPtdAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getInBiPtdAm());
            break;
           }
     case 23:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getRcvryToDtAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getRcvryToDtAm());
            break;
           }
     case 24:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getMdPdIncurredAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getMdPdIncurredAm());
            break;
           }
     case 26:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getMdPdPtdAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getMdPdPtdAm());
            break;
           }
     case 27:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getXpnsIncurredAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getXpnsIncurredAm());
            break;
           }
     case 29:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getXpnsPtdAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getXpnsPtdAm());
            break;
           }
     case 189:
          {
            theAuditFieldMismatchDetails.setAuditValue(theTpaAuditDifrncBean.getTimeXpnsToDtAm());
            theAuditFieldMismatchDetails.setTpairValue(audClmFinclVO.getTimeXpnsToDtAm());
            break;
          }
     default:
          {
            // Unlisted field ids get null for both values instead of the previous row's values.
            theAuditFieldMismatchDetails.setAuditValue(null);
            theAuditFieldMismatchDetails.setTpairValue(null);
            break;
           }
  }

}
/**
 * @param newTpaAuditDifDtlBean tpair1.cmpcls.grp1.TpaAuditDifDtlBean
 */
public void setTpaAuditDifDtlBean(TpaAuditDifDtlBean newTpaAuditDifDtlBean) {
    // Replaces the cursor without resetting the loaded difference record, so the next getNext
    // compares the new rows against the last key loaded.
    tpaAuditDifDtlBean = newTpaAuditDifDtlBean;
}
/**
 * Sets the audit difference record and loads its claim records.
 */
public void setTpaAuditDifrncBean(TpaAuditDifrncBean newTpaAuditDifrncBean) throws Exception{
    // Uses the supplied difference record as is and loads claim records at once from the detail
    // bean's current row key, so that row must already be set.
    theTpaAuditDifrncBean = newTpaAuditDifrncBean;
    auditDiffBeanSet = true;
    findClaimRecords();
}
}
