/*
 * Maintains the detail rows, one per LOB code, under a contract aggregate group; each LOB may have
 * a DMS-sourced and a FUSION-sourced row, and the active flag marks the one in force. create
 * inserts the caller's rows under a group sequence, and delete expires every active row of a group
 * and adds deletion rows. update matches the caller's list against the stored active rows by LOB.
 * It expires stored LOBs that the caller dropped and passes matched and new LOBs to updateDMSRow.
 * updateDMSRow keeps, deactivates, expires or inserts rows depending on which system owns the
 * active row and whether the values differ.
 */
package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.util.Iterator;
import java.util.ListIterator;

import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrVO;

/**
 * This class manages Save/Update of contract aggregate details.
 */
public class UserContractAggDetUpdateService extends ContractAggDetUpdateService {

    /**
     * The caller's row being matched in update and then handed to updateDMSRow.
     */
    private ContractAggrDetVO userContractAggrDetVO;
    /**
     * Row last read by delete or updateDMSRow; updateDMSRow may replace it partway through with a
     * row found by a second lookup.
     */
    private ContractAggrDetVO tableContractAggrDetVO;
    /**
     * Per-LOB lookups use this separate bean, so they do not go through contractAggrDetBean while
     * update is iterating its results.
     */
    private ContractAggrDetBean tableContractAggrDetBean;

    public UserContractAggDetUpdateService(Connection parmConnection, int aAuditTrailId, String aSystemSrcCd)
            throws Exception {

        super(parmConnection, aAuditTrailId, aSystemSrcCd);
        tableContractAggrDetBean =
                new ContractAggrDetBean(parmConnection);
    }

    /**
     * Method to create contract aggregate detail
     * @param contAggrDetIte
     * @param aggregateGrpSqn
     * @throws Exception
     */
    public void create(Iterator contAggrDetIte, short aggregateGrpSqn)
            throws Exception {


        // format the VO ready for creation.
        while (contAggrDetIte.hasNext()) {
            // Every incoming row is placed under the given group sequence, overwriting whatever
            // sequence the caller set, and is marked active before insertion.
            contractAggrDetVO = (ContractAggrDetVO) contAggrDetIte.next();
            contractAggrDetVO.getContractAggrDetPK().setAggregateGrpSqn(aggregateGrpSqn);
            contractAggrDetVO.setActiveSystemIn("Y");
            createRow(contractAggrDetVO);
        }
    }

    /**
     * Method to delete row
     * @param contractNo
     * @param contractEffectvDt
     * @param aggregateTypeCD
     * @param aggregateGrpSqn
     * @throws Exception
     */
    public void delete(
            int contractNo,
            Date contractEffectvDt,
            String aggregateTypeCD,
            short aggregateGrpSqn)
            throws Exception {

        // The result is iterated: every active row matching contract, date, type and group is
        // expired with COR and followed by a deletion row; no matches means no writes.
        contractAggrDetBean.findActiveRow(contractNo,
                contractEffectvDt, aggregateTypeCD, aggregateGrpSqn);
        while (contractAggrDetBean.next()) {
            tableContractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();
            this.expireRow(tableContractAggrDetVO, "COR");
            createDelRow(tableContractAggrDetVO);
        }
    }

    /**
     * Moves the list iterator back to the first element.
     */
    private void setListItePos(ListIterator contAggrDetListIte) {
        while (contAggrDetListIte.hasPrevious())
            contAggrDetListIte.previous();
    }

    /**
     * Method to update contract aggregate detail
     * @param contractAggrVO
     * @param contAggrDetListIte
     * @throws Exception
     */
    public void update(ContractAggrVO contractAggrVO,
            ListIterator contAggrDetListIte)
            throws Exception {
        boolean hasLob = false;
        // Get the active detail rows from db.
        this.contractAggrDetBean.findActiveRowByGrpSqn(
                contractAggrVO.getContractAggrPK().getContractNo(),
                contractAggrVO.getContractAggrPK().getContractEfctvDt(),
                contractAggrVO.getContractAggrPK().getAggregateTypeCd(),
                contractAggrVO.getContractAggrPK().getAggregateGrpSqn());
        // For each active stored row, the caller's list is searched for the same LOB code,
        // ignoring case; only the stored code is trimmed. Example: stored LOBs A and B, caller
        // sends B and C. A gets an expired row plus a deletion row, B goes to updateDMSRow, and C
        // is left over for the final loop.
        while (contractAggrDetBean.next()) {
            // Get the next row from db.
            contractAggrDetVO = this.contractAggrDetBean.getContractAggrDetVO();
            // Reset for each stored row so a match found for an earlier row is not carried over.
            hasLob = false;
            System.out.println("A1");
            while (contAggrDetListIte.hasNext()) {
                userContractAggrDetVO =
                        (ContractAggrDetVO) contAggrDetListIte.next();
                System.out.println("A4");
                if (userContractAggrDetVO.getContractAggrDetPK().getLobCd().
                        equalsIgnoreCase(
                                contractAggrDetVO.
                                        getContractAggrDetPK().
                                        getLobCd().
                                        trim())) {
                    // Removing the match means that, after the outer loop, the list holds only
                    // LOBs with no stored active row.
                    contAggrDetListIte.remove(); // remove the existing row in UserContractAggrDet list.
                    hasLob = true; // set the flag to true
                    System.out.println("A2");
                    break;
                }
            }
            // A matched LOB is reconciled through updateDMSRow; a stored LOB absent from the
            // caller's list is treated as removed and gets an expired row plus a deletion row.
            if (hasLob) {
                updateDMSRow(userContractAggrDetVO);
            }
            else {
                System.out.println("A3");
                expireRow(contractAggrDetVO, "COR");
                createDelRow(contractAggrDetVO);
            }
            // Without rewinding, entries before the iterator's current position would never be
            // compared with later stored rows.
            setListItePos(contAggrDetListIte);
        }
        // Each remaining entry is a LOB not among the stored active rows; updateDMSRow inserts it
        // as active when no active row exists for that LOB.
        while (contAggrDetListIte.hasNext()) {
            // Get the next row from the UserContractAggrDet list.
            userContractAggrDetVO =
                    (ContractAggrDetVO) contAggrDetListIte.next();
            updateDMSRow(userContractAggrDetVO);
        }

    }


    /**
     * Method to manage updating if the row is DMS row.
     * Creates a new row or modifies the existing row based
     * on the UserContractAggrDetVO.
     * 
     */

    private void updateDMSRow(ContractAggrDetVO userContractAggrDetVO)
            throws Exception {
        // gets the active row for the LOB, if exists.
        this.tableContractAggrDetBean.findActiveRowByLob(
                userContractAggrDetVO.getContractAggrDetPK().getContractNo(),
                userContractAggrDetVO.getContractAggrDetPK().
                        getContractEfctvDt(),
                userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(),
                userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
                userContractAggrDetVO.getContractAggrDetPK().getLobCd());
        // Nothing is written unless this service was built with source code FUSION; an active row
        // owned by a source other than DMS or FUSION is also left alone.
        if (this.userSystemSrcCd.equalsIgnoreCase("FUSION")) {
            if (this.tableContractAggrDetBean.next()) {
                tableContractAggrDetVO = tableContractAggrDetBean.getContractAggrDetVO();
                // DMS owns the active row: equal values mean no writes. Otherwise the DMS row is
                // deactivated, any FUSION row for the LOB is expired, and the caller's row is
                // inserted as the active one.
                if (tableContractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd().trim().equalsIgnoreCase("DMS")) {
                    if (compare(userContractAggrDetVO,tableContractAggrDetVO)); // Nothing to be done.
                        else {
			            this.tableContractAggrDetVO.setActiveSystemIn("N");
				        this.tableContractAggrDetBean.update(tableContractAggrDetVO);
                        // Looks up the stored FUSION row for the same key and LOB; if one exists,
                        // it is expired with COR before the new row is inserted.
                        this.tableContractAggrDetBean.findRowBySystemSrcLob(
                                userContractAggrDetVO.getContractAggrDetPK().getContractNo(),
                                userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(),
                                "FUSION",
                                userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(),
                                userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
                                userContractAggrDetVO.getContractAggrDetPK().getLobCd());
                        if (this.tableContractAggrDetBean.next()) {
                            tableContractAggrDetVO = tableContractAggrDetBean.getContractAggrDetVO();
                            expireRow(tableContractAggrDetVO, "COR");
                        }
                        userContractAggrDetVO.setActiveSystemIn("Y");
			            createRow(userContractAggrDetVO);	// create the row
                    }
                } else if (tableContractAggrDetVO.getContractAggrDetPK().getContSystemSrcCd().trim().equalsIgnoreCase("FUSION")) {
                    // FUSION owns the active row: unchanged values mean no writes. Otherwise that
                    // row is expired, and the DMS row for the LOB, if there is one, decides which
                    // row becomes active.
                    if( compare(userContractAggrDetVO,tableContractAggrDetVO) ) // Do nothing, no changes;
                        ;
                    else { // has changes, expire update
                        expireRow(tableContractAggrDetVO, "COR");
                        this.tableContractAggrDetBean.findRowBySystemSrcLob(
                                userContractAggrDetVO.getContractAggrDetPK().getContractNo(),
                                userContractAggrDetVO.getContractAggrDetPK().getContractEfctvDt(),
                                "DMS",
                                userContractAggrDetVO.getContractAggrDetPK().getAggregateTypeCd(),
                                userContractAggrDetVO.getContractAggrDetPK().getAggregateGrpSqn(),
                                userContractAggrDetVO.getContractAggrDetPK().getLobCd());
                        if (this.tableContractAggrDetBean.next()) { // has DMS row
                            tableContractAggrDetVO = tableContractAggrDetBean.getContractAggrDetVO();
                            // User values equal to the DMS row revert the LOB to DMS. Example: DMS
                            // holds X, FUSION holds Y, and the user sends X. Y is expired, an
                            // inactive X row is inserted as history, and the DMS X row is
                            // reactivated.
                            if( compare(userContractAggrDetVO,tableContractAggrDetVO) ) { // user change same as DMS,
                                userContractAggrDetVO.setActiveSystemIn("N");
                                createRow(userContractAggrDetVO);
                                tableContractAggrDetVO.setActiveSystemIn("Y");
                                this.tableContractAggrDetBean.update(tableContractAggrDetVO);
                            } else {
                                // create an active row
                                userContractAggrDetVO.setActiveSystemIn("Y");
        			            // The values differ from DMS, so the user's row becomes active and
        			            // the DMS row stays as read, inactive.
        			            createRow(userContractAggrDetVO);	// create the row
                            }
                        } else {// There is no DMS row for the LOB
                            // No DMS row exists for the LOB, so the new FUSION row is inserted as
                            // active.
                            userContractAggrDetVO.setActiveSystemIn("Y");
        			        createRow(userContractAggrDetVO);	// create the row
                        }
                    }
				}
			} else {
        		// No active row exists for the LOB, so the caller's row is inserted as active.
        		userContractAggrDetVO.setActiveSystemIn("Y");
				createRow(userContractAggrDetVO);	// create the row
            }
        }
    }
}
