/*
 * Declares the four remote operations of the security service, each taking one request bean and
 * returning one response bean. Callers must handle both RemoteException and DBGException.
 */
package SelriTec;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A portType describes a Port Type in a WSDL file.
 */
public interface SelriTec_Port extends Remote {
    public GetOpIDResponse getOpID(GetOpIDRequest opid_Req_Params) throws RemoteException, DBGException;
    public AuthenticateResponse authenticate(AuthenticateRequest auth_Req_Params) throws RemoteException, DBGException;
    public AuthenticateUsingR1LanIdResponse authenticateUsingR1LanId(AuthenticateUsingR1LanIdRequest authLanIdRequest) throws RemoteException, DBGException;
    public CheckUserStatusResponse checkUserStatus(CheckUserStatusRequest user_Req_Params) throws RemoteException, DBGException;
}
