package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.RowNotFoundException;

import tpair2.cmpcls.grp21.ContractLcfBean;
import tpair2.entityvo.grp21.ContractLcfPK;
import tpair2.entityvo.grp21.ContractLcfVO;

/**
 * Keeps contract LCF history by expiring the active row and inserting a new one instead of
 * changing it in place, and drives the matching LCF detail rows through its own detail service.
 */
public class ContractLcfUpdateService {

	private ContractLcfDetUpdateService contractLcfDetUpdateService;
	
	private ContractLcfComparator contractLcfComparator;

	private ContractLcfBean contractLcfBean;
	
	private ContractLcfVO tableContractLcfVO;
	
	private ContractLcfVO contractLcfVO;
	
	private ContractLcfPK contractLcfPK;
	
   private short maxGrpSeqNo; 
   
   private int auditTrailId;
   
   private String userSystemSrcCd;
   
   /**
    * Constructor
    * 
    * @param parmConnection
    * @param aAuditTrailId
    * @param aSystemSrcCd
    * @throws Exception
    */
   public ContractLcfUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd) throws Exception {
	   	userSystemSrcCd = aSystemSrcCd;	
	   	auditTrailId = aAuditTrailId;
		contractLcfVO = new ContractLcfVO();	   	
        contractLcfBean = new ContractLcfBean(parmConnection);  
        contractLcfDetUpdateService = new ContractLcfDetUpdateService(parmConnection,aAuditTrailId,aSystemSrcCd);
        contractLcfComparator = new ContractLcfComparator();       
   }	   
	
	/**
	 * This creates a new row in Contract Lcf and corresponding rows in
	 * Contract Lcf Det
	 *
	 * @param contractLcfVO
	 * @param lcfDetVOIterator
	 * @throws Exception
	 */
	public void create(ContractLcfVO contractLcfVO,
									  ListIterator lcfDetVOIterator)
			throws Exception {

		contractLcfPK = contractLcfVO.getContractLcfPK();
        // The group sequence comes from findMaxGrpSqn and is written into the caller's key before
        // the insert, so the header row and the detail rows share the same group sequence.
        maxGrpSeqNo = contractLcfBean.findMaxGrpSqn(contractLcfPK.getContractNo(),
                                                    contractLcfPK.getContractEfctvDt());
        contractLcfPK.setLcfGroupSqn(maxGrpSeqNo);
        createRow(contractLcfVO);
        // Headers go in before details, and details get the same sequence value passed in. The
        // value also stays in maxGrpSeqNo for getMaxGrpSeqNo.
        contractLcfDetUpdateService.create(lcfDetVOIterator,maxGrpSeqNo);

	}

	/**
	 * This creates entry for contract lcf with expiration reason code DEL.
	 * @param contractLcfVO
	 * @throws Exception
	 */
	private void createDelRow(ContractLcfVO contractLcfVO) throws Exception {
		// Called after expire on the same object, so the DEL row copies the expired row's values,
		// including the current-date expiry, under a new reason code.
		contractLcfVO.setExpirationRsnCd("DEL");
		contractLcfVO.setAuditTrailId(auditTrailId);
		contractLcfBean.create(contractLcfVO);
	}
		
	/**
	 * The main purpose it to set the audit trail id and create a new row.
	 * @param contractLcfVO
	 * @throws Exception
	 */
	private void createRow(ContractLcfVO contractLcfVO)throws Exception {
		contractLcfPK = contractLcfVO.getContractLcfPK();
		contractLcfPK.setContSystemSrcCd(userSystemSrcCd);
		contractLcfVO.setAuditTrailId(auditTrailId);
		// A new active row always has a blank reason code and the default expiry date, whatever
		// the caller put in the value object.
		contractLcfVO.setExpirationRsnCd(" ");
		contractLcfVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		contractLcfBean.create(contractLcfVO);	
	}

	/**
	 * Delete method of Contract LCF and  Contract Lcf det.
	 * @param contractLcfPK
	 * @throws Exception
	 */
	public void delete(ContractLcfPK contractLcfPK)throws Exception {
        // When no active row is found, RowNotFoundException is thrown and nothing is written.
        if (contractLcfBean.findActiveRow(contractLcfPK.getContractNo(),
                                     contractLcfPK.getContractEfctvDt(),
                                     contractLcfPK.getLcfGroupSqn())) {
            tableContractLcfVO = contractLcfBean.getContractLcfVO();
        } else {
            throw notFound(contractLcfPK);
        }
			// Detail rows are deleted before the header row is expired and marked DEL.
			contractLcfDetUpdateService.delete(contractLcfPK);
			deleteRow(tableContractLcfVO);
	}
	
	/**
	 * The error for a delete or update that finds no active row for the key.
	 */
	private RowNotFoundException notFound(ContractLcfPK contractLcfPK) {
		return new RowNotFoundException("Active Row not found for contract number"
                                       + contractLcfPK.getContractNo()
									   +" , contract effective date" 
									   +contractLcfPK.getContractEfctvDt()
									   +" and group sequence number "
									   +contractLcfPK.getLcfGroupSqn() + " in table TCONTRACT_LCF table");
	}

	/**
	 * This expires a row and then creates a DEL row for Contract LCF
	 * @param contractLcfVO
	 * @throws Exception
	 */
	private void deleteRow(ContractLcfVO contractLcfVO)throws Exception {
		expire(contractLcfVO);
		createDelRow(contractLcfVO);
	}
	
	/**
	 * this expires a row for a given Contract Lcf VO
	 * @param contractLcfVO
	 * @throws Exception
	 */
	private void expire(ContractLcfVO contractLcfVO) throws Exception {
		// Stamping today's date with reason COR is what takes the current row out of the active
		// set.
		contractLcfVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
		contractLcfVO.setExpirationRsnCd("COR");
        contractLcfBean.update(contractLcfVO);
	}

	/**
	 * @return Returns the maxGrpSeqNo.
	 */
	public short getMaxGrpSeqNo() {
		return maxGrpSeqNo;
	}

	/**
	 * This method is responsible for updating contract lcf and contract lcf det
	 * tables .
	 * @param userContractLcfVO
	 * @param lcfDetVOIterator
	 */
	public void update(ContractLcfVO userContractLcfVO, ListIterator lcfDetVOIterator) throws Exception {
		// An active row must exist for this key, or RowNotFoundException is thrown and nothing is
		// written.
		contractLcfPK = userContractLcfVO.getContractLcfPK();
        if (contractLcfBean.findActiveRow(contractLcfPK.getContractNo(),
				                          contractLcfPK.getContractEfctvDt(),
				                          contractLcfPK.getLcfGroupSqn())) {
            tableContractLcfVO = contractLcfBean.getContractLcfVO();
 
            // The header is expired and re-created only when the comparator returns true. The
            // detail update runs either way.
            if (contractLcfComparator.compare(userContractLcfVO, tableContractLcfVO)){
          		expire(tableContractLcfVO);
        		 // createRow overwrites the system source code in the caller's key with this
        		 // service's own code.
        		 createRow(userContractLcfVO);
            } 
            contractLcfDetUpdateService.update(lcfDetVOIterator);
        } else {
            throw notFound(contractLcfPK);
		}		
  
	}
}
