package tpair2.unifiedtable.uibeans;

import java.sql.Connection;

import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;

import tpair2.cmpcls.grp21.CovgTypeMatrixBean;
import tpair2.entityvo.grp21.CovgTypeMatrixVO;

/**
 * CovgTypeMatrixMntUiBean, a UI bean associated with CovgTypeMatrix table
 * 
 */
public class CovgTypeMatrixMntUiBean {
   /**
    * Used by populate, so it must be set before populate to take effect; 0 or less keeps the
    * cursor at the start.
    */
   private int startRow;
   private short lossPymtPlanCd;
   private String captiveIn;
   private String coverageTypeCd;
   private String calcTypeCd;
   private CovgTypeMatrixBean covgTypeMatrixBean;
   private CovgTypeMatrixVO covgTypeMatrixVO;
   private CoverageTypeCache coverageTypeCache;
   private PaymentPlanCache paymentPlanCache;
   private int msarGlCd;
   private String primaryInvoiceIn;

   public CovgTypeMatrixMntUiBean() {

   }

   /**
    * CovgTypeMatrixMntUiBean constructor.
    * 
    * @param conn -
    *           Connection
    * @throws Exception
    */
   public CovgTypeMatrixMntUiBean(Connection conn)
         throws Exception {
      covgTypeMatrixBean = new CovgTypeMatrixBean(conn);
      coverageTypeCache = CoverageTypeCache.getInstance(conn);
      paymentPlanCache = PaymentPlanCache.getInstance(conn);
   }

   /**
    * @return Returns the captiveIn.
    */
   public String getCaptiveIn() {
      return captiveIn;
   }

   /**
    * @return Returns the coverageTypeDesc.
    */
   public String getCoverageTypeDesc() {

      return coverageTypeCache.getCoverageTypeDesc(coverageTypeCd);

   }

   /**
    * @return Returns the paymentPlanDesc.
    */
   public String getLossPymtPlanDesc() {

      // The payment plan cache is keyed by the code as text, for example code 5 is looked up as
      // "5".
      return paymentPlanCache.getPaymentPlanDesc(Short.toString(lossPymtPlanCd));

   }

   /**
    * @return Returns the total number of rows.
    */
   public int getTotalRows() throws Exception {
      return covgTypeMatrixBean.findTotalRows();
   }

   /**
    * Declares Exception though it only returns the stored field.
    */
   public String getCalcTypeCd() throws Exception {
      return calcTypeCd;
   }

   /**
    * Checks if there are more elements to browse.
    * 
    * @return boolean -
    * @throws Exception
    */
   public boolean hasMoreElements() throws Exception {

      if (covgTypeMatrixBean.next()) {
         return true;
      }

      return false;
   } // end of hasMoreElements

   /**
    * Loads the values of the current row.
    * 
    * @throws Exception
    */
   public void next() throws Exception {
      // Copies the current row so the getters read one stable snapshot until the next call.
      covgTypeMatrixVO = covgTypeMatrixBean.getCovgTypeMatrixVO();
      captiveIn = covgTypeMatrixVO.getCaptiveIn();
      lossPymtPlanCd = covgTypeMatrixVO.getLossPymtPlanCd();
      coverageTypeCd = covgTypeMatrixVO.getCoverageTypeCd();
      primaryInvoiceIn = covgTypeMatrixVO.getPrimaryInvoiceIn();
      msarGlCd = covgTypeMatrixVO.getMsarGlCd();
      calcTypeCd = covgTypeMatrixVO.getCalcTypeCd();
   }

   /**
    * This method is used to cursor to find all records of
    * CovgTypeMatrix table.
    *
    * @throws Exception
    */
   public void populate() throws Exception {
      covgTypeMatrixBean.getAll();
      if (startRow > 0) {
         // absolute places the cursor on that row, and hasMoreElements advances before each read,
         // so the first row shown is the one after startRow.
         covgTypeMatrixBean.absolute(startRow);
      }
   }

   /**
    * @param startRow
    *           The startRow to set.
    */
   public void setStartRow(int startRow) {
      this.startRow = startRow;
   }

   /**
    * @return Returns the msarGlCd.
    */
   public int getMsarGlCd() throws Exception {
      return msarGlCd;
   }

   /**
    * @return Returns the primaryInvoiceIn.
    */
   public String getPrimaryInvoiceIn() throws Exception {
      return primaryInvoiceIn;
   }

}
