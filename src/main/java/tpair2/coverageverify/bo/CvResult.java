package tpair2.coverageverify.bo;

import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.ErrMsgCd;

import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.PolicyWrapupVO;

/**
 * Contains result of the coverage verifier
 */
public class CvResult {
    /**
     * Accepted, acceptedWithWarning, suspended, rejected and byPassed are kept mutually exclusive
     * only when set to true through their setters; setting one to false leaves the others
     * unchanged.
     */
    private boolean suspended;
    private boolean accepted;
    private boolean rejected;
    private boolean byPassed;
    private ContractVerifierResult contractVerifierResult;
    private String errorCd;
    private Iterator errorListIterator;
    private PolicyVerifierResult policyVerifierResult;
    private PolicyVO policyVO;
    private boolean acceptedWithWarning;
    private ContractVO contractVO;
     // Prepare the Error Array List
    private ArrayList errorListContract = new ArrayList();
    private ArrayList errorListPolicy = new ArrayList();
    private PolicyWrapupVO policyWrapupVO;
    private boolean subPolicy;
    private ContractVO tpaContractVO;
    private PolicyVO tpaPolicyVO;

    //Constructor
    public CvResult(){
        // Created here so initialize can always reset them; the setters replace these instances
        // with the caller's objects.
        contractVerifierResult = new ContractVerifierResult();
        policyVerifierResult = new PolicyVerifierResult();
    }

    //Public Methods
    /***
     * return the status of accepted
     *
     * @returns the status of accepted
     */
    public boolean isAccepted() {
        return accepted;
    }
    /***
     * return the status of rejected
     *
     * @returns the status of rejected
     */
    public boolean isRejected() {
        return rejected;
    }
    /***
     * return the status of byPassed
     *
     * @returns the status of byPassed
     */
    public boolean isByPassed() {
        return byPassed;
    }
    /***
     * return the status of suspended
     *
     * @returns the status of suspended
     */
    public boolean isSuspended() {
        return suspended;
    }
    /***
     * sets the status of accepted
     * sets the accepted with warning, suspend and rejected status accordingly
     * @param par_accepted the status of accepted
     */
    public void setAccepted(boolean par_accepted) {
        // Setting false only clears this flag and does not restore any other state.
        accepted = par_accepted;
//sets the accepted with warning, suspend and rejected status accordingly if the values are set
        if (accepted) {
            acceptedWithWarning = false;
            suspended = false;
            rejected = false;
        }
    }
    /***
     * sets the status of rejected
     * sets the accepted with warning, suspend and accepted status accordingly
     * @param par_rejected the status of rejected
     */
    public void setRejected(boolean par_rejected) {
        rejected = par_rejected;
//sets the accepted, accepted with warning, suspend status accordingly if the values are set
        if (rejected) {
            accepted = false;
            acceptedWithWarning = false;
            suspended = false;
        }
    }
    /***
     * sets the status of suspended
     * sets the accepted, rejected and accepted with warning status accordingly
     * @param par_suspended the status of suspended
     */
    public void setSuspended(boolean par_suspended) {
        suspended = par_suspended;
//sets the accepted, accepted with warning, rejected status accordingly if the values are set
        if (suspended) {
            accepted = false;
            acceptedWithWarning = false;
            rejected = false;
        }
    }
    /***
     * return the status of acceptedWithWarning
     *
     * @returns the status of acceptedWithWarning
     */
    public boolean isAcceptedWithWarning() {
        return acceptedWithWarning;
    }
    /***
     * sets the error if the result of policy verification contains an error
     *
     * @param policyVerifierResult the result of policy verification
     */
    public void setError(PolicyVerifierResult policyVerifierResult) {

        // Checks run in this order and only the first failing one records a code, so one call adds
        // at most one policy error. A fully passing result adds nothing.
        if ( policyVerifierResult.isPolicyNoZero() ){

                errorCd = String.valueOf(ErrMsgCd.CVERR_POLICY_NO_NOT_SUBMITTED);
            } else if ( !policyVerifierResult.isPolicyNoValid() ){

                errorCd = String.valueOf(ErrMsgCd.CVERR_POLICY_NO_DOES_NOT_EXIST);
            } else if ( !policyVerifierResult.isAccidentDtMatched()){

                errorCd = String.valueOf(ErrMsgCd.CVERR_POLICY_ACCIDENT_DT_MISMATCH);
            } else if (!policyVerifierResult.isLobMatched()){

                // LOB is checked before TPA id, so its code 56 can be recorded ahead of 53.
                errorCd = String.valueOf(ErrMsgCd.CVERR_LOB_CD_MISMATCH);
            } else if (!policyVerifierResult.isTpaIdMatched()){

                errorCd = String.valueOf(ErrMsgCd.CVERR_TPA_ID_MISMATCH);
            } else if(policyVerifierResult.isClientIdAbsent()){

                errorCd = String.valueOf(ErrMsgCd.CVERR_CLIENT_ID_ABSENT);
            } else if (!policyVerifierResult.isClientIdMatched()){

                errorCd = String.valueOf(ErrMsgCd.CVERR_CLIENT_ID_MISMATCH);
            } else if(policyVerifierResult.isMonopolisticState()){

                // A monopolistic state is reported as 106 before the state-id check, so it takes
                // precedence over 57.
                errorCd = String.valueOf(ErrMsgCd.CVERR_LOSS_WITH_MONOPOLISTIC_STATE);
            } else if (!policyVerifierResult.isStateIdMatched()) { 

                errorCd = String.valueOf(ErrMsgCd.CVERR_STATE_MISMATCH);
            } else if (!policyVerifierResult.isStatePeriodMatched()) { 

                errorCd = String.valueOf(ErrMsgCd.CVERR_STATE_PERIOD_MISMATCH);
            }
//error is added only if a error condition occurs
            if ((errorCd != null) && (!(errorCd.trim()).equals("")))
                errorListPolicy.add(errorCd);
//error code is set back to null                   
            errorCd = null;             
        return;
        
    }
    /***
     * sets the error if the result of contract verification contains an error
     *
     * @param contractVerifierResult the result of contract verification
     */
    public void setError(ContractVerifierResult contractVerifierResult) {
        // Same first-match rule as the policy check: at most one contract code per call, with
        // invalid contract number taking precedence.
        if(!contractVerifierResult.isContractNoValid())
            errorCd = String.valueOf(ErrMsgCd.CVERR_CONTRACT_NO_DOES_NOT_EXIST);
        else if(contractVerifierResult.isBookingStatusActive())
            errorCd = String.valueOf(ErrMsgCd.CVERR_BOOKING_STATUS_ACTIVE);
        else if(contractVerifierResult.isContractStatusLost())//LOST Booked
            errorCd = String.valueOf(ErrMsgCd.CVERR_CONTRACT_STATUS_LOST);
        else if(contractVerifierResult.isContractStatusPurged())//Purged
            errorCd = String.valueOf(ErrMsgCd.CVERR_CONTRACT_STATUS_PURGED);
        else if(contractVerifierResult.isContractStatusIntendToBook())
            errorCd = String.valueOf(66);
        else if(contractVerifierResult.isStatusInvalid())
            errorCd = String.valueOf(ErrMsgCd.CVERR_BOOKING_CONTRACT_STATUS_INVALID);
        // sets the error for the contract result
        if ((errorCd != null) && (!(errorCd.trim()).equals("")))
            errorListContract.add(errorCd);
        errorCd = null;              
        return;
    }
    /***
     * returns the policy value object
     * @returns the policy value object
     */
    public PolicyVO getPolicyVO() {
        return policyVO;
    }
    /***
     * sets the policy verifier result
     * @param par_policyVerifierResult the policy verifier result
     */
    public void setPolicyVerifierResult(PolicyVerifierResult par_policyVerifierResult) {
        // Each call appends to errorListPolicy without clearing it, so repeated calls accumulate
        // codes until initialize.
        policyVerifierResult = par_policyVerifierResult;
// sets the error if error contains
        setError(policyVerifierResult);
    }
    /***
     * sets the policy value object
     * @param par_policyVO the policy value object
     */
    public void setPolicyVO(PolicyVO par_policyVO) {
        policyVO = par_policyVO;
    }
    /***
     * returns the policy verification result
     * @returns the policy verification result
     */
    public PolicyVerifierResult getPolicyVerifierResult() {
        return policyVerifierResult;
    }
    /***
     * sets the contract verifier result
     * @param par_contractVerifierResult the contract verifier result
     */
    public void setContractVerifierResult(ContractVerifierResult par_contractVerifierResult) {
        // Each call appends to errorListContract; codes from earlier calls are kept until
        // initialize.
        contractVerifierResult = par_contractVerifierResult;
// sets the error if error contains
        setError(contractVerifierResult);
    }
    /***
     * return verification result
     * @returns the contract verification result
     */
    public ContractVerifierResult getContractVerifierResult() {
        return contractVerifierResult;
    }
    /***
     * returns the contract value object
     * @returns the contract value object
     */
    public ContractVO getContractVO() {
        return contractVO;
    }
    /***
     * returns the error iterator for the contract
     * @returns the error iterator for the contract
     */
    public Iterator getErrorListContract(){
        // Returns an iterator over the live list; adding an error while iterating it causes
        // ConcurrentModificationException.
        errorListIterator = errorListContract.iterator();
        return errorListIterator;
    }
    /***
     * returns the error iterator for the policy
     * @returns the error iterator for the policy
     */
    public Iterator getErrorListPolicy(){
        errorListIterator = errorListPolicy.iterator();
        return errorListIterator;
    }
    /***
     * initialises the result object variables
     */
    public void initialize() {
        // Reuses the same verifier result objects, resetting them in place rather than creating
        // new ones.
        errorListContract.clear();
        errorListPolicy.clear();
        accepted = false;
        suspended = false;
        rejected = false;
        acceptedWithWarning= false;
        subPolicy = false;
        errorCd = null;              
        // If a caller passed a null verifier result to a setter, these calls throw
        // NullPointerException.
        contractVerifierResult.initialize();
        policyVerifierResult.initialize();
        policyVO = null;
        contractVO = null;
        tpaPolicyVO = null;
        tpaContractVO = null;
        
        policyWrapupVO = null;
        byPassed = false;
    }
    /***
     * sets the result of the acceptedWithWarning
     * @param par_acceptedWithWarning the result of the acceptedWithWarning
     */
    public void setAcceptedWithWarning(boolean par_acceptedWithWarning) {
        acceptedWithWarning = par_acceptedWithWarning;
//sets the accepted, suspend and rejected status accordingly if the values are set
        if (acceptedWithWarning) {
            accepted = false;
            suspended = false;
            rejected = false;
        }
    }
    /***
     * sets the error for the contract
     * @param par_errCode the error code to be set for contract
     */
    public void setContractError(short par_errCode) {
        // String.valueOf on a short is never null or blank, so the code is always appended;
        // negative or zero codes are stored as is.
        errorCd = String.valueOf(par_errCode);

//error is added only if a error condition occurs
        if ((errorCd != null) && (!(errorCd.trim()).equals("")))
            errorListContract.add(errorCd);
//error code is set back to null                   
        errorCd = null;              
        return;
    }
    /***
     * Sets the contract value object
     * @param par_contractVO the contract value object
     */
    public void setContractVO(ContractVO par_contractVO) {
        contractVO = par_contractVO;
    }
    /***
     * sets the error for the policy
     * @param par_errCode the error code to be set for the policy
     */
    public void setPolicyError(short par_errCode) {
        errorCd = String.valueOf(par_errCode);

        // Unlike setContractError, this replaces all prior policy errors, leaving exactly this one
        // code.
        errorListPolicy.clear();
//error is added only if a error condition occurs
        if ((errorCd != null) && (!(errorCd.trim()).equals("")))
            errorListPolicy.add(errorCd);
//error code is set back to null                   
        errorCd = null;              
        return;
    }    
    /***
     * return the policy wrapup value object
     * @returns the policy wrapup value object
     */
    public PolicyWrapupVO getPolicyWrapupVO() {
        return policyWrapupVO;
    }
    /***
     * return the tpa contract value object
     * @returns the tpa contract value object
     */
    public ContractVO getTpaContractVO() {
        return tpaContractVO;
    }
    /***
     * return the tpa policy value object
     * @returns the tpa policy value object
     */
    public PolicyVO getTpaPolicyVO() {
        return tpaPolicyVO;
    }
    /***
     * return if the policy is a sub policy
     * @returns if the policy is a sub policy
     */
    public boolean isSubPolicy() {
        return subPolicy;
    }
    /***
     * sets the policy wrapup value object
     * @param par_policyWrapupVO the policy wrapup value object to be set
     */
    public void setPolicyWrapupVO(PolicyWrapupVO par_policyWrapupVO) {
        policyWrapupVO = par_policyWrapupVO;
    }
    /***
     * set if the policy is a sub policy
     * @param par_subPolicy if the policy is a sub policy
     */
    public void setSubPolicy(boolean par_subPolicy) {
        subPolicy = par_subPolicy;
    }
    /***
     * set whether the claim is byPassed
     * @param par_byPassed result as byPassed
     */
    public void setByPassed(boolean par_byPassed) {
        byPassed = par_byPassed;
//sets the accepted, accepted with warning, suspend and rejected status accordingly if the values are set
        if (byPassed) {
            accepted = false;
            acceptedWithWarning = false;
            suspended = false;
            rejected = false;
        }
    }
    /***
     * set the TPA contract value object
     * @param par_tpaContractVO TPA contract value object
     */
    public void setTpaContractVO(ContractVO par_tpaContractVO) {
        tpaContractVO = par_tpaContractVO;
    }
    /***
     * set the TPA policy value object
     * @param par_tpaPolicyVO TPA policy value object
     */
    public void setTpaPolicyVO(PolicyVO par_tpaPolicyVO) {
        tpaPolicyVO = par_tpaPolicyVO;
    }
}
