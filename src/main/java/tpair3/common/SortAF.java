package tpair3.common;

/**
 * Holds sort order and sort column as free strings; their accepted values are left to callers.
 */
public class SortAF {

    private String sortOrder = null;
    private String sortColumn = null;
    
    /**
     * Creates a new SortAF
     */
    public SortAF() {
    }

    /**
     * Creates a new SortAF object using the given parameters.
     *
     * @param sortOrder The sort order
     * @param sortColumn The sort column
     */
    public SortAF(String sortOrder, String sortColumn) {
    
        this.sortOrder = sortOrder;
        this.sortColumn = sortColumn;
    }


    /**
     * Get the sortColumn
     *
     * @return String
     */
    public String getSortColumn() {

        return sortColumn;    
    }


    /**
     * Get the sortOrder
     *
     * @return String
     */
    public String getSortOrder() {

        return sortOrder;    
    }


    /**
     * Set the sortColumn
     *
     * @param value String
     */
    public void setSortColumn(String value) {

        sortColumn = value;    
    }


    /**
     * Set the sortOrder
     *
     * @param value String
     */
    public void setSortOrder(String value) {

        sortOrder = value;    
    }



    
}
