/*
 * Walks the active aggregate-group rows of one contract and exposes, for the current group, its
 * attachment point, stop limit, reinsurance details and a set of insured and self-insured flags
 * for each line of business. The constructor binds the data beans to one connection. populate()
 * opens the cursor, and callers then alternate hasMoreElements() and next(), reading the getters
 * after each next(). next() also fetches the group's reinsurance row and, for the treaty and
 * company types, looks up a display name through reference beans that setRefConnection must create
 * first. getLobByContract lists the contract's lines of business: a fixed full set for buyout
 * contracts, otherwise the ones the policy-group lookup returns.
 */
package tpair2.unifiedtable.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.ReftabCompanyBean;
import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.ReinsuranceTypeCache;
import tpair1.common.structures.AggregateDetails;
import tpair1.entityvo.grp8.ReftabCompanyVO;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.ContractAggReinBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrReinPK;
import tpair2.entityvo.grp21.ContractAggrReinVO;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.unifiedtable.bo.BuyoutContractIdentifier;

public class ContractAggrUiBean {
	private int contractNo;
	private Date contractEfctvDt;
	private String aggregateTypeCd;
	private String contSystemSrcCd;
	private Connection theConn;
	private short aggregateGrpSqn;
	private String lobCd;
	private AggregateDetails aggregateDetails;
	private double attachPtAm;
	private BigDecimal stopLimitAm;
	private ContractAggrBean contractAggrBean;
	private ContractAggrDetBean contractAggrDetBean;
	private ContractAggrVO contractAggrVO;
	private ContractAggrPK contractAggrPK;
	private ContractAggrDetVO contractAggrDetVO;
	private ContractAggrDetPK contractAggrDetPK;
	private PolicyBean policyBean;
	private PolicyGroupBean policyGroupBean;
	private PolicyVO policyVo;
	private BuyoutContractIdentifier buyoutContractIdentifier;

	/**
	 * Reinsurance details of the current aggregate group
	 */
	private String reinTypeCode;
	private double reinAttachPtAm;
	private double reinStopLimitAm;
	private String reinID = "";
	private String reinName = "";
	private ReinsuranceTypeCache reinsuranceTypeCache;
	private ContractAggReinBean contractAggReinBean;
	private ContractAggrReinVO contractAggrReinVO;
	private ContractAggrReinPK contractAggrReinPK;
	private ReftabTreatyBean reftabTreatyBean;
	private ReftabTreatyVO reftabTreatyVO;
	private ReftabCompanyBean reftabCompanyBean;
	private ReftabCompanyVO reftabCompanyVO;
	
	/**
	 * Description: Default Constructor
	 */
	public ContractAggrUiBean() {
		
	}
	
	/**
	 * Description: Parameterized Constructor
	 * @param contractNo
	 * @param contractEfctvDt
	 * @param aggregateTypeCd
	 * @param tmpTheConn
	 * @throws Exception
	 */
	public ContractAggrUiBean(int contractNo,
			Date contractEfctvDt, String aggregateTypeCd, 
			String contSystemSrcCd, Connection tmpTheConn)
			throws Exception {
		// Every bean built here shares the one connection passed in. The treaty and company
		// reference beans are not built here; setRefConnection creates them.
		theConn = tmpTheConn;
		this.contractNo = contractNo;
		this.contractEfctvDt = contractEfctvDt;
		this.aggregateTypeCd = aggregateTypeCd;
		this.contSystemSrcCd = contSystemSrcCd; 
		contractAggrBean = new ContractAggrBean(theConn);
		contractAggrDetBean = new ContractAggrDetBean(theConn);
		policyGroupBean=new PolicyGroupBean(theConn);
		policyBean = new PolicyBean();
		policyBean.setConnection(theConn);
		buyoutContractIdentifier=new BuyoutContractIdentifier(theConn);
		
		//reinsurance type
		contractAggReinBean = new ContractAggReinBean(theConn);
		// The cache serves only the reinsurance type description and the type list getters.
		reinsuranceTypeCache = ReinsuranceTypeCache.getInstance(theConn);
	}
	
	/**
	 * Description: Set cursor to next record
	 * @return
	 * @throws Exception
	 */
	public boolean hasMoreElements() throws Exception {
		// This call advances the cursor itself, so each call moves one row. Calling it twice
		// without next() in between skips a group, and it only works after populate() has opened
		// the cursor.
		if (contractAggrBean.next()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Description: Read Data for next cursor position
	 * @throws Exception
	 */
	public void next() throws Exception {
		// Reads the row that the last hasMoreElements() moved to and overwrites every per-group
		// field, so the getters always reflect the latest group only.
		contractAggrVO = contractAggrBean.getContractAggrVO();
		contractAggrPK = contractAggrVO.getContractAggrPK();
		aggregateGrpSqn = contractAggrPK.getAggregateGrpSqn();
		attachPtAm = contractAggrVO.getAttachPtAm();
		stopLimitAm = contractAggrVO.getStopLimitAm();
		
		
		/**
		 * Reinsurance details for this aggregate group
		 */
		contractAggReinBean.findActiveRow(contractNo,contractEfctvDt,aggregateTypeCd,aggregateGrpSqn );
		
		// The reinsurance VO is taken straight after the lookup. Its group sequence is compared
		// below to decide whether it belongs to the current group.
		contractAggrReinVO = contractAggReinBean.getcontractAggrReinVO();
	
		contractAggrReinPK = contractAggrReinVO.getContractAggrReinPK();
		
		// When the sequences match, the reinsurance fields come from that row. Otherwise all five
		// are reset, so values from the previous group do not carry over into this one.
		if(contractAggrReinPK.getAggregateGrpSqn() == aggregateGrpSqn)
		{			
			reinTypeCode = contractAggrReinVO.getReinTypeCode();		
	    	reinAttachPtAm = contractAggrReinVO.getReinAttachPtAm();	    	
	    	reinStopLimitAm = contractAggrReinVO.getReinStopLimitAm();	    	
	    	reinID = contractAggrReinVO.getReinID();  
	    	// The name is cleared first so that a type other than T or F, or a treaty number with
	    	// no row, shows blank rather than the previous group's name.
	    	reinName = "";
	    	
	    	// Type T treats reinID as a treaty number. A non-numeric id makes parseInt throw. The
	    	// name stays blank when no treaty row is found.
	    	if (reinTypeCode.equalsIgnoreCase("T"))
			{			
				reftabTreatyBean.findByTreatyNo(Integer.parseInt(reinID));
				if(reftabTreatyBean.next())
				{
					reftabTreatyVO = reftabTreatyBean.getReftabTreatyVO();
					reinName = reftabTreatyVO.getTreftTrtyNm();		
				}			
		    }
	    	
	    	// Type F passes reinID to the company lookup as a string, with no numeric conversion.
	    	if (reinTypeCode.equalsIgnoreCase("F"))
		    {				    	
		    	reftabCompanyBean.findByCompanyNo(reinID);			
				reftabCompanyVO = reftabCompanyBean.getReftabCompanyVO();
				reinName = reftabCompanyVO.getTrefCompName();				
			}    
		}
		else
		{
			reinTypeCode = "";
	    	reinAttachPtAm = 0.0;	    	
	    	reinStopLimitAm = 0.0;	    	
	    	reinID = "";  
	    	reinName ="";
		}
		
		// A fresh AggregateDetails for each group means every flag starts at its default, and only
		// the detail rows marked Y below turn flags on.
		aggregateDetails = new AggregateDetails();

		contractAggrDetBean
				.findActiveRow(contractNo, contractEfctvDt, aggregateTypeCd,
						aggregateGrpSqn);
		// Each detail row sets at most one insured flag and one self-insured flag, keyed by its
		// line of business. lobCd is kept in a field because both populate methods read it from
		// there, not from their argument.
		while (contractAggrDetBean.next()) {
			contractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();
			contractAggrDetPK = contractAggrDetVO
					.getContractAggrDetPK();
			lobCd = contractAggrDetPK.getLobCd();
			populateInsuredDetails(contractAggrDetVO);
			populateSelfInsuredDetails(contractAggrDetVO);
		}
	}

	/**
	 * Description: Get the data requested
	 * @throws Exception
	 */
	public void populate() throws Exception {
		// Only opens the cursor. No row is loaded until hasMoreElements() and then next() are
		// called.
		contractAggrBean.findActiveRow(contractNo, contractEfctvDt,
				aggregateTypeCd);
	}
	
	public AggregateDetails getAggregateDetails() {
		return aggregateDetails;
	}
	
	public short getAggregateGrpSqn() {
		return aggregateGrpSqn;
	}
	
	public double getAttachPtAm() {
		return attachPtAm;
	}
	
	public Date getContractEfctvDt() {
		return contractEfctvDt;
	}
	
	public int getContractNo() {
		return contractNo;
	}
	
	public String getDispAttachPtAm() {
		
		// The double goes through its string form before formatting, so 2500.0 is passed as
		// "2500.0".
		return UtilityFunctions.getFormatedNumber(Double.toString(attachPtAm), false);
	}
	
	public String getDispContractEfctvDt() {
		return DateRoutine.getDisplayDate(contractEfctvDt);
	} 
	
	public String getDispStopLimitAm() {
		// A null stop limit displays as a single space instead of a formatted number.
		if(stopLimitAm != null) {
			return UtilityFunctions.getFormatedNumber(stopLimitAm.toString(), false);
		}
		return " ";
		
		
	}
	
	public long getLongAttachPtAm() {
		// Truncates toward zero, so 1500.75 becomes 1500.
		return new Double(attachPtAm).longValue();
	}
	
	public long getLongStopLimitAm() {
		
		// Unlike getDispStopLimitAm, this requires stopLimitAm to be non-null.
		// BigDecimal.longValue drops any fraction, so 800.9 becomes 800.
		return stopLimitAm.longValue();
	}
	
	public BigDecimal getStopLimitAm() {
		return stopLimitAm;
	}

	/**
	 * Must run before next() reaches a group whose reinsurance type is T or F, because the treaty
	 * and company beans exist only once this is called. They use this separate reference
	 * connection, not the main one.
	 */
	public void setRefConnection( Connection theRefConn) throws SQLException {
		reftabCompanyBean  = new ReftabCompanyBean(theRefConn);
		reftabTreatyBean = new ReftabTreatyBean(theRefConn);

	}
	
	/**
	 * @return Returns the reinAttachPtAm.
	 */
	public double getReinAttachPtAm() {
		return reinAttachPtAm;
	}
	
	/**
	 * @return Returns the display value of reinAttachPtAm.
	 */
	public String getDispReinAttachPtAm() {
		
		// Zero shows as empty. A group with no reinsurance row is reset to 0.0 above and therefore
		// displays blank, and so does a stored zero amount.
		if(reinAttachPtAm == 0.0)
			return "";
		
		// Concatenating with "" gives the double's string form, for example 250000.0 becomes
		// "250000.0" before formatting.
		return UtilityFunctions.getFormatedNumber(reinAttachPtAm+"",false);
	}
	
	/**
	 * @return Returns the reinID.
	 */
	public String getReinID() {
		
		// reinID can be null when the reinsurance row holds no id. The reset branch in next() sets
		// it to "" instead.
		if(reinID == null)
			return "";
			
		return reinID;
	}
	
	/**
	 * @return Returns the reinName.
	 */
	public String getReinName() {
		
		if(reinName == null)
			return "";
			
		return reinName;
	}
	
	/**
	 * @param par_reinName The reinName to set.
	 */
	public void setReinName(String par_reinName) {		
		this.reinName = par_reinName;
	}
	
	/**
	 * @return Returns the reinStopLimitAm.
	 */
	public double getReinStopLimitAm() {
		return reinStopLimitAm;
	}
	
	/**
	 * @return Returns the display value of reinStopLimitAm.
	 */
	public String getDispReinStopLimitAm() {
		
		if(reinStopLimitAm == 0.0)
			return "";
		
		return UtilityFunctions.getFormatedNumber(reinStopLimitAm+"",false);
	}
	
	/**
	 * @return Returns the reinTypeCode.
	 */
	public String getReinTypeCode() {
		return reinTypeCode;
	}
	
	/**
	 * @return Returns the reinTypeCode description.
	 */
	public String getDispReinTypeCode() {
		
		// reinTypeCode is null before the first next(). An empty string from a reset group is
		// still passed to the cache.
		if(reinTypeCode == null)
			return "";
		
		return reinsuranceTypeCache.getReinsuranceTypeDesc(reinTypeCode);
	}
	
	/**
	 * @return Returns the reinsuranceTypeDetails.
	 */
	public String[][] getReinsuranceTypeDetails() throws Exception
	{		
		return reinsuranceTypeCache.getReinsuranceTypeArray();
	}

	/**
	 * Only AL, GL, IM, ML, PL, PR and WC set a flag. Any other code, or null, is ignored. trim()
	 * lets a padded code such as "AL " match. getInsuredIn() must not return null, because equals
	 * is called on it. Flags are only ever set to true, so one Y row for a line is enough within a
	 * group.
	 */
	public void populateInsuredDetails(ContractAggrDetVO contractAggrDetVO) {

		if (contractAggrDetVO.getInsuredIn().equals("Y")) {
			if (lobCd != null && lobCd.trim().equals("AL")) {
				aggregateDetails.setAlIns(true);
			} else if (lobCd != null && lobCd.trim().equals("GL")) {
				aggregateDetails.setGlIns(true);
			} else if (lobCd != null && lobCd.trim().equals("IM")) {
				aggregateDetails.setImIns(true);
			} else if (lobCd != null && lobCd.trim().equals("ML")) {
				aggregateDetails.setMlIns(true);
			} else if (lobCd != null && lobCd.trim().equals("PL")) {
				aggregateDetails.setPlIns(true);
			} else if (lobCd != null && lobCd.trim().equals("PR")) {
				aggregateDetails.setPrIns(true);
			} else if (lobCd != null && lobCd.trim().equals("WC")) {
				aggregateDetails.setWcIns(true);
			}
		}
	}

	/**
	 * Uses the same dispatch on lobCd as populateInsuredDetails, but driven by the self-insured
	 * indicator, which likewise must be non-null.
	 */
	public void populateSelfInsuredDetails(ContractAggrDetVO contractAggrDetVO) {

		if (contractAggrDetVO.getSelfInsuredIn().equals("Y")) {
			if (lobCd != null && lobCd.trim().equals("AL")) {
				aggregateDetails.setAlSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("GL")) {
				aggregateDetails.setGlSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("IM")) {
				aggregateDetails.setImSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("ML")) {
				aggregateDetails.setMlSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("PL")) {
				aggregateDetails.setPlSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("PR")) {
				aggregateDetails.setPrSelfIns(true);
			} else if (lobCd != null && lobCd.trim().equals("WC")) {
				aggregateDetails.setWcSelfIns(true);
			}
		}
	}
	
	public ArrayList getLobByContract() throws Exception
	{
		ArrayList lobCdArray = new ArrayList();
		
		// A buyout contract gets all seven lines in this fixed order, with no policy-group lookup.
		if(buyoutContractIdentifier.isBuyoutContract(contractNo, contractEfctvDt) == true)
		{
			lobCdArray.add("AL");
			lobCdArray.add("GL");
			lobCdArray.add("WC");
			lobCdArray.add("PL");
			lobCdArray.add("IM");
			lobCdArray.add("ML");
			lobCdArray.add("PR");
		}
		else
		{
			// Otherwise each element of the returned iterator is copied as it is into the raw
			// list, in iteration order.
			ListIterator lobCdIterator = policyGroupBean.findLobByContract(contractNo, contractEfctvDt);
			while (lobCdIterator.hasNext()) {
				lobCdArray.add( lobCdIterator.next());
			}
		}
		
		return lobCdArray;
	}
}
