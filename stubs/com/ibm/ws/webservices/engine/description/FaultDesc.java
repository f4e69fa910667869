// Stand-in for com.ibm.ws.webservices.engine.description.FaultDesc (IBM WebSphere JAX-RPC
// engine): Apache Axis 1.4's FaultDesc with the engine's WSDL-style setters. Axis finds a fault
// by the QName of the detail element (the message part) and reads it with the part's XML type.
package com.ibm.ws.webservices.engine.description;

import javax.xml.namespace.QName;

public class FaultDesc extends org.apache.axis.description.FaultDesc
{
    private QName faultCode;

    public QName getFaultCode()
    {
        return faultCode;
    }

    public void setFaultCode(QName faultCode)
    {
        this.faultCode = faultCode;
    }

    /** The WSDL fault message; Axis keeps its local name as the fault's name. */
    public void setMessageQName(QName messageQName)
    {
        setName(messageQName.getLocalPart());
    }

    /** The element of the message part, i.e. the element in the fault's detail. */
    public void setPartQName(QName partQName)
    {
        setQName(partQName);
    }

    public void setPartXmlType(QName partXmlType)
    {
        setXmlType(partXmlType);
    }
}
