/*
 * Checks, before LCF details are saved, that none of the submitted lines of business is already
 * active in a different LCF group of the same contract. check looks up each detail's active row by
 * contract number, effective date and LOB code, compares its group sequence with the one in the
 * user's LCF key, and stops at the first conflict; getErrorCd then reports the reason.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.ListIterator;

import tpair1.common.ErrMsgCd;

import tpair2.cmpcls.grp21.ContractLcfDetBean;
import tpair2.entityvo.grp21.ContractLcfDetPK;
import tpair2.entityvo.grp21.ContractLcfDetVO;
import tpair2.entityvo.grp21.ContractLcfPK;
import tpair2.entityvo.grp21.ContractLcfVO;

public class ContractLcfPreRequisite {

    private ContractLcfDetBean contractLcfDetBean;
    private ContractLcfDetVO contractLcfDetVO;
    private ContractLcfPK contractLcfPK;
    private ContractLcfDetPK contractLcfDetPK;

    private String lobCode;
    private short userGrpSqnNo;
    /**
     * Only a failed check assigns this; it starts at 0 and a later successful check leaves an
     * earlier value in place.
     */
    private short errorCode;

    //-----------------------------------------------------------------------------
    public ContractLcfPreRequisite(Connection par_theConnection)
                                   throws
                                   Exception
    {
        contractLcfDetBean = new ContractLcfDetBean(par_theConnection);
    }

    //-----------------------------------------------------------------------------
    public boolean check(ContractLcfVO userContractLcfVO,
                         ListIterator lcfDetVOList)
                         throws
                         Exception
    {
        /*
            If The group ID that already exists is not the same as the group ID passed in by the user,
            return false with the appropriate message
        */
        contractLcfPK = userContractLcfVO.getContractLcfPK();
        userGrpSqnNo = contractLcfPK.getLcfGroupSqn();

        // The caller's iterator is advanced: a true result leaves it at its end, a false one just
        // past the conflicting entry.
        while (lcfDetVOList.hasNext()){
            contractLcfDetVO = (ContractLcfDetVO) lcfDetVOList.next();
            contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();
            lobCode = contractLcfDetPK.getLobCd();
            if(contractLcfDetBean.findActiveRow(contractLcfDetPK.getContractNo(), contractLcfDetPK.getContractEfctvDt(), lobCode)){
                contractLcfDetVO = contractLcfDetBean.getContractLcfDetVO();
                contractLcfDetPK = contractLcfDetVO.getContractLcfDetPK();

                // A LOB with no active row, or one already in the user's group, passes.
                if(!(userGrpSqnNo == contractLcfDetPK.getLcfGroupSqn())) {
                    errorCode = ErrMsgCd.INSURED_INDICATOR_ALREADY_EXISTS;
                    return false;
                }
            }
        }

        return true;
    }

    //-----------------------------------------------------------------------------
    public short  getErrorCd()
    {
        return errorCode;
    }

}
