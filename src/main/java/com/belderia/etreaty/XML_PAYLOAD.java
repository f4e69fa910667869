package com.belderia.etreaty;

/**
 * XML_PAYLOAD contains all the ceded/treaty related information in XML format. Simple string
 * type: it travels as the element's text, read back through the String constructor and written
 * through toString.
 */
public class XML_PAYLOAD  implements java.io.Serializable {
    private String _value;

    public XML_PAYLOAD(String _value) {
        this._value = _value;
    }

    /**
     * Returns the text unchanged, possibly null; this is what is written as the element's text.
     */
    public String toString() {
        return _value;
    }

    public boolean equals(Object obj) {
        // Needs an exact class match, so a subclass instance is never equal to an XML_PAYLOAD.
        if (obj == null || obj.getClass() != this.getClass()) return false;
        String other = ((XML_PAYLOAD) obj)._value;
        return _value == null ? other == null : _value.equals(other);
    }

    public int hashCode() {
        // Null hashes to 0, which matches equals treating two nulls as equal.
        return _value == null ? 0 : _value.hashCode();
    }

}
