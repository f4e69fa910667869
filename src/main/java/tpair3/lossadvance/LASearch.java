package tpair3.lossadvance;

import tpair3.common.AIGClaimDVO;
import tpair3.common.LossAmountsDVO;
import tpair3.common.TPAClaimDVO;

/**
 * The LASearch class represents the Search criteria of Loss Advance Processing. Extends the LADVO.
 */
public class LASearch extends LADVO
	{
	public LASearch()
		{
		// Delegates entirely to LADVO; this class adds no fields.
		super();
		}
	public LASearch(	String laType,
						String tpaInvoiceNo,
						String tpaInvoiceDt,
						LossAmountsDVO advAmounts,
						String dueDate,
						TPAClaimDVO tpaClaimDVO,
						AIGClaimDVO aigClaimDVO)
		{
		super(laType, tpaInvoiceNo, tpaInvoiceDt, advAmounts, dueDate, tpaClaimDVO, aigClaimDVO);
		}
	/**
	 * Empty, so search criteria pass with any values.
	 */
	public void validate()
		{			
		}
		
	}
