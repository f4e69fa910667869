/*
 * Checks a LAN id and password against the remote security port through a SelriTecProxy. setURL
 * must run before setServicePort, which builds the proxy and points it at that URL, and both must
 * run before authenticate. The URL and proxy are static, so all instances share the last
 * configured endpoint.
 */
package SelriTec;

import com.belderia.LanId;

import javax.naming.NamingException;

/**
 * Wrapper class for the DBG security service.
 */
public class DBGSecurityWrapper {

    static String WSRegURL;
    private static SelriTecProxy serviceProxy =null;
    String output=null;
    String urlString = null;
    static String url;
    public void  setURL(String WSURL){
    	url=WSURL;
    }
    public void  setServicePort() throws NamingException{
    	System.out.println("URL: "+url);
   		serviceProxy = 
	   		new SelriTecProxy();
    	serviceProxy.setEndpoint(url);
    }
    public boolean authenticate(String lanId,String password)throws DBGException, Exception {
		AuthenticateUsingR1LanIdRequest req=new AuthenticateUsingR1LanIdRequest();
		AuthenticateUsingR1LanIdResponse res=new AuthenticateUsingR1LanIdResponse();
		
		LanId LANId = new LanId(lanId);
	try {
		req.setLanId(LANId);
		req.setPassword(password);
		res=serviceProxy.authenticateUsingR1LanId(req);
		if(res.isIsAuthenticated())
		    	return true;
		else
				return false;
			} 
	catch(DBGException de){
		throw de;
	}
	catch(Exception de){
		// Any other failure is rewrapped as DBGException code DBG020, with the original message.
		// This includes a null proxy when setServicePort never ran.
		throw new DBGException("DBG020","General Exception Occurred",de.getMessage());
	}
  }

}
