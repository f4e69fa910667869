/*
 * Stand-in for the end of WebSphere's local transaction containment of a request: at the end of each
 * request the work it left uncommitted is rolled back and the connection handles it left open are
 * closed (DerbyDataSource, for the connections it handed out during that request). Named as a
 * listener in web.xml.
 */
package com.ibm.websphere.rsadapter;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;

public class RequestEnd implements ServletRequestListener {

    public void requestInitialized(ServletRequestEvent e) {
        DerbyDataSource.requestStarted();
    }

    public void requestDestroyed(ServletRequestEvent e) {
        DerbyDataSource.requestEnded();
    }
}
