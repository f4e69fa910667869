/*
 * Service interface for the ETreaty port: it exposes the configured address and returns
 * ETreatyPortType either at that address or at a given URL.
 */
package com.belderia.etreaty;

import java.net.URL;

public interface ETreatyService extends javax.xml.rpc.Service
{
  public java.lang.String getETreatyPortAddress();
  public com.belderia.etreaty.ETreatyPortType getETreatyPort()
    throws javax.xml.rpc.ServiceException;
  public com.belderia.etreaty.ETreatyPortType getETreatyPort(URL portAddress)
    throws javax.xml.rpc.ServiceException;

}
