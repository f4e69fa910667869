package tpair3.common;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * Base for request-bound forms; subclasses override reset and validate as needed.
 */
public abstract class ActionForm implements Serializable {
    /**
     * Resets the contents of the ActionForm
     *
     * @param p_request The HttpServletRequest containing the parameters required to
     * reset the ActionForm
     */
    public void reset(HttpServletRequest p_request) {
    }

    /**
     * Validates the contents of the ActionForm
     *
     * @param p_request The HttpServletRequest containing the parameters required to
     * validate the ActionForm
     * @return boolean True to mark that the validation was successful or False
     * to mark a validation failure
     */
    public boolean validate(HttpServletRequest p_request) {
        // With no override every form passes validation.
        return true;
    }
}
