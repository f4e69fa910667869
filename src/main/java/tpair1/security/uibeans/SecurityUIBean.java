package tpair1.security.uibeans;

/**
 * A state holder for the security screens with no logic of its own. Each field keeps its default
 * below until a setter changes it.
 */
public class SecurityUIBean{

  /**
   * Every type marker starts as "new". A page sees "new" until a setter records another value.
   */
  private String userType = "new";        		 //to hold user type
  private String scrnType = "new";               //to hold screen type 
  private String userAccessType = "new";         //to hold user access type
  private String functionType = "new";           //to hold function type
  private String groupType = "new";          	 //to hold group type		

  /**
   * firstEntry stays "yes" until it is set, so a fresh bean always looks like a first load.
   */
  private String firstEntry = "yes";             //to hold value when loading screen for first time	
  private String transType = "new";		
  /**
   * tranSuccess reads "undefined" until a transaction result is stored.
   */
  private String tranSuccess = "undefined"; 	 //to hold transaction status
  private String recordExist = "unique";         //to hold existence of a record
  
  //privileges to be set for a screen
  private boolean creatIn = false;          
  /**
   * creatIn, readIn, updtIn and dltIn all start false, so a fresh bean grants no privilege until
   * each is set. The get and is forms of each privilege return the same field.
   */
  private boolean readIn = false;              
  private boolean updtIn = false;              
  private boolean dltIn = false;

  /**
   * userId and functionId start as "", not null. userAuth starts as "N".
   */
  private String userId = "";
  private String userAuth ="N";
  /**
   * rptSel has no initializer, so it holds the char zero value until setRptSel is called.
   */
  private char rptSel;
  /**
   * userAdded stays false until setUserAdded(true).
   */
  private boolean userAdded = false;
  private String functionId = "";
  private String usrGrpId = "";
  
  /**
   * mode is public and starts null. It can be changed directly or through setMode, and both routes
   * write the same field.
   */
  public String mode ;
  
  
  /**
  *  getCreatIn
  *
  *  Get method for creatIn
  */
  
  public boolean getCreatIn() { return creatIn; }
  
  /**
  *  getDltIn
  *
  *  Get method for dltIn
  */
  
  public boolean getDltIn() { return dltIn; }
  
  /**
  *  getFirstEntry
  *
  *  Get method for firstEntry
  */
  
  public String getFirstEntry() { return firstEntry; }
  
  /**
  *  getFunctionId
  *
  *  Get method for functionId
  */
  
  public String getFunctionId() { return functionId; }
  
  /**
  *  getFunctionType
  *
  *  Get method for functionType
  */
  
  public String getFunctionType() { return functionType; }
  
  /**
  *  getGroupType
  *
  *  Get method for groupType
  */
  
  public String getGroupType() { return groupType; }

  /**
  *  getReadIn
  *
  *  Get method for readIn
  */
   
  public boolean getReadIn() { return readIn; }
  
  /**
  *  getRecordExist
  *
  *  Get method for recordExist
  */
  
  public String getRecordExist() { return recordExist; }
  
  /**
  *  getRptSel
  *
  *  Get method for rptSel
  */
  
  public char getRptSel() { return rptSel; }
  
  /**
  *  getScrnType
  *
  *  Get method for scrnType
  */
   
  public String getScrnType() { return scrnType; }	
  
  /**
  *  getTransType
  *
  *  Get method for transType
  */
  
  public String getTransType() { return transType; }
  
  /**
  *  getTranSuccess
  *
  *  Get method for tranSuccess
  */
 
  public String getTranSuccess() { return tranSuccess; }

  /**
  *  getUpdtIn
  *
  *  Get method for updtIn
  */
  
  public boolean getUpdtIn() { return updtIn; }

  /**
  *  getUserAccessType
  *
  *  Get method for userAccessType
  */
  
  public String getUserAccessType() {	return userAccessType; }

  /**
  *  getUserAuth
  *
  *  Get method for userAuth
  */
  
  public String getUserAuth() {	return userAuth; }

  /**
  *  getUserId
  *
  *  Get method for userId
  */
  
  public String getUserId() { return userId; }
  
  /**
  *  getUserType
  *
  *  Get method for userType
  */
  
  public String getUserType() {	return userType;   }

   /**
  *  getUsrGrpId
  *
  *  Get method for usrGrpId
  */
  
  public String getUsrGrpId() {	return usrGrpId; }
  
  /**
  *  isCreatIn
  *
  *  Get method for creatIn
  */
   
  public boolean isCreatIn() { return creatIn; }
  
  /**
  *  isDltIn
  *
  *  Get method for dltIn
  */
  
  public boolean isDltIn() { return dltIn; }
  
  
  /**
  *  isReadIn
  *
  *  Get method for readIn
  */
   
  public boolean isReadIn() { return readIn; }
  
  /**
  *  isUpdtIn
  *
  *  Get method for updtIn
  */
  
  public boolean isUpdtIn() { return updtIn; }

  /**
  *  isUserAdded
  *
  *  Get method for userAdded
  */
   
  public boolean isUserAdded() { return userAdded; }
  
 
  /**
  *  setCreatIn
  *
  *  Set method for creatIn
  */
  
  public void setCreatIn(boolean newCreatIn) { creatIn = newCreatIn; }
  
  /**
  *  setDltIn
  *
  *  Set method for dltIn
  */
  
  public void setDltIn(boolean newDltIn) { dltIn = newDltIn; }
  
  /**
  *  setFirstEntry
  *
  *  Set method for firstEntry
  */
  
  public void setFirstEntry(String newFirstEntry) { firstEntry = newFirstEntry; }
  
  /**
  *  setFunctionId
  *
  *  Set method for functionId
  */
  
  public void setFunctionId(String newFunctionId) { functionId = newFunctionId ;}
 
  /**
  *  setFunctionType
  *
  *  Set method for functionType
  */
  
  public void setFunctionType(String newFunctionType) { functionType = newFunctionType; }
  
  /**
  *  setGroupType
  *
  *  Set method for groupType
  */
  
  public void setGroupType(String newGroupType) { groupType = newGroupType; }
  
  /**
  *  setReadIn
  *
  *  Set method for readIn
  */
   
  public void setReadIn(boolean newReadIn) { readIn = newReadIn; }	
  
  /**
  *  setRecordExist
  *
  *  Set method for recordExist
  */
  
  public void setRecordExist(String newRecordExist) { recordExist = newRecordExist; }	
  
  /**
  *  setRptSel
  *
  *  Set method for rptSel
  */
  
  public void setRptSel(char newRptSel) { rptSel = newRptSel; }
  
  /**
  *  setScrnType
  *
  *  Set method for scrnType
  */
  
  public void setScrnType(String newScreenType) { scrnType = newScreenType; }	
 
  /**
  *  setTransType
  *
  *  Set method for transType
  */
  
  public void setTransType(String newTransType) { transType = newTransType; }

  /**
  *  setTranSuccess
  *
  *  Set method for tranSuccess
  */
  
  public void setTranSuccess(String newTranSuccess) { tranSuccess = newTranSuccess; }
  
  /**
  *  setUpdtIn
  *
  *  Set method for updtIn
  */
  
  public void setUpdtIn(boolean newUpdtIn)  { updtIn = newUpdtIn; }
  
  /**
  *  setUserAccessType
  *
  *  Set method for userAccessType
  */
  
  public void setUserAccessType(String newUserAccessType) { userAccessType = newUserAccessType; }
  
  /**
  *  setUserAdded
  *
  *  Set method for userAdded
  */
  
  public void setUserAdded(boolean newUserAdded) { userAdded = newUserAdded; }
   
  /**
  *  setUserAuth
  *
  *  Set method for userAuth
  */
  
  public void setUserAuth(String newUserAuth) { userAuth = newUserAuth; }
  
  /**
  *  setUserId
  *
  *  Set method for userId
  */
  
  public void setUserId(String newUserId) {	userId = newUserId;	}
  
  /**
  *  setUserType
  *
  *  Set method for userType
  */
  
  public void setUserType(String newUserType) { userType = newUserType;	}

 /**
  *  setUsrGrpId
  *
  *  Set method for usrGrpId
  */
  
  public void setUsrGrpId(String newUsrGrpId) { usrGrpId = newUsrGrpId; }
/**
  *  getMode
  *
  *  Get method for Mode
  */
  
  public String getMode() {   return mode; }  
  
  /**
  *  setMode
  *
  *  Set method for Mode
  */
  
  public void setMode(String newMode) {  mode = newMode; }   

 
} // End of class SecurityUIBean
