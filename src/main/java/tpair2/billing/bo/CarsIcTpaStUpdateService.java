/*
 * Keeps TCARS_IC_TPA_ST rows as dated versions keyed by TPA id and valuation effective date, using
 * a bean bound to the caller's connection. create inserts only when the bean finds no active row
 * for the key. update needs an active row: it expires that row with today's date, then inserts the
 * caller's values as a new version. Each inserted row gets the default expiry date and the audit
 * trail id fixed at construction.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActiveRecordFoundException;
import tpair1.common.exception.ActiveRecordNotFoundException;

import tpair2.cmpcls.grp22.CarsIcTpaStBean;
import tpair2.entityvo.grp22.CarsIcTpaStPK;
import tpair2.entityvo.grp22.CarsIcTpaStVO;

public class CarsIcTpaStUpdateService {


	// ====================================================================================
	// 	[CarsIcTpaStUpdateService]
	//
	//	Description:
	//	This class creates and updates TCARS_IC_TPA_ST table.
	//
	// ====================================================================================

	private CarsIcTpaStBean carsIcTpaStBean;
	private CarsIcTpaStPK carsIcTpaStPK;
	private CarsIcTpaStVO carsIcTpaStVO; 
	private CarsIcTpaStVO tableCarsIcTpaStVO;
	private Date valtnEffDt;
	private String tableName;
	private short tpaId;
	private int auditTrailId;

	/**
	 * The audit trail id given here is written onto every row this instance inserts.
	 */
	public CarsIcTpaStUpdateService(Connection par_connection,
							int par_auditTrailId) throws Exception {

		auditTrailId = par_auditTrailId;
		tableName = "TCARS_IC_TPA_ST"; 
		carsIcTpaStBean = new CarsIcTpaStBean(par_connection);
	}

	public void create(CarsIcTpaStVO userCarsIcTpaStVO) throws Exception {


		tableName = "TCARS_IC_TPA_ST"; 

		carsIcTpaStPK = userCarsIcTpaStVO.getCarsIcTpaStPK();
		
		// Creating a key whose row is still active throws ActiveRecordFoundException instead of
		// adding a second active row.
		if (!carsIcTpaStBean.findActiveRow(carsIcTpaStPK)) {
			createRow(userCarsIcTpaStVO);
		} else {
			//Throw exception
			throw new ActiveRecordFoundException(tableName, 
				carsIcTpaStPK.getTpaId(),
				carsIcTpaStPK.getValuationEfctvDt());
		}

	}
	
	/**
	 * Changes the caller's value object itself, so after the call it carries the default expiry
	 * date and this service's audit trail id.
	 */
	private void createRow(CarsIcTpaStVO userCarsIcTpaStVO) 
		throws SQLException {
		// Set transaction expiry date
		userCarsIcTpaStVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);

		// Set audittrail ID
		userCarsIcTpaStVO.setAuditTrailId(auditTrailId);
		carsIcTpaStBean.create(userCarsIcTpaStVO);
	}
	public void update(CarsIcTpaStVO userCarsIcTpaStVO)
							throws Exception {

		tableName = "TCARS_IC_TPA_ST"; 


		carsIcTpaStPK = userCarsIcTpaStVO.getCarsIcTpaStPK();
		
		if (carsIcTpaStBean.findActiveRow(carsIcTpaStPK)) {

			// Get existing CarsIcTpaStVO
			tableCarsIcTpaStVO = carsIcTpaStBean.getCarsIcTpaStVO();

			// Update existing row
			expireRow(tableCarsIcTpaStVO);

			// Create a new row
			createRow(userCarsIcTpaStVO);

		} else {
			//Throw exception
			throw new ActiveRecordNotFoundException(tableName, 
				carsIcTpaStPK.getTpaId(),
				carsIcTpaStPK.getValuationEfctvDt());
		}
	}

	/**
	 * Ends a stored version by setting its expiry to the current date and writing it back.
	 */
	private void expireRow(CarsIcTpaStVO tableCarsIcTpaStVO) 
		throws Exception {
		// Set transaction expiry date
		tableCarsIcTpaStVO.setTxnXpiryDt(DateRoutine.getCurrentDate());

		carsIcTpaStBean.update(tableCarsIcTpaStVO);
	}

}
