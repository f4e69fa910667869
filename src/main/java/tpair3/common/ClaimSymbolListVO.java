package tpair3.common;

import java.util.List;

/**
 * List wrapper that hands claim symbols to a JSP; the list is null until set.
 */
public class ClaimSymbolListVO implements ListVO {

    
    private List symbols = null;
    

    /**
     * Creates new ClaimSymbolListVO object.
     */
    public ClaimSymbolListVO() {
    }

    /**
     * Creates new ClaimSymbolListVO object and initializes it with
     * the given value.
     *
     * @param symbols List of claim symbols
     */
    public ClaimSymbolListVO(List symbols) {

        this.symbols = symbols;
    }


    /**
     * Get the symbols
     *
     * @return List
     */
    public List getSymbols() {

        return symbols;    
    }    
   
    

    
    /**
     * Set the symbols
     *
     * @param value List
     */
    public void setSymbols(List value) {

        symbols = value;    
    }    
    
}
