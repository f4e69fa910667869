package tpair3.common;

/**
 * Drop-down entry whose code is the key and whose description is the value.
 */
public class DDListItem extends KeyValue {

    public DDListItem(String p_code, String p_desc) {
        super(p_code, p_desc);
    }

    /**
     * Shows as code-description, for example "NY-New York".
     */
    public String toString() {
        return getCode() + "-" + getDesc();
    }
    
    /**
     * Gets the desc of this ListItem
     *
     * @return String The description.
     */
    public String getDesc() {

        return getValue();
    }


    /**
     * Gets the code of this ListItem
     *
     * @return String
     */
    public String getCode() {

        return getKey();
    }

}
