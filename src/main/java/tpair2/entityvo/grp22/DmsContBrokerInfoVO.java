package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsContBrokerInfoVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_CONT_BROKER_INFO table.
 * 
 */
public class DmsContBrokerInfoVO implements Cloneable {

    /**
     * The key stays null until setDmsContBrokerInfoPK is called, so getDmsContBrokerInfoPK can
     * return null.
     */
    private DmsContBrokerInfoPK dmsContBrokerInfoPK;
    /**
     * A primitive int cannot hold null, so a missing value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int producerNo;
    private String brokerNm;
    private String streetAddressTx;
    private String cityNm;
    private String stateCd;
    private String zipCd;
    private String phoneNo;
    private String usrId;
    /**
     * This is a java.sql.Date, so only the date is kept.
     */
    private Date usrTs;
    private String faxNo;
    private String contactNm;
    private String emailAddressTx;

    /**
     * All the String fields start as null, and no setter checks for null or empty values or trims
     * them.
     */
    public DmsContBrokerInfoVO() {
    }

    /**
     * @param par_DmsContBrokerInfoPK the dmsContBrokerInfoPK to set
     */
    public void setDmsContBrokerInfoPK(
            DmsContBrokerInfoPK par_DmsContBrokerInfoPK) {
        // The reference is stored directly, so the caller and this object share one key instance.
        dmsContBrokerInfoPK = par_DmsContBrokerInfoPK;
    }

    /**
     * @return the producerNo
     */
    public int getProducerNo() {
        return producerNo;
    }

    /**
     * @param par_producerNo the producerNo to set
     */
    public void setProducerNo(int par_producerNo) {
        // This producer number has the same name as the one in DmsContractVO, but nothing in this
        // class ties the two together.
        producerNo = par_producerNo;
    }

    /**
     * @return the brokerNm
     */
    public String getBrokerNm() {
        return brokerNm;
    }

    /**
     * @param par_brokerNm the brokerNm to set
     */
    public void setBrokerNm(String par_brokerNm) {
        brokerNm = par_brokerNm;
    }


    /**
     * @return the streetAddressTx
     */
    public String getStreetAddressTx() {
        return streetAddressTx;
    }

    /**
     * @param par_streetAddressTx the streetAddressTx to set
     */
    public void setStreetAddressTx(String par_streetAddressTx) {
        streetAddressTx = par_streetAddressTx;
    }

    /**
     * @return the cityNm
     */
    public String getCityNm() {
        return cityNm;
    }

    /**
     * @param par_cityNm the cityNm to set
     */
    public void setCityNm(String par_cityNm) {
        cityNm = par_cityNm;
    }

    /**
     * @return the stateCd
     */
    public String getStateCd() {
        return stateCd;
    }

    /**
     * @param par_stateCd the stateCd to set
     */
    public void setStateCd(String par_stateCd) {
        // The value is stored as given, with no check on its length or format.
        stateCd = par_stateCd;
    }

    /**
     * @return the zipCd
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * @param par_zipCd the zipCd to set
     */
    public void setZipCd(String par_zipCd) {
        // The zip code is kept as a String, so leading zeros and formatted values stay exactly as
        // given.
        zipCd = par_zipCd;
    }

    /**
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param par_phoneNo the phoneNo to set
     */
    public void setPhoneNo(String par_phoneNo) {
        // Phone and fax numbers are kept as Strings, so their formatting is kept as passed in.
        phoneNo = par_phoneNo;
    }

    /**
     * @return the usrId
     */
    public String getUsrId() {
        return usrId;
    }

    /**
     * @param par_usrId the usrId to set
     */
    public void setUsrId(String par_usrId) {
        usrId = par_usrId;
    }

    /**
     * @return the usrTs
     */
    public Date getUsrTs() {
        return usrTs;
    }

    /**
     * @param par_usrTs the usrTs to set
     */
    public void setUsrTs(Date par_usrTs) {
        // The caller's Date instance is stored without a copy, and java.sql.Date can be changed
        // later through its setTime method.
        usrTs = par_usrTs;
    }

    /**
     * @return the faxNo
     */
    public String getFaxNo() {
        return faxNo;
    }

    /**
     * @param par_faxNo the faxNo to set
     */
    public void setFaxNo(String par_faxNo) {
        faxNo = par_faxNo;
    }

    /**
     * @return the contactNm
     */
    public String getContactNm() {
        return contactNm;
    }

    /**
     * @param par_contactNm the contactNm to set
     */
    public void setContactNm(String par_contactNm) {
        contactNm = par_contactNm;
    }

    /**
     * @return the emailAddressTx
     */
    public String getEmailAddressTx() {
        return emailAddressTx;
    }

    /**
     * @param par_emailAddressTx the emailAddressTx to set
     */
    public void setEmailAddressTx(String par_emailAddressTx) {
        emailAddressTx = par_emailAddressTx;
    }



    /**
     * @return the dmsContBrokerInfoPK
     */
    public DmsContBrokerInfoPK getDmsContBrokerInfoPK() {
        // This returns the shared key reference and may be null.
        return dmsContBrokerInfoPK;
    }

}
