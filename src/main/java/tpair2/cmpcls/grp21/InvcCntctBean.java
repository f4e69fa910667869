/*
 * Maps rows of the TINVC_CNTCT table to and from an InvcCntctVO over a JDBC Connection given at
 * construction or through setConnection. Insert, update, delete and primary-key lookup each build
 * their PreparedStatement on first use, mark it with a boolean flag, and reuse it on later calls.
 * closeAllStatements closes whichever statements were built and clears their flags, so the next
 * call prepares again. Lookups read columns in colNames order, and retrieve copies them by
 * position into the shared VO and key objects, so each retrieval overwrites the values from the
 * one before.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2Bean;

import tpair2.entityvo.grp21.InvcCntctPK;
import tpair2.entityvo.grp21.InvcCntctVO;

public class InvcCntctBean extends Super2Bean {
	
	/**
	 * A single VO instance that retrieve fills in place; after setInvcCntctVO, later retrievals
	 * write into the object the caller passed in.
	 */
	private InvcCntctVO	invcCntctVO	= new InvcCntctVO();	// Link to the VO

	public InvcCntctVO getInvcCntctVO() throws Exception {
		return invcCntctVO;
	}

	public void setInvcCntctVO(InvcCntctVO par_VO) throws Exception {
		this.invcCntctVO = par_VO;
	}

    private Connection         theConnection;

	/**
	 * Only stores the connection; no statement is prepared until its operation is first called.
	 */
	public InvcCntctBean(Connection  theConn) throws SQLException {
    	super();
    	theConnection        = theConn;
	}
	
    @Override
    public void retrieve(ResultSet theResultSet) throws SQLException {
       // Columns are read by position, so this order must match colNames: id, name, phone, audit
       // trail id. The same key object is set on the VO for every row.
       int columnNo = 0;
       invcCntctPK.setAigContactId (theResultSet.getInt(++columnNo));
       invcCntctVO.setInvcCntctPK(invcCntctPK);    
       invcCntctVO.setContactNm (theResultSet.getString(++columnNo));
       invcCntctVO.setPhoneNo (theResultSet.getString(++columnNo));
       invcCntctVO.setAuditTrailId (theResultSet.getInt(++columnNo));
    }

    //  CLOSE OUT ALL PREPARED STATEMENTS:
    public void closeAllStatements() throws SQLException {
       // Each flag is reset along with the close, so a later create, update, delete or lookup
       // prepares a new statement; the getAll statement is tracked by null instead of a flag.
       if (createStmtPrep ) {
          createStmtPrep = false; createStmt.close();
       }
       if (updateStmtPrep) {
       	  updateStmtPrep = false; updateStmt.close();		
       }
       if (deleteStmtPrep) {
       	  deleteStmtPrep = false; deleteStmt.close();		
       }
       if (pkStmtPrep) {
       	  pkStmtPrep = false; pkStmt.close();		
       }
       if (selectStmt != null) {
          selectStmt.close(); selectStmt = null;
       }
    }
   
	@Override
	public void update() throws SQLException {
	}

    /**
     * Shared column list; its order fixes both the INSERT placeholders and the positions retrieve
     * reads.
     */
    private String colNames = "AIG_CONTACT_ID, CONTACT_NM, PHONE_NO, AUDIT_TRAIL_ID";

	private InvcCntctPK		invcCntctPK	= new InvcCntctPK();
	private PreparedStatement	createStmt;
	private boolean				createStmtPrep = false;
	private String				createSQL = "INSERT INTO TINVC_CNTCT(" +
						colNames + ") VALUES(?, ?, ?, ?)";
	
    public void create(InvcCntctVO parInvcCntctVO) throws SQLException {
       if (!createStmtPrep) {
          createStmtPrep = true;
          createStmt = super.createPreparedStatement(theConnection,createSQL);
       }  
       int columnNo = 0;                
       // Values are bound in colNames order, so a VO whose key id is 42 inserts a row with
       // AIG_CONTACT_ID 42.
       createStmt.setInt(++columnNo, parInvcCntctVO.getInvcCntctPK().getAigContactId());
       createStmt.setString(++columnNo, parInvcCntctVO.getContactNm());
       createStmt.setString(++columnNo, parInvcCntctVO.getPhoneNo());
       createStmt.setInt(++columnNo, parInvcCntctVO.getAuditTrailId());
       createStmt.executeUpdate();
    }

	private PreparedStatement	updateStmt;
	private boolean				updateStmtPrep = false;
	/**
	 * Parameter order differs from colNames: the three data columns come first and the key is
	 * bound last, at position 4.
	 */
	private String				updateSQL = "UPDATE TINVC_CNTCT SET CONTACT_NM = ?, PHONE_NO = ?, AUDIT_TRAIL_ID = ? WHERE AIG_CONTACT_ID = ?";

	private PreparedStatement	deleteStmt;
	private boolean				deleteStmtPrep = false;
	private String				deleteSQL = "DELETE FROM TINVC_CNTCT WHERE AIG_CONTACT_ID = ?";
	
    public void delete(InvcCntctPK parInvcCntctPK) throws SQLException {
       if (!deleteStmtPrep) {
          deleteStmtPrep = true;
          deleteStmt = super.createPreparedStatement(theConnection,deleteSQL);
       }
       int columnNo = 0;
       deleteStmt.setInt(++columnNo, parInvcCntctPK.getAigContactId());
       deleteStmt.executeUpdate();
    }
	
     private PreparedStatement  pkStmt;
     private boolean           pkStmtPrep = false;
     private String            pkSQL = "WHERE AIG_CONTACT_ID = ?";
     private String            selectSQL = "SELECT " + colNames + " FROM TINVC_CNTCT";
     // FINDER METHOD FOR GIVEN PRIMARY KEY:
     public boolean findByPrimaryKey(InvcCntctPK	parInvcCntctPK) throws SQLException {
        ResultSet 		theResultSet;
     	boolean			hasRow = false;
        // PREPARE STATEMENT:
        if (!pkStmtPrep) {
        	pkStmtPrep = true;
           // The lookup SQL is the plain select with the WHERE clause appended after a space.
           pkStmt = super.createPreparedStatement(theConnection,
               selectSQL + " " + pkSQL);
        	}

        int columnNo = 0;
        pkStmt.setInt(++columnNo, parInvcCntctPK.getAigContactId());
	                 // Execute the query:
	    theResultSet = pkStmt.executeQuery();
	    // Each matching row goes through retrieve, so if several match, the VO holds the last one.
	    // With no match, the VO keeps its earlier contents and false is returned.
	    while (theResultSet.next()) {
	            hasRow = true;
			retrieve(theResultSet);     
			}	       	
        return hasRow;
     }       

    public void update(InvcCntctVO parInvcCntctVO) throws SQLException {
       if (!updateStmtPrep) {
          updateStmtPrep = true;
          updateStmt = super.createPreparedStatement(theConnection,updateSQL);
       }                  

       int columnNo = 0;
       updateStmt.setString(++columnNo, parInvcCntctVO.getContactNm());
       updateStmt.setString(++columnNo, parInvcCntctVO.getPhoneNo());
       updateStmt.setInt(++columnNo, parInvcCntctVO.getAuditTrailId());
       // The key fills the fourth placeholder, matching the WHERE clause at the end of updateSQL.
       updateStmt.setInt(++columnNo, parInvcCntctVO.getInvcCntctPK().getAigContactId());
       updateStmt.executeUpdate();
    }
    
///////////////////////////////////////
//                                   //
//   Delegate Methods start here     //
//                                   //
///////////////////////////////////////          

    private String 			allRecsSQL = "SELECT " + colNames + " FROM TINVC_CNTCT order by AIG_CONTACT_ID";
    private String			invcCntctCd;
    private String			invcCntctDs;    
    private PreparedStatement  selectStmt;
	
    /**
     * This form leaves the connection null, so setConnection must be called before any database
     * method.
     */
    public InvcCntctBean () {}  // End of No Arg Constructor
     
    /**
     * Prepares a new statement on every call after closing the previous one, and
     * closeAllStatements also closes it; rs holds the open result.
     */
    public void getAll () throws SQLException {
       if (selectStmt != null) {
          selectStmt.close();
       }
       selectStmt       = super.createPreparedStatement(theConnection, allRecsSQL);
       rs  = selectStmt.executeQuery();
    } // End of getAll
  
    public String getInvcCntctCd () throws SQLException {
       return(invcCntctCd);
    } // End of getInvcCntctCd
  
    public String getInvcCntctDs () throws SQLException {
       return(invcCntctDs);
    } // End of getInvcCntctDs
  

// Set Connection method:
	public void setConnection (Connection	theConn) throws SQLException {
		theConnection	= theConn;
	} // end of setConnection
} // end of InvcCntctBean
