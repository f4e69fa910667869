/*
 * Maintains escrow parameter rows as a versioned history keyed by TPA id, reimbursement category
 * and parameter sequence, where each row carries a financial valuation effective date. create
 * rejects a second active row for the same effective date. Otherwise it closes earlier active rows
 * by setting their valuation expiry to the new effective date, then inserts the new row at the
 * next sequence number. update replaces an existing active row only when a compared field differs,
 * by expiring the old row and inserting a new one. All database work goes through one bean built
 * on the caller's connection, and each inserted row is stamped with the audit trail id given at
 * construction.
 */
package tpair2.escrow.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp25.TpaEscrowParameterBean;
import tpair2.entityvo.grp25.TpaEscrowParameterPK;
import tpair2.entityvo.grp25.TpaEscrowParameterVO;

public class TpaEscrowParameterUpdateService {

    /**
     * Audit trail id copied onto every row this service inserts.
     */
    private int                   auditTrailId;
    private TpaEscrowParameterBean tpaEscrowParameterBean;
    /**
     * Working copy of the row last read from the bean, overwritten by create's loop and by update.
     */
    private TpaEscrowParameterVO   tableTpaEscrowParameterVO;
    private TpaEscrowParameterPK   tpaEscrowParameterPK;
    /**
     * Sequence given to the most recently inserted row, kept across calls.
     */
    private int                   paramSqn;

    public TpaEscrowParameterUpdateService(Connection par_connection, int par_auditTrailId) throws Exception {

        auditTrailId = par_auditTrailId;
        tpaEscrowParameterBean = new TpaEscrowParameterBean(par_connection);
    }

    /**
     * Throws if an active row already exists for the same TPA, category and effective date, so
     * changing such a row has to go through update instead.
     */
    public void create(TpaEscrowParameterVO  userTpaEscrowParameterVO)    throws Exception {

		
        if (tpaEscrowParameterBean.findActiveRowByFinclValtnEffDt(userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId(), userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd(), userTpaEscrowParameterVO.getFinclValtnEffDt()))  {
			
			 throw new Exception("TPA Escrow Parameter for TPA " + userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId() + " ,Reimbrsmnt Category Code " + userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd() + " and Financial Valuation Effective Date " + userTpaEscrowParameterVO.getFinclValtnEffDt()   + " found in table TTPA_ESCROW_PARAMETER");
	     }
		else {
			  // Close earlier active rows at the new effective date
			  tpaEscrowParameterBean.findActivePreviousFinclValtnEffDt(userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId(), userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd(), userTpaEscrowParameterVO.getFinclValtnEffDt());
			  // The boolean from the lookup above is not checked; the matching rows are walked
			  // with next(). Each one gets its valuation expiry set to the new effective date: a
			  // row effective on D1 ends on D2 when the new row takes effect on D2.
			  while (tpaEscrowParameterBean.next())     {
				   tableTpaEscrowParameterVO = tpaEscrowParameterBean.getTpaEscrowParameterVO();
					 tableTpaEscrowParameterVO.setFinclValtnExpDt(userTpaEscrowParameterVO.getFinclValtnEffDt()); 
					 deactivateRow (tableTpaEscrowParameterVO);
			  }
		      // The new sequence is one past the highest for this TPA and category, so a highest
		      // of 3 gives 4.
		      int maxParamSqn = tpaEscrowParameterBean.getMaxParamSqn (userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId(), userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd());
		      paramSqn = maxParamSqn + 1;
			  userTpaEscrowParameterVO.getTpaEscrowParameterPK().setParamSqn (paramSqn);
			  createRow(userTpaEscrowParameterVO); 
		}
    }

    /**
     * Any expiry date the caller set is overwritten with the default for both valuation and
     * transaction expiry, and the row is marked active with a blank expiration reason.
     */
    private void createRow(TpaEscrowParameterVO userTpaEscrowParameterVO)  throws java.sql.SQLException  {
				
        userTpaEscrowParameterVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp ());
		userTpaEscrowParameterVO.setSystemSourceCd ("FUSION"); 
		userTpaEscrowParameterVO.setFinclValtnExpDt (TpairConstants.DEFAULT_EXP_DATE); 
		userTpaEscrowParameterVO.setExpirationReasonCd (" ");
		userTpaEscrowParameterVO.setActiveSystemIn ("Y"); 
		userTpaEscrowParameterVO.setTxnXpiryDt (TpairConstants.DEFAULT_EXP_DATE); 
		userTpaEscrowParameterVO.setAuditTrailId (auditTrailId);
		
        tpaEscrowParameterBean.create(userTpaEscrowParameterVO);
       }
    
    /**
     * Logically retires a row as a correction: reason COR, transaction expiry of today and active
     * indicator N, then writes it back.
     */
    private void expireRow(TpaEscrowParameterVO tableTpaEscrowParameterVO) throws java.sql.SQLException {
    	

    	tableTpaEscrowParameterVO.setExpirationReasonCd ("COR");
    	tableTpaEscrowParameterVO.setTxnXpiryDt (DateRoutine.getCurrentDate());
    	tableTpaEscrowParameterVO.setActiveSystemIn ("N"); 
    	
    	tpaEscrowParameterBean.update(tableTpaEscrowParameterVO);
    	
    }
    
    /**
     * Writes the row back exactly as given, so the caller must already have set the changed
     * fields; create's loop sets only the valuation expiry date.
     */
    private void deactivateRow(TpaEscrowParameterVO tableTpaEscrowParameterVO) throws java.sql.SQLException {
    	
    	tpaEscrowParameterBean.update(tableTpaEscrowParameterVO);
    	
    }
    
    /**
     * When no compared field differs, nothing is written and no exception is thrown. Otherwise the
     * old row is expired before the replacement is inserted under a new sequence number.
     */
    public void update(TpaEscrowParameterVO userTpaEscrowParameterVO)    throws Exception {

    	if (tpaEscrowParameterBean.findActiveRowByFinclValtnEffDt(userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId(), userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd(), userTpaEscrowParameterVO.getFinclValtnEffDt()))  {
    		
    		tableTpaEscrowParameterVO = tpaEscrowParameterBean.getTpaEscrowParameterVO();
        	if (!compare(userTpaEscrowParameterVO,tableTpaEscrowParameterVO)) {
    	  		
        		expireRow(tableTpaEscrowParameterVO);
        		
    	     	int maxParamSqn = tpaEscrowParameterBean.getMaxParamSqn (userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId(), userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd());
                paramSqn = maxParamSqn + 1;
    	        userTpaEscrowParameterVO.getTpaEscrowParameterPK().setParamSqn (paramSqn);
        		
        		createRow(userTpaEscrowParameterVO);
        	}
        	
    	} else 
			
			 throw new Exception("TPA Escrow Parameter for TPA " + userTpaEscrowParameterVO.getTpaEscrowParameterPK().getTpaId() + " ,Reimbrsmnt Category Code " + userTpaEscrowParameterVO.getTpaEscrowParameterPK().getReimbrsmntCategoryCd() + " and Financial Valuation Effective Date " + userTpaEscrowParameterVO.getFinclValtnEffDt()   + " Not found in table TTPA_ESCROW_PARAMETER");
			
    }
	
    /**
     * Returns true only when the trimmed funding type codes match and the five counts and the
     * budget amount are equal under ==, so 'A ' matches 'A'. Both funding type codes must be
     * non-null because trim is called on each.
     */
    private boolean compare(TpaEscrowParameterVO  userTpaEscrowParameterVO, TpaEscrowParameterVO tableTpaEscrowParameterVO) throws Exception  {
    
   
		if (!userTpaEscrowParameterVO.getFundingTypeCd().trim().equals(tableTpaEscrowParameterVO.getFundingTypeCd().trim())) {
			return false; 
		}
		if (!(userTpaEscrowParameterVO.getAvgMonthCt()==tableTpaEscrowParameterVO.getAvgMonthCt())) {
			return false; 
		}
		if (!(userTpaEscrowParameterVO.getFundingTypeFactorCt()==tableTpaEscrowParameterVO.getFundingTypeFactorCt())) {
		return false; 
		}
		if (!(userTpaEscrowParameterVO.getWorkingDaysCt()==tableTpaEscrowParameterVO.getWorkingDaysCt())) {
	    return false; 
		}
		if (!(userTpaEscrowParameterVO.getAveMoWorkDyCt ()==tableTpaEscrowParameterVO.getAveMoWorkDyCt())) {
		    return false; 
		}
		if (!(userTpaEscrowParameterVO.getBudgetedAm ()==tableTpaEscrowParameterVO.getBudgetedAm())) {
		    return false; 
		}
		
		return true;
	 }

	 /**
	  * Applies the same stamping as createRow, but it does no duplicate check, closes no earlier
	  * rows and assigns no new sequence, so the key the caller supplies is inserted as is.
	  */
	 public void createDefaultParams(TpaEscrowParameterVO userTpaEscrowParameterVO) throws Exception
	 {

        userTpaEscrowParameterVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
		userTpaEscrowParameterVO.setSystemSourceCd("FUSION");
		userTpaEscrowParameterVO.setFinclValtnExpDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaEscrowParameterVO.setExpirationReasonCd(" ");
		userTpaEscrowParameterVO.setActiveSystemIn("Y");
		userTpaEscrowParameterVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		userTpaEscrowParameterVO.setAuditTrailId(auditTrailId);
        tpaEscrowParameterBean.create(userTpaEscrowParameterVO);
	
	}
	
}
