/*
 * Gathers the buyout line-of-business amounts and the user comment of one contract for display.
 * Either populate stores the contract keys and opens a query on CntrctBuyoutLobBean, and
 * hasMoreElements and next then step through it. next copies each row's capped and gross amounts
 * and adds them into two running totals that nothing in the class sets back to zero.
 * populateToBeDisplayedLobs runs its own contract query and lists which of seven fixed line codes
 * have no row. populateForComments loads the active comment plus the user id and time from its
 * audit trail row.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.AuditTrlBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;

import tpair2.cmpcls.grp21.CntrctBuyoutLobBean;
import tpair2.cmpcls.grp21.CntrctUserComntBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.CntrctBuyoutLobPK;
import tpair2.entityvo.grp21.CntrctBuyoutLobVO;
import tpair2.entityvo.grp21.CntrctUserComntVO;

/**
 *
 *This class structures the Buyout Financial information.
 */
public class CntrctBuyoutFinclUiBean {

  /**
   * Grouping pattern with no fraction digits, handed to getFormattedString by every Disp amount
   * getter.
   */
  private final String AMOUNTFORMAT = "#,###,###,###,##0";
  private CntrctBuyoutLobBean   cntrctBuyoutLobBean;
  private PolicyGroupBean       policyGroupBean;
  private CntrctUserComntBean   cntrctUserComntBean;
  private AuditTrlBean          auditTrlBean;
  private CntrctBuyoutLobPK     cntrctBuyoutLobPK;
  private CntrctBuyoutLobVO     cntrctBuyoutLobVO;
  private CntrctUserComntVO     cntrctUserComntVO;
  /**
   * Sums over every row read by next on this instance; nothing resets them between queries.
   */
  private double                totalItdCappedAmt;
  private double                totalItdGrossAmt;
  private double                itdGrossAmt;
  private double                itdCappedAmt;
  private int                   assignedLobSize;
  private int                   coveredLobSize;
  private int                   contractNo;
  private boolean               addModeFlag;
  private boolean               lobFlag;
  private boolean               lobExist;
  /**
   * Whole-number copies made by next with longValue, which drops the fraction toward zero, e.g.
   * 1234.99 becomes 1234; the setters can overwrite them.
   */
  private long                  itdCappedAmtLong;
  private long                  itdGrossAmtLong;
  private String                lobCd;
  private String                commentTx;
  private String                itdCappedAmtStr;
  private String                itdGrossAmtStr;
  private String                userId;
  private String                userTs;
  private ListIterator          lobCdIterator;
  private ArrayList             assignedLobList;
  private ArrayList             coveredLobList;
  private ArrayList             toBeDispLobList;
  private Date                  contractEffDt;
  private Timestamp             userTimeStamp;



    /**
     * The audit bean gets its connection through a setter rather than its constructor; the three
     * lists start empty here.
     */
    public CntrctBuyoutFinclUiBean(Connection par_connection) throws Exception{

        cntrctBuyoutLobBean   = new CntrctBuyoutLobBean(par_connection);
        cntrctUserComntBean   = new CntrctUserComntBean(par_connection);
        policyGroupBean       = new PolicyGroupBean(par_connection);
        auditTrlBean          = new AuditTrlBean();
        auditTrlBean.setConnection(par_connection);
        assignedLobList       = new ArrayList();
        coveredLobList        = new ArrayList();
        toBeDispLobList       = new ArrayList();
    }

    /**
     * Leaves the beans and lists null, so the query, list and comment methods throw
     * NullPointerException on an instance built this way.
     */
    public CntrctBuyoutFinclUiBean() {

    }
    public Date getContractEfctvDate() {
        return this.contractEffDt;
    }

    public int getContractNo() {
        return contractNo;
    }

    public String getDispContractEfctvDt() {
        return DateRoutine.getDisplayDate(contractEffDt);
    }

    public String getDispContractNo() {
        return UtilityFunctions.padContractNo(contractNo);
    }

    public String getDispItdCappedAmt() {
        // An exact zero gives an empty string instead of formatted zero; any other value is passed
        // as Double.toString text, e.g. "1500.0".
        if (itdCappedAmt != 0){
           return UtilityFunctions.getFormattedString(Double.toString(itdCappedAmt),AMOUNTFORMAT );
        }else{
           return "";
        }
    }

    public String getDispItdGrossAmt() {
        if (itdGrossAmt != 0){
           return UtilityFunctions.getFormattedString(Double.toString(itdGrossAmt),AMOUNTFORMAT );
        }else{
           return "";
        }
    }



    public String getDispTotalItdCappedAmt() {
        if (totalItdCappedAmt != 0){
            return UtilityFunctions.getFormattedString(Double.toString(totalItdCappedAmt),AMOUNTFORMAT );
        }else{
            return "";
        }
    }

    public String getDispTotalItdGrossAmt() {
        if (totalItdGrossAmt != 0){
            return UtilityFunctions.getFormattedString(Double.toString(totalItdGrossAmt),AMOUNTFORMAT );
        }else{
            return "";
        }

    }

    public double getItdCappedAmt() {
        return itdCappedAmt;
    }

    public double getItdGrossAmt() {
        return itdGrossAmt;
    }

    public String getLobCd() {
        return lobCd;
    }

    /**
     * The iterator works on the list itself, so remove or set through it change toBeDispLobList.
     */
    public ListIterator getToBeDispLobList() {
        return toBeDispLobList.listIterator();
    }

    public double getTotalCappedAmount() {
        return totalItdCappedAmt;
    }

    public double getTotalGrossAmount() {
        return totalItdGrossAmt;
    }


    /**
     * Advances the cursor that populate opened; next then reads the row it left current.
     */
    public boolean hasMoreElements() throws Exception {
        return cntrctBuyoutLobBean.next();

    }

    public boolean isAddModeFlag() {
        return addModeFlag;
    }

    public boolean isLobExist(){

       return lobExist;
    }

    /**
     * Call only after hasMoreElements returned true; the amounts added to the totals come from the
     * current row.
     */
    public void next() throws Exception{

        cntrctBuyoutLobVO       = cntrctBuyoutLobBean.getCntrctBuyoutLobVO();
        lobCd                   = cntrctBuyoutLobVO.getCntrctBuyoutLobPK().getLobCd();
        itdCappedAmt            = cntrctBuyoutLobVO.getItdCappedAm();
        itdCappedAmtLong        = new Double(itdCappedAmt).longValue();
        itdGrossAmt             = cntrctBuyoutLobVO.getItdGrossAm();
        itdGrossAmtLong         = new Double(itdGrossAmt).longValue();
        totalItdCappedAmt = totalItdCappedAmt + itdCappedAmt ;
        totalItdGrossAmt  = totalItdGrossAmt + itdGrossAmt ;

    }

    public void populate(int par_contractNo, Date par_contractEffDt) throws Exception{
            contractNo    = par_contractNo;
            contractEffDt = par_contractEffDt;
            // The result of findActiveRow is not used; rows are reached only through
            // hasMoreElements.
            cntrctBuyoutLobBean.findActiveRow(contractNo,contractEffDt);


    }


    public void populate(int par_contractNo, Date  par_contractEffDt, String par_lobCd) throws Exception{
            contractNo    = par_contractNo;
            contractEffDt = par_contractEffDt;
            lobCd         = par_lobCd;
            cntrctBuyoutLobBean.findActiveRowByLob(contractNo,contractEffDt,lobCd);
    }

    private void populateAssignedLobs() throws Exception{
        // Reuses cntrctBuyoutLobBean, so this replaces any cursor opened by populate and reads it
        // to the end.
        cntrctBuyoutLobBean.findActiveRow(contractNo,contractEffDt);

        while (cntrctBuyoutLobBean.next()){
            cntrctBuyoutLobVO       = cntrctBuyoutLobBean.getCntrctBuyoutLobVO();
            cntrctBuyoutLobPK       = cntrctBuyoutLobVO.getCntrctBuyoutLobPK();
            // Trimmed so padded codes match the plain codes of the covered list; lobCd ends
            // holding the last code read.
            lobCd              = cntrctBuyoutLobPK.getLobCd().trim() ;
            assignedLobList.add(lobCd);
        }


    }

    /**
     * Appends on every call, as populateAssignedLobs does, so a second populateToBeDisplayedLobs
     * call doubles both lists and toBeDispLobList.
     */
    private void populateCoveredLobs() throws Exception{

        coveredLobList.add("AL");
        coveredLobList.add("GL");
        coveredLobList.add("WC");
        coveredLobList.add("PL");
        coveredLobList.add("IM");
        coveredLobList.add("ML");
        coveredLobList.add("PR");
    }


    public void populateToBeDisplayedLobs() throws Exception{
        // Stays false when every covered code already has a row.
        lobExist = false;
        populateCoveredLobs();
        populateAssignedLobs();

        coveredLobSize = coveredLobList.size();
        assignedLobSize = assignedLobList.size();

        // Covered LOBs not yet assigned to the contract are offered for display
        for(int i = 0 ; i < coveredLobSize ; i++){
            // With assigned codes GL and WC, the loop keeps AL, PL, IM, ML and PR and sets
            // lobExist to true.
            for (int j = 0 ; j < assignedLobSize ; j++){
                lobFlag = false;
                if (coveredLobList.get(i).equals(assignedLobList.get(j))){
                   lobFlag = true;
                   break;
                }
            }
            // lobFlag is true only when the inner loop found this covered code among the assigned
            // codes.
            if (lobFlag == false){
               toBeDispLobList.add(coveredLobList.get(i));
               lobExist = true;
            }
        }
    }

    public void setAddModeFlag(boolean par_addModeFlag) {
        addModeFlag = par_addModeFlag;
    }

    public void setContractEfctvDate(Date par_contractEffDate) {
        contractEffDt = par_contractEffDate;
    }

    public void setContractNo(int par_contractNo) {
        contractNo = par_contractNo;
    }


    public void setLobCd(String par_lobCd) {
        lobCd = par_lobCd;
    }


    /**
     * Null, the value before a comment is found, comes back as an empty string.
     */
    public String getCommentTx(){

        if (this.commentTx != null){
            return this.commentTx;
        }else{
            return "";
        }
    }
    /**
     * Returns the truncated copy made by next, or whatever the setter stored last.
     */
    public long getLongItdCappedAmt(){
        return itdCappedAmtLong;
    }

    public long getLongItdGrossAmt(){
        return itdGrossAmtLong ;
    }
    public void setLongItdCappedAmt(long par_LongItdCappedAmt){
        itdCappedAmtLong = par_LongItdCappedAmt;
    }
    public void setLongItdGrossAmt(long par_LongItdGrossAmt){
        itdGrossAmtLong = par_LongItdGrossAmt;
    }
    public String getUsrId()  throws SQLException    {
        if (this.userId != null){
            return this.userId;
        }else{
            return "";
        }
    }
    public String getUsrTs(){
        if (this.userTs != null){
            return this.userTs;
        }else{
            return "";
        }
    }


    /**
     * When no active comment is found, commentTx, userId and userTs keep their earlier values,
     * which are null on a new instance.
     */
    public void populateForComments(int par_contractNo, Date par_contractEffDt) throws Exception{
        contractNo    = par_contractNo;
        contractEffDt = par_contractEffDt;

        if (cntrctUserComntBean.findActiveRow(contractNo,contractEffDt)){
          cntrctUserComntVO          = cntrctUserComntBean.getCntrctUserComntVO();
          commentTx                  = cntrctUserComntVO.getCommentTx();

          // The comment row carries the audit trail id, which leads to the user id and timestamp.
          auditTrlBean.setAuditTrailId(cntrctUserComntVO.getAuditTrailId());
          auditTrlBean.findByPrimaryKey();
          userId = auditTrlBean.getUsrId();
          userTimeStamp = auditTrlBean.getUsrTs();
          // Reformat the timestamp as MM/dd/yyyy HH:mm
          userTs = userTimeStamp.toString();
          // Timestamp.toString gives the form yyyy-mm-dd hh:mm:ss.fffffffff, so characters 5 to 7
          // are the month, 8 to 10 the day, 0 to 4 the year, 11 to 13 the hour and 14 to 16 the
          // minute.
          userTs = userTs.substring(5,7) + "/" + userTs.substring(8,10) + "/" +
                   userTs.substring(0,4) + " " + userTs.substring(11,13) + ":"  + userTs.substring(14,16);
        }

    }

}
