/*
 * Holds an ETreatyBindingStub for the endpoint in ETREATYPORTURL and forwards ETreatyRequest to
 * it. The stub is built in the constructor and rebuilt whenever the held port is null, for example
 * after useJNDI. Failures while building are printed and leave the port null.
 */
package com.belderia.etreaty;

import java.net.URL;
import java.util.ResourceBundle;

public class ETreatyPortTypeProxy implements ETreatyPortType
{
  private String etreatyPortUrl;
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private ETreatyPortType eTreatyPortType = null;

  public ETreatyPortTypeProxy()
  {
    _initETreatyPortTypeProxy();
  }

  private void _initETreatyPortTypeProxy()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyPortUrl = bundle.getString("ETREATYPORTURL");
    if (eTreatyPortType == null)
    {
      try
      {
        URL endpoint = new URL(etreatyPortUrl);
        // Runs before the stub exists, so here it only records the address; the _setProperty
        // branch applies only to later calls.
        this.setEndpoint(endpoint.toString());
        ETreatyServiceLocator locator = new ETreatyServiceLocator();
        ETreatyBindingStub _stub =
          new ETreatyBindingStub(endpoint, locator);
        _stub.setPortName(locator.getETreatyPortWSDDPortName());
        eTreatyPortType = (ETreatyPortType) _stub;
      } catch (com.ibm.ws.webservices.engine.WebServicesFault webServicesFault)
      {
        System.out.println(webServicesFault.toString());
      } catch (java.net.MalformedURLException e)
      {
        System.out.println(e.toString());
      }
    }
  }

  public void useJNDI(boolean useJNDI)
  {
    _useJNDI = useJNDI;
    // Clearing the port forces the next getETreatyPortType or ETreatyRequest call to rebuild it.
    // That rebuild resets the endpoint to ETREATYPORTURL, replacing any address set earlier with
    // setEndpoint.
    eTreatyPortType = null;
  }

  public String getEndpoint()
  {
    return _endpoint;
  }

  public void setEndpoint(String endpoint)
  {
    _endpoint = endpoint;
    // The new address reaches the live stub only if one exists; otherwise it is just stored.
    if (eTreatyPortType != null)
      ((javax.xml.rpc.Stub) eTreatyPortType)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
  }

  public ETreatyPortType getETreatyPortType()
  {
    if (eTreatyPortType == null) this._initETreatyPortTypeProxy();
    return eTreatyPortType;
  }

  public javax.xml.soap.SOAPElement ETreatyRequest(javax.xml.soap.SOAPElement body)
    throws java.rmi.RemoteException
  {
    if (eTreatyPortType == null) this._initETreatyPortTypeProxy();
    return eTreatyPortType.ETreatyRequest(body);
  }
}
