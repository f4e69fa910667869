/*
 * Page bean for payment address rows keyed by invoice prefix code and payment type code. After the
 * connection constructor, the caller starts a query with populateForList or populateForDetail and
 * then loops over hasMoreElements and next. Each call to next copies the current row into the
 * fields. Address and bank getters return an empty string in place of null, while the code arrays
 * and descriptions come from the invoice prefix and payment type caches. The no-argument
 * constructor leaves the bean and both caches null, so on such an instance only the plain field
 * getters and setters can be used.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;

import tpair1.common.cache.InvoicePrefixCdCache;
import tpair1.common.cache.PaymentTypeCache;

import tpair2.cmpcls.grp21.PaymentAddressBean;
import tpair2.entityvo.grp21.PaymentAddressVO;

public class WireAndCheckUIBean {

   private PaymentAddressBean paymentAddressBean;
   private PaymentAddressVO paymentAddressVO;
   private PaymentTypeCache paymentTypeCache;
   private InvoicePrefixCdCache invoicePrefixCdCache;

   private String mode;
   private String invoicePrefixCd;
   private String paymentTypeCd;
   private String addrLine1;
   private String addrLine2;
   private String addrLine3;
   private String addrCity;
   private String addrState;
   private String addrZip;
   private String addrZipSfx;
   private String bankName;
   private String bankLocation;
   private String abaNo;
   private String bankAcctName;
   private String bankAcctTx;
   private String bankAcctNo;


   public WireAndCheckUIBean() throws Exception {
   }


   public WireAndCheckUIBean(Connection par_connection) throws Exception {

      // All three collaborators share the caller's connection, and the caches are obtained through
      // their getInstance methods.
      paymentAddressBean = new PaymentAddressBean(par_connection);
      invoicePrefixCdCache = InvoicePrefixCdCache.getInstance(par_connection);
      paymentTypeCache = PaymentTypeCache.getInstance(par_connection);
   }


   public String getAbaNo() {

      // The address and bank getters all follow this pattern: null, whether from a row or never
      // set, is returned as "" so a page can print it directly.
      if (abaNo != null) {
         return abaNo;
      }
      return "";
   }


   public String getAddrCity() {

      if (addrCity != null) {
         return addrCity;
      }
      return "";
   }


   public String getAddrLine1() {

      if (addrLine1 != null) {
         return addrLine1;
      }
      return "";
   }


   public String getAddrLine2() {

      if (addrLine2 != null) {
         return addrLine2;
      }
      return "";
   }


   public String getAddrLine3() {

      if (addrLine3 != null) {
         return addrLine3;
      }
      return "";
   }


   public String getAddrState() {

      if (addrState != null) {
         return addrState;
      }
      return "";
   }


   public String getAddrZip() {

      if (addrZip != null) {
         return addrZip;
      }
      return "";
   }


   public String getAddrZipSfx() {

      if (addrZipSfx != null) {
         return addrZipSfx;
      }
      return "";
   }


   public String getBankAcctName() {

      if (bankAcctName != null) {
         return bankAcctName;
      }
      return "";
   }


   public String getBankAcctNo() {

      if (bankAcctNo != null) {
         return bankAcctNo;
      }

      return "";
   }


   public String getBankAcctTx() {

      if (bankAcctTx != null) {
         return bankAcctTx;
      }

      return "";
   }


   public String getBankLocation() {

      if (bankLocation != null) {
         return bankLocation;
      }

      return "";
   }


   public String getBankName() {

      if (bankName != null) {
         return bankName;
      }
      return "";
   }


   public String[][] getInvoicePrefixArray() {

      // The array comes straight from the cache; this bean does not build or filter it.
      return invoicePrefixCdCache.getInvoicePrefixCodeArray();
   }


   public String getInvoicePrefixCode() {

      return invoicePrefixCd;
   }


   public String getInvoicePrefixDesc() {

      // The description follows whatever code is current, whether it was set by next or by
      // setInvoicePrefixCd.
      return invoicePrefixCdCache.getInvoicePrefixDesc(invoicePrefixCd);
   }


   public String getMode() {
      return mode;
   }


   public String[][] getPaymentTypeCdArray() {
      return paymentTypeCache.getPaymentTypeCodeArray();
   }


   public String getPaymentTypeCode() {
      return paymentTypeCd;
   }


   public String getPaymentTypeDesc() {
      return paymentTypeCache.getPaymentTypeDesc(paymentTypeCd);
   }


   public boolean hasMoreElements() throws Exception {
      // This advances the underlying cursor, so it must be called exactly once before each next; a
      // second call without next skips a row.
      return paymentAddressBean.next();
   }


   public void next() throws Exception {

      // This reads the row the last hasMoreElements moved to and overwrites every row field, so
      // values from the previous row do not survive.
      paymentAddressVO = paymentAddressBean.getPaymentAddressVO();

      // Only the two key codes are trimmed, and a null key code here would throw; the other
      // columns are copied as they are, nulls included.
      invoicePrefixCd = paymentAddressVO.getPaymentAddressPK().getInvoicePrefixCd().trim();
      paymentTypeCd = paymentAddressVO.getPaymentAddressPK().getPaymentTypeCd().trim();

      addrCity = paymentAddressVO.getAddrCtyNm();
      addrLine1 = paymentAddressVO.getAddrLn1Txt();
      addrLine2 = paymentAddressVO.getAddrLn2Txt();
      addrLine3 = paymentAddressVO.getAddrLn3Txt();
      abaNo = paymentAddressVO.getAbaNo();
      addrState = paymentAddressVO.getAddrStCd();
      addrZip = paymentAddressVO.getAddrZpCd();
      addrZipSfx = paymentAddressVO.getAddrZpSfxCd();
      bankAcctName = paymentAddressVO.getBankAcctNm();
      bankAcctNo = paymentAddressVO.getBankAcctNo();
      bankAcctTx = paymentAddressVO.getBankAcctTx();
      bankLocation = paymentAddressVO.getBankLocationTx();
      bankName = paymentAddressVO.getBankNm();
   }


   public void populateForDetail(String par_invoicePrefixCd, String par_paymentTypeCd)
         throws Exception {

      // This starts a query for the one active row with this prefix and payment type, which is
      // then read with hasMoreElements and next.
      paymentAddressBean.findActiveRow(par_invoicePrefixCd, par_paymentTypeCd);
   }


   public void populateForList() throws Exception {

      // This starts a query over all active rows, which is read with the same hasMoreElements and
      // next loop.
      paymentAddressBean.findAllActiveRows();
   }


   public void setInvoicePrefixCd(String newInvoicePrefixCd) {

      invoicePrefixCd = newInvoicePrefixCd;
   }


   public void setMode(String newMode) {
      mode = newMode;
   }


   public void setPaymentTypeCd(String newPaymentType) {
      paymentTypeCd = newPaymentType;
   }


   public void setAddrLine1(String newAddrLine1) {

      addrLine1 = newAddrLine1;
   }


   public void setAddrLine2(String newAddrLine2) {

      addrLine2 = newAddrLine2;
   }


   public void setAddrLine3(String newAddrLine3) {

      addrLine3 = newAddrLine3;
   }


   public void setAddrCity(String newAddrCity) {

      addrCity = newAddrCity;
   }


   public void setAddrZip(String newAddrZip) {

      addrZip = newAddrZip;
   }


   public void setAddrZipSfx(String newAddrZipSfx) {

      addrZipSfx = newAddrZipSfx;
   }


   public void setBankName(String newBankName) {

      bankName = newBankName;
   }


   public void setBankLocation(String newBankLocation) {

      bankLocation = newBankLocation;
   }


   public void setAbaNo(String newAbaNo) {

      abaNo = newAbaNo;
   }


   public void setBankAccountTx(String newBankAccountTx) {

      bankAcctTx = newBankAccountTx;
   }


   public void setBankAccountName(String newBankAccountName) {

      bankAcctName = newBankAccountName;
   }


   public void setBankAccountNo(String newBankAccountNo) {

      bankAcctNo = newBankAccountNo;
   }


   public void setAddrState(String newAddrState) {

      addrState = newAddrState;
   }
}
