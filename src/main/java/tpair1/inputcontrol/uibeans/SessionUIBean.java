package tpair1.inputcontrol.uibeans;

import SelriTec.DBGSecurityWrapper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Holds login credentials and checks them either against the security web service or against the
 * user table.
 */
public class SessionUIBean implements Serializable {
    String useWS = "";
    String WSRegURL = "";

    private String userID = null;
    private String password = null;
    private String message = "Login Successful";

    /**
     * <br>getMessage() is used to return the message set for validation.
     * </br>
     *
     * @return message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * <br>getPassword is to return the password.
     * </br>
     *
     * @return Returns the password.
     */
    public String getPassword() {
        return password;
    }

    /**
     * <br>
     * -getUserID is to return userID.
     *</br>
     *@return Returns the userID.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * <br>setPassword() is to set the input value to password.
     * </br>
     *@param value
     *                The password to set.
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * <br>
     * -setUserId() is to set the input value to userID.
     *</br>
     *@param value
     *                The userID to set.
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * <br>validateLoginUser(Connection conn) checks the login, either through the
     * security web service or against the user table.
     * </br>
     *
     * @return 0 if valid, 1 if the user ID is unknown or expired, 2 otherwise.
     */
    public int validateLoginUser(java.sql.Connection conn) {
        try{
        Statement stmtWS = conn.createStatement();
        String sqlWSString = "select CONSTANT_TX from TTPAIR_CONSTANT where CONSTANT_ID='WEBSERVICE_ENABLED'";
        ResultSet resultWS = stmtWS.executeQuery(sqlWSString);
        if(resultWS.next()) {
          useWS = resultWS.getString("CONSTANT_TX");
        }
        // The constant is compared ignoring case. A missing row leaves useWS at its previous
        // value, "" at first, which selects the table check.
        if(useWS.equalsIgnoreCase("true"))
        {
          conn.createStatement();
          sqlWSString = "select CONSTANT_TX from TTPAIR_CONSTANT where CONSTANT_ID='WEBSERVICE_URL'";
          resultWS = stmtWS.executeQuery(sqlWSString);
          if(resultWS.next()) {
            WSRegURL = resultWS.getString("CONSTANT_TX");
          }
          DBGSecurityWrapper dbgSecurityWrapper = new DBGSecurityWrapper();
          dbgSecurityWrapper.setURL(WSRegURL.trim());
          dbgSecurityWrapper.setServicePort();
          System.out.println("Validation Started ...");
          if(dbgSecurityWrapper.authenticate(userID,password))
          {
            System.out.println("Validation successful in WebService for UID: "+userID);
            return 0;
          }
          else
          {
            System.out.println("Validation Failed in WebService for UID: "+userID);
            return 2;
          }
        }
        else
        {
        // User IDs match case-insensitively because both sides are uppercased. Only users whose
        // expiry date is today or later are found.
        String sqlString = "select * from ttpr_usr where UCASE(tpair_usr_id) = ? and usr_id_xpir_dt >= CURRENT DATE";
        PreparedStatement stmt = conn.prepareStatement(sqlString);
        stmt.setString(1, userID.toUpperCase());
        ResultSet result = stmt.executeQuery();
        int count = 0;

        if(result.next()){
            count++;
        }

        if(count == 0){
            return 1;
        }else{
            // The stored password is trimmed but the entered one is not, and the match is
            // case-sensitive.
            if(!result.getString("password_tx").trim().equals(getPassword())){
                return 2;
            }
            else{
                return 0;
                }
        }

      }
      }catch(Exception ex){
            // Any database or web service failure returns 2, the same code as a wrong password.
            return 2;
        }
    }

    /**
     * Always returns false.
     */
    public boolean verifyPassword(){
		return false;
    }
}
