/*
 * Holds one set of access settings as plain properties: a TPA id, the dates the user's access
 * takes effect and expires, four separate allow indicators for create, read, update and delete,
 * and a screen id. Each accessor only reads or writes its field, but every one declares throws
 * Exception, so callers must catch or rethrow it.
 */
package tpair1.cmpcls.grp10;

import java.sql.Date;

public class AccessBean  {

	private String acsTpaId;
	/**
	 * Both dates are java.sql.Date values, so they can be bound directly into JDBC statements.
	 * Nothing here checks that the effective date comes before the expiry date.
	 */
	private Date usrAcsEfctvDt;
	private Date usrAcsXpiryDt;
	private String allowCreatIn;
	private String allowReadIn;
	private String allowUpdtIn;
	private String allowDltIn;
	private String scrnId;

	public AccessBean() {
	}

	public String getAcsTpaId() throws Exception {
		return acsTpaId;
	}

	public String getAllowCreatIn() throws Exception {
		return allowCreatIn;
	}

	public String getAllowDltIn() throws Exception {
		return allowDltIn;
	}

	public String getAllowReadIn() throws Exception {
		return allowReadIn;
	}

	public String getAllowUpdtIn() throws Exception {
		return allowUpdtIn;
	}

	public String getScrnId() throws Exception {
		return scrnId;
	}

	public Date getUsrAcsEfctvDt() throws Exception {
		return usrAcsEfctvDt;
	}

	public Date getUsrAcsXpiryDt() throws Exception {
		return usrAcsXpiryDt;
	}

	public void setAcsTpaId(String par_acsTpaId) throws Exception {
		acsTpaId = par_acsTpaId;
	}

	public void setAllowCreatIn(String par_allowCreatIn) throws Exception {
		allowCreatIn = par_allowCreatIn;
	}

	public void setAllowDltIn(String par_allowDltIn) throws Exception {
		allowDltIn = par_allowDltIn;
	}

	public void setAllowReadIn(String par_allowReadIn) throws Exception {
		allowReadIn = par_allowReadIn;
	}

	public void setAllowUpdtIn(String par_allowUpdtIn) throws Exception {
		allowUpdtIn = par_allowUpdtIn;
	}

	public void setScrnId(String par_scrnId) throws Exception {
		scrnId = par_scrnId;
	}

	public void setUsrAcsEfctvDt(Date par_usrAcsEfctvDt) throws Exception {
		usrAcsEfctvDt = par_usrAcsEfctvDt;
	}

	public void setUsrAcsXpiryDt(Date par_usrAcsXpiryDt) throws Exception {
		usrAcsXpiryDt = par_usrAcsXpiryDt;
	}

}
