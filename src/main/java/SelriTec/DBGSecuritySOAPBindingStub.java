/*
 * A client stub that turns four typed request objects into document/literal SOAP calls and maps
 * each reply, or a declared fault, back to a typed Java result. The constructor binds the stub to
 * a service, its engine and a connection for one endpoint. It also registers serializer and
 * deserializer factories for every request, response and fault class plus four simple value types,
 * and sizes the context cache to four slots. Each public method takes the same path: check the
 * endpoint, get a cloned per-operation message context from a lazily built cache, invoke with the
 * single request object, unwrap a DBGException fault if present, then cast or convert the first
 * response value. Operation descriptors and cached contexts are built on first use and kept for
 * the life of the stub.
 */
package SelriTec;

import com.belderia.LanId;
import com.belderia.MF_Id;
import com.belderia.Op_Id;
import com.belderia.User_Status;
import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory;
import com.ibm.ws.webservices.engine.utils.JavaUtils;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

/**
 * Client stub for the four SelriTec operations, each sent as a document/literal SOAP
 * call. Each operation owns one fixed slot in messageContexts: getOpID 0, authenticate 1,
 * authenticateUsingR1LanId 2, checkUserStatus 3.
 */
public class DBGSecuritySOAPBindingStub extends Stub implements SelriTec_Port
{
    /**
     * Sets up the shared state the invoke builders read later: service, engine, type mappings,
     * endpoint, connection and an empty context array. A null endpoint is accepted here and is
     * only rejected when an operation is called.
     */
    public DBGSecuritySOAPBindingStub(URL endpointURL, Service service)
        throws WebServicesFault
    {
        // A null service is replaced by a fresh engine client Service, so the engine and
        // connection lookups below always have a service to query. A non-null service must be an
        // instance of the engine's client Service, because the next lines cast it; any other
        // javax.xml.rpc Service fails here with a ClassCastException.
        if (service == null)
        {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        }
        else
        {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        // Type registration runs once, in the constructor, after the service and engine fields are
        // set and before any operation can build a message context.
        initTypeMapping();
        super.cachedEndpoint = endpointURL;
        // The connection is obtained once per stub for this endpoint and is handed to every Invoke
        // the stub creates; cachedEndpoint is the field each public method tests for null.
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        // Four slots, one per operation; the index fields 0 to 3 must stay below this length, so
        // adding an operation means growing the array and giving it a fresh index.
        super.messageContexts = new MessageContext[4];
    }

    /**
     * Registers thirteen Java classes, each under its XML type name. The request, response and
     * fault classes use the bean factory pair; the four value types from the second namespace use
     * the simple factory pair.
     */
    private void initTypeMapping()
    {
        // The same four locals are reused for every block, so each block must assign javaType,
        // xmlType, sf and df before its register call, or it would register a stale value left by
        // the previous block.
        TypeMapping tm = super.getTypeMapping((""));
        Class javaType = null;
        QName xmlType = null;
        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = GetOpIDResponse.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">GetOpIDResponse");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        // A pair is registered when at least one factory was created; if both come back null, the
        // class is skipped and gets no mapping in this table.
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = AuthenticateUsingR1LanIdResponse.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">AuthenticateUsingR1LanIdResponse");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = AuthenticateResponse.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">AuthenticateResponse");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = CheckUserStatusResponse.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">CheckUserStatusResponse");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = GetOpIDRequest.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">GetOpIDRequest");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = DBGException.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">DBGException");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        // LanId, Op_Id, User_Status and MF_Id take the simple serializer pair instead of the bean
        // pair, and their XML types live in a different namespace from the request and response
        // types.
        javaType = LanId.class;
        xmlType = QNameTable.createQName("http://belderia.com/DBG", ">LanId");
        sf = BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = Op_Id.class;
        // The XML local name is spelled Op_id while the class is Op_Id; the two are paired only by
        // this call, so renaming either side changes which XML type the class maps to.
        xmlType = QNameTable.createQName("http://belderia.com/DBG", ">Op_id");
        sf = BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = AuthenticateUsingR1LanIdRequest.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">AuthenticateUsingR1LanIdRequest");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = User_Status.class;
        xmlType = QNameTable.createQName("http://belderia.com/DBG", ">User_Status");
        sf = BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = CheckUserStatusRequest.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">CheckUserStatusRequest");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = AuthenticateRequest.class;
        xmlType = QNameTable.createQName("http://SelriTec", ">AuthenticateRequest");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
        javaType = MF_Id.class;
        // As with Op_id, the XML name MF_id differs in case from the class MF_Id and must be kept
        // exactly as written.
        xmlType = QNameTable.createQName("http://belderia.com/DBG", ">MF_id");
        sf = BaseSerializerFactory.createFactory(SimpleSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(SimpleDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null)
            tm.register(javaType, xmlType, sf, df);
    }

    /**
     * Lazily built descriptor for getOpID; it stays null until the first getOpID call builds its
     * message context.
     */
    private OperationDesc _getOpIDOperation0 = null;

    /**
     * Builds the descriptor once: one request parameter, the response element and its XML type,
     * the operation element name, and one fault entry that names DBGException by its fully
     * qualified class name. In the shown code it is only called from the synchronized builder
     * below, which keeps the null check and the assignment from racing.
     */
    private OperationDesc _getgetOpIDOperation0()
    {
        if (_getOpIDOperation0 == null)
        {
            // The parameter pairs the request element name with its '>'-prefixed XML type and the
            // Java class, matching the type registered for GetOpIDRequest in initTypeMapping.
            ParameterDesc _params[] =
                {
                    new ParameterDesc(QNameTable.createQName("http://SelriTec", "GetOpIDRequest"), (byte) 1, QNameTable.createQName("http://SelriTec", ">GetOpIDRequest"), GetOpIDRequest.class, false, false)
                };
            _getOpIDOperation0 = new OperationDesc("getOpID", _params, QNameTable.createQName("http://SelriTec", "GetOpIDResponse"));
            _getOpIDOperation0.setReturnType(QNameTable.createQName("http://SelriTec", ">GetOpIDResponse"));
            _getOpIDOperation0.setElementQName(QNameTable.createQName("", "GetOpID"));
            // The fault entry ties the fault code, message name, part name and part XML type to a
            // class name given as a string. Renaming or moving DBGException therefore has to be
            // mirrored here, since getOpID expects the fault to surface as that class through
            // getUserException.
            FaultDesc _fault = null;
            _fault = new FaultDesc();
            _fault.setFaultCode(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _fault.setMessageQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setClassName("SelriTec.DBGException");
            _fault.setPartQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setPartXmlType(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _getOpIDOperation0.addFault(_fault);
        }
        return _getOpIDOperation0;
    }

    /**
     * Slot of getOpID in messageContexts; it must differ from the other three indexes and be below
     * the array length of 4.
     */
    private int _getOpIDIndex0 = 0;

    /**
     * Returns a ready Invoke for one call. The first call builds the template context (operation
     * descriptor, document style, literal use, SOAPAction on, no type attributes, no multi-refs),
     * lets the base Stub prime it and stores it in slot 0. Being synchronized on the stub makes
     * this check, build and store sequence atomic, so two threads cannot both build slot 0.
     */
    private synchronized Invoke _getgetOpIDInvoke0(Object[] parameters)
        throws WebServicesFault
    {
        MessageContext mc = super.messageContexts[_getOpIDIndex0];
        if (mc == null)
        {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getgetOpIDOperation0());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI((""));
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            // Priming comes after the local settings and before the store, so the cached template
            // already holds whatever the base Stub adds.
            super.primeMessageContext(mc);
            super.messageContexts[_getOpIDIndex0] = mc;
        }
        try
        {
            // Cloning on every call, including the first, means the stored template itself is
            // never handed to an Invoke. A CloneNotSupportedException becomes a WebServicesFault,
            // which getOpID handles like a fault from the call itself.
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends one GetOpIDRequest and returns the decoded GetOpIDResponse. Trace: the first call
     * finds slot 0 empty, builds and stores the template, clones it and invokes with {request}; a
     * second call skips the build and only clones.
     */
    public GetOpIDResponse getOpID(GetOpIDRequest opid_Req_Params)
        throws RemoteException, DBGException
    {
        // A stub built with a null endpoint fails here on every call with NoEndPointException,
        // before any descriptor or context is built.
        if (super.cachedEndpoint == null)
        {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try
        {
            // The request travels as the only element of the parameter array, matching the single
            // ParameterDesc in the descriptor.
            _resp = _getgetOpIDInvoke0((new Object[]{opid_Req_Params})).invoke();
        }
        catch (WebServicesFault wsf)
        {
            // A fault whose user exception is a DBGException is rethrown as that checked type. Any
            // other fault, including one raised while building the Invoke, is rethrown unchanged.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof DBGException)
            {
                throw (DBGException) e;
            }
            throw wsf;
        }
        try
        {
            // The result is the first element of the returned vector, wrapped in a ParamValue; the
            // plain cast is tried first.
            return (GetOpIDResponse) ((ParamValue) _resp.get(0)).getValue();
        }
        catch (Exception _exception)
        {
            // If the cast or lookup throws, the value goes through JavaUtils.convert to
            // GetOpIDResponse. An empty vector makes get(0) throw again here, and that exception
            // leaves the method.
            return (GetOpIDResponse) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), (GetOpIDResponse.class));
        }
    }

    /**
     * Lazily built descriptor for authenticate, null until the first authenticate call builds its
     * context.
     */
    private OperationDesc _authenticateOperation1 = null;

    /**
     * Same shape as the getOpID descriptor, with the Authenticate request, response and element
     * names and the same DBGException fault entry; only reached from the synchronized builder
     * below.
     */
    private OperationDesc _getauthenticateOperation1()
    {
        if (_authenticateOperation1 == null)
        {
            ParameterDesc _params[] =
                {
                    new ParameterDesc(QNameTable.createQName("http://SelriTec", "AuthenticateRequest"), (byte) 1, QNameTable.createQName("http://SelriTec", ">AuthenticateRequest"), AuthenticateRequest.class, false, false)
                };
            _authenticateOperation1 = new OperationDesc("authenticate", _params, QNameTable.createQName("http://SelriTec", "AuthenticateResponse"));
            _authenticateOperation1.setReturnType(QNameTable.createQName("http://SelriTec", ">AuthenticateResponse"));
            _authenticateOperation1.setElementQName(QNameTable.createQName("", "Authenticate"));
            FaultDesc _fault = null;
            _fault = new FaultDesc();
            _fault.setFaultCode(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _fault.setMessageQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setClassName("SelriTec.DBGException");
            _fault.setPartQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setPartXmlType(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _authenticateOperation1.addFault(_fault);
        }
        return _authenticateOperation1;
    }

    /**
     * Slot of authenticate in messageContexts; must stay unique among the four indexes.
     */
    private int _authenticateIndex1 = 1;

    /**
     * Same build-once, clone-every-call scheme as slot 0, keyed to slot 1. Because every builder
     * synchronizes on the stub itself, a thread building or cloning any slot blocks threads
     * working on the other slots too.
     */
    private synchronized Invoke _getauthenticateInvoke1(Object[] parameters)
        throws WebServicesFault
    {
        MessageContext mc = super.messageContexts[_authenticateIndex1];
        if (mc == null)
        {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getauthenticateOperation1());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI((""));
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_authenticateIndex1] = mc;
        }
        try
        {
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends one AuthenticateRequest and returns an AuthenticateResponse. The endpoint check, fault
     * unwrapping and result conversion match getOpID.
     */
    public AuthenticateResponse authenticate(AuthenticateRequest auth_Req_Params)
        throws RemoteException, DBGException
    {
        if (super.cachedEndpoint == null)
        {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try
        {
            // The single request object fills the one parameter declared in the authenticate
            // descriptor.
            _resp = _getauthenticateInvoke1((new Object[]{auth_Req_Params})).invoke();
        }
        catch (WebServicesFault wsf)
        {
            // Only a DBGException user exception is rethrown as its own type; every other fault
            // propagates as the WebServicesFault.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof DBGException)
            {
                throw (DBGException) e;
            }
            throw wsf;
        }
        try
        {
            // Tries a direct cast of the first ParamValue's value and falls back to
            // JavaUtils.convert into AuthenticateResponse if that throws.
            return (AuthenticateResponse) ((ParamValue) _resp.get(0)).getValue();
        }
        catch (Exception _exception)
        {
            return (AuthenticateResponse) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), (AuthenticateResponse.class));
        }
    }

    /**
     * Lazily built descriptor for authenticateUsingR1LanId, null until that operation is first
     * called.
     */
    private OperationDesc _authenticateUsingR1LanIdOperation2 = null;

    /**
     * Same structure as the other descriptors; the request, response and element names all use the
     * AuthenticateUsingR1LanId prefix, and the fault entry is the shared DBGException one.
     */
    private OperationDesc _getauthenticateUsingR1LanIdOperation2()
    {
        if (_authenticateUsingR1LanIdOperation2 == null)
        {
            ParameterDesc _params[] =
                {
                    new ParameterDesc(QNameTable.createQName("http://SelriTec", "AuthenticateUsingR1LanIdRequest"), (byte) 1, QNameTable.createQName("http://SelriTec", ">AuthenticateUsingR1LanIdRequest"), AuthenticateUsingR1LanIdRequest.class, false, false)
                };
            _authenticateUsingR1LanIdOperation2 = new OperationDesc("authenticateUsingR1LanId", _params, QNameTable.createQName("http://SelriTec", "AuthenticateUsingR1LanIdResponse"));
            _authenticateUsingR1LanIdOperation2.setReturnType(QNameTable.createQName("http://SelriTec", ">AuthenticateUsingR1LanIdResponse"));
            _authenticateUsingR1LanIdOperation2.setElementQName(QNameTable.createQName("", "AuthenticateUsingR1LanId"));
            FaultDesc _fault = null;
            _fault = new FaultDesc();
            _fault.setFaultCode(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _fault.setMessageQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setClassName("SelriTec.DBGException");
            _fault.setPartQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setPartXmlType(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _authenticateUsingR1LanIdOperation2.addFault(_fault);
        }
        return _authenticateUsingR1LanIdOperation2;
    }

    /**
     * Slot of authenticateUsingR1LanId in messageContexts; the array must be long enough to hold
     * index 2.
     */
    private int _authenticateUsingR1LanIdIndex2 = 2;

    /**
     * Builds, primes and stores slot 2's template on the first call only; every call returns an
     * Invoke over a fresh clone of it.
     */
    private synchronized Invoke _getauthenticateUsingR1LanIdInvoke2(Object[] parameters)
        throws WebServicesFault
    {
        MessageContext mc = super.messageContexts[_authenticateUsingR1LanIdIndex2];
        if (mc == null)
        {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getauthenticateUsingR1LanIdOperation2());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI((""));
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_authenticateUsingR1LanIdIndex2] = mc;
        }
        try
        {
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends one AuthenticateUsingR1LanIdRequest and returns the matching response, with the same
     * endpoint check and fault handling as the other operations.
     */
    public AuthenticateUsingR1LanIdResponse authenticateUsingR1LanId(AuthenticateUsingR1LanIdRequest authLanIdRequest)
        throws RemoteException, DBGException
    {
        if (super.cachedEndpoint == null)
        {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try
        {
            // The request is wrapped as the only parameter, matching the descriptor's single
            // ParameterDesc.
            _resp = _getauthenticateUsingR1LanIdInvoke2((new Object[]{authLanIdRequest})).invoke();
        }
        catch (WebServicesFault wsf)
        {
            // A DBGException carried inside the fault is rethrown as itself; otherwise the fault
            // propagates unchanged.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof DBGException)
            {
                throw (DBGException) e;
            }
            throw wsf;
        }
        try
        {
            // The first vector element's value is cast directly; on failure the catch below
            // converts it with JavaUtils.convert instead.
            return (AuthenticateUsingR1LanIdResponse) ((ParamValue) _resp.get(0)).getValue();
        }
        catch (Exception _exception)
        {
            return (AuthenticateUsingR1LanIdResponse) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), (AuthenticateUsingR1LanIdResponse.class));
        }
    }

    /**
     * Lazily built descriptor for checkUserStatus, null until that operation is first called.
     */
    private OperationDesc _checkUserStatusOperation3 = null;

    /**
     * Same structure as the other descriptors, with the CheckUserStatus names and the shared
     * DBGException fault entry.
     */
    private OperationDesc _getcheckUserStatusOperation3()
    {
        if (_checkUserStatusOperation3 == null)
        {
            ParameterDesc _params[] =
                {
                    new ParameterDesc(QNameTable.createQName("http://SelriTec", "CheckUserStatusRequest"), (byte) 1, QNameTable.createQName("http://SelriTec", ">CheckUserStatusRequest"), CheckUserStatusRequest.class, false, false)
                };
            _checkUserStatusOperation3 = new OperationDesc("checkUserStatus", _params, QNameTable.createQName("http://SelriTec", "CheckUserStatusResponse"));
            _checkUserStatusOperation3.setReturnType(QNameTable.createQName("http://SelriTec", ">CheckUserStatusResponse"));
            _checkUserStatusOperation3.setElementQName(QNameTable.createQName("", "CheckUserStatus"));
            FaultDesc _fault = null;
            _fault = new FaultDesc();
            _fault.setFaultCode(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _fault.setMessageQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setClassName("SelriTec.DBGException");
            _fault.setPartQName(QNameTable.createQName("http://SelriTec", "DBGException"));
            _fault.setPartXmlType(QNameTable.createQName("http://SelriTec", ">DBGException"));
            _checkUserStatusOperation3.addFault(_fault);
        }
        return _checkUserStatusOperation3;
    }

    /**
     * Slot of checkUserStatus in messageContexts; index 3 is the last one that fits the four-slot
     * array.
     */
    private int _checkUserStatusIndex3 = 3;

    /**
     * Builds, primes and stores slot 3's template on the first call only; every call gets an
     * Invoke over a new clone, so the cached template is never passed to an Invoke.
     */
    private synchronized Invoke _getcheckUserStatusInvoke3(Object[] parameters)
        throws WebServicesFault
    {
        MessageContext mc = super.messageContexts[_checkUserStatusIndex3];
        if (mc == null)
        {
            mc = new MessageContext(super.engine);
            mc.setOperation(_getcheckUserStatusOperation3());
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI((""));
            mc.setOperationStyle("document");
            mc.setOperationUse("literal");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[_checkUserStatusIndex3] = mc;
        }
        try
        {
            mc = (MessageContext) mc.clone();
        }
        catch (CloneNotSupportedException cnse)
        {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Invoke(this, connection, mc, parameters);
    }

    /**
     * Sends one CheckUserStatusRequest and returns a CheckUserStatusResponse, following the same
     * steps as getOpID.
     */
    public CheckUserStatusResponse checkUserStatus(CheckUserStatusRequest user_Req_Params)
        throws RemoteException, DBGException
    {
        if (super.cachedEndpoint == null)
        {
            throw new NoEndPointException();
        }
        Vector _resp = null;
        try
        {
            // The request is the sole parameter, matching the single ParameterDesc declared for
            // this operation.
            _resp = _getcheckUserStatusInvoke3((new Object[]{user_Req_Params})).invoke();
        }
        catch (WebServicesFault wsf)
        {
            // Only a DBGException user exception gets its own throw; every other fault, including
            // a clone failure from the builder, propagates unchanged.
            Exception e = wsf.getUserException();
            if (e != null && e instanceof DBGException)
            {
                throw (DBGException) e;
            }
            throw wsf;
        }
        try
        {
            // Direct cast of the first returned value; if it throws, the catch converts the same
            // value to CheckUserStatusResponse with JavaUtils.convert.
            return (CheckUserStatusResponse) ((ParamValue) _resp.get(0)).getValue();
        }
        catch (Exception _exception)
        {
            return (CheckUserStatusResponse) JavaUtils.convert(((ParamValue) _resp.get(0)).getValue(), (CheckUserStatusResponse.class));
        }
    }
}
