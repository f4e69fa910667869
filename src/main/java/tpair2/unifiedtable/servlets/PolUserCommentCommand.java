/*
 * Shows a policy's user comment page. For a Save in Edit mode, it first stores the submitted text
 * through PolUserCommentUpdate, then fills the comment bean and passes it to UserComment.jsp along
 * with the mode, save status and button type.
 */
package tpair2.unifiedtable.servlets;

import javax.servlet.http.HttpServletRequest;

import tpair1.common.ServletParametersRead;

import tpair2.cmpcls.grp21.PolUserCommentBean;
import tpair2.entityvo.grp21.PolUserCommentVO;
import tpair2.unifiedtable.uibeans.CommentUIBean;

public class PolUserCommentCommand extends CommandProcessor{
	private String textArea;
	private boolean saveCall;
	private String saveStatus;
	private String btnType;
	private CommentUIBean commentUIBean;
	private PolUserCommentVO polUserCommentVO;
	private PolUserCommentBean polUserCommentBean ;
	
	public PolUserCommentCommand(){
		super();
	}

	/**
	 * The save runs before CommentUIBean.populate, so the page reads the comments after the
	 * update. On a plain view, saveStatus stays null.
	 */
	public String execute(HttpServletRequest req) throws Exception {
		initParms(req);
		// if save call
		if (policyDetailCommandParm.getMode().equalsIgnoreCase("Edit") && this.saveCall) {
			saveStatus = new PolUserCommentUpdate(policyDetailCommandParm).updateComments(this.textArea);
		}

		commentUIBean = new CommentUIBean(policyDetailCommandParm.getPolicyNo(),policyDetailCommandParm.getPolicyEffDate(),policyDetailCommandParm.getConnection());
		commentUIBean.populate(); 		

		//SET PARAMETERS		
		req.setAttribute("modeValue",policyDetailCommandParm.getMode());
		req.setAttribute( "saveStatus", this.saveStatus );
		req.setAttribute( "btnType", this.btnType );
		req.setAttribute( "commentUIBean", this.commentUIBean ); 
				
		return "unipolicy/UserComment.jsp";		
	}
	
	
	
	private void initParms(HttpServletRequest req) throws Exception{
		textArea = ServletParametersRead.getParameter(req, "txa_userComment",true, true, false, "");
		
		polUserCommentBean = new PolUserCommentBean(policyDetailCommandParm.getConnection());
		// if save call
		if (ServletParametersRead.getParameter(req, "whatToDo", true, true,false, "").equalsIgnoreCase("Save") ){
			saveCall = true;
		}
		this.btnType =req.getParameter("btnType");
	}
}
