/*
 * Type-safe enumeration with exactly two instances, value1 for the string "true" and value2 for
 * "false". Both are registered in a static map, so fromValue returns the shared instance.
 */
package com.belderia.etreaty;

/**
 * True or False.
 */
public class SUCCESS_IN  implements java.io.Serializable {
    private String _value_;
    /**
     * Declared before value1 and value2 so the map exists when their constructors register them.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected SUCCESS_IN(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }

    public static final String _value1 = "true";
    public static final String _value2 = "false";
    public static final SUCCESS_IN value1 = new SUCCESS_IN(_value1);
    public static final SUCCESS_IN value2 = new SUCCESS_IN(_value2);
    public String getValue() { return _value_;}
    public static SUCCESS_IN fromValue(String value)
          throws IllegalStateException {
        SUCCESS_IN enumeration = (SUCCESS_IN)
            _table_.get(value);
        // Matching is case-sensitive: "true" gives value1, but "TRUE", "1" or null throws
        // IllegalStateException.
        if (enumeration==null) throw new IllegalStateException();
        return enumeration;
    }
    public static SUCCESS_IN fromString(String value)
          throws IllegalStateException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}

}
