/*
 * Reconciles a DMS-sourced major-class deductible record with the stored rows for the same policy,
 * effective date and deductible type, using the inherited create, expire, deactivate and delete
 * helpers. update fetches the active row, and the comparator routes it to updateRule1 when the
 * user values match and to updateRule2 when they differ; updateRule2 falls through to updateRule3
 * when another source owns the active row. tablePolMjcDeductblVO is shared working state that each
 * lookup overwrites, so every write acts on the most recently fetched row. systemSrcCd decides
 * which stored rows count as this source's own.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.entityvo.grp21.PolMjcDeductblVO;

public class DmsPolMjcDeductblUpdateService extends PolMjcDeductblUpdateService {
	private PolMjcDeductblComparator polMjcDeductblComparator;
	private PolMjcDeductblVO tablePolMjcDeductblVO;
	private int auditTrialId;

	public DmsPolMjcDeductblUpdateService(Connection theConn, int aAuditTrailId) throws Exception{
		// The parent receives "DMS" as the source code, and setSystemSrcCd can replace it later.
		super(theConn, aAuditTrailId,"DMS");
		auditTrailId = aAuditTrailId;
		polMjcDeductblComparator = new PolMjcDeductblComparator();
		tablePolMjcDeductblVO = new PolMjcDeductblVO();
	}

	public void create(PolMjcDeductblVO par_polMjcDeductblVO) throws Exception {
		createRow(par_polMjcDeductblVO);
	}

	public void delete(int par_policyNo, Date par_policyEfctvDt, String par_speclDedctbl) throws Exception {
		// Only this source's row of the given type is removed, and nothing happens when there is
		// none.
		if (polMjcDeductblBean.findRowBySystemSrcCd(par_policyNo, par_policyEfctvDt, systemSrcCd, par_speclDedctbl)) {
			tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
			deleteRow(tablePolMjcDeductblVO);
		}
	}

	public void deleteAll(int par_policyNo, Date par_polEfctvDt) throws Exception {
		// The lookup has no source filter, so every row for the policy and date is deleted
		// whatever system wrote it.
		polMjcDeductblBean.findRowbyPolicy(par_policyNo, par_polEfctvDt);
		while (polMjcDeductblBean.next()) {
			tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
			deleteRow(tablePolMjcDeductblVO);
		}

	}

	public void update(PolMjcDeductblVO userPolMjcDeductblVO) throws Exception {
		polMjcDeductblBean.findActiveRow(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo(),
				userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt(),
				userPolMjcDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd());
		// Only the first active row returned is reconciled.
		if (polMjcDeductblBean.next()) { // active record exists
			tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO(); 
			if (polMjcDeductblComparator.compare(userPolMjcDeductblVO, tablePolMjcDeductblVO)) // table vs user
				updateRule1(userPolMjcDeductblVO); 
			else 
				// update mismatch
				updateRule2(userPolMjcDeductblVO); 
		} else { // no active record found
			// With no active row, a row is created only when this source has no row of that type
			// at all; an existing inactive own row blocks the insert.
			if (!polMjcDeductblBean.findRowBySystemSrcCd(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo(),
					userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt(), systemSrcCd,
					userPolMjcDeductblVO.getPolMjcDeductblPK().getSplDeductblTypCd()))
				super.createRow(userPolMjcDeductblVO);
		}
	}

	private void updateRule1(PolMjcDeductblVO userPolMjcDeductblVO) throws Exception {
		
		// Values match here, so an active row owned by this source is left as it is; only a row
		// owned by another source is deactivated and replaced.
		if (!tablePolMjcDeductblVO.getPolMjcDeductblPK().getPolSystemSrcCd().trim().equals(systemSrcCd)) {
			// table row belongs to another source system
			super.deactivate(tablePolMjcDeductblVO); 
			// This lookup uses the fixed type "APD" rather than the user's type code, and any own
			// row found is expired before the new active row is written.
			if (polMjcDeductblBean.findRowBySystemSrcCd(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo(),
					userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt(), systemSrcCd, "APD")) {
				tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
				super.expireRow(tablePolMjcDeductblVO); // expire the existing APD row
				super.createRow(userPolMjcDeductblVO);
			} else
				super.createRow(userPolMjcDeductblVO);
		}

	}

	private void updateRule2(PolMjcDeductblVO userPolMjcDeductblVO) throws Exception {
		
		// Values differ: this source's own active row is expired and replaced by an active row
		// carrying the user values.
		if (tablePolMjcDeductblVO.getPolMjcDeductblPK().getPolSystemSrcCd().trim().equals(systemSrcCd)) {
			// table row belongs to this source system
			super.expireRow(tablePolMjcDeductblVO);
			super.createRow(userPolMjcDeductblVO);
		} else {
			// The other source's active row stays active, and this source's data is recorded only
			// as an inactive row.
			updateRule3(userPolMjcDeductblVO);
		}

	}

	private void updateRule3(PolMjcDeductblVO userPolMjcDeductblVO) throws Exception {
		
		// Again keyed on type "APD": a matching own row means nothing is written, a differing one
		// is expired, and having no own row leads straight to an inactive insert.
		if (polMjcDeductblBean.findRowBySystemSrcCd(userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyNo(),
				userPolMjcDeductblVO.getPolMjcDeductblPK().getPolicyEfctvDt(), systemSrcCd, "APD")) {
			// an APD row exists for this source system
			tablePolMjcDeductblVO = polMjcDeductblBean.getPolMjcDeductblVO();
			if (!polMjcDeductblComparator.compare(userPolMjcDeductblVO, tablePolMjcDeductblVO)) {
				// rows differ, so replace it with an inactive row
				super.expireRow(tablePolMjcDeductblVO);
				super.createInactiveRow(userPolMjcDeductblVO);
			}
		} else
			super.createInactiveRow(userPolMjcDeductblVO);

	}

	@Override
	public void setSystemSrcCd(String par_SystemSrcCd) {
		// Changes which rows every later lookup and ownership check treats as this service's own.
		systemSrcCd = par_SystemSrcCd;
	}
}
