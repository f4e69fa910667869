package tpair2.splitloss.bo;

/**
 * This class defines the abstract parent class for all the various layers
 * processed in the splitloss process.
 */

public abstract class LossFinclLayer {
    /**
     * Every subclass replaces this with its own id in its constructor.
     */
    private String layerId = new String("");

    protected String getLayerId() {
        return layerId;
    }

    protected void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    /**
     * Looks up a component by id string. The implementations return null for ids they do not hold.
     */
    protected abstract LossFinclComponent getComponent(
        String par_componentId);

    /**
     * Resets the layer so it can be reused for the next loss.
     */
    protected abstract void initialize();
    
    
    // METHOD FOR EVALUATION EXTENSIONS.
    void newMethod() {}
}
