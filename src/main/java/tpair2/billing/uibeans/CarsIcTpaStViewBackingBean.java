/*
 * Loads one status row for a view page: populate builds a key from a short id and a valuation date
 * and looks up the active row. When the row is found, populate copies its comment text, plus the
 * user id and timestamp from the audit trail record the row points to. The values stay in fields
 * that the page reads through getters, and getUsrTs reformats the timestamp for display. The
 * connection is opened and closed within a single populate call.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairUtility;

import tpair2.cmpcls.grp22.CarsIcTpaStBean;
import tpair2.entityvo.grp22.CarsIcTpaStPK;
import tpair2.entityvo.grp22.CarsIcTpaStVO;

public class CarsIcTpaStViewBackingBean {
	
	private CarsIcTpaStBean  carsIcTpaStBean;
	private CarsIcTpaStVO tableCarsIcTpaStVO;
	private CarsIcTpaStPK carsIcTpaStPK;
	private AuditTrlBean auditTrlBean;
	
	private TpairUtility util;	
	private Connection con;
	private short tpaId;
	private Date valDt;
	private int auditTrailId;
	private String strValEfctvDt;
	private String userId;
	private Timestamp userTimestamp;
	private String usrTs;
	private String comments;
	
	/**
	 * These initializers run at construction, so the bean must be created while a JSF request is
	 * current; populate fetches both again.
	 */
	private ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
	private HttpServletRequest request = (HttpServletRequest)externalContext.getRequest();	

	
	public CarsIcTpaStViewBackingBean() throws Exception {
	}
	
	/**
	 * tpa must parse as a short and valuationDt in the form DateRoutine accepts, or an exception
	 * is thrown before any lookup. The connection is closed whether or not an exception is
	 * thrown.
	 */
	public void populate(String tpa, String valuationDt) throws Exception {

		
		externalContext=FacesContext.getCurrentInstance().getExternalContext();
		request=(HttpServletRequest)externalContext.getRequest();
		con = TpairUtility.getUDBConnection(); 
		try {
		carsIcTpaStBean = new CarsIcTpaStBean(con);
		tableCarsIcTpaStVO = new CarsIcTpaStVO();
		carsIcTpaStPK = tableCarsIcTpaStVO.getCarsIcTpaStPK();
		
		auditTrlBean = new AuditTrlBean();
		auditTrlBean.setConnection(con);
				
		tpaId = Short.parseShort(tpa);
		valDt = DateRoutine.getSqlDate(valuationDt);
		strValEfctvDt=valDt.toString();		
		
		carsIcTpaStPK.setTpaId(tpaId);
		carsIcTpaStPK.setValuationEfctvDt(valDt);
		
		// When no active row exists, comments, userId and userTimestamp keep what they held
		// before, which is null on a new bean.
		if (carsIcTpaStBean.findActiveRow(carsIcTpaStPK)) {
			tableCarsIcTpaStVO = carsIcTpaStBean.getCarsIcTpaStVO();
			comments=tableCarsIcTpaStVO.getCommentTx();
			auditTrlBean.setAuditTrailId( tableCarsIcTpaStVO.getAuditTrailId() );
			// A row whose audit trail id has no audit record is treated as an error, and the
			// exception reaches the caller after the connection is closed.
			if ( !auditTrlBean.findByPrimaryKey() )
				throw new Exception ("Invalid Audit Trail");
			userId=auditTrlBean.getUsrId();
			userTimestamp=auditTrlBean.getUsrTs();
		}	

		} finally {
		closeConnection();		
		}
		
	}	
	
	
    public void closeConnection() throws Exception {	

		// The commit ends the transaction that the lookups ran in before the connection is
		// released.
		if (con != null) {
			con.commit();
			con.close();
		}
	}
	
	public String getComments() {
		return comments;
	}
	
	public void setComments(String par_comments) {
		comments = par_comments;
	}
	
	public short getTpaId() {
		return tpaId;
	}
	
	public void setTpaId(short par_tpaId) {
		tpaId = par_tpaId;
	}
	public Date getValDt() {
		return valDt;
	}
	
	public void setValDt(Date par_valDt) {
		valDt = par_valDt;
	}
	
	public String getStrValEfctvDt() {
		return strValEfctvDt;
	}
	
	public void setStrValEfctvDt(String par_strValEfctvDt) {
		strValEfctvDt = par_strValEfctvDt;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void setUserId(String par_userId) {
		userId = par_userId;
	}
	
	public String getUsrTs() {
		// Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f…, and the substrings pick out month, day,
		// year, hour and minute to give mm/dd/yyyy hh:mm with the seconds dropped; with no
		// timestamp, the page gets an empty string.
		if (userTimestamp!=null){
		usrTs = userTimestamp.toString();
		usrTs = usrTs.substring(5,7)+"/"+usrTs.substring(8,10)+"/"+usrTs.substring(0,4)+" "
						+usrTs.substring(11,13)+":"+usrTs.substring(14,16);
		}
		else 
			usrTs = "";
		return usrTs;
	}
	
	public void setUsrTs(String par_usrTs) {
		usrTs = par_usrTs;
	}
			
}
