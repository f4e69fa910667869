/*
 * Forwards each SelriTec_Port operation to a port stub that it builds lazily. Initialization first
 * tries a JNDI lookup of the service, then falls back to a new SelriTec_ServiceLocator. Naming and
 * service exceptions are caught, leaving the port null so the next call tries again. The endpoint
 * address is kept in step with the stub's endpoint property in both directions.
 */
package SelriTec;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class SelriTecProxy implements SelriTec_Port {
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private SelriTec_Port selriTec_Port = null;
  
  public SelriTecProxy() {
    _initSelriTecProxy();
  }
  
  private void _initSelriTecProxy() {
    if (_useJNDI) {
      try {
        InitialContext ctx = new InitialContext();
        selriTec_Port = ((SelriTec_Service)ctx.lookup("java:comp/env/service/SelriTec")).getSelriTecPort();
      }
      catch (NamingException namingException) {}
      catch (ServiceException serviceException) {}
    }
    if (selriTec_Port == null) {
      try {
        selriTec_Port = (new SelriTec_ServiceLocator()).getSelriTecPort();
      }
      catch (ServiceException serviceException) {}
    }
    if (selriTec_Port != null) {
      // An endpoint set earlier is pushed onto the new stub. Otherwise the stub's default address
      // is read back, so getEndpoint reports what the stub will use.
      if (_endpoint != null)
        ((Stub)selriTec_Port)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
      else
        _endpoint = (String)((Stub)selriTec_Port)._getProperty("javax.xml.rpc.service.endpoint.address");
    }
    
  }
  
  public void useJNDI(boolean useJNDI) {
    _useJNDI = useJNDI;
    // Clearing the port makes the next call rebuild it with the new lookup choice.
    selriTec_Port = null;
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // With no port built yet, the value is only stored and applied once initialization creates
    // one.
    if (selriTec_Port != null)
      ((Stub)selriTec_Port)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public SelriTec_Port getSelriTec_Port() {
    if (selriTec_Port == null)
      _initSelriTecProxy();
    return selriTec_Port;
  }
  
  public GetOpIDResponse getOpID(GetOpIDRequest opid_Req_Params) throws RemoteException, DBGException{
    // Every operation rebuilds the port on demand, so a lookup that failed earlier is retried
    // here.
    if (selriTec_Port == null)
      _initSelriTecProxy();
    return selriTec_Port.getOpID(opid_Req_Params);
  }
  
  public AuthenticateResponse authenticate(AuthenticateRequest auth_Req_Params) throws RemoteException, DBGException{
    if (selriTec_Port == null)
      _initSelriTecProxy();
    return selriTec_Port.authenticate(auth_Req_Params);
  }
  
  public AuthenticateUsingR1LanIdResponse authenticateUsingR1LanId(AuthenticateUsingR1LanIdRequest authLanIdRequest) throws RemoteException, DBGException{
    if (selriTec_Port == null)
      _initSelriTecProxy();
    return selriTec_Port.authenticateUsingR1LanId(authLanIdRequest);
  }
  
  public CheckUserStatusResponse checkUserStatus(CheckUserStatusRequest user_Req_Params) throws RemoteException, DBGException{
    if (selriTec_Port == null)
      _initSelriTecProxy();
    return selriTec_Port.checkUserStatus(user_Req_Params);
  }
  
  
}
