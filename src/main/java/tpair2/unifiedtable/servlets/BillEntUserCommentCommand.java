/*
 * Shows a billing entity's user comment page and, when the request's whatToDo parameter is "Save",
 * first stores the submitted comment text. execute calls initParms, then updateComments if a save
 * was asked for, then builds the UI bean for the page. updateComments either updates the active
 * comment row for the entity or creates a first one. The entity number, connection and audit trail
 * id come from the inherited billEntDetailCommandParm, which must be set before execute runs.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.ServletParametersRead;
import tpair1.common.TpairConstants;

import tpair2.cmpcls.grp21.BillEntUserCommentBean;
import tpair2.entityvo.grp21.BillEntUserCommentVO;
import tpair2.unifiedtable.uibeans.BillEntCommentUIBean;

public class BillEntUserCommentCommand extends CommandProcessor
{

	private String textArea;
	/**
	 * Becomes true only when whatToDo equals "Save" in any case; initParms never sets it back to
	 * false.
	 */
	private boolean saveCall;
	/**
	 * Stays null unless updateComments completes, then holds "T"; it is passed to the page
	 * unchanged.
	 */
	private String saveStatus;
	private BillEntCommentUIBean billEntcommentUIBean;
	private BillEntUserCommentVO billEntUserCommentVO;
	private BillEntUserCommentBean billEntUserCommentBean;

	public String execute(HttpServletRequest req) throws Exception
	{
		System.out.println("jordan1");
		initParms(req);

		if (saveCall == true)
		{
			updateComments();
		}
		System.out.println("jordan2");
		// The UI bean is built after the save step, so the comment it reads is the one just
		// written.
		billEntcommentUIBean = new BillEntCommentUIBean(billEntDetailCommandParm.getBillEntNo(),billEntDetailCommandParm.getConnection());
		req.setAttribute("saveStatus", saveStatus);
		req.setAttribute("billEntcommentUIBean", billEntcommentUIBean);
		return "unipolicy/BillEntUserComment.jsp";
	}

	private void initParms(HttpServletRequest req) throws Exception
	{
		// An absent comment parameter gives an empty string, so a save can store empty text.
		textArea = ServletParametersRead.getParameter(req, "txa_userComment", true, true, false, "");
		billEntUserCommentBean = new BillEntUserCommentBean(billEntDetailCommandParm.getConnection());

		if (ServletParametersRead.getParameter(req, "whatToDo", true, true, false, "").equalsIgnoreCase("Save"))
		{
			saveCall = true;
		}
	}

	/**
	 * Updates the active comment row, or creates a new one if none exists.
	 */
	private void updateComments() throws Exception
	{
		System.out.println("entno in updateComments"+billEntDetailCommandParm.getBillEntNo());
		// An active row for the entity means only its text and audit trail id change; otherwise a
		// new row is inserted.
		if (billEntUserCommentBean.findActiveRow(billEntDetailCommandParm.getBillEntNo()))
		{
			billEntUserCommentVO = billEntUserCommentBean.getBillEntUserCommentVO();
			billEntUserCommentVO.setCommentTx(textArea);
			billEntUserCommentVO.setAuditTrailId(billEntDetailCommandParm.getAuditTrailId());
			System.out.println("updateComments if");
			billEntUserCommentBean.update(billEntUserCommentVO);
		}
		else
		{
			billEntUserCommentVO = new BillEntUserCommentVO();
			billEntUserCommentVO.setBillEntNo(billEntDetailCommandParm.getBillEntNo());
			billEntUserCommentVO.setBillEntSystemSrcCd("FUSION");
			billEntUserCommentVO.setAuditTrailId(billEntDetailCommandParm.getAuditTrailId());
			// A newly created comment always starts at sequence 1 with the default expiry date.
			billEntUserCommentVO.setCommentSqn((short) 1);
			billEntUserCommentVO.setCommentTx(textArea);
			billEntUserCommentVO.setTxnEntryDt(DateRoutine.getCurrentDate());
			billEntUserCommentVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
			System.out.println("updateComments elseif");
			billEntUserCommentBean.create(billEntUserCommentVO);

		}
		saveStatus = "T";
	}

}
