package tpair1.entityvo.grp9;

import java.sql.Date;

/**
 * Value Object that represents the DateConstant table of the Database
 */
public class DateConstantVO implements Cloneable {

    /**
     * Primary key
     */
    private DateConstantPK dateConstantPK;

    /**
     * Column 2
     */
    private String constantDs;

    /**
     * Column 3
     */
    private Date constantDt;

    /**
     * Setter for the primary key
     */
    public void setDateConstantPK(DateConstantPK par_DateConstantPK) {
        // Replaces the key made in the constructor; passing null leaves getDateConstantPK
        // returning null.
        dateConstantPK = par_DateConstantPK;
    }

    /**
     * Getter for constantDs
     */
    public String getConstantDs() {
        return constantDs;
    }

    /**
     * Setter for constantDs
     */
    public void setConstantDs(String par_constantDs) {
        constantDs = par_constantDs;
    }

    /**
     * Getter for constantDt
     */
    public Date getConstantDt() {
        return constantDt;
    }

    /**
     * Setter for constantDt
     */
    public void setConstantDt(Date par_constantDt) {
        constantDt = par_constantDt;
    }

    /**
     * Constructor
     */
    public DateConstantVO() {
        // Creates an empty key up front so getDateConstantPK returns a usable object on a new
        // instance without a separate set.
        dateConstantPK = new DateConstantPK();
    }

    /**
     * Getter for primary key
     */
    public DateConstantPK getDateConstantPK() {
        return dateConstantPK;
    }
}
