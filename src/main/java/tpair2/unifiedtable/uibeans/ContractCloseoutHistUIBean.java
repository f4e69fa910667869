package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.ContractCloseoutBean;
import tpair2.entityvo.grp21.ContractCloseoutVO;

/**
 * This bean is used to obtain and display Contract Closeout
 * History information.
 */
public class ContractCloseoutHistUIBean extends UniTblHistUiBean {
	private boolean active;
	private String negClsoutDt = "";
	private double paymentAm = 0.00;
	private String usrId;
	private int contractNo;
	private String contractEfctDt;

	/** This object is used to get the entity information */
	ContractCloseoutVO clsoutVo = null;

	/* This bean is used to access multiple data */
	ContractCloseoutBean clsoutBean = null;

	/* This bean is used to get the userId from Audit Trail */
	private AuditTrlBean auditTrlBean = new AuditTrlBean();
	
	/**
	 * The no-argument constructor leaves clsoutBean null, so populate, hasMoreElements and next
	 * fail until the Connection constructor is used.
	 */
	public ContractCloseoutHistUIBean(){
		    
		
	}
	/**
	 * Constructor.
	 */
	public ContractCloseoutHistUIBean(Connection par_theConnection)
			throws Exception {
		
		super( par_theConnection );
	
		/** Sets connection */
		clsoutBean = new ContractCloseoutBean(par_theConnection);
		auditTrlBean.setConnection(par_theConnection);
	}
	
	public boolean isActive() {
		return active;
	}

	public String getDispNegotiatedCloseoutDt() {
		return negClsoutDt;
	}

	/**
	 * Returns the payment amount, truncated to a whole number and formatted.
	 */
	public String getPaymentAm() {
		// The cast drops the fraction rather than rounding, so 1234.99 is formatted from "1234".
		return UtilityFunctions.getFormatedNumber(Long
				.toString((long) paymentAm), false);
	}
	
	@Override
	public String getUsrId() throws SQLException{
		return usrId;
	}
	
	public int getContractNo() {
		return contractNo;
	}
	
	
	public String getDispContractEfctDt() {
		return DateRoutine.getDisplayDate( contractEfctDt);		
	}
	
	/**
	 * Advances to the next history row and returns whether one exists.
	 */
	@Override
	public boolean hasMoreElements() throws Exception {
		if (clsoutBean.next()) {
			return true;
		} else
			return false;
	}

	/**
	 * Loads the current history row into this bean. No caching
	 * is applied to the incoming data, since this class is used only for 
	 * displaying purposes.
	 */
	@Override
	public void next() throws SQLException, Exception {

		clsoutVo = clsoutBean.getContractCloseoutVO();
		// Keeps only the first ten characters of the timestamp text, the yyyy-mm-dd part.
		setTxnEntryDt( clsoutVo.getContractCloseoutPK().getTxnEntryTs().
		toString().substring( 0,10 ) );
		negClsoutDt = DateRoutine.getDisplayDate( clsoutVo.getCloseoutEfctvDt());
		paymentAm = clsoutVo.getPaymentAm();
		// The user id comes from a separate audit trail lookup per row, so each call to next costs
		// one extra query.
		auditTrlBean.setAuditTrailId(clsoutVo.getAuditTrailId());
		auditTrlBean.findByPrimaryKey();
		usrId = auditTrlBean.getUsrId();
		setTxnXpiryDt( clsoutVo.getTxnXpiryDt().toString() );
		setExpirationRsnCd( clsoutVo.getExpirationRsnCd() );
		// Comparing against a trimmed single space means a row counts as active only when both the
		// expiration reason and expiry date are blank or all spaces.
		if (( (getExpirationRsnCd()).trim()).equals((" ").trim()) &&
			 ((getTxnXpiryDt()).trim()).equals((" ").trim())) 
				active = true;
			else
				active = false;
	}

	/**
	 * Must be called before hasMoreElements, which reads from the result set opened by
	 * findHistory.
	 */
	public void populate( int par_contractNo, java.sql.Date par_contractEffectiveDate )
		throws SQLException, Exception {

		contractNo = par_contractNo;
		// A null effective date throws here before the history search runs.
		contractEfctDt = par_contractEffectiveDate.toString();
		/** Find all the Contract Closeout History information */
		clsoutBean.findHistory( par_contractNo, par_contractEffectiveDate );
	}
}
