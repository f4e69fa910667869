package com.belderia.etreaty;

/**
 * Error element of XML_RESPONSE; its content is not read by this application.
 */
public class ERROR  implements java.io.Serializable {
    /**
     * There are no fields, so instances carry nothing to read or compare.
     */
    public ERROR() {
    }

}
