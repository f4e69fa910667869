/*
 * Validates a user's account aggregate before it is saved, using beans that all share one JDBC
 * connection. check walks every active aggregate row for the user's account, quad and aggregate
 * type, and for each row in a different group it passes the user's detail rows to
 * checkAccountIndicator, which looks for an insured or self-insured flag already set to "Y" for
 * the same line of business. checkAggregateLimit and checkContractAggregate are separate checks
 * against retention amounts and contract aggregates. Failures set validInfo to false and add error
 * codes to a list that callers read through getErrorCd or getErrorCdList.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.cmpcls.grp8.ReftabTreatyBean;
import tpair1.common.ErrMsgCd;
import tpair1.common.structures.ContractFilter;
import tpair1.entityvo.grp8.ReftabTreatyVO;

import tpair2.cmpcls.grp21.AccountAggrBean;
import tpair2.cmpcls.grp21.AccountAggrDetBean;
import tpair2.cmpcls.grp21.ContractAggrBean;
import tpair2.cmpcls.grp21.ContractCurrentBean;
import tpair2.cmpcls.grp21.PolicyGroupBean;
import tpair2.entityvo.grp21.AccountAggrDetVO;
import tpair2.entityvo.grp21.AccountAggrVO;
import tpair2.entityvo.grp21.ContractVO;

public class AccountAggrPreRequisite {

  /**
   * The user detail row currently under test; check sets it for each element of the detail list.
   */
  protected AccountAggrDetVO userAccountAggrDetVO;
  protected AccountAggrDetVO AccountAggrDetVO;
  protected AccountAggrVO accountAggrVO;
  protected AccountAggrVO userAccountAggrVO;
  protected AccountAggrBean accountAggrBean;
  protected AccountAggrDetBean accountAggrDetBean;
  protected PolicyGroupBean policyGroupBean;
  protected Connection theConnection;
  /**
   * Error codes, stored as String forms of ErrMsgCd constants, that build up over every check made
   * on this instance and are never cleared.
   */
  protected ArrayList errorCode;
  /**
   * Group sequence of the user's aggregate; existing rows in this group are skipped so the
   * aggregate is not compared with itself.
   */
  protected short grpSqnNo;
  /**
   * lobCode, insuredIn and selfInsuredIn hold the current user detail's values and are read by
   * checkAccountIndicator.
   */
  protected String insuredIn;
  protected String lobCode;
  protected String selfInsuredIn;
  protected boolean validInfo;
  
  private ReftabTreatyBean reftabTreatyBean;
   
  private ReftabTreatyVO reftabTreatyVO;


  /**
   * Leaves the beans and the error list null, so the checking methods need the Connection
   * constructor.
   */
  public AccountAggrPreRequisite() {
  }

  /**
   * All beans share the given connection, and their queries run on it.
   */
  public AccountAggrPreRequisite(Connection par_theConnection)  throws Exception{
    this.theConnection = par_theConnection;
    accountAggrBean = new AccountAggrBean(this.theConnection);
    accountAggrDetBean = new AccountAggrDetBean(this.theConnection);
    policyGroupBean = new PolicyGroupBean(this.theConnection);
    this.contractAggrBean = new ContractAggrBean(this.theConnection);
    this.contractCurrentBean = new ContractCurrentBean(this.theConnection);
    this.contractFilter = new ContractFilter();
    errorCode = new ArrayList();
  }

  public Iterator getErrorCd() {
    return errorCode.iterator();
  }
  
  
  public boolean check
    (AccountAggrVO par_userAccountAggrVO, ListIterator par_aggrDetVOList) throws Exception
  { 
  	// validInfo is reset for each call, but errorCode keeps codes from earlier calls.
  	this.userAccountAggrVO = par_userAccountAggrVO;

    this.validInfo = true;

    this.grpSqnNo = userAccountAggrVO.getAccountAggrPK().getAggregateGrpSqn();

    accountAggrBean.findActiveRow(userAccountAggrVO.getAccountAggrPK().getAccountNo(), 
									userAccountAggrVO.getAccountAggrPK().getQuadNo(), 
									userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd()
								  );
	  
    // Each active aggregate row in another group is checked against every user detail row, so the
    // detail iterator is rewound once per aggregate row.
    while (accountAggrBean.next()) 
    {
      // Without the rewind, the detail iterator would already be used up after the first aggregate
      // row, and later groups would go unchecked.
      goToTopOfList(par_aggrDetVOList);

      this.accountAggrVO = accountAggrBean.getAccountAggrVO();
      
      if (grpSqnNo != accountAggrVO.getAccountAggrPK().getAggregateGrpSqn())
      {
        while (par_aggrDetVOList.hasNext()) 
        {
		  
          this.userAccountAggrDetVO = (AccountAggrDetVO)par_aggrDetVOList.next();
          
          this.lobCode = this.userAccountAggrDetVO.getAccountAggrDetPK().getLobCd();
          this.insuredIn = this.userAccountAggrDetVO.getInsuredIn();
          this.selfInsuredIn = this.userAccountAggrDetVO.getSelfInsuredIn();
		  
          // checkAccountIndicator reads accountAggrVO and the three fields set just above, so they
          // must be set before this call; the first conflict ends the whole check.
          if (checkAccountIndicator(userAccountAggrVO) == false) return validInfo;   

        }
      }
    }
    return validInfo;
  }

  /**
   * Fails when the aggregate's attach point is below the largest retention amount for the account
   * and quad; for example, an attach point of 500 against a maximum retention of 1000 adds
   * AGGREGATE_LIMIT_LESS_THAN_RETENTION_AMT.
   */
  public boolean checkAggregateLimit(AccountAggrVO par_userAccountAggrVO) throws SQLException {
    long maxRetentionAmt = this.policyGroupBean.findMaxRetentionAmt(par_userAccountAggrVO.getAccountAggrPK().getAccountNo(), par_userAccountAggrVO.getAccountAggrPK().getQuadNo());

    if (par_userAccountAggrVO.getAttachPtAm() < maxRetentionAmt) {
      this.validInfo = false;
      this.errorCode.add(String.valueOf(ErrMsgCd.AGGREGATE_LIMIT_LESS_THAN_RETENTION_AMT));
    }
    // validInfo is not reset here, so an earlier failure on this instance still makes this return
    // false.
    return validInfo;
  }

  public boolean checkAccountIndicator(AccountAggrVO par_userAccountAggrVO)throws Exception{


    AccountAggrDetVO accountAggrDetVO = new AccountAggrDetVO();
    // Queries active detail rows for the user's account, quad and type, but uses the group
    // sequence of the existing row in accountAggrVO and the line of business in lobCode.
    accountAggrDetBean.findActiveRowByLob(par_userAccountAggrVO.getAccountAggrPK().getAccountNo(), par_userAccountAggrVO.getAccountAggrPK().getQuadNo(), par_userAccountAggrVO.getAccountAggrPK().getAggregateTypeCd(), accountAggrVO.getAccountAggrPK().getAggregateGrpSqn(), this.lobCode);
    while (accountAggrDetBean.next())
    {
      accountAggrDetVO = accountAggrDetBean.getAccountAggrDetVO();
      // A conflict needs both the stored and the user flag to equal "Y"; matching "N" values, or a
      // "Y" on only one side, pass.
      if ( (accountAggrDetVO.getInsuredIn().equals(this.insuredIn)) && ( accountAggrDetVO.getInsuredIn().equals("Y") ) )
      {
        this.validInfo = false;
        this.errorCode.add(String.valueOf(ErrMsgCd.INSURED_INDICATOR_ALREADY_EXISTS));
        return validInfo;
      }

      if ((accountAggrDetVO.getSelfInsuredIn().equals(this.selfInsuredIn)) &&
          (accountAggrDetVO.getSelfInsuredIn().equals("Y")))
      {
        this.validInfo = false;
        this.errorCode.add(String.valueOf(ErrMsgCd.SELF_INSURED_INDICATOR_ALREADY_EXISTS));
        return validInfo;
      }
    }

    return validInfo;
  }

  public ListIterator getErrorCdList() {
    return errorCode.listIterator();
  }

  /**
   * Steps backward to the start so that the next call to next() returns the first element again.
   */
  private void goToTopOfList(ListIterator acctAggrDetListIte)
  {
  	while ( acctAggrDetListIte.hasPrevious() ) {
      acctAggrDetListIte.previous();
    }
  }




  private ContractCurrentBean contractCurrentBean;
  private ContractVO contractVO;
  private ContractAggrBean contractAggrBean;
  private ContractFilter contractFilter;

  /**
   * Returns true as soon as any current contract for the account and quad has an aggregate row; if
   * there are no contracts, or none has one, it returns false.
   */
  public boolean checkContractAggregate(int aAccountNo, short aQuadNo)throws Exception{

  	contractFilter.setAccountNo(aAccountNo);
  	contractFilter.setQuadNo(aQuadNo);
    contractCurrentBean.find(contractFilter);
  	while (contractCurrentBean.next()){

  	    contractVO =contractCurrentBean.getContractCurrentVO();
	    contractAggrBean.findByContract(contractVO.getContractNo(), contractVO.getContractEfctvDt());
	    if (contractAggrBean.next())

	        return true;

		  }
	       return false;

    }


}
