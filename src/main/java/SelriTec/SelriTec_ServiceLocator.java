/*
 * Builds DBGSecuritySOAPBindingStub instances implementing SelriTec_Port, at a fixed default
 * address or a caller-supplied URL. It also answers Service queries about this service's name,
 * ports and calls. Each getSelriTecPort call creates a new stub and tags it with the current WSDD
 * port name. setSelriTecPortWSDDPortName changes that name only for stubs created afterwards.
 */
package SelriTec;

import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Service;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class SelriTec_ServiceLocator extends Service implements SelriTec_Service {

    private final String SelriTecPort_address = "http://localhost:9083/DBGSecurity/services/SelriTecPort";
    
    public String getSelriTecPortAddress() {
        return SelriTecPort_address;
    }

    private String SelriTecPortWSDDPortName = "SelriTecPort";

    public String getSelriTecPortWSDDPortName() {
        return SelriTecPortWSDDPortName;
    }

    public void setSelriTecPortWSDDPortName(String name) {
        SelriTecPortWSDDPortName = name;
    }

    public SelriTec_Port getSelriTecPort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(SelriTecPort_address);
        }
        catch (MalformedURLException e) {
            // A malformed default address yields null rather than an exception. SelriTecProxy
            // checks for null before configuring the port.
            return null;
        }
        return getSelriTecPort(endpoint);
    }

    public SelriTec_Port getSelriTecPort(URL portAddress) throws ServiceException {
        try {
            DBGSecuritySOAPBindingStub _stub = new DBGSecuritySOAPBindingStub(portAddress, this);
            _stub.setPortName(getSelriTecPortWSDDPortName());
            return _stub;
        }
        catch (WebServicesFault e) {
            // Stub construction faults from the engine also become a null result.
            return null;
        }
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Only SelriTec_Port or a subtype of it gets a stub. A null class makes
            // isAssignableFrom throw, and that is caught and wrapped in ServiceException like any
            // other failure.
            if (SelriTec_Port.class.isAssignableFrom(serviceEndpointInterface)) {
                DBGSecuritySOAPBindingStub _stub = new DBGSecuritySOAPBindingStub(new URL(SelriTecPort_address), this);
                _stub.setPortName(getSelriTecPortWSDDPortName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        // Reached only for an interface outside SelriTec_Port's hierarchy.
        throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {

        // Only the local part is compared, so any namespace is accepted. A null portName throws
        // NullPointerException here.
        String inputPortName = portName.getLocalPart();
        if ("SelriTecPort".equals(inputPortName)) {
            return getSelriTecPort();
        }
        else  {
            throw new ServiceException();
           }
    }

    public QName getServiceName() {
        return QNameTable.createQName("http://SelriTec", "SelriTec");
    }

    private HashSet ports = null;

    public Iterator getPorts() {
        // The port set is built on first use and reused afterwards.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://SelriTec", "SelriTecPort"));
        }
        return ports.iterator();
    }

    /**
     * The four calls follow the order of the operations in SelriTec_Port.
     */
    public Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        // The local part must be SelriTecPort; any other name raises ServiceException.
        if (portName.getLocalPart().equals("SelriTecPort")) {
            return new Call[] {
                createCall(portName, "GetOpID"),
                createCall(portName, "Authenticate"),
                createCall(portName, "AuthenticateUsingR1LanId"),
                createCall(portName, "CheckUserStatus") };
        }
        else {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
    }
}
