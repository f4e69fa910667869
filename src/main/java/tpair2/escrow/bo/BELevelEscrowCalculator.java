/*
 * Builds the billing-entity-level insured escrow rows for one escrow run from the totals already
 * stored at contract level. The constructor copies the entity number, period end date, run
 * sequence and audit trail id from the run structure, and it sets up the beans and services on one
 * shared connection; execute then calls calculateReqInsuredEscrowForBE. That method first works
 * out a period start date from the entity's averaging month count. It then reads contract totals
 * twice, once for the NE, CE and CN prefixes written as IE and once for RE. For each non-empty
 * total row it gets a document id from InvoiceNoGenerator, records the billing document detail and
 * inserts the row through BEInsuredEscrowCalcUpdateService.
 */
package tpair2.escrow.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;

import tpair1.common.DateFunctions;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.InsuredEscrowRunStructure;

import tpair2.cmpcls.grp25.BillingEntInsdEscrowCalcBean;
import tpair2.cmpcls.grp25.ContractInsdEscrowCalcBean;
import tpair2.cmpcls.grp25.InsuredEscrowParamBean;
import tpair2.entityvo.grp25.BillingEntInsdEscrowCalcVO;
import tpair2.entityvo.grp25.ContractInsdEscrowCalcVO;

/**
 * Calculate the escrow for the BillingEntity.
 *
 */
public class BELevelEscrowCalculator {
  // Instance Variables
  private Connection connection;
  /**
   * Run key copied from the run structure in the constructor; every row written uses these same
   * entity, period end and run sequence values.
   */
  private int billingEntityNo;
  private Date escrowPeriodEndDt;
  private short escrowRunSqn;
  private int auditTrailId;
  private String escrowPrefixCd;
  private ContractInsdEscrowCalcBean contractInsdEscrowCalcBean;
  private ContractInsdEscrowCalcVO contractInsdEscrowCalcVO;
  private BillingEntInsdEscrowCalcBean billingEntInsdEscrowCalcBean;
  private BillingEntInsdEscrowCalcVO billingEntInsdEscrowCalcVO;
  private BEInsuredEscrowCalcUpdateService beInsuredEscrowCalcUpdateService;
  private InvoiceNoGenerator invoiceNoGenerator;
  /**
   * Additional escrow amount of the current total row, set to zero when it lies strictly between
   * -1 and 1.
   */
  private double aadlEscrowAmt;
	private String invoiceNo;
  /**
   * First day of the month reached by stepping back from the period end; it is handed to the
   * invoice generator for each row.
   */
  private Date escrowPeriodStartDt;
	private Date finclValDate;
	private int avgMnthCount;   // the number of months to be averaged for the BE
	private DateFunctions dateFunctions;
	/**
	 * Document id of the current row, taken as the generator's value plus one.
	 */
	private int documentId;
	private InsuredEscrowParamBean insuredEscrowParamBean;
  private String escrowPrefix ;
  
  
  /**
   * Construct BELevelEscrowCalculator
   * @param theConn Database Connection
   * @param par_insuredEscrowRunStructure the escrow run details
   */
  public BELevelEscrowCalculator(Connection theConn, InsuredEscrowRunStructure par_insuredEscrowRunStructure) throws Exception {
	connection = theConn;
	billingEntityNo = par_insuredEscrowRunStructure.getBillingEntityNo();
    escrowPeriodEndDt = par_insuredEscrowRunStructure.getEscrowPeriodEndDt();
	escrowRunSqn = par_insuredEscrowRunStructure.getInsuredEscrowRunSqn();
	auditTrailId = par_insuredEscrowRunStructure.getAuditTrailId();
    contractInsdEscrowCalcBean = new ContractInsdEscrowCalcBean(connection);
	beInsuredEscrowCalcUpdateService = new BEInsuredEscrowCalcUpdateService(connection
	                                                   , auditTrailId);
    invoiceNoGenerator =  new InvoiceNoGenerator(connection, auditTrailId);
    dateFunctions = new DateFunctions();
    insuredEscrowParamBean = new InsuredEscrowParamBean(connection);
  }

  /**
   * Calculate the BE level escrow amounts.
   * @throws Exception
   */
  public void execute() throws Exception {	  
	// Calculate the Required Escrow for both RE and IE records
		calculateReqInsuredEscrowForBE();
   }
  
  	/**
	 * Determine the new Req Escrow to book.
	 * @throws Exception
	 */
	public void calculateReqInsuredEscrowForBE() throws Exception {
		double monthlyAmt = 0;
		double escrowAmt = 0;
		// Get the avg month count for that BE
		avgMnthCount = insuredEscrowParamBean.getMonthCountAverage(billingEntityNo);
		// The walk-back starts at the period end, so with a month count of 1 or less the loop
		// below is skipped and the start month is the end date's own month.
		finclValDate = escrowPeriodEndDt;
		// Step finclValDate back (avgMnthCount - 1) valuation dates from escrowPeriodEndDt
		for (int j = 0; j < (avgMnthCount - 1); j++) {
			finclValDate = dateFunctions.getPrevValuationDate(finclValDate);
		}
		// java.sql.Date.toString gives yyyy-mm-dd, so characters 0-4 are the year and 5-7 the
		// month, and the day is forced to 01; with a month count of 3 the loop moves back two
		// valuation dates and the start date is the first of that month.
		String valStartDt = finclValDate.toString().substring(0,4) + "-" + 
					finclValDate.toString().substring(5,7) + "-" + "01";
		escrowPeriodStartDt = UtilityFunctions.getSQLDate(valStartDt); ;	
		
		// Get the IE records for that BE
		escrowPrefix = "'NE','CE','CN'";
		// Column 1 of each row is the monthly average loss, column 2 the required escrow, column 3
		// the escrow balance and column 4 the additional escrow.
		ResultSet rs = contractInsdEscrowCalcBean.getClientEscrowCalcDetailsTotal(billingEntityNo,escrowPeriodEndDt,escrowRunSqn,escrowPrefix);
		// One VO is created per query and refilled on each row, so every key and amount field is
		// set again on each pass before the insert.
		billingEntInsdEscrowCalcVO = new BillingEntInsdEscrowCalcVO();
		while (rs.next()){
			monthlyAmt = rs.getDouble(1);
			escrowAmt = rs.getDouble(3);
			// If both monthly avg loss and escrow bal are zero, continue. No need to create a record.
			if ((monthlyAmt == 0) && (escrowAmt == 0)){
				continue;
			}
			aadlEscrowAmt = rs.getDouble(4);
			// Amounts with magnitude under one, such as 0.75 or -0.99, become zero; 1.0 and -1.0
			// are kept.
			if ((aadlEscrowAmt > -1) && (aadlEscrowAmt < 1)){
				aadlEscrowAmt = 0d;
			}
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setBillingEntityNo(billingEntityNo);
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setEscrowPeriodEndDt(escrowPeriodEndDt);	
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setEscrowPrefixCd("IE");
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setInsuredEscrowRunSqn(escrowRunSqn);			
			billingEntInsdEscrowCalcVO.setAddlEscrowAm(aadlEscrowAmt);
			billingEntInsdEscrowCalcVO.setMnthlyAvgLossAm(monthlyAmt);
			billingEntInsdEscrowCalcVO.setRequiredEscrowAm(rs.getDouble(2));
			billingEntInsdEscrowCalcVO.setEscrowBalanceAm(escrowAmt);
		
				// The generator must have the filled VO and the start date before it makes the
				// invoice number and document id.
				invoiceNoGenerator.setBillingEntInsdEscrowCalcVO(billingEntInsdEscrowCalcVO);
				invoiceNoGenerator.setEscrowPeriodStartDt(escrowPeriodStartDt);
				invoiceNo = invoiceNoGenerator.generatetInvoiceNo();
				documentId = invoiceNoGenerator.generateDocumentId();
				// The id used for this row is the generator's result plus one; it is passed back
				// to the generator and also placed in the row key below.
				documentId = documentId + 1;
				invoiceNoGenerator.setDocumentId(documentId);

				// The billing document detail is written before the escrow row, using the document
				// id set just above.
				invoiceNoGenerator.createBillingDocDetail();
				billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setDocumentId(documentId);
				// The update service stamps the audit trail id on the VO before the insert.
				beInsuredEscrowCalcUpdateService.create(billingEntInsdEscrowCalcVO);
		} 
		rs.close();
		
		// Second pass repeats the same steps for the RE prefix alone, writing rows with prefix
		// code RE.
		escrowPrefix = "'RE'";
		ResultSet rs1 = contractInsdEscrowCalcBean.getClientEscrowCalcDetailsTotal(billingEntityNo,escrowPeriodEndDt,escrowRunSqn,escrowPrefix);
		billingEntInsdEscrowCalcVO = new BillingEntInsdEscrowCalcVO();
		while (rs1.next()){
			monthlyAmt = rs1.getDouble(1);
			escrowAmt = rs1.getDouble(3);
			// If both monthly avg loss and escrow bal are zero, continue. No need to create a record.
			if ((monthlyAmt == 0) && (escrowAmt == 0)){
				continue;
			}
			aadlEscrowAmt = rs1.getDouble(4);
			if ((aadlEscrowAmt > -1) && (aadlEscrowAmt < 1)){
				aadlEscrowAmt = 0d;
			}
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setBillingEntityNo(billingEntityNo);
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setEscrowPeriodEndDt(escrowPeriodEndDt);			
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setEscrowPrefixCd("RE");
			billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setInsuredEscrowRunSqn(escrowRunSqn);
			billingEntInsdEscrowCalcVO.setAddlEscrowAm(aadlEscrowAmt);
			billingEntInsdEscrowCalcVO.setMnthlyAvgLossAm(monthlyAmt);
			billingEntInsdEscrowCalcVO.setRequiredEscrowAm(rs1.getDouble(2));
			billingEntInsdEscrowCalcVO.setEscrowBalanceAm(escrowAmt);
		
				invoiceNoGenerator.setBillingEntInsdEscrowCalcVO(billingEntInsdEscrowCalcVO);
				invoiceNoGenerator.setEscrowPeriodStartDt(escrowPeriodStartDt);
				invoiceNo = invoiceNoGenerator.generatetInvoiceNo();
				documentId = invoiceNoGenerator.generateDocumentId();
				documentId = documentId + 1;
				invoiceNoGenerator.setDocumentId(documentId);

				invoiceNoGenerator.createBillingDocDetail();
				billingEntInsdEscrowCalcVO.getBillingEntInsdEscrowCalcPK().setDocumentId(documentId);
				beInsuredEscrowCalcUpdateService.create(billingEntInsdEscrowCalcVO);
		}
		
		
	}
}
