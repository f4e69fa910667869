/*
 * Loads each row the bean steps through after getAll into a Hashtable keyed by coverage type, loss
 * payment plan code and captive indicator joined as text, so later lookups need no database
 * access. getInstance builds one shared instance on its first call. refresh only clears the static
 * reference, so the next getInstance reloads, while callers still holding the old instance keep
 * its data.
 */
package tpair1.common.cache;

import java.sql.Connection;
import java.util.Hashtable;

import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.entityvo.grp21.CovgTypeMatrixVO;

public class CoverageTypeMatrixCache {

  private static CoverageTypeMatrixCache coverageTypeMatrixCache;

  CovgTypeMatrixBean covgTypeMatrixBean;
  CovgTypeMatrixVO covgTypeMatrixVO;

  Hashtable hashCoverageTypeMatrix;

  public CoverageTypeMatrixCache(Connection connection)throws Exception
  { 
    covgTypeMatrixBean = new CovgTypeMatrixBean(connection);
    loadCache(connection);  
  }

  public CovgTypeMatrixVO  getCoverageTypeMatrix(String coverageType, short lossPymt, String captiveIn)
  {
    // The key is plain concatenation and must match the text the loader built: "AB", 3 and "Y"
    // give "AB3Y". When nothing matches, the result is null.
    String keyValue = coverageType + lossPymt + captiveIn;
    return (CovgTypeMatrixVO) hashCoverageTypeMatrix.get(keyValue); 
  }
    
  public static synchronized CoverageTypeMatrixCache getInstance(Connection theConn) throws Exception
  {
    if ( coverageTypeMatrixCache == null){
      coverageTypeMatrixCache = new CoverageTypeMatrixCache(theConn);
    }
    return coverageTypeMatrixCache;
  }
  
  private void loadCache(Connection connection)  throws Exception
  {
    hashCoverageTypeMatrix = new Hashtable();
    hashCoverageTypeMatrix.clear();

    String keyValue;

    covgTypeMatrixBean.getAll();

    while (covgTypeMatrixBean.next()){

    covgTypeMatrixVO = covgTypeMatrixBean.getCovgTypeMatrixVO().createClone(); 

    keyValue = covgTypeMatrixVO.getCoverageTypeCd() +
               covgTypeMatrixVO.getLossPymtPlanCd() +
               covgTypeMatrixVO.getCaptiveIn();

    // Rows that produce the same key text overwrite earlier ones, so the last one read wins.
    hashCoverageTypeMatrix.put(keyValue, covgTypeMatrixVO);

    }
  }
  
  public void refresh(){
    coverageTypeMatrixCache = null;
  }
  
  public boolean validate(String coverageType, short lossPymt, String captiveIn)
  {
    String keyValue = coverageType + lossPymt + captiveIn;
    return hashCoverageTypeMatrix.containsKey(keyValue);
  }
  
}
