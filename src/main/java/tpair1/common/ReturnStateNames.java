package tpair1.common;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp8.StateBean;

/**
 * This class returns a Vector of retrieved state names.
 */
public class ReturnStateNames {
	protected Vector stateCodes;
	protected Vector stateNames;
	protected Connection connection;
	
	/**
	 * This method returns a Connection.
	 * @return Connection The connection to the database.
	 */
	public Connection getConnection() { return connection; }
	
	/**
	 * This method returns a vector of state codes.
	 * @return Vector A Vector of state codes.
	 */
	public Vector getStateCodes() { return stateCodes; }
	
	/**
	 * This method returns a vector of statenames.
	 * @return Vector A filled Vector of statenames.
	 */
	public Vector getStateNames() { return stateNames; }
	
	/**
	 * This method populates the statenames vector.
	 */
	public void populate() {
		StateBean stateBean = new StateBean();
		
		try {	
			// The connection is set once, before the loop, and reused for every code.
			stateBean.setConnection(getConnection());	
			Vector vStateCodes = getStateCodes();
			// Replaced on each call, so earlier names are dropped. Names are added in the same
			// order as stateCodes.
			stateNames = new Vector();
			
			Enumeration e = vStateCodes.elements();
			String s = "";
			while(e.hasMoreElements()) {
				s = (String)e.nextElement();	
				// Each state code must be a decimal integer string. A non-numeric or null entry
				// throws, the loop stops, and stateNames keeps only the names found so far.
				stateBean.setMis404StCd(Integer.parseInt(s));
				stateBean.findByPrimaryKey();
				stateNames.addElement( stateBean.getMis404StateNm() );				
			}
		} catch (Exception ex) {		
			System.out.println(ex.getMessage());
		}		
	}
	
	/**
	 * This method sets the connection object.
	 * @param newConnection Connection The new connection to the database.
	 */
	public void setConnection(Connection newConnection) { connection = newConnection; }
	
	/**
	 * This method sets the state codes.
	 * @param newStateCodes Vector The vector containing state codes.
	 */
	public void setStateCodes(Vector newStateCodes) { stateCodes = newStateCodes; }
	
	/**
	 * This method sets the state names.
	 * @param newStateNames Vector The vector containing state names.
	 */
	public void setStateNames(Vector newStateNames) { stateNames = newStateNames; }
}
