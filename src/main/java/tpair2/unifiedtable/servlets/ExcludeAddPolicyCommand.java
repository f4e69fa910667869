/*
 * Adds policies to, or removes them from, the exclusion table for each policy and effective-date
 * pair that the servlet placed in the command parameter. execute walks that map and loads each
 * pair into one shared value object, which it hands to an ExcludePolicyBean on the processor's
 * connection. It then branches on the whattodo flag: ADD inserts a new active row when no row
 * matches and findPolSrcCd succeeds, and DEL expires the matching row and writes a follow-up row.
 * Each outcome is recorded per pair in an add or delete result map, and both maps are set on the
 * request for the selector JSP.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import tpair1.cmpcls.grp12.ExcludePolicyBean;
import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairConstants;

import tpair2.entityvo.grp21.ExcludePolicyVO;

import tpair3.common.KeyValue;

/**
 * For adding policies to, or deleting them from, the list of excluded policies.
 *
 */
public class ExcludeAddPolicyCommand extends ExcludePolicyCommandProcessor
{
	/**
	 * Reused for every pair in one execute call, so fields set for an earlier pair stay in place
	 * unless a later pair overwrites them.
	 */
	private ExcludePolicyVO excludePolicyVO =  new ExcludePolicyVO();

	private KeyValue keyValuePair = null;
	private String key = "";

	public ExcludeAddPolicyCommand()
	{
		super();
	}

	public String execute(HttpServletRequest request) throws Exception
	{
		String whatToDo = "";
		String jspName = "";
		String policyNo = "";
		String policyEffDate = null;
		Date policyEffctvDate = null;
		Map resultMapAdd = new HashMap();
		Map resultMapDel = new HashMap();
		String policyExist = "POLICY_EXIST";
		String newPolicySaved = "NEW_POLICY_SAVED";
		String polictNotExist = "POLICY_NOT_EXIST";
		String policyDeleted = "POLICY_DELETED";

		ExcludePolicyBean excludePolBean = new ExcludePolicyBean();
		excludePolBean.setTheConnection(super.getConnection());

		// With no map, no result attributes are set and an empty JSP name is returned.
		if(excludePolCommandParm.policyAndPolicyEffMap != null)
		{
			Set keySet = excludePolCommandParm.policyAndPolicyEffMap.keySet();
			Iterator iterator = keySet.iterator();

			while (iterator.hasNext())
			{
				key = (String) iterator.next();

				keyValuePair = (KeyValue) excludePolCommandParm.policyAndPolicyEffMap.get(key);

				policyNo = keyValuePair.getKey();

				policyEffDate = keyValuePair.getValue();

				policyEffctvDate = DateRoutine.getSqlDate(DateRoutine.getStringDate(policyEffDate));

				// The number is parsed only when it is non-blank and a date is present; a
				// non-numeric number throws NumberFormatException and aborts the whole request.
				if(policyNo != null && policyNo.trim().length() > 0 && policyEffDate != null )
				{
					excludePolicyVO.setPolicyNo(Integer.parseInt(policyNo));
					excludePolicyVO.setPolicyEfctvDt(policyEffctvDate);
				}

				whatToDo = excludePolCommandParm.whattodo;

				excludePolBean.setExcludePolicyVO(excludePolicyVO);

				if(whatToDo != null && whatToDo.equalsIgnoreCase("ADD"))
				{
					// A match leaves the table unchanged and reports POLICY_EXIST for the pair.
					if( excludePolBean.findByPrimaryKey())
					{
						resultMapAdd.put(new KeyValue(policyNo, policyEffDate), policyExist);
					}
					else
					{
						// When findPolSrcCd returns false, nothing is written and the pair gets no
						// entry in the add result map.
						if(excludePolBean.findPolSrcCd())
						{ 
							excludePolicyVO.setActiveSystemIn("Y");
							excludePolicyVO.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, "EXLPOL", super.getConnection()));
							excludePolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
							excludePolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
							excludePolBean.create();
							resultMapAdd.put(new KeyValue(policyNo, policyEffDate), newPolicySaved);
						}
					}
				}

				if(whatToDo != null && whatToDo.equalsIgnoreCase("DEL"))
				{
					if( excludePolBean.findByPrimaryKey())
					{
						// Expire the current row, then write a new "DEL" row
						excludePolicyVO.setExpirationRsnCd("COR");
						excludePolicyVO.setActiveSystemIn("N");
						excludePolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
						// The update must run before create, because create reuses the same value
						// object, so the DEL row keeps the N flag and the expiry date set here.
						excludePolBean.update();

						excludePolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
						excludePolicyVO.setExpirationRsnCd("DEL");
						excludePolicyVO.setAuditTrailId(GenerateAuditTrailId.getAuditTrailId(request, "EXLPOL", super.getConnection()));
						excludePolBean.create();

						resultMapDel.put(new KeyValue(policyNo, policyEffDate), policyDeleted);
					}
					else
					{
						resultMapDel.put(new KeyValue(policyNo, policyEffDate), polictNotExist);
					}
				}
			}
			jspName = "unipolicy/ExcludePolicyDetermnSelector.jsp";
			request.setAttribute("ResultMapAdd", resultMapAdd);
			request.setAttribute("ResultMapDel", resultMapDel);
		}
		return jspName;
	}
}
