/*
 * Builds an escrow invoice number and writes the matching escrow billing document row, all driven
 * by one billing entity escrow calculation value object. The caller sets that object (and the
 * period start date), then calls generatetInvoiceNo and generateDocumentId; createBillingDocDetail
 * then writes the row using the entity, end date, prefix, amount, document sequence, invoice
 * number and document id those calls left in fields. Calling createBillingDocDetail first leaves
 * the document sequence and id at 0 and the invoice number null.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp24.BillingEntityBean;
import tpair2.cmpcls.grp25.EscrowBillingDocBean;
import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcVO;
import tpair2.entityvo.grp25.EscrowBillingDocVO;

/**
 * This class is Invoice Number Generator
 *
 */
public class InvoiceNoGenerator
{

	/**
	 * Set from the calc object by its setter and again by generatetInvoiceNo; used both for the
	 * invoice number and as the document's period end.
	 */
	private Date escrowPeriodEndDt;
	/**
	 * Only set through setEscrowPeriodStartDt; if that is never called, the document row gets a
	 * null start date.
	 */
	private Date escrowPeriodStartDt;
	private int billingEntityNo;
	private int auditTrailId;

	private short escrowRunSqn;
	private Connection connection;
	private String escrowPrefixCd;
	private double addlEscrowAmnt;

	private EscrowBillingDocBean escrowBillingDocBean;
	private BillingEntityBean billingEntityBean;

	private EscrowBillingDocVO escrowBillingDocVO;

	/**
	 * After generatetInvoiceNo this holds the entity's highest stored document sequence plus one,
	 * and that value goes onto the document row.
	 */
	private int documentSqn;
	private String generatedInvNo;
	private int documentId;
	private String billingEntityNm;

	private BillingEntInsdEscrowCalcVO billingEntInsdEscrowCalcVO;

	public InvoiceNoGenerator(Connection par_connection, int par_auditTrailId)
	        throws Exception
	{
		connection = par_connection;
		auditTrailId = par_auditTrailId;

		escrowBillingDocBean =
		        new EscrowBillingDocBean(connection);
		billingEntityBean = new BillingEntityBean(connection);

		escrowBillingDocVO =
		        new EscrowBillingDocVO();

	}

	public String generatetInvoiceNo() throws Exception
	{

		// The calc object must be set first; these fields are re-read from it here, so earlier
		// values of billingEntityNo, end date and prefix are replaced.
		billingEntityNo = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getBillingEntityNo();
		documentSqn =
		        escrowBillingDocBean.getMaxDocumentSqn(billingEntityNo);
		escrowPeriodEndDt =
				billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPeriodEndDt();

		// Setting the prefix through setEscrowPrefixCd before this call has no effect on the
		// invoice number, because it is read again from the calc object here.
		escrowPrefixCd = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPrefixCd();
		addlEscrowAmnt = billingEntInsdEscrowCalcVO.getAddlEscrowAm();


		String docSqn;
		// The sequence advances even when no invoice number is produced, and
		// createBillingDocDetail still stores it.
		documentSqn += 1;
		// An invoice number is built only when there is a positive additional escrow amount; zero
		// or negative gives an empty string.
		if (addlEscrowAmnt > 0)
		{
			// java.sql.Date prints as yyyy-mm-dd, so characters 5 to 7 are the two-digit month and
			// characters 2 to 4 (below) are the last two digits of the year.
			String month = escrowPeriodEndDt.toString().substring(5, 7);
			if (month.length() < 2) {
				month = "0"+month;
			}

			String year = escrowPeriodEndDt.toString().substring(2, 4);

			docSqn = new Integer(documentSqn).toString();
			// Left-pads to five digits: a sequence of 42 becomes 00042, giving prefix + MM + YY +
			// 00042. Sequences longer than five digits, such as 123456, are kept whole, which
			// makes the invoice number longer.
			while (docSqn.length() < 5)
			{
				docSqn = "0" + docSqn;
			}

			generatedInvNo = escrowPrefixCd + month + year + docSqn;
		} else
		{
			generatedInvNo = "";
		}

		return generatedInvNo;

	}

	/**
	 * Stores the value getMaxDocumentId returns, unchanged, as the id that createBillingDocDetail
	 * puts into the document key; setDocumentId can replace it before the row is written.
	 */
	public int generateDocumentId() throws Exception
	{
		documentId = escrowBillingDocBean.getMaxDocumentId();
		return documentId;
	}

	/**
	 * Creates the escrow billing document row for the generated invoice.
	 * @throws Exception
	 */
	public void createBillingDocDetail() throws Exception
	{

		escrowBillingDocBean =
		        new EscrowBillingDocBean(connection);
		// The name is looked up for the billing entity number left in the field by
		// generatetInvoiceNo or the calc-object setter.
		billingEntityNm =
		        billingEntityBean.getBillingEntityNm(billingEntityNo);

		escrowBillingDocVO.setDocumentTypeCd("IV");
		escrowBillingDocVO.setDocumentSourceCd("ESC");
		escrowBillingDocVO.setDocumentPrefixCd(escrowPrefixCd);
		escrowBillingDocVO.setDocumentFreqCd("M");
		escrowBillingDocVO.setBillingEntityId(billingEntityNo);
		escrowBillingDocVO.setBillingEntityNm(billingEntityNm);
		escrowBillingDocVO.setPeriodStartDt(escrowPeriodStartDt);
		escrowBillingDocVO.setPeriodEndDt(escrowPeriodEndDt);
		escrowBillingDocVO.setDocumentSqn(documentSqn);
		// When generatetInvoiceNo produced an empty string because the amount was not positive,
		// the document is still written with that empty invoice number.
		escrowBillingDocVO.setInvoiceNo(generatedInvNo);
		escrowBillingDocVO.setInvoiceDt(DateRoutine.getCurrentDate());
		escrowBillingDocVO.setDocumentAm(addlEscrowAmnt);
		escrowBillingDocVO.setAuditTrailId(auditTrailId);

		escrowBillingDocVO.getEscrowBillingDocPK().setDocumentId(documentId);

		escrowBillingDocBean.create(escrowBillingDocVO);

	}

	public BillingEntInsdEscrowCalcVO getBillingEntInsdEscrowCalcVO() {
		return billingEntInsdEscrowCalcVO;
	}

	/**
	 * Besides storing the object, this copies its key values into fields, so
	 * createBillingDocDetail has an entity, end date and prefix even before generatetInvoiceNo
	 * runs.
	 */
	public void setBillingEntInsdEscrowCalcVO(
			BillingEntInsdEscrowCalcVO billingEntInsdEscrowCalcVO) {
		this.billingEntInsdEscrowCalcVO = billingEntInsdEscrowCalcVO;
		
		this.escrowPeriodEndDt = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPeriodEndDt();
		this.billingEntityNo = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getBillingEntityNo();
		this.escrowRunSqn = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getInsuredEscrowRunSqn();
		this.escrowPrefixCd = billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().getEscrowPrefixCd();
	}

	public Date getEscrowPeriodStartDt() {
		return escrowPeriodStartDt;
	}

	public void setEscrowPeriodStartDt(Date escrowPeriodStartDt) {
		this.escrowPeriodStartDt = escrowPeriodStartDt;
	}

	public int getDocumentId() {
		return documentId;
	}

	public void setDocumentId(int documentId) {
		this.documentId = documentId;
	}

	public String getEscrowPrefixCd() {
		return escrowPrefixCd;
	}

	/**
	 * Called after generatetInvoiceNo, this changes only the prefix on the document row, not the
	 * prefix already built into the invoice number.
	 */
	public void setEscrowPrefixCd(String escrowPrefixCd) {
		this.escrowPrefixCd = escrowPrefixCd;
	}
	
	

}
