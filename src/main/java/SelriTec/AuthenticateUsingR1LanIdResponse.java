package SelriTec;

import java.io.Serializable;

/**
 * Response bean: whether authentication succeeded, with the service's message.
 */
public class AuthenticateUsingR1LanIdResponse implements Serializable {
    /**
     * A new response reads false until setIsAuthenticated is called, so an unset flag means not
     * authenticated.
     */
    private boolean isAuthenticated;
    /**
     * Null until set.
     */
    private String authenticationMessages;
    public AuthenticateUsingR1LanIdResponse() {
    }


    /**
     * Set to true if authentication succeeded.
     */
    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }


    /**
     * Set to true if authentication succeeded.
     */
    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }


    /**
     * Message describing the authentication result.
     */
    public String getAuthenticationMessages() {
        return authenticationMessages;
    }


    /**
     * Message describing the authentication result.
     */
    public void setAuthenticationMessages(String authenticationMessages) {
        this.authenticationMessages = authenticationMessages;
    }

}
