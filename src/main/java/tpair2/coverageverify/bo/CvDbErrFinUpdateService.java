/*
 * Writes one claim's coverage-verification financial error row, with the error source fixed to
 * "DB", through CovVrfctnerrFinBean on the connection given at construction. process stamps the
 * caller's record with key and default values. If a row with the same key already exists, it
 * updates that row only when a compared non-key field differs. Otherwise it inserts a new row,
 * first deleting any row for the same claim that has a different valuation date.
 * compareNonKeyValues and compareNonKeyValueDates decide whether an existing row differs, and the
 * insert and update counts are read back from the bean.
 */
package tpair2.coverageverify.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp23.CovVrfctnerrFinBean;
import tpair2.entityvo.grp23.CovVrfctnerrFinVO;

public class CvDbErrFinUpdateService {

	private CovVrfctnerrFinBean covVrfctnerrFinBean;
	private String errorSourceCd;
	private int auditTrailId;
	/**
	 * Holds the row last read by findByPrimaryKey and is overwritten on each match.
	 */
	private CovVrfctnerrFinVO tableVrfctnerrFinVO;
	
	public CvDbErrFinUpdateService(Connection par_connection, int par_audittrailid) throws Exception{
		this.covVrfctnerrFinBean = new CovVrfctnerrFinBean(par_connection);
		this.errorSourceCd = "DB";
		this.auditTrailId = par_audittrailid;
	}

	public int getFinInsertCnt() {
		return covVrfctnerrFinBean.getFinInsertCnt();
	}

	public int getFinUpdateCnt() {
		return covVrfctnerrFinBean.getFinUpdateCnt();
	}

	/**
	 * Changes the caller's VO in place before any lookup: the key source and valuation date, five
	 * amounts set to zero, the audit trail id and the expiry date all replace whatever the caller
	 * supplied.
	 */
	public void process(CovVrfctnerrFinVO par_covVrfctnerrFinVO, Date par_clmValEfctvDt) throws Exception{

		par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().setErrorSourceCd(this.errorSourceCd);
		par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().setValuationEfctvDt(par_clmValEfctvDt);
		par_covVrfctnerrFinVO.setInBiPcmAm(0D);
		par_covVrfctnerrFinVO.setMdPdPcmAm(0D);
		par_covVrfctnerrFinVO.setXpnsPcmAm(0D);
		par_covVrfctnerrFinVO.setRcvryCurrntMoAm(0D);
		par_covVrfctnerrFinVO.setTimeXpnsPcmAm(0D);
		par_covVrfctnerrFinVO.setAuditTrailId(this.auditTrailId);
		par_covVrfctnerrFinVO.setValnExpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		// When the key exists and every compared field matches, nothing is written. The zeroed
		// amounts, audit trail id and expiry date are not compared, so a change in them alone
		// never causes an update.
		if (this.covVrfctnerrFinBean.findByPrimaryKey(par_covVrfctnerrFinVO.getCovVrfctnerrFinPK())) {
			
				/* get the table vo values and check against user vo values*/
				this.tableVrfctnerrFinVO = this.covVrfctnerrFinBean.getCovVrfctnerrFinVO();
			
				/* compare all non key values*/		
				if(!compareNonKeyValues(par_covVrfctnerrFinVO, this.tableVrfctnerrFinVO)) {
					
					/* Update the record*/
					this.covVrfctnerrFinBean.update(par_covVrfctnerrFinVO);
				}	
		} else {
				
				// A row found for this claim and the "DB" source is deleted only when its
				// valuation date differs from the new one. The insert below runs in either case.
				if((this.covVrfctnerrFinBean.findByClaimKey(par_covVrfctnerrFinVO.getCovVrfctnerrFinPK().getClaimKey(), this.errorSourceCd) 
				    && (this.covVrfctnerrFinBean.getCovVrfctnerrFinVO().getCovVrfctnerrFinPK().getValuationEfctvDt().compareTo(par_clmValEfctvDt) != 0))) {
					/*delete the existing record for the claim key that has a different val date*/
					this.covVrfctnerrFinBean.delete(this.covVrfctnerrFinBean.getCovVrfctnerrFinVO().getCovVrfctnerrFinPK().getClaimKey(), 
							this.covVrfctnerrFinBean.getCovVrfctnerrFinVO().getCovVrfctnerrFinPK().getValuationEfctvDt(), 
							this.errorSourceCd);
				}
				/* insert the record*/
				this.covVrfctnerrFinBean.create(par_covVrfctnerrFinVO);
				
	     }
		
	}
	
	
	
	/**
	 * Two nulls count as equal and a single null counts as different. Two non-null dates are
	 * compared by their toString text, which for java.sql.Date is the yyyy-mm-dd day.
	 */
	private boolean compareNonKeyValueDates(Date userFinVODate, Date tableFinVODate) {
		
		//If both are not null, compare
		if(userFinVODate != null && tableFinVODate !=null) {
			if (!userFinVODate.toString().equalsIgnoreCase(tableFinVODate.toString())){
				return false;
			}
		} else {
			if (userFinVODate != tableFinVODate) {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Returns false at the first field that differs. Codes and amounts are compared with !=, while
	 * text fields are trimmed and compared ignoring case, so " abc" matches "ABC". The three dates
	 * are checked through compareNonKeyValueDates.
	 */
	private boolean compareNonKeyValues(CovVrfctnerrFinVO usrcovVrfctnerrFinVO,
			CovVrfctnerrFinVO tablVrfctnerrFinVO) {

		if(usrcovVrfctnerrFinVO.getMajorClassCd() != tablVrfctnerrFinVO.getMajorClassCd()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getCoverageStateCd() != tablVrfctnerrFinVO.getCoverageStateCd()){
			return false;
		}
		if(!usrcovVrfctnerrFinVO.getClmSymbolStatCd().trim().equalsIgnoreCase(tablVrfctnerrFinVO.getClmSymbolStatCd().trim())){
			return false;
		}
		if(!usrcovVrfctnerrFinVO.getClientLocCd().trim().equalsIgnoreCase(tablVrfctnerrFinVO.getClientLocCd().trim())){
			return false;
		}
		if(!usrcovVrfctnerrFinVO.getTpaClaimNo().trim().equalsIgnoreCase(tablVrfctnerrFinVO.getTpaClaimNo().trim())){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getInBiIncurredAm() != tablVrfctnerrFinVO.getInBiIncurredAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getMdPdIncurredAm() != tablVrfctnerrFinVO.getMdPdIncurredAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getXpnsIncurredAm() != tablVrfctnerrFinVO.getXpnsIncurredAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getInBiPtdAm() != tablVrfctnerrFinVO.getInBiPtdAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getMdPdPtdAm() != tablVrfctnerrFinVO.getMdPdPtdAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getXpnsPtdAm() != tablVrfctnerrFinVO.getXpnsPtdAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getRcvryToDtAm() != tablVrfctnerrFinVO.getRcvryToDtAm()){
			return false;
		}
		if(usrcovVrfctnerrFinVO.getTimeXpnsToDtAm() != tablVrfctnerrFinVO.getTimeXpnsToDtAm()){
			return false;
		}
		if(!usrcovVrfctnerrFinVO.getInsuredName().trim().equalsIgnoreCase(tablVrfctnerrFinVO.getInsuredName().trim())){
			return false;
		}
		if(!compareNonKeyValueDates(usrcovVrfctnerrFinVO.getAccidentDt(), tablVrfctnerrFinVO.getAccidentDt())){
			return false;
		}
		if(!compareNonKeyValueDates(usrcovVrfctnerrFinVO.getLossReportedDt(), tablVrfctnerrFinVO.getLossReportedDt())){
			return false;
		}
		if(!compareNonKeyValueDates(usrcovVrfctnerrFinVO.getAccountDt(), tablVrfctnerrFinVO.getAccountDt())){
			return false;
		}

		return true;
	}	
}
