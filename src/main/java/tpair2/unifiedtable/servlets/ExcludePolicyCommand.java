/*
 * Looks up active policy exclusion records, filtered by policy number, by contract number, by both
 * or by neither, and hands them to a JSP as a table. execute runs validate, which parses the
 * inputs from the command returned by getExcludePolicyCommand, counts the matching rows with
 * getDataCount, then runs the same query again through getPolicyInfo and folds its rows in
 * handlePolicyData. Consecutive rows with the same contract, policy, effective date and expiry
 * date become one table row whose major class and state columns hold comma-separated distinct
 * values. The parsed inputs pol and con, the query buffers, the statements and the grouping state
 * are instance fields shared by these calls, so validate must set them before either query method
 * runs.
 */
package tpair2.unifiedtable.servlets;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.UtilityFunctions;

import tpair3.persistency.framework.ApplicationSettings;

public class ExcludePolicyCommand  extends CommandProcessor {
	
	private String policyNo;

	private String contractNo;

	/**
	 * Replaced in validate by a connection from ApplicationSettings, so a connection passed in
	 * through setConnection is not the one the queries use.
	 */
	private Connection connection=null;

	public Connection getConnection() {
		return connection;
	}

	public ExcludePolicyCommand()
	{
		
	}
	
	public String getContractNo() {
		return contractNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setConnection(Connection theConnection) {
		connection=theConnection;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

   /**
    * Publishes the result: excludePolicy is the table, counter is how many of its rows are filled,
    * and Pol and ContractNo carry the parsed inputs as strings.
    */
   public String execute(HttpServletRequest request) throws Exception {
		validate();
		request.setAttribute("excludePolicy",policyArray);
		request.setAttribute("Pol",pol+"");
		request.setAttribute("ContractNo",con+"");
		request.setAttribute("counter",counter+"");
		return "unipolicy/ExcludePolicyDetermnSelector.jsp";
	}
   
   
   CallableStatement cstmt = null;
   int pol ;
   int con ; 
   /**
    * Holds the search inputs; the servlet sets it on a separately created instance, so validate
    * reads the inputs from it rather than from this object's own policyNo and contractNo.
    */
   ExcludePolicyCommand exc;
   
  public void validate() throws Exception {

	   exc = this.getExcludePolicyCommand();
		
		// -1 marks a search field that was left empty
		if(exc.getPolicyNo()!=null && ((exc.getPolicyNo().trim()).length()!=0))
			pol = Integer.parseInt(exc.getPolicyNo().trim());
		else
		   pol = -1;
		 
		
		// As with the policy number, the value is trimmed before parsing, so " 42 " becomes 42,
		// while non-numeric text makes Integer.parseInt throw NumberFormatException before any
		// query runs.
		if(exc.getContractNo()!=null && ((exc.getContractNo().trim()).length()!=0))
			con = Integer.parseInt(exc.getContractNo().trim());
		else
			con = -1;
		   
		connection = ApplicationSettings.getConnection();
		
		// The count comes first because handlePolicyData sizes the table from it. Both queries are
		// built from the same text and bindings, so the count equals the number of rows the second
		// query returns, which is an upper bound on the number of groups.
		dataCount = getDataCount();
		try {
			// The result set from getPolicyInfo stays open in rs while it is read. The finally
			// block closes it and pkStmt and clears pkStmtPrep, so the next getPolicyInfo prepares
			// a fresh statement.
			this.handlePolicyData(this.getPolicyInfo(), dataCount);
		} finally {
			if (rs != null) rs.close();
			if (pkStmt != null) pkStmt.close();
			pkStmtPrep = false;
		}
}
 
/*******************************************************************************************************************/
/**         Code to get Data Count  for setting arrays in the variables  **/
/*******************************************************************************************************************/	
 
  
  private int dataCount;
  private PreparedStatement pkStmtPrep1Stmt;
  
  private boolean pkStmtPrep1 = false;
  private ResultSet rs1;
  
   /**
    * The text ends in WHERE so that an optional filter clause, each ending in AND, can follow it
    * directly, with the join conditions of dataCOuntwhereClause after that.
    */
   private String dataCountselectClause = "select  X.CONTRACT_NO," +
			"X.poli," +
			"	char(DATE(X.pol_dt),USA)," + 
			"char(DATE(X.Pol_xpr),USA)," +
			"	X.INSURED_NM," +
			" X.LOB_CD," +
			"	POLMJC.MAJOR_CLASS_CD," +
			"	X.INSURED_RETNTN_AM," +
			"(SELECT A.MIS404_AL_ABR FROM TREFTAB_MIS404 A WHERE A.MIS404_STATE = STATE.STATE_ID)," +
			" (select AUD.USR_ID from TAUDIT_TRL AUD WHERE AUD.AUDIT_TRAIL_ID=X.AUDIT_TRAIL_ID)," +
			"	char(DATE(X.trn_TS),USA)," +
			" char(DATE(X.con_eff),USA)" +
			"	from (select POL.CONTRACT_NO,POL.POLICY_NO as poli," +
			"char(DATE(POL.POLICY_EFCTV_DT),USA) as pol_dt," +
			" char(DATE(POL.POLICY_XPIRTN_DT),USA) as Pol_xpr," +
			"POL.INSURED_NM, POL.LOB_CD," +		
			"char(DATE(CV.TXN_ENTRY_TS),USA) as trn_TS, " +
			"char(DATE(POL.CONTRACT_EFCTV_DT),USA) as con_eff," +
			"POL.INSURED_RETNTN_AM,CV.AUDIT_TRAIL_ID" +
			"	from vPOLICY_current POL ,  TCV_POLICY_EXCLSN CV WHERE";
			
   /**
    * Joins each current policy to its active exclusion record on policy number and effective date,
    * then left-joins the contract, major class and state views. A policy term with several major
    * classes or states therefore yields one row per combination, and the ORDER BY keeps those rows
    * adjacent, which the grouping in handlePolicyData depends on.
    */
   private String  dataCOuntwhereClause =  
 							" POL.POLICY_NO = CV.POLICY_NO AND POL.POLICY_EFCTV_DT = CV.POLICY_EFCTV_DT " + 
 							" and cv.ACTIVE_SYSTEM_IN='Y' " +
							"and cv.TXN_XPIRY_DT='12/31/9999'" +
  							") as X " +  							
  							" left outer join vCONTRACT_current CON on X.CONTRACT_NO = CON.CONTRACT_NO"+
  							"	 AND X.con_eff=CON.CONTRACT_EFCTV_DT " +
  							" left outer join VPOL_MJC_CURRENT POLMJC " +  
  							" on X.POLI = POLMJC.POLICY_NO AND X.POL_DT = POLMJC.POLICY_EFCTV_DT " +
  							" left outer join vPOL_STATE_current STATE "+  
  						 	" on X.POLI = STATE.POLICY_NO AND X.POL_DT = STATE.POLICY_EFCTV_DT "+ 
  						 	" order by X.CONTRACT_NO, X.poli, X.pol_dt, X.Pol_xpr, POLMJC.MAJOR_CLASS_CD, STATE.STATE_ID for read only with ur"; 
   
   private StringBuffer createDataCountQuery = new StringBuffer();
   /**
    * Key of the group that handlePolicyData is building; firstTime() compares each row against
    * these four values.
    */
   private int contract;
   private int policy;
   private String polEffDt;
   private String polExpDt;
   
   /**
    * Counts rows by stepping through the whole result rather than with COUNT. The filter clause
    * and the parameter binding follow the same three cases: with both inputs set, the policy goes
    * to parameter 1 and the contract to parameter 2, in the order of policycontractClause. With
    * neither set, no clause is added and every active exclusion is counted.
    */
   private int getDataCount()  throws SQLException{
	   
	   createDataCountQuery.setLength(0);
	   createDataCountQuery.append(dataCountselectClause);
	   
	   // The non-short-circuit & on booleans gives the same result here, since both sides are
	   // plain comparisons, and at most one of the three branches applies.
	   if((((pol != -1) & (con != -1))? true : false )){
		   
	    	createDataCountQuery.append(policycontractClause);
		   }
	   	   	   
	   if((((pol != -1) & (con == -1))? true : false )){
		   
		   createDataCountQuery.append(policyClause);
		   } 
	   
	   	   
	   if((((pol == -1) & (con != -1))? true : false )){
		   
		   createDataCountQuery.append(contractClause);
		   }
	  
	   createDataCountQuery.append(dataCOuntwhereClause);
	   

	   
	   // The statement is prepared on each call and closed after counting; the query text is
	   // rebuilt on each call.
	   if(!pkStmtPrep1)
	   {
	    pkStmtPrep1Stmt = connection.prepareStatement(createDataCountQuery.toString());
	    pkStmtPrep1 = true;
	   }
	   
	   if((pol != -1) & (con != -1)){
	    pkStmtPrep1Stmt.setInt(1,pol);
	    pkStmtPrep1Stmt.setInt(2,con);
	   }
	 
	   if((pol != -1) & (con == -1)){
		    pkStmtPrep1Stmt.setInt(1,pol);
		   }
	   
	   
	   if((pol == -1) & (con != -1)){
		    pkStmtPrep1Stmt.setInt(1,con);
		   }
	   
	   
	   
	   // dataCount is a field, so the count is added to its current value; on a new command
	   // instance it starts at 0.
	   try {
	   rs1 = pkStmtPrep1Stmt.executeQuery();
	    
	   while (rs1.next()) {
		  dataCount++; 
	    }
			
	   } finally {
		   if (rs1 != null) rs1.close();
		   pkStmtPrep1Stmt.close();
		   pkStmtPrep1 = false;
	   }
	return dataCount;
	}
   
   
   /*******************************************************************************************************************/
  // Code to get the data in the variables 
   /*******************************************************************************************************************/
	
	private boolean firstTime = true;
	
	  /**
	   * One row per group, with as many columns as the query selects, in select order; rows past
	   * counter stay null.
	   */
	  String[][] policyArray ;
	  
	  
	  String majorClass="";
	  String stateId ;
	  private int counter;
	  
	  /**
	   * Values of the current row, read before firstTime() decides whether they start a new group
	   * or are merged into the current one.
	   */
	  int contr;
	  int poly;
	  String polEfDt;
	  String polExDt;
	  String accName;
	  String lobCd;
	  String mjc;
	  double retnAmt;
	  String  state;
	  String  usrId;
	  String dateAdd;
	  int statecount;
	  String contractEffDt;

	
	   /**
	    * Walks the ordered result once and starts a new table row whenever the group key changes.
	    * Inside a group it only extends the major class and state lists.
	    */
	   private void handlePolicyData(ResultSet rs,int dCount) throws SQLException {

		   ResultSetMetaData meta = rs.getMetaData();
		    int columnCount = meta.getColumnCount();
		    	
		    policyArray = new String[dCount][columnCount];
			   
		  	
		    while(rs.next())
		    {	    
		    	
			    // The body reads all twelve columns in one pass and leaves i at 12, so with twelve
			    // columns the loop runs once per row.
			    for(int i =1; i< columnCount;){
			    	contr=rs.getInt(i);
			    	i++;
			    	poly=rs.getInt(i);
					i++;
					polEfDt=rs.getString(i);
					i++;
					polExDt=rs.getString(i);
					i++;
					accName=rs.getString(i);
					i++;
					lobCd=rs.getString(i);
					i++;
					mjc=rs.getString(i);
					// A null from the left join becomes an empty string, so it can be compared and
					// concatenated.
					if(mjc==null)
						mjc="";
					i++;
					retnAmt=rs.getDouble(i);
					i++;
					state=rs.getString(i);
					if(state==null)
						state="";
					i++;
					usrId=rs.getString(i);
					if(usrId == null)
						usrId="";
					i++;
					dateAdd=rs.getString(i);
					i++;					
					contractEffDt=rs.getString(i);
				
					}
			    // True when this row's key differs from the stored group key; it is also true for
			    // the first row, because polEffDt is still null.
			    if(firstTime())	    	
			    {	counter++;
			    	majorClass = mjc ; 
			    	 stateId  =state ;
			    	 
			    	
			    	 // Clearing both lists restarts duplicate detection for the new group, then
			    	 // seeds them with the group's first values.
			    	 mjcList.clear();
			    	 stateList.clear();
			    	 mjcList.add(majorClass);
			    	 stateList.add(stateId);
			    	 
			         firstTime=false; 
					 
					 // The key is stored here so that later rows of the same policy term merge
					 // into this table row.
					 contract=contr;
					 policy=poly;
					 polEffDt=polEfDt;
					 polExpDt=polExDt;			 
					 
				   policyArray[counter-1][0]=contr+"";
				   policyArray[counter-1][1]=poly+"";
				   policyArray[counter-1][2]=polEfDt+"";
				   policyArray[counter-1][3]=polExDt+"";
				   policyArray[counter-1][4]=accName;
				   policyArray[counter-1][5]=lobCd.trim();
				   policyArray[counter-1][6]=majorClass;
				   policyArray[counter-1][7]=UtilityFunctions.getFormatedNumber(Double.toString(retnAmt), false)+"";  
				   policyArray[counter-1][8]=stateId;
				  
				   policyArray[counter-1][9]=usrId.trim();
				   policyArray[counter-1][10]=dateAdd;
				   policyArray[counter-1][11]=contractEffDt+"";
				   
			    }
			    else
			    {	
				    // A value is appended only when never seen before in this group, and never
				    // onto an empty first value.
				    if(handleMJC(mjc)&&(!(majorClass.equals(""))))
				    	majorClass = majorClass + "," + mjc ; 
				    
				    // Example: a group whose rows carry states AL, GA and AL gives AL,GA, because
				    // the third value is already in stateList.
				    if(handleState(state)&&(!(stateId.equals(""))))
				    	stateId = stateId + "," + state.trim() ; 
				    
				   
			  
			    } 
			    
			   // Rewritten on every row, so the table row holds the merged lists once the group's
			   // last row has been read.
			   policyArray[counter-1][6]=majorClass;
			   policyArray[counter-1][8]=stateId;

		    }//while
		    
		   
		  }
	   
	   
	   /*********************************************************************************************************************************/
	   // Handling methods for the Major CLass code and State Cd 
	   /*********************************************************************************************************************************/

	   
	   private boolean firstTime()
	   {
		   boolean contCheck=true;
		   
		   // Same group only if contract, policy, effective date and expiry date all match the
		   // stored key; a stored null date counts as a mismatch.
		   contCheck=((policy == poly) & (contract == contr) &((polEffDt!=null) && (polEffDt.compareTo(polEfDt) == 0)) &((polExpDt!=null) && (polExpDt.compareTo(polExDt) == 0)))?false:true;
		
		   return contCheck;
	   }

   ArrayList<String> stateList=new ArrayList();
   
   /**
    * Records the state and reports whether it is new; the list is cleared when a group starts, so
    * only states seen within the current group count.
    */
   private boolean handleState(String state)
   {
	  
	   if(stateList.contains(state))
			 return false;
	   else
	   {   stateList.add(state);
			 return true;
	    }   
  }

   ArrayList<String> mjcList=new ArrayList();
   
  /**
   * Same rule as handleState, for major class codes: a code is recorded, and true returned, only
   * the first time it appears in the current group.
   */
  private boolean handleMJC(String mjc)
  {
	  if(mjcList.contains(mjc))
			 return false;
	   else
	   {   mjcList.add(mjc);
			 return true;
	    }  
 }  

/*****************************************************************************************************************************/
  // Query Execution Code in finction 
  /*****************************************************************************************************************************/
  
  private PreparedStatement pkStmt;
  /**
   * True while pkStmt holds a prepared statement; cleared in the finally block of validate once
   * pkStmt is closed.
   */
  private boolean pkStmtPrep = false;
  private ResultSet rs;
  private String selectwithfromClause = "select  X.CONTRACT_NO," +
			"X.poli," +
			"	char(DATE(X.pol_dt),USA)," + 
			"char(DATE(X.Pol_xpr),USA)," +
			"	X.INSURED_NM," +
			" X.LOB_CD," +
			"	POLMJC.MAJOR_CLASS_CD," +
			"	X.INSURED_RETNTN_AM," +
			"(SELECT A.MIS404_AL_ABR FROM TREFTAB_MIS404 A WHERE A.MIS404_STATE = STATE.STATE_ID)," +
			" (select AUD.USR_ID from TAUDIT_TRL AUD WHERE AUD.AUDIT_TRAIL_ID=X.AUDIT_TRAIL_ID)," +
			"	char(DATE(X.trn_TS),USA)," +
			" char(DATE(X.con_eff),USA)" +
			"	from (select POL.CONTRACT_NO,POL.POLICY_NO as poli," +
			"char(DATE(POL.POLICY_EFCTV_DT),USA) as pol_dt," +
			" char(DATE(POL.POLICY_XPIRTN_DT),USA) as Pol_xpr," +
			"POL.INSURED_NM, POL.LOB_CD," +		
			"char(DATE(CV.TXN_ENTRY_TS),USA) as trn_TS, " +
			"char(DATE(POL.CONTRACT_EFCTV_DT),USA) as con_eff," +
			"POL.INSURED_RETNTN_AM,CV.AUDIT_TRAIL_ID" +
			"	from vPOLICY_current POL ,  TCV_POLICY_EXCLSN CV WHERE";
			

   private String  policyClause = " POL.POLICY_NO = ? AND ";
   
   
   private String  contractClause = " POL.CONTRACT_NO = ? AND ";
   private String  policycontractClause = " POL.POLICY_NO = ? AND POL.CONTRACT_NO = ? AND ";
  
   private StringBuffer createQuery = new StringBuffer();
   
   /**
    * Builds the same query text and bindings as getDataCount but leaves the result set open for
    * the caller. It relies on validate having set pol, con and connection.
    */
   public ResultSet getPolicyInfo() throws SQLException{ 
	   
	    createQuery.setLength(0);
	    createQuery.append(selectwithfromClause);
	   
	   if((((pol != -1) & (con != -1))? true : false )){
		   
	    	createQuery.append(policycontractClause);
		   }
	   	   	   
	   if((((pol != -1) & (con == -1))? true : false )){
		   
		   createQuery.append(policyClause);
		   } 
	   
	     
	   if((((pol == -1) & (con != -1))? true : false )){
		   
		   createQuery.append(contractClause);
		   }
	    createQuery.append(dataCOuntwhereClause);
	   
	   if(!pkStmtPrep)
	   {
	    pkStmt = connection.prepareStatement(createQuery.toString());
	    pkStmtPrep = true;
	   }
	   
	   if((pol != -1) & (con != -1)){
	    pkStmt.setInt(1,pol);
	    pkStmt.setInt(2,con);
	   }
	 
	   if((pol != -1) & (con == -1)){
		    pkStmt.setInt(1,pol);
		   }
	   
	   
	   if((pol == -1) & (con != -1)){
		    pkStmt.setInt(1,con);
		   }
	   
	   rs = pkStmt.executeQuery();
	    
	return rs;
	}

      
/**
 * Binds each value as a string to the parameter at the same position, 1-based, so values[0] goes
 * to parameter 1.
 */
protected void setInputParams(CallableStatement cstmt,String[] values) throws Exception 
	   {
    	   for(int i=0;i<values.length;++i)
			   cstmt.setString(i+1,values[i]);
	   }

}
