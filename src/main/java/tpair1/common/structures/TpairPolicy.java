package tpair1.common.structures;

import java.sql.Date;

/**
 * Holds one policy row: identity and dates, the contract and client it links to, six major class
 * slots, and 57 numbered tax state slots.
 */
public class TpairPolicy {
	
	private int policyNo;
	private Date policyEffDt;
	private short annualStatementCo;
	private short issuingCo;
	private short divNo;
	private String polPrefixCd;
	private String claimsMadeIn;
	private Date polExpDt;
	/**
	 * The cc fields use the same types as TpairContract's tpaId, clientCd and clientEffDt.
	 */
	private short ccTpaId;
	private String ccClientCd;
	private Date ccEffDt;
	/**
	 * This matches TpairContract.contractNo by type, an int.
	 */
	private int contractNo;
	private String lobCd;
	private String polSystemSrcCd;
	/**
	 * The six major class slots are separate fields, not an array. Adding a slot means adding a
	 * field, a getter and a setter by hand.
	 */
	private short majorClass1;
	private short majorClass2;
	private short majorClass3;
	private short majorClass4;
	private short majorClass5;
	private short majorClass6;
	/**
	 * The 57 tax state slots are separate short fields, each 0 until set. Code that walks them
	 * must call all 57 getters or setters by name. Nothing here loops over them or checks their
	 * values.
	 */
	private short taxState1;
	private short taxState2;
	private short taxState3;
	private short taxState4;
	private short taxState5;
	private short taxState6;
	private short taxState7;
	private short taxState8;
	private short taxState9;
	private short taxState10;
	private short taxState11;
	private short taxState12;
	private short taxState13;
	private short taxState14;
	private short taxState15;
	private short taxState16;
	private short taxState17;
	private short taxState18;
	private short taxState19;
	private short taxState20;
	private short taxState21;
	private short taxState22;
	private short taxState23;
	private short taxState24;
	private short taxState25;
	private short taxState26;
	private short taxState27;
	private short taxState28;
	private short taxState29;
	private short taxState30;
	private short taxState31;
	private short taxState32;
	private short taxState33;
	private short taxState34;
	private short taxState35;
	private short taxState36;
	private short taxState37;
	private short taxState38;
	private short taxState39;
	private short taxState40;
	private short taxState41;
	private short taxState42;
	private short taxState43;
	private short taxState44;
	private short taxState45;
	private short taxState46;
	private short taxState47;
	private short taxState48;
	private short taxState49;
	private short taxState50;
	private short taxState51;
	private short taxState52;
	private short taxState53;
	private short taxState54;
	private short taxState55;
	private short taxState56;
	/**
	 * taxState57 is the last slot. No accessor exists beyond this number.
	 */
	private short taxState57;
	
	
	/**
	 * @return Returns the annualStatementCo.
	 */
	public short getAnnualStatementCo() {
		return annualStatementCo;
	}
	/**
	 * @return Returns the ccClientCd.
	 */
	public String getCcClientCd() {
		return ccClientCd;
	}
	/**
	 * @return Returns the ccEffDt.
	 */
	public Date getCcEffDt() {
		return ccEffDt;
	}
	/**
	 * @return Returns the ccTpaId.
	 */
	public short getCcTpaId() {
		return ccTpaId;
	}
	/**
	 * @return Returns the claimsMadeIn.
	 */
	public String getClaimsMadeIn() {
		return claimsMadeIn;
	}
	/**
	 * @return Returns the contractNo.
	 */
	public int getContractNo() {
		return contractNo;
	}
	/**
	 * @return Returns the divNo.
	 */
	public short getDivNo() {
		return divNo;
	}
	/**
	 * @return Returns the issuingCo.
	 */
	public short getIssuingCo() {
		return issuingCo;
	}
	/**
	 * @return Returns the lobCd.
	 */
	public String getLobCd() {
		return lobCd;
	}
	/**
	 * @return Returns the majorClass1.
	 */
	public short getMajorClass1() {
		return majorClass1;
	}
	/**
	 * @return Returns the majorClass2.
	 */
	public short getMajorClass2() {
		return majorClass2;
	}
	/**
	 * @return Returns the majorClass3.
	 */
	public short getMajorClass3() {
		return majorClass3;
	}
	/**
	 * @return Returns the majorClass4.
	 */
	public short getMajorClass4() {
		return majorClass4;
	}
	/**
	 * @return Returns the majorClass5.
	 */
	public short getMajorClass5() {
		return majorClass5;
	}
	/**
	 * @return Returns the majorClass6.
	 */
	public short getMajorClass6() {
		return majorClass6;
	}
	/**
	 * @return Returns the polExpDt.
	 */
	public Date getPolExpDt() {
		return polExpDt;
	}
	/**
	 * @return Returns the policyEffDt.
	 */
	public Date getPolicyEffDt() {
		return policyEffDt;
	}
	/**
	 * @return Returns the policyNo.
	 */
	public int getPolicyNo() {
		return policyNo;
	}
	/**
	 * @return Returns the polPrefixCd.
	 */
	public String getPolPrefixCd() {
		return polPrefixCd;
	}
	/**
	 * @return Returns the polSystemSrcCd.
	 */
	public String getPolSystemSrcCd() {
		return polSystemSrcCd;
	}
	/**
	 * @return Returns the taxState1.
	 */
	public short getTaxState1() {
		return taxState1;
	}
	/**
	 * @return Returns the taxState10.
	 */
	public short getTaxState10() {
		return taxState10;
	}
	/**
	 * @return Returns the taxState11.
	 */
	public short getTaxState11() {
		return taxState11;
	}
	/**
	 * @return Returns the taxState12.
	 */
	public short getTaxState12() {
		return taxState12;
	}
	/**
	 * @return Returns the taxState13.
	 */
	public short getTaxState13() {
		return taxState13;
	}
	/**
	 * @return Returns the taxState14.
	 */
	public short getTaxState14() {
		return taxState14;
	}
	/**
	 * @return Returns the taxState15.
	 */
	public short getTaxState15() {
		return taxState15;
	}
	/**
	 * @return Returns the taxState16.
	 */
	public short getTaxState16() {
		return taxState16;
	}
	/**
	 * @return Returns the taxState17.
	 */
	public short getTaxState17() {
		return taxState17;
	}
	/**
	 * @return Returns the taxState18.
	 */
	public short getTaxState18() {
		return taxState18;
	}
	/**
	 * @return Returns the taxState19.
	 */
	public short getTaxState19() {
		return taxState19;
	}
	/**
	 * @return Returns the taxState2.
	 */
	public short getTaxState2() {
		return taxState2;
	}
	/**
	 * @return Returns the taxState20.
	 */
	public short getTaxState20() {
		return taxState20;
	}
	/**
	 * @return Returns the taxState21.
	 */
	public short getTaxState21() {
		return taxState21;
	}
	/**
	 * @return Returns the taxState22.
	 */
	public short getTaxState22() {
		return taxState22;
	}
	/**
	 * @return Returns the taxState23.
	 */
	public short getTaxState23() {
		return taxState23;
	}
	/**
	 * @return Returns the taxState24.
	 */
	public short getTaxState24() {
		return taxState24;
	}
	/**
	 * @return Returns the taxState25.
	 */
	public short getTaxState25() {
		return taxState25;
	}
	/**
	 * @return Returns the taxState26.
	 */
	public short getTaxState26() {
		return taxState26;
	}
	/**
	 * @return Returns the taxState27.
	 */
	public short getTaxState27() {
		return taxState27;
	}
	/**
	 * @return Returns the taxState28.
	 */
	public short getTaxState28() {
		return taxState28;
	}
	/**
	 * @return Returns the taxState29.
	 */
	public short getTaxState29() {
		return taxState29;
	}
	/**
	 * @return Returns the taxState3.
	 */
	public short getTaxState3() {
		return taxState3;
	}
	/**
	 * @return Returns the taxState30.
	 */
	public short getTaxState30() {
		return taxState30;
	}
	/**
	 * @return Returns the taxState31.
	 */
	public short getTaxState31() {
		return taxState31;
	}
	/**
	 * @return Returns the taxState32.
	 */
	public short getTaxState32() {
		return taxState32;
	}
	/**
	 * @return Returns the taxState33.
	 */
	public short getTaxState33() {
		return taxState33;
	}
	/**
	 * @return Returns the taxState34.
	 */
	public short getTaxState34() {
		return taxState34;
	}
	/**
	 * @return Returns the taxState35.
	 */
	public short getTaxState35() {
		return taxState35;
	}
	/**
	 * @return Returns the taxState36.
	 */
	public short getTaxState36() {
		return taxState36;
	}
	/**
	 * @return Returns the taxState37.
	 */
	public short getTaxState37() {
		return taxState37;
	}
	/**
	 * @return Returns the taxState38.
	 */
	public short getTaxState38() {
		return taxState38;
	}
	/**
	 * @return Returns the taxState39.
	 */
	public short getTaxState39() {
		return taxState39;
	}
	/**
	 * @return Returns the taxState4.
	 */
	public short getTaxState4() {
		return taxState4;
	}
	/**
	 * @return Returns the taxState40.
	 */
	public short getTaxState40() {
		return taxState40;
	}
	/**
	 * @return Returns the taxState41.
	 */
	public short getTaxState41() {
		return taxState41;
	}
	/**
	 * @return Returns the taxState42.
	 */
	public short getTaxState42() {
		return taxState42;
	}
	/**
	 * @return Returns the taxState43.
	 */
	public short getTaxState43() {
		return taxState43;
	}
	/**
	 * @return Returns the taxState44.
	 */
	public short getTaxState44() {
		return taxState44;
	}
	/**
	 * @return Returns the taxState45.
	 */
	public short getTaxState45() {
		return taxState45;
	}
	/**
	 * @return Returns the taxState46.
	 */
	public short getTaxState46() {
		return taxState46;
	}
	/**
	 * @return Returns the taxState47.
	 */
	public short getTaxState47() {
		return taxState47;
	}
	/**
	 * @return Returns the taxState48.
	 */
	public short getTaxState48() {
		return taxState48;
	}
	/**
	 * @return Returns the taxState49.
	 */
	public short getTaxState49() {
		return taxState49;
	}
	/**
	 * @return Returns the taxState5.
	 */
	public short getTaxState5() {
		return taxState5;
	}
	/**
	 * @return Returns the taxState50.
	 */
	public short getTaxState50() {
		return taxState50;
	}
	/**
	 * @return Returns the taxState51.
	 */
	public short getTaxState51() {
		return taxState51;
	}
	/**
	 * @return Returns the taxState52.
	 */
	public short getTaxState52() {
		return taxState52;
	}
	/**
	 * @return Returns the taxState53.
	 */
	public short getTaxState53() {
		return taxState53;
	}
	/**
	 * @return Returns the taxState54.
	 */
	public short getTaxState54() {
		return taxState54;
	}
	/**
	 * @return Returns the taxState55.
	 */
	public short getTaxState55() {
		return taxState55;
	}
	/**
	 * @return Returns the taxState56.
	 */
	public short getTaxState56() {
		return taxState56;
	}
	/**
	 * @return Returns the taxState57.
	 */
	public short getTaxState57() {
		return taxState57;
	}
	/**
	 * @return Returns the taxState6.
	 */
	public short getTaxState6() {
		return taxState6;
	}
	/**
	 * @return Returns the taxState7.
	 */
	public short getTaxState7() {
		return taxState7;
	}
	/**
	 * @return Returns the taxState8.
	 */
	public short getTaxState8() {
		return taxState8;
	}
	/**
	 * @return Returns the taxState9.
	 */
	public short getTaxState9() {
		return taxState9;
	}
	/**
	 * @param newAnnualStatementCo The annualStatementCo to set.
	 */
	public void setAnnualStatementCo(short newAnnualStatementCo) {
		annualStatementCo = newAnnualStatementCo;
	}
	/**
	 * @param newCcClientCd The ccClientCd to set.
	 */
	public void setCcClientCd(String newCcClientCd) {
		ccClientCd = newCcClientCd;
	}
	/**
	 * @param newCcEffDt The ccEffDt to set.
	 */
	public void setCcEffDt(Date newCcEffDt) {
		ccEffDt = newCcEffDt;
	}
	/**
	 * @param newCcTpaId The ccTpaId to set.
	 */
	public void setCcTpaId(short newCcTpaId) {
		ccTpaId = newCcTpaId;
	}
	/**
	 * @param newClaimsMadeIn The claimsMadeIn to set.
	 */
	public void setClaimsMadeIn(String newClaimsMadeIn) {
		claimsMadeIn = newClaimsMadeIn;
	}
	/**
	 * @param newContractNo The contractNo to set.
	 */
	public void setContractNo(int newContractNo) {
		contractNo = newContractNo;
	}
	/**
	 * @param newDivNo The divNo to set.
	 */
	public void setDivNo(short newDivNo) {
		divNo = newDivNo;
	}
	/**
	 * @param newIssuingCo The issuingCo to set.
	 */
	public void setIssuingCo(short newIssuingCo) {
		issuingCo = newIssuingCo;
	}
	/**
	 * @param newLobCd The lobCd to set.
	 */
	public void setLobCd(String newLobCd) {
		lobCd = newLobCd;
	}
	/**
	 * @param newMajorClass1 The majorClass1 to set.
	 */
	public void setMajorClass1(short newMajorClass1) {
		majorClass1 = newMajorClass1;
	}
	/**
	 * @param newMajorClass2 The majorClass2 to set.
	 */
	public void setMajorClass2(short newMajorClass2) {
		majorClass2 = newMajorClass2;
	}
	/**
	 * @param newMajorClass3 The majorClass3 to set.
	 */
	public void setMajorClass3(short newMajorClass3) {
		majorClass3 = newMajorClass3;
	}
	/**
	 * @param newMajorClass4 The majorClass4 to set.
	 */
	public void setMajorClass4(short newMajorClass4) {
		majorClass4 = newMajorClass4;
	}
	/**
	 * @param newMajorClass5 The majorClass5 to set.
	 */
	public void setMajorClass5(short newMajorClass5) {
		majorClass5 = newMajorClass5;
	}
	/**
	 * @param newMajorClass6 The majorClass6 to set.
	 */
	public void setMajorClass6(short newMajorClass6) {
		majorClass6 = newMajorClass6;
	}
	/**
	 * @param newPolExpDt The polExpDt to set.
	 */
	public void setPolExpDt(Date newPolExpDt) {
		polExpDt = newPolExpDt;
	}
	/**
	 * @param newPolicyEffDt The policyEffDt to set.
	 */
	public void setPolicyEffDt(Date newPolicyEffDt) {
		policyEffDt = newPolicyEffDt;
	}
	/**
	 * @param newPolicyNo The policyNo to set.
	 */
	public void setPolicyNo(int newPolicyNo) {
		policyNo = newPolicyNo;
	}
	/**
	 * @param newPolPrefixCd The polPrefixCd to set.
	 */
	public void setPolPrefixCd(String newPolPrefixCd) {
		polPrefixCd = newPolPrefixCd;
	}
	/**
	 * @param newPolSystemSrcCd The polSystemSrcCd to set.
	 */
	public void setPolSystemSrcCd(String newPolSystemSrcCd) {
		polSystemSrcCd = newPolSystemSrcCd;
	}
	/**
	 * @param newTaxState1 The taxState1 to set.
	 */
	public void setTaxState1(short newTaxState1) {
		taxState1 = newTaxState1;
	}
	/**
	 * @param newTaxState10 The taxState10 to set.
	 */
	public void setTaxState10(short newTaxState10) {
		taxState10 = newTaxState10;
	}
	/**
	 * @param newTaxState11 The taxState11 to set.
	 */
	public void setTaxState11(short newTaxState11) {
		taxState11 = newTaxState11;
	}
	/**
	 * @param newTaxState12 The taxState12 to set.
	 */
	public void setTaxState12(short newTaxState12) {
		taxState12 = newTaxState12;
	}
	/**
	 * @param newTaxState13 The taxState13 to set.
	 */
	public void setTaxState13(short newTaxState13) {
		taxState13 = newTaxState13;
	}
	/**
	 * @param newTaxState14 The taxState14 to set.
	 */
	public void setTaxState14(short newTaxState14) {
		taxState14 = newTaxState14;
	}
	/**
	 * @param newTaxState15 The taxState15 to set.
	 */
	public void setTaxState15(short newTaxState15) {
		taxState15 = newTaxState15;
	}
	/**
	 * @param newTaxState16 The taxState16 to set.
	 */
	public void setTaxState16(short newTaxState16) {
		taxState16 = newTaxState16;
	}
	/**
	 * @param newTaxState17 The taxState17 to set.
	 */
	public void setTaxState17(short newTaxState17) {
		taxState17 = newTaxState17;
	}
	/**
	 * @param newTaxState18 The taxState18 to set.
	 */
	public void setTaxState18(short newTaxState18) {
		taxState18 = newTaxState18;
	}
	/**
	 * @param newTaxState19 The taxState19 to set.
	 */
	public void setTaxState19(short newTaxState19) {
		taxState19 = newTaxState19;
	}
	/**
	 * @param newTaxState2 The taxState2 to set.
	 */
	public void setTaxState2(short newTaxState2) {
		taxState2 = newTaxState2;
	}
	/**
	 * @param newTaxState20 The taxState20 to set.
	 */
	public void setTaxState20(short newTaxState20) {
		taxState20 = newTaxState20;
	}
	/**
	 * @param newTaxState21 The taxState21 to set.
	 */
	public void setTaxState21(short newTaxState21) {
		taxState21 = newTaxState21;
	}
	/**
	 * @param newTaxState22 The taxState22 to set.
	 */
	public void setTaxState22(short newTaxState22) {
		taxState22 = newTaxState22;
	}
	/**
	 * @param newTaxState23 The taxState23 to set.
	 */
	public void setTaxState23(short newTaxState23) {
		taxState23 = newTaxState23;
	}
	/**
	 * @param newTaxState24 The taxState24 to set.
	 */
	public void setTaxState24(short newTaxState24) {
		taxState24 = newTaxState24;
	}
	/**
	 * @param newTaxState25 The taxState25 to set.
	 */
	public void setTaxState25(short newTaxState25) {
		taxState25 = newTaxState25;
	}
	/**
	 * @param newTaxState26 The taxState26 to set.
	 */
	public void setTaxState26(short newTaxState26) {
		taxState26 = newTaxState26;
	}
	/**
	 * @param newTaxState27 The taxState27 to set.
	 */
	public void setTaxState27(short newTaxState27) {
		taxState27 = newTaxState27;
	}
	/**
	 * @param newTaxState28 The taxState28 to set.
	 */
	public void setTaxState28(short newTaxState28) {
		taxState28 = newTaxState28;
	}
	/**
	 * @param newTaxState29 The taxState29 to set.
	 */
	public void setTaxState29(short newTaxState29) {
		taxState29 = newTaxState29;
	}
	/**
	 * @param newTaxState3 The taxState3 to set.
	 */
	public void setTaxState3(short newTaxState3) {
		taxState3 = newTaxState3;
	}
	/**
	 * @param newTaxState30 The taxState30 to set.
	 */
	public void setTaxState30(short newTaxState30) {
		taxState30 = newTaxState30;
	}
	/**
	 * @param newTaxState31 The taxState31 to set.
	 */
	public void setTaxState31(short newTaxState31) {
		taxState31 = newTaxState31;
	}
	/**
	 * @param newTaxState32 The taxState32 to set.
	 */
	public void setTaxState32(short newTaxState32) {
		taxState32 = newTaxState32;
	}
	/**
	 * @param newTaxState33 The taxState33 to set.
	 */
	public void setTaxState33(short newTaxState33) {
		taxState33 = newTaxState33;
	}
	/**
	 * @param newTaxState34 The taxState34 to set.
	 */
	public void setTaxState34(short newTaxState34) {
		taxState34 = newTaxState34;
	}
	/**
	 * @param newTaxState35 The taxState35 to set.
	 */
	public void setTaxState35(short newTaxState35) {
		taxState35 = newTaxState35;
	}
	/**
	 * @param newTaxState36 The taxState36 to set.
	 */
	public void setTaxState36(short newTaxState36) {
		taxState36 = newTaxState36;
	}
	/**
	 * @param newTaxState37 The taxState37 to set.
	 */
	public void setTaxState37(short newTaxState37) {
		taxState37 = newTaxState37;
	}
	/**
	 * @param newTaxState38 The taxState38 to set.
	 */
	public void setTaxState38(short newTaxState38) {
		taxState38 = newTaxState38;
	}
	/**
	 * @param newTaxState39 The taxState39 to set.
	 */
	public void setTaxState39(short newTaxState39) {
		taxState39 = newTaxState39;
	}
	/**
	 * @param newTaxState4 The taxState4 to set.
	 */
	public void setTaxState4(short newTaxState4) {
		taxState4 = newTaxState4;
	}
	/**
	 * @param newTaxState40 The taxState40 to set.
	 */
	public void setTaxState40(short newTaxState40) {
		taxState40 = newTaxState40;
	}
	/**
	 * @param newTaxState41 The taxState41 to set.
	 */
	public void setTaxState41(short newTaxState41) {
		taxState41 = newTaxState41;
	}
	/**
	 * @param newTaxState42 The taxState42 to set.
	 */
	public void setTaxState42(short newTaxState42) {
		taxState42 = newTaxState42;
	}
	/**
	 * @param newTaxState43 The taxState43 to set.
	 */
	public void setTaxState43(short newTaxState43) {
		taxState43 = newTaxState43;
	}
	/**
	 * @param newTaxState44 The taxState44 to set.
	 */
	public void setTaxState44(short newTaxState44) {
		taxState44 = newTaxState44;
	}
	/**
	 * @param newTaxState45 The taxState45 to set.
	 */
	public void setTaxState45(short newTaxState45) {
		taxState45 = newTaxState45;
	}
	/**
	 * @param newTaxState46 The taxState46 to set.
	 */
	public void setTaxState46(short newTaxState46) {
		taxState46 = newTaxState46;
	}
	/**
	 * @param newTaxState47 The taxState47 to set.
	 */
	public void setTaxState47(short newTaxState47) {
		taxState47 = newTaxState47;
	}
	/**
	 * @param newTaxState48 The taxState48 to set.
	 */
	public void setTaxState48(short newTaxState48) {
		taxState48 = newTaxState48;
	}
	/**
	 * @param newTaxState49 The taxState49 to set.
	 */
	public void setTaxState49(short newTaxState49) {
		taxState49 = newTaxState49;
	}
	/**
	 * @param newTaxState5 The taxState5 to set.
	 */
	public void setTaxState5(short newTaxState5) {
		taxState5 = newTaxState5;
	}
	/**
	 * @param newTaxState50 The taxState50 to set.
	 */
	public void setTaxState50(short newTaxState50) {
		taxState50 = newTaxState50;
	}
	/**
	 * @param newTaxState51 The taxState51 to set.
	 */
	public void setTaxState51(short newTaxState51) {
		taxState51 = newTaxState51;
	}
	/**
	 * @param newTaxState52 The taxState52 to set.
	 */
	public void setTaxState52(short newTaxState52) {
		taxState52 = newTaxState52;
	}
	/**
	 * @param newTaxState53 The taxState53 to set.
	 */
	public void setTaxState53(short newTaxState53) {
		taxState53 = newTaxState53;
	}
	/**
	 * @param newTaxState54 The taxState54 to set.
	 */
	public void setTaxState54(short newTaxState54) {
		taxState54 = newTaxState54;
	}
	/**
	 * @param newTaxState55 The taxState55 to set.
	 */
	public void setTaxState55(short newTaxState55) {
		taxState55 = newTaxState55;
	}
	/**
	 * @param newTaxState56 The taxState56 to set.
	 */
	public void setTaxState56(short newTaxState56) {
		taxState56 = newTaxState56;
	}
	/**
	 * @param newTaxState57 The taxState57 to set.
	 */
	public void setTaxState57(short newTaxState57) {
		taxState57 = newTaxState57;
	}
	/**
	 * @param newTaxState6 The taxState6 to set.
	 */
	public void setTaxState6(short newTaxState6) {
		taxState6 = newTaxState6;
	}
	/**
	 * @param newTaxState7 The taxState7 to set.
	 */
	public void setTaxState7(short newTaxState7) {
		taxState7 = newTaxState7;
	}
	/**
	 * @param newTaxState8 The taxState8 to set.
	 */
	public void setTaxState8(short newTaxState8) {
		taxState8 = newTaxState8;
	}
	/**
	 * @param newTaxState9 The taxState9 to set.
	 */
	public void setTaxState9(short newTaxState9) {
		taxState9 = newTaxState9;
	}
}
