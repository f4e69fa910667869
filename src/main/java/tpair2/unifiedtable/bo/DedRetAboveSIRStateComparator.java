package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;

/**
 * This class defines a Comparator for the DedRetAboveSIRSTATE Unified Table.
 * It is responsible for comparing the corresponding values from the client
 * and the value objects from the database. 
 */

public class DedRetAboveSIRStateComparator
{
  public DedRetAboveSIRStateComparator()
  {
  }
  
  /**
   * Returns true only when all eight fields match. Strings are compared after trimming, so padded
   * database values equal unpadded client values. Any null string field throws instead of
   * returning false.
   */
  public boolean compareDedRetAboveSIRState( DedRetAboveSIRStateVO userDedRetStateVO, 
                                            DedRetAboveSIRStateVO tableDedRetStateVO )
   throws Exception
 {
  
  // compare the captive indicators
   if( userDedRetStateVO.getCaptiveInd().trim().equals( tableDedRetStateVO.getCaptiveInd().trim()))
    {
     // compare the coverage type 
     if( userDedRetStateVO.getCoverageType().trim().equals( tableDedRetStateVO.getCoverageType().trim() )) 
       {
        // compare the payment plan
        if( userDedRetStateVO.getPaymentPlan() == tableDedRetStateVO.getPaymentPlan() )
          {
          // compare the expense types
          if( userDedRetStateVO.getExpenseType() == tableDedRetStateVO.getExpenseType() )
           {
            //compare excess expense percentage
            if( userDedRetStateVO.getExcessExpensePC() == tableDedRetStateVO.getExcessExpensePC() )
             {
             // compare the layer amounts
             if( userDedRetStateVO.getLayerAmt() == tableDedRetStateVO.getLayerAmt() )
              {
              // compare the prepaid installment plans
              if( userDedRetStateVO.getPrepaidInstallPlan().trim().equals( tableDedRetStateVO.getPrepaidInstallPlan().trim() ))
               {
                // compare the change reason code
               if( userDedRetStateVO.getChangeRsnCd().trim().equals( tableDedRetStateVO.getChangeRsnCd().trim()))
                 { return true ; }
               else                 
                 {return false;}
               }
              else
               {return false;}
              }
             else
              {return false;}
             }
            else
             {return false;}
            }
          else
           {return false;}
          }
        else
         {return false;}
        }
      else  
        {return false;}
      }
   else
   {return false;}    
  }
}
