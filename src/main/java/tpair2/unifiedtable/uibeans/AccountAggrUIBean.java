/*
 * Walks the active aggregate rows of one account and quadrant for one aggregate type and, for each
 * row, gathers values for display. The constructor builds the data beans on one connection,
 * setRefConnection supplies a second connection for treaty and company lookups, populate opens the
 * aggregate query, and then hasMoreElements and next are called in turn. Each next copies the
 * attachment point and stop limit, loads the matching reinsurer row and name, and rebuilds an
 * AggregateDetails with insured and self-insured flags per line of business. The remaining getters
 * format or convert these per-row values, and getLobByAccount lists the account's lines of
 * business on its own.
 */
package tpair2.unifiedtable.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.ReftabCompanyBean;
import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.structures.AggregateDetails;
import tpair1.entityvo.grp8.ReftabCompanyVO;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.cmpcls.grp21.AccountAggrReinBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.AccountAggrDetPK;
import tpair2.entityvo.grp21.AccountAggrDetVO;
import tpair2.entityvo.grp21.AccountAggrPK;
import tpair2.entityvo.grp21.AccountAggrReinPK;
import tpair2.entityvo.grp21.AccountAggrReinVO;
import tpair2.entityvo.grp21.AccountAggrVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.BuyoutContractIdentifier;

/**
* The <code>AccountAggrUIBean</code> Class is a UI bean for the aggregates of an account.
*/
public class AccountAggrUIBean {

	private int accountNo;
	private short quadNo;
	private String aggregateTypeCd;
	private String acctSystemSrcCd;

	private Connection theConn;

	private short aggregateGrpSqn;
	private String lobCd;

	/**
	 * Rebuilt on every next call, so it holds the insured and self-insured flags for the current
	 * aggregate group only.
	 */
	private AggregateDetails aggregateDetails;

	private double attachPtAm;
	private double stopLimitAm;

	// Accountaggregate GRP2 related Beans
	private AccountAggrBean accountAggrBean;
	private AccountAggrDetBean accountAggrTDetBean;

	// Accountaggregate GRP 2 related VOs
	private AccountAggrVO accountAggrVO;
	private AccountAggrPK accountAggrPK;
	private AccountAggrDetVO accountAggrDetVO;
	private AccountAggrDetPK accountAggrDetPK;

	private PolicyBean policyBean;
	private PolicyGroupBean policyGroupBean;
	private PolicyVO policyVo;

	private BuyoutContractIdentifier buyoutContractIdentifier;


	/**
	 * Reinsurer fields for the current aggregate; next clears them to blanks and zeros when no
	 * matching reinsurer row is found.
	 */
	private String reinTypeCode;
	private double reinAttachPtAm;
	private double reinStopLimitAm;
	private String reinID = "";
	private String reinName = "";
	private ReinsuranceTypeCache reinsuranceTypeCache;

	private AccountAggrReinBean	accountAggrReinBean;
	private AccountAggrReinVO 	accountAggrReinVO;
	private AccountAggrReinPK	accountAggrReinPK;

	/**
	 * Created only by setRefConnection, so that call must run before next reaches a treaty or
	 * facultative reinsurer.
	 */
	private ReftabTreatyBean	reftabTreatyBean;
	private  ReftabTreatyVO		reftabTreatyVO;


	private ReftabCompanyBean	reftabCompanyBean;
	private  ReftabCompanyVO	reftabCompanyVO;

	public AccountAggrUIBean(){

	}

	/**
	 * Stores the key and connection and creates every data bean on that same connection; no
	 * aggregate query runs until populate.
	 */
	public AccountAggrUIBean(int accountNo,short quadNo,String aggregateTypeCd,String acctSystemSrcCd,Connection tmpTheConn)
																					throws Exception{

		this.theConn 			= tmpTheConn;
		this.accountNo			= accountNo;
		this.quadNo				= quadNo;
		this.aggregateTypeCd	= aggregateTypeCd;
		this.acctSystemSrcCd	= acctSystemSrcCd;

		accountAggrBean			= new AccountAggrBean(theConn);
		accountAggrTDetBean		= new AccountAggrDetBean(theConn);
		policyGroupBean			= new PolicyGroupBean(theConn);
		policyBean				= new PolicyBean();
		policyBean.setConnection(theConn);
		buyoutContractIdentifier=new BuyoutContractIdentifier(theConn);
		accountAggrReinBean		= new AccountAggrReinBean(theConn);
		reinsuranceTypeCache	= ReinsuranceTypeCache.getInstance(theConn);

	}

	/**
	 * Method hasMoreElements
	 * @return boolean
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception {

		// Advances the aggregate cursor opened by populate, so it must be called once before each
		// next, and populate must come first.
		if(accountAggrBean.next()){
			return true;
		}
		return false;
	}

	/**
	 * Method next
	 * @throws Exception
	 */
	public void next() throws Exception {

		// Reads the row the cursor now points at; the group sequence taken here keys both the
		// reinsurer and the detail lookups below.
		accountAggrVO 		= accountAggrBean.getAccountAggrVO();
		accountAggrPK 		= accountAggrVO.getAccountAggrPK();
		aggregateGrpSqn		= accountAggrPK.getAggregateGrpSqn();
		attachPtAm			= accountAggrVO.getAttachPtAm();
		stopLimitAm			= accountAggrVO.getStopLimitAm();

		//Get information from Reinsurer
		accountAggrReinBean.findActiveRow(accountNo, quadNo, aggregateTypeCd, aggregateGrpSqn);
		accountAggrReinVO 	= accountAggrReinBean.getAccountAggrReinVO();
		accountAggrReinPK 	= accountAggrReinVO.getAccountAggrReinPK();
		// Reinsurer values are used only when the returned row belongs to this group sequence;
		// otherwise the else branch clears them so values from the previous aggregate do not carry
		// over.
		if(accountAggrReinPK.getAggregateGrpSqn() == aggregateGrpSqn)
		{
			reinTypeCode 	= accountAggrReinVO.getReinTypeCode();
			reinAttachPtAm 	= accountAggrReinVO.getReinAttachPtAm();
			reinStopLimitAm	= accountAggrReinVO.getReinStopLimitAm();
			reinID  		= accountAggrReinVO.getReinID();
			reinName		= "";

			//Check if reinsurer type code is "treaty"
			if(reinTypeCode.equalsIgnoreCase("T"))
			{
				// Treaty ids must be numeric here, since a non-numeric reinID makes parseInt throw
				// out of next.
				reftabTreatyBean.findByTreatyNo(Integer.parseInt(reinID));
				// If no treaty row is found, reinName stays blank.
				if(reftabTreatyBean.next())
				{
					reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO();
					reinName 	   = reftabTreatyVO.getTreftTrtyNm();
				}
			}

			//Check if reinsurer type code is "facultative"
			if(reinTypeCode.equalsIgnoreCase("F"))
			{
				// Company lookups pass the id as a string, while treaty lookups parse it to an
				// int.
				reftabCompanyBean.findByCompanyNo(reinID);
				reftabCompanyVO = reftabCompanyBean.getReftabCompanyVO();
				reinName 		= reftabCompanyVO.getTrefCompName();
			}
		} else
		{
				reinTypeCode 	= "";
				reinAttachPtAm 	= 0;
				reinStopLimitAm	= 0;
				reinID 			= "";
				reinName		= "";
		}

		// A fresh object for each group, so flags set for an earlier group never leak into this
		// one.
		aggregateDetails = new AggregateDetails();

		// Determine which lobs are Insured and Self-Insured
		accountAggrTDetBean.findActiveRow(accountNo, quadNo, aggregateTypeCd, aggregateGrpSqn);

		while(accountAggrTDetBean.next()){

	        	accountAggrDetVO= accountAggrTDetBean.getAccountAggrDetVO();
	        	accountAggrDetPK = accountAggrDetVO.getAccountAggrDetPK();
	        	// lobCd must be set before the two populate calls, because they read this field
	        	// rather than the key of the VO they receive.
	        	lobCd=accountAggrDetPK.getLobCd();
	        	populateInsuredDetails(accountAggrDetVO);
	        	populateSelfInsuredDetails(accountAggrDetVO);
	    }

	}

	public void populate() throws Exception {

		// Opens the cursor that hasMoreElements advances; call it after the constructor and before
		// the first hasMoreElements.
		accountAggrBean.findActiveRow(accountNo, quadNo, aggregateTypeCd);

	}


	public AggregateDetails getAggregateDetails(){
		return aggregateDetails;
	}

	public short getAggregateGrpSqn(){

		return aggregateGrpSqn;
	}


	public double getAttachPtAm(){

		return attachPtAm;
	}


	public short getQuadNo(){

		return quadNo;
	}

	public int getAccountNo(){

		return accountNo;
	}

	public String getDispAttachPtAm() {

		return	UtilityFunctions.getFormatedNumber(Double.toString(attachPtAm),false);
	}

	public String getDispStopLimitAm(){

		// Zero or negative stop limits display as a single space; a positive value such as
		// 2500000.0 reaches the formatter as the string "2500000.0".
		if(stopLimitAm>0)
			return UtilityFunctions.getFormatedNumber(Double.toString(stopLimitAm),false);
		else
			return " ";

	}


	public long getLongAttachPtAm() {

		// longValue truncates toward zero, so 1234.99 becomes 1234.
		return 	new Double(attachPtAm).longValue();
	}

	public long getLongStopLimitAm() {

		return 	new Double(stopLimitAm).longValue();
	}


	public BigDecimal getStopLimitAm()
	{

		// new BigDecimal(double) keeps the exact binary value, so an amount like 0.1 yields a long
		// decimal expansion rather than 0.1.
		return  new BigDecimal(stopLimitAm);

	}

	public String getDispAccountNo(){

		return UtilityFunctions.getFmtdAccountNo(accountNo);
	}

	// This method is used to pass the connection to the Ref Tables for doing lookups
	// with ReftabTreatyBean and ReftabCompanyBean
	public void setRefConnection(Connection theRefConn) throws java.sql.SQLException
	{

		// Both lookup beans share this reference connection, which may differ from the one given
		// to the constructor.
		reftabCompanyBean 	= new ReftabCompanyBean(theRefConn);
		reftabTreatyBean	= new ReftabTreatyBean(theRefConn);
	}

	/* Methods for Reinsurer fields starts here */
	public double getReinAttachPtAm()
	{

		return reinAttachPtAm;
	}

	public String getDispReinAttachPtAm()
	{
		// Zero shows as an empty string here, while the main stop limit shows a space; negative
		// amounts are still formatted.
		if(reinAttachPtAm == 0)
			return "";

		return UtilityFunctions.getFormatedNumber(reinAttachPtAm+"",false);
	}

	public String getReinID()
	{
		if(reinID == null)
			return "";

		return reinID;
	}

	public String getReinName()
	{
		if(reinName == null)
			return "";

		return reinName;
	}
	public void setReinName(String par_reinName)
	{
		this.reinName = par_reinName;
	}

	public double getReinStopLimitAm()
	{
		return reinStopLimitAm;
	}

	public String getDispReinStopLimitAm()
	{
		if(reinStopLimitAm == 0)
			return "";

		return UtilityFunctions.getFormatedNumber(reinStopLimitAm+"",false);
	}

	public String getReinTypeCode()
	{
		return reinTypeCode;
	}

	public String getDispReinTypeCode()
	{
		if(reinTypeCode == null)
			return "";

		// Maps the stored code to its description through the cache built from the constructor
		// connection.
		return reinsuranceTypeCache.getReinsuranceTypeDesc(reinTypeCode);
	}

	public String[][] getReinsuranceTypeDetails() throws Exception
	{
		return reinsuranceTypeCache.getReinsuranceTypeArray();
	}

	public void populateInsuredDetails(AccountAggrDetVO accountAggrDetVO){

		// Only an exact, case-sensitive "Y" sets a flag; the lob code is trimmed first, so "AL "
		// matches AL, and codes outside the seven listed set nothing.
		if(accountAggrDetVO.getInsuredIn().equals("Y")){

			if(lobCd!=null && lobCd.trim().equals("AL"))
				aggregateDetails.setAlIns(true);
			else if(lobCd!=null && lobCd.trim().equals("GL"))
				aggregateDetails.setGlIns(true);
			else if(lobCd!=null && lobCd.trim().equals("IM"))
				aggregateDetails.setImIns(true);
			else if(lobCd!=null && lobCd.trim().equals("ML"))
				aggregateDetails.setMlIns(true);
			else if(lobCd!=null && lobCd.trim().equals("PL"))
				aggregateDetails.setPlIns(true);
			else if(lobCd!=null && lobCd.trim().equals("PR"))
				aggregateDetails.setPrIns(true);
			else if(lobCd!=null && lobCd.trim().equals("WC"))
				aggregateDetails.setWcIns(true);

		}

	}

	public void populateSelfInsuredDetails(AccountAggrDetVO accountAggrDetVO){

		// Same mapping as populateInsuredDetails but driven by the self-insured indicator, so both
		// flags can end up set for the same lob.
		if(accountAggrDetVO.getSelfInsuredIn().equals("Y")){

			if(lobCd!=null && lobCd.trim().equals("AL"))
				aggregateDetails.setAlSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("GL"))
				aggregateDetails.setGlSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("IM"))
				aggregateDetails.setImSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("ML"))
				aggregateDetails.setMlSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("PL"))
				aggregateDetails.setPlSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("PR"))
				aggregateDetails.setPrSelfIns(true);
			else if(lobCd!=null && lobCd.trim().equals("WC"))
				aggregateDetails.setWcSelfIns(true);

		}

	}

		/**
		 * This Method will return the arrylist(list of all the lines of business for the
		 * particular account) which is passed to the jsp page.
		 * @return list of lobCd 
		 * @throws Exception 
		 */
		 public ArrayList getLobByAccount() throws Exception{
			
			// The returned list is created here, so it is empty rather than null when the iterator
			// has no elements.
			ArrayList lobCdArray=new ArrayList();
			
			ListIterator lobCdIterator= policyGroupBean.findLobByAccount(accountNo,quadNo);		
		 
			while(lobCdIterator.hasNext()){		
				lobCdArray.add(lobCdIterator.next());
				
			}
		
		
			return lobCdArray;
		}

}
