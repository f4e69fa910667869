package com.belderia;

/** The user's LAN id. A simple string type (SimpleStringType). */
public class LanId extends SimpleStringType {

    /**
     * Null is allowed; toString then gives null and the hash is 0.
     */
    public LanId(String value) {
        super(value);
    }
}
