package tpair3.delegate;

import java.util.ArrayList;
import java.util.List;

import tpair3.billinginvoice.BISearchDVO;
import tpair3.billinginvoice.BillingEntityDVO;
import tpair3.billingreports.BLRSearchDVO;
import tpair3.catreports.CATRAcctDVO;
import tpair3.common.ClaimSymbolListVO;
import tpair3.common.DataResult;
import tpair3.common.GenericListVO;
import tpair3.exception.SearchException;
import tpair3.lossadvance.LADetails;
import tpair3.lossadvance.LARequestSummary;
import tpair3.lossadvance.LASearch;
import tpair3.persistency.BillingInvoiceDAO;
import tpair3.persistency.BillingReportsDAO;
import tpair3.persistency.CacheDAO;
import tpair3.persistency.CatrAcctQuadSearchDAO;
import tpair3.persistency.CommonDAO;
import tpair3.persistency.DropDownDAO;
import tpair3.persistency.LossAdvanceDAO;
import tpair3.persistency.PersistencyFactory;

/**
 * Description:   This is SearchDelegate class,
 * containes the method getLADetails,getLossAdvReqSummary,getEmailAddress,getBillingEntitiesList,getInvoiceList,getExcessExportList.
 *
 *
 */
public class SearchDelegate implements ISearchDelegate
{

  /**
   * This is delegate class.
   */
  public SearchDelegate()
  {  }

  /**
   * This method gets Loss Advance Details.
   * 
   * @param detailsAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getLADetails(LADetails detailsAF,String userId)throws SearchException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to fill the details.
      luDAO.getLADetails(detailsAF,userId);

      // Form the DataResult object
      return new DataResult(detailsAF, luDAO.getMessages(), luDAO.getReturnFlag());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In getLADetails()");
    }
  }

  /**
   * This method gets Loss Advance Summary for the TPA Key.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getLASummaryForTPAKey(LARequestSummary summaryAF,String userId) throws SearchException
  {

    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit the DAO to get a form of DVO.
      luDAO.getLASummaryForTPAKey(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The message repeats the getLADetails wording, so logs do not tell this method apart from
      // getLADetails.
      throw new SearchException(e, "Error In getLADetails()");
    }
  }

  /**
   * This method Validates Manual Loss Advance.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult validateManualLossAdvance(LARequestSummary summaryAF,String userId) throws SearchException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit the DAO to get a form of DVO.
      luDAO.validateManualLossAdvance(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag(),luDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Validate Manual Loss Advance");
    }
  }

  /**
   * This method gets Loss Advance Request Summary.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getLossAdvReqSummary(LARequestSummary summaryAF,String userId) throws SearchException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      luDAO.getLossAdvReqSummary(summaryAF,userId);

      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag(),luDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Loss Advance Summary");
    }
  }

  /**
   * This method gets List of Symbol Numbers.
   * 
   * @param searchAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getSymbolsList(LASearch searchAF,String userId) throws SearchException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Messages, the flag and output parameters are read from the same DAO instance right after
      // the call, so that instance must still hold the state from this call.
      ClaimSymbolListVO symbolListVO = luDAO.getSymbolsList(searchAF,userId);

      return new DataResult(symbolListVO, luDAO.getMessages(), luDAO.getReturnFlag(),luDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Symbols");
    }
  }

  /**
   * This method gets Email Address.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getEmailAddress(LARequestSummary summaryAF,String userId) throws SearchException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      String emailAddress  = luDAO.getEmailAddress(summaryAF,userId);

      return new DataResult(emailAddress, luDAO.getMessages(), luDAO.getReturnFlag(),luDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The message names symbols even though this call fetches an email address.
      throw new SearchException(e, "Error In Get Symbols");
    }
  }
  
  /**
   * This method gets  Billing Entities List.
   * 
   * @param entityAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getBillingEntitiesList(BillingEntityDVO entityAF,String userId) throws SearchException
  {
    try
    {
      BillingInvoiceDAO invoiceDAO = PersistencyFactory.getInstance().getBillingInvoiceDAO();

      ArrayList entityListVO  = invoiceDAO.getBillingEntitiesList(entityAF,userId);

      return new DataResult(entityListVO, invoiceDAO.getMessages(), invoiceDAO.getReturnFlag(),invoiceDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Billing Entities");
    }
  }
  
  /**
   * This method gets  Invoice List.
   * 
   * @param searchAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getInvoiceList(BISearchDVO searchAF,String userId) throws SearchException
  {
    try
    { 
      BillingInvoiceDAO invoiceDAO = PersistencyFactory.getInstance().getBillingInvoiceDAO();

      GenericListVO invoiceListVO  = invoiceDAO.getInvoiceList(searchAF,userId);

      return new DataResult(invoiceListVO, invoiceDAO.getMessages(), invoiceDAO.getReturnFlag(),invoiceDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get getInvoiceList");
    }
  }

  /**
   * This method gets Excess Export List.
   * 
   * @param searchAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getExcessExportList(BISearchDVO searchAF,String userId) throws SearchException
  {
    try
    { 
      BillingInvoiceDAO invoiceDAO = PersistencyFactory.getInstance().getBillingInvoiceDAO();

      ArrayList exportList  = invoiceDAO.getExcessExportList(searchAF,userId);

      return new DataResult(exportList, invoiceDAO.getMessages(), invoiceDAO.getReturnFlag(),invoiceDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Excess Export List");
    }
  }

  /**
   * This method gets Coverage Type Description.
   * 
   * @param code
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static String getCoverageTypeDesc(String code)  throws SearchException
  {
    String covDesc = null;
    try
    {
      // CacheDAO is called statically, not through PersistencyFactory, and a null description from
      // it is returned as null.
      covDesc = CacheDAO.getCoverageTypeDesc( code);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Coverage Type Desc");
    }
    
    return covDesc;
    
  }
  
  /**
   * This method gets new Doc TxnNo.
   * 
   * @param prefix
   * @param documentId
   * @return
   * @throws tpair3.exception.SearchException
   */
  
  public static DataResult getDocTxnNo(String documentId,String prefix)  throws SearchException
  {
    try
    {
      CommonDAO commonDAO = PersistencyFactory.getInstance().getCommonDAO();
      // The argument order is documentId, then prefix, which is the reverse of the order in the
      // javadoc parameter list.
      String newTxnNo = commonDAO.getDocTxnNo( documentId,prefix);
      return new DataResult(newTxnNo, commonDAO.getMessages(), commonDAO.getReturnFlag(),commonDAO.getOutputParams());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The error text names a payment plan, even though this method fetches a document
      // transaction number.
      throw new SearchException(e, "Error In Get Payment Plan Desc");
    }
  }
  
  /**
   * This method gets Payment plan Description.
   * 
   * @param code
   * @return
   * @throws tpair3.exception.SearchException
   */

  public static String getPaymentPlanDesc(String code) throws SearchException
  {
    String payPlanDesc = null;
    try
    {
      payPlanDesc = CacheDAO.getPaymentPlanDesc( code);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Get Payment Plan Desc");
    }
    
    return payPlanDesc;
  }

  /**
   * This method gets CATRAcct Quad list.
   * 
   * @param acctDVO
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getCatrAcctQuadList(CATRAcctDVO acctDVO,String userId) throws SearchException
  {
    try
    {
      CatrAcctQuadSearchDAO quadSearchDAO = PersistencyFactory.getInstance().getCatrAcctQuadSearchDAO();

      ArrayList entityListVO  = quadSearchDAO.getAcctQuadSearchList(acctDVO,userId);

      return new DataResult(entityListVO, quadSearchDAO.getMessages(), quadSearchDAO.getReturnFlag(),quadSearchDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Catr Acct quad Search");
    }
  }

  /**
   * This method gets List of Divisions by Company.
   * 
   * @param operComps
   * @return
   */
  public List getDivisionByCompany(String operComps)
  {
    // This is the only search method that has no try block and does not wrap errors, so any
    // runtime exception from the factory or the DAO reaches the caller unchanged.
    DropDownDAO dropDownDAO =PersistencyFactory.getInstance().getDropDownDAO();
    return dropDownDAO.getDivisionByCompany(operComps);
  }

  /**
   * This method gets Billing Entity List.
   * 
   * @param searchAF
   * @param userId
   * @return
   * @throws tpair3.exception.SearchException
   */
  public static DataResult getBLRBillingEntityList(BLRSearchDVO searchAF,String userId) throws SearchException
  {
    try
    {
      BillingReportsDAO billingReportsDAO = PersistencyFactory.getInstance().getBillingReportsDAO();

      GenericListVO entityListVO = billingReportsDAO.getBLRBillingEntityList(searchAF,userId);

      return new DataResult(entityListVO, billingReportsDAO.getMessages(),billingReportsDAO.getReturnFlag(),billingReportsDAO.getOutputParams());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In getBLRBillingEntityList");
    }
  }
  /**
   * The DAO's boolean result is returned as it stands; failures raise SearchException instead of
   * returning false, even though this method writes data.
   */
  public static boolean updateInvoiceStatus(String identifier,String userId,String status) throws SearchException
  {
	  // This stays false when the DAO reports no update.
	  boolean updateStatus=false;
    try
    {
    	BillingInvoiceDAO invoiceDAO = PersistencyFactory.getInstance().getBillingInvoiceDAO();
    	
    	updateStatus=invoiceDAO.updateInvoiceStatus(identifier,userId,status);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new SearchException(e, "Error In Updating Invoice Status");
    }
    return updateStatus;
  }
}
