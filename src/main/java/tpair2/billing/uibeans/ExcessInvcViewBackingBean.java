/*
 * Loads one excess invoice status row by its six-part key and exposes the row's comments and
 * mismatch reason code and description. It also exposes the user id and time from the linked audit
 * trail row. populate opens a connection, builds the key, finds the row, and resolves the
 * description through the reason cache and the user data through the audit trail bean. It then
 * commits and closes in a finally block. When no row matches, these fields keep their earlier
 * values, which are null on a new bean. A row whose audit trail id has no audit row throws an
 * exception. getUsrTs formats the stored timestamp for display.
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
import tpair1.common.cache.MismatchReasonCache;

import tpair2.cmpcls.grp22.CarsXsIcStsBean;
import tpair2.entityvo.grp22.CarsXsIcStsPK;
import tpair2.entityvo.grp22.CarsXsIcStsVO;

public class ExcessInvcViewBackingBean
{
    private Timestamp userTimeStamp;
    private CarsXsIcStsBean carsXsIcStsBean;
    private CarsXsIcStsVO carsXsIcStsVO;
    private CarsXsIcStsPK carsXsIcStsPK;
    private AuditTrlBean auditTrlBean;
    private TpairUtility util;
    private Connection con;
    private MismatchReasonCache mismatchReasonCache;
    private short tpaId;
    private Date valDt;
    private String clientCd;
    private String branchNo;
    private String caseNo;
    private String carsClaimNo;
    private int auditTrailId;
    private String displayValEfctvDt;
    private String userId;
    private String usrTs;
    private String comments;
    private String carsMismatchRsnCd;
    private String carsMismatchRsnDesc;    
    /**
     * These initializers need a current FacesContext when the bean is constructed.
     */
    private ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
    private HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();

    public void populate(String tpa, String valuationDt , String par_ClientCode , String par_BranchNo , String par_CaseNo , String par_carsClaimNo) throws Exception 
    {       
        externalContext = FacesContext.getCurrentInstance().getExternalContext();
        request = (HttpServletRequest) externalContext.getRequest();
        con = TpairUtility.getUDBConnection();
        try
        {
        carsXsIcStsBean = new CarsXsIcStsBean(con);
        carsXsIcStsVO = new CarsXsIcStsVO();
        carsXsIcStsPK = carsXsIcStsVO.getCarsXsIcStsPK();
        auditTrlBean = new AuditTrlBean();
        auditTrlBean.setConnection(con);
        // Short.parseShort throws on non-numeric text or on values outside the short range, for
        // example 40000.
        tpaId = Short.parseShort(tpa);
        valDt = DateRoutine.getSqlDate(valuationDt);
        clientCd = par_ClientCode;
        // The display date comes from the already converted SQL date, not from the raw string.
        displayValEfctvDt = DateRoutine.getDisplayDate(valDt);
        branchNo = par_BranchNo;
        caseNo = par_CaseNo;
        carsClaimNo = par_carsClaimNo;
        // All six key parts must be set before findActiveRow, because the row is looked up by this
        // composite key.
        carsXsIcStsPK.setTpaId(tpaId);
        carsXsIcStsPK.setValuationEfctvDt(valDt);
        carsXsIcStsPK.setClientCd(clientCd);
        carsXsIcStsPK.setBranchNo(branchNo);
        carsXsIcStsPK.setCaseNo(caseNo);
        carsXsIcStsPK.setCarsClaimNo(carsClaimNo);
        
        if(carsXsIcStsBean.findActiveRow(carsXsIcStsPK))
        {
            // This replaces the locally created VO with the one the bean found.
            carsXsIcStsVO = carsXsIcStsBean.getCarsXsIcStsVO();            
            comments = carsXsIcStsVO.getCommentTx();
            carsMismatchRsnCd = carsXsIcStsVO.getCarsMsmtchRsnCd();
            mismatchReasonCache = MismatchReasonCache.getInstance(con);
            // The code is trimmed before the lookup, and a null code would fail on trim.
            carsMismatchRsnDesc = mismatchReasonCache.getMismatchDesc(carsMismatchRsnCd.trim());
            // findByPrimaryKey looks up the audit row by the id set just before it.
            auditTrlBean.setAuditTrailId(carsXsIcStsBean.getCarsXsIcStsVO().getAuditTrailId());
            if(auditTrlBean.findByPrimaryKey())
            {
                userId = auditTrlBean.getUsrId(); 
                userTimeStamp =auditTrlBean.getUsrTs();               
            }
            else
                throw new Exception("Invalid Audit Trail");  
        }
        // There is no catch block, so any exception reaches the caller after the finally closes
        // the connection.
        con.commit();
        }
        finally
        {
            con.close();
        }
    }    

    /**
     * Nothing is loaded here, and the fields stay empty until populate runs.
     */
    public ExcessInvcViewBackingBean() throws Exception
    {

    }

//  setter/getter functions
    public String getComments()
    {
        return comments;

    }

    public void setComments(String par_comments)
    {
        comments = par_comments;

    }

    public String getCarsMismatchRsnDesc()
    {
        return carsMismatchRsnDesc;

    }

    public void setCarsMismatchRsnDesc(String par_carsMismatchRsnDesc)
    {
        carsMismatchRsnDesc = par_carsMismatchRsnDesc;

    }

    public short getTpaId()
    {
        return tpaId;
    }

    public void setTpaId(short par_tpaId)
    {
        tpaId = par_tpaId;
    }
    
    public Date getValDt()
    {
        return valDt;
    }

    public void setValDt(Date par_valDt)
    {
        valDt = par_valDt;
    }
    
    public String getClientCd()
    {
        return clientCd;
    }

    public void setClientCd(String par_clientCd)
    {
        clientCd = par_clientCd;
    }
    
    public String getBranchNo()
    {
        return branchNo;
    }

    public void setBranchNo(String par_branchNo)
    {
        branchNo = par_branchNo;
    }
    
    public String getCaseNo()
    {
        return caseNo;
    }

    public void setCaseNo(String par_caseNo)
    {
        caseNo = par_caseNo;
    }
    
    public String getCarsClaimNo()
    {
        return carsClaimNo;
    }

    public void setCarsClaimNo(String par_carsClaimNo)
    {
        carsClaimNo = par_carsClaimNo;
    }

    public String getDisplayValEfctvDt()
    {
        return displayValEfctvDt;
    }

    public void setDisplayValEfctvDt(String par_valDt)
    {
        displayValEfctvDt = par_valDt;
    }
    
    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String user_Id)
    {
        userId = user_Id;
    } 
    
    public String getUsrTs()
    {
       // With no timestamp, as before populate or when no row matched, this returns an empty
       // string.
       if(userTimeStamp!=null)
       {
           usrTs = userTimeStamp.toString();
           // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f. The substrings pick month (5-7), day
           // (8-10), year (0-4), hour (11-13) and minute (14-16), giving MM/DD/YYYY HH:MM with the
           // seconds dropped.
           usrTs = usrTs.substring(5,7)+"/"+usrTs.substring(8,10)+"/"+usrTs.substring(0,4)+" "+usrTs.substring(11,13)+":"+usrTs.substring(14,16);
       }
       else
           usrTs="";
       return usrTs;
    }

    public void setUsrTs(String timestamp)
    {
        usrTs = timestamp;
    }

    public String getCarsMismatchRsnCd()
    {
        return carsMismatchRsnCd;
    }

    public void setCarsMismatchRsnCd(String par_CarsMismatchRsnCd)
    {
        carsMismatchRsnCd = par_CarsMismatchRsnCd;
    }

    public int getAuditTrailId()
    {
        return auditTrailId;
    }

    public void setAuditTrailId(int par_AuditTrailId)
    {
        auditTrailId = par_AuditTrailId;
    }
    
    public Timestamp getUserTimeStamp()
    {
        return userTimeStamp;
    }

    public void setUserTimeStamp(Timestamp par_UserTimeStamp)
    {
        userTimeStamp = par_UserTimeStamp;
    }
}
