/*
 * Shows a policy's major class retentions and saves the rows the user submitted. initParm reads
 * the mode and turns it into one of three flags: view, edit, or update for any other mode. In
 * update mode it also reads the row count and four parallel per-row arrays. processMode then loads
 * the retention bean. In update mode it first runs updateMjc, which sends each row's action to
 * change, create or delete, and then switches the mode to "Edit". execute reads the mode after
 * processMode, so a page returned after a save shows edit mode, with saveStatus "T" or "F".
 */
package tpair2.unifiedtable.servlets;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.MajorClassCache2;

import tpair2.unifiedtable.bo.UserMjcRetentionUpdateService;
import tpair2.unifiedtable.uibeans.PolMjcRetentionUiBean;

public class PolMjcRetentionCommand extends PolicyDetailCommand {
	private PolMjcRetentionUiBean polMjcRetentionUiBean;
	private ArrayList mjcList;
	private int count, counter;
	private CoverageTypeCache coverageTypeCache;
	private String[] coverageTypeCd;
	private boolean editModeFlag;
	private String[] hidAction;
	private String lobCd;
	private String[] lobMjcArray;
	private MajorClassCache2 majorClassCache2;
	private String[] mjc;
	/**
	 * Sent to the page as the "count" attribute in place of the submitted count.
	 */
	private int newRowCount = 3;
	private String[] retnAm;
	private String saveStatus;
	private int startNo;
	private boolean updateModeFlag;
	private UserMjcRetentionUpdateService userMjcRetentionUpdateService;
	private boolean viewModeFlag;

	/**
	 * Updates the major class retention of the row at the given index.
	 */
	public void change(int idx) throws Exception {
		// mjc and retnAm are read at the same index as hidAction; a blank or non-numeric entry
		// makes parseShort or parseDouble throw, and the exception leaves execute.
		userMjcRetentionUpdateService.update(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm
				.getPolicyEffDate(), Short.parseShort(String.valueOf(mjc[idx])), Double
				.parseDouble(String.valueOf(retnAm[idx])), coverageTypeCd[idx]);
	}

	/**
	 * Creates the major class retention of the row at the given index.
	 */
	public void create(int idx) throws Exception {
		userMjcRetentionUpdateService.create(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm
				.getPolicyEffDate(), Short.parseShort(String.valueOf(mjc[idx])), Double
				.parseDouble(String.valueOf(retnAm[idx])), coverageTypeCd[idx]);
	}

	/**
	 * Deletes the major class retention of the row at the given index.
	 */
	public void delete(int idx) throws Exception {
		// Delete passes only policy, effective date and major class, with no coverage type or
		// amount.
		userMjcRetentionUpdateService.delete(policyDetailCommandParm.getPolicyNo(), policyDetailCommandParm
				.getPolicyEffDate(), Short.parseShort(String.valueOf(mjc[idx])));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see tpair2.unifiedtable.servlets.CommandProcessor#execute(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public String execute(HttpServletRequest req) throws Exception {
		initParm(req);
		processMode();
		req.setAttribute("polMjcRetentionUiBean", polMjcRetentionUiBean);
		req.setAttribute("coverageTypeCache", coverageTypeCache);
		// The page receives newRowCount, 3, and not the count value submitted in the request.
		req.setAttribute("count", String.valueOf(newRowCount));
		req.setAttribute("Mode", policyDetailCommandParm.getMode());
		req.setAttribute("mjcList", mjcList);
		req.setAttribute("lobCd", lobCd);
		req.setAttribute("saveStatus", saveStatus);
		return "unipolicy/PolMjcRetention.jsp";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see tpair2.unifiedtable.servlets.CommandProcessor#initParm(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public void initParm(HttpServletRequest request) throws Exception {
		// With no default, lobCd stays null when the parameter is absent.
		lobCd = ServletParametersRead.getParameter(request, "txt_LobCd", true, true, false, null);
		saveStatus = "F";

		// Anything other than "View" or "Edit" counts as update mode; a null mode makes equals
		// throw NullPointerException.
		if (policyDetailCommandParm.getMode().equals("View")) {
			viewModeFlag = true;
		} else if (policyDetailCommandParm.getMode().equals("Edit")) {
			editModeFlag = true;
		} else {
			updateModeFlag = true;
		}

		// populateMjc needs majorClassCache2, so it may be called only on the non-view path, where
		// the caches are loaded.
		if (!viewModeFlag) {
			coverageTypeCache = CoverageTypeCache.getInstance(policyDetailCommandParm.getConnection());
			majorClassCache2 = MajorClassCache2.getInstance(policyDetailCommandParm.getConnection());
		}

		// The per-row arrays are read only in update mode, because only updateMjc uses them.
		if (updateModeFlag) {
			counter = Integer.parseInt(ServletParametersRead.getParameter(request, "counter", true, true, false, "0"));
			count = Integer.parseInt(ServletParametersRead.getParameter(request, "count", true, true, false, "0"));
			// The four arrays are parallel and indexed by row, and updateMjc reads each of them at
			// indexes 0 to counter-1.
			mjc = ServletParametersRead.getParameters(request, "lsb_Mjc", true, true, false, "");
			coverageTypeCd = ServletParametersRead.getParameters(request, "hid_covgCd", true, true, false, "");
			retnAm = ServletParametersRead.getParameters(request, "hid_retnAm", true, true, false, "");
			hidAction = ServletParametersRead.getParameters(request, "hid_Action", true, true, false, "");
		}
	}

	public void populateMjc() {
		lobMjcArray = majorClassCache2.getMjcForLob(lobCd);
		mjcList = new ArrayList();

		for (int idx = 0; idx < lobMjcArray.length; idx++) {
			if (lobMjcArray[idx] != null) {
				mjcList.add(UtilityFunctions.padChars(lobMjcArray[idx], 3, '0'));
			}
		}
	}

	/**
	 * Saves the submitted rows unless in view or edit mode, then loads the retentions.
	 */
	public void processMode() throws Exception {
		polMjcRetentionUiBean = new PolMjcRetentionUiBean(policyDetailCommandParm.getPolicyNo(),
				policyDetailCommandParm.getPolicyEffDate(), policyDetailCommandParm.getConnection());

		if (viewModeFlag) {
			polMjcRetentionUiBean.populate();
		} else {
			// Edit mode only redisplays; update mode saves first, so populate below reads the rows
			// just written.
			if (!editModeFlag) {
				updateMjc();
				// execute reads the mode after this call, so the page comes back in edit mode
				// after a save.
				policyDetailCommandParm.setMode("Edit");
			}
			polMjcRetentionUiBean.populate();
			populateMjc();
		}
	}

	/**
	 * Applies the action submitted for each row.
	 */
	public void updateMjc() throws Exception {
		// For example, counter 5 and count 3 give startNo 2.
		startNo = counter - count;
		userMjcRetentionUpdateService = new UserMjcRetentionUpdateService(policyDetailCommandParm.getConnection(),
				policyDetailCommandParm.getAuditTrailId(), "FUSION");

		// The loop runs to counter, so each array needs at least counter entries or indexing
		// throws ArrayIndexOutOfBoundsException.
		for (int idx = 0; idx < counter; idx++) {
			// Rows with an empty action are skipped and leave saveStatus unchanged.
			if (!hidAction[idx].equals("")) {
				// Reset for each row that has an action, so the final value reflects the last such
				// row; an action other than Change, Add or Delete, such as "Bogus" in the last
				// row, leaves it "F".
				saveStatus = "F";

				if (hidAction[idx].equalsIgnoreCase("Change")) {
					change(idx);
					saveStatus = "T";
				} else if (hidAction[idx].equalsIgnoreCase("Add")) {
					create(idx);
					saveStatus = "T";
				} else if (hidAction[idx].equalsIgnoreCase("Delete")) {
					delete(idx);
					saveStatus = "T";
				}
			}
		}
	}
}
