package tpair2.unifiedtable.servlets;

import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.InternalCodes;
import tpair1.common.ServletParametersRead;
import tpair1.common.UserAccess;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;
import tpair1.entityvo.grp2.DefaultInsrdNmVO;

import tpair2.cmpcls.grp23.DbcvRqstDtlBean;
import tpair2.entityvo.grp23.DbcvRqstDtlPK;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;
import tpair2.unifiedtable.bo.DbcvRqstDtlUpdateService;

/**
 * Handles the DBCV new-request screen: validates up to six client codes against one TPA and, on
 * Submit, records a request for each valid one. Results are returned per row in messageArray and
 * insuredNmArray, indexed the same as clientArray.
 */
public class DbcvRequestCommand extends DbcvCmdProcessor {
    private DbcvRqstDtlBean dbcvRqstDtlBean;
    private DbcvRqstDtlVO dbcvRqstDtlVO;
    private DbcvRqstDtlPK dbcvRqstDtlPK;
    private DefaultInsrdNmBean defaultInsrdNmBean;
    private DefaultInsrdNmVO defaultInsrdNmVO;
    private DefaultInsrdNmPK defaultInsrdNmPK;
    private DbcvRqstDtlUpdateService dbcvRqstDtlUpdateService;
    private UserAccess userAccess;
    private HttpServletRequest request;
    private HttpServletResponse response;
    private InternalCodes internalCodesDbcvStatus;
    private String clientCd = "";
    private short tpaId = 0; 
    private Timestamp txnEntryTs;
    private String txnEntryDisplayDt;
    private String insuredNm = "";
    private String message = "";
    private String cmbTpaId;
    private String cmbTpaNm;
    private String txtClientId;
    private String txtFromDate;
    private String txtToDate;
    
    
    
    
    
    private String srchTpaId;
    private String srchFromDate;
    private String srchToDate;
    private String buttonPressed; 
    /**
     * Sized to the six client rows of the form; validateTpaClient and saveTpaClient index these
     * arrays 0..5 and so expect the same size.
     */
    private String [] messageArray = new String [6]; 
    private String [] insuredNmArray = new String[6];
    private String [] clientArray;
    /**
     * "F" until at least one row is created in saveTpaClient, then "T"; the page reads it back as
     * a request attribute.
     */
    private String saveStatus="F";
    private String userId;
    private String dbcvStatus;
    private AuditTrlBean auditTrlBean = new AuditTrlBean();
    
    /**
     * @return Returns the clientCd.
     */
    public String getClientCd() throws Exception {
        return clientCd;
    }    

    /**
     * @return Returns the tpaId.
     */
    public short getTpaId() throws Exception {
        return tpaId;
    }
        
    /**
     * @return Returns the txnEntryTs.
     */
    public Timestamp getTxnEntryTs() {
        return txnEntryTs;
    }
    /**
     * @return Returns the txnEntryDisplayDt.
     */
    public String getTxnEntryDisplayDt() {
        return txnEntryDisplayDt;
    }
    /**
     * @return Returns the insuredNm.
     */
    public String getInsuredNm() {
        return insuredNm;
    }
    /**
     * @return Returns the message.
     */
    public String getMessage() {
        return message;
    }
    
    
    /**
     * @return Returns the cmbTpaId.
     */
    public String getCmbTpaId() {
        return cmbTpaId;
    }
    
    
   
    
    /**
     * @return Returns the cmbTpaNm.
     */
    public String getCmbTpaNm() {
        return cmbTpaNm;
    }
    
   
    
    /**
     * @return Returns the txtClientId.
     */
    public String getTxtClientId() {
        return txtClientId;
    }
    
    
    /**
     * @return Returns the buttonPressed.
     */
    public String getButtonPressed() {
        return buttonPressed;
    }
    
    /**
     * @return Returns the saveStatus.
     */
    public String getSaveStatus() {
        return saveStatus;
    }
    
    
    
    /**
     * @return Returns the messageArray.
     */
    public String[] getMessageArray() {
        return messageArray;
    }

    /**
     * @return Returns the insuredNmArray.
     */
    public String[] getInsuredNmArray() {
        return insuredNmArray;
    }
    /**
     * @return Returns the clientArray.
     */
    public String[] getClientArray() {
        return clientArray;
    }

    
    
    
  public void setInsuredNm(String newInsuredNm) { 
    insuredNm = newInsuredNm;
  }

  public void setMessage(String newMessage) {
    message = newMessage;
  }

  public void setCmbTpaId(String string) {
    cmbTpaId = string;
  }
  
  public void setCmbTpaNm(String string) {
    cmbTpaNm = string;
  }
  

  public void setTxtClientId(String string) {
    txtClientId = string;
  }
  
  public void setButtonPressed(String string) {
    buttonPressed = string;
  }
  
  public void setSaveStatus(String string) {
    saveStatus = string;
  }
  
  
  
  public void setMessageArray(String[] message) {
    messageArray = message;
  }

  public void setInsuredNmArray(String[] message) {
    insuredNmArray = message;
  }

  public void setClientArray(String[] message) {
    clientArray = message;
  }
  
  
  
  
  
  
public void initParm(HttpServletRequest request) throws Exception {
    cmbTpaId = ServletParametersRead.getParameter(request,"tpa",true,false,false,"0");
    // Null is the default here, so a request without NavButton makes execute fail on
    // buttonPressed.equals.
    buttonPressed    = ServletParametersRead.getParameter(request,"NavButton",true,true,false,null);
    // The loops below read indexes 0..5 of this array, so the form must post at least six
    // txt_ClientId values or an index error is thrown.
    clientArray = ServletParametersRead.getParameters(request,"txt_ClientId",true,false,false,"");
    dbcvRqstDtlBean = new DbcvRqstDtlBean(conObj);
    TpaCache2 tpaCache = TpaCache2.getInstance(conObj);
    
    
    // Search criteria from the history screen are read here and put back on the request so the
    // page can return to the same search.
    srchTpaId    = ServletParametersRead.getParameter(request,"cmbTpaId",true,false,false,"0");
    srchFromDate    = ServletParametersRead.getParameter(request,"txtFromDate",true,false,false,"");
    srchToDate    = ServletParametersRead.getParameter(request,"txtToDate",true,false,false,"");
    
    request.setAttribute("srchTpaId",srchTpaId); 
    request.setAttribute("srchFromDate",srchFromDate); 
    request.setAttribute("srchToDate",srchToDate); 
    request.setAttribute("tpaCache",tpaCache);
}

 public String execute(HttpServletRequest request) throws Exception {
	 initParm(request);
   // Any button other than New Request, Validate or Submit falls through and just redisplays the
   // current rows.
   if(buttonPressed.equals("New Request"))
   {
	   // A new request starts with no TPA selected.
	   request.setAttribute("cmbTpaId","0");
       return "unipolicy/DbcvNewRequest.jsp";
   }
   else
   {
       if(buttonPressed.equals("Validate")){
          validateTpaClient() ;
       }
       
       
       if(buttonPressed.equals("Submit")){
           // The audit trail id is obtained before any write so that every create and expire in
           // this submit shares one id.
           int auditTrailId=GenerateAuditTrailId.getAuditTrailId(request, "UNITBL10",conObj);

          saveTpaClient(auditTrailId);
       }
       
       
//     need to be set for upon return
       request.setAttribute("cmbTpaId",cmbTpaId);
       request.setAttribute("messages",messageArray);
       request.setAttribute("insuredNm",insuredNmArray);
       request.setAttribute("clientArray",clientArray);
       request.setAttribute("saveStatus",saveStatus);
       return "unipolicy/DbcvNewRequest.jsp";
   }
   
      
   }
    
    
    
    
    /**
     * validates tpa/client combinations
     * 
     * 
     * @throws Exception
     */
    public void validateTpaClient()throws Exception{
    	
    	  // cmbTpaId defaults to "0"; a non-numeric or out-of-range value makes parseShort throw.
    	  tpaId = Short.parseShort(getCmbTpaId()); 
          clientArray = getClientArray();
          
          // Rows with a blank client code get their message and insured name cleared, so stale
          // results from an earlier submit do not remain.
          for(int i=0;i<6;i++)
          {
//      	  validating tpa and client validation from default insured name table  
            if(!clientArray[i].equals(""))
            {
            // Each non-blank code is normalised by getClientString before lookup, and the
            // normalised value is written back so the page shows what was checked.
            clientArray[i]= UtilityFunctions.getClientString(clientArray[i]) ; 
            validateInsuredNm(tpaId,clientArray[i],i);
//          sets the df message to blank if the client and the tpa id is correct        
            
            }
            else
            {
              insuredNmArray[i]="";
              messageArray[i]="";
            }
          }
        
    }
    
    
    
    
    /**
     *  in this the tpa and client combination is valituded upon the default insured name table
     *  then by calling the bean method it is checked in dbcv_rqst_dtl table whether the client id sent from 
     *  tpa is active or not. based on the result the error message will be displayed.
     * 
     * 
     * @throws Exception
     */
    public void saveTpaClient(int auditTrailId)throws Exception{
    	// Rows are processed one at a time, so earlier rows stay saved even if a later row throws.
    	tpaId = Short.parseShort(getCmbTpaId()); 
        clientArray = getClientArray();
        
        // One VO and PK are reused for every row; only the client code changes before each create.
        dbcvRqstDtlVO = new DbcvRqstDtlVO();
        dbcvRqstDtlPK = new DbcvRqstDtlPK();
        dbcvRqstDtlPK.setTpaId(tpaId);
        dbcvRqstDtlUpdateService=new DbcvRqstDtlUpdateService(conObj, auditTrailId);
        
//      for reusing the InternalCode for DBCV request status
        internalCodesDbcvStatus = new InternalCodes();
        internalCodesDbcvStatus.setConnection(this.conObj);

        // Loads the status descriptions used for the per-row messages below.
        internalCodesDbcvStatus.getDbcvRequestStatusCodes();
        
        for(int i=0;i<6;i++)
        {
//    	  validating tpa and client validation from default insured name table  
          if(!clientArray[i].equals(""))
          {
            clientArray[i]= UtilityFunctions.getClientString(clientArray[i]) ;
            dbcvRqstDtlPK.setClientCd(clientArray[i]);
            dbcvRqstDtlVO.setDbcvRqstDtlPK(dbcvRqstDtlPK);
            
           // new requests start with the RQST status
            dbcvRqstDtlVO.setRqstStatusCd("RQST");
            
            if(validateInsuredNm(tpaId,clientArray[i],i))
            {
              
              // A new row is created only when no active request exists for this TPA and client.
              if(!dbcvRqstDtlBean.findActiveTpaClientRow(tpaId,clientArray[i]))
              {
            dbcvRqstDtlUpdateService.create(dbcvRqstDtlVO);
            setSaveStatus("T");
            messageArray[i]=internalCodesDbcvStatus.getCodeDesc("RQST");
              }  
              else
              {
//              active tpa/client request exists. tpa should receive suitable mesage without saving data  
                if(dbcvRqstDtlBean.getDbcvRqstDtlVO().getRqstStatusCd().equals("RQST") || dbcvRqstDtlBean.getDbcvRqstDtlVO().getRqstStatusCd().equals("ABRT"))
                    messageArray[i]=internalCodesDbcvStatus.getCodeDesc("RQEX");
                // An existing RQST or ABRT request shows the RQEX message, and INPR shows its own
                // message; in both cases nothing is saved.
                if(dbcvRqstDtlBean.getDbcvRqstDtlVO().getRqstStatusCd().equals("INPR"))
                    messageArray[i]=internalCodesDbcvStatus.getCodeDesc("INPR");
                
//                  if status is completed and there already exist a record with active status then expire the existing record and 
//                  create a new record.
                if(dbcvRqstDtlBean.getDbcvRqstDtlVO().getRqstStatusCd().equals("COMP"))
                  {
                    // need to expire the active record here
                    dbcvRqstDtlUpdateService.expire(dbcvRqstDtlBean.getDbcvRqstDtlVO());
                    
                    // after expiring the existing record creating another one with request received status   
                    dbcvRqstDtlUpdateService.create(dbcvRqstDtlVO);
                    setSaveStatus("T");
                    messageArray[i]=internalCodesDbcvStatus.getCodeDesc("RQST");
                }
              }
              
            }
         
          }
          else
          {
            messageArray[i]="";
            insuredNmArray[i]="";
          }
      
      }
   
    }
    /**
     * this method will be called from both save and validation method 
     *  it validates the tpa and cleint id validation from the default insured table
     *    
     * 
     * 
     * @throws Exception
     */

    public boolean validateInsuredNm(short tpaId,String clientCd,int i)
    throws Exception
    {
        defaultInsrdNmBean = new DefaultInsrdNmBean(conObj);
        defaultInsrdNmVO = defaultInsrdNmBean.getDefaultInsrdNmVO();
        defaultInsrdNmPK=defaultInsrdNmVO.getDefaultInsrdNmPK();
        
        defaultInsrdNmPK.setTpaId(tpaId);
        defaultInsrdNmPK.setClientCd(clientCd);
      
        if(defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK))
        {
         insuredNmArray[i]=defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
         // Evaluates to the empty string, so a valid row shows no message.
         messageArray[i]=" ".trim();
         return true;
        }
        else
        {
//       insured name
         insuredNmArray[i]=" ".trim();
//       message when tpa and client combination is not valid 
         messageArray[i]="Invalid TPA/Client Combination";
         return false;
        }
        
    }
    
    
    
    
    
    
    
    
}
