/*
 * Builds an in-memory list of transferred claims that have been inactive long enough, then lets a
 * caller walk that list like a result set. execute() reads join rows for one TPA id and computes
 * two month gaps for each row. It keeps a row only if the gaps pass a threshold that depends on
 * line of business and a financial row is found for it. populate() then appends the row's fields
 * as strings to parallel Vectors. next() and retrieve() later copy one stored row at a time into
 * the single-value properties. setConnection and setTpaId must come before execute, and execute
 * before next.
 */
package tpair1.transfer.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Vector;

import tpair1.cmpcls.grp13.TrnsfrClmJoinBean;
import tpair1.cmpcls.grp5.ClmFinclBean;
import tpair1.common.UtilityFunctions;

public class TrnsNonActiveClaimsUIBean {
	
	/**
	 * Passed to the join bean as its filter before findByJoin2 runs.
	 */
	private short tpaId;
	
	/**
	 * Set by execute to the number of stored claims; next() uses it as the upper bound and throws
	 * when it is 0.
	 */
	private int recordCount;
	
	/**
	 * Counts the rows next() has returned since the last setCurrentPosition; it is compared
	 * against pageSize.
	 */
	private int iCurrentPosition;
	
	/**
	 * Index into the Vectors of the row next() will retrieve; next() increments it after each
	 * successful retrieve.
	 */
	public int startRow;
	
	/**
	 * A value of 0 turns off the page limit in next().
	 */
	public int pageSize;
	
	
	/**
	 * Single-value properties from here down are filled by retrieve() from the row at startRow,
	 * not by execute.
	 */
	private int trnsfrRqstNo;
		
	private String branchNo;
		
	private String caseNo;
		
	private short caseSymbolNo;
		
	private String clientCd;
		
	private String accidentDt;
		
	private short majorClassCd;
		
	private int contractNo;
		
	private int policyNo;
		
	private short clmSymbolStatCd;
		
	private int inActiveMonths;
		
	private String totalPtd;
		
	private String totalOus;
		
	private boolean bEOP;
	
	private Connection theConn;
	
	
	/**
	 * Both data beans are reused for every row; the financial bean is re-keyed and queried again
	 * for each claim that passes the month test.
	 */
	ClmFinclBean aClmFinclBean = new ClmFinclBean();
	TrnsfrClmJoinBean aTrnsfrClmJoinBean = new TrnsfrClmJoinBean();
	/**
	 * Kept as fields rather than locals because populate() reads accDiff for the row being stored.
	 */
	int currDiff=0;
	int accDiff=0;
	/**
	 * Recomputed for each qualifying claim; populate() stores the paid and outstanding totals of
	 * the current row.
	 */
	BigDecimal aTotalOus= new BigDecimal("0.00");
	BigDecimal aTotalPaidAm = new BigDecimal("0.00");
	BigDecimal aTotalIncurredAm = new BigDecimal("0.00");
	/**
	 * Parallel lists: index i in every Vector describes the same claim, and all entries are
	 * Strings, including numbers and dates.
	 */
	Vector vCaseNo = new Vector();
	Vector vPolicyNo = new Vector();
	Vector vTotalPtd = new Vector();
	Vector vTotalOus = new Vector();
	Vector vClientCd = new Vector();
	Vector vBranchNo = new Vector();
	Vector vContractNo = new Vector();
	Vector vAccidentDt = new Vector();
	Vector vMajorClassCd = new Vector();
	Vector vTrnsfrRqstNo = new Vector();
	Vector vCaseSymbolNo = new Vector();
	Vector vInActiveMonths = new Vector();
	Vector vClmSymbolStatCd = new Vector();
	
	public void execute() throws Exception
	{
		String lob = null;
		int count = 0;
		aClmFinclBean.setConnection(theConn);
		aTrnsfrClmJoinBean.setConnection(theConn);
		aTrnsfrClmJoinBean.setTpaId(tpaId);
		// Runs the join query; the while loop below then advances through its rows with next().
		aTrnsfrClmJoinBean.findByJoin2();
		while(aTrnsfrClmJoinBean.next())
		{
			 // Reset on each row so no value carries over from the previous row.
			 accDiff=0;
			 currDiff=0;
			count++;
			// accDiff is computed from the transfer effective date and the account date, and
			// currDiff from today and the transfer effective date, both by
			// UtilityFunctions.getDifInMonths.
			accDiff=UtilityFunctions.getDifInMonths(aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString(), aTrnsfrClmJoinBean.getAccountDt().toString());
			currDiff=UtilityFunctions.getDifInMonths(UtilityFunctions.getTodaysDate().toString(), aTrnsfrClmJoinBean.getTrnsfrEfctvDt().toString());
			// Any LOB code other than WC, compared case-insensitively, is treated as OT.
			if(aTrnsfrClmJoinBean.getLobCd().equalsIgnoreCase("WC"))
			{
				lob="WC";
			}
			else
			{
				lob="OT";
			}
			// A WC claim needs both gaps above 2, and any other claim needs both above 6. For
			// example, currDiff 3 and accDiff 3 keep a WC claim but drop an OT claim, which needs
			// at least 7 and 7.
			if(((lob.equalsIgnoreCase("WC"))&& (currDiff>2)&&(accDiff>2))||((lob.equalsIgnoreCase("OT"))&&(currDiff>6)&&(accDiff>6)))
			{
				// Keys the financial lookup on the joined row's TPA, client, branch, case, case
				// symbol and symbol create date.
				aClmFinclBean.setTpaId(aTrnsfrClmJoinBean.getTpaId());
				aClmFinclBean.setClientCd(aTrnsfrClmJoinBean.getClientCd());
				aClmFinclBean.setBranchNo(aTrnsfrClmJoinBean.getBranchNo());
				aClmFinclBean.setCaseNo(aTrnsfrClmJoinBean.getCaseNo());
				aClmFinclBean.setCaseSymbolNo(aTrnsfrClmJoinBean.getCaseSymbolNo());
				aClmFinclBean.setSymbolCreateDt(aTrnsfrClmJoinBean.getSymbolCreateDt());
				aClmFinclBean.findBySymbol();
				// Only the first financial row is used; if none is found, the claim is not stored
				// at all.
				if(aClmFinclBean.next())
				{
					// Incurred is the sum of three incurred parts and paid is the sum of three
					// paid parts. For example, incurred 100+50+10=160 and paid 60+20+5=85 give
					// 75.00 outstanding.
					aTotalIncurredAm = aClmFinclBean.getInBiIncurredAm().add(aClmFinclBean.getMdPdIncurredAm().add(aClmFinclBean.getXpnsIncurredAm()));
					aTotalPaidAm = aClmFinclBean.getInBiPtdAm().add(aClmFinclBean.getMdPdPtdAm().add(aClmFinclBean.getXpnsPtdAm()));
					aTotalOus = aTotalIncurredAm.subtract(aTotalPaidAm); 
					System.out.println("Amount is " + aTotalOus);
					populate();
				}
			}
		}
		// Prints each stored case number to standard output.
		for(int i=0; i<vClientCd.size(); i++)
		{
			System.out.println("The value of client is " + getCaseNo(i));
		}
		// Every Vector has this size, because populate() appends exactly one element to each of
		// the 13 Vectors.
		recordCount = vClientCd.size();
		// count holds every join row read, including rows dropped by the month or financial
		// checks.
		System.out.println("Value is " + count);
		System.out.println("# of records in the Bean" + recordCount);
	}
	/**
	 * Indexed getters return the stored String at that index; Vector.elementAt throws
	 * ArrayIndexOutOfBoundsException outside 0..size-1.
	 */
	public String getAccidentDt(int index) throws java.sql.SQLException
		{
		return (String)vAccidentDt.elementAt(index);
		}
	public String getBranchNo(int index) throws java.sql.SQLException
		{
		return (String)vBranchNo.elementAt(index);
		}
	public String getCaseNo(int index) throws java.sql.SQLException
		{
		return (String)vCaseNo.elementAt(index);
		}

	public String getCaseSymbolNo(int index) throws java.sql.SQLException
		{
		return (String)vCaseSymbolNo.elementAt(index);
		}
		
	public String getClientCd(int index) throws java.sql.SQLException
		{
		return (String)vClientCd.elementAt(index);
		}

	public String getClmSymbolStatCd(int index) throws java.sql.SQLException
		{
		return (String)vClmSymbolStatCd.elementAt(index);
		}
		
	public String getContractNo(int index) throws java.sql.SQLException
		{
		return (String)vContractNo.elementAt(index);
		}

	public String getInActiveMonths(int index) throws java.sql.SQLException
		{
		return (String)vInActiveMonths.elementAt(index);
		}
		
	public String getMajorClassCd(int index) throws java.sql.SQLException
		{
		return (String)vMajorClassCd.elementAt(index);
		}
		
	public String getPolicyNo(int index) throws java.sql.SQLException
		{
		return (String)vPolicyNo.elementAt(index);
		}	
	
	public int getRecordCount()
		{
		return recordCount;
		}
	public String getTotalOus(int index) throws java.sql.SQLException
		{
		return (String)vTotalOus.elementAt(index);
		}

	public String getTotalPtd(int index) throws java.sql.SQLException
		{
		return (String)vTotalPtd.elementAt(index);
		}
	public short getTpaId() throws java.sql.SQLException
	{
		return tpaId;
	}

	public String getTrnsfrRqstNo(int index) throws java.sql.SQLException
		{
		return (String)vTrnsfrRqstNo.elementAt(index);
		}
	/**
	 * Must run only after the join bean is on the row and the totals have been computed for that
	 * same row; otherwise the stored totals would belong to an earlier claim.
	 */
	public void populate() throws Exception
	{
		setTrnsfrRqstNoVector(aTrnsfrClmJoinBean.getTrnsfrRqstNo());
		setBranchNoVector(aTrnsfrClmJoinBean.getBranchNo());
		setCaseNoVector(aTrnsfrClmJoinBean.getCaseNo());
		setCaseSymbolNoVector(aTrnsfrClmJoinBean.getCaseSymbolNo());
		setClientCdVector(aTrnsfrClmJoinBean.getClientCd());
		setAccidentDtVector(aTrnsfrClmJoinBean.getAccidentDt());
		setMajorClassCdVector(aTrnsfrClmJoinBean.getMajorClassCd());
		setContractNoVector(aTrnsfrClmJoinBean.getContractNo());
		setPolicyNoVector(aTrnsfrClmJoinBean.getPolicyNo());
		setClmSymbolStatCdVector(aTrnsfrClmJoinBean.getClmSymbolStatCd());	
		// The inactive-months value stored is accDiff, not currDiff.
		setInActiveMonthsVector(accDiff);
		setTotalPtdVector(aTotalPaidAm);
		setTotalOusVector(aTotalOus);
		
	}
	
	public void setBranchNo(String par_branchNo) throws java.sql.SQLException
	{
		branchNo = par_branchNo;
	}
		
	public void setCaseNo(String par_caseNo) throws java.sql.SQLException
	{
		caseNo = par_caseNo;
	}
		
	public void setCaseSymbolNo(short par_caseSymbolNo) throws java.sql.SQLException
	{
		caseSymbolNo = par_caseSymbolNo;
	}
		
	public void setClientCd(String par_clientCd) throws java.sql.SQLException
	{
		clientCd = par_clientCd;
	}
		
	public void setClmSymbolStatCd(short par_clmSymbolStatCd) throws java.sql.SQLException
	{
		clmSymbolStatCd = par_clmSymbolStatCd;
	}
		
	/**
	 * This connection is handed to both data beans when execute runs.
	 */
	public void setConnection(Connection theConnection) throws java.sql.SQLException
	{
		theConn = theConnection;
	}
	
	public void setContractNo(int par_contractNo) throws java.sql.SQLException
	{
		contractNo = par_contractNo;
	}
		
	public void setInActiveMonths(int par_inActiveMonths) throws java.sql.SQLException
	{
		inActiveMonths = par_inActiveMonths;
	}
		
	public void setMajorClassCd(short par_majorClassCd) throws java.sql.SQLException
	{
		majorClassCd = par_majorClassCd;
	}
	
	public void setPolicyNo(int par_policyNo) throws java.sql.SQLException
	{
		policyNo = par_policyNo;
	}

	/**
	 * Replaces the bound that next() checks; execute overwrites it with the real count.
	 */
	public void setRecordCount(int newRecCount)
	{
		recordCount = newRecCount;
	}
	
	public void setTpaId(short par_tpaId) throws java.sql.SQLException
		{
		tpaId = par_tpaId;
		}

	public void setTrnsfrRqstNo(int par_trnsfrRqstNo) throws java.sql.SQLException
	{
		trnsfrRqstNo = par_trnsfrRqstNo;
	}
	
	/**
	 * Does not change the current position.
	 * @param iPosition						int
	 * @throws java.lang.Exception
	 */
	public void absolute(int iPosition) throws Exception
		{
		}
	/**
	 * Getter method for accidentDt
	 * @return String
	 */		
	public String getAccidentDt() throws java.sql.SQLException
		{
		return accidentDt;
		}
		
		
	/**
	 * Getter method for branchNo
	 * @return String
	 */
	public String getBranchNo() throws java.sql.SQLException
		{
		return branchNo;
		}
		
		
	/**
	 * Getter method for caseNo
	 * @return String
	 */
	public String getCaseNo() throws java.sql.SQLException
		{
		return caseNo;
		}
	
		
	/**
	 * Getter method for caseSymbolNo
	 * @return short
	 */
	public short getCaseSymbolNo() throws java.sql.SQLException
	{
		return caseSymbolNo;
	}
	
		
	/**
	 * Getter method for clientCd
	 * @return String
	 */
	public String getClientCd() throws java.sql.SQLException
		{
		return clientCd;
		}
		
		
	/**
	 * Getter method for clmSymbolStatCd
	 * @return short
	 */
	public short getClmSymbolStatCd() throws java.sql.SQLException
	{
		return clmSymbolStatCd;
	}
	
	/**
	 * Getter method for contractNo
	 * @return int
	 */
	public int getContractNo() throws java.sql.SQLException
		{
		return contractNo;
		}

	/**
	 * Number of rows next() has returned since the position was last set.
	 */
	public int getCurrentPosition()
	{
		return iCurrentPosition;
	}

			
	/**
	 * Getter method for inActiveMonths
	 * @return int
	 */
	public int getInActiveMonths() throws java.sql.SQLException
		{
		return inActiveMonths;
		}
		
	/**
	 * Getter method for majorClassCd
	 * @return short
	 */
	public short getMajorClassCd() throws java.sql.SQLException
		{
		return majorClassCd;
		}
		
	public int getPageSize()
	{
		return pageSize;
	}
		
		
	/**
	 * Getter method for policyNo
	 * @return int
	 */
	public int getPolicyNo() throws java.sql.SQLException
		{
		return policyNo;
		}
		
	public int getStartRow()
		{
			return startRow;
		}
		
	/**
	 * Getter method for totalOus
	 * @return String
	 */
	public String getTotalOus() throws java.sql.SQLException
		{
		return totalOus;
		}
		
	/**
	 * Getter method for totalPtd
	 * @return String
	 */
	public String getTotalPtd() throws java.sql.SQLException
		{
		return totalPtd;
		}
		
	/**
	 * Getter method for trnsfrRqstNo
	 * @return int
	 */
	public int getTrnsfrRqstNo() throws java.sql.SQLException
		{
		return trnsfrRqstNo;
		}

	/**
	 * Moves to the next stored row and loads it. For example, with pageSize 2 and startRow and
	 * position both 0, the first three calls return rows 0, 1 and 2, because 2 < 0, 2 < 1 and 2 <
	 * 2 are all false. The fourth call returns false because 2 < 3.
	 */
	public boolean next() throws Exception
	{
		if (recordCount != 0)
			{
				if (startRow >= recordCount)
					{
						return false;
					}
			if (pageSize != 0 && pageSize < iCurrentPosition)
					{
						return false;
					}
				// retrieve() reads at the current startRow, so it has to run before the increment.
				retrieve();				
				startRow++;
				iCurrentPosition++;
				return (true);
			}
		else
			{
				// An empty list raises an exception instead of returning false, so callers should
				// check getRecordCount() first.
				throw (new java.sql.SQLException("Empty ResultSet on next() method"));
			}
	}
	
	/**
	 * Copies the stored row at startRow into the single-value properties
	 * @throws java.lang.Exception
	 */
		public void retrieve() throws Exception
		{
		// Numeric fields come back from their Integer.toString or Short.toString text, so parsing
		// them restores the original values.
		setTrnsfrRqstNo(Integer.parseInt(getTrnsfrRqstNo(startRow)));

		setBranchNo(getBranchNo(startRow));

		setCaseNo(getCaseNo(startRow));
	
		setCaseSymbolNo(Short.parseShort(getCaseSymbolNo(startRow)));
		
		setClientCd(getClientCd(startRow));
		
		// The accident date stays in java.sql.Date.toString form, yyyy-mm-dd.
		setAccidentDt(getAccidentDt(startRow));
		
		setMajorClassCd(Short.parseShort(getMajorClassCd(startRow)));
		
		setContractNo(Integer.parseInt(getContractNo(startRow)));
		
		setPolicyNo(Integer.parseInt(getPolicyNo(startRow)));
		
		setClmSymbolStatCd(Short.parseShort(getClmSymbolStatCd(startRow)));
		
		setInActiveMonths(Integer.parseInt(getInActiveMonths(startRow)));
		
		// The totals stay as BigDecimal text with their scale, for example "75.00".
		setTotalPtd(getTotalPtd(startRow));
		
		setTotalOus(getTotalOus(startRow));
		
	}	
		
	/**
	 * Setter method for accidentDt
	 * @param par_accidentDt String
	 */
	public void setAccidentDt(String par_accidentDt) throws java.sql.SQLException
		{
		accidentDt = par_accidentDt;
		}
		
	public void setAccidentDtVector(java.sql.Date par_AccidentDt) throws java.sql.SQLException
		{
		// Dates are converted to text on entry so that every Vector holds Strings.
		vAccidentDt.addElement(par_AccidentDt.toString());
		}
		
	public void setBranchNoVector(String par_BranchNo) throws java.sql.SQLException
		{
		vBranchNo.addElement(par_BranchNo);
		}
	
	public void setCaseNoVector(String par_CaseNo) throws java.sql.SQLException
		{
		vCaseNo.addElement(par_CaseNo);
		}
	public void setCaseSymbolNoVector(short par_CaseSymbolNo) throws java.sql.SQLException
		{
		vCaseSymbolNo.addElement(Short.toString(par_CaseSymbolNo));
		}
		
	public void setClientCdVector(String par_ClientCd) throws java.sql.SQLException
		{
		vClientCd.addElement(par_ClientCd);
		}
		
	public void setClmSymbolStatCdVector(short par_ClmSymbolStatCd) throws java.sql.SQLException
		{
		vClmSymbolStatCd.addElement(Short.toString(par_ClmSymbolStatCd));
		}
		
	public void setContractNoVector(int par_ContractNo) throws java.sql.SQLException
		{
		vContractNo.addElement(Integer.toString(par_ContractNo));
		}
		
	
	/**
	 * Setting this back to 0 starts a fresh page count for next().
	 */
	public void setCurrentPosition(int par_iCurrentPosition) throws java.sql.SQLException
		{
		iCurrentPosition = par_iCurrentPosition;
		}

	public void setInActiveMonthsVector(int par_InactiveMonths) throws java.sql.SQLException
		{
		vInActiveMonths.addElement(Integer.toString(par_InactiveMonths));
		}
	
	public void setMajorClassCdVector(short par_MajorClassCd) throws java.sql.SQLException
		{
		vMajorClassCd.addElement(Short.toString(par_MajorClassCd));
		}
		
	/**
	 * 0 means next() stops only at the end of the list.
	 */
	public void setPageSize(int newPageSize)
		{
			pageSize = newPageSize;
		}
		
	
	
	public void setPolicyNoVector(int par_policyNo) throws java.sql.SQLException
		{
		vPolicyNo.addElement(Integer.toString(par_policyNo));
		}
		
		
	/**
	 * Sets which stored row next() loads first; for example, 10 starts at the eleventh claim.
	 */
	public void setStartRow(int newStartRow)
		{
			startRow = newStartRow;
		}
		
	/**
	 * Setter method for totalOus
	 * @param par_totalOus String
	 */
	public void setTotalOus(String par_totalOus) throws java.sql.SQLException
		{
		totalOus = par_totalOus;
		}

	public void setTotalOusVector(java.math.BigDecimal par_TotalOus) throws java.sql.SQLException
		{
		// BigDecimal.toString keeps the scale of the subtraction, so 160.00 minus 85.00 is stored
		// as "75.00".
		vTotalOus.addElement(par_TotalOus.toString());
		}
	
	/**
	 * Setter method for totalPtd
	 * @param par_totalPtd String
	 */
	public void setTotalPtd(String par_totalPtd) throws java.sql.SQLException
		{
		totalPtd = par_totalPtd;
		}
	
	public void setTotalPtdVector(java.math.BigDecimal par_TotalInc) throws java.sql.SQLException
		{
		// populate() passes aTotalPaidAm here, so this Vector holds the paid total.
		vTotalPtd.addElement(par_TotalInc.toString());
		}

	public void setTrnsfrRqstNoVector(int par_TrnsfrRqstNo) throws java.sql.SQLException
		{
		// Stored as decimal text and parsed back with Integer.parseInt in retrieve().
		vTrnsfrRqstNo.addElement(Integer.toString(par_TrnsfrRqstNo));
		}
						

}
