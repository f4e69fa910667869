package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp21.PolicyLayerCommentBean;
import tpair2.entityvo.grp21.PolicyLayerCommentVO;

/**
 * Bean for handling the UI of a policy layer comment.
 */
public class PolicyLayerCommentUIBean
	{
		//the keys
		private int policyNo;
		private Date policyEfctvDt;
	    private String layerRuleType;
	    private String layerRuleSubType;
	    private short layerNo;
	    
		//fields needed by the UI page
		private String comments;
		private String lastChangeUserId;
		private Timestamp lastUpdateTimeStamp;
		private int auditTrailId;
		
		private PolicyLayerCommentBean policyLayerCommentBean;
		private AuditTrlBean auditTrlBean;
		
	    //Database record
	    private PolicyLayerCommentVO policyLayerCommentVO;
		
		/**
		 * Constructor
		 * @param par_connection
		 * @throws Exception
		 */
		public PolicyLayerCommentUIBean(Connection par_connection) throws Exception
			{
				// Both helper beans share the caller's connection; this bean does not close it.
				policyLayerCommentBean = new PolicyLayerCommentBean(par_connection);
				auditTrlBean = new AuditTrlBean();
				auditTrlBean.setConnection(par_connection);
			}
		
	    /**
	     * Loads the comment and its last change audit data for the given layer key.
	     * @param par_policyNo
	     * @param par_policyEfctvDt
	     * @param par_layerRuleType
	     * @param par_layerRuleSubType
	     * @param par_layerNo
	     * @throws Exception
	     */
		public void populate(int par_policyNo, Date par_policyEfctvDt, String par_layerRuleType, String par_layerRuleSubType, short par_layerNo)
			throws Exception
			{
				this.setPolicyNo(par_policyNo);
				this.setPolicyEfctvDt(par_policyEfctvDt);
				this.setLayerNo(par_layerNo);
				this.setLayerRuleType(par_layerRuleType);
				this.setLayerRuleSubType(par_layerRuleSubType);
				
				// The lookup is keyed on all five values just stored, so they must be set before
				// this call. If no current row is found, comments and the audit trail id keep
				// whatever they held before.
				if (policyLayerCommentBean.findCurrentRow(policyNo, policyEfctvDt, layerNo, layerRuleType, layerRuleSubType))
					{
						policyLayerCommentVO = policyLayerCommentBean.getPolicyLayerCommentVO();
						this.setComments(policyLayerCommentVO.getCommentTx());
					    auditTrlBean.setAuditTrailId(policyLayerCommentVO.getAuditTrailId());
					}

					
				// This runs even when no comment row was found, so it then looks up whatever audit
				// trail id the audit bean already had; the user id and timestamp are only
				// overwritten when that lookup succeeds.
				if (auditTrlBean.findByPrimaryKey())
					{
						setLastChangeUserId(auditTrlBean.getUsrId());
						setLastUpdateTimeStamp(auditTrlBean.getUsrTs());
					}
			}

		/**
		 * Gets the comments
		 * @return Returns a String
		 */
		public String getComments()
			{
				return comments;
			}
		/**
		 * Sets the comments
		 * @param comments The comments to set
		 */
		public void setComments(String comments)
			{
				this.comments = comments;
			}
		/**
		 * Gets the lastChangeUserId
		 * @return Returns a String
		 */
		public String getLastChangeUserId()
			{
				return lastChangeUserId;
			}
		/**
		 * Sets the lastChangeUserId
		 * @param lastChangeUserId The lastChangeUserId to set
		 */
		public void setLastChangeUserId(String lastChangeUserId)
			{
				this.lastChangeUserId = lastChangeUserId;
			}
		/**
		 * Gets the lastUpdateTimeStamp
		 * @return Returns a String
		 */
		public String getLastUpdateTimeStamp()
			{
				// The stored value is a Timestamp, but the page gets a formatted String.
				String formattedLastUpdatedTimeStamp = null;
				if(lastUpdateTimeStamp != null)
				{
					formattedLastUpdatedTimeStamp = lastUpdateTimeStamp.toString();
				}
				// Reorders the timestamp's string form into month/day/year hour:minute by fixed
				// character positions, dropping seconds and fractions. For example 2009-03-07
				// 14:05:33.0 becomes 03/07/2009 14:05. A null timestamp gives null.
				formattedLastUpdatedTimeStamp =  	formattedLastUpdatedTimeStamp != null ? formattedLastUpdatedTimeStamp.substring(5,7) + "/" +
													formattedLastUpdatedTimeStamp.substring(8,10) + "/" +
													formattedLastUpdatedTimeStamp.substring(0,4) + " " +
													formattedLastUpdatedTimeStamp.substring(11,13) + ":" +
													formattedLastUpdatedTimeStamp.substring(14,16) : null;
				return formattedLastUpdatedTimeStamp;
			}
		/**
		 * Sets the lastUpdateTimeStamp
		 * @param lastUpdateTimeStamp The lastUpdateTimeStamp to set
		 */
		public void setLastUpdateTimeStamp(Timestamp lastUpdateTimeStamp)
			{
				this.lastUpdateTimeStamp = lastUpdateTimeStamp;
			}

		/**
		 * @return Returns the layerNo.
		 */
		public short getLayerNo()
			{
				return layerNo;
			}
		/**
		 * @param layerNo The layerNo to set.
		 */
		public void setLayerNo(short layerNo)
			{
				this.layerNo = layerNo;
			}
		/**
		 * @return Returns the layerRuleSubType.
		 */
		public String getLayerRuleSubType()
			{
				return layerRuleSubType;
			}
		/**
		 * @param layerRuleSubType The layerRuleSubType to set.
		 */
		public void setLayerRuleSubType(String layerRuleSubType)
			{
				this.layerRuleSubType = layerRuleSubType;
			}
		/**
		 * @return Returns the layerRuleType.
		 */
		public String getLayerRuleType()
			{
				return layerRuleType;
			}
		/**
		 * @param layerRuleType The layerRuleType to set.
		 */
		public void setLayerRuleType(String layerRuleType)
			{
				this.layerRuleType = layerRuleType;
			}
		/**
		 * @return Returns the policyEfctvDt.
		 */
		public String getPolicyEfctvDt()
			{
				// Returned as display text rather than a Date, so the page never formats it
				// itself.
				return DateRoutine.getDisplayDate(policyEfctvDt);
			}
		/**
		 * @param policyEfctvDt The policyEfctvDt to set.
		 */
		public void setPolicyEfctvDt(Date policyEfctvDt)
			{
				this.policyEfctvDt = policyEfctvDt;
			}
		/**
		 * @return Returns the policyNo.
		 */
		public int getPolicyNo()
			{
				return policyNo;
			}
		/**
		 * @param policyNo The policyNo to set.
		 */
		public void setPolicyNo(int policyNo)
			{
				this.policyNo = policyNo;
			}
	}
