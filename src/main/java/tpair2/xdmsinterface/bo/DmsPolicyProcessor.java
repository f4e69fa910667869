/*
 * Applies DMS policy data to the policy tables. It can create a policy and its related rows from
 * what the DMS readers return, update them on a change, delete a policy with every dependent row,
 * or put a policy in the delete queue. The readers are built on the first connection of the
 * three-argument constructor. The beans and update services are built on the DB2 connection, each
 * tagged with the audit trail id. setDmsContractVO must be called before processNewPolicy or
 * processChangePolicy, because both copy contract fields into the policy and read wrap-ups by
 * contract number. The methods share state through fields, such as the queue VO and the saved
 * contract number and date that populateDmsPolicyQueueVO writes into a new HOLD row.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ListIterator;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.ActivePolicyNotFoundException;

import tpair2.cmpcls.grp21.BuyBackPolicyBean;
import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.cmpcls.grp21.BuyoutPolInfoBean;
import tpair2.cmpcls.grp21.BuyoutPolicyBean;
import tpair2.cmpcls.grp21.BuyoutSpecfcClmBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRBean;
import tpair2.cmpcls.grp21.DedRetAboveSIRStateBean;
import tpair2.cmpcls.grp21.DmsPolicyPucErrorBean;
import tpair2.cmpcls.grp21.DmsPolicyQueueBean;
import tpair2.cmpcls.grp21.PolUserCommentBean;
import tpair2.cmpcls.grp21.PolicyAddlDataBean;
import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.cmpcls.grp21.PolicyStateDedBean;
import tpair2.cmpcls.grp21.PolicyWrapupBean;
import tpair2.cmpcls.grp21.SubPolicyBean;
import tpair2.entityvo.grp21.BuyBackPolicyVO;
import tpair2.entityvo.grp21.BuyoutPolInfoVO;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;
import tpair2.entityvo.grp21.BuyoutPolicyVO;
import tpair2.entityvo.grp21.BuyoutSpecfcClmPK;
import tpair2.entityvo.grp21.BuyoutSpecfcClmVO;
import tpair2.entityvo.grp21.DedRetAboveSIRStateVO;
import tpair2.entityvo.grp21.DedRetAboveSIRVO;
import tpair2.entityvo.grp21.DmsPolicyPucErrorVO;
import tpair2.entityvo.grp21.DmsPolicyQueuePK;
import tpair2.entityvo.grp21.DmsPolicyQueueVO;
import tpair2.entityvo.grp21.PolMjcDeductblVO;
import tpair2.entityvo.grp21.PolUserCommentVO;
import tpair2.entityvo.grp21.PolicyAddlDataVO;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyDealTypeVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyStateDedVO;
import tpair2.entityvo.grp21.PolicyVO;
import tpair2.entityvo.grp21.PolicyWrapupVO;
import tpair2.entityvo.grp21.SubPolicyVO;
import tpair2.entityvo.grp22.DmsContractVO;
import tpair2.unifiedtable.bo.AiwcsPolStatePeriodUpdateService;
import tpair2.unifiedtable.bo.BuyoutPolInfoUpdateService;
import tpair2.unifiedtable.bo.BuyoutPolicyExtrnlUpdateService;
import tpair2.unifiedtable.bo.BuyoutPolicyUpdateService;
import tpair2.unifiedtable.bo.BuyoutSpecfcClmUpdateService;
import tpair2.unifiedtable.bo.CopyPolicyHelper1;
import tpair2.unifiedtable.bo.CopyPolicyHelper2;
import tpair2.unifiedtable.bo.DedRetAboveSIRStateUpdateService;
import tpair2.unifiedtable.bo.DedRetAboveSIRUpdateService;
import tpair2.unifiedtable.bo.DefaultPUCUpdateHelper;
import tpair2.unifiedtable.bo.DmsBuyBackPolicyUpdateService;
import tpair2.unifiedtable.bo.DmsPolMjcDeductblUpdateService;
import tpair2.unifiedtable.bo.DmsPolMjcUpdateService;
import tpair2.unifiedtable.bo.DmsPolicyClientUpdateService;
import tpair2.unifiedtable.bo.DmsPolicyPucErrorUpdateService;
import tpair2.unifiedtable.bo.DmsPolicyQueueUpdateService;
import tpair2.unifiedtable.bo.DmsPolicyStateUpdateService;
import tpair2.unifiedtable.bo.DmsPolicyWrapupUpdateService;
import tpair2.unifiedtable.bo.PolLayerRuleUpdateService;
import tpair2.unifiedtable.bo.PolStateSplDedUpdateService;
import tpair2.unifiedtable.bo.PolTpaRmbrsmntUpdateService;
import tpair2.unifiedtable.bo.PolicyAddlDataUpdateService;
import tpair2.unifiedtable.bo.PolicyDealTypeUpdateService;
import tpair2.unifiedtable.bo.PolicyErrorUpdateService;
import tpair2.unifiedtable.bo.PolicyProgramUpdateService;
import tpair2.unifiedtable.bo.PolicyUpdateService;
import tpair2.unifiedtable.bo.SubPolicyUpdateService;

public class DmsPolicyProcessor
{
	private PolicyUpdateService						policyUpdateService;
	private PolicyProgramUpdateService				policyProgramUpdateService;
	private PolicyDealTypeUpdateService				policyDealTypeUpdateService;
	/**
	 * Starts as an empty VO built in setBeans and is replaced by the reader's deal-type VO each
	 * time the reader finds a policy.
	 */
	private PolicyDealTypeVO						dmsPolicyDealTypeVO;
	private PolLayerRuleUpdateService				polLayerRuleUpdateService;
	private PolTpaRmbrsmntUpdateService				polTpaRmbrsmntUpdateService;
	/**
	 * Rows fetched from the policy tables; the dms-prefixed fields hold the matching rows read
	 * from DMS. Those are the values that actually get written.
	 */
	private PolicyVO								policyVO;
	private PolicyVO								dmsPolicyVO;
	private PolicyProgramVO							policyProgramVO;
	private PolicyProgramVO							dmsPolicyProgramVO;
	private BuyBackPolicyVO							buyBackPolicyVO;
	private BuyBackPolicyVO							dmsBuyBackPolicyVO;
	/**
	 * Reader fields are set only by the three-argument constructor, so with the other constructor
	 * any method that uses a reader cannot run.
	 */
	private DmsPolicyReader							dmsPolicyReader;
	private PolicyBean								policyBean;
	private PolicyProgramBean						policyProgramBean;
	private BuyBackPolicyBean						buyBackPolicyBean;
	private DmsPolStateReader						dmsPolStateReader;
	private DmsTpaReader							dmsTpaReader;
	private PolicyAddlDataUpdateService				policyAddlDataUpdateService;
	private PolicyAddlDataVO						dmsPolicyAddlDataVO;
	private SubPolicyUpdateService					subPolicyUpdateService;
	private DedRetAboveSIRUpdateService				dedRetAboveSIRUpdateService;
	private DedRetAboveSIRStateUpdateService		dedRetAboveSIRStateUpdateService;
	private PolicyAddlDataBean						policyAddlDataBean;
	private SubPolicyBean							subPolicyBean;
	private DedRetAboveSIRBean						dedRetAboveSIRBean;
	private DedRetAboveSIRStateBean					dedRetAboveSIRStateBean;
	private PolicyAddlDataVO						policyAddlDataVO;
	private SubPolicyVO								subPolicyVO;
	private DedRetAboveSIRVO						dedRetAboveSIRVO;
	private DedRetAboveSIRStateVO					dedRetAboveSIRStateVO;
	/**
	 * Passed as the layer sequence to both deductible-above-SIR lookups in processDeletedPolicy,
	 * so only rows of that layer are deleted there.
	 */
	private final int							LAYER_SQN	= 2;
	private BuyoutPolicyBean					buyoutPolicyBean;
	private BuyoutPolicyVO						buyoutPolicyVO;
	private BuyoutPolicyUpdateService			buyoutPolicyUpdateService;
	private BuyoutPolExtrnlBean					buyoutPolExtrnlBean;
	private BuyoutPolicyExtrnlVO				buyoutPolExtrnlVO;
	private BuyoutPolicyExtrnlUpdateService		buyoutPolicyExtrnlUpdateService;
	private BuyoutPolInfoBean					buyoutPolInfoBean;
	private BuyoutPolInfoVO						buyoutPolInfoVO;
	private BuyoutPolInfoUpdateService			buyoutPolInfoUpdateService;
	private BuyoutSpecfcClmBean					buyoutSpecfcClmBean;
	private BuyoutSpecfcClmVO					buyoutSpecfcClmVO;
	private BuyoutSpecfcClmUpdateService		buyoutSpecfcClmUpdateService;
	private BuyoutSpecfcClmPK					buyoutSpecfcClmPK;
	private PolicyStateDedBean					policyStateDedBean;
	private PolicyStateDedVO					policyStateDedVO;
	private PolStateSplDedUpdateService			polStateSplDedUpdateService;
	private PolUserCommentBean					polUserCommentBean;
	private PolUserCommentVO					polUserCommentVO;
	private AiwcsPolStatePeriodUpdateService	aiwcsPolStatePeriodUpdateService;
	private CopyPolicyHelper1					copyPolicyHelper1;
	private CopyPolicyHelper2					copyPolicyHelper2;
	/**
	 * Origin system source code of the active policy row. processDeletedPolicy passes it to each
	 * update service before deleting; if no active row is found, the field keeps whatever value it
	 * already held.
	 */
	private String								original_System_Src_Cd;
	private DefaultPUCUpdateHelper				defaultPUCUpdateHelper;
	private DmsPolicyPucErrorUpdateService		dmsPolicyPucErrorUpdateService;
	private DmsPolicyPucErrorBean				dmsPolicyPucErrorBean;
	private DmsPolicyPucErrorVO					dmsPolicyPucErrorVO;
	private DmsContractVO						dmsContractVO;
	private PolicyErrorUpdateService			policyErrorUpdateService;
	private DmsPolicyClientUpdateService		dmsPolicyClientUpdateService;
	private PolicyClientVO						dmsPolicyClientVO;
	private DmsPolicyWrapUpReader				dmsPolicyWrapUpReader;
	private PolicyWrapupBean					policyWrapupBean;
	private PolicyWrapupVO						policyWrapupVO;
	private DmsAlPhysicalDmgReader				dmsAlPhysicalDmgReader;
	private DmsPolicyStateCovgReader			dmsPolicyStateCovgReader;
	/**
	 * Stored before setBeans runs, because every service and helper is built with it.
	 */
	private int									auditTrailId;
	/**
	 * Contract date and number saved from a queue or policy row just before that queue row is
	 * expired, so populateDmsPolicyQueueVO can copy them into the replacement row.
	 */
	private Date								contractEfctvDt;
	private int									contractNo;
	private DmsBuyBackPolicyUpdateService		dmsBuyBackPolicyUpdateService;
	private DmsPolicyQueueBean					dmsPolicyQueueBean;
	private DmsPolicyQueuePK					dmsPolicyQueuePK;
	private DmsPolicyQueueUpdateService			dmsPolicyQueueUpdateService;
	/**
	 * Shared queue VO: setBeans creates an empty one, and each successful findActiveRow replaces
	 * it with the fetched row.
	 */
	private DmsPolicyQueueVO					dmsPolicyQueueVO;
	private DmsPolicyStateUpdateService			dmsPolicyStateUpdateService;
	/**
	 * Iterators returned by the readers, each passed whole to the matching update service's create
	 * or update.
	 */
	private ListIterator						dmsPolicyWrapupList;
	private DmsPolicyWrapupUpdateService		dmsPolicyWrapupUpdateService;
	private DmsPolMjcDeductblUpdateService		dmsPolMjcDeductblUpdateService;
	private ListIterator						dmsPolMjcList;
	private DmsPolMjcUpdateService				dmsPolMjcUpdateService;
	private ListIterator						dmsPolStateList;
	private PolMjcDeductblVO					polMjcDeductblVO;
	/**
	 * Month and year of the previous valuation date, computed once in setBeans and stamped on
	 * every queue row this instance creates.
	 */
	private short								preMonth;
	private java.sql.Date						prevDate;
	private short								preYear;

	/** Creates a new instance of DmsPolicyProcessor */
	public DmsPolicyProcessor(Connection par_connectionDb2, int par_auditTrailId) throws Exception
	{
		// The audit trail id must be assigned before setBeans, since every service built there
		// receives it. This constructor builds no readers or copy helpers, so only
		// processDeletedPolicy and processDeletedQueue can run on it.
		auditTrailId = par_auditTrailId;
		this.setBeans(par_connectionDb2);
	}

	/**
	 * Builds everything the single-connection constructor does, plus the DMS readers on the SQL
	 * connection and the two copy helpers on DB2, so every public method can run.
	 */
	public DmsPolicyProcessor(Connection par_connectionSql, Connection par_connectionDb2,
			int par_auditTrailId) throws Exception
	{
		// Assigned first because setBeans and both copy helpers read it.
		auditTrailId = par_auditTrailId;
		this.setBeans(par_connectionDb2);
		dmsTpaReader = new DmsTpaReader(par_connectionSql, par_connectionDb2);
		dmsPolicyReader = new DmsPolicyReader(par_connectionSql);
		dmsPolStateReader = new DmsPolStateReader(par_connectionSql);
		dmsPolicyWrapUpReader = new DmsPolicyWrapUpReader(par_connectionSql);
		dmsAlPhysicalDmgReader = new DmsAlPhysicalDmgReader(par_connectionSql, par_connectionDb2);
		dmsPolicyStateCovgReader = new DmsPolicyStateCovgReader(par_connectionSql);
		copyPolicyHelper1 = new CopyPolicyHelper1(par_connectionDb2, auditTrailId);
		copyPolicyHelper2 = new CopyPolicyHelper2(par_connectionDb2, auditTrailId);
	}

	/**
	 * Replaces an existing policy's rows with current DMS data. It checks that the target rows
	 * exist, loads every DMS VO through the reader, settles the delete queue entry, then updates
	 * the policy, program, buyback, states, client, wrap-ups, MJCs, APD deductible and deal type
	 * in that order. For a master or employee-leasing policy it ends by copying master data to
	 * each sub-policy. Each missing required row stops it with an exception before any write.
	 */
	public void processChangePolicy(int par_policyNo, Date par_policyEfctvDt) throws Exception
	{
		// Only a row whose system source is DMS counts, so a policy held under another source
		// makes the change fail here.
		policyBean.findRowBySystemSrc(par_policyNo, par_policyEfctvDt, "DMS");
		if (policyBean.next())
		{
			policyVO = policyBean.getPolicyVO();
		}
		else
		{
			throw new Exception("TPOLICY does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		// policyVO, policyProgramVO and buyBackPolicyVO are not read again in this method. These
		// lookups only guard that the target rows exist; a missing buyback row is allowed.
		if (policyProgramBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
		}
		else
		{
			throw new Exception("TPOLICY_PROGRAM does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		if (buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
		}
		else
		{
			buyBackPolicyVO = null;
		}
		// When the reader finds nothing, dmsPolicyVO is cleared so that the policy null check
		// below rejects the policy.
		if (dmsPolicyReader.getPolicy(par_policyNo, par_policyEfctvDt))
		{
			dmsPolicyVO = dmsPolicyReader.getPolicyVO();
			dmsPolicyProgramVO = dmsPolicyReader.getPolicyProgramVO();
			dmsBuyBackPolicyVO = dmsPolicyReader.getBuyBackPolicyVO();
			dmsPolicyAddlDataVO = dmsPolicyReader.getPolicyAddlDataVO();
			dmsPolicyDealTypeVO = dmsPolicyReader.getPolicyDealTypeVO();
		}
		else
		{
			dmsPolicyVO = null;
		}
		if (dmsPolicyVO == null)
		{
			throw new Exception("DMS policy table does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		// Runs before the program null check because it only needs dmsPolicyVO, which is already
		// known to be non-null here, and dmsContractVO.
		this.setDmsPolicyFields();
		if (dmsPolicyProgramVO == null)
		{
			throw new Exception("DMS policy program table does not have policy : " + par_policyNo
					+ " date : " + par_policyEfctvDt);
		}
		// Settles the queue entry before any table is written. A queue row not in HOLD is expired;
		// HOLD rows go through the month/year cases below.
		if (dmsPolicyQueueBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			dmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO();
			if (dmsPolicyQueueVO.getDeleteStatusCd().trim().equalsIgnoreCase("HOLD"))
			{
				// S means status month or year is nonzero, and Z means both AIWCS month and year
				// are zero. S with Z: expire only. S without Z: expire and re-queue. Z without S:
				// nothing. Neither: nothing, because this outer test fails.
				if (((dmsPolicyQueueVO.getStatusMonthNo() != 0) || (dmsPolicyQueueVO.getStatusYearNo() != 0))
						|| ((dmsPolicyQueueVO.getAiwcsStatusMoNo() == 0) && (dmsPolicyQueueVO
								.getAiwcsStatusYrNo() == 0)))
				{
					if (((dmsPolicyQueueVO.getStatusMonthNo() == 0) && (dmsPolicyQueueVO.getStatusYearNo() == 0))
							|| ((dmsPolicyQueueVO.getAiwcsStatusMoNo() == 0) && (dmsPolicyQueueVO
									.getAiwcsStatusYrNo() == 0)))
					{
						// Reached only when S and Z both hold. For example, status 4/2 with AIWCS
						// 0/0 is expired and nothing is re-created.
						if (((dmsPolicyQueueVO.getStatusMonthNo() != 0) || (dmsPolicyQueueVO
								.getStatusYearNo() != 0))
								&& ((dmsPolicyQueueVO.getAiwcsStatusMoNo() == 0) && (dmsPolicyQueueVO
										.getAiwcsStatusYrNo() == 0)))
						{

							dmsPolicyQueueUpdateService.expire(dmsPolicyQueueVO);

						}
					}
					else
					{
						// Contract number and date are saved before expiring because
						// populateDmsPolicyQueueVO writes a new row from these fields onto the
						// same VO. Any field it does not set keeps the value read from the expired
						// row.
						contractEfctvDt = dmsPolicyQueueVO.getContractEfctvDt();
						contractNo = dmsPolicyQueueVO.getContractNo();
						dmsPolicyQueueUpdateService.expire(dmsPolicyQueueVO);
						// Unlike processDeletedQueue, which passes false, this re-queued row is
						// flagged with true.
						dmsPolicyQueueVO.setDmsDeleteMonthYearNull(true);
						this.populateDmsPolicyQueueVO();
					}
				}
			}
			else
			{
				dmsPolicyQueueUpdateService.expire(dmsPolicyQueueVO);
			}

		}

		policyUpdateService.update(dmsPolicyVO);
		policyProgramUpdateService.update(dmsPolicyProgramVO);
		// Additional data is created only when no active row exists and DMS supplied one. An
		// existing active row is left untouched rather than updated.
		if (!policyAddlDataBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			if (dmsPolicyAddlDataVO != null)
			{
				policyAddlDataUpdateService.create(dmsPolicyAddlDataVO);
			}

		}
		// A buyback that has vanished from DMS is removed with the false flag.
		// processDeletedPolicy calls the same delete with true.
		if (dmsBuyBackPolicyVO != null)
		{
			dmsBuyBackPolicyUpdateService.update(dmsBuyBackPolicyVO);
		}
		else
		{
			dmsBuyBackPolicyUpdateService.delete(par_policyNo, par_policyEfctvDt, false);
		}
		// The whole DMS state list is handed to update for this policy, which is expected to bring
		// the stored states in line with it.
		dmsPolStateList = dmsPolStateReader.getPolStateList(par_policyNo, par_policyEfctvDt);
		dmsPolicyStateUpdateService.update(par_policyNo, par_policyEfctvDt, dmsPolStateList);
		// When the TPA reader returns null, no client update is made and the stored client rows
		// stay as they are.
		dmsPolicyClientVO = dmsTpaReader.getPolTpaId(par_policyNo, par_policyEfctvDt);
		if (dmsPolicyClientVO != null)
		{
			dmsPolicyClientUpdateService.update(par_policyNo, par_policyEfctvDt, dmsPolicyClientVO
					.getTpaId());
		}
		// The wrap-up lookup uses the contract number from dmsContractVO, so this throws if
		// setDmsContractVO was never called.
		dmsPolicyWrapupList = dmsPolicyWrapUpReader.getPolicyWrapUpList(dmsContractVO.getContractNo(),
				par_policyNo, par_policyEfctvDt);
		dmsPolicyWrapupUpdateService.update(par_policyNo, par_policyEfctvDt, dmsPolicyWrapupList);
		dmsPolMjcList = dmsPolicyStateCovgReader.getDmsPolMjcList(par_policyNo, par_policyEfctvDt);
		dmsPolMjcUpdateService.update(par_policyNo, par_policyEfctvDt, dmsPolMjcList);
		// Only AL policies carry the APD special deductible. When DMS has none, any stored APD row
		// is deleted.
		if (dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("AL"))
		{
			if (dmsAlPhysicalDmgReader.readSplDeduct(par_policyNo, par_policyEfctvDt))
			{
				polMjcDeductblVO = dmsAlPhysicalDmgReader.getSplDeductblVO();
				dmsPolMjcDeductblUpdateService.update(polMjcDeductblVO);
			}
			else
			{
				dmsPolMjcDeductblUpdateService.delete(par_policyNo, par_policyEfctvDt, "APD");
			}
		}
		policyDealTypeUpdateService.update(dmsPolicyDealTypeVO);
		// Employee-leasing and master policies push master data to their sub-policies;
		// processNewPolicy does this only for MASTERPOL. The master data is initiated and the
		// helper beans set before the loop, and the master buyback is passed on only when DMS has
		// one.
		if (dmsPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("EMPLEASING")
				|| dmsPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL"))
		{
			copyPolicyHelper1.initiateMasterPolicyData(dmsPolicyVO);
			copyPolicyHelper2.setBeans();
			if (dmsBuyBackPolicyVO != null)
			{
				copyPolicyHelper2.setMasterBuyBackPolicyVO(dmsBuyBackPolicyVO);
			}
			subPolicyBean.findSubPolicies(dmsPolicyVO.getPolicyNo(), dmsPolicyVO.getPolicyEfctvDt());
			while (subPolicyBean.next())
			{
				subPolicyVO = subPolicyBean.getSubPolicyVO();
				copyPolicyHelper1.process(subPolicyVO);
				// Buyback details are copied only for sub-policies the first helper reports as
				// present after processing.
				if (copyPolicyHelper1.isSubPolicyPresent())
				{
					copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
					copyPolicyHelper2.copyBuybackDetails();
				}
			}
		}
	}

	/**
	 * Removes a policy and everything attached to it. It first points each update service at the
	 * policy's original system source, then deletes policy and program rows under the DMS, FUSION
	 * and AIWCS sources. After that it deletes every dependent row: buyback, errors, states,
	 * clients, wrap-ups, MJCs, additional data, sub-policies, deductibles, buyout data, comments,
	 * periods, deal type, layer rules, TPA reimbursements, PUCs and PUC errors.
	 */
	public void processDeletedPolicy(int par_policyNo, Date par_policyEfctvDt) throws Exception
	{

		boolean policyNotFound = true;
		boolean policyProgramNotFound = true;
		// The source code is read only from an active row. When none is found, the services below
		// receive the value already in the field.
		if (policyBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			policyVO = policyBean.getPolicyVO();
			original_System_Src_Cd = policyVO.getOrigSystemSrcCd();
		}

		// Set before any delete so that each of these services works under the policy's original
		// source rather than the DMS code it was built with.
		policyUpdateService.setSystemSrcCd(original_System_Src_Cd);
		policyProgramUpdateService.setSystemSrcCd(original_System_Src_Cd);
		dmsPolicyClientUpdateService.setSystemSrcCd(original_System_Src_Cd);
		dmsPolicyStateUpdateService.setSystemSrcCd(original_System_Src_Cd);
		dmsPolMjcUpdateService.setSystemSrcCd(original_System_Src_Cd);
		dmsPolMjcDeductblUpdateService.setSystemSrcCd(original_System_Src_Cd);
		dmsPolicyWrapupUpdateService.setSystemSrcCd(original_System_Src_Cd);
		// The same policy can hold rows under several system sources, so each of the three codes
		// is searched and every row found is deleted. Finding any row under any code counts as
		// found.
		policyBean.findRowBySystemSrc(par_policyNo, par_policyEfctvDt, "DMS");
		while (policyBean.next())
		{
			policyVO = policyBean.getPolicyVO();
			policyUpdateService.delete(policyVO);
			policyNotFound = false;
		}
		policyBean.findRowBySystemSrc(par_policyNo, par_policyEfctvDt, "FUSION");
		while (policyBean.next())
		{
			policyVO = policyBean.getPolicyVO();
			policyUpdateService.delete(policyVO);
			policyNotFound = false;
		}
		policyBean
				.findRowBySystemSrc(par_policyNo, par_policyEfctvDt, "AIWCS");
		while (policyBean.next())
		{
			policyVO = policyBean.getPolicyVO();
			policyUpdateService.delete(policyVO);
			policyNotFound = false;
		}
		// Thrown only after all three passes, so rows under one source are still deleted when the
		// others have none.
		if (policyNotFound)
		{
			throw new Exception("TPOLICY does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		// Searched the same way as the policy rows. By the time this check can throw, the policy
		// rows above have already been passed to delete.
		policyProgramBean.findBySystemSrc(par_policyNo, par_policyEfctvDt,
				"DMS");
		while (policyProgramBean.next())
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			policyProgramUpdateService.delete(policyProgramVO);
			policyProgramNotFound = false;
		}
		policyProgramBean.findBySystemSrc(par_policyNo, par_policyEfctvDt,
				"FUSION");
		while (policyProgramBean.next())
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			policyProgramUpdateService.delete(policyProgramVO);
			policyProgramNotFound = false;
		}
		policyProgramBean.findBySystemSrc(par_policyNo, par_policyEfctvDt,
				"AIWCS");
		while (policyProgramBean.next())
		{
			policyProgramVO = policyProgramBean.getPolicyProgramVO();
			policyProgramUpdateService.delete(policyProgramVO);
			policyProgramNotFound = false;
		}
		if (policyProgramNotFound)
		{
			throw new Exception("TPOLICY_PROGRAM does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		// When no active buyback row is found, buyBackPolicyVO keeps its earlier value, and the
		// delete below depends on that value being non-null.
		if (buyBackPolicyBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			buyBackPolicyVO = buyBackPolicyBean.getBuyBackPolicyVO();
		}
		if (buyBackPolicyVO != null)
		{
			dmsBuyBackPolicyUpdateService.delete(par_policyNo, par_policyEfctvDt, true);
		}
		// These deletes clear every row for the policy and date, so each is called without first
		// checking whether any rows exist.
		policyErrorUpdateService.deleteErrors(par_policyNo, par_policyEfctvDt);
		dmsPolicyStateUpdateService.deleteAllStates(par_policyNo, par_policyEfctvDt);
		dmsPolicyClientUpdateService.deleteAllClients(par_policyNo, par_policyEfctvDt);
		dmsPolicyWrapupUpdateService.deleteAll(par_policyNo, par_policyEfctvDt);
		dmsPolMjcUpdateService.deleteAllMjcs(par_policyNo, par_policyEfctvDt);
		dmsPolMjcDeductblUpdateService.deleteAll(par_policyNo, par_policyEfctvDt);
		// Each of these loops walks all matching rows and deletes them one at a time; no matches
		// means no deletes.
		policyAddlDataBean.findRowByPolicy(par_policyNo, par_policyEfctvDt);
		while (policyAddlDataBean.next())
		{
			policyAddlDataVO = policyAddlDataBean.getPolicyAddlDataVO();
			policyAddlDataUpdateService.delete(policyAddlDataVO);
		}
		subPolicyBean.findRowByPolicy(par_policyNo, par_policyEfctvDt);
		while (subPolicyBean.next())
		{
			subPolicyVO = subPolicyBean.getSubPolicyVO();
			subPolicyUpdateService.deleteRow(subPolicyVO);
		}
		dedRetAboveSIRBean.findRowByPolicy(par_policyNo, par_policyEfctvDt, LAYER_SQN);
		while (dedRetAboveSIRBean.next())
		{
			dedRetAboveSIRVO = dedRetAboveSIRBean.getDedRetAboveSIRVO();
			dedRetAboveSIRUpdateService.deleteRow(dedRetAboveSIRVO);
		}
		dedRetAboveSIRStateBean.findRowByPolicy(par_policyNo, par_policyEfctvDt, LAYER_SQN);
		while (dedRetAboveSIRStateBean.next())
		{
			dedRetAboveSIRStateVO = dedRetAboveSIRStateBean.getDedRetAboveSIRStateVO();
			dedRetAboveSIRStateUpdateService.deleteRow(dedRetAboveSIRStateVO);
		}
		// The buyout policy is located with find, while its external and info rows are located
		// with findActiveRow. Each is deleted only when its lookup succeeds.
		if (buyoutPolicyBean.find(par_policyNo, par_policyEfctvDt))
		{
			buyoutPolicyVO = buyoutPolicyBean.getBuyoutPolicyVO();
			buyoutPolicyUpdateService.delete(buyoutPolicyVO);
		}
		if (buyoutPolExtrnlBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			buyoutPolExtrnlVO = buyoutPolExtrnlBean.getBuyoutPolExtrnlVO();
			buyoutPolicyExtrnlUpdateService.delete(buyoutPolExtrnlVO);
		}
		if (buyoutPolInfoBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			buyoutPolInfoVO = buyoutPolInfoBean.getBuyoutPolInfoVO();
			buyoutPolInfoUpdateService.delete(buyoutPolInfoVO);
		}
		buyoutSpecfcClmBean.findActiveRowByPolicy(par_policyNo, par_policyEfctvDt);
		while (buyoutSpecfcClmBean.next())
		{
			buyoutSpecfcClmVO = buyoutSpecfcClmBean.getBuyoutSpecfcClmVO();
			// Specific-claim rows are deleted by primary key, taken from each VO the bean returns.
			buyoutSpecfcClmPK = buyoutSpecfcClmVO.getBuyoutSpecfcClmPK();
			buyoutSpecfcClmUpdateService.delete(buyoutSpecfcClmPK);
		}
		policyStateDedBean.findActiveRow(par_policyNo, par_policyEfctvDt);
		while (policyStateDedBean.next())
		{
			policyStateDedVO = policyStateDedBean.getPolicyStateDedVO();
			polStateSplDedUpdateService.deleteRow(policyStateDedVO);
		}
		// The comment row is deleted through the bean itself after it has located the active row,
		// not through an update service.
		if (polUserCommentBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			polUserCommentBean.delete();
		}
		aiwcsPolStatePeriodUpdateService.deleteAllStatesPeriods(par_policyNo, par_policyEfctvDt);
		policyDealTypeUpdateService.delete(par_policyNo, par_policyEfctvDt);
		polLayerRuleUpdateService.delete(par_policyNo, par_policyEfctvDt);
		polTpaRmbrsmntUpdateService.delete(par_policyNo, par_policyEfctvDt);
		defaultPUCUpdateHelper.deletePUCs(par_policyNo, par_policyEfctvDt);
		dmsPolicyPucErrorBean.findByPolicy(par_policyNo, par_policyEfctvDt);
		// Reset so that after the loop the field is null when the policy has no PUC errors;
		// otherwise it holds the last error deleted.
		dmsPolicyPucErrorVO = null;
		while (dmsPolicyPucErrorBean.next())
		{
			dmsPolicyPucErrorVO = dmsPolicyPucErrorBean.getdmsPolicyPucErrorVO();
			dmsPolicyPucErrorUpdateService.delete(dmsPolicyPucErrorVO);
		}
	}

	/**
	 * Creates a new policy from DMS data. It loads every DMS VO through the reader, copies in the
	 * contract fields, creates the policy, program, additional data, buyback, states, client,
	 * wrap-ups, MJCs, APD deductible and deal type, expires any active queue row, and copies
	 * master data to sub-policies for MASTERPOL.
	 */
	public void processNewPolicy(int par_policyNo, Date par_policyEfctvDt) throws Exception
	{
		// Creation requires the reader to find the policy; otherwise an exception is thrown.
		if (dmsPolicyReader.getPolicy(par_policyNo, par_policyEfctvDt))
		{
			dmsPolicyVO = dmsPolicyReader.getPolicyVO();
			dmsPolicyProgramVO = dmsPolicyReader.getPolicyProgramVO();
			dmsBuyBackPolicyVO = dmsPolicyReader.getBuyBackPolicyVO();
			dmsPolicyAddlDataVO = dmsPolicyReader.getPolicyAddlDataVO();
			dmsPolicyDealTypeVO = dmsPolicyReader.getPolicyDealTypeVO();
		}
		else
		{
			throw new Exception("DMS policy table does not have policy : " + par_policyNo + " date : "
					+ par_policyEfctvDt);
		}
		// Must run before create so that the contract date, division and insured name from
		// dmsContractVO are part of the new policy row.
		this.setDmsPolicyFields();
		policyUpdateService.create(dmsPolicyVO);
		policyProgramUpdateService.create(dmsPolicyProgramVO);
		policyAddlDataUpdateService.create(dmsPolicyAddlDataVO);
		// The buyback is created only when DMS returned one.
		if (dmsBuyBackPolicyVO != null)
		{
			dmsBuyBackPolicyUpdateService.create(dmsBuyBackPolicyVO);
		}
		dmsPolStateList = dmsPolStateReader.getPolStateList(par_policyNo, par_policyEfctvDt);
		dmsPolicyStateUpdateService.create(dmsPolStateList);
		dmsPolicyClientVO = dmsTpaReader.getPolTpaId(par_policyNo, par_policyEfctvDt);
		// A client row is created only when the TPA reader returns a value.
		if (dmsPolicyClientVO != null)
		{
			dmsPolicyClientUpdateService.create(par_policyNo, par_policyEfctvDt, dmsPolicyClientVO
					.getTpaId());
		}
		dmsPolicyWrapupList = dmsPolicyWrapUpReader.getPolicyWrapUpList(dmsContractVO.getContractNo(),
				par_policyNo, par_policyEfctvDt);
		dmsPolicyWrapupUpdateService.create(dmsPolicyWrapupList);
		dmsPolMjcList = dmsPolicyStateCovgReader.getDmsPolMjcList(par_policyNo, par_policyEfctvDt);
		dmsPolMjcUpdateService.create(dmsPolMjcList);
		if (dmsPolicyVO.getLobCd().trim().equalsIgnoreCase("AL"))
		{
			// A missing APD deductible leads to a delete for the APD code even on creation,
			// mirroring processChangePolicy.
			if (dmsAlPhysicalDmgReader.readSplDeduct(par_policyNo, par_policyEfctvDt))
			{
				polMjcDeductblVO = dmsAlPhysicalDmgReader.getSplDeductblVO();
				dmsPolMjcDeductblUpdateService.create(polMjcDeductblVO);
			}
			else
			{
				dmsPolMjcDeductblUpdateService.delete(par_policyNo, par_policyEfctvDt, "APD");
			}
		}
		policyDealTypeUpdateService.create(dmsPolicyDealTypeVO);
		// Any active queue row is expired here without the HOLD or month checks that
		// processChangePolicy applies.
		if (dmsPolicyQueueBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			dmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO();
			dmsPolicyQueueUpdateService.expire(dmsPolicyQueueVO);
		}
		// Only MASTERPOL triggers the sub-policy copy here; processChangePolicy also copies for
		// EMPLEASING. The steps and their order match that method.
		if (dmsPolicyVO.getPolicyTypeCd().trim().equalsIgnoreCase("MASTERPOL"))
		{
			copyPolicyHelper1.initiateMasterPolicyData(dmsPolicyVO);
			copyPolicyHelper2.setBeans();
			if (dmsBuyBackPolicyVO != null)
			{
				copyPolicyHelper2.setMasterBuyBackPolicyVO(dmsBuyBackPolicyVO);
			}
			subPolicyBean.findSubPolicies(dmsPolicyVO.getPolicyNo(), dmsPolicyVO.getPolicyEfctvDt());
			while (subPolicyBean.next())
			{
				subPolicyVO = subPolicyBean.getSubPolicyVO();
				copyPolicyHelper1.process(subPolicyVO);
				if (copyPolicyHelper1.isSubPolicyPresent())
				{
					copyPolicyHelper2.setSubPolicyVO(subPolicyVO);
					copyPolicyHelper2.copyBuybackDetails();
				}
			}
		}
	}

	/**
	 * Keeps the contract for setDmsPolicyFields and the wrap-up lookups, and passes it to the
	 * policy reader. It needs an instance built with the three-argument constructor, since the
	 * other leaves dmsPolicyReader null.
	 */
	public void setDmsContractVO(DmsContractVO par_dmsContractVO)
	{
		dmsContractVO = par_dmsContractVO;
		dmsPolicyReader.setDmsContractVO(par_dmsContractVO);
	}

	// The following fields from dmsContractVO are to be set in dmsPolicyVO
	// before create/update
	private void setDmsPolicyFields() throws Exception
	{
		// Requires both dmsPolicyVO and dmsContractVO to be set. The insured name must be
		// non-null, because length() is called on it. A 45-character name keeps its first 30; a
		// 12-character name is copied whole.
		dmsPolicyVO.setContractEfctvDt(dmsContractVO.getContEfctvDt());
		dmsPolicyVO.setDivisionNo(dmsContractVO.getDivNo());
		String insuredNm = dmsContractVO.getInsuredNm();
		// insured name is truncated to at most 30 characters
		dmsPolicyVO.setInsuredNm(insuredNm.substring(0, Math.min(30, insuredNm.length())));
	}

	/**
	 * Builds every update service, bean and helper on the DB2 connection with the audit trail id.
	 * Most services carry the DMS system source, while the specific-claim and state
	 * special-deductible services carry FUSION. Beans built without a connection argument are
	 * given one through setConnection.
	 */
	private void setBeans(Connection par_connectionDb2) throws Exception
	{
		policyUpdateService = new PolicyUpdateService(par_connectionDb2, auditTrailId,
				"DMS");
		policyProgramUpdateService = new PolicyProgramUpdateService(par_connectionDb2, auditTrailId,
				"DMS");
		policyAddlDataUpdateService = new PolicyAddlDataUpdateService(par_connectionDb2, auditTrailId);
		policyDealTypeUpdateService = new PolicyDealTypeUpdateService(par_connectionDb2,
				"DMS", auditTrailId);
		dmsPolicyDealTypeVO = new PolicyDealTypeVO();
		polLayerRuleUpdateService = new PolLayerRuleUpdateService(par_connectionDb2, auditTrailId,
				"DMS");
		polTpaRmbrsmntUpdateService = new PolTpaRmbrsmntUpdateService(par_connectionDb2,
				"DMS", auditTrailId);
		defaultPUCUpdateHelper = new DefaultPUCUpdateHelper(par_connectionDb2, auditTrailId,
				"DMS");
		dmsPolicyPucErrorUpdateService = new DmsPolicyPucErrorUpdateService(par_connectionDb2,
				auditTrailId, "DMS");
		dmsPolicyPucErrorBean = new DmsPolicyPucErrorBean(par_connectionDb2);
		dmsPolicyWrapupUpdateService = new DmsPolicyWrapupUpdateService(par_connectionDb2, auditTrailId);
		dmsBuyBackPolicyUpdateService = new DmsBuyBackPolicyUpdateService(par_connectionDb2, auditTrailId);
		dmsPolicyStateUpdateService = new DmsPolicyStateUpdateService(par_connectionDb2, auditTrailId);
		policyErrorUpdateService = new PolicyErrorUpdateService(par_connectionDb2, auditTrailId,
				"DMS");
		dmsPolMjcDeductblUpdateService = new DmsPolMjcDeductblUpdateService(par_connectionDb2, auditTrailId);
		dmsPolicyClientUpdateService = new DmsPolicyClientUpdateService(par_connectionDb2, auditTrailId,
				"DMS");
		dmsPolMjcUpdateService = new DmsPolMjcUpdateService(par_connectionDb2, auditTrailId);
		dmsPolicyQueueUpdateService = new DmsPolicyQueueUpdateService(par_connectionDb2, auditTrailId);
		policyBean = new PolicyBean();
		policyProgramBean = new PolicyProgramBean();
		buyBackPolicyBean = new BuyBackPolicyBean();
		policyBean.setConnection(par_connectionDb2);
		policyProgramBean.setConnection(par_connectionDb2);
		buyBackPolicyBean.setConnection(par_connectionDb2);
		policyWrapupBean = new PolicyWrapupBean(par_connectionDb2);
		dmsPolicyQueueBean = new DmsPolicyQueueBean(par_connectionDb2);
		policyAddlDataUpdateService = new PolicyAddlDataUpdateService(par_connectionDb2, auditTrailId);
		subPolicyUpdateService = new SubPolicyUpdateService(par_connectionDb2, auditTrailId);
		dedRetAboveSIRUpdateService = new DedRetAboveSIRUpdateService(par_connectionDb2, auditTrailId);
		dedRetAboveSIRStateUpdateService = new DedRetAboveSIRStateUpdateService(par_connectionDb2,
				auditTrailId);
		subPolicyBean = new SubPolicyBean(par_connectionDb2);
		policyAddlDataBean = new PolicyAddlDataBean();
		policyAddlDataBean.setConnection(par_connectionDb2);
		dedRetAboveSIRStateBean = new DedRetAboveSIRStateBean();
		dedRetAboveSIRBean = new DedRetAboveSIRBean();
		dedRetAboveSIRBean.setConnection(par_connectionDb2);
		dedRetAboveSIRStateBean.setConnection(par_connectionDb2);
		// A fresh, empty queue VO and its key, used when processDeletedQueue finds no active queue
		// row to start from.
		dmsPolicyQueueVO = new DmsPolicyQueueVO();
		dmsPolicyQueuePK = dmsPolicyQueueVO.getDmsPolicyQueuePK();
		// Computed once per instance, so a long-lived processor keeps stamping the valuation month
		// it started with.
		prevDate = DateRoutine.getPrevValuationDate(DateRoutine.getCurrentDate());
		// java.sql.Date.getMonth() is zero-based, so +1 gives the calendar month. A previous
		// valuation date in March gives getMonth() 2 and preMonth 3.
		preMonth = (short) (prevDate.getMonth() + 1);
		// java.sql.Date.getYear() counts years from 1900, so 1900 is added to get the full year
		// number.
		preYear = (short) (prevDate.getYear() + 1900);
		buyoutPolicyBean = new BuyoutPolicyBean(par_connectionDb2);
		buyoutPolicyUpdateService = new BuyoutPolicyUpdateService(par_connectionDb2, auditTrailId);
		buyoutPolExtrnlBean = new BuyoutPolExtrnlBean(par_connectionDb2);
		buyoutPolicyExtrnlUpdateService = new BuyoutPolicyExtrnlUpdateService(par_connectionDb2,
				auditTrailId);
		buyoutPolInfoBean = new BuyoutPolInfoBean(par_connectionDb2);
		buyoutPolInfoUpdateService = new BuyoutPolInfoUpdateService(par_connectionDb2, auditTrailId);
		buyoutSpecfcClmBean = new BuyoutSpecfcClmBean(par_connectionDb2);
		buyoutSpecfcClmUpdateService = new BuyoutSpecfcClmUpdateService(par_connectionDb2, auditTrailId,
				"FUSION");
		policyStateDedBean = new PolicyStateDedBean(par_connectionDb2);
		polStateSplDedUpdateService = new PolStateSplDedUpdateService(par_connectionDb2, auditTrailId,
				"FUSION");
		polUserCommentBean = new PolUserCommentBean(par_connectionDb2);
		aiwcsPolStatePeriodUpdateService = new AiwcsPolStatePeriodUpdateService(par_connectionDb2,
				auditTrailId);
	}

	/**
	 * Writes a new HOLD queue row from the shared VO, stamped with the previous valuation month
	 * and year and the default expiry date. The caller must first set contractNo and
	 * contractEfctvDt and put the policy key on the VO. This method only overwrites the fields
	 * listed here.
	 */
	private void populateDmsPolicyQueueVO() throws Exception
	{
		dmsPolicyQueueVO.setContractNo(contractNo);
		dmsPolicyQueueVO.setContractEfctvDt(contractEfctvDt);
		dmsPolicyQueueVO.setDeleteStatusCd("HOLD");
		dmsPolicyQueueVO.setStatusMonthNo(preMonth);
		dmsPolicyQueueVO.setStatusYearNo(preYear);
		dmsPolicyQueueVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
		dmsPolicyQueueVO.setAuditTrailId(auditTrailId);
		dmsPolicyQueueUpdateService.create(dmsPolicyQueueVO);
	}
	/**
	 * Puts a policy in the delete queue. An active row that is not in HOLD raises
	 * ActivePolicyNotFoundException. A HOLD row with no status month or year is expired and
	 * re-created with the previous valuation month and year. A HOLD row that already has one is
	 * left alone. With no active row, a new HOLD row is created for the policy.
	 */
	public void processDeletedQueue(int par_policyNo, Date par_policyEfctvDt) throws Exception
	{
		if (dmsPolicyQueueBean.findActiveRow(par_policyNo, par_policyEfctvDt))
		{
			dmsPolicyQueueVO = dmsPolicyQueueBean.getDmsPolicyQueueVO();
			if (!dmsPolicyQueueVO.getDeleteStatusCd().trim().equalsIgnoreCase("HOLD"))
			{
				throw new ActivePolicyNotFoundException(
						"TDMS_POLICY_QUEUE", par_policyNo, par_policyEfctvDt);
			}
			// Both month and year must be zero to re-queue. For example, a HOLD row with month 0
			// and year 0 is expired and replaced, while month 5 and year 0 leaves the row as it
			// is.
			if ((dmsPolicyQueueVO.getStatusMonthNo() == 0) && (dmsPolicyQueueVO.getStatusYearNo() == 0))
			{
				contractEfctvDt = dmsPolicyQueueVO.getContractEfctvDt();
				contractNo = dmsPolicyQueueVO.getContractNo();
				dmsPolicyQueueUpdateService.expire(dmsPolicyQueueVO);
				dmsPolicyQueueVO.setDmsDeleteMonthYearNull(false);
				this.populateDmsPolicyQueueVO();
			}
		}
		else
		{
			// Builds the new row on the current shared VO, setting both delete month/year flags
			// and the key to this policy number and date before populating.
			dmsPolicyQueueVO.setDmsDeleteMonthYearNull(false);
			dmsPolicyQueueVO.setAiwcsDeleteMonthYearNull(true);
			dmsPolicyQueuePK = dmsPolicyQueueVO.getDmsPolicyQueuePK();
			dmsPolicyQueuePK.setPolicyNo(par_policyNo);
			dmsPolicyQueuePK.setPolicyEfctvDt(par_policyEfctvDt);
			// The contract is taken from the active policy row when there is one. Otherwise
			// contractNo and contractEfctvDt keep the values they already hold.
			if (policyBean.findActiveRow(par_policyNo, par_policyEfctvDt))
			{
				policyVO = policyBean.getPolicyVO();
				contractNo = policyVO.getContractNo();
				contractEfctvDt = policyVO.getContractEfctvDt();
			}
			this.populateDmsPolicyQueueVO();
		}
	}
}
