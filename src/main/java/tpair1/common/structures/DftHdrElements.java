package tpair1.common.structures;

import java.math.BigDecimal;

import tpair1.common.TpairValidationUtility;
import tpair1.common.UtilityFunctions;

/**
 *	<code>DftHdrElements</code>
 *	<p>
 *	Contains elements used in the Draft Information header of the System Interface.
 *	</p>
 *	
 */
public class DftHdrElements extends HdrElements {
	private String     	report_Draft_Am_Raw;
	private String     	report_Draft_Ct_Raw;
	/**
	 * The typed amount and count are set separately from their raw strings. Nothing here keeps
	 * each typed value in step with its raw form.
	 */
	private BigDecimal	report_Draft_Am;		
	private int			report_Draft_Ct;
	
	//////////////////////
	// SET and GET METHODS
	//////////////////////
	
	/**
	 * This is report_Draft_Am field.
	 * @return BigDecimal
	 */
	public BigDecimal getreport_Draft_Am() {
		return report_Draft_Am;
	}	

	/**
	 * This is report_Draft_Am_Raw field, converted from COBOL financial format.
	 * @return	 String 	
	 */
	public String getreport_Draft_Am_Raw() {
		// The raw amount is converted again on each call. This getter does not read or update
		// report_Draft_Am.
		String tmpreport_Draft_Am_Raw = UtilityFunctions.convertCobolFinancial(report_Draft_Am_Raw);
		return TpairValidationUtility.getManipulatedAmt(tmpreport_Draft_Am_Raw); 	
	}

	/** 
	 * This is report_Draft_Ct field.
	 * @return int
	 */
	public int getreport_Draft_Ct() {
		return report_Draft_Ct;
	}
	
	/** 
	 * This is report_Draft_Ct_Raw field.
	 * @return String
	 */
	public String getreport_Draft_Ct_Raw() {
		// The count is returned as raw text, and nothing here parses it into report_Draft_Ct.
		return report_Draft_Ct_Raw;
	}
	
	
	/**
	 * This is report_Draft_Am field.
	 */
	public void setreport_Draft_Am(BigDecimal lreport_Draft_Am) {
		report_Draft_Am = lreport_Draft_Am;
	}	

	/**
	 * This is report_Draft_Am_Raw field.
	 */
	public void setreport_Draft_Am_Raw(String lreport_Draft_Am_Raw) {
		report_Draft_Am_Raw = lreport_Draft_Am_Raw;
	}

	/** 
	 * This is report_Draft_Ct field.
	 */
	public void setreport_Draft_Ct(int lreport_Draft_Ct) {
		report_Draft_Ct = lreport_Draft_Ct;
	}
	
	/** 
	 * This is report_Draft_Ct_Raw field.
	 */
	public void setreport_Draft_Ct_Raw(String lreport_Draft_Ct_Raw) {
		report_Draft_Ct_Raw = lreport_Draft_Ct_Raw;
	}	
}
