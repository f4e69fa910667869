package tpair1.cmpcls.grp10;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.SuperBean;

/**
 * Data bean for rows of TTPR_USR_ACS_RQST. The request number is shared by every screen and
 * function row in one request, and the allow fields hold "Y" or "N" flags.
 */
public class UserAccessRequestBean extends SuperBean {
	private int requestNo;
	private String usrGrpId;	
	private String functionId;
	private String scrnId;
	private String acsTpaId;
	private String allowCreatIn;
	private String allowReadIn;
	private String allowUpdtIn;
	private String allowDltIn;
	private int auditTrailId;

	private Connection theConnection;

	private PreparedStatement selectStmt, actionStmt;
	
	private String createSQL="INSERT INTO TTPR_USR_ACS_RQST (TPR_USER_REQST_NO, USR_GRP_ID, FUNCTION_ID, SCRN_ID, ACS_TPA_ID," +
	" ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN, AUDIT_TRAIL_ID)" +
	" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Has nine columns and no AUDIT_TRAIL_ID, so retrieve reads positions 1 to 9 only. A trailing
	 * space lets ORDER BY clauses be appended.
	 */
	private String select1SQL = "SELECT TPR_USER_REQST_NO, USR_GRP_ID, FUNCTION_ID, " +
	"SCRN_ID, ACS_TPA_ID, " +
	"ALLOW_CREAT_IN, ALLOW_READ_IN, ALLOW_UPDT_IN, ALLOW_DLT_IN " +
	"FROM TTPR_USR_ACS_RQST WHERE TPR_USER_REQST_NO = ? ";

	private String select2SQL = "SELECT distinct(FUNCTION_ID) FROM TTPR_USR_ACS_RQST WHERE TPR_USER_REQST_NO = ? ";

	private String defaultSQL = "SELECT * FROM TTPR_USR_ACS_RQST WHERE TPR_USER_REQST_NO = ? ";

	/**
	 * Used by getExcAccess; the ordered variants append to select1SQL directly.
	 */
	private String selectSQL = select1SQL ;

	public void getExcAccess() throws SQLException
	{
		actionStmt=theConnection.prepareStatement(selectSQL);
		actionStmt.setInt(1,this.requestNo);
		rs=actionStmt.executeQuery();	
	}

	/**
	 * True when the request has at least one row of any kind, not only default ones.
	 */
	public boolean chkDefaultPerm() throws SQLException
	{
		actionStmt=theConnection.prepareStatement(defaultSQL);
		actionStmt.setInt(1,this.requestNo);
	ResultSet rs=actionStmt.executeQuery();
	try {
	return rs.next();
	} finally {
	rs.close();
	actionStmt.close();
	}
	}

	//Read-only access to all screens of the function
	public void createDefaultAcc() throws SQLException
	{
		// Screen "ALL" with access tpa "0" marks a row for the whole function, with only the read
		// flag set to "Y".
		actionStmt=theConnection.prepareStatement(createSQL);
		actionStmt.setInt(1,this.requestNo);
		actionStmt.setString(2,this.usrGrpId);
		actionStmt.setString(3,this.functionId);
		actionStmt.setString(4,"ALL");
		actionStmt.setString(5,"0");
		actionStmt.setString(6,"N");
		actionStmt.setString(7,"Y");
		actionStmt.setString(8,"N");
		actionStmt.setString(9,"N");
		actionStmt.setInt(10,this.auditTrailId);
		actionStmt.executeUpdate();

		actionStmt.close();		
	}


/**
 * Rows that grant only read are not stored at all. A null create, update or delete flag throws a
 * NullPointerException before anything is written.
 */
public void create(

) throws Exception
{
// do not store "N" in user access
// read is not given any validation
	if(allowCreatIn.equals("Y") || allowUpdtIn.equals("Y") || allowDltIn.equals("Y"))
	{	
	actionStmt=theConnection.prepareStatement(createSQL);
	actionStmt.setInt(1,this.requestNo);
	actionStmt.setString(2,this.usrGrpId);
	actionStmt.setString(3,this.functionId);
	actionStmt.setString(4,this.scrnId);
	actionStmt.setString(5,this.acsTpaId);	
	actionStmt.setString(6,this.allowCreatIn);
	actionStmt.setString(7,this.allowReadIn);
	actionStmt.setString(8,this.allowUpdtIn);
	actionStmt.setString(9,this.allowDltIn);
	actionStmt.setInt(10,this.auditTrailId);
	actionStmt.executeUpdate();

	actionStmt.close();
	}
}

  /**
   * Sorted by screen and then function. The caller steps through rs and calls retrieveNext for
   * each row.
   */
  public void findByRqstNo(
)throws Exception
{
  selectStmt=theConnection.prepareStatement(select1SQL+" ORDER BY SCRN_ID ,FUNCTION_ID");

  selectStmt.setInt(1,this.requestNo);
  rs=selectStmt.executeQuery();
}

  /**
   * Loads every row into the bean in turn, so afterwards the fields hold the last row, sorted by
   * screen and function. The result set is left open in rs.
   */
  public boolean findByRequestNo(
)throws SQLException
{
  int count=0;	
  selectStmt=theConnection.prepareStatement(select1SQL+" ORDER BY SCRN_ID ,FUNCTION_ID");

  selectStmt.setInt(1,this.requestNo);
  rs=selectStmt.executeQuery();
  while(rs.next())
  {
          count++;        
          retrieve(rs);
  }

  if (count>0)
	  return true;
  else
	  return false;
}


/**
 * Gets the acsTpaId attribute.
 * @return the acsTpaId attribute.
 */
public String getAcsTpaId (
) throws Exception
{
    return this.acsTpaId;
}
 
/**
 * Gets the allowCreatIn attribute.
 * @return the allowCreatIn attribute.
 */
public String getAllowCreatIn (
) throws Exception
{
    return this.allowCreatIn;
}
 
/**
 * Gets the allowDltIn attribute.
 * @return the allowDltIn attribute.
 */
public String getAllowDltIn (
) throws Exception
{
    return this.allowDltIn;
}
 
/**
 * Gets the allowReadIn attribute.
 * @return the allowReadIn attribute.
 */
public String getAllowReadIn (
) throws Exception
{
    return this.allowReadIn;
}
 
/**
 * Gets the allowUpdtIn attribute.
 * @return the allowUpdtIn attribute.
 */
public String getAllowUpdtIn (
) throws Exception
{
    return this.allowUpdtIn;
}
 
/**
 * Gets the functionId attribute.
 * @return the functionId attribute.
 */
public String getFunctionId (
) throws Exception
{
    return this.functionId;
}
 
/**
 * Gets the scrnId attribute.
 * @return the scrnId attribute.
 */
public String getScrnId (
) throws Exception
{
    return this.scrnId;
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

//This method used on methods findByRequestNo and retrieveNext
public void retrieve(ResultSet rs) throws SQLException
{		
this.requestNo=rs.getInt(1);
this.usrGrpId=rs.getString(2);
this.functionId=rs.getString(3);
this.scrnId=rs.getString(4);
this.acsTpaId=rs.getString(5);
this.allowCreatIn=rs.getString(6);
this.allowReadIn=rs.getString(7);
this.allowUpdtIn=rs.getString(8);
this.allowDltIn=rs.getString(9);

}

//This method used on method findByRqstNo
public void retrieveNext()throws SQLException
  {
          retrieve(rs);
  }


/**
 * Sets the acsTpaId attribute.
 * @param par_acsTpaId - Value of the access tpa id
 * @return void.
 */
public void setAcsTpaId (String par_acsTpaId
) throws Exception
{
    this.acsTpaId = par_acsTpaId;
} 
 
/**
 * Sets the allowCreatIn attribute.
 * @param par_allowCreatIn - Value of the allow create
 * @return void.
 */
public void setAllowCreatIn (String par_allowCreatIn
) throws Exception
{
    this.allowCreatIn = par_allowCreatIn;
} 
 
/**
 * Sets the allowDltIn attribute.
 * @param par_allowDltIn - Value of the allow delete
 * @return void.
 */
public void setAllowDltIn (String par_allowDltIn
) throws Exception
{
    this.allowDltIn = par_allowDltIn;
} 
 
/**
 * Sets the allowReadIn attribute.
 * @param par_allowReadIn - Value of the allow read
 * @return void.
 */
public void setAllowReadIn (String par_allowReadIn
) throws Exception
{
    this.allowReadIn = par_allowReadIn;
} 
 
/**
 * Sets the allowUpdtIn attribute.
 * @param par_allowUpdtIn - Value of the allow update
 * @return void.
 */
public void setAllowUpdtIn (String par_allowUpdtIn
) throws Exception
{
    this.allowUpdtIn = par_allowUpdtIn;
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
 * Sets the functionId attribute.
 * @param par_functionId - Value of the function id
 * @return void.
 */
public void setFunctionId (String par_functionId
) throws Exception
{
    this.functionId = par_functionId;
}
 
/**
 * Sets the scrnId attribute.
 * @param par_scrnId - Value of the screen id
 * @return void.
 */
public void setScrnId (String par_scrnId
) throws Exception
{
    this.scrnId = par_scrnId;
}
 
/**
 * Sets the usrGrpId attribute.
 * @param par_tpairUsrId - Value of the user group id
 * @return void.
 */
public void setUsrGrpId (String par_tpairUsrId
) throws Exception
{
    this.usrGrpId = par_tpairUsrId;
}

/**
 * Does nothing; rows are only inserted, never changed, through this bean.
 */
public void update() throws SQLException{}

/**
 * Gets the requestNo attribute.
 * @return the requestNo attribute.
 */
public int getRequestNo()
{
    return this.requestNo;
}

/**
 * Sets the requestNo attribute.
 * @param newRequestNo - Value of the requestNo
 * @return void.
 */
public void setRequestNo(int newRequestNo)
{
    this.requestNo=newRequestNo;
}

public void findFunctionByRqstNo() throws SQLException 
{
  selectStmt=theConnection.prepareStatement(select1SQL+" ORDER BY FUNCTION_ID");

  selectStmt.setInt(1,this.requestNo);
  rs=selectStmt.executeQuery();

}

/**
 * Gets the auditTrailId attribute.
 * @return the auditTrailId attribute.
 */
public int getAuditTrailId (
)
{
    return this.auditTrailId;
}

/**
 * Sets the auditTrailId attribute.
 * @param newAuditTrailId - Value of the auditTrailId
 * @return void.
 */
public void setAuditTrailId(int newAuditTrailId)
{
    this.auditTrailId=newAuditTrailId;
}

/**
 * Copies the access fields from another bean but takes the request number and audit trail id from
 * the arguments. The source bean's own requestNo is ignored.
 */
public void populate(
	UserAccessRequestBean par_userAccessRqstBean,
	int par_requestNo,
	int par_auditTrailId

	) throws Exception
{

	requestNo=par_requestNo;
	usrGrpId=par_userAccessRqstBean.getUsrGrpId();
	functionId=par_userAccessRqstBean.getFunctionId();
	scrnId=par_userAccessRqstBean.getScrnId();
	acsTpaId=par_userAccessRqstBean.getAcsTpaId();
	allowCreatIn=par_userAccessRqstBean.getAllowCreatIn();
	allowReadIn=par_userAccessRqstBean.getAllowReadIn();
	allowUpdtIn=par_userAccessRqstBean.getAllowUpdtIn();
	allowDltIn=par_userAccessRqstBean.getAllowDltIn();
	auditTrailId=par_auditTrailId;

}

//Returns true when the screen and function are not yet in the request
public boolean checkFunction()throws SQLException
{
  int count=0;
  String selectFunctionSQL = "select * from TTPR_USR_ACS_RQST where TPR_USER_REQST_NO = ? and SCRN_ID = ? and FUNCTION_ID =  ?";
  PreparedStatement selectStmt=theConnection.prepareStatement(selectFunctionSQL);
  selectStmt.setInt(1,this.requestNo);
  selectStmt.setString(2,this.scrnId);
  selectStmt.setString(3,this.functionId);
  ResultSet rset = selectStmt.executeQuery();
  if(rset.next())
  	count++;
  rset.close();
  selectStmt.close();
  if(count == 0)
  	return true;
 else
  	return false;

}

/**
 * Inserts the row whatever the flags are, unlike create, so a read-only row is stored as well.
 */
public void createWithNoCheck(

) throws Exception
{
	actionStmt=theConnection.prepareStatement(createSQL);
	actionStmt.setInt(1,this.requestNo);
	actionStmt.setString(2,this.usrGrpId);
	actionStmt.setString(3,this.functionId);
	actionStmt.setString(4,this.scrnId);
	actionStmt.setString(5,this.acsTpaId);	
	actionStmt.setString(6,this.allowCreatIn);
	actionStmt.setString(7,this.allowReadIn);
	actionStmt.setString(8,this.allowUpdtIn);
	actionStmt.setString(9,this.allowDltIn);
	actionStmt.setInt(10,this.auditTrailId);
	actionStmt.executeUpdate();

	actionStmt.close();
}

}
