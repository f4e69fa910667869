/*
 * Holds the four-part key of a policy change: a processing date and sequence number, like the
 * queue key, plus a policy number and policy effective date; unset parts stay null or zero.
 */
package tpair1.entityvo.grp8;

import java.sql.Date;

public class PolicyChangePK implements Cloneable {
	private Date utChgPrcsDt;
	private int utChgSqn;
	private int policyNo;
	private Date policyEfctvDt;

public Date getUtChgPrcsDt() {
	return utChgPrcsDt;
}

public void setUtChgPrcsDt(Date par_utChgPrcsDt) {
	utChgPrcsDt = par_utChgPrcsDt;
}

public int getUtChgSqn() {
	return utChgSqn;
}

public void setUtChgSqn(int par_utChgSqn) {
	utChgSqn = par_utChgSqn;
}

public int getPolicyNo() {
	return policyNo;
}

public void setPolicyNo(int par_policyNo) {
	policyNo = par_policyNo;
}

public Date getPolicyEfctvDt() {
	return policyEfctvDt;
}

public void setPolicyEfctvDt(Date par_policyEfctvDt) {
	policyEfctvDt = par_policyEfctvDt;
}

}
