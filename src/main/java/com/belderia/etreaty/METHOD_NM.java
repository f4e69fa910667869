/*
 * Defines a closed set of method-name codes as a type-safe enumeration. Each constant is a
 * singleton instance that registers itself in a shared static map, keyed by its string, when the
 * class loads. fromValue and fromString map a code string back to that same instance, so callers
 * can compare codes with == or with equals, which both test identity here. getValue and toString
 * return the code string unchanged.
 */
package com.belderia.etreaty;

/**
 * May be OBTAIN_POLICY_ATTRIBUTES, SEARCH_POLICY_TREATIES_DETAILS,
 * TREATIES_DETAILS, COMSN_PCT_SLIDING, COMSN_PCT, IBNR_PCT, IBNRA_PCT,
 * CONTRACT_DETAILS, PARTICIPANTS, VALIDATE_TREATY, VALIDATE_TREATY_K_TYPE,
 * GET_SLIDG_SCL_PCT, GET_COMSN_TREATIES_DETAILS.
 */
public class METHOD_NM  implements java.io.Serializable {
    private String _value_;
    /**
     * Must stay declared above the constants below. Static fields initialize in source order, so
     * the map has to exist before the first constructor call puts into it, or that put would hit a
     * null map.
     */
    private static java.util.HashMap _table_ = new java.util.HashMap();

    // Constructor
    protected METHOD_NM(String value) {
        _value_ = value;
        // Registers the instance under its code string. A second instance built with an equal
        // string would replace the earlier entry, and fromValue would then return the newer one.
        _table_.put(_value_,this);
    }

    public static final String _OBTAIN_POLICY_ATTRIBUTES = "OBTAIN_POLICY_ATTRIBUTES";
    public static final String _SEARCH_POLICY_TREATIES_DETAILS = "SEARCH_POLICY_TREATIES_DETAILS";
    public static final String _TREATIES_DETAILS = "TREATIES_DETAILS";
    public static final String _COMSN_PCT_SLIDING = "COMSN_PCT_SLIDING";
    public static final String _COMSN_PCT = "COMSN_PCT";
    public static final String _IBNR_PCT = "IBNR_PCT";
    public static final String _IBNRA_PCT = "IBNRA_PCT";
    public static final String _CONTRACT_DETAILS = "CONTRACT_DETAILS";
    public static final String _PARTICIPANTS = "PARTICIPANTS";
     
    
    public static final String _VALIDATE_TREATY="VALIDATE_TREATY";
    public static final String _VALIDATE_TREATY_K_TYPE = "VALIDATE_TREATY_K_TYPE";
    public static final String _GET_SLIDG_SCL_PCT = "GET_SLIDG_SCL_PCT";
    public static final String _GET_COMSN_TREATIES_DETAILS = "GET_COMSN_TREATIES_DETAILS";
    	
    
  
    
    public static final METHOD_NM OBTAIN_POLICY_ATTRIBUTES = new METHOD_NM(_OBTAIN_POLICY_ATTRIBUTES);
    public static final METHOD_NM SEARCH_POLICY_TREATIES_DETAILS = new METHOD_NM(_SEARCH_POLICY_TREATIES_DETAILS);
    public static final METHOD_NM TREATIES_DETAILS = new METHOD_NM(_TREATIES_DETAILS);
    public static final METHOD_NM COMSN_PCT_SLIDING = new METHOD_NM(_COMSN_PCT_SLIDING);
    public static final METHOD_NM COMSN_PCT = new METHOD_NM(_COMSN_PCT);
    public static final METHOD_NM IBNR_PCT = new METHOD_NM(_IBNR_PCT);
    public static final METHOD_NM IBNRA_PCT = new METHOD_NM(_IBNRA_PCT);
    public static final METHOD_NM CONTRACT_DETAILS = new METHOD_NM(_CONTRACT_DETAILS);
    public static final METHOD_NM PARTICIPANTS = new METHOD_NM(_PARTICIPANTS);
    
    public static final METHOD_NM VALIDATE_TREATY = new METHOD_NM(_VALIDATE_TREATY);
    public static final METHOD_NM VALIDATE_TREATY_K_TYPE = new METHOD_NM(_VALIDATE_TREATY_K_TYPE);
    public static final METHOD_NM GET_SLIDG_SCL_PCT = new METHOD_NM(_GET_SLIDG_SCL_PCT);
    public static final METHOD_NM GET_COMSN_TREATIES_DETAILS = new METHOD_NM(_GET_COMSN_TREATIES_DETAILS);
    
    
    public String getValue() { return _value_;}
    public static METHOD_NM fromValue(String value)
          throws IllegalStateException {
        METHOD_NM enumeration = (METHOD_NM)
            _table_.get(value);
        // Lookup is exact and case-sensitive: "COMSN_PCT" returns COMSN_PCT, while "comsn_pct", an
        // unlisted code or null finds no entry and throws instead of returning null.
        if (enumeration==null) throw new IllegalStateException();
        return enumeration;
    }
    public static METHOD_NM fromString(String value)
          throws IllegalStateException {
        return fromValue(value);
    }
    public boolean equals(Object obj) {return (obj == this);}
    /**
     * Hashing the code string keeps hashCode consistent with identity equals, since equal objects
     * are one instance with one string.
     */
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}

    
}
