package tpair3.common;

/**
 * A (key, value) pair such as a code and its description. Lists of pairs are sorted by key, then
 * value (nulls first), and pairs serve as map keys, so equal keys and values make equal pairs.
 */
public class KeyValue implements Comparable {

    private String key;
    private String value;

    public KeyValue(String p_key, String p_value) {
        key = p_key;
        value = p_value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String p_key) {
        key = p_key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Throws ClassCastException when given anything but a KeyValue.
     */
    public int compareTo(Object obj) {
        KeyValue other = (KeyValue) obj;
        int result = compare(key, other.key);
        return result != 0 ? result : compare(value, other.value);
    }

    /**
     * Null sorts before any string and two nulls compare equal, so (null, "b") sorts before ("a",
     * null).
     */
    private static int compare(String s1, String s2) {
        if (s1 == null) {
            return s2 == null ? 0 : -1;
        }
        return s2 == null ? 1 : s1.compareTo(s2);
    }

    /**
     * Uses the same null-aware comparison as compareTo, so equal pairs are exactly those that
     * compare as 0.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) obj;
        return compare(key, other.key) == 0 && compare(value, other.value) == 0;
    }

    /**
     * Null counts as 0, matching equals; ("a", null) hashes to 97 * 31 = 3007.
     */
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }
}
