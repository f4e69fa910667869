/*
 * Holds the result of an op-id request: an authentication flag, an Op_Id and an optional message.
 * equals and hashCode keep per-thread ThreadLocal markers, created lazily under double-checked
 * locking. These markers stop recursion if Op_Id's own equals or hashCode leads back to this
 * object. The markers are transient, so they are not serialized and are recreated on demand.
 */
package SelriTec;

import com.belderia.Op_Id;

import java.io.Serializable;

public class GetOpIDResponse  implements Serializable {
    private boolean isAuthenticated;
    private Op_Id op_Id;
    private String authenticationMessages;
    /**
     * Per-thread record of the object equals is currently comparing against; null when no
     * comparison is in progress on that thread.
     */
    private transient ThreadLocal __history;
    private transient ThreadLocal __hashHistory;
    public GetOpIDResponse() {
    }


    /**
     * Set to true if authentication succeeded.
     */
    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }


    /**
     * Set to true if authentication succeeded.
     */
    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }


    /**
     * Operation id.
     */
    public Op_Id getOp_Id() {
        return op_Id;
    }


    /**
     * Operation id.
     */
    public void setOp_Id(Op_Id op_Id) {
        this.op_Id = op_Id;
    }


    /**
     * Message describing the authentication result.
     */
    public String getAuthenticationMessages() {
        return authenticationMessages;
    }


    /**
     * Message describing the authentication result.
     */
    public void setAuthenticationMessages(String authenticationMessages) {
        this.authenticationMessages = authenticationMessages;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj.getClass() != this.getClass()) return false;
        GetOpIDResponse other = (GetOpIDResponse) obj;
        // The flag and message are compared first, so a mismatch returns before any ThreadLocal is
        // touched. Two null messages count as equal.
        boolean _equals = 
            isAuthenticated == other.isIsAuthenticated() &&
            ((this.authenticationMessages==null && other.getAuthenticationMessages()==null) || 
             (this.authenticationMessages!=null &&
              this.authenticationMessages.equals(other.getAuthenticationMessages())));
        if (!_equals) return false;

        // guards against infinite recursion on cyclic object graphs
        if (__history == null) {
            synchronized (this) {
                if (__history == null) {
                    __history = new ThreadLocal();
                }
            }
        }
        GetOpIDResponse history = (GetOpIDResponse) __history.get();
        // A set marker means this call re-entered from inside an Op_Id comparison. It returns true
        // only for the object already being compared, which ends the cycle.
        if (history != null) return (history == obj);
        if (this == obj) return true;
        __history.set(obj);
        _equals = 
            ((this.op_Id==null && other.getOp_Id()==null) || 
             (this.op_Id!=null &&
              this.op_Id.equals(other.getOp_Id())));
        // The marker is cleared on both exits so the next comparison on this thread starts fresh.
        if (!_equals) {
            __history.set(null);
            return false;
        }
        __history.set(null);
        return true;
    }

    @Override
    public int hashCode() {
        if (__hashHistory == null) {
            synchronized (this) {
                if (__hashHistory == null) {
                    __hashHistory = new ThreadLocal();
                }
            }
        }
        GetOpIDResponse history = (GetOpIDResponse) __hashHistory.get();
        // Re-entry during the same thread's hash computation adds 0 instead of recursing.
        if (history != null) return 0;
        __hashHistory.set(this);
        int _hashCode = 1;
        // Example: flag true with a null Op_Id and null message gives 1 + 1231 = 1232, since
        // Boolean.TRUE hashes to 1231.
        _hashCode += (new Boolean(isIsAuthenticated())).hashCode();
        if (getOp_Id() != null) {
            _hashCode += getOp_Id().hashCode();
        }
        if (getAuthenticationMessages() != null) {
            _hashCode += getAuthenticationMessages().hashCode();
        }
        __hashHistory.set(null);
        return _hashCode;
    }

}
