package tpair3.lossadvance;

import java.util.List;

import tpair3.common.LossAmountsDVO;

//***************************************************************
//DVO = Domain Value Object

/**
 * This is a ValueObject for holding TPA and AIG claim data and few fields for
 * the Loss Advance Activity.
 */
//***************************************************************
public class LADetails {
    /**
     * The list views below are not set by the constructor and stay null until their setters are
     * called.
     */
    private LARequestSummary summary = null;
    private String checkWireNo = null;
    private String dtPaidToTPA = null;
    private String aigvsPmtRcvdDt = null;
    private String insPmtRcvdDt = null;
    private String insCapInd = null;
    private String laApplToInsCap = null;
    private String laApplToPmtRept = null;
    private LossAmountsDVO ptdWOLA = null;
    private LossAmountsDVO ptdWLA = null;
    private LossAmountsDVO ptdChange = null;
    private LossAmountsDVO aigvsPTDWOLA = null;
    private LossAmountsDVO aigvsPTDWLA = null;
    private LossAmountsDVO aigvsPTDChange = null;

    // Split loss table
    private List splitLossView = null;

    // Document view
    private List documentView = null;

    // Payment Document View
    private List pymtDocumentView = null;
    
    /**
     * Constructor
     * @param summary
     * @param checkWireNo
     * @param dtPaidToTPA
     * @param aigvsPmtRcvdDt
     * @param insPmtRcvdDt
     * @param insCapInd
     * @param laApplToInsCap
     * @param laApplToPmtRept
     * @param ptdWOLA
     * @param ptdWLA
     * @param ptdChange
     * @param aigvsPTDWOLA
     * @param aigvsPTDWLA
     * @param aigvsPTDChange
     */
    public LADetails(LARequestSummary summary, String checkWireNo,
        String dtPaidToTPA, String aigvsPmtRcvdDt, String insPmtRcvdDt,
        String insCapInd, String laApplToInsCap, String laApplToPmtRept,
        LossAmountsDVO ptdWOLA, LossAmountsDVO ptdWLA,
        LossAmountsDVO ptdChange, LossAmountsDVO aigvsPTDWOLA,
        LossAmountsDVO aigvsPTDWLA, LossAmountsDVO aigvsPTDChange) {
        // The insCapInd argument is stored like the other fields and can be changed later through
        // setInsCapInd.
        super();
        this.summary = summary;
        this.checkWireNo = checkWireNo;
        this.dtPaidToTPA = dtPaidToTPA;
        this.aigvsPmtRcvdDt = aigvsPmtRcvdDt;
        this.insPmtRcvdDt = insPmtRcvdDt;
        this.insCapInd = insCapInd;
        this.laApplToInsCap = laApplToInsCap;
        this.laApplToPmtRept = laApplToPmtRept;
        // The six amount blocks are stored as given. populateLADetailsAF passes holders full of
        // nulls, and these are filled in later.
        this.ptdWOLA = ptdWOLA;
        this.ptdWLA = ptdWLA;
        this.ptdChange = ptdChange;
        this.aigvsPTDWOLA = aigvsPTDWOLA;
        this.aigvsPTDWLA = aigvsPTDWLA;
        this.aigvsPTDChange = aigvsPTDChange;
    }

    public String getAigvsPmtRcvdDt() {
        return aigvsPmtRcvdDt;
    }

    public LossAmountsDVO getAigvsPTDChange() {
        return aigvsPTDChange;
    }

    public LossAmountsDVO getAigvsPTDWLA() {
        return aigvsPTDWLA;
    }

    public LossAmountsDVO getAigvsPTDWOLA() {
        return aigvsPTDWOLA;
    }

    public String getCheckWireNo() {
        return checkWireNo;
    }
    
    public String getDtPaidToTPA() {
        return dtPaidToTPA;
    }

    public String getInsPmtRcvdDt() {
        return insPmtRcvdDt;
    }

    public String getLaApplToInsCap() {
        return laApplToInsCap;
    }

    public String getLaApplToPmtRept() {
        return laApplToPmtRept;
    }

    public LossAmountsDVO getPtdChange() {
        return ptdChange;
    }

    public LossAmountsDVO getPtdWLA() {
        return ptdWLA;
    }

    public LossAmountsDVO getPtdWOLA() {
        return ptdWOLA;
    }

    public LARequestSummary getSummary() {
        return summary;
    }

    public void setAigvsPmtRcvdDt(String value) {
        this.aigvsPmtRcvdDt = value;
    }

    public void setAigvsPTDChange(LossAmountsDVO amountsDVO) {
        this.aigvsPTDChange = amountsDVO;
    }

    public void setAigvsPTDWLA(LossAmountsDVO amountsDVO) {
        this.aigvsPTDWLA = amountsDVO;
    }

    public void setAigvsPTDWOLA(LossAmountsDVO amountsDVO) {
        this.aigvsPTDWOLA = amountsDVO;
    }

    public void setCheckWireNo(String value) {
        this.checkWireNo = value;
    }

    public void setDtPaidToTPA(String value) {
        this.dtPaidToTPA = value;
    }

    public void setInsPmtRcvdDt(String value) {
        this.insPmtRcvdDt = value;
    }

    public void setLaApplToInsCap(String value) {
        this.laApplToInsCap = value;
    }

    public void setLaApplToPmtRept(String value) {
        this.laApplToPmtRept = value;
    }

    public void setPtdChange(LossAmountsDVO amountsDVO) {
        this.ptdChange = amountsDVO;
    }

    public void setPtdWLA(LossAmountsDVO amountsDVO) {
        this.ptdWLA = amountsDVO;
    }

    public void setPtdWOLA(LossAmountsDVO amountsDVO) {
        this.ptdWOLA = amountsDVO;
    }

    public void setSummary(LARequestSummary summary) {
        this.summary = summary;
    }

    /**
     * Returns the insCapInd.
     * @return String
     */
    public String getInsCapInd() {
        return insCapInd;
    }

    /**
     * Sets the insCapInd.
     * @param value The insCapInd to set
     */
    public void setInsCapInd(String value) {
        this.insCapInd = value;
    }

    /**
     * @return Returns the splitLossView.
     */
    public List getSplitLossView() {
        // Raw List. Nothing here fixes or checks the element type, so callers cast the elements
        // themselves.
        return splitLossView;
    }
    /**
     * @param value The splitLossView to set.
     */
    public void setSplitLossView(List value) {
        splitLossView = value;
    }
    /**
     * @return Returns the documentView.
     */
    public List getDocumentView() {
        return documentView;
    }
    /**
     * @param value The documentView to set.
     */
    public void setDocumentView(List value) {
        documentView = value;
    }
    /**
     * @return Returns the pymtDocumentView.
     */
    public List getPymtDocumentView() {
        return pymtDocumentView;
    }
    /**
     * @param value The pymtDocumentView to set.
     */
    public void setPymtDocumentView(List value) {
        pymtDocumentView = value;
    }
}
