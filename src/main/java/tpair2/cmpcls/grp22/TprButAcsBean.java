package tpair2.cmpcls.grp22;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.Super2ReadBean;

import tpair2.entityvo.grp22.TprButAcsPK;
import tpair2.entityvo.grp22.TprButAcsVO;

/** The structure used to map the columns from table TTPR_SCR_OBJ_ACS.*/

public class TprButAcsBean extends Super2ReadBean	{

	/** field storing USR_GRP_ID.*/
	private String groupId;

	/** SPECTP:TPR:All fields of the standard are declared & initialized accordingly.*/
	private TprButAcsVO tprButAcsVO;
	
	/** field storing USER_ID.*/
	private String tpairUsrId;
	/** field storing BUTTON_ID.*/
	private String buttonId;
	/** field storing SCRN_ID.*/
	private String scrnId;    	
	/** field storing BTN_ACS_EFCTV_DT.*/
	private Date butAcsEfctvDt; 	

	/**
	 * Has no constructor argument. setConnection must run before either find method prepares a
	 * statement.
	 */
	private Connection theConnection;
	
	
	public String getTpairUsrId(){
		return tpairUsrId;
	} 

	public void setTpairUsrId(String par_tpairUsrId){
		tpairUsrId = par_tpairUsrId ;
	} 
	
	public String getButtonId(){
		return buttonId;
	} 
	
	public void setButtonId(String par_buttonId){
		buttonId = par_buttonId ;
	} 
	
	public String getScrnId(){
		return scrnId;
	}

	public void setScrnId(String par_scrnId){
		scrnId = par_scrnId ;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setGroupId(String par_groupId){
		groupId = par_groupId ;
	}

	/** SUPER :Rtrives the button access records in to the variables acccroding to the vo object.
	 *
	 * @throws SQLException If any
	 * @see Super2ReadBean#retrieve(ResultSet)
	 */
	@Override
	public void retrieve(ResultSet rs) throws SQLException
	{
		// Columns are read by position, so the select list must keep this order: user, group,
		// screen, object id, object description, expiry date, audit id. Column 5 is the
		// description text, which the value object does not hold, so it is not read.
		tprButAcsVO.getTprButAcsPK().setTpairUsrId(rs.getString(1));
		tprButAcsVO.getTprButAcsPK().setUsrGrpId(rs.getString(2));
		tprButAcsVO.getTprButAcsPK().setScrnId(rs.getString(3));
		tprButAcsVO.getTprButAcsPK().setButtonId(rs.getString(4));
		tprButAcsVO.setButAcsExpDt(rs.getDate(6));
		tprButAcsVO.setAuditTrailId(rs.getInt(7));
	}

    /** A String literal containing the custom SQL string for fetching data.*/
 	private String colNames =
 			"TPAIR_USR_ID, " +
			"USR_GRP_ID, " +
			"SCRN_ID," +
			"SCREEN_OBJECT_ID, " +
			"SCREEN_OBJECT_DS, " +
			"SCR_OBJ_XPIRY_DT," +
			"AUDIT_TRAIL_ID";


 	/**
 	 * pkSQL is appended directly after the trailing space of this text.
 	 */
 	private String selectSQL  = "SELECT " +  colNames +  " FROM TTPR_SCR_OBJ_ACS ";
 	

 //get all button names
 	
 	private String colButtonNames =

		"SCREEN_OBJECT_ID";
 	
 	/**
 	 * Selects only the object id column, which findByUserGroupAndScreen reads as column 1.
 	 */
 	private String selectButtonSQL  = "SELECT " + colButtonNames +  " FROM TTPR_SCR_OBJ_ACS ";
 
	/** Flag to indicate PreparedStatement of findByPrimaryKey() is prepared.*/
	private boolean pkStmtPrep = false;

	/** Flag to indicate PreparedStatement of findByUserGroupAndScreen() is prepared.	 */
	private boolean stmtPrep = false;
	
	/** Instance variable to set WHERE clauses for primary key based fetching of records.*/
    private PreparedStatement pkStmt;
    
    /** Instance variable to set WHERE clauses for fetching records.*/
	private PreparedStatement userGroupScreenStmt;

	/** A String literal containing the SQL-PK WHERE clause for primary key based selection of data.*/
	private String pkSQL =  "WHERE TPAIR_USR_ID = ? " +
							"AND USR_GRP_ID = ? " +
							" AND SCRN_ID = ? "+
							"AND BUTTON_ID = ? " +
							"AND BTN_ACS_EFCTV_DT = ? "	;

	/** A String literal containing the WHERE clause for user group and screen based selection of data.*/
	private String butUserGroupAndScreenSQL =  "WHERE USR_GRP_ID = ? " +
									"AND SCRN_ID = ? "+
									"and TPAIR_USR_ID IN (?,'ALL') " +
									"and  SCR_OBJ_XPIRY_DT > current DATE ";

 	
//	Constructor

	public TprButAcsBean()	{
		// retrieve writes into this value object, so it must exist before any find call.
		tprButAcsVO=new TprButAcsVO();
	}

//	Getter and setter methods

	public TprButAcsVO getTprButAcsVO() throws Exception {
		
		return tprButAcsVO;
	}

	public void setTprButAcsVO(TprButAcsVO _tprButAcsVO) throws Exception {
		
		tprButAcsVO = _tprButAcsVO;
	}

	public void setConnection(Connection theConn) throws SQLException	{
		
		theConnection = theConn;
	}


	/* Method that closes all prepared statements */

	public void closeAllStatements() throws SQLException	{
		
		if (pkStmtPrep){
			pkStmtPrep = false;
			pkStmt.close();
		}
		if (stmtPrep){
			stmtPrep = false;
			userGroupScreenStmt.close();
		}
	}

	/* SPECTP:TPR:findByPrimaryKey standard method is overridden to support the custom SQL which contains the Primary key values of TPR.*/
	/**
     * This method shall fetch records based on the primary key values of the table and mapped
     * in the record structure. It utilizes the user-defined primary key value combination
     * to query records from the table.
     * @param par_tprButAcsPK structure containing values for the primary key of a button access record.
     * @return boolean value that indicates if the record was found (true) or not found (false)
     * @exception java.sql.SQLException
     */
	public boolean findByPrimaryKey(TprButAcsPK par_tprButAcsPK)
    throws SQLException	{
		
		boolean hasRow = false;

		/* Create PreparedStatement if necessary / */

		if (!pkStmtPrep)	{
			pkStmtPrep = true;
			// Prepared once. Later calls only rebind the five keys.
			this.pkStmt =
				super.createPreparedStatement(theConnection, selectSQL + pkSQL);
		}

		/* Supply the WHERE clause values */

		int columnNo = 0;
		// The binding order follows pkSQL: user, group, screen, button, effective date.
		this.pkStmt.setString(++columnNo, par_tprButAcsPK.getTpairUsrId());
		this.pkStmt.setString(++columnNo, par_tprButAcsPK.getUsrGrpId());
		this.pkStmt.setString(++columnNo, par_tprButAcsPK.getScrnId());
		this.pkStmt.setString(++columnNo, par_tprButAcsPK.getButtonId());
		this.pkStmt.setDate(++columnNo, par_tprButAcsPK.getButAcsEfctvDt());

		/* Execute the SQL */

		ResultSet rs = this.pkStmt.executeQuery();
		// Every row is copied into the same value object, so if several rows match, the last one
		// is what remains.
		while (rs.next())	{
			hasRow = true;
			this.retrieve(rs);
		}
		return hasRow;
	}


	/**
     * This method shall fetch the button ids of the user group, screen and user
     * @return ListIterator over the button ids
     */
	public ListIterator findByUserGroupAndScreen()
	throws SQLException
	{
		ArrayList allButtonIds = new ArrayList();
				
		// Create PreparedStatement if necessary
		if (!stmtPrep)
		{
			// The flag is set before preparing, and the statement is reused on later calls.
			stmtPrep = true;
			// Create the custom prepared SQL
			this.userGroupScreenStmt = super.createPreparedStatement(theConnection, selectButtonSQL + butUserGroupAndScreenSQL);
		}

		/* Supply the WHERE clause values */

		int columnNo = 0;
		this.userGroupScreenStmt.setString(++columnNo, getGroupId());
		this.userGroupScreenStmt.setString(++columnNo, getScrnId());
		// The third parameter matches the given user, and the query also accepts rows stored for
		// 'ALL'. Only objects whose expiry date is after the current date are returned.
		this.userGroupScreenStmt.setString(++columnNo, getTpairUsrId());

		/* Execute the SQL */
		ResultSet rs = this.userGroupScreenStmt.executeQuery();
		
		/* Retrieve all the data and store them in the ArrayList */
		while (rs.next())
		{
			allButtonIds.add(rs.getString(1));
		}
		// Returns an iterator over an empty list, never null, when nothing matches.
		return allButtonIds.listIterator();
	}


 
}
