/*
 * Builds a page of claim-versus-draft difference rows for display by reading difference records
 * through DiffDetInfoBean and storing formatted text in parallel vectors. After a caller sets the
 * connection and the claim and draft sequence numbers, execute walks the result set. For each row
 * it fills the shared temp amount fields, derives the differences and then appends one string to
 * every vector. The getters then read one row at a time at the position held in index, so setIndex
 * must be called before them.
 */
package tpair1.preprocessing.uibeans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Vector;

import tpair1.cmpcls.grp9.DiffDetInfoBean;
import tpair1.common.UtilityFunctions;

public class DiffDetInfoUIBean implements	Serializable {

	/**
	 * Every vector gets exactly one element per row that execute handles, so element i of each
	 * vector belongs to the same displayed row and all can be read with the same index.
	 */
	private Vector accountDate = new Vector();
	private Vector clientCd = new Vector();
	private Vector branchNo = new Vector();
	private Vector caseNo = new Vector();
	private Vector symbol = new Vector();
	private Vector errorDesc = new Vector();
	private Vector claimINDAmount = new Vector();
	private Vector claimMEDAmount = new Vector();
	private Vector claimEXPAmount = new Vector();
	private Vector claimRECAmount = new Vector();
	private Vector claimTEXAmount = new Vector();
	private Vector claimTotalAmount = new Vector();
	private Vector draftINDAmount = new Vector();
	private Vector draftMEDAmount = new Vector();
	private Vector draftEXPAmount = new Vector();
	private Vector draftRECAmount = new Vector();
	private Vector draftTEXAmount = new Vector();	
	private Vector draftTotalAmount = new Vector();
	private Vector diffINDAmount = new Vector();
	private Vector diffMEDAmount = new Vector();
	private Vector diffEXPAmount = new Vector();
	private Vector diffRECAmount = new Vector();
	private Vector diffTEXAmount = new Vector();	
	private Vector diffTotalAmount = new Vector();

	//Field Not Equal To Field Descriptor
	private final String NOT_EQUAL_MESSAGE = "Claim PCM Not Equal to Rolled-Up Draft Amount.";
	//Swapped References Descriptor
	private final String SWAPPED_MESSAGE = "Claim PCM Swapped with Draft PCM.";
	//Isolated Claim Descriptor
	private final String ISOLATED_CLAIM_MESSAGE = "Isolated Claim with No Corresponding Drafts.";
	//Non-Valid Draft Descriptor
	private final String ISOLATED_DRAFT_MESSAGE = "Isolated Drafts with No Corresponding Claim Record.";


	/**
	 * Difference type codes compared against getDifferenceTypeCd in execute to choose the message
	 * and which side of the row is filled from the record.
	 */
	private final String NOT_EQUAL_DIFF_CODE = "E";
	private final String SWAPPED_DIFF_CODE = "S";
	private final String ISOLATED_DIFF_CODE = "I";

	/**
	 * Working amounts for the row being built. They are shared between the populate and zero
	 * methods and populateVectors and are overwritten on each loop pass, so claim and draft values
	 * must both be set before the differences and vectors are built.
	 */
	private BigDecimal tempClaimIND;
	private BigDecimal tempClaimMED;
	private BigDecimal tempClaimEXP;
	private BigDecimal tempClaimREC;
	private BigDecimal tempClaimTEX;
	private BigDecimal tempClaimTotal;
	private BigDecimal tempDraftIND;
	private BigDecimal tempDraftMED;
	private BigDecimal tempDraftEXP;
	private BigDecimal tempDraftREC;
	private BigDecimal tempDraftTEX;
	private BigDecimal tempDraftTotal;
	private BigDecimal tempDiffIND;
	private BigDecimal tempDiffMED;
	private BigDecimal tempDiffEXP;
	private BigDecimal tempDiffREC;
	private BigDecimal tempDiffTEX;
	private BigDecimal tempDiffTotal;

	/**
	 * Both sequence numbers are handed to the bean for its query; claimSqn is also compared with
	 * each record's input sequence to tell an isolated claim from an isolated draft.
	 */
	protected int claimSqn;
	protected int draftSqn;
	private int recordCount = 0;
	/**
	 * Row position read by every vector getter; it must lie between 0 and nosOfRows - 1, or
	 * Vector.elementAt throws.
	 */
	protected int index = 0;
	/**
	 * Incremented once per built row in execute and never reset there, so a second execute call
	 * keeps counting on top of the first.
	 */
	protected int nosOfRows;
	protected int startRow;
	protected int endRow;
	protected int pageSize;
	protected Connection dbConnection;
	
	DiffDetInfoBean diffDetInfoBean;

	/**
	 * Loads the difference detail rows for the claim and draft sequence
	 * numbers and fills the display vectors.
	 */

		public void execute() throws Exception {

		// A fresh bean is made on each call, and setConnection must run first so that dbConnection
		// is not null here.
		diffDetInfoBean = new DiffDetInfoBean();
		diffDetInfoBean.setConnection(dbConnection);
		diffDetInfoBean.setClaimSqn(claimSqn);
		diffDetInfoBean.setDraftSqn(draftSqn);
		
		// The query must run before the first next() call, which then steps through its rows.
		diffDetInfoBean.findByInputSqn();

		while (diffDetInfoBean.next()) {

		 // Key columns come from the first record of the row, which is the claim record for paired
		 // types.
		 populateKey();

		 if (diffDetInfoBean.getDifferenceTypeCd().equals(NOT_EQUAL_DIFF_CODE)) {
			//Field Not Equal to Field descriptor
			errorDesc.addElement(NOT_EQUAL_MESSAGE);
			
			//populate claim information
			populateClaimFinancials();

			// Advances to the paired draft record. The boolean result is not checked, so the draft
			// amounts are read from whatever the bean holds after the step.
			diffDetInfoBean.next();

			//populate draft information
			populateDraftFinancials();

		 } else if (diffDetInfoBean.
					 getDifferenceTypeCd().equals(SWAPPED_DIFF_CODE)) {
			errorDesc.addElement(SWAPPED_MESSAGE);

			//populate claim information
			populateClaimFinancials();

			// Same two-record step as the not-equal case: the draft amounts are read from the
			// record after the claim.
			diffDetInfoBean.next();

			//populate draft information
			populateDraftFinancials();

		 } else if (diffDetInfoBean.
					 getDifferenceTypeCd().equals(ISOLATED_DIFF_CODE) &
					 (diffDetInfoBean.getInputSqn() == claimSqn)) {

			//Isolated Claim w/ no corresponding draft descriptor
			errorDesc.addElement(ISOLATED_CLAIM_MESSAGE);

			//populate claim financial information from the diff
			populateClaimFinancials();

			//zero-value the draft information
			zeroDraftFinancials();

		 } else {
			//Isolated Draft w/ no corresponding claim descriptor
			errorDesc.addElement(ISOLATED_DRAFT_MESSAGE);

			//populate draft financial information from the diff
			populateDraftFinancials();

			//zero-value the claim information
			zeroClaimFinancials();
		 }

		 //populate the total and difference information
		 populateDiffFinancials();

		 //populate the vectors with the data
		 populateVectors();
		 
		 // Counts the row just appended to the vectors, which keeps nosOfRows equal to the
		 // vectors' length when it started at 0.
		 nosOfRows++;
		}
	  }



	public String getAccountDate() {
		// All vector getters in this class cast the element at the current index to String; the
		// stored values are always strings.
		return (String)accountDate.elementAt(getIndex());
	}
	public String getBranchNo() {
		return (String)branchNo.elementAt(getIndex());
	}
	public String getCaseNo() {
		return (String)caseNo.elementAt(getIndex());
	}
	public String getClaimEXPAmount() {
		return (String)claimEXPAmount.elementAt(getIndex());
	}
	public String getClaimINDAmount() {
		return (String)claimINDAmount.elementAt(getIndex());
	}
	public String getClaimMEDAmount() {
		return (String)claimMEDAmount.elementAt(getIndex());
	}
	public String getClaimRECAmount() {
		return (String)claimRECAmount.elementAt(getIndex());
	}
	public int getClaimSqn() {
		return claimSqn;
	}
	public String getClaimTEXAmount() {
		return (String)claimTEXAmount.elementAt(getIndex());
	}
	public String getClaimTotalAmount() {
		return (String)claimTotalAmount.elementAt(getIndex());
	}	
	public String getClientCd() {
		return (String)clientCd.elementAt(getIndex());
	}
	public Connection getConnection() {
		return dbConnection;
	}
	public String getDiffEXPAmount() {
		return (String)diffEXPAmount.elementAt(getIndex());
	}
	public String getDiffINDAmount() {
		return (String)diffINDAmount.elementAt(getIndex());
	}
	public String getDiffMEDAmount() {
		return (String)diffMEDAmount.elementAt(getIndex());
	}
	public String getDiffRECAmount() {
		return (String)diffRECAmount.elementAt(getIndex());
	}
	public String getDiffTEXAmount() {
		return (String)diffTEXAmount.elementAt(getIndex());
	}
	public String getDiffTotalAmount() {
		return (String)diffTotalAmount.elementAt(getIndex());
	}
	public String getDraftEXPAmount() {
		return (String)draftEXPAmount.elementAt(getIndex());
	}
	public String getDraftINDAmount() {
		return (String)draftINDAmount.elementAt(getIndex());
	}
	public String getDraftMEDAmount() {
		return (String)draftMEDAmount.elementAt(getIndex());
	}	
	public String getDraftRECAmount() {
		return (String)draftRECAmount.elementAt(getIndex());
	}
	public int getDraftSqn() {
		return draftSqn;
	}
	public String getDraftTEXAmount() {
		return (String)draftTEXAmount.elementAt(getIndex());
	}
	public String getDraftTotalAmount() {
		return (String)draftTotalAmount.elementAt(getIndex());
	}
	public int getEndRow() {
		return endRow;
	}
	public String getErrorDesc() {
		return (String)errorDesc.elementAt(getIndex());
	}
	public int getIndex() {
		return index;
	}
	public int getNosOfRows() {
		return nosOfRows;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getStartRow() {
		return startRow;
	}
	public String getSymbol() {
		// The stored symbol is the decimal text of a short. For example, 7 becomes "7" before it
		// is passed to UtilityFunctions.padZeros with ' ' and 3.
		String tempString = (String)symbol.elementAt(getIndex());
		return UtilityFunctions.padZeros(tempString, ' ', 3);
	}
	/**
	 * Reads the current record's five amount fields through their string form into BigDecimal,
	 * then sums them into the claim total. For example, 150.00, 20.00, 0.00, 0.00 and 5.00 give a
	 * total of 175.00.
	 */
	private void populateClaimFinancials() throws Exception {
		//populate claim financial information from the diff
		 tempClaimIND = new BigDecimal(diffDetInfoBean.
										 getInBiPcmAm().toString());
		 tempClaimMED = new BigDecimal(diffDetInfoBean.
										 getMdPdPcmAm().toString());
		 tempClaimEXP = new BigDecimal(diffDetInfoBean.
										 getXpnsPcmAm().toString());
		 tempClaimREC = new BigDecimal(diffDetInfoBean.
										 getRcvryCurrntMoAm().toString());
		 tempClaimTEX = new BigDecimal(diffDetInfoBean.
										 getTimeXpnsPcmAm().toString());
		 // Starting the sum at scale 2 means the total has at least two decimal places, since
		 // BigDecimal addition keeps the larger scale.
		 tempClaimTotal = new BigDecimal("0.00");

		 tempClaimTotal = tempClaimTotal.add(tempClaimIND);
		 tempClaimTotal = tempClaimTotal.add(tempClaimMED);
		 tempClaimTotal = tempClaimTotal.add(tempClaimEXP);
		 tempClaimTotal = tempClaimTotal.add(tempClaimREC);
		 tempClaimTotal = tempClaimTotal.add(tempClaimTEX);
	}
	private void populateDiffFinancials() {
		 // Each difference is claim minus draft. For example, a claim IND of 150.00 and a draft
		 // IND of 100.00 give 50.00. An isolated draft, whose claim side is zero, yields negative
		 // differences.
		 tempDiffIND = tempClaimIND.subtract(tempDraftIND);
		 tempDiffMED = tempClaimMED.subtract(tempDraftMED);
		 tempDiffEXP = tempClaimEXP.subtract(tempDraftEXP);
		 tempDiffREC = tempClaimREC.subtract(tempDraftREC);
		 tempDiffTEX = tempClaimTEX.subtract(tempDraftTEX);
 		 // The sum of the five differences equals claim total minus draft total, because both
 		 // totals are plain sums of the same categories.
 		 tempDiffTotal = new BigDecimal("0.00");

		 tempDiffTotal = tempDiffTotal.add(tempDiffIND);
		 tempDiffTotal = tempDiffTotal.add(tempDiffMED);
		 tempDiffTotal = tempDiffTotal.add(tempDiffEXP);
		 tempDiffTotal = tempDiffTotal.add(tempDiffREC);
		 tempDiffTotal = tempDiffTotal.add(tempDiffTEX);
	}
	/**
	 * Reads the same five getters as the claim method, so the draft values depend on which record
	 * the bean is on. For paired types this is the record after the claim.
	 */
	private void populateDraftFinancials() throws Exception {
		 //populate draft financial information from the diff
		 tempDraftIND = new BigDecimal(diffDetInfoBean.
										 getInBiPcmAm().toString());
		 tempDraftMED = new BigDecimal(diffDetInfoBean.
										 getMdPdPcmAm().toString());
		 tempDraftEXP = new BigDecimal(diffDetInfoBean.
										 getXpnsPcmAm().toString());
		 tempDraftREC = new BigDecimal(diffDetInfoBean.
										 getRcvryCurrntMoAm().toString());
		 tempDraftTEX = new BigDecimal(diffDetInfoBean.
										 getTimeXpnsPcmAm().toString());
		 tempDraftTotal = new BigDecimal("0.00");

		 tempDraftTotal = tempDraftTotal.add(tempDraftIND);
		 tempDraftTotal = tempDraftTotal.add(tempDraftMED);
		 tempDraftTotal = tempDraftTotal.add(tempDraftEXP);
		 tempDraftTotal = tempDraftTotal.add(tempDraftREC);
		 tempDraftTotal = tempDraftTotal.add(tempDraftTEX);
	}
	/**
	 * Appends one key value to each key vector. A null from any getter would throw here, before
	 * any other vector gets an element for this row.
	 */
	private void populateKey() throws Exception {
		//populate the key information and put it into the vectors
		accountDate.addElement(diffDetInfoBean.getAccountDt().toString());
		clientCd.addElement(diffDetInfoBean.getClientCd().toString());
		branchNo.addElement(diffDetInfoBean.getBranchNo().toString());
		caseNo.addElement(diffDetInfoBean.getCaseNo().toString());
		// getCaseSymbolNo returns a short, so Short.toString is used in place of calling toString
		// on an object.
		symbol.addElement(Short.toString(diffDetInfoBean.getCaseSymbolNo()));
	}
	/**
	 * Converts the current temp amounts to display strings and appends one to each amount vector.
	 * It must run after populateDiffFinancials so the difference fields belong to this row.
	 */
	private void populateVectors() {
		 //add the data to the respective vectors
		 BigDecimal zero = new BigDecimal("0.00");

		 //Populate the Claim Amount Vectors
		 if(tempClaimIND.equals(zero)) {
			 // BigDecimal.equals compares scale as well as value, so only a zero written with two
			 // decimals, like the values from the zero methods, becomes a blank. A zero such as 0
			 // or 0.000 is formatted.
			 claimINDAmount.addElement(" ");
		 } else {
			 claimINDAmount.addElement(UtilityFunctions.
								 getFormattedDollar(tempClaimIND.toString()));
		 }
		 if(tempClaimMED.equals(zero)) {
			 claimMEDAmount.addElement(" ");
		 } else {
			 claimMEDAmount.addElement(UtilityFunctions.
								 getFormattedDollar(tempClaimMED.toString()));
		 }
		 if(tempClaimEXP.equals(zero)) {
			 claimEXPAmount.addElement(" ");
		 } else {
			 claimEXPAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempClaimEXP.toString()));
		 }
		 if(tempClaimREC.equals(zero)) {
			 claimRECAmount.addElement(" ");
		 } else {
			 claimRECAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempClaimREC.toString()));
		 }
		 if(tempClaimTEX.equals(zero)) {
			 claimTEXAmount.addElement(" ");
		 } else {
			 claimTEXAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempClaimTEX.toString()));
		 }

		 //Populate the Draft Amount Vectors
		 if(tempDraftIND.equals(zero)) {
			 draftINDAmount.addElement(" ");
		 } else {
			 draftINDAmount.addElement(UtilityFunctions.
							  getFormattedDollar(tempDraftIND.toString()));
		 }
		 if(tempDraftMED.equals(zero)) {
			 draftMEDAmount.addElement(" ");
		 } else {
			 draftMEDAmount.addElement(UtilityFunctions.
							  getFormattedDollar(tempDraftMED.toString()));
		 }
		 if(tempDraftEXP.equals(zero)) {
			 draftEXPAmount.addElement(" ");
		 } else {
			 draftEXPAmount.addElement(UtilityFunctions.
							  getFormattedDollar(tempDraftEXP.toString()));
		 }
		 if(tempDraftREC.equals(zero)) {
			 draftRECAmount.addElement(" ");
		 } else {
			 draftRECAmount.addElement(UtilityFunctions.
							  getFormattedDollar(tempDraftREC.toString()));
		 }
		 if(tempDraftTEX.equals(zero)) {
			 draftTEXAmount.addElement(" ");
		 } else {
			 draftTEXAmount.addElement(UtilityFunctions.
							  getFormattedDollar(tempDraftTEX.toString()));
		 }

		 //Populate the Difference Vectors
		 if(tempDiffIND.equals(zero)) {
			 diffINDAmount.addElement(" ");
		 } else {
			 diffINDAmount.addElement(UtilityFunctions.
								 getFormattedDollar(tempDiffIND.toString()));
		 }
		 if(tempDiffMED.equals(zero)) {
			 diffMEDAmount.addElement(" ");
		 } else {
			 diffMEDAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempDiffMED.toString()));
		 }
		 if(tempDiffEXP.equals(zero)) {
			 diffEXPAmount.addElement(" ");
		 } else {
			 diffEXPAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempDiffEXP.toString()));
		 }
		 if(tempDiffREC.equals(zero)) {
			 diffRECAmount.addElement(" ");
		 } else {
			 diffRECAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempDiffREC.toString()));
		 }
		 if(tempDiffTEX.equals(zero)) {
			 diffTEXAmount.addElement(" ");
		 } else {
			 diffTEXAmount.addElement(UtilityFunctions.
								getFormattedDollar(tempDiffTEX.toString()));
		 }
		 
		 //Populate the totals Vector
		 claimTotalAmount.addElement(UtilityFunctions.
					getFormattedDollar(tempClaimTotal.toString()));

		 // Totals are always formatted and never blanked, so an isolated row still shows a zero
		 // total for its missing side.
		 draftTotalAmount.addElement(UtilityFunctions.
					getFormattedDollar(tempDraftTotal.toString()));

		 diffTotalAmount.addElement(UtilityFunctions.
					getFormattedDollar(tempDiffTotal.toString()));
	}

	public void setClaimSqn(int newValue) {
		claimSqn = newValue;
	}
	/**
	 * Must be called before execute, which passes this connection to the bean.
	 */
	public void setConnection(Connection connection) {
		dbConnection = connection;
	}
	public void setDraftSqn(int newValue) {
		draftSqn = newValue;
	}
	public void setEndRow(int newEndRow) {
		endRow = newEndRow;
	}
	/**
	 * Selects which row every vector getter returns; callers move it across 0 to nosOfRows - 1.
	 */
	public void setIndex(int newValue) {
		index = newValue;
	}
	/**
	 * Lets a caller reset the counter before execute, since execute only adds to it.
	 */
	public void setNosOfRows(int newNosOfRows) {
		nosOfRows = newNosOfRows;
	}
	public void setPageSize(int newPageSize) {
		pageSize = newPageSize;
	}
	public void setStartRow(int newStartRow) {
		startRow = newStartRow;
	}
	/**
	 * Used for isolated drafts. Setting scale-2 zeros makes each claim category show as blank and
	 * the claim total show as a formatted zero.
	 */
	private void zeroClaimFinancials() {
		 //zero-value the amounts
		 tempClaimIND = new BigDecimal("0.00");
		 tempClaimMED = new BigDecimal("0.00");
		 tempClaimEXP = new BigDecimal("0.00");
		 tempClaimREC = new BigDecimal("0.00");
		 tempClaimTEX = new BigDecimal("0.00");
		 tempClaimTotal = new BigDecimal("0.00");
	}
	/**
	 * The draft side mirrors zeroClaimFinancials for isolated claims, so the differences equal the
	 * claim amounts.
	 */
	private void zeroDraftFinancials() {
		 //zero-value the amounts
		 tempDraftIND = new BigDecimal("0.00");
		 tempDraftMED = new BigDecimal("0.00");
		 tempDraftEXP = new BigDecimal("0.00");
		 tempDraftREC = new BigDecimal("0.00");
		 tempDraftTEX = new BigDecimal("0.00");
		 tempDraftTotal = new BigDecimal("0.00");

	}

}
