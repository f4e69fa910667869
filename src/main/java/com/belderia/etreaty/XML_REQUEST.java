package com.belderia.etreaty;

/**
 * Request bean; METHOD_NM, SOURCE_SYSTEM_CD and XML_PAYLOAD are required on the wire while
 * USER_ID and PASSWORD may be absent.
 */
public class XML_REQUEST  implements java.io.Serializable {
    /**
     * Every field starts null and no setter checks its input, so METHOD_NM, SOURCE_SYSTEM_CD and
     * XML_PAYLOAD must each be set before the request is sent.
     */
    private com.belderia.etreaty.METHOD_NM METHOD_NM;

    private String SOURCE_SYSTEM_CD;

    private String USER_ID;

    private String PASSWORD;

    private com.belderia.etreaty.XML_PAYLOAD XML_PAYLOAD;

    public XML_REQUEST() {
    }

    /**
     * METHOD_NM has its own type in this package; it is not a String like SOURCE_SYSTEM_CD.
     */
    public com.belderia.etreaty.METHOD_NM getMETHOD_NM() {
        return METHOD_NM;
    }

    public void setMETHOD_NM(com.belderia.etreaty.METHOD_NM METHOD_NM) {
        this.METHOD_NM = METHOD_NM;
    }

    public String getSOURCE_SYSTEM_CD() {
        return SOURCE_SYSTEM_CD;
    }

    public void setSOURCE_SYSTEM_CD(String SOURCE_SYSTEM_CD) {
        this.SOURCE_SYSTEM_CD = SOURCE_SYSTEM_CD;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    /**
     * XML_PAYLOAD contains all the ceded/treaty related information in XML format.
     */
    public com.belderia.etreaty.XML_PAYLOAD getXML_PAYLOAD() {
        return XML_PAYLOAD;
    }

    /**
     * Keeps the wrapper as given; a null here leaves the required payload missing.
     */
    public void setXML_PAYLOAD(com.belderia.etreaty.XML_PAYLOAD XML_PAYLOAD) {
        this.XML_PAYLOAD = XML_PAYLOAD;
    }

}
