/*
 * Decides whether two account addresses match by comparing twelve address and contact fields
 * pairwise after trimming both sides. The comparison is case-sensitive, and every field must be
 * equal for a true result.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.AcctAddrVO;

/**
 * B/O class AccountAddrComparator
 */

public class AccountAddrComparator
{
  public AccountAddrComparator()
  {
  }

  public boolean compare(AcctAddrVO userAccountAddrVO, AcctAddrVO tableAccountAddrVO)
  {

      // The && chain stops at the first differing field. For example, differing city names return
      // false without reading the remaining eleven fields.
      if (validate(userAccountAddrVO.getAddrCtyNm(), tableAccountAddrVO.getAddrCtyNm())
      		&& validate(userAccountAddrVO.getAddrLn1Txt(), tableAccountAddrVO.getAddrLn1Txt())
      		&& validate(userAccountAddrVO.getAddrLn2Txt(), tableAccountAddrVO.getAddrLn2Txt())
      		&& validate(userAccountAddrVO.getAddrLn3Txt(), tableAccountAddrVO.getAddrLn3Txt())
      		&& validate(userAccountAddrVO.getAddrZpCd(), tableAccountAddrVO.getAddrZpCd())
      		&& validate(userAccountAddrVO.getAddrZpSfxCd(), tableAccountAddrVO.getAddrZpSfxCd())
          && validate(userAccountAddrVO.getCntctEmailId(), tableAccountAddrVO.getCntctEmailId())
          && validate(userAccountAddrVO.getSendIn(), tableAccountAddrVO.getSendIn())
          && validate(userAccountAddrVO.getCntctFaxNo(), tableAccountAddrVO.getCntctFaxNo())
          && validate(userAccountAddrVO.getCntctPhoneNo(), tableAccountAddrVO.getCntctPhoneNo())
          && validate(userAccountAddrVO.getAddrStCd(), tableAccountAddrVO.getAddrStCd())
          && validate(userAccountAddrVO.getContactNm(), tableAccountAddrVO.getContactNm())
        )

      	return true;
      else
    	return false;
  }


  private boolean validate(String par_userValue, String par_tableValue)
  {
      // Trims both values before an exact comparison, so " 60601" matches "60601 ", but "Main St"
      // does not match "MAIN ST". A null on either side throws NullPointerException instead of
      // counting as a mismatch.
      if (par_userValue.trim().equals(par_tableValue.trim()))
          return true;
      else
        return false;
  }

}
