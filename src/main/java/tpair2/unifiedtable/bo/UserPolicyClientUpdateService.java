/*
 * Maintains the client rows attached to a policy and TPA id from user input. Each method looks
 * rows up through the inherited policyClientBean and writes through the inherited value objects,
 * so one instance's calls share that state. Rows whose source code is "DMS" are deactivated, with
 * a delete row added when the call is a delete, while other rows are expired with reason "COR",
 * expired, or deleted. create(ArrayList) stamps each item with this service's source code and a
 * month-end valuation date before either updating a matching stored row or inserting it. The
 * list-based deletes first copy every matching active row as a clone and only then modify them.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.PolicyClientVO;

public class UserPolicyClientUpdateService extends PolicyClientUpdateService {

	/**
	 * Iterator over the clone list, reset on each list-based delete.
	 */
	private ListIterator policyClientVODeletedIterator;
	/**
	 * Shared by delete(int, Date) and deleteNullClientId; each clears it first, so rows from an
	 * earlier call are not processed again.
	 */
	private ArrayList policyClientVODeletedList = new ArrayList();

	public UserPolicyClientUpdateService(Connection theConn, int aAuditTrailId,String aSystemSrcCd)
			throws Exception {
		super(theConn, aAuditTrailId,aSystemSrcCd);
	}

	public void update(int aPolicyNo, Date aPolicyEfctvDt, short aTpaId, String aClientCd,Date aValEfctvDt, Date aValXpiryDt) throws Exception
	{
		  // The lookup key is TPA id, client code, policy number and policy effective date, in
		  // that order.
		  policyClientBean.findActiveRow(aTpaId, aClientCd, aPolicyNo, aPolicyEfctvDt);
		  if (policyClientBean.next())
		  {
			  policyClientVO = policyClientBean.getPolicyClientVO();
		      // A replacement happens only when either valuation date differs; with both dates
		      // equal, nothing is written.
		      if ((!policyClientVO.getValuationEfctvDt().equals(aValEfctvDt)) ||
		    	  (!policyClientVO.getValuationXpiryDt().equals(aValXpiryDt)))
		      {   //deactivate the user client, if it is a DMS row
		    	  //expire the user client, if it is a user row, and what we have now is updated val date
		    	 if (policyClientVO.getPolSystemSrcCd().trim().equals("DMS"))
		    	 {
		    	     super.deactivate(policyClientVO);
		    	 }
		    	 else
		    	 {
		    	     super.expire(policyClientVO,"COR");
		    	 }
		    	      //create a new active row
		    	      policyClientVO.setValuationEfctvDt(aValEfctvDt);
		    	      policyClientVO.setValuationXpiryDt(aValXpiryDt);
		    	      // The object just deactivated or expired is reused with the new valuation
		    	      // dates, so the new active row carries over the old row's other field
		    	      // values.
		    	      super.createActiveRow(policyClientVO);

		     }
		  }
	}

	public void create(int aPolicyNo, Date aPolicyEfctvDt, short aTpaId,
                        String aClientCd,Date aValEfctvDt, Date aValXpiryDt)
		throws Exception
	{
		 policyClientBean.findActiveRow(aTpaId, aClientCd,aPolicyNo,aPolicyEfctvDt);
			 // Inserts only when no active row exists for this key; a repeated create leaves the
			 // existing row unchanged.
			 if (!policyClientBean.next())
			 {

			   // Fields not set here keep whatever the shared value object held from an earlier
			   // call.
			   policyClientVO.setTpaId(aTpaId);
			   policyClientVO.setClientCd(aClientCd);
			   policyClientVO.setPolicyNo(aPolicyNo);
			   policyClientVO.setPolicyEfctvDt(aPolicyEfctvDt);
			   policyClientVO.setValuationEfctvDt(aValEfctvDt);
			   policyClientVO.setValuationXpiryDt(aValXpiryDt);

				super.createActiveRow(policyClientVO);
			  }
	}


  public void create(ArrayList userPolClientList) throws Exception
  {
	Iterator polClientIterator =null;
	  polClientIterator = userPolClientList.iterator();
	  while (polClientIterator.hasNext())
	  {
	       listPolicyClientVO = (PolicyClientVO)polClientIterator.next();
	       // The items in the caller's list are modified in place: each gets this service's source
	       // code, and its valuation effective date becomes the last day of its policy effective
	       // date's month (a policy effective mid-month gets that month's final day).
	       listPolicyClientVO.setPolSystemSrcCd(systemSrcCd);
	       listPolicyClientVO.setValuationEfctvDt(DateRoutine.getLastDateOfMonth(listPolicyClientVO.getPolicyEfctvDt()));

	       // The primary key includes the source code and transaction entry timestamp, so only a
	       // row stored by this source with the same timestamp matches.
	       if (policyClientBean.findByPrimaryKey(listPolicyClientVO.getTpaId(),
	                                           listPolicyClientVO.getClientCd(),
	                                           listPolicyClientVO.getPolicyNo(),
	                                           listPolicyClientVO.getPolicyEfctvDt(),
	                                           listPolicyClientVO.getPolSystemSrcCd(),
	                                           listPolicyClientVO.getTxnEntryTs()
	                                         ))
	        {
	        	tablePolicyClientVO= policyClientBean.getPolicyClientVO();
	        	// An expiry date other than the default marks a previously deleted row; that row
	        	// is updated in place from the list item with a blank expiration reason, and a row
	        	// still active with the default date gets a new active row instead.
	        	if (DateRoutine.compareDate(
						tablePolicyClientVO.getTxnXpiryDt().toString(),
						TpairConstants.DEFAULT_EXP_DATE.toString())!=0)//the row indicates deleted row
	        	{
	        		listPolicyClientVO.setExpirationRsnCd("");
	        		policyClientBean.update(listPolicyClientVO);
	        	}
	        	else
	        	 super.createActiveRow(listPolicyClientVO);
	        }
	       else
	      	 super.createActiveRow(listPolicyClientVO);
		   }
	}


  public void delete(int aPolicyNo, Date aPolicyEfctDt)
		  throws Exception {
		  policyClientVODeletedList.clear();

		  policyClientBean.findActiveRow(aPolicyNo,aPolicyEfctDt);

		  while (policyClientBean.next()) {

				// Collects every active row first, so no row is changed while the bean is still
				// being iterated.
				policyClientVODeletedList.add(policyClientBean.getPolicyClientVO().createClone());
		  }

		  policyClientVODeletedIterator = policyClientVODeletedList.listIterator();

		  while(policyClientVODeletedIterator.hasNext())
		  {
			  policyClientVO = (PolicyClientVO) policyClientVODeletedIterator.next();
			  // The source code is trimmed and compared case-insensitively, as in the
			  // single-client delete.
			  if ((policyClientVO.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS")) )
			  {
		       	super.deactivate(policyClientVO);
		        super.createDelRow(policyClientVO);
			  }
			  else
				  super.deleteRow(policyClientVO);
		  }
	  }

   /**
    * Expires only the first active row without a client; deleteNullClientId below expires every
    * such row.
    */
   public void deleteNullClientIds(int aPolicyNo, Date aPolicyEfctvDt, short aTpaId) throws Exception
	{
		 policyClientBean.findActiveRowWithOutClient(aTpaId,aPolicyNo,aPolicyEfctvDt);
		 if (policyClientBean.next())
		 {
				policyClientVO=policyClientBean.getPolicyClientVO();
				super.expireRow(policyClientVO);
		 }
	}

   public void deleteNullClientId(int aPolicyNo, Date aPolicyEfctvDt, short aTpaId)
		  throws Exception
	  {
			policyClientVODeletedList.clear();
			policyClientBean.findActiveRowWithOutClient(aTpaId,aPolicyNo,aPolicyEfctvDt);

			while (policyClientBean.next())
			{
					// Same copy-then-modify pattern as delete(int, Date).
					policyClientVODeletedList.add(policyClientBean.getPolicyClientVO().createClone());
			}

		    policyClientVODeletedIterator = policyClientVODeletedList.listIterator();

			  while(policyClientVODeletedIterator.hasNext())
			  {
				  policyClientVO = (PolicyClientVO) policyClientVODeletedIterator.next();
				  super.expireRow(policyClientVO);
			  }
	  }

	public void delete( int aPolicyNo, Date aPolicyEfctvDt, short aTpaId, String aClientCd)
		throws Exception
	{
			 policyClientBean.findActiveRow(aTpaId, aClientCd,aPolicyNo, aPolicyEfctvDt);

			  	if (policyClientBean.next())
			  	{

					policyClientVO = policyClientBean.getPolicyClientVO();
					// DMS rows are deactivated and marked by a delete row; other rows are removed
					// with deleteRow.
					if (policyClientVO.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS"))
					{
	    				super.deactivate(policyClientVO);
	    				super.createDelRow(policyClientVO);
					}
					else
						super.deleteRow(policyClientVO);
			 }
	}
}
