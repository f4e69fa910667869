/*
 * Checked exception raised when a row already exists for a key, such as a TPA id with a valuation
 * date. Each keyed constructor takes the table name first, joins its key values into one message
 * that ends with that table, and hands it to Exception, so getMessage() returns it. The overloads
 * differ only in which key columns they describe: valuation only, contract detail, claim, policy
 * split, or valuation with a period start.
 */
package tpair1.common.exception;

import java.sql.Date;

public class ActiveRecordFoundException extends Exception {
    
    public ActiveRecordFoundException(){
        super();
    }
    
    public ActiveRecordFoundException(String title){
        super(title);
    }
    
    /**
     * Example: table T, TPA 5 and a valuation date give "TPA Id : 5  Valuation Date : " plus the
     * date in java.sql.Date's yyyy-mm-dd form, then " are found in the table : T".
     */
    public ActiveRecordFoundException(String tableName, short tpaId, Date valuationEfctvDt){
        super("TPA Id : " +
        tpaId + "  " +
        "Valuation Date : " +
        valuationEfctvDt +
        " are found in the table : " +
        tableName);
    }
    
    /**
     * Contract-detail key: after the TPA and valuation date the text lists client code, contract
     * number, contract effective date and comprsnDtlSqn, then the table.
     */
    public ActiveRecordFoundException(String tableName,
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
        " are found in the table : " +
        tableName);
    }
    
    /**
     * Claim key: after the TPA and valuation date the text lists client code, branch number, case
     * number and carsClaimNo, then the table.
     */
    public ActiveRecordFoundException(String tableName,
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
        " are found in the table : " +
        tableName);
    }
    /**
     * Policy split key with no TPA: each value follows its label and is followed by a single
     * space, and the table name closes the text.
     */
    public ActiveRecordFoundException(String tableName,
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
                "are found in table :" +
                tableName);
    }
    
    
    /**
     * Adds the period start date after the valuation date; otherwise the text has the same form as
     * the three-key constructor.
     */
    public ActiveRecordFoundException(String tableName, short tpaId, Date valuationEfctvDt, Date periodStartDt){
      super("TPA Id : " + tpaId + "  " + 
            "Valuation Date : " + valuationEfctvDt + " " +
            "Period Start Date : " +periodStartDt+
            " are found in the table : " + tableName);
    } 
}
