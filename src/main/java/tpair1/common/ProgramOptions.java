/*
 * Loads every constant row through TpairConstantBean into a vector of name/value pairs, then
 * answers lookups by name from that vector. getOptions uses the connection given to setConnection.
 * getProgramOption searches only what getOptions has already loaded.
 */
package tpair1.common;

import java.sql.Connection;
import java.util.Vector;

import tpair1.cmpcls.grp8.TpairConstantBean;

public class ProgramOptions {
    private Vector theElements = new Vector();
    private Connection theConnection;

    public void getOptions() throws Exception {
        String optKey = new String("");
        String optStr = new String("");

        TpairConstantBean tpairConstantBean = new TpairConstantBean();

        tpairConstantBean.setConnection(theConnection);
        tpairConstantBean.selectAll();
        // Keys and values are trimmed before they are stored, so a lookup key must not carry
        // surrounding spaces.
        while (tpairConstantBean.next()) {
             optKey = tpairConstantBean.getConstantId().trim();
             optStr = tpairConstantBean.getConstantTx().trim();
             // Appends without clearing, so calling getOptions twice stores each constant twice.
             theElements.addElement( new ProgramOptionElement( optKey, optStr));
        }
        tpairConstantBean.closeAllHandles();
    }

    public String getProgramOption(String optKey) throws Exception {
        ProgramOptionElement pe;

        for (int i = 0; i < theElements.size(); i++) {
            pe = (ProgramOptionElement) theElements.elementAt(i);
            // The search is linear, the first exact, case-sensitive match wins, and an unknown key
            // gives an empty string.
            if (pe.getElementName().equals(optKey)) {
                return pe.getElementValue();
            }
        }

        return "";
    }

    public void setConnection(Connection connection) {
        theConnection = connection;
    }
}
