package com.belderia.etreaty;

/**
 * Response bean; SUCCESS_IN is required on the wire while ERROR and XML_PAYLOAD may be absent.
 */
public class XML_RESPONSE  implements java.io.Serializable {
    private com.belderia.etreaty.SUCCESS_IN SUCCESS_IN;

    private com.belderia.etreaty.ERROR ERROR;

    private com.belderia.etreaty.XML_PAYLOAD XML_PAYLOAD;

    public XML_RESPONSE() {
    }

    /**
     * Gets the SUCCESS_IN value for this XML_RESPONSE.
     * 
     * @return SUCCESS_IN
     */
    public com.belderia.etreaty.SUCCESS_IN getSUCCESS_IN() {
        return SUCCESS_IN;
    }

    /**
     * Sets the SUCCESS_IN value for this XML_RESPONSE.
     * 
     * @param SUCCESS_IN
     */
    public void setSUCCESS_IN(com.belderia.etreaty.SUCCESS_IN SUCCESS_IN) {
        this.SUCCESS_IN = SUCCESS_IN;
    }

    /**
     * Gets the ERROR value for this XML_RESPONSE.
     * 
     * @return ERROR
     */
    public com.belderia.etreaty.ERROR getERROR() {
        return ERROR;
    }

    /**
     * Sets the ERROR value for this XML_RESPONSE.
     * 
     * @param ERROR
     */
    public void setERROR(com.belderia.etreaty.ERROR ERROR) {
        this.ERROR = ERROR;
    }

    /**
     * Gets the XML_PAYLOAD value for this XML_RESPONSE.
     * 
     * @return XML_PAYLOAD   * XML_PAYLOAD contains all the ceded/treaty related information
     * in XML format.
     */
    public com.belderia.etreaty.XML_PAYLOAD getXML_PAYLOAD() {
        return XML_PAYLOAD;
    }

    /**
     * Sets the XML_PAYLOAD value for this XML_RESPONSE.
     * 
     * @param XML_PAYLOAD   * XML_PAYLOAD contains all the ceded/treaty related information
     * in XML format.
     */
    public void setXML_PAYLOAD(com.belderia.etreaty.XML_PAYLOAD XML_PAYLOAD) {
        this.XML_PAYLOAD = XML_PAYLOAD;
    }

    // Per-thread guards against endless recursion on cyclic object graphs
    private transient ThreadLocal __history;
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        // Double-checked creation without volatile; the inner synchronized test stops two threads
        // from each creating one.
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        XML_RESPONSE history = (XML_RESPONSE) __history.get();
        // Re-entry from a cyclic graph on the same thread: equality is then judged by identity
        // with the object already in comparison.
        if (history != null) {
            return (history == obj);
        }
        if (this == obj) return true;
        // Marks the comparison as in progress on this thread before the field comparisons can
        // recurse.
        __history.set(obj);
        XML_RESPONSE other = (XML_RESPONSE) obj;
        boolean _equals;
        // Each field matches if both are null or this side's equals accepts the other; for
        // SUCCESS_IN that means the same instance.
        _equals = 
            ((this.SUCCESS_IN==null && other.getSUCCESS_IN()==null) || 
             (this.SUCCESS_IN!=null &&
              this.SUCCESS_IN.equals(other.getSUCCESS_IN()))) &&
            ((this.ERROR==null && other.getERROR()==null) || 
             (this.ERROR!=null &&
              this.ERROR.equals(other.getERROR()))) &&
            ((this.XML_PAYLOAD==null && other.getXML_PAYLOAD()==null) || 
             (this.XML_PAYLOAD!=null &&
              this.XML_PAYLOAD.equals(other.getXML_PAYLOAD())));
        if (!_equals) {
            // The marker is cleared on both outcomes so later comparisons on this thread start
            // fresh.
            __history.set(null);
            return false;
        }
        __history.set(null);
        return true;
    }

    private transient ThreadLocal __hashHistory;
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new ThreadLocal();
                }
            }
        }
        XML_RESPONSE history = (XML_RESPONSE) __hashHistory.get();
        // A recursive call during hashing adds 0, so a cycle ends instead of overflowing the
        // stack.
        if (history != null) {
            return 0;
        }
        __hashHistory.set(this);
        // Starting at 1 and adding field hashes: all fields null gives 1; SUCCESS_IN "true" alone
        // gives 1 + "true".hashCode() = 1 + 3569038 = 3569039.
        int _hashCode = 1;
        if (getSUCCESS_IN() != null) {
            _hashCode += getSUCCESS_IN().hashCode();
        }
        if (getERROR() != null) {
            _hashCode += getERROR().hashCode();
        }
        if (getXML_PAYLOAD() != null) {
            _hashCode += getXML_PAYLOAD().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }

}
