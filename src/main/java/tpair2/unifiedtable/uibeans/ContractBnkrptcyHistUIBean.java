/*
 * Pages through the bankruptcy history rows of one contract, turning each row into display
 * strings, the id of the user who made the change, and whether the row is still active. populate()
 * records the contract and runs the history query. Callers then alternate hasMoreElements() and
 * next(). The transaction dates and expiration reason go into the UniTblHistUiBean base class
 * through its setters and are read back from there to decide activeness. The constructor ties the
 * bankruptcy, audit-trail and internal-code helpers to the one connection.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.ContractBnkrptcyBean;
import tpair2.entityvo.grp21.ContractBnkrptcyVO;

public class ContractBnkrptcyHistUIBean extends UniTblHistUiBean{
	
	private boolean active;
	private String petDt;
	private String dischargeDt;
	private String emergedDt;
	private String prePetBill;
	private String insuredIn;
	private String captiveIn;
	private double lossProvAm;
	private String usrId;
	private int contractNo;
	private String contractEfctDt;
	ContractBnkrptcyVO bnkrptcyVo = null;	
	ContractBnkrptcyBean bnktptcyBean = null;
	private AuditTrlBean auditTrlBean = new AuditTrlBean();
	InternalCodes internalCodesCovgTrg = new InternalCodes();
	

	public ContractBnkrptcyHistUIBean() {
		super();
	}
	
	public ContractBnkrptcyHistUIBean(Connection par_theConnection)
			throws Exception {
		super(par_theConnection);
		internalCodesCovgTrg.setConnection(par_theConnection);
		bnktptcyBean = new ContractBnkrptcyBean(par_theConnection);
		internalCodesCovgTrg.getCoverageTriggerCodes();
		auditTrlBean.setConnection(par_theConnection);
		}
		
	
	public boolean isActive() {
		return active;
	}
	
	public String getDispPetitionDt() {
		return petDt;
	}
	public String getDispDischargeDt() {
		return dischargeDt;
	}
	public String getDispEmergedDt() {
		return emergedDt;
	} 
	public String getPrePetBill() {
		return prePetBill;
	} 
	public String getInsuredIn() {
		return insuredIn;
	} 
	public String getCaptiveIn() {
		return captiveIn;
	} 
	public String getLossProvAm() {
		// The cast truncates before formatting, so 1234.9 is formatted as 1234.
		return UtilityFunctions.getFormatedNumber(Long.toString((long)(lossProvAm)),false);
	} 
	
	@Override
	public String getUsrId() throws SQLException {
		return usrId;
	}
	
	public int getContractNo()
	{
		return contractNo;
	}
				
	public String getDispContractEfctDt() {
		return DateRoutine.getDisplayDate(contractEfctDt);
		}

	/**
	 * Description: Set cursor to next record
	 * @return
	 * @throws Exception
	 */
	@Override
	public boolean hasMoreElements() throws Exception {
		// Advances the history cursor, so each call consumes one row and populate() must have run
		// first.
		if (bnktptcyBean.next()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Description: Read Data for next cursor position
	 * @throws SQLException
	 */
	@Override
	public void next() throws SQLException, Exception {
		
		bnkrptcyVo = bnktptcyBean.getContractBnkrptcyVO();
		// Keeps the first ten characters of the timestamp's text, which is the yyyy-mm-dd date
		// part, and drops the time.
		this.setTxnEntryDt(bnkrptcyVo.getContractBnkrptcyPK().
				getTxnEntryTs().toString().substring(0,10));
		// Missing dates become a single space instead of a formatted date.
		if (bnkrptcyVo.getPetitionDt() != null)
		{
			petDt = DateRoutine
				.getDisplayDate((bnkrptcyVo.getPetitionDt()));
		} else {
			petDt = " ";
		} 
		if (bnkrptcyVo.getDischargeDt() != null)
		{
			dischargeDt = DateRoutine
					.getDisplayDate((bnkrptcyVo.getDischargeDt()));
		} else {
			dischargeDt = " ";
		} 
		if (bnkrptcyVo.getEmergedDt() != null)
		{
			emergedDt = DateRoutine
					.getDisplayDate((bnkrptcyVo.getEmergedDt()));
		} else {
			emergedDt = " ";
		} 		
		prePetBill = bnkrptcyVo.getPrePetBill();
		insuredIn = bnkrptcyVo.getInsuredIn();
		captiveIn = bnkrptcyVo.getCaptiveIn();
		lossProvAm = bnkrptcyVo.getLossProvAm();
		this.setTxnXpiryDt(bnkrptcyVo.getTxnXpiryDt().toString());
		this.setExpirationRsnCd(bnkrptcyVo.getExpirationRsnCd());
		auditTrlBean.setAuditTrailId(bnkrptcyVo.getAuditTrailId());
		// The user id comes from looking up the row's audit trail id, one lookup for each history
		// row.
		auditTrlBean.findByPrimaryKey();
		usrId = auditTrlBean.getUsrId();
		// " ".trim() is "", so a row counts as active only when both the expiration reason and the
		// expiry date are blank after trimming. Both base-class values must be non-null here.
		if(getExpirationRsnCd().trim().equals(" ".trim()) && 
				getTxnXpiryDt().trim().equals(" ".trim()))
		{
			active =true;
		}
		else
		{
			active = false;
		}
		
		}
		
	/**
	 * Description: Get the data requested
	 * @throws SQLException 
	 * @throws Exception 
	 */
	public void populate(int par_contractNo,
		Date par_contractEffectiveDate)
		throws SQLException, Exception {
		contractNo = par_contractNo;
		// Only the text form of the date is kept. getDispContractEfctDt formats it for display.
		contractEfctDt = par_contractEffectiveDate.toString();			
		bnktptcyBean.findHistory(par_contractNo, par_contractEffectiveDate );
		
	}

}
