/*
 * Carries a user status and an authentication message string, with equality and hashing built to
 * stop on cyclic object graphs. equals compares the message first. It then records the other
 * object in a per-thread slot before comparing the status, so a comparison that loops back here
 * ends. hashCode uses its own slot the same way.
 */
package SelriTec;

import com.belderia.User_Status;

import java.io.Serializable;

/**
 *  CheckUserStatusResponse
 */

public class CheckUserStatusResponse implements Serializable {

	/**
	 * This field is serialized under the aig.com/DBG namespace, while authenticationMessages uses
	 * SelriTec.
	 */
	private User_Status user_Status;

	private java.lang.String authenticationMessages;

	public User_Status getUser_Status() {
		return user_Status;
	}

	public void setUser_Status(User_Status user_Status) {
		this.user_Status = user_Status;
	}

	public java.lang.String getAuthenticationMessages() {
		return authenticationMessages;
	}

	public void setAuthenticationMessages(java.lang.String authenticationMessages) {
		this.authenticationMessages = authenticationMessages;
	}

	/**
	 * Transient because a ThreadLocal is not serializable. After Java deserialization it is null
	 * again, and the lazy creation in equals rebuilds it.
	 */
	private transient ThreadLocal __history;

	public boolean equals(Object obj) {
		boolean _equals;
		if (obj == null)
			return false;
		if (obj.getClass() != this.getClass())
			return false;
		CheckUserStatusResponse other = (CheckUserStatusResponse) obj;
		_equals = true && ((this.authenticationMessages == null && other.getAuthenticationMessages() == null)
				|| (this.authenticationMessages != null && this.authenticationMessages.equals(other.getAuthenticationMessages())));
		if (_equals == false) {
			return false;
		}
		if (__history == null) {
			synchronized (this) {
				if (__history == null) {
					__history = new ThreadLocal();
				}
			}
		}
		// Guards against endless recursion on cyclic object graphs
		CheckUserStatusResponse history = (CheckUserStatusResponse) __history.get();
		// A filled slot means this thread re-entered through the status comparison. The answer is
		// then by identity alone, so a status that leads back to this object ends the recursion.
		if (history != null) {
			return history == obj;
		}

		if (this == obj) {
			return true;
		}

		__history.set(obj);

		// actual comparison
		_equals = true && ((this.user_Status == null && other.getUser_Status() == null)
				|| (this.user_Status != null && this.user_Status.equals(other.getUser_Status())));
		if (_equals == false) {
			__history.set(null);
			return false;
		}

		// Clearing the slot on both exits lets the next comparison on this thread start fresh.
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
		CheckUserStatusResponse history = (CheckUserStatusResponse) __hashHistory.get();
		// Re-entry through a cycle adds 0 instead of recursing.
		if (history != null) {
			return 0;
		}
		__hashHistory.set(this);
		// Starts at 1 and adds each non-null field's hash. Both fields null gives 1; a status hash
		// of 5 and a message hash of 7 give 13.
		int _hashCode = 1;
		if (getUser_Status() != null) {
			_hashCode += getUser_Status().hashCode();
		}

		if (getAuthenticationMessages() != null) {
			_hashCode += getAuthenticationMessages().hashCode();
		}

		__hashHistory.set(null);
		return _hashCode;

	}

}
