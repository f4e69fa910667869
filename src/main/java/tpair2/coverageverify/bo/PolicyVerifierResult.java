package tpair2.coverageverify.bo;

/**
 * Contains the verification errors occured for policy
 */
public class PolicyVerifierResult {
    /**
     * All flags start false, so an unpopulated result reads as failing every match check in
     * CvResult.setError, which then reports code 51.
     */
    private boolean policyNoValid;
    private boolean accidentDtMatched;
    private boolean tpaIdMatched;
    private boolean clientIdMatched;
    private boolean clientIdAbsent;
    private boolean lobMatched;
    private boolean mjcMatched;
    private boolean policyNoZero;
    private boolean statePeriod;
    private boolean policyVerificationSuccessful;
    private boolean stateIdMatched;
    private boolean monopolisticState;
    

    //Public Methods
    /***
     * initialises all the booleans variables in the policy verifier result
     */
    public void initialize() {
        policyNoValid          = false;
        accidentDtMatched      = false;
        tpaIdMatched           = false;
        clientIdMatched        = false;
        clientIdAbsent         = false;
        lobMatched             = false;
        mjcMatched             = false;
        policyNoZero           = false;
        stateIdMatched         = false;
        monopolisticState      = false;
        statePeriod            = false;
        policyVerificationSuccessful = false;
    }
    /***
     * returns if the accident date matches
     * @returns if the accident date matches
     */
    public boolean isAccidentDtMatched() {
        return accidentDtMatched;
    }
    /***
     * returns if the client ID is absent
     * @returns if the client ID is absent
     */
    public boolean isClientIdAbsent() {
        return clientIdAbsent;
    }
    /***
     * returns if the client ID is matched
     * @returns if the client ID is matched
     */
    public boolean isClientIdMatched() {
        return clientIdMatched;
    }
    /***
     * returns a flag if the LOB code is matched
     * @returns a flag if the LOB code is matched
     */
    public boolean isLobMatched() {
        return lobMatched;
    }
    /***
     * returns the mjc matched
     * @returns the mjc matched
     */
    public boolean isMjcMatched() {
        return mjcMatched;
    }
    /***
     * returns policy number validity
     * @returns policy number validity
     */
    public boolean isPolicyNoValid() {
        return policyNoValid;
    }
    /***
     * return policy number as 0
     * @returns policy number as 0
     */
    public boolean isPolicyNoZero() {
        return policyNoZero;
    }
    /***
     * returns a flag if the TPA ID has been matched
     * @returns a flag if the TPA ID has been matched
     */
    public boolean isTpaIdMatched() {
        return tpaIdMatched;
    }
    /***
     * set the accident date matched flag to a boolean type
     * @param par_setAccidentDtMatched result
     */
    public void setAccidentDtMatched(boolean par_setAccidentDtMatched) {
        accidentDtMatched = par_setAccidentDtMatched;
    }
    /***
     * set the client Id absent result
     * @param par_clientIdAbsent result
     */
    public void setClientIdAbsent(boolean par_clientIdAbsent) {
        clientIdAbsent = par_clientIdAbsent;
    }
    /***
     * set the client Id matched result
     * @param par_clientIdMatched result
     */
    public void setClientIdMatched(boolean par_clientIdMatched) {
        clientIdMatched = par_clientIdMatched;
    }
    /***
     * set the LOB matched result
     * @param par_lobMatched result
     */
    public void setLobMatched(boolean par_lobMatched) {
        lobMatched = par_lobMatched;
    }
    /***
     * set the Mjc matched result
     * @param par_mjcMatched result
     */
    public void setMjcMatched(boolean par_mjcMatched) {
        mjcMatched = par_mjcMatched;
    }
    /***
     * set the policy number result
     * @param par_policyNoValid result
     */
    public void setPolicyNoValid(boolean par_policyNoValid) {
        policyNoValid = par_policyNoValid;
    }
    /***
     * set the policy number as zero result
     * @param par_policyNoZero result
     */
    public void setPolicyNoZero(boolean par_policyNoZero) {
        policyNoZero = par_policyNoZero;
    }
    /***
     * set the TPA matched result
     * @param par_tpaIdMatched result
     */
    public void setTpaIdMatched(boolean par_tpaIdMatched) {
        tpaIdMatched = par_tpaIdMatched;
    }
    /***
     * return the policy verification successful result
     * @returns the policy verification successful result
     */
    
    public boolean isPolicyVerificationSuccessful() {
        return policyVerificationSuccessful;
    }
    /***
     * set the policy verification successful result
     * @param par_policyVerificationSuccessful  result
     */
    
    public void setPolicyVerificationSuccessful(boolean par_policyVerificationSuccessful) {
        policyVerificationSuccessful = par_policyVerificationSuccessful;
    }
    /***
     * return the state ID matched flag
     * @returns the state ID matched flag
     */
    
    public boolean isStateIdMatched()
    {
        return stateIdMatched;
    }
    /***
     * set the state Id matched flag
     * @param par_stateIdMatched result
     */
    
    public void setStateIdMatched(boolean par_stateIdMatched)
    {
         stateIdMatched = par_stateIdMatched;
    }
    
    /** This method determines if the claim had errors except for state Mis-Matched.
     * @return true if every other check passed and only the state did not match
     */    
    public boolean isOnlyStateMismatched() {
        // Monopolistic state, client-id absence, zero policy number and state period are not
        // considered here.
        if (isPolicyNoValid() && isClientIdMatched() && isTpaIdMatched() && isLobMatched() && isMjcMatched() && isAccidentDtMatched() && !isStateIdMatched()){
            return true;
        }else
            return false;
    } 
    
    /**
     * This method tells the calling method that the claim's state is a Monopolistic state.
     * @return true if the state is a monopolistic state
     */    
    public boolean isMonopolisticState() {
        return monopolisticState;
    } 
    /**
     * This method sets boolean to true, if the state is a monopolistic state.
     */   
    public void setMonopolisticState(boolean par_setMonopolisticState) {
        monopolisticState = par_setMonopolisticState;
    } 
    
    /**
     * Stored in statePeriod, read back through isStatePeriodMatched.
     */
    public void setStatePeriod(boolean par_setStatePeriod){
        statePeriod = par_setStatePeriod;
    }
    
    /**
     * This method tells the calling method that the claim's period is matched with the
     * period of the state.
     */
    
    public boolean isStatePeriodMatched() {
        return statePeriod;
    } 
}
