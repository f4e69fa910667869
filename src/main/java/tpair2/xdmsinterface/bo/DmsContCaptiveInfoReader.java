/*
 * Builds a captive ("CAP") account address key from a contract number and a quad number. read sets
 * the key fields and maps them without any database lookup, so it always returns true. The same
 * AcctAddrVO is reused across calls and returned by getAcctAddrVO.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp22.DmsReprtcJoinAggBean;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;
import tpair2.entityvo.grp22.DmsContInsuredInfoPK;
import tpair2.entityvo.grp22.DmsReprtcVO;

public class DmsContCaptiveInfoReader {

   private DmsContInsuredInfoPK dmsContInsuredInfoPK;
   private DmsReprtcVO dmsReprtcVO;
   private DmsReprtcJoinAggBean dmsReprtcJoinAggBean;
   private AcctAddrPK acctAddrPK = new AcctAddrPK();
   private AcctAddrVO acctAddrVO = new AcctAddrVO();
   private short quadNo;


   public DmsContCaptiveInfoReader(Connection connection) throws Exception {

      dmsReprtcVO = new DmsReprtcVO();

      dmsContInsuredInfoPK = new DmsContInsuredInfoPK();

      dmsReprtcJoinAggBean = new DmsReprtcJoinAggBean(connection);
   }


   public AcctAddrVO getAcctAddrVO() {

      return acctAddrVO;
   }


   private void mapAcctAddrVO() {

      // As in the broker reader, integer division drops the last two digits of the contract
      // number, so 1234567 gives account 12345.
      int acctNo = dmsContInsuredInfoPK.getContractNo() / 100;

      // acctAddrPK

      acctAddrPK.setAcctNo(acctNo);
      acctAddrPK.setAddrTypCd("CAP");
      acctAddrPK.setQuadNo(quadNo);
      acctAddrPK.setAddrSqn((short)1);

      // acctAddrVO

      acctAddrVO.setAcctAddrPK(acctAddrPK);
      // Only these fields and the key are written, so any other field keeps whatever the reused
      // object held before.
      acctAddrVO.setAddrLn1Txt(" ");
      acctAddrVO.setCntctWebSiteId(" ");
      acctAddrVO.setCntctXtensnNo(" ");
   }


   public boolean read(int contractNo, short newQuadNo) throws Exception {

      quadNo = newQuadNo;

      dmsContInsuredInfoPK.setContractNo(contractNo);

      mapAcctAddrVO();
      return true;
   }
}
