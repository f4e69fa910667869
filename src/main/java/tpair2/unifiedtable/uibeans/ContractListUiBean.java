/*
 * Walks the contracts found for one account and quadrant and exposes each contract's display
 * fields one row at a time. populate runs the contract search and records a preferred TPA id. Each
 * hasMoreElements call then moves the contract cursor, and next copies that row's numbers, dates
 * and account name. next also reads the contract's TPA/client rows and hands the chosen one to
 * assignValue, which fills the TPA name, client code and insured name from a cache and a
 * default-insured lookup. Several getters return an empty string in place of null.
 */
package tpair2.unifiedtable.uibeans;

import java.sql.Connection;

import tpair1.cmpcls.grp2.DefaultInsrdNmBean;
import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.ContractFilter;
import tpair1.common.structures.TpaClient;
import tpair1.entityvo.grp2.DefaultInsrdNmPK;

import tpair2.cmpcls.grp21.ContractCurrentBean;
import tpair2.cmpcls.grp21.ContractJoinBean;
import tpair2.entityvo.grp21.ContractVO;

public class ContractListUiBean {
   private Connection theConnection;
   private String accountName;
   private int contractNo;
   private String dispContractNo;
   private short divNo;
   private String clientCd;
   private String insuredName;
   private String contractEfctvDt;
   private String cntrctXpirtnDt;
   private short tpaId;
   private String tpaName;
   private boolean multipleTpaInfo;
   private boolean tpaInfoPresent;
   private ContractJoinBean contractJoinBean;
   private ContractCurrentBean contractCurrentBean;
   private ContractFilter contractFilter;
   private ContractVO contractVO;
   private TpaClient tpaClient;
   private TpaCache2 tpaCache2;

   /**
    * TPA id given to populate; next prefers a join row with this id, and 0 means no preference.
    */
   private short selTpaId;

   DefaultInsrdNmBean defaultInsrdNmBean;
   /**
    * One key object is reused and overwritten for every insured-name lookup.
    */
   DefaultInsrdNmPK defaultInsrdNmPK = new DefaultInsrdNmPK();

   public ContractListUiBean(Connection connection) throws Exception {
      theConnection = connection;
      contractJoinBean = new ContractJoinBean(theConnection);
      contractCurrentBean = new ContractCurrentBean(theConnection);
      contractFilter = new ContractFilter();
      defaultInsrdNmBean = new DefaultInsrdNmBean(theConnection);
      tpaCache2 = TpaCache2.getInstance(connection);
   }
   public ContractListUiBean() {

   }

   /**
    * Sets the TPA id, name and client code from the given client; the insured name is looked up
    * only when the client code is not blank and a default-insured row exists, otherwise it is
    * cleared.
    */
   public void assignValue(TpaClient tpaClient) throws Exception {
         tpaId = tpaClient.getTpaId();
         tpaName = tpaCache2.getTpaName(tpaId);
         clientCd = UtilityFunctions.getClientString(tpaClient.getClientCd());
         insuredName = null;
         if (!clientCd.trim().equals("")){
            defaultInsrdNmPK.setTpaId(tpaId);
            defaultInsrdNmPK.setClientCd(clientCd);
            if(defaultInsrdNmBean.findByPrimaryKey(defaultInsrdNmPK)){
               insuredName = defaultInsrdNmBean.getDefaultInsrdNmVO().getInsuredNm();
            }
         }
   }

   public String getAccountName() {
      // Any '%' in the account name is shown as a space.
      return accountName.replace('%',' ');
   }

   public String getClientCd() {
      if (clientCd == null) {
         return "";
      }
      return clientCd;
   }

   public String getCntrctXpirtnDt() {
      return cntrctXpirtnDt;
   }

   public String getContractEfctvDt() {
      return contractEfctvDt;
   }

   public int getContractNo() {
      return contractNo;
   }

   public String getDispContractNo() {
      return dispContractNo;
   }

   public short getDivNo() {
      return divNo;
   }

   public String getInsuredName() {
      if (insuredName == null) {
         return "";
      }
      return insuredName;
   }

   public short getTpaId() {
      return tpaId;
   }

   public String getTpaName() {
      if (tpaName == null) {
         return "";
      }
      return tpaName;
   }

   /**
    * Advances the contract cursor, so it must be called before each next() to position the row
    * that next() reads.
    */
   public boolean hasMoreElements() throws Exception {
      if (contractCurrentBean.next()) {
         return true;
      }
      return false;
   }

   public boolean isMultipleTpaInfo() {
      return multipleTpaInfo;
   }

   public boolean isTpaInfoPresent() {
      return tpaInfoPresent;
   }

   public void next() throws Exception {
      // Counts the TPA/client rows read for this contract; only whether it exceeds 1 is used.
      int ctr = 0;
      contractVO = contractCurrentBean.getContractCurrentVO();
      contractNo = contractVO.getContractNo();
      dispContractNo = UtilityFunctions.padContractNo(contractNo);
      contractEfctvDt = DateRoutine.getDisplayDate(contractVO.getContractEfctvDt().toString());
      cntrctXpirtnDt = DateRoutine.getDisplayDate(contractVO.getCntrctXpirtnDt().toString());
      accountName = contractVO.getAccountNm();
      divNo = contractVO.getDivisionNo();
      // TPA/client rows are matched on the current contract's number and effective date.
      contractJoinBean.findTpaClient(contractVO.getContractNo(), contractVO.getContractEfctvDt());
      // Both flags are reset per contract so the previous row's values do not carry over.
      multipleTpaInfo = false;
      tpaInfoPresent = false;
      if (contractJoinBean.next()) {
         ctr++;
         tpaInfoPresent = true;
         tpaClient = contractJoinBean.getTpaClient();
         // The first row is always assigned, so its values stand unless a later row matches
         // selTpaId.
         assignValue(tpaClient);
      }
      // Example: with selTpaId 5 and rows for TPAs 3 then 5, TPA 3 is assigned first, then
      // replaced by 5, and ctr is 2. With selTpaId 0 the loop stops after the second row, leaving
      // the first row's values.
      while (contractJoinBean.next()) {
         ctr++;
         tpaInfoPresent = true;
         tpaClient = contractJoinBean.getTpaClient();
         if (selTpaId == tpaClient.getTpaId()) {
            assignValue(tpaClient);
            break;
         } else if (selTpaId == 0){
            break;
         }
      }
      // Any exit from the loop after reading a second row leaves ctr at 2 or more, so the flag
      // means at least two rows exist.
      if (ctr > 1) {
         multipleTpaInfo = true;
      }
   }

   public void populate(int accountNo, short quadrantNo, short aTpaId) throws Exception {
      contractFilter.setAccountNo(accountNo);
      contractFilter.setQuadNo(quadrantNo);
      contractCurrentBean.find(contractFilter);
      // Stored after the search and used only by later next() calls.
      selTpaId = aTpaId;
   }

}
