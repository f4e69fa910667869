/*
 * Maintains the per-line-of-business detail rows under a contract LCF group without rewriting
 * their data: removal expires a row with reason COR and inserts a copy with reason DEL, and
 * additions insert active rows with the default expiry date. create inserts a whole list under one
 * group sequence, delete retires each active row of a group, and update reconciles the active rows
 * with a user list by LOB code. Each findActiveRow call is followed by a next loop that steps
 * through the matching rows.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.ListIterator;

import tpair2.entityvo.grp21.ContractLcfDetVO;
import tpair2.entityvo.grp21.ContractLcfPK;

public class ContractLcfDetUpdateService {

    private tpair2.cmpcls.grp21.ContractLcfDetBean contractLcfDetBean;
    private tpair2.entityvo.grp21.ContractLcfDetVO contractLcfDetVO;
    private tpair2.entityvo.grp21.ContractLcfDetVO tableContractLcfDetVO;
    private tpair2.entityvo.grp21.ContractLcfDetPK contractLcfDetPK;
    private String tableLobCd;
    private String userLobCd;
    private String userSystemSrcCd;
    private int auditTrailId;
    /**
     * Set per stored row in update when a user entry with the same LOB code is found.
     */
    private boolean foundFlg;

    //*************************************************************************
    public ContractLcfDetUpdateService(Connection parmConnection, 
                                       int aAuditTrailId,
                                       String aSystemSrcCd ) 
                                       throws Exception
    //*************************************************************************
    {
        auditTrailId = aAuditTrailId;
	    userSystemSrcCd = aSystemSrcCd;
        contractLcfDetBean = new tpair2.cmpcls.grp21.ContractLcfDetBean(parmConnection);
        contractLcfDetVO = new tpair2.entityvo.grp21.ContractLcfDetVO();
    }

    //*************************************************************************
    public void create(ListIterator lcfDetVoIterator, short maxLcfgroupsqn) 
    //*************************************************************************
    throws Exception 
    //*************************************************************************
    {            
        // Each entry is forced into the given group sequence before insertion; the iterator is
        // left at its end.
        while(lcfDetVoIterator.hasNext()){
            contractLcfDetVO = (tpair2.entityvo.grp21.ContractLcfDetVO) lcfDetVoIterator.next();
            contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();
            contractLcfDetPK.setLcfGroupSqn(maxLcfgroupsqn);
            createRow(contractLcfDetVO);
        }
    }

    //*************************************************************************
    private void createDelRow(ContractLcfDetVO contractLcfDetVO) 
    //*************************************************************************
    throws Exception
    //*************************************************************************
    {
        // Called after expire, so the VO already carries today's expiry date, which the DEL row
        // keeps.
        contractLcfDetVO.setAuditTrailId(auditTrailId);
        contractLcfDetVO.setExpirationRsnCd("DEL");
        contractLcfDetBean.create(contractLcfDetVO);
    }

    //*************************************************************************
    private void createRow(ContractLcfDetVO contractLcfDetVO) 
    //*************************************************************************
    throws Exception 
    //*************************************************************************
    {
        // Sets the system source code into the key; the group sequence is left as the VO carries
        // it.
        contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();
	    contractLcfDetPK.setContSystemSrcCd(userSystemSrcCd);
        contractLcfDetVO.setTxnXpiryDt(tpair1.common.TpairConstants.DEFAULT_EXP_DATE);  //Initialize fields
        contractLcfDetVO.setExpirationRsnCd(" ");
        contractLcfDetVO.setAuditTrailId(auditTrailId);
        contractLcfDetBean.create(contractLcfDetVO);
    }

    //*************************************************************************
    public void delete(ContractLcfPK contractLcfPK) 
    //*************************************************************************
    throws Exception 
    //*************************************************************************
    {
        // The boolean result is not checked; the next loop alone decides whether any row is
        // retired.
        contractLcfDetBean.findActiveRow(contractLcfPK.getContractNo(), contractLcfPK.getContractEfctvDt(), contractLcfPK.getLcfGroupSqn());

        while (contractLcfDetBean.next()){
            tableContractLcfDetVO = contractLcfDetBean.getContractLcfDetVO();
            deleteRow(tableContractLcfDetVO);
        }
    }

    //*************************************************************************
    private void deleteRow(ContractLcfDetVO contractLcfDetVO) 
    //*************************************************************************
    throws Exception 
    //*************************************************************************
    {
        //Expire close table entry with expire reason COR.
        expire(contractLcfDetVO);

        //Add new DEL row
        createDelRow(contractLcfDetVO);
    }

    //*************************************************************************
    private void expire(ContractLcfDetVO contractLcfDetVO) 
    //*************************************************************************
    throws Exception
    //*************************************************************************
    {
        contractLcfDetVO.setExpirationRsnCd("COR");
        contractLcfDetVO.setTxnXpiryDt(tpair1.common.DateRoutine.getCurrentDate());
        contractLcfDetBean.update(contractLcfDetVO);
    }
    
    //*************************************************************************
    private void setListItePosAbsolute(ListIterator lcfDetVoIterator) 
    //*************************************************************************
    { 
       // Rewinds to the first element so the list can be scanned again from the start.
       while(lcfDetVoIterator.hasPrevious()){ 
           lcfDetVoIterator.previous();
       }
    }

    //*************************************************************************
    public void update(ListIterator lcfDetVoIterator)
    //*************************************************************************
    throws Exception 
    //*************************************************************************
    {
        // The key of the first user entry selects the contract, effective date and group sequence
        // used for the lookup, so the list must not be empty and all entries are matched against
        // that one group.
        contractLcfDetVO = (tpair2.entityvo.grp21.ContractLcfDetVO) lcfDetVoIterator.next();
        contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();

        contractLcfDetBean.findActiveRow(contractLcfDetPK.getContractNo(), 
                                         contractLcfDetPK.getContractEfctvDt(),
                                         contractLcfDetPK.getLcfGroupSqn());

        while (contractLcfDetBean.next()){
            foundFlg = false;
            tableContractLcfDetVO = contractLcfDetBean.getContractLcfDetVO();
            tableLobCd = tableContractLcfDetVO.getContractLcfDetPK().getLobCd().trim();
            // For each stored row the whole remaining list is rescanned from its start.
            setListItePosAbsolute(lcfDetVoIterator);
            while (lcfDetVoIterator.hasNext()){
                contractLcfDetVO = (tpair2.entityvo.grp21.ContractLcfDetVO) lcfDetVoIterator.next();
                userLobCd = contractLcfDetVO.getContractLcfDetPK().getLobCd().trim();
                if(tableLobCd.equals(userLobCd)){
                    // A matched user entry is taken out of the list, so the stored row stays
                    // active unchanged and the entry is not inserted later; no other fields are
                    // compared.
                    lcfDetVoIterator.remove();
                    foundFlg = true;
                    break;
                }
            }
            // A stored LOB with no user entry is retired with a COR expiry and a DEL row.
            if(!foundFlg) {
                deleteRow(tableContractLcfDetVO);
            }
        }

        // Example: stored LOBs A and B, user list A and C. A is matched and removed, B is retired,
        // and the list left holds only C, which the loop below inserts.
        setListItePosAbsolute(lcfDetVoIterator);

        while (lcfDetVoIterator.hasNext()){
            contractLcfDetVO = (tpair2.entityvo.grp21.ContractLcfDetVO) lcfDetVoIterator.next();
            createRow(contractLcfDetVO);
        }
    }
}
