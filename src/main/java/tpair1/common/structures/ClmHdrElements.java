/*
 * Extends HdrElements with a claim count that is kept twice, once as a raw String and once as an
 * int. The two setters are independent, so nothing converts one form into the other or keeps them
 * in step.
 */
package tpair1.common.structures;

public class ClmHdrElements extends HdrElements
{

    private String  report_Claim_Ct_Raw;
    private int report_Claim_Ct;
    
    public int getreport_Claim_Ct()
    {
        return report_Claim_Ct;
    }
    
    public String getreport_Claim_Ct_Raw()
    {
        return report_Claim_Ct_Raw;
    }
 
    public void setreport_Claim_Ct(int lreport_Claim_Ct)
    {
        report_Claim_Ct = lreport_Claim_Ct;
    }    

    public void setreport_Claim_Ct_Raw(String lreport_Claim_Ct_Raw)
    {
        report_Claim_Ct_Raw= lreport_Claim_Ct_Raw;
    }
    
}
