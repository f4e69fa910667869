package tpair2.lossreporting.servlets;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.ContractBean;

/**
 * 
 * 1. This is Command Processor class which retrieves the list of Contract id's 
 * entered in the page, looks them up in Contract table and forwards the
 * sorted effective dates of each Contract id to UI page.
 *  
 */
public class AddContractsCommand extends LossRptCommandProcessor {

    private int i = 0;
    private ContractBean contractBean;
    private HashMap contractHashMap;

    /**
     * Constructor for AddContractsCommand.
     */

    public AddContractsCommand() {
        super();
        contractBean = new ContractBean();
        contractHashMap = new HashMap();
    }

    /**
     * execute() method retrieves modified values like contractNo present 
     * in the contract id list entered in Selected Contracts under 
     * Contract numbers list box and forwards to UI page.
     */

    public String execute(HttpServletRequest request) throws Exception {

        String mode = "New";

        // This five-slot default, all null, is forwarded when Validate was not pressed.
        String[] contractArr = new String[5];

        String buttonPressed = super.getLossCommandParam().getButtonPressed();

        String selectLength = super.getLossCommandParam().getSelectLength();
        // selectLength must be numeric, or NumberFormatException is thrown before any button is
        // checked.
        int size = Integer.parseInt(selectLength);
        String[] effDateVal = new String[size];
        // These sized empty arrays reach the page only when Validate was not pressed. Otherwise
        // they are replaced with the values from the command parameters.
        String[] userPolConEffDtArr = new String[size];
        String[] userPolConArr = new String[size];

        effDateVal = super.getLossCommandParam().getEffDateVal();
        if (buttonPressed.equals("Validate")) {
            contractArr = ServletParametersRead.getParameters(request, "contractNo", true,
                    true, false, "");

            userPolConEffDtArr = super.getLossCommandParam().getUserPolConEffDtArr();
            userPolConArr = super.getLossCommandParam().getUserPolConArr();

            mode = "validate";

            validate(contractArr);

        }

        request.setAttribute("contractNo", contractArr);
        request.setAttribute("contractHashMap", contractHashMap);
        request.setAttribute("selectLength", selectLength);

        request.setAttribute("mode", mode);
        request.setAttribute("effDateVal", effDateVal);

        request.setAttribute("userPolConEffDtArr", userPolConEffDtArr);
        request.setAttribute("userPolConArr", userPolConArr);

        return "lossreporting/ContractSelect.jsp";
    }

    /**
     * validate() method retrieves the list of Contract id's entered in contractArr 
     * and looks them up in Contract table, putting the sorted display
     * effective dates of each Contract id into contractHashMap.
     */

    public void validate(String[] contractArr) throws Exception {

        contractBean.setConnection(super.getDbConnection());

        int contractCnt;

        for (contractCnt = 0; contractCnt < contractArr.length; contractCnt++) {

            if (contractArr[contractCnt] != null && !contractArr[contractCnt].equals("")) {

                ArrayList sortedCntrList = new ArrayList();
                ArrayList arrCntrList = new ArrayList();

                int contractNo;
                try {
                    contractNo = Integer.parseInt(contractArr[contractCnt].trim());
                } catch (NumberFormatException e) {
                    // An entry that is not a number maps to an empty list, so it shows with no
                    // dates.
                    contractHashMap.put(contractArr[contractCnt], sortedCntrList);
                    continue;
                }
                contractBean.findByContractNo(contractNo);

                // Every row for the contract number is read. Rows with a null effective date are
                // left out.
                while (contractBean.next()) {
                    if (contractBean.getContractVO().getContractEfctvDt() != null) {
                        arrCntrList.add(contractBean.getContractVO().getContractEfctvDt());
                    }
                }

                // Dates are sorted as Date values before formatting, so the order is
                // chronological, not by display text.
                Collections.sort(arrCntrList);

                Iterator it = arrCntrList.iterator();
                while (it.hasNext()) {
                    sortedCntrList.add(DateRoutine.getDisplayDate((Date) it.next()));
                }

                // The key is the entry as typed, not trimmed, so " 12" and "12" are separate keys.
                contractHashMap.put(contractArr[contractCnt], sortedCntrList);
            } else {
                // All blank entries share the single "" key, and its value is a String rather than
                // a list.
                contractHashMap.put("", "");
            }

        }

    }

}
