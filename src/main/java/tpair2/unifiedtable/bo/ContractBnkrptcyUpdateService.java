package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.entityvo.grp21.ContractBnkrptcyPK;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;

// ****************************************************************************
/**
 * ContractBnkrptcyUpdateService class provides the update service of 
 *  ContractBnkrptcyVO object information.
 *
 */

public class ContractBnkrptcyUpdateService {

    /**
     * contractBnkrptcyComparator property containing ContractBnkrptcy object
     *  comparator information.
     */
    private ContractBnkrptcyComparator contractBnkrptcyComparator;

    /**
     * contractBnkrptcyBean property containing ContractBnkrptcyBean object
     *  information.
     */
    private ContractBnkrptcyBean contractBnkrptcyBean;

    /**
     * tableContractBnkrptcyVO property containing ContractBnkrptcyVO object
     *  information.
     */
    private ContractBnkrptcyVO tableContractBnkrptcyVO;

    /**
     * contractBnkrptcyPK property containing ContractBnkrptcyPK object
     *  information.
     */
    private ContractBnkrptcyPK contractBnkrptcyPK;

    /**
     * theConnection property containing Connection object information.
     */
    private Connection theConnection;

    /**
     * auditTrailId property containing integer auditTrailId information.
     */
    private int auditTrailId;

    /**
     * changeFlag property containing boolean value.
     */
    private boolean changeFlag;

    /**
     * The constructor for ContractBnkrptcyUpdateService.
     * 
     * @param par_connection DB connection object.
     * @param par_auditTrailId Audit Trail id.
     * @exception Exception Thrown if error occur.
     */
    public ContractBnkrptcyUpdateService(
                Connection par_connection, 
                int par_auditTrailId)
            throws Exception {

        // The bean is built on the caller's connection, so every read and write of this service
        // runs on it.
        theConnection = par_connection;
        auditTrailId = par_auditTrailId;

        // The PK, table VO and change flag fields are overwritten on every call, so one instance
        // should not serve two calls at once.
        contractBnkrptcyBean = 
            new ContractBnkrptcyBean(theConnection);
        contractBnkrptcyComparator = 
            new ContractBnkrptcyComparator();

    }

    /**
     * Create the ContractBnkrptcy record.
     * 
     * @param userContractBnkrptcyVO input ContractBnkrptcyVO object.
     * @exception Exception Thrown if error occur.
     */
    private void create(
                ContractBnkrptcyVO userContractBnkrptcyVO) 
                throws Exception {

        //-----------------------
        // Initialize fields.
        //-----------------------

        userContractBnkrptcyVO.setTxnXpiryDt(
            tpair1.common.TpairConstants.DEFAULT_EXP_DATE);
        // Any expiry date, reason code or audit id already on the caller's VO is overwritten
        // before the insert.
        userContractBnkrptcyVO.setExpirationRsnCd(" ");
        userContractBnkrptcyVO.setAuditTrailId(auditTrailId);

        //-----------------------
        // Update database.
        //-----------------------

        contractBnkrptcyBean.create(userContractBnkrptcyVO);

    }

    //************************************************************************
    public void delete(ContractBnkrptcyVO userContractBnkrptcyVO) throws Exception
    //************************************************************************
    {
        // Only the key of the caller's VO is used here; its other fields are ignored.
        contractBnkrptcyPK = userContractBnkrptcyVO.getContractBnkrptcyPK();

        // When no active row exists for the key, delete writes nothing and raises no error.
        if(contractBnkrptcyBean.findActiveRow(contractBnkrptcyPK.getContractNo(), contractBnkrptcyPK.getContractEfctvDt())){
	
            tableContractBnkrptcyVO = contractBnkrptcyBean.getContractBnkrptcyVO();
            expire(tableContractBnkrptcyVO);

            //Create close table entry with expire reason DEL	
            tableContractBnkrptcyVO.setExpirationRsnCd("DEL");
            // The same VO still carries today's expiry date from expire, so the DEL row is
            // inserted already expired.
            tableContractBnkrptcyVO.setAuditTrailId(auditTrailId);
            contractBnkrptcyBean.create(tableContractBnkrptcyVO);	
        }
    }

    //************************************************************************
    private void expire(ContractBnkrptcyVO tableContractBnkrptcyVO) throws Exception
    //************************************************************************
    {
        // Expiry is stamped with the current date, so a row replaced during update ends on the day
        // of the change.
        tableContractBnkrptcyVO.setTxnXpiryDt(tpair1.common.DateRoutine.getCurrentDate());
        tableContractBnkrptcyVO.setExpirationRsnCd("COR");
        contractBnkrptcyBean.update(tableContractBnkrptcyVO);
    }

    //*************************************************************************
    public void update(ContractBnkrptcyVO userContractBnkrptcyVO)
            throws 
            Exception {

        contractBnkrptcyPK = userContractBnkrptcyVO.getContractBnkrptcyPK();

        if(contractBnkrptcyBean.findActiveRow(
                contractBnkrptcyPK.getContractNo(), 
                contractBnkrptcyPK.getContractEfctvDt())) {
            tableContractBnkrptcyVO = contractBnkrptcyBean.getContractBnkrptcyVO();
            // True means at least one compared field differs; when false, update writes nothing.
            changeFlag = contractBnkrptcyComparator.compare(userContractBnkrptcyVO, 
                                                        tableContractBnkrptcyVO);

            if(changeFlag) {
                //Expire close table entry with expire reason COR.
                    expire(tableContractBnkrptcyVO);
                    // Expire runs before create, so the old row loses its default expiry date
                    // before the new row gets one.
                    create(userContractBnkrptcyVO);
            }
        } 
        else {
                // With no active row for the key, the caller's VO becomes the first row.
                create(userContractBnkrptcyVO);
        }

    }

}
