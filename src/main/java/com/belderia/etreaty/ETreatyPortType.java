package com.belderia.etreaty;

import javax.xml.soap.SOAPElement;

/*
 This program is for WebSphere (JAX RPC Style).
 It connects to ETreaty Web service using javax.xml.soap.SOAPElement objects.
*/
public interface ETreatyPortType extends java.rmi.Remote
{
  /**
   * The one operation: sends a request element and returns the response element.
   */
  public SOAPElement ETreatyRequest(SOAPElement body)
    throws java.rmi.RemoteException;
}
