package tpair2.unifiedtable.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.cache.PaymentPlanCache;
import tpair1.common.cache.ReimbursementCodeCache;

import tpair2.cmpcls.grp21.ContractAggrDetBean;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.PolTpaRmbrsmntVO;
import tpair2.entityvo.grp21.PolicyLayerRuleVO;

/**
 * Used to get the Payment Plan Description and the corresponding Reimbursement Type description for a layer based on various attributes
 *
 */
public class PymmtPlanReimbTypeDescription {

    private short paymentPlanCd;

    private String rmbrsmntTypeCd;

    private String paymentPlanDs;

    private String rembTypeDs;

    private boolean aggregateFlag = false;

    private PaymentPlanCache paymentPlanCache;

    private ReimbursementCodeCache reimbursementCodeCache;

    private ContractAggrDetBean contractAggrDetBean;

    private ContractAggrDetVO contractAggrDetVO;

    private PolicyLayerRuleVO policyLayerRuleVO;

    private PolTpaRmbrsmntVO polTpaRmbrsmntVO;

    private String lobCd;

    private int contractNo;

    private java.sql.Date contractEfctvDt;

    /**
     * Fetching instance of PaymentPlanCache and ReimbursementCodeCache.
     * 
     * @param connection
     *            -Connection used for accessing the database
     */
    public PymmtPlanReimbTypeDescription(Connection connection) throws Exception {

        paymentPlanCache = PaymentPlanCache.getInstance(connection);

        reimbursementCodeCache = ReimbursementCodeCache.getInstance(connection);

        contractAggrDetBean = new ContractAggrDetBean(connection);

    }

    /**
     * It finds the payment plan code and reimbursement type code and accordingly populates the REimbursement type description.
     * 
     * @exception Exception
     */
    public void setReimTypeDs() throws Exception {

        // This requires setPymntPlanReimbTypeDs to have set polTpaRmbrsmntVO and policyLayerRuleVO
        // first, otherwise these fields are null.
        paymentPlanCd = polTpaRmbrsmntVO.getLossPymtPlanCd();

        rmbrsmntTypeCd = polTpaRmbrsmntVO.getReimbrsmntTypeCd();

        // A code missing from the cache gives an empty description rather than null.
        paymentPlanDs = paymentPlanCache.getPaymentPlanDesc(String.valueOf(paymentPlanCd)) != null ? paymentPlanCache.getPaymentPlanDesc(String.valueOf(paymentPlanCd)).trim() : "";

        rembTypeDs = reimbursementCodeCache.getReimbursementCodeDesc(rmbrsmntTypeCd) != null ? reimbursementCodeCache.getReimbursementCodeDesc(rmbrsmntTypeCd).trim() : "";

        // The suffixes are added in a fixed order: Closeout, Bankruptcy, Buyout, Aggregate. For
        // example, "X" with closeout and buyout becomes "X/Closeout/Buyout".
        if ("Y".equalsIgnoreCase(policyLayerRuleVO.getCloseoutIn())) {

            rembTypeDs = rembTypeDs + "/Closeout";

        }

        if ("Y".equalsIgnoreCase(policyLayerRuleVO.getBankruptcyIn())) {

            rembTypeDs = rembTypeDs + "/Bankruptcy";

        }

        if (policyLayerRuleVO.getBuyoutPolicyNo() != 0) {

            rembTypeDs = rembTypeDs + "/Buyout";

        }

        // The flag is reset on every call because the instance is reused across layers.
        aggregateFlag = false;

        // The search uses the contract number, date and LOB that setPymntPlanReimbTypeDs stored.
        contractAggrDetBean.findByCntrctLob(contractNo, contractEfctvDt, lobCd);

        while (contractAggrDetBean.next()) {

            contractAggrDetVO = contractAggrDetBean.getContractAggrDetVO();

            // Coverage type E needs a self-insured row. Because && binds tighter than ||, type D
            // matches any row, while type F needs an insured row.
            if ("E".equalsIgnoreCase(policyLayerRuleVO.getCoverageTypeCd()) && "Y".equalsIgnoreCase(contractAggrDetVO.getSelfInsuredIn())) {

                aggregateFlag = true;

                break;

            }

            else if ("D".equalsIgnoreCase(policyLayerRuleVO.getCoverageTypeCd()) || "F".equalsIgnoreCase(policyLayerRuleVO.getCoverageTypeCd()) && "Y".equalsIgnoreCase(contractAggrDetVO.getInsuredIn())) {

                aggregateFlag = true;

                break;
            }
        }

        if (aggregateFlag) {

            rembTypeDs = rembTypeDs + "/Aggregate";

        }

    }

    /**
     * It finds the payment plan code and reimbursement type code and accordingly populates the Payment Plan description and the Reimbursement Type description.
     * 
     * @param par_policyLayerRuleVO
     *            -PolicyLayerRuleVO object containing policyLayerRule details
     * @param par_polTpaRmbrsmntVO
     *            -PolTpaRmbrsmntVO object containing policy reimbursement details
     * @param par_lobCd
     *            -Line Of Bussiness Code
     * @param par_contractNo
     *            -Contract Number
     * @param par_contractEfctvDt
     *            -Contract Effective Date
     * @exception Exception
     */
    public void setPymntPlanReimbTypeDs(PolicyLayerRuleVO par_policyLayerRuleVO, PolTpaRmbrsmntVO par_polTpaRmbrsmntVO, String par_lobCd, int par_contractNo, Date par_contractEfctvDt) throws Exception {

        policyLayerRuleVO = par_policyLayerRuleVO;

        polTpaRmbrsmntVO = par_polTpaRmbrsmntVO;

        lobCd = par_lobCd;

        contractNo = par_contractNo;

        contractEfctvDt = par_contractEfctvDt;

        // Both descriptions are computed here as well, so when the plan code is 0 they keep their
        // plain cache values without suffixes.
        paymentPlanCd = polTpaRmbrsmntVO.getLossPymtPlanCd();

        rmbrsmntTypeCd = polTpaRmbrsmntVO.getReimbrsmntTypeCd();

        paymentPlanDs = paymentPlanCache.getPaymentPlanDesc(String.valueOf(paymentPlanCd)) != null ? paymentPlanCache.getPaymentPlanDesc(String.valueOf(paymentPlanCd)).trim() : "";

        rembTypeDs = reimbursementCodeCache.getReimbursementCodeDesc(rmbrsmntTypeCd) != null ? reimbursementCodeCache.getReimbursementCodeDesc(rmbrsmntTypeCd).trim() : "";

        if (paymentPlanCd != 0) {

            // setReimTypeDs rebuilds rembTypeDs and sets aggregateFlag; this call has to come
            // before the aggregate check below.
            setReimTypeDs();

            if ("Y".equalsIgnoreCase(policyLayerRuleVO.getCloseoutIn())) {

                paymentPlanDs = paymentPlanDs + "/Closeout";

            }

            if ("Y".equalsIgnoreCase(policyLayerRuleVO.getBankruptcyIn())) {

                paymentPlanDs = paymentPlanDs + "/Bankruptcy";

            }

            if (policyLayerRuleVO.getBuyoutPolicyNo() != 0) {

                paymentPlanDs = paymentPlanDs + "/Buyout";

            }

            if (aggregateFlag) {

                paymentPlanDs = paymentPlanDs + "/Aggregate";

            }

        }

    }

    /**
     * Returns the Payment Plan Description for the Payment plan code and the attributes contained in PolicyLayerRuleVO
     * 
     * @return paymentPlanDs -Payment Plan Description
     */
    public String getPaymentPlanDs() {
        return paymentPlanDs;
    }

    /**
     * Returns the Reimbursement Type Description for the Reimbursement Type code and the attributes contained in PolicyLayerRuleVO
     * 
     * @return rembTypeDs -Reimbursement Type Description
     */
    public String getRembTypeDs() {
        return rembTypeDs;
    }

}
