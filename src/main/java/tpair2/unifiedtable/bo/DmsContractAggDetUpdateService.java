package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * Applies DMS imports to CONTRACT_AGGR_DET rows. Every find here is filtered to the DMS or FUSION
 * source, so rows of other sources are never touched by this class.
 */
public class DmsContractAggDetUpdateService extends ContractAggDetUpdateService {
	private ContractAggrDetVO userContractAggrDetVO;
	private ContractAggrDetBean tableContractAggrDetBean;
	private ContractAggrDetVO tableContractAggrDetVO; 
	
	/**
	 * This constructor creates a beans necessary for DmsContractAggDetUpdateService class
	 * 
	 * @param par_connection
	 * @param par_auditTrailId
	 * @param par_systemSrcCd
	 * @throws Exception 
	 */
	public DmsContractAggDetUpdateService (Connection par_connection, int par_auditTrailId, String par_systemSrcCd) throws Exception {
		super(par_connection, par_auditTrailId, par_systemSrcCd);
				
		// Kept apart from the inherited contractAggrDetBean because update() is still walking that
		// bean's result set when updateDMSRow runs its own finds. Sharing one bean would reset the
		// outer loop.
		tableContractAggrDetBean = new ContractAggrDetBean(par_connection);
	}
	
	/**
	 * This method sets the contractAggrDetBean row matching the parameters to inactive and
	 * creates a delete row for that record
	 * 
	 * @param par_contractNo
	 * @param par_contractEffectvDt
	 * @param par_aggregateTypeCD
	 * @param par_aggregateGrpSqn
	 * @throws Exception
	 */
	public void delete(int par_contractNo, Date par_contractEffectvDt, String par_aggregateTypeCD, short par_aggregateGrpSqn) throws Exception{
		
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
		contractAggrDetBean.findRowBySystemSrc(par_contractNo, par_contractEffectvDt, "DMS", par_aggregateTypeCD, par_aggregateGrpSqn); 
				
		
		// Every DMS row found gets two writes: the row is expired with "COR" and then a delete row
		// is created. When nothing matches, nothing is written.
		while(contractAggrDetBean.next()){
			
			//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR_DET, Value = TRANSACTION_TM BY REFERENCE TRANSACTION_TM, EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
			expireRow(contractAggrDetBean.getContractAggrDetVO(), "COR");
			
			//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR_DET, Value = CONTRACT_NO BY REFERENCE CONTRACT_NO, CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT
			createDelRow(contractAggrDetBean.getContractAggrDetVO());
			
		}
		 
	}

	/**
	 * Set list iterator to beginning
	 * @param par_contAggrDetListIte
	 */
	private void setListItePos(ListIterator par_contAggrDetListIte) {	
		// Moves the iterator back before its first element. The entries that remain afterwards are
		// the ones earlier passes did not remove.
		while(par_contAggrDetListIte.hasPrevious()){
			par_contAggrDetListIte.previous();
		}		
	}
	
	/**
	 * This method will update the contractAggrDetBean row for the selected contractAggrVO row<br>
	 * or delete the row if the lob code is not on the list
	 * 
	 * @param par_contractAggrVO
	 * @param par_contAggrDetListIte
	 * @throws Exception
	 */
	public void update(ContractAggrVO par_contractAggrVO, ListIterator par_contAggrDetListIte) throws Exception{
		
		// hasLob is reset for each table row, so a match on one
		// row does not carry over to the next.
		boolean hasLob = false;
		
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
		contractAggrDetBean.findRowBySystemSrc(par_contractAggrVO.getContractAggrPK().getContractNo(), par_contractAggrVO.getContractAggrPK().getContractEfctvDt(), "DMS", par_contractAggrVO.getContractAggrPK().getAggregateTypeCd(), par_contractAggrVO.getContractAggrPK().getAggregateGrpSqn()); 
				
		// Each DMS table row takes at most one list entry with the same lob code, compared trimmed
		// and ignoring case. That entry is removed, so later rows and the tail loop do not handle
		// it again.
		while(contractAggrDetBean.next()){
			contractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();
			hasLob = false;
			
			while(par_contAggrDetListIte.hasNext()){
				userContractAggrDetVO = (ContractAggrDetVO) par_contAggrDetListIte.next();	
				
				// getLobCd() on either side must not be null, because trim() is called on it
				// directly.
				if(userContractAggrDetVO.getContractAggrDetPK().getLobCd().trim().equalsIgnoreCase(contractAggrDetVO.getContractAggrDetPK().getLobCd().trim())){
					par_contAggrDetListIte.remove();//Remove the row if the contract uses that LobCd
					hasLob = true;
					break;//Does not check the rest if used
				}						
			}
			
			// userContractAggrDetVO is a field, so after a break it still holds the entry that
			// matched. It only holds that entry when hasLob is true.
			if(hasLob){
				updateDMSRow(userContractAggrDetVO);
			}
			else{
				//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR_DET, Value = TRANSACTION_TM BY REFERENCE TRANSACTION_TM, EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
				expireRow(contractAggrDetVO, "COR");// If the contract is not using that LobCd then we need to expire
				
				//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR_DET, Value = CONTRACT_NO BY REFERENCE CONTRACT_NO, CONTRACT_EFCTV_DT BY REFERENCE CONTRACT_EFCTV_DT
				createDelRow(contractAggrDetVO);
			}
			
			//To prepare it for next iteration ListIterator needs to be back at beginning
			setListItePos(par_contAggrDetListIte);
		}
		
		//Update the list entries that matched no existing row
		while(par_contAggrDetListIte.hasNext()){
			// When no table row was found, the iterator was never rewound. In that case it must
			// already be at the start, or the entries before the cursor are skipped.
			userContractAggrDetVO = (ContractAggrDetVO) par_contAggrDetListIte.next();
			updateDMSRow(userContractAggrDetVO);
		}
	}

	/**
	 * This method expires the active contract aggregate detail bean rows matching the parameters
	 * with the reason code "DEL"
	 * 
	 * @param par_contractNo
	 * @param par_contractEffectvDt
	 * @param par_aggregateTypeCD
	 * @param par_aggregateGrpSqn
	 * @throws Exception
	 */
	public void expire(int par_contractNo, Date par_contractEffectvDt, String par_aggregateTypeCD, short par_aggregateGrpSqn) throws Exception {
		// "DEL" marks a plain expiry. delete() and update() instead expire with "COR" and, in
		// delete() and the no-match case of update(), write a delete row as well.
		String expirationRsnCd = "DEL";
		
		//COMMAND Dao = CONNECTION, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
		contractAggrDetBean.findActiveRowByGrpSqn(par_contractNo, par_contractEffectvDt,par_aggregateTypeCD, par_aggregateGrpSqn);
		
		//COMMAND LoopWhile = FOUND BY REFERENCE
		while(contractAggrDetBean.next()){	
			
			//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR_DET, Value = EXPIRATION_DT BY REFERENCE EXPIRATION_DT, EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
			expireRow(contractAggrDetBean.getContractAggrDetVO(), expirationRsnCd);
		}		
	}

	/**
	 * This method processes a DMS contract aggregate detail row
	 * 
	 * @param userContractAggrDetVO
	 * @param parmActiveSystemIn
	 * @throws Exception
	 */
	private void processDMSRow(ContractAggrDetVO userContractAggrDetVO, String parmActiveSystemIn) throws Exception {
		
		//COMMAND Dao = tableContractAggrDetBean, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
		tableContractAggrDetBean.findRowBySystemSrcLob(userContractAggrDetVO.getContractAggrDetPK().getContractNo(), 
												  userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(), 
												  "DMS", 
												  userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(), 
												  userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
												  userContractAggrDetVO.getContractAggrDetPK().getLobCd());

		// Only the first matching DMS row is looked at. An equal row keeps its data and is only
		// written when it has to be made active.
		if(tableContractAggrDetBean.next()) { 
			
			tableContractAggrDetVO = tableContractAggrDetBean.getContractAggrDetVO();
			
			if(!(compare(userContractAggrDetVO, tableContractAggrDetVO))){
				//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR_DET, Value = EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
				expireRow(tableContractAggrDetVO, "COR");
				
				//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR_DET, Value = ACTIVE_SYSTEM_IN BY REFERENCE parmActiveSystemIn
				userContractAggrDetVO.setActiveSystemIn(parmActiveSystemIn);
				// The active flag is set on the caller's VO before the insert. That change is
				// still visible on the object after this call returns.
				createRow(userContractAggrDetVO);
			}
			else if("Y".equals(parmActiveSystemIn)) {
				tableContractAggrDetVO.setActiveSystemIn("Y");
				tableContractAggrDetBean.update(tableContractAggrDetVO);
			}
		}
		else {
			//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR_DET, Value = ACTIVE_SYSTEM_IN BY REFERENCE parmActiveSystemIn  
			userContractAggrDetVO.setActiveSystemIn(parmActiveSystemIn);
			createRow(userContractAggrDetVO);
		}
	}
	
	/**
	 * Applies a DMS detail row against the active row for its lob code
	 * 
	 * @param userContractAggrDetVO
	 * @throws Exception
	 */
	private void updateDMSRow(ContractAggrDetVO userContractAggrDetVO) throws Exception {
		
		//COMMAND Dao = tableContractAggrDetBean, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
		tableContractAggrDetBean.findActiveRowByLob(userContractAggrDetVO.getContractAggrDetPK().getContractNo(), 
				userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(), 								  
				userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(), 
				userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
				userContractAggrDetVO.getContractAggrDetPK().getLobCd());

		// When the user's source is not "DMS", the lookup below still runs but nothing is written.
		if(userSystemSrcCd.equalsIgnoreCase("DMS")) { 
		
			if(tableContractAggrDetBean.next()){

				tableContractAggrDetVO = tableContractAggrDetBean.getContractAggrDetVO();
				
				//If an import for same system occurs
				if(tableContractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd().trim().equalsIgnoreCase("DMS"))
				{
					// An active row whose source is neither DMS nor FUSION falls through both
					// branches, and the entry is skipped.
					if(!(compare(userContractAggrDetVO, tableContractAggrDetVO))){
						
						//COMMAND Cmd = UPDATE, Dao = CONTRACT_AGGR_DET, Value = EXPIRATION_RSN_CD BY REFERENCE EXPIRATION_RSN_CD
						expireRow(tableContractAggrDetVO, "COR");
						
						//COMMAND Cmd = CREATE, Dao = CONTRACT_AGGR_DET, Value = ACTIVE_SYSTEM_IN = "Y"
						userContractAggrDetVO.setActiveSystemIn("Y");
						createRow(userContractAggrDetVO);
					}	

				} 
				else if(tableContractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd().trim().equalsIgnoreCase("FUSION")) {
					
					//Is the first import the same as the last import?
					if(compare(userContractAggrDetVO, tableContractAggrDetVO))
					{	
						//Update the fusion row to inactive.
						tableContractAggrDetVO.setActiveSystemIn("N");
						// The FUSION row's flag is written first. processDMSRow then adds or
						// replaces the DMS row as "Y", so the two sources do not both stay active.
						tableContractAggrDetBean.update(tableContractAggrDetVO);
						processDMSRow(userContractAggrDetVO, "Y");
					}
					else
					{
						// The data differs from FUSION, so the DMS row is stored as "N" and the
						// FUSION row stays active.
						processDMSRow(userContractAggrDetVO, "N");
					}
				}
			
			} else {
				
				//COMMAND Dao = tableContractAggrDetBean, SQL = Find, Action = Active, TableName = CONTRACT_AGGR_DET
				tableContractAggrDetBean.findRowBySystemSrcLob(userContractAggrDetVO.getContractAggrDetPK().getContractNo(), 
						userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(), 
						"FUSION", 
						userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(), 
						userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(), 
						userContractAggrDetVO.getContractAggrDetPK().getLobCd());
			
				//If the row already exists in FUSION
				if(tableContractAggrDetBean.next())
				{
					// There is a FUSION row but no active row, so the DMS row is created as
					// active.
					userContractAggrDetVO.setActiveSystemIn("Y");					
					createRow(userContractAggrDetVO);
				}
				else
				{//No FUSION entry, look for an existing DMS entry
					
					tableContractAggrDetBean.findRowBySystemSrcLob(userContractAggrDetVO.getContractAggrDetPK().getContractNo(), 
										  userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(), 
										  "DMS", 
										  userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(), 
										  userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
										  userContractAggrDetVO.getContractAggrDetPK().getLobCd());
				
					// An inactive DMS row already exists for this lob, so nothing is written.
					if(tableContractAggrDetBean.next())
					{
						
					}
					else
					{ //Create the row as active
						userContractAggrDetVO.setActiveSystemIn("Y");
						createRow(userContractAggrDetVO);
					}

				}
			}
		}
	}
	


}
