/*
 * Checked exception raised when no row matches a key. Each keyed constructor lists its key values
 * and ends with the table name, passing the text to Exception so getMessage() returns it. The
 * overloads mirror ActiveRecordFoundException for valuation, contract detail, claim and policy
 * split keys, with "not found" wording and no period-start form.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ActiveRecordNotFoundException extends Exception {
    
    public ActiveRecordNotFoundException(){
        super();
    }
    
    public ActiveRecordNotFoundException(String title){
        super(title);
    }
    
    /**
     * Example: TPA 7 in table T gives text starting "TPA Id : 7  Valuation Date : " followed by
     * the date and ending with the table T.
     */
    public ActiveRecordNotFoundException(String tableName, short tpaId, Date valuationEfctvDt){
        super("TPA Id : " +
        tpaId + "  " +
        "Valuation Date : " +
        valuationEfctvDt +
        "are not found in the table : " +
        tableName);
    }
    
    /**
     * Contract-detail key: client code, contract number, contract effective date and comprsnDtlSqn
     * follow the TPA and valuation date.
     */
    public ActiveRecordNotFoundException(String tableName,
                                      short tpaId,
                                      Date valuationEfctvDt,
                                      String clientCd,
                                      int contractNo,
                                      Date contractEfctvDt,
                                      short comprsnDtlSqn){
        super("TPA Id : " +
        tpaId + "  " +
        "Valuation Date : " +
        valuationEfctvDt +
        "Client Code :" + 
        clientCd +
        "Contract No:" +
        contractNo +
        "Contract Eff Date :" +
        contractEfctvDt +
        "Sequence No:" +
        comprsnDtlSqn +
        " are not found in the table : " +
        tableName);
    }
    
    /**
     * Claim key: client code, branch number, case number and carsClaimNo follow the TPA and
     * valuation date.
     */
    public ActiveRecordNotFoundException(String tableName,
                                      short tpaId,
                                      Date valuationEfctvDt,
                                      String clientCd,
                                      String branchNo,
                                      String caseNo,
                                      String carsClaimNo){
        super("TPA Id : " +
        tpaId + "  " +
        "Valuation Date : " +
        valuationEfctvDt +
        "Client Code :" + 
        clientCd +
        "Branch No:" +
        branchNo +
        "Case No :" +
        caseNo +
        "Cars Claim No:" +
        carsClaimNo +
        " are not found in the table : " +
        tableName);
    }
    
    
    /**
     * Policy split key with no TPA: each labelled value is followed by a single space before the
     * closing table name.
     */
    public ActiveRecordNotFoundException(String tableName,
                                      int policyNo,
                                      Date policyEffctvDt,
                                      String splitComponentId,
                                      String captiveIn,
                                      String supplementalCd,
                                      String bookingAdjCd,
                                      String polSysSrcCd){
        super("Policy No:" +
                policyNo +
                " " +
                "Policy Effective Date:" +
                policyEffctvDt +
                " " +
                "Split Component Id:" +
                splitComponentId +
                " " +
                "Captive Indicator:" +
                captiveIn +
                " " +
                "Supplemental Cd:" +
                supplementalCd + 
                " " +
                "Booking Adjustment Cd:" +
                bookingAdjCd +
                " " +
                "Policy System Src Cd:" +
                polSysSrcCd +
                " " +
                "are not found in the table :" +
                tableName);
    }
}
