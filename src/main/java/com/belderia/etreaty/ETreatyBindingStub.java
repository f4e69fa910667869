/*
 * Client stub that sends the one document/literal SOAP operation, ETreatyRequest, with a
 * SOAPElement body and returns a SOAPElement. The constructor first picks or creates the engine
 * Service. It then registers SOAPElement serializer and deserializer factories for the payload,
 * request, response, method name, error and xsd:string types, and finally binds a connection to
 * the endpoint. On each call the stub builds an operation description and a message context on
 * first use, caches the context in a one-slot array, clones it per call and hands the clone to an
 * Invoke. The namespace and SOAP action come from the tpairconfig resource bundle and are reread
 * on every call.
 */
package com.belderia.etreaty;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.util.ResourceBundle;

import javax.xml.rpc.Service;
import javax.xml.soap.SOAPElement;

public class ETreatyBindingStub extends Stub implements ETreatyPortType
{
  /** Web service namespace URL and SOAP action URL, read from tpairconfig */
  protected String etreatyUrl;
  /**
   * Set from ETREATYREQURL whenever the operation description or the invoke is prepared; it is
   * used as the SOAP action URI.
   */
  protected String etreatyReqUrl;

  /**
   * Needs the tpairconfig bundle with an ETREATYURL key; if either is missing, initTypeMapping
   * throws MissingResourceException before the endpoint and connection are set.
   */
  public ETreatyBindingStub(URL endpointURL, Service service)
    throws com.ibm.ws.webservices.engine.WebServicesFault
  {
    // When service is null, a fresh engine Service is created, so the stub can be built without a
    // locator.
    if (service == null) super.service = new com.ibm.ws.webservices.engine.client.Service();
    else super.service = service;
    super.engine =
      ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
    // Registers this stub's type mappings once, after the service and engine fields have been
    // filled in.
    initTypeMapping();
    super.cachedEndpoint = endpointURL;
    super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
    // A single slot is enough because the stub has only one operation; _getETreatyRequestInvoke0
    // fills slot 0 lazily and reuses it as a template.
    super.messageContexts = new com.ibm.ws.webservices.engine.MessageContext[1];
  }

  /**
   * Every block pairs SOAPElement with one XML type and registers both factories, so those
   * elements reach callers as raw SOAPElement trees rather than bound beans. Local names that
   * begin with > name anonymous element types; for example, >XML_RESPONSE>SUCCESS_IN is the type
   * of SUCCESS_IN nested inside XML_RESPONSE.
   */
  private void initTypeMapping()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyUrl = bundle.getString("ETREATYURL");
    // The empty encoding-style key selects the mapping for literal use, which matches the empty
    // encoding style set later on the message context.
    javax.xml.rpc.encoding.TypeMapping tm = super.getTypeMapping("");
    java.lang.Class javaType = null;
    javax.xml.namespace.QName xmlType = null;
    com.ibm.ws.webservices.engine.encoding.SerializerFactory sf = null;
    com.ibm.ws.webservices.engine.encoding.DeserializerFactory df = null;

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
        etreatyUrl,
        ">XML_PAYLOAD");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    // Registration is skipped only when both factories are null; if either one exists, the pair is
    // registered.
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
        etreatyUrl,
        ">XML_RESPONSE>SUCCESS_IN");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
        etreatyUrl,
        ">XML_REQUEST");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(etreatyUrl, ">METHOD_NM");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(etreatyUrl, ">ERROR");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(etreatyUrl, ">XML_RESPONSE");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);

    javaType = javax.xml.soap.SOAPElement.class;
    // xsd:string sits outside the configured namespace but is still paired with SOAPElement in
    // this same mapping.
    xmlType =
      com.ibm.ws.webservices.engine.utils.QNameTable.createQName(
        "http://www.w3.org/2001/XMLSchema",
        "string");
    sf =
      com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory.createFactory(
        com.ibm.ws.webservices.engine.encoding.ser.SOAPElementSerializerFactory.class,
        javaType,
        xmlType);
    df =
      com
        .ibm
        .ws
        .webservices
        .engine
        .encoding
        .ser
        .BaseDeserializerFactory
        .createFactory(
        com
          .ibm
          .ws
          .webservices
          .engine
          .encoding
          .ser
          .SOAPElementDeserializerFactory
          .class,
        javaType,
        xmlType);
    if (sf != null || df != null) tm.register(javaType, xmlType, sf, df);
  }

  /**
   * Built lazily by _getETreatyRequestOperation0 and then reused for the life of the stub.
   */
  private OperationDesc _ETreatyRequestOperation0 = null;

  /**
   * Both URLs are reread on every call, even after the description is cached. The fields therefore
   * change, but the cached description keeps the values it was first built with.
   */
  private OperationDesc _getETreatyRequestOperation0()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyReqUrl = bundle.getString("ETREATYREQURL");
    etreatyUrl = bundle.getString("ETREATYURL");
    if (_ETreatyRequestOperation0 == null)
    {
      // There is one parameter, with mode byte 1 and SOAPElement as its Java type. Its element
      // name uses the configured namespace, while its XML type uses the fixed etreaty.belderia.com
      // namespace.
      ParameterDesc[] _params =
        new ParameterDesc[] {
          new ParameterDesc(
            /* qName */
            com
              .ibm
              .ws
              .webservices
              .engine
              .utils
              .QNameTable
              .createQName(etreatyUrl, "XML_REQUEST"),
            /* mode */
            (byte) 1,
            /* xmlType */
            com
              .ibm
              .ws
              .webservices
              .engine
              .utils
              .QNameTable
              .createQName(
              "http://etreaty.belderia.com",
              ">XML_REQUEST"),
            /* javaType */
            SOAPElement.class,
            /* literal */
            false,
            /* elementOnly */
            false)
      };
      // The return element name is in the fixed namespace. The return type set next is in the
      // configured ETREATYURL namespace, where initTypeMapping registered >XML_RESPONSE.
      _ETreatyRequestOperation0 =
        new OperationDesc(
          /* name */
          "ETreatyRequest",
          /* parameters[] */
          _params,
          /* returnQName */
            com
          .ibm
          .ws
          .webservices
          .engine
          .utils
          .QNameTable
          .createQName("http://etreaty.belderia.com", "XML_RESPONSE"));
      _ETreatyRequestOperation0.setReturnType(
        com
          .ibm
          .ws
          .webservices
          .engine
          .utils
          .QNameTable
          .createQName(etreatyUrl, ">XML_RESPONSE"));
      // The operation's element QName has an empty namespace and the local name ETreatyRequest.
      _ETreatyRequestOperation0.setElementQName(
        com
          .ibm
          .ws
          .webservices
          .engine
          .utils
          .QNameTable
          .createQName("", "ETreatyRequest"));
      _ETreatyRequestOperation0.setSoapAction(etreatyReqUrl);
      FaultDesc _fault = null;
    }
    return _ETreatyRequestOperation0;
  }

  /**
   * Slot index of this operation in messageContexts; it is 0 because the array has length one.
   */
  private int _ETreatyRequestIndex0 = 0;

  /**
   * Synchronized so that two threads cannot both find slot 0 empty and build separate templates.
   * Each call gets its own clone of the template, so changes made during one call do not carry
   * into later calls.
   */
  private synchronized Invoke _getETreatyRequestInvoke0(Object[] parameters)
    throws com.ibm.ws.webservices.engine.WebServicesFault
  {
    ResourceBundle bundle = ResourceBundle.getBundle("tpairconfig");
    etreatyReqUrl = bundle.getString("ETREATYREQURL");
    etreatyUrl = bundle.getString("ETREATYURL");
    MessageContext mc =
      super.messageContexts[_ETreatyRequestIndex0];
    if (mc == null)
    {
      mc = new MessageContext(super.engine);
      mc.setOperation(_getETreatyRequestOperation0());
      // Sets up a document/literal call with the configured SOAP action, no type attributes and no
      // multi-reference output.
      mc.setUseSOAPAction(true);
      mc.setSOAPActionURI(etreatyReqUrl);
      mc.setOperationStyle("document");
      mc.setOperationUse("literal");
      mc.setEncodingStyle("");
      mc.setProperty("send_type_attr", Boolean.FALSE);
      mc.setProperty("sendMultiRefs", Boolean.FALSE);
      // The base stub adds its own settings here, before the context is cached as the template.
      super.primeMessageContext(mc);
      super.messageContexts[_ETreatyRequestIndex0] = mc;
    }
    try
    {
      // The only failure caught is CloneNotSupportedException, which is rethrown wrapped in a
      // WebServicesFault.
      mc = (MessageContext) mc.clone();
    } catch (CloneNotSupportedException cnse)
    {
      throw WebServicesFault.makeFault(cnse);
    }
    return new Invoke(this, connection, mc, parameters);
  }

  /**
   * Throws NoEndPointException if no endpoint was cached. Otherwise it sends body as the only
   * parameter and returns the first response value as a SOAPElement.
   */
  public javax.xml.soap.SOAPElement ETreatyRequest(javax.xml.soap.SOAPElement body)
    throws java.rmi.RemoteException
  {
    if (super.cachedEndpoint == null) throw new NoEndPointException();
    java.util.Vector _resp =
      (java.util.Vector) _getETreatyRequestInvoke0(
        new java.lang.Object[] { body })
        .invoke();
    try
    {
      // Each entry of the response vector is a ParamValue, and index 0 holds the return value. If
      // the direct cast throws, JavaUtils.convert tries to coerce that value to SOAPElement; an
      // empty vector makes both attempts throw.
      return (javax.xml.soap.SOAPElement) ((ParamValue) _resp.get(0)).getValue();
    } catch (java.lang.Exception _exception)
    {
      return (javax.xml.soap.SOAPElement) com.ibm.ws.webservices.engine.utils.JavaUtils.convert(
        ((ParamValue) _resp.get(0)).getValue(),
        javax.xml.soap.SOAPElement.class);
    }
  }
}
