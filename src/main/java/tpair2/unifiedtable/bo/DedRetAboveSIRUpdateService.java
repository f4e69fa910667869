package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.entityvo.grp21.DedRetAboveSIRPK;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;

/**
 * This class is responsible for performing the proper IUD operations 
 * on the DedRetAboveSIR table according to the defined TPAIR business rules.
 * It relies on the DedRetAboveSIRComparator to compare the values from the
 * client object with the "most recent" values from the database to determine
 * if the insert, update or delete operations are to be performed.
 */



public class DedRetAboveSIRUpdateService
{
  protected int 					auditTrailId;
  private Connection 		            dbConn;
  private DedRetAboveSIRBean            aDedRetAboveSIRBean;
  private DedRetAboveSIRComparator        aDedRetAboveSIRComparator;
  private DedRetAboveSIRVO                tableDedRetAboveSIRVO;
  private DedRetAboveSIRPK                aDedRetAboveSIRPK;

  public DedRetAboveSIRUpdateService()
   {
   }
  
  public DedRetAboveSIRUpdateService( Connection theConn, int auditTrailId )
    throws Exception
   {
    dbConn = theConn;
    this.auditTrailId = auditTrailId;
    aDedRetAboveSIRBean = new DedRetAboveSIRBean();
    aDedRetAboveSIRBean.setConnection( dbConn );
    aDedRetAboveSIRComparator = new DedRetAboveSIRComparator();
  
    tableDedRetAboveSIRVO = new DedRetAboveSIRVO();
  }

  // create a new DedRetAboveSIR value object
  public void create( DedRetAboveSIRVO userDedRetAboveSIRVO  )
    throws Exception
  {
   userDedRetAboveSIRVO.setExpirationRsnCd(" ");
   userDedRetAboveSIRVO.setTxnXpiryDt( TpairConstants.DEFAULT_EXP_DATE );
   userDedRetAboveSIRVO.setActiveSystemIn("Y");
   userDedRetAboveSIRVO.setAuditTrailId(auditTrailId);
   aDedRetAboveSIRBean.create( userDedRetAboveSIRVO );
  }
    
  // Update an existing DedRetAboveSIR value object
  public void update( DedRetAboveSIRVO userDedRetAboveSIRVO )
    throws Exception
  {
   // Same rule as the state table: with no active row, an update does nothing.
   aDedRetAboveSIRPK =  userDedRetAboveSIRVO.getDedRetAboveSIRPK();
   if( aDedRetAboveSIRBean.findActiveRow( aDedRetAboveSIRPK.getPolicyNo(),aDedRetAboveSIRPK.getPolicyEfctvDt(),aDedRetAboveSIRPK.getLayerSqn() ))
    {
     tableDedRetAboveSIRVO = aDedRetAboveSIRBean.getDedRetAboveSIRVO();
     // A difference expires the current row and inserts the client values as the new active row.
     // Equal values leave the table untouched.
     if( !aDedRetAboveSIRComparator.compareDedRetAboveSIR( userDedRetAboveSIRVO, tableDedRetAboveSIRVO ))
       {       
       expire  ( tableDedRetAboveSIRVO);
       create ( userDedRetAboveSIRVO );           
       }    
    }   
  }
   
  // Delete the existing DedRetAboveSIR value object
  public void delete( DedRetAboveSIRVO userDedRetAboveSIRVO )
    throws Exception
  {
  aDedRetAboveSIRPK = userDedRetAboveSIRVO.getDedRetAboveSIRPK();
  // With no active row, a delete does nothing. Otherwise the bean's value object is expired
  // and marked deleted.
  if( aDedRetAboveSIRBean.findActiveRow( aDedRetAboveSIRPK.getPolicyNo(),aDedRetAboveSIRPK.getPolicyEfctvDt(),aDedRetAboveSIRPK.getLayerSqn() ))
   {
   tableDedRetAboveSIRVO = aDedRetAboveSIRBean.getDedRetAboveSIRVO();
   expire  ( tableDedRetAboveSIRVO);
   createDelRow( tableDedRetAboveSIRVO );     
   }
  }
  
 
  public void deleteRow( DedRetAboveSIRVO userDedRetAboveSIRVO )
    throws Exception
  {
    // The passed object is changed in place: first it is expired with "COR", then it is inserted
    // as an inactive "DEL" row.
    expire( userDedRetAboveSIRVO  );
    createDelRow( userDedRetAboveSIRVO  );
  }
  
  protected void createDelRow( DedRetAboveSIRVO userDedRetAboveSIRVO  )
    throws Exception
  {
    // The "DEL" reason marks a row as deleted, while "COR" marks one as superseded.
    userDedRetAboveSIRVO.setExpirationRsnCd("DEL");
    userDedRetAboveSIRVO.setTxnXpiryDt( DateRoutine.getCurrentDate() );
    userDedRetAboveSIRVO.setActiveSystemIn("N");
    userDedRetAboveSIRVO.setAuditTrailId(auditTrailId);
    // Insert a new row of DedRetAboveSIR value object with the expire date equal to the currrent date.
    aDedRetAboveSIRBean.create( userDedRetAboveSIRVO );                                 
  }
  
  protected void expire( DedRetAboveSIRVO userDedRetAboveSIRVO  )
    throws Exception
  {
    userDedRetAboveSIRVO.setTxnXpiryDt( DateRoutine.getCurrentDate() );
    userDedRetAboveSIRVO.setExpirationRsnCd("COR");
    userDedRetAboveSIRVO.setActiveSystemIn("N");        
    aDedRetAboveSIRBean.update( userDedRetAboveSIRVO );
  }
}
