/*
 * Holds one claim symbol row in private fields that are filled through setters and read back
 * through getters. The accident date and the last financial effective date come back as display
 * strings built by DateRoutine.getDisplayDate, or an empty string when unset. The symbol create
 * date comes back as the stored java.sql.Date, and the two amounts are kept as double.
 */
package tpair1.common.structures;

import java.sql.Date;

import tpair1.common.DateRoutine;

public class ClaimSymbolDetails{
	private short symbol;
	private String claimantName;
	private short majorClassCode;
	private String coverageState;
	private String accidentState;
	private Date accidentDt ;
	private short claimStatus;
	private Date lastFinclEffDt ;
	private double symbolLossPtd;
	private double symbolExpPtd;
	private Date symbolCreateDt ;

/**
 * Returns formatted text rather than the stored Date, so a caller that needs the date value cannot
 * get it here; a null date gives "" and is never passed to the formatter.
 */
public String getAccidentDt(){
	if(accidentDt != null)
		return DateRoutine.getDisplayDate(accidentDt);
		else return "";
}

public String getAccidentState(){
	return accidentState;
}

public String getClaimantName(){
	return claimantName;
}

public short getClaimStatus(){
	return claimStatus;
}

public String getCoverageState(){
	return coverageState;
}

public String getLastFinclEffDt(){
	if (lastFinclEffDt != null )
		return DateRoutine.getDisplayDate(lastFinclEffDt);
		else return "";
}

public short getMajorClassCode(){
	return majorClassCode;
}

public short getSymbol(){
	return symbol;
}

/**
 * Unlike the other two date getters, this returns the stored Date unformatted and returns null
 * when it was never set.
 */
public Date getSymbolCreateDt(){
	return symbolCreateDt;
}

public double getSymbolExpPtd(){
	return symbolExpPtd;
}

public double getSymbolLossPtd(){
	return symbolLossPtd;
}

public void setAccidentDt(Date par_accidentDt){
	this.accidentDt=par_accidentDt;
}

public void setAccidentState(String par_accidentState){
	this.accidentState=par_accidentState;
}

public void setClaimantName(String par_claimantName){
	this.claimantName=par_claimantName;
}

public void setClaimStatus(short par_claimStatus){
	this.claimStatus=par_claimStatus;
}

public void setCoverageState(String par_coverageState){
	this.coverageState=par_coverageState;
}

public void setLastFinclEffDt(Date par_lastFinclEffDt){
	this.lastFinclEffDt=par_lastFinclEffDt;
}

public void setMajorClassCode(short par_majorClassCode){
	this.majorClassCode=par_majorClassCode;
}

public void setSymbol(short par_symbol){
	this.symbol=par_symbol;
}

public void setSymbolCreateDt(Date par_symbolCreateDt){
	this.symbolCreateDt=par_symbolCreateDt;
}

public void setSymbolExpPtd(double par_symbolExpPtd){
	this.symbolExpPtd=par_symbolExpPtd;
}

/**
 * The int overload widens its argument to double, so setSymbolExpPtd(250) stores 250.0; an int
 * argument selects this overload over the double one.
 */
public void setSymbolExpPtd(int par_symbolExpPtd){
	this.symbolExpPtd=par_symbolExpPtd;
}

public void setSymbolLossPtd(double par_symbolLossPtd){
	this.symbolLossPtd=par_symbolLossPtd;
}

}
