/*
 * Presents claim-versus-draft difference rows one at a time for display. A caller sets the
 * connection, the claim and draft sequence numbers and the query parameters, then calls execute to
 * open the difference query and position it, then calls next repeatedly. Each next reads the
 * current difference row, loads claim amounts from it and draft amounts from a per-row draft
 * lookup, from the row itself, or as zeros, and computes claim minus draft per category. It then
 * copies the row into one shared detail object that every getter reads. The getters therefore
 * reflect only the row most recently loaded by next.
 */
package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;

import tpair1.cmpcls.grp9.DiffDetInfoBean;
import tpair1.common.QueryParms;
import tpair1.common.UtilityFunctions;

/**
 * Acts as a forward-only row cursor whose getters return display strings, with amounts formatted
 * as dollars and blank where the stored amount is null.
 */
public class ClmToDftDiffDetailUIBean implements Serializable {
    // Descriptions and codes of the difference types
    private final String NOT_EQUAL_MESSAGE = "Claim PCM Not Equal to Rolled-Up Draft Amount.";
    private final String SWAPPED_MESSAGE = "Claim PCM Swapped with Draft PCM.";
    private final String ISOLATED_CLAIM_MESSAGE = "Isolated Claim with No Corresponding Drafts.";
    private final String ISOLATED_DRAFT_MESSAGE = "Isolated Drafts with No Corresponding Claim Record.";
    /**
     * Codes compared against the row's difference type code; an isolated row is split further by
     * its claim/draft code, "C" for claim and otherwise draft.
     */
    private final String NOT_EQUAL_DIFF_CODE = "E";
    private final String SWAPPED_DIFF_CODE = "S";
    private final String ISOLATED_DIFF_CODE = "I";
    // claim amounts
    private BigDecimal tempClaimIND;
    private BigDecimal tempClaimMED;
    private BigDecimal tempClaimEXP;
    private BigDecimal tempClaimREC;
    private BigDecimal tempClaimTEX;
    private BigDecimal tempClaimTotal;
    // draft amounts
    private BigDecimal tempDraftIND;
    private BigDecimal tempDraftMED;
    private BigDecimal tempDraftEXP;
    private BigDecimal tempDraftREC;
    private BigDecimal tempDraftTEX;
    private BigDecimal tempDraftTotal;
    // diff amounts
    private BigDecimal tempDiffIND;
    private BigDecimal tempDiffMED;
    private BigDecimal tempDiffEXP;
    private BigDecimal tempDiffREC;
    private BigDecimal tempDiffTEX;
    private BigDecimal tempDiffTotal;
    // key
    protected int claimSqn;
    protected int draftSqn;
    // offsetting
    private int recordCount = 0;
    protected int index = 0;
    /**
     * Counts rows delivered by next; it is incremented once per successful next and not reset by
     * execute.
     */
    protected int nosOfRows;
    protected int startRow;
    protected int endRow;
    protected int pageSize;
    /**
     * Connection handed to both the difference query bean and every per-row draft lookup bean, so
     * it must be set before execute.
     */
    protected java.sql.Connection dbConnection;
/**
 * Runs the difference query and positions it at the start row.
 */
public void execute() throws Exception
{
    // Each execute replaces the difference cursor, so any row position from an earlier run is
    // lost.
    diffDetInfoBean = new DiffDetInfoBean();
	diffDetInfoBean.setConnection (dbConnection);
	diffDetInfoBean.setClaimSqn (claimSqn);
	diffDetInfoBean.setDraftSqn(draftSqn);
	// Page size and start row come from queryParms, not from this bean's own pageSize and startRow
	// fields, so setQueryParms must be called before execute.
	diffDetInfoBean.setPageSize(queryParms.getPageSize());
	diffDetInfoBean.findByCtoDUnionSql();
	// A start row of zero or below leaves the cursor where findByCtoDUnionSql left it.
	if (queryParms.getStartRow() >0 )
	  diffDetInfoBean.absolute(queryParms.getStartRow());
}
/**
 * @return java.lang.String
 */
public java.lang.String getAccountDate()
{
	return clmToDftDiffDetail.getAccountDate().toString();
}
/**
 * @return java.lang.String
 */
public java.lang.String getBranchNo()
{
	return clmToDftDiffDetail.getBranchNo();
}
/**
 * @return java.lang.String
 */
public java.lang.String getCaseNo()
{
	return clmToDftDiffDetail.getCaseNo();
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimEXPAmount()
{
	// A null amount shows as an empty string; populateValues stores null for any category amount
	// equal to 0.00, so zero categories appear blank.
	if (clmToDftDiffDetail.getClaimEXPAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimEXPAmount().toString());
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimINDAmount()
{
	if (clmToDftDiffDetail.getClaimINDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimINDAmount().toString());	
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimMEDAmount()
{
	if (clmToDftDiffDetail.getClaimMEDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimMEDAmount().toString());	
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimRECAmount()
{
	if (clmToDftDiffDetail.getClaimRECAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimRECAmount().toString());		
}
/**
 * @return int
 */
public int getClaimSqn()
{
	return claimSqn;
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimTEXAmount()
{
	if (clmToDftDiffDetail.getClaimTEXAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimTEXAmount().toString());	
}
/**
 * @return java.lang.String
 */
public java.lang.String getClaimTotalAmount()
{
	if (clmToDftDiffDetail.getClaimTotalAmount() == null)
	  return "";
	// Totals are stored by populateValues without the zero check, so after a next the total
	// columns are never blank, even when the sum is zero.
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getClaimTotalAmount().toString());	
}
/**
 * @return java.lang.String
 */
public java.lang.String getClientCd()
{
	return clmToDftDiffDetail.getClientCd();
}
/**
 * @return java.sql.Connection
 */
public java.sql.Connection getConnection()
{
	return dbConnection;
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffEXPAmount()
{
	if (clmToDftDiffDetail.getDiffEXPAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffEXPAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffINDAmount()
{
	if (clmToDftDiffDetail.getDiffINDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffINDAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffMEDAmount()
{
	if (clmToDftDiffDetail.getDiffMEDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffMEDAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffRECAmount()
{
	if (clmToDftDiffDetail.getDiffRECAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffRECAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffTEXAmount()
{
	if (clmToDftDiffDetail.getDiffTEXAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffTEXAmount().toString());	
}
/**
 * @return java.lang.String
 */
public java.lang.String getDiffTotalAmount()
{
	if (clmToDftDiffDetail.getDiffTotalAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDiffTotalAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftEXPAmount()
{
	if (clmToDftDiffDetail.getDraftEXPAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftEXPAmount().toString());		
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftINDAmount()
{
	if (clmToDftDiffDetail.getDraftINDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftINDAmount().toString());			
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftMEDAmount()
{
	if (clmToDftDiffDetail.getDraftMEDAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftMEDAmount().toString());			
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftRECAmount()
{
	if (clmToDftDiffDetail.getDraftRECAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftRECAmount().toString());			
}
/**
 * @return int
 */
public int getDraftSqn()
{
	return draftSqn;
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftTEXAmount()
{
	if (clmToDftDiffDetail.getDraftTEXAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftTEXAmount().toString());			
}
/**
 * @return java.lang.String
 */
public java.lang.String getDraftTotalAmount()
{
	if (clmToDftDiffDetail.getDraftTotalAmount() == null)
	  return "";
	return UtilityFunctions.getFormattedDollar(clmToDftDiffDetail.getDraftTotalAmount().toString());			
}
/**
 * Gets the endRow property (int) value.
 * @return The endRow property value.
 * @see #setEndRow
 */
public int getEndRow() {
	return endRow;
}
/**
 * @return java.lang.String
 */
public java.lang.String getErrorDesc()
{
	return clmToDftDiffDetail.getErrorDesc();
}
/**
 * @return int
 */
public int getIndex()
{
	return index;
}
/**
 * Gets the nosOfRows property (int) value.
 * @return The nosOfRows property value.
 * @see #setNosOfRows
 */
public int getNosOfRows() {
	return nosOfRows;
}
/**
 * Gets the pageSize property (int) value.
 * @return The pageSize property value.
 * @see #setPageSize
 */
public int getPageSize() {
	return pageSize;
}
/**
 * @return int
 */
public int getStartRow() {
	return startRow;
}
/**
 * @return java.lang.String
 */
public java.lang.String getSymbol()
{
	// Turns the symbol into text and hands it to padZeros with a space character and a width of 3.
	return UtilityFunctions.padZeros(String.valueOf(clmToDftDiffDetail.getSymbol()), ' ', 3);					
}
/**
 * @throws java.lang.Exception The exception description.
 */
private void populateClaimFinancials () throws Exception
{
	// Amounts go through toString into new BigDecimal values, so each keeps the scale of its text
	// form; the 0.00 comparisons later match only values whose scale is 2.
	tempClaimIND = new BigDecimal (diffDetInfoBean.getInBiPcmAm().toString());
	tempClaimMED = new BigDecimal (diffDetInfoBean.getMdPdPcmAm().toString());
	tempClaimEXP = new BigDecimal (diffDetInfoBean.getXpnsPcmAm().toString());
	tempClaimREC = new BigDecimal (diffDetInfoBean.getRcvryCurrntMoAm().toString());
	tempClaimTEX = new BigDecimal (diffDetInfoBean.getTimeXpnsPcmAm().toString());
	// Starting from 0.00 gives the total a scale of at least two. For example, 100.00 + 25.50 +
	// 0.00 + 0.00 + 0.00 yields 125.50.
	tempClaimTotal = new BigDecimal ("0.00");
	tempClaimTotal = tempClaimTotal.add(tempClaimIND);
	tempClaimTotal = tempClaimTotal.add(tempClaimMED);
    tempClaimTotal = tempClaimTotal.add(tempClaimEXP);
    tempClaimTotal = tempClaimTotal.add(tempClaimREC);
    tempClaimTotal = tempClaimTotal.add(tempClaimTEX);
}
/**
 * Computes the claim minus draft amounts.
 */
private void populateDiffFinancials ()
{
	// Requires that claim and draft scratch values were both set for this row. For example, claim
	// IND 100.00 and draft IND 80.00 give a diff IND of 20.00. BigDecimal subtraction keeps the
	// larger scale, so equal 2-scale amounts produce 0.00, which is later shown as blank.
	tempDiffIND = tempClaimIND.subtract(tempDraftIND);
	tempDiffMED = tempClaimMED.subtract(tempDraftMED);
	tempDiffEXP = tempClaimEXP.subtract(tempDraftEXP);
	tempDiffREC = tempClaimREC.subtract(tempDraftREC);
	tempDiffTEX = tempClaimTEX.subtract(tempDraftTEX);
	tempDiffTotal = new BigDecimal ("0.00");
	tempDiffTotal = tempDiffTotal.add(tempDiffIND);
	tempDiffTotal = tempDiffTotal.add(tempDiffMED);
    tempDiffTotal = tempDiffTotal.add(tempDiffEXP);
    tempDiffTotal = tempDiffTotal.add(tempDiffREC);
    tempDiffTotal = tempDiffTotal.add(tempDiffTEX);	
}
/**
 * @throws java.lang.Exception The exception description.
 */
private void populateDraftFinancials () throws Exception
{
	// Reads from the draft lookup bean, so findCorrespondingDrafts and its next must have run on
	// it first, as the E and S branches of next do.
	tempDraftIND = new BigDecimal (diffDetDftInfoBean.getInBiPcmAm().toString());
	tempDraftMED = new BigDecimal (diffDetDftInfoBean.getMdPdPcmAm().toString());
	tempDraftEXP = new BigDecimal (diffDetDftInfoBean.getXpnsPcmAm().toString());
	tempDraftREC = new BigDecimal (diffDetDftInfoBean.getRcvryCurrntMoAm().toString());
	tempDraftTEX = new BigDecimal (diffDetDftInfoBean.getTimeXpnsPcmAm().toString());
	tempDraftTotal = new BigDecimal ("0.00");
	tempDraftTotal = tempDraftTotal.add(tempDraftIND);
	tempDraftTotal = tempDraftTotal.add(tempDraftMED);
    tempDraftTotal = tempDraftTotal.add(tempDraftEXP);
    tempDraftTotal = tempDraftTotal.add(tempDraftREC);
    tempDraftTotal = tempDraftTotal.add(tempDraftTEX);	
}
/**
 * @throws java.lang.Exception The exception description.
 */
private void populateKey () throws Exception
{
	// Copies the identifying fields of the current difference row into the fresh draft bean so
	// that findCorrespondingDrafts can look up drafts for the same case and account date.
	diffDetDftInfoBean.setDraftSqn(draftSqn);
	diffDetDftInfoBean.setTpaId(diffDetInfoBean.getTpaId());
	diffDetDftInfoBean.setClientCd(diffDetInfoBean.getClientCd());
	diffDetDftInfoBean.setBranchNo(diffDetInfoBean.getBranchNo());
	diffDetDftInfoBean.setCaseNo(diffDetInfoBean.getCaseNo());
	diffDetDftInfoBean.setCaseSymbolNo(diffDetInfoBean.getCaseSymbolNo());
	diffDetDftInfoBean.setAccountDt(diffDetInfoBean.getAccountDt());
}
/**
 * @param newValue int
 */
public void setClaimSqn(int newValue)
{
	claimSqn = newValue;
}
/**
 * @param connection java.sql.Connection
 */
public void setConnection(java.sql.Connection connection)
{
	dbConnection = connection;
}
/**
 * @param newValue int
 */
public void setDraftSqn(int newValue)
{
	draftSqn = newValue;
}
/**
 * Sets the endRow property (int) value.
 * @param newEndRow The new value for the property.
 * @see #getEndRow
 */
public void setEndRow(int newEndRow) {
	endRow = newEndRow;
}
/**
 * @param newValue int
 */
public void setIndex(int newValue)
{
	index = newValue;
}
/**
 * Sets the nosOfRows property (int) value.
 * @param newNosOfRows The new value for the property.
 * @see #getNosOfRows
 */
public void setNosOfRows(int newNosOfRows) {
	nosOfRows = newNosOfRows;
}
/**
 * Sets the pageSize property (int) value.
 * @param newPageSize The new value for the property.
 * @see #getPageSize
 */
public void setPageSize(int newPageSize) {
	pageSize = newPageSize;
}
/**
 * @param newStartRow int
 */
public void setStartRow(int newStartRow) {
	startRow = newStartRow;
}
/**
 * Sets all claim amounts to zero.
 */
private void zeroClaimFinancials()
{
	tempClaimIND = new BigDecimal ("0.00");
	tempClaimMED = new BigDecimal ("0.00");
	tempClaimEXP = new BigDecimal ("0.00");
	tempClaimREC = new BigDecimal ("0.00");
	tempClaimTEX = new BigDecimal ("0.00");
	tempClaimTotal = new BigDecimal ("0.00");
}
/**
 * Sets all draft amounts to zero.
 */
private void zeroDraftFinancials ()
{
	tempDraftIND = new BigDecimal ("0.00");
	tempDraftMED = new BigDecimal ("0.00");
	tempDraftEXP = new BigDecimal ("0.00");
	tempDraftREC = new BigDecimal ("0.00");
	tempDraftTEX = new BigDecimal ("0.00");
	tempDraftTotal = new BigDecimal ("0.00");
}
    /**
     * There is a single detail instance, reused and overwritten by every next, so getters return
     * values for the latest row only.
     */
    ClmToDftDiffDetail clmToDftDiffDetail = new ClmToDftDiffDetail();
    /**
     * Cursor over the difference query; it is created by execute and must exist before
     * hasMoreDetails or next is called.
     */
    DiffDetInfoBean diffDetInfoBean;
    /**
     * Recreated for every row in next; it is used only for E and S rows to fetch matching drafts.
     */
    DiffDetInfoBean diffDetDftInfoBean;
    String errorMsg;
    /**
     * Supplies the page size and start row that execute reads; if it has not been set, execute
     * fails on the dereference.
     */
    QueryParms queryParms;
public boolean hasMoreDetails() throws Exception {
	// Delegates to the same diffDetInfoBean.next() call that next makes first, so invoking this
	// separately before next adds an extra cursor call.
	if ( diffDetInfoBean.next() )
	{	
	  return true;
	}
	return false;
}
public boolean next() throws Exception {
// When there are no more rows, next returns false and leaves the detail object and scratch values
// as they were for the last row.
if ( !hasMoreDetails() )
  return false;
// A new draft bean is built for each row, so no lookup state carries over between rows.
diffDetDftInfoBean = new DiffDetInfoBean();
diffDetDftInfoBean.setConnection(dbConnection);
// set the messages up
  if ( diffDetInfoBean.getDifferenceTypeCd().equals(NOT_EQUAL_DIFF_CODE) )
  {
	// For a not-equal row, claim amounts come from the difference row and draft amounts come from
	// the first row of the corresponding-draft lookup. populateKey must run before the lookup
	// because it supplies the lookup keys.
	errorMsg = NOT_EQUAL_MESSAGE;		
	populateClaimFinancials();
    populateKey();
	// Runs the draft lookup using the key fields that populateKey just copied.
	diffDetDftInfoBean.findCorrespondingDrafts();
	// Positions the draft bean on its first result, from which populateDraftFinancials reads; the
	// boolean result is not checked here.
	diffDetDftInfoBean.next();
	
	populateDraftFinancials();
} else if ( diffDetInfoBean.getDifferenceTypeCd().equals(SWAPPED_DIFF_CODE) )
{
	// A swapped row follows the same claim, key, lookup and draft steps as a not-equal row; only
	// the message differs.
	errorMsg = SWAPPED_MESSAGE;		
	populateClaimFinancials();
	populateKey();
	diffDetDftInfoBean.findCorrespondingDrafts();
	diffDetDftInfoBean.next(); 
	populateDraftFinancials();
} else if ( (diffDetInfoBean.getDifferenceTypeCd().equals(ISOLATED_DIFF_CODE)) 
	& (diffDetInfoBean.getClaimDraftCd().equals("C")) )
{
	// Non-short-circuit & evaluates both operands, so the claim/draft code is read even when the
	// type is not I. An isolated claim has no drafts, so its draft side is zeroed and the diff
	// equals the claim amounts.
	errorMsg = ISOLATED_CLAIM_MESSAGE;
	populateClaimFinancials();
	zeroDraftFinancials();
}
else
{
	errorMsg = ISOLATED_DRAFT_MESSAGE;
	populateIsolatedDftFin();
	zeroClaimFinancials();
	}
//  calculate the variance in the financials
	populateDiffFinancials();
//  repopulate the diff bean
	populateValues();
//  increment counter      
	nosOfRows++;
	// Writes the type code, claim/draft code and chosen message to standard output for every row
	// delivered.
	System.out.println(diffDetInfoBean.getDifferenceTypeCd());
	System.out.println(diffDetInfoBean.getClaimDraftCd());
	System.out.println(errorMsg);
	System.out.println("======================================");
	return true;	
}
/**
 * @throws java.lang.Exception The exception description.
 */
private void populateIsolatedDftFin() throws Exception
{
	// For an isolated draft, the amounts sit on the difference row itself, not on a separate
	// lookup. For example, IND 40.00 with zero claim gives a diff IND of -40.00.
	tempDraftIND = new BigDecimal (diffDetInfoBean.getInBiPcmAm().toString());
	tempDraftMED = new BigDecimal (diffDetInfoBean.getMdPdPcmAm().toString());
	tempDraftEXP = new BigDecimal (diffDetInfoBean.getXpnsPcmAm().toString());
	tempDraftREC = new BigDecimal (diffDetInfoBean.getRcvryCurrntMoAm().toString());
	tempDraftTEX = new BigDecimal (diffDetInfoBean.getTimeXpnsPcmAm().toString());
	tempDraftTotal = new BigDecimal ("0.00");
	tempDraftTotal = tempDraftTotal.add(tempDraftIND);
	tempDraftTotal = tempDraftTotal.add(tempDraftMED);
    tempDraftTotal = tempDraftTotal.add(tempDraftEXP);
    tempDraftTotal = tempDraftTotal.add(tempDraftREC);
    tempDraftTotal = tempDraftTotal.add(tempDraftTEX);	
}
/**
 * @throws java.lang.Exception The exception description.
 */
private void populateValues() throws Exception
{
	// Key fields are copied from the difference row first, so they are set whichever branch
	// follows.
	clmToDftDiffDetail.setAccountDate(diffDetInfoBean.getAccountDt());
	clmToDftDiffDetail.setClientCd(diffDetInfoBean.getClientCd());
	clmToDftDiffDetail.setBranchNo(diffDetInfoBean.getBranchNo());
	clmToDftDiffDetail.setCaseNo(diffDetInfoBean.getCaseNo());
	clmToDftDiffDetail.setSymbol(diffDetInfoBean.getCaseSymbolNo());
	// The zero sentinel has scale 2, and BigDecimal.equals compares scale too, so 0.00 matches but
	// 0 or 0.000 would not and would be shown as amounts.
	BigDecimal zero = new BigDecimal ("0.00");
	System.out.println(diffDetInfoBean.getDifferenceTypeCd());
	System.out.println(diffDetInfoBean.getClaimDraftCd());
	// For an isolated claim, draft amounts are nulled unconditionally, while claim amounts are
	// nulled only when they equal 0.00.
	if ( (diffDetInfoBean.getDifferenceTypeCd().equals(ISOLATED_DIFF_CODE)) 
		& (diffDetInfoBean.getClaimDraftCd().equals("C"))  )
	{	
		if (tempClaimIND.equals(zero))
	      clmToDftDiffDetail.setClaimINDAmount(null);
		else
	      clmToDftDiffDetail.setClaimINDAmount(tempClaimIND);	
		if (tempClaimMED.equals(zero))
	      clmToDftDiffDetail.setClaimMEDAmount(null);
		else
          clmToDftDiffDetail.setClaimMEDAmount(tempClaimMED);
		if (tempClaimEXP.equals(zero))
	      clmToDftDiffDetail.setClaimEXPAmount(null);
		else
	      clmToDftDiffDetail.setClaimEXPAmount(tempClaimEXP);
		if (tempClaimREC.equals(zero))
	      clmToDftDiffDetail.setClaimRECAmount(null);
		else
	      clmToDftDiffDetail.setClaimRECAmount(tempClaimREC);
	    if (tempClaimTEX.equals(zero))
	      clmToDftDiffDetail.setClaimTEXAmount(null);
		else
	      clmToDftDiffDetail.setClaimTEXAmount(tempClaimTEX);
		  
        //////////////////////////////////////////////////
        // No Draft Amounts
        clmToDftDiffDetail.setDraftINDAmount(null);
        // Draft category amounts are cleared so that the previous row's values, still present in
        // the shared detail object, do not show.
        clmToDftDiffDetail.setDraftMEDAmount(null);
        clmToDftDiffDetail.setDraftEXPAmount(null);
        clmToDftDiffDetail.setDraftRECAmount(null);
        clmToDftDiffDetail.setDraftTEXAmount(null);
        //////////////////////////////////////////////////	
	} else if ( (diffDetInfoBean.getDifferenceTypeCd().equals(ISOLATED_DIFF_CODE)) 
		& (diffDetInfoBean.getClaimDraftCd().equals("D")) )
	{
	    //////////////////////////
	    // no claim amount
	    
        clmToDftDiffDetail.setClaimINDAmount(null);
        // For an isolated draft with claim/draft code "D", claim category amounts are always
        // blank.
        clmToDftDiffDetail.setClaimMEDAmount(null);
        clmToDftDiffDetail.setClaimEXPAmount(null);
        clmToDftDiffDetail.setClaimRECAmount(null);
        clmToDftDiffDetail.setClaimTEXAmount(null);

        //////////////////////////	
	    
	    if (tempDraftIND.equals(zero))
          clmToDftDiffDetail.setDraftINDAmount(null);
    	else
          clmToDftDiffDetail.setDraftINDAmount(tempDraftIND);	
	    // Each draft category is blanked when it is zero and shown otherwise, using the same rule
	    // as the claim side.
	    if (tempDraftMED.equals(zero))
          clmToDftDiffDetail.setDraftMEDAmount(null);
		else
          clmToDftDiffDetail.setDraftMEDAmount(tempDraftMED);
	    if (tempDraftEXP.equals(zero))
          clmToDftDiffDetail.setDraftEXPAmount(null);
		else
          clmToDftDiffDetail.setDraftEXPAmount(tempDraftEXP);
	    if (tempDraftREC.equals(zero))
          clmToDftDiffDetail.setDraftRECAmount(null);
		else
          clmToDftDiffDetail.setDraftRECAmount(tempDraftREC);
	    if (tempDraftTEX.equals(zero))
          clmToDftDiffDetail.setDraftTEXAmount(null);
		else
          clmToDftDiffDetail.setDraftTEXAmount(tempDraftTEX);          	
    } else
    {
	    // Covers E and S rows and any other combination. Both sides show non-zero categories only,
	    // so an isolated row with a code other than "C" or "D" still gets blank claim amounts
	    // because they were zeroed in next.
	    if (tempClaimIND.equals(zero))
		  clmToDftDiffDetail.setClaimINDAmount(null);
		else
		  clmToDftDiffDetail.setClaimINDAmount(tempClaimIND);	
	    if (tempClaimMED.equals(zero))
  	      clmToDftDiffDetail.setClaimMEDAmount(null);
		else
  	      clmToDftDiffDetail.setClaimMEDAmount(tempClaimMED);
	    if (tempClaimEXP.equals(zero))
  		  clmToDftDiffDetail.setClaimEXPAmount(null);
		else
  		  clmToDftDiffDetail.setClaimEXPAmount(tempClaimEXP);
	    if (tempClaimREC.equals(zero))
  		  clmToDftDiffDetail.setClaimRECAmount(null);
		else
  		  clmToDftDiffDetail.setClaimRECAmount(tempClaimREC);
	    if (tempClaimTEX.equals(zero))
  		  clmToDftDiffDetail.setClaimTEXAmount(null);
		else
  		  clmToDftDiffDetail.setClaimTEXAmount(tempClaimTEX);	    
        
        if (tempDraftIND.equals(zero))
          clmToDftDiffDetail.setDraftINDAmount(null);
    	else
          clmToDftDiffDetail.setDraftINDAmount(tempDraftIND);	
	    if (tempDraftMED.equals(zero))
          clmToDftDiffDetail.setDraftMEDAmount(null);
		else
          clmToDftDiffDetail.setDraftMEDAmount(tempDraftMED);
	    if (tempDraftEXP.equals(zero))
          clmToDftDiffDetail.setDraftEXPAmount(null);
		else
          clmToDftDiffDetail.setDraftEXPAmount(tempDraftEXP);
	    if (tempDraftREC.equals(zero))
          clmToDftDiffDetail.setDraftRECAmount(null);
		else
          clmToDftDiffDetail.setDraftRECAmount(tempDraftREC);
	    if (tempDraftTEX.equals(zero))
          clmToDftDiffDetail.setDraftTEXAmount(null);
		else
          clmToDftDiffDetail.setDraftTEXAmount(tempDraftTEX);          	
    }

	  // Diff categories follow the same rule in every case: zero becomes null and shows blank. For
	  // example, 80.00 - 80.00 = 0.00 is blanked, but 20.00 is shown.
	  if (tempDiffIND.equals(zero))
		  clmToDftDiffDetail.setDiffINDAmount(null);
    else
		  clmToDftDiffDetail.setDiffINDAmount(tempDiffIND);
	  if (tempDiffMED.equals(zero))
		  clmToDftDiffDetail.setDiffMEDAmount(null);
    else
		  clmToDftDiffDetail.setDiffMEDAmount(tempDiffMED);
	  if (tempDiffEXP.equals(zero))
		  clmToDftDiffDetail.setDiffEXPAmount(null);
    else
		  clmToDftDiffDetail.setDiffEXPAmount(tempDiffEXP);
	  if (tempDiffREC.equals(zero))
		  clmToDftDiffDetail.setDiffRECAmount(null);
    else
		  clmToDftDiffDetail.setDiffRECAmount(tempDiffREC);
	  if (tempDiffTEX.equals(zero))
		  clmToDftDiffDetail.setDiffTEXAmount(null);
    else
		  clmToDftDiffDetail.setDiffTEXAmount(tempDiffTEX);
	  
	// Totals are copied as they are, without the zero-to-null rule applied to the categories
	// above.
	clmToDftDiffDetail.setClaimTotalAmount(tempClaimTotal);
	clmToDftDiffDetail.setDraftTotalAmount(tempDraftTotal);
	clmToDftDiffDetail.setDiffTotalAmount(tempDiffTotal);
	// The message chosen in next is stored last and is returned through getErrorDesc.
	clmToDftDiffDetail.setErrorDesc(errorMsg);	
}
/**
 * Must be called before execute, which reads the page size and start row from this object.
 */
public void setQueryParms(tpair1.common.QueryParms newQueryParms) {
	queryParms = newQueryParms;
}
}
