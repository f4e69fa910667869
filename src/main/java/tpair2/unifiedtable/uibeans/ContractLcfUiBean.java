/*
 * Loads the line-of-business (LOB) factor groups for one contract and effective date and exposes
 * them one row at a time to a display page. The caller must call populate first: it opens the LCF
 * cursor and fills two lists. The covered list holds the LOB codes found through the policy group
 * bean, and the assigned list holds the trimmed codes from the detail rows. After that, each
 * hasMoreElements/next pair advances the cursor. It copies the group's sequence, amount and tax
 * factor, then re-queries that group's detail rows to set one flag per LOB on a new
 * ContractLcfDetails.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ContractLcfDetails;

import tpair2.cmpcls.grp21.ContractLcfBean;
import tpair2.cmpcls.grp21.ContractLcfDetBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.ContractLcfDetPK;
import tpair2.entityvo.grp21.ContractLcfDetVO;
import tpair2.entityvo.grp21.ContractLcfPK;
import tpair2.entityvo.grp21.ContractLcfVO;

public class ContractLcfUiBean
{
	private ContractLcfBean contractLcfBean;
	private ContractLcfDetBean contractLcfDetBean;
	private PolicyGroupBean policyGroupBean;
	
	private ContractLcfDetails contractLcfDetails;
	
	private ContractLcfPK contractLcfPK;
	private ContractLcfVO contractLcfVO; 
	
	private ContractLcfDetPK contractLcfDetPK;
	private ContractLcfDetVO contractLcfDetVO;
	private ListIterator lobCdIterator;
	
	private ArrayList assignedLobArray;	
	private ArrayList coveredLobArray;
	
	private int contractNo;
	private Date contractEffDt;
	private short lcfGrpSqnNo;
	private String lobCd;
	private double lcfAmt;
	private double taxFactorRt;
	private boolean addModeFlag;
	
	/**
	 * The three data beans share the given connection, and both lists start empty here; the no-arg
	 * constructor leaves all of them null, so populate and iteration need this constructor.
	 */
	public ContractLcfUiBean( Connection tmpConn ) throws Exception
	{
		this.contractLcfBean = new ContractLcfBean( tmpConn );
		this.contractLcfDetBean = new ContractLcfDetBean( tmpConn );
		this.policyGroupBean = new PolicyGroupBean( tmpConn );	
		
		coveredLobArray = new ArrayList();
		assignedLobArray = new ArrayList();
	}
	
	public ContractLcfUiBean()
	{
		
	}
	
	public ArrayList getAssignedLobs()
	{
		return assignedLobArray;
	}
	
	public Date getContractEfctvDate()
	{
		return contractEffDt;
	}
	
	public ContractLcfDetails getContractLcfDetails()
	{
		return contractLcfDetails;
	}
	
	public int getContractNo()
	{
		return contractNo;
	}
	
	public ArrayList getCoveredLobs()
	{
		return coveredLobArray;
	}
	
	public String getDispContractEfctvDt()
	{
		return DateRoutine.getDisplayDate( contractEffDt );
	}
	
	public String getDispContractNo()
	{
		return UtilityFunctions.padContractNo( contractNo );
	}
	
	public String getDispLcfAmt()
	{
		// A zero amount displays as an empty string rather than a formatted zero; any other value
		// is formatted with the four-decimal grouping pattern.
		if ( lcfAmt != 0 )
		{
			return UtilityFunctions.getFormattedString( Double.toString( lcfAmt ), "###,###,###,##0.0000" );
		}
		else
		{
			return "";
		}
	}
	
	public String getDispTaxFactorRt()
	{
		if ( taxFactorRt != 0 )
		{
			return UtilityFunctions.getFormattedString( Double.toString( taxFactorRt ), "###,###,###,##0.0000" );
		}
		else
		{
			return "";
		}		
	}
	
	public double getLcfAmt()
	{
		return lcfAmt;
	}
	
	public short getLcfGrpSeqNo()
	{
		return lcfGrpSqnNo;
	}
	
	public double getTaxFactorRt()
	{
		return taxFactorRt;
	}
	
	/**
	 * Each call moves the cursor opened in populate, so it must come before every next; false
	 * means the groups are exhausted.
	 */
	public boolean hasMoreElements() throws Exception
	{
		if ( contractLcfBean.next() )
		{
			return true;			
		}
		else
		{
			return false;
		}
	}
	
	public boolean isAddModeFlag()
	{
		return addModeFlag;
	}
	
	public void next() throws Exception
	{
		// A new details object per row keeps one group's LOB flags from carrying into the next,
		// since the flags are only ever set to true.
		contractLcfDetails = new ContractLcfDetails();	
		
		contractLcfVO = contractLcfBean.getContractLcfVO();
		contractLcfPK = contractLcfVO.getContractLcfPK(); 
		this.lcfGrpSqnNo = contractLcfPK.getLcfGroupSqn();
		this.lcfAmt = contractLcfVO.getLcfAm();
		this.taxFactorRt = contractLcfVO.getTaxFactorRt();
	
		// This query is keyed by the group sequence and replaces the detail cursor that
		// populateAssignedLobs used, so iteration must follow populate.
		contractLcfDetBean.findActiveRow( contractLcfPK.getContractNo(),
										  contractLcfPK.getContractEfctvDt(),
										  contractLcfPK.getLcfGroupSqn());
		
		while ( contractLcfDetBean.next() )
		{
			contractLcfDetVO = contractLcfDetBean.getContractLcfDetVO();
			contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();		
			lobCd = contractLcfDetPK.getLobCd();
			
			populateContractLcfDetails( contractLcfDetVO );
		}
		
	}
	
	public void populate( int par_contractNo, Date par_contractEffDt ) throws Exception
	{
		this.contractNo = par_contractNo;
		this.contractEffDt = par_contractEffDt;
		
		// The LCF cursor is opened before the lists are filled; the list helpers use other queries
		// and leave this cursor where it is.
		contractLcfBean.findActiveRow( contractNo, contractEffDt );
		
		populateCoveredLobs();
		populateAssignedLobs();		
	}

	private void populateAssignedLobs() throws Exception
	{
		contractLcfDetBean.findActiveRow( contractNo, contractEffDt );
		
		while ( contractLcfDetBean.next() )
		{
			contractLcfDetVO = contractLcfDetBean.getContractLcfDetVO();
			contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();		
			lobCd = contractLcfDetPK.getLobCd();
			lobCd = lobCd.trim();
			assignedLobArray.add( lobCd );
		}		
	}

	/**
	 * Reads the lobCd field set by the caller's loop, not the parameter; a code such as "GL " is
	 * trimmed to match GL, and a code outside the seven listed sets no flag.
	 */
	private void populateContractLcfDetails( ContractLcfDetVO par_contractLcfDetVO )
	{							 
		if ( lobCd != null && lobCd.trim().equals( "AL" ) )
		{
			contractLcfDetails.setAlIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "GL" ) )
		{
			contractLcfDetails.setGlIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "IM" ) )
		{
			contractLcfDetails.setImIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "ML" ) )
		{
			contractLcfDetails.setMlIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "PL" ) )
		{
			contractLcfDetails.setPlIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "PR" ) )
		{
			contractLcfDetails.setPrIns( true );
		}
		else if ( lobCd != null && lobCd.trim().equals( "WC" ) )
		{
			contractLcfDetails.setWcIns( true );
		}		
	}

	private void populateCoveredLobs() throws Exception
	{
		// Copies every code the iterator yields, in its order, so duplicates returned by the
		// lookup are kept.
		lobCdIterator = policyGroupBean.findLobByContract( contractNo, contractEffDt );
		
		while ( lobCdIterator.hasNext() )
		{
			coveredLobArray.add( lobCdIterator.next() );
		}
	}

	public void setAddModeFlag( boolean par_addModeFlag )
	{
		this.addModeFlag = par_addModeFlag;
	}

}
