package tpair2.unifiedtable.servlets;

/**
 * Holds the raw request text for the account screen; numeric values stay strings until the servlet
 * parses them, so a non-numeric value fails there, not here.
 */
public class AccountListObject
{
    /**
     * To store the account no. selected from the combo box
     */
    private String accountNo;

    /**
     * To store the quad no selected from the combo box
     */
    private String quadNo;

    /**
     * To store the account name of the account no. selected from combo box
     */
    private String accountName;   

    /**
     * To store the value of button clicked (search or continue)
     */
    private String buttonPressed;

    /**
     * To store the value of command e.g. Contract List or Account Detail
     */
    private String command;

    /**
     * To store the value TPA ID selected from the combo box
     */
    private String tpaId;

    /**
     * To store the division no entered in the search box 
     */
    private String divisionNo;

    /**
     * To concatinate the value selected from the combo box
     */
    private String acctSelected;

    /**
     * To identify if search button is clicked or not
     */
    private boolean searchClicked = false;

    /**
     * @return Returns the accountName.
     */
    public String getAccountName()
    {
        // Null when the name field was absent on a search, or a single space when the chosen radio
        // value had no name part.
        return accountName;
    }

    /**
     * @return Returns the accountNo.
     */
    public String getAccountNo()
    {
        // "0" rather than empty after initParm, so Integer parsing of it succeeds.
        return accountNo;
    }

    /**
     * @return Returns the acctSelected.
     */
    public String getAcctSelected()
    {
        // Expected form is accountNo:quadNo[:accountName]; null when no radio button was chosen.
        return acctSelected;
    }

    /**
     * @return Returns the buttonPressed.
     */
    public String getButtonPressed()
    {
        return buttonPressed;
    }

    /**
     * @return Returns the command.
     */
    public String getCommand()
    {
        return command;
    }

    /**
     * @return Returns the divisionNo.
     */
    public String getDivisionNo()
    {
        return divisionNo;
    }
    
    /**
     * @return Returns the quadNo.
     */
    public String getQuadNo()
    {
        // Only set on the continue path; on search it stays null.
        return quadNo;
    }

    /**
     * @return Returns the searchClicked.
     */
    public boolean isSearchClicked()
    {
        // True only when NavButton equals "Search" exactly.
        return searchClicked;
    }

    /**
     * @return Returns the tpaId.
     */
    public String getTpaId()
    {
        // Always "0" after initParm.
        return tpaId;
    }
   
    /**
     * @param accName The accountName to set.
     */
    public void setAccountName(String accName)
    {
        accountName = accName;
    }

    /**
     * @param accNo The accountNo to set.
     */
    public void setAccountNo(String accNo)
    {
        accountNo = accNo;
    }

    /**
     * @param acctSelect The acctSelected to set.
     */
    public void setAcctSelected(String acctSelect)
    {
        acctSelected = acctSelect;
    }

    /**
     * @param buttonPress The buttonPressed to set.
     */
    public void setButtonPressed(String buttonPress)
    {
        buttonPressed = buttonPress;
    }

    /**
     * @param comm The command to set.
     */
    public void setCommand(String comm)
    {
        command = comm;
    }

    /**
     * @param divisNo The divisionNo to set.
     */
    public void setDivisionNo(String divisNo)
    {
        divisionNo = divisNo;
    }

    /**
     * @param quaNo The quadNo name to set.
     */
    public void setQuadNo(String quaNo)
    {
        quadNo = quaNo;
    }
    
    /**
     * @param b The searchClicked to set.
     */
    public void setSearchClicked(boolean b)
    {
        searchClicked = b;
    }

    /**
     * @param tpa The tpaId to set.
     */
    public void setTpaId(String tpa)
    {
        tpaId = tpa;
    }
}
