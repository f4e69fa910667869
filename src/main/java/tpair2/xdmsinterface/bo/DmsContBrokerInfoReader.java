/*
 * Reads a broker info row by contract number and maps it into a broker ("BRO") account address
 * record. read looks the row up and, when it is found, calls mapAcctAddrVO to fill the single
 * AcctAddrVO that getAcctAddrVO returns. That object is overwritten by each later successful read,
 * and after a miss it still holds the previous contents.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp22.DmsContBrokerInfoBean;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;
import tpair2.entityvo.grp22.DmsContBrokerInfoPK;
import tpair2.entityvo.grp22.DmsContBrokerInfoVO;

public class DmsContBrokerInfoReader {

   private DmsContBrokerInfoPK dmsContBrokerInfoPK = new DmsContBrokerInfoPK();
   private DmsContBrokerInfoVO dmsContBrokerInfoVO;
   private AcctAddrPK acctAddrPK = new AcctAddrPK();
   private AcctAddrVO acctAddrVO = new AcctAddrVO();
   private DmsContBrokerInfoBean dmsContBrokerInfoBean;
   private short quadNo;


   public DmsContBrokerInfoReader(Connection connection) throws Exception {

      dmsContBrokerInfoBean = new DmsContBrokerInfoBean(connection);
   }


   public AcctAddrVO getAcctAddrVO() {

      return acctAddrVO;
   }


   private void mapAcctAddrVO() {

      // Integer division drops the last two digits, so contract 1234567 gives account 12345.
      int acctNo = dmsContBrokerInfoPK.getContractNo() / 100;

      // acctAddrPK

      acctAddrPK.setAcctNo(acctNo);
      acctAddrPK.setAddrTypCd("BRO");
      acctAddrPK.setQuadNo(quadNo);
      acctAddrPK.setAddrSqn((short)1);

      // acctAddrVO

      acctAddrVO.setAcctAddrPK(acctAddrPK);
      acctAddrVO.setAddrCtyNm(dmsContBrokerInfoVO.getCityNm());
      acctAddrVO.setAddrLn1Txt(dmsContBrokerInfoVO.getBrokerNm());

      String stAddr = dmsContBrokerInfoVO.getStreetAddressTx();

      int intAddr = (stAddr.indexOf(",") == -1) ? (stAddr.length() > 34) ? 34 : stAddr.length() : stAddr
            .indexOf(",");

      acctAddrVO.setAddrLn2Txt(stAddr.substring(0, intAddr));
      acctAddrVO.setAddrLn3Txt(stAddr.substring(intAddr, stAddr.length()));

      acctAddrVO.setAddrStCd(dmsContBrokerInfoVO.getStateCd());

      String stAddrZp = dmsContBrokerInfoVO.getZipCd();

      // With no dash the whole value is the zip code. A suffix is taken only when the dash is at
      // position 5, so "12345-6789" gives 12345 and 6789.
      int intAddrZp = (stAddrZp.indexOf("-") == -1) ? stAddrZp.length() : stAddrZp.indexOf("-");

      acctAddrVO.setAddrZpCd(stAddrZp.substring(0, intAddrZp));

      if (stAddrZp.indexOf("-") == 5) {
         // The index steps past the dash so the suffix excludes it.
         intAddrZp++;
         acctAddrVO.setAddrZpSfxCd(stAddrZp.substring(intAddrZp, stAddrZp.length()));
      } else {
         acctAddrVO.setAddrZpSfxCd("");
      }

      if (dmsContBrokerInfoVO.getEmailAddressTx() != null) {
         // The e-mail is cut to 34 characters; null clears the value on the reused object.
         if (dmsContBrokerInfoVO.getEmailAddressTx().length() > 34) {
            acctAddrVO.setCntctEmailId(dmsContBrokerInfoVO.getEmailAddressTx().substring(0, 34));
         } else {
            acctAddrVO.setCntctEmailId(dmsContBrokerInfoVO.getEmailAddressTx());
         }
      } else {
         acctAddrVO.setCntctEmailId(null);
      }

      acctAddrVO.setCntctFaxNo(dmsContBrokerInfoVO.getFaxNo());
      acctAddrVO.setCntctPhoneNo(dmsContBrokerInfoVO.getPhoneNo());
      // Fields with no source column get a single space.
      acctAddrVO.setCntctWebSiteId(" ");
      acctAddrVO.setCntctXtensnNo(" ");
      acctAddrVO.setContactNm(dmsContBrokerInfoVO.getContactNm());
   }


   public boolean read(int contractNo, short newQuadNo) throws Exception {

      // The quad number is kept for mapAcctAddrVO, which builds the address key.
      quadNo = newQuadNo;

      // Read Broker Info

      dmsContBrokerInfoPK.setContractNo(contractNo);

      if (dmsContBrokerInfoBean.findByPrimaryKey(dmsContBrokerInfoPK)) {

         dmsContBrokerInfoVO = dmsContBrokerInfoBean.getDmsContBrokerInfoVO();

         mapAcctAddrVO();

         return true;
      } else
         return false;
   }
}
