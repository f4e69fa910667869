/*
 * Reports whether a user LCF record changes the stored one: true when the LCF amount or the tax
 * factor rate differs under ==, false otherwise.
 */
package tpair2.unifiedtable.bo;

import tpair2.entityvo.grp21.ContractLcfVO;

public class ContractLcfComparator
{
    public boolean compare(ContractLcfVO userContractLcfVO, ContractLcfVO tableContractLcfVO)
    {
        if(!(userContractLcfVO.getLcfAm() == tableContractLcfVO.getLcfAm())) {
            return true;
        }

        if(!(userContractLcfVO.getTaxFactorRt() == tableContractLcfVO.getTaxFactorRt())) {
            return true;
        }

        return false;
    }
}
