/*
 * Looks up a contract's insured-party record and copies it into one "INS" address record, which
 * callers fetch with getAcctAddrVO after read returns true. mapAcctAddrVO reshapes the fields on
 * the way: it derives the account number from the contract number, splits the street address over
 * two lines, splits the zip code, and cuts the email to 34 characters. The address record is
 * created once and overwritten on each read, so a failed read leaves the last mapped values in
 * place.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;

import tpair2.cmpcls.grp22.DmsContInsuredInfoBean;
import tpair2.entityvo.grp21.AcctAddrPK;
import tpair2.entityvo.grp21.AcctAddrVO;
import tpair2.entityvo.grp22.DmsContInsuredInfoPK;
import tpair2.entityvo.grp22.DmsContInsuredInfoVO;

public class DmsContInsuredInfoReader {

	private DmsContInsuredInfoPK dmsContInsuredInfoPK = new DmsContInsuredInfoPK();
	private DmsContInsuredInfoVO dmsContInsuredInfoVO;
	private AcctAddrPK acctAddrPK = new AcctAddrPK();
	private AcctAddrVO acctAddrVO = new AcctAddrVO();
	private DmsContInsuredInfoBean dmsContInsuredInfoBean;
	private short quadNo;

	public DmsContInsuredInfoReader(Connection connSql) throws Exception {

		dmsContInsuredInfoBean = new DmsContInsuredInfoBean(connSql);

	}

	public AcctAddrVO getAcctAddrVO() {
		return acctAddrVO;
	}

	private void mapAcctAddrVO() {
		// Integer division drops the last two digits, so contract 1234567 maps to account 12345.
		int acctNo = dmsContInsuredInfoPK.getContractNo() / 100;
		acctAddrPK.setAcctNo(acctNo);
		acctAddrPK.setAddrTypCd("INS");
		acctAddrPK.setQuadNo(quadNo);
		acctAddrPK.setAddrSqn((short) 1);
		acctAddrVO.setAcctAddrPK(acctAddrPK);

		acctAddrVO.setAddrCtyNm(dmsContInsuredInfoVO.getCityNm());
		acctAddrVO.setAddrLn1Txt(dmsContInsuredInfoVO.getInsuredNm());

		String stAddr = dmsContInsuredInfoVO.getStreetAddressTx();
		int intAddr = (stAddr.indexOf(",") == -1) ? ((stAddr.length() > 34) ? 34 : stAddr.length()) : stAddr
				.indexOf(",");
		acctAddrVO.setAddrLn2Txt(stAddr.substring(0, intAddr));
		acctAddrVO.setAddrLn3Txt(stAddr.substring(intAddr, stAddr.length()));

		acctAddrVO.setAddrStCd(dmsContInsuredInfoVO.getStateCd());

		String stAddrZp = dmsContInsuredInfoVO.getZipCd();
		// Without a dash the whole zip code is kept.
		int intAddrZp = (stAddrZp.indexOf("-") == -1) ? 0 : stAddrZp.indexOf("-");
		acctAddrVO.setAddrZpCd((stAddrZp.indexOf("-") == -1) ? stAddrZp : stAddrZp.substring(0, intAddrZp));
		// Only a dash at index 5 yields a suffix: "12345-6789" gives zip "12345" and suffix
		// "6789", while "1234-56" gives zip "1234" and an empty suffix.
		if (intAddrZp == 5) {
			intAddrZp++;
			acctAddrVO.setAddrZpSfxCd(stAddrZp.substring(intAddrZp, stAddrZp.length()));
		} else {
			acctAddrVO.setAddrZpSfxCd("");
		}

		// A null email clears whatever value the shared record held from an earlier read.
		if (dmsContInsuredInfoVO.getEmailAddressTx() != null) {
			if (dmsContInsuredInfoVO.getEmailAddressTx().length() > 34) {
				acctAddrVO.setCntctEmailId(dmsContInsuredInfoVO.getEmailAddressTx().substring(0, 34));
			} else {
				acctAddrVO.setCntctEmailId(dmsContInsuredInfoVO.getEmailAddressTx());
			}
		} else {
			acctAddrVO.setCntctEmailId(null);
		}

		acctAddrVO.setCntctFaxNo(dmsContInsuredInfoVO.getFaxNo());
		acctAddrVO.setCntctPhoneNo(dmsContInsuredInfoVO.getPhoneNo());
		acctAddrVO.setCntctWebSiteId(" ");
		acctAddrVO.setCntctXtensnNo(" ");
		acctAddrVO.setContactNm(dmsContInsuredInfoVO.getContactNm());
	}

	public boolean read(int contractNo, short newQuadNo) throws Exception {
		// Stored before the lookup because mapAcctAddrVO copies it into the address key.
		quadNo = newQuadNo;
		dmsContInsuredInfoPK.setContractNo(contractNo);
		if (dmsContInsuredInfoBean.findByPrimaryKey(dmsContInsuredInfoPK)) {
			dmsContInsuredInfoVO = dmsContInsuredInfoBean.getDmsContInsuredInfoVO();
			mapAcctAddrVO();
			return true;
		} else {
			return false;
		}

	}

}
