package tpair3.common;

/**
 * Holds one claim symbol row with claimant, coverage state, accident state and status; every field
 * is a string.
 */
public class ClaimSymbolDVO {

    private String symbolNo = null;
    private String claimantFirstName = null;
	private String claimantLastName = null;
    /**
     * Each state is kept as both a description and an abbreviation; they are set separately and
     * nothing keeps them consistent.
     */
    private String coverageStateDesc = null;
    private String coverageState = null;
    private String accidentStateDesc = null;
    private String accidentState = null;
    /**
     * Dates are held as strings in whatever format the source supplied; no parsing or validation
     * happens here.
     */
    private String accidentDate = null;
    /**
     * May be null, as the constructor documentation notes.
     */
    private String mjc = null;
    private String symbolCreateDate = null;
    private String statusCd = null;
    

    /**
     * Creates new ClaimSymbolDVO object.
     */
    public ClaimSymbolDVO() {
    }    
    
    /**
     * Creates new ClaimSymbolDVO object and initializes it
     * with the specified values.
     *
     * @param symbolNo String Symbol no
     * @param claimantFirstName String Claimant first name
     * @param claimantLastName String Claimant last name
     * @param coverageStateDesc String Coverage State description
     * @param coverageState String Coverage State abbreviation
     * @param accidentStateDesc String Accident State description
     * @param accidentState String Accident State abbreviation
     * @param accidentDate String Accident Date
     * @param mjc String MJC (maybe null)
     * @param symbolCreateDate String Symbol creation date
     * @param statusCd String Status code
     */
    public ClaimSymbolDVO(String symbolNo, String claimantFirstName,	
    String claimantLastName, String coverageStateDesc, String coverageState, String accidentStateDesc,
    	String accidentState, String accidentDate, String mjc, String symbolCreateDate, String statusCd) {
    	
        this.symbolNo = symbolNo;
        this.claimantFirstName = claimantFirstName;
        this.claimantLastName = claimantLastName;
        this.coverageStateDesc = coverageStateDesc;	
        this.coverageState = coverageState;
        this.accidentStateDesc = accidentStateDesc;
        this.accidentState = accidentState;
        this.accidentDate = accidentDate;
        this.mjc = mjc;
        this.symbolCreateDate = symbolCreateDate;
        this.statusCd = statusCd;
    }

    
    /**
     * Get the accidentDate
     *
     * @return String
     */
    public String getAccidentDate() {

        return accidentDate;    
    }


    /**
     * Get the accidentState
     *
     * @return String
     */
    public String getAccidentState() {

        return accidentState;    
    }


    /**
     * Get the claimantFirstName
     *
     * @return String
     */
    public String getClaimantFirstName() {

        return claimantFirstName;    
    }


    
    /**
     * Get the claimantLastName
     *
     * @return String
     */
    public String getClaimantLastName() {

        return claimantLastName;    
    }    
    

    /**
     * Get the coverageState
     *
     * @return String
     */
    public String getCoverageState() {

        return coverageState;    
    }


    /**
     * Get the mjc
     *
     * @return String
     */
    public String getMjc() {

        return mjc;    
    }


    /**
     * Get the symbolNo
     *
     * @return String
     */
    public String getSymbolNo() {

        return symbolNo;    
    }


    
    
    
    
    /**
     * Set the accidentDate
     *
     * @param value String
     */
    public void setAccidentDate(String value) {

        accidentDate = value;
    }


    /**
     * Set the accidentState
     *
     * @param value String
     */
    public void setAccidentState(String value) {

        accidentState = value;
    }


    /**
     * Set the claimantFirstName
     *
     * @param value String
     */
    public void setClaimantFirstName(String value) {

        claimantFirstName = value;
    }


    /**
     * Set the claimantLastName
     *
     * @param value String
     */
    public void setClaimantLastName(String value) {

        claimantLastName = value;
    }

    /**
     * Set the coverageState
     *
     * @param value String
     */
    public void setCoverageState(String value) {

        coverageState = value;
    }


    /**
     * Set the mjc
     *
     * @param value String
     */
    public void setMjc(String value) {

        mjc = value;
    }


    /**
     * Set the symbolNo
     *
     * @param value String
     */
    public void setSymbolNo(String value) {

        symbolNo = value;
    }



	
    
    
    /**
     * Get the symbolCreateDate
     *
     * @return String
     */
    public String getSymbolCreateDate() {
    	
        return symbolCreateDate;    
    }


    
    /**
     * Set the symbolCreateDate
     *
     * @param value String
     */
    public void setSymbolCreateDate(String value) {
    	
        symbolCreateDate = value;
    }

    
    
    /**
     * Get the statusCd
     *
     * @return String
     */
    public String getStatusCd() {
    	
        return statusCd;    
    }


    
    /**
     * Set the statusCd
     *
     * @param value String
     */
    public void setStatusCd(String value) {
    	
        statusCd = value;
    }

    
    /**
     * Gets the Accident State Description
     *
     * @return String
     */
	public String getAccidentStateDesc() {
		return accidentStateDesc;
	}



    /**
     * Gets the Coverage State Description
     *
     * @return String
     */
	public String getCoverageStateDesc() {
		return coverageStateDesc;
	}




    /**
     * Sets the Accident State Description
     *
     * @param s String
     */
	public void setAccidentStateDesc(String s) {
		accidentStateDesc = s;
	}



    /**
     * Sets the Coverage State Description
     *
     * @param s String
     */
	public void setCoverageStateDesc(String s) {
		coverageStateDesc = s;
	}


}
