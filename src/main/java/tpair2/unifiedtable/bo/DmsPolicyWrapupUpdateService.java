/*
 * Reconciles the stored policy wrapup rows of one policy and effective date with a user-supplied
 * list, acting for one system source code that starts as "DMS" and can be replaced through
 * setSystemSrcCd. update first deletes rows returned by findInActiveRowBySysSrcCd whose start
 * policy number is absent from the user list. It then lets PolicyWrapupAnalyzer split the list
 * into new, deleted and changed rows, which performInsert, performDelete and performChange handle
 * in that order. Each bean find call repositions its cursor, and the fields tablePolicyWrapupVO
 * and userPolicyWrapupVO carry the current rows between methods.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.entityvo.grp21.PolicyWrapupVO;

public class DmsPolicyWrapupUpdateService extends PolicyWrapupUpdateService {

 private PolicyWrapupAnalyzer policyWrapupAnalyzer; 
 private PolicyWrapupComparator policyWrapupComparator;
 private PolicyWrapupVO userPolicyWrapupVO; 
 private PolicyWrapupVO tablePolicyWrapupVO;  
 private PolicyWrapupBean policyWrapupBean;   
 private int auditTrailId;
 private int policyNo;
 private Date policyEfctvDt;
 private String userSystemSrcCd = "DMS";
 private ListIterator userPolicyWrapupList; 

 public DmsPolicyWrapupUpdateService(Connection par_connection,
                                     int par_auditTrailId)
                                    throws Exception
 {
  super(par_connection, par_auditTrailId,  "DMS");
  
  auditTrailId           = par_auditTrailId;
  policyWrapupAnalyzer   = new PolicyWrapupAnalyzer(par_connection);
  
  policyWrapupComparator = new PolicyWrapupComparator();
  
  userPolicyWrapupVO   = new PolicyWrapupVO(); 
  tablePolicyWrapupVO  = new PolicyWrapupVO();  
  policyWrapupBean     = new PolicyWrapupBean(par_connection);

 } 

 public void create(ListIterator par_newPolicyWrapupList)
             throws Exception
 {
   performInsert(par_newPolicyWrapupList);
 }

 /**
  * Stores the user's values as a non-active row under this service's source code, with the default
  * expiry date and a blank expiration reason; performChange uses it when another source holds the
  * active row.
  */
 private void createInactiveRow(PolicyWrapupVO par_policyWrapupVO)
                 throws Exception
 { 
  par_policyWrapupVO.setAuditTrailId(auditTrailId);
  par_policyWrapupVO.setExpirationRsnCd(" ");
  par_policyWrapupVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
  par_policyWrapupVO.setActiveSystemIn("N");

  par_policyWrapupVO.getPolicyWrapupPK().setPolSystemSrcCd(userSystemSrcCd);
  policyWrapupBean.create(par_policyWrapupVO); 
 }

 public void deleteAll(int   par_policyNo,
                       Date par_policyEfctvDt)
                throws Exception   
 {
  // Deletes every row this lookup returns for the policy and date, whatever its source;
  // tablePolicyWrapupVO is set first because performDelete() deletes the row that field holds.
  policyWrapupBean.findRowByPolicy(par_policyNo, par_policyEfctvDt);   
  while (policyWrapupBean.next())
   {
    tablePolicyWrapupVO =  policyWrapupBean.getPolicyWrapupVO();         
    performDelete();    
   }
 }

 /**
  * For each changed user row, finds the active row for its start policy number and does nothing if
  * there is none. If this source owns the active row, that row is expired and replaced only when
  * the values differ. If another source owns it and the values match, that row is deactivated, any
  * own row is expired and a new row is created through createRow. If the values differ, the other
  * source stays active and the user values become an inactive own row, replacing an existing own
  * row only when its values differ too.
  */
 private void performChange(ListIterator par_userPolicyWrapupIterator) 
          throws Exception   
 { 
   while(par_userPolicyWrapupIterator.hasNext())
    {
     userPolicyWrapupVO = (PolicyWrapupVO)par_userPolicyWrapupIterator.next();
     if ( policyWrapupBean.findActiveRow(policyNo , policyEfctvDt,
                      userPolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo()) )
      {          
       tablePolicyWrapupVO = policyWrapupBean.getPolicyWrapupVO();   
       if (tablePolicyWrapupVO.getPolicyWrapupPK().getPolSystemSrcCd().trim().equals(userSystemSrcCd) )
        {
         if (! policyWrapupComparator.compare(userPolicyWrapupVO, tablePolicyWrapupVO) )
          {
            super.expire(tablePolicyWrapupVO);   
            super.createRow(userPolicyWrapupVO);  
          }  
        }
       else
        {
         if ( policyWrapupComparator.compare(userPolicyWrapupVO, tablePolicyWrapupVO) )
          {
            deactivate(tablePolicyWrapupVO);   
            
            policyWrapupBean.findRowBySystemSrc(policyNo , policyEfctvDt,
                              userPolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo(),
                               userSystemSrcCd);
                               
            if (policyWrapupBean.next())
             {            
               tablePolicyWrapupVO =  policyWrapupBean.getPolicyWrapupVO(); 
               super.expire(tablePolicyWrapupVO);
             }
             
            super.createRow(userPolicyWrapupVO);  
          }
         else
          {
            policyWrapupBean.findRowBySystemSrc(policyNo , policyEfctvDt,
                             userPolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo(),
                              userSystemSrcCd);            
            if (policyWrapupBean.next())
             {           
               tablePolicyWrapupVO =  policyWrapupBean.getPolicyWrapupVO();    
               if (! policyWrapupComparator.compare(userPolicyWrapupVO, tablePolicyWrapupVO) )
                {             
                 super.expire(tablePolicyWrapupVO);
                 createInactiveRow(userPolicyWrapupVO);              
                }   
             }
            else            
              createInactiveRow(userPolicyWrapupVO); 
          } 
        }  
      } 
    }
 }

 /**
  * Deletes only the rows from this list whose source code equals this service's code, ignoring
  * case; rows of other sources stay.
  */
 private void performDelete(ListIterator par_userPolicyWrapupIterator)
     throws Exception 
 { 
 
 while(par_userPolicyWrapupIterator.hasNext())
  {
   tablePolicyWrapupVO = (PolicyWrapupVO)par_userPolicyWrapupIterator.next();
   if (tablePolicyWrapupVO.getPolicyWrapupPK().getPolSystemSrcCd().trim().
            	               equalsIgnoreCase(userSystemSrcCd))
        performDelete();  
  }        
 }


 /**
  * Creates a user row only when the bean finds no row of this source for the same policy number,
  * effective date and start policy number; the key comes from each row's own primary key, so
  * create can run before update has set policyNo.
  */
 private void performInsert(ListIterator par_userPolicyWrapupIterator )
                     throws Exception 
 { 
   while(par_userPolicyWrapupIterator.hasNext())
    {
    
     userPolicyWrapupVO = (PolicyWrapupVO)par_userPolicyWrapupIterator.next();

     policyWrapupPK = userPolicyWrapupVO.getPolicyWrapupPK();   
    
     policyWrapupBean.findRowBySystemSrc(policyWrapupPK.getPolicyNo(),
                                         policyWrapupPK.getPolicyEfctvDt(),
                                         policyWrapupPK.getStartPolicyNo(),
                                         userSystemSrcCd);                                                                             

     if (!policyWrapupBean.next())
       super.createRow(userPolicyWrapupVO); 
    }
 }

public void update (int par_policyNo,
                    Date par_policyEfctvDt,
                    ListIterator par_userPolicyWrapupList ) 
             throws Exception
{

  policyNo = par_policyNo; 
  policyEfctvDt = par_policyEfctvDt;
  

  policyWrapupBean.findInActiveRowBySysSrcCd(policyNo, policyEfctvDt, userSystemSrcCd);
  userPolicyWrapupList =  par_userPolicyWrapupList;

  // Each stored row with no matching start policy number in the user list is deleted; the list is
  // rewound after every row because compareDms leaves it partly consumed, and once the loop has
  // run this also leaves it at its start for the analyzer.
  while (policyWrapupBean.next())
  { 
    tablePolicyWrapupVO = policyWrapupBean.getPolicyWrapupVO();           
    if(!compareDms())
     performDelete(); 
    setPolicyWrapupList();
  }

  policyWrapupAnalyzer.analyze( policyNo, policyEfctvDt, userPolicyWrapupList);
 
  if (policyWrapupAnalyzer.getNewPolicyWrapupList().hasNext())
   performInsert(policyWrapupAnalyzer.getNewPolicyWrapupList());

  if (policyWrapupAnalyzer.getDeletedPolicyWrapupList().hasNext())
   performDelete(policyWrapupAnalyzer.getDeletedPolicyWrapupList());

  if (policyWrapupAnalyzer.getChangedPolicyWrapupList().hasNext())  
   performChange(policyWrapupAnalyzer.getChangedPolicyWrapupList());

}

// Looks for a user row with the same start policy number as the current table row.
private boolean compareDms()
{
  boolean match = false; 
  // Returns true at the first equal start policy number, leaving the iterator just past that row
  // and userPolicyWrapupVO on it; an empty or already exhausted list gives false.
  userPolicyWrapupVO = null;

  
  while(userPolicyWrapupList.hasNext())
   {

    userPolicyWrapupVO = (PolicyWrapupVO)userPolicyWrapupList.next();

    if(userPolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo() ==
        tablePolicyWrapupVO.getPolicyWrapupPK().getStartPolicyNo())
     {
      match = true; 
      return  match; 
     }
   }
  return  match; 
}

 /**
  * Takes no argument and deletes the row held in tablePolicyWrapupVO, so callers must load that
  * field first.
  */
 public void performDelete() 
          throws Exception   
 {     
    super.deleteRow(tablePolicyWrapupVO); 
 }
 

// Rewinds the user list to its start.
private void setPolicyWrapupList()
{
  while ( userPolicyWrapupList.hasPrevious())
     userPolicyWrapupList.previous();
}

public void setSystemSrcCd (String par_SystemSrcCd)
{
  userSystemSrcCd = par_SystemSrcCd;
}

}
