package tpair2.entityvo.grp21;

/**
 * <BR>AcctAddrVO class represents the AcctAddrVO entity bean.
 */
public class AcctAddrVO implements Cloneable{

	private AcctAddrPK acctAddrPK = new  AcctAddrPK();
	/**
	 * Zero when unset; no range check on contract numbers.
	 */
	private int fromContNo; // from contract no
	private int toContNo; // to contract no
	private String addrLn1Txt; //addr line 1
	private String addrLn2Txt; //addr line 2
	private String addrLn3Txt; //addr line 3
	private String addrCtyNm; //city name
	private String addrStCd; //state code
	private String addrZpCd; //zip code
	private String addrZpSfxCd; //zip sfx code
	private String contactNm; //contact name
	private String cntctPhoneNo; //phone number
	private String cntctXtensnNo; //externsion number
	private String cntctFaxNo; //fax number
	private String cntctEmailId; //email id
	private String cntctWebSiteId; //web site id
	/**
	 * The getter turns null into "", but setMis358CountryCod stores null as given.
	 */
	private String mis358CountryCod; //country code
	/**
	 * Read back as "" when null.
	 */
	private String sendIn; //send inidcator
	/**
	 * These status fields are returned raw and may be null, unlike the text getters that map null
	 * to "".
	 */
	private String expirationRsnCd; //expiration reason code
	private String activeSystemIn; //active system indicator
	/**
	 * Date fields are returned as the stored reference and may be null.
	 */
	private java.sql.Date txnXpiryDt; // transaction expiry date
	private int auditTrailId;
	private java.sql.Date fromCntrctEffDt; // from contract effective date
	private java.sql.Date toCntrctEffDt; // to contract effective date
	/**
	 * Defaults to false on a new object.
	 */
	private boolean defaultAddressInd; // default address indicator
	
	/**
	 * 
	 * @return AcctAddrVO
	 * @throws CloneNotSupportedException
	 */
	 
	public AcctAddrVO createClone() throws CloneNotSupportedException{
        // Gives the clone its own key copy after the shallow clone, so the original keeps its key.
        AcctAddrVO copy = (AcctAddrVO) this.clone();
        copy.setAcctAddrPK(acctAddrPK.createClone()); 
        // The dates in this object are shared with the clone, because clone copies references
        // only.
        return copy;                
	}
	
	/**
	 * This method will return the line1 address
	 * 
	 * @return String address line 1
	 */
	
	public String getAddrLn1Txt() {
		// Returns "" for null so callers can join address parts without null checks; the field
		// itself may still hold null.
		return (addrLn1Txt == null) ? "" : addrLn1Txt;
	}
	/*
	 * This method will set the line1 address
	 * @param par_addrLn1Txt
	 */
	public void setAddrLn1Txt(String par_addrLn1Txt) {
		addrLn1Txt = par_addrLn1Txt;
	}
	
	/**
	 * This method will return the line2 address
	 * 
	 * @return String address line 2
	 */
	public String getAddrLn2Txt() {
		return (addrLn2Txt == null) ? "" : addrLn2Txt;
	}
	/*
	 * This method will set the line2 address
	 * @param par_addrLn2Txt
	 */
	public void setAddrLn2Txt(String par_addrLn2Txt) {
		addrLn2Txt = par_addrLn2Txt;
	}
	
	/**
	 * This method will return the line3 address
	 * 
	 * @return String address line 3
	 */
	public String getAddrLn3Txt() {
		return (addrLn3Txt == null) ? "" : addrLn3Txt;
	}
	/*
	 * This method will set the line3 address
	 * @param par_addrLn3Txt
	 */
	public void setAddrLn3Txt(String par_addrLn3Txt) {
		addrLn3Txt = par_addrLn3Txt;
	}
	
	/**
	 * This method will return the city name
	 * 
	 * @return String city name
	 */
	public String getAddrCtyNm() {
		return (addrCtyNm == null) ? "" : addrCtyNm;
	}
	/*
	 * This method will set the city name
	 * @param par_addrCtyNm
	 */
	public void setAddrCtyNm(String par_addrCtyNm) {
		addrCtyNm = par_addrCtyNm;
	}
	
	/**
	 * This method will return the state code
	 * 
	 * @return String state code.
	 */
	public String getAddrStCd() {
		return (addrStCd == null) ? "" : addrStCd;
	}
	/*
	 * This method will set the state code
	 * @param par_addrStCd
	 */
	public void setAddrStCd(String par_addrStCd) {
		addrStCd = par_addrStCd;
	}
	
	/**
	 * This method will return the Zip Code
	 * 
	 * @return String Zip Code.
	 */	
	public String getAddrZpCd() {
		return (addrZpCd == null) ? "" : addrZpCd;
	}
	/*
	 * This method will set the Zip Code
	 * @param par_addrZpCd
	 */
	public void setAddrZpCd(String par_addrZpCd) {
		addrZpCd = par_addrZpCd;
	}
	
	/**
	 * This method will return the Zip Suffix Code
	 * 
	 * @return String Zip Suffix Code.
	 */
	public String getAddrZpSfxCd() {
		return (addrZpSfxCd == null) ? "" : addrZpSfxCd;
	}
	/*
	 * This method will set the Zip Suffix Code
	 * @param par_addrZpSfxCd
	 */
	public void setAddrZpSfxCd(String par_addrZpSfxCd) {
		addrZpSfxCd = par_addrZpSfxCd;
	}
	
	/**
	 * This method will return the Contact Name
	 * 
	 * @return String Contact Name.
	 */
	public String getContactNm() {
		return (contactNm == null) ? "" : contactNm;
	}
	/*
	 * This method will set the Contact Name
	 * @param par_contactNm
	 */
	public void setContactNm(String par_contactNm) {
		contactNm = par_contactNm;
	}
	/**
	 * This method will return the Contact Phone Number
	 * 
	 * @return String Contact Phone Number.
	 */
	public String getCntctPhoneNo() {
		return (cntctPhoneNo == null) ? "" : cntctPhoneNo;
	}
	/*
	 * This method will set the Contact Phone Number
	 * @param par_cntctPhoneNo
	 */
	public void setCntctPhoneNo(String par_cntctPhoneNo) {
		cntctPhoneNo = par_cntctPhoneNo;
	}
	/**
	 * This method will return the Contact Extension Number
	 * 
	 * @return String Contact Extension Number.
	 */	
	public String getCntctXtensnNo() {
		return (cntctXtensnNo == null) ? "" : cntctXtensnNo;
	}
	/*
	 * This method will set the Contact Extension Number
	 * @param par_cntctXtensnNo
	 */	
	public void setCntctXtensnNo(String par_cntctXtensnNo) {
		cntctXtensnNo = par_cntctXtensnNo;
	}
	/**
	 * This method will return the Contact Fax Number
	 * 
	 * @return String Contact Fax Number.
	 */	
	public String getCntctFaxNo() {
		return (cntctFaxNo == null) ? "" : cntctFaxNo;
	}
	/*
	 * This method will set the Contact Fax Number
	 * @param par_cntctFaxNo
	 */		
	public void setCntctFaxNo(String par_cntctFaxNo) {
		cntctFaxNo = par_cntctFaxNo;
	}
	/**
	 * This method will return the Contact Email Id
	 * 
	 * @return String Contact Email Id.
	 */	
	public String getCntctEmailId() {
		return (cntctEmailId == null) ? "" : cntctEmailId;
	}
	/*
	 * This method will set the Contact Email Id
	 * @param par_cntctEmailId
	 */		
	public void setCntctEmailId(String par_cntctEmailId) {
		cntctEmailId = par_cntctEmailId;
	}
	/**
	 * This method will return the Contact Web Site Id
	 * 
	 * @return String Contact Web Site Id.
	 */		
	public String getCntctWebSiteId() {
		return (cntctWebSiteId == null) ? "" : cntctWebSiteId;
	}
	/*
	 * This method will set the Contact Web Site Id
	 * @param par_cntctWebSiteId
	 */		
	public void setCntctWebSiteId(String par_cntctWebSiteId) {
		cntctWebSiteId = par_cntctWebSiteId;
	}
		
	/**
	 * This method will return the audit trail id
	 * 
	 * @return int audit trail id
	 */
	public int getAuditTrailId() {
		return auditTrailId;
	}
	
	/*
	 * This method will set the audit trail id
	 * @param par_auditTrailId
	 */
	public void setAuditTrailId(int par_auditTrailId) {
		auditTrailId = par_auditTrailId;
	}
	
	/**
	 * This method will return the primary key
	 * 
	 * @return PK class
	 */
	public AcctAddrPK getAcctAddrPK() {
		return acctAddrPK;
	}
	
	/*
	 * This method will set the primary key
	 * @param PK class
	 */
	public void setAcctAddrPK(AcctAddrPK par_acctAddrPK) {
		acctAddrPK = par_acctAddrPK;
	}	
	
	/*
	 * This method will set the country cd
	 * @param par_mis358CountryCod
	 */
	
	public void setMis358CountryCod(String par_mis358CountryCod) {
		mis358CountryCod = par_mis358CountryCod;
	}

	/*
	 * @return String - the active system indicator 
	 */
	public String getActiveSystemIn() {
		return activeSystemIn;
	}

	/*
	 * @retun String - the expiration reason code associated with the transaction
	 */
	public String getExpirationRsnCd() {
		return expirationRsnCd;
	}

	/*
	 * @return int - from contract number 
	 */
	public int getFromContractNo() {
		return fromContNo;
	}

	/*
	 * @return int - to contract number 
	 */
	public int getToContractNo() {
		return toContNo;
	}

	/*
	 * @return java.sql.Date transaction expiry date
	 */
	public java.sql.Date getTxnXpiryDt() {
		return txnXpiryDt;
	}

	/*
	 * set the active system indicator
	 * @param par_activeSystemIn
	 */
	public void setActiveSystemIn(String par_activeSystemIn) {
		activeSystemIn = par_activeSystemIn;
	}
	
	/*
	 * sets the expiration reason code associated with the transaction
	 * @param par_expirationRsnCd
	 */
	public void setExpirationRsnCd(String par_expirationRsnCd) {
		expirationRsnCd = par_expirationRsnCd;
	}
	
	/*
	 * sets from contract number
	 * @param par_fromContNo
	 */
	public void setFromContractNo(int par_fromContNo) {
		fromContNo = par_fromContNo;
	}

	/*
	 * sets to contract number
	 * @param par_toContNo
	 */
	public void  setToContractNo(int par_toContNo) {
		toContNo = par_toContNo;
	}

	/*
	 * sets the transaction expiry date
	 * @param par_txnXpiryDt
	 */
	public void setTxnXpiryDt(java.sql.Date par_txnXpiryDt) {
		txnXpiryDt = par_txnXpiryDt;
	}
	
	/*
	 * @return String - the country code
	 */
	public String getMis358CountryCod() {
		// Same null-to-empty rule as the address text getters.
		return (mis358CountryCod == null)? "": mis358CountryCod;
	}
	
	/*
	 * @return String - send indicator
	 */
	public String getSendIn() {
		return (sendIn == null) ? "" : sendIn;
	}
	
	/*
	 * sets the send indicator
	 * @param par_sendIn indicator value
	 */
	public void setSendIn(String par_sendIn) {
		sendIn = par_sendIn;
	}
	
	/** 
	 * This method will return the from contract effective date
	 * 
	 * @return java.sql.Date from contract effective date.
	 */	
	public java.sql.Date getFromCntrctEffDt() {
		return fromCntrctEffDt;
	}
	
	/** 
	 * This method will return the to contract effective date
	 * 
	 * @return java.sql.Date to contract effective date.
	 */	
	public java.sql.Date getToCntrctEffDt() {
		return toCntrctEffDt;
	}

	/*
	 * sets the from contract effective date
	 * @param par_fromCntrctEffDt
	 */
	public void setFromCntrctEffDt(java.sql.Date par_fromCntrctEffDt) {
		fromCntrctEffDt = par_fromCntrctEffDt;
	}
	
	/*
	 * sets the to contract effective date
	 * @param par_toCntrctEffDt
	 */
	public void setToCntrctEffDt(java.sql.Date par_toCntrctEffDt) {
		toCntrctEffDt = par_toCntrctEffDt;
	}
	
	/**
	 * This method will return if the address is a default address or not.
	 * 
	 * @return boolean isDefaultAddress
	 */	
	public boolean isDefaultAddress() {
		return defaultAddressInd;
	}

	/**
	 * This method will set the default address indicator
	 * 
	 * @param par_isDefaultAddress boolean
	 **/	
	public void setDefaultAddressInd(boolean par_isDefaultAddress) {
		this.defaultAddressInd = par_isDefaultAddress;
	}

}
