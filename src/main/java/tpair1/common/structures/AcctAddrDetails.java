/*
 * Serializable holder for one address record: a type code, a name, three address lines, city,
 * state, zip with suffix, and contact details (phone, fax, extension, e-mail, web site id).
 * Setters store values as given, including null, while every getter turns a null field into an
 * empty string, so callers can concatenate or compare results without null checks. A new instance
 * therefore reads as all empty strings until its fields are set.
 */
package tpair1.common.structures;

import java.io.Serializable;

/**
 * A helper class used to carry the address details.
 */
public class AcctAddrDetails implements Serializable{
	private String addressTypeCode;
	private String name;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String emailAddr;
	private String faxNo;
	private String phoneNo;
	private String state;
	private String zip;
	private String zipSuffix;
	private String cntctXtenSnNo;
	private String cntctWebSiteId;
	
    /**
     * After setAddress1(null), getAddress1() yields "", so a null field and an empty one read the
     * same.
     */
    public String getAddress1() {
    	return address1==null?"":address1;
    }

    public String getAddress2() {
    	return address2==null?"":address2;
    }

    public String getAddress3() {
    	return address3==null?"":address3;
    }

	public String getAddressTypeCode() {
		return addressTypeCode==null?"":addressTypeCode;
	}

    public String getCity() {
    	return city==null?"":city;
    }

    public String getCntctWebSiteId() {
    	return cntctWebSiteId==null?"":cntctWebSiteId;
    }

    public String getCntctXtenSnNo() {
    	return cntctXtenSnNo==null?"":cntctXtenSnNo;
    }

    /**
     * The accessor pair is named EMailAddr while the field is emailAddr, so JavaBeans
     * introspection sees the property as "EMailAddr".
     */
    public String getEMailAddr() {
    	return emailAddr==null?"":emailAddr;
    }


    public String getFaxNo() {
    	return faxNo==null?"":faxNo;
    }

	public String getName() {
		return name==null?"":name;
	}

    public String getPhoneNo() {
    	return phoneNo==null?"":phoneNo;
    }

    public String getState() {
    	return state==null?"":state;
    }

    public String getZip() {
    	return zip==null?"":zip;
    }

    public String getZipSuffix() {
    	return zipSuffix==null?"":zipSuffix;
    }

    /**
     * Setters do no trimming or validation; null is accepted here and later read back as "".
     */
    public void setAddress1(String newAddress1) {
    	address1 = newAddress1;
    }

    public void setAddress2(String newAddress2) {
    	address2 = newAddress2;
    }

    public void setAddress3(String newAddress3) {
    	address3 = newAddress3;
    }
    
	public void setAddressTypeCode(String newAddressTypeCode) {
		addressTypeCode = newAddressTypeCode;
	}

    public void setCity(String newCity) {
    	city = newCity;
    }

    public void setCntctWebSiteId(String newCntctWebSiteId) {
    	cntctWebSiteId = newCntctWebSiteId;
    }

    public void setCntctXtenSnNo(String newCntctXtenSnNo) {
    	cntctXtenSnNo = newCntctXtenSnNo;
    }

    public void setEMailAddr(String newEmailAddr) {
    	emailAddr = newEmailAddr;
    }

    public void setFaxNo(String newFaxNo) {
    	faxNo = newFaxNo;
    }

	public void setName(String newName) {
		name = newName;
	}

    public void setPhoneNo(String newPhoneNo) {
    	phoneNo = newPhoneNo;
    }

    public void setState(String newState) {
    	state = newState;
    }

    public void setZip(String newZip) {
    	zip = newZip;
    }

    public void setZipSuffix(String newZipSuffix) {
    	zipSuffix = newZipSuffix;
    }

}
