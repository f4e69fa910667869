/*
 * Holds only string constants for access-request e-mail, with no methods or state. They are: short
 * status codes for each approval stage, two bare addresses, an HTML wrapper, and subject and body
 * fragments for new-user, edit, rejection, recertification and expiry messages. Most fragments are
 * partial sentences. Their leading and trailing commas, spaces, possessives and tags show where
 * other text has to be joined in. A message is therefore built by concatenating a start, the
 * inserted values and the following lines, and the closing tags of eMail_Font_Style_End fit a body
 * that follows eMail_Font_Style_Start.
 */
package tpair1.common.email;

/**
 * This class provides the constants used for sending e-mails
 */
public class TpairMailConstants {

     // Gives the statuses which are used while sending mail
    // From the Manager
     public static final String NEW_USER_REQUEST              = "NEW";
     /**
      * The seven status values are all distinct strings of three or four letters, so one value
      * names exactly one stage and decision; NEW is the only three-letter one.
      */
     public static final String REQUEST_APPROVED_BY_MANAGER   = "MAPV";
     public static final String REQUEST_REJECTED_BY_MANAGER   = "MRJC";
     // From the BSA
     public static final String REQUEST_APPROVED_BY_BSA       = "BAPV";
     public static final String REQUEST_REJECTED_BY_BSA       = "BRJC";
     // From the TPAIR Security Administrator
     public static final String REQUEST_APPROVED_BY_SECADMIN  = "ACPT";
     /**
      * Unlike the manager and BSA pairs, these two share no leading letter, so a check on the
      * first character alone can't group them.
      */
     public static final String REQUEST_REJECTED_BY_SECADMIN  = "REJC";

     /**
      * Both are bare addresses, with no display name or angle brackets.
      */
     public static final String TPAIR_SA_MAIL_ID              = "tpair_security@corp.example";
     public static final String TPAIR_FROM_MAIL_ID            = "no-reply-tpair-sec@corp.example";


     // FONT styles
     public static final String eMail_Font_Style_Start        = "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> </head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span style='font-size:10.0pt; font-family:Arial'>";
     /**
      * Closes, in reverse order, the span, font, paragraph, div, body and html tags that the start
      * string opens, so body text placed between the two has to keep its own tags balanced. The
      * start string's CSS sits inside an HTML comment, and its span sets 10pt Arial.
      */
     public static final String eMail_Font_Style_End          = "</span></font></p></div></body></html>";

     /**
      * The start ends and the end begins with a spaced hyphen, so with X between them the subject
      * reads "... Request - X - Manager Approval Requested".
      */
     public static final String NAcc_Subject_Start            = "TPAIR New User Request - ";
     public static final String NAcc_Subject_End              = " - Manager Approval Requested";
     /**
      * Starts with a comma and two breaks, so it reads as a sentence only after a fragment joined
      * before it.
      */
     public static final String NAcc_Body_Start               = ", <BR><BR> You have been identified as ";     
	/**
	 * Ends by pointing to a link below, yet neither this line nor Line_ii contains one; that link
	 * has to be supplied between the two for the sentence to hold.
	 */
	public static final String NAcc_Body_Line_i              =" has requested access to the TPAIR System.<BR><BR> Please click on the link below to logon to TPAIR and approve or reject this request.";
	public static final String NAcc_Body_Line_ii             = "You may access pending approval requests by clicking the Security tab and going to the User Lookup link after logging into the TPAIR System <BR>If you have received this request in error, please forward this email to <a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a> <BR><BR> Regards,<BR><BR>TPAIR Security Administration<BR>Example Holdings Group, Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

	
     /**
      * Has two spaces after its first word, unlike the other edit subject starts, so the strings
      * differ even though they read alike.
      */
     public static final String NRcc_Subject_Start            = "TPAIR  Edited Access Request - ";
	/**
	 * Begins with a space and no subject, so the text joined in front of it names who has updated
	 * their profile.
	 */
	public static final String NRcc_Body_Line_i              = " has updated their TPAIR access profile and is requesting your approval.<BR><BR> Please click on the link below to logon to TPAIR and approve or reject this request.";
 	/**
 	 * Word for word the same as NAcc_Body_Line_ii; a wording change meant for both has to be made
 	 * in each.
 	 */
 	public static final String NRcc_Body_Line_ii             = "You may access pending approval requests by clicking the Security tab and going to the User Lookup link after logging into the TPAIR System <BR>If you have received this request in error, please forward this email to <a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a> <BR><BR> Regards,<BR><BR>TPAIR Security Administration<BR>Example Holdings Group, Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
    
     /**
      * Has no matching end string, so a subject built from it ends with whatever is appended, as
      * in "... Request - X".
      */
     public static final String BSA_EDIT_Subject_Start	= "TPAIR Edited Access Request - ";     
     /**
      * "&nbsp;" keeps a space between the requester name and the text, because HTML would
      * otherwise collapse or drop it.
      */
     public static final String BSA_Edit_Body_Line1			 = " &nbsp;has updated their TPAIR access profile and is requesting your approval. <BR> ";
     
     /**
      * Ends in a hyphen with no trailing space, so appended text abuts it: "... Request -X".
      */
     public static final String TSAAR_Edit_Subject_Start	= "TPAIR Edited Access Request -";
     /**
      * Adds that the BSA and manager already approved and ends with two breaks, so the next
      * fragment starts after a blank line.
      */
     public static final String TSAAR_Edit_Body_Line1			 = " &nbsp;has updated their TPAIR access profile and is requesting your approval. The request has been approved by the user's BSA and Manager:<BR><BR>"; 
     
     
     public static final String CreateUser_Edit_subject_Start 	= "TPAIR Edited Access Request - ";
     /**
      * Ends with "Help Desk " and no punctuation, so the sentence is only complete once more text
      * follows; Edit_User_Body_Line1 begins with two breaks, which keeps that text separated.
      */
     public static final String CreateUser_Edit_Body_Start  	= ",<BR><BR> Your TPAIR access has been updated as requested. If you find that you still do not have permission to access <BR><BR> the requested function, please contact the TPAIR Help Desk "; 
     
     
     /**
      * Only a sign-off; its two leading breaks let it follow any body line without extra spacing.
      */
     public static final String Edit_User_Body_Line1=  "<BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
     /**
      * Same sentence as BSA_Edit_Body_Line1 minus its trailing space and break, so text appended
      * here stays on the same line.
      */
     public static final String TMGRBSA_Edit_Body_Line1			 = " &nbsp;has updated their TPAIR access profile and is requesting your approval.";
     
     
     public static final String NURR_Edit_Subject_Start 		 = "TPAIR Edited Access Request - ";
     public static final String NURR_Edit_Body_Start 	= ", <BR><BR> Your request to update TPAIR access has been rejected by your ";
     /**
      * Opens with "</B>" just as NURR_Body_Line1_i does, so the same rule holds: the text joined
      * after NURR_Edit_Body_Start must open the bold tag.
      */
     public static final String NURR_Edit_Body_Line1_i				 = "</B>. <BR>If you still wish to update your access, you must resubmit a new access update request. Click the link below to go to the online request form.";

     public static final String BSA_Subject_Start             = "TPAIR New User Request - ";
     /**
      * The end has no space before its hyphen, so with X between them the subject reads "...
      * Request - X- BSA Approval Requested".
      */
     public static final String BSA_Subject_End               = "- BSA Approval Requested";
     /**
      * Ends in &nbsp; so the name joined after it stays one space away even if it starts without a
      * space.
      */
     public static final String BSA_Body_Start                = ", <BR><BR> You have been identified as &nbsp;";
	public static final String BSA_Body_Line1                = " &nbsp;has requested access to the TPAIR System. <BR> ";
     /**
      * Ends in &nbsp; and BSA_Body_Line3_i starts with a period, so the text joined between them
      * is followed at once by the full stop: "approved by &nbsp;X.".
      */
     public static final String BSA_Body_Line2                = "The request for access was approved by &nbsp;";
     public static final String BSA_Body_Line3_i               = ".<BR><BR>Please click on the link below to logon to TPAIR and approve or reject this request.";
	public static final String BSA_Body_Line3_ii					= "You may access pending approval requests by clicking the Security tab and going to the User Lookup link after logging into the TPAIR System <BR>If you have received this request in error, please forward this email to<a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a> <BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>"; 

    
     
     /**
      * The start ends and the end begins with a bare hyphen, so any spacing around the inserted
      * text has to come from that text: "... Request -X- TPAIR Security Admin Approval Requested".
      */
     public static final String TSAAR_Subject_Start          = "TPAIR New User Request -";
     public static final String TSAAR_Subject_End            = "- TPAIR Security Admin Approval Requested";
     /**
      * A complete greeting line, unlike the other body starts, so nothing needs to be joined in
      * front of it.
      */
     public static final String TSAAR_Body_Start             = "TPAIR Security Administrator,<BR><BR>";
     public static final String TSAAR_Body_Line1             = " &nbsp;has requested access to the TPAIR System.  The request has been approved by the user's BSA and Manager:<BR><BR>";
     /**
      * A single hyphen with no spaces, so fragments on either side join directly against it, as in
      * "A-B".
      */
     public static final String TSAAR_Body_Line2             = "-";
     /**
      * Starts with two breaks and refers to a link below that neither this line nor Line4_ii
      * contains.
      */
     public static final String TSAAR_Body_Line4_i             = "<BR><BR>Please click the link below and go to the Security tab in TPAIR to approve or reject this request.";
     public static final String TSAAR_Body_Line4_ii             = "If you have received this request in error, please forward this email to<a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a> <BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

	
     /**
      * Ends with "is a ", so a following word has to complete the sentence.
      */
     public static final String TSADAR_Body_Line1            = " &nbsp;has requested access to the TPAIR System. The requestor is a ";
     
     public static final String CreateUser_subject_Start 	   = "TPAIR New User Request - ";
     /**
      * The end has no leading space: "... Request - X- Approved".
      */
     public static final String CreateUser_subject_End        = "- Approved";
     /**
      * Ends with a colon and space, so the ID joined after it completes the sentence;
      * CreateUser_Body_Line1 starts with no break, so any separation after that ID has to be
      * joined in between.
      */
     public static final String CreateUser_Body_Start         = ",<BR><BR> You have been set up in the TPAIR System.Your TPAIR User ID is the same as your LAN ID: ";
     /**
      * The 90- and 60-day periods are plain text; nothing in this class sets or checks them.
      */
     public static final String CreateUser_Body_Line1		      = "Your TPAIR password is the <U>same</U> as your LAN ID password, which you use to login to the network daily.<BR><BR><B><font color=#FF0000>IMPORTANT</font></B><BR>If you do not login into TPAIR for <B>90 consecutive days</B>, TPAIR will initiate removing your access.<BR>You will receive an email warning that your access will expire if you do not login, in the next 60 days.<BR>Logging in at least once every 90 days will continue your access on an ongoing basis.<BR><BR>Once expired, users must submit new requests for access.<BR><BR>If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
   
     public static final String NURR_Subject_Start           = "TPAIR New User Request - ";
     public static final String NURR_Subject_End             = "- Rejected";
     public static final String NURR_Body_Start              = ", <BR><BR> Your request for access to the TPAIR System has been rejected by your ";
     /**
      * Opens with "</B>" while NURR_Body_Start ends with "by your " and opens no bold tag, so the
      * role text joined between them has to open <B> for this closing tag to match.
      */
     public static final String NURR_Body_Line1_i             = "</B>. <BR>If you still wish to obtain access, you must resubmit a new request. Click the link below to go to the online request form.";
     /**
      * Its links have a space after href=, unlike the other mailto links; HTML permits whitespace
      * around an attribute's equals sign.
      */
     public static final String NURR_Body_Line1_ii            = "If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href= mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

     /**
      * Each of these three ends starts with "- " like NURR_Subject_End, so any of them can follow
      * the same start and value: "... Request - X- BSA Approval Rejected".
      */
     public static final String NURMR_Subject_End            = "- Manager Approval Rejected";
     public static final String NURBR_Subject_End            = "- BSA Approval Rejected";
     public static final String NURSR_Subject_End            = "- SA Approval Rejected";


    /**
        Manager Recertification mail related constants
    **/

     public static final String TURMA_Subject_Start              = "TPAIR User Recertification Request -";
	/**
	 * With X between start and end: "... Recertification Request -X- Manager Approval Requested".
	 */
	public static final String TURMA_Subject_End                = "- Manager Approval Requested";
	public static final String TURMA_Body_Start                 = ",<BR><BR>You have been identified as ";
	/**
	 * Starts with an apostrophe-s, so the name joined before it must end right at "as ": Start, X,
	 * Line1, Y and Line2_i read "You have been identified as X's manager. Please confirm that Y
	 * requires continued access...".
	 */
	public static final String TURMA_Body_Line1                 = "'s manager. Please confirm that ";
	public static final String TURMA_Body_Line2_i               = " requires continued access to the TPAIR System.<BR><BR>Please click the link below to login to TPAIR to review the current level of access, and approve or reject this recertification request.";
   /**
    * Holds only a bold red heading and one break; the sentence under it comes from Line3_i, whose
    * opening "'s access" needs a name joined directly before it.
    */
   public static final String TURMA_Body_Line2_ii              = "<B><font color=#FF0000><a href =IMPORTANT>IMPORTANT</a></font></B><BR>";
	public static final String TURMA_Body_Line3_i               = "'s access to TPAIR will expire automatically in <B>30 days</B> if her access is not recertified within that time.<BR>Once expired, users must submit new requests for access.<BR><BR><BR>If you have received this request in error, please forward this email to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example.</a><BR><BR><BR>You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab.";
	/**
	 * Starts with a space rather than a break, so any line break before the sign-off must come
	 * from the preceding fragment.
	 */
	public static final String TURMA_Body_Line3_ii              = " Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
    	 
     public static final String TURMR_Subject_Start           	= "TPAIR User Recertification Request -";
     /**
      * The start matches TURMA_Subject_Start, so only the end string separates a rejection subject
      * from a request: "... Request -X- Manager Approval Rejected".
      */
     public static final String TURMR_Subject_End 	      			= "- Manager Approval Rejected";
     /**
      * Ends with two spaces after "manager", which HTML collapses, and Line1_i opens with a break,
      * so no period separates the two unless one is joined in.
      */
     public static final String TURMR_Body_Start          	   	= ",<BR><BR>During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  ";
     public static final String TURMR_Body_Line1_i        			= "<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR> If you wish to obtain access to TPAIR again, you must resubmit a new request for access.<BR> Click the link below to go to the online request form. <BR>If you have received this request in error, please forward this email to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example.</a><BR><BR><BR>You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab.";
	 /**
	  * The TURMA, TURBA and TURSR sign-offs hold this same text; TURBR's differs only in lacking
	  * the leading space.
	  */
	 public static final String TURMR_Body_Line1_ii					= " Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
	 
	 
	 /**
        BSA Recertification mail related constants
   **/
  
   public static final String TURBA_Subject_Start              = "TPAIR User Recertification Request -";
  	/**
  	 * With X between them: "... Recertification Request -X- BSA Approval Requested".
  	 */
  	public static final String TURBA_Subject_End                = "- BSA Approval Requested";
  	public static final String TURBA_Body_Start                 = ",<BR><BR>You have been identified as ";
  	/**
  	 * Differs from the manager version only in "'s BSA"; every other TURBA body string matches its
  	 * TURMA counterpart word for word.
  	 */
  	public static final String TURBA_Body_Line1                 = "'s BSA. Please confirm that ";
  	public static final String TURBA_Body_Line2_i               = " requires continued access to the TPAIR System.<BR><BR>Please click the link below to login to TPAIR to review the current level of access, and approve or reject this recertification request.";
     public static final String TURBA_Body_Line2_ii              = "<B><font color=#FF0000><a href =IMPORTANT>IMPORTANT</a></font></B><BR>";
  	public static final String TURBA_Body_Line3_i               = "'s access to TPAIR will expire automatically in <B>30 days</B> if her access is not recertified within that time.<BR>Once expired, users must submit new requests for access.<BR><BR><BR>If you have received this request in error, please forward this email to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example.</a><BR><BR><BR>You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab.";
  	public static final String TURBA_Body_Line3_ii              = " Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";
      	 
     public static final String TURBR_Subject_Start          	= "TPAIR User Recertification Request -";
     public static final String TURBR_Subject_End 	      		= "- BSA Approval Rejected";
     /**
      * Identical to TURMR_Body_Start and TURSR_Body_Start, so a wording change meant for all three
      * has to be made in each.
      */
     public static final String TURBR_Body_Start          	   = ",<BR><BR>During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  ";
     /**
      * Identical to TURMR_Body_Line1_i and TURSR_Body_Line1_i.
      */
     public static final String TURBR_Body_Line1_i        		= "<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR> If you wish to obtain access to TPAIR again, you must resubmit a new request for access.<BR> Click the link below to go to the online request form. <BR>If you have received this request in error, please forward this email to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example.</a><BR><BR><BR>You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab.";
	 /**
	  * Has no leading space, so it abuts whatever text is joined before it.
	  */
	 public static final String TURBR_Body_Line1_ii					= "Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

    /**
            TPAIR Security Administrator Recertification mail related constants
	 **/
     public static final String TURSA_Subject_Start         = "TPAIR Recertification -";
     /**
      * The start ends with a bare hyphen and the end begins with a spaced one: "...
      * Recertification -X - Approved".
      */
     public static final String TURSA_Subject_End           = " - Approved";
     /**
      * Ends with a closing anchor tag and no break, so Body_Start_ii's bold heading follows on the
      * same line unless a break is joined between them.
      */
     public static final String TURSA_Body_Start_i            = ",<BR><BR>Your access to the TPAIR System has been recertified.  If you no longer require access to TPAIR please send an email to <a href = TPAIRHelpDesk@corp.example >TPAIRHelpDesk@corp.example </a>";
     /**
      * Its warning period is 30 days, where CreateUser_Body_Line1 gives 60 for the same notice;
      * both figures are plain text.
      */
     public static final String TURSA_Body_Start_ii            = "<B><font color=#FF0000>IMPORTANT</font></B><BR><BR>If you do not login into TPAIR for <B>90 consecutive days</B>,TPAIR will initiate removing your access.<BR>You will receive an email warning that your access will expire if you do not login, in the next 30 days.<BR>Logging in at least once every 90 days will continue your access on an ongoing basis.<BR><BR>Once expired, users must submit a new request for access.<BR><BR>If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

     public static final String TURSR_Subject_Start           = "TPAIR Recertification -";
     /**
      * Shares TURSA's start: "... Recertification -X - Rejected".
      */
     public static final String TURSR_Subject_End            = " - Rejected";
     public static final String TURSR_Body_Start               = ",<BR><BR>During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  ";
     public static final String TURSR_Body_Line1_i           = "<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR> If you wish to obtain access to TPAIR again, you must resubmit a new request for access.<BR> Click the link below to go to the online request form. <BR>If you have received this request in error, please forward this email to <a href = TPAIRHelpDesk@corp.example.>TPAIRHelpDesk@corp.example.</a><BR><BR><BR>You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab.";
     public static final String TURSR_Body_Line1_ii          = " Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

     /***
            TPAIR access expired mail related constants
	 ***/
     public static final String TPRA_Subject_Start  		   = "TPAIR Recertification -";
     /**
      * Has two spaces after the hyphen: "... Recertification -X-  Access Expired".
      */
     public static final String TPRA_Subject_End  		      = "-  Access Expired";
     /**
      * Ends right after "manager" and Line1_i opens with a break, so the next sentence starts on a
      * new line with no period before it.
      */
     public static final String TPRA_Body_Start  		         = ",<BR><BR>During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>not approved </B>by your manager";
     public static final String TPRA_Body_Line1_i            = "<BR>Therefore your accessed to the TPAIR System has been expired.<BR><BR>If you wish to obtain access to TPAIR again, you must resubmit a new request for access.<BR>Click the link below to go to the online request form.";
     /**
      * Starts with a break, so it begins on its own line after whatever is joined before it.
      */
     public static final String TPRA_Body_Line1_ii           = "<BR>If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href = TPAIRHelpDesk@corp.example><TPAIRHelpDesk@corp.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Example Holdings Group,Inc.<BR>Corp-Systems<BR><a href=mailto:TPAIRHelpDesk@corp.example>TPAIRHelpDesk@corp.example</a>";

}
