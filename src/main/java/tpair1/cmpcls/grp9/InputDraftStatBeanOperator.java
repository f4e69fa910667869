/*
 * Adds amounts and counts into the InputDraftStatBean passed to setInputDraftStatBean. Each method
 * reads the current value through the bean's getter and writes the result back through its setter,
 * and calling any of them before a bean is set throws a NullPointerException.
 */
package tpair1.cmpcls.grp9;

import java.math.BigDecimal;

/**
 *  Accumulates counts and amounts in an InputDraftStatBean.
 */
public class InputDraftStatBeanOperator {
	protected InputDraftStatBean inputDraftStatBean = null;
	/**
	 * BigDecimal.add throws a NullPointerException when aValue is null or when a setter or
	 * retrieve has stored null as the current amount.
	 */
	public void addExpenseDraftAm( BigDecimal aValue ) throws Exception {
		getInputDraftStatBean().setExpenseDraftAm( getInputDraftStatBean().getExpenseDraftAm().add(aValue) );;
	}
	public void addIndemnityDraftAm( BigDecimal aValue ) throws Exception {
		getInputDraftStatBean().setIndemnityDraftAm( getInputDraftStatBean().getIndemnityDraftAm().add(aValue) );;
	}
	public void addMedicalDraftAm( BigDecimal aValue ) throws Exception {
		getInputDraftStatBean().setMedicalDraftAm( getInputDraftStatBean().getMedicalDraftAm().add(aValue) );;
	}
	public void addRecoveryDraftAm( BigDecimal aValue ) throws Exception {
		getInputDraftStatBean().setRecoveryDraftAm( getInputDraftStatBean().getRecoveryDraftAm().add(aValue) );;
	}
	public void addTimeXpnsDraftAm( BigDecimal aValue ) throws Exception {
		getInputDraftStatBean().setTimeXpnsDraftAm( getInputDraftStatBean().getTimeXpnsDraftAm().add(aValue) );;
	}
	public void incrRecordCt() throws Exception {
		getInputDraftStatBean().setRecordCt( getInputDraftStatBean().getRecordCt() + 1 );
	}
	
	/**
	 * Adds count instead of one, so a record count of 5 with count 3 gives 8; a negative count
	 * lowers the total, and int arithmetic wraps past Integer.MAX_VALUE.
	 */
	public void incrRecordCt(int count) throws Exception {
		getInputDraftStatBean().setRecordCt( getInputDraftStatBean().getRecordCt() + count );
	}
	
	public tpair1.cmpcls.grp9.InputDraftStatBean getInputDraftStatBean() {
		return inputDraftStatBean;
	}
	public void setInputDraftStatBean(InputDraftStatBean newInputDraftStatBean) {
		inputDraftStatBean = newInputDraftStatBean;
	}
}
