/*
 * Stand-in for WebSphere's CosNaming context factory com.ibm.ejs.ns.jndi.CNInitialContextFactory
 * (provider URL iiop:///, the local name server). It serves the same name space as WebSphere's own
 * factory, so it is the naming stand-in com.ibm.websphere.naming.WsnInitialContextFactory:
 * jdbc/<name> gives the Derby stand-in database <name>.
 */
package com.ibm.ejs.ns.jndi;

import com.ibm.websphere.naming.WsnInitialContextFactory;

public class CNInitialContextFactory extends WsnInitialContextFactory {
}
