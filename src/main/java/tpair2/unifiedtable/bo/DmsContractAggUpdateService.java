package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.cmpcls.grp21.ContractAggrGroupBean;
import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * Applies DMS imports to CONTRACT_AGGR rows and then hands the detail rows to a
 * DmsContractAggDetUpdateService that shares the same connection, audit trail id and source code.
 */
public class DmsContractAggUpdateService extends ContractAggUpdateService {

	/**
	 * contractAggrGroupBean, contractAggrDetBean, contractAggrDetUpdateService and aggregateGrpSqn
	 * are not read anywhere in this class.
	 */
	private ContractAggrGroupBean contractAggrGroupBean; 
	private DmsContractAggDetUpdateService dmsContractAggDetUS;
	private ContractAggrVO tableContractAggrVO;//table
	private ContractAggrVO dmsContractAggrVO;//dms user vo
	private ContractAggrDetBean contractAggrDetBean;
	private ContractAggDetUpdateService contractAggrDetUpdateService;	
	private ContractAggrBean contractAggrBean;
	private short aggregateGrpSqn;
	
	/**
	 * This constructor creates beans, objects, services needed for DmsContractAggUpdateService
	 * 
	 * @param conn
	 * @param aAuditTrailId
	 * @param aSystemSrcCd
	 * @throws Exception
	 */
	public DmsContractAggUpdateService(Connection conn, int aAuditTrailId, String aSystemSrcCd) throws Exception {
		super(conn, aAuditTrailId, aSystemSrcCd);

		contractAggrBean = new ContractAggrBean(conn);
		contractAggrGroupBean = new ContractAggrGroupBean(conn);
		tableContractAggrVO = new ContractAggrVO();
		dmsContractAggrVO = new ContractAggrVO();
		dmsContractAggDetUS = new DmsContractAggDetUpdateService(conn, aAuditTrailId, aSystemSrcCd);
	}
	
	/**
	 * This method expires the contractAggrBean for that contract no. and effective date
	 * and calls the expireRow method in the superclass (with the contractAggrVO and the
	 * reason code "DEL")
	 * 
	 * @param par_contractNo
	 * @param par_contEfctvDt
	 * @throws Exception
	 */
	public void expire(int par_contractNo, Date par_contEfctvDt) throws Exception {
		// Unlike delete(), this expires every row of the contract with "DEL", whatever its source,
		// and writes no delete row.
		String expirationRsnCd = "DEL";
		
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR
        contractAggrBean.findByContract(par_contractNo, par_contEfctvDt);	     
		
		//LoopWhile = FOUND BY REFERENCE
		while(contractAggrBean.next()) {
			
			//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR, Value = EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
			expireRow(contractAggrBean.getContractAggrVO(), expirationRsnCd);
			
		}	
	}

	
	
	/**
	 * This method processes a DMS contract aggregate row
	 * 
	 * @param dmsContractAggrVO
	 * @param parmActiveSystemIn
	 * @throws Exception
	 */
	private void processDMSRow(ContractAggrVO dmsContractAggrVO, String parmActiveSystemIn) throws Exception {
		
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR
		contractAggrBean.findRowBySystemSrc(dmsContractAggrVO.getContractAggrPK().getContractNo(), 
											dmsContractAggrVO.getContractAggrPK().getContractEfctvDt(),
											"DMS", 
											dmsContractAggrVO.getContractAggrPK().getAggregateTypeCd(), 
											dmsContractAggrVO.getContractAggrPK().getAggregateGrpSqn());


		// A stored DMS row equal to the import is left alone. Otherwise it is expired with "COR"
		// and replaced with the given active flag, "Y" or "N".
		if(contractAggrBean.next()) { 
			
			tableContractAggrVO = contractAggrBean.getContractAggrVO();
			
			if(!(compareContractAggr(dmsContractAggrVO, tableContractAggrVO))){
				//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR, Value = EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
				expireRow(tableContractAggrVO, "COR");
				//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR, Value = ACTIVE_SYSTEM_IN BY REFERENCE parmActiveSystemIn
				dmsContractAggrVO.setActiveSystemIn(parmActiveSystemIn);//Y / N
				createRow(dmsContractAggrVO);
			}		
		}
		else {
			//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR, Value = ACTIVE_SYSTEM_IN BY REFERENCE parmActiveSystemIn
			dmsContractAggrVO.setActiveSystemIn(parmActiveSystemIn);//Y / N 
			createRow(dmsContractAggrVO);
		}
	}

	/**
	 * This method updates the DMS contractAggrBean rows to the associated DmsContractAggrVO
	 * 
	 * @param dmsContractAggrVO
	 * @param dmsContractAggrDetVoList
	 * @throws Exception
	 */
	public void update(ContractAggrVO dmsContractAggrVO, ListIterator dmsContractAggrDetVoList) throws Exception {
		
		/*
		* For a DMS import: if the active row is a DMS row that differs => expire it and insert a new
		* DMS row with active system = Y.
		* 
		* If the active row is a FUSION row => if it matches, set the FUSION row to N and process the DMS row
		* with Y, else process the DMS row with N.
		*
		* If there is no active row => insert the row as Y when a FUSION row exists or no DMS row exists.
		*
		* The detail rows are updated in every case.
		*/
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR
		contractAggrBean.findActiveRowByGrpSqn(dmsContractAggrVO.getContractAggrPK().getContractNo(), 
				   						 dmsContractAggrVO.getContractAggrPK().getContractEfctvDt(), 
										 dmsContractAggrVO.getContractAggrPK().getAggregateTypeCd(), 
										 dmsContractAggrVO.getContractAggrPK().getAggregateGrpSqn());
		
		// The active-row find above always runs, but rows are only written here for the DMS
		// source. The detail update at the end runs for every source.
		if(userSystemSrcCd.equalsIgnoreCase("DMS")) {
			
			if(contractAggrBean.next()){

				tableContractAggrVO = contractAggrBean.getContractAggrVO();
			
				//If an import for same system occurs
				if(tableContractAggrVO.getContractAggrPK().getContSystemSrcCd().trim().equalsIgnoreCase("DMS"))
				{
					if(!(compareContractAggr(dmsContractAggrVO, tableContractAggrVO))){
						
						//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR, Value = EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
						expireRow(tableContractAggrVO, "COR");
						
						//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR, Value = ACTIVE_SYSTEM_IN = "Y"
						dmsContractAggrVO.setActiveSystemIn("Y");//Y Have active for imported system
						
						createRow(dmsContractAggrVO);
					}	
				} 
				
				//If the active row is for FUSION
				else if(tableContractAggrVO.getContractAggrPK().getContSystemSrcCd().trim().equalsIgnoreCase("FUSION")) {
					
				
					//Is the first import the same as the last import?
					if(compareContractAggr(dmsContractAggrVO, tableContractAggrVO))
					{
						
						//Update the fusion row to inactive.
						tableContractAggrVO.setActiveSystemIn("N");
						// FUSION is marked "N" before the DMS row is written as "Y", so only one
						// source stays active for this group.
						contractAggrBean.update(tableContractAggrVO);
				
						//Create the DMS segment with active = Y
						processDMSRow(dmsContractAggrVO, "Y");
				
					}
					else
					{
						processDMSRow(dmsContractAggrVO, "N");
					}
				}
	
			} else {	
				// With no active row at all: if FUSION has a row, the DMS row is inserted as
				// active. If a DMS row already exists, nothing is written. If neither exists, the
				// row is created as active.
				contractAggrBean.findRowBySystemSrc(dmsContractAggrVO.getContractAggrPK().getContractNo(), 
						dmsContractAggrVO.getContractAggrPK().getContractEfctvDt(), 
						"FUSION",
						dmsContractAggrVO.getContractAggrPK().getAggregateTypeCd(), 
						dmsContractAggrVO.getContractAggrPK().getAggregateGrpSqn());

				if(contractAggrBean.next())
				{
					dmsContractAggrVO.setActiveSystemIn("Y");
					createRow(dmsContractAggrVO);
				}
				else
				{
					//Look for a previous entry in DMS.
					contractAggrBean.findRowBySystemSrc(dmsContractAggrVO.getContractAggrPK().getContractNo(), 
								dmsContractAggrVO.getContractAggrPK().getContractEfctvDt(), 
								"DMS",
								dmsContractAggrVO.getContractAggrPK().getAggregateTypeCd(), 
								dmsContractAggrVO.getContractAggrPK().getAggregateGrpSqn());

					if(contractAggrBean.next())
					{ //do nothing
					}
					else
					{ //Create the row as active
						dmsContractAggrVO.setActiveSystemIn("Y");
						createRow(dmsContractAggrVO);
					}

				}
			}
		}


		
		// Receives the same iterator the caller passed in. The detail service removes entries from
		// it as they match.
		dmsContractAggDetUS.update(dmsContractAggrVO, dmsContractAggrDetVoList);
	}

	/**
	 * This method sets the contract aggregate bean row to inactive and calls <br>
	 * the ContractAggDetUpdateService.delete() method.
	 * 
	 * @param contractNo
	 * @param contractEfctvDt
	 * @throws Exception
	 */
	public void delete(int contractNo, Date contractEfctvDt) throws Exception {
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR
		contractAggrBean.findRowByContractSystemSrc(contractNo, contractEfctvDt, "DMS");
							
		//LoopWhile = = FOUND BY REFERENCE
		while(contractAggrBean.next()) {
			// Every row found has the details of its own aggregate type and sequence deleted.
			tableContractAggrVO = contractAggrBean.getContractAggrVO();
													
			//COMMAND Cmd = DELETE, Dao = DmsContractAggrDetUpdateService, Parm1 = CONTRACT_NO BY REFERENCE CONTRACT_NO, Parm2 = CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT, Parm3 = CONTRACT_AGGR_PENDING_BEAN, Parm4 = AGGREGATE_TYPE_CD BY REFERENCE AGGREGATE_TYPE_CD, Parm5 = AGGREGATE_GRP_SQN BY REFERENCE AGGR_GRP_SQN
			dmsContractAggDetUS.delete(tableContractAggrVO.getContractAggrPK().getContractNo(), tableContractAggrVO.getContractAggrPK().getContractEfctvDt(), tableContractAggrVO.getContractAggrPK().getAggregateTypeCd(), tableContractAggrVO.getContractAggrPK().getAggregateGrpSqn());
			
			//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR, Value = TRANSACTION_TM BY REFERENCE TRANSACTION_TM, EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
			expireRow(tableContractAggrVO, "COR");
				
			//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR, Value = CONTRACT_NO BY REFERENCE CONTRACT_NO, CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT
			createDelRow(tableContractAggrVO);
																		
		} // LoopEnd

	}

	/**
	 * This method sets the contract aggregate bean row to inactive and calls the
	 * ContractAggDetUpdateService.delete() method if a matching row was found.
	 * 
	 * @param contractAggrPK
	 * @throws Exception
	 */
	public void delete(ContractAggrPK contractAggrPK) throws Exception {
	// Deletes the DMS row of the paired aggregate TypeCd:
	// L for an A TypeCd, A for any other TypeCd

		if(contractAggrPK.getAggregateTypeCd().equalsIgnoreCase("A")){
			//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR, KEYS BY REFERENCE AggregateGrpSqn, Cmt = TypeCd = L
			contractAggrBean.findRowBySystemSrc(contractAggrPK.getContractNo(), contractAggrPK.getContractEfctvDt(), "DMS", "L", contractAggrPK.getAggregateGrpSqn());						
		}
		else{
			//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR, KEYS BY REFERENCE AggregateGrpSqn, Cmt = TypeCd = A
			contractAggrBean.findRowBySystemSrc(contractAggrPK.getContractNo(), contractAggrPK.getContractEfctvDt(), "DMS", "A", contractAggrPK.getAggregateGrpSqn());			
		}
		
		// Only the first matching row of the paired type is expired and has its details deleted.
		// When no row matches, nothing is written.
		if(contractAggrBean.next()) {
			
			tableContractAggrVO = contractAggrBean.getContractAggrVO();
			
			//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR, Value = TRANSACTION_TM BY REFERENCE TRANSACTION_TM, EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
			expireRow(tableContractAggrVO, "COR");
						
			//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR, Value = CONTRACT_NO BY REFERENCE CONTRACT_NO, CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT
			createDelRow(tableContractAggrVO);
			
		
			//COMMAND Cmd = DELETE, Dao = DmsContractAggrDetUpdateService, Parm1 = CONTRACT_NO BY REFERENCE CONTRACT_NO, Parm2 = CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT, Parm3 = CONTRACT_AGGR_PENDING_BEAN, Parm4 = AGGREGATE_TYPE_CD BY REFERENCE AGGREGATE_TYPE_CD, Parm5 = AGGREGATE_GRP_SQN BY REFERENCE AGGR_GRP_SQN
			dmsContractAggDetUS.delete(tableContractAggrVO.getContractAggrPK().getContractNo(), tableContractAggrVO.getContractAggrPK().getContractEfctvDt(), tableContractAggrVO.getContractAggrPK().getAggregateTypeCd(), tableContractAggrVO.getContractAggrPK().getAggregateGrpSqn());	
			
			
		}		
	}

}
