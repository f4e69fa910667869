/*
 * Reads cost protection line-of-business rows for a contract through one bean cursor. Both read
 * overloads position the cursor on the first match and hold that row for getDmsCostPrtctnLobVo.
 * getNext advances the same cursor, so it only follows one of the reads. getLobRetnList walks
 * every row of a contract and collects copies of them.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.util.ArrayList;

import tpair2.cmpcls.grp22.DmsCostPrtctnLobBean;
import tpair2.entityvo.grp22.DmsCostPrtctnLobPK;
import tpair2.entityvo.grp22.DmsCostPrtctnLobVO;

public class DmsCostPrtctnLobReader {

    private                 DmsCostPrtctnLobPK dmsCostPrtctnLobPK = new DmsCostPrtctnLobPK();
    private                 DmsCostPrtctnLobVO dmsCostPrtctnLobVO;
    private                 DmsCostPrtctnLobBean dmsCostPrtctnLobBean;
    private                 ArrayList  dmsCostPrtctnLobList;

    public  DmsCostPrtctnLobReader( Connection par_connection ) throws Exception {
        dmsCostPrtctnLobBean = new DmsCostPrtctnLobBean( par_connection );
        dmsCostPrtctnLobList = new ArrayList ();
    }

    /**
     * Opens the cursor over all rows of the contract and holds the first one; returns false when
     * the contract has none.
     */
    public boolean read(int par_contractNo)
        throws Exception {

        dmsCostPrtctnLobBean.findByContract(par_contractNo);
        if (dmsCostPrtctnLobBean.next()) {
            dmsCostPrtctnLobVO = dmsCostPrtctnLobBean.getDmsCostPrtctnLobVO();
            return true;
        }
        return false;

    }

    public DmsCostPrtctnLobVO getDmsCostPrtctnLobVo() {
        return dmsCostPrtctnLobVO;
    }

    /**
     * Advances whichever cursor the last read opened. On false, the held row stays the last one
     * found.
     */
    public boolean getNext()
        throws Exception {

        if (dmsCostPrtctnLobBean.next()) {
            dmsCostPrtctnLobVO = dmsCostPrtctnLobBean.getDmsCostPrtctnLobVO();
            return true;
        }
        return false;
    }


    /**
     * Reuses a single key object, setting all three key parts before each lookup.
     */
    public boolean read(int par_contractNo, String par_lob, String par_retentionTypeCd)
        throws Exception {

        dmsCostPrtctnLobPK.setContractNo(par_contractNo);
        dmsCostPrtctnLobPK.setLineOfBusCd(par_lob);
        dmsCostPrtctnLobPK.setRetentionTypeCd(par_retentionTypeCd);

        dmsCostPrtctnLobBean.findByPrimaryKey(dmsCostPrtctnLobPK);
        if (dmsCostPrtctnLobBean.next()) {
            dmsCostPrtctnLobVO = dmsCostPrtctnLobBean.getDmsCostPrtctnLobVO();
            return true;
        }
        return false;

    }

    /**
     * The same list object is cleared and returned on every call, so a later call empties the list
     * an earlier caller received. Each row is stored via createClone rather than as the held value
     * object.
     */
    public ArrayList getLobRetnList(int par_contractNo)
        throws Exception {

        dmsCostPrtctnLobList.clear();
        dmsCostPrtctnLobBean.findByContract(par_contractNo);
        while (dmsCostPrtctnLobBean.next()) {
            dmsCostPrtctnLobVO = dmsCostPrtctnLobBean.getDmsCostPrtctnLobVO();
            dmsCostPrtctnLobList.add(dmsCostPrtctnLobVO.createClone());
        }
        return dmsCostPrtctnLobList;

    }

}
