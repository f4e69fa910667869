package tpair3.common;

/**
 * Description:   This class( also called DATA VALUE OBJECT )
 * 				  containes of split loss details
 *
 */
public class SplitLossDVO {
    /**
     * No constructor argument sets layerDesc, so it stays null until setLayerDesc is called.
     */
    private String layerDesc = null;
    private String calcType = null;
    private String splitLayerId = null;
    private String splitCompId = null;
    private String indemnity = null;
    private String medical = null;
    private String alae = null;
    private String recovery = null;
    private String totalAmt = null;
    /**
     * The policy, date, coverage and captive fields carry a trailing 1, but their accessors are
     * named without it, for example getPolicyNo reads policyNo1.
     */
    private String policyNo1=null;
    private String policyEffDate1=null;
    private String covgType1=null;
    /**
     * Every field starts as null, and the class never replaces a null with a default value.
     */
    private String captiveInd1=null;

    /**
     * This constructor is to initialise the split loss
     * 
     * @param calcType
     * @param splitLayerId
     * @param splitCompId
     * @param indemnity
     * @param medical
     * @param alae
     * @param recovery
     * @param totalAmt
     * @param policyNo
     * @param policyEffDate
     * @param covgType
     * @param captiveInd
	 */
	public SplitLossDVO(String calcType,String splitLayerId,String splitCompId,String indemnity,String medical,String alae,String recovery,String totalAmt,String policyNo,String policyEffDate,String covgType,String captiveInd)
    {
        // Every field is taken as given, with no parsing or null check; amounts stay strings until
        // calculateTotal parses them.
        this.calcType = calcType;
        this.splitLayerId = splitLayerId;
        this.splitCompId = splitCompId;
        this.indemnity = indemnity;
        this.medical = medical;
        this.alae = alae;
        this.recovery = recovery;
        // totalAmt is stored exactly as passed in; calculateTotal does not update it, so the two
        // can differ unless a caller writes the result back.
        this.totalAmt = totalAmt;
        this.policyNo1=policyNo;
        this.policyEffDate1=policyEffDate;
        this.covgType1=covgType;
        this.captiveInd1=captiveInd;
    }

    /**
     * This method gets Alae Amount.
     * 
     * @return
     */
    public String getAlae()
    {
        return this.alae;
    }

    /**
     * This method gets Indemnity Amount.
     * 
     * @return
     */
    public String getIndemnity()
    {
        return this.indemnity;
    }

    /**
     * This method gets Medical Amount.
     * 
     * @return
     */
    public String getMedical()
    {
        return this.medical;
    }

    /**
     * This method sets Alae Amount.
     * 
     * @param value
     */
    public void setAlae(String value)
    {
        this.alae = value;
    }

    /**
     * This method sets Indemnity Amount.
     * 
     * @param value
     */
    public void setIndemnity(String value)
    {
        this.indemnity = value;
    }

    /**
     * This method sets Medical Amount.
     * 
     * @param value
     */
    public void setMedical(String value)
    {
        this.medical = value;
    }

    /**
     * This method calculates total amount.
     * 
     * @return
     * @throws java.lang.Exception
     */
    public String calculateTotal() throws Exception
    {
         // Amounts are parsed from strings, so a non-numeric value throws NumberFormatException
         // out of this method, while a null amount counts as zero.
         double indemnityD =  this.indemnity!=null ? Double.parseDouble(this.indemnity) : 0;
         double medicalD =  this.medical!=null ? Double.parseDouble(this.medical) : 0;
	     double alaeD =  this.alae!=null ? Double.parseDouble(this.alae) : 0;

         // The sum is returned as the Java text form of a double, so indemnity "100", medical "50"
         // and alae null give "150.0", not "150". Recovery is not part of the sum.
         return ("" + (indemnityD + medicalD + alaeD));

    }

    /**
     * This method gets Layer Description.
     * 
     * @return
     */
    public String getLayerDesc()
    {
        return this.layerDesc;
    }

    /**
     * This method gets Recovery Amount.
     * 
     * @return
     */
    public String getRecovery()
    {
        return this.recovery;
    }

    /**
     * This method gets Total Amount.
     * 
     * @return
     */
    public String getTotalAmt()
    {
        return this.totalAmt;
    }

    /**
     * This method sets Layer Description.
     * 
     * @param value
     */
    public void setLayerDesc(String value)
    {
        this.layerDesc = value;
    }

    /**
     * This method sets Recovery Amount.
     * 
     * @param value
     */
    public void setRecovery(String value)
    {
        this.recovery = value;
    }

    /**
     * This method sets Total Amount.
     * 
     * @param value
     */
    public void setTotalAmt(String value)
    {
        this.totalAmt = value;
    }

    /**
     * This method sets Calculation Type.
     * 
     * @param cType
     */
    public void setCalcType(String cType) {
        this.calcType = cType;
    }

    /**
     * This method sets Split Layer Id.
     * 
     * @param sLayerId
     */
    public void setSplitLayerId(String sLayerId) {
        this.splitLayerId = sLayerId;
    }

    /**
     * This method sets Company Id.
     * 
     * @param sCompId
     */
    public void setSplitCompId(String sCompId) {
        this.splitCompId = sCompId;
    }

    /**
     * This method sets Policy Number.
     * 
     * @param polNo
     */
    public void setPolicyNo(String polNo) {
        this.policyNo1 = polNo;
    }

    /**
     * This method sets Policy Effective Date.
     * 
     * @param polEffDt
     */
    public void setPolicyEffDate(String polEffDt)
    {
        this.policyEffDate1 = polEffDt;
    }

    /**
     * This method sets Coverage Type.
     * 
     * @param covgType
     */
    public void setCovgType(String covgType)
    {
        this.covgType1 = covgType;

    }

    /**
     * This method sets Captive Indicator.
     * 
     * @param capInd
     */
    public void setCaptiveIn(String capInd) {
        // The accessor pair is named setCaptiveIn and getCaptiveIn, not captiveInd, so callers
        // must use that spelling.
        this.captiveInd1 = capInd;
    }

    /**
     * This method gets Calculation Type.
     * 
     * @return
     */
    public String getCalcType()
    {
        return this.calcType;
    }

    /**
     * This method gets Split Layer Id.
     * 
     * @return
     */
    public String getSplitLayerId() {
        return this.splitLayerId;
    }

    /**
     * This method gets Company Id.
     * 
     * @return
     */
    public String getSplitCompId()
    {
        return this.splitCompId;
    }

    /**
     * This method gets Policy Number.
     * 
     * @return
     */
    public String getPolicyNo()
    {
        return this.policyNo1;
    }

    /**
     * This method gets Policy Effective Date.
     * 
     * @return
     */
    public String getPolicyEffDate()
    {
        return this.policyEffDate1;
    }

    /**
     * This method gets Coverage Type.
     * 
     * @return
     */
    public String getCovgType() {
        return this.covgType1;
    }

    /**
     * This method gets Captive Indicator.
     * 
     * @return
     */
    public String getCaptiveIn() {
        return this.captiveInd1;
    }
}
