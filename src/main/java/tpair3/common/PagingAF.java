package tpair3.common;

/**
 * Holds paging state as strings; callers parse them and no range checks are made here.
 */
public class PagingAF {

    private String startPage = null;
    private String endPage = null;
    private String totalPages = null;

		
    /**
     * Creates new PagingAF
     */
    public PagingAF() {
    }


    /**
     * Creates a new PagingAF object using the given parameters.
     *
     * @param startPage The start page
     * @param endPage The end page
     * @param totalPages The total number of pages
     */
    public PagingAF(String startPage, String endPage, String totalPages) {
    
        // No relation between start, end and total pages is checked; for example start "3", end
        // "1" is accepted as given.
        this.startPage = startPage;
        this.endPage = endPage;
        this.totalPages = totalPages;
    }


    /**
     * Get the totalPages
     *
     * @return String
     */
    public String getTotalPages() {

        return totalPages;    
    }


    /**
     * Set the totalPages
     *
     * @param value String
     */
    public void setTotalPages(String value) {

        totalPages = value;    
    }


    /**
     * Get the endPage
     *
     * @return String
     */
    public String getEndPage() {

        return endPage;    
    }


    /**
     * Get the startPage
     *
     * @return String
     */
    public String getStartPage() {

        return startPage;    
    }


    /**
     * Set the endPage
     *
     * @param value String
     */
    public void setEndPage(String value) {

        endPage = value;    
    }


    /**
     * Set the startPage
     *
     * @param value String
     */
    public void setStartPage(String value) {

        startPage = value;    
    }



    


}
