package tpair2.coverageverify.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.Iterator;

import tpair1.common.TpairFieldDefBean;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.TPAIRClaim;

import tpair2.cmpcls.grp23.CovVrfctnerrDetBean;
import tpair2.entityvo.grp23.CovVrfctnerrDetPK;
import tpair2.entityvo.grp23.CovVrfctnerrDetVO;

/**
 * Responsible for calling the cmpcls and ejb components to manage error details
 */
public class CvErrDetUpdateService {

	private CovVrfctnerrDetBean covVrfctnerrDetBean;
	private CovVrfctnerrDetVO covVrfctnerrDetVO;
	private ClaimKey claimKey;
	private CovVrfctnerrDetPK covVrfctnerrDetPK;
	private String errorSourceCd;

	/**
	 * Prepares the error detail VO shared by all inserts for the given valuation date and error source.
	 */
	public CvErrDetUpdateService(Connection con, int paramAuditTrailId, Date valEfctvDt, String par_errorSourceCd ) throws Exception{
		this.errorSourceCd = par_errorSourceCd;
		this.claimKey = new ClaimKey();
		this.covVrfctnerrDetBean = new CovVrfctnerrDetBean(con);

		this.covVrfctnerrDetVO = new CovVrfctnerrDetVO();
		this.covVrfctnerrDetPK = this.covVrfctnerrDetVO.getCovVrfctnerrDetPK();
		this.covVrfctnerrDetPK.setClaimKey(this.claimKey);
		this.covVrfctnerrDetPK.setValuationEfctvDt(valEfctvDt);
		this.covVrfctnerrDetPK.setErrorSourceCd(this.errorSourceCd);
		this.covVrfctnerrDetVO.setAuditTrailId(paramAuditTrailId);
		this.covVrfctnerrDetVO.setCovVrfctnerrDetPK(covVrfctnerrDetPK);
	}

	/**
	 * ClaimKey wrapper method
	 * @param par_claimKey
	 * @param par_valEffDt
	 * @return
	 * @throws Exception
	 */
	public boolean delete(ClaimKey par_claimKey, Date par_valEffDt) throws Exception{
		return this.covVrfctnerrDetBean.delete(par_claimKey,
				par_valEffDt, this.errorSourceCd);
	}
	
	/**
	 * populates all primitives from tpairClaim to ClaimKey object
	 * @param tpairClaim
	 */
	private void populateClaimKey(TPAIRClaim tpairClaim){
		
		this.claimKey.setTpaId(tpairClaim.gettpa_Id());
		this.claimKey.setClientCd(tpairClaim.getclient_Cd());
		this.claimKey.setBranchNo(tpairClaim.getbranch_No());
		this.claimKey.setCaseNo(tpairClaim.getcase_No());
		this.claimKey.setCaseSymbolNo(tpairClaim.getcase_Symbol_No());		
	}
	
	/**
	 * Replaces the stored error details of the claim with the given policy and contract error codes.
	 * @param tpaClaim 
	 * @param errorListPolicy 
	 * @param errorListContract 
	 * @throws Exception 
	 */
	public void process(TPAIRClaim tpaClaim,Iterator errorListPolicy, Iterator errorListContract) throws Exception{
				
		this.populateClaimKey(tpaClaim);
		
		if (!errorListContract.hasNext() && !errorListPolicy.hasNext()){
			throw new Exception("CvErrDetUpdateService.process: Cannot process without any error code" );
		} else {
			
			//delete all errors for the passed in claimkey and effective date
			this.covVrfctnerrDetBean.delete(this.covVrfctnerrDetPK.getClaimKey(),
					this.covVrfctnerrDetPK.getValuationEfctvDt(),this.errorSourceCd);
					
		
			// create coverage verification error detail
			this.covVrfctnerrDetPK.setFieldId((short)TpairFieldDefBean.POLICY_NUMBER);	
			//get error_Msg_Cd(s) from policy
			while (errorListPolicy.hasNext()) {
				// Each entry must be a String holding a short number. Otherwise a cast or
				// NumberFormatException is thrown after the delete has already run.
				this.covVrfctnerrDetPK.setErrorMsgCd((Short
						.parseShort((String) errorListPolicy.next())));
				
				this.covVrfctnerrDetBean.create(this.covVrfctnerrDetVO);
			}
			// create coverage verification error detail for contract no
			this.covVrfctnerrDetPK.setFieldId((short)TpairFieldDefBean.AIGRM_CONT_NUMBER);
			//get error_Msg_Cd(s) from contract
			while (errorListContract.hasNext()) {
				this.covVrfctnerrDetPK.setErrorMsgCd((Short
						.parseShort((String) errorListContract.next())));
				
				this.covVrfctnerrDetBean.create(this.covVrfctnerrDetVO);
			}
		}
	
	}

	public int getDetInsertCnt() {
		return this.covVrfctnerrDetBean.getDetInsertCnt();
	}

}
