/*
 * Static helpers that build the Loss Advance form beans and value objects from one
 * HttpServletRequest's parameters. Composite builders call the smaller ones, so one call fills a
 * whole object tree from the same request: populateLADetailsAF calls populateLossAdvReqSummaryAF,
 * which calls populateClaimSymbolAF and populateLASearchAF, and that one calls populateTPAClaimAF
 * and populateAIGClaimAF. No state is kept between calls. Several builders read the same parameter
 * names, such as "TPAID", "ClientCd" and "TPAInvoiceNo", each into its own new object.
 */
package tpair3.lossadvance;

import javax.servlet.http.HttpServletRequest;

import tpair3.common.AIGClaimDVO;
import tpair3.common.ClaimSymbolDVO;
import tpair3.common.LossAmountsDVO;
import tpair3.common.TPAClaimDVO;
import tpair3.framework.AbstractAFH;

//***************************************************************
//AFH = Activity From Helper
//Populates the appropriate action forms.
/**
 * This class has utility methods to populate all the fields of the form beans
 * for the Loss Advance Activity.
 */
//***************************************************************
public class LAAFH extends AbstractAFH {
    /**
     * This method is used to populate the LASearch form bean from the
     * HttpServletRequest.
     *
     * @param request request from which the form has to be populated
     *
     * @return LASearch the populated LASearch form bean
     */
    public static LASearch populateLASearchAF(HttpServletRequest request) {
        // The three advance amounts are grouped into one LossAmountsDVO in the order IndemnityAmt,
        // MedicalAmt, AlaeAmt. The TPA and AIG claim parts come from the shared builders, so they
        // read the same parameters as every other caller of those builders.
        return new LASearch(
                getTrimValueOrEmpty(request.getParameter("LAType")),
                getTrimValueOrEmpty(request.getParameter("TPAInvoiceNo")),
                getTrimValueOrEmpty(request.getParameter("TPAInvoiceDt")),
                new LossAmountsDVO(
                        getTrimValueOrEmpty(request.getParameter("IndemnityAmt")),
                        getTrimValueOrEmpty(request.getParameter("MedicalAmt")),
                        getTrimValueOrEmpty(request.getParameter("AlaeAmt"))),
                getTrimValueOrEmpty(request.getParameter("DueDate")),
                populateTPAClaimAF(request), populateAIGClaimAF(request));
    }
    /**
     * This method is used to populate the LALogSearch form bean from the
     * HttpServletRequest.
     *
     * @param request request from which the form has to be populated
     *
     * @return LALogSearch the populated LALogSearch form bean
     */
    public static LALogSearch populateLALogSearchAF(HttpServletRequest request) {
        // Every one of the fourteen criteria is a flat string taken through getTrimValueOrEmpty,
        // with no nested value objects. The argument order must match the LALogSearch constructor
        // exactly, because all the arguments are strings and a swap would still compile.
        return new LALogSearch(
                getTrimValueOrEmpty(request.getParameter("LogType")),
                getTrimValueOrEmpty(request.getParameter("TPAID")),
                getTrimValueOrEmpty(request.getParameter("TPADesc")),
                getTrimValueOrEmpty(request.getParameter("ClientCd")),
                getTrimValueOrEmpty(request.getParameter("TPAInvoiceNo")),
                getTrimValueOrEmpty(request.getParameter("TPAInvoiceDt")),
                getTrimValueOrEmpty(request.getParameter("AIGInvoiceNo")),
                getTrimValueOrEmpty(request.getParameter("Acct")),
                getTrimValueOrEmpty(request.getParameter("AcctName")),
                getTrimValueOrEmpty(request.getParameter("FromDt")),
                getTrimValueOrEmpty(request.getParameter("ToDt")),
                getTrimValueOrEmpty(request.getParameter("LAType")),
                getTrimValueOrEmpty(request.getParameter("AIGContact")),
                getTrimValueOrEmpty(request.getParameter("AIGVSContact")));
    }
    /**
     * This method is used to populate the LADetails form bean from the
     * HttpServletRequest.
     *
     * @param request request from which the form has to be populated
     *
     * @return LADetails the populated LADetails form bean
     */
    public static LADetails populateLADetailsAF(HttpServletRequest request) {
        // Only the summary comes from the request. The seven string fields start as null. The six
        // amount groups are new LossAmountsDVO objects with three null amounts each, so their
        // getters return an object rather than null.
        return new LADetails(populateLossAdvReqSummaryAF(
                request), null, null, null, null, null, null, null,
                new LossAmountsDVO(null, null, null),
                new LossAmountsDVO(null, null, null),
                new LossAmountsDVO(null, null, null),
                new LossAmountsDVO(null, null, null),
                new LossAmountsDVO(null, null, null),
                new LossAmountsDVO(null, null, null));
    }
    /**
     * This method is used to populate the LARequestSummary form bean from the
     * HttpServletRequest.
     *
     * @param request request from which the form has to be populated
     *
     * @return LARequestSummary the populated LARequestSummary form bean
     */
    public static LARequestSummary populateLossAdvReqSummaryAF(HttpServletRequest request) {
        // The claim symbol and the whole LASearch tree are built first from the same request. The
        // PTD amounts are then grouped in the order PTDIndemnity, PTDMedical, PTDExpense, while
        // RecoveryToDateAmt and PTDTotalAmt stay separate strings.
        return new LARequestSummary(populateClaimSymbolAF(
                request), populateLASearchAF(request), getTrimValueOrEmpty(request.getParameter(
                        "ContractNo")),
                getTrimValueOrEmpty(request.getParameter("ContractEffDt")),
                getTrimValueOrEmpty(request.getParameter("AccountName")),
                getTrimValueOrEmpty(request.getParameter("PolicyNo")),
                getTrimValueOrEmpty(request.getParameter("PolicyEffDt")),
                getTrimValueOrEmpty(request.getParameter("CoverageType")),
                getTrimValueOrEmpty(request.getParameter("LossPaymentPlanCd")),
                getTrimValueOrEmpty(request.getParameter("LineOfBusiness")),
                new LossAmountsDVO(
                        getTrimValueOrEmpty(request.getParameter("PTDIndemnity")),
                        getTrimValueOrEmpty(request.getParameter("PTDMedical")),
                        getTrimValueOrEmpty(request.getParameter("PTDExpense"))),
                getTrimValueOrEmpty(request.getParameter("RecoveryToDateAmt")),
                getTrimValueOrEmpty(request.getParameter("PTDTotalAmt")),
                getTrimValueOrEmpty(request.getParameter("FinancialEffDt")),
                getTrimValueOrEmpty(request.getParameter("SequenceNo")),
                getTrimValueOrEmpty(request.getParameter("VersionNo")),
                getTrimValueOrEmpty(request.getParameter("LAStatus")));
    }

    /**
     * Builds a summary that carries only identifying data. This is the claim symbol, the TPA key
     * fields and the FinancialEffDt, SequenceNo, VersionNo and LAStatus parameters; everything
     * else is null or an empty value object.
     */
    public static LARequestSummary populateCreatedLAReqSummaryAF(HttpServletRequest request) {
        // The eight nulls after the LASearch fill the same slots that populateLossAdvReqSummaryAF
        // fills from ContractNo through LineOfBusiness. The empty LossAmountsDVO and the two nulls
        // after it stand in the PTD amount, recovery and PTD total positions. Unlike
        // populateTPAClaimAF, the TPA description is left null here.
        return new LARequestSummary(populateClaimSymbolAF(
                request),
                new LASearch(null, null, null, new LossAmountsDVO(null, null,
                        null), null,
                        new TPAClaimDVO(getTrimValueOrEmpty(request.getParameter(
                                "TPAID")), null,
                                getTrimValueOrEmpty(request.getParameter("ClientCd")),
                                getTrimValueOrEmpty(request.getParameter("Branch")),
                                request.getParameter("Case"), null),
                                new AIGClaimDVO(null, null, null)), null, null, null, null,
                                null, null, null, null, new LossAmountsDVO(null, null, null), null,
                                null, getTrimValueOrEmpty(request.getParameter("FinancialEffDt")),
                                getTrimValueOrEmpty(request.getParameter("SequenceNo")),
                                getTrimValueOrEmpty(request.getParameter("VersionNo")),
                                getTrimValueOrEmpty(request.getParameter("LAStatus")));
    }

    /**
     * The sixth TPAClaimDVO argument is always null here.
     */
    public static TPAClaimDVO populateTPAClaimAF(HttpServletRequest request) {
        // "Case" is passed as the raw getParameter value without getTrimValueOrEmpty, so it is
        // null when the parameter is absent and keeps any surrounding spaces. The other four
        // parameters all go through the helper.
        return new TPAClaimDVO(getTrimValueOrEmpty(request.getParameter(
                "TPAID")), getTrimValueOrEmpty(request.getParameter("TPADesc")),
                getTrimValueOrEmpty(request.getParameter("ClientCd")),
                getTrimValueOrEmpty(request.getParameter("Branch")),
                request.getParameter("Case"), null);
    }

    /**
     * Builds the AIG side of the claim from the three Aigvs-prefixed parameters.
     */
    public static AIGClaimDVO populateAIGClaimAF(HttpServletRequest request) {
        // As with "Case" in the TPA builder, "AigvsCase" is taken raw, so it is null when missing,
        // while the branch and symbol go through getTrimValueOrEmpty.
        return new AIGClaimDVO(getTrimValueOrEmpty(request.getParameter(
                "AigvsBranch")), request.getParameter("AigvsCase"),
                getTrimValueOrEmpty(request.getParameter("AigvsSymbol")));
    }

    /**
     * Reads the claimant, coverage state, accident and status parameters used by both summary
     * builders.
     */
    public static ClaimSymbolDVO populateClaimSymbolAF(HttpServletRequest request) {
        // All eleven values pass through getTrimValueOrEmpty. Each state is read twice, as a code
        // ("CoverageState") and as a description ("CoverageStateDesc").
        return new ClaimSymbolDVO(getTrimValueOrEmpty(request.getParameter(
                "SymbolNo")),
                getTrimValueOrEmpty(request.getParameter("FirstName")),
                getTrimValueOrEmpty(request.getParameter("LastName")),
                getTrimValueOrEmpty(request.getParameter("CoverageStateDesc")),
                getTrimValueOrEmpty(request.getParameter("CoverageState")),
                getTrimValueOrEmpty(request.getParameter("AccidentStateDesc")),
                getTrimValueOrEmpty(request.getParameter("AccidentState")),
                getTrimValueOrEmpty(request.getParameter("AccidentDt")),
                getTrimValueOrEmpty(request.getParameter("MJC")),
                getTrimValueOrEmpty(request.getParameter("SymbolCreateDt")),
                getTrimValueOrEmpty(request.getParameter("StatusCd")));
    }

    /**
     * Used by LAEditPaymentDetailsServlet to capture the payment dates and check or wire number.
     */
    public static LAInvoicePaymentDetails populateInvoicePaymentAF(
            HttpServletRequest request) {
        // The argument order follows the LAInvoicePaymentDetails constructor: AIGVS received date,
        // InsCap received date, check or wire number, then paid date.
        return new LAInvoicePaymentDetails(getTrimValueOrEmpty(
                request.getParameter("RecdFromAIGVSDt")),
                getTrimValueOrEmpty(request.getParameter("RecdFromInsCapDt")),
                getTrimValueOrEmpty(request.getParameter("CheckWireNo")),
                getTrimValueOrEmpty(request.getParameter("PaidDt")));
    }
}
