package tpair1.reftbls.bo;

import tpair2.entityvo.grp24.AigContactVO;

/**
 * Compares two contact value objects field by field. Contact id, expiry date, expiration reason
 * and audit trail id are not part of the comparison.
 */
public class AigContactComparator {

    public AigContactComparator() {}

    /* Compares each AIG contact VO that the user wants to update in the DB
     * table with the existing AIG contact in the DB table using the AIG
     * contact ID as the primary key
     *
     * @param userAigContactVO contact specified by the user
     * @param tableAigContactVO contact contained in the DB table
     */

    public boolean compare(AigContactVO userAigContactVO, AigContactVO tableAigContactVO){

         // All twelve fields must match after trimming. The first mismatch short-circuits the rest
         // and returns false.
         if(validate(userAigContactVO.getAddrCtyNm(), tableAigContactVO.getAddrCtyNm()) &&
           (validate(userAigContactVO.getAddrLn1Txt(), tableAigContactVO.getAddrLn1Txt())) &&
           (validate(userAigContactVO.getAddrLn2Txt(), tableAigContactVO.getAddrLn2Txt())) &&
           (validate(userAigContactVO.getAddrLn3Txt(), tableAigContactVO.getAddrLn3Txt())) &&
           (validate(userAigContactVO.getAddrZpCd(), tableAigContactVO.getAddrZpCd())) &&
           (validate(userAigContactVO.getAddrZpSfxCd(), tableAigContactVO.getAddrZpSfxCd())) &&
           (validate(userAigContactVO.getEmailId(), tableAigContactVO.getEmailId())) &&
           (validate(userAigContactVO.getAigCntctFaxNo(), tableAigContactVO.getAigCntctFaxNo())) &&
           (validate(userAigContactVO.getAigCntctPhoneNo(), tableAigContactVO.getAigCntctPhoneNo())) &&
           (validate(userAigContactVO.getAigContactTypCd(), tableAigContactVO.getAigContactTypCd())) &&
           (validate(userAigContactVO.getAddrStCd(), tableAigContactVO.getAddrStCd())) &&
           (validate(userAigContactVO.getAigContactNm(), tableAigContactVO.getAigContactNm())))
             {
                return true;
             }
      return false;
  } // compare


/* Validates the two data fields in the AigContactVO respectively
 * that are being compared
 *
 * @param String user value of the specified field being compared
 * @param String table value of the specific field being compared
 *
 */
    private boolean validate(String par_userValue, String par_tableValue){

        // Leading and trailing blanks are ignored, so "ABC " equals "ABC". A null on either side
        // throws a NullPointerException.
        if ( par_userValue.trim().equals(par_tableValue.trim()) ) {
           return true;
         }
        else {
            return false;
            }
      } //validate

 } // AigContactComparator
