/*
 * Prepares the audit-file selection screen for one TPA. It reads the TPA id from "param" and an
 * effective date from the request. It then loads the TPA's audit-file list, the TPA name and the
 * input status codes over the command's database connection and stores them as request attributes
 * for the returned JSP.
 */
package tpair1.transfer.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp1.TpaAuditDifrncBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.DateRoutine;
import tpair1.common.InternalCodes;
import tpair1.common.ServletParametersRead;
import tpair1.transfer.bo.AuditFileListQuery;
import tpair1.transfer.bo.AuditFileListQueryData;

public class AuditFileSelectCommand extends TransferCommandProcessor
{
	/**
	 * The same screen id is used by the other selection commands in this package.
	 */
	private final String screenId = "TRNSFR01";
	private TpaInputBean theTpaInputBean;
	private TpaAuditDifrncBean theTpaAuditDifrncBean;

	@Override
	public String getScreenId()
	{
		return screenId;
	}
	
	public String execute(HttpServletRequest request)
	throws Exception
	{
		String param = "";
		String effectiveDate = "";
		String lastUsedAuditFileName;
		String fromTpaName = "";
		int    lastUsedAuditSqnNo = 0;

		// "param" carries the TPA id and is parsed as a short twice below; a non-numeric value
		// throws NumberFormatException out of execute.
		param = ServletParametersRead.getParameter(request,"param",true,true,true,null);
		effectiveDate = ServletParametersRead.getParameter(request,"effectiveDate",true,true,true,null);
		// The last-used audit values are always 0 and the fixed text; nothing here looks them up.
		lastUsedAuditSqnNo = 0;
		lastUsedAuditFileName = "No last Used Audit File Name";
		
		InternalCodes inputStatusCodes = new InternalCodes();
		AuditFileListQuery theAuditFileListQuery = null;
		AuditFileListQueryData theAuditFileListQueryData = null;
		
		theAuditFileListQuery = new AuditFileListQuery();
		theAuditFileListQueryData = new AuditFileListQueryData();
		theAuditFileListQuery.setConnection(super.getDbConnection());
		theAuditFileListQuery.setTpaId(Short.parseShort(param));
		theAuditFileListQueryData = theAuditFileListQuery.retrieve();
		
		TpaBean theTpaBean = new TpaBean();
		theTpaBean.setConnection(super.getDbConnection());
		theTpaBean.setTpaId(Short.parseShort(param));
		// The TPA name stays empty when no TPA row matches the id.
		if (theTpaBean.findByPrimaryKey())
			fromTpaName = theTpaBean.getTpaNm();
		theTpaBean = null;
		
		inputStatusCodes.setConnection(super.getDbConnection());
		inputStatusCodes.getInputStatusCodes();
				
		request.setAttribute("theAuditFileListQueryData",theAuditFileListQueryData);
		request.setAttribute("lastUsedAuditSqnNo",String.valueOf(lastUsedAuditSqnNo));
		request.setAttribute("lastUsedAuditFileName",lastUsedAuditFileName);
		request.setAttribute("inputStatusCodes",inputStatusCodes);
		request.setAttribute("tpaId",param);
		request.setAttribute("tpaName",fromTpaName);
		// The effective date is converted from the request string to a date and then to an SQL
		// date before it is stored.
		request.setAttribute("effectiveDate",DateRoutine.getSqlDate(DateRoutine.getStringDate(effectiveDate)));
		
		return "transfer/trns_auditFileSelect.jsp";
	}
}
