package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp12.ExcludePolicyBean;
import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.exception.DuplicateRowException;
import tpair1.common.exception.PolicyNotFoundException;
import tpair1.common.exception.UpdateBySysScrCdException;

import tpair2.cmpcls.grp21.PolicyBean;
import tpair2.entityvo.grp21.ExcludePolicyVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This class is responsible for creating new row, deactivating (expiring)
 * existing row, activating(make set "N" to "Y") deactivated row, and deleting
 * row for all columns of the POLICY table. It uses PolicyBean to perform
 * CRUD operation on the POLICY table. It uses programmer defined exceptions,
 * DuplicateRowException, PolicyNotFoundException, and UpdateBySysScrCdException
 * to indicate invalid operation
 */

public class PolicyUpdateService {
    /**
     * The connection is shared with the comparator and both beans, so all reads and writes of one
     * instance run on the same connection and transaction.
     */
    private Connection theConnection;
    /** The audittrailid that is currently being written new rows */
    private int auditTrailId;
    /** boolean to indicate successfull update */
    private boolean changeSuccess;
    /**
     * Last result of policyComparator.compare; updateRule2 relies on the value left here by
     * updateRule1 within the same update call.
     */
    private boolean policyEqual;
    /** The bean class that perform CRUD operation on the POLICY table */
    protected PolicyBean policyBean;
    /**
     * The compare class that contains logic for comparing two Policy VO
     * polices
     */
    protected PolicyComparator policyComparator;
    /** The policy record currently read from the POLICY table */
    protected PolicyVO tablePolicyVO;
    /** The system source code of the incoming records */
    private String userSystemSrcCd;
    /**
     * When true, createRow leaves the row effective timestamp and row expiry date null, and
     * expireRow uses previousRowExpirationDt instead of today. Only updateRule3 sets it to true;
     * create, update and delete reset it at the start of each call.
     */
    private boolean previousDMSRowFlag;
    /**
     * Taken from the active row's entry timestamp before tablePolicyVO is replaced by the
     * same-source row, so it holds the date of the row being superseded.
     */
    private Date previousRowExpirationDt;
    /**
     * Set by the private deactivate only when an incoming AIWCS record matches an existing DMS
     * row; in that case update inserts no new row.
     */
    private boolean isDmsPolicyMatch;
    private boolean isDmsPolicyActive;
    private ExcludePolicyBean excludePolicyBean;

    /**
     * This constructor instantiates the class variables: policyComparator,
     * policyBean and excludePolicyBean
     *
     * @param parmConnection
     * @param aAuditTrailId
     * @param aSystemSrcCd
     * @exception Exception
     */
    public PolicyUpdateService(Connection parmConnection,
                               int aAuditTrailId,
                               String aSystemSrcCd) throws Exception {
        theConnection = parmConnection;
        policyComparator = new PolicyComparator(parmConnection);
        auditTrailId = aAuditTrailId;
        policyBean = new PolicyBean();
        policyBean.setConnection(theConnection);
        userSystemSrcCd = aSystemSrcCd;
        changeSuccess = false;
        previousDMSRowFlag = false;

        excludePolicyBean = new ExcludePolicyBean();
        excludePolicyBean.setTheConnection(theConnection);
    }

    /**
     * Create row by inserting the passing PolicyVO instance values into the
     * POLICY table. However before the new policy
     * will be create, the following rules must be adhere to:<br>
     * - if a policy record with the same policyNo and policyEfctvDt exists
     *   and it is of the same SystemSrcCd as the new record then throw exception
     *   DuplicateRowException <br>
     * - if a policy record with the same policyNo and policyEfctvDt exists
     *   and it is NOT FUSION or AIWCS and the new record is NOT of SystemSrcCd
     *   DMS, AIWCS or FUSION then throw exception UpdateBySysScrCdException<br>
     * - if the existing policy record is from FUSION or AIWCS and the contents
     *   of the data portion of the new policy record is equivalent to the
     *   existing policy record then the new record will be created with
     *   ActiveFlag set to "Y" and the existing policy record will be
     *   deactivated, otherwise the new record will be created with
     *   ActiveFlag set to "N"<br>
     * - if no such policy record exists, then create the new policy record
     *   with ActiveFlag "Y" <br>
     *
     * @param userPolicyVO PolicyVO
     * @exception SQLException
     */
    public void create(PolicyVO userPolicyVO)
            throws SQLException, Exception {
        previousDMSRowFlag = false;
        // Only an active row with the same policy number and effective date counts; inactive rows
        // never trigger the duplicate or source checks.
        if (policyBean.findActiveRow(userPolicyVO.getPolicyNo(),
                                     userPolicyVO.getPolicyEfctvDt())) {
            tablePolicyVO = policyBean.getPolicyVO(); //initial AMS record from TPolicy
            // Comparison trims both sides and ignores case, so "dms " and "DMS" count as the same
            // source.
            if (userSystemSrcCd.trim().equalsIgnoreCase(tablePolicyVO.getPolSystemSrcCd().trim())) {
                throw new DuplicateRowException(userPolicyVO.getPolicyNo(),
                                                userPolicyVO.getPolicyEfctvDt(), userSystemSrcCd);
            }
            // Unlike the other tests, the FUSION test does not trim the stored code, so a padded
            // "FUSION " value falls into this branch.
            if (!tablePolicyVO.getPolSystemSrcCd().equalsIgnoreCase("FUSION")
                && !tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS")) {
                // A record whose source is not DMS, AIWCS or FUSION may not add a row beside a row
                // from another source. A DMS, AIWCS or FUSION record adds its row without
                // comparing data, and the flag it carries is used unchanged.
                if (!userSystemSrcCd.trim().equalsIgnoreCase("DMS")
                    && !userSystemSrcCd.trim().equalsIgnoreCase("AIWCS")
                    && !userSystemSrcCd.equalsIgnoreCase("FUSION")) {
                    throw new UpdateBySysScrCdException("TPOLICY", userSystemSrcCd);
                } //end if UpdateBySysScrCdException
            }
            else {
                // The existing row is replaced only when the data matches. Otherwise the new row
                // is stored inactive, and the FUSION or AIWCS row stays active.
                policyEqual = policyComparator.compare(userPolicyVO,
                                                       tablePolicyVO);
                if (policyEqual) {
                    deactivateRow(tablePolicyVO); //Deactivate initial AMS record from TPolicy
                    userPolicyVO.setActiveSystemIn("Y");
                }
                else {
                    userPolicyVO.setActiveSystemIn("N");
                } //end if policy equal
            } //end if: table system source code
            createRow(userPolicyVO);
        }
        else {
            userPolicyVO.setActiveSystemIn("Y");
            createRow(userPolicyVO);
        } //end if policy not found
    } //end of create

    /**
     * Delete a policy row by expiring it with ActiveFlag "N" and
     * creating a deletion row with matching policyNo and policyEfctvDt
     * under the current system source code.
     *
     * @param tablePolicyVO PolicyVO
     * @exception SQLException
     */
    public void delete(PolicyVO tablePolicyVO)
            throws SQLException, Exception {
        // deactivate the table record
        tablePolicyVO.setActiveSystemIn("N");
        previousDMSRowFlag = false;
        // expireRow copies the entry timestamp into the row effective timestamp and sets the row
        // expiry from previousDMSRowFlag, which is reset here so the row expires today.
        expireRow(tablePolicyVO, "COR"); //Deactive AMS data Row
        // The same object is inserted again after its update, now carrying the current source
        // code, the current audit trail id and reason "DEL".
        createDelRow(tablePolicyVO); //Create new delete Row
    } //end of delete

    /**
     * Private method to insert the new Policy Row into database
     *
     * @param userPolicyVO
     * @exception SQLException
     */
    private void createRow(PolicyVO userPolicyVO)
            throws SQLException, Exception {
        // Every new row gets the default valuation and transaction expiry and is stamped with this
        // service's source code and audit trail id, whatever the caller set.
        userPolicyVO.setValuationXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolicyVO.setPolSystemSrcCd(userSystemSrcCd);
        userPolicyVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
        userPolicyVO.setAuditTrailId(auditTrailId);
        // Row dates follow the active flag: active rows run until the default expiry, and inactive
        // rows expire today.
        if (!previousDMSRowFlag) {
            userPolicyVO.setRowEfctvTs(DateRoutine.getCurrentTimeStamp());
            if (userPolicyVO.getActiveSystemIn().trim().equalsIgnoreCase("Y")) {
                userPolicyVO.setRowXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
            }
            else {
                userPolicyVO.setRowXpiryDt(DateRoutine.getCurrentDate());
            }
        }
        else {
            // A row superseding an earlier same-source row while another source stays active is
            // stored with no row dates.
            userPolicyVO.setRowEfctvTs(null);
            userPolicyVO.setRowXpiryDt(null);
        }
        policyBean.create(userPolicyVO);

    }

    /**
     * Update the policy identified by the passing PolicyVO's policyNo and
     * policyEfctvDt. Nothing is done if no active row exists.<br>
     * - if the data is unchanged and the source is FUSION, nothing is done<br>
     * - if the existing active row has the same SystemSrcCd, the row is
     *   expired and a new row is created when the data differs<br>
     * - otherwise the existing row may be deactivated and a new row is
     *   created or the matching row of the same source is updated<br>
     *
     * @param userPolicyVO PolicyVO
     * @exception Exception
     * @return boolean true if a change was made
     */

    public boolean update(PolicyVO userPolicyVO) throws Exception {
        // Per-call state is reset here because the same service instance handles many records in
        // turn.
        changeSuccess = false;
        boolean deactivateFlag = false;
        previousDMSRowFlag = false;
        if (policyBean.findActiveRow(userPolicyVO.getPolicyNo(),
                                     userPolicyVO.getPolicyEfctvDt())) {
            tablePolicyVO = policyBean.getPolicyVO();
            // Rules 1 - If the new data is same like the previous record and the source is FUSION
            // then Nothing is happen.
            if (!updateRule1(userPolicyVO)) {
                // Returns false with nothing written: FUSION resent identical data.
                return changeSuccess;
            }
            // RULE 2 the source system is same then expire the row and create a new one if the data differs
            if (userSystemSrcCd.trim().equalsIgnoreCase(tablePolicyVO.getPolSystemSrcCd().trim())) {
                changeSuccess = updateRule2(userPolicyVO);
            }
            else { // if not same system src cd
                // deactivate may inactivate the current active row and sets isDmsPolicyMatch,
                // which the branch below reads.
                deactivateFlag = deactivate(tablePolicyVO, userPolicyVO); //deactivate old data AMS Table
                //Old policy source code is AIWCS: if a DMS row exists and matches the user data,
                //insert an inactive user row and reactivate the DMS row, otherwise insert an active user row
                if (tablePolicyVO.getPolSystemSrcCd() != null &&
                    tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS")) {
                    // After an AIWCS row, a DMS row with identical data takes priority: it is
                    // reactivated and the incoming row is stored inactive.
                    policyBean.
                            findRowBySystemSrc(userPolicyVO.getPolicyNo(),
                                               userPolicyVO.getPolicyEfctvDt(),
                                               "DMS");
                    // Only the first row returned for DMS is examined.
                    if (policyBean.next()) {
                        tablePolicyVO = policyBean.getPolicyVO();
                        policyEqual = policyComparator.compare(userPolicyVO,
                                tablePolicyVO);
                        if (policyEqual) {
                            previousDMSRowFlag = false;
                            userPolicyVO.setActiveSystemIn("N");
                            createRow(userPolicyVO);
                            tablePolicyVO.setActiveSystemIn("Y");
                            tablePolicyVO.setRowEfctvTs(DateRoutine.
                                                        getCurrentTimeStamp());
                            tablePolicyVO.setRowXpiryDt(TpairConstants.
                                    DEFAULT_EXP_DATE);
                            // Updates the DMS row in place; no new DMS row is inserted.
                            policyBean.update(tablePolicyVO);
                        }
                        else {
                            previousDMSRowFlag = false;
                            userPolicyVO.setActiveSystemIn("Y");
                            createRow(userPolicyVO);
                        } //endif
                    }
                    else {
                        previousDMSRowFlag = false;
                        userPolicyVO.setActiveSystemIn("Y");
                        createRow(userPolicyVO);
                    } //endif
                } else { //if old policy source code is not AIWCS
                    policyBean.
                            findRowBySystemSrc(userPolicyVO.getPolicyNo(),
                                               userPolicyVO.getPolicyEfctvDt(),
                                               userSystemSrcCd);
                    if (policyBean.next()) {
                        // This must run before tablePolicyVO is replaced, because it reads the
                        // entry timestamp of the active row just deactivated.
                        previousRowExpirationDt = DateRoutine.
                                getDateFromTimeStamp(tablePolicyVO.getTxnEntryTs());
                        tablePolicyVO = policyBean.getPolicyVO(); //retrieve newest row from AMS TPolicy tables
                        updateRule3(userPolicyVO, deactivateFlag);
                    } else if (!isDmsPolicyMatch) {
                        // The new row is active only if the other source's row was inactivated.
                        if (deactivateFlag) {
                            userPolicyVO.setActiveSystemIn("Y");
                        }
                        else {
                            userPolicyVO.setActiveSystemIn("N");
                        }
                        createRow(userPolicyVO);
                    }
                } //endif
                // Any update from a different source counts as a change, even if no row was
                // written.
                changeSuccess = true;
            } //end if
        } //end if
        return changeSuccess;
    } //end update

    /**
     * Deactivate a policy rows by set the row's ActiveFlag to "N".
     *
     * @param systemSrcCd userSystemSrcCd
     * @param policyNo
     * @param polEffDate
     * @exception PolicyNotFoundException
     * @return boolean
     */
    public boolean deactivate(int policyNo, Date polEffDate,
                              String systemSrcCd) throws Exception {
        // Only the first matching row is inactivated. Throws PolicyNotFoundException when none
        // exists.
        policyBean.findRowBySystemSrc(policyNo, polEffDate, systemSrcCd);
        if (policyBean.next()) {
            tablePolicyVO = policyBean.getPolicyVO();
            deactivateRow(tablePolicyVO);
            return true;
        }
        else {
            throw new PolicyNotFoundException(policyNo, polEffDate, systemSrcCd);
        } //end if policy found
    } //end of deactive

    /**
     * Deactivate a policy rows by set the row's ActiveFlag to "N".
     *
     * @param tablePolicyVO PolicyVO
     * @param userPolicyVO PolicyVO
     * @exception Exception
     * @return boolean
     */
    private boolean deactivate(PolicyVO tablePolicyVO, PolicyVO userPolicyVO) throws Exception {
        // Decides whether the current active row from another source gives way. FUSION always
        // takes over. DMS takes over a FUSION or AIWCS row, and AIWCS takes over a FUSION row,
        // only when the data matches in DMS compare mode. AIWCS takes over a DMS row only when the
        // data differs.
        boolean deActivateFlag = false;
        isDmsPolicyMatch = false;
        isDmsPolicyActive = false;
        // Unlike the other tests, this FUSION test does not trim, so a padded "FUSION " source
        // does not take over here.
        if (userSystemSrcCd.equalsIgnoreCase("FUSION")) {
            deActivateFlag = true;
        }
        //check DMS row with FUSION in TPolicy table
        if (userSystemSrcCd.trim().equalsIgnoreCase("DMS")) {
            if (tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
                "FUSION")) {
                // DMS mode must be switched back off afterwards, because the comparator is shared
                // with every other compare in this class.
                policyComparator.setDmsFlag(true); //compare in DMS mode
                if (policyComparator.compare(userPolicyVO, tablePolicyVO)) {
                    deActivateFlag = true;
                } //end if
                policyComparator.setDmsFlag(false); //back to normal compare mode
            }
            //check DMS row with AIWCS in TPolicy table
            if (tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
                "AIWCS")) {
                policyComparator.setDmsFlag(true); //compare in DMS mode
                if (policyComparator.compare(userPolicyVO, tablePolicyVO)) {
                    deActivateFlag = true;
                } //end if
                policyComparator.setDmsFlag(false); //back to normal compare mode
            } //end if DMS & AIWCS
        } //end if incoming source is DMS
        //check AIWCS row with FUSION in TPolicy table
        if (userSystemSrcCd.trim().equalsIgnoreCase("AIWCS")) {
            if (tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
                "FUSION")) {
                policyComparator.setDmsFlag(true); //compare in DMS mode
                if (policyComparator.compare(userPolicyVO, tablePolicyVO)) {
                    deActivateFlag = true;
                } //end if
                policyComparator.setDmsFlag(false); //back to normal compare mode
            } //endif AIWCS & FUSION
            //check AIWCS row with DMS in TPolicy table
            if (tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase(
                "DMS")) {
                policyComparator.setDmsFlag(true); //compare in DMS mode
                if (policyComparator.compare(userPolicyVO, tablePolicyVO)) {
                    isDmsPolicyMatch = true;
                } else {
                    deActivateFlag = true;
                    isDmsPolicyMatch = false;
                }
                // This flag is set but nothing shown here reads it.
                isDmsPolicyActive = true;
                policyComparator.setDmsFlag(false); //back to normal compare mode
            } //end if AIWCS & DMS
        } //end if incoming source is AIWCS
        if (deActivateFlag) {
            deactivateRow(tablePolicyVO);
        }
        return deActivateFlag;
    }

    /**
     * Activate a deactivated row by set the row's ActiveFlag to "Y".
     * If such row is not found then it throws PolicyNotFoundException exception
     *
     * @param systemSrcCd userSystemSrcCd
     * @param policyNo
     * @param polEffDate
     * @exception PolicyNotFoundException
     */
    public void activate(int policyNo, Date polEffDate,
                         String systemSrcCd) throws Exception {
        // Only the first matching row is reactivated, and it is stamped with the current audit
        // trail id. Row dates are left unchanged.
        policyBean.findRowBySystemSrc(policyNo, polEffDate, systemSrcCd);
        if (policyBean.next()) {
            tablePolicyVO = policyBean.getPolicyVO();
            tablePolicyVO.setActiveSystemIn("Y");
            tablePolicyVO.setAuditTrailId(auditTrailId);
            policyBean.update(tablePolicyVO);
        }
        else {
            throw new PolicyNotFoundException(policyNo, polEffDate, systemSrcCd);
        } //end if found
    } //end of activate

    /**
     * Insert a deletion row for the passing PolicyVO instance into the
     * POLICY table, stamped with the current system source code, the
     * audit trail id and the "DEL" expiration reason.
     *
     * @param userPolicyVO PolicyVO
     * @exception Exception
     */
    protected void createDelRow(PolicyVO userPolicyVO) throws Exception {
        userPolicyVO.setPolSystemSrcCd(userSystemSrcCd);
        userPolicyVO.setAuditTrailId(auditTrailId);
        userPolicyVO.setExpirationRsnCd("DEL");
        // The deletion row expires today, but any row dates the object already holds are kept.
        userPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        policyBean.create(userPolicyVO);
    } //end of createDelRow

    /**
     * Update the active flag field to No and set the row expiration date to
     * the current date
     *
     * @param tablePolicyVO PolicyVO
     * @exception Exception
     */
    private void deactivateRow(PolicyVO tablePolicyVO) throws Exception {
        tablePolicyVO.setActiveSystemIn("N"); //Deactive AMS data Row
        // Only the row expiry is set; the transaction expiry and the expiration reason stay as
        // they are.
        tablePolicyVO.setRowXpiryDt(DateRoutine.getCurrentDate());
        policyBean.update(tablePolicyVO);
    } //end private deactive

    /**
     * Update TXN_XPIRY_DT filed of the specififed PolicyVO instance
     * with the current date
     * and perform updating of this instance to the POLICY table.
     *
     * @param aPolicyVO PolicyVO
     * @exception Exception
     */
    private void expireRow(PolicyVO aPolicyVO, String aExpRsnCd)
            throws SQLException, Exception {
        aPolicyVO.setExpirationRsnCd(aExpRsnCd);
        aPolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());

        aPolicyVO.setActiveSystemIn("N");
        // The row becomes effective from its original entry timestamp.
        aPolicyVO.setRowEfctvTs(aPolicyVO.getTxnEntryTs());
        if (previousDMSRowFlag) {
            aPolicyVO.setRowXpiryDt(previousRowExpirationDt);
        }
        else {
            aPolicyVO.setRowXpiryDt(DateRoutine.getCurrentDate());
        }
        policyBean.update(aPolicyVO);
    } //end private expireRow

    // rule 1 If the current policy is exist in TPolicy table for new user policy with the same data
    // and the source is FUSION then Nothing is happen.
    private boolean updateRule1(PolicyVO userPolicyVO) throws Exception {
        policyEqual = policyComparator.compare(userPolicyVO, tablePolicyVO);
        // Only FUSION is skipped on identical data. Other sources continue, and for the same
        // source updateRule2 then writes nothing.
        if (policyEqual && userSystemSrcCd.equalsIgnoreCase("FUSION")) {
            return false;
        }
        return true;
    }

    // RULE 2 the source system is same: if the data differs, expire the row and create a new one
    private boolean updateRule2(PolicyVO userPolicyVO) throws Exception {
        // Uses the result that updateRule1 stored for the same pair of records.
        if (!policyEqual) {
            // The old row's valuation ends where the new record's valuation begins.
            tablePolicyVO.setValuationXpiryDt(userPolicyVO.
                                              getValuationEfctvDt());
            expireRow(tablePolicyVO, "COR"); //Deactive Previous Row in Tpolicy table
            if (userSystemSrcCd.trim().equalsIgnoreCase("FUSION") ||
                userSystemSrcCd.trim().equalsIgnoreCase("AIWCS")) {
                //check if DMS row is present in the TPolicy table
                policyBean.
                        findRowBySystemSrc(userPolicyVO.getPolicyNo(),
                                           userPolicyVO.getPolicyEfctvDt(),
                                           "DMS");
                //if DMS row is present
                if (policyBean.next()) {
                    // From here tablePolicyVO refers to the DMS row, not the row expired above.
                    tablePolicyVO = policyBean.getPolicyVO();
                    policyEqual = policyComparator.compare(userPolicyVO,
                            tablePolicyVO);
                    if (policyEqual) {
                        previousDMSRowFlag = false;
                        userPolicyVO.setActiveSystemIn("N");
                        createRow(userPolicyVO);
                        tablePolicyVO.setActiveSystemIn("Y");
                        tablePolicyVO.setRowEfctvTs(DateRoutine.
                                                    getCurrentTimeStamp());
                        tablePolicyVO.setRowXpiryDt(TpairConstants.
                                                    DEFAULT_EXP_DATE);
                        policyBean.update(tablePolicyVO);
                    }
                    else {
                        previousDMSRowFlag = false;
                        userPolicyVO.setActiveSystemIn("Y");
                        createRow(userPolicyVO);
                    } //endif
                }
                //if DMS row is not present in the TPolicy table
                else {
                    previousDMSRowFlag = false;
                    userPolicyVO.setActiveSystemIn("Y");
                    createRow(userPolicyVO);
                } //end if
            }
            else {
                previousDMSRowFlag = false;
                userPolicyVO.setActiveSystemIn("Y");
                createRow(userPolicyVO);
            } //endif
            // True means a row was expired and another inserted; false means identical data and no
            // write.
            return true;
        } //end if
        return false;
    }

    // RULE 3 a row of the user's source system exists beside an active row of another source
    private void updateRule3(PolicyVO userPolicyVO, boolean deactivateFlag) throws Exception {
        // If the other source's row stayed active, the new same-source row is stored inactive with
        // null row dates, and the row it replaces expires on previousRowExpirationDt.
        if (deactivateFlag) {
            userPolicyVO.setActiveSystemIn("Y");
        }
        else {
            userPolicyVO.setActiveSystemIn("N");
            previousDMSRowFlag = true;
        }
        policyEqual = policyComparator.compare(userPolicyVO, tablePolicyVO);
        if (!policyEqual) { //if two rows are not same, then create/activate new row
            tablePolicyVO.setValuationXpiryDt(userPolicyVO.
                                              getValuationEfctvDt());
            expireRow(tablePolicyVO, "COR"); //deactive old row
            // Reads the source code on the incoming object, not this service's code.
            if (deactivateFlag &&
                userPolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("DMS")) {
                // Change reason "04" is set only when DMS replaces a row after the other source's
                // row was inactivated.
                userPolicyVO.setChangeRsnCd("04"); //setting change reason cd as Delete Previous.
            }

            createRow(userPolicyVO);//new row for old row
        }
        else {
            //if the deactivated row is AIWCS, expire the existing row and create a new one
            if (deactivateFlag &&
                 tablePolicyVO.getPolSystemSrcCd().trim().equalsIgnoreCase("AIWCS") ) {
                expireRow(tablePolicyVO, "COR"); //deactive old row
                createRow(userPolicyVO);
            }

            if (userSystemSrcCd.trim().equalsIgnoreCase("FUSION")) {
                tablePolicyVO.setValuationXpiryDt(userPolicyVO.
                                                  getValuationEfctvDt());
                expireRow(tablePolicyVO, "COR"); //deactive old row
                userPolicyVO.setActiveSystemIn("Y");
                createRow(userPolicyVO);
            }
            if (deactivateFlag &&
                userSystemSrcCd.trim().equalsIgnoreCase("DMS")) {
                expireRow(tablePolicyVO, "COR"); //deactive old row
                createRow(userPolicyVO);
            }
        } //endif differ or not
    }


    /**
     * Set the system source code of the incoming records.
     *
     * @param par_SystemSrcCd String
     */
    public void setSystemSrcCd(String par_SystemSrcCd) {
        userSystemSrcCd = par_SystemSrcCd;
    }

    /**
     * Deactivates the excluded policy row by setting the ActiveSystemIn flag to N and expiring the record.
     * Also it inserts a deletion row into the TExclPoly table.
     *
     * @param excludePolicyVO ExcludePolicyVO
     * @exception SQLException
     */
    public void deleteExcludePolicy(ExcludePolicyVO excludePolicyVO) throws SQLException, Exception {
        expireExcludePolicyRow(excludePolicyVO);
        createExclsnPolDelRow(excludePolicyVO);
    }

    /**
     * After deleting the excluded policy row, it inserts a new row into the TExclPoly table
     * to mark it delete in the audit trail.
     *
     * @param excludePolicyVO ExcludePolicyVO
     * @exception SQLException
     * @exception Exception
     */
    private void createExclsnPolDelRow(ExcludePolicyVO excludePolicyVO) throws
            SQLException, Exception {
        excludePolicyVO.setAuditTrailId(auditTrailId);
        excludePolicyVO.setExpirationRsnCd("DEL");
        excludePolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        // The deletion row gets a fresh entry timestamp, unlike the policy deletion row, which
        // keeps its own.
        excludePolicyVO.setTxnEntryTs(DateRoutine.getCurrentTimeStamp());
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        excludePolicyBean.create();
    }

    /**
     * Update the active flag field to No and set the transaction expiration
     * date to the current date
     *
     * @param excludePolicyVO ExcludePolicyVO
     * @exception SQLException
     * @exception Exception
     */
    private void expireExcludePolicyRow(ExcludePolicyVO excludePolicyVO) throws
            SQLException, Exception {
        excludePolicyVO.setExpirationRsnCd("COR");
        excludePolicyVO.setActiveSystemIn("N"); //Deactive AMS data Row
        excludePolicyVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        // Unlike the policy expiry, this sets only the transaction expiry date and leaves the row
        // dates as they are.
        excludePolicyBean.update();
    }

    /**
     * Insert the policy into the TExclPoly table.
     *
     * @param excludePolicyVO ExcludePolicyVO
     * @exception SQLException
     * @exception Exception
     */
    public void createExcludePolicy(ExcludePolicyVO excludePolicyVO) throws SQLException, Exception {
        excludePolicyBean.setExcludePolicyVO(excludePolicyVO);
        excludePolicyBean.create();
    }
}
