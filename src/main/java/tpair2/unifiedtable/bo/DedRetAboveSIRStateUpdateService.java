package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.entityvo.grp21.DedRetAboveSIRStatePK;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;

/**
 * This class is responsible for performing the proper IUD operations 
 * on the DedRetAbvSIRState table according to the defined TPAIR business rules.
 * It relies on the DedRetAboveSIRStateComparator to compare the values from the
 * client object with the "most recent" values from the database to determine
 * if the insert, update or delete operations are to be performed.
 */

public class DedRetAboveSIRStateUpdateService
{
  protected int 					auditTrailId;
  private Connection 		            dbConn;
  private DedRetAboveSIRStateBean     aDedRetAboveSIRStateBean;
  private DedRetAboveSIRStateComparator  aDedRetAboveSIRstateComparator;
  private DedRetAboveSIRStateVO        tableDedRetAboveSIRStateVO;
  private DedRetAboveSIRStatePK         aDedRetAboveSIRStatePK;

  public DedRetAboveSIRStateUpdateService()
    throws Exception
   {      
   }
  
  public DedRetAboveSIRStateUpdateService( Connection theConn, int auditTrailId )
    throws Exception
   {
    dbConn = theConn;  
    this.auditTrailId = auditTrailId; 
    aDedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
    aDedRetAboveSIRStateBean.setConnection( dbConn );
    aDedRetAboveSIRstateComparator = new DedRetAboveSIRStateComparator();
   
    tableDedRetAboveSIRStateVO = new DedRetAboveSIRStateVO();
  }

  // create a new DedRetAboveSIRState value object
  public void create( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO  )
    throws Exception
  {
   // Every new row starts active, with a blank expiry reason and the default far expiry date.
   userDedRetAboveSIRStateVO.setExpirationRsnCd(" ");
   userDedRetAboveSIRStateVO.setTxnXpiryDt( TpairConstants.DEFAULT_EXP_DATE );
   userDedRetAboveSIRStateVO.setActiveSystemIn("Y");
   userDedRetAboveSIRStateVO.setAuditTrailId(auditTrailId);
   aDedRetAboveSIRStateBean.create( userDedRetAboveSIRStateVO );
  }
    
  // Update an existing DedRetAboveSIRState value object
  public void update( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO )
    throws Exception
  {
   // If no active row exists, nothing is written. An update never creates the first row.
   aDedRetAboveSIRStatePK =  userDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
   if( aDedRetAboveSIRStateBean.findActiveRow( aDedRetAboveSIRStatePK.getPolicyNo(), aDedRetAboveSIRStatePK.getPolicyEfctvDt(),
                                               aDedRetAboveSIRStatePK.getStateId(), aDedRetAboveSIRStatePK.getLayerSqn() ))   
    {
      tableDedRetAboveSIRStateVO = aDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
      // Changes are never made in place. The old row is expired and a new active row is inserted,
      // which keeps history. Identical values write nothing.
      if( !aDedRetAboveSIRstateComparator.compareDedRetAboveSIRState( userDedRetAboveSIRStateVO, tableDedRetAboveSIRStateVO ))
      {       
        // The expire must run before the create, so that only one active row exists for the key.
        expire  ( tableDedRetAboveSIRStateVO);
        create ( userDedRetAboveSIRStateVO );           
      }    
    }  
   
  }
  
  // Delete the existing DedRetAboveSIRState value object
  public void delete( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO )
    throws Exception
  {
  aDedRetAboveSIRStatePK = userDedRetAboveSIRStateVO.getDedRetAboveSIRStatePK();
  // If no active row matches the key, nothing is written.
  if( !aDedRetAboveSIRStateBean.findActiveRow( aDedRetAboveSIRStatePK.getPolicyNo(), aDedRetAboveSIRStatePK.getPolicyEfctvDt(),
                                               aDedRetAboveSIRStatePK.getStateId(), aDedRetAboveSIRStatePK.getLayerSqn() ))
  {
    return;
  }
  tableDedRetAboveSIRStateVO = aDedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
  expire  ( tableDedRetAboveSIRStateVO);
  createDelRow( tableDedRetAboveSIRStateVO );     
  }
  
 
  public void deleteRow( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO )
    throws Exception
  {
    // Used when the caller already holds the table row. The same value object is updated to
    // expired, then inserted again as the deleted marker.
    expire( userDedRetAboveSIRStateVO  );
    createDelRow( userDedRetAboveSIRStateVO  );
  }  
  
  protected void createDelRow( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO  )
    throws Exception
  {
    // The deletion marker is an inactive "DEL" row stamped today, distinct from the "COR" expiry.
    userDedRetAboveSIRStateVO.setExpirationRsnCd("DEL");
    userDedRetAboveSIRStateVO.setTxnXpiryDt( DateRoutine.getCurrentDate() );
    userDedRetAboveSIRStateVO.setActiveSystemIn("N");
    userDedRetAboveSIRStateVO.setAuditTrailId(auditTrailId);
    // Insert a new row of DedRetAboveSIRState value object with the expire date equal to the currrent date.
    aDedRetAboveSIRStateBean.create( userDedRetAboveSIRStateVO );                                 
  }
  
  protected void expire( DedRetAboveSIRStateVO userDedRetAboveSIRStateVO  )
    throws Exception
  {
    // Expiry is done in place on the passed value object and written through update, so the
    // caller's object is changed.
    userDedRetAboveSIRStateVO.setTxnXpiryDt( DateRoutine.getCurrentDate() );
    userDedRetAboveSIRStateVO.setExpirationRsnCd("COR");
    userDedRetAboveSIRStateVO.setActiveSystemIn("N");        
    aDedRetAboveSIRStateBean.update( userDedRetAboveSIRStateVO );
  }
 }
