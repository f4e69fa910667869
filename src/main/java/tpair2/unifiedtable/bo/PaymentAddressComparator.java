/*
 * Decides whether a user-entered payment address differs from the active row read from the
 * repository, so that a caller replaces the row only when something changed. The payment type code
 * in the user object's key picks the fields: address fields for types C and O, bank wire fields
 * for type W.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.PaymentAddressVO;

/**
 * Compares user data with active row in repository
 * 
 */
public class PaymentAddressComparator {

	/**
	 * default constructor
	 */
	public PaymentAddressComparator() {
		super();
	}

	/**
	 * compares userPaymentAddressVO with tablePaymentAddressVO
	 * 
	 * @param userPaymentAddressVO
	 * @param tablePaymentAddressVO
	 * 
	 * @return boolean - true if different
	 */
	public boolean compare(
		PaymentAddressVO userPaymentAddressVO,
		PaymentAddressVO tablePaymentAddressVO) {

		// Only the user object's type code is read; the update service fetches the table row by
		// this same type code, so both share it.
		if (userPaymentAddressVO.getPaymentAddressPK().getPaymentTypeCd().equals("C")) {
			// Table values are trimmed but user values are not: a table city "ROME   " matches a
			// user "ROME", while a user "ROME " counts as different. A null field on either side
			// throws NullPointerException.
			if (!userPaymentAddressVO.getAddrCtyNm().equals(tablePaymentAddressVO.getAddrCtyNm().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn1Txt().equals(tablePaymentAddressVO.getAddrLn1Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn2Txt().equals(tablePaymentAddressVO.getAddrLn2Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn3Txt().equals(tablePaymentAddressVO.getAddrLn3Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrStCd().equals(tablePaymentAddressVO.getAddrStCd().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrZpSfxCd().equals(tablePaymentAddressVO.getAddrZpSfxCd().trim()))
				return true;
		}
		else if (userPaymentAddressVO.getPaymentAddressPK().getPaymentTypeCd().equals("W")) {
			// The first mismatch returns true at once and later fields are not read.
			if (!userPaymentAddressVO.getAbaNo().equals(tablePaymentAddressVO.getAbaNo().trim()))
				return true;
			if (!userPaymentAddressVO.getBankAcctNm().equals(tablePaymentAddressVO.getBankAcctNm().trim()))
				return true;
			if (!userPaymentAddressVO.getBankAcctNo().equals(tablePaymentAddressVO.getBankAcctNo().trim()))
				return true;
			if (!userPaymentAddressVO.getBankAcctTx().equals(tablePaymentAddressVO.getBankAcctTx().trim()))
				return true;
			if (!userPaymentAddressVO.getBankLocationTx().equals(tablePaymentAddressVO.getBankLocationTx().trim()))
				return true;
			if (!userPaymentAddressVO.getBankNm().equals(tablePaymentAddressVO.getBankNm().trim()))
				return true;
		}
		else if (userPaymentAddressVO.getPaymentAddressPK().getPaymentTypeCd().equals("O")) {
			// Type O checks the same six address fields as type C.
			if (!userPaymentAddressVO.getAddrCtyNm().equals(tablePaymentAddressVO.getAddrCtyNm().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn1Txt().equals(tablePaymentAddressVO.getAddrLn1Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn2Txt().equals(tablePaymentAddressVO.getAddrLn2Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrLn3Txt().equals(tablePaymentAddressVO.getAddrLn3Txt().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrStCd().equals(tablePaymentAddressVO.getAddrStCd().trim()))
				return true;
			if (!userPaymentAddressVO.getAddrZpSfxCd().equals(tablePaymentAddressVO.getAddrZpSfxCd().trim()))
				return true;
		}
		// Reached when every checked field matches, or when the type code is not C, W or O, so an
		// unknown type is reported as unchanged.
		return false;
	}
}
