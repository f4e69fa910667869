/*
 * Handles the DBCV request history list: it reads the search filters and the pressed navigation
 * button, deletes the requested active TPA/client rows when the button is "Delete Request", works
 * out paging, and fills a DbcvRequestUIBean with the rows for the current page. The paging values
 * go back onto the request as attributes, and the page posts them back on the next navigation. The
 * fields deleteStatus, maxRows and maxReportLines carry values between deleteTpaClient, the paging
 * steps and the attributes set at the end of execute.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.GenerateAuditTrailId;
import tpair1.common.JspPaging;
import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp23.DbcvRqstDtlBean;
import tpair2.entityvo.grp23.DbcvRqstDtlPK;
import tpair2.entityvo.grp23.DbcvRqstDtlVO;
import tpair2.unifiedtable.bo.DbcvRqstDtlUpdateService;
import tpair2.unifiedtable.uibeans.DbcvRequestUIBean;

public class DbcvRqstListCommand extends DbcvCmdProcessor {
    /**
     * Used as the target page for "Bottom" and as the page multiplier for "View All" (11 * 180 =
     * 1980 rows).
     */
    private final int MAX_PAGES = 180;
    private final int PAGE_SIZE = 11;
    private DbcvRqstDtlBean dbcvRqstDtlBean;
    private DbcvRqstDtlVO dbcvRqstDtlVO;
    private DbcvRqstDtlPK dbcvRqstDtlPK;
    /**
     * Number of "tpaId:clientId" entries in the posted message that deleteTpaClient will read.
     */
    int counter = 0;
    String message;
    short cmbTpaId;
    String txtFromDate;
    String txtToDate;
    int maxReportLines = 0;
    int maxRows = 0;
    /**
     * Starts at "N" and becomes "Y" once deleteTpaClient removes a row; the page receives it as
     * the deleteStatus attribute.
     */
    String deleteStatus = "N";

    public String execute(HttpServletRequest request) throws Exception {
        DbcvRequestUIBean dbcvRequestUIBean = new DbcvRequestUIBean(conObj);
        JspPaging jspPaging = new JspPaging();
        dbcvRequestUIBean.setButtonPressed(ServletParametersRead.getParameter(request,"NavButton",true,true,false,null));
        dbcvRequestUIBean.setCmbTpaId(ServletParametersRead.getParameter(request,"cmbTpaId",true,false,false,"0"));
        dbcvRequestUIBean.setTxtFromDate(ServletParametersRead.getParameter(request,"txtFromDate",true,false,false,""));
        dbcvRequestUIBean.setTxtToDate(ServletParametersRead.getParameter(request,"txtToDate",true,false,false,""));
        txtFromDate = dbcvRequestUIBean.getTxtFromDate();
        txtToDate = dbcvRequestUIBean.getTxtToDate();

        // A new search is handled as "Top", so the row count is queried again and the list starts
        // at the first page.
        if (dbcvRequestUIBean.getButtonPressed().equals("Search")) {
            dbcvRequestUIBean.setButtonPressed("Top");
        }
        
        // After the rows are deleted the list is shown again from "Top", so the row and page
        // counts include the removals.
        if (dbcvRequestUIBean.getButtonPressed().equals("Delete Request")) {
            counter = Integer.parseInt(ServletParametersRead.getParameter(request,"counter",true,true,false,"0"));
            message = ServletParametersRead.getParameter(request,"message",true,true,false,null);
            int auditTrail = GenerateAuditTrailId.getAuditTrailId(request, "UNITBL10", conObj);
            deleteTpaClient(message, counter,auditTrail,conObj);
            
            dbcvRequestUIBean.setCmbTpaId(ServletParametersRead.getParameter(request,"cmbTpaId",true,false,false,"0"));
            
            dbcvRequestUIBean.setButtonPressed("Top");
        }
        
        // A TPA id of 0 (the default when no cmbTpaId is posted) means no TPA filter; any other
        // value must parse as a short or this throws.
        cmbTpaId = Short.parseShort(dbcvRequestUIBean.getCmbTpaId());
        jspPaging.setButtonPressed(dbcvRequestUIBean.getButtonPressed());
        jspPaging.setPageSize(PAGE_SIZE);
        
        // Only "Top" queries the row count; the date-only maxRow overload is used when no TPA is
        // selected.
        if (dbcvRequestUIBean.getButtonPressed().equals("Top")) {
            if (cmbTpaId == 0) {
                maxRows = dbcvRequestUIBean.maxRow(txtFromDate, txtToDate);
            } else {
                maxRows = dbcvRequestUIBean.maxRow(cmbTpaId, txtFromDate, txtToDate);
            }
            jspPaging.setMaxRows(maxRows);
            // just to get the clear picture ie, how many pages will be
            if (jspPaging.getMaxRows() % PAGE_SIZE > 0) {
              jspPaging.setMaxPages((jspPaging.getMaxRows() / PAGE_SIZE )+1);
          } else {
              jspPaging.setMaxPages(jspPaging.getMaxRows() / PAGE_SIZE);
          }   
        } else {
            // For every button other than "Top", the row count, page count and current page come
            // from hidden request values instead of a new query.
            jspPaging.setMaxRows(Integer.parseInt(ServletParametersRead.getParameter(request,"maxRows",true,true,false,"0")));
            jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request,"maxPages",true,true,false,"0")));
            jspPaging.setPageNo(Integer.parseInt(ServletParametersRead.getParameter(request,"pageNo",true,true,false,"0")));
            
            if (dbcvRequestUIBean.getButtonPressed().equals("Next")) {
                jspPaging.setGoToPage(jspPaging.getPageNo() + 1);
            }
            
            if (dbcvRequestUIBean.getButtonPressed().equals("Bottom")) {
                // Asks for page MAX_PAGES rather than the computed last page.
                jspPaging.setGoToPage(MAX_PAGES);
            }
            
            if (dbcvRequestUIBean.getButtonPressed().equals("Back")) {
                jspPaging.setGoToPage(jspPaging.getPageNo() - 1);
            }
            
            if (dbcvRequestUIBean.getButtonPressed().equals("View All")) {
                jspPaging.setMaxPages(Integer.parseInt(ServletParametersRead.getParameter(request,"maxPages",true,true,false,"0")));
            }
            
            if (dbcvRequestUIBean.getButtonPressed().equals("Go To Page")) {
                jspPaging.setGoToPage(Integer.parseInt(ServletParametersRead.getParameter(request,"goToPage",true,true,false,"0")));
            }
            

        }        
        // Must run after the button, page size, counts and go-to page are set, because the start
        // row read next comes from this calculation.
        jspPaging.calcValues();
        dbcvRequestUIBean.setMaxRow(maxRows);
        dbcvRequestUIBean.setPageSize(PAGE_SIZE);
        dbcvRequestUIBean.setStartRow(jspPaging.getStartRow());
        
        // "View All" widens the page size to 1980 rows and counts the rows again, so the reported
        // maxRows matches the current filter.
        if (dbcvRequestUIBean.getButtonPressed().equals("View All")) {
            maxReportLines = PAGE_SIZE * MAX_PAGES;
            dbcvRequestUIBean.setPageSize(maxReportLines);
            if (cmbTpaId == 0) {
                maxRows = dbcvRequestUIBean.maxRow(txtFromDate, txtToDate); 
            } else {
                maxRows = dbcvRequestUIBean.maxRow(cmbTpaId, txtFromDate, txtToDate); 
            }
            jspPaging.setMaxRows(maxRows);
            
        }
        
        // Called only after the bean's page size and start row are set for this request.
        dbcvRequestUIBean.populate(cmbTpaId, txtFromDate, txtToDate);
        request.setAttribute("dbcvRequestUIBean",dbcvRequestUIBean);
        request.setAttribute("buttonPressed",dbcvRequestUIBean.getButtonPressed());
        request.setAttribute("deleteStatus",deleteStatus);
        request.setAttribute("PAGE_SIZE",new Integer(PAGE_SIZE));
        request.setAttribute("maxReportLines",String.valueOf(maxReportLines));
        request.setAttribute("pageNo",String.valueOf(jspPaging.getPageNo()));
        request.setAttribute("maxRows",String.valueOf(jspPaging.getMaxRows()));
        request.setAttribute("maxPages",String.valueOf(jspPaging.getMaxPages()));
        request.setAttribute("pageAction",String.valueOf(jspPaging.getPageAction()));
        request.setAttribute("cmbTpaId",dbcvRequestUIBean.getCmbTpaId());
        request.setAttribute("txtFromDate",dbcvRequestUIBean.getTxtFromDate());
        request.setAttribute("txtToDate", dbcvRequestUIBean.getTxtToDate());
        // Resets the session "Counter" to "0" every time the list is shown.
        request.getSession().setAttribute("Counter",Integer.toString(0));
        String delegateFrom=ServletParametersRead.getParameter(request,"delegateFrom",true,false,false,"");
        request.setAttribute("delegateFrom",delegateFrom);
        return "unipolicy/DbcvRequestHistory.jsp";
    }
    
    
     /**
      * Reads counter entries from a message shaped like "12:ABC|7:XY"; with counter 2 this gives
      * (12, "ABC") and (7, "XY"). If counter is larger than the number of entries, nextToken
      * throws and no further entries are processed.
      */
     private void deleteTpaClient(String message, int counter,int auditTrail,Connection con) throws Exception {
          
        StringTokenizer msgInfo = new StringTokenizer(message, "|");
        String msg = null;
        StringTokenizer policyDetermnInfo = null;

        dbcvRqstDtlBean = new DbcvRqstDtlBean(con);
        DbcvRqstDtlUpdateService dbcvRqstDtlUpdateService=new DbcvRqstDtlUpdateService(con,auditTrail);
       
        for (int i = 0; i < counter;i++) {
            msg = msgInfo.nextToken();
        
            policyDetermnInfo = new StringTokenizer(msg, ":");
            short tpaId = Short.parseShort(policyDetermnInfo.nextToken());
            String clientId = String.valueOf(policyDetermnInfo.nextToken());
            // A successful find loads the active row into the bean, and getDbcvRqstDtlVO then
            // returns that row for deletion; pairs with no active row are skipped.
            if(dbcvRqstDtlBean.findActiveTpaClientRow(tpaId,clientId))
            {
              dbcvRqstDtlVO=dbcvRqstDtlBean.getDbcvRqstDtlVO();  
              dbcvRqstDtlUpdateService.delete(dbcvRqstDtlVO);
              deleteStatus = "Y";
            }
           
        }
       
    }
    
    
}
