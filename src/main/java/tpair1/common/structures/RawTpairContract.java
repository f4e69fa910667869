package tpair1.common.structures;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp2.ClntHisBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.InvalidContractEfctvDtException;
import tpair1.common.exception.InvalidContractNoException;

/**
 * Turns the raw text fields of one contract record into a TpairContract, parsing numbers and dates
 * and checking the tpa and client against the database. One instance fills a single TpairContract,
 * so call validateContract once per record.
 */
public class RawTpairContract {
	
	private String contractNo;
	private String tpaId;
	private String clientCd;
	private String contractEffDt;
	private String contractExpDt;
	private String contractStatusCd;
	private String contractStatusDt;
	private String zeroBalInd;
	private String divNo;
	private String contractSystemCd;
	private java.sql.Connection dbConnection;
	
	private TpairContract aTpairContract = new TpairContract();
	
	/**
	 * Returns false when the tpa is not found. When the tpa exists but the client history is
	 * missing, this returns true with a null client date only for contract system LAW3 and throws
	 * otherwise. Needs dbConnection, tpaId and clientCd set first, and contractSystemCd set for
	 * the missing-client branch.
	 */
	private boolean getClientEffDt()
		throws Exception
	{
		TpaBean aTpaBean = new TpaBean();
		aTpaBean.setConnection(dbConnection);

		aTpaBean.setTpaId(Short.parseShort(tpaId));
		
		boolean isRecordFound = aTpaBean.findByPrimaryKey();
		if (isRecordFound)
		{
			ClntHisBean aClntHisBean = new ClntHisBean();
			aClntHisBean.setConnection(dbConnection);
			aClntHisBean.setTpaId(Short.parseShort(tpaId));
			aClntHisBean.setClientCd(clientCd);
			
			if (aClntHisBean.findByClientCd())
			{
				// The key is set again before the second lookup, as it was before findByClientCd.
				aClntHisBean.setTpaId(Short.parseShort(tpaId));
				aClntHisBean.setClientCd(clientCd);
				aClntHisBean.findToGetEfctDt();
				aTpairContract.setClientEffDt(aClntHisBean.getClntEfctvDt());
				return true;
			}
			else
			if (contractSystemCd.equals("LAW3"))
			{
				aTpairContract.setClientEffDt(null);
				return true;
			}
			else
			{
				throw new Exception("Client Effective Date is not found for tpa " + tpaId + " and client code " + clientCd);
			}
		}
		else
		{
			return false;
		}

	}
	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}

	public void setContractEffDt(String newContractEffDt) {
		contractEffDt = newContractEffDt;
	}

	public void setContractExpDt(String newContractExpDt) {
		contractExpDt = newContractExpDt;
	}

	public void setContractNo(String newContractNo) {
		contractNo = newContractNo;
	}

	public void setContractStatusCd(String newContractStatusCd) {
		contractStatusCd = newContractStatusCd;
	}

	public void setContractStatusDt(String newContractStatusDt) {
		contractStatusDt = newContractStatusDt;
	}

	public void setContractSystemCd(String newContractSystemCd) {
		contractSystemCd = newContractSystemCd;
	}

	public void setDbConnection(java.sql.Connection newDbConnection) {
		dbConnection = newDbConnection;
	}

	public void setDivNo(String newDivNo) {
		divNo = newDivNo;
	}

	public void setTpaId(String newTpaId) {
		tpaId = newTpaId;
	}

	public void setZeroBalInd(String newZeroBalInd) {
		zeroBalInd = newZeroBalInd;
	}

	/**
	 * Order matters: an invalid contract number or effective date throws before the tpa and client
	 * are checked. Bad expiry or status dates fall back to 9999-12-31 instead of failing. A
	 * non-numeric division number becomes 0.
	 */
	public TpairContract validateContract()
		throws Exception
	{
			
		if (validateContractNo())
		{
		// Contract Eff Dt 0000-00-00 is replaced by a special value
			if (!contractEffDt.equals("0000-00-00"))
			{
				validateContractEffDt();
			}
			else
			{
				// Contract Eff Date is 0000-00-00, store the special code
				aTpairContract.setContractEffDt(Date.valueOf("9999-12-31"));
			}
		}
		
		validateTpaClient();
		
		if (UtilityFunctions.validateFileDate(contractExpDt))
		{
			aTpairContract.setContractExpDt(Date.valueOf(contractExpDt));
		}
		else
		{
			// Simply place the special code
			aTpairContract.setContractExpDt(Date.valueOf("9999-12-31"));
			
		}
		
		// Contract Status Cd is stored without validation
		aTpairContract.setContractStatusCd(contractStatusCd);
		
		if (UtilityFunctions.validateFileDate(contractStatusDt))
		{
			aTpairContract.setContractStatusDt(Date.valueOf(contractStatusDt));
		}
		else
		{
			// Simply place the special code
			aTpairContract.setContractStatusDt(Date.valueOf("9999-12-31"));
		}
		// Zero Balance indicator - simply store
		aTpairContract.setZeroBalInd(zeroBalInd);
		
		try
		{
			// Short.parseShort also rejects values above 32767, and those become 0 too.
			aTpairContract.setDivNo(Short.parseShort(divNo));
		}
		catch (NumberFormatException e)
		{
			aTpairContract.setDivNo((short)0);
		}
		
		// Contract System Cd
		aTpairContract.setContractSystemCd(contractSystemCd);
					
		return aTpairContract;	
	}
	
	private boolean validateContractEffDt() 
		throws InvalidContractEfctvDtException
	{
		if (UtilityFunctions.validateFileDate(contractEffDt))
		{
			aTpairContract.setContractEffDt(Date.valueOf(contractEffDt));
			return true;
		}
		else
		{
			throw (new InvalidContractEfctvDtException("Invalid Contract Effective Date in " + contractEffDt));
		}
	}

	/**
	 * Accepts 1 to 2147483647 except 999999; for example "0" and "999999" are rejected. The
	 * message text describes a different range than the test.
	 */
	private boolean validateContractNo()
		throws InvalidContractNoException
	{
		int tempContractNo = 0;
		try
		{
			tempContractNo = Integer.parseInt(contractNo);
			if (tempContractNo > 0 && tempContractNo != 999999)
			{
				// we should store this value, Contract No is valid
				aTpairContract.setContractNo(tempContractNo);
				return true;
			}
			else
			{
				throw(new InvalidContractNoException("Contract Number should be greater than or equal to 0 and less than 999999"));
			}
		}
		catch (NumberFormatException e)
		{
			throw(new InvalidContractNoException("Contract Number is non numeric"));
		}
	}
	
	private void validateTpaClient()
		throws Exception
	{
		// Tpa id 0 and 999 and client codes 999999 and 000000 are accepted without checking the tpa and client relation in DB
		// For these, the tpa id is stored as ZERO
		try
		{
			// A tpa id outside the short range also lands in the NumberFormatException branch and
			// is stored as 0.
			short tempTpa = Short.parseShort(tpaId);
			// clientCd must be non-null here; a null throws NullPointerException, which the catch
			// below does not handle.
			if (tempTpa != (short)0 &&  tempTpa != (short)999 && !clientCd.equals("999999") && !clientCd.equals("000000"))
			{
				// Check if client is corresponding to tpa or not
				if (getClientEffDt())
				{
					aTpairContract.setTpaId(tempTpa);
					aTpairContract.setClientCd(clientCd);
				}
				else
				{
					// Tpa not found. Hence storing 0 for Tpa
					aTpairContract.setTpaId((short)0);
					aTpairContract.setClientCd(clientCd);
				}
				
			}
			else
			{
				// Client and tpa combination is not relevant. Hence store 0 for Tpa
				aTpairContract.setTpaId((short)0);
				aTpairContract.setClientCd(clientCd);
					
			}
		}
		catch (NumberFormatException e)
		{
			// Tpa Id field is non numeric - hence store 0 for TPA
			aTpairContract.setTpaId((short)0);
			aTpairContract.setClientCd(clientCd);
		}

	}
	

}
