/*
 * Base form bean whose reset does nothing and whose validate accepts by default.
 */
package tpair3.framework;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

public abstract class ActionForm implements Serializable {
    public void reset(HttpServletRequest request) {   	
    }

    public boolean validate(HttpServletRequest request){return true;}
}
