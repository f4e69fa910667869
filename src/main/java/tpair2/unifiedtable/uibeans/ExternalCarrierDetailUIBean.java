/*
 * Holds the external carrier of one buyout policy for display as a one-row list. The
 * three-argument constructor keeps the policy number and date and opens a BuyoutPolExtrnlBean on
 * the connection. populateCarrierDetails then looks up the active row for a policy and records
 * whether one exists. A single pass of hasMoreElements followed by next copies that row's carrier
 * name, policy number, line-of-business code and dates into fields. The display getters return
 * these trimmed or formatted, with an empty string for null.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp21.BuyoutPolExtrnlBean;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlPK;
import tpair2.entityvo.grp21.BuyoutPolicyExtrnlVO;

public class ExternalCarrierDetailUIBean {
         
//Value objects
private BuyoutPolicyExtrnlVO buyoutPolicyExtrnlVO;
private BuyoutPolicyExtrnlPK buyoutPolicyExtrnlPK;

//component classes	
private BuyoutPolExtrnlBean buyoutPolExtrnlBean;

//others
private boolean editModeFlag;
private int buyoutPolicyNo;
private int policyNo;
private Date policyEfctvDt;
private Date buyoutPolicyEfctvDt;
private Date extrnlPolEffDt;
private Date extrnlPolXprtnDt;
private String carrierNm;
private String extrnlPolicyNo;
private String extrnlLobCd;
/**
 * Set by populateCarrierDetails: false when an active row was found, true when none was.
 */
private boolean noCarrierExist;
/**
 * @return the noCarrierExist
 */
public boolean isNoCarrierExist() {
	return noCarrierExist;
}

/**
 * @param noCarrierExist the noCarrierExist to set
 */
public void setNoCarrierExist(boolean noCarrierExist) {
	this.noCarrierExist = noCarrierExist;
}



/**
 * One-shot row flag read by hasMoreElements. It starts true and is set true again only when
 * populateCarrierDetails finds a row, so after a failed lookup it keeps its earlier value.
 */
private boolean hasRow=true;

/**
 * Leaves the data bean unset, so populateCarrierDetails and next can only be used on an instance
 * built with the connection constructor.
 */
public ExternalCarrierDetailUIBean()
{


}

public ExternalCarrierDetailUIBean(int par_PolicyNo,Date par_PolicyEfctvDt,
Connection par_Connection) throws Exception 
{
	
	buyoutPolicyNo = par_PolicyNo;
	buyoutPolicyEfctvDt= par_PolicyEfctvDt;
	
	buyoutPolExtrnlBean = new  BuyoutPolExtrnlBean(par_Connection);
	
}
public int getBuyoutPolicyNo() {
	return buyoutPolicyNo;
}

public void setBuyoutPolicyNo(int buyoutPolicyNo) {
	this.buyoutPolicyNo = buyoutPolicyNo;
}

public int getPolicyNo() {
	return policyNo;
}

public void setPolicyNo(int policyNo) {
	this.policyNo = policyNo;
}

public Date getPolicyEfctvDt() {
	return policyEfctvDt;
}

public void setPolicyEfctvDt(Date policyEfctvDt) {
	this.policyEfctvDt = policyEfctvDt;
}

public Date getBuyoutPolicyEfctvDt() {
	return buyoutPolicyEfctvDt;
}

public void setBuyoutPolicyEfctvDt(Date buyoutPolicyEfctvDt) {
	this.buyoutPolicyEfctvDt = buyoutPolicyEfctvDt;
}

public Date getExtrnlPolEffDt() {
	return extrnlPolEffDt;
}

public void setExtrnlPolEffDt(Date extrnlPolEffDt) {
	this.extrnlPolEffDt = extrnlPolEffDt;
}

public Date getExtrnlPolXprtnDt() {
	return extrnlPolXprtnDt;
}

public void setExtrnlPolXprtnDt(Date extrnlPolXprtnDt) {
	this.extrnlPolXprtnDt = extrnlPolXprtnDt;
}

public String getCarrierNm() {
	return carrierNm;
}

public void setCarrierNm(String carrierNm) {
	this.carrierNm = carrierNm;
}

public String getExtrnlPolicyNo() {
	return extrnlPolicyNo;
}

public void setExtrnlPolicyNo(String extrnlPolicyNo) {
	this.extrnlPolicyNo = extrnlPolicyNo;
}

public void setExtrnlLobCd(String extrnlLobCd) {
	this.extrnlLobCd = extrnlLobCd;
}

public boolean hasMoreElements() throws Exception {
	  
	 	// Reports one row per lookup. The first call after a successful find returns true and
	 	// clears the flag; later calls return false until populateCarrierDetails finds a row
	 	// again.
	 	if(hasRow)
	 	{
	 		 hasRow = false;
	 		return true;
	 	}
	 	else
	 		return false;
 	
	 }

public void next() throws Exception
{
	// Fields are blanked first so that, if fetching the row throws, no values from an earlier row
	// remain.
	carrierNm="";
	extrnlPolicyNo="";
	extrnlLobCd="";
	extrnlPolEffDt = null;
	extrnlPolXprtnDt = null;
	
	// Reads the row located by the last findActiveRow call.
	buyoutPolicyExtrnlVO = buyoutPolExtrnlBean.getBuyoutPolExtrnlVO();
	
	carrierNm=  buyoutPolicyExtrnlVO.getCarrierNm();
	extrnlPolicyNo= buyoutPolicyExtrnlVO.getExtrnlPolNo();
	extrnlPolEffDt = buyoutPolicyExtrnlVO.getExtrnlPolEffDt();
	extrnlLobCd= buyoutPolicyExtrnlVO.getExtrnlLobCd();
	extrnlPolXprtnDt= buyoutPolicyExtrnlVO.getExtrnlPolXprtnDt();
	
	
}
public String getCarrierNmDisp() {
	
	// Null becomes an empty string and padding is trimmed; getExtrnlLobCd and getExtrnlPolNo do
	// the same.
	return carrierNm!=null?carrierNm.trim():""; 
}

public String getDispExtrnlPolEffDt() {
	
	return  extrnlPolEffDt != null ?DateRoutine.getDisplayDate(extrnlPolEffDt):"";
}
public String getDispExtrnlPolXprtnDt() {
	
	return  extrnlPolXprtnDt != null ?DateRoutine.getDisplayDate(extrnlPolXprtnDt):"";
} 

public String getDispPolicyEfctvDt()
{
	return DateRoutine.getDisplayDate(policyEfctvDt);
}

public String getExtrnlLobCd() {
	
	return extrnlLobCd!=null?extrnlLobCd.trim():""; 
}


public String getExtrnlPolNo() {
	
	return extrnlPolicyNo!=null?extrnlPolicyNo.trim():""; 
}
public boolean isEditModeFlag() {
	return editModeFlag;
}

public void populateCarrierDetails( int par_BuyoutPolicyNo,Date par_BuyoutPolicyEfctvDt ) throws Exception
{
	
	// The looked-up policy goes into policyNo and policyEfctvDt, not into the buyout fields set by
	// the constructor.
	policyNo = par_BuyoutPolicyNo;
	policyEfctvDt =  par_BuyoutPolicyEfctvDt;
	
	if(buyoutPolExtrnlBean.findActiveRow(policyNo, policyEfctvDt))
	{
		hasRow=true; 
		noCarrierExist = false;
	}			
	else
	{
		noCarrierExist = true; 
	}
	
}

public void setEditModeFlag(boolean par_EditModeFlag) {
	this.editModeFlag = par_EditModeFlag;
}

}
