/*
 * Holds the search values for a location-code query and extends QueryParms. Unlike
 * LocationCodeCommandParm, its strings have no defaults and start null, and its ints start at 0. A
 * caller must therefore set each value it relies on before use.
 */
package tpair1.locationcode.servlets;

import java.sql.Date;
import java.sql.Timestamp;

import tpair1.common.QueryParms;

public class LocationCodeQueryParms extends QueryParms {
   /**
    * Zero means no TPA or policy has been set.
    */
   private int tpaId;
   private String tpaName;
   private String clientId;
   private String groupCd;
	private String locationNo;

   private int policyNo;
   
   /**
    * Both policy dates are null until set.
    */
   private Date policyEfctvDate;
   private Date policyXpirtnDate;

   /**
    * The transaction entry timestamp, null until set.
    */
   private Timestamp txnEntryTs;
   
// GET ===========================================
   public int getTpaId() { return tpaId; }
   public String getTpaName() { return tpaName; }

   public String getClientId() { return clientId; } 
   public String getGroupCd() { return groupCd; } 
   public String getLocationNo() { return locationNo; } 
   public int getPolicyNo() { return policyNo; }

// SET ===========================================
   public void setClientId(String value) { clientId = value; } 
   public void setGroupCd(String value) { groupCd = value; } 
   public void setLocationNo(String value) { locationNo = value; } 
   public void setTpaName(String value) { tpaName = value; } 

   public void setPolicyNo(int value) { policyNo = value; }
   public void setTpaId(int value) { tpaId = value; }

   
   public Date getPolicyEfctvDate() { return policyEfctvDate; }
   public Date getPolicyXpirtnDate() { return policyXpirtnDate; }

   public void setPolicyEfctvDate(Date value) { policyEfctvDate = value; }
   public void setPolicyXpirtnDate(Date value) { policyXpirtnDate = value; }

   public Timestamp getTxnEntryTs() { return txnEntryTs; }

   public void setTxnEntryTs(Timestamp value) { txnEntryTs = value; }

}
