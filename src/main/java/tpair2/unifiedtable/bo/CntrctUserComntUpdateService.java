/*
 * Stores the buyout comment of a contract. update looks for an active comment row by contract
 * number and contract effective date. When one is found, it replaces that row's comment text and
 * audit trail id in place, without writing a history row; otherwise it inserts a new row built by
 * createRow.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.CntrctUserComntBean;
import tpair2.entityvo.grp21.CntrctUserComntPK;
import tpair2.entityvo.grp21.CntrctUserComntVO;

public class CntrctUserComntUpdateService
{
    private CntrctUserComntPK cntrctUserComntPK;
	private CntrctUserComntVO cntrctUserComntVO; 	
	private CntrctUserComntBean cntrctUserComntBean;
	private Connection theConnection;
    private int auditTrailId;
    private String sysSrcCd;
    
    public CntrctUserComntUpdateService(Connection par_connection, int par_auditTrailId, String par_sysSrcCd)
								        throws Exception
	{
		auditTrailId = par_auditTrailId;
		sysSrcCd = par_sysSrcCd;
		cntrctUserComntBean = new CntrctUserComntBean(par_connection);
	}
    
    /**
     * Fills in the key before the insert: the system source code from the constructor, comment
     * type BOUT, sequence 1 and the current timestamp as entry time. The new row expires on the
     * default date.
     */
    private void createRow(CntrctUserComntVO userCntrctUserComntVO) 
    throws Exception
    {
    		cntrctUserComntPK 		= userCntrctUserComntVO.getCntrctUserComntPK();
    		cntrctUserComntPK.setContSystemSrcCd(sysSrcCd);
    		cntrctUserComntPK.setCommentTypeCd("BOUT");
    		cntrctUserComntPK.setCommentSqn((short) 1);
    		cntrctUserComntPK.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
    		
    		userCntrctUserComntVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    		userCntrctUserComntVO.setAuditTrailId(auditTrailId);
    		cntrctUserComntBean.create(userCntrctUserComntVO);
    }
    public void update(CntrctUserComntVO userCntrctUserComntVO)
    throws Exception
    {
    		cntrctUserComntVO = cntrctUserComntBean.getCntrctUserComntVO();
    		cntrctUserComntPK = userCntrctUserComntVO.getCntrctUserComntPK();
    	
	    	// The search uses only the contract number and effective date, not the comment type or
	    	// sequence in the user's key.
	    	if (cntrctUserComntBean.findActiveRow(cntrctUserComntPK.getContractNo(), 
	    			                              cntrctUserComntPK.getContractEfctvDt()))
			{
	    		cntrctUserComntVO = cntrctUserComntBean.getCntrctUserComntVO();
	    		cntrctUserComntVO.setCommentTx(userCntrctUserComntVO.getCommentTx());
	    		cntrctUserComntVO.setAuditTrailId(auditTrailId);
	    		cntrctUserComntBean.update(cntrctUserComntVO);
			}
	    	else 
			{
	    		createRow(userCntrctUserComntVO);
			}
    }
  
}
