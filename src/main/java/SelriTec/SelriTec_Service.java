/*
 * Factory contract yielding SelriTec_Port stubs, either at the default address or at a given URL.
 */
package SelriTec;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SelriTec_Service extends Service {

    public String getSelriTecPortAddress();

    public SelriTec_Port getSelriTecPort() throws ServiceException;

    public SelriTec_Port getSelriTecPort(URL portAddress) throws ServiceException;
}
