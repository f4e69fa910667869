package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair2.entityvo.grp21.PolMjcVO;

/**
 * Syncs a policy's MJC rows against a user list; every row created is tagged FUSION.
 */
public class UserPolicyMjcUpdateService extends PolMjcUpdateService {

	PolMjcComparator polMjcComparator;
	boolean polMjcChanged;
	Iterator polMjcIterator;
	ArrayList tablePolMjcList;

	/**
	 * creates a new instance.
	 * @param theConn the database connection
	 * @param aAuditTrailId the audittrail Id
	 */
	public UserPolicyMjcUpdateService(Connection theConn, int aAuditTrailId)
			throws Exception {
		super(theConn, aAuditTrailId, "FUSION");
	}

	/**
	 * This method will be used for a brand new row.
	 */
	private void performInsert(Iterator polMjcIterator) throws Exception {

		while (polMjcIterator.hasNext()) {
			userPolMjcVO = (PolMjcVO) polMjcIterator.next();
			super.createRow(userPolMjcVO);
		}
	}

	/**
	 * This method will be used when a row is to be deleted
	 */
	private void performDelete(Iterator polMjcIterator) throws Exception {

		while (polMjcIterator.hasNext()) {
			tablePolMjcVO = (PolMjcVO) polMjcIterator.next();

			// FUSION rows are deleted; other sources are deactivated and get a delete row.
			if (tablePolMjcVO.getPolMjcPK().getPolSystemSrcCd().equalsIgnoreCase(
					"FUSION"))
				super.deleteRow(tablePolMjcVO);
			else {
				super.deactivate(tablePolMjcVO);
				super.createDelRow(tablePolMjcVO);
			}
		}
	}
	
    public void create(ListIterator userPolMjcListIterator)throws Exception
    {
    	performInsert(userPolMjcListIterator);
    }
	/**
	 * Handles simple update. Each table record is expired (or deactivated if it
	 * is not a FUSION row) and the matching user record is created.
	 */
	private void performChange(Iterator userPolMjcIterator,
			Iterator tablePolMjcIterator) throws Exception {

		// The two iterators are walked in lockstep, so the changed user and table lists must be
		// the same length and order; a shorter table list throws.
		while (userPolMjcIterator.hasNext()) {
			tablePolMjcVO = (PolMjcVO) tablePolMjcIterator.next();
			userPolMjcVO = (PolMjcVO) userPolMjcIterator.next();

			// FUSION rows are expired, others deactivated, before the user version is inserted.
			if (tablePolMjcVO.getPolMjcPK().getPolSystemSrcCd().equalsIgnoreCase(
					"FUSION"))
				super.expire(tablePolMjcVO);
			else
				super.deactivate(tablePolMjcVO);

			super.createRow(userPolMjcVO);
		}
	}


	/**
	 * This method compares the user rows with what is available in the
	 * database and applies the inserts, deletes and changes.
	 */
	public boolean update(
		int aPolicyNo,
		Date aPolicyEfctvDt,
		ArrayList userPolMjcList,
		boolean paraCoveredMjcIn,
		boolean paraBookedMjcIn)
		throws Exception
	{

		polMjcChanged = false;
		polMjcIterator = null;
		polMjcComparator = new PolMjcComparator();

		tablePolMjcList = new ArrayList();

		// The flags are passed to the comparator before compare, so they shape how rows are
		// matched.
		polMjcComparator.setMjcIn(paraCoveredMjcIn,paraBookedMjcIn);

		polMjcBean.findActiveRow(aPolicyNo, aPolicyEfctvDt);
		while (polMjcBean.next())
		{
			tablePolMjcVO = polMjcBean.getPolMjcVO();
			// Clones are stored because the bean may reuse the VO it returns for each row.
			tablePolMjcList.add(tablePolMjcVO.createClone());
		}

		polMjcChanged = polMjcComparator.compare(userPolMjcList, tablePolMjcList);
		if (polMjcChanged)
		{
			// Inserts run before deletes and changes; the return reflects only what the comparator
			// reported.
			if (!polMjcComparator.getNewPolMjcList().isEmpty())
			{
					polMjcIterator = polMjcComparator.getNewPolMjcList().iterator();
					performInsert(polMjcIterator);
			}
			if (!polMjcComparator.getDeletedPolMjcList().isEmpty())
			{
					polMjcIterator = polMjcComparator
					.getDeletedPolMjcList()
					.iterator();
					performDelete(polMjcIterator);
			}
			if (!polMjcComparator.getChangedPolMjcList().isEmpty())
			{
					polMjcIterator = polMjcComparator.getChangedPolMjcList().iterator();
					performChange(polMjcIterator, polMjcComparator.getChangedTablePolMjcList().iterator());
			}
		}
		return polMjcChanged;
	}
}
