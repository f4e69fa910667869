/*
 * Reconciles a DMS list of policy major-class (MJC) rows with the stored ones. update has
 * PolMjcAnalyzer split the user list into new, deleted and changed iterators and processes them in
 * that order. compareDms is the shared core: it looks up this source's row for the major class
 * and, when the booked-in or covered-in flag differs, expires it and writes a replacement that
 * keeps its active state. The inherited userPolMjcVO and tablePolMjcVO, together with the three
 * found flags, carry each item between methods.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair2.entityvo.grp21.PolMjcVO;

public class DmsPolMjcUpdateService extends PolMjcUpdateService {
	private boolean dmsMjcFound;
	private boolean fusionMjcFound;
	private boolean aiwcsMjcFound;
	private PolMjcAnalyzer polMjcAnalyzer;
	private PolMjcVO tempDmsVO;
	private String userSystemSrcCd;

	public DmsPolMjcUpdateService(Connection par_connection,
			int par_auditTrailId) throws Exception {
		super(par_connection, par_auditTrailId, "DMS");
		polMjcAnalyzer = new PolMjcAnalyzer(par_connection);
		userSystemSrcCd = "DMS";
	}

	private boolean checkIn(){
		// Only the stored values are trimmed, so a user value with padding counts as a change and
		// causes a replacement.
		if (tablePolMjcVO.getBookedIn().trim().equals(userPolMjcVO.getBookedIn()) &&
			tablePolMjcVO.getCoveredIn().trim().equals(userPolMjcVO.getCoveredIn()))
			return true;
		return false;
	}

	private boolean compareDms() throws Exception {
		dmsMjcFound = false;
		 polMjcBean.findRowbySystemSrc(userPolMjcVO.getPolMjcPK()
				.getPolicyNo(), userPolMjcVO.getPolMjcPK()
				.getPolicyEfctvDt(), userPolMjcVO.getPolMjcPK()
				.getMajorClassCd(), userSystemSrcCd);
		// Only the first row returned is considered.
		if (polMjcBean.next()) {
			dmsMjcFound = true;
			tablePolMjcVO = polMjcBean.getPolMjcVO();
	        // When both flags match, nothing is written, yet dmsMjcFound stays true so callers
	        // skip creating a row.
	        if (! checkIn())	 {
	        	if (tablePolMjcVO.getActiveSystemIn().trim().equalsIgnoreCase("Y")) {
	        		super.expire(tablePolMjcVO);
	            	super.createRow(userPolMjcVO);
	        	}
	        	else {
	        		super.expire(tablePolMjcVO);
	        		super.createInactiveRow(userPolMjcVO);
	        	}
	        }// covered in or booked in has changed
		}
		return dmsMjcFound;
	}
	public void create(ListIterator par_userPolMjcList) throws Exception {
		// Each row is inserted only when compareDms finds no own row; an existing one is
		// reconciled instead.
		performInsert(par_userPolMjcList);
	}

	public void deleteAllMjcs(int par_policyNo, Date par_polEfctvDt)
			throws Exception {
		// The lookup has no source filter, so rows of every source for the policy and date are
		// deleted.
		polMjcBean.findRowbyPolicy(par_policyNo, par_polEfctvDt);
		while (polMjcBean.next()) {
			tablePolMjcVO = polMjcBean.getPolMjcVO();
			performDelete();
		}
	}

	private void performChange(ListIterator par_polMjcIterator)
			throws Exception {
		while (par_polMjcIterator.hasNext()) {
			// These flags are reset for each item; compareDms resets dmsMjcFound itself.
			fusionMjcFound = false;
			aiwcsMjcFound = false;
			userPolMjcVO = (PolMjcVO) par_polMjcIterator.next();
				// Sources are searched in order: own DMS row, then FUSION, then AIWCS. The first
				// other-source row found is deactivated and an active DMS row replaces it, so
				// AIWCS is not checked once FUSION matches.
				if (!compareDms()) {
					polMjcBean.findRowbySystemSrc(userPolMjcVO.getPolMjcPK()
							.getPolicyNo(), userPolMjcVO.getPolMjcPK()
							.getPolicyEfctvDt(), userPolMjcVO.getPolMjcPK()
							.getMajorClassCd(), "FUSION");
					if (polMjcBean.next()) {
						fusionMjcFound = true;
						tablePolMjcVO = polMjcBean.getPolMjcVO();
						super.deactivate(tablePolMjcVO);
						super.createRow(userPolMjcVO);
					}
					if (!fusionMjcFound) {
						polMjcBean.findRowbySystemSrc(userPolMjcVO.getPolMjcPK()
								.getPolicyNo(), userPolMjcVO.getPolMjcPK()
								.getPolicyEfctvDt(), userPolMjcVO.getPolMjcPK()
								.getMajorClassCd(), "AIWCS");
						if (polMjcBean.next()) {
							aiwcsMjcFound = true;
							tablePolMjcVO = polMjcBean.getPolMjcVO();
							super.deactivate(tablePolMjcVO);
							super.createRow(userPolMjcVO);
						}
						
					}
				}
				// An item no source holds aborts the loop, and rows written for earlier items are
				// not undone here.
				if ( !dmsMjcFound && !fusionMjcFound && !aiwcsMjcFound)
					throw new Exception ("No corresponding MJC found for DMS and Fusion ");
		}
	}

	private void performDelete() throws Exception {
		super.deleteRow(tablePolMjcVO);
	}

	private void performDelete(ListIterator par_polMjcIterator)
			throws Exception {
		while (par_polMjcIterator.hasNext()) {
			tablePolMjcVO = (PolMjcVO) par_polMjcIterator.next();
			// Rows from the deleted list are removed only when their trimmed source code matches,
			// ignoring case; rows of other sources stay.
			if (tablePolMjcVO.getPolMjcPK().getPolSystemSrcCd().trim()
					.equalsIgnoreCase(userSystemSrcCd)) {
				performDelete();
			}
		}
	}

	private void performInsert(ListIterator par_polMjcIterator)
			throws Exception {
		while (par_polMjcIterator.hasNext()) {
			userPolMjcVO = (PolMjcVO) par_polMjcIterator.next();
			if (!compareDms()) {
				super.createRow(userPolMjcVO);
			}
		}
	}

	public void update(int par_policyNo, Date par_policyEfctvDt,
			ListIterator par_userPolMjcList) throws Exception {
		polMjcAnalyzer.analyze(par_policyNo, par_policyEfctvDt,
				par_userPolMjcList);
		if (polMjcAnalyzer.getNewPolMjcList().hasNext())
			performInsert(polMjcAnalyzer.getNewPolMjcList());
		if (polMjcAnalyzer.getDeletedPolMjcList().hasNext())
			performDelete(polMjcAnalyzer.getDeletedPolMjcList());
		if (polMjcAnalyzer.getChangedPolMjcList().hasNext())
			performChange(polMjcAnalyzer.getChangedPolMjcList());
	}

	public void setSystemSrcCd(String par_SystemSrcCd) {
		userSystemSrcCd = par_SystemSrcCd;
		// Both copies are set because compareDms and performDelete read this class's field while
		// the parent reads its own.
		super.userSystemSrcCd = par_SystemSrcCd;
	}

}
