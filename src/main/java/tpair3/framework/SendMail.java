/*
 * Sends plain-text mail through a JavaMail session looked up once over JNDI in the constructor.
 * Each sendMail call builds a MimeMessage with the parsed recipients, a fixed sender, the subject
 * and the body, then hands it to Transport.
 */
package tpair3.framework;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class SendMail {
	
	private Session mailSession = null;
	
	public SendMail()throws NamingException{
		
		Properties props = new Properties();
        props.put("java.naming.factory.initial", "com.ibm.websphere.naming.WsnInitialContextFactory");
        Context context = new InitialContext(props);
        mailSession = (Session) context.lookup("mail/tpair_mail_session");
		
	}	
	public void sendMail(String recipientAddr, String subject, String message) throws MessagingException{
		MimeMessage msg = new MimeMessage(mailSession);
		// InternetAddress.parse accepts a comma-separated list, so one call can address several
		// recipients.
		msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipientAddr));        
		msg.setFrom(new InternetAddress("System@sender.example"));
		msg.setSubject(subject);
		msg.setText(message);
		Transport.send(msg);
	}
}
