package com.belderia;

import java.io.Serializable;

/**
 * The user's LAN id. Simple string type: it travels as the element's text, read back through the String
 * constructor and written through toString.
 */
public class LanId implements Serializable {
    private String value;

    public LanId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != this.getClass()) return false;
        String other = ((LanId) obj).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

}
