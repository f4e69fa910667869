/*
 * Keeps closeout rows historical: a change does not rewrite the active row's data; that row is
 * stamped expired with reason COR and a new active row is inserted with the default expiry date.
 * update asks ContractCloseoutComparator whether anything changed, then expire and create carry
 * out the two steps, while delete follows the expiry with an extra DEL row. The bean, the fetched
 * table VO and the key are held in fields and overwritten on each call.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.entityvo.grp21.ContractCloseoutPK;
import tpair2.entityvo.grp21.ContractCloseoutVO;

public class ContractCloseoutUpdateService {

    private ContractCloseoutComparator contractCloseoutComparator;
    private ContractCloseoutBean contractCloseoutBean;
    private ContractCloseoutVO tableContractCloseoutVO;
    private ContractCloseoutPK contractCloseoutPK;
    private Connection theConnection;
    /**
     * Stamped on each row this instance inserts, both new active rows and DEL rows.
     */
    private int auditTrailId;
    private boolean changeFlag;

    //-----------------------------------------------------------------------------
    public ContractCloseoutUpdateService(Connection par_connection, 
                                         int par_auditTrailId)
                                         throws Exception
    {
        theConnection = par_connection;
        auditTrailId = par_auditTrailId;

        contractCloseoutBean = new ContractCloseoutBean(theConnection);
        contractCloseoutComparator = new ContractCloseoutComparator();
    }

    /**
     * Turns the given VO into a new active row: expiry set to the default date, blank reason and
     * this instance's audit id; the caller's VO object itself is changed.
     */
    private void create(ContractCloseoutVO userContractCloseoutVO)
    //*************************************************************************
    throws Exception
    //*************************************************************************
    {
        //-----------------------
        // Initialize fields
        //-----------------------
        userContractCloseoutVO.setTxnXpiryDt(tpair1.common.TpairConstants.DEFAULT_EXP_DATE); 
        userContractCloseoutVO.setExpirationRsnCd(" ");
        userContractCloseoutVO.setAuditTrailId(auditTrailId);

        //-----------------------
        // Update database
        //-----------------------
        contractCloseoutBean.create(userContractCloseoutVO);
    }

    //*************************************************************************
    public void delete(ContractCloseoutVO userContractCloseoutVO)
    //*************************************************************************
    throws Exception
    //*************************************************************************
    {
        contractCloseoutPK = userContractCloseoutVO.getContractCloseoutPK();

        // Nothing happens when no active row exists for the contract number and effective date.
        if(contractCloseoutBean.findActiveRow(contractCloseoutPK.getContractNo(),
                                              contractCloseoutPK.getContractEfctvDt()))
        {
            tableContractCloseoutVO = contractCloseoutBean.getContractCloseoutVO();
            expire(tableContractCloseoutVO); //Expire close table entry with expire reason COR.

            //Create close table entry with expire reason DEL
            tableContractCloseoutVO.setExpirationRsnCd("DEL");
            tableContractCloseoutVO.setAuditTrailId(auditTrailId);
            contractCloseoutBean.create(tableContractCloseoutVO);
        }
    }

    //*************************************************************************
    private void expire(ContractCloseoutVO tableContractCloseoutVO)
    //*************************************************************************
    throws Exception
    {
        tableContractCloseoutVO.setTxnXpiryDt(tpair1.common.DateRoutine.getCurrentDate());
        tableContractCloseoutVO.setExpirationRsnCd("COR");
        contractCloseoutBean.update(tableContractCloseoutVO);
    }

    //*************************************************************************
    public void update(ContractCloseoutVO userContractCloseoutVO)
    throws Exception
    //*************************************************************************
    {

        contractCloseoutPK = userContractCloseoutVO.getContractCloseoutPK();

        if(contractCloseoutBean.findActiveRow(contractCloseoutPK.getContractNo(),
                                              contractCloseoutPK.getContractEfctvDt())){

	        tableContractCloseoutVO = contractCloseoutBean.getContractCloseoutVO();
            // True means the closeout date or payment amount differs; an identical record leaves
            // the database untouched.
            changeFlag = contractCloseoutComparator.compare(userContractCloseoutVO, tableContractCloseoutVO);

            if(changeFlag) {
                //Expire close table entry with expire reason COR.
                expire(tableContractCloseoutVO);
                // The replacement row is built from the stored row, not the user's VO: it keeps
                // the stored key and other fields and takes only the two compared fields from the
                // user, then create resets expiry, reason and audit id.
                tableContractCloseoutVO.setCloseoutEfctvDt(userContractCloseoutVO.getCloseoutEfctvDt());
                tableContractCloseoutVO.setPaymentAm(userContractCloseoutVO.getPaymentAm());
                create(tableContractCloseoutVO);
            }
        } //if end
        else {
            // With no active row, the user's VO is inserted as it is, apart from the fields create
            // initialises.
            create(userContractCloseoutVO);
        }

    }

}
