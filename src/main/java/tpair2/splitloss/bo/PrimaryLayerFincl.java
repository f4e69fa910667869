package tpair2.splitloss.bo;

/**
 * Extends LossFinclLayer. Composed of components DED and DBPAD. Common
 * methods accessed via a LossFinclLayer object as discussed in LossFinclLayer.
 * 
 */

public class PrimaryLayerFincl extends LossFinclLayer {
    /**
     * The DED component is read directly by ExcessLayerCalculator, which assumes it is non-null.
     */
    private DedFinclComponent dedFinclComponent;
    private DbpAdjFinclComponent dbpAdjFinclComponent;

    // HOLDS SUM OF DED AND DBPADJ COMPONENTS IF APPLICABLE
    private ComputedFinclComponent netPrimaryFinclComponent;

    /**
     * The id is spelled "PRIMRY".
     */
    public PrimaryLayerFincl() {
        setLayerId("PRIMRY"); // Primary Layer.
        netPrimaryFinclComponent = new ComputedFinclComponent();
    }


    /**
     * Accessor methods.
     */

    public DbpAdjFinclComponent getDbpAdjFinclComponent() {
        return dbpAdjFinclComponent;
    }

    public DedFinclComponent getDedFinclComponent() {
        return dedFinclComponent;
    }

    public ComputedFinclComponent getNetPrimaryFinclComponent() {
        return netPrimaryFinclComponent;
    }

    /**
     * Call this between losses. The net sums are zeroed here and recomputed whenever a component is set.
     */
    public void initialize() {
        dedFinclComponent = null;
        dbpAdjFinclComponent = null;

        netPrimaryFinclComponent.setLossPaidAmt(0);
        netPrimaryFinclComponent.setLossOsAmt(0);
        netPrimaryFinclComponent.setExpensePaidAmt(0);
        netPrimaryFinclComponent.setExpenseOsAmt(0);
    }

    /**
     * Each call recomputes the net from DED and DBPAD. Setting DED 100 and then DBPAD 20 gives a
     * net loss of 120.
     */
    public void setDbpAdjFinclComponent(
        DbpAdjFinclComponent dbpAdjFinclComponent) {
        this.dbpAdjFinclComponent = dbpAdjFinclComponent;
        updateNetPrimaryFinclComponent();
    }

    public void setDedFinclComponent(DedFinclComponent dedFinclComponent) {
        this.dedFinclComponent = dedFinclComponent;
        updateNetPrimaryFinclComponent();
    }

    /**
     * This recomputes the totals from scratch, so the order and number of setter calls do not
     * change the result.
     */
    private void updateNetPrimaryFinclComponent() {
        netPrimaryFinclComponent.setLossPaidAmt(0);
        netPrimaryFinclComponent.setLossOsAmt(0);
        netPrimaryFinclComponent.setExpensePaidAmt(0);
        netPrimaryFinclComponent.setExpenseOsAmt(0);
        if (dedFinclComponent != null) {
            netPrimaryFinclComponent.setLossPaidAmt(netPrimaryFinclComponent.
                getLossPaidAmt() +
                dedFinclComponent.getLossPaidAmt());
            netPrimaryFinclComponent.setExpensePaidAmt(
                netPrimaryFinclComponent.getExpensePaidAmt() +
                dedFinclComponent.getExpensePaidAmt());
            netPrimaryFinclComponent.setLossOsAmt(
                netPrimaryFinclComponent.getLossOsAmt() +
                dedFinclComponent.getLossOsAmt());
            netPrimaryFinclComponent.setExpenseOsAmt(
                netPrimaryFinclComponent.getExpenseOsAmt() +
                dedFinclComponent.getExpenseOsAmt());
        }
        if (dbpAdjFinclComponent != null) {
            netPrimaryFinclComponent.setLossPaidAmt(netPrimaryFinclComponent.
                getLossPaidAmt() +
                dbpAdjFinclComponent.getLossPaidAmt());
            netPrimaryFinclComponent.setExpensePaidAmt(
                netPrimaryFinclComponent.getExpensePaidAmt() +
                dbpAdjFinclComponent.getExpensePaidAmt());
            netPrimaryFinclComponent.setLossOsAmt(netPrimaryFinclComponent.
                getLossOsAmt() +
                dbpAdjFinclComponent.getLossOsAmt());
            netPrimaryFinclComponent.setExpenseOsAmt(
                netPrimaryFinclComponent.getExpenseOsAmt() +
                dbpAdjFinclComponent.getExpenseOsAmt());
        }
    }

    /**
     * "DED" and "DBPAD" are the only recognised ids. Anything else, or null, returns null.
     */
    public LossFinclComponent getComponent(String par_componentId) {
        if (par_componentId != null) {
            if (par_componentId.equals("DED")) {
                return dedFinclComponent;
            }
            else if (par_componentId.equals("DBPAD")) {
                return dbpAdjFinclComponent;
            }
            else {
                return null;
            }

        }
        else {
            return null;
        }

    }
}
