package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;
import tpair1.entityvo.grp2.DefaultInsrdNmVO;

import tpair2.cmpcls.grp23.CvDetermntnClntBean;
import tpair2.entityvo.grp23.CvDetermntnClntPK;
import tpair2.entityvo.grp23.CvDetermntnClntVO;

/**
 * Lists determination clients one page at a time, resolves each client's default insured name, and
 * checks up to six entered client codes.
 */
public class PolicyDetermnListViewUIBean {

	/* Determination Clients Bean variables */
	private CvDetermntnClntBean cvDetermntnClntBean;
	private CvDetermntnClntVO   cvDetermntnClntVO;
	private CvDetermntnClntPK   cvDetermntnClntPK;	
	
	/* Default Insured Name Bean variables */
	private DefaultInsrdNmBean  defaultInsrdNmBean;
	private DefaultInsrdNmVO    defaultInsrdNmVO;
	private DefaultInsrdNmPK    defaultInsrdNmPK;
	
	private String clientCd = "";
	private short tpaId = 0;
	private Timestamp txnEntryTs;
	private String txnEntryDisplayDt;
	private String insuredNm = "";
	private int maxRow;
	private int pageSize;
	private int startRow;
	private String cmbTpaId;
	private String txtClientId;
	private String buttonPressed;
	
	// Used for validation
	private String[] messageArray; 
	private String[] insuredNmArray; 
	private String[] clientArray;
	
	private String saveStatus;
	
	private Connection con;
	
	public PolicyDetermnListViewUIBean() {
		super();
	}

	public 	PolicyDetermnListViewUIBean(Connection con)throws Exception {
		this.con = con;
		cvDetermntnClntBean = new  CvDetermntnClntBean(con);
		defaultInsrdNmBean  = new DefaultInsrdNmBean(con);
	}

	/**
	 * This method returns a boolean true if the component class
	 * CvDetermntnClntBean has another row. This method corresponds to
	 * the next() method.
	 *
	 * @return  boolean
	 */
	public boolean hasMoreElements() throws Exception{
		if (cvDetermntnClntBean.next()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method walks through the CvDetermntnClntVO resultset.
	 */
	public void next () throws SQLException, Exception {

		cvDetermntnClntVO = cvDetermntnClntBean.getCvDetermntnClntVO();
		cvDetermntnClntPK = cvDetermntnClntVO.getCvDetermntnClntPK();
		
		tpaId             = cvDetermntnClntPK.getTpaId();
		clientCd          = cvDetermntnClntPK.getClientCd();
		
		// A blank client code skips the lookup, so insuredNm is cleared instead of keeping the value
		// left by the previous row.
		if(!(clientCd.trim()).equals("")){
			validateInsuredNm(tpaId, clientCd);
		}else{
			setInsuredNm("");
		}
		
		txnEntryTs        = cvDetermntnClntPK.getTxnEntryTs();
		// Only the date part of the entry timestamp is shown.
		txnEntryDisplayDt = DateRoutine.getDisplayDate(DateRoutine.getDateFromTimeStamp(txnEntryTs));
		
	}

	public void populate(short bTpaId) throws Exception{
		// pageSize must be set beforehand; otherwise 0 is passed.
		cvDetermntnClntBean.setPageSize(pageSize);
		cvDetermntnClntBean.searchTpa(bTpaId);
		
		// A startRow of 0 or less leaves the cursor before the first row; a positive value moves
		// it absolutely, so the following next() continues from that position.
		if(startRow > 0) {
			  cvDetermntnClntBean.absolute(startRow);
		}
	}
/**
 * This method searches all determination clients and positions
 * the result at the start row for the current page.
 *
 */	
	public void populate() throws Exception{
		cvDetermntnClntBean.setPageSize(pageSize);
		cvDetermntnClntBean.searchTpa();
		if(startRow > 0) {
		  cvDetermntnClntBean.absolute(startRow);
		}
	}

 /**
  * This method returns the total number of determination client rows.
  * This is needed for the navigation in the page on the FIRST and 
  * PREVIOUS; and to keep track on the minimum possible start and end
  * numbers given the page size.
  *
  **/	   
	public int maxRow() throws Exception{
		return cvDetermntnClntBean.getMaxRowCount();
	}
  /**
  * This method returns the total number of determination client rows
  * for a particular TPA.
  * This is needed for the navigation in the page on the FIRST and 
  * PREVIOUS; and to keep track on the minimum possible start and end
  * numbers given the page size.
  *
  **/	   
   
	public int maxRow(short tpaId) throws Exception{  
		return cvDetermntnClntBean.getMaxRowCount(tpaId);
	}
	
	public String getClientCd() throws Exception {
		return clientCd;
	}
	
	public short getTpaId() throws Exception {
		return tpaId;	
	}
	
   public Timestamp getTxnEntryTs(){
	  return txnEntryTs;
   }
   
   public String getTxnEntryDisplayDt(){
	  return txnEntryDisplayDt;
   }

	public String getInsuredNm() {			
	 return insuredNm;
	}
	
    public String getCmbTpaId() {
      return cmbTpaId;
   }
   public String getTxtClientId() {
      return txtClientId;
   }

   public String getButtonPressed() {
      return buttonPressed;
   }
   
   // Method to display return status message
   public String getSaveStatus() {
		return saveStatus;
	}
    
	public String[] getMessageArray() {
		return messageArray;		
	}

	public String[] getInsuredNmArray() {
		return insuredNmArray;		
	}
	
	public String[] getClientArray() {
		return clientArray;		
	}
	
	// Setter method for insuredNm field
	public void setInsuredNm(String newInsuredNm) {
	insuredNm = newInsuredNm;
	}
	/**
	 * Setter method for maxRow
	 */
	public void setMaxRow(int newMaxRow)
	{
	maxRow = newMaxRow;
	}

	/**
	 * Setter method for pageSize.
	 */
	public void setPageSize(int newPageSize) {
		pageSize = newPageSize;
	}

	/**
	 * Setter method for startRow.
	 */
  	public void setStartRow(int newStartRow)
	{
	startRow = newStartRow;
	}

	public void setCmbTpaId(String value)
	  {
	 	cmbTpaId=value;
	  }
	  public void setTxtClientId(String value)
	  {
	  	txtClientId=value;
	  }

	public void setButtonPressed(String value)
	{
			buttonPressed=value;
	}
	// Method to set return status message
	public void setSaveStatus(String value) {
		saveStatus = value;
	}

	public void setMessageArray(String[] message) {
		this.messageArray  = message;
	}
	
	public void setInsuredNmArray(String[] message) {
		this.insuredNmArray  = message;
	}
	
	public void setClientArray(String[] message) {
		this.clientArray  = message;
	}
	
	public void validateInsuredNm(short tpaId, String clientCd) throws Exception {

      	// The bean's own key object is changed in place and then used as the search key.
      	defaultInsrdNmVO = defaultInsrdNmBean.getDefaultInsrdNmVO();
		defaultInsrdNmPK = defaultInsrdNmVO.getDefaultInsrdNmPK();
		defaultInsrdNmPK.setTpaId(tpaId);					
		defaultInsrdNmPK.setClientCd(clientCd);
		
		if (defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)) {				
				
			setInsuredNm(defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm());
			
		} else {
			// " ".trim() is the empty string, so an unknown client gives an empty name.
			setInsuredNm(" ".trim());
		}
	}
	
	// Validate TpaId and ClientCd
	public void validateTpaClient() throws Exception {
		
		// cmbTpaId must parse as a short or a NumberFormatException is thrown; clientArray must
		// hold at least six non-null entries.
		tpaId     = Short.parseShort(getCmbTpaId());
		clientArray  = getClientArray(); 
		String[] insuredArray  = new String[6]; 
        String[] messagesArray = new String[6];
        String clientId;
        
        // Always exactly six input slots, and the result arrays have matching positions.
        for(int i=0; i<6; i++) {	
			 if(!(clientArray[i]).equals("")) {
			   clientId = UtilityFunctions.getClientString(clientArray[i]);
			   validateInsuredNm(tpaId, clientId);
			   insuredArray[i] = getInsuredNm();
		       // An empty name counts as not found, so a client whose stored name is empty is also
		       // reported as missing.
		       if ( (getInsuredNm()).equalsIgnoreCase(" ".trim()) ) {
				  messagesArray[i] = "Client Code does not exist"; 
		       } else {
				  messagesArray[i] = "";		
		       }
			 } else {
				 insuredArray [i] = "";
				 messagesArray[i] = "";					   
			 }   			  
		}
		setInsuredNmArray(insuredArray);
	    setMessageArray(messagesArray);	
	}
}
