/*
 * Pairs a list of result items with the sort and paging state behind it, for passing to JSPs as a
 * ListVO.
 */
package tpair3.common;

import java.util.ArrayList;

public class GenericListVO implements ListVO {
    private ArrayList items = null;
    private SortPagingAF sortPaging = null;

    /**
     * Keeps both references exactly as passed, so either one may be null.
     */
    public GenericListVO(ArrayList items, SortPagingAF sortPaging) {
        this.items = items;
        this.sortPaging = sortPaging;
    }

    public ArrayList getItems() {
        return items;
    }

    public SortPagingAF getSortPaging() {
        return sortPaging;
    }

    public void setItems(ArrayList value) {
        items = value;
    }
    
    public void setSortPaging(SortPagingAF pagingAF) {
        sortPaging = pagingAF;
    }
}
