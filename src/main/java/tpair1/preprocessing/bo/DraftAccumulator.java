/*
 * Sums draft amounts into five running totals, one per draft type, for a claim. Each amount counts
 * as positive unless its status offsets the draft according to DraftStatusCache, in which case it
 * is subtracted. getCalculatedFincl rounds the totals to two places into one CalculatedFincl, and
 * reset zeroes them for the next claim. accumulate needs the cache, which only the Connection
 * constructor creates.
 */
package tpair1.preprocessing.bo;

import java.math.BigDecimal;
import java.sql.Connection;

import tpair1.cmpcls.grp5.DraftBean;
import tpair1.common.cache.DraftStatusCache;
import tpair1.common.structures.CalculatedFincl;
import tpair1.common.structures.TPAIRDraft;

/*************************************************************************
 * COMPONENT NAME
 * 		DraftAccumulator.java
 * COMPONENT DESCRIPTION
 * 		A business object bean to accumulate drafts for a claim.
 *************************************************************************/
public class DraftAccumulator{
     private CalculatedFincl calculatedFincl = new CalculatedFincl();
     private double ttlIndPcm = 0.0;
     private double ttlMedPcm = 0.0;
     private double ttlExpPcm = 0.0;  
     private double ttlTexPcm = 0.0;
     private double ttlRecCm = 0.0;
  // Cache of draft statuses, tells which statuses offset a draft.
  	private DraftStatusCache draftStatusCache;
  	/**
  	 * Holds the offset result for the last draft only.
  	 */
  	private boolean offset;
  	private Connection dbConnection;
  	 
 /**
  * One reused draft; each accumulate(DraftBean) overwrites its type, status and amount.
  */
 private TPAIRDraft tprDft = new TPAIRDraft();
  public DraftAccumulator() {
  }
  
  public DraftAccumulator(Connection newDbConnection) throws Exception{
  		this.dbConnection = newDbConnection;
  		draftStatusCache = new DraftStatusCache(newDbConnection);
   }
  
  public void accumulate(DraftBean dftBean) throws Exception{
  		tprDft.setdraft_Type_Cd(dftBean.getDraftTypeCd());
  		tprDft.setdftStatus(dftBean.getDraftStatusCd());
		tprDft.setdraft_Am(dftBean.getDraftAm());
	 accumulate(tprDft);
  }
  
   public void accumulate(TPAIRDraft aTpairDraft){
  		double offsetAm=0.0;
 		String dftType = aTpairDraft.getdraft_Type_Cd();
 		offset = draftStatusCache.isOffset(aTpairDraft.getdftStatus());
 		// The stored sign is ignored and only the status decides the sign. An amount of -50.00
 		// with an offsetting status adds -50.00, and the same amount without one adds +50.00.
 		double dftAm = aTpairDraft.getdraft_Am().abs().doubleValue();
 		if (offset)
 			offsetAm =  0.0 - dftAm;
 		else
 			offsetAm = dftAm;
 		// The type comparison ignores case, and any type other than these five is not counted.
 		if (dftType.toUpperCase().equals("IND")){
 	       ttlIndPcm += offsetAm;
 	       return;
        }else if (dftType.toUpperCase().equals("MED")){
  	       ttlMedPcm += offsetAm;
  	       return;
       }else if (dftType.toUpperCase().equals("EXP")){
   	       ttlExpPcm  += offsetAm;
   	       return;
       }else if (dftType.toUpperCase().equals("TEX")){
 	       ttlTexPcm  += offsetAm;
 	       return;
         }else if (dftType.toUpperCase().equals("REC")){
 	       ttlRecCm  += offsetAm;
 	       return;
         }
 		
  }
  
  /**
   * The same CalculatedFincl object is refreshed and returned on every call, so earlier holders
   * see the new values.
   */
  public CalculatedFincl getCalculatedFincl() {
   	// Each double total is turned into a BigDecimal and rounded half-even to cents; for example
   	// 0.1 + 0.2 = 0.30000000000000004 becomes 0.30.
   	calculatedFincl.setIndPcm(new BigDecimal(ttlIndPcm).setScale(2,BigDecimal.ROUND_HALF_EVEN));
   	calculatedFincl.setMedPcm(new BigDecimal(ttlMedPcm).setScale(2,BigDecimal.ROUND_HALF_EVEN));
   	calculatedFincl.setExpPcm(new BigDecimal(ttlExpPcm).setScale(2,BigDecimal.ROUND_HALF_EVEN));
 	calculatedFincl.setTexPcm(new BigDecimal(ttlTexPcm).setScale(2,BigDecimal.ROUND_HALF_EVEN));
 	calculatedFincl.setRecCm(new BigDecimal(ttlRecCm).setScale(2,BigDecimal.ROUND_HALF_EVEN));
 	return calculatedFincl;
  }
  /**
   * @return Connection
   */
  public Connection getDbConnection(){
  	return this.dbConnection;
  }
  /**
   * Initialize the accumulator e.g use this after each flush
   */
  public void reset() throws Exception{
  	// Only the running totals are cleared; calculatedFincl keeps its old values until the next
  	// getCalculatedFincl call.
  	ttlIndPcm = 0.0;
    ttlMedPcm = 0.0;
    ttlExpPcm = 0.0;
  	ttlTexPcm = 0.0;
  	ttlRecCm = 0.0;
  }
  
}
