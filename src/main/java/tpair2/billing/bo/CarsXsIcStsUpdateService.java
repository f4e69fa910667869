/*
 * Keeps TCARS_XS_IC_STS rows as dated versions keyed by TPA id, valuation effective date, client
 * code, branch number, case number and CARS claim number. A bean built on the caller's connection
 * finds the active row for a key, inserts rows and writes back changed rows. create refuses a key
 * that already has an active row. update refuses a key without one; otherwise it expires the
 * active row with today's date and inserts the caller's values as a fresh version. An example
 * update leaves the old row with today's expiry and a new row carrying the default expiry date and
 * the constructor's audit trail id.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActiveRecordFoundException;
import tpair1.common.exception.ActiveRecordNotFoundException;

import tpair2.cmpcls.grp22.CarsXsIcStsBean;
import tpair2.entityvo.grp22.CarsXsIcStsPK;
import tpair2.entityvo.grp22.CarsXsIcStsVO;

public class CarsXsIcStsUpdateService {


	// ====================================================================================
	// 	[CarsXsIcStsUpdateService]
	//
	//	Description:
	//	This class creates and updates TCARS_XS_IC_STS table.
	//
	// ====================================================================================

	private CarsXsIcStsBean carsXsIcStsBean;
	private CarsXsIcStsVO carsXsIcStsVO;
	private CarsXsIcStsVO tableCarsXsIcStsVO;
	private CarsXsIcStsPK carsXsIcStsPK;
	private String tableName;
	private int auditTrailId;

	/**
	 * Each instance stamps the single audit trail id passed here onto every row it inserts.
	 */
	public CarsXsIcStsUpdateService(Connection par_connection,
							int par_auditTrailId) throws Exception {

		auditTrailId = par_auditTrailId;
		tableName = "TCARS_XS_IC_STS"; 
		carsXsIcStsBean = new CarsXsIcStsBean(par_connection);

	}

	public void create(CarsXsIcStsVO userCarsXsIcStsVO) throws Exception {


		tableName = "TCARS_XS_IC_STS"; 

		carsXsIcStsPK = userCarsXsIcStsVO.getCarsXsIcStsPK();
		
		// When the lookup finds an active row, ActiveRecordFoundException reports the table name
		// and all six key values.
		if (!carsXsIcStsBean.findActiveRow(carsXsIcStsPK)) {
			createRow(userCarsXsIcStsVO);
		} else {
			//Throw exception
			throw new ActiveRecordFoundException(tableName, 
				carsXsIcStsPK.getTpaId(),
				carsXsIcStsPK.getValuationEfctvDt(),
				carsXsIcStsPK.getClientCd(),
				carsXsIcStsPK.getBranchNo(),
				carsXsIcStsPK.getCaseNo(),
				carsXsIcStsPK.getCarsClaimNo());
		}

	}
	
	/**
	 * Both create and update finish here, so every inserted version has the default expiry and
	 * this instance's audit trail id.
	 */
	private void createRow(CarsXsIcStsVO userCarsXsIcStsVO) 
		throws SQLException {
		// Set transaction expiry date
		userCarsXsIcStsVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// Set audittrail ID
		userCarsXsIcStsVO.setAuditTrailId(auditTrailId);

		carsXsIcStsBean.create(userCarsXsIcStsVO);
	}

	public void update(CarsXsIcStsVO userCarsXsIcStsVO)
							throws Exception {

		tableName = "TCARS_XS_IC_STS"; 

		carsXsIcStsPK = userCarsXsIcStsVO.getCarsXsIcStsPK();

		// Without an active row there is nothing to expire, so ActiveRecordNotFoundException is
		// thrown and no row is written.
		if (carsXsIcStsBean.findActiveRow(userCarsXsIcStsVO.getCarsXsIcStsPK())) {

			// Get existing CarsXsIcStsVO
			tableCarsXsIcStsVO = carsXsIcStsBean.getCarsXsIcStsVO();

			// Update existing row
			expireRow(tableCarsXsIcStsVO);

			// Create a new row
			createRow(userCarsXsIcStsVO);

		} else {
			//Throw exception
			throw new ActiveRecordNotFoundException(tableName, 
				carsXsIcStsPK.getTpaId(),
				carsXsIcStsPK.getValuationEfctvDt(),
				carsXsIcStsPK.getClientCd(),
				carsXsIcStsPK.getBranchNo(),
				carsXsIcStsPK.getCaseNo(),
				carsXsIcStsPK.getCarsClaimNo());
		}
	}

	/**
	 * Sets the row's expiry to the current date so it no longer counts as the active version, then
	 * saves it through the bean.
	 */
	private void expireRow(CarsXsIcStsVO tableCarsXsIcStsVO) 
		throws Exception {
		// Set transaction expiry date
		tableCarsXsIcStsVO.setTxnXpiryDt(DateRoutine.getCurrentDate());

		carsXsIcStsBean.update(tableCarsXsIcStsVO);
	}

}
