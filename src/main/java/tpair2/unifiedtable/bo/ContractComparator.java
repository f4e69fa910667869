/*
 * Decides whether a user contract record differs from the stored one by checking fields in a fixed
 * order and returning true at the first difference; false means all eleven checked fields match.
 */
package tpair2.unifiedtable.bo;

import java.sql.SQLException;

import tpair2.entityvo.grp21.ContractVO;

public class ContractComparator
{
    public boolean compare(ContractVO userContractVO, ContractVO tableContractVO) throws
    SQLException
    {
//*********************************************************************************************
        if(!(String.valueOf(userContractVO.getCntrctXpirtnDt())).equalsIgnoreCase
           (String.valueOf(tableContractVO.getCntrctXpirtnDt())))
        {
            return(true);
        }

        // Text fields are trimmed and compared ignoring case, so "abc " and "ABC" match.
        if(!(userContractVO.getAccountNm().trim()).equalsIgnoreCase(tableContractVO.getAccountNm().trim()))
        {
            return(true);
        }

        if(!(userContractVO.getDivisionNo() == tableContractVO.getDivisionNo()))
        {
            return(true);
        }

        if(!(userContractVO.getBranchCd() == tableContractVO.getBranchCd()))
        {
            return(true);
        }

        if(!(userContractVO.getRegionCd() == tableContractVO.getRegionCd()))
        {
            return(true);
        }

        if(!(String.valueOf(userContractVO.getContractBookedDt())).equalsIgnoreCase
           (String.valueOf(tableContractVO.getContractBookedDt())))
        {
            return(true);
        }

        if(!(userContractVO.getBookingStatusCd().trim()).equalsIgnoreCase(tableContractVO.getBookingStatusCd().trim()))
        {
            return(true);
        }

        if(!(userContractVO.getAggregateReachIn().trim()).equalsIgnoreCase(tableContractVO.getAggregateReachIn().trim()))
        {
            return(true);
        }

        if(!(userContractVO.getProducerNo() == tableContractVO.getProducerNo()))
        {
            return(true);
        }

        // Unlike the other text fields, this indicator is compared case-sensitively after
        // trimming, so "y" and "Y" differ.
        if(!(userContractVO.getInitlRvwCmpltIn().trim()).equals(tableContractVO.getInitlRvwCmpltIn().trim()))
        {
            return(true);
        }

        if(!(userContractVO.getCaptiveId() == tableContractVO.getCaptiveId()))
        {
            return(true);
        }
        return(false);
    }
}
