/*
 * Turns one policy record, received as text fields, into a typed TpairPolicy. Callers fill the raw
 * fields and the database connection through the setters, then call validatePolicy. That method
 * parses each field into the single TpairPolicy held by this object and returns that object. The
 * policy number and policy effective date are strict and throw typed exceptions on bad input,
 * while the other numeric fields fall back to zero and a rejected expiry date becomes 9999-12-31.
 * The TPA and client check may query the database through TpaBean and ClntHisBean to copy the
 * client's effective date, and it throws when a non-LAW3 client has no history row.
 */
package tpair1.common.structures;

import java.sql.Connection;
import java.sql.Date;

import tpair1.cmpcls.grp2.ClntHisBean;
import tpair1.cmpcls.grp9.TpaBean;
import tpair1.common.UtilityFunctions;
import tpair1.common.exception.InvalidPolicyEfctvDtException;
import tpair1.common.exception.InvalidPolicyNoException;

/**
 * Holds unparsed input and accumulated output together, so one instance serves one record. Calling
 * validatePolicy again writes into the same TpairPolicy and returns the same reference, and values
 * written by an earlier run stay in place if a later run throws before reaching them.
 */
public class RawTpairPolicy 
{
    /**
     * Raw text of each policy field, stored exactly as passed to the setters. Numeric fields that
     * are null, empty, non-numeric or outside the short range make Short.parseShort throw
     * NumberFormatException, which the validators turn into 0; for example "07" becomes 7 and
     * "40000" becomes 0.
     */
    private String

            policyNo,
            policyEffDt,
            annualStatementCo,
            issuingCo,
            divNo,
            polPrefixCd,
            claimsMadeIn,
            polExpDt,
            ccTpaId,
            ccClientCd,
            ccEffDt,
            contractNo,
            lobCd,
            polSystemSrcCd,

            majorClass1, majorClass2, majorClass3,
            majorClass4, majorClass5, majorClass6,

            taxState1, taxState2, taxState3, taxState4,
            taxState5, taxState6, taxState7, taxState8,
            taxState9, taxState10, taxState11, taxState12,
            taxState13, taxState14, taxState15, taxState16,
            taxState17, taxState18, taxState19, taxState20,
            taxState21, taxState22, taxState23, taxState24,
            taxState25, taxState26, taxState27, taxState28,
            taxState29, taxState30, taxState31, taxState32,
            taxState33, taxState34, taxState35, taxState36,
            taxState37, taxState38, taxState39, taxState40,
            taxState41, taxState42, taxState43, taxState44,
            taxState45, taxState46, taxState47, taxState48,
            taxState49, taxState50, taxState51, taxState52,
            taxState53, taxState54, taxState55, taxState56,
            taxState57;
    /**
     * Used only by getClientEffDt, which hands it to TpaBean and ClntHisBean. It is never opened
     * or closed here, so the caller owns its lifetime and must set it before validatePolicy
     * whenever the TPA check reaches a lookup.
     */
    private Connection dbConnection;

    /**
     * The single output object, created with this instance and filled in place by every validator;
     * validatePolicy returns this same reference rather than a copy.
     */
    private TpairPolicy aTpairPolicy = new TpairPolicy();
    
    /**
     * Decides whether the TPA and client are known, with four outcomes. It returns false when the
     * TPA id has no row, and returns true after copying the client's effective date when a client
     * history row exists. It returns true with a fixed date for LAW3 policies without history, and
     * throws otherwise. Only validateTpaClient calls it, and only after ccTpaId has parsed as a
     * short, so the parses here cannot fail.
     */
    private boolean getClientEffDt() throws Exception
    {
        TpaBean aTpaBean = new TpaBean();
        aTpaBean.setConnection(dbConnection);
        aTpaBean.setTpaId(Short.parseShort(ccTpaId));
        
        // A missing TPA is not an error: the method falls through to false and the caller records
        // TPA 0.
        if (aTpaBean.findByPrimaryKey())
        {
            ClntHisBean aClntHisBean = new ClntHisBean();
            aClntHisBean.setConnection(dbConnection);
            aClntHisBean.setTpaId(Short.parseShort(ccTpaId));
            aClntHisBean.setClientCd(ccClientCd);

            // This check only decides which branch runs; the effective date itself comes from the
            // separate findToGetEfctDt call below.
            if (aClntHisBean.findByClientCd())
            {
                // The same TPA and client key is set again so the date lookup runs against the key
                // that findByClientCd just matched.
                aClntHisBean.setTpaId(Short.parseShort(ccTpaId));
                aClntHisBean.setClientCd(ccClientCd);
                aClntHisBean.findToGetEfctDt();
                // The date copied here is whatever getClntEfctvDt holds after findToGetEfctDt has
                // run.
                aTpairPolicy.setCcEffDt(aClntHisBean.getClntEfctvDt());
                
                return true;
            }
            else
            {
            	// LAW3 policies without client history get a default effective date
            	if(polSystemSrcCd.equals("LAW3")){
            		
            		// Returning true makes the caller keep the real TPA id, so these policies keep
            		// their TPA even without a history row.
            		aTpairPolicy.setCcEffDt(java.sql.Date.valueOf("1900-01-01"));
            		return true;
            		
            	}else{
            		// This is not a NumberFormatException, so validateTpaClient does not catch it,
            		// and it ends the whole validatePolicy call.
            		throw new Exception("No row in the TCLNT_HIS table, for the tpa :" + ccTpaId + " and Client Id : "+
                            ccClientCd);
            	}       	
            }

        }
        return false;
    }

    /**
     * Setters store text unchanged. Nothing is parsed or checked until validatePolicy runs, so
     * they may be called in any order.
     */
    public void setAnnualStatementCo(String newAnnualStatementCo) 
    {
        annualStatementCo = newAnnualStatementCo;
    }
    public void setCcClientCd(String newCcClientCd) 
    {
        ccClientCd = newCcClientCd;
    }
    public void setCcEffDt(String newCcEffDt) 
    {
        ccEffDt = newCcEffDt;
    }
    public void setCcTpaId(String newCcTpaId) 
    {
        ccTpaId = newCcTpaId;
    }
    public void setClaimsMadeIn(String newClaimsMadeIn) 
    {
        claimsMadeIn = newClaimsMadeIn;
    }
    public void setContractNo(String newContractNo) 
    {
        contractNo = newContractNo;
    }
    /**
     * The connection is only needed when the TPA id parses to a number other than 0 or 999 and the
     * client code is not one of the two values validateTpaClient treats as having no TPA.
     */
    public void setDbConnection(Connection newDbConnection) 
    {
        dbConnection = newDbConnection;
    }
    public void setDivNo(String newDivNo) 
    {
        divNo = newDivNo;
    }
    public void setIssuingCo(String newIssuingCo) 
    {
        issuingCo = newIssuingCo;
    }
    public void setLobCd(String newLobCd) 
    {
        lobCd = newLobCd;
    }
    public void setMajorClass1(String newMajorClass1) 
    {
        majorClass1 = newMajorClass1;
    }
    public void setMajorClass2(String newMajorClass2) 
    {
        majorClass2 = newMajorClass2;
    }
    public void setMajorClass3(String newMajorClass3) 
    {
        majorClass3 = newMajorClass3;
    }
    public void setMajorClass4(String newMajorClass4) 
    {
        majorClass4 = newMajorClass4;
    }
    public void setMajorClass5(String newMajorClass5) 
    {
        majorClass5 = newMajorClass5;
    }
    public void setMajorClass6(String newMajorClass6) 
    {
        majorClass6 = newMajorClass6;
    }
    public void setPolExpDt(String newPolExpDt) 
    {
        polExpDt = newPolExpDt;
    }
    public void setPolicyEffDt(String newPolicyEffDt) 
    {
        policyEffDt = newPolicyEffDt;
    }
    public void setPolicyNo(String newPolicyNo) 
    {
        policyNo = newPolicyNo;
    }
    public void setPolPrefixCd(String newPolPrefixCd) 
    {
        polPrefixCd = newPolPrefixCd;
    }
    /**
     * The value "LAW3" changes the outcome when a client has no history row: those policies get a
     * fixed client effective date instead of an exception.
     */
    public void setPolSystemSrcCd(String newPolSystemSrcCd) 
    {
        polSystemSrcCd = newPolSystemSrcCd;
    }
    /**
     * There is one setter for each of the 57 tax state fields, listed in text order of their
     * numbers; each stores only its own field.
     */
    public void setTaxState1(String newTaxState1) 
    {
        taxState1 = newTaxState1;
    }
    public void setTaxState10(String newTaxState10) 
    {
        taxState10 = newTaxState10;
    }
    public void setTaxState11(String newTaxState11) 
    {
        taxState11 = newTaxState11;
    }
    public void setTaxState12(String newTaxState12) 
    {
        taxState12 = newTaxState12;
    }
    public void setTaxState13(String newTaxState13) 
    {
        taxState13 = newTaxState13;
    }
    public void setTaxState14(String newTaxState14) 
    {
        taxState14 = newTaxState14;
    }
    public void setTaxState15(String newTaxState15) 
    {
        taxState15 = newTaxState15;
    }
    public void setTaxState16(String newTaxState16) 
    {
        taxState16 = newTaxState16;
    }
    public void setTaxState17(String newTaxState17) 
    {
        taxState17 = newTaxState17;
    }
    public void setTaxState18(String newTaxState18) 
    {
        taxState18 = newTaxState18;
    }
    public void setTaxState19(String newTaxState19) 
    {
        taxState19 = newTaxState19;
    }
    public void setTaxState2(String newTaxState2) 
    {
        taxState2 = newTaxState2;
    }
    public void setTaxState20(String newTaxState20) 
    {
        taxState20 = newTaxState20;
    }
    public void setTaxState21(String newTaxState21) 
    {
        taxState21 = newTaxState21;
    }
    public void setTaxState22(String newTaxState22) 
    {
        taxState22 = newTaxState22;
    }
    public void setTaxState23(String newTaxState23) 
    {
        taxState23 = newTaxState23;
    }
    public void setTaxState24(String newTaxState24) 
    {
        taxState24 = newTaxState24;
    }
    public void setTaxState25(String newTaxState25) 
    {
        taxState25 = newTaxState25;
    }
    public void setTaxState26(String newTaxState26) 
    {
        taxState26 = newTaxState26;
    }
    public void setTaxState27(String newTaxState27) 
    {
        taxState27 = newTaxState27;
    }
    public void setTaxState28(String newTaxState28) 
    {
        taxState28 = newTaxState28;
    }
    public void setTaxState29(String newTaxState29) 
    {
        taxState29 = newTaxState29;
    }
    public void setTaxState3(String newTaxState3) 
    {
        taxState3 = newTaxState3;
    }
    public void setTaxState30(String newTaxState30) 
    {
        taxState30 = newTaxState30;
    }
    public void setTaxState31(String newTaxState31) 
    {
        taxState31 = newTaxState31;
    }
    public void setTaxState32(String newTaxState32) 
    {
        taxState32 = newTaxState32;
    }
    public void setTaxState33(String newTaxState33) 
    {
        taxState33 = newTaxState33;
    }
    public void setTaxState34(String newTaxState34) 
    {
        taxState34 = newTaxState34;
    }
    public void setTaxState35(String newTaxState35) 
    {
        taxState35 = newTaxState35;
    }
    public void setTaxState36(String newTaxState36) 
    {
        taxState36 = newTaxState36;
    }
    public void setTaxState37(String newTaxState37) 
    {
        taxState37 = newTaxState37;
    }
    public void setTaxState38(String newTaxState38) 
    {
        taxState38 = newTaxState38;
    }
    public void setTaxState39(String newTaxState39) 
    {
        taxState39 = newTaxState39;
    }
    public void setTaxState4(String newTaxState4) 
    {
        taxState4 = newTaxState4;
    }
    public void setTaxState40(String newTaxState40) 
    {
        taxState40 = newTaxState40;
    }
    public void setTaxState41(String newTaxState41) 
    {
        taxState41 = newTaxState41;
    }
    public void setTaxState42(String newTaxState42) 
    {
        taxState42 = newTaxState42;
    }
    public void setTaxState43(String newTaxState43) 
    {
        taxState43 = newTaxState43;
    }
    public void setTaxState44(String newTaxState44) 
    {
        taxState44 = newTaxState44;
    }
    public void setTaxState45(String newTaxState45) 
    {
        taxState45 = newTaxState45;
    }
    public void setTaxState46(String newTaxState46) 
    {
        taxState46 = newTaxState46;
    }
    public void setTaxState47(String newTaxState47) 
    {
        taxState47 = newTaxState47;
    }
    public void setTaxState48(String newTaxState48) 
    {
        taxState48 = newTaxState48;
    }
    public void setTaxState49(String newTaxState49) 
    {
        taxState49 = newTaxState49;
    }
    public void setTaxState5(String newTaxState5) 
    {
        taxState5 = newTaxState5;
    }
    public void setTaxState50(String newTaxState50) 
    {
        taxState50 = newTaxState50;
    }
    public void setTaxState51(String newTaxState51) 
    {
        taxState51 = newTaxState51;
    }
    public void setTaxState52(String newTaxState52) 
    {
        taxState52 = newTaxState52;
    }
    public void setTaxState53(String newTaxState53) 
    {
        taxState53 = newTaxState53;
    }
    public void setTaxState54(String newTaxState54) 
    {
        taxState54 = newTaxState54;
    }
    public void setTaxState55(String newTaxState55) 
    {
        taxState55 = newTaxState55;
    }
    public void setTaxState56(String newTaxState56) 
    {
        taxState56 = newTaxState56;
    }
    public void setTaxState57(String newTaxState57) 
    {
        taxState57 = newTaxState57;
    }
    public void setTaxState6(String newTaxState6) 
    {
        taxState6 = newTaxState6;
    }
    public void setTaxState7(String newTaxState7) 
    {
        taxState7 = newTaxState7;
    }
    public void setTaxState8(String newTaxState8) 
    {
        taxState8 = newTaxState8;
    }
    public void setTaxState9(String newTaxState9) 
    {
        taxState9 = newTaxState9;
    }

    /**
     * Parses the six major class fields independently, so one bad value zeroes only its own slot.
     * For example "12" gives 12, and "-3" gives -3 because no range is checked. Input of "", null
     * or "40000" gives 0 because it fails Short.parseShort.
     */
    private void validateMajorClass()
    {
        // tempMajorClass is shared across blocks, but each setter is called only after its own
        // parse succeeds, so a stale value from an earlier block is never written.
        short tempMajorClass = 0;

        try
        {
            tempMajorClass = Short.parseShort(majorClass1);
            aTpairPolicy.setMajorClass1(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass1((short) 0);
        }
        try
        {
            tempMajorClass = Short.parseShort(majorClass2);
            aTpairPolicy.setMajorClass2(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass2((short) 0);
        }
        try
        {
            tempMajorClass = Short.parseShort(majorClass3);
            aTpairPolicy.setMajorClass3(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass3((short) 0);
        }
        try
        {
            tempMajorClass = Short.parseShort(majorClass4);
            aTpairPolicy.setMajorClass4(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass4((short) 0);
        }
        try
        {
            tempMajorClass = Short.parseShort(majorClass5);
            aTpairPolicy.setMajorClass5(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass5((short) 0);
        }
        try
        {
            tempMajorClass = Short.parseShort(majorClass6);
            aTpairPolicy.setMajorClass6(tempMajorClass);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setMajorClass6((short) 0);
        }
    }

    /**
     * Builds and returns the typed policy, and the order of steps matters. The policy number is
     * checked first, and its exception stops everything. Then come the effective date, the company
     * and division codes, the expiry date, the TPA and client check, the contract number, and
     * finally the class and tax state lists. Any exception leaves aTpairPolicy partly filled.
     */
    public TpairPolicy validatePolicy() throws Exception
    {
        // validatePolicyNo either returns true or throws. So the effective date is checked
        // whenever the policy number passes, and a bad number skips everything below.
        if (validatePolicyNo())
        {
            validatePolicyEfctvDt();
        }

        try
        {
            // Same fallback as the other short fields: "5" gives 5, while blank, null or
            // out-of-range text gives 0 rather than an exception.
            short tempAnnualStatementCo = Short.parseShort(annualStatementCo);
            aTpairPolicy.setAnnualStatementCo(tempAnnualStatementCo);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setAnnualStatementCo((short) 0);
        }

        try
        {
            short tempIssuingCo = Short.parseShort(issuingCo);
            aTpairPolicy.setIssuingCo(tempIssuingCo);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setIssuingCo((short) 0);
        }

        try
        {
            short tempDivNo = Short.parseShort(divNo);
            aTpairPolicy.setDivNo(tempDivNo);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setDivNo((short) 0);
        }

        // Prefix and claims-made values are copied as text without any check, so null or blank
        // input passes straight through.
        aTpairPolicy.setPolPrefixCd(polPrefixCd);
        aTpairPolicy.setClaimsMadeIn(claimsMadeIn);

        // java.sql.Date.valueOf throws IllegalArgumentException on anything outside the
        // yyyy-[m]m-[d]d form, so this relies on validateFileDate accepting only text that valueOf
        // can parse. An expiry date that validateFileDate rejects becomes 9999-12-31 instead of an
        // error.
        if (UtilityFunctions.validateFileDate(polExpDt))
            aTpairPolicy.setPolExpDt(java.sql.Date.valueOf(polExpDt));
        else
            aTpairPolicy.setPolExpDt(java.sql.Date.valueOf("9999-12-31"));

        // Because this runs after the simple fields, those are already set if the lookup throws.
        // It may query the database and may pass on an exception from getClientEffDt.
        validateTpaClient();

        try
        {
            // The contract number is parsed as an int, so any value in int range, including
            // negatives, is kept. Anything non-numeric or beyond 2147483647 becomes 0.
            int tempContractNo = Integer.parseInt(contractNo);
            aTpairPolicy.setContractNo(tempContractNo);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setContractNo(0);
        }

        // Copied as text unchecked; getClientEffDt has already read polSystemSrcCd if a client
        // history lookup found no row.
        aTpairPolicy.setLobCd(lobCd);
        aTpairPolicy.setPolSystemSrcCd(polSystemSrcCd);

        validateMajorClass();

        validateTaxState();

        // Returns the field itself, so a second validatePolicy call on this instance overwrites
        // the object the caller already holds.
        return aTpairPolicy;
    }

    /**
     * Returns true or throws, never false, so callers can treat a normal return as success.
     */
    private boolean validatePolicyEfctvDt() throws InvalidPolicyEfctvDtException
    {
        if (UtilityFunctions.validateFileDate(policyEffDt))
        {
            // As with the expiry date, valueOf relies on validateFileDate having accepted only
            // text in yyyy-mm-dd form; otherwise valueOf would throw IllegalArgumentException
            // instead of the typed exception.
            aTpairPolicy.setPolicyEffDt(java.sql.Date.valueOf(policyEffDt));
            return true;
        }
        else
        {
            // The rejected value is appended directly after the message text so it shows in the
            // exception message.
            throw new InvalidPolicyEfctvDtException("Policy Effective Date is not valid" + policyEffDt);
        }
    }

    /**
     * Accepts only text that parses as a positive int: "123" is stored as 123, while "0" and "-5"
     * throw with the greater-than-zero message. "abc", "", null and "3000000000" fail
     * Integer.parseInt and throw with the not-numeric message.
     */
    private boolean validatePolicyNo() throws InvalidPolicyNoException
    {
        try
        {
            int tempPolicyNo = Integer.parseInt(policyNo);
            if (tempPolicyNo > 0)
            {
                aTpairPolicy.setPolicyNo(tempPolicyNo);
                return true;
            }
            else
            {
                // Thrown inside the try, but the catch handles only NumberFormatException, so this
                // exception reaches the caller unchanged.
                throw new InvalidPolicyNoException("Policy number must be greater than 0" 
                                                    + policyNo);
            }
        }
        catch (NumberFormatException e)
        {
            throw new InvalidPolicyNoException("Policy number is not numeric" + policyNo);
        }
    }

    /**
     * Applies the same parse-or-zero rule as validateMajorClass to all 57 tax state fields, from
     * taxState1 to taxState57. Each field has its own try block, so one bad entry zeroes only its
     * own slot; for example "6" gives 6 and "XX" gives 0.
     */
    private void validateTaxState()
    {
        // Shared across blocks like tempMajorClass, and likewise written to the output only after
        // its own parse succeeds.
        short tempTaxState = 0;

        try
        {
            tempTaxState = Short.parseShort(taxState1);
            aTpairPolicy.setTaxState1(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState1((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState2);
            aTpairPolicy.setTaxState2(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState2((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState3);
            aTpairPolicy.setTaxState3(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState3((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState4);
            aTpairPolicy.setTaxState4(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState4((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState5);
            aTpairPolicy.setTaxState5(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState5((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState6);
            aTpairPolicy.setTaxState6(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState6((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState7);
            aTpairPolicy.setTaxState7(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState7((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState8);
            aTpairPolicy.setTaxState8(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState8((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState9);
            aTpairPolicy.setTaxState9(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState9((short) 0);
        }
        
        try
        {
            tempTaxState = Short.parseShort(taxState10);
            aTpairPolicy.setTaxState10(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState10((short) 0);
        }
        
        try
        {
            tempTaxState = Short.parseShort(taxState11);
            aTpairPolicy.setTaxState11(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState11((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState12);
            aTpairPolicy.setTaxState12(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState12((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState13);
            aTpairPolicy.setTaxState13(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState13((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState14);
            aTpairPolicy.setTaxState14(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState14((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState15);
            aTpairPolicy.setTaxState15(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState15((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState16);
            aTpairPolicy.setTaxState16(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState16((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState17);
            aTpairPolicy.setTaxState17(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState17((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState18);
            aTpairPolicy.setTaxState18(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState18((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState19);
            aTpairPolicy.setTaxState19(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState19((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState20);
            aTpairPolicy.setTaxState20(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState20((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState21);
            aTpairPolicy.setTaxState21(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState21((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState22);
            aTpairPolicy.setTaxState22(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState22((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState23);
            aTpairPolicy.setTaxState23(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState23((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState24);
            aTpairPolicy.setTaxState24(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState24((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState25);
            aTpairPolicy.setTaxState25(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState25((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState26);
            aTpairPolicy.setTaxState26(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState26((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState27);
            aTpairPolicy.setTaxState27(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState27((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState28);
            aTpairPolicy.setTaxState28(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState28((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState29);
            aTpairPolicy.setTaxState29(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState29((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState30);
            aTpairPolicy.setTaxState30(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState30((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState31);
            aTpairPolicy.setTaxState31(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState31((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState32);
            aTpairPolicy.setTaxState32(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState32((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState33);
            aTpairPolicy.setTaxState33(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState33((short) 0);
        }
        
        try
        {
            tempTaxState = Short.parseShort(taxState34);
            aTpairPolicy.setTaxState34(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState34((short) 0);
        }
        
        try
        {
            tempTaxState = Short.parseShort(taxState35);
            aTpairPolicy.setTaxState35(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState35((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState36);
            aTpairPolicy.setTaxState36(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState36((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState37);
            aTpairPolicy.setTaxState37(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState37((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState38);
            aTpairPolicy.setTaxState38(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState38((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState39);
            aTpairPolicy.setTaxState39(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState39((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState40);
            aTpairPolicy.setTaxState40(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState40((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState41);
            aTpairPolicy.setTaxState41(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState41((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState42);
            aTpairPolicy.setTaxState42(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState42((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState43);
            aTpairPolicy.setTaxState43(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState43((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState44);
            aTpairPolicy.setTaxState44(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState44((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState45);
            aTpairPolicy.setTaxState45(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState45((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState46);
            aTpairPolicy.setTaxState46(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState46((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState47);
            aTpairPolicy.setTaxState47(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState47((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState48);
            aTpairPolicy.setTaxState48(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState48((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState49);
            aTpairPolicy.setTaxState49(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState49((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState50);
            aTpairPolicy.setTaxState50(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState50((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState51);
            aTpairPolicy.setTaxState51(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState51((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState52);
            aTpairPolicy.setTaxState52(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState52((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState53);
            aTpairPolicy.setTaxState53(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState53((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState54);
            aTpairPolicy.setTaxState54(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState54((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState55);
            aTpairPolicy.setTaxState55(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState55((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState56);
            aTpairPolicy.setTaxState56(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState56((short) 0);
        }

        try
        {
            tempTaxState = Short.parseShort(taxState57);
            aTpairPolicy.setTaxState57(tempTaxState);
        }
        catch (NumberFormatException e)
        {
            aTpairPolicy.setTaxState57((short) 0);
        }


    }

    /**
     * Sets the TPA id and client code on the output. The client code is always copied as received;
     * only the TPA id varies. It becomes the parsed id when getClientEffDt confirms the TPA, and 0
     * in every other case that does not throw.
     */
    private void validateTpaClient() throws Exception
    {
        try
        {
            // A non-numeric, null or out-of-range TPA id throws NumberFormatException and lands in
            // the catch below, which records TPA 0 without any database access.
            short tempTpa = Short.parseShort(ccTpaId);

            // For example, TPA "999" with client "123456", or TPA "12" with client "000000",
            // records TPA 0 without a lookup, while TPA "12" with client "123456" goes to the
            // database. The TPA tests run first, so a null client code throws NullPointerException
            // only when the TPA id is neither 0 nor 999.
            if (tempTpa == 0 || tempTpa == 999 
                || ccClientCd.equals("999999")
                || ccClientCd.equals("000000"))
            {
                aTpairPolicy.setCcTpaId((short) 0);
                aTpairPolicy.setCcClientCd(ccClientCd);
            }
            else
            {
                // getClientEffDt can also throw a plain Exception for a non-LAW3 client without
                // history. That exception escapes this method, because the catch below handles
                // only NumberFormatException.
                if (getClientEffDt())
                {
                    aTpairPolicy.setCcTpaId(tempTpa);
                    aTpairPolicy.setCcClientCd(ccClientCd);
                }
                else
                {
                    // An unknown TPA id is recorded as 0, the same as the excluded values above,
                    // so the output cannot tell these cases apart.
                    aTpairPolicy.setCcTpaId((short) 0);
                    aTpairPolicy.setCcClientCd(ccClientCd);
                }
            }
        }
        catch (NumberFormatException e)
        {
            // Reached when ccTpaId does not parse as a short; ccClientCd is still copied as
            // received, even when it is null.
            aTpairPolicy.setCcTpaId((short) 0);
            aTpairPolicy.setCcClientCd(ccClientCd);
        }
    }
}
