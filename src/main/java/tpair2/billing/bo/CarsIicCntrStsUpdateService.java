/*
 * Versions rows of TCARS_IIC_CNTR_STS, each keyed by six parts: TPA id, valuation effective date,
 * client code, contract number, contract effective date and comparison detail sequence. A bean
 * bound to the caller's connection finds the active row for a key and writes rows. create adds a
 * row only when no active one exists, and update replaces the active one. Both paths throw with
 * the table name and all six key values when the active-row check fails.
 */
package tpair2.billing.bo;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActiveRecordFoundException;
import tpair1.common.exception.ActiveRecordNotFoundException;

import tpair2.cmpcls.grp22.CarsIicCntrStsBean;
import tpair2.entityvo.grp22.CarsIicCntrStsPK;
import tpair2.entityvo.grp22.CarsIicCntrStsVO;

public class CarsIicCntrStsUpdateService {


	// ====================================================================================
	// 	[CarsIicCntrStsUpdateService]
	//
	//	Description:
	//	This class creates and updates TCARS_IIC_CNTR_STS table.
	//
	// ====================================================================================

	private CarsIicCntrStsBean carsIicCntrStsBean;
	private CarsIicCntrStsVO carsIicCntrStsVO;
	private CarsIicCntrStsVO tableCarsIicCntrStsVO;
	private CarsIicCntrStsPK carsIicCntrStsPK;
	private String tableName;
	private int auditTrailId;

	/**
	 * The connection is handed to the bean, which does the SQL work. The audit trail id is kept
	 * for stamping new rows.
	 */
	public CarsIicCntrStsUpdateService(Connection par_connection,
							int par_auditTrailId) throws Exception {

		auditTrailId = par_auditTrailId;
		tableName = "TCARS_IIC_CNTR_STS"; 
		carsIicCntrStsBean = new CarsIicCntrStsBean(par_connection);
	}

	public void create(CarsIicCntrStsVO userCarsIicCntrStsVO) throws Exception {


		tableName = "TCARS_IIC_CNTR_STS"; 

		carsIicCntrStsPK = userCarsIicCntrStsVO.getCarsIicCntrStsPK();
		
		// Throws ActiveRecordFoundException if a row for all six key values is still active.
		// Otherwise it inserts the new row.
		if (!carsIicCntrStsBean.findActiveRow(carsIicCntrStsPK)) {
			createRow(userCarsIicCntrStsVO);
		} else {
			//Throw exception
			throw new ActiveRecordFoundException(tableName, 
				carsIicCntrStsPK.getTpaId(),
				carsIicCntrStsPK.getValuationEfctvDt(),
				carsIicCntrStsPK.getClientCd(),
				carsIicCntrStsPK.getContractNo(),
				carsIicCntrStsPK.getContractEfctvDt(),
				carsIicCntrStsPK.getComprsnDtlSqn());
		}

	}
	
	/**
	 * Sets the expiry to the default value and stores the audit trail id on the caller's object
	 * before the insert. The same object is then changed for the caller too.
	 */
	private void createRow(CarsIicCntrStsVO userCarsIicCntrStsVO) 
		throws SQLException {
		// Set transaction expiry date
		userCarsIicCntrStsVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		// Set audittrail ID
		userCarsIicCntrStsVO.setAuditTrailId(auditTrailId);

		carsIicCntrStsBean.create(userCarsIicCntrStsVO);
	}

	public void update(CarsIicCntrStsVO userCarsIicCntrStsVO)
							throws Exception {

		tableName = "TCARS_IIC_CNTR_STS"; 

		carsIicCntrStsPK = userCarsIicCntrStsVO.getCarsIicCntrStsPK();

		// An update is a replace, not an in-place edit. The old version stays in the table with
		// its expiry set to today. The new values go in as a separate row.
		if (carsIicCntrStsBean.findActiveRow(userCarsIicCntrStsVO.getCarsIicCntrStsPK())) {

			// Get existing CarsIicCntrStsVO
			tableCarsIicCntrStsVO = carsIicCntrStsBean.getCarsIicCntrStsVO();

			// Update existing row
			expireRow(tableCarsIicCntrStsVO);

			// Create a new row
			createRow(userCarsIicCntrStsVO);

		} else {
			//Throw exception
			throw new ActiveRecordNotFoundException(tableName, 
				carsIicCntrStsPK.getTpaId(),
				carsIicCntrStsPK.getValuationEfctvDt(),
				carsIicCntrStsPK.getClientCd(),
				carsIicCntrStsPK.getContractNo(),
				carsIicCntrStsPK.getContractEfctvDt(),
				carsIicCntrStsPK.getComprsnDtlSqn());
		}
	}
	/**
	 * Only the expiry date of the fetched row is changed here, then the bean writes it back.
	 */
	private void expireRow(CarsIicCntrStsVO tableCarsIicCntrStsVO) 
		throws Exception {
		// Set transaction expiry date
		tableCarsIicCntrStsVO.setTxnXpiryDt(DateRoutine.getCurrentDate());

		carsIicCntrStsBean.update(tableCarsIicCntrStsVO);
	}

}
