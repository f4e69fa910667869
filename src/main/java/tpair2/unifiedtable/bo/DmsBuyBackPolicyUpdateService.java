/*
 * Keeps the buyback policy rows of this source in step with rows from other source systems, using
 * the base service's bean, comparator and systemSrcCd. update fetches the policy's active row,
 * then picks a rule by two tests: whether the values match, and which source owns that row. The
 * rules expire, deactivate or create rows through the base class. tableBuyBackPolicyVO is
 * overwritten by every lookup, so each step reads the row fetched just before it.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair2.entityvo.grp21.BuyBackPolicyVO;

public class DmsBuyBackPolicyUpdateService extends BuyBackPolicyUpdateService
{
	private BuyBackPolicyVO tableBuyBackPolicyVO;
	private int auditTrailId;

	public DmsBuyBackPolicyUpdateService( Connection par_connection, int par_auditTrailId ) throws Exception
	{
		// "DMS" is handed to the base service as this service's source system code.
		super( par_connection, par_auditTrailId, "DMS" );

		auditTrailId = par_auditTrailId;
		tableBuyBackPolicyVO = new BuyBackPolicyVO();
	}

	public void create( BuyBackPolicyVO par_buyBackPolicyVO ) throws Exception
	{
		createRow( par_buyBackPolicyVO );
	}

	public void delete( int par_policyNo, Date par_policyEfctvDt, boolean par_Flg ) throws Exception
	{
		if( par_Flg )
		{
			// Delete every row of the policy, whatever its source system
			buyBackPolicyBean.findRowByPolicy( par_policyNo, par_policyEfctvDt );
			while( buyBackPolicyBean.next() )
			{
				tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
				deleteRow( tableBuyBackPolicyVO );
			}
		}
		else
		{
			// Without the flag, only the first row found for this source is deleted, and finding
			// none changes nothing.
			buyBackPolicyBean.findRowBySystemSrc( par_policyNo, par_policyEfctvDt, systemSrcCd );
			if( buyBackPolicyBean.next() )
			{
				tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
				deleteRow( tableBuyBackPolicyVO );
			}
		}
	}


	public void update( BuyBackPolicyVO userBuyBackPolicyVO ) throws Exception
	{
		if( buyBackPolicyBean.findActiveRow( userBuyBackPolicyVO.getPolicyNo()
		                                   , userBuyBackPolicyVO.getPolicyEfctvDt() ) )
		{
			tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();

			// Matching values go to updateRule1 and differing values go to updateRule2.
			if( buyBackPolicyComparator.compare( userBuyBackPolicyVO, tableBuyBackPolicyVO ) )
			{
				updateRule1( userBuyBackPolicyVO );
			}
			else
			{
				updateRule2( userBuyBackPolicyVO );
			}
		}
		else
		{
			// With no active row, a row is created only when this source has none; an existing row
			// of this source is left unchanged.
			buyBackPolicyBean.findRowBySystemSrc( userBuyBackPolicyVO.getPolicyNo()
			                                    , userBuyBackPolicyVO.getPolicyEfctvDt()
			                                    , systemSrcCd );
			if( !buyBackPolicyBean.next() )
			{
				createRow( userBuyBackPolicyVO );
			}
		}
	}


	/**
	 * Nothing happens when this source already owns the active row. Otherwise the other source's
	 * active row is deactivated, this source's earlier row, if any, is expired, and the user
	 * values are inserted.
	 */
	private void updateRule1( BuyBackPolicyVO userBuyBackPolicyVO ) throws Exception
	{
		// Same values but the active row belongs to another source system
		if( !(tableBuyBackPolicyVO.getPolSystemSrcCd().trim().equals( systemSrcCd )) )
		{
			super.deactivate( tableBuyBackPolicyVO );
			buyBackPolicyBean.findRowBySystemSrc( userBuyBackPolicyVO.getPolicyNo()
			                                    , userBuyBackPolicyVO.getPolicyEfctvDt()
			                                    , systemSrcCd );
			if( buyBackPolicyBean.next() )
			{
				tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
				super.expireRow( tableBuyBackPolicyVO );
				super.createRow( userBuyBackPolicyVO );
			}
			else
			{
				super.createRow( userBuyBackPolicyVO );
			}
		}
	}


	private void updateRule2( BuyBackPolicyVO userBuyBackPolicyVO ) throws Exception
	{
		// When this source owns the active row, it is expired and replaced by the new values.
		if( tableBuyBackPolicyVO.getPolSystemSrcCd().trim().equals( systemSrcCd ) )
		{
			super.expireRow( tableBuyBackPolicyVO );
			super.createRow( userBuyBackPolicyVO );
		}
		else
		{
			updateRule3( userBuyBackPolicyVO );
		}
	}


	private void updateRule3( BuyBackPolicyVO userBuyBackPolicyVO ) throws Exception
	{
		// Another source system owns the active row; keep this source's row inactive
		buyBackPolicyBean.findRowBySystemSrc( userBuyBackPolicyVO.getPolicyNo()
		                                    , userBuyBackPolicyVO.getPolicyEfctvDt()
		                                    , systemSrcCd );
		// An inactive row is created when this source has none, or after expiring this source's
		// row whose values differ. An equal row is kept, and the other source's active row is not
		// touched.
		if( buyBackPolicyBean.next() )
		{
			tableBuyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
			if( !(buyBackPolicyComparator.compare( userBuyBackPolicyVO, tableBuyBackPolicyVO )) )
			{
				super.expireRow( tableBuyBackPolicyVO );
				super.createInactiveRow( userBuyBackPolicyVO );
			}
		}
		else
		{
			super.createInactiveRow( userBuyBackPolicyVO );
		}
	}
}
