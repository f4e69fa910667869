/*
 * Carries one record as a mutable value object: a separate primary-key object plus fourteen column
 * fields, each read and written through a plain getter and setter pair. No setter checks or
 * converts its argument, so callers may fill and read the fields in any order.
 */
package tpair1.entityvo.grp8;

import java.sql.Date;

public class ReftabTreatyVO implements Cloneable {

    //primary key
    private ReftabTreatyPK reftabTreatyPK;

    //other columns
    private String treftTrtyNm;
    private String treftTrtyTypCd;
    /**
     * The String and Date fields start as null until a setter runs.
     */
    private Date treftTrtyCanDt;
    private String treftTrtyStatCd;
    private String treftMethIndem;
    private String treftCommTypCd;
    /**
     * The five double fields start at 0.0, so reading back zero cannot tell an unset value from a
     * stored zero.
     */
    private double treftCedCommPct;
    private double treftCecomMinPc;
    private double treftCecomMaxPc;
    private double treftAttachPoint;
    private double treftTrtyLmt;
    private String treftTrtySource;
    private String treftUpdUser;
    private Date treftUpdTmp;

    /**
     * retrieves the primary key
     */
    public ReftabTreatyPK getReftabTreatyPK() {
        // Returns null until setReftabTreatyPK is called, because the field has no initializer and
        // the class declares no constructor.
        return reftabTreatyPK;
    }

    /**
     * Sets the primary key
     */
    public void setReftabTreatyPK(ReftabTreatyPK par_ReftabTreatyPK) {
        // Stores the caller's reference, so the caller and this object share one key object and
        // later changes to it show here.
        reftabTreatyPK = par_ReftabTreatyPK;
    }

    public double getTreftAttachPoint() {
        return treftAttachPoint;
    }
    public void setTreftAttachPoint(double par_treftAttachPoint) {
        treftAttachPoint = par_treftAttachPoint;
    }
    public double getTreftTrtyLmt() {
        return treftTrtyLmt;
    }
    public void setTreftTrtyLmt(double par_treftTrtyLmt) {
        treftTrtyLmt = par_treftTrtyLmt;
    }
    public String getTreftTrtyNm() {
        return treftTrtyNm;
    }
    public void setTreftTrtyNm(String par_treftTrtyNm) {
        treftTrtyNm = par_treftTrtyNm;
    }
    public String getTreftTrtySource() {
        return treftTrtySource;
    }
    public void setTreftTrtySource(String par_treftTrtySource) {
        treftTrtySource = par_treftTrtySource;
    }
    public String getTreftUpdUser() {
        return treftUpdUser;
    }
    public void setTreftUpdUser(String par_treftUpdUser) {
        treftUpdUser = par_treftUpdUser;
    }
    public Date getTreftUpdTmp() {
        return treftUpdTmp;
    }
    public void setTreftUpdTmp(Date par_treftUpdTmp) {
        // Keeps the same java.sql.Date object the caller passed, so calling setTime on it
        // afterwards also changes this timestamp.
        treftUpdTmp = par_treftUpdTmp;
    }
    public String getTreftTrtyTypCd() {
        return treftTrtyTypCd;
    }
    public void setTreftTrtyTypCd(String par_treftTrtyTypCd) {
        treftTrtyTypCd = par_treftTrtyTypCd;
    }
    public Date getTreftTrtyCanDt() {
        return treftTrtyCanDt;
    }
    public void setTreftTrtyCanDt(Date par_treftTrtyCanDt) {
        // A null argument is stored as is and returned later by getTreftTrtyCanDt.
        treftTrtyCanDt = par_treftTrtyCanDt;
    }
    public String getTreftTrtyStatCd() {
        return treftTrtyStatCd;
    }
    public void setTreftTrtyStatCd(String par_treftTrtyStatCd) {
        treftTrtyStatCd = par_treftTrtyStatCd;
    }
    public String getTreftMethIndem() {
        return treftMethIndem;
    }
    public void setTreftMethIndem(String par_treftMethIndem) {
        treftMethIndem = par_treftMethIndem;
    }
    public double getTreftCedCommPct() {
        return treftCedCommPct;
    }
    public void setTreftCedCommPct(double par_treftCedCommPct) {
        treftCedCommPct = par_treftCedCommPct;
    }
    public String getTreftCommTypCd() {
        return treftCommTypCd;
    }
    public void setTreftCommTypCd(String par_treftCommTypCd) {
        treftCommTypCd = par_treftCommTypCd;
    }
    public double getTreftCecomMinPc() {
        return treftCecomMinPc;
    }
    public void settreftCecomMinPc(double par_treftCecomMinPc) {
        treftCecomMinPc = par_treftCecomMinPc;
    }
    public double getTreftCecomMaxPc() {
        return treftCecomMaxPc;
    }
    public void setTreftCecomMaxPc(double par_treftCecomMaxPc) {
        // Nothing here compares this value with the minimum, so either bound can be set alone or
        // in any order.
        treftCecomMaxPc = par_treftCecomMaxPc;
    }
}
