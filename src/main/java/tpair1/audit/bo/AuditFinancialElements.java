package tpair1.audit.bo;

import java.math.BigDecimal;

import tpair1.common.TpairConstants;

/**
 * Holds the incurred, paid-to-date and recovery amounts of an audit record.
 */

public class AuditFinancialElements implements Cloneable {
	/**
	 * Each amount starts at scale 2, so equals, which compares BigDecimal scale as well as value,
	 * treats 0.00 and 0 as different.
	 */
	private BigDecimal inBiIncurredAm = new BigDecimal("0.00");
	private BigDecimal inBiPtdAm = new BigDecimal("0.00");
	private BigDecimal rcvryToDtAm = new BigDecimal("0.00");
	private BigDecimal mdPdIncurredAm = new BigDecimal("0.00");
	private BigDecimal mdPdPtdAm = new BigDecimal("0.00");
	private BigDecimal xpnsIncurredAm = new BigDecimal("0.00");
	private BigDecimal xpnsPtdAm = new BigDecimal("0.00");
	private BigDecimal timeXpnsToDtAm = new BigDecimal("0.00");
//------------------------------------------------------------------------
/**
 * Returns a new record holding the sum of this record and the given one.
 */

public AuditFinancialElements add (AuditFinancialElements val) throws Exception
{
	// Slot 0 is this record, slot 1 the argument and slot 2 the fresh result; neither operand is
	// modified.
	AuditFinancialElements AuditFinancialElementsArray [] = new AuditFinancialElements[3];

	AuditFinancialElementsArray [0] = this;
	AuditFinancialElementsArray [1] = val;
	// The result is a new instance, so callers can keep using both operands after the sum.
	AuditFinancialElementsArray [2] = new AuditFinancialElements ();

	// BigDecimal addition keeps the larger scale, e.g. 1.5 + 2.25 gives 3.75, and never rounds or
	// overflows.
	AuditFinancialElementsArray [2].inBiIncurredAm = AuditFinancialElementsArray [0].inBiIncurredAm.add(AuditFinancialElementsArray [1].inBiIncurredAm);
	AuditFinancialElementsArray [2].inBiPtdAm = AuditFinancialElementsArray [0].inBiPtdAm.add(AuditFinancialElementsArray [1].inBiPtdAm);
	AuditFinancialElementsArray [2].rcvryToDtAm = AuditFinancialElementsArray [0].rcvryToDtAm.add(AuditFinancialElementsArray [1].rcvryToDtAm);
	AuditFinancialElementsArray [2].mdPdIncurredAm = AuditFinancialElementsArray [0].mdPdIncurredAm.add(AuditFinancialElementsArray [1].mdPdIncurredAm);
	AuditFinancialElementsArray [2].mdPdPtdAm = AuditFinancialElementsArray [0].mdPdPtdAm.add(AuditFinancialElementsArray [1].mdPdPtdAm);
	AuditFinancialElementsArray [2].xpnsIncurredAm = AuditFinancialElementsArray [0].xpnsIncurredAm.add(AuditFinancialElementsArray [1].xpnsIncurredAm);
	AuditFinancialElementsArray [2].xpnsPtdAm = AuditFinancialElementsArray [0].xpnsPtdAm.add(AuditFinancialElementsArray [1].xpnsPtdAm);
	AuditFinancialElementsArray [2].timeXpnsToDtAm = AuditFinancialElementsArray [0].timeXpnsToDtAm.add(AuditFinancialElementsArray [1].timeXpnsToDtAm);

	return AuditFinancialElementsArray [2];
}
/**
 * clone method
 * @return java.lang.Object
 */
public Object clone ()
{
	// The copy is shallow, but every field is a BigDecimal, which is immutable, so sharing them
	// between copies is harmless.
	try
	{
		return super.clone ();
	}
	catch (CloneNotSupportedException e)
	{
		// This class implements Cloneable, so this branch is not reached through this class.
		return null;
	}
}
/**
 * Compare two financial records.
 * @param anObject the object to compare with this object
 * @return true if both records contain the same amounts.
 */
public boolean equals (Object anObject)
{
    if (this == anObject)
        return true;

    // The instanceof test is already false for null; the null check only makes that explicit.
    if (anObject == null || !(anObject instanceof AuditFinancialElements))
        return false;

    AuditFinancialElements anotherObject = (AuditFinancialElements) anObject;

	// BigDecimal.equals also compares scale, so 1.0 and 1.00 make two records unequal; compareTo
	// would ignore scale. A null field here throws NullPointerException, because the setters
	// accept null. hashCode is not overridden alongside equals, so equal records may hash
	// differently.
	if (inBiIncurredAm.equals (anotherObject.getInBiIncurredAm ()) &&
	    inBiPtdAm.equals (anotherObject.getInBiPtdAm ()) &&
	    rcvryToDtAm.equals (anotherObject.getRcvryToDtAm ()) &&
	    mdPdIncurredAm.equals (anotherObject.getMdPdIncurredAm ()) &&
	    mdPdPtdAm.equals (anotherObject.getMdPdPtdAm ()) &&
	    xpnsIncurredAm.equals (anotherObject.getXpnsIncurredAm ()) &&
	    xpnsPtdAm.equals (anotherObject.getXpnsPtdAm ()) &&
	    timeXpnsToDtAm.equals (anotherObject.getTimeXpnsToDtAm ()))
	{
		return true;
	}
	else
	{
		return false;
	}
}
//------------------------------------------------------------------------
/**
 * @return Returns the inBiIncurredAm.
 */
public BigDecimal getInBiIncurredAm() {
	return inBiIncurredAm;
}
/**
 * @return Returns the inBiPtdAm.
 */
public BigDecimal getInBiPtdAm() {
	return inBiPtdAm;
}
/**
 * @return Returns the mdPdIncurredAm.
 */
public BigDecimal getMdPdIncurredAm() {
	return mdPdIncurredAm;
}
/**
 * @return Returns the mdPdPtdAm.
 */
public BigDecimal getMdPdPtdAm() {
	return mdPdPtdAm;
}
/**
 * @return Returns the rcvryToDtAm.
 */
public BigDecimal getRcvryToDtAm() {
	return rcvryToDtAm;
}
/**
 * @return Returns the timeXpnsToDtAm.
 */
public BigDecimal getTimeXpnsToDtAm() {
	return timeXpnsToDtAm;
}
/**
 * @return Returns the xpnsIncurredAm.
 */
public BigDecimal getXpnsIncurredAm() {
	return xpnsIncurredAm;
}
/**
 * @return Returns the xpnsPtdAm.
 */
public BigDecimal getXpnsPtdAm() {
	return xpnsPtdAm;
}
/**
 * @param newInBiIncurredAm The inBiIncurredAm to set.
 */
public void setInBiIncurredAm(BigDecimal newInBiIncurredAm) {
	inBiIncurredAm = newInBiIncurredAm;
}
/**
 * @param newInBiPtdAm The inBiPtdAm to set.
 */
public void setInBiPtdAm(BigDecimal newInBiPtdAm) {
	inBiPtdAm = newInBiPtdAm;
}
/**
 * @param newMdPdIncurredAm The mdPdIncurredAm to set.
 */
public void setMdPdIncurredAm(BigDecimal newMdPdIncurredAm) {
	mdPdIncurredAm = newMdPdIncurredAm;
}
/**
 * @param newMdPdPtdAm The mdPdPtdAm to set.
 */
public void setMdPdPtdAm(BigDecimal newMdPdPtdAm) {
	mdPdPtdAm = newMdPdPtdAm;
}
/**
 * @param newRcvryToDtAm The rcvryToDtAm to set.
 */
public void setRcvryToDtAm(BigDecimal newRcvryToDtAm) {
	rcvryToDtAm = newRcvryToDtAm;
}
/**
 * @param newTimeXpnsToDtAm The timeXpnsToDtAm to set.
 */
public void setTimeXpnsToDtAm(BigDecimal newTimeXpnsToDtAm) {
	timeXpnsToDtAm = newTimeXpnsToDtAm;
}
/**
 * @param newXpnsIncurredAm The xpnsIncurredAm to set.
 */
public void setXpnsIncurredAm(BigDecimal newXpnsIncurredAm) {
	xpnsIncurredAm = newXpnsIncurredAm;
}
/**
 * @param newXpnsPtdAm The xpnsPtdAm to set.
 */
public void setXpnsPtdAm(BigDecimal newXpnsPtdAm) {
	xpnsPtdAm = newXpnsPtdAm;
}
/**
 * Returns a new record holding this record minus the given one.
 */
public AuditFinancialElements subtract (AuditFinancialElements val) throws Exception
{
	// Same slot layout as add: the result is this minus the argument, e.g. 10.00 - 12.50 gives
	// -2.50; negative results are kept as they are.
	AuditFinancialElements AuditFinancialElementsArray [] = new AuditFinancialElements[3];

	AuditFinancialElementsArray [0] = this;
	AuditFinancialElementsArray [1] = val;
	AuditFinancialElementsArray [2] = new AuditFinancialElements ();

	AuditFinancialElementsArray [2].inBiIncurredAm = AuditFinancialElementsArray [0].inBiIncurredAm.subtract(AuditFinancialElementsArray [1].inBiIncurredAm);
	AuditFinancialElementsArray [2].inBiPtdAm = AuditFinancialElementsArray [0].inBiPtdAm.subtract(AuditFinancialElementsArray [1].inBiPtdAm);
	AuditFinancialElementsArray [2].rcvryToDtAm = AuditFinancialElementsArray [0].rcvryToDtAm.subtract(AuditFinancialElementsArray [1].rcvryToDtAm);
	AuditFinancialElementsArray [2].mdPdIncurredAm = AuditFinancialElementsArray [0].mdPdIncurredAm.subtract(AuditFinancialElementsArray [1].mdPdIncurredAm);
	AuditFinancialElementsArray [2].mdPdPtdAm = AuditFinancialElementsArray [0].mdPdPtdAm.subtract(AuditFinancialElementsArray [1].mdPdPtdAm);
	AuditFinancialElementsArray [2].xpnsIncurredAm = AuditFinancialElementsArray [0].xpnsIncurredAm.subtract(AuditFinancialElementsArray [1].xpnsIncurredAm);
	AuditFinancialElementsArray [2].xpnsPtdAm = AuditFinancialElementsArray [0].xpnsPtdAm.subtract(AuditFinancialElementsArray [1].xpnsPtdAm);
	AuditFinancialElementsArray [2].timeXpnsToDtAm = AuditFinancialElementsArray [0].timeXpnsToDtAm.subtract(AuditFinancialElementsArray [1].timeXpnsToDtAm);

	return AuditFinancialElementsArray [2];
}
//------------------------------------------------------------------------
/**
 * Resets all amounts to the default financial value.
 */

public void reset ()
{
	// Every field ends up referring to the one shared constant; that is harmless only because
	// BigDecimal is immutable.
	inBiIncurredAm = TpairConstants.DEFAULT_FINANCIAL;
	inBiPtdAm = TpairConstants.DEFAULT_FINANCIAL;
	rcvryToDtAm = TpairConstants.DEFAULT_FINANCIAL;
	mdPdIncurredAm = TpairConstants.DEFAULT_FINANCIAL;
	mdPdPtdAm = TpairConstants.DEFAULT_FINANCIAL;
	xpnsIncurredAm = TpairConstants.DEFAULT_FINANCIAL;
	xpnsPtdAm = TpairConstants.DEFAULT_FINANCIAL;
	timeXpnsToDtAm = TpairConstants.DEFAULT_FINANCIAL;
}
}
