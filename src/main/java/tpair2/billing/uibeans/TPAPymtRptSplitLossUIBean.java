/*
 * Supplies the option lists for choosing parameters of a TPA payment report. Each populate method
 * asks the PaymentDocumentJoinBean, built on the constructor's connection, for one list and stores
 * it in a field that a getter exposes: the valuation dates, the TPAs for a valuation date, or the
 * TPAs from findTpaForMTH.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.TpaDetails;

import tpair2.cmpcls.grp24.PaymentDocumentJoinBean;

/************************************************************************************
 * Name          :   TPAPymtRptSplitLossUIBean                                       *
 * Description   :   This class is a backing bean to select the parameters for       *
 *                   the TPA Payment Report                                          *
 * Methods       : populateValuations,populateTpa,populateTpaBySrcCd                 *
 ************************************************************************************/
public class TPAPymtRptSplitLossUIBean {

    private Connection theConn;
    private PaymentDocumentJoinBean paymentDocumentJoinBean;
    private java.sql.Date valuationDt;
    private short tpaId;
    private String tpaName;
    /**
     * tpaList and valList are parallel in the single-TPA case: entry i of valList holds the
     * display date for entry i of tpaList.
     */
    ArrayList tpaList;
    ArrayList valList;
    ArrayList valDateList;
    ArrayList mthTpaList;
    ArrayList utcTpaList;

    /** Creates a new instance of TPAPymtRptSplitLossUIBean */
    public TPAPymtRptSplitLossUIBean() {
    }

    public TPAPymtRptSplitLossUIBean(Connection tmpTheConn) throws Exception {
        this.theConn = tmpTheConn;
        paymentDocumentJoinBean = new PaymentDocumentJoinBean(theConn);
    }

    public void populateValuations() throws Exception {
        // valDateList ends up as the list that getValuationDates returns.
        valDateList = new ArrayList();
        setValDateList(paymentDocumentJoinBean.getValuationDates());
    }


    /**
     * tpaId must not be null; "0" selects every TPA through findAllTpa and leaves valList empty,
     * while any other value reads rows from findByTpa.
     */
    public void populateTpa(Date valuationDt, String tpaId, String valDt, String mode) throws Exception {
        ResultSet rs;
        tpaList = new ArrayList();
        valList =new ArrayList();
        if (tpaId.equals("0")) {
            setTpaList(paymentDocumentJoinBean.findAllTpa(valuationDt, mode));
        }else{
            rs =paymentDocumentJoinBean.findByTpa(valuationDt, tpaId,valDt, mode);
            while (rs.next()) {
                TpaDetails tpaDetails = new TpaDetails();
                // Column 1 is the id, padded to text by getTpaIdString; column 2 is the name;
                // column 3 is a date stored in display form.
                tpaDetails.setTpaId(UtilityFunctions.getTpaIdString(rs.getShort(1)));
                tpaDetails.setTpaName(rs.getString(2));
                tpaList.add(tpaDetails);
                valList.add(DateRoutine.getDisplayDate(rs.getDate(3)));
            }
        }
    }

    public void populateTpaBySrcCd() throws Exception {
        mthTpaList = new ArrayList();
        setMthTpaList(paymentDocumentJoinBean.findTpaForMTH());
    }

    public ArrayList getValDateList() {
        return valDateList;
    }

    public void setValDateList(ArrayList valDateList) {
        this.valDateList = valDateList;
    }

    public ArrayList getTpaList() {
        return tpaList;
    }

    public void setTpaList(ArrayList tpaList) {
        this.tpaList = tpaList;
    }

    public ArrayList getMthTpaList() {
        return mthTpaList;
    }

    public ArrayList getUtcTpaList() {
        return utcTpaList;
    }

    public void setMthTpaList(ArrayList mthTpaList) {
        this.mthTpaList = mthTpaList;
    }

    public void setUtcTpaList(ArrayList utcTpaList) {
        this.utcTpaList = utcTpaList;
    }

    public ArrayList getValList() {
        return valList;
    }

    public void setValList(ArrayList valList) {
        this.valList = valList;
    }

}
