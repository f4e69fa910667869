/*
 * Shows the pre-update static data summary for one claim input sequence, and on the Suppress
 * button first marks the checked static fields as suppressed. execute reads valuation, tpa and
 * type from the request and gets the claim and draft sequences, TPA name and dates through
 * SelectorDetails. It stores the claim sequence in the claimSqn field. updateProcess needs that
 * field and staticDataSummBean, and execute sets both just before calling it. The
 * StaticDataSummUIBean is then filled for the claim sequence and placed on the request with the
 * selector values.
 */
package tpair1.preprocessing.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp9.StaticDataSummBean;
import tpair1.common.DateFunctions;
import tpair1.common.SelectorDetails;
import tpair1.preprocessing.uibeans.StaticDataSummUIBean;

public class PreUpdateStaticChSumCommand extends PreProcCmdProcessor {
	
	int MAX_ROWS = 3;
    
	private final String screenId = "PPRRPT11";

	@Override
	public String getScreenId(){
		return screenId;
	}
	
	public String execute(HttpServletRequest request) {

		// The forward target is fixed; every path that returns uses this JSP.
		String forwardTo = "PreProcessing/rptPre_Update_Static_ChSum.jsp";

        try {
			String sTpaName = null;
			String dummyValue = "";
			String draftSqn = "";
            String valuationDate =getParameter(request, "valuation",true,true,true,null);
            String tpaId = getParameter(request, "tpa",true,true,true,null);
            String inputType = getParameter(request, "type",true,true,true,null);
            dummyValue = getParameter(request, "dummyValue",true,true,false,"");
            String inputSqnNo = " ";
            	
            	// Only input type U reads inputSqnNo from the request, and only when dummyValue is
            	// Y; otherwise U gives an empty string and other types keep a single space.
            	if(inputType.equals("U")){
    				if(dummyValue.equals("Y")){
    					inputSqnNo = getParameter(request, "inputSqnNo",true,true,true,null);
    				}else{
    					inputSqnNo = "";
    				}
            	}
            	
                // Built from the request values; the claim sequence of 0 and code C are set before
                // populateForPreprocReports.
                SelectorDetails selectorDetails = new SelectorDetails();
                selectorDetails.setDbConn(super.getDbConnection());
                selectorDetails.setTpaId(tpaId);
                selectorDetails.setValuationDate(valuationDate);
                selectorDetails.setInputTypeCode(inputType);
                selectorDetails.setClaimDraftCode("C");
                selectorDetails.setInputSqnClaim("0");
                selectorDetails.populateForPreprocReports();
                // Stored in a field, not a local, because updateProcess reads it to target its
                // suppress updates.
                claimSqn = selectorDetails.getInputSqnClaim();
                draftSqn = selectorDetails.getInputSqnDraft();
				sTpaName = selectorDetails.getTpaName();
				preProcCommandParm.valuationToDate =  selectorDetails.getDisplayValuationDate();
				// Takes the first two characters and the four from index 6, so a value shaped like
				// MM/DD/YYYY becomes MM/01/YYYY. A shorter display date makes substring throw,
				// which the catch below wraps.
				preProcCommandParm.valuationFromDate = preProcCommandParm.valuationToDate.substring(0, 2) + "/01/" +	preProcCommandParm.valuationToDate.substring(6, 10);
				preProcCommandParm.currentDate = selectorDetails.getCurrentDate();
            String buttonPressed = getParameter(request, "NavButton",true,true,false,null);

            // The null check is needed because a missing NavButton comes back as null.
            if (buttonPressed != null && buttonPressed.equals("Suppress")) {
                // Created here because updateProcess uses this bean without creating one.
                staticDataSummBean = new StaticDataSummBean();
                staticDataSummBean.setConnection(super.getDbConnection());
                updateProcess(request);
            }

            
            /*Retrieve data and populate uibeans */
            staticDataSummUIBean = new StaticDataSummUIBean();
            // Read after any suppression updates have been issued, so the page is built from data
            // fetched after them.
            staticDataSummUIBean.setConnection(super.getDbConnection());
            // parseInt throws NumberFormatException when claimSqn is not numeric; the catch turns
            // it into a RuntimeException.
            staticDataSummUIBean.setClaimSqn(Integer.parseInt(claimSqn));
            staticDataSummUIBean.execute();
            request.setAttribute("inputSqnClaim", claimSqn);
            request.setAttribute("valuation",valuationDate);
            request.setAttribute("displayDate",dateFunctions.getDisplayDate(valuationDate));
            request.setAttribute("tpaName", sTpaName);
            request.setAttribute("tpaId", tpaId);
            request.setAttribute("type",inputType);
            request.setAttribute("dummyValue",dummyValue);
            request.setAttribute("currentDate", preProcCommandParm.currentDate);

            request.setAttribute("staticDataSummUIBean",
                    staticDataSummUIBean);
            request.setAttribute("selectorDetails",preProcCommandParm.getSelectorDetails());
        } catch (Exception e) {

            // Every failure is printed and rethrown unchecked, so this method never returns the
            // JSP after an error.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return forwardTo;
    }

    /**
     * Checks 13 checkbox parameters in turn and, for each one equal to CHECKED, sets the suppress
     * indicator to Y with that box's fixed field id and calls update. So one request can issue
     * from zero to 13 updates.
     */
    protected void updateProcess(HttpServletRequest request)
        throws Exception {
        String checked = getParameter(request, "ACCIDENT_DT_CHK",true,true,false,null);

        // Set once; every update below reuses the same input sequence and changes only the field
        // id.
        staticDataSummBean.setInputSqn(Integer.parseInt(claimSqn));

        // Turning a missing box into NOT CHECKED keeps the equals call below from failing on null.
        if (checked == null) {
            checked = "NOT CHECKED";
        }

        // Only the exact value CHECKED triggers an update; any other value, or no value, is
        // skipped.
        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(14);
            staticDataSummBean.update();
        }

        // Same pattern as above: the checked variable is reused for each box.
        checked = getParameter(request, "DT_RPT_EMPL_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(72);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "LOSS_RPT_DT_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(30);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "PAYROLL_ST_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(67);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "ACCIDENT_ST_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(10);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "JRSDCTN_ST_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(84);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "MJR_CLS_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(11);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "CLMNT_SS_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(36);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "CLIENT_LOC_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(39);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "NCCI_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(12);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "CONTRACT_NUM_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(86);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "POLICY_NUM_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(145);
            staticDataSummBean.update();
        }

        checked = getParameter(request, "ISOCAT_NUM_CHK",true,true,false,null);

        if (checked == null) {
            checked = "NOT CHECKED";
        }

        if (checked.equals("CHECKED")) {
            staticDataSummBean.setSuppressIn("Y");
            staticDataSummBean.setFieldId(18);
            staticDataSummBean.update();
        }
    }

    /**
     * Set by execute from SelectorDetails; empty until then.
     */
    String claimSqn = "";
    
    private DateFunctions dateFunctions = new DateFunctions();

    /**
     * Null until the Suppress branch of execute creates it.
     */
    StaticDataSummBean staticDataSummBean;
    /**
     * Filled in execute and placed on the request for the JSP.
     */
    protected StaticDataSummUIBean staticDataSummUIBean;
}
