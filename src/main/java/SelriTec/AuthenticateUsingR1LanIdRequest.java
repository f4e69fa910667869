/*
 * Serializable bean that carries a LAN id and a password. It is built empty and filled through its
 * setters. Neither value is checked, so a null stays null until it is read.
 */
package SelriTec;

import com.belderia.LanId;

import java.io.Serializable;

/**
 * Request bean: the user's LAN id and password.
 */
public class AuthenticateUsingR1LanIdRequest implements Serializable {
    private LanId lanId;
    private String password;
    public AuthenticateUsingR1LanIdRequest() {
    }


    public LanId getLanId() {
        return lanId;
    }


    public void setLanId(LanId lanId) {
        this.lanId = lanId;
    }


    public String getPassword() {
        return password;
    }


    public void setPassword(String password) {
        this.password = password;
    }

}
