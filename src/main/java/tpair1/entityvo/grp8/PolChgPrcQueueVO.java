/*
 * Holds one queue entry: its key object, created with each instance, plus priority, status, start
 * and end timestamps, an elapsed-seconds count and an audit id. Values pass through the setters
 * unchanged.
 */
package tpair1.entityvo.grp8;

public class PolChgPrcQueueVO implements Cloneable {
	/**
	 * Created eagerly, so getPolChgPrcQueuePK().setQueueId(...) works on a new instance without a
	 * setter call first.
	 */
	private PolChgPrcQueuePK  polChgPrcQueuePK = new  PolChgPrcQueuePK ();
	private String prevReqQueueId;
	private short priorityCd;
	private java.sql.Timestamp queueItmStartTs;
	private java.sql.Timestamp queueItmEndTs;
	private String queueItemStatCd;
	/**
	 * Stored as given; this class never computes it from the start and end timestamps.
	 */
	private int secondsTakenCt;
	private int auditTrailId;

public PolChgPrcQueuePK getPolChgPrcQueuePK() {
	// Returns the live key, not a copy, so changes made to it alter this entry.
	return polChgPrcQueuePK;
}

public void setPolChgPrcQueuePK(PolChgPrcQueuePK par_PolChgPrcQueuePK) {
	polChgPrcQueuePK = par_PolChgPrcQueuePK;
}

public String getPrevReqQueueId() {
	return prevReqQueueId;
}

public void setPrevReqQueueId(String par_prevReqQueueId) {
	prevReqQueueId = par_prevReqQueueId;
}

public short getPriorityCd() {
	return priorityCd;
}

public void setPriorityCd(short par_priorityCd) {
	priorityCd = par_priorityCd;
}

public java.sql.Timestamp getQueueItmStartTs() {
	return queueItmStartTs;
}

public void setQueueItmStartTs(java.sql.Timestamp par_queueItmStartTs) {
	queueItmStartTs = par_queueItmStartTs;
}

public String getQueueItemStatCd() {
	return queueItemStatCd;
}

public void setQueueItemStatCd(String par_queueItemStatCd) {
	queueItemStatCd = par_queueItemStatCd;
}

public int getSecondsTakenCt() {
	return secondsTakenCt;
}

public void setSecondsTakenCt(int par_secondsTakenCt) {
	secondsTakenCt = par_secondsTakenCt;
}

public int getAuditTrailId() {
	return auditTrailId;
}

public void setAuditTrailId(int par_auditTrailId) {
	auditTrailId = par_auditTrailId;
}

public java.sql.Timestamp getQueueItmEndTs() {
	return queueItmEndTs;
}

public void setQueueItmEndTs(java.sql.Timestamp timestamp) {
	queueItmEndTs = timestamp;
}

}
