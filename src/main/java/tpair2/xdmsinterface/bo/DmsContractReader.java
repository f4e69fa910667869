/*
 * Looks up one source contract by number and maps it into a ContractVO marked with system source
 * "DMS". readDmsContract finds the row, fetches the contract's single reinsurer id, and then maps;
 * callers read the result through getContractVO. The same ContractVO instance is filled on every
 * successful read. A caller keeping it will therefore see later reads overwrite it, and a failed
 * read leaves the previous mapping in place.
 */
package tpair2.xdmsinterface.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.ListIterator;

import tpair1.common.DateRoutine;

import tpair2.cmpcls.grp22.DmsContractBean;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp22.DmsContractVO;
import tpair2.entityvo.grp22.DmsReprtcVO;
import tpair2.unifiedtable.bo.QuadNoCalculator;

public class DmsContractReader {

    private DmsReportCReader             dmsReportCReader;
    private QuadNoCalculator             quadNoCalculator;
    private DmsContractVO                dmsContractVO;
    /**
     * One instance is reused across all reads; map overwrites its fields rather than creating a
     * new object.
     */
    private ContractVO                   contractVO = new ContractVO();
    private DmsContractBean              dmsContractBean;

    private Date                         dmsCntEffDt;
    private Date                         dmsValCntEffDt;     

    private boolean                      returnValue;
    private int                          accountNo;
    private int                          reinsId;
    private ListIterator                 dmsReinsIdList;

    public DmsContractReader(
            Connection par_connection) throws Exception {

        dmsReportCReader = new DmsReportCReader(par_connection);
        quadNoCalculator = new QuadNoCalculator( par_connection );
        dmsContractBean = new DmsContractBean(par_connection);
        // Starts as an empty iterator, so the field is never null before the first getReins call.
        dmsReinsIdList = new ArrayList().listIterator();

    }

    public ContractVO getContractVO() {
        return contractVO;
    }

    private void map() throws Exception {

        dmsValCntEffDt            = DateRoutine.getLastDateOfMonth(dmsContractVO.getContEfctvDt());
        contractVO.setContractNo(dmsContractVO.getContractNo());
        contractVO.setContractEfctvDt(dmsContractVO.getContEfctvDt());
        contractVO.setContSystemSrcCd("DMS");
        contractVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        // The account number is the contract number with its last two digits dropped by integer
        // division. For example, contract 1234567 gives account 12345.
        accountNo = dmsContractVO.getContractNo()/100;
        contractVO.setAccountNo(accountNo);
        contractVO.setQuadNo(quadNoCalculator.getQuadNo( dmsContractVO.getContractNo()));
        contractVO.setAccountNm(dmsContractVO.getInsuredNm());
        contractVO.setProducerNo(dmsContractVO.getProducerNo());
        contractVO.setCntrctXpirtnDt(dmsContractVO.getContXpirtnDt());
        
        contractVO.setAggAttachPtAm(dmsContractVO.getAggAtchmtAm()); 
        contractVO.setAggStopLimitAm(dmsContractVO.getAggStopLimitAm()); 
        contractVO.setAggregateReachIn("N");
        
        contractVO.setDivisionNo(dmsContractVO.getDivNo());        
        contractVO.setCreditedDivNo(dmsContractVO.getCreditedDivNo());
        contractVO.setBranchCd(dmsContractVO.getBranchNo()); 
        contractVO.setRegionCd(dmsContractVO.getRegionCd()); 

        contractVO.setContractStatusCd("A"); // always will be active
        contractVO.setContractBookedDt(dmsContractVO.getContBookedDt());
        
        // Status codes are compared ignoring case. "B" is booked with book system "DMS"; "C" and
        // "I" keep a blank book system. A null code fails here with a NullPointerException.
        if (dmsContractVO.getContStatusCd().equalsIgnoreCase("B")) {
            contractVO.setBookSystmSrcCd("DMS");
            contractVO.setBookingStatusCd("B");
        } else if (dmsContractVO.getContStatusCd().equalsIgnoreCase("C")) {
            contractVO.setBookSystmSrcCd(" ");
            contractVO.setBookingStatusCd("C");
        } else if (dmsContractVO.getContStatusCd().equalsIgnoreCase("I")) {
            contractVO.setBookSystmSrcCd(" ");
            contractVO.setBookingStatusCd("I");
            
        } else {
            // Any other status is printed and then thrown, so the read, and the process call that
            // made it, fails for that contract.
            System.out.println("DMS Contract " + dmsContractVO.getContractNo() + " contract status code " + dmsContractVO.getContStatusCd() + " is invalid");
            throw new Exception("DMS Contract " + dmsContractVO.getContractNo() + " contract status code " + dmsContractVO.getContStatusCd() + " is invalid");
        } 
        
        contractVO.setDummyContractIn("N");
        contractVO.setOrigSystemSrcCd("DMS");
        
        contractVO.setValuationEfctvDt(dmsValCntEffDt);
        contractVO.setInitlRvwCmpltIn("N");
        // reinsId was set by getReins just before map, and it is 0 when the contract has no
        // reinsurer row.
        contractVO.setCaptiveId(reinsId);

    }

    /**
     * Returns whether the contract exists. getReins must run before map, because map copies
     * reinsId into the captive id.
     */
    public boolean readDmsContract(int par_contractNo)
        throws Exception {

        returnValue = dmsContractBean.findByPrimaryKey(par_contractNo);

        if (returnValue) {
            
            dmsContractVO = dmsContractBean.getDmsContractVO();
            
            getReins(par_contractNo);
            map();
            
        }
        
        return returnValue;

    }

    /**
     * Takes at most one reinsurer id. With no rows, the id stays 0; with one row, its id is used;
     * with two or more rows, an exception is thrown after the first id has already been taken.
     */
    private void getReins(int par_contractNo) throws Exception {
        
        reinsId = 0;
        dmsReinsIdList = dmsReportCReader.getReinsIdList(par_contractNo);
        
        if (dmsReinsIdList.hasNext())
            reinsId = ((DmsReprtcVO)dmsReinsIdList.next()).getReinsurerId();
        
        if (dmsReinsIdList.hasNext()) {
            throw new Exception("Multiple Captive Ids found for a single Contract : " + par_contractNo);
        }
        
    }
}
