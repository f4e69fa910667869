package tpair1.common.cache;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import tpair1.cmpcls.grp9.DateConstantBean;
import tpair1.common.DateRoutine;
import tpair1.entityvo.grp9.DateConstantPK;
import tpair1.entityvo.grp9.DateConstantVO;

/**
 * This class implements the caching of the Refresh Dates. The cache is
 * dropped by refresh(), which getInstance() triggers once the stored loss
 * refresh date is before today's date; the next getInstance() reloads it.
 */
public class TPALossSummRefreshedDateCache {
	/**
	 * Single cached instance; refresh() sets it to null so the next getInstance() builds a new one
	 * from the connection it is given.
	 */
	private static TPALossSummRefreshedDateCache lossRefreshDateCache;
	/**
	 * Static, so each new instance replaces this list for every holder of an older instance.
	 */
	private static ArrayList lossRefreshDateList = null;
	/**
	 * Only set when the LOSS_RPT_DLY_RUN_DT row is found. While it stays null, refreshIfRequired()
	 * never triggers and the cache is never dropped by date.
	 */
	private static String lossRefreshDateStr = null;
	private static DateConstantBean dateConstBean = null;

	/***************************************************************************
	 * Constructor. This loads data into ArrayList.Once loaded ArrayList can be
	 * used until the cache is refreshed
	 **************************************************************************/
	private TPALossSummRefreshedDateCache(Connection theConn) throws Exception {
		loadCache(theConn);
	}

	/***************************************************************************
	 * Only if no instance exists then only a new instance would be created
	 * 
	 **************************************************************************/
	public static synchronized TPALossSummRefreshedDateCache getInstance(Connection theConn) throws Exception {
		// The check runs before the null test so that a stale instance is dropped and rebuilt in
		// this same call.
		refreshIfRequired();
		if (lossRefreshDateCache == null)
			lossRefreshDateCache = new TPALossSummRefreshedDateCache(theConn);

		return lossRefreshDateCache;
	}

	/***************************************************************************
	 * This returns the loaded refresh dates
	 **************************************************************************/
	public Iterator getLossRefreshDateIterator() {
		return lossRefreshDateList.iterator();
	} // end of getLossRefreshDateIterator()

	/***************************************************************************
	 * This checks if the cache need for getting refreshed. For LOSS_RPT_DLY_RUN_DT
	 * the refresh date is retrieved on initialization of this cache and is
	 * compared with todays date when getInstance is called.
	 **************************************************************************/
	private static void refreshIfRequired() {
		if (lossRefreshDateStr != null) {
			try {
				// This parses the display-date string with the deprecated Date(String)
				// constructor. Both dates go through the same getDisplayDate format, so the
				// before() check compares whole days.
				Date lossRefreshDate = new Date(lossRefreshDateStr);
				String currentDate = DateRoutine.getDisplayDate(DateRoutine.getCurrentDate());
				Date today = new Date(currentDate);
				/* If the refresh date is previous to today's date, refresh the cache */
				if (lossRefreshDate.before(today)) {
					System.out.println("Refresh is required");
					refresh();
				}
			} catch (Exception exp) {
				System.out.println("Exception is caught >>" + exp);
			}
		}
	} // end of refreshIfRequired()

	/***************************************************************************
	 * This method retrieves the latest refreshed date for Loss Run
	 **************************************************************************/
	private void getLossRefreshDate(Connection theConn) throws Exception {
		dateConstBean = new DateConstantBean(theConn);
		DateConstantVO dateConstantVO = new DateConstantVO();
		DateConstantPK dateConstantPK = dateConstantVO.getDateConstantPK();
		dateConstantPK.setConstantId("LOSS_RPT_DLY_RUN_DT");
		// When the row is missing, the previous lossRefreshDateStr stays in place, so the
		// staleness check keeps using the old date.
		if (dateConstBean.findByPrimaryKey(dateConstantPK)) {
			lossRefreshDateStr = DateRoutine.getDisplayDate(dateConstBean.getDateConstantVO().getConstantDt());
		}
	} // end of getLossRefreshDate()

	/***************************************************************************
	 * This method loads the Refresh Date and the list of loss refresh date
	 * constants on initialization of this cache.
	 **************************************************************************/
	private void loadCache(Connection theConn) throws Exception {
		// The list is replaced before the query runs, so a failed load leaves an empty list rather
		// than stale entries.
		lossRefreshDateList = new ArrayList();
		try {
			getLossRefreshDate(theConn);
			// A new bean is created here, replacing the one getLossRefreshDate made. Only this
			// second bean is closed in the finally block.
			dateConstBean = new DateConstantBean(theConn);
			dateConstBean.getAllLossRefreshDate();
			while (dateConstBean.next()) {
				// Each row is copied into a new VO because the bean reuses its own VO on every
				// next() call.
				DateConstantVO dateConstantVO = new DateConstantVO();
				dateConstantVO.setConstantDt(dateConstBean.getDateConstantVO().getConstantDt());
				DateConstantPK dateConstantPK = dateConstantVO.getDateConstantPK();
				String constID = dateConstBean.getDateConstantVO().getDateConstantPK().getConstantId();
				dateConstantPK.setConstantId(constID);
				dateConstantVO.setDateConstantPK(dateConstantPK);
				lossRefreshDateList.add(dateConstantVO);
			}
			/* Size of the ArrayList gives the number of loaded refresh dates. */
			System.out.println("Size of TPA Loss refresh date List is : " + lossRefreshDateList.size());
		} catch (Exception exp) {
			System.out.println("Exception Occured " + exp);
			throw exp;
		} finally {
			if (dateConstBean != null) {
				dateConstBean.close();
				dateConstBean.closeAllStatements();
			}
		}

	}// end of loadCache()

	/***************************************************************************
	 * This method will be used to reset the instance of cache such that it can
	 * be refreshed in getInstance method. To refresh the data in the cache,
	 * just call the refresh method and the instance to the cache would be
	 * removed.
	 **************************************************************************/
	public static void refresh() {
		// This is not synchronized and only clears the reference. Holders of the old instance keep
		// working against the shared static list.
		lossRefreshDateCache = null;
	} // end of refresh()

}
