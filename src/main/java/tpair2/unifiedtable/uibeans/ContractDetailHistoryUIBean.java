package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;

import tpair2.cmpcls.grp21.ContractBean;
import tpair2.entityvo.grp21.ContractVO;

/**
 * This bean is used to obtain and display Contract Detail
 * History information.
 */
public class ContractDetailHistoryUIBean extends UniTblHistUiBean {
	private boolean active;
	private String src;
	private String contXpiryDt;
	private String accountNm;
	private int branchCd;
	private int division;
	private int region;
	private String bookingStatusCd;
	private int producerNo;
	private String initRevComp;
	private int captiveId;
	private String epiredOn;
	private String usrId;
	private int contractNo;
	private String contractEfctDt;

	/** This object is used to get the entity information */
	ContractVO contractVo = null;

	/* This bean is used to access multiple data */
	ContractBean contractBean = null;

	/* This bean is used to get the userId from Audit Trail */
	private AuditTrlBean auditTrlBean = new AuditTrlBean();
	/** Used to locate booking description */
	private InternalCodes internalCodesBookingStatus = new InternalCodes();
	private String contractStatusCd;

	/**
	 * Constructor.
	 */
	public ContractDetailHistoryUIBean() {
		
	}

	public ContractDetailHistoryUIBean(Connection par_theConnection)
			throws Exception {
		
		super( par_theConnection );
		// The contract bean gets its connection through a setter here, unlike the closeout bean,
		// which takes it in its constructor.
		contractBean = new ContractBean();
		/** Sets connection */
		contractBean.setConnection(par_theConnection);
		auditTrlBean.setConnection(par_theConnection);
		internalCodesBookingStatus.setConnection(par_theConnection);
		// Booking status codes are loaded once per bean, so later description lookups use that
		// list.
		internalCodesBookingStatus.getBookingStatusCodes();
		
	}

	/**
	 * Advances to the next history row and returns whether one exists.
	 */
	@Override
	public boolean hasMoreElements() throws Exception {
		if (contractBean.next()) {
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

		contractVo = contractBean.getContractVO();
		src = contractVo.getContSystemSrcCd();
		setTxnEntryDt( contractVo.getTxnEntryTs().
		toString().substring( 0,10 ) );
		contXpiryDt = DateRoutine.getDisplayDate( contractVo.getCntrctXpirtnDt());
		accountNm = contractVo.getAccountNm();
		branchCd = contractVo.getBranchCd();
		division = contractVo.getDivisionNo();
		region = contractVo.getRegionCd();
		bookingStatusCd = contractVo.getBookingStatusCd();
		producerNo = contractVo.getProducerNo();
		initRevComp = contractVo.getInitlRvwCmpltIn();
		captiveId = contractVo.getCaptiveId();
		setTxnXpiryDt( contractVo.getTxnXpiryDt().toString() );
		setExpirationRsnCd( contractVo.getExpirationRsnCd() );
		// Activity here depends on the active system indicator alone, and "y" counts as well as
		// "Y".
		if ( ((contractVo.getActiveSystemIn( ) ) .trim( )) .equalsIgnoreCase( "Y" ) )
					active = true;
			else
				active = false;
		// The audit trail lookup runs after the row fields are copied, so a failure here leaves
		// those fields set for the new row while the user id still holds the previous one.
		auditTrlBean.setAuditTrailId(contractVo.getAuditTrailId());
		auditTrlBean.findByPrimaryKey();
		usrId = auditTrlBean.getUsrId();
		contractStatusCd = contractVo.getContractStatusCd();
	}

	public void populate( int par_contractNo, java.sql.Date par_contractEfctvDt )
		throws SQLException, Exception {

		contractNo = par_contractNo;
		contractEfctDt = par_contractEfctvDt.toString();
		/** Find all the Contract Detail History information */
		contractBean.findContractHistory( par_contractNo, par_contractEfctvDt );
	}

	/* These are set of getter methods for the UI */

	public boolean isActive() {
		return active;
	}

	public String getAccountNm() {
		return accountNm;
	}

	public int getBranchCd() {
		return branchCd;
	}

	public int getDivisionNo() {
		return division;
	}

	public int getRegionCd() {
		return region;
	}
	
	public String getBookStateCd() {
		return bookingStatusCd;
	}

	public String getContractStatusCd() {
		return contractStatusCd;
	}

	public String getBookingStatusDesc() throws SQLException {
		return internalCodesBookingStatus.getCodeDesc(bookingStatusCd);
	}
	
	/**
	 * Contract status descriptions are looked up in the booking status code list loaded in the
	 * constructor.
	 */
	public String getContractStatusDesc() throws SQLException {
		return internalCodesBookingStatus.getCodeDesc(contractStatusCd);
	}
	
	public int getProducerNo() {
		return producerNo;
	}

	public String getInitReviewCompl() {
		return initRevComp;
	}

	public int getCaptiveId() {
		return captiveId;
	}

	@Override
	public String getUsrId() {
		return usrId;
	}

	public int getContractNo() {
		return contractNo;
	}


	public String getDispContractEfctDt() {
		// Returns the raw date text set by populate, not a display-formatted date as in the
		// closeout history bean.
		return contractEfctDt;
	}

	public String getSource() {
		return src;
	}

	public String getDispContXpiryDt() {
		return contXpiryDt;
	}
}
