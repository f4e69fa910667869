/*
 * Records and removes suspense errors for a contract. Each created error row gets status SUSP, is
 * keyed by contract number, effective date, this instance's system source code and the error code,
 * and is stamped with the audit id. One PK and VO pair, made in the constructor, is reused for
 * each row written, so each write overwrites the previous key fields before insertion.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;

public class ContractErrorUpdateService
{

    protected Connection theConnection;
    protected int auditTrailId;
    protected java.sql.Date currentDate;
    protected tpair2.cmpcls.grp21.ContractErrorBean contractErrorBean;

    private tpair2.entityvo.grp21.ContractErrorVO contractErrorVO;
    private tpair2.entityvo.grp21.ContractErrorPK contractErrorPK;
    /**
     * Source code written into each created key and used to narrow single-code deletes.
     */
    protected String userSystemSrcCd;


    //*************************************************************************
    public ContractErrorUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd) throws Exception
    //*************************************************************************
    {
        theConnection = parmConnection;
        auditTrailId = aAuditTrailId;
	    userSystemSrcCd = aSystemSrcCd;
        contractErrorBean = new tpair2.cmpcls.grp21.ContractErrorBean(parmConnection);
        contractErrorVO = new tpair2.entityvo.grp21.ContractErrorVO();
        contractErrorPK = new tpair2.entityvo.grp21.ContractErrorPK();
        currentDate = tpair1.common.DateRoutine.getCurrentDate();

    }

    //**************************************************************
    public void createError(int contractNo, java.sql.Date contractEfctvDt, java.util.Iterator errorMsgCdList) throws Exception
    //**************************************************************

    {
        contractErrorPK.setContractNo(contractNo);
        contractErrorPK.setContractEfctvDt(contractEfctvDt);
        contractErrorPK.setContSystemSrcCd(userSystemSrcCd);
        // An empty iterator writes nothing; each element must be a String holding a number that
        // fits in a short, otherwise the cast or the Short constructor throws part-way through the
        // list.
        while(errorMsgCdList.hasNext()) {
            contractErrorPK.setErrorMsgCd(new Short((String)errorMsgCdList.next()));
	        contractErrorPK.setContSystemSrcCd(userSystemSrcCd);
            contractErrorVO.setContractErrorPK(contractErrorPK);
            contractErrorVO.setErrorStatusCd("SUSP");
            contractErrorVO.setAuditTrailId(auditTrailId);
            contractErrorBean.create(contractErrorVO);

        }
    }

    // OverLoaded Method ***********************************************
    public void createError(int contractNo, java.sql.Date contractEfctvDt, short errorMsgCd) throws Exception
    //**************************************************************

    {
        contractErrorPK.setContractNo(contractNo);
        contractErrorPK.setContractEfctvDt(contractEfctvDt);
        contractErrorPK.setErrorMsgCd(errorMsgCd);
	    contractErrorPK.setContSystemSrcCd(userSystemSrcCd);
        // Like the iterator-based overload, this overload sets this instance's audit id
        // on the VO.
        contractErrorVO.setContractErrorPK(contractErrorPK);
        contractErrorVO.setErrorStatusCd("SUSP");
        contractErrorVO.setAuditTrailId(auditTrailId);
        contractErrorBean.create(contractErrorVO);
    }


    //**************************************************************
    public void deleteError(int contractNo, java.sql.Date contractEfctvDt, short errorMsgCd) throws Exception
    //**************************************************************
    {
        // Passes this instance's source code so only that source's entry for the code is targeted.
        contractErrorBean.delete(contractNo, contractEfctvDt, userSystemSrcCd, errorMsgCd);
    }

    // OverLoaded Method ********************************************

    public void deleteErrors(int contractNo, java.sql.Date contractEfctvDt) throws Exception
    {
        // Passes only the contract number and effective date to the bean, with no source or error
        // code.
        contractErrorBean.delete(contractNo, contractEfctvDt);
    }



}
