package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

import tpair1.cmpcls.grp8.AuditTrlBean;

import tpair2.cmpcls.grp21.PolUserCommentBean;
import tpair2.entityvo.grp21.PolUserCommentVO;

public class CommentUIBean {
        private int                     policyNo;
        private Date                    policyEffDate;
        private String                  commentTx;
        private Connection              theConn;
        PolUserCommentBean          polUserCommentBean;

        PolUserCommentVO		polUserCommentVO;
        private AuditTrlBean auditTrlBean;
        Timestamp userTimeStamp ;

public CommentUIBean(){
}
//Constructor
public CommentUIBean(int par_policyNo, Date par_policyEfctvDt, Connection tmpTheConn)throws Exception{
    theConn = tmpTheConn;
    policyNo = par_policyNo;
    policyEffDate = par_policyEfctvDt;
    polUserCommentBean = new PolUserCommentBean(theConn);
    polUserCommentVO = new PolUserCommentVO();
    auditTrlBean = new AuditTrlBean();
}
public String getCommentTx(){
    if (commentTx != null){
        return commentTx;
    }else{
        return "";
    }
}
public Date getPolicyEfctvDate() {
    return policyEffDate;
}
public int getPolicyNo() {
    return policyNo;
}
/**
 * Besides returning the user id, this loads the timestamp that getUsrTs formats; getUsrTs calls it
 * itself when that timestamp has not been loaded yet.
 */
public String getUsrId() throws SQLException
{
    String userId = "";

    // Policy number 0 marks the blank object built in the constructor, meaning no active comment
    // was found.
    if (polUserCommentVO.getPolicyNo() != 0){
        auditTrlBean.setConnection(theConn);
        auditTrlBean.setAuditTrailId(polUserCommentVO.getAuditTrailId());
        auditTrlBean.findByPrimaryKey();
        userId = auditTrlBean.getUsrId();

        userTimeStamp = auditTrlBean.getUsrTs();
        return userId;
    }else{
        return userId;
    }
}
public void populate() throws Exception{
    if (polUserCommentBean.findActiveRow(policyNo,policyEffDate)){
        polUserCommentVO = polUserCommentBean.getPolUserCommentVO();
    }
    // When no row is found this reads the comment from the blank object, so the comment is
    // whatever that object holds by default.
    this.commentTx = polUserCommentVO.getCommentTx();
}

public String getUsrTs() throws SQLException{

        String userTs = "";
    // If getUsrId has not been called yet for a found comment, it is called here to load
    // userTimeStamp.
    if (polUserCommentVO.getPolicyNo() != 0){
        if (userTimeStamp == null){
            getUsrId();
        }
        // Reformat the timestamp loaded by getUsrId as MM/dd/yyyy HH:mm
        userTs = userTimeStamp.toString();
        userTs = userTs.substring(5,7) + "/" + userTs.substring(8,10) + "/" + userTs.substring(0,4) + " " + userTs.substring(11,13) + ":"  + userTs.substring(14,16);
        return userTs;
    }else{
        return userTs;
    }
    }
}
