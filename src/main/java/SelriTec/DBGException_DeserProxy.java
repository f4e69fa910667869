/*
 * Holds an error code, message and detail as nullable strings through getters and setters, and
 * turns them into a DBGException via convert. Its equals and hashCode work on those three strings
 * only. Both lazily create per-object ThreadLocal markers that change the answer when the calling
 * thread already holds an entry.
 */
package SelriTec;

/**
 * Deserialization proxy for {@link DBGException}.
 */
public class DBGException_DeserProxy extends java.lang.Exception implements
        java.io.Serializable {

    /** error code */
    private java.lang.String err_Code;

    /** error message */
    private java.lang.String err_Message;

    /** detail */
    private java.lang.String err_Detail;

    public DBGException_DeserProxy() {
    }

    /**
     * get error code
     */
    public java.lang.String getErr_Code() {
        return err_Code;
    }

    /**
     * set error code
     */
    public void setErr_Code(java.lang.String err_Code) {
        this.err_Code = err_Code;
    }

    /**
     * get error message
     */
    public java.lang.String getErr_Message() {
        return err_Message;
    }

    /**
     * set error message
     */
    public void setErr_Message(java.lang.String err_Message) {
        this.err_Message = err_Message;
    }

    /**
     * get detail error
     */
    public java.lang.String getErr_Detail() {
        return err_Detail;
    }

    /**
     * set detail error
     */
    public void setErr_Detail(java.lang.String err_Detail) {
        this.err_Detail = err_Detail;
    }

    /**
     * Created on first use inside equals. Being transient, it is not written when the object is
     * serialized.
     */
    private transient ThreadLocal __history;

    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj.getClass() != this.getClass())
            return false;
        DBGException_DeserProxy other = (DBGException_DeserProxy) obj;
        // Each pair of fields matches when both are null or when equals holds. The first mismatch
        // returns false before any ThreadLocal work.
        boolean _equals = ((this.err_Code == null && other.getErr_Code() == null) || (this.err_Code != null && this.err_Code
                .equals(other.getErr_Code())))
                && ((this.err_Message == null && other.getErr_Message() == null) || (this.err_Message != null && this.err_Message
                        .equals(other.getErr_Message())))
                && ((this.err_Detail == null && other.getErr_Detail() == null) || (this.err_Detail != null && this.err_Detail
                        .equals(other.getErr_Detail())));
        if (!_equals)
            return false;
        // The double-checked lock ensures that two threads racing here create at most one
        // ThreadLocal for this object.
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        DBGException_DeserProxy history = (DBGException_DeserProxy) __history
                .get();
        // When this thread has a pending entry, equality falls back to identity with obj.
        if (history != null)
            return (history == obj);
        if (this == obj)
            return true;
        // The entry is cleared right after it is set, so the thread holds no entry when the method
        // returns true.
        __history.set(obj);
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
        DBGException_DeserProxy history = (DBGException_DeserProxy) __hashHistory
                .get();
        // A nested call on the same thread, made while a hash is being computed, yields 0.
        if (history != null)
            return 0;
        __hashHistory.set(this);
        // The hash starts at 1 and adds each non-null field's hash. For example, err_Code "A"
        // (hash 65) with the other fields null gives 66.
        int _hashCode = 1;
        if (getErr_Code() != null) {
            _hashCode += getErr_Code().hashCode();
        }
        if (getErr_Message() != null) {
            _hashCode += getErr_Message().hashCode();
        }
        if (getErr_Detail() != null) {
            _hashCode += getErr_Detail().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }

    
    /**
     * Passes code, message and detail to the DBGException constructor in that order.
     */
    public java.lang.Object convert() {
        return new DBGException(getErr_Code(),getErr_Message(),getErr_Detail());        
    }
    
}
