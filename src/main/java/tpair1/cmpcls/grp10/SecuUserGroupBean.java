package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Data bean for one TTPR_USR_GRP row. The fields hold the row, and every SQL method reads its
 * parameters from them, so set the key fields before calling.
 */
public class SecuUserGroupBean extends SuperBean {

	private String usrGrpId;
	private String usrGrpDs;
	private short tpaId;
	private Date usrGrpEfctvDt;
	private Date usrGrpXpiryDt;
	private int auditTrailId;
	
	private Connection theConnection;

	private PreparedStatement selectStmt,actionStmt;
	
	private String adminUsrId;
	//Sql statement for create
	private String createSQL="INSERT INTO TTPR_USR_GRP(USR_GRP_ID, USR_GRP_DS, TPA_ID, USR_GRP_EFCTV_DT, USR_GRP_XPIRY_DT, ADMIN_USR_ID, AUDIT_TRAIL_ID) VALUES(?, ?, ?, ?, ?, ?, ?)";
	
	//Sql statement for modify
	private String updateSQL="UPDATE TTPR_USR_GRP SET USR_GRP_DS = ?, TPA_ID = ?, USR_GRP_EFCTV_DT = ?, USR_GRP_XPIRY_DT = ?, ADMIN_USR_ID = ?, AUDIT_TRAIL_ID = ? WHERE USR_GRP_ID = ?";
	
	//Sql statement for delete
	private String deleteSQL="DELETE FROM TTPR_USR_GRP WHERE USR_GRP_ID = ?";
	
	//Sql statement for retrieve all
	private String allRecsSQL="SELECT USR_GRP_ID, USR_GRP_DS, TPA_ID, USR_GRP_EFCTV_DT, USR_GRP_XPIRY_DT, ADMIN_USR_ID, AUDIT_TRAIL_ID FROM TTPR_USR_GRP WHERE USR_GRP_XPIRY_DT > current DATE ORDER BY USR_GRP_DS";
	
	//Sql statement for retrieve by primary key
	private String pkSQL="SELECT USR_GRP_ID, USR_GRP_DS, TPA_ID, USR_GRP_EFCTV_DT, USR_GRP_XPIRY_DT, ADMIN_USR_ID, AUDIT_TRAIL_ID FROM TTPR_USR_GRP WHERE USR_GRP_ID = ? AND USR_GRP_XPIRY_DT >= current DATE";
	
	//Sql statement for retrieve by search
	private String selectSQL="SELECT USR_GRP_ID, USR_GRP_DS, TPA_ID, USR_GRP_EFCTV_DT, USR_GRP_XPIRY_DT, ADMIN_USR_ID, AUDIT_TRAIL_ID FROM TTPR_USR_GRP WHERE ADMIN_USR_ID = ? AND USR_GRP_XPIRY_DT >= current DATE";
	//Sql statement for verify the Group Id
	private String veryfyGRPSQL="SELECT * FROM TTPR_USR_GRP GRP, TTPR_USR_ACS ACS WHERE GRP.USR_GRP_ID = ? AND GRP.USR_GRP_ID = ACS.USR_GRP_ID";
	
	private String updateGRPDesSQL="UPDATE TTPR_USR_GRP SET USR_GRP_DS = ?, AUDIT_TRAIL_ID = ? WHERE USR_GRP_ID = ?";

/**
 * Changes only the description and audit trail id, and leaves the dates, tpa id and admin user
 * untouched.
 */
public void updateGRPDes()throws Exception{
	
	actionStmt=theConnection.prepareStatement(this.updateGRPDesSQL);
	
	actionStmt.setString(1,this.usrGrpDs);
	actionStmt.setInt(2,this.auditTrailId);
	actionStmt.setString(3,this.usrGrpId);
	actionStmt.executeUpdate();
	actionStmt.close();
	
	
}
//Returns true when no user access records reference the group
public boolean verifyGRPAavail()throws Exception{
	
	boolean grpAvail=false;
	
	actionStmt=theConnection.prepareStatement(this.veryfyGRPSQL);
	
	actionStmt.setString(1,this.usrGrpId);
	ResultSet rs=actionStmt.executeQuery();
	// Only the first row matters, because the check is whether any row exists.
	if(rs.next())
	grpAvail=false;
	else
	grpAvail=true;
		
	
	actionStmt.close();
			
	return grpAvail;
}


/**
 * Binding order must match the column list in createSQL: id, description, tpa id, effective date,
 * expiry date, admin user, audit trail id.
 */
public void create(

) throws Exception
{

actionStmt=theConnection.prepareStatement(createSQL);
actionStmt.setString(1,this.usrGrpId);
actionStmt.setString(2,this.usrGrpDs);
actionStmt.setShort(3,this.tpaId);
actionStmt.setDate(4,this.usrGrpEfctvDt);
actionStmt.setDate(5,this.usrGrpXpiryDt);
actionStmt.setString(6,this.adminUsrId);
actionStmt.setInt(7,this.auditTrailId);
actionStmt.executeUpdate();

actionStmt.close();

}


public void delete(

) throws Exception
{
actionStmt=theConnection.prepareStatement(deleteSQL);
actionStmt.setString(1,this.usrGrpId);
actionStmt.executeUpdate();

actionStmt.close();
}

/**
 * Leaves the open result set in rs for the caller to step through. The statement stays open in
 * selectStmt until the caller is done.
 */
public void findByAdminUsrId() throws SQLException
{
	selectStmt=theConnection.prepareStatement(selectSQL);
	selectStmt.setString(1,this.adminUsrId);
	rs=selectStmt.executeQuery();	
	
}

  /**
   * Returns true if a row that has not expired exists. With more than one row, the bean keeps the
   * values of the last row read.
   */
  public boolean findByPrimaryKey(
)throws SQLException
{
	actionStmt=theConnection.prepareStatement(pkSQL);
	actionStmt.setString(1,this.usrGrpId);
	ResultSet rs=actionStmt.executeQuery();
	int i=0;
	while(rs.next())
	{
	  retrieve(rs);
	  i++;
	}
	rs.close();
	actionStmt.close();
	
	if(i==0)
	return false;
	else
	return true;	
}

public String getAdminUsrId(){
	return adminUsrId;
}

/**
 * Results come back sorted by description and are left in rs.
 */
public void getAll(
) throws Exception
{	
	selectStmt=theConnection.prepareStatement(allRecsSQL);
	rs=selectStmt.executeQuery();	
	
}
/**
 * Gets the auditTrailId attribute.
 * @return the auditTrailId attribute.
 */
public int getAuditTrailId (
) throws Exception
{
    return this.auditTrailId;
}
 
 
/**
 * Gets the tpaId attribute.
 * @return the tpaId attribute.
 */
public short getTpaId (
) throws Exception
{
    return this.tpaId;
}
 
 
/**
 * Gets the usrGrpDs attribute.
 * @return the usrGrpDs attribute.
 */
public String getUsrGrpDs (
) throws Exception
{
    return this.usrGrpDs;
}
 
 
/**
 * Gets the usrGrpEfctvDt attribute.
 * @return the usrGrpEfctvDt attribute.
 */
public Date getUsrGrpEfctvDt (
) throws Exception
{
    return this.usrGrpEfctvDt;
}
 
 
/**
 * Gets the usrGrpId attribute.
 * @return the usrGrpId attribute.
 */
public String getUsrGrpId (
) throws Exception
{
    return this.usrGrpId;
}
 
 
/**
 * Gets the usrGrpXpiryDt attribute.
 * @return the usrGrpXpiryDt attribute.
 */
public Date getUsrGrpXpiryDt (
) throws Exception
{
    return this.usrGrpXpiryDt;
}

/**
 * Reads by column position, so the query must list its seven columns in the same order as the
 * SELECT statements above.
 */
public void retrieve(ResultSet rs) throws SQLException
{		
this.usrGrpId=rs.getString(1);
this.usrGrpDs=rs.getString(2);
this.tpaId=rs.getShort(3);
this.usrGrpEfctvDt=rs.getDate(4);
this.usrGrpXpiryDt=rs.getDate(5);
this.adminUsrId=rs.getString(6);
this.auditTrailId=rs.getInt(7);
	
}

public void setAdminUsrId(String newAdminUsrId){
	adminUsrId=newAdminUsrId;
}


/**
 * Sets the auditTrailId attribute.
 * @param par_auditTrailId - Value of the audit trail id
 * @return void.
 */
public void setAuditTrailId (int par_auditTrailId
) throws Exception
{
    this.auditTrailId = par_auditTrailId;
} 
/**
 * Sets the connection attribute.
 * @param theConn - Value of the connection
 * @return void.
 */
public void setConnection (Connection theConn
) throws Exception
{
    this.theConnection = theConn;
}
 
 
/**
 * Sets the tpaId attribute.
 * @param par_tpaId - Value of the tpa id
 * @return void.
 */
public void setTpaId (short par_tpaId
) throws Exception
{
    this.tpaId = par_tpaId;
} 
 
 
 
/**
 * Sets the usrGrpDs attribute.
 * @param par_usrGrpDs - Value of the user group description
 * @return void.
 */
public void setUsrGrpDs (String par_usrGrpDs
) throws Exception
{
    this.usrGrpDs = par_usrGrpDs;
} 
 
 
 
/**
 * Sets the usrGrpEfctvDt attribute.
 * @param par_usrGrpEfctvDt - Value of the user group effective date 
 * @return void.
 */
public void setUsrGrpEfctvDt (Date par_usrGrpEfctvDt
) throws Exception
{
    this.usrGrpEfctvDt = par_usrGrpEfctvDt;
} 
 
 
 
/**
 * Sets the usrGrpId attribute.
 * @param par_usrGrpId - Value of the user group id
 * @return void.
 */
public void setUsrGrpId (String par_usrGrpId
) throws Exception
{
    this.usrGrpId = par_usrGrpId;
} 
 
 
 
/**
 * Sets the usrGrpXpiryDt attribute.
 * @param par_usrGrpXpiryDt - Value of the user group expiry date
 * @return void.
 */
public void setUsrGrpXpiryDt (Date par_usrGrpXpiryDt
) throws Exception
{
    this.usrGrpXpiryDt = par_usrGrpXpiryDt;
} 

/**
 * The key goes last, as parameter 7, to match the WHERE clause of updateSQL. Every other column is
 * overwritten from the fields.
 */
public void update() throws SQLException{

	actionStmt=theConnection.prepareStatement(updateSQL);
	actionStmt.setString(1,this.usrGrpDs);
	actionStmt.setShort(2,this.tpaId);
	actionStmt.setDate(3,this.usrGrpEfctvDt);
	actionStmt.setDate(4,this.usrGrpXpiryDt);
	actionStmt.setString(5,this.adminUsrId);
	actionStmt.setInt(6,this.auditTrailId);
	actionStmt.setString(7,this.usrGrpId);

	actionStmt.executeUpdate();
	actionStmt.close();
}


/**
 * Same query as findByPrimaryKey, but it leaves the rows in rs instead of loading them into the
 * bean.
 */
public void findByGroupId() throws Exception{
	selectStmt=theConnection.prepareStatement(pkSQL);
	selectStmt.setString(1,this.usrGrpId);
	rs=selectStmt.executeQuery();	
	}
}
