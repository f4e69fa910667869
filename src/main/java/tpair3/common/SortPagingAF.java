package tpair3.common;

/**
 * Bundles sort and paging state; either part may be null.
 */
public class SortPagingAF {

    private SortAF sort = null;
    private PagingAF paging = null;
    
    /**
     * Creates a new SortPagingAF object using the given parameters.
     *
     * @param sort
     * @param paging
     */
    public SortPagingAF(SortAF sort, PagingAF paging) {
    
        this.sort = sort;
        this.paging = paging;
    }


    /**
     * Get the pagingAF
     *
     * @return PagingAF
     */
    public PagingAF getPaging() {

        return paging;    
    }


    /**
     * Get the sortAF
     *
     * @return SortAF
     */
    public SortAF getSort() {

        return sort;    
    }


    /**
     * Set the pagingAF
     *
     * @param pagingAF PagingAF
     */
    public void setPaging(PagingAF pagingAF) {

        paging = pagingAF;    
    }


    /**
     * Set the sortAF
     *
     * @param sortAF SortAF
     */
    public void setSort(SortAF sortAF) {

        sort = sortAF;    
    }





    
}
