/*
 * Feeds the Assign Payment Plan list screen one row at a time. The caller first calls
 * populateListScreen to run the search, then alternates hasMoreElements and next, and after each
 * next reads the flat getters for that row. next takes the contract, policy, reimbursement and
 * layer rule value objects from the current join row and turns codes into descriptions through the
 * caches. It also runs a second search on policy history to set a pending status, derives the PTR
 * type from dates, and looks up the insured name last. Every data bean and cache is built in the
 * constructor on the one connection, and each next call overwrites the row fields.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.PrepaidInstallProgCache;
import tpair1.common.cache.ReimbursementCodeCache;
import tpair1.common.cache.TpaCache2;

import tpair2.cmpcls.grp21.AssignPaymentPlanJoinBean;
import tpair2.cmpcls.grp21.PolLayerRuleBean;
import tpair2.cmpcls.grp21.PolTpaRmbrsmntBean;
import tpair2.cmpcls.grp21.PolicyHistoryJoinBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyHistoryVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * User Interface Bean for the Assign Payment Plan list screen.
 */

public class AssignPaymentPlanListUIBean
{
  /**
   * Passed to every data bean and cache built in the constructor, so it has to stay open while
   * rows are still being read; nothing in this class closes it.
   */
  private Connection theConnection;
  private int policyNo;
  private java.sql.Date policyEfctvDt;
  private int contractNo;
  private java.sql.Date contractEfctvDt;
  private int accountNo;
  private int quadNo;
  private String lob;
  private String policyType;
  private String layerNo;
  private String AssignedTo;
  private String coverageTypeCd;
  private String coverageTypeDesc;
  private String captiveIn;
  /**
   * Holds the reimbursement row's PTR type code when that code is non-blank; otherwise next
   * derives "ITD" or "PIT" from the valuation effective date.
   */
  private String ptrType;
  /**
   * Holds the reimbursement row's valuation effective date, which next compares with the last day
   * of the policy's effective month.
   */
  private java.sql.Date PaymentPlanEfctvDt;
  /**
   * Holds the loss payment plan code; 0 stands for no plan, and the description is then left
   * blank.
   */
  private short PaymentPlan;
  private String PaymentPlanDecs;
  private short tpaId;
  private String tpaName;
  private String clientId;
  private String prePaidInstallProg;
  private String prePaidInstallProgDesc;
  private String reimTypeCd;
  private String reimTypeDesc;
  /**
   * Holds "Pending" when the matched history row carries event 38 or the DMS-not-accepted event
   * code, and "" for any other event code.
   */
  private String status;
  private String subpolicycheck;
  private String layerRuleType;
  private String layerRuleSubType;  
 
  /**
   * Holds the reimbursement row's valuation expiry date, copied as is.
   */
  private java.sql.Date PaymentPlanExpiyDt;
  
  /**
   * Runs the insured-name query for setInsuredName, keyed by TPA id and client id.
   */
  private DefaultInsrdNmBean defaultInsrdNmBean;
  /**
   * Used in next only for the maximum valuation effective date lookup in the PTR type choice.
   */
  private PolTpaRmbrsmntBean polTpaRmbrsmntBean;
  private PolLayerRuleBean polLayerRuleBean;
  /**
   * Set only by setInsuredName; it is "" when the query returns no rows or the last name is blank.
   */
  private String insuredName;
  private java.util.List errorMessages;
  /**
   * The five caches are obtained once per bean, and next uses them to turn each row's codes into
   * display descriptions.
   */
  private CoverageTypeCache coverageTypeCache;
  private TpaCache2 tpaCache;
  private ReimbursementCodeCache reimbursementCodeCache;
  private PaymentPlanCache paymentPlanCache;
  private PrepaidInstallProgCache prepaidInstallProgCache;

  /**
   * Holds the list cursor: populateListScreen runs its search, hasMoreElements advances it, and
   * next reads the row it is on.
   */
  private AssignPaymentPlanJoinBean assignPaymentPlanJoinBean;
  /**
   * Runs a fresh search on every next call, because each list row can belong to a different
   * policy.
   */
  private PolicyHistoryJoinBean policyHistoryJoinBean;
  private PolicyVO policyVO;
  private ContractVO contractVO;
  private PolicyHistoryVO policyHistoryVO;
  private PolicyLayerRuleVO policyLayerRuleVO;
  private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

  private int ptrCount;

  private boolean statusPendingFlag = false; 
  
  /**
   * Constructor
   */
  public AssignPaymentPlanListUIBean(Connection conn) throws Exception
  {
    // Every bean and cache below gets this same connection, so all of them share its transaction
    // and its lifetime.
    theConnection = conn;
    assignPaymentPlanJoinBean = new AssignPaymentPlanJoinBean(theConnection);
    policyHistoryJoinBean = new PolicyHistoryJoinBean(theConnection);
    polTpaRmbrsmntBean = new PolTpaRmbrsmntBean(theConnection);
    defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
    polLayerRuleBean = new PolLayerRuleBean(theConnection);
    //Initializing cache starts...
    coverageTypeCache = CoverageTypeCache.getInstance(theConnection);
    paymentPlanCache = PaymentPlanCache.getInstance(theConnection);
    prepaidInstallProgCache = PrepaidInstallProgCache.getInstance(theConnection);
    reimbursementCodeCache = ReimbursementCodeCache.getInstance(theConnection);
    tpaCache = TpaCache2.getInstance(theConnection);
    //Initializing cache ends...
    
    
  }//AssignPaymentPlanListUIBean

  /**
   * Copies the current joined row into flat fields for the list screen. Call it only after
   * hasMoreElements returned true, because the value objects are read from the row the join cursor
   * is on. The policy history row comes from a separate join bean, which is searched here for this
   * row's policy number and effective date.
   */
  public void next() throws Exception
  {
    contractVO = assignPaymentPlanJoinBean.getContractVO();
    policyVO = assignPaymentPlanJoinBean.getPolicyVO();
    // The policy's active payment plan change waiting in DMS (event 38 or 7); without one the
    // history VO is blank and the status below is empty.
    policyHistoryJoinBean.findDMSPymntPlanChange(policyVO.getPolicyNo(), 0, 0, 0, (short)0, "", "38,7", "0", "0");
    // Starts blank, so if no history row has this term's effective date, the status check below
    // finds no pending event.
    policyHistoryVO = new PolicyHistoryVO();
    while (policyHistoryJoinBean.next())
    {
      // The search is keyed by policy number, not by term, so rows for the policy's other
      // effective dates can come back; only the term of the current list row counts, and the first
      // match wins.
      if (policyHistoryJoinBean.getPolicyVO().getPolicyEfctvDt().equals(policyVO.getPolicyEfctvDt()))
      {
        policyHistoryVO = policyHistoryJoinBean.getPolicyHistoryVO();
        break;
      }
    }
    // Taken from the same join row as the contract and policy, so all four value objects describe
    // one list entry.
    polTpaRmbrsmntVO = assignPaymentPlanJoinBean.getPolTpaRmbrsmntVO();
    policyLayerRuleVO = assignPaymentPlanJoinBean.getPolicyLayerRuleVO();
    
    //Setting AccountNo
    setAccountNo(contractVO.getAccountNo());
    
    //Setting CaptiveIn
    if(policyLayerRuleVO.getCaptiveIn()!=null)
      setCaptiveIn(policyLayerRuleVO.getCaptiveIn());
    else
    	setCaptiveIn("");
    
    //Setting ClientId
    if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd()!=null)
      setClientId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getClientCd());
    else
    	setClientId("");   
    
    //Setting  ContractEfctvDt
    setContractEfctvDt(contractVO.getContractEfctvDt());
    //Setting  ContractNo
    setContractNo(contractVO.getContractNo());
    //Setting  CoverageTypeCd
    setCoverageTypeCd(policyLayerRuleVO.getCoverageTypeCd());
    //Setting CoverageTypeDesc
    if(policyLayerRuleVO.getCoverageTypeCd()!=null)
      setCoverageTypeDesc(coverageTypeCache.getCoverageTypeDesc(policyLayerRuleVO.getCoverageTypeCd()));
    else
    	setCoverageTypeDesc("");
    //Setting PaymentPlan
    setPaymentPlan(polTpaRmbrsmntVO.getLossPymtPlanCd());
    // A code of 0 means no plan is assigned, so the description stays blank and the cache is not
    // called.
    if(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())==null || 
    		String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd()).trim()=="" || polTpaRmbrsmntVO.getLossPymtPlanCd()==0)
    {//If-PaymnentPlan
     setPaymentPlanDecs("");
    }//If-PaymnentPlan
    else
    {//Else-PaymentPlan
      // The cache is keyed by the code's decimal text, so for example plan code 12 is looked up as
      // "12".
      setPaymentPlanDecs(paymentPlanCache.getPaymentPlanDesc(String.valueOf(polTpaRmbrsmntVO.getLossPymtPlanCd())));
    }//Else-PaymnentPlan
    
    //Setting lob
    setLob(policyVO.getLobCd());
    //Setting PolicyEfctvDt
    setPolicyEfctvDt(policyVO.getPolicyEfctvDt());
    //Setting PolicyNo
    setPolicyNo(policyVO.getPolicyNo());
    //Setting PolType
    setPolicyType(policyVO.getPolicyTypeCd());
    //Setting PrePaidInstallProg
    setPrePaidInstallProg(polTpaRmbrsmntVO.getPrepaidInstlmntCd());
    // The prepaid code counts as absent when it is null, blank after trimming, the literal text
    // "null", or "0" in any letter case; an absent code gets an empty description.
    if(polTpaRmbrsmntVO.getPrepaidInstlmntCd()==null || 
    		String.valueOf(polTpaRmbrsmntVO.getPrepaidInstlmntCd()).trim().equals("") || 
    		String.valueOf(polTpaRmbrsmntVO.getPrepaidInstlmntCd()).trim().equals("null") ||
    		polTpaRmbrsmntVO.getPrepaidInstlmntCd().equalsIgnoreCase("0"))
    {//If-PrePaidInstalPro
     setPrePaidInstallProgDesc("");
    }//If-PrePaidInstalPro
    else
    {//Else PrePaidInstalPro
      // The description is looked up with the code exactly as stored, untrimmed.
      setPrePaidInstallProgDesc(prepaidInstallProgCache.getPrepaidInstPrgDesc(polTpaRmbrsmntVO.getPrepaidInstlmntCd()));
    }//Else-PrePaidInstalPro
    //Setting QuadNo
    setQuadNo(contractVO.getQuadNo());
    //Setting ReimbrsmntTypeCd
    setReimTypeCd(polTpaRmbrsmntVO.getReimbrsmntTypeCd());
    if(polTpaRmbrsmntVO.getReimbrsmntTypeCd()!=null)
      setReimTypeDesc(reimbursementCodeCache.getReimbursementCodeDesc(polTpaRmbrsmntVO.getReimbrsmntTypeCd()));
    else
    	setReimTypeDesc("");
    //Setting Status
    if(policyHistoryVO.getUtEventCode()==38 || policyHistoryVO.getUtEventCode()==TpairConstants.EVENT_CODE_DMS_UPDATES_NOTACCEPTED)
    {//If-UtEventCode
     // Only event 38 and the DMS-not-accepted constant mark the row Pending; any other event code
     // takes the else branch and leaves the status blank.
     setStatus("Pending");
     setStatusPendingFlag(false);
    }//If-UtEventCode
    else
    {//Else
     setStatus("");
     setStatusPendingFlag(false);
    }//Else
    
    //Setting TpaId
    if(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()!=0)
    {//If-polTpaRmbrsmntVO
      // With a non-zero id the name comes from the TPA cache, and an id with no cache entry shows
      // an empty name.
      setTpaId(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId());
      if(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId())!=null)
    	setTpaName(tpaCache.getTpaName(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getTpaId()));
      else
        setTpaName("");
    }//If-polTpaRmbrsmntVO
    else
    {//Else-polTpaRmbrsmntVO
     // Id 0 is the no-TPA value; it is also the id the insured-name query uses later for this row.
     setTpaId((short)0);
     setTpaName("");
    }//Else-polTpaRmbrsmntVO
    
    //Setting PaymentPlanEfctvDt
    setPaymentPlanEfctvDt(polTpaRmbrsmntVO.getValuationEfctvDt());
    //Setting LayerNo
    setLayerNo(String.valueOf(policyLayerRuleVO.getPolicyLayerRulePK().getLayerSqn()));
    //Setting Assigned To
    setAssignedTo(policyLayerRuleVO.getLayerAssignedTo());
    
    
   //Setting PTR
    if(polTpaRmbrsmntVO.getPtrTypeCd()!=null &&
    	String.valueOf(polTpaRmbrsmntVO.getPtrTypeCd().trim()).equals("")==false)
    {/*Setting PTR from PolicyTPAReimbursement table once PtrTypeCd field in the table
    	records are available.*/
      setPtrType(polTpaRmbrsmntVO.getPtrTypeCd());
    }
    else if(polTpaRmbrsmntVO.getValuationEfctvDt().equals
    		(DateRoutine.getLastDateOfMonth(policyVO.getPolicyEfctvDt())))
    {
    	// A PTR code stored on the reimbursement row takes precedence. Without one, ITD is chosen
    	// when the valuation effective date equals the last day of the policy's effective month;
    	// for example, a policy effective on the 15th of a 30-day month whose valuation date is
    	// the 30th of that month gets ITD.
    	setPtrType("ITD");
    }
    else if(polTpaRmbrsmntVO.getValuationEfctvDt().equals(polTpaRmbrsmntBean.getMaxValtnEffDt
     	(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK())) == false && polTpaRmbrsmntVO.getValuationEfctvDt().equals(DateRoutine.getLastDateOfMonth(policyVO.getPolicyEfctvDt())))
    {
    	setPtrType("");
    }
    
    else
    {
    	// Any valuation effective date other than that month end, such as a later month end, ends
    	// up here as PIT.
    	setPtrType("PIT");
    }
      	
    
    /*Setting LayerRuleType
     * */
    setLayerRuleType(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleTypCd());
    
    /*Setting LayerRuleSubType*/    
    setLayerRuleSubType(polTpaRmbrsmntVO.getPolTpaRmbrsmntPK().getPolRuleSubtypCd());
    
    
    
    /*Setting PaymentPlanExpiyDt for calculating valtnExpiryDt*/
    
    setPaymentPlanExpiyDt(polTpaRmbrsmntVO.getValuationXpiryDt());
    
    
    // Has to run after setTpaId and setClientId above, because the name query reads the tpaId and
    // clientId fields.
    setInsuredName(getTpaId(),getClientId());

  }//next

  /**
   * Method hasMoreElements()
   */
  public boolean hasMoreElements() throws SQLException
  {
    
	  // Advances the join cursor as a side effect, so each call moves one row forward; calling it
	  // twice without next in between skips a row for the screen.
	  if (assignPaymentPlanJoinBean.next()) 
	  {
	      return true;
	  }
    
    return false;
  }//hasMoreElements


  /**
   * Runs the search that fills the Assign Payment Plan list for the given criteria.
   */
  public void populateListScreen(int par_contractNo, int par_accountNo, int par_quadNo, short par_tpaId, 
		  String par_clientId, String par_assigned, String par_ptr, String par_lob, 
		  String par_coverage, String par_paymentPlan, String par_prepaidInstallmentCD,
		  String par_captive, String par_reimbursement) throws SQLException
  {
    // Only starts the search; the criteria go through unchanged, and no row is read until
    // hasMoreElements is called.
    assignPaymentPlanJoinBean.findAssignPaymentPlanPolicy(par_contractNo, par_accountNo, par_quadNo, 
    		par_tpaId, par_clientId, par_assigned, par_ptr, par_lob, par_coverage, par_paymentPlan, 
    		par_prepaidInstallmentCD, par_captive, par_reimbursement);
  }//populateListScreen
  
  public int getPolicyNo()
  {
    return policyNo;
  }//getPolicyNo

  
  public void setPolicyNo(int policyNo)
  {
    this.policyNo = policyNo;
  }//setPolicyNo

  
  public java.sql.Date getPolicyEfctvDt()
  {
    return policyEfctvDt;
  }//getPolicyEfctvDt

  
  public void setPolicyEfctvDt(java.sql.Date policyEfctvDt)
  {
    this.policyEfctvDt = policyEfctvDt;
  }//setPolicyEfctvDt

  
  public int getContractNo()
  {
    return contractNo;
  }//getContractNo

  
  public void setContractNo(int contractNo)
  {
    this.contractNo = contractNo;
  }//setContractNo

  
  public java.sql.Date getContractEfctvDt()
  {
    return contractEfctvDt;
  }//getContractEfctvDt

  
  public void setContractEfctvDt(java.sql.Date contractEfctvDt)
  {
    this.contractEfctvDt = contractEfctvDt;
  }//setContractEfctvDt

  
  public int getAccountNo()
  {
    return accountNo;
  }//getAccountNo

  
  public void setAccountNo(int accountNo)
  {
    this.accountNo = accountNo;
  }//setAccountNo

  
  public int getQuadNo()
  {
    return quadNo;
  }//getQuadNo

  
  public void setQuadNo(int quadNo)
  {
    this.quadNo = quadNo;
  }//setQuadNo

  
  public String getLob()
  {
    return lob;
  }//getLob

  
  public void setLob(String lob)
  {
    this.lob = lob;
  }//setLob

  
  public String getPolicyType()
  {
    return policyType;
  }//getPolicyType

  
  public void setPolicyType(String policyType)
  {
    this.policyType = policyType;
  }//setPolicyType

  
  /**
   * Holds the layer sequence number as text, built in next with String.valueOf.
   */
  public String getLayerNo()
  {
    return layerNo;
  }//getLayerNo

  
  public void setLayerNo(String layerNo)
  {
    this.layerNo = layerNo;
  }//setLayerNo

  
  public String getAssignedTo()
  {
    return AssignedTo;
  }//getAssignedTo

  
  public void setAssignedTo(String assignedTo)
  {
    AssignedTo = assignedTo;
  }//setAssignedTo

  
  public String getCoverageTypeCd()
  {
    return coverageTypeCd;
  }//getCoverageTypeCd

  
  public void setCoverageTypeCd(String coverageTypeCd)
  {
    this.coverageTypeCd = coverageTypeCd;
  }//setCoverageTypeCd

  
  public String getCoverageTypeDesc()
  {
    return coverageTypeDesc;
  }//getCoverageTypeDesc

  
  public void setCoverageTypeDesc(String coverageTypeDesc)
  {
    this.coverageTypeDesc = coverageTypeDesc;
  }//setCoverageTypeDesc

  
  public String getCaptiveIn()
  {
    return captiveIn;
  }//getCaptiveIn

  
  public void setCaptiveIn(String captiveIn)
  {
    this.captiveIn = captiveIn;
  }//setCaptiveIn

  
  public String getPtrType()
  {
    return ptrType;
  }//getPtrType

  
  public void setPtrType(String ptrType)
  {
    this.ptrType = ptrType;
  }//setPtrType

  
  public java.sql.Date getPaymentPlanEfctvDt()
  {
    return PaymentPlanEfctvDt;
  }//getPaymentPlanEfctvDt

  
  public void setPaymentPlanEfctvDt(java.sql.Date paymentPlanEfctvDt)
  {
    PaymentPlanEfctvDt = paymentPlanEfctvDt;
  }//setPaymentPlanEfctvDt

  
  /**
   * Returns 0 when the current row has no TPA.
   */
  public short getTpaId()
  {
    return tpaId;
  }//getTpaId

  
  public void setTpaId(short tpaId)
  {
    this.tpaId = tpaId;
  }//setTpaId

  
  public String getTpaName()
  {
    return tpaName;
  }//getTpaName

  
  public void setTpaName(String tpaName)
  {
    this.tpaName = tpaName;
  }//setTpaName

  
  

  
  public String getClientId()
  {
    return clientId;
  }
  public void setClientId(String clientId)
  {
    this.clientId = clientId;
  }
  
  public String getPrePaidInstallProg()
  {
    return prePaidInstallProg;
  }//getPrePaidInstallProg

  
  public void setPrePaidInstallProg(String prePaidInstallProg)
  {
    this.prePaidInstallProg = prePaidInstallProg;
  }//setPrePaidInstallProg

  
  public String getPrePaidInstallProgDesc()
  {
    return prePaidInstallProgDesc;
  }//getPrePaidInstallProgDesc

  
  public void setPrePaidInstallProgDesc(String prePaidInstallProgDesc)
  {
    this.prePaidInstallProgDesc = prePaidInstallProgDesc;
  }//setPrePaidInstallProgDesc

  
  public String getReimTypeCd()
  {
    return reimTypeCd;
  }//getReimTypeCd

  
  public void setReimTypeCd(String reimTypeCd)
  {
    this.reimTypeCd = reimTypeCd;
  }//setReimTypeCd

  
  public String getReimTypeDesc()
  {
    return reimTypeDesc;
  }//getReimTypeDesc

  
  public void setReimTypeDesc(String reimTypeDesc)
  {
    this.reimTypeDesc = reimTypeDesc;
  }//setReimTypeDesc
  
  /**
   * Returns the raw policy value object of the current row, for fields the flat getters do not
   * carry; the next call replaces it.
   */
  public PolicyVO getPolicyVO()
  {
    return policyVO;
  }//getPolicyVO

  
  
  
  public void setPolicyVO(PolicyVO policyVO)
  {
    this.policyVO = policyVO;
  }//setPolicyVO

  
  public ContractVO getContractVO()
  {
    return contractVO;
  }//getContractVO

  
  public void setContractVO(ContractVO contractVO)
  {
    this.contractVO = contractVO;
  }//setContractVO

  
  
  public int getPtrCount()
  {
    return ptrCount;
  }//getPtrCount

  
  public void setPtrCount(int ptrCount)
  {
    this.ptrCount = ptrCount;
  }//setPtrCount

  
  public String getStatus()
  {
    return status;
  }//getStatus

  
  public void setStatus(String status)
  {
    this.status = status;
  }//setStatus

  
  public boolean isStatusPendingFlag()
  {
    return statusPendingFlag;
  }//isStatusPendingFlag

  
  public void setStatusPendingFlag(boolean statusPendingFlag)
  {
    this.statusPendingFlag = statusPendingFlag;
  }//setStatusPendingFlag

  
  /**
   * Returns 0 when the current row has no loss payment plan, and PaymentPlanDecs is then "".
   */
  public short getPaymentPlan()
  {
    return PaymentPlan;
  }//getPaymentPlan

  
  public void setPaymentPlan(short paymentPlan)
  {
    PaymentPlan = paymentPlan;
  }//setPaymentPlan

  
  public String getPaymentPlanDecs()
  {
    return PaymentPlanDecs;
  }//getPaymentPlanDecs

  
  public void setPaymentPlanDecs(String paymentPlanDecs)
  {
    PaymentPlanDecs = paymentPlanDecs;
  }//setPaymentPlanDecs

  
  public String getSubpolicycheck()
  {
    return subpolicycheck;
  }//getSubpolicycheck

  
  public void setSubpolicycheck(String subpolicycheck)
  {
    this.subpolicycheck = subpolicycheck;
  }//setSubpolicycheck

  public String getLayerRuleType()
{
	return layerRuleType;
}

public void setLayerRuleType(String layerRuleType)
{
	this.layerRuleType = layerRuleType;
}

public String getLayerRuleSubType()
{
	return layerRuleSubType;
}

public void setLayerRuleSubType(String layerRuleSubType)
{
	this.layerRuleSubType = layerRuleSubType;
}

public java.sql.Date getPaymentPlanExpiyDt()
  {
    return PaymentPlanExpiyDt;
  }//getPaymentPlanExpiyDt

  
  public void setPaymentPlanExpiyDt(java.sql.Date paymentPlanExpiyDt)
  {
	  PaymentPlanExpiyDt = paymentPlanExpiyDt;
  }//setPaymentPlanExpiyDt

  
  


  
  public java.util.List getErrorMessages()
  {
    return errorMessages;
  }//getErrorMessages

  
  
  public void setErrorMessages(java.util.List errorMessages)
  {
    this.errorMessages = errorMessages;
  }//setErrorMessages

  
  /**
   * Returns the name set during the most recent next call, or null if next has not run yet.
   */
  public String getInsuredName()
  {
	return insuredName;
  }

  
  /**
   * Looks up the insured name for the current TPA id and client id;
   * the last row read wins, and a blank name yields "".
   *
   * @exception SQLException if an error occurs
   */
  public void setInsuredName(short par_tpaId, String par_clientId) throws SQLException {
	ResultSet rs = null;
	
	// The search uses the tpaId and clientId fields that next set for the current row.
	rs = defaultInsrdNmBean.findInsuredName(this.tpaId, this.clientId);
	
	// Cleared before reading, so a query with no rows leaves "" rather than the previous row's
	// name.
	this.insuredName = "";
	
	while (rs.next()){
		
		// A null name and a name of only whitespace both count as blank.
		if(rs.getString(1) == null || rs.getString(1).trim().equals("")){
			this.insuredName ="";
		}else {
			this.insuredName = rs.getString(1);
		}
		
	}
	
  }
}//AssignPaymentPlanListUIBean
