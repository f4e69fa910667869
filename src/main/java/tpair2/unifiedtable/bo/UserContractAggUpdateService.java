/*
 * Saves, deletes and updates a contract aggregate group row and its per-LOB detail rows. Detail
 * work goes to a UserContractAggDetUpdateService built on the same connection, audit trail id and
 * source code. create assigns the next group sequence, then inserts the aggregate row and its
 * details under that sequence. delete expires the details before the aggregate row, and update
 * reconciles the aggregate row between its DMS and FUSION versions before reconciling the details.
 * delete raises ContRowNotFoundException when no active aggregate row exists; update does the same
 * only when the service's source code is FUSION, and otherwise writes nothing.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.util.Iterator;
import java.util.ListIterator;

import tpair1.common.exception.ContRowNotFoundException;

import tpair2.cmpcls.grp21.ContractAggrGroupBean;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * This class manages Save/Update of contract_aggregate.
 */
public class UserContractAggUpdateService extends ContractAggUpdateService {

    /**
     * Group sequence assigned by the latest create and passed to the detail service.
     */
    private short aggregateGrpSqn;
    /**
     * Used only to read the highest group sequence already stored for a contract, effective date
     * and aggregate type.
     */
    private ContractAggrGroupBean contractAggrGroupBean;
    /**
     * Active aggregate row read by delete or update; update may replace it with a row from a later
     * source-specific lookup.
     */
    private ContractAggrVO tableContractAggrVO;
    private UserContractAggDetUpdateService userContractAggDetUS;

    public UserContractAggUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd)
            throws Exception {
        super(parmConnection, aAuditTrailId, aSystemSrcCd);
        // Shares the connection, audit trail id and source code, so detail rows are written with
        // the same settings as the aggregate.
        this.userContractAggDetUS =
                new UserContractAggDetUpdateService(
                        parmConnection, aAuditTrailId, aSystemSrcCd);
        this.contractAggrGroupBean = new ContractAggrGroupBean(parmConnection);
    }

    /*
     * create the contract aggregate and its details
     */
    public void create(
            ContractAggrVO contractAggrVO,
            Iterator contAggrDetIte)
            throws Exception {

        // The first group for a contract, date and type gets 0; if findMaxGrpSqn returns a row,
        // the new group is one past the maximum. Example: stored groups 0 to 2 give a maximum of
        // 2, so the new group is 3.
        aggregateGrpSqn = 0;
        // Retrieve the max group sequence number.
        contractAggrGroupBean.findMaxGrpSqn(
                contractAggrVO.getContractAggrPK().getContractNo(),
                contractAggrVO.getContractAggrPK().getContractEfctvDt(),
                contractAggrVO.getContractAggrPK().getAggregateTypeCd());
        if (contractAggrGroupBean.next()) {
            aggregateGrpSqn =
                    contractAggrGroupBean.getMaxAggrGrpSqn();
            aggregateGrpSqn++;
        }
        // Add the aggregate group sequence number to the Contract Aggregate VO.
        contractAggrVO.getContractAggrPK().setAggregateGrpSqn(aggregateGrpSqn);
        // The aggregate row is inserted before its details, and both carry the same group
        // sequence.
        contractAggrVO.setActiveSystemIn("Y");

        // create the contract aggregate.
        super.createRow(contractAggrVO);

        // create the contract aggregate details
        userContractAggDetUS.create(contAggrDetIte, aggregateGrpSqn);

    }

    /*
     * delete the contract aggregate and its details
     */
    public void delete(ContractAggrVO contractAggrVO) throws Exception {
        // Get the active row from db.
        contractAggrBean.findActiveRowByGrpSqn(
                contractAggrVO.getContractAggrPK().getContractNo(),
                contractAggrVO.getContractAggrPK().getContractEfctvDt(),
                contractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
        // Details are expired and given deletion rows before the aggregate row, looked up with the
        // caller's key.
        if (contractAggrBean.next()) {
            tableContractAggrVO = contractAggrBean.getContractAggrVO();
            userContractAggDetUS.delete(
                    contractAggrVO.getContractAggrPK().getContractNo(),
                    contractAggrVO.getContractAggrPK().getContractEfctvDt(),
                    contractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                    contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
            // The aggregate row is expired with COR, then a deletion row is inserted for it.
            expireRow(tableContractAggrVO, "COR");
            createDelRow(contractAggrBean.getContractAggrVO());
        }
        else
            throw new ContRowNotFoundException(
                    contractAggrVO.getContractAggrPK().getContractNo(),
                    contractAggrVO.getContractAggrPK().getContractEfctvDt(),
                    contractAggrVO.getContractAggrPK().getAggregateTypeCd());
    }


    public void update(ContractAggrVO userContractAggrVO,
            ListIterator contAggrDetListIte)
            throws Exception {

        // The active row is found by the full key, including the group sequence the caller
        // supplies.
        contractAggrBean.findActiveRowByGrpSqn(
                userContractAggrVO.getContractAggrPK().getContractNo(),
                userContractAggrVO.getContractAggrPK().getContractEfctvDt(),
                userContractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                userContractAggrVO.getContractAggrPK().getAggregateGrpSqn());

        // When the service's source code is not FUSION, the method writes nothing and also skips
        // the details.
        if (this.userSystemSrcCd.equalsIgnoreCase("FUSION")) {
            if (contractAggrBean.next()) { // If there is an active row in the db.
                tableContractAggrVO = contractAggrBean.getContractAggrVO();  // get the db
                // DMS owns the active row: equal values mean no writes. Otherwise the DMS row is
                // deactivated, any existing FUSION row is expired, and the caller's row is
                // inserted as the active FUSION row.
                if (tableContractAggrVO.getContractAggrPK().getContSystemSrcCd().
                        trim().equalsIgnoreCase("DMS")) {
                    if (compareContractAggr(userContractAggrVO,
                            tableContractAggrVO)) ; // No need to do anything.
                    else {
                        this.tableContractAggrVO.setActiveSystemIn("N");
                        this.contractAggrBean.update(tableContractAggrVO); // deactivate DMS row
                        this.contractAggrBean.findRowBySystemSrc(
                                userContractAggrVO.getContractAggrPK().getContractNo(),
                                userContractAggrVO.getContractAggrPK().getContractEfctvDt(),
                                "FUSION",
                                userContractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                                userContractAggrVO.getContractAggrPK().getAggregateGrpSqn());
                        if (this.contractAggrBean.next()) { // get the FUSION row
                            tableContractAggrVO = this.contractAggrBean.getContractAggrVO();
                            this.expireRow(tableContractAggrVO, "COR"); // expire the FUSION row
                        } // done with expiring the FUSION row
                        userContractAggrVO.setActiveSystemIn("Y");
                        createRow(userContractAggrVO); // create the FUSION row
                    }
                }
                else if (tableContractAggrVO.getContractAggrPK().getContSystemSrcCd().
                        trim().equalsIgnoreCase("FUSION")) { // If FUSION row exists.
                    // FUSION owns the active row: unchanged values mean no writes, otherwise it is
                    // expired and the stored DMS row, if any, decides what becomes active. An
                    // active row owned by any other source is left as is.
                    if (compareContractAggr(userContractAggrVO,
                            tableContractAggrVO)) ; // do nothing.
                    else {
                        this.expireRow(tableContractAggrVO, "COR"); // expire FUSION row
                        this.contractAggrBean.findRowBySystemSrc(
                                userContractAggrVO.getContractAggrPK().getContractNo(),
                                userContractAggrVO.getContractAggrPK().getContractEfctvDt(),
                                "DMS",
                                userContractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                                userContractAggrVO.getContractAggrPK().getAggregateGrpSqn());
                        if (this.contractAggrBean.next()) { // Get the DMS Row
                            tableContractAggrVO = this.contractAggrBean.getContractAggrVO();
                            // User values equal to DMS revert the group to DMS. Example: DMS holds
                            // X, FUSION holds Y, and the user sends X. Y is expired, an inactive X
                            // row is inserted, and the DMS row becomes active again.
                            if (compareContractAggr(userContractAggrVO, tableContractAggrVO)) { // USER changes same as DMS
                                userContractAggrVO.setActiveSystemIn("N");
                                createRow(userContractAggrVO); // create an inactive row.
                                tableContractAggrVO.setActiveSystemIn("Y");
                                contractAggrBean.update(tableContractAggrVO); // active DMS row
                            } else { // USER changes not same as DMS
                                // Values differ from DMS, so the user's row is inserted as the
                                // active FUSION row and DMS stays inactive.
                                userContractAggrVO.setActiveSystemIn("Y");
                                createRow(userContractAggrVO); // create an active FUSION row.
                            }
                        } else { // no DMS Row for the FUSION row
                            // No DMS row exists for the group, so the new FUSION row is inserted
                            // as active.
                            userContractAggrVO.setActiveSystemIn("Y");
                            createRow(userContractAggrVO); // create an active FUSION row.
                        }
                    }
                }
            } else
                throw new ContRowNotFoundException(
                        userContractAggrVO.getContractAggrPK().getContractNo(),
                        userContractAggrVO.getContractAggrPK().getContractEfctvDt(),
                        userContractAggrVO.getContractAggrPK().getAggregateTypeCd());

            // Runs after the aggregate step even when the aggregate values were unchanged, so
            // detail edits are saved on their own.
            this.userContractAggDetUS.update(userContractAggrVO, contAggrDetListIte);
        }
    }


}
