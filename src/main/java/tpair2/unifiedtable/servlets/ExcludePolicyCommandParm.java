package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.Map;

import tpair1.common.JspPaging;

/**
 * Parameter class implementation of Parameter class required to pass for
 * command class
 */
public class ExcludePolicyCommandParm {

    /**
     * Zero and null are the defaults until a caller sets a policy and effective date.
     */
    protected int policyNo = 0;
    protected Date policyEfctvDate = null;

	// Reference to JspPaging object
	protected JspPaging jspPaging;  
	/**
	 * Starts as an empty string, never null, until set.
	 */
	protected String whattodo = "";
	private String userId = "";

	/**
	 * Keys and values are not typed here; callers decide what they hold.
	 */
	protected Map policyAndPolicyEffMap = null;

	public Date getPolicyEfctvDate() {
		return this.policyEfctvDate;
	}

	public int getPolicyNo() {
		return this.policyNo;
	}

	public void setPolicyEfctvDate(Date policyEfctvDate) {
		this.policyEfctvDate = policyEfctvDate;
	}

	public void setPolicyNo(int ContID) {
		this.policyNo = ContID;
	}



	/**
	 * @return Returns the jspPaging.
	 */
	public JspPaging getJspPaging() {
		return jspPaging;
	}

	/**
	 * @param jspPaging
	 *            The jspPaging to set.
	 */
	public void setJspPaging(JspPaging jspPaging) {
		this.jspPaging = jspPaging;
	}
	/**
	 * @return Returns the whattodo.
	 */
	public String getWhattodo() {
		return whattodo;
	}
	/**
	 * @param whattodo The whattodo to set.
	 */
	public void setWhattodo(String whattodo) {
		this.whattodo = whattodo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public Map getPolicyAndPolicyEffMap() {
		return this.policyAndPolicyEffMap;
	}

	/**
	 * @param policyAndPolicyEffMap the policyAndPolicyEffMap to set
	 */
	public void setPolicyAndPolicyEffMap(Map policyAndPolicyEffMap) {
		this.policyAndPolicyEffMap = policyAndPolicyEffMap;
	}

}
