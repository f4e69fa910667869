/*
 * Serves the loss advance log screen. Once performUserAccess approves LOSS_ADVANCE_LOG, it copies
 * the user's create and update rights, the report URL, the mode and each posted field into one
 * LossAdvCommandParm. It then runs the command named by the command parameter and forwards to the
 * page that command returns through the JspName attribute. Blank text fields become null and blank
 * numbers become zero through value, and blank dates become null through date. A malformed number,
 * date or timestamp throws and, like any other failure, ends on displayErrorJSP.
 */
package tpair2.billing.servlets;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ScreenIDConstants;
import tpair1.common.SuperServlet;
import tpair1.common.UserAccess;
import tpair1.common.structures.LossAdvCommandParm;

/**
 * Loss advance log and detail: loads tpair2.billing.servlets.<command>Command (LossAdvLog,
 * LossAdvDetail) and hands it a LossAdvCommandParm filled from the request parameters of the same
 * names as its properties. Dates are posted as MM/DD/YYYY, txnEntryTs as yyyy-mm-dd hh:mm:ss.f.
 */
public class LossAdvServlet extends SuperServlet
{
    @Override
    public void performTask (HttpServletRequest request,HttpServletResponse response)
    {
        Connection conObj = null;
        try
        {
            conObj = super.connTask();
            String command = super.getParameter(request,"command",true,false,true,"");
            // Resolved as tpair2.billing.servlets.<command>Command before the access check, so
            // LossAdvDetail loads LossAdvDetailCommand.
            LossAdvCommand cmd = (LossAdvCommand)Class.forName("tpair2.billing.servlets."+command+"Command").newInstance();
            UserAccess useraccess = new UserAccess();
            useraccess.setScreenId ( ScreenIDConstants.LOSS_ADVANCE_LOG );
            if (super.performUserAccess(request, response, useraccess, conObj))
            {
                LossAdvCommandParm parm = new LossAdvCommandParm();
                parm.setConnection(conObj);
                parm.setReportURL(super.reportUrl);
                parm.setIsCreateAllowed(useraccess.isAllowCreate());
                parm.setIsChangeAllowed(useraccess.isAllowUpdate());
                parm.setMode(super.getParameter(request,"mode",true,false,false,"View"));
                // A blank tpaId parses the default "0" as 0; a value outside -32768..32767 throws
                // NumberFormatException.
                parm.setTpaId(Short.parseShort(value(request,"tpaId","0")));
                parm.setTpaName(value(request,"tpaName",null));
                parm.setClientCd(value(request,"clientCd",null));
                parm.setBranchNo(value(request,"branchNo",null));
                parm.setCaseNo(value(request,"caseNo",null));
                parm.setCaseSymbolNo(Short.parseShort(value(request,"caseSymbolNo","0")));
                parm.setSymbolCreateDt(date(request,"symbolCreateDt"));
                parm.setFinclValtnEffDate(date(request,"finclValtnEffDate"));
                String txnEntryTs = value(request,"txnEntryTs",null);
                // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f] form, so a value in the
                // MM/DD/YYYY form the dates use throws IllegalArgumentException.
                parm.setTxnEntryTs(txnEntryTs == null ? null : Timestamp.valueOf(txnEntryTs));
                parm.setContractNo(Integer.parseInt(value(request,"contractNo","0")));
                parm.setCurrentStatus(value(request,"currentStatus",null));
                parm.setStatusDate(date(request,"statusDate"));
                parm.setClrdByValtnDt(date(request,"clrdByValtnDt"));
                parm.setLossAdvAmount(Double.parseDouble(value(request,"lossAdvAmount","0")));
                parm.setAlaeAdvAmount(Double.parseDouble(value(request,"alaeAdvAmount","0")));
                parm.setTpaInvId(value(request,"tpaInvId",null));
                parm.setTpaInvDate(date(request,"tpaInvDate"));
                parm.setTpaPaidToDt(date(request,"tpaPaidToDt"));
                // A blank revisedInvInd is stored as N, not null.
                parm.setRevisedInvInd(value(request,"revisedInvInd","N"));
                // Only a Save press gets an audit trail id; the mode parameter plays no part in
                // that choice.
                if (super.getParameter(request,"NavButton",true,false,false,"").equals("Save"))
                    parm.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, ScreenIDConstants.LOSS_ADVANCE_LOG, conObj));
                cmd.setLossAdvCommandParm(parm);
                request.setAttribute("JspName", cmd.execute(request));
                super.callJSP(request, response, conObj);
            }
        }
        catch(Exception theException)
        {
            super.displayErrorJSP(request,response,theException,conObj);
        }
    }

    /** The trimmed parameter, or defaultValue when it is missing or blank. */
    private String value(HttpServletRequest request, String name, String defaultValue) throws Exception
    {
        // The trim runs before the blank test, so a value of only spaces also falls back to
        // defaultValue, and a padded one such as " 12 " is returned as 12.
        String value = super.getParameter(request,name,true,false,false,"").trim();
        return value.equals("") ? defaultValue : value;
    }

    /** A MM/DD/YYYY parameter as a date; null when blank. */
    private Date date(HttpServletRequest request, String name) throws Exception
    {
        String value = value(request,name,null);
        // The text goes through DateRoutine.getStringDate and then getSqlDate; a blank field
        // returns null without calling either.
        return value == null ? null : DateRoutine.getSqlDate(DateRoutine.getStringDate(value));
    }
}
