package tpair3.delegate;

import tpair3.billinginvoice.BIApproveDVO;
import tpair3.common.DataResult;
import tpair3.exception.StoreException;
import tpair3.lossadvance.LAInvoicePaymentDetails;
import tpair3.lossadvance.LARequestSummary;
import tpair3.persistency.BillingInvoiceDAO;
import tpair3.persistency.LossAdvanceDAO;
import tpair3.persistency.PersistencyFactory;

/**
 * Description:   This delegate class contains methods like createLossAdvance, modifyLossAdvance, deleteLossAdvance, approveLossAdvance, editPaymentDetails,approveBillingInvoice.
 *
 */
public class StoreDelegate implements IStoreDelegate
{
  public StoreDelegate()
  {  }

  /**
   * This method is used to create a loss Advance.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */
  public static DataResult createLossAdvance(LARequestSummary summaryAF,String userId) throws StoreException
  {
    try
    {
      // Unlike the other delegates, the create, modify and delete methods wrap errors without
      // printing a stack trace, so the cause is seen only through StoreException.
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to save the object.
      luDAO.createLossAdvance(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());
    }
    catch (Exception e)
    {
      // Every exception, including runtime ones, is rethrown as StoreException with the original
      // as its cause.
      throw new StoreException(e, "Error Creating a loss Advance");
    }
  }

  /**
   * This method is used to modify the existing loss advance.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */
  public static DataResult modifyLossAdvance(LARequestSummary summaryAF,String userId) throws StoreException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to update the object.
      luDAO.modifyLossAdvance(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());
    }
    catch (Exception e)
    {
      throw new StoreException(e, "Error Modifying a loss Advance");
    }
  }

  /**
   * This method is used to delete an existing loss advance.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */
  public static DataResult deleteLossAdvance(LARequestSummary summaryAF,String userId) throws StoreException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to delete the object.
      luDAO.deleteLossAdvance(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());
    }
    catch (Exception e)
    {
      throw new StoreException(e, "Error Deleting a loss Advance");
    }
  }

  /**
   * This method is used to approve Loss Advance.
   * 
   * @param summaryAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */
  public static DataResult approveLossAdvance(LARequestSummary summaryAF,String userId) throws StoreException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to approve the object.
      luDAO.approveLossAdvance(summaryAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new StoreException(e, "Error Approving a loss Advance");
    }
  }

  /**
   * This method is used to Edit Payment Details of Loss Advance.
   * 
   * @param summaryAF
   * @param paymentAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */
  public static DataResult editPaymentDetails(LARequestSummary summaryAF,LAInvoicePaymentDetails paymentAF,String userId) throws StoreException
  {
    try
    {
      LossAdvanceDAO luDAO = PersistencyFactory.getInstance().getLossAdvanceDAO();

      // Hit thru the DAO to save the object.
      luDAO.editPaymentDetails(summaryAF,paymentAF,userId);

      // Form the DataResult object
      return new DataResult(summaryAF, luDAO.getMessages(), luDAO.getReturnFlag());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new StoreException(e, "Error Edit Paid Details of loss Advance");
    }
  }
  
  /**
   * This method is used to  approve Billing Invoice.
   * 
   * @param approveAF
   * @param userId
   * @return
   * @throws tpair3.exception.StoreException
   */

  public static DataResult approveBillingInvoice(BIApproveDVO approveAF,String userId) throws StoreException
  {
    try
    {
      BillingInvoiceDAO invoiceDAO = PersistencyFactory.getInstance().getBillingInvoiceDAO();

      // Hit thru the DAO to approve the invoice.
      invoiceDAO.approveInvoice(approveAF,userId);

      // Form the DataResult object
      return new DataResult(approveAF, invoiceDAO.getMessages(), invoiceDAO.getReturnFlag());

    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The message speaks of loss advance payment details although this method approves a billing
      // invoice, so logs cannot tell the two apart.
      throw new StoreException(e, "Error Edit Paid Details of loss Advance");
    }
  }
  
}
