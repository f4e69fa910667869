/*
 * Builds and sends the HTML notification emails of an access-request workflow. It covers new-user,
 * edited-access and recertification requests that pass through manager, BSA and security admin
 * approval, plus the approvals and rejections sent back to the applicant. Each process method
 * writes the shared subject, message and recipient fields, HTML-escapes the names and reasons it
 * puts in the body, and hands them to postMail, which sends through a fixed SMTP host with
 * JavaMail and never throws. The security admin address comes from getConstant, so setConnection
 * must run before any method that needs it, and setAppURL before any body that links to the
 * application. Rejection methods also copy that admin and set statusReject and applicantName, so a
 * failed send triggers a separate notice from handleException; these fields are never cleared and
 * carry over to later sends on the same instance.
 */
package tpair1.common.email;

import java.sql.Connection;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import tpair1.cmpcls.grp8.TpairConstantBean;
import tpair1.common.DateFunctions;
import tpair1.common.DateRoutine;

/**
 * Holds one message in progress at a time in its instance fields. Each process method overwrites
 * subject, message and recipient and then sends them, so one instance used from two threads at
 * once could pair one message's body with another's recipients. The connection and the application
 * link are set once through the setters and reused by every later call.
 */
public class UserEmail {


	/**
	 * Replaced by each process method before it calls postMail. It is built from the unescaped
	 * applicant name because it becomes the Subject header rather than HTML.
	 */
	String subject =""; 
	/**
	 * Full HTML body of the current message. Most methods assign it in one go, while three build
	 * it in two steps with a trailing +=, which works only because the first assignment has
	 * already replaced the previous message.
	 */
	String message ="";
	String header = "";	   
	/**
	 * To list for the current message. Each process method replaces it with a new one-element
	 * array, so postMail always gets exactly one To address from these callers.
	 */
	String[] recipient = null;
	/**
	 * Stays null until a rejection method fills it with the security admin address from the
	 * constants table. No method sets it back to null, so once it is set, postMail also applies it
	 * to every later message sent from this instance.
	 */
	String[] recipient_CC = null;
	/**
	 * Sender address for both the workflow mails and the failure notice. postMail receives it as a
	 * parameter, while sendExceptionEmail reads this field directly.
	 */
	String from = "no-reply@mailer.example";
	/**
	 * Name shown in the failure notice. Rejection methods store the already escaped name here, so
	 * sendExceptionEmail can put it into HTML without escaping it again.
	 */
	String applicantName = "";

	/**
	 * Placed in most bodies as both the href and the visible link text. Until setAppURL runs it is
	 * null, and string concatenation then writes the word null into the link.
	 */
	private String appUrl = null;

	/**
	 * Handed to each constants lookup in getConstant. It comes only from setConnection and is
	 * never opened or closed here, so the caller owns its lifetime.
	 */
	private Connection connection;
	/**
	 * Replaced by a fresh bean on every getConstant call, so no lookup result survives from one
	 * call to the next.
	 */
	private TpairConstantBean tpairConstantBean;
	//"REJECTION_EMAIL" makes a failed send notify the security admin
	String statusReject = "";
	
	
	/**
	 * Asks the applicant's manager to approve a new user request and sends it to the trimmed
	 * manager address. Example: for applicant_Name A&B the subject ends with - A&B - Manager
	 * Approval Requested, while the body source holds A&amp;B, which the mail client shows as A&B.
	 */
	public void processNewMail(String applicant_Name,String managerName,String mgrEmail) throws Exception{
		// Built from the raw argument before the escaping below, because an entity such as &amp;
		// would show literally in a subject line. Moving this line after the escape would change
		// what recipients see in the subject.
		subject = "TPAIR New User Request - "+applicant_Name+" - Manager Approval Requested";		
		// From here on the parameter holds escaped text, so each later use of it in the body
		// cannot open or close tags.
		applicant_Name = escapeHtml(applicant_Name);
		managerName = escapeHtml(managerName);
	// The manager's name opens the greeting and the applicant's name appears twice. appUrl is
	// inserted unescaped as both the href and the link text.
	message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>"+ managerName +", <BR><BR> You have been identified as "+applicant_Name+"'s Manager."+
				applicant_Name+" has requested access to the TPAIR System."+
				"<BR><BR> Please click on the link below to logon to TPAIR and approve or reject this request."+
				"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
				"You may access pending approval requests by clicking the Security tab and "+
				"going to the User Lookup link after logging into the TPAIR System <BR>"+
				"If you have received this request in error, please forward this email to "+
				"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> "+
				"Regards,<BR><BR>TPAIR Security Administration<BR>Sample Holdings, Inc.<BR>Service-Desk<BR>" +
				"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";

	header = "";

	recipient = new String[1];
	// trim strips surrounding whitespace from the address before postMail parses it. A null
	// mgrEmail throws NullPointerException here, out of this method, before anything is sent.
	recipient[0]= mgrEmail.trim();						

	// postMail catches every Exception from building or sending, so this call returns normally
	// even when delivery fails. The only exceptions this method throws come from the lines before
	// it.
	postMail(recipient,subject,message,from,header);			
}
		
/**
 * Tells the security admin that an applicant edited their access profile and is waiting for admin
 * approval. The body greets the admin role rather than a named person, and only the applicant name
 * is inserted.
 */
public void processMGRBSARevisionMail(String applicant_Name, String sa_MailID) throws Exception {
	
    header = "";
				
	// Uses the unescaped name, as every subject in this class does. The escape on the next line
	// affects only the body.
	subject = "TPAIR  Edited Access Request - "+applicant_Name+"- TPAIR Security Admin Approval Requested";		
	applicant_Name = escapeHtml(applicant_Name);
	message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>TPAIR Security Administrator,<BR><BR>"+	
				applicant_Name +
				" &nbsp;has updated their TPAIR access profile and is requesting your approval."+			
				"<BR><BR>Please click the link below and go to the Security tab in TPAIR to approve or reject this request."+			
				"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
				"If you have received this request in error, please forward this email to"+ 
				 "<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> Regards,<BR>TPAIR Security Administration<BR>"+
				 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
		
	// One To address and no CC assignment here. If an earlier rejection call on this instance set
	// recipient_CC, that copy still applies to this message.
	recipient =  new String[1]; 
	//the security admin address is read from the constants table, not from sa_MailID
	recipient[0]=this.getConstant("TPAIR_SA_MAIL_ID");	
						
	// Runs after the constants lookup above, so a database failure in getConstant leaves through
	// the method's throws clause and no mail is attempted.
	postMail(recipient,subject,message,from,header);
}

/**
 * Same flow as processNewMail for an edited-access request: subject from the raw name, names
 * escaped, manager address trimmed, one To recipient. Only the subject text and the sentence about
 * the updated profile differ.
 */
public void processRevisionMail(String applicant_Name,String managerName,String mgrEmail) throws Exception{
		subject = "TPAIR  Edited Access Request - "+applicant_Name+" - Manager Approval Requested";		
		applicant_Name = escapeHtml(applicant_Name);
		managerName = escapeHtml(managerName);
			message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>"+ managerName +", <BR><BR> You have been identified as "+applicant_Name+"'s Manager."+
				applicant_Name+" has updated their TPAIR access profile and is requesting your approval."+
				"<BR><BR> Please click on the link below to logon to TPAIR and approve or reject this request."+
				"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
				"You may access pending approval requests by clicking the Security tab and "+
				"going to the User Lookup link after logging into the TPAIR System <BR>"+
				"If you have received this request in error, please forward this email to "+
				"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> "+
				"Regards,<BR><BR>TPAIR Security Administration<BR>Sample Holdings, Inc.<BR>Service-Desk<BR>" +
				"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";

			header = "";

			recipient = new String[1];
			// Trimmed the same way as in processNewMail, so a null address fails with
			// NullPointerException before any send.
			recipient[0]= mgrEmail.trim();						

			postMail(recipient,subject,message,from,header);			
	}

/**
 * Forwards an edited request that the manager has already approved to the applicant's BSA. The
 * body says who approved it and when, using managerApprovalDate as given, with no parsing or
 * formatting of the date here.
 */
public void processManagerEditApprovalMail(String applicant_Name,String bsa_Name,String managerName,String managerApprovalDate, String bsa_Mail_Id) throws Exception{
		
			subject = "TPAIR Edited Access Request - "+applicant_Name+"- BSA Approval Requested";		
			applicant_Name = escapeHtml(applicant_Name);
			bsa_Name = escapeHtml(bsa_Name);
			managerName = escapeHtml(managerName);
			// The date is escaped too, because it goes into the HTML as plain text just like the
			// names.
			managerApprovalDate = escapeHtml(managerApprovalDate);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + bsa_Name + ", <BR><BR> You have been identified as &nbsp;"+applicant_Name+"'s Business System Administrator."+
					applicant_Name+" &nbsp;has updated their TPAIR access profile and is requesting your approval. <BR> "+
					"The request for access was approved by &nbsp;"+applicant_Name+"'s Manager " + managerName  + " on "+ managerApprovalDate +"."+
					"<BR><BR>Please click on the link below to logon to TPAIR and approve or reject this request."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					"You may access pending approval requests by clicking the Security tab and "+
					"going to the User Lookup link after logging into the TPAIR System <BR>"+
					"If you have received this request in error, please forward this email to"+ 
					 "<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> Regards,<BR>TPAIR Security Administration<BR>"+
					 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
		
		recipient =  new String[1]; 
		// Unlike the manager address in processNewMail, this address is used without trim, so any
		// surrounding spaces reach InternetAddress as passed.
		recipient[0]= bsa_Mail_Id;	
		
			postMail(recipient,subject,message,from,header);
	}
	

	
/**
 * Sends the edited request to the security admin after both the manager and the BSA approved it.
 * The body lists two approval lines: today's display date with the BSA name, then the given
 * manager date with the manager name. Example: with BSA name A&B, the first line is the current
 * display date, a hyphen, then A&amp;B in the source.
 */
public void processBSAEditApprovalMail(String applicant_Name,String managerName,String bsa_Name,String managerApprovalDate, String sa_MailID) throws Exception{
		
	header = "";
				
	subject = "TPAIR Edited Access Request -"+applicant_Name+"- TPAIR Security Admin Approval Requested";		
	applicant_Name = escapeHtml(applicant_Name);
	bsa_Name = escapeHtml(bsa_Name);
	managerName = escapeHtml(managerName);
	managerApprovalDate = escapeHtml(managerApprovalDate);
	// The BSA approval date is not a parameter. It is computed when the mail is built, from
	// DateRoutine.getCurrentDate formatted by DateFunctions.getDisplayDate, so it shows the day of
	// sending rather than a stored approval date.
	message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>TPAIR Security Administrator,<BR><BR>"+	
				applicant_Name +
				" &nbsp;has updated their TPAIR access profile and is requesting your approval. The request has been approved by the user's BSA "+
				"and Manager:<BR><BR>" +
				new DateFunctions().getDisplayDate(DateRoutine.getCurrentDate()) + "-" + bsa_Name +"<BR>"+ managerApprovalDate+"-"+managerName +"<BR><BR>Please click the link below and go to the Security tab in "+
				"TPAIR to approve or reject this request."+
				"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
				"If you have received this request in error, please forward this email to"+ 
				"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> ";
				
				// Appends the sign-off to the body begun above. Nothing from an earlier mail comes
				// before it, because the assignment above replaced message.
				message +="Regards,<BR>TPAIR Security Administration<BR>"+
				 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
		
	recipient =  new String[1]; 
	//the security admin address is read from the constants table, not from sa_MailID
	recipient[0]=this.getConstant("TPAIR_SA_MAIL_ID");				
				
	// If the constants lookup above throws, the exception leaves this method before this send is
	// reached.
	postMail(recipient,subject,message,from,header);
}


/**
 * Tells the applicant that their edited access is approved and states the inactivity rules. Only
 * the escaped applicant name enters the body, and the sole To recipient is applicant_MailID, with
 * no CC assigned here.
 */
public void processSAEditApprovalmail(String applicant_Name,String tpairUsrId, String applicant_MailID) throws Exception{
		
		subject = "TPAIR Edited Access Request - "+applicant_Name+" Approved";		
		applicant_Name = escapeHtml(applicant_Name);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>"+ applicant_Name + 	
					",<BR><BR> Your TPAIR access has been updated as requested. If you find that you still do not have permission to access <BR><BR>"+
					" the requested function, please contact the TPAIR Help Desk "+					
					"<BR><BR><B><font color=#FF0000>IMPORTANT</font></B>"+
					"<BR><BR>If you do not login into TPAIR for <B>90 consecutive days</B>,TPAIR will initiate removing your access.<BR>You will receive an email warning that your access will expire if you "+
					"do not login, in the next 30 days.<BR>"+ 
					"Logging in at least once every 90 days will continue your access on an ongoing basis.<BR><BR>"+
					"Once expired, users must submit a new request for access.<BR><BR>"+
					"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href ="+
					" helpdesk@support.example.>helpdesk@support.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>"+
					"Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			postMail(recipient,subject,message,from,header);		
}
	
/**
 * Rejection pattern shared by nine methods. The applicant is the To recipient and the security
 * admin is copied. applicantName and statusReject are set just before postMail, so that if the
 * send fails, handleException mails the admin a separate notice naming this applicant.
 */
public void processSAEditRejectionMail(String applicant_Name,String applicant_MailID,String appRejectionReason) throws Exception{

		header = "";		
		subject = "TPAIR Edited Access Request - "+applicant_Name+"- SA Approval Rejected";		
		applicant_Name = escapeHtml(applicant_Name);
		// The rejection reason is free text placed inside bold tags, so it is escaped like the
		// name. A reason containing < would otherwise open a tag in the body.
		appRejectionReason = escapeHtml(appRejectionReason);
			message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>"+ applicant_Name +
				", <BR><BR> Your request to update TPAIR access has been rejected by your "+									
				" Security Admin due to <B>"+appRejectionReason+"</B>. <BR>If you still wish to update your access, you must resubmit a "+
				"new access update request. Click the link below to go to the online request form."+
				"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
				"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
				"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
				"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";

		header = "";
		recipient = new String[1];
		recipient[0]= applicant_MailID;

		// The CC array is rebuilt with one element on each call. The lookup reads the database and
		// can throw, which ends the method before any mail is attempted.
		recipient_CC = new String[1];
		recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

		// Stores the escaped name, because sendExceptionEmail puts applicantName straight into
		// HTML.
		applicantName = applicant_Name; 
		// Must be set before postMail runs, because handleException checks this field when the
		// send fails; without it the failure would only be printed. The flag stays set for every
		// later call on this instance.
		statusReject = "REJECTION_EMAIL";
		// Returns normally even if delivery fails; a failure is reported through handleException
		// instead.
		postMail(recipient,subject,message,from,header);
}
	
/**
 * Manager rejection of an edited request. It follows the same To, CC and flag steps as
 * processSAEditRejectionMail and names the manager and the escaped reason in the body.
 */
public void processManagerEditRejectionMail(String applicant_Name,String managerName,String apprejReason,String applicant_MailID) throws Exception{
		
	    subject = "TPAIR Edited Access Request - "+applicant_Name+"- Manager Approval Rejected";		
	    applicant_Name = escapeHtml(applicant_Name);
	    managerName = escapeHtml(managerName);
	    apprejReason = escapeHtml(apprejReason);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
			+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
			+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
			+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
			+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
			+"style='font-size:10.0pt; font-family:Arial'>"+applicant_Name +
			", <BR><BR> Your request to update TPAIR access has been rejected by your "+										
			" Manager, " + managerName +" due to: <B>"+apprejReason+"</B>. <BR>If you still wish to update your access, you must resubmit a "+
			"new access update request. Click the link below to go to the online request form."+
			"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
				"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
				"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
				"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
		
		header = "";
		recipient = new String[1];
		recipient[0]= applicant_MailID;

		recipient_CC = new String[1];
		recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

		applicantName = applicant_Name; 
		statusReject = "REJECTION_EMAIL";
		postMail(recipient,subject,message,from,header);			
	}
	

/**
 * BSA rejection of an edited request, with the same To, CC and flag sequence as the other
 * rejection methods. The BSA name and the reason are escaped before use.
 */
public void processBSAEditRejectionMail(String applicant_Name,String bsa_Name,String apprejReason,String applicant_MailID) throws Exception{

	header = "";
	subject ="TPAIR Edited Access Request - "+applicant_Name+"- BSA Approval Rejected";		
	applicant_Name = escapeHtml(applicant_Name);
	bsa_Name = escapeHtml(bsa_Name);
	apprejReason = escapeHtml(apprejReason);
	message ="<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
		+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
		+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
		+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
		+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
		+"style='font-size:10.0pt; font-family:Arial'>"+ applicant_Name +
		", <BR><BR> Your request to update TPAIR access has been rejected by your "+										
		 "Business System Administrator, "+ bsa_Name +" due to: <B>"+apprejReason+"</B>. <BR>If you still wish to update your access, you must resubmit a "+
		"new access update request. Click the link below to go to the online request form."+
		"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
		"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
		"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
		"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
		"</span></font></p></div></body></html>";


	header = "";
	recipient = new String[1];
	recipient[0]= applicant_MailID;	

	recipient_CC = new String[1];
	recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

	applicantName = applicant_Name;
	statusReject = "REJECTION_EMAIL";
	postMail(recipient,subject,message,from,header);		
}

	
	
/**
 * Manager rejection of a new user request. It differs from processManagerEditRejectionMail only in
 * the subject and in wording about obtaining access rather than updating it.
 */
public void processManagerRejectionMail(String applicant_Name,String managerName,String apprejReason,String applicant_MailID) throws Exception{

	    subject = "TPAIR New User Request - "+applicant_Name+"- Manager Approval Rejected";		
	    applicant_Name = escapeHtml(applicant_Name);
	    managerName = escapeHtml(managerName);
	    apprejReason = escapeHtml(apprejReason);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
			+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
			+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
			+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
			+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
			+"style='font-size:10.0pt; font-family:Arial'>"+applicant_Name +
			", <BR><BR> Your request for access to the TPAIR System has been rejected by your "+										
			 " Manager, " + managerName +" due to: <B>"+apprejReason+"</B>. <BR>If you still wish to obtain access, you must resubmit a "+
			"new request. Click the link below to go to the online request form."+
			"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
				"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
				"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
				"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";


		header = "";
		recipient = new String[1];
		recipient[0]= applicant_MailID;	

		recipient_CC = new String[1];
		recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

		applicantName = applicant_Name;
		statusReject = "REJECTION_EMAIL";
		postMail(recipient,subject,message,from,header);			
	}
	

/**
 * BSA rejection of a new user request, built the same way as processBSAEditRejectionMail apart
 * from the subject and the wording about obtaining access.
 */
public void processBSARejectionMail(String applicant_Name,String bsa_Name,String apprejReason,String applicant_MailID) throws Exception{

	header = "";
	subject ="TPAIR New User Request - "+applicant_Name+"- BSA Approval Rejected";		
	applicant_Name = escapeHtml(applicant_Name);
	bsa_Name = escapeHtml(bsa_Name);
	apprejReason = escapeHtml(apprejReason);
	message ="<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
		+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
		+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
		+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
		+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
		+"style='font-size:10.0pt; font-family:Arial'>"+applicant_Name +
		", <BR><BR> Your request for access to the TPAIR System has been rejected by your "+										
		 "Business System Administrator, "+ bsa_Name +" due to: <B>"+apprejReason+"</B>. <BR>If you still wish to obtain access, you must resubmit a "+
		"new request. Click the link below to go to the online request form."+
		"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
		"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
		"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
		"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
		"</span></font></p></div></body></html>";


	header = "";
	recipient = new String[1];
	recipient[0]= applicant_MailID;

	recipient_CC = new String[1];
	recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

	applicantName = applicant_Name;
	statusReject = "REJECTION_EMAIL";
	postMail(recipient,subject,message,from,header);		
}

	
/**
 * Security admin rejection of a new user request. The admin is not named in the body, and the
 * admin address is copied on the rejection the applicant receives.
 */
public void processSARejectionMail(String applicant_Name,String applicant_MailID,String appRejectionReason) throws Exception{

        header = "";
		subject = "TPAIR New User Request - "+applicant_Name+"- SA Approval Rejected";		
		applicant_Name = escapeHtml(applicant_Name);
		appRejectionReason = escapeHtml(appRejectionReason);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>"+ applicant_Name + 	
				", <BR><BR> Your request for access to the TPAIR System has been rejected by your "+										
				" Security Admin due to <B>"+appRejectionReason+"</B>. <BR>If you still wish to obtain access, you must resubmit a "+
				"new request. Click the link below to go to the online request form."+
				"<BR> <BR> <a href= "+ appUrl +">"+ appUrl +"</a> <BR> <BR>"+
				"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href= "+
				"mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample "+
				"Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
				
		
        header = "";		
		recipient = new String[1];
		recipient[0]= applicant_MailID;	

		recipient_CC = new String[1];
		recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");

		applicantName = applicant_Name;
		statusReject = "REJECTION_EMAIL";
        postMail(recipient,subject,message,from,header);					
}
	
/**
 * Forwards a manager-approved new user request to the BSA at bsa_Mail_Id. It matches
 * processManagerEditApprovalMail except for the subject and wording, including the use of the
 * address without trim.
 */
public void processManagerApprovalMail(String applicant_Name,String bsa_Name,String managerName,String managerApprovalDate, String bsa_Mail_Id) throws Exception{

		subject = "TPAIR New User Request - "+applicant_Name+"- BSA Approval Requested";		
		applicant_Name = escapeHtml(applicant_Name);
		bsa_Name = escapeHtml(bsa_Name);
		managerName = escapeHtml(managerName);
		managerApprovalDate = escapeHtml(managerApprovalDate);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + bsa_Name + ", <BR><BR> You have been identified as &nbsp;"+applicant_Name+"'s Business System Administrator."+
					applicant_Name+" &nbsp;has requested access to the TPAIR System. <BR> "+
					"The request for access was approved by &nbsp;"+applicant_Name+"'s Manager " + managerName  + " on "+ managerApprovalDate +"."+
					"<BR><BR>Please click on the link below to logon to TPAIR and approve or reject this request."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					"You may access pending approval requests by clicking the Security tab and "+
					"going to the User Lookup link after logging into the TPAIR System <BR>"+
					"If you have received this request in error, please forward this email to"+ 
					 "<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> Regards,<BR>TPAIR Security Administration<BR>"+
					 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
					
		
		recipient =  new String[1]; 
		recipient[0]= bsa_Mail_Id;	
		
		postMail(recipient,subject,message,from,header);
	}



/**
 * Asks the security admin to approve a new user request that the manager and BSA have already
 * approved. The parameters are not reassigned; instead each one is escaped inline where it enters
 * the body, so the subject keeps the raw name as in the other methods.
 */
public void processBSAApprovalMail(String applicant_Name,String managerName,String bsa_Name,String managerApprovalDate, String sa_MailID) throws Exception{
		
	header = "";
				
	// The subject has no space after the first hyphen: for name A&B it reads New User Request
	// -A&B- followed by the rest of the text.
	subject = "TPAIR New User Request -"+applicant_Name+"- TPAIR Security Admin Approval Requested";		
	// As in processBSAEditApprovalMail, the BSA line is dated with today's display date, while the
	// manager line uses managerApprovalDate as passed in.
	message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>TPAIR Security Administrator,<BR><BR>"+	
				escapeHtml(applicant_Name) +
				" &nbsp;has requested access to the TPAIR System.  The request has been approved by the user's BSA "+
				"and Manager:<BR><BR>" +
				new DateFunctions().getDisplayDate(DateRoutine.getCurrentDate()) + "-" + escapeHtml(bsa_Name) +"<BR>"+ escapeHtml(managerApprovalDate)+"-"+escapeHtml(managerName) +"<BR><BR>Please click the link below and go to the Security tab in "+
				"TPAIR to approve or reject this request."+
				"<BR> <BR> <a href= "+appUrl + ">"+appUrl +"</a> <BR> <BR>"+
                "If you have received this request in error, please forward this email to"+ 
                "<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> ";
				
				message +="Regards,<BR>TPAIR Security Administration<BR>"+
				 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
		
		recipient =  new String[1]; 
		//the security admin address is read from the constants table, not from sa_MailID
		recipient[0]=this.getConstant("TPAIR_SA_MAIL_ID");				
				
		postMail(recipient,subject,message,from,header);
	}


/**
 * Welcomes an approved new user with the escaped user id and the application link. It is sent only
 * to applicant_MailID.
 */
public void processSAApprovalmail(String applicant_Name,String tpairUsrId, String applicant_MailID) throws Exception{

		subject = "TPAIR New User Request - "+applicant_Name+" Approved";		
		applicant_Name = escapeHtml(applicant_Name);
		// The user id is escaped because it appears in the body as text next to the link.
		tpairUsrId = escapeHtml(tpairUsrId);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>"+ applicant_Name + 	
					",<BR><BR> You have been set up in the TPAIR System."+
					"Your TPAIR User ID is the same as your LAN ID: "+ tpairUsrId +
					"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
					"Your TPAIR password is the <U>same</U> as your LAN ID password, which you use to login to the network daily."+
					"<BR><BR><B><font color=#FF0000>IMPORTANT</font></B><BR>"+
					"If you do not login into TPAIR for <B>90 consecutive days</B>, TPAIR will initiate removing your access.<BR>You will receive an email warning that your access will expire if you " +
					"do not login, in the next 60 days.<BR>"+
					"Logging in at least once every 90 days will continue your access on an ongoing basis.<BR><BR>"+ 
					"Once expired, users must submit new requests for access.<BR><BR>"+
					"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to <a href=mailto:helpdesk@support.example>helpdesk@support.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>"+
					"Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			postMail(recipient,subject,message,from,header);	
}
	
/**
 * Asks the security admin to approve a request from a user whose role is given by usr_role. No
 * manager or BSA approval lines are included, and both the name and the role are escaped inline.
 */
public void processDSAApprovalMail(String applicant_Name,String usr_role, String sa_MailID) throws Exception{
		
	subject = "TPAIR New User Request -"+applicant_Name+"- TPAIR Security Admin Approval Requested";		
	message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
				+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
				+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
				+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
				+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
				+"style='font-size:10.0pt; font-family:Arial'>TPAIR Security Administrator,<BR><BR>"+	
				escapeHtml(applicant_Name) +
				" &nbsp;has requested access to the TPAIR System. The requestor is a " + escapeHtml(usr_role)+
				"<BR><BR>Please click the link below and go to the Security tab in "+
				"TPAIR to approve or reject this request."+
				"<BR> <BR> <a href= "+appUrl+">"+appUrl +"</a> <BR> <BR>"+
                "If you have received this request in error, please forward this email to"+ 
                "<a href=mailto:helpdesk@support.example>helpdesk@support.example</a> <BR><BR> ";
				
				message +="Regards,<BR>TPAIR Security Administration<BR>"+
				 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
				"</span></font></p></div></body></html>";
		
		recipient =  new String[1]; 
		//the security admin address is read from the constants table, not from sa_MailID
		recipient[0]=this.getConstant("TPAIR_SA_MAIL_ID");				
				
		postMail(recipient,subject,message,from,header);
	}
	
	
/**
 * Requests recertification of continued access. The body greets managerName, while the only To
 * recipient is whatever address the caller passes as applicant_MailID.
 */
public void processManagerRecertificationApprovalMail(String applicant_Name,String managerName,String applicant_MailID) throws Exception{

		subject = "TPAIR User Recertification Request -"+applicant_Name+"- Manager Approval Requested";		
		applicant_Name = escapeHtml(applicant_Name);
		managerName = escapeHtml(managerName);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + managerName  + ",<BR><BR>" +
					"You have been identified as " + applicant_Name   + "'s manager. "+
					"Please confirm that " + applicant_Name  + " requires continued access to the TPAIR System." +
					"<BR><BR>Please click the link below to login to TPAIR to review the current level of access, and approve or reject this recertification request."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+ 
					"<B><font color=#FF0000><a href =IMPORTANT>IMPORTANT</a></font></B><BR>"+
					applicant_Name + "'s access to TPAIR will expire automatically in <B>30 days</B> if her access is not recertified within that time.<BR>"+
					"Once expired, users must submit new requests for access.<BR><BR><BR>"+
					"If you have received this request in error, please forward this email to <a href = "+
					"helpdesk@support.example.>helpdesk@support.example.</a><BR><BR><BR>"+"You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+					
					" Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			postMail(recipient,subject,message,from,header);	
}
	

	
/**
 * The same recertification request, greeting the BSA by name. The body and recipient handling
 * mirror processManagerRecertificationApprovalMail.
 */
public void processBSARecertificationApprovalMail(String applicant_Name,String bsa_Name,String applicant_MailID) throws Exception{
	
		subject = "TPAIR User Recertification Request -"+applicant_Name+"- BSA Approval Requested";		
		applicant_Name = escapeHtml(applicant_Name);
		bsa_Name = escapeHtml(bsa_Name);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + bsa_Name  + ",<BR><BR>" +
					"You have been identified as " + applicant_Name   + "'s BSA. "+
					"Please confirm that " + applicant_Name  + " requires continued access to the TPAIR System." +
					"<BR><BR>Please click the link below to login to TPAIR to review the current level of access, and approve or reject this recertification request."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+ 
					"<B><font color=#FF0000><a href =IMPORTANT>IMPORTANT</a></font></B><BR>"+
					applicant_Name + "'s access to TPAIR will expire automatically in <B>30 days</B> if her access is not recertified within that time.<BR>"+
					"Once expired, users must submit new requests for access.<BR><BR><BR>"+
					"If you have received this request in error, please forward this email to <a href = "+
					"helpdesk@support.example.>helpdesk@support.example.</a><BR><BR><BR>"+"You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+					
					" Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			postMail(recipient,subject,message,from,header);	
}
	
/**
 * Confirms to the recipient that their access was recertified. It takes only a name and an address
 * and assigns no CC.
 */
public void processSAARecertificationApprovalMail(String applicant_Name,String applicant_MailID) throws Exception{

		subject = "TPAIR Recertification -"+applicant_Name+" - Approved";		
		applicant_Name = escapeHtml(applicant_Name);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + applicant_Name  + ",<BR><BR>" +
					"Your access to the TPAIR System has been recertified.  If you no longer require access to TPAIR please send an email to" +
					" <a href = helpdesk@support.example >helpdesk@support.example </a>"+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					"<B><font color=#FF0000>IMPORTANT</font></B><BR><BR>If you do not login into TPAIR for <B>90 consecutive days</B>,TPAIR will initiate removing your access.<BR>You will receive an email warning that your access will expire if you do not " +
					"login, in the next 30 days.<BR>Logging in at least once every 90 days will continue your access on an ongoing basis.<BR><BR>"+
					"Once expired, users must submit a new request for access.<BR><BR>"+
					"If you have received this email in error, require assistance, or have TPAIR related questions, please send your requests to "+
					"<a href = helpdesk@support.example.>helpdesk@support.example</a><BR><BR> Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";

			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			postMail(recipient,subject,message,from,header);
	}
	
/**
 * Recertification rejection using the same To, CC and flag steps as the other rejection methods,
 * with the manager named in the body. There is no reason parameter, so the body gives no reason.
 */
public void processManagerRecertificationRejectionMail(String applicant_Name,String managerName,String applicant_MailID) throws Exception{

		subject = "TPAIR User Recertification Request -"+applicant_Name+"- Manager Approval Rejected";		
		applicant_Name = escapeHtml(applicant_Name);
		managerName = escapeHtml(managerName);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + applicant_Name  + ",<BR><BR>" +
					"During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  "+ managerName +
					"<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR>"+
					" If you wish to obtain access to TPAIR again, you must resubmit a new "+
					"request for access.<BR>" +
					" Click the link below to go to the online request form. <BR>"+
					"If you have received this request in error, please forward this email to <a href = helpdesk@support.example.>helpdesk@support.example.</a><BR><BR><BR>" +
					"You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					" Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			recipient_CC = new String[1];
			recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");
			// applicantName takes the escaped value, ready for the HTML of the failure notice.
			applicantName = applicant_Name; 
			statusReject = "REJECTION_EMAIL";
			postMail(recipient,subject,message,from,header);	
	}


/**
 * BSA variant of the recertification rejection. The escaped BSA name fills the same place in the
 * sentence that the manager name fills in processManagerRecertificationRejectionMail.
 */
public void processBSARecertificationRejectionMail(String applicant_Name,String bsa_Name,String applicant_MailID) throws Exception{

		subject = "TPAIR User Recertification Request -"+applicant_Name+"- BSA Approval Rejected";		
		applicant_Name = escapeHtml(applicant_Name);
		bsa_Name = escapeHtml(bsa_Name);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + applicant_Name  + ",<BR><BR>" +
					"During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  "+ bsa_Name +
					"<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR>"+
					" If you wish to obtain access to TPAIR again, you must resubmit a new "+
					"request for access.<BR>" +
					" Click the link below to go to the online request form. <BR>"+
					"If you have received this request in error, please forward this email to <a href = helpdesk@support.example.>helpdesk@support.example.</a><BR><BR><BR>" +
					"You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					"Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			recipient_CC = new String[1];
			recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");
			applicantName = applicant_Name; 
			statusReject = "REJECTION_EMAIL";
			postMail(recipient,subject,message,from,header);	
	}	

	
/**
 * Security admin variant of the recertification rejection. No approver name is passed, so fixed
 * text fills that place in the sentence.
 */
public void processSAARecertificationRejectionMail(String applicant_Name,String applicant_MailID) throws Exception{

		subject = "TPAIR Recertification -"+applicant_Name+" - Rejected";		
		applicant_Name = escapeHtml(applicant_Name);
		message= "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>" + applicant_Name  + ",<BR><BR>" +
					"During the TPAIR User Recertification Process your continued access to the TPAIR System was <B>Not Approved</B> by your manager  "+ " Security Admin" +
					"<BR> Therefore your accessed to the TPAIR System has been expired.<BR><BR>"+
					" If you wish to obtain access to TPAIR again, you must resubmit a new "+
					"request for access.<BR>" +
					" Click the link below to go to the online request form. <BR>"+
					"If you have received this request in error, please forward this email to <a href = helpdesk@support.example.>helpdesk@support.example.</a><BR><BR><BR>" +
					"You may also access pending approval requests by logging directly into TPAIR and clicking the Security tab."+
					"<BR> <BR> <a href= "+appUrl+">"+appUrl+"</a> <BR> <BR>"+
					" Regards,<BR>TPAIR Security Administration<BR>Sample Holdings,Inc.<BR>Service-Desk<BR>" +
					"<a href=mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
			
			recipient =new String[1]; 
			recipient[0]=applicant_MailID;
			recipient_CC = new String[1];
			recipient_CC[0]= this.getConstant("TPAIR_SA_MAIL_ID");
			applicantName = applicant_Name; 
			statusReject = "REJECTION_EMAIL";
			postMail(recipient,subject,message,from,header);	
	}	
	
/**
 * Sends one HTML message over SMTP and never throws: each Exception from address parsing, message
 * building or delivery is caught and passed to handleException. To addresses come from the
 * recipients parameter, but the CC list is read from the recipient_CC field, so whether a copy is
 * sent depends on which methods ran earlier on this instance.
 */
public void postMail(String recipients[ ],  
								String subject, 
                                String message,  
                                String from, 
                                String header)   
{ 
try{ 
boolean debug = false; 

//Set the host smtp address 
Properties props = new Properties();
String mail_HostType = "mail.smtp.host";
String mail_HostName = "smtp.mailhost.example";

// mail.smtp.host is the standard JavaMail property that names the SMTP server. No port,
// authentication or TLS properties are set, so JavaMail's defaults apply to those.
props.put(mail_HostType, mail_HostName); 


 

// create some properties and get the default Session 
Session session = Session.getDefaultInstance(props, null); 
// Keeping debug false leaves the SMTP dialogue out of the console output.
session.setDebug(debug); 

// create a message 
Message msg = new MimeMessage(session); 

			// set the from and to address 
				InternetAddress addressFrom = new InternetAddress(from); 
				// from here is the parameter, which shadows the field of the same name; every
				// caller in this class passes the field.
				msg.setFrom(addressFrom); 
				
			
				InternetAddress[] addressTo = new InternetAddress[recipients.length]; 
				for (int i = 0; i < recipients.length; i++) 
				{ 
					// Each address is parsed by the InternetAddress constructor, which throws
					// AddressException on malformed syntax. That stops the whole send, and the
					// catch below passes the failure to handleException, which sends the admin
					// notice for rejection mails.
					addressTo[i] = new InternetAddress(recipients[i]); 
				} 
				
				msg.setRecipients(Message.RecipientType.TO, addressTo);
				
		//CC addresses come from the field recipient_CC
		if(recipient_CC != null){
				// The copy is added only when recipient_CC is non-null. Only rejection methods
				// assign it, so approval mails on a fresh instance go out with no CC.
				InternetAddress[] addressCC = new InternetAddress[recipient_CC.length]; 
				for (int i = 0; i < recipient_CC.length; i++) 
				{ 
					addressCC[i] = new InternetAddress(recipient_CC[i]); 
				} 
				
				msg.setRecipients(Message.RecipientType.CC, addressCC);
		}
				
// Setting the Subject and Content Type 
msg.setSubject(subject); 


// Sets the body as a single text/html part, with no plain-text alternative.
msg.setContent(message, "text/html");
// Transport.send connects using the session's properties, sends the message and closes the
// connection. Delivery problems surface here as MessagingException and go to the catch.
Transport.send(msg); 




}catch(Exception e){
	// There is no rethrow, so the process method that called postMail returns normally even when
	// no mail went out.
	handleException(e);
}   
}




/**
 * Must be called before the process methods, because every body that links to the application
 * reads appUrl when it is built. The value is neither checked nor escaped.
 */
public void setAppURL(String par_appUrl)
{
	this.appUrl = par_appUrl;
	
}	
/**
 * Looks up the text of a constant by its id; returns null when it is not found.
 */
public String getConstant(String constantName) throws Exception
{
	String constant = null;
	// A new bean per call receives the connection currently held; if setConnection was never
	// called, the bean is given null.
	tpairConstantBean = new TpairConstantBean();
	tpairConstantBean.setConnection(connection);
	tpairConstantBean.setConstantId(constantName);

	// findByPrimaryKey reports whether the id was found. On false, constant stays null and the
	// caller receives null rather than an exception.
	if(tpairConstantBean.findByPrimaryKey()) {
		constant = tpairConstantBean.getConstantTx();
	}
	return constant;
}

/**
 * This method sets the connection
 */
public void setConnection(Connection theConn) throws Exception
{
	// Kept for later getConstant calls. The method declares Exception, but the assignment itself
	// cannot throw.
	connection = theConn;
}

	/**
	 * Replaces the five HTML-special characters with entities so that names and reasons cannot
	 * alter the markup. For example, "O'Brien & <Co>" becomes "O&#39;Brien &amp; &lt;Co&gt;". A
	 * null input returns null, and string concatenation then renders it as the text "null". An
	 * empty string returns an empty string.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		// The builder starts at the input length. Each replaced character adds three to five
		// chars, for example & becoming &amp; adds four, and StringBuilder grows as needed.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// The apostrophe uses the numeric reference &#39;, which every HTML version
				// accepts, whereas the named &apos; is not defined in HTML 4.
				case '\'': sb.append("&#39;"); break;
				// All other characters, including non-ASCII ones, pass through unchanged.
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

				
	/**
	 * Also catches everything thrown while reporting the failure, so an error while sending the
	 * notice is only printed and never reaches postMail's caller.
	 */
	private void handleException(Exception exception){
		 try {
			 // Only the exception message is printed, not the stack trace; when getMessage returns
			 // null, the line ends with the text null.
			 System.out.println("Exception in mail Processing :: " + exception.getMessage());
			 // statusReject starts as an empty string and only the rejection methods set it.
			 // Approval mails therefore skip the notice, unless a rejection method ran earlier on
			 // this instance. The comparison ignores case.
			 if(statusReject.equalsIgnoreCase("REJECTION_EMAIL"))  {
				 sendExceptionEmail();
			 }
		} catch(Exception e ){
			 System.out.println("Error occured in handleException :: " + e.getMessage());
		}		 
	}
	
	/**
	 * Tells the security admin that a rejection mail could not be delivered, naming applicantName
	 * and linking appUrl. It builds its own local subject, body and recipients and leaves the
	 * fields of the failed mail untouched.
	 */
	private void sendExceptionEmail(){
		try {
		String[] recipients = new String[1]; 
		// Looked up again from the constants table. The notice has no CC, even though recipient_CC
		// may still hold the admin address.
		recipients[0] = this.getConstant("TPAIR_SA_MAIL_ID");
		boolean debug = false; 

		//Set the host smtp address 
		Properties props = new Properties();
		String mail_HostType = "mail.smtp.host";
		String mail_HostName = "smtp.mailhost.example";
		props.put(mail_HostType, mail_HostName); 

		// create some properties and get the default Session 
		Session session = Session.getDefaultInstance(props, null); 
		session.setDebug(debug); 

		// create a message 
		Message msg = new MimeMessage(session); 

		// set the from and to address 
		InternetAddress addressFrom = new InternetAddress(from); 
		msg.setFrom(addressFrom); 

		InternetAddress[] addressTo = new InternetAddress[recipients.length]; 
		for (int i = 0; i < recipients.length; i++) { 
			addressTo[i] = new InternetAddress(recipients[i]); 
		} 
		msg.setRecipients(Message.RecipientType.TO, addressTo);
	
		// Setting the Subject and Content Type 
		String subject = "Error in Rejection email processing"; 
		String message = "<html><head><style><!-- p.MsoNormal, li.MsoNormal, div.MsoNormal {margin:0in; margin-bottom:.0001pt; "
					+"font-size:12.0pt; font-family:Times New Roman;} a:link, span.MsoHyperlink {color:blue; text-decoration:underline;} "
					+"a:visited, span.MsoHyperlinkFollowed {color:purple; text-decoration:underline;} span.emailstyle17 {font-family:Arial; color:windowtext;} "
					+"span.EmailStyle18 {font-family:Arial; color:navy;} @page Section1 {size:8.5in 11.0in; margin:1.0in 1.0in 1.0in 1.0in;} div.Section1 {page:Section1;} --> </style> "
					+"</head> <body lang=EN-US link=blue vlink=purple> <div class=Section1> <p class=MsoNormal><font size=2 face=Arial><span "
					+"style='font-size:10.0pt; font-family:Arial'>TPAIR Security Administrator,<BR><BR>"	
					+"<b>"+   applicantName +"</b> has not received their request rejection notification email<BR>due to an invalid email address "+
					"on the TPAIR Access Request form.<BR><BR>"
					+"Request source: <a href= "+appUrl+">"+appUrl +"</a><BR><BR><BR>"
					+" Regards,<BR>TPAIR Security Administration<BR>"+
					 "Sample Holdings,Inc.<BR>Service-Desk<BR><a href= mailto:helpdesk@support.example>helpdesk@support.example</a>"+
					"</span></font></p></div></body></html>";
	
		msg.setSubject(subject); 
		msg.setContent(message, "text/html");
		Transport.send(msg); 
		}catch(Exception e){
			// A failure to send the notice itself is printed and dropped, with no retry.
			System.out.println("Error occured in sending Exception Email :: " + e.getMessage());
		}   
	}
}
