package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.BuyoutContractIdentifier;

/**
 * Holds one contract's active row for the edit and view screens. setConnection must be called
 * before getContractInfo, and setSQLConnection before any contract with a nonzero captive id is
 * loaded.
 */
public class ContractDetailUiBean {
	
	/* instance variables */
	private java.sql.Connection theConnection;
	
	private int contractNo;
	private java.sql.Date contractEfctvDt;
	private java.sql.Date cntrctXpirtnDt;
	
	private String contSystemSrcCd;

	private String accountNm;
	private short divisionNo;
	private short branchCd;
	private short regionCd;
	private String initlRvwCmpltIn;

	private java.sql.Date contractBookedDt;
	private String bookingStatusCd;
	private String aggregateReachIn;
	
	private ContractBean contractBean = new ContractBean();
	
	private PolicyVO policyVO;
	
	private PolicyBean policyBean = new PolicyBean();
	/** Used to locate booking description */
	private InternalCodes internalCodesBookingStatus = new InternalCodes();
	
	private String modeValue = "View";

	private int producerNo;
	/**
	 * dateRoutine is never assigned, so the date getters rely on getDisplayDate being reached
	 * through the class rather than an instance.
	 */
	private DateRoutine dateRoutine;
	private BuyoutContractIdentifier buyoutContractIdentifier;
	private int captiveId;
	private String treatyNm;
	private String treatyEfctvDt;
	private String treatyXpirtnDt;
	private ReftabTreatyBean reftabTreatyBean;
	
	private String contractStatusCd;

	private String contractType;

	/* getter & setter methods */
	
	
	public void setConnection(java.sql.Connection theConn) throws Exception {
		
		internalCodesBookingStatus.setConnection(theConn);
		internalCodesBookingStatus.getBookingStatusCodes();
		contractBean.setConnection(theConn);
		policyBean.setConnection(theConn);
		// Created here, so isBuyoutContract fails with a null reference if setConnection was never
		// called.
		buyoutContractIdentifier = new BuyoutContractIdentifier(theConn);
	}
	
	/** This methods gets the contract number
	 *
	 * @return int
	 */
	public int getContractNo() throws SQLException {
		return contractNo;
	}
	
	/** This methods gets the sourceSystem code
	 * 
	 * @return String
	 */
	public String getContSystemSrcCd() throws SQLException {
		return contSystemSrcCd;
	}
	
	/** This methods gets the accountName
	* 
	* @return String
	*/
	public String getAccountNm() throws SQLException {
		return accountNm;
	}

	/** This methods gets the divisionNo
	 * 
	 * @return short
	 */
	public short getDivisionNo() throws SQLException {
		return divisionNo;
	}

	/** This methods gets the branchCd
	 * 
	 * @return short
	 */
	public short getBranchCd() throws SQLException {
		return branchCd;
	}

	/** This methods gets the regionCd
	 * 
	 * @return short
	 */
	public short getRegionCd() throws SQLException {
		return regionCd;
	}
	
	/** This methods gets the bookingStatusCd
	 * 
	 * @return String
	 */
	public String getBookingStatusCd(){
		return bookingStatusCd;
	}
	
	public String getContractStatusCd(){
		return contractStatusCd;
	}
	
	public String getAggregateReachIn() throws SQLException {
   	return aggregateReachIn;
  }

	/**
	 * This methods gets the bookingstatus description
	 */
	public String getBookingStatusDesc() throws SQLException {
		return internalCodesBookingStatus.getCodeDesc(bookingStatusCd);
	}
  
   public String getContractStatusDesc() throws SQLException {
		return internalCodesBookingStatus.getCodeDesc(contractStatusCd);
	}

   public String getCntrctXpirtnDt() throws Exception {
   	
   	 // A missing expiration date displays as an empty string.
   	 if(cntrctXpirtnDt!=null){
   		return dateRoutine.getDisplayDate(cntrctXpirtnDt);
   	 }
   	return "";
   }
   
  /**getting contract booked date*/
   public String getContractBookedDt() throws Exception {
	if(contractBookedDt==null){
		return "";
	}
	return dateRoutine.getDisplayDate(contractBookedDt);
   	
   }
   public String getContractEfctvDt() throws Exception {
	
  	 if(contractEfctvDt!=null){
  		return dateRoutine.getDisplayDate(contractEfctvDt);
  	 }
   	return "";
   }
   
    /** Fetches the active contract details for the passed in contract number
     * and effective date. Only the "Edit" and "View" modes load data.
     */
    public void getContractInfo(int par_contractNo, java.sql.Date par_contractEffectiveDate, String par_modeValue) throws SQLException, Exception
    {
    	// Any mode other than "Edit" or "View" loads nothing and only blanks the account name,
    	// leaving other fields as they were.
    	modeValue = par_modeValue;
    	ContractVO contractVO = null;
    	if(par_modeValue.equals("Edit") || par_modeValue.equals("View")) {
    		// When no active row exists, every field keeps its previous value.
    		if(contractBean.findActiveRow(par_contractNo, par_contractEffectiveDate)){
    			contractVO = contractBean.getContractVO();
    			contractNo = contractVO.getContractNo();
    			contractEfctvDt =contractVO.getContractEfctvDt();
    			cntrctXpirtnDt = contractVO.getCntrctXpirtnDt();
    			// The source code shown is the original system source, not the current one used by
    			// the history bean.
    			contSystemSrcCd = contractVO.getOrigSystemSrcCd();
				
				accountNm = contractVO.getAccountNm();
				divisionNo = contractVO.getDivisionNo();
				branchCd = contractVO.getBranchCd();
				regionCd = contractVO.getRegionCd();
    			
    			contractBookedDt = contractVO.getContractBookedDt(); 
    			bookingStatusCd = contractVO.getBookingStatusCd();
    			aggregateReachIn =contractVO.getAggregateReachIn();
           
           producerNo = contractVO.getProducerNo();
           
           initlRvwCmpltIn =contractVO.getInitlRvwCmpltIn();
           // captive info
           captiveId = contractVO.getCaptiveId(); 
           // Zero means no captive, so the treaty lookup is skipped and the treaty fields keep
           // earlier values.
           if ( captiveId != 0 )
           	getTreatyInfo( captiveId,contractEfctvDt );
           //end captive info
           
		   contractStatusCd = contractVO.getContractStatusCd();
		   
		   // Maps "MASTERPOL" to "WRAPUP" and "EMPLEASING" to "PEO", ignoring case and padding;
		   // any other type becomes an empty string. A null type leaves the previous value in
		   // place.
		   contractType = contractBean.findContractType(contractNo,contractEfctvDt);
		   if ( contractType != null )	{
			   if( contractType.trim( ).equalsIgnoreCase( "MASTERPOL" ) )
				   contractType = "WRAPUP" ;
			   else
				   if( contractType.trim( ).equalsIgnoreCase( "EMPLEASING" ) )
					   contractType = "PEO" ;
				   else
					   contractType = "";
			   setContractType( contractType );
		   	}
        }	
    	}else {
    		accountNm = "";
    	}
            	
    }

    public int getProducerNo(){
    	return producerNo;
    }
    
	/** This method sets the given account nm
	 * 
	 * @param String
	 *            par_accountNm
	 */
	public void setAccountNm(String par_accountNm) {
		accountNm = par_accountNm;
	}

	/**
	 * This method sets the given aggregateReachIn
	 * @param String
	 *            par_aggregateReachIn
	 */
	public void setAggregateReachIn(String par_aggregateReachIn) {
		aggregateReachIn = par_aggregateReachIn;
	}	
	
	/**
	 * This method sets the given bookingStatusCd
	 * 
	 * @param String
	 *            par_bookingStatusCd
	 */
	public void setBookingStatusCd(String par_bookingStatusCd) {
		bookingStatusCd = par_bookingStatusCd;
	}

	/**
	 * This method sets the given contractStatusCd
	 * 
	 * @param String
	 *            par_contractStatusCd
	 */
	public void setContractStatusCd(String par_contractStatusCd) {
		this.contractStatusCd = par_contractStatusCd;
	}

	/** This method sets the given branchCd
	 * 
	 * @param short par_branchCd
	 */
	public void setBranchCd(short par_branchCd) {
		branchCd = par_branchCd;
	}
	
	/**
	 * This method sets the given cntrctXpirtnDt
	 * 
	 * @param java.sql.Date
	 *            par_cntrctXpirtnDt
	 */
	public void setCntrctXpirtnDt(java.sql.Date par_cntrctXpirtnDt) {
		cntrctXpirtnDt = par_cntrctXpirtnDt;
	}
	
	/**
	 * This method sets the given contractBookedDt
	 * 
	 * @param java.sql.Date
	 *            par_contractBookedDt
	 */
	public void setContractBookedDt(java.sql.Date par_contractBookedDt) {
		contractBookedDt = par_contractBookedDt;
	}

	/**
	 * This method sets the given contractEfctvDt
	 * 
	 * @param java.sql.Date
	 *            par_contractEfctvDt
	 */
	public void setContractEfctvDt(java.sql.Date par_contractEfctvDt) {
		contractEfctvDt = par_contractEfctvDt;
	}
	
	/**
	 * This method sets the given contractNo
	 * 
	 * @param int
	 *            par_contractNo
	 */
	public void setContractNo(int par_contractNo) {
		contractNo = par_contractNo;
	}
	
	/**
	 * This method sets the given contSystemSrcCd
	 * 
	 * @param String
	 *            par_contSystemSrcCd
	 */
	public void setContSystemSrcCd(String par_contSystemSrcCd) {
		contSystemSrcCd = par_contSystemSrcCd;
	}
	
	/** This method sets the given divisionNo
	 * 
	 * @param short
	 */
	public void setDivisionNo(short par_divisionNo) {
		divisionNo = par_divisionNo;
	}
	
	public void setModeValue(String par_modeValue){
		modeValue = par_modeValue;
	}
	
	/**
	 * This method sets the given producerNo
	 * @param int par_producerNo
	 *
	 */
	public void setProducerNo(int par_producerNo){
		producerNo = par_producerNo;
	}
	
	/** This method sets the given regionCd
	 * 
	 * @param short par_regionCd
	 */
	public void setRegionCd(short par_regionCd) {
		regionCd = par_regionCd;
	}
	
	public int getCaptiveId() {
		return captiveId;
	}
	
	public String getInitlRvwCmpltIn(){
		
		return initlRvwCmpltIn;
		
	}

	/**
	 * Returns true if this contract is a buyout contract, else false.
	 */
	public boolean isBuyoutContract() throws Exception
	{
		return buyoutContractIdentifier.isBuyoutContract( contractNo,contractEfctvDt ); 	
	}
	
	public void setCaptiveId(int par_captiveId) {
		captiveId = par_captiveId;
	}
	
	public void setInitlRvwCmpltIn(String newInitlRvwCmpltIn){
		initlRvwCmpltIn = newInitlRvwCmpltIn;
		
	}
	
	/**
	 * Sets the connection used for treaty lookups
	 */
	public void setSQLConnection(Connection theConn) throws Exception
	{
		// Must be called before getContractInfo for contracts with a captive id, or getTreatyInfo
		// fails on a null bean.
		reftabTreatyBean = new ReftabTreatyBean(theConn);				
	}

	/* getter methods */
	public String getDispTreatyXpirtnDt()
	{
		return treatyXpirtnDt;
	}
	
	public String getDispTreatyEfctvDt() 
	{
		return treatyEfctvDt;
	}

	public String getTreatyNm() 
	{
		return treatyNm;
	}
	
	/* setter methods */
	public void setTreatyNm(String par_treatyNm)  
	{
		treatyNm = par_treatyNm;
	}

	public void setTreatyEfctvDt(String par_treatyEfctvDt) 
	{
		treatyEfctvDt = par_treatyEfctvDt;
	}

	public void setTreatyXpirtnDt(String par_treatyXpirtnDt) 
	{
		treatyXpirtnDt = par_treatyXpirtnDt;
	}

	/** public method used to populate treaty information */
	public void getTreatyInfo(int captiveId,java.sql.Date contractEfctvDt) throws Exception
	{

		ReftabTreatyVO reftabTreatyVO = null;
		boolean foundCaptive = false;
		boolean inRange = false;

		reftabTreatyBean.findByTreatyNo( captiveId );
		Date treatyEffctvDt = null;
		Date treatyXpiryDt = null;
		// Takes the first treaty row whose inclusive range covers the contract date; a row with
		// either date missing ends the search without a match.
		while ( reftabTreatyBean.next() ) {
			reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO(); 
			foundCaptive = true;
			treatyEffctvDt = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyEffDt();
			treatyXpiryDt  = reftabTreatyVO.getReftabTreatyPK().getTreftTrtyExpDt();
			if( treatyEffctvDt == null || treatyXpiryDt == null )
				break;
			// Both bounds are inclusive, so a contract starting on the treaty expiry date still
			// matches.
			if ( contractEfctvDt.compareTo( treatyEffctvDt) >= 0 &&
				contractEfctvDt.compareTo( treatyXpiryDt) <= 0 ) {
				inRange = true;
				break;
			}				
		}
		
		// When no row matches, the treaty fields keep whatever values they held before.
		if (foundCaptive && inRange ) {
            treatyNm = reftabTreatyVO.getTreftTrtyNm();
            treatyEfctvDt  = DateRoutine.getDisplayDate( treatyEffctvDt );			
			treatyXpirtnDt = DateRoutine.getDisplayDate( treatyXpiryDt); 			
		}
	}

	public String getContractType() {
		return contractType;
	}

	public void setContractType(String string) {
		contractType = string;
	}

}
