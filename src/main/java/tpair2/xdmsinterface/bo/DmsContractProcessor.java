/*
 * Copies one contract from the connSQL source into target tables on connDB2, with every write
 * service tagged "DMS" and the audit trail id. The constructor builds readers on connSQL and
 * update services and beans on connDB2. process runs its steps in a fixed order: contract,
 * aggregate, account, then account addresses. It stops after the contract step when the contract
 * is not found, because each later step reads the dmsContractVO field that step sets.
 * deleteContracts is a separate entry point that sets an active contract row to booking status
 * "C".
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.AccountBean;
import tpair2.cmpcls.grp21.AcctAddrBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.cmpcls.grp21.ContractBean;
import tpair2.entityvo.grp21.AccountVO;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.unifiedtable.bo.AcctAddrUpdateService;
import tpair2.unifiedtable.bo.ContractErrorUpdateService;
import tpair2.unifiedtable.bo.ContractUpdateService;
import tpair2.unifiedtable.bo.DmsContractAggDetUpdateService;
import tpair2.unifiedtable.bo.DmsContractAggUpdateService;
import tpair2.unifiedtable.bo.DmsContractAggregatePreRequisite;

public class DmsContractProcessor {

    private DmsContBrokerInfoReader      dmsContBrokerInfoReader;
    private DmsContractReader            dmsContractReader;
    private DmsContInsuredInfoReader     dmsContInsuredInfoReader;
    private DmsReportCReader             dmsReportCReader;
    private DmsContCaptiveInfoReader     dmsContCaptiveInfoReader;
    private DmsContractAggregate         dmsContractAggregate;
    private DmsContractAggregatePreRequisite  dmsContractAggregatePreRequisite;
    private ContractUpdateService        contractUpdateService;
    private DmsContractAggUpdateService  dmsContractAggUpdateService;
    private DmsContractAggDetUpdateService  dmsContractAggDetUpdateService;
    private ContractErrorUpdateService   contractErrorUpdateService;
    private AcctAddrUpdateService        acctAddrUpdateService;

    /**
     * contractVO is only used by deleteContracts. dmsContractVO holds the contract mapped by the
     * current process call, is shared by all its steps, and is null when the lookup failed.
     */
    private ContractVO                  contractVO;
    private ContractVO                  dmsContractVO;
    private AccountVO                   accountVO;
    private AccountVO                   dmsAccountVO;
    private AcctAddrPK                  acctAddrPK;

    private AccountBean                  accountBean;
    private ContractBean                 contractBean;
    private AcctAddrBean                 acctAddrBean;
    private ContractAggrBean             contractAggrBean;
    private ContractAggrDetBean          contractAggrDetBean;

    private int                          auditTrailId;
    private boolean                      insFlag;
    private boolean                      broFlag;


    /**
     * Readers are built on connSQL and writers on connDB2. Each write service gets the same audit
     * trail id and "DMS" source, so all rows written for one processor carry that pair.
     */
    public DmsContractProcessor(
            Connection connSQL,
            Connection connDB2,
            int par_auditTrailId) throws Exception {
        auditTrailId = par_auditTrailId;
        
        dmsContractReader = new DmsContractReader(connSQL);
        dmsContractAggregate = new DmsContractAggregate(connSQL);
        dmsContBrokerInfoReader = new DmsContBrokerInfoReader(connSQL);
        dmsContCaptiveInfoReader = new DmsContCaptiveInfoReader(connSQL);
        dmsContInsuredInfoReader = new DmsContInsuredInfoReader(connSQL);
        dmsReportCReader = new DmsReportCReader(connSQL);
        dmsContractAggregatePreRequisite = new DmsContractAggregatePreRequisite(connSQL);
        
        dmsContractAggUpdateService        = new DmsContractAggUpdateService(connDB2, auditTrailId, "DMS");
        dmsContractAggDetUpdateService        = new DmsContractAggDetUpdateService(connDB2, auditTrailId, "DMS");
        contractUpdateService        = new ContractUpdateService(connDB2, auditTrailId, "DMS");
        contractErrorUpdateService   = new ContractErrorUpdateService(connDB2, auditTrailId, "DMS");
        acctAddrUpdateService  = new AcctAddrUpdateService(connDB2, auditTrailId, "DMS");
        
        // dmsAccountVO and acctAddrPK are created once and reused by every process call; their key
        // fields are overwritten on each use rather than rebuilt.
        dmsAccountVO = new AccountVO();
        acctAddrPK = new AcctAddrPK();
        contractBean = new ContractBean();
        contractAggrBean = new ContractAggrBean(connDB2);
        contractAggrDetBean = new ContractAggrDetBean(connDB2);
        contractBean.setConnection(connDB2);
        accountBean = new AccountBean(connDB2);
        acctAddrBean = new AcctAddrBean(connDB2);

    }

    /**
     * Reads and maps the contract through dmsContractReader, then writes it to the target as an
     * update or a create. The choice depends on whether an active row exists for the contract
     * number and effective date.
     */
    private void processContract(int contractNo) throws Exception {

        // If the contract is not found, dmsContractVO is cleared so that the remaining steps are
        // skipped.
        if (!dmsContractReader.readDmsContract(contractNo)) {
            dmsContractVO = null;
            return;
        }
        dmsContractVO = dmsContractReader.getContractVO();

        dmsContractVO.setExpirationRsnCd("");
        // update the active contract row if one exists, otherwise create it
        if (contractBean.findActiveRow(contractNo, dmsContractVO.getContractEfctvDt()))
            contractUpdateService.update(dmsContractVO);
        else 
            contractUpdateService.create(dmsContractVO);
        
    }

    /**
     * When the prerequisite check fails, any stored errors for this contract number and effective
     * date are removed and one new error is written with the checker's code. When the check
     * passes, this method writes nothing.
     */
    private void contractAggUpdateCheck(ContractAggrVO contractAggrVO, ListIterator aggrDetVOList) throws Exception {

        if (!dmsContractAggregatePreRequisite.check(contractAggrVO, aggrDetVOList)) {

            contractErrorUpdateService.deleteErrors(contractAggrVO.getContractAggrPK().getContractNo(), contractAggrVO.getContractAggrPK().getContractEfctvDt());
            contractErrorUpdateService.createError(contractAggrVO.getContractAggrPK().getContractNo(), contractAggrVO.getContractAggrPK().getContractEfctvDt(), dmsContractAggregatePreRequisite.getErrorCd());
        
        }

    }

    /**
     * Acts only on the active row for this number and effective date. It reads that row through
     * the bean, sets booking status "C" and writes it back. When no active row exists, nothing
     * changes.
     */
    public void deleteContracts( int contractNo, Date contEffDt ) throws Exception {
        
        if (contractBean.findActiveRow(contractNo, contEffDt)) {
            
            contractVO = contractBean.getContractVO();
            contractVO.setBookingStatusCd("C");
            contractBean.update(contractVO);
            
        }
            
    }

    /**
     * The order matters: processContract must run first because it sets dmsContractVO, which the
     * other three steps read for contract number, effective date, account number, quad number and
     * captive id.
     */
    public void process(int par_contractNo)
        throws Exception {

        processContract(par_contractNo);
        if (dmsContractVO == null)
            return;
        processContractAggregate(par_contractNo);
        processAccount();
        processAccountAddress(par_contractNo);

    }


    /**
     * Keys the account by the contract's account number and quad number. A new account row with
     * fixed defaults (region 0, contact 0, format "STD", captive 0) is created only when none
     * exists; an existing account is left as it is.
     */
    private void processAccount()
        throws Exception {

        dmsAccountVO.getAccountPK().setAcctNo(dmsContractVO.getAccountNo());
        dmsAccountVO.getAccountPK().setQuadNo(dmsContractVO.getQuadNo());

        if (!accountBean.findByPrimaryKey(dmsAccountVO.getAccountPK())) {
            dmsAccountVO.setAccountPK(dmsAccountVO.getAccountPK());
            
            dmsAccountVO.setRegionCd((short)0);
            dmsAccountVO.setAigContactId(0);
            dmsAccountVO.setInvoiceFormatCd("STD");
            dmsAccountVO.setCaptiveId(0);
            dmsAccountVO.setAuditTrailId(auditTrailId);
    
            accountBean.create(dmsAccountVO);
        }

    }

    /**
     * Handles three address types in turn, each at sequence 1: "INS", "BRO" and "CAP". For each
     * type, when no "DMS" row exists and the source has data, a new DMS row is written. That row
     * is inactive if a "FUSION" row of the same type already exists and active otherwise. An
     * existing DMS row is never updated here.
     */
    private void processAccountAddress(int contractNo) throws Exception {

        acctAddrPK.setAcctNo(dmsContractVO.getAccountNo());
        acctAddrPK.setQuadNo(dmsContractVO.getQuadNo());
        acctAddrPK.setAddrSqn((short) 1);

        acctAddrPK.setContSystemSrcCd("DMS");
        acctAddrPK.setAddrTypCd("INS");
        if (!acctAddrBean.findBySystemSrc(acctAddrPK)) {
            if (dmsContInsuredInfoReader.read(contractNo, dmsContractVO.getQuadNo())) {
                acctAddrPK.setContSystemSrcCd("FUSION");
                if (acctAddrBean.findBySystemSrc(acctAddrPK)) {
                    acctAddrUpdateService.createInactiveRow(dmsContInsuredInfoReader.getAcctAddrVO());
                } else {
                    acctAddrUpdateService.createRow(dmsContInsuredInfoReader.getAcctAddrVO());
                }
            }
        }

        // The key's source must go back to "DMS" here, because the insured block may have left it
        // set to "FUSION".
        acctAddrPK.setContSystemSrcCd("DMS");
        acctAddrPK.setAddrTypCd("BRO");
        if (!acctAddrBean.findBySystemSrc(acctAddrPK)) {
            if (dmsContBrokerInfoReader.read(contractNo, dmsContractVO.getQuadNo())) {
                acctAddrPK.setContSystemSrcCd("FUSION");
                if (acctAddrBean.findBySystemSrc(acctAddrPK)) {
                    acctAddrUpdateService.createInactiveRow(dmsContBrokerInfoReader.getAcctAddrVO());
                } else {
                    acctAddrUpdateService.createRow(dmsContBrokerInfoReader.getAcctAddrVO());
                }
            }
        }

        acctAddrPK.setContSystemSrcCd("DMS");
        acctAddrPK.setAddrTypCd("CAP");
        if (!acctAddrBean.findBySystemSrc(acctAddrPK)) {
            // The captive address is only looked for when the contract has a captive id. That id
            // is the reinsurer id mapped by DmsContractReader, and it is 0 when no reinsurer row
            // was found.
            if (dmsContractVO.getCaptiveId() != 0) {
                if (dmsContCaptiveInfoReader.read(contractNo, dmsContractVO.getQuadNo())) {
                    acctAddrPK.setContSystemSrcCd("FUSION");
                    if (acctAddrBean.findBySystemSrc(acctAddrPK)) {
                        acctAddrUpdateService.createInactiveRow(dmsContCaptiveInfoReader.getAcctAddrVO());
                    } else {
                        acctAddrUpdateService.createRow(dmsContCaptiveInfoReader.getAcctAddrVO());
                    }
                }
            }
        }

    }

    /**
     * When aggregate data exists, the prerequisite check runs first and may record an error, and
     * the update then runs whatever the check's result. When no aggregate data exists, the target
     * aggregate for this contract number and effective date is deleted.
     */
    private void processContractAggregate(int par_contractNo) throws Exception {

        if (dmsContractAggregate.read(dmsContractVO)) {
           contractAggUpdateCheck(dmsContractAggregate.getContractAggrVo(), dmsContractAggregate.getContractAggrDetVoListIte());
           dmsContractAggUpdateService.update(dmsContractAggregate.getContractAggrVo(), dmsContractAggregate.getContractAggrDetVoListIte());
        } else {
           dmsContractAggUpdateService.delete(dmsContractVO.getContractNo(), dmsContractVO.getContractEfctvDt());
        }

    }


}
