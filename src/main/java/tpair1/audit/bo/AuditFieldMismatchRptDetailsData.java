package tpair1.audit.bo;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is the AuditFieldMismatchReport image holder. 
 */
public class AuditFieldMismatchRptDetailsData {

    /**
     * Vector keeps lines in the order they were added, so elements() returns them in report order;
     * duplicates are kept.
     */
    private Vector theAuditFieldMismatchData = new Vector();

public AuditFieldMismatchRptDetailsData()
{
    super();
}
/**
 * Returns the number of audit field details in the collection.
 */
public int count()
{
  return theAuditFieldMismatchData.size();
}
/**
 * Returns all of the audit field details in the collection.
 */
public Enumeration elements()
{
  return theAuditFieldMismatchData.elements();
}
/**
 * Adds a detail line to the collection.
 */
public boolean addDetails(AuditFieldMismatchRptDetails aAuditFieldMismatchRptDetails) {
    // Null is accepted and counted, and true is always returned.
    theAuditFieldMismatchData.addElement(aAuditFieldMismatchRptDetails);

    return true;
}
}
