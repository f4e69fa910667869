/*
 * Builds one "APD" special-deductible record for a policy from its physical damage rows. The
 * constructor reads, over the second connection, the major class codes eligible for the "APD"/"AL"
 * special deductible. readSplDeduct reads the policy's rows over the first connection, keeps rows
 * whose major class is eligible, and tracks the largest deductible amount among them. If any row
 * matched, it fills the PolMjcDeductblVO that getSplDeductblVO returns, and this object is reused
 * across calls.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;

import tpair2.cmpcls.grp21.MjcSpeclDedctblBean;
import tpair2.cmpcls.grp22.DmsAlPhysicalDmgBean;
import tpair2.entityvo.grp21.PolMjcDeductblPK;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp22.DmsAlPhysicalDmgPK;
import tpair2.entityvo.grp22.DmsAlPhysicalDmgVO;

public class DmsAlPhysicalDmgReader {

    private DmsAlPhysicalDmgVO dmsAlPhysicalDmgVO;
    private PolMjcDeductblVO polMjcDeductblVO = new PolMjcDeductblVO();
    private PolMjcDeductblPK polMjcDeductblPK;
    private DmsAlPhysicalDmgPK dmsAlPhysicalDmgPK;
    private DmsAlPhysicalDmgBean dmsAlPhysicalDmgBean;
    private MjcSpeclDedctblBean mjcSpeclDedctblBean;
    private short dbMjc;
    private double maxInsuredAmt;
    private boolean alPhysicalDmgFound;
    private ArrayList splDeductMjcList;

    private void map() throws Exception {

        // The key comes from the last row read by the loop in readSplDeduct, which may not be the
        // last row that matched.
        dmsAlPhysicalDmgPK = dmsAlPhysicalDmgVO.getDmsAlPhysicalDmgPK();

        polMjcDeductblPK = polMjcDeductblVO.getPolMjcDeductblPK();

        polMjcDeductblPK.setPolicyNo(dmsAlPhysicalDmgPK.getPolicyNo());
        polMjcDeductblPK.setPolicyEfctvDt(dmsAlPhysicalDmgPK.getPolicyEfctvDt());

        // The largest matching deductible becomes the retention amount.
        polMjcDeductblVO.setInsuredRetentnAm(maxInsuredAmt);

        polMjcDeductblVO.getPolMjcDeductblPK().setSplDeductblTypCd("APD");
 
        // populate coverage type based on the deductible amount (G below 1000, otherwise D)
        if (polMjcDeductblVO.getInsuredDeductblAm() < 1000) {
            polMjcDeductblVO.setCoverageTypeCd("G");
        } else {
            polMjcDeductblVO.setCoverageTypeCd("D");
        }

        polMjcDeductblVO.setPolMjcDeductblPK(polMjcDeductblPK);
    }
    
    public DmsAlPhysicalDmgReader(Connection par_connection, Connection par_db2Connection) throws Exception {

        dmsAlPhysicalDmgBean = new DmsAlPhysicalDmgBean(par_connection);

        mjcSpeclDedctblBean = new MjcSpeclDedctblBean(par_db2Connection);

        splDeductMjcList = new ArrayList();

        // The eligible codes are read only once, so one reader does not see later changes to that
        // table.
        mjcSpeclDedctblBean.findMjc("APD", "AL");

        while (mjcSpeclDedctblBean.next()) {
            // Codes are stored as strings and parsed back to shorts in compareSplDedMjc.
            splDeductMjcList.add(Short.toString(mjcSpeclDedctblBean.getMjcSpelDeductblVO().getMjcSpelDeductblPK()
                    .getMjcCd()));
        }
    }

    /**
     * This is a linear scan of the code list; it returns on the first equal code and gives false
     * for an empty list.
     */
    private boolean compareSplDedMjc(int par_majorClassCode) throws Exception {

        dbMjc = 0;

        for (int i = 0; i < splDeductMjcList.size(); i++) {
            dbMjc = Short.parseShort((String) splDeductMjcList.get(i));
            if (dbMjc == par_majorClassCode) {
                return true;
            }
        }

        return false;
    }

    public PolMjcDeductblVO getSplDeductblVO() {

        return polMjcDeductblVO;
    }

    public boolean readSplDeduct(int par_policyNo, Date par_policyEffDt) throws Exception {

        // Both values are reset on each call so that a previous policy's maximum or match does not
        // carry over.
        maxInsuredAmt = 0;

        alPhysicalDmgFound = false;

        dmsAlPhysicalDmgBean.findByPolicy(par_policyNo, par_policyEffDt);

        while (dmsAlPhysicalDmgBean.next()) {
            dmsAlPhysicalDmgVO = dmsAlPhysicalDmgBean.getDmsAlPhysicalDmgVO();
            if (compareSplDedMjc(dmsAlPhysicalDmgVO.getDmsAlPhysicalDmgPK().getMajorClassCd())) {
                // With matching amounts of 500, 2500 and 1000, maxInsuredAmt ends at 2500.
                setMaxInsuredAmt(dmsAlPhysicalDmgVO.getAlPdDedAm());
                alPhysicalDmgFound = true;
            }
        }

        if (alPhysicalDmgFound) {
            map();
            return true;
        }

        return false;
    }

    private void setMaxInsuredAmt(double par_insuredDeductAmt) throws Exception {

        // The value only rises from 0, so if every matched amount is zero or negative, the result
        // stays 0.
        if (par_insuredDeductAmt > maxInsuredAmt) {
            maxInsuredAmt = par_insuredDeductAmt;
        }
    }

}
