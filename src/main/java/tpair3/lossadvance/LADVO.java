package tpair3.lossadvance;

import tpair3.common.AIGClaimDVO;
import tpair3.common.LossAmountsDVO;
import tpair3.common.TPAClaimDVO;

//***************************************************************
//DVO = Domain Value Object

/**
 *
 * This is a ValueObject for holding Loss Advance Table data
 */
//***************************************************************
public class LADVO {
    /**
     * All fields start null. The no-argument constructor leaves them that way, so callers must
     * check for null before following the claim or amount references.
     */
    private String laType = null;
    private String tpaInvoiceNo = null;
    private String tpaInvoiceDt = null;
    private LossAmountsDVO advAmounts = null;
    private String dueDate = null;
    private TPAClaimDVO tpaClaimDVO = null;
    private AIGClaimDVO aigClaimDVO = null;

    public LADVO() {
    }

    /**
     * Stores the given references as they are, with no check for null.
     */
    public LADVO(String laType, String tpaInvoiceNo, String tpaInvoiceDt,
        LossAmountsDVO advAmounts, String dueDate, TPAClaimDVO tpaClaimDVO,
        AIGClaimDVO aigClaimDVO) {
        super();
        this.laType = laType;
        this.tpaInvoiceNo = tpaInvoiceNo;
        this.tpaInvoiceDt = tpaInvoiceDt;
        this.advAmounts = advAmounts;
        this.dueDate = dueDate;
        this.tpaClaimDVO = tpaClaimDVO;
        this.aigClaimDVO = aigClaimDVO;
    }

    /**
     * Returns a fixed label, not the field values, so logging an LADVO shows none of its data.
     */
    @Override
    public String toString() {
        return "LADVO";
    }

    /**
     * Returns the aigClaimDVO.
     * @return AIGClaimDVO
     */
    public AIGClaimDVO getAigClaimDVO() {
        return aigClaimDVO;
    }

    /**
     * Returns the dueDate.
     * @return String
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returns the laType.
     * @return String
     */
    public String getLaType() {
        return laType;
    }

    /**
     * Returns the tpaClaimDVO.
     * @return TPAClaimDVO
     */
    public TPAClaimDVO getTpaClaimDVO() {
        return tpaClaimDVO;
    }

    /**
     * Returns the tpaInvoiceDt.
     * @return String
     */
    public String getTpaInvoiceDt() {
        return tpaInvoiceDt;
    }

    /**
     * Returns the tpaInvoiceNo.
     * @return String
     */
    public String getTpaInvoiceNo() {
        return tpaInvoiceNo;
    }

    /**
     * Sets the aigClaimDVO.
     * @param claimDVO The aigClaimDVO to set
     */
    public void setAigClaimDVO(AIGClaimDVO claimDVO) {
        this.aigClaimDVO = claimDVO;
    }

    /**
     * Sets the dueDate.
     * @param value The dueDate to set
     */
    public void setDueDate(String value) {
        this.dueDate = value;
    }

    /**
     * Sets the laType.
     * @param value The laType to set
     */
    public void setLaType(String value) {
        this.laType = value;
    }

    /**
     * Sets the tpaClaimDVO.
     * @param claimDVO The tpaClaimDVO to set
     */
    public void setTpaClaimDVO(TPAClaimDVO claimDVO) {
        this.tpaClaimDVO = claimDVO;
    }

    /**
     * Sets the tpaInvoiceDt.
     * @param value The tpaInvoiceDt to set
     */
    public void setTpaInvoiceDt(String value) {
        this.tpaInvoiceDt = value;
    }

    /**
     * Sets the tpaInvoiceNo.
     * @param value The tpaInvoiceNo to set
     */
    public void setTpaInvoiceNo(String value) {
        this.tpaInvoiceNo = value;
    }

    /**
     * Returns the advAmounts.
     * @return LossAmountsDVO
     */
    public LossAmountsDVO getAdvAmounts() {
        return advAmounts;
    }

    /**
     * Sets the advAmounts.
     *
     * @param amountsDVO The advAmounts to set
     */
    public void setAdvAmounts(LossAmountsDVO amountsDVO) {
        this.advAmounts = amountsDVO;
    }
}
