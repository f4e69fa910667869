/*
 * Holds the three key parts of a queue entry, a processing date, a sequence number and a queue id,
 * as plain settable fields; parts never set stay null or zero.
 */
package tpair1.entityvo.grp8;

import java.sql.Date;

public class PolChgPrcQueuePK implements Cloneable {
	private Date utChgPrcsDt;
	private int utChgSqn;
	private String queueId;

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

public String getQueueId() {
	return queueId;
}

public void setQueueId(String par_queueId) {
	queueId = par_queueId;
}

}
