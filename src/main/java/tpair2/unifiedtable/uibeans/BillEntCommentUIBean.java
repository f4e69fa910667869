package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp8.AuditTrlBean;

import tpair2.cmpcls.grp21.BillEntUserCommentBean;
import tpair2.entityvo.grp21.BillEntUserCommentVO;

public class BillEntCommentUIBean {
	
	private int billEntNo;
	private String commentTx;
	private Connection theConn;
    BillEntUserCommentBean billEntUserCommentBean;
    BillEntUserCommentVO billEntUserCommentVO;
    private AuditTrlBean auditTrlBean;
    
    Timestamp userTimeStamp;
	public BillEntCommentUIBean(){
		
	}
	/**
	 * The comment bean and a blank value object are created here. Until populate finds a row, the
	 * bill entity number stays 0.
	 */
	public BillEntCommentUIBean(int par_billEntNo,Connection tmpTheConn) throws Exception{
		theConn = tmpTheConn;
		billEntNo = par_billEntNo;
	    
		billEntUserCommentBean = new BillEntUserCommentBean(theConn);
		billEntUserCommentVO = new BillEntUserCommentVO();
		
		auditTrlBean = new  AuditTrlBean();
		
	}
	
	/**
	 * @return the commentTx
	 */
	public String getCommentTx() {
		
		// Runs the query again on each call. Any exception is dropped, so the caller gets the
		// comment from an earlier read, or "".
		try{
			commentTx = populate();
		}catch(Exception e){
			
		}
		if(commentTx != null)
		return commentTx;
		else 
			
		return "";
	}
	
	/**
	 * @return the billEntNo
	 */
	public int getBillEntNo() {
		return billEntNo;
	}
	/**
	 * Returns "" until populate has loaded a row, because an empty value object reports bill
	 * entity number 0. The call also stores the audit timestamp that getUsrTs reads; getUsrTs calls
	 * it itself when that timestamp has not been read yet.
	 */
	public String getUsrId() throws SQLException{
		
		String userId = "";
		if (billEntUserCommentVO.getBillEntNo() ==0){
			return userId;
		}
		
		auditTrlBean.setConnection(theConn);
		auditTrlBean.setAuditTrailId(billEntUserCommentVO.getAuditTrailId());
		auditTrlBean.findByPrimaryKey();

		userId = auditTrlBean.getUsrId();
		userTimeStamp = auditTrlBean.getUsrTs();		
		return userId;
	}//getUsrId
	
	public String populate() throws Exception{
		
		if(billEntUserCommentBean.findActiveRow(billEntNo)){
			billEntUserCommentVO = billEntUserCommentBean.getBillEntUserCommentVO();
			
			commentTx = billEntUserCommentVO.getCommentTx();
			
			}

		
		return commentTx;
		
	}
	/**
	 * Timestamp.toString gives year-month-day hour:minute:second text. The substrings pick month
	 * (5-7), day (8-10), year (0-4), hour (11-13) and minute (14-16) to build MM/dd/yyyy HH:mm.
	 */
	public String getUsrTs() throws SQLException{
		
		String userTs = "";
		if (billEntUserCommentVO.getBillEntNo() ==0){
			return userTs;
		}
		if (userTimeStamp == null){
			getUsrId();
		}
		userTs = userTimeStamp.toString();
		// MM/dd/yyyy HH:mm
		return (userTs.substring(5,7)+"/"+userTs.substring(8,10)
        		+"/"+userTs.substring(0,4)+" "+userTs.substring(11,13)
        		+":"+userTs.substring(14,16));
	
	}//getUsrTs

	
}//BillEntCommentUIBean
