/*
 * Holds a client id, an escrow amount, an insured name and an error message as plain strings, with
 * accessors and a copy method.
 */
package tpair1.common.structures;

public class TpaClientIdAdd implements Cloneable{

    private String clientId;
    /**
     * Kept as text, so no numeric parsing or range check happens here.
     */
    private String escrowAmount;
    private String insuredNm;  
    private String errorMessage;
public TpaClientIdAdd createClone() throws CloneNotSupportedException{
    TpaClientIdAdd clonedObj;
    // Object.clone makes a shallow field copy; since the fields are immutable Strings, setters on
    // the copy never affect the original. Implementing Cloneable means this cast call will not
    // throw.
    clonedObj = (TpaClientIdAdd)clone();    
    return clonedObj;
}    


public java.lang.String getClientId() {
	return clientId;
}
public void setClientId(java.lang.String newClientId) {
	clientId = newClientId;
}
public java.lang.String getEscrowAmount() {
	return escrowAmount;
}
public void setEscrowAmount(java.lang.String newEscrowAmount) {
	escrowAmount = newEscrowAmount;
}
public java.lang.String getInsuredNm() {
	return insuredNm;
}
public void setInsuredNm(java.lang.String newInsuredNm) {
	insuredNm = newInsuredNm;
}
public java.lang.String getErrorMessage() {
	return errorMessage;
}
public void setErrorMessage(java.lang.String newErrorMessage) {
	errorMessage = newErrorMessage;
}
}
