package tpair1.preprocessing.uibeans;

import java.sql.Connection;

import tpair1.cmpcls.grp9.StaticDataDetBean;
import tpair1.cmpcls.grp9.TpairFieldBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.SuppressFields;

/**
 * <P>StaticChangeDetRptUiBean retrieves information about changes made to static
 * data. Population of this bean is done using the <code>populate</code> method.
 * <P>The following data is populated in this bean:
 * <li>Client code</li>
 * <li>Branch code</li>
 * <li>Case number</li>
 * <li>Symbol number</li>
 * <li>Field name</li>
 * <li>From value</li>
 * <li>To value</li>
 * <P>The <code>StaticDataDetBean</code> bean and the <code>TpairFieldBean</code> are used to obtain
 * the values to be returned to the JSP page.
 * <P>The following methods from the <b>StaticDataDetBean</b> are used:
 * <li><code>setConnection</code> - sets the connection  object</li>
 * <li><code>setInputSqn</code> - sets the input sequence number</li>
 * <P>The following methods from the <b>TpairFieldBean</b> are used:
 * <li><code>setConnection</code> - sets the connection  object</li>
 * <li><code>getFieldName</code> - gets the value of a field's Name</li>
 * <P>
 */
public class StaticChangeDetRptUiBean {

    private int startRow;
    private int pageSize;

    private String clientCd;
    private String branchNo;
    private String caseNo;
    private String symbolNo;
    private String fieldNm;
    private String fromValue;
    private String toValue;

    /**
     * The prefix "AND FIELD_ID IN (" is exactly 17 characters long. createWhereClause truncates
     * back to that length, so the prefix text must not change unless the 17 changes with it.
     */
    private StringBuffer whereClause = new StringBuffer("AND FIELD_ID IN (");

    private StaticDataDetBean aStaticDataDetBean;
    private TpairFieldBean aTpairFieldBean;

    SuppressFields suppressFields = new SuppressFields();

    public StaticChangeDetRptUiBean() {
        super();
    }

    /**
     * Both beans share the caller's connection. Only the detail bean is scoped to the input
     * sequence number, and the field bean only resolves field ids to names.
     */
    public StaticChangeDetRptUiBean(Connection parmConnection, int parmInputSqn) throws Exception {
        super();
        aStaticDataDetBean = new StaticDataDetBean();
        aTpairFieldBean = new TpairFieldBean();
        aStaticDataDetBean.setConnection(parmConnection);
        aTpairFieldBean.setConnection(parmConnection);
        aStaticDataDetBean.setInputSqn(parmInputSqn);
    }

    // Rebuilds the field id list after the fixed "AND FIELD_ID IN (" prefix
    private void createWhereClause() {
        // Cuts everything after the 17-character prefix, so calling this repeatedly rebuilds the
        // list instead of appending to the previous one.
        whereClause.delete(17, whereClause.length());
        // Each set flag adds its field id followed by a comma. The order of the ids inside the IN
        // list does not affect the query result.
        if (suppressFields.isAccidentDate()) {
            whereClause.append("14,");
        }
        if (suppressFields.isEmplrRptDate()) {
            whereClause.append("72,");
        }
        if (suppressFields.isReportDate()) {
            whereClause.append("30,");
        }
        if (suppressFields.isPayrollState()) {
            whereClause.append("67,");
        }
        if (suppressFields.isAccidentState()) {
            whereClause.append("10,");
        }
        if (suppressFields.isJusrisState()) {
            whereClause.append("84,");
        }
        if (suppressFields.isMajorClassCd()) {
            whereClause.append("11,");
        }
        if (suppressFields.isClntLocCode()) {
            whereClause.append("39,");
        }
        if (suppressFields.isNcciClassCode()) {
            whereClause.append("12,");
        }
        if (suppressFields.isSsn()) {
            whereClause.append("36,");
        }
        if (suppressFields.isPolicyNo()) {
            whereClause.append("145,");
        }
        if (suppressFields.isContractNo()) {
            whereClause.append("86,");
        }
        if (suppressFields.isIsoCatasCd()) {
            whereClause.append("18,");
        }
        // The closing "0)" ends the list after the trailing comma. With only the first flag set,
        // the list reads "AND FIELD_ID IN (14,0)".
        whereClause.append("0)");
    }

    /**
     * <P>gets the branch number</P>
     *@return <b>String</b> the branch number
     */
    public String getBranchNo() {
        return branchNo;
    }

    /**
     * <P>gets the case number</P>
     *@return <b>String</b> the case number
     */

    public String getCaseNo() {
        return caseNo;
    }

    /**
     * <P>gets the client code</P>
     *@return <b>String</b> the client code
     */
    public String getClientCd() {
        return clientCd;
    }

    /**
     * <P>gets the field name</P>
     *@return <b>String</b> the field name
     */
    public String getFieldNm() {
        return fieldNm;
    }

    /**
     * <P>gets the from value</P>
     *@return <b>String</b> the from value
     */
    public String getFromValue() {
        return fromValue;
    }

    /**
     * <P>gets the symbol number</P>
     *@return <b>String</b> the symbol number
     */
    public String getSymbolNo() {
        return symbolNo;
    }

    /**
     * <P>gets the to value</P>
     *@return <b>String</b> the to value
     */
    public String getToValue() {
        return toValue;
    }

    /**
     * <P><b>next</b> moves to the next row found in the
     * resultset and populates the details</P>
     *@return <b>boolean</b> returns true if values where obtained and populated
     * @exception <b>Exception</b> exception
     */
    public boolean next() throws Exception {
        // Stops at the end of the result set, leaving the previously populated values unchanged.
        if (!aStaticDataDetBean.next()) {
            return false;
        }

        populateDetails();
        return true;
    }

    /**
     * <P><code>populate</code> populates fields in this object with information
     * generated from the <code>StaticDataDetBean</code> bean.</P>
     * @exception <b>Exception</b> exception
     */
    public void populate() throws Exception {
        // The page size must reach the detail bean before either find call runs.
        aStaticDataDetBean.setPageSize(pageSize);
        // With no suppress flag set, the whole input sequence is read and no field id filter is
        // built.
        if (suppressFields.isAnyFlagSet()) {
            createWhereClause();
            aStaticDataDetBean.findByWhereClause(whereClause.toString());
        } else {
            aStaticDataDetBean.findByInputSqn();
        }
        // A start row of zero or less leaves the cursor at its initial position, before the first
        // row.
        if (startRow > 0) {
            aStaticDataDetBean.absolute(startRow);
        }
    }

    /**
     * <P>populateDetails</b> sets details parameters and values found in this
     * object</P>
     * @exception <b>Exception</b> exception
     */
    public void populateDetails() throws Exception {
        // Copies one row from the detail bean's current position, so this must run after a
        // successful next().
        clientCd = aStaticDataDetBean.getClientCd();
        branchNo = aStaticDataDetBean.getBranchNo();
        caseNo = aStaticDataDetBean.getCaseNo();
        // The case symbol number is a short padded with '0' to three characters. A value of 7
        // becomes "007".
        symbolNo = UtilityFunctions.padChars(new Short(aStaticDataDetBean.getCaseSymbolNo()).toString(), 3, '0');
        // The field name is looked up by id through the field bean for every row.
        fieldNm = aTpairFieldBean.getFieldName(aStaticDataDetBean.getFieldId());
        fromValue = aStaticDataDetBean.getFieldValFromTx();
        toValue = aStaticDataDetBean.getFieldValueToTx();
    }

    public void setPageSize(int parmPageSize) {
        pageSize = parmPageSize;
    }

    public void setStartRow(int parmStartRow) {
        startRow = parmStartRow;
    }

    /**
     * Replacing the flags only changes the query the next time populate() runs.
     */
    public void setSuppressFields(SuppressFields newSuppressFields) {
        suppressFields = newSuppressFields;
    }
}
