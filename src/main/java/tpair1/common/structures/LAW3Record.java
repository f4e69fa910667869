/*
 * Cuts one fixed-width text record of at least 250 characters into named fields by character
 * position, then exposes each field through a getter. breakString is the only way fields get
 * values, since there are no setters, so every getter returns null until it has run. Each call
 * overwrites every field from the new record. Values are kept exactly as sliced, as String, with
 * no trimming, parsing or validation, so dates stay ten-character text and padding spaces remain
 * part of the value.
 */
package tpair1.common.structures;

public class LAW3Record {

	/**
	 * Each field holds a slice of the last record passed to breakString; none is derived or
	 * combined from others.
	 */
	private String policyNo;
	private String policyEffDt;
	private String policyExpDt;
	private String contractNo;
	private String contractEffDt;
	private String contractExpDt;
	private String tpaId;
	private String clientCd;
	private String majorClass1;
	private String majorClass2;
	private String majorClass3;
	private String majorClass4;
	private String majorClass5;
	private String majorClass6;
	/**
	 * Fifty-seven two-character slots filled in order from position 117; slot n starts at 117 +
	 * 2(n-1), so slot 57 starts at 229.
	 */
	private String taxState1;
	private String taxState2;
	private String taxState3;
	private String taxState4;
	private String taxState5;
	private String taxState6;
	private String taxState7;
	private String taxState8;
	private String taxState9;
	private String taxState10;
	private String taxState11;
	private String taxState12;
	private String taxState13;
	private String taxState14;
	private String taxState15;
	private String taxState16;
	private String taxState17;
	private String taxState18;
	private String taxState19;
	private String taxState20;
	private String taxState21;
	private String taxState22;
	private String taxState23;
	private String taxState24;
	private String taxState25;
	private String taxState26;
	private String taxState27;
	private String taxState28;
	private String taxState29;
	private String taxState30;
	private String taxState31;
	private String taxState32;
	private String taxState33;
	private String taxState34;
	private String taxState35;
	private String taxState36;
	private String taxState37;
	private String taxState38;
	private String taxState39;
	private String taxState40;
	private String taxState41;
	private String taxState42;
	private String taxState43;
	private String taxState44;
	private String taxState45;
	private String taxState46;
	private String taxState47;
	private String taxState48;
	private String taxState49;
	private String taxState50;
	private String taxState51;
	private String taxState52;
	private String taxState53;
	private String taxState54;
	private String taxState55;
	private String taxState56;
	private String taxState57;
	private String divNo;
	private String annualStatementCo;
	private String issuingCompanyCd;
	private String policyPrefix;
	private String claimsMadeInd;
	private String lobCd;


	/**
	 * The record must be non-null and at least 250 characters long: null throws
	 * NullPointerException, and a shorter record throws StringIndexOutOfBoundsException at the
	 * first slice past its end, leaving the fields before that point already holding the new
	 * record's values while later ones keep the old. Characters from position 250 on are ignored.
	 */
	public void breakString(String record)
	{
		//Splits the fixed-width record into its fields by position
		policyNo=record.substring(0,8);
		// Both policy dates are ten-character slices (8 to 17 and 18 to 27), stored as text;
		// nothing here checks their format.
		policyEffDt=record.substring(8,18);
		policyExpDt=record.substring(18,28);
		contractNo=record.substring(28,34);
		contractEffDt=record.substring(34,44);
		contractExpDt=record.substring(44,54);
		tpaId=record.substring(54,57);
		clientCd=record.substring(57,63);
		// Six three-character class codes occupy positions 63 to 80; positions 81 to 116 are not
		// read by this method.
		majorClass1 = record.substring(63,66);
		majorClass2 = record.substring(66,69);
		majorClass3 = record.substring(69,72);
		majorClass4 = record.substring(72,75);
		majorClass5 = record.substring(75,78);
		majorClass6 = record.substring(78,81);
		// Tax state 1 is positions 117 to 118; for example, tax state 10 is 117 + 2 × 9 = 135 to
		// 136, and tax state 57 ends just before 231, where the division number begins.
		taxState1 = record.substring(117,119);
		taxState2 = record.substring(119,121);
		taxState3 = record.substring(121,123);
		taxState4 = record.substring(123,125);
		taxState5 = record.substring(125,127);
		taxState6 = record.substring(127,129);
		taxState7 = record.substring(129,131);
		taxState8 = record.substring(131,133);
		taxState9 = record.substring(133,135);
		taxState10 = record.substring(135,137);
		taxState11 = record.substring(137,139);
		taxState12 = record.substring(139,141);
		taxState13 = record.substring(141,143);
		taxState14 = record.substring(143,145);
		taxState15 = record.substring(145,147);
		taxState16 = record.substring(147,149);
		taxState17 = record.substring(149,151);
		taxState18 = record.substring(151,153);
		taxState19 = record.substring(153,155);
		taxState20 = record.substring(155,157);
		taxState21 = record.substring(157,159);
		taxState22 = record.substring(159,161);
		taxState23 = record.substring(161,163);
		taxState24 = record.substring(163,165);
		taxState25 = record.substring(165,167);
		taxState26 = record.substring(167,169);
		taxState27 = record.substring(169,171);
		taxState28 = record.substring(171,173);
		taxState29 = record.substring(173,175);
		taxState30 = record.substring(175,177);
		taxState31 = record.substring(177,179);
		taxState32 = record.substring(179,181);
		taxState33 = record.substring(181,183);
		taxState34 = record.substring(183,185);
		taxState35 = record.substring(185,187);
		taxState36 = record.substring(187,189);
		taxState37 = record.substring(189,191);
		taxState38 = record.substring(191,193);
		taxState39 = record.substring(193,195);
		taxState40 = record.substring(195,197);
		taxState41 = record.substring(197,199);
		taxState42 = record.substring(199,201);
		taxState43 = record.substring(201,203);
		taxState44 = record.substring(203,205);
		taxState45 = record.substring(205,207);
		taxState46 = record.substring(207,209);
		taxState47 = record.substring(209,211);
		taxState48 = record.substring(211,213);
		taxState49 = record.substring(213,215);
		taxState50 = record.substring(215,217);
		taxState51 = record.substring(217,219);
		taxState52 = record.substring(219,221);
		taxState53 = record.substring(221,223);
		taxState54 = record.substring(223,225);
		taxState55 = record.substring(225,227);
		taxState56 = record.substring(227,229);
		taxState57 = record.substring(229,231);
		// Division, annual statement and issuing company codes are three characters each, running
		// from 231 to 239 without gaps.
		divNo = record.substring(231,234);
		annualStatementCo = record.substring(234,237);
		issuingCompanyCd = record.substring(237,240);
		// Position 240 is skipped; the policy prefix is the four characters 241 to 244.
		policyPrefix = record.substring(241,245);
		claimsMadeInd = record.substring(245,246);
		// The line of business code is the last slice, positions 246 to 249, which is why the
		// record needs at least 250 characters.
		lobCd = record.substring(246,250);

	}

	/**
	 * Getters return the stored slice unchanged, so comparisons against shorter values must allow
	 * for any padding spaces in the record.
	 */
	public String getAnnualStatementCo() {
		return annualStatementCo;
	}

	public String getClaimsMadeInd() {
		return claimsMadeInd;
	}

	public String getClientCd() {
		return clientCd;
	}

	public String getContractEffDt() {
		return contractEffDt;
	}

	public String getContractExpDt() {
		return contractExpDt;
	}

	public String getContractNo() {
		return contractNo;
	}

	public String getDivNo() {
		return divNo;
	}

	public String getIssuingCompanyCd() {
		return issuingCompanyCd;
	}

	public String getLobCd() {
		return lobCd;
	}

	public String getMajorClass1() {
		return majorClass1;
	}

	public String getMajorClass2() {
		return majorClass2;
	}

	public String getMajorClass3() {
		return majorClass3;
	}

	public String getMajorClass4() {
		return majorClass4;
	}

	public String getMajorClass5() {
		return majorClass5;
	}

	public String getMajorClass6() {
		return majorClass6;
	}

	/**
	 * Returns the ten characters sliced from positions 8 to 17, not a parsed date.
	 */
	public String getPolicyEffDt() {
		return policyEffDt;
	}

	public String getPolicyExpDt() {
		return policyExpDt;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public String getPolicyPrefix() {
		return policyPrefix;
	}

	/**
	 * The tax state getters are ordered as their names sort as text (1, 10, 11 and so on); each
	 * returns its two-character slot, or null before breakString has run.
	 */
	public String getTaxState1() {
		return taxState1;
	}

	public String getTaxState10() {
		return taxState10;
	}

	public String getTaxState11() {
		return taxState11;
	}

	public String getTaxState12() {
		return taxState12;
	}

	public String getTaxState13() {
		return taxState13;
	}

	public String getTaxState14() {
		return taxState14;
	}

	public String getTaxState15() {
		return taxState15;
	}

	public String getTaxState16() {
		return taxState16;
	}

	public String getTaxState17() {
		return taxState17;
	}

	public String getTaxState18() {
		return taxState18;
	}

	public String getTaxState19() {
		return taxState19;
	}

	public String getTaxState2() {
		return taxState2;
	}

	public String getTaxState20() {
		return taxState20;
	}

	public String getTaxState21() {
		return taxState21;
	}

	public String getTaxState22() {
		return taxState22;
	}

	public String getTaxState23() {
		return taxState23;
	}

	public String getTaxState24() {
		return taxState24;
	}

	public String getTaxState25() {
		return taxState25;
	}

	public String getTaxState26() {
		return taxState26;
	}

	public String getTaxState27() {
		return taxState27;
	}

	public String getTaxState28() {
		return taxState28;
	}

	public String getTaxState29() {
		return taxState29;
	}

	public String getTaxState3() {
		return taxState3;
	}

	public String getTaxState30() {
		return taxState30;
	}

	public String getTaxState31() {
		return taxState31;
	}

	public String getTaxState32() {
		return taxState32;
	}

	public String getTaxState33() {
		return taxState33;
	}

	public String getTaxState34() {
		return taxState34;
	}

	public String getTaxState35() {
		return taxState35;
	}

	public String getTaxState36() {
		return taxState36;
	}

	public String getTaxState37() {
		return taxState37;
	}

	public String getTaxState38() {
		return taxState38;
	}

	public String getTaxState39() {
		return taxState39;
	}

	public String getTaxState4() {
		return taxState4;
	}

	public String getTaxState40() {
		return taxState40;
	}

	public String getTaxState41() {
		return taxState41;
	}

	public String getTaxState42() {
		return taxState42;
	}

	public String getTaxState43() {
		return taxState43;
	}

	public String getTaxState44() {
		return taxState44;
	}

	public String getTaxState45() {
		return taxState45;
	}

	public String getTaxState46() {
		return taxState46;
	}

	public String getTaxState47() {
		return taxState47;
	}

	public String getTaxState48() {
		return taxState48;
	}

	public String getTaxState49() {
		return taxState49;
	}

	public String getTaxState5() {
		return taxState5;
	}

	public String getTaxState50() {
		return taxState50;
	}

	public String getTaxState51() {
		return taxState51;
	}

	public String getTaxState52() {
		return taxState52;
	}

	public String getTaxState53() {
		return taxState53;
	}

	public String getTaxState54() {
		return taxState54;
	}

	public String getTaxState55() {
		return taxState55;
	}

	public String getTaxState56() {
		return taxState56;
	}

	public String getTaxState57() {
		return taxState57;
	}

	public String getTaxState6() {
		return taxState6;
	}

	public String getTaxState7() {
		return taxState7;
	}

	public String getTaxState8() {
		return taxState8;
	}

	public String getTaxState9() {
		return taxState9;
	}

	/**
	 * Returns the three characters at positions 54 to 56 as text; no numeric conversion is done
	 * here.
	 */
	public String getTpaId() {
		return tpaId;
	}

}
