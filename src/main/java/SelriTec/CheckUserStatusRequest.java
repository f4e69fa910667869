package SelriTec;

import java.io.Serializable;

/**
 * Request bean of checkUserStatus; none of its content is set by this application.
 */
public class CheckUserStatusRequest implements Serializable {
    /**
     * There are no fields, so every instance carries the same empty content.
     */
    public CheckUserStatusRequest() {
    }

}
