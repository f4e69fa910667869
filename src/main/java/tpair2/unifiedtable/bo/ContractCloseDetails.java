package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;
import tpair2.entityvo.grp21.ContractCloseoutVO;

// ****************************************************************************
/**
 * ContractCloseDetails class provides the close-out and bankruptcy details
 * of a contract.
 *
 */

public class ContractCloseDetails{

    /**
     * contractBnkrptcyVO property holds the contract bankrupt VO object.
     */
    private ContractBnkrptcyVO contractBnkrptcyVO;

    /**
     * contractCloseoutVO property holds the contract close-out VO object.
     */
    private ContractCloseoutVO contractCloseoutVO;

    /**
     * contractBnkrptcyBean property holds the contractBnkrptcyBean class
     *  object.
     */
    private ContractBnkrptcyBean contractBnkrptcyBean;

    /**
     * contractCloseoutBean property holds the ContractCloseoutBean class
     *  object.
     */
    private ContractCloseoutBean contractCloseoutBean;

    /**
     * closeoutContract property to hold the boolean value. 
     */
    private boolean closeoutContract;

    /**
     * bankruptContract property to hold the boolean value. 
     */
    private boolean bankruptContract;

    /**
     * closedContract property to hold the boolean value. 
     */
    private boolean closedContract;

    /**
     * The constructor for ContractCloseDetails class.
     * 
     * @param par_connection Database Connection object.
     * @exception Exception Thrown if error occures.
     */
    public ContractCloseDetails(Connection par_connection) throws Exception{

        // Both beans share the caller's connection.
        contractBnkrptcyBean = new ContractBnkrptcyBean(par_connection);
        contractCloseoutBean = new ContractCloseoutBean(par_connection);

    }

    /**
     * Get method to retrieve the ContractBnkrptcyVO object.
     * 
     * @return ContractBnkrptcyVO class object.
     */
    public ContractBnkrptcyVO getContractBnkrptcyVO() {

        // Null until getDetails finds an active bankruptcy row, and null again after a call that
        // finds a closeout or nothing.
        return contractBnkrptcyVO;
    }

    /**
     * Get method to retrieve the ContractCloseoutVO object.
     * 
     * @return ContractCloseoutVO class object.
     */
    public ContractCloseoutVO getContractCloseoutVO() {

        // Null until getDetails finds an active closeout row, and null again after a call that
        // does not.
        return contractCloseoutVO;
    }

    /**
     * Method to get the close-out or bankruptcy details of the contract.
     * 
     * @param parm_contractNo  contract Number.
     * @param parm_contractEfctvDt EffectiveDate of the contract.
     */
    public void getDetails(int parm_contractNo, 
                              Date parm_contractEfctvDt)
            throws Exception {

        // Flags and VOs are reset on every call, so the getters reflect only the most recent
        // getDetails and never an earlier contract.
        initFlags();
        initVOObjects();

        /* Check for contract closeout */
        if (contractCloseoutBean.findActiveRow(parm_contractNo, 
            parm_contractEfctvDt)) {

            // Closeout is checked first. If an active closeout row exists, the bankruptcy table is
            // not queried, so a contract with both reports closeout only.
            closeoutContract = true;
            contractCloseoutVO = 
                contractCloseoutBean.getContractCloseoutVO();
            // closedContract is set for either kind of close, so it is true exactly when one of
            // the other two flags is.
            closedContract = true;
        }
        /* Check for contract bankruptcy */
        else if (contractBnkrptcyBean.findActiveRow(parm_contractNo,
                parm_contractEfctvDt)) {

            // Reached only when no active closeout row was found.
            bankruptContract = true;
            contractBnkrptcyVO = 
                contractBnkrptcyBean.getContractBnkrptcyVO();
            closedContract = true;
        }

    }

    /**
     * Method to set initial condition for boolean.
     */
    private void initFlags() {

        bankruptContract = false;
        closeoutContract = false;
        closedContract = false;
    }

    /**
     * Method to clear VO object values.
     */
    private void initVOObjects() {

        contractBnkrptcyVO = null;
        contractCloseoutVO = null;
    }

    /**
     * is bankruptContract.
     * 
     * @return bankruptContract boolean.
     */
    public boolean isBankruptContract() {

        return bankruptContract;
    }

    /**
     * is closedContract.
     * 
     * @return closedContract boolean.
     */
    public boolean isClosedContract() {

        return closedContract;
    }

    /**
     * is closeoutContract.
     * 
     * @return closeoutContract boolean.
     */
    public boolean isCloseoutContract() {

        return closeoutContract;
    }

}
