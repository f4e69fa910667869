package tpair2.entityvo.grp22;

import java.sql.Date;

/**
 * DmsContInsuredInfoVO represents the Value Object class,
 * and contains all the Getters and Setters for DMS_CONT_INSURED_INFO table.
 * 
 */
public class DmsContInsuredInfoVO implements Cloneable {

    /**
     * The key stays null until setDmsContInsuredInfoPK is called.
     */
    private DmsContInsuredInfoPK dmsContInsuredInfoPK;
    private String insuredNm;
    private String streetAddressTx;
    private String cityNm;
    private String stateCd;
    private String zipCd;
    private String contactNm;
    private String phoneNo;
    /**
     * The short type limits the code to -32768 through 32767, and an unset value reads as 0.
     */
    private short sicCd;
    private String insuredBusDs;
    private String usrId;
    /**
     * This is a java.sql.Date, so the time of day is dropped.
     */
    private Date usrTs;
    private String faxNo;
    private String coHeldTypeCd;
    /**
     * The ovrrd fields are stored separately from insuredNm and the address fields. Nothing in
     * this class copies one set into the other or picks between them.
     */
    private String ovrrdInsuredNm;
    private String ovrrdStrAddrTx;
    private String ovrrdCityNm;
    private String ovrrdStateCd;
    private String ovrrdZipCd;
    /**
     * This date has its own getter and setter and is not linked to usrTs.
     */
    private Date ovrrdUserTs;
    /**
     * The field name says Usr while the matching date field says User, and callers must use the
     * accessor names exactly as spelled.
     */
    private String ovrrdUsrId;
    private String emailAddressTx;

    /**
     * Every String field starts as null and is stored without checks.
     */
    public DmsContInsuredInfoVO() {
    }

    /**
     * @param par_DmsContInsuredInfoPK the dmsContInsuredInfoPK to set
     */
    public void setDmsContInsuredInfoPK(
            DmsContInsuredInfoPK par_DmsContInsuredInfoPK) {
        // The reference is stored directly, so the key object is shared with the caller.
        dmsContInsuredInfoPK = par_DmsContInsuredInfoPK;
    }

    /**
     * @return the insuredNm
     */
    public String getInsuredNm() {
        return insuredNm;
    }

    /**
     * @param par_insuredNm the insuredNm to set
     */
    public void setInsuredNm(String par_insuredNm) {
        insuredNm = par_insuredNm;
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
        zipCd = par_zipCd;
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
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param par_phoneNo the phoneNo to set
     */
    public void setPhoneNo(String par_phoneNo) {
        phoneNo = par_phoneNo;
    }

    /**
     * @return the sicCd
     */
    public short getSicCd() {
        return sicCd;
    }

    /**
     * @param par_sicCd the sicCd to set
     */
    public void setSicCd(short par_sicCd) {
        // Setting this from an int needs an explicit cast to short, and values outside the short
        // range wrap around.
        sicCd = par_sicCd;
    }

    /**
     * @return the insuredBusDs
     */
    public String getInsuredBusDs() {
        return insuredBusDs;
    }

    /**
     * @param par_insuredBusDs the insuredBusDs to set
     */
    public void setInsuredBusDs(String par_insuredBusDs) {
        insuredBusDs = par_insuredBusDs;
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
     * @return the coHeldTypeCd
     */
    public String getCoHeldTypeCd() {
        return coHeldTypeCd;
    }

    /**
     * @param par_coHeldTypeCd the coHeldTypeCd to set
     */
    public void setCoHeldTypeCd(String par_coHeldTypeCd) {
        // The value is stored as given, and no allowed codes are checked here.
        coHeldTypeCd = par_coHeldTypeCd;
    }

    /**
     * @return the ovrrdInsuredNm
     */
    public String getOvrrdInsuredNm() {
        return ovrrdInsuredNm;
    }

    /**
     * @param par_ovrrdInsuredNm the ovrrdInsuredNm to set
     */
    public void setOvrrdInsuredNm(String par_ovrrdInsuredNm) {
        ovrrdInsuredNm = par_ovrrdInsuredNm;
    }

    /**
     * @return the ovrrdStrAddrTx
     */
    public String getOvrrdStrAddrTx() {
        return ovrrdStrAddrTx;
    }

    /**
     * @param par_ovrrdStrAddrTx the ovrrdStrAddrTx to set
     */
    public void setOvrrdStrAddrTx(String par_ovrrdStrAddrTx) {
        ovrrdStrAddrTx = par_ovrrdStrAddrTx;
    }

    /**
     * @return the ovrrdCityNm
     */
    public String getOvrrdCityNm() {
        return ovrrdCityNm;
    }

    /**
     * @param par_ovrrdCityNm the ovrrdCityNm to set
     */
    public void setOvrrdCityNm(String par_ovrrdCityNm) {
        ovrrdCityNm = par_ovrrdCityNm;
    }

    /**
     * @return the ovrrdStateCd
     */
    public String getOvrrdStateCd() {
        return ovrrdStateCd;
    }

    /**
     * @param par_ovrrdStateCd the ovrrdStateCd to set
     */
    public void setOvrrdStateCd(String par_ovrrdStateCd) {
        ovrrdStateCd = par_ovrrdStateCd;
    }

    /**
     * @return the ovrrdZipCd
     */
    public String getOvrrdZipCd() {
        return ovrrdZipCd;
    }

    /**
     * @param par_ovrrdZipCd the ovrrdZipCd to set
     */
    public void setOvrrdZipCd(String par_ovrrdZipCd) {
        ovrrdZipCd = par_ovrrdZipCd;
    }

    /**
     * @return the ovrrdUserTs
     */
    public Date getOvrrdUserTs() {
        return ovrrdUserTs;
    }

    /**
     * @param par_ovrrdUserTs the ovrrdUserTs to set
     */
    public void setOvrrdUserTs(Date par_ovrrdUserTs) {
        // The caller's Date is stored without a copy.
        ovrrdUserTs = par_ovrrdUserTs;
    }

    /**
     * @return the ovrrdUsrId
     */
    public String getOvrrdUsrId() {
        return ovrrdUsrId;
    }

    /**
     * @param par_ovrrdUsrId the ovrrdUsrId to set
     */
    public void setOvrrdUsrId(String par_ovrrdUsrId) {
        ovrrdUsrId = par_ovrrdUsrId;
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
     * @return the dmsContInsuredInfoPK
     */
    public DmsContInsuredInfoPK getDmsContInsuredInfoPK() {
        // This returns the shared key reference and may be null.
        return dmsContInsuredInfoPK;
    }

}
