/*
 * Drives the billing priority screen: execute reads the requested action and either loads the TPA
 * priority list from the database, renumbers it from submitted form fields, restores default
 * priorities, reopens it for editing or saves changed priorities. Loaded rows are shared through
 * the HTTP session in three attributes: resultsMap maps a TPA id string to its row object, results
 * holds the same row objects as an array in display order, and existingPriorities holds the
 * priorities as loaded. Refresh, Reset and Save therefore rely on an earlier load in the same
 * session, and renumbering edits the row objects in place.
 */
package tpair1.inputcontrol.servlets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import tpair1.cmpcls.grp7.TpaBillPrioritySLStatusBean;
import tpair1.cmpcls.grp7.TpaBillPrioritySLStatusVO;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.ServletParametersRead;
import tpair1.common.exception.InvalidPriorityException;

/**
 * The class carries out the Billing Priority functionality
 */
public class BillingPriorityCommand extends TPAProfileCmdProcessor implements Serializable {
    /**
     * Taken in initParm without creating a new session; the helpers and the inner comparator read
     * the shared attributes through it.
     */
    protected HttpSession session;
    private Map changed;
	// definition of the screen id constant, with private access
	private final String screenId = "INPTC014";
	/**
	 * Per-request values set by initParm; the servlet creates a new instance of this class for
	 * each request.
	 */
	public String whatToDo;
	public String sort;
	public String valuation;
	public String disabledPriorities;
    int sortOrder;

	public String getScreenId() {
	// method used to return the screen id
		return this.screenId;
	} // end of getScreenId()

	public String execute(HttpServletRequest request) throws Exception {
		// the method carries out the Billing Priority request processing
		// declare the return value variable
		String JspName = "InputControl/Bill_Priority.jsp";
		initParm(request);
        // Every action but Change starts read-only, and Refresh and Change reopen editing. Any
        // other value, including the empty default, reloads from the database, while Change just
        // shows the session's existing results.
        if (!whatToDo.equalsIgnoreCase("Change")) {
            request.setAttribute("readOnly", "Y");
        }
		if (whatToDo.equalsIgnoreCase("Save")) {
			processSave(request);
		}
		else
			if (whatToDo.equalsIgnoreCase("Refresh")) {
				processRefresh(request);
                request.setAttribute("readOnly", "N");
			}
			else
				if (whatToDo.equalsIgnoreCase("Reset")) {
					processReset(request);
				}
				else
					if (whatToDo.equalsIgnoreCase("Change")) {
						request.setAttribute("readOnly", "N");
					}
					else {
						processRequest(request);
					}
        request.setAttribute("BPSLStatusVOList", session.getAttribute("results"));
        request.setAttribute("sort", sort);
        request.setAttribute("hid_Valuation", valuation);
		// return the JSP name to the calling servlet
		return JspName;
	} // end of execute method

	private void initParm(HttpServletRequest request) throws Exception {
		whatToDo = ServletParametersRead.getParameter(request, "whatToDo", true, true, false, "");
		sort = ServletParametersRead.getParameter(request, "sort", true, true, false, "0");
		valuation = ServletParametersRead.getParameter(request, "hid_Valuation", true, true, false, "");
		disabledPriorities = ServletParametersRead.getParameter(request, "disabledPriorities", true, true, false, "");

		sortOrder = 0;
		session = request.getSession(false);
		// A missing or non-numeric sort leaves sortOrder at 0.
		try {
			sortOrder = Integer.parseInt(sort);
		}
		catch (Exception ex) {
		}
	}

	private void processReset(HttpServletRequest request) throws Exception {
		reset(request);
		rearrange(request);
	}

	/**
	 * Validation must come first because refresh converts each tdtext_ value with Integer.valueOf.
	 * The verify step turns bad input into the InvalidPriorityException that the servlet shows as
	 * a message.
	 */
	private void processRefresh(HttpServletRequest request) throws Exception {
		verify(request);
		refresh(request);
		rearrange(request);
	}

	private void processRequest(HttpServletRequest request) throws Exception {
		// on intial request, get the list of priority and super layer.
        TpaBillPrioritySLStatusVO BPSLStatusVO[] = null;
		Map map = new HashMap();
        Map existingPriorities = new HashMap();
		TpaBillPrioritySLStatusBean BPSLStatusBean = new TpaBillPrioritySLStatusBean();
		BPSLStatusBean.setConnection(super.getDbConnection());
		BPSLStatusBean.setSortOrder(sortOrder);
		BPSLStatusBean.setValuationDt(valuation);
		BPSLStatusBean.getBillingPrioritiesList();
        List listVO = new ArrayList();
		// existingPriorities holds separate Integer copies of the loaded priorities, so in-place
		// edits to the row objects leave it unchanged and Save can detect changes.
		while (BPSLStatusBean.next()) {
			TpaBillPrioritySLStatusVO temp = new TpaBillPrioritySLStatusVO();
			temp.populateVO(BPSLStatusBean);
			listVO.add(temp);
			map.put(String.valueOf(BPSLStatusBean.getTpaId()), temp);
            existingPriorities.put(new Integer(BPSLStatusBean.getTpaId()), new Integer(BPSLStatusBean.getCurrentPriority()));
        }
		BPSLStatusVO = (TpaBillPrioritySLStatusVO[]) listVO.toArray(new TpaBillPrioritySLStatusVO[listVO.size()]);
        session.removeAttribute("existingPriorities");
        session.setAttribute("existingPriorities", existingPriorities);

		session.removeAttribute("results");
		session.setAttribute("results", BPSLStatusVO);

		session.removeAttribute("resultsMap");
		session.setAttribute("resultsMap", map);
	} // end of processRequest

	private void processSave(HttpServletRequest request) throws Exception {
		// on update request, get the list of priority and super layer.
		processRefresh(request);

		// Writes only rows whose renumbered priority differs from the loaded snapshot, each with
		// its queue item id and one shared audit trail id.
		Map m = (Map) session.getAttribute("resultsMap");
        Map ep = (Map) session.getAttribute("existingPriorities");
        TpaPriorityUpdater tpaPriorityUpdater = new TpaPriorityUpdater();
        tpaPriorityUpdater.setConnection(this.getDbConnection());
        tpaPriorityUpdater.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, screenId, this.getDbConnection()));
        Set keys = m.keySet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            TpaBillPrioritySLStatusVO tPrSpVO = (TpaBillPrioritySLStatusVO) m.get(s);
			int tpa = Integer.parseInt(s);
            int newPriority = tPrSpVO.getCurrentPriority();
            int existingPriority = (Integer) ep.get(new Integer(tpa));
            if (existingPriority != newPriority) {
                int queueId = tPrSpVO.getQueueItemId();
                tpaPriorityUpdater.update(tpa, newPriority, queueId);
			}

		}
	}

	private void refresh(HttpServletRequest request) throws Exception {

        List l = new ArrayList();
        Map priorityMap = new HashMap();
		// Groups the tdtext_<tpaId> fields by entered priority, then numbers the TPAs
		// consecutively from 1 in priority order, which compacts gaps and duplicates: entries 2,
		// 5, 5, 9 become 1, 2, 3, 4. TPAs absent from the form keep their priority.
		Enumeration paramNames = request.getParameterNames();
		while (paramNames.hasMoreElements()) {
			String temp = (String) paramNames.nextElement();
			if (temp.startsWith("tdtext_")) {
				String tpa = temp.substring(temp.indexOf("tdtext_") + "tdtext_".length());
				String parmPriority = request.getParameter(temp);
				Integer priority = Integer.valueOf(parmPriority);
				if (priorityMap.containsKey(priority)) {
					l = (List) priorityMap.get(priority);
					l.add(Integer.valueOf(tpa));
				}
				else {
                    l = new ArrayList();
					l.add(Integer.valueOf(tpa));
					priorityMap.put(priority, l);
				}
			}
		}
		// assign the priority to a TPA
		Set s = priorityMap.keySet();
		// sort the keys which are priority.
		List l1 = new ArrayList(s);
		Collections.sort(l1);
		// process boththe existing priority and implied priority
		for (int j = 0; j < l1.size(); j++) {
			Integer p = (Integer) l1.get(j);
			List val = (List) priorityMap.get(p);
			// Three or more TPAs on one priority are ordered by TPA id; with exactly two, the one
			// already holding that priority goes second. Example: TPA 5 is at 1, TPA 7 at 2 and
			// TPA 9 at 3, and the user types 1 for TPA 9. Group 1 is [5, 9], and TPA 5 already
			// holds 1, so numbering gives 9 becomes 1, 5 becomes 2 and 7 becomes 3.
			if (val.size() > 2) {
				Collections.sort(val);
			}
			else if (val.size() == 2) {
				Collections.sort(val, new PriorityComparator(p.intValue()));
			}
		}
		int priority = 1;
		for (int j = 0; j < l1.size(); j++) {
			Integer p = (Integer) l1.get(j);
			List val = (List) priorityMap.get(p);
			for (int k = 0; k < val.size(); k++) {
				Integer t = (Integer) val.get(k);
				String tpa = t.toString();
				setPriority(tpa, priority);
				priority++;
			}
		}
	}

    /**
     * Orders two TPA ids by looking up their rows in the session's resultsMap. A row whose current
     * priority equals the contested value sorts after the other; otherwise the higher TPA id sorts
     * after.
     */
    private class PriorityComparator implements Comparator {
		private int priority;

		public PriorityComparator(int i) {
			priority = i;
		}

		public int compare(Object ob0, Object ob1) {
			TpaBillPrioritySLStatusVO arg0 = null;
			TpaBillPrioritySLStatusVO arg1 = null;
			if (!(ob0 instanceof Integer) && ob1 instanceof Integer) {
				return 0;
			}
			Map m = (Map) session.getAttribute("resultsMap");
			arg0 = (TpaBillPrioritySLStatusVO) m.get(ob0.toString());
			arg1 = (TpaBillPrioritySLStatusVO) m.get(ob1.toString());
			if (arg0.getCurrentPriority() == priority) {
				return 1;
			}
			if (arg1.getCurrentPriority() == priority) {
				return -1;
			}
			if (arg0.getTpaId() > arg1.getTpaId()) {
				return 1;
			}
			return -1;
		}
	}

    /**
     * The key is rebuilt from an Integer, so it must equal the string form of the TPA id used when
     * resultsMap was filled.
     */
    private void setPriority(String tpa, int priority) {
		Map m = (Map) session.getAttribute("resultsMap");

		TpaBillPrioritySLStatusVO tPrSpVO = (TpaBillPrioritySLStatusVO) m.get(tpa);
		tPrSpVO.setCurrentPriority(priority);
	}

	/**
	 * The first tdtext_ field whose TPA id or priority is not an int, or whose priority is 0,
	 * stops processing with InvalidPriorityException. A zero priority is reported as the literal
	 * "0", which the servlet uses to pick its zero-priority message.
	 */
	private void verify(HttpServletRequest request) throws Exception {
		Enumeration paramNames = request.getParameterNames();
		while (paramNames.hasMoreElements()) {
			String temp = (String) paramNames.nextElement();
			if (temp.startsWith("tdtext_")) {
				String tpa = temp.substring(temp.indexOf("tdtext_") + "tdtext_".length());
				String priority = request.getParameter(temp);
				try {
					Integer.parseInt(tpa);
					Integer.parseInt(priority);
				}
				catch (NumberFormatException ne) {

					throw new InvalidPriorityException(tpa, priority);
				}
				if (Integer.parseInt(priority) == 0) {
					throw new InvalidPriorityException(tpa, "0");
				}

			}
		}

	}

	/**
	 * Collections.sort is stable, so rows with equal priority keep resultsMap's iteration order,
	 * which a HashMap does not fix.
	 */
	private void rearrange(HttpServletRequest request) throws Exception {
		Map m = (Map) session.getAttribute("resultsMap");
		TpaBillPrioritySLStatusVO BPSLStatusVO[] = null;

        List listVO = new ArrayList(m.values());
		Collections.sort(listVO,
		new Comparator() {
			public int compare(Object arg0, Object arg1) {
				if (!(arg0 instanceof TpaBillPrioritySLStatusVO) && arg1 instanceof TpaBillPrioritySLStatusVO) {
					return 0;
				}
				if (((TpaBillPrioritySLStatusVO) arg0).getCurrentPriority() < ((TpaBillPrioritySLStatusVO) arg1).getCurrentPriority()) {
					return -1;
				}
				if (((TpaBillPrioritySLStatusVO) arg0).getCurrentPriority() > ((TpaBillPrioritySLStatusVO) arg1).getCurrentPriority()) {
					return 1;
				}
				return 0;
			}
		});

		BPSLStatusVO = (TpaBillPrioritySLStatusVO[]) listVO.toArray(new TpaBillPrioritySLStatusVO[listVO.size()]);

		session.removeAttribute("results");
		session.setAttribute("results", BPSLStatusVO);
	}

	/**
	 * Changes only the in-memory rows; existingPriorities and the database are untouched until a
	 * Save.
	 */
	private void reset(HttpServletRequest request) throws Exception {
		Map m = (Map) session.getAttribute("resultsMap");

		Set keys = m.keySet();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String s = (String) it.next();
			TpaBillPrioritySLStatusVO tPrSpVO = (TpaBillPrioritySLStatusVO) m.get(s);
			tPrSpVO.setCurrentPriority(tPrSpVO.getDefaultPriority());
		}
	}
}
