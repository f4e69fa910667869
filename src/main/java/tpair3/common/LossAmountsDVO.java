package tpair3.common;

/**
 * Holds indemnity, medical and ALAE loss amounts as numeric strings.
 */
public class LossAmountsDVO {

    private String indemnity = null;
    private String medical = null;
    private String alae = null;
    
    
    /**
     * Creates new LossAmountsDVO using the given parameters as the
     * all losses for each different lossAmount category.
     *
     * @param indemnity The Indemnity Loss Amount as String.
     * @param medical The Medical Loss Amount as String
     * @param alae The ALAE Loss Amount as string
     */
    public LossAmountsDVO(String indemnity, String medical, String alae) {
    
        this.indemnity = indemnity;
        this.medical = medical;
        this.alae = alae;
    }

    /**
     * Get the alae
     *
     * @return String
     */
    public String getAlae() {
        return alae;    
    }


    /**
     * Get the indemnity
     *
     * @return String
     */
    public String getIndemnity() {

        return indemnity;    
    }


    /**
     * Get the medical
     *
     * @return String
     */
    public String getMedical() {

        return medical;    
    }


    /**
     * Set the alae
     *
     * @param value String
     */
    public void setAlae(String value) {

        alae = value;    
    }


    
    
    
/************************* Setters *****************************/
    
    
    /**
     * Set the indemnity
     *
     * @param value String
     */
    public void setIndemnity(String value) {

        indemnity = value;
    }


    /**
     * Set the medical
     *
     * @param value String
     */
    public void setMedical(String value) {

        medical = value;
    }

    /**
     * Calculates the total amount from the parameters that were
     * used to create this DVO. An exception is thrown when the
     * invalid values are used.
     *
     * @return The total calculated as String
     */
    public String calculateTotal() throws Exception {
    
        // A null amount counts as zero; a non-numeric one throws NumberFormatException.
        double indemnityD = indemnity != null? Double.parseDouble(indemnity):0;
        double medicalD = medical != null? Double.parseDouble(medical):0;
        double alaeD = alae != null? Double.parseDouble(alae):0;
        
        // Uses double arithmetic and Double's string form, so "10", "5.5" and null give "15.5",
        // and whole sums end in ".0", for example "15.0".
        return "" + (indemnityD + medicalD + alaeD);    
    }



}
