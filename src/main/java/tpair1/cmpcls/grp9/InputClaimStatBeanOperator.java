package tpair1.cmpcls.grp9;

import java.math.BigDecimal;

/** Accumulates counts and amounts in an InputClaimStatBean.
 *  Each method adds to or increments one value held by the bean.
 */
public class InputClaimStatBeanOperator {
	/**
	 * Starts null, so every add and incr method throws NullPointerException until
	 * setInputClaimStatBean has been called.
	 */
	protected InputClaimStatBean inputClaimStatBean = null;

/** Add incurred values to sequence found in the InputClaimStat bean.
 */
public void addInBiIncurredAm( BigDecimal aValue ) throws Exception {
	// BigDecimal is immutable, so add returns a new value that must be stored back through the
	// setter. A null aValue, or a null amount held in the bean, throws NullPointerException.
	getInputClaimStatBean().setInBiIncurredAm( getInputClaimStatBean().getInBiIncurredAm().add(aValue) );
}
/** Add pcm values to sequence found in the InputClaimStat bean.
 */
public void addInBiPcmAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setInBiPcmAm( getInputClaimStatBean().getInBiPcmAm().add(aValue) );
}
/** Add ptd values to sequence found in the InputClaimStat bean.
 */
public void addInBiPtdAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setInBiPtdAm( getInputClaimStatBean().getInBiPtdAm().add(aValue) );
}
/** Add incurred values to sequence found in the InputClaimStat bean.
 */
public void addMdPdIncurredAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setMdPdIncurredAm( getInputClaimStatBean().getMdPdIncurredAm().add(aValue) );
}
/** Add pcm values to sequence found in the InputClaimStat bean.
 */
public void addMdPdPcmAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setMdPdPcmAm( getInputClaimStatBean().getMdPdPcmAm().add(aValue) );
}
/** Add ptd values to sequence found in the InputClaimStat bean.
 */
public void addMdPdPtdAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setMdPdPtdAm( getInputClaimStatBean().getMdPdPtdAm().add(aValue) );
}
/** Add RcvryCurrntMoAm to sequence found in the InputClaimStat bean.
 */
public void addRcvryCurrntMoAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setRcvryCurrntMoAm( getInputClaimStatBean().getRcvryCurrntMoAm().add(aValue) );
}
/** Add RcvryToDtAm values to sequence found in the InputClaimStat bean.
 */
public void addRcvryToDtAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setRcvryToDtAm( getInputClaimStatBean().getRcvryToDtAm().add(aValue) );
}
/** Add TimeXpnsPcmAm values to sequence found in the InputClaimStat bean.
 */
public void addTimeXpnsPcmAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setTimeXpnsPcmAm( getInputClaimStatBean().getTimeXpnsPcmAm().add(aValue) );
}
/** Add TimeXpnsToDtAm values to sequence found in the InputClaimStat bean.
 */
public void addTimeXpnsToDtAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setTimeXpnsToDtAm( getInputClaimStatBean().getTimeXpnsToDtAm().add(aValue) );
}
/** Add Incurred values to sequence found in the InputClaimStat bean.
 */
public void addXpnsIncurdAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setXpnsIncurdAm( getInputClaimStatBean().getXpnsIncurdAm().add(aValue) );
}
/** Add XpnsPcmAm values to sequence found in the InputClaimStat bean.
 */
public void addXpnsPcmAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setXpnsPcmAm( getInputClaimStatBean().getXpnsPcmAm().add(aValue) );
}
/** Add XpnsPtdAm values to sequence found in the InputClaimStat bean.
 */
public void addXpnsPtdAm( BigDecimal aValue ) throws Exception {
	getInputClaimStatBean().setXpnsPtdAm( getInputClaimStatBean().getXpnsPtdAm().add(aValue) );
}
/** Increment the AddClaimCt by one.
 */
public void incrAddCt() throws Exception {
	// The read and the write are separate calls, so two threads sharing one bean can lose an
	// increment. A count at Integer.MAX_VALUE wraps to a negative number without any error.
	getInputClaimStatBean().setAddClaimCt( getInputClaimStatBean().getAddClaimCt() + 1 );
}
/** Increment the ChangeClaimCt by one.
 */
public void incrChangeCt() throws Exception {
	getInputClaimStatBean().setChangeClaimCt( getInputClaimStatBean().getChangeClaimCt() + 1 );
}
/** Increment the DeleteClaimCt by one.
 */
public void incrDeleteCt() throws Exception {
	getInputClaimStatBean().setDeleteClaimCt( getInputClaimStatBean().getDeleteClaimCt() + 1 );
}
/** Increment the InvldFinclFldCt by one.
 */
public void incrInvldFinclFldCt() throws Exception {
	getInputClaimStatBean().setInvldFinclFldCt( getInputClaimStatBean().getInvldFinclFldCt() + 1 );
}
/** Increment the InvldNmrcFldCt by one.
 */
public void incrInvldNmrcFldCt() throws Exception {
	getInputClaimStatBean().setInvldNmrcFldCt( getInputClaimStatBean().getInvldNmrcFldCt() + 1 );
}
/** Increment the record count by one.
 */
public void incrRecordCt() throws Exception {
	getInputClaimStatBean().setRecordCt( getInputClaimStatBean().getRecordCt() + 1 );
}
public InputClaimStatBean getInputClaimStatBean() {
	return inputClaimStatBean;
}
/**
 * Replacing the bean redirects all later adds and increments. Totals already built up stay in the
 * old bean.
 */
public void setInputClaimStatBean(InputClaimStatBean newInputClaimStatBean) {
	inputClaimStatBean = newInputClaimStatBean;
}
}
