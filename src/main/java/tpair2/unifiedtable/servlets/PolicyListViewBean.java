/*
 * Holds the policy list search screen's inputs as raw strings so the servlet can echo them back to
 * the page; it has no logic beyond its accessors.
 */
package tpair2.unifiedtable.servlets;

public class PolicyListViewBean
{
    // Member variable declarations
    private String txtPolicyNo;

    /**
     * The servlet sets this to "0" when neither a typed contract number nor a client-selector
     * contract is given.
     */
    private String txtContractNo;
    private String cmbCoverageType;
    private String cmbEntryMth;
    private String cmbLob;
    private String cmbTpaId;
    private String txtClientId;
    private String txtDiv;
    /**
     * Holds the navigation button; the servlet stores "Top" here when the user pressed "Search",
     * and the paging logic keys off this value.
     */
    private String buttonPressed;
    /**
     * Exposed as getPolicyType and setPolicyType rather than under its field name; the servlet
     * sets it only on a Search press, so it stays null on paging requests.
     */
    private String ptype;
    private String txtTreatyNo;

    // getter and setter for every member variable
    public String getCmbCoverageType()
    {
        return cmbCoverageType;
    }

    public String getCmbEntryMth()
    {
        return cmbEntryMth;
    }

    public String getCmbLob()
    {
        return cmbLob;
    }

    public String getPolicyType()
    {
        return ptype;
    }

    public String getCmbTpaId()
    {
        return cmbTpaId;
    }

    public String getTxtClientId()
    {
        return txtClientId;
    }

    public String getTxtContractNo()
    {
        return txtContractNo;
    }

    public String getTxtDiv()
    {
        return txtDiv;
    }

    public String getTxtPolicyNo()
    {
        return txtPolicyNo;
    }

    public String getTxtTreatyNo()
    {
        return txtTreatyNo;
    }

    public void setCmbCoverageType(String value)
    {
        cmbCoverageType = value;
    }

    public void setCmbEntryMth(String value)
    {
        cmbEntryMth = value;
    }

    public void setCmbLob(String value)
    {
        cmbLob = value;
    }

    public void setPolicyType(String value)
    {
        ptype = value;
    }

    public void setCmbTpaId(String value)
    {
        cmbTpaId = value;
    }

    public void setTxtClientId(String value)
    {
        txtClientId = value;
    }

    public void setTxtContractNo(String value)
    {
        txtContractNo = value;
    }

    public void setTxtDiv(String value)
    {
        txtDiv = value;
    }

    public void setTxtPolicyNo(String value)
    {
        txtPolicyNo = value;
    }

    public void setTxtTreatyNo(String value)
    {
        txtTreatyNo = value;
    }

    public String getButtonPressed()
    {
        return buttonPressed;
    }

    public void setButtonPressed(String value)
    {
        buttonPressed = value;
    }

}
