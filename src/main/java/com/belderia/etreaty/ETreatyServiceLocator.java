/*
 * Service that creates ETreatyBindingStub ports, passing itself as the engine service and naming
 * them ETreatyPort. The port address is read from ETREATYPORTURL when the locator is constructed.
 * The service name and the port set use ETREATYWSDLURL, which is read at call time. Lookups by
 * interface class and by port QName both end in the same stub creation. getETreatyPort returns
 * null instead of throwing when the address is malformed or stub creation faults.
 */
package com.belderia.etreaty;

import java.net.URL;
import java.util.ResourceBundle;

import javax.xml.rpc.ServiceException;

// Use to get a proxy class for ETreatyPort
public class ETreatyServiceLocator
  extends com.ibm.ws.webservices.engine.client.Service
  implements com.belderia.etreaty.ETreatyService
{
  // The WSDL URL for this AXIS service.
  private String etreatyWsdlUrl;
  /**
   * Field initializers run during construction, and this one must come before ETreatyPort_address,
   * which reads it. A missing bundle or key makes the constructor throw MissingResourceException.
   */
  ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
  private final String ETreatyPort_address = bundle.getString("ETREATYPORTURL");

  public java.lang.String getETreatyPortAddress()
  {
    return ETreatyPort_address;
  }

  private java.lang.String ETreatyPortWSDDPortName = "ETreatyPort";

  public java.lang.String getETreatyPortWSDDPortName()
  {
    return ETreatyPortWSDDPortName;
  }

  public void setETreatyPortWSDDPortName(java.lang.String name)
  {
    // The new name applies only to stubs created after this call.
    ETreatyPortWSDDPortName = name;
  }

  public com.belderia.etreaty.ETreatyPortType getETreatyPort()
    throws javax.xml.rpc.ServiceException
  {
    java.net.URL endpoint;
    try
    {
      // A malformed configured address makes this method return null rather than throw.
      endpoint = new java.net.URL(ETreatyPort_address);
    } catch (java.net.MalformedURLException e)
    {
      return null;
    }
    return getETreatyPort(endpoint);
  }

  public com.belderia.etreaty.ETreatyPortType getETreatyPort(URL portAddress)
    throws javax.xml.rpc.ServiceException
  {
    try
    {
      ETreatyBindingStub _stub =
        new ETreatyBindingStub(portAddress, this);
      _stub.setPortName(this.getETreatyPortWSDDPortName());
      return _stub;
    } catch (com.ibm.ws.webservices.engine.WebServicesFault e)
    {
      return null;
    }
  }

  public java.rmi.Remote getPort(Class serviceEndpointInterface)
    throws javax.xml.rpc.ServiceException
  {
    try
    {
      // Accepts ETreatyPortType or any supertype, such as java.rmi.Remote. A null argument throws
      // NullPointerException here, and the catch below wraps it in a ServiceException.
      if (com.belderia.etreaty.ETreatyPortType.class.isAssignableFrom(serviceEndpointInterface))
      {
        ETreatyBindingStub _stub =
          new ETreatyBindingStub(
            new java.net.URL(ETreatyPort_address),
            this);
        _stub.setPortName(this.getETreatyPortWSDDPortName());
        return _stub;
      }
    } catch (java.lang.Throwable t)
    {
      // Also wraps a MalformedURLException from the configured address and any WebServicesFault
      // from stub creation.
      throw new javax.xml.rpc.ServiceException(t);
    }
    // Reached when the requested interface is not assignable from ETreatyPortType.
    throw new javax.xml.rpc.ServiceException(
      "WSWS3273E: Error: There is no stub implementation for the interface:  "
        + (serviceEndpointInterface == null
          ? "null"
          : serviceEndpointInterface.getName()));
  }

  public java.rmi.Remote getPort(
    javax.xml.namespace.QName portName,
    Class serviceEndpointInterface)
    throws javax.xml.rpc.ServiceException
  {
    // Only the local part is compared, so a port name in any namespace matches.
    java.lang.String inputPortName = portName.getLocalPart();
    if ("ETreatyPort".equals(inputPortName))
    {
      return getETreatyPort();
    } else
    {
      throw new javax.xml.rpc.ServiceException();
    }
  }

  public javax.xml.namespace.QName getServiceName()
  {
    // Rereads ETREATYWSDLURL on every call, so the returned QName follows the current bundle
    // value.
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyWsdlUrl = bundle.getString("ETREATYWSDLURL");
    return com
      .ibm
      .ws
      .webservices
      .engine
      .utils
      .QNameTable
      .createQName(etreatyWsdlUrl, "ETreatyService");
  }

  private java.util.HashSet ports = null;

  public java.util.Iterator getPorts()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyWsdlUrl = bundle.getString("ETREATYWSDLURL");
    // The set is built only once, so its QName keeps the first ETREATYWSDLURL value even though
    // the field is reread on every call.
    if (ports == null)
    {
      ports = new java.util.HashSet();
      ports.add(
        new javax.xml.namespace.QName(etreatyWsdlUrl, "ETreatyPort"));
    }
    return ports.iterator();
  }

  /**
  * Returns the calls configured for a portName.
  * @param portName name of port.
  * @return Array holding one call for the ETreatyRequest operation.
  */
  public javax.xml.rpc.Call[] getCalls(
    javax.xml.namespace.QName portName)
    throws ServiceException
  {
    if (portName == null)
    {
      throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    }
    // Check port name
    if (portName.getLocalPart().equals("ETreatyPort"))
    {
      // Returns one call for ETreatyRequest. Any other local part throws the same message that a
      // null port name does.
      return new javax.xml.rpc.Call[] {
        createCall(portName, "ETreatyRequest")};
    } else
    {
      throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    }
  }
}
