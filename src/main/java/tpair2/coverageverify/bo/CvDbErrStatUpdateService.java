package tpair2.coverageverify.bo;

import java.sql.Connection;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp23.CovVrfctnerStatBean;
import tpair2.entityvo.grp23.CovVrfctnerStatVO;

/**
 * Responsible for calling the cmpcls and ejb components to manage status
 */
public class CvDbErrStatUpdateService {
	private CovVrfctnerStatBean covVrfctnerStatBean;
	private int auditTrailId;
	private String errorSourceCd;
	private CovVrfctnerStatVO tableVrfctnerStatVO;


	public CvDbErrStatUpdateService(Connection con, int paramauditTrailId) throws Exception{
		this.covVrfctnerStatBean = new CovVrfctnerStatBean(con);
		this.auditTrailId = paramauditTrailId;
		this.errorSourceCd ="DB";		
	}


	public void process(CovVrfctnerStatVO usrCovVrfctnerStatVO) throws Exception{
		// Read before the defaults are set, to compare against the stored current row.
		String errorStausCd = usrCovVrfctnerStatVO.getErrorStatusCd();
		// Set Default values for insert and update for all records		
		usrCovVrfctnerStatVO.setStatusEffDt(DateRoutine.getCurrentDate());
		usrCovVrfctnerStatVO.setStatusExpDt(TpairConstants.DEFAULT_EXP_DATE);
		usrCovVrfctnerStatVO.setTxnExpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		usrCovVrfctnerStatVO.setAuditTrailId(this.auditTrailId);
		
		//If there is a current row for the claim key and error source with a different status,
		//expire it and insert the new status.
		usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getValuationEfctvDt();
		// The current row for this claim and error source is looked up regardless of valuation
		// date.
		if (this.covVrfctnerStatBean.findCurrentRow(usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey(),
				usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getErrorSourceCd())) {
			
			this.tableVrfctnerStatVO = this.covVrfctnerStatBean.getCovVrfctnerStatVO();
			// An unchanged status writes nothing. A changed one expires the old rows through
			// update and then inserts the new status.
			if (!this.tableVrfctnerStatVO.getErrorStatusCd().trim().equalsIgnoreCase(errorStausCd.trim())) {
				update(usrCovVrfctnerStatVO);
				this.covVrfctnerStatBean.create(usrCovVrfctnerStatVO);
			}
		} else if (!usrCovVrfctnerStatVO.getErrorStatusCd().equals("ACCP")) {
			this.covVrfctnerStatBean.create(usrCovVrfctnerStatVO);
		}
	}


	/**
	 * Every stored row for the claim that has the same status is refreshed with the given values.
	 * Rows with any other status are expired. A new current row is always inserted afterwards.
	 */
	public void propogateStatus(CovVrfctnerStatVO usrCovVrfctnerStatVO) throws Exception {
		String errorStausCd = usrCovVrfctnerStatVO.getErrorStatusCd();
		
		this.covVrfctnerStatBean.findByClaim(usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey());
		
		while (covVrfctnerStatBean.next()) {
			this.tableVrfctnerStatVO = this.covVrfctnerStatBean.getCovVrfctnerStatVO();
			if (this.tableVrfctnerStatVO.getErrorStatusCd().trim().equalsIgnoreCase(errorStausCd.trim())) {
				usrCovVrfctnerStatVO.setStatusEffDt(DateRoutine.getCurrentDate());				
				usrCovVrfctnerStatVO.setAuditTrailId(this.auditTrailId);
				this.covVrfctnerStatBean.update(usrCovVrfctnerStatVO);
			} else {
				this.tableVrfctnerStatVO.setStatusExpDt(DateRoutine.getCurrentDate());
				this.covVrfctnerStatBean.update(this.tableVrfctnerStatVO);
			}
		}
		
		usrCovVrfctnerStatVO.setStatusEffDt(DateRoutine.getCurrentDate());
		usrCovVrfctnerStatVO.setStatusExpDt(TpairConstants.DEFAULT_EXP_DATE);		
		usrCovVrfctnerStatVO.setAuditTrailId(this.auditTrailId);
		this.covVrfctnerStatBean.create(usrCovVrfctnerStatVO);
	
	}


	public int getStatInsertCnt() {
		return covVrfctnerStatBean.getStatInsertCnt();
	}


	public int getStatUpdateCnt() {
		return covVrfctnerStatBean.getStatUpdateCnt();
	}


	/**
	 * Requires tableVrfctnerStatVO to hold the current row found by process. With the same
	 * valuation date only its transaction expiry is set. Otherwise every row for the claim under
	 * the DB source gets a status expiry.
	 */
	public void update(CovVrfctnerStatVO usrCovVrfctnerStatVO)
			throws Exception {
		//if there is a match on valuation date between stat VO and table VO
		if (usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getValuationEfctvDt()
				.toString().trim().equals(this.tableVrfctnerStatVO
						.getCovVrfctnerStatPK().getValuationEfctvDt()
						.toString().trim())) {
			this.tableVrfctnerStatVO.setTxnExpiryDt(DateRoutine
					.getCurrentDate());
			this.covVrfctnerStatBean.update(this.tableVrfctnerStatVO);
		}/*
			 * if no match on valuation date between stat VO and table VO, expire
			 * all records in table VO which matches on the key
			 */
		else if (this.covVrfctnerStatBean.findByClaim(usrCovVrfctnerStatVO.getCovVrfctnerStatPK().getClaimKey(),this.errorSourceCd)) {

			// A do/while loop is used because findByClaim returning true means a first row is
			// already loaded.
			do {
				this.tableVrfctnerStatVO = this.covVrfctnerStatBean.getCovVrfctnerStatVO();
				this.tableVrfctnerStatVO.setStatusExpDt(DateRoutine.getCurrentDate());
				this.covVrfctnerStatBean.update(this.tableVrfctnerStatVO);
				
			} while (this.covVrfctnerStatBean.next());
		}

	}




}
