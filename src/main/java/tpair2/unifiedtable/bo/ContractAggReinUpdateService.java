/*
 * Maintains contract aggregate reinsurance rows as a history: a changed row is not overwritten
 * with new values but expired and followed by a new row. create and createUpdatedRow insert an
 * active row stamped with this service's source code and audit trail id. update reads the active
 * row for the key; when the comparator finds a difference, or no active row exists, it expires
 * that row with reason COR and inserts the caller's values. delete expires the active row and
 * inserts an inactive DEL copy. Only the three-argument constructor builds the beans every method
 * needs.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.ContractAggReinBean;
import tpair2.cmpcls.grp21.ContractAggrGroupBean;
import tpair2.entityvo.grp21.ContractAggrReinPK;
import tpair2.entityvo.grp21.ContractAggrReinVO;

public class ContractAggReinUpdateService {
	/**
	 * Fixed per instance and stamped onto every row this service inserts; expire leaves the stored
	 * row's values as read.
	 */
	protected int auditTrailId;
	protected String systemSrcCd;
	private Connection dbConn;
	private ContractAggrGroupBean 	contractAggrGroupBean 	=null;
	private ContractAggReinBean		aContractAggReinBean	=null;
	private ContractAggrReinComparator aContractAggrReinComparator = null;
	private ContractAggrReinVO tableContractAggrReinVO = null;
	private ContractAggrReinPK aContractAggrReinPK = null;
	
	public ContractAggReinUpdateService() {}
	
	public ContractAggReinUpdateService(	Connection theConn ,
											int auditTrailId, 
											String aSystemSrcCd) throws Exception
	{
		this.dbConn 			= theConn;
		this.auditTrailId 		= auditTrailId;
		this.systemSrcCd 		= aSystemSrcCd;
		contractAggrGroupBean 	= new ContractAggrGroupBean(dbConn);
		aContractAggReinBean	= new ContractAggReinBean(dbConn);
		aContractAggrReinComparator = new ContractAggrReinComparator();
		tableContractAggrReinVO = new ContractAggrReinVO();

	}
	
	public void create(ContractAggrReinVO userContractAggrReinVO) throws Exception
	{
		aContractAggrReinPK = userContractAggrReinVO.getContractAggrReinPK();
		// The group sequence is replaced by the largest one already stored for this contract,
		// effective date and aggregate type, used as returned; if the lookup yields no row, the
		// caller's sequence is kept.
		contractAggrGroupBean.findMaxGrpSqn(aContractAggrReinPK.getContractNo(),
										aContractAggrReinPK.getContractEfctvDt(),
										aContractAggrReinPK.getAggregateTypeCd());
		if(contractAggrGroupBean.next()){
			short tempGrpSqn = contractAggrGroupBean.getMaxAggrGrpSqn();
			aContractAggrReinPK.setAggregateGrpSqn(tempGrpSqn);
		}

		// Fresh rows are written active, with a blank expiration reason and the default expiry
		// date.
		aContractAggrReinPK.setContSystemSrcCd(systemSrcCd);
		userContractAggrReinVO.setExpirationRsnCd			(" ");
		userContractAggrReinVO.setTxnXpiryDt				(TpairConstants.DEFAULT_EXP_DATE);
		userContractAggrReinVO.setActiveSystemIn			( "Y" );
		userContractAggrReinVO.setAuditTrailId(auditTrailId);
		aContractAggReinBean.create(userContractAggrReinVO);
	}
	
	/**
	 * Same defaults as create, but keeps the caller's group sequence instead of looking one up;
	 * update uses it for replacement rows.
	 */
	public void createUpdatedRow(ContractAggrReinVO	userContractAggrReinVO) throws Exception {
		
		aContractAggrReinPK = userContractAggrReinVO.getContractAggrReinPK();
		aContractAggrReinPK.setContSystemSrcCd(systemSrcCd);
		userContractAggrReinVO.setExpirationRsnCd			(" ");
		userContractAggrReinVO.setTxnXpiryDt				(TpairConstants.DEFAULT_EXP_DATE);
		userContractAggrReinVO.setActiveSystemIn			("Y");
		userContractAggrReinVO.setAuditTrailId(auditTrailId);
		aContractAggReinBean.create(userContractAggrReinVO);
	}
	
	public void update(ContractAggrReinVO userContractAggrReinVO) throws Exception{
		
		aContractAggrReinPK = userContractAggrReinVO.getContractAggrReinPK();
		if (aContractAggReinBean.findActiveRow(aContractAggrReinPK.getContractNo(),
												aContractAggrReinPK.getContractEfctvDt(),
												aContractAggrReinPK.getAggregateTypeCd(),
												aContractAggrReinPK.getAggregateGrpSqn())){
			tableContractAggrReinVO = aContractAggReinBean.getcontractAggrReinVO();
			// compare returns true only when every compared field matches, so an unchanged row
			// causes no write; otherwise the stored row is expired before its replacement is
			// inserted.
			if(!aContractAggrReinComparator.compare(userContractAggrReinVO, tableContractAggrReinVO)){
				expire(tableContractAggrReinVO);
				createUpdatedRow(userContractAggrReinVO);
			}
		}else
			{
				// No active row for this key: the caller's row is inserted with its own group
				// sequence.
				createUpdatedRow(userContractAggrReinVO);
			}
	}
	

	public void delete(ContractAggrReinVO userContractAggrReinVO) throws Exception {
		aContractAggrReinPK = userContractAggrReinVO.getContractAggrReinPK();
		
		// With no active row for the key, delete writes nothing.
		if (aContractAggReinBean.findActiveRow(aContractAggrReinPK.getContractNo(),
				aContractAggrReinPK.getContractEfctvDt(),
				aContractAggrReinPK.getAggregateTypeCd(),
				aContractAggrReinPK.getAggregateGrpSqn())){
			tableContractAggrReinVO = aContractAggReinBean.getcontractAggrReinVO();
			expire(tableContractAggrReinVO);
			// The DEL row is built from the same stored VO that expire just changed, so it carries
			// the stored values, with reason, date, flag and source code overwritten.
			createDelRow(tableContractAggrReinVO);
		}
	}

	protected void createDelRow(ContractAggrReinVO	userContractAggrReinVO) throws Exception {

		userContractAggrReinVO.getContractAggrReinPK().setContSystemSrcCd(systemSrcCd);
		userContractAggrReinVO.setExpirationRsnCd			("DEL");
		userContractAggrReinVO.setTxnXpiryDt				(DateRoutine.getCurrentDate());
		userContractAggrReinVO.setActiveSystemIn			( "N" );
		userContractAggrReinVO.setAuditTrailId(auditTrailId);
		
		aContractAggReinBean.create(userContractAggrReinVO);
	}
	
	/**
	 * Updates the stored row in place, marking it inactive with today's date and reason COR.
	 */
	protected void expire(ContractAggrReinVO	userContractAggrReinVO) throws Exception {
		
		userContractAggrReinVO.setTxnXpiryDt					(DateRoutine.getCurrentDate());
		userContractAggrReinVO.setExpirationRsnCd 				("COR");
		userContractAggrReinVO.setActiveSystemIn				("N");
		
		aContractAggReinBean.update(userContractAggrReinVO);
	}	
	
}
