/*
 * Serializable bean that carries a mainframe id and a password; it is built empty and filled field
 * by field through its setters.
 */
package SelriTec;

import com.belderia.MF_Id;

import java.io.Serializable;

/**
 * Request bean: the user's mainframe id and password.
 */
public class AuthenticateRequest implements Serializable {
    /**
     * Named like its type: in expressions MF_Id means this field, in declarations the com.belderia
     * type.
     */
    private MF_Id MF_Id;
    private String password;
    public AuthenticateRequest() {
    }


    public MF_Id getMF_Id() {
        return MF_Id;
    }


    public void setMF_Id(MF_Id MF_Id) {
        this.MF_Id = MF_Id;
    }


    public String getPassword() {
        return password;
    }


    public void setPassword(String password) {
        this.password = password;
    }

}
