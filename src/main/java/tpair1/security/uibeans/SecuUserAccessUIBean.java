/*
 * Works out the create, read, update and delete flags and the tpa id that one user has on one
 * screen, reading them through the user, screen and user-access beans over a connection the caller
 * supplies. The caller sets the connection, user id and screen id, calls execute, then reads the
 * flags through the getters. A super-admin user gets every flag set to "Y" at once. Otherwise
 * execute tries four lookups in a fixed order (user and screen, user and function, group and
 * screen, group and function) and stops at the first one that returns rows.
 */
package tpair1.security.uibeans;

import java.sql.Connection;
import java.sql.SQLException;

import tpair1.cmpcls.grp10.SecuScreenBean;
import tpair1.cmpcls.grp10.SecuUserAccessBean;
import tpair1.cmpcls.grp10.SecuUserBean;

	/*  Resolves the access rights of a user for a screen.
     *  It will choose the appropriate method to call 
     *  based upon the various checks
     */

  public class SecuUserAccessUIBean {
	    private String allowCreateIn = null;
	    private String allowReadIn = null;
	    private String allowUpdateIn = null;
	    private String allowDeleteIn = null;
	    private String tpaId = null;
	    private String usrId;
	    private String scrnId;
	    /**
	     * Each lookup step sets this to true before reading rows and back to false on the first
	     * row, so after a step it tells execute whether to fall through to the next lookup.
	     */
	    boolean notFound = false;
	    
	    private Connection theConnection;
	    /**
	     * Shared by all four lookups: the group id and function id set in execute, and the
	     * connection set in executeUserAndScreen, stay on this bean and are reused by the later
	     * steps.
	     */
	    private SecuUserAccessBean secuUserAccessBean = new SecuUserAccessBean();
	    private SecuScreenBean secuScreenBean = new SecuScreenBean();
	    private SecuUserBean secuUserBean = new SecuUserBean();
	    private boolean found;
	    
	    
	    // Checks user and screen first, then user and function,
	    // then group and screen, then group and function.
	    public void execute() throws ClassNotFoundException, SQLException,
	            Exception {

	        // nothing is carried over from an earlier screen's lookup on this bean
	        setAllowCreateIn(null);
	        setAllowReadIn(null);
	        setAllowUpdateIn(null);
	        setAllowDeleteIn(null);

	        // first check to see if the user is an super-admin

	        secuUserBean.setConnection(theConnection);
	        secuUserBean.setTpairUsrId(usrId);
	        found = secuUserBean.findByPrimaryKey();
	        if (found){
	        	secuUserAccessBean.setUsrGrpId(secuUserBean.getUsrGrpId());
	        	
	            // A user whose admin authority is "S" skips the screen lookup and all four access
	            // lookups, and the tpa id is fixed at "1".
	            if (secuUserBean.getAdminAuthrtyIn().equals("S")) {

	                // Full authorization for a super-admin
	                setAllowCreateIn("Y");
	                setAllowReadIn("Y");
	                setAllowUpdateIn("Y");
	                setAllowDeleteIn("Y");
	                this.setTpaId("1");
	                return;
	            }
	        }
	        
	        secuScreenBean.setConnection(theConnection);
	        secuScreenBean.setScrnId(scrnId);
	        // The screen's function id is what the two function-based lookups search on; if the
	        // screen is not found, the access bean keeps whatever function id it already holds.
	        found = secuScreenBean.findByPrimaryKey();
	        if(found)	        	
	        	secuUserAccessBean.setFunctionId(secuScreenBean.getFunctionId()); 
	        
	        // For example, a user with no row for this screen or its function but a group row for
	        // this screen: the first two steps leave notFound true, the group-and-screen step
	        // finds the row and clears it, and the group-and-function step is skipped.
	        executeUserAndScreen();
	        if (notFound)
	            executeUserAndFunction();
	        if (notFound)
		    	executeGrpAndScreen();
	        if (notFound)	                
	            executeGrpAndFunction();
	    }

	    // check security by user and screen
	    private void executeUserAndScreen() throws ClassNotFoundException,
	            SQLException, Exception {
	        secuUserAccessBean.setConnection(theConnection);
	        secuUserAccessBean.setTpairUsrId(usrId);
	        secuUserAccessBean.setScrnId(scrnId);
	        secuUserAccessBean.findByUserAndScreen();
	        notFound = true;
	        // Each row overwrites all five values, so when several rows match, the last one read
	        // wins; with no rows the flags stay null from the reset in execute.
	        while (secuUserAccessBean.next()) {
	            setAllowCreateIn(secuUserAccessBean.getAllowCreatIn());
	            setAllowReadIn(secuUserAccessBean.getAllowReadIn());
	            setAllowUpdateIn(secuUserAccessBean.getAllowUpdtIn());
	            setAllowDeleteIn(secuUserAccessBean.getAllowDltIn());
	            setTpaId(secuUserAccessBean.getAcsTpaId());
	            notFound = false;
	        }
	    }
	    
	    // check security by group and screen
	    private void executeGrpAndScreen()
            throws ClassNotFoundException, SQLException, Exception {
        // No connection is set here; this relies on executeUserAndScreen having set it on the
        // shared bean, which holds because execute always runs that step first.
        secuUserAccessBean.setTpairUsrId(usrId);
        secuUserAccessBean.setScrnId(scrnId);        
        secuUserAccessBean.findByGroupAndScreen();        
    	notFound = true;
        while (secuUserAccessBean.next()) {
            setAllowCreateIn(secuUserAccessBean.getAllowCreatIn());
            setAllowReadIn(secuUserAccessBean.getAllowReadIn());
            setAllowUpdateIn(secuUserAccessBean.getAllowUpdtIn());
            setAllowDeleteIn(secuUserAccessBean.getAllowDltIn());
            setTpaId(secuUserAccessBean.getAcsTpaId());
            notFound = false;
        }
    }
    

	    /**
	     *  check by group id and function
	     */
	    private void executeGrpAndFunction() throws ClassNotFoundException,
	            SQLException, Exception {
	        // No keys are set here; the search uses the group id and function id that execute
	        // placed on the shared bean, plus the connection set by the first lookup.
	        secuUserAccessBean.findByGroupAndFunction();
	    	notFound = true;
	        while (secuUserAccessBean.next()) {
	            setAllowCreateIn(secuUserAccessBean.getAllowCreatIn());
	            setAllowReadIn(secuUserAccessBean.getAllowReadIn());
	            setAllowUpdateIn(secuUserAccessBean.getAllowUpdtIn());
	            setAllowDeleteIn(secuUserAccessBean.getAllowDltIn());
	            setTpaId(secuUserAccessBean.getAcsTpaId());
	            notFound = false;            
	        }
	    }

	    /**
	     *  check by user id and function
	     */
	    
	    private void executeUserAndFunction() throws ClassNotFoundException,
	            SQLException, Exception {
	        secuUserAccessBean.setTpairUsrId(usrId);
	        secuUserAccessBean.findByUserAndFunction();
	        notFound = true;
	        while (secuUserAccessBean.next()) {
	            setAllowCreateIn(secuUserAccessBean.getAllowCreatIn());
	            setAllowReadIn(secuUserAccessBean.getAllowReadIn());
	            setAllowUpdateIn(secuUserAccessBean.getAllowUpdtIn());
	            setAllowDeleteIn(secuUserAccessBean.getAllowDltIn());
	            setTpaId(secuUserAccessBean.getAcsTpaId());
	            notFound = false;            
	        }
	    }

	    /**
	     *  getAllowCreateIn
	     */
	    public String getAllowCreateIn() {
	        return allowCreateIn;
	    }
	    /**
	     *  getAllowDeleteIn
	     */
	    public String getAllowDeleteIn() {
	        return allowDeleteIn;
	    }
	    /**
	     *  getAllowReadIn
	     */
	    public String getAllowReadIn() {
	        return allowReadIn;
	    }

	    public String getAllowUpdateIn() {
	        return allowUpdateIn;
	    }
	    
	    public String getScrnId() {
	        return scrnId;
	    }

	    /**
	     *  get TpaId
	     */
	    public String getTpaId() {
	        // Holds "1" after a super-admin match, otherwise the tpa id of the last access row
	        // read.
	        return this.tpaId;
	    }

	    /**
	     *  get UserId
	     */
	    public String getUsrId() {
	        return usrId;
	    }

	    public void setAllowCreateIn(java.lang.String newAllowCreateIn) {
	        allowCreateIn = newAllowCreateIn;
	    }

	    public void setAllowDeleteIn(java.lang.String newAllowDeleteIn) {
	        allowDeleteIn = newAllowDeleteIn;
	    }

	    public void setAllowReadIn(java.lang.String newAllowReadIn) {
	        allowReadIn = newAllowReadIn;
	    }

	    public void setAllowUpdateIn(java.lang.String newAllowUpdateIn) {
	        allowUpdateIn = newAllowUpdateIn;
	    }

	    /**
	     * The connection, user id and screen id must all be set before execute, since every lookup
	     * reads them.
	     */
	    public void setConnection(Connection theConn) throws Exception {
	        theConnection = theConn;
	    }

	    public void setScrnId(java.lang.String newScrnId) {
	        scrnId = newScrnId;
	    }

	    public void setTpaId(java.lang.String newTpaId) {
	        tpaId = newTpaId;
	    }

	    /**
	     *  set UserId
	     */
	    public void setUsrId(java.lang.String newUsrId) {
	        usrId = newUsrId;
	    }
	    
	}
