package tpair1.entityvo.grp9;

/**
 * Value Object that represents the primary key of the
 * DateConstant table of the database.
 */
public class DateConstantPK implements Cloneable {

    /**
     * Primary key 1st column
     */
    private String constantId;

    /**
     * Getter for constantId
     */
    public String getConstantId() {
        // May be null until setConstantId is called; no check is made here.
        return constantId;
    }
    /**
     * Setter for constantId
     */
    public void setConstantId(String par_constantId) {
        constantId = par_constantId;
    }
}
