/*
 * Builds the monthly control-total report for one claim input sequence by loading stored counts
 * and amounts into two string-keyed tables and serving each report cell as a string. populate()
 * must run first. It fills countTable and amountTable from the count and amount beans, then works
 * out the submitted, rejected and accepted draft figures from the claim and draft statistics
 * beans. Most getters do more than read: a leaf getter looks up one key, keeps the parsed value in
 * a field and returns it formatted, while derived getters combine fields that earlier getters left
 * behind. A page must therefore call the leaf getters before the totals and differences built from
 * them, or those fields are still null.
 */
package tpair1.internalreview.uibeans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Hashtable;

import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.ControlTotalAmBean;
import tpair1.cmpcls.grp9.ControlTotalCtBean;
import tpair1.cmpcls.grp9.InputClaimStatBean;
import tpair1.cmpcls.grp9.InputDraftStatBean;
import tpair1.cmpcls.grp9.TpaInputAssocnBean;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;

public class MonthlyControlTotalsListBean
{
  /**
   * Claim input sequence passed to the constructor. The count, amount and claim-statistics queries
   * are keyed by it, and findDraftSqn uses it to find the associated draft sequence.
   */
  private int        inputSqn;
  /**
   * Draft input sequence found by findDraftSqn, or 0 when no association row exists; only the
   * draft statistics query in populateTpairValues uses it.
   */
  private int        draftSqn;
  /**
   * Connection passed in by the caller and handed to the helper beans; nothing in this class opens
   * or closes it.
   */
  private Connection dbConnection;

/*** Raw-240 Individual fields ***/
  private int        raw240IndRecCt;
  /**
   * Raw-240 individual current-month amounts, each set by its own getter from amountTable; the Tot
   * field is set by getRaw240IndPcmTot, and getVlpTotalPcm* reads the other four.
   */
  private BigDecimal raw240IndPcmBi;
  private BigDecimal raw240IndPcmPd;
  private BigDecimal raw240IndPcmExp;
  private BigDecimal raw240IndPcmRec;
  private BigDecimal raw240IndPcmTot;

  /**
   * Raw-240 individual to-date amounts, each set by its own getter; getVlpTotalPtd* adds them into
   * the VLP totals.
   */
  private BigDecimal raw240IndPtdBi;
  private BigDecimal raw240IndPtdPd;
  private BigDecimal raw240IndPtdExp;
  private BigDecimal raw240IndPtdRec;
  private BigDecimal raw240IndPtdTot;

  /**
   * Raw-240 outstanding amounts set by getRaw240OsBi, getRaw240OsPd and getRaw240OsExp;
   * getVlpTotalOs* adds them.
   */
  private BigDecimal raw240OsBi;
  private BigDecimal raw240OsPd;
  private BigDecimal raw240OsExp;
  private BigDecimal raw240OsTot;

/*** Total VLP fields ***/
  private int        vlpTotalRecCt;
  /**
   * VLP current-month totals, each computed by its getter as raw-240 plus Div 50 plus filtered
   * transfers minus frozen transfers; getVlpDif* subtracts the TPAIR input figures from them.
   */
  private BigDecimal vlpTotalPcmBi;
  private BigDecimal vlpTotalPcmPd;
  private BigDecimal vlpTotalPcmExp;
  private BigDecimal vlpTotalPcmRec;
  private BigDecimal vlpTotalPcmTot;

  /**
   * VLP to-date totals built the same way; getVlpDifPtd* adds them to the current-month totals
   * before subtracting.
   */
  private BigDecimal vlpTotalPtdBi;
  private BigDecimal vlpTotalPtdPd;
  private BigDecimal vlpTotalPtdExp;
  private BigDecimal vlpTotalPtdRec;
  private BigDecimal vlpTotalPtdTot;

  /**
   * VLP outstanding totals built from the raw-240 outstanding, Div 50, filtered and frozen
   * outstanding fields.
   */
  private BigDecimal vlpTotalOsBi;
  private BigDecimal vlpTotalOsPd;
  private BigDecimal vlpTotalOsExp;
  private BigDecimal vlpTotalOsTot;

/*** Dif VLP/TPAIR Input fields ***/
  private int        vlpDifRecCt;
  /**
   * VLP minus TPAIR input differences written by getVlpDif*; each Tot field combines the other
   * difference fields, so it needs those getters first.
   */
  private BigDecimal vlpDifPcmBi;
  private BigDecimal vlpDifPcmPd;
  private BigDecimal vlpDifPcmExp;
  private BigDecimal vlpDifPcmRec;
  private BigDecimal vlpDifPcmTot;

  private BigDecimal vlpDifPtdBi;
  private BigDecimal vlpDifPtdPd;
  private BigDecimal vlpDifPtdExp;
  private BigDecimal vlpDifPtdRec;
  private BigDecimal vlpDifPtdTot;

  private BigDecimal vlpDifOsBi;
  private BigDecimal vlpDifOsPd;
  private BigDecimal vlpDifOsExp;
  private BigDecimal vlpDifOsTot;

/*** TPAIR Input fields ***/
  private int        tpairInputRecCt;
  /**
   * TPAIR input current-month amounts, each the sum of four amountTable entries computed by its
   * getter; the Tot getter and getVlpDif* read them.
   */
  private BigDecimal tpairInputPcmBi;
  private BigDecimal tpairInputPcmPd;
  private BigDecimal tpairInputPcmExp;
  private BigDecimal tpairInputPcmRec;
  private BigDecimal tpairInputPcmTot;

  /**
   * TPAIR input to-date amounts, each a four-entry sum; getVlpDifPtd* subtracts them together with
   * the current-month ones.
   */
  private BigDecimal tpairInputPtdBi;
  private BigDecimal tpairInputPtdPd;
  private BigDecimal tpairInputPtdExp;
  private BigDecimal tpairInputPtdRec;
  private BigDecimal tpairInputPtdTot;

  /**
   * TPAIR input outstanding amounts, each a four-entry sum; getVlpDifOs* subtracts them from the
   * VLP outstanding totals.
   */
  private BigDecimal tpairInputOsBi;
  private BigDecimal tpairInputOsPd;
  private BigDecimal tpairInputOsExp;
  private BigDecimal tpairInputOsTot;

/*** VLP Div 50 fields ***/
  private int        vlpDiv50RecCt;
  /**
   * Div 50 current-month amounts parsed from amountTable by their getters and added into the VLP
   * totals.
   */
  private BigDecimal vlpDiv50PcmBi;
  private BigDecimal vlpDiv50PcmPd;
  private BigDecimal vlpDiv50PcmExp;
  private BigDecimal vlpDiv50PcmRec;
  private BigDecimal vlpDiv50PcmTot;

  /**
   * Div 50 to-date amounts, added into getVlpTotalPtd*.
   */
  private BigDecimal vlpDiv50PtdBi;
  private BigDecimal vlpDiv50PtdPd;
  private BigDecimal vlpDiv50PtdExp;
  private BigDecimal vlpDiv50PtdRec;
  private BigDecimal vlpDiv50PtdTot;

  /**
   * Div 50 outstanding amounts, added into getVlpTotalOs*.
   */
  private BigDecimal vlpDiv50OsBi;
  private BigDecimal vlpDiv50OsPd;
  private BigDecimal vlpDiv50OsExp;
  private BigDecimal vlpDiv50OsTot;

/*** Transfers - Filtered fields ***/
  private int        transfersFilteredRecCt;
  /**
   * Filtered-transfer current-month amounts parsed by their getters; getVlpTotalPcm* adds them.
   */
  private BigDecimal transfersFilteredPcmBi;
  private BigDecimal transfersFilteredPcmPd;
  private BigDecimal transfersFilteredPcmExp;
  private BigDecimal transfersFilteredPcmRec;
  private BigDecimal transfersFilteredPcmTot;

  /**
   * Filtered-transfer to-date amounts; getVlpTotalPtd* adds them.
   */
  private BigDecimal transfersFilteredPtdBi;
  private BigDecimal transfersFilteredPtdPd;
  private BigDecimal transfersFilteredPtdExp;
  private BigDecimal transfersFilteredPtdRec;
  private BigDecimal transfersFilteredPtdTot;

  /**
   * Filtered-transfer outstanding amounts; getVlpTotalOs* adds them.
   */
  private BigDecimal transfersFilteredOsBi;
  private BigDecimal transfersFilteredOsPd;
  private BigDecimal transfersFilteredOsExp;
  private BigDecimal transfersFilteredOsTot;

/*** Transfers - Frozen fields ***/
  private int        transfersFrozenRecCt;
  /**
   * Frozen-transfer current-month amounts parsed by their getters; getVlpTotalPcm* subtracts them.
   */
  private BigDecimal transfersFrozenPcmBi;
  private BigDecimal transfersFrozenPcmPd;
  private BigDecimal transfersFrozenPcmExp;
  private BigDecimal transfersFrozenPcmRec;
  private BigDecimal transfersFrozenPcmTot;

  /**
   * Frozen-transfer to-date amounts; getVlpTotalPtd* subtracts them.
   */
  private BigDecimal transfersFrozenPtdBi;
  private BigDecimal transfersFrozenPtdPd;
  private BigDecimal transfersFrozenPtdExp;
  private BigDecimal transfersFrozenPtdRec;
  private BigDecimal transfersFrozenPtdTot;

  /**
   * Frozen-transfer outstanding amounts; getVlpTotalOs* subtracts them.
   */
  private BigDecimal transfersFrozenOsBi;
  private BigDecimal transfersFrozenOsPd;
  private BigDecimal transfersFrozenOsExp;
  private BigDecimal transfersFrozenOsTot;

/*** Raw-240 Combined fields ***/
  private int        raw240ComRecCt;
  /**
   * Combined raw-240 current-month figures, read from the same amountTable keys as the individual
   * raw-240 fields but kept apart, so each set needs its own getters; getCarsDif* subtracts the
   * Trn1+Trn2 sums from them.
   */
  private BigDecimal raw240ComPcmBi;
  private BigDecimal raw240ComPcmPd;
  private BigDecimal raw240ComPcmBiPd;
  private BigDecimal raw240ComPcmExp;
  private BigDecimal raw240ComPcmRec;
  private BigDecimal raw240ComPcmTot;

  /**
   * Combined raw-240 to-date figures, set by getRaw240ComPtdBiPd and its neighbours and read by
   * getCarsDifPtd*.
   */
  private BigDecimal raw240ComPtdBi;
  private BigDecimal raw240ComPtdBiPd;
  private BigDecimal raw240ComPtdPd;
  private BigDecimal raw240ComPtdExp;
  private BigDecimal raw240ComPtdRec;
  private BigDecimal raw240ComPtdTot;

/*** Trn1 fields ***/
  private int        carsTrn1RecCt;
  /**
   * Trn1 current-month figures from amountTable; getCarsCt* adds them to Trn2, and getCarsDif1*
   * subtracts the Delta figures from them.
   */
  private BigDecimal carsTrn1PcmBi;
  private BigDecimal carsTrn1PcmPd;
  private BigDecimal carsTrn1PcmBiPd;
  private BigDecimal carsTrn1PcmExp;
  private BigDecimal carsTrn1PcmRec;
  private BigDecimal carsTrn1PcmTot;

  /**
   * Trn1 to-date figures, feeding getCarsCtPtd* and getCarsDif1Ptd*.
   */
  private BigDecimal carsTrn1PtdBi;
  private BigDecimal carsTrn1PtdBiPd;
  private BigDecimal carsTrn1PtdPd;
  private BigDecimal carsTrn1PtdExp;
  private BigDecimal carsTrn1PtdRec;
  private BigDecimal carsTrn1PtdTot;

/*** Trn2 fields ***/
  private int        carsTrn2RecCt;
  /**
   * Trn2 current-month figures from amountTable, added to Trn1 by getCarsCt*.
   */
  private BigDecimal carsTrn2PcmBi;
  private BigDecimal carsTrn2PcmPd;
  private BigDecimal carsTrn2PcmBiPd;
  private BigDecimal carsTrn2PcmExp;
  private BigDecimal carsTrn2PcmRec;
  private BigDecimal carsTrn2PcmTot;

  /**
   * Trn2 to-date figures, added to Trn1 by getCarsCtPtd*.
   */
  private BigDecimal carsTrn2PtdBi;
  private BigDecimal carsTrn2PtdBiPd;
  private BigDecimal carsTrn2PtdPd;
  private BigDecimal carsTrn2PtdExp;
  private BigDecimal carsTrn2PtdRec;
  private BigDecimal carsTrn2PtdTot;

/*** Cmd Total fields ***/
  private int        carsCtRecCt;
  /**
   * Trn1 plus Trn2 current-month sums written by getCarsCt*; getCarsDif* subtracts them from the
   * combined raw-240 figures.
   */
  private BigDecimal carsCtPcmBiPd;
  private BigDecimal carsCtPcmExp;
  private BigDecimal carsCtPcmRec;
  private BigDecimal carsCtPcmTot;

  /**
   * Trn1 plus Trn2 to-date sums written by getCarsCtPtd*.
   */
  private BigDecimal carsCtPtdBiPd;
  private BigDecimal carsCtPtdExp;
  private BigDecimal carsCtPtdRec;
  private BigDecimal carsCtPtdTot;

/*** Tot fields ***/
  private int        carsTotRecCt;
  /**
   * Cov plus Sus plus Bat current-month sums written by getCarsTot*; getCarsDif2* subtracts them
   * from Delta.
   */
  private BigDecimal carsTotPcmBiPd;
  private BigDecimal carsTotPcmExp;
  private BigDecimal carsTotPcmRec;
  private BigDecimal carsTotPcmTot;

  /**
   * To-date counterparts of the Tot sums; no getter in this class assigns them.
   */
  private BigDecimal carsTotPtdBiPd;
  private BigDecimal carsTotPtdExp;
  private BigDecimal carsTotPtdRec;
  private BigDecimal carsTotPtdTot;

/*** Invt Total fields ***/
  private int        carsInvtRecCt;
  /**
   * Invs plus Inve current-month sums written by getCarsInvt*; getCarsInvd* subtracts Cov from
   * them.
   */
  private BigDecimal carsInvtPcmBiPd;
  private BigDecimal carsInvtPcmExp;
  private BigDecimal carsInvtPcmRec;
  private BigDecimal carsInvtPcmTot;

  /**
   * To-date counterparts of the Invt sums; no getter in this class assigns them.
   */
  private BigDecimal carsInvtPtdBiPd;
  private BigDecimal carsInvtPtdExp;
  private BigDecimal carsInvtPtdRec;
  private BigDecimal carsInvtPtdTot;

/*** Dif fields ***/
  private int        carsDifRecCt;
  /**
   * Combined raw-240 minus Trn1+Trn2, written by getCarsDif*.
   */
  private BigDecimal carsDifPcmBiPd;
  private BigDecimal carsDifPcmExp;
  private BigDecimal carsDifPcmRec;
  private BigDecimal carsDifPcmTot;

  /**
   * To-date combined raw-240 minus the to-date Trn1+Trn2 sums, written by getCarsDifPtd*.
   */
  private BigDecimal carsDifPtdBiPd;
  private BigDecimal carsDifPtdExp;
  private BigDecimal carsDifPtdRec;
  private BigDecimal carsDifPtdTot;

/*** Invd fields ***/
  private int        carsInvdRecCt;
  /**
   * Invt minus Cov current-month differences, written by getCarsInvd*.
   */
  private BigDecimal carsInvdPcmBiPd;
  private BigDecimal carsInvdPcmExp;
  private BigDecimal carsInvdPcmRec;
  private BigDecimal carsInvdPcmTot;

  /**
   * To-date counterparts of the Invd differences; no getter in this class assigns them.
   */
  private BigDecimal carsInvdPtdBiPd;
  private BigDecimal carsInvdPtdExp;
  private BigDecimal carsInvdPtdRec;
  private BigDecimal carsInvdPtdTot;

/*** Dif1 fields ***/
  private int        carsDif1RecCt;
  /**
   * Trn1 minus Delta current-month differences, written by getCarsDif1*.
   */
  private BigDecimal carsDif1PcmBiPd;
  private BigDecimal carsDif1PcmExp;
  private BigDecimal carsDif1PcmRec;
  private BigDecimal carsDif1PcmTot;

  /**
   * Trn1 minus Delta to-date differences, written by getCarsDif1Ptd*.
   */
  private BigDecimal carsDif1PtdBiPd;
  private BigDecimal carsDif1PtdExp;
  private BigDecimal carsDif1PtdRec;
  private BigDecimal carsDif1PtdTot;

/*** Dif2 fields ***/
  private int        carsDif2RecCt;
  /**
   * Delta minus the Cov+Sus+Bat sums, written by getCarsDif2*.
   */
  private BigDecimal carsDif2PcmBiPd;
  private BigDecimal carsDif2PcmExp;
  private BigDecimal carsDif2PcmRec;
  private BigDecimal carsDif2PcmTot;

  /**
   * To-date counterparts of the Dif2 differences; no getter in this class assigns them.
   */
  private BigDecimal carsDif2PtdBiPd;
  private BigDecimal carsDif2PtdExp;
  private BigDecimal carsDif2PtdRec;
  private BigDecimal carsDif2PtdTot;

/*** Delta fields ***/
  private int        carsDeltaRecCt;
  /**
   * Delta current-month figures from amountTable; they feed both getCarsDif1* and getCarsDif2*.
   */
  private BigDecimal carsDeltaPcmBi;
  private BigDecimal carsDeltaPcmPd;
  private BigDecimal carsDeltaPcmBiPd;
  private BigDecimal carsDeltaPcmExp;
  private BigDecimal carsDeltaPcmRec;
  private BigDecimal carsDeltaPcmTot;

  /**
   * Delta to-date figures; getCarsDif1Ptd* subtracts them from Trn1.
   */
  private BigDecimal carsDeltaPtdBi;
  private BigDecimal carsDeltaPtdBiPd;
  private BigDecimal carsDeltaPtdPd;
  private BigDecimal carsDeltaPtdExp;
  private BigDecimal carsDeltaPtdRec;
  private BigDecimal carsDeltaPtdTot;

/*** Cov fields ***/
  private int        carsCovRecCt;
  /**
   * Cov current-month figures from amountTable; they feed getCarsTot* and getCarsInvd*.
   */
  private BigDecimal carsCovPcmBi;
  private BigDecimal carsCovPcmPd;
  private BigDecimal carsCovPcmBiPd;
  private BigDecimal carsCovPcmExp;
  private BigDecimal carsCovPcmRec;
  private BigDecimal carsCovPcmTot;

  /**
   * To-date Cov fields; no getter in this class assigns them.
   */
  private BigDecimal carsCovPtdBi;
  private BigDecimal carsCovPtdBiPd;
  private BigDecimal carsCovPtdPd;
  private BigDecimal carsCovPtdExp;
  private BigDecimal carsCovPtdRec;
  private BigDecimal carsCovPtdTot;

/*** Sus fields ***/
  private int        carsSusRecCt;
  /**
   * Sus current-month figures from amountTable, added into getCarsTot*.
   */
  private BigDecimal carsSusPcmBi;
  private BigDecimal carsSusPcmPd;
  private BigDecimal carsSusPcmBiPd;
  private BigDecimal carsSusPcmExp;
  private BigDecimal carsSusPcmRec;
  private BigDecimal carsSusPcmTot;

  /**
   * To-date Sus fields; no getter in this class assigns them.
   */
  private BigDecimal carsSusPtdBi;
  private BigDecimal carsSusPtdBiPd;
  private BigDecimal carsSusPtdPd;
  private BigDecimal carsSusPtdExp;
  private BigDecimal carsSusPtdRec;
  private BigDecimal carsSusPtdTot;

/*** Bat fields ***/
  private int        carsBatRecCt;
  /**
   * Bat current-month figures from amountTable, added into getCarsTot*.
   */
  private BigDecimal carsBatPcmBi;
  private BigDecimal carsBatPcmPd;
  private BigDecimal carsBatPcmBiPd;
  private BigDecimal carsBatPcmExp;
  private BigDecimal carsBatPcmRec;
  private BigDecimal carsBatPcmTot;

  /**
   * To-date Bat fields; no getter in this class assigns them.
   */
  private BigDecimal carsBatPtdBi;
  private BigDecimal carsBatPtdBiPd;
  private BigDecimal carsBatPtdPd;
  private BigDecimal carsBatPtdExp;
  private BigDecimal carsBatPtdRec;
  private BigDecimal carsBatPtdTot;

/*** Invs fields ***/
  private int        carsInvsRecCt;
  /**
   * Invs current-month figures from amountTable, added into getCarsInvt*.
   */
  private BigDecimal carsInvsPcmBi;
  private BigDecimal carsInvsPcmPd;
  private BigDecimal carsInvsPcmBiPd;
  private BigDecimal carsInvsPcmExp;
  private BigDecimal carsInvsPcmRec;
  private BigDecimal carsInvsPcmTot;

  /**
   * To-date Invs fields; no getter in this class assigns them.
   */
  private BigDecimal carsInvsPtdBi;
  private BigDecimal carsInvsPtdBiPd;
  private BigDecimal carsInvsPtdPd;
  private BigDecimal carsInvsPtdExp;
  private BigDecimal carsInvsPtdRec;
  private BigDecimal carsInvsPtdTot;

/*** Inve fields ***/
  private int        carsInveRecCt;
  /**
   * Inve current-month figures from amountTable, added into getCarsInvt*.
   */
  private BigDecimal carsInvePcmBi;
  private BigDecimal carsInvePcmPd;
  private BigDecimal carsInvePcmBiPd;
  private BigDecimal carsInvePcmExp;
  private BigDecimal carsInvePcmRec;
  private BigDecimal carsInvePcmTot;

  /**
   * To-date Inve fields; no getter in this class assigns them.
   */
  private BigDecimal carsInvePtdBi;
  private BigDecimal carsInvePtdBiPd;
  private BigDecimal carsInvePtdPd;
  private BigDecimal carsInvePtdExp;
  private BigDecimal carsInvePtdRec;
  private BigDecimal carsInvePtdTot;

/*** TPAIR Submitted Draft fields ***/
  private int        tpairSubRecCt;
  /**
   * Submitted draft figures. The count comes from the claim statistics row of type S and the
   * amounts from the draft statistics row of type S, both read in populateTpairValues.
   */
  private BigDecimal tpairSubPcmBi;
  private BigDecimal tpairSubPcmPd;
  private BigDecimal tpairSubPcmRec;
  private BigDecimal tpairSubPcmExp;
  private BigDecimal tpairSubPcmTex;
  private BigDecimal tpairSubPcmTot;

/*** TPAIR Rejected Draft fields ***/
  private int        tpairRejRecCt;
  /**
   * Rejected draft figures, filled the same way from rows of statistics type R.
   */
  private BigDecimal tpairRejPcmBi;
  private BigDecimal tpairRejPcmPd;
  private BigDecimal tpairRejPcmRec;
  private BigDecimal tpairRejPcmExp;
  private BigDecimal tpairRejPcmTex;
  private BigDecimal tpairRejPcmTot;

/*** TPAIR Rejected (Pru) Draft fields ***/
  private int        tpairPruRecCt;
  /**
   * Pru rejection figures, filled from rows of statistics type U.
   */
  private BigDecimal tpairPruPcmBi;
  private BigDecimal tpairPruPcmPd;
  private BigDecimal tpairPruPcmRec;
  private BigDecimal tpairPruPcmExp;
  private BigDecimal tpairPruPcmTex;
  private BigDecimal tpairPruPcmTot;

/*** TPAIR Rejected (for bypass) Draft fields ***/
  private int        tpairBypRecCt;
  /**
   * Bypass rejection figures, filled from rows of statistics type B.
   */
  private BigDecimal tpairBypPcmBi;
  private BigDecimal tpairBypPcmPd;
  private BigDecimal tpairBypPcmRec;
  private BigDecimal tpairBypPcmExp;
  private BigDecimal tpairBypPcmTex;
  private BigDecimal tpairBypPcmTot;

/*** TPAIR Accepted Draft fields ***/
  private int        tpairAccRecCt;
  /**
   * Accepted figures, computed at the end of populateTpairValues as submitted minus total rejected
   * minus CV rejected.
   */
  private BigDecimal tpairAccPcmBi;
  private BigDecimal tpairAccPcmPd;
  private BigDecimal tpairAccPcmRec;
  private BigDecimal tpairAccPcmExp;
  private BigDecimal tpairAccPcmTex;
  private BigDecimal tpairAccPcmTot;

/*** TPAIR Total Rejected Draft fields ***/
  private int        tpairTotRejCt;
  /**
   * Sums of the R, U and B rejection figures, computed in populateTpairValues; tpairTotRejCt is
   * their count.
   */
  private BigDecimal tpairTotRejBi;
  private BigDecimal tpairTotRejPd;
  private BigDecimal tpairTotRejRec;
  private BigDecimal tpairTotRejExp;
  private BigDecimal tpairTotRejTex;
  private BigDecimal tpairTotRejTot;

/*** TPAIR Rejected (CV) Draft fields ***/
  private int        tpairRejCVRecCt;
  /**
   * CV rejection figures from rows of type CVRE, with no time-expense field. populateTpairValues
   * zeroes them unless isRejectedCVCountReqd is true and a CVRE draft row was read.
   */
  private BigDecimal tpairRejCVPcmBi;
  private BigDecimal tpairRejCVPcmPd;
  private BigDecimal tpairRejCVPcmRec;
  private BigDecimal tpairRejCVPcmExp;
  private BigDecimal tpairRejCVPcmTot;

  /**
   * Maps the joined status, statistics type and count type codes to a count stored as decimal
   * text; only fillCtTable writes it.
   */
  private Hashtable countTable          = new Hashtable();
  /**
   * Maps the joined status, statistics type and financial type codes to an amount stored as text;
   * only fillAmTable writes it, and every getter casts its values back to String.
   */
  private Hashtable amountTable         = new Hashtable();

  /**
   * The helper beans are created with each instance, but only the two-argument constructor gives
   * them a connection and input sequence.
   */
  private TpaInputBean             aTpaInputBean = new TpaInputBean();
  private ControlTotalCtBean       aControlTotalCtBean = new ControlTotalCtBean();
  private ControlTotalAmBean       aControlTotalAmBean = new ControlTotalAmBean();
  private InputClaimStatBean       aInputClaimStatBean = new InputClaimStatBean();
  private InputDraftStatBean       aInputDraftStatBean = new InputDraftStatBean();
  private TpaInputAssocnBean       tpaInputAssocnBean  = new TpaInputAssocnBean();

  /**
   * Decides whether CVRE draft rows count toward acceptance; only populateTpairValues reads it, so
   * it must be set before populate().
   */
  private boolean   isRejectedCVCountReqd = false;

  /**
   * Leaves the helper beans without a connection or input sequence and both tables empty;
   * populate() needs the two-argument constructor.
   */
  public MonthlyControlTotalsListBean()
    {

    }

  /**
   * Stores the connection and claim input sequence and passes them to the helper beans; no query
   * runs until populate(). The draft statistics bean gets only the connection, because its
   * sequence is the draft sequence found later, and the association bean gets its claim sequence
   * in findDraftSqn.
   */
  public MonthlyControlTotalsListBean(Connection tempDbConnection,
                                      int tempInputSqn)
    throws Exception
  {

    inputSqn = tempInputSqn;

    dbConnection = tempDbConnection;

    aTpaInputBean.setConnection(dbConnection);
    aControlTotalCtBean.setConnection(dbConnection);
    aControlTotalAmBean.setConnection(dbConnection);
    aInputClaimStatBean.setConnection(dbConnection);
    aInputDraftStatBean.setConnection(dbConnection);

    // aInputDraftStatBean is not given inputSqn here; populateTpairValues sets draftSqn on it
    // instead.
    aTpaInputBean.setInputSqn(inputSqn);
    aControlTotalCtBean.setInputSqn(inputSqn);
    aControlTotalAmBean.setInputSqn(inputSqn);
    aInputClaimStatBean.setInputSqn(inputSqn);

    tpaInputAssocnBean.setConnection(dbConnection);

  }

  /**
   * Walks every amount row for inputSqn and stores its amount under the status, statistics type
   * and financial type codes joined in that order. Each code is upper-cased and trimmed first, so
   * " ab " and "AB" build the same part. When two rows build the same key, the later row replaces
   * the earlier one. All getters later rebuild BigDecimal values from this text.
   */
  private void fillAmTable()
    throws Exception
  {
    String amtKey = null, amtData = null;

    aControlTotalAmBean.findByInputSqn();
    while (aControlTotalAmBean.next())
    {
      // A null code from the bean would throw NullPointerException here and stop populate() before
      // the counts and draft figures are complete.
      amtKey = aControlTotalAmBean.getInputStatusCd().toUpperCase().trim();
      amtKey = amtKey + aControlTotalAmBean.getStatisticsTypeCd().toUpperCase().trim();
      amtKey = amtKey + aControlTotalAmBean.getFinancialTypeCd().toUpperCase().trim();
      // Only Strings may go into amountTable, because every getter casts its lookups to String.
      amtData = aControlTotalAmBean.getControlTotalAm().toString();

      amountTable.put(amtKey, amtData);

    }

  }

  /**
   * Counterpart of fillAmTable for counts, keyed with the count type code instead of the financial
   * type code. Each int count is stored as its decimal text, for example 42 becomes "42", which
   * the count getters turn back with Integer.parseInt. Duplicate keys keep the last row read.
   */
  private void fillCtTable()
    throws Exception
  {
    Integer myInteger = null;

    String ctKey = null, ctData = null;

    aControlTotalCtBean.findByInputSqn();
    while (aControlTotalCtBean.next())
    {
      ctKey = aControlTotalCtBean.getInputStatusCd().toUpperCase().trim();
      ctKey = ctKey + aControlTotalCtBean.getStatisticsTypeCd().toUpperCase().trim();
      ctKey = ctKey + aControlTotalCtBean.getCountTypeCd().toUpperCase().trim();

      // Boxing is used only to get the decimal text of the count.
      myInteger = new Integer(aControlTotalCtBean.getControlTotalCt());
      ctData = myInteger.toString();

      countTable.put(ctKey, ctData);

    }

  }

  /**
   * Resolves the draft input sequence linked to the claim input sequence through the association
   * bean. When findByClaimSQN reports no match, draftSqn becomes 0 and the draft statistics query
   * then runs with 0.
   */
  private void findDraftSqn()
    throws Exception
  {
    tpaInputAssocnBean.setClaimInputSqn(inputSqn);
    if (tpaInputAssocnBean.findByClaimSQN())
    {
      draftSqn = tpaInputAssocnBean.getDraftInputSqn();
    }
    else
    {
      // Explicit reset, so a value from an earlier populate() on the same instance is not reused.
      draftSqn = 0;
    }
  }

  /**
   * Looks up the Bat BI and LS current-month amounts and returns their sum; a missing key adds
   * DEFAULT_FINANCIAL instead. It also leaves carsBatPcmBi and carsBatPcmPd for getCarsBatPcmTot
   * and carsBatPcmBiPd for getCarsTotPcmBiPd. The initial "0" is always replaced by the formatted
   * sum; for example 1200.50 and 300 give 1500.50.
   */
  public String getCarsBatPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCEBICM");
      if (hashString != null)
      {
        carsBatPcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsBatPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("MLCVMLCELSCM");
      if (hashString != null)
      {
        carsBatPcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsBatPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsBatPcmBiPd = carsBatPcmBi.add(carsBatPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsBatPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Returns the stored Bat expense amount through getFormatedNumber, or the bare literal "0" when
   * the key is absent. In that case the field still gets DEFAULT_FINANCIAL, so getCarsBatPcmTot
   * and getCarsTotPcmExp have a value to use.
   */
  public String getCarsBatPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCEEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsBatPcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsBatPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Same pattern for the Bat recovery amount; the field feeds getCarsBatPcmTot, where it is
   * subtracted, and getCarsTotPcmRec.
   */
  public String getCarsBatPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCERCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsBatPcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsBatPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Computes Bi + Pd + Exp - Rec from fields set by getCarsBatPcmBiPd, getCarsBatPcmExp and
   * getCarsBatPcmRec, which must run first on this instance. For example 1000 + 500 + 200 - 100 =
   * 1600. The result is kept for getCarsTotPcmTot.
   */
  public String getCarsBatPcmTot()
  {
    String returnString = null;

      carsBatPcmTot = carsBatPcmBi.add(carsBatPcmPd);
      carsBatPcmTot = carsBatPcmTot.add(carsBatPcmExp);
      carsBatPcmTot = carsBatPcmTot.subtract(carsBatPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsBatPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Parses the Bat record count. When the key is absent the field is left unchanged, 0 on a new
   * instance, and "0" is returned unformatted. getCarsTotRecCt reads the field.
   */
  public String getCarsBatRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("MLCVMLCERDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsBatRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Sums the Cov BI and LS current-month amounts, each DEFAULT_FINANCIAL when missing, and keeps
   * the parts for getCarsCovPcmTot. It also keeps the sum, which both getCarsTotPcmBiPd and
   * getCarsInvdPcmBiPd read.
   */
  public String getCarsCovPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCVBICM");
      if (hashString != null)
      {
        carsCovPcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsCovPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("MLCVMLCVLSCM");
      if (hashString != null)
      {
        carsCovPcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsCovPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsCovPcmBiPd = carsCovPcmBi.add(carsCovPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsCovPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Cov expense amount, or the bare "0" when absent; the field always gets a value for
   * getCarsCovPcmTot, getCarsTotPcmExp and getCarsInvdPcmExp.
   */
  public String getCarsCovPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCVEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsCovPcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsCovPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Cov recovery amount with the same missing-key rule; subtracted in getCarsCovPcmTot and used by
   * getCarsTotPcmRec and getCarsInvdPcmRec.
   */
  public String getCarsCovPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCVRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsCovPcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsCovPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Cov net total, Bi + Pd + Exp - Rec, using fields from the three Cov getters above;
   * getCarsTotPcmTot and getCarsInvdPcmTot then read the result.
   */
  public String getCarsCovPcmTot()
  {
    String returnString = null;

      carsCovPcmTot = carsCovPcmBi.add(carsCovPcmPd);
      carsCovPcmTot = carsCovPcmTot.add(carsCovPcmExp);
      carsCovPcmTot = carsCovPcmTot.subtract(carsCovPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsCovPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Cov record count, parsed only when present; otherwise the field keeps its value and "0" is
   * returned. getCarsTotRecCt and getCarsInvdRecCt read it.
   */
  public String getCarsCovRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("MLCVMLCVRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsCovRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Adds the Trn1 and Trn2 BI+PD sums, so getCarsTrn1PcmBiPd and getCarsTrn2PcmBiPd must have run.
   * For example 800 + 200 = 1000. The result is kept for getCarsDifPcmBiPd.
   */
  public String getCarsCtPcmBiPd()
  {
    String returnString = null;

      carsCtPcmBiPd = carsTrn1PcmBiPd.add(carsTrn2PcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn1 plus Trn2 expense, needing getCarsTrn1PcmExp and getCarsTrn2PcmExp first; kept for
   * getCarsDifPcmExp.
   */
  public String getCarsCtPcmExp()
  {
    String returnString = null;

      carsCtPcmExp = carsTrn1PcmExp.add(carsTrn2PcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Trn1 plus Trn2 recovery, needing both Trn recovery getters first; kept for getCarsDifPcmRec.
   */
  public String getCarsCtPcmRec()
  {
    String returnString = null;

      carsCtPcmRec = carsTrn1PcmRec.add(carsTrn2PcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Adds the two Trn net totals, so getCarsTrn1PcmTot and getCarsTrn2PcmTot must run first; kept
   * for getCarsDifPcmTot.
   */
  public String getCarsCtPcmTot()
  {
    String returnString = null;

      carsCtPcmTot = carsTrn1PcmTot.add(carsTrn2PcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPcmTot.toString(),
          false);

      return returnString;
  }

  /**
   * To-date Trn1 plus Trn2 BI+PD, needing both Trn PtdBiPd getters; kept for getCarsDifPtdBiPd.
   */
  public String getCarsCtPtdBiPd()
  {
    String returnString = null;

      carsCtPtdBiPd = carsTrn1PtdBiPd.add(carsTrn2PtdBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 plus Trn2 expense, needing both Trn PtdExp getters.
   */
  public String getCarsCtPtdExp()
  {
    String returnString = null;

      carsCtPtdExp = carsTrn1PtdExp.add(carsTrn2PtdExp);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPtdExp.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 plus Trn2 recovery, needing both Trn PtdRec getters.
   */
  public String getCarsCtPtdRec()
  {
    String returnString = null;

      carsCtPtdRec = carsTrn1PtdRec.add(carsTrn2PtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPtdRec.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 plus Trn2 net totals, needing both Trn PtdTot getters; kept for getCarsDifPtdTot.
   */
  public String getCarsCtPtdTot()
  {
    String returnString = null;

      carsCtPtdTot = carsTrn1PtdTot.add(carsTrn2PtdTot);

      returnString = UtilityFunctions.getFormatedNumber(carsCtPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Adds the two Trn record counts. These stay 0 unless their getters found keys, so a missing
   * count counts as 0. For example 120 + 30 = 150.
   */
  public String getCarsCtRecCt()
  {
    String returnString = null;

      carsCtRecCt = carsTrn1RecCt + carsTrn2RecCt;

      Integer tempInt = new Integer(carsCtRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Delta BI plus LS current-month amounts, each DEFAULT_FINANCIAL when missing. The parts are
   * kept for getCarsDeltaPcmTot, and the sum is read by both getCarsDif1PcmBiPd and
   * getCarsDif2PcmBiPd.
   */
  public String getCarsDeltaPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINBICM");
      if (hashString != null)
      {
        carsDeltaPcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRRWINLSCM");
      if (hashString != null)
      {
        carsDeltaPcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsDeltaPcmBiPd = carsDeltaPcmBi.add(carsDeltaPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDeltaPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Delta expense amount, or the bare "0" when absent; the field always gets a value for the Delta
   * total and both Dif expense getters.
   */
  public String getCarsDeltaPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsDeltaPcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Delta recovery amount with the same rule; subtracted in getCarsDeltaPcmTot.
   */
  public String getCarsDeltaPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsDeltaPcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Delta net total, Bi + Pd + Exp - Rec, from the fields the three Delta getters above left; used
   * by getCarsDif1PcmTot and getCarsDif2PcmTot.
   */
  public String getCarsDeltaPcmTot()
  {
    String returnString = null;

      carsDeltaPcmTot = carsDeltaPcmBi.add(carsDeltaPcmPd);
      carsDeltaPcmTot = carsDeltaPcmTot.add(carsDeltaPcmExp);
      carsDeltaPcmTot = carsDeltaPcmTot.subtract(carsDeltaPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDeltaPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Delta to-date BI and PD amounts from their TD keys, summed; the parts feed getCarsDeltaPtdTot
   * and the sum feeds getCarsDif1PtdBiPd.
   */
  public String getCarsDeltaPtdBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINBITD");
      if (hashString != null)
      {
        carsDeltaPtdBi = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRRWINPDTD");
      if (hashString != null)
      {
        carsDeltaPtdPd = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsDeltaPtdBiPd = carsDeltaPtdBi.add(carsDeltaPtdPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDeltaPtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * Delta to-date expense, or the bare "0" when absent, with the field defaulted for later sums.
   */
  public String getCarsDeltaPtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsDeltaPtdExp = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Delta to-date recovery with the same missing-key rule; subtracted in getCarsDeltaPtdTot.
   */
  public String getCarsDeltaPtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRRWINRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsDeltaPtdRec = new BigDecimal(hashString);
      }
      else
      {
        carsDeltaPtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Delta to-date net total from the fields of the three to-date Delta getters; used by
   * getCarsDif1PtdTot.
   */
  public String getCarsDeltaPtdTot()
  {
    String returnString = null;

      carsDeltaPtdTot = carsDeltaPtdBi.add(carsDeltaPtdPd);
      carsDeltaPtdTot = carsDeltaPtdTot.add(carsDeltaPtdExp);
      carsDeltaPtdTot = carsDeltaPtdTot.subtract(carsDeltaPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDeltaPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Delta record count, parsed only when present; getCarsDif1RecCt and getCarsDif2RecCt read the
   * field, which stays 0 on a new instance when absent.
   */
  public String getCarsDeltaRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("ACCRRWINRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsDeltaRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Trn1 BI+PD minus Delta BI+PD, needing getCarsTrn1PcmBiPd and getCarsDeltaPcmBiPd first; for
   * example 800 - 750 = 50.
   */
  public String getCarsDif1PcmBiPd()
  {
    String returnString = null;

      carsDif1PcmBiPd = carsTrn1PcmBiPd.subtract(carsDeltaPcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn1 expense minus Delta expense; both expense getters must have run so the fields hold
   * values.
   */
  public String getCarsDif1PcmExp()
  {
    String returnString = null;

      carsDif1PcmExp = carsTrn1PcmExp.subtract(carsDeltaPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PcmExp.toString(), false);

      return returnString;
  }

  /**
   * Trn1 recovery minus Delta recovery, after both recovery getters.
   */
  public String getCarsDif1PcmRec()
  {
    String returnString = null;

      carsDif1PcmRec = carsTrn1PcmRec.subtract(carsDeltaPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PcmRec.toString(), false);

      return returnString;
  }

  /**
   * Trn1 net total minus Delta net total, so both Tot getters must run first.
   */
  public String getCarsDif1PcmTot()
  {
    String returnString = null;

      carsDif1PcmTot = carsTrn1PcmTot.subtract(carsDeltaPcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PcmTot.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 BI+PD minus to-date Delta BI+PD, after getCarsTrn1PtdBiPd and
   * getCarsDeltaPtdBiPd.
   */
  public String getCarsDif1PtdBiPd()
  {
    String returnString = null;

      carsDif1PtdBiPd = carsTrn1PtdBiPd.subtract(carsDeltaPtdBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 expense minus to-date Delta expense.
   */
  public String getCarsDif1PtdExp()
  {
    String returnString = null;

      carsDif1PtdExp = carsTrn1PtdExp.subtract(carsDeltaPtdExp);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PtdExp.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 recovery minus to-date Delta recovery.
   */
  public String getCarsDif1PtdRec()
  {
    String returnString = null;

      carsDif1PtdRec = carsTrn1PtdRec.subtract(carsDeltaPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PtdRec.toString(), false);

      return returnString;
  }

  /**
   * To-date Trn1 net total minus to-date Delta net total, after both PtdTot getters.
   */
  public String getCarsDif1PtdTot()
  {
    String returnString = null;

      carsDif1PtdTot = carsTrn1PtdTot.subtract(carsDeltaPtdTot);

      returnString = UtilityFunctions.getFormatedNumber(carsDif1PtdTot.toString(), false);

      return returnString;
  }

  /**
   * Trn1 count minus Delta count; it can go negative, for example 100 - 104 = -4.
   */
  public String getCarsDif1RecCt()
  {
    String returnString = null;

      carsDif1RecCt = carsTrn1RecCt - carsDeltaRecCt;

      Integer tempInt = new Integer(carsDif1RecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Delta BI+PD minus the Cov+Sus+Bat sum, so getCarsDeltaPcmBiPd and getCarsTotPcmBiPd must run
   * first.
   */
  public String getCarsDif2PcmBiPd()
  {
    String returnString = null;

      carsDif2PcmBiPd = carsDeltaPcmBiPd.subtract(carsTotPcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDif2PcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Delta expense minus the combined Cov, Sus and Bat expense from getCarsTotPcmExp.
   */
  public String getCarsDif2PcmExp()
  {
    String returnString = null;

      carsDif2PcmExp = carsDeltaPcmExp.subtract(carsTotPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsDif2PcmExp.toString(), false);

      return returnString;
  }

  /**
   * Delta recovery minus the combined recovery from getCarsTotPcmRec.
   */
  public String getCarsDif2PcmRec()
  {
    String returnString = null;

      carsDif2PcmRec = carsDeltaPcmRec.subtract(carsTotPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDif2PcmRec.toString(), false);

      return returnString;
  }

  /**
   * Delta net total minus the combined net total from getCarsTotPcmTot.
   */
  public String getCarsDif2PcmTot()
  {
    String returnString = null;

      carsDif2PcmTot = carsDeltaPcmTot.subtract(carsTotPcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsDif2PcmTot.toString(), false);

      return returnString;
  }

  /**
   * Delta count minus the Cov+Sus+Bat count, which getCarsTotRecCt must have set.
   */
  public String getCarsDif2RecCt()
  {
    String returnString = null;

      carsDif2RecCt = carsDeltaRecCt - carsTotRecCt;

      Integer tempInt = new Integer(carsDif2RecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 BI+PD minus the Trn1+Trn2 sum, so getRaw240ComPcmBiPd and getCarsCtPcmBiPd
   * must both run first; for example 1000 - 990 = 10.
   */
  public String getCarsDifPcmBiPd()
  {
    String returnString = null;

      carsDifPcmBiPd = raw240ComPcmBiPd.subtract(carsCtPcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 expense minus the Trn1+Trn2 expense set by getCarsCtPcmExp.
   */
  public String getCarsDifPcmExp()
  {
    String returnString = null;

      carsDifPcmExp = raw240ComPcmExp.subtract(carsCtPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 recovery minus the Trn1+Trn2 recovery set by getCarsCtPcmRec.
   */
  public String getCarsDifPcmRec()
  {
    String returnString = null;

      carsDifPcmRec = raw240ComPcmRec.subtract(carsCtPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 net total minus the Trn1+Trn2 net total; both Tot getters must run first.
   */
  public String getCarsDifPcmTot()
  {
    String returnString = null;

      carsDifPcmTot = raw240ComPcmTot.subtract(carsCtPcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPcmTot.toString(), false);

      return returnString;
  }

  /**
   * To-date combined raw-240 BI+PD minus the to-date Trn1+Trn2 sum from getCarsCtPtdBiPd.
   */
  public String getCarsDifPtdBiPd()
  {
    String returnString = null;

      carsDifPtdBiPd = raw240ComPtdBiPd.subtract(carsCtPtdBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * To-date combined raw-240 expense minus getCarsCtPtdExp's sum.
   */
  public String getCarsDifPtdExp()
  {
    String returnString = null;

      carsDifPtdExp = raw240ComPtdExp.subtract(carsCtPtdExp);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPtdExp.toString(), false);

      return returnString;
  }

  /**
   * To-date combined raw-240 recovery minus getCarsCtPtdRec's sum.
   */
  public String getCarsDifPtdRec()
  {
    String returnString = null;

      carsDifPtdRec = raw240ComPtdRec.subtract(carsCtPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPtdRec.toString(), false);

      return returnString;
  }

  /**
   * To-date combined raw-240 net total minus getCarsCtPtdTot's sum.
   */
  public String getCarsDifPtdTot()
  {
    String returnString = null;

      carsDifPtdTot = raw240ComPtdTot.subtract(carsCtPtdTot);

      returnString = UtilityFunctions.getFormatedNumber(carsDifPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 count minus the Trn1+Trn2 count, so getRaw240ComRecCt and getCarsCtRecCt must
   * run first.
   */
  public String getCarsDifRecCt()
  {
    String returnString = null;

      carsDifRecCt = raw240ComRecCt - carsCtRecCt;

      Integer tempInt = new Integer(carsDifRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Invs+Inve BI+PD minus Cov BI+PD, needing getCarsInvtPcmBiPd and getCarsCovPcmBiPd first.
   */
  public String getCarsInvdPcmBiPd()
  {
    String returnString = null;

      carsInvdPcmBiPd = carsInvtPcmBiPd.subtract(carsCovPcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsInvdPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Invs+Inve expense minus Cov expense.
   */
  public String getCarsInvdPcmExp()
  {
    String returnString = null;

      carsInvdPcmExp = carsInvtPcmExp.subtract(carsCovPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsInvdPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Invs+Inve recovery minus Cov recovery.
   */
  public String getCarsInvdPcmRec()
  {
    String returnString = null;

      carsInvdPcmRec = carsInvtPcmRec.subtract(carsCovPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsInvdPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Invs+Inve net total minus Cov net total, after getCarsInvtPcmTot and getCarsCovPcmTot.
   */
  public String getCarsInvdPcmTot()
  {
    String returnString = null;

      carsInvdPcmTot = carsInvtPcmTot.subtract(carsCovPcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsInvdPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Invs+Inve count minus Cov count; for example 60 - 55 = 5.
   */
  public String getCarsInvdRecCt()
  {
    String returnString = null;

      carsInvdRecCt = carsInvtRecCt - carsCovRecCt;

      Integer tempInt = new Integer(carsInvdRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Inve BI plus LS current-month amounts, each DEFAULT_FINANCIAL when missing; the parts feed
   * getCarsInvePcmTot and the sum feeds getCarsInvtPcmBiPd.
   */
  public String getCarsInvePcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVEBICM");
      if (hashString != null)
      {
        carsInvePcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsInvePcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("INVCINVELSCM");
      if (hashString != null)
      {
        carsInvePcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsInvePcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsInvePcmBiPd = carsInvePcmBi.add(carsInvePcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsInvePcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Inve expense, or the bare "0" when absent; the field is always set for getCarsInvePcmTot and
   * getCarsInvtPcmExp.
   */
  public String getCarsInvePcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVEEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInvePcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsInvePcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Inve recovery with the same rule; subtracted in getCarsInvePcmTot and added in
   * getCarsInvtPcmRec.
   */
  public String getCarsInvePcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVERCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInvePcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsInvePcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Inve net total, Bi + Pd + Exp - Rec, from the three Inve getters' fields; read by
   * getCarsInvtPcmTot.
   */
  public String getCarsInvePcmTot()
  {
    String returnString = null;

      carsInvePcmTot = carsInvePcmBi.add(carsInvePcmPd);
      carsInvePcmTot = carsInvePcmTot.add(carsInvePcmExp);
      carsInvePcmTot = carsInvePcmTot.subtract(carsInvePcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsInvePcmTot.toString(), false);

      return returnString;
  }

  /**
   * Inve record count, parsed only when present; getCarsInvtRecCt reads the field.
   */
  public String getCarsInveRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("INVCINVERDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInveRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Invs BI plus LS current-month amounts; the parts feed getCarsInvsPcmTot and the sum feeds
   * getCarsInvtPcmBiPd.
   */
  public String getCarsInvsPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVSBICM");
      if (hashString != null)
      {
        carsInvsPcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsInvsPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("INVCINVSLSCM");
      if (hashString != null)
      {
        carsInvsPcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsInvsPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsInvsPcmBiPd = carsInvsPcmBi.add(carsInvsPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsInvsPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Invs expense, or the bare "0" when absent, with the field defaulted for the Invs and Invt
   * sums.
   */
  public String getCarsInvsPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVSEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInvsPcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsInvsPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Invs recovery with the same missing-key rule.
   */
  public String getCarsInvsPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("INVCINVSRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInvsPcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsInvsPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Invs net total, Bi + Pd + Exp - Rec, from the Invs getters' fields; read by getCarsInvtPcmTot.
   */
  public String getCarsInvsPcmTot()
  {
    String returnString = null;

      carsInvsPcmTot = carsInvsPcmBi.add(carsInvsPcmPd);
      carsInvsPcmTot = carsInvsPcmTot.add(carsInvsPcmExp);
      carsInvsPcmTot = carsInvsPcmTot.subtract(carsInvsPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsInvsPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Invs record count, parsed only when present; getCarsInvtRecCt reads the field.
   */
  public String getCarsInvsRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("INVCINVSRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsInvsRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Invs plus Inve BI+PD, needing both BiPd getters first; kept for getCarsInvdPcmBiPd.
   */
  public String getCarsInvtPcmBiPd()
  {
    String returnString = null;

      carsInvtPcmBiPd = carsInvsPcmBiPd.add(carsInvePcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsInvtPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Invs plus Inve expense, after both expense getters.
   */
  public String getCarsInvtPcmExp()
  {
    String returnString = null;

      carsInvtPcmExp = carsInvsPcmExp.add(carsInvePcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsInvtPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Invs plus Inve recovery, after both recovery getters.
   */
  public String getCarsInvtPcmRec()
  {
    String returnString = null;

      carsInvtPcmRec = carsInvsPcmRec.add(carsInvePcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsInvtPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Invs plus Inve net totals, so getCarsInvsPcmTot and getCarsInvePcmTot must run first.
   */
  public String getCarsInvtPcmTot()
  {
    String returnString = null;

      carsInvtPcmTot = carsInvsPcmTot.add(carsInvePcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsInvtPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Invs plus Inve counts, each 0 when its key was absent on a new instance; kept for
   * getCarsInvdRecCt.
   */
  public String getCarsInvtRecCt()
  {
    String returnString = null;

      carsInvtRecCt = carsInvsRecCt + carsInveRecCt;

      Integer tempInt = new Integer(carsInvtRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Sus BI plus LS current-month amounts, each DEFAULT_FINANCIAL when missing; the sum is read by
   * getCarsTotPcmBiPd.
   */
  public String getCarsSusPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCSBICM");
      if (hashString != null)
      {
        carsSusPcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsSusPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("MLCVMLCSLSCM");
      if (hashString != null)
      {
        carsSusPcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsSusPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsSusPcmBiPd = carsSusPcmBi.add(carsSusPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsSusPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Sus expense, or the bare "0" when absent; the field is always set for getCarsSusPcmTot and
   * getCarsTotPcmExp.
   */
  public String getCarsSusPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCSEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsSusPcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsSusPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Sus recovery with the same rule; subtracted in getCarsSusPcmTot.
   */
  public String getCarsSusPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("MLCVMLCSRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsSusPcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsSusPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Sus net total, Bi + Pd + Exp - Rec, from the Sus getters' fields; read by getCarsTotPcmTot.
   */
  public String getCarsSusPcmTot()
  {
    String returnString = null;

      carsSusPcmTot = carsSusPcmBi.add(carsSusPcmPd);
      carsSusPcmTot = carsSusPcmTot.add(carsSusPcmExp);
      carsSusPcmTot = carsSusPcmTot.subtract(carsSusPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsSusPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Sus record count, parsed only when present; getCarsTotRecCt reads the field.
   */
  public String getCarsSusRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("MLCVMLCSRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsSusRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Cov plus Sus plus Bat BI+PD, needing all three BiPd getters first; for example 500 + 300 + 200
   * = 1000.
   */
  public String getCarsTotPcmBiPd()
  {
    String returnString = null;

      carsTotPcmBiPd = carsCovPcmBiPd.add(carsSusPcmBiPd);
      carsTotPcmBiPd = carsTotPcmBiPd.add(carsBatPcmBiPd);

      returnString = UtilityFunctions.getFormatedNumber(carsTotPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Cov plus Sus plus Bat expense, after all three expense getters.
   */
  public String getCarsTotPcmExp()
  {
    String returnString = null;

      carsTotPcmExp = carsCovPcmExp.add(carsSusPcmExp);
      carsTotPcmExp = carsTotPcmExp.add(carsBatPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(carsTotPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Cov plus Sus plus Bat recovery, after all three recovery getters.
   */
  public String getCarsTotPcmRec()
  {
    String returnString = null;

      carsTotPcmRec = carsCovPcmRec.add(carsSusPcmRec);
      carsTotPcmRec = carsTotPcmRec.add(carsBatPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsTotPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Cov plus Sus plus Bat net totals, so each of their Tot getters must run first; kept for
   * getCarsDif2PcmTot.
   */
  public String getCarsTotPcmTot()
  {
    String returnString = null;

      carsTotPcmTot = carsCovPcmTot.add(carsSusPcmTot);
      carsTotPcmTot = carsTotPcmTot.add(carsBatPcmTot);

      returnString = UtilityFunctions.getFormatedNumber(carsTotPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Cov plus Sus plus Bat counts; absent counts stay 0 on a new instance, for example 40 + 0 + 15
   * = 55.
   */
  public String getCarsTotRecCt()
  {
    String returnString = null;

      carsTotRecCt = carsCovRecCt + carsSusRecCt;
      carsTotRecCt = carsTotRecCt + carsBatRecCt;

      Integer tempInt = new Integer(carsTotRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Trn1 BI plus LS current-month amounts, each DEFAULT_FINANCIAL when missing. The parts feed
   * getCarsTrn1PcmTot, and the sum feeds getCarsCtPcmBiPd and getCarsDif1PcmBiPd.
   */
  public String getCarsTrn1PcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLBICM");
      if (hashString != null)
      {
        carsTrn1PcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRTRNLLSCM");
      if (hashString != null)
      {
        carsTrn1PcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsTrn1PcmBiPd = carsTrn1PcmBi.add(carsTrn1PcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn1PcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn1 expense, or the bare "0" when absent; the field is always set for the Ct and Dif1 expense
   * getters.
   */
  public String getCarsTrn1PcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn1PcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn1 recovery with the same rule; subtracted in getCarsTrn1PcmTot.
   */
  public String getCarsTrn1PcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn1PcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn1 net total, Bi + Pd + Exp - Rec, from the three Trn1 getters' fields.
   */
  public String getCarsTrn1PcmTot()
  {
    String returnString = null;

      carsTrn1PcmTot = carsTrn1PcmBi.add(carsTrn1PcmPd);
      carsTrn1PcmTot = carsTrn1PcmTot.add(carsTrn1PcmExp);
      carsTrn1PcmTot = carsTrn1PcmTot.subtract(carsTrn1PcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn1PcmTot.toString(), false);

      return returnString;
  }

  /**
   * Trn1 to-date BI and PD amounts from their TD keys, summed; the parts feed getCarsTrn1PtdTot.
   */
  public String getCarsTrn1PtdBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLBITD");
      if (hashString != null)
      {
        carsTrn1PtdBi = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRTRNLPDTD");
      if (hashString != null)
      {
        carsTrn1PtdPd = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsTrn1PtdBiPd = carsTrn1PtdBi.add(carsTrn1PtdPd);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn1PtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn1 to-date expense, or the bare "0" when absent, with the field defaulted.
   */
  public String getCarsTrn1PtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn1PtdExp = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn1 to-date recovery with the same rule; subtracted in getCarsTrn1PtdTot.
   */
  public String getCarsTrn1PtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNLRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn1PtdRec = new BigDecimal(hashString);
      }
      else
      {
        carsTrn1PtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn1 to-date net total from the three to-date Trn1 getters' fields.
   */
  public String getCarsTrn1PtdTot()
  {
    String returnString = null;

      carsTrn1PtdTot = carsTrn1PtdBi.add(carsTrn1PtdPd);
      carsTrn1PtdTot = carsTrn1PtdTot.add(carsTrn1PtdExp);
      carsTrn1PtdTot = carsTrn1PtdTot.subtract(carsTrn1PtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn1PtdTot.toString(), false);

      return returnString;
  }

  /**
   * Trn1 record count, parsed only when present; read by getCarsCtRecCt and getCarsDif1RecCt.
   */
  public String getCarsTrn1RecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("ACCRTRNLRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn1RecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Trn2 BI plus LS current-month amounts; the parts feed getCarsTrn2PcmTot and the sum feeds
   * getCarsCtPcmBiPd.
   */
  public String getCarsTrn2PcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNEBICM");
      if (hashString != null)
      {
        carsTrn2PcmBi = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRTRNELSCM");
      if (hashString != null)
      {
        carsTrn2PcmPd = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsTrn2PcmBiPd = carsTrn2PcmBi.add(carsTrn2PcmPd);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn2PcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn2 expense, or the bare "0" when absent; the field is always set for getCarsCtPcmExp.
   */
  public String getCarsTrn2PcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNEEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn2PcmExp = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn2 recovery with the same rule.
   */
  public String getCarsTrn2PcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNERCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn2PcmRec = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn2 net total, Bi + Pd + Exp - Rec, from the Trn2 getters' fields.
   */
  public String getCarsTrn2PcmTot()
  {
    String returnString = null;

      carsTrn2PcmTot = carsTrn2PcmBi.add(carsTrn2PcmPd);
      carsTrn2PcmTot = carsTrn2PcmTot.add(carsTrn2PcmExp);
      carsTrn2PcmTot = carsTrn2PcmTot.subtract(carsTrn2PcmRec);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn2PcmTot.toString(), false);

      return returnString;
  }

  /**
   * Trn2 to-date BI and PD amounts, summed for getCarsCtPtdBiPd.
   */
  public String getCarsTrn2PtdBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNEBITD");
      if (hashString != null)
      {
        carsTrn2PtdBi = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("ACCRTRNEPDTD");
      if (hashString != null)
      {
        carsTrn2PtdPd = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      carsTrn2PtdBiPd = carsTrn2PtdBi.add(carsTrn2PtdPd);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn2PtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * Trn2 to-date expense, or the bare "0" when absent.
   */
  public String getCarsTrn2PtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNEEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn2PtdExp = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn2 to-date recovery with the same rule.
   */
  public String getCarsTrn2PtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("ACCRTRNERCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn2PtdRec = new BigDecimal(hashString);
      }
      else
      {
        carsTrn2PtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Trn2 to-date net total from the to-date Trn2 getters' fields.
   */
  public String getCarsTrn2PtdTot()
  {
    String returnString = null;

      carsTrn2PtdTot = carsTrn2PtdBi.add(carsTrn2PtdPd);
      carsTrn2PtdTot = carsTrn2PtdTot.add(carsTrn2PtdExp);
      carsTrn2PtdTot = carsTrn2PtdTot.subtract(carsTrn2PtdRec);

      returnString = UtilityFunctions.getFormatedNumber(carsTrn2PtdTot.toString(), false);

      return returnString;
  }

  /**
   * Trn2 record count, parsed only when present; read by getCarsCtRecCt.
   */
  public String getCarsTrn2RecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("ACCRTRNERDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        carsTrn2RecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Combined raw-240 BI plus PD current-month sum. It reads the same keys as getRaw240IndPcmBi and
   * getRaw240IndPcmPd but fills the raw240Com fields, which getCarsDifPcmBiPd and
   * getRaw240ComPcmTot need.
   */
  public String getRaw240ComPcmBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINBICM");
      if (hashString != null)
      {
        raw240ComPcmBi = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("IVLPRWINPDCM");
      if (hashString != null)
      {
        raw240ComPcmPd = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      raw240ComPcmBiPd = raw240ComPcmBi.add(raw240ComPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(raw240ComPcmBiPd.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 expense, or the bare "0" when absent; fills raw240ComPcmExp, not the
   * individual field.
   */
  public String getRaw240ComPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240ComPcmExp = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Combined raw-240 recovery with the same rule; subtracted in getRaw240ComPcmTot.
   */
  public String getRaw240ComPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240ComPcmRec = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Combined raw-240 net total, Bi + Pd + Exp - Rec; only the raw240Com fields are read, so the
   * combined getters must run even if the individual ones already have.
   */
  public String getRaw240ComPcmTot()
  {
    String returnString = null;

      raw240ComPcmTot = raw240ComPcmBi.add(raw240ComPcmPd);
      raw240ComPcmTot = raw240ComPcmTot.add(raw240ComPcmExp);
      raw240ComPcmTot = raw240ComPcmTot.subtract(raw240ComPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(raw240ComPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 to-date BI plus PD; feeds getCarsDifPtdBiPd.
   */
  public String getRaw240ComPtdBiPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINBITD");
      if (hashString != null)
      {
        raw240ComPtdBi = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      hashString = (String) amountTable.get("IVLPRWINPDTD");
      if (hashString != null)
      {
        raw240ComPtdPd = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      raw240ComPtdBiPd = raw240ComPtdBi.add(raw240ComPtdPd);

      returnString = UtilityFunctions.getFormatedNumber(raw240ComPtdBiPd.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 to-date expense, or the bare "0" when absent.
   */
  public String getRaw240ComPtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240ComPtdExp = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Combined raw-240 to-date recovery with the same rule.
   */
  public String getRaw240ComPtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240ComPtdRec = new BigDecimal(hashString);
      }
      else
      {
        raw240ComPtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Combined raw-240 to-date net total from the combined to-date fields.
   */
  public String getRaw240ComPtdTot()
  {
    String returnString = null;

      raw240ComPtdTot = raw240ComPtdBi.add(raw240ComPtdPd);
      raw240ComPtdTot = raw240ComPtdTot.add(raw240ComPtdExp);
      raw240ComPtdTot = raw240ComPtdTot.subtract(raw240ComPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(raw240ComPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Combined raw-240 record count from the same key as getRaw240IndRecCt, parsed only when
   * present; read by getCarsDifRecCt.
   */
  public String getRaw240ComRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("IVLPRWINRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240ComRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Individual raw-240 BI current-month amount, or the bare "0" when absent; the field gets
   * DEFAULT_FINANCIAL then, so getVlpTotalPcmBi can still add it.
   */
  public String getRaw240IndPcmBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINBICM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPcmBi = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 expense with the same missing-key rule; feeds getVlpTotalPcmExp.
   */
  public String getRaw240IndPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPcmExp = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 PD amount; feeds getVlpTotalPcmPd and getRaw240IndPcmTot.
   */
  public String getRaw240IndPcmPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINPDCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPcmPd = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 recovery; subtracted in getRaw240IndPcmTot and added in getVlpTotalPcmRec.
   */
  public String getRaw240IndPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPcmRec = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 net total, Bi + Pd + Exp - Rec, from the four individual getters, which
   * must run first; for example 700 + 200 + 50 - 25 = 925.
   */
  public String getRaw240IndPcmTot()
  {
    String returnString = null;

      raw240IndPcmTot = raw240IndPcmBi.add(raw240IndPcmPd);
      raw240IndPcmTot = raw240IndPcmTot.add(raw240IndPcmExp);
      raw240IndPcmTot = raw240IndPcmTot.subtract(raw240IndPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(raw240IndPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Individual raw-240 to-date BI, or the bare "0" when absent; feeds getVlpTotalPtdBi.
   */
  public String getRaw240IndPtdBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINBITD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPtdBi = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 to-date expense; feeds getVlpTotalPtdExp.
   */
  public String getRaw240IndPtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPtdExp = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 to-date PD; feeds getVlpTotalPtdPd.
   */
  public String getRaw240IndPtdPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINPDTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPtdPd = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 to-date recovery; feeds getVlpTotalPtdRec.
   */
  public String getRaw240IndPtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndPtdRec = new BigDecimal(hashString);
      }
      else
      {
        raw240IndPtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Individual raw-240 to-date net total from the four to-date getters' fields.
   */
  public String getRaw240IndPtdTot()
  {
    String returnString = null;

      raw240IndPtdTot = raw240IndPtdBi.add(raw240IndPtdPd);
      raw240IndPtdTot = raw240IndPtdTot.add(raw240IndPtdExp);
      raw240IndPtdTot = raw240IndPtdTot.subtract(raw240IndPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(raw240IndPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Individual raw-240 record count, parsed only when present; getVlpTotalRecCt reads the field.
   */
  public String getRaw240IndRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("IVLPRWINRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240IndRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Raw-240 outstanding BI, or the bare "0" when absent; feeds getVlpTotalOsBi.
   */
  public String getRaw240OsBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINBIOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240OsBi = new BigDecimal(hashString);
      }
      else
      {
        raw240OsBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Raw-240 outstanding expense; feeds getVlpTotalOsExp.
   */
  public String getRaw240OsExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINEXOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240OsExp = new BigDecimal(hashString);
      }
      else
      {
        raw240OsExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Raw-240 outstanding PD; feeds getVlpTotalOsPd.
   */
  public String getRaw240OsPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPRWINPDOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        raw240OsPd = new BigDecimal(hashString);
      }
      else
      {
        raw240OsPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Outstanding total has no recovery term: Bi + Pd + Exp from the three outstanding getters, for
   * example 400 + 100 + 30 = 530.
   */
  public String getRaw240OsTot()
  {
    String returnString = null;

      raw240OsTot = raw240OsBi.add(raw240OsPd);
      raw240OsTot = raw240OsTot.add(raw240OsExp);

      returnString = UtilityFunctions.getFormatedNumber(raw240OsTot.toString(), false);

      return returnString;
  }

  /**
   * populate() must have run, since populateTpairValues is the only place these accepted fields
   * are set; until then they are null.
   */
  public String getTpairAccPcmBi()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmBi.toString(), false);

      return returnString;
  }

  /**
   * Accepted expense, computed in populateTpairValues after both submitted and rejected rows are
   * read.
   */
  public String getTpairAccPcmExp()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Accepted PD amount from populateTpairValues.
   */
  public String getTpairAccPcmPd()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmPd.toString(), false);

      return returnString;
  }

  /**
   * Accepted recovery amount from populateTpairValues.
   */
  public String getTpairAccPcmRec()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Accepted time-expense amount; unlike the others it has no CV term subtracted.
   */
  public String getTpairAccPcmTex()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmTex.toString(), false);

      return returnString;
  }

  /**
   * Accepted net total from populateTpairValues.
   */
  public String getTpairAccPcmTot()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairAccPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Accepted count: submitted minus total rejected minus CV rejected, so it can be negative if the
   * rejections exceed the submissions.
   */
  public String getTpairAccRecCt()
  {
    String returnString = null;

      Integer tempCount = new Integer(tpairAccRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempCount.toString(), false);

      return returnString;
  }

  /**
   * Sums four outstanding BI entries whose keys differ only in one character, each
   * DEFAULT_FINANCIAL when missing; for example 10 + 20 + missing + 5 gives 35 when the default is
   * 0. Unlike single-key getters, it always formats the result and always sets the field for
   * getTpairInputOsTot and getVlpDifOsBi.
   */
  public String getTpairInputOsBi()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241BIOS");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242BIOS");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243BIOS");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244BIOS");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputOsBi = firstAmount.add(secondAmount);
      tpairInputOsBi = tpairInputOsBi.add(thirdAmount);
      tpairInputOsBi = tpairInputOsBi.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputOsBi.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for outstanding expense; the field feeds getTpairInputOsTot and getVlpDifOsExp.
   */
  public String getTpairInputOsExp()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241EXOS");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242EXOS");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243EXOS");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244EXOS");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputOsExp = firstAmount.add(secondAmount);
      tpairInputOsExp = tpairInputOsExp.add(thirdAmount);
      tpairInputOsExp = tpairInputOsExp.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputOsExp.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for outstanding PD; the field feeds getTpairInputOsTot and getVlpDifOsPd.
   */
  public String getTpairInputOsPd()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241PDOS");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242PDOS");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243PDOS");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244PDOS");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputOsPd = firstAmount.add(secondAmount);
      tpairInputOsPd = tpairInputOsPd.add(thirdAmount);
      tpairInputOsPd = tpairInputOsPd.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputOsPd.toString(), false);

      return returnString;
  }

  /**
   * TPAIR input outstanding total, Bi + Pd + Exp with no recovery term, from the three outstanding
   * sum getters.
   */
  public String getTpairInputOsTot()
  {
    String returnString = null;

      tpairInputOsTot = tpairInputOsBi.add(tpairInputOsPd);
      tpairInputOsTot = tpairInputOsTot.add(tpairInputOsExp);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputOsTot.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for current-month BI; feeds getTpairInputPcmTot, getVlpDifPcmBi and
   * getVlpDifPtdBi.
   */
  public String getTpairInputPcmBi()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241BICM");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);

      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242BICM");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);

      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243BICM");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);

      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244BICM");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPcmBi = firstAmount.add(secondAmount);
      tpairInputPcmBi = tpairInputPcmBi.add(thirdAmount);
      tpairInputPcmBi = tpairInputPcmBi.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPcmBi.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for current-month expense; feeds the Pcm total and both expense difference
   * getters.
   */
  public String getTpairInputPcmExp()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241EXCM");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);

      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242EXCM");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);

      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243EXCM");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);

      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244EXCM");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPcmExp = firstAmount.add(secondAmount);
      tpairInputPcmExp = tpairInputPcmExp.add(thirdAmount);
      tpairInputPcmExp = tpairInputPcmExp.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for current-month PD; feeds the Pcm total and both PD difference getters.
   */
  public String getTpairInputPcmPd()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241PDCM");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);

      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242PDCM");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);

      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243PDCM");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);

      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244PDCM");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPcmPd = firstAmount.add(secondAmount);
      tpairInputPcmPd = tpairInputPcmPd.add(thirdAmount);
      tpairInputPcmPd = tpairInputPcmPd.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPcmPd.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for current-month recovery; subtracted in getTpairInputPcmTot.
   */
  public String getTpairInputPcmRec()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241RCCM");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242RCCM");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243RCCM");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244RCCM");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPcmRec = firstAmount.add(secondAmount);
      tpairInputPcmRec = tpairInputPcmRec.add(thirdAmount);
      tpairInputPcmRec = tpairInputPcmRec.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPcmRec.toString(), false);

      return returnString;
  }

  /**
   * TPAIR input net total, Bi + Pd + Exp - Rec, from the four current-month sum getters, which
   * must run first.
   */
  public String getTpairInputPcmTot()
  {
    String returnString = null;

      tpairInputPcmTot = tpairInputPcmBi.add(tpairInputPcmPd);
      tpairInputPcmTot = tpairInputPcmTot.add(tpairInputPcmExp);
      tpairInputPcmTot = tpairInputPcmTot.subtract(tpairInputPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for to-date BI; getVlpDifPtdBi subtracts it.
   */
  public String getTpairInputPtdBi()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241BITD");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242BITD");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243BITD");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244BITD");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPtdBi = firstAmount.add(secondAmount);
      tpairInputPtdBi = tpairInputPtdBi.add(thirdAmount);
      tpairInputPtdBi = tpairInputPtdBi.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPtdBi.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for to-date expense; getVlpDifPtdExp subtracts it.
   */
  public String getTpairInputPtdExp()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241EXTD");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242EXTD");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243EXTD");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244EXTD");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPtdExp = firstAmount.add(secondAmount);
      tpairInputPtdExp = tpairInputPtdExp.add(thirdAmount);
      tpairInputPtdExp = tpairInputPtdExp.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPtdExp.toString(), false);

      return returnString;
  }

  /**
   * Four-entry sum for to-date PD; getVlpDifPtdPd subtracts it.
   */
  public String getTpairInputPtdPd()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241PDTD");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242PDTD");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243PDTD");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244PDTD");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPtdPd = firstAmount.add(secondAmount);
      tpairInputPtdPd = tpairInputPtdPd.add(thirdAmount);
      tpairInputPtdPd = tpairInputPtdPd.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPtdPd.toString(),
          false);

      return returnString;
  }

  /**
   * Four-entry sum for to-date recovery; getVlpDifPtdRec subtracts it.
   */
  public String getTpairInputPtdRec()
  {
    String returnString = "0";
    String tempString = null;
    BigDecimal firstAmount = null, secondAmount = null, thirdAmount = null, fourthAmount = null;

      tempString = (String) amountTable.get("T240T241RCTD");
      if (tempString != null)
      {
        firstAmount = new BigDecimal(tempString);
      }
      else
      {
        firstAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T242RCTD");
      if (tempString != null)
      {
        secondAmount = new BigDecimal(tempString);
      }
      else
      {
        secondAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T243RCTD");
      if (tempString != null)
      {
        thirdAmount = new BigDecimal(tempString);
      }
      else
      {
        thirdAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tempString = (String) amountTable.get("T240T244RCTD");
      if (tempString != null)
      {
        fourthAmount = new BigDecimal(tempString);
      }
      else
      {
        fourthAmount = TpairConstants.DEFAULT_FINANCIAL;
      }

      tpairInputPtdRec = firstAmount.add(secondAmount);
      tpairInputPtdRec = tpairInputPtdRec.add(thirdAmount);
      tpairInputPtdRec = tpairInputPtdRec.add(fourthAmount);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPtdRec.toString(), false);

      return returnString;
  }

  /**
   * TPAIR input to-date net total, Bi + Pd + Exp - Rec, from the four to-date sum getters.
   */
  public String getTpairInputPtdTot()
  {
    String returnString = null;

      tpairInputPtdTot = tpairInputPtdBi.add(tpairInputPtdPd);
      tpairInputPtdTot = tpairInputPtdTot.add(tpairInputPtdExp);
      tpairInputPtdTot = tpairInputPtdTot.subtract(tpairInputPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(tpairInputPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Adds four record counts, each counted as 0 when its key is absent; for example 10 + 0 + 7 + 3
   * = 20. Unlike single-key count getters, it always assigns the field, which getVlpDifRecCt
   * reads.
   */
  public String getTpairInputRecCt()
  {
    String returnString = "0";
    String tempString = null;
    int firstCount = 0, secondCount = 0, thirdCount = 0, fourthCount = 0;

      tempString = (String) countTable.get("T240T241RDCT");
      if (tempString != null)
      {
        firstCount = Integer.parseInt(tempString);
      }
      else
      {
        firstCount = 0;
      }

      tempString = (String) countTable.get("T240T242RDCT");
      if (tempString != null)
      {
        secondCount = Integer.parseInt(tempString);
      }
      else
      {
        secondCount = 0;
      }

      tempString = (String) countTable.get("T240T243RDCT");
      if (tempString != null)
      {
        thirdCount = Integer.parseInt(tempString);
      }
      else
      {
        thirdCount = 0;
      }

      tempString = (String) countTable.get("T240T244RDCT");
      if (tempString != null)
      {
        fourthCount = Integer.parseInt(tempString);
      }
      else
      {
        fourthCount = 0;
      }

      tpairInputRecCt = firstCount + secondCount + thirdCount + fourthCount;

      returnString = UtilityFunctions.getFormatedNumber(new Integer(tpairInputRecCt).toString(), false);

      return returnString;
  }

  /**
   * Rejected BI amount set by populateTpairValues from the type R draft row, or DEFAULT_FINANCIAL
   * when none was read.
   */
  public String getTpairRejPcmBi()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejPcmBi.toString(), false);

      return returnString;
  }

  /**
   * Rejected expense from the type R draft row.
   */
  public String getTpairRejPcmExp()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Rejected PD amount from the type R draft row.
   */
  public String getTpairRejPcmPd()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejPcmPd.toString(), false);

      return returnString;
  }

  /**
   * Rejected recovery amount from the type R draft row.
   */
  public String getTpairRejPcmRec()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Rejected total: the R row's BI, PD, expense and recovery summed in populateTpairValues.
   */
  public String getTpairRejPcmTot()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Rejected count from the type R claim statistics row; it is reset to 0 when no type R draft row
   * was read.
   */
  public String getTpairRejRecCt()
  {
    String returnString = null;

      Integer tempCount = new Integer(tpairRejRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempCount.toString(), false);

      return returnString;
  }


  /**
   * CV rejected BI amount; it reads DEFAULT_FINANCIAL whenever isRejectedCVCountReqd was false
   * during populate().
   */
  public String getTpairRejCVPcmBi()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejCVPcmBi.toString(), false);

      return returnString;
  }

  /**
   * CV rejected expense, defaulted under the same conditions.
   */
  public String getTpairRejCVPcmExp()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejCVPcmExp.toString(), false);

      return returnString;
  }

  /**
   * CV rejected PD amount, defaulted under the same conditions.
   */
  public String getTpairRejCVPcmPd()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejCVPcmPd.toString(), false);

      return returnString;
  }

  /**
   * CV rejected recovery amount, defaulted under the same conditions.
   */
  public String getTpairRejCVPcmRec()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejCVPcmRec.toString(), false);

      return returnString;
  }

  /**
   * CV rejected total from the CVRE draft row, or DEFAULT_FINANCIAL.
   */
  public String getTpairRejCVPcmTot()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairRejCVPcmTot.toString(), false);

      return returnString;
  }

  /**
   * CV rejected count from the CVRE claim statistics row, zeroed unless the flag was set and a
   * CVRE draft row was read.
   */
  public String getTpairRejCVRecCt()
  {
    String returnString = null;

      Integer tempCount = new Integer(tpairRejCVRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempCount.toString(), false);

      return returnString;
  }

  /**
   * Submitted BI amount from the type S draft row, or DEFAULT_FINANCIAL when none was read.
   */
  public String getTpairSubPcmBi()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairSubPcmBi.toString(), false);

      return returnString;
  }

  /**
   * Submitted expense from the type S draft row.
   */
  public String getTpairSubPcmExp()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairSubPcmExp.toString(), false);

      return returnString;
  }

  /**
   * Submitted PD amount from the type S draft row.
   */
  public String getTpairSubPcmPd()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairSubPcmPd.toString(), false);

      return returnString;
  }

  /**
   * Submitted recovery amount from the type S draft row.
   */
  public String getTpairSubPcmRec()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairSubPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Submitted total summed in populateTpairValues; the time-expense amount is not part of it.
   */
  public String getTpairSubPcmTot()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairSubPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Submitted count from the type S claim statistics row; it is reset to 0 when no type S draft
   * row was read.
   */
  public String getTpairSubRecCt()
  {
    String returnString = null;

      Integer tempCount = new Integer(tpairSubRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempCount.toString(), false);

      return returnString;
  }

  /**
   * Sum of the R, U and B rejection BI amounts from populateTpairValues.
   */
  public String getTpairTotRejBi()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejBi.toString(), false);

      return returnString;
  }

  /**
   * Returns the raw int, unlike the other getters, which return formatted strings.
   */
  public int getTpairTotRejCt()
  {
    return tpairTotRejCt;
  }

  /**
   * Sum of the three rejection expense amounts.
   */
  public String getTpairTotRejExp()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejExp.toString(), false);

      return returnString;
  }

  /**
   * Sum of the three rejection PD amounts.
   */
  public String getTpairTotRejPd()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejPd.toString(), false);

      return returnString;
  }

  /**
   * Sum of the three rejection recovery amounts.
   */
  public String getTpairTotRejRec()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejRec.toString(), false);

      return returnString;
  }

  /**
   * Sum of the three rejection time-expense amounts.
   */
  public String getTpairTotRejTex()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejTex.toString(), false);

      return returnString;
  }

  /**
   * Sum of the three rejection totals.
   */
  public String getTpairTotRejTot()
  {
    String returnString = null;

      returnString = UtilityFunctions.getFormatedNumber(tpairTotRejTot.toString(), false);

      return returnString;
  }

  /**
   * Filtered-transfer outstanding BI, or the bare "0" when absent; the field gets
   * DEFAULT_FINANCIAL then, so getVlpTotalOsBi can still add it.
   */
  public String getTransfersFilteredOsBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTBIOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredOsBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredOsBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer outstanding expense with the same missing-key rule.
   */
  public String getTransfersFilteredOsExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTEXOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredOsExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredOsExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer outstanding PD with the same missing-key rule.
   */
  public String getTransfersFilteredOsPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTPDOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredOsPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredOsPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer outstanding total, Bi + Pd + Exp with no recovery term, from the three
   * outstanding getters.
   */
  public String getTransfersFilteredOsTot()
  {
    String returnString = null;

      transfersFilteredOsTot = transfersFilteredOsBi.add(transfersFilteredOsPd);
      transfersFilteredOsTot = transfersFilteredOsTot.add(transfersFilteredOsExp);

      returnString = UtilityFunctions.getFormatedNumber(transfersFilteredOsTot.toString(), false);

      return returnString;
  }

  /**
   * Filtered-transfer current-month BI; getVlpTotalPcmBi adds the field.
   */
  public String getTransfersFilteredPcmBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTBICM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPcmBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer current-month expense; getVlpTotalPcmExp adds the field.
   */
  public String getTransfersFilteredPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPcmExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer current-month PD; getVlpTotalPcmPd adds the field.
   */
  public String getTransfersFilteredPcmPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTPDCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPcmPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer current-month recovery; getVlpTotalPcmRec adds it and
   * getTransfersFilteredPcmTot subtracts it.
   */
  public String getTransfersFilteredPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPcmRec = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer net total, Bi + Pd + Exp - Rec, from the four current-month getters, which
   * must run first.
   */
  public String getTransfersFilteredPcmTot()
  {
    String returnString = null;

      transfersFilteredPcmTot = transfersFilteredPcmBi.add(transfersFilteredPcmPd);
      transfersFilteredPcmTot = transfersFilteredPcmTot.add(transfersFilteredPcmExp);
      transfersFilteredPcmTot = transfersFilteredPcmTot.subtract(transfersFilteredPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(transfersFilteredPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Filtered-transfer to-date BI; getVlpTotalPtdBi adds the field.
   */
  public String getTransfersFilteredPtdBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTBITD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPtdBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer to-date expense; getVlpTotalPtdExp adds the field.
   */
  public String getTransfersFilteredPtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPtdExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer to-date PD; getVlpTotalPtdPd adds the field.
   */
  public String getTransfersFilteredPtdPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTPDTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPtdPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer to-date recovery; getVlpTotalPtdRec adds the field.
   */
  public String getTransfersFilteredPtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXOUTRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredPtdRec = new BigDecimal(hashString);
      }
      else
      {
        transfersFilteredPtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Filtered-transfer to-date net total from the four to-date getters' fields.
   */
  public String getTransfersFilteredPtdTot()
  {
    String returnString = null;

      transfersFilteredPtdTot = transfersFilteredPtdBi.add(transfersFilteredPtdPd);
      transfersFilteredPtdTot = transfersFilteredPtdTot.add(transfersFilteredPtdExp);
      transfersFilteredPtdTot = transfersFilteredPtdTot.subtract(transfersFilteredPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(transfersFilteredPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Filtered-transfer record count, parsed only when present; getVlpTotalRecCt adds the field.
   */
  public String getTransfersFilteredRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("IVLPXOUTRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFilteredRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Frozen-transfer outstanding BI, or the bare "0" when absent; getVlpTotalOsBi subtracts the
   * field.
   */
  public String getTransfersFrozenOsBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDBIOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenOsBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenOsBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer outstanding expense; getVlpTotalOsExp subtracts the field.
   */
  public String getTransfersFrozenOsExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDEXOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenOsExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenOsExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer outstanding PD; getVlpTotalOsPd subtracts the field.
   */
  public String getTransfersFrozenOsPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDPDOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenOsPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenOsPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer outstanding total, Bi + Pd + Exp, from the three outstanding getters.
   */
  public String getTransfersFrozenOsTot()
  {
    String returnString = null;

      transfersFrozenOsTot = transfersFrozenOsBi.add(transfersFrozenOsPd);
      transfersFrozenOsTot = transfersFrozenOsTot.add(transfersFrozenOsExp);

      returnString = UtilityFunctions.getFormatedNumber(transfersFrozenOsTot.toString(), false);

      return returnString;
  }

  /**
   * Frozen-transfer current-month BI; getVlpTotalPcmBi subtracts the field.
   */
  public String getTransfersFrozenPcmBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDBICM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPcmBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer current-month expense; getVlpTotalPcmExp subtracts the field.
   */
  public String getTransfersFrozenPcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPcmExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer current-month PD; getVlpTotalPcmPd subtracts the field.
   */
  public String getTransfersFrozenPcmPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDPDCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPcmPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer current-month recovery; getVlpTotalPcmRec subtracts the field.
   */
  public String getTransfersFrozenPcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDRCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPcmRec = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Reads the four fields set by the frozen current-month getters above, so those must run first.
   */
  public String getTransfersFrozenPcmTot()
  {
    String returnString = null;

      transfersFrozenPcmTot = transfersFrozenPcmBi.add(transfersFrozenPcmPd);
      transfersFrozenPcmTot = transfersFrozenPcmTot.add(transfersFrozenPcmExp);
      transfersFrozenPcmTot = transfersFrozenPcmTot.add(transfersFrozenPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(transfersFrozenPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Frozen-transfer to-date BI; getVlpTotalPtdBi subtracts the field.
   */
  public String getTransfersFrozenPtdBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDBITD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPtdBi = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer to-date expense; getVlpTotalPtdExp subtracts the field.
   */
  public String getTransfersFrozenPtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPtdExp = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer to-date PD; getVlpTotalPtdPd subtracts the field.
   */
  public String getTransfersFrozenPtdPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDPDTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPtdPd = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Frozen-transfer to-date recovery; getVlpTotalPtdRec subtracts the field.
   */
  public String getTransfersFrozenPtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPXADDRCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenPtdRec = new BigDecimal(hashString);
      }
      else
      {
        transfersFrozenPtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Reads the four fields set by the frozen to-date getters above, so those must run first.
   */
  public String getTransfersFrozenPtdTot()
  {
    String returnString = null;

      transfersFrozenPtdTot = transfersFrozenPtdBi.add(transfersFrozenPtdPd);
      transfersFrozenPtdTot = transfersFrozenPtdTot.add(transfersFrozenPtdExp);
      transfersFrozenPtdTot = transfersFrozenPtdTot.add(transfersFrozenPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(transfersFrozenPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Frozen-transfer record count, parsed only when present; getVlpTotalRecCt subtracts the field.
   */
  public String getTransfersFrozenRecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("IVLPXADDRDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        transfersFrozenRecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * VLP outstanding BI minus TPAIR input outstanding BI, so getVlpTotalOsBi and getTpairInputOsBi
   * must run first; for example 1220 - 1200 = 20.
   */
  public String getVlpDifOsBi()
  {
    String returnString = null;

      vlpDifOsBi = vlpTotalOsBi.subtract(tpairInputOsBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifOsBi.toString(), false);

      return returnString;
  }

  /**
   * VLP outstanding expense minus TPAIR input outstanding expense, after both of their getters.
   */
  public String getVlpDifOsExp()
  {
    String returnString = null;

      vlpDifOsExp = vlpTotalOsExp.subtract(tpairInputOsExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifOsExp.toString(), false);

      return returnString;
  }

  /**
   * VLP outstanding PD minus TPAIR input outstanding PD, after both of their getters.
   */
  public String getVlpDifOsPd()
  {
    String returnString = null;

      vlpDifOsPd = vlpTotalOsPd.subtract(tpairInputOsPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifOsPd.toString(), false);

      return returnString;
  }

  /**
   * Adds the three outstanding differences rather than subtracting the two totals, so the three
   * getVlpDifOs getters must run first.
   */
  public String getVlpDifOsTot()
  {
    String returnString = null;

      vlpDifOsTot = vlpDifOsBi.add(vlpDifOsPd);
      vlpDifOsTot = vlpDifOsTot.add(vlpDifOsExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifOsTot.toString(), false);

      return returnString;
  }

  /**
   * VLP current-month BI minus TPAIR input current-month BI, after getVlpTotalPcmBi and
   * getTpairInputPcmBi.
   */
  public String getVlpDifPcmBi()
  {
    String returnString = null;

      vlpDifPcmBi = vlpTotalPcmBi.subtract(tpairInputPcmBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPcmBi.toString(), false);

      return returnString;
  }

  /**
   * VLP current-month expense minus TPAIR input current-month expense.
   */
  public String getVlpDifPcmExp()
  {
    String returnString = null;

      vlpDifPcmExp = vlpTotalPcmExp.subtract(tpairInputPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPcmExp.toString(), false);

      return returnString;
  }

  /**
   * VLP current-month PD minus TPAIR input current-month PD.
   */
  public String getVlpDifPcmPd()
  {
    String returnString = null;

      vlpDifPcmPd = vlpTotalPcmPd.subtract(tpairInputPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPcmPd.toString(), false);

      return returnString;
  }

  /**
   * VLP current-month recovery minus TPAIR input current-month recovery.
   */
  public String getVlpDifPcmRec()
  {
    String returnString = null;

      vlpDifPcmRec = vlpTotalPcmRec.subtract(tpairInputPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPcmRec.toString(), false);

      return returnString;
  }

  /**
   * Net difference, Bi + Pd + Exp - Rec, built from the four current-month difference fields, so
   * their getters must run first.
   */
  public String getVlpDifPcmTot()
  {
    String returnString = null;

      vlpDifPcmTot = vlpDifPcmBi.add(vlpDifPcmPd);
      vlpDifPcmTot = vlpDifPcmTot.add(vlpDifPcmExp);
      vlpDifPcmTot = vlpDifPcmTot.subtract(vlpDifPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPcmTot.toString(), false);

      return returnString;
  }

  /**
   * Compares month plus to-date on both sides: VLP current-month plus to-date BI, minus TPAIR
   * input to-date BI, minus TPAIR input current-month BI. For example 100 + 900 - 880 - 100 = 20.
   * Four getters must run first: getVlpTotalPcmBi, getVlpTotalPtdBi, getTpairInputPtdBi and
   * getTpairInputPcmBi.
   */
  public String getVlpDifPtdBi()
  {
    String returnString = null;

      vlpDifPtdBi = vlpTotalPcmBi.add(vlpTotalPtdBi);
      vlpDifPtdBi = vlpDifPtdBi.subtract(tpairInputPtdBi);
      vlpDifPtdBi = vlpDifPtdBi.subtract(tpairInputPcmBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPtdBi.toString(), false);

      return returnString;
  }

  /**
   * Same month-plus-to-date comparison for expense, needing both VLP and both TPAIR input expense
   * getters first.
   */
  public String getVlpDifPtdExp()
  {
    String returnString = null;

      vlpDifPtdExp = vlpTotalPcmExp.add(vlpTotalPtdExp);
      vlpDifPtdExp = vlpDifPtdExp.subtract(tpairInputPtdExp);
      vlpDifPtdExp = vlpDifPtdExp.subtract(tpairInputPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPtdExp.toString(), false);

      return returnString;
  }

  /**
   * Same month-plus-to-date comparison for PD, needing the four PD getters first.
   */
  public String getVlpDifPtdPd()
  {
    String returnString = null;

      vlpDifPtdPd = vlpTotalPcmPd.add(vlpTotalPtdPd);
      vlpDifPtdPd = vlpDifPtdPd.subtract(tpairInputPtdPd);
      vlpDifPtdPd = vlpDifPtdPd.subtract(tpairInputPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPtdPd.toString(), false);

      return returnString;
  }

  /**
   * Same month-plus-to-date comparison for recovery, needing the four recovery getters first.
   */
  public String getVlpDifPtdRec()
  {
    String returnString = null;

      vlpDifPtdRec = vlpTotalPcmRec.add(vlpTotalPtdRec);
      vlpDifPtdRec = vlpDifPtdRec.subtract(tpairInputPtdRec);
      vlpDifPtdRec = vlpDifPtdRec.subtract(tpairInputPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPtdRec.toString(), false);

      return returnString;
  }

  /**
   * Net to-date difference, Bi + Pd + Exp - Rec, built from the four to-date difference fields.
   */
  public String getVlpDifPtdTot()
  {
    String returnString = null;

      vlpDifPtdTot = vlpDifPtdBi.add(vlpDifPtdPd);
      vlpDifPtdTot = vlpDifPtdTot.add(vlpDifPtdExp);
      vlpDifPtdTot = vlpDifPtdTot.subtract(vlpDifPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDifPtdTot.toString(), false);

      return returnString;
  }

  /**
   * VLP count minus TPAIR input count, so getVlpTotalRecCt and getTpairInputRecCt must run first;
   * for example 525 - 520 = 5.
   */
  public String getVlpDifRecCt()
  {
    String returnString = null;

      vlpDifRecCt = vlpTotalRecCt - tpairInputRecCt;

      Integer tempInt = new Integer(vlpDifRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Div 50 outstanding BI, or the bare "0" when absent; the field gets DEFAULT_FINANCIAL then, so
   * getVlpTotalOsBi can still add it.
   */
  public String getVlpDiv50OsBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOBIOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50OsBi = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50OsBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 outstanding expense; getVlpTotalOsExp adds the field.
   */
  public String getVlpDiv50OsExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOEXOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50OsExp = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50OsExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 outstanding PD; getVlpTotalOsPd adds the field.
   */
  public String getVlpDiv50OsPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOPDOS");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50OsPd = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50OsPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 outstanding total, Bi + Pd + Exp with no recovery term.
   */
  public String getVlpDiv50OsTot()
  {
    String returnString = null;

      vlpDiv50OsTot = vlpDiv50OsBi.add(vlpDiv50OsPd);
      vlpDiv50OsTot = vlpDiv50OsTot.add(vlpDiv50OsExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpDiv50OsTot.toString(), false);

      return returnString;
  }

  /**
   * Div 50 current-month BI; getVlpTotalPcmBi adds the field.
   */
  public String getVlpDiv50PcmBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOBICM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PcmBi = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PcmBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 current-month expense; getVlpTotalPcmExp adds the field.
   */
  public String getVlpDiv50PcmExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOEXCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PcmExp = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PcmExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 current-month PD; getVlpTotalPcmPd adds the field.
   */
  public String getVlpDiv50PcmPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOPDCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PcmPd = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PcmPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 current-month recovery; getVlpTotalPcmRec adds it and getVlpDiv50PcmTot subtracts it.
   */
  public String getVlpDiv50PcmRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVORCCM");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PcmRec = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PcmRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 net total, Bi + Pd + Exp - Rec, from the four current-month Div 50 getters.
   */
  public String getVlpDiv50PcmTot()
  {
    String returnString = null;

      vlpDiv50PcmTot = vlpDiv50PcmBi.add(vlpDiv50PcmPd);
      vlpDiv50PcmTot = vlpDiv50PcmTot.add(vlpDiv50PcmExp);
      vlpDiv50PcmTot = vlpDiv50PcmTot.subtract(vlpDiv50PcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDiv50PcmTot.toString(), false);

      return returnString;
  }

  /**
   * Div 50 to-date BI; getVlpTotalPtdBi adds the field.
   */
  public String getVlpDiv50PtdBi()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOBITD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PtdBi = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PtdBi = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 to-date expense; getVlpTotalPtdExp adds the field.
   */
  public String getVlpDiv50PtdExp()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOEXTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PtdExp = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PtdExp = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 to-date PD; getVlpTotalPtdPd adds the field.
   */
  public String getVlpDiv50PtdPd()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVOPDTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PtdPd = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PtdPd = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 to-date recovery; getVlpTotalPtdRec adds the field.
   */
  public String getVlpDiv50PtdRec()
  {
    String returnString = "0", hashString = null;

      hashString = (String) amountTable.get("IVLPDIVORCTD");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50PtdRec = new BigDecimal(hashString);
      }
      else
      {
        vlpDiv50PtdRec = TpairConstants.DEFAULT_FINANCIAL;
      }

      return returnString;
  }

  /**
   * Div 50 to-date net total from the four to-date Div 50 getters' fields.
   */
  public String getVlpDiv50PtdTot()
  {
    String returnString = null;

      vlpDiv50PtdTot = vlpDiv50PtdBi.add(vlpDiv50PtdPd);
      vlpDiv50PtdTot = vlpDiv50PtdTot.add(vlpDiv50PtdExp);
      vlpDiv50PtdTot = vlpDiv50PtdTot.subtract(vlpDiv50PtdRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpDiv50PtdTot.toString(), false);

      return returnString;
  }

  /**
   * Div 50 record count, parsed only when present; getVlpTotalRecCt adds the field.
   */
  public String getVlpDiv50RecCt()
  {
    String returnString = "0", hashString = null;

      hashString = (String) countTable.get("IVLPDIVORDCT");
      if (hashString != null)
      {
        returnString = UtilityFunctions.getFormatedNumber(hashString, false);
        vlpDiv50RecCt = Integer.parseInt(hashString);
      }

      return returnString;
  }

  /**
   * Raw-240 outstanding BI plus Div 50 plus filtered transfers, minus frozen transfers; for
   * example 1000 + 200 + 50 - 30 = 1220. All four source getters must run first, and getVlpDifOsBi
   * then reads the result.
   */
  public String getVlpTotalOsBi()
  {
    String returnString = null;

      vlpTotalOsBi = raw240OsBi.add(vlpDiv50OsBi);
      vlpTotalOsBi = vlpTotalOsBi.add(transfersFilteredOsBi);
      vlpTotalOsBi = vlpTotalOsBi.subtract(transfersFrozenOsBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalOsBi.toString(), false);

      return returnString;
  }

  /**
   * Outstanding expense built the same way from the raw-240, Div 50, filtered and frozen
   * outstanding expense fields.
   */
  public String getVlpTotalOsExp()
  {
    String returnString = null;

      vlpTotalOsExp = raw240OsExp.add(vlpDiv50OsExp);
      vlpTotalOsExp = vlpTotalOsExp.add(transfersFilteredOsExp);
      vlpTotalOsExp = vlpTotalOsExp.subtract(transfersFrozenOsExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalOsExp.toString(), false);

      return returnString;
  }

  /**
   * Outstanding PD built the same way from the four outstanding PD fields.
   */
  public String getVlpTotalOsPd()
  {
    String returnString = null;

      vlpTotalOsPd = raw240OsPd.add(vlpDiv50OsPd);
      vlpTotalOsPd = vlpTotalOsPd.add(transfersFilteredOsPd);
      vlpTotalOsPd = vlpTotalOsPd.subtract(transfersFrozenOsPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalOsPd.toString(), false);

      return returnString;
  }

  /**
   * VLP outstanding total, Bi + Pd + Exp with no recovery term, from the three VLP outstanding
   * getters.
   */
  public String getVlpTotalOsTot()
  {
    String returnString = null;

      vlpTotalOsTot = vlpTotalOsBi.add(vlpTotalOsPd);
      vlpTotalOsTot = vlpTotalOsTot.add(vlpTotalOsExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalOsTot.toString(), false);

      return returnString;
  }

  /**
   * Uses the individual raw-240 current-month BI, not the combined field, plus Div 50 plus
   * filtered, minus frozen; getVlpDifPcmBi and getVlpDifPtdBi read the result.
   */
  public String getVlpTotalPcmBi()
  {
    String returnString = null;

      vlpTotalPcmBi = raw240IndPcmBi.add(vlpDiv50PcmBi);
      vlpTotalPcmBi = vlpTotalPcmBi.add(transfersFilteredPcmBi);
      vlpTotalPcmBi = vlpTotalPcmBi.subtract(transfersFrozenPcmBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPcmBi.toString(), false);

      return returnString;
  }

  /**
   * Current-month expense built the same way from the individual raw-240, Div 50, filtered and
   * frozen fields.
   */
  public String getVlpTotalPcmExp()
  {
    String returnString = null;

      vlpTotalPcmExp = raw240IndPcmExp.add(vlpDiv50PcmExp);
      vlpTotalPcmExp = vlpTotalPcmExp.add(transfersFilteredPcmExp);
      vlpTotalPcmExp = vlpTotalPcmExp.subtract(transfersFrozenPcmExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPcmExp.toString(),
          false);

      return returnString;
  }

  /**
   * Current-month PD built the same way.
   */
  public String getVlpTotalPcmPd()
  {
    String returnString = null;

      vlpTotalPcmPd = raw240IndPcmPd.add(vlpDiv50PcmPd);
      vlpTotalPcmPd = vlpTotalPcmPd.add(transfersFilteredPcmPd);
      vlpTotalPcmPd = vlpTotalPcmPd.subtract(transfersFrozenPcmPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPcmPd.toString(),
          false);

      return returnString;
  }

  /**
   * Current-month recovery built the same way.
   */
  public String getVlpTotalPcmRec()
  {
    String returnString = null;

      vlpTotalPcmRec = raw240IndPcmRec.add(vlpDiv50PcmRec);
      vlpTotalPcmRec = vlpTotalPcmRec.add(transfersFilteredPcmRec);
      vlpTotalPcmRec = vlpTotalPcmRec.subtract(transfersFrozenPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPcmRec.toString(),
          false);

      return returnString;
  }

  /**
   * VLP net total, Bi + Pd + Exp - Rec, from the four VLP current-month getters, which must run
   * first.
   */
  public String getVlpTotalPcmTot()
  {
    String returnString = null;

      vlpTotalPcmTot = vlpTotalPcmBi.add(vlpTotalPcmPd);
      vlpTotalPcmTot = vlpTotalPcmTot.add(vlpTotalPcmExp);
      vlpTotalPcmTot = vlpTotalPcmTot.subtract(vlpTotalPcmRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPcmTot.toString(), false);

      return returnString;
  }

  /**
   * To-date BI from individual raw-240 plus Div 50 plus filtered, minus frozen; getVlpDifPtdBi
   * adds it to the current-month total.
   */
  public String getVlpTotalPtdBi()
  {
    String returnString = null;

      vlpTotalPtdBi = raw240IndPtdBi.add(vlpDiv50PtdBi);
      vlpTotalPtdBi = vlpTotalPtdBi.add(transfersFilteredPtdBi);
      vlpTotalPtdBi = vlpTotalPtdBi.subtract(transfersFrozenPtdBi);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPtdBi.toString(), false);

      return returnString;
  }

  /**
   * To-date expense built the same way.
   */
  public String getVlpTotalPtdExp()
  {
    String returnString = null;

      vlpTotalPtdExp = raw240IndPtdExp.add(vlpDiv50PtdExp);
      vlpTotalPtdExp = vlpTotalPtdExp.add(transfersFilteredPtdExp);
      vlpTotalPtdExp = vlpTotalPtdExp.subtract(transfersFrozenPtdExp);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPtdExp.toString(),
          false);

      return returnString;
  }

  /**
   * To-date PD built the same way.
   */
  public String getVlpTotalPtdPd()
  {
    String returnString = null;

      vlpTotalPtdPd = raw240IndPtdPd.add(vlpDiv50PtdPd);
      vlpTotalPtdPd = vlpTotalPtdPd.add(transfersFilteredPtdPd);
      vlpTotalPtdPd = vlpTotalPtdPd.subtract(transfersFrozenPtdPd);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPtdPd.toString(),
          false);

      return returnString;
  }

  /**
   * To-date recovery built the same way.
   */
  public String getVlpTotalPtdRec()
  {
    String returnString = null;

      vlpTotalPtdRec = raw240IndPtdRec.add(vlpDiv50PtdRec);
      vlpTotalPtdRec = vlpTotalPtdRec.add(transfersFilteredPtdRec);
      vlpTotalPtdRec = vlpTotalPtdRec.subtract(transfersFrozenPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPtdRec.toString(),
          false);

      return returnString;
  }

  /**
   * VLP to-date net total from the four VLP to-date getters' fields.
   */
  public String getVlpTotalPtdTot()
  {
    String returnString = null;

      vlpTotalPtdTot = vlpTotalPtdBi.add(vlpTotalPtdPd);
      vlpTotalPtdTot = vlpTotalPtdTot.add(vlpTotalPtdExp);
      vlpTotalPtdTot = vlpTotalPtdTot.subtract(vlpTotalPtdRec);

      returnString = UtilityFunctions.getFormatedNumber(vlpTotalPtdTot.toString(), false);

      return returnString;
  }

  /**
   * Individual raw-240 count plus Div 50 plus filtered, minus frozen; for example 500 + 20 + 10 -
   * 5 = 525. Absent counts stay 0 on a new instance because their getters skip assignment.
   */
  public String getVlpTotalRecCt()
  {
    String returnString = null;

      vlpTotalRecCt = raw240IndRecCt + vlpDiv50RecCt + transfersFilteredRecCt -
                      transfersFrozenRecCt;

      Integer tempInt = new Integer(vlpTotalRecCt);

      returnString = UtilityFunctions.getFormatedNumber(tempInt.toString(), false);

      return returnString;
  }

  /**
   * Loads everything the getters need, in this order: both control-total tables, then the TPAIR
   * draft figures. Set isRejectedCVCountReqd before calling, since populateTpairValues reads it.
   * Rows are added to the existing tables rather than replacing them, so calling this twice keeps
   * keys from the first call that the second does not overwrite.
   */
  public void populate()
    throws Exception
  {

    fillCtTable();
    fillAmTable();
    populateTpairValues();

  }

  /**
   * Reads claim statistics rows for the submitted and rejection counts, then draft statistics rows
   * for the matching amounts, defaults each kind not found, and derives total rejected and
   * accepted figures. The rejection total is R + U + B, and accepted is submitted minus that total
   * minus the CV figures.
   */
  private void populateTpairValues()
    throws Exception
  {
    boolean submitFound = false, rejectFound = false, pruRejFound = false;
    boolean bypRejFound = false, rejectCVFound = false;

    // The draft sequence must be known before the draft statistics query below.
    findDraftSqn();

    aInputClaimStatBean.findByInputSqn();
    // No early exit here: every row is read, so for each type the last matching row's count wins.
    // Types are compared after trim and are case-sensitive.
    while (aInputClaimStatBean.next())
    {
      if (aInputClaimStatBean.getStatisticsTypeCd().trim().equals("S"))
      {
        tpairSubRecCt = aInputClaimStatBean.getRecordCt();
      }

      if (aInputClaimStatBean.getStatisticsTypeCd().trim().equals("R"))
      {
        tpairRejRecCt = aInputClaimStatBean.getRecordCt();
      }

      if (aInputClaimStatBean.getStatisticsTypeCd().trim().equals("CVRE"))
      {
        tpairRejCVRecCt = aInputClaimStatBean.getRecordCt();
      }

      if (aInputClaimStatBean.getStatisticsTypeCd().trim().equals("U"))
      {
        tpairPruRecCt = aInputClaimStatBean.getRecordCt();
      }

      if (aInputClaimStatBean.getStatisticsTypeCd().trim().equals("B"))
      {
        tpairBypRecCt = aInputClaimStatBean.getRecordCt();
      }

    } // end of while

    // The draft statistics bean gets draftSqn, not inputSqn; with no association this is 0.
    aInputDraftStatBean.setInputSqn(draftSqn);
    aInputDraftStatBean.findByInputSqn();
    while (aInputDraftStatBean.next())
    {
      if (aInputDraftStatBean.getStatisticsTypeCd().trim().equals("S"))
      {
        submitFound = true;

        tpairSubPcmBi = aInputDraftStatBean.getIndemnityDraftAm();
        tpairSubPcmPd = aInputDraftStatBean.getMedicalDraftAm();
        tpairSubPcmRec = aInputDraftStatBean.getRecoveryDraftAm();
        tpairSubPcmExp = aInputDraftStatBean.getExpenseDraftAm();
        // The time-expense amount is kept separately and does not enter the submitted total.
        tpairSubPcmTex = aInputDraftStatBean.getTimeXpnsDraftAm();

        tpairSubPcmTot = tpairSubPcmBi.add(tpairSubPcmPd);
        tpairSubPcmTot = tpairSubPcmTot.add(tpairSubPcmExp);
        tpairSubPcmTot = tpairSubPcmTot.add(tpairSubPcmRec);
      }

      if (aInputDraftStatBean.getStatisticsTypeCd().trim().equals("R"))
      {
        rejectFound = true;

        tpairRejPcmBi = aInputDraftStatBean.getIndemnityDraftAm();
        tpairRejPcmPd = aInputDraftStatBean.getMedicalDraftAm();
        tpairRejPcmRec = aInputDraftStatBean.getRecoveryDraftAm();
        tpairRejPcmExp = aInputDraftStatBean.getExpenseDraftAm();
        tpairRejPcmTex = aInputDraftStatBean.getTimeXpnsDraftAm();

        tpairRejPcmTot = tpairRejPcmBi.add(tpairRejPcmPd);
        tpairRejPcmTot = tpairRejPcmTot.add(tpairRejPcmExp);
        tpairRejPcmTot = tpairRejPcmTot.add(tpairRejPcmRec);
      }

      // CVRE counts toward the early-exit test below only when CV rejections are enabled. When
      // they are not, the loop may stop before the CVRE row and the CV amounts stay unset here.
      if (aInputDraftStatBean.getStatisticsTypeCd().trim().equals("CVRE"))
      {
        rejectCVFound = true;

        tpairRejCVPcmBi = aInputDraftStatBean.getIndemnityDraftAm();
        tpairRejCVPcmPd = aInputDraftStatBean.getMedicalDraftAm();
        tpairRejCVPcmRec = aInputDraftStatBean.getRecoveryDraftAm();
        tpairRejCVPcmExp = aInputDraftStatBean.getExpenseDraftAm();

        tpairRejCVPcmTot = tpairRejCVPcmBi.add(tpairRejCVPcmPd);
        tpairRejCVPcmTot = tpairRejCVPcmTot.add(tpairRejCVPcmExp);
        tpairRejCVPcmTot = tpairRejCVPcmTot.add(tpairRejCVPcmRec);
      }

      if (aInputDraftStatBean.getStatisticsTypeCd().trim().equals("U"))
      {
        pruRejFound = true;

        tpairPruPcmBi = aInputDraftStatBean.getIndemnityDraftAm();
        tpairPruPcmPd = aInputDraftStatBean.getMedicalDraftAm();
        tpairPruPcmRec = aInputDraftStatBean.getRecoveryDraftAm();
        tpairPruPcmExp = aInputDraftStatBean.getExpenseDraftAm();
        tpairPruPcmTex = aInputDraftStatBean.getTimeXpnsDraftAm();

        tpairPruPcmTot = tpairPruPcmBi.add(tpairPruPcmPd);
        tpairPruPcmTot = tpairPruPcmTot.add(tpairPruPcmExp);
        tpairPruPcmTot = tpairPruPcmTot.add(tpairPruPcmRec);
      }

      if (aInputDraftStatBean.getStatisticsTypeCd().trim().equals("B"))
      {
        bypRejFound = true;

        tpairBypPcmBi = aInputDraftStatBean.getIndemnityDraftAm();
        tpairBypPcmPd = aInputDraftStatBean.getMedicalDraftAm();
        tpairBypPcmRec = aInputDraftStatBean.getRecoveryDraftAm();
        tpairBypPcmExp = aInputDraftStatBean.getExpenseDraftAm();
        tpairBypPcmTex = aInputDraftStatBean.getTimeXpnsDraftAm();

        tpairBypPcmTot = tpairBypPcmBi.add(tpairBypPcmPd);
        tpairBypPcmTot = tpairBypPcmTot.add(tpairBypPcmExp);
        tpairBypPcmTot = tpairBypPcmTot.add(tpairBypPcmRec);
      }

      // Stops reading once S, R, U and B rows have all been seen, and CVRE too when CV rejections
      // are required. Until then a repeated type overwrites the amounts from its earlier row.
      if (submitFound &&
          rejectFound &&
          pruRejFound &&
          bypRejFound &&
          (rejectCVFound || !isRejectedCVCountReqd))
      {
        break;
      }

    } // end of while

    // Defaults apply to the count as well, so a type S claim count is dropped when no type S draft
    // row was read.
    if (!submitFound)
    {
      tpairSubRecCt = 0;
      tpairSubPcmBi = TpairConstants.DEFAULT_FINANCIAL;
      tpairSubPcmPd = TpairConstants.DEFAULT_FINANCIAL;
      tpairSubPcmExp = TpairConstants.DEFAULT_FINANCIAL;
      tpairSubPcmRec = TpairConstants.DEFAULT_FINANCIAL;
      tpairSubPcmTex = TpairConstants.DEFAULT_FINANCIAL;
      tpairSubPcmTot = TpairConstants.DEFAULT_FINANCIAL;
    }

    // Same rule for rejections: without a type R draft row, the R count and amounts become 0 and
    // DEFAULT_FINANCIAL.
    if (!rejectFound)
    {
      tpairRejRecCt = 0;
      tpairRejPcmBi = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejPcmPd = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejPcmExp = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejPcmRec = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejPcmTex = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejPcmTot = TpairConstants.DEFAULT_FINANCIAL;;
    }

    // Reset when CV rejections are not required or no CVRE draft row was read. This also drops a
    // CVRE claim count, so accepted figures subtract nothing but DEFAULT_FINANCIAL for CV.
    if (!isRejectedCVCountReqd ||
        !rejectCVFound)
    {
      tpairRejCVRecCt = 0;
      tpairRejCVPcmBi = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejCVPcmPd = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejCVPcmExp = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejCVPcmRec = TpairConstants.DEFAULT_FINANCIAL;;
      tpairRejCVPcmTot = TpairConstants.DEFAULT_FINANCIAL;;
    }

    // Without a type U draft row, the Pru count and amounts are defaulted.
    if (!pruRejFound)
    {
      tpairPruRecCt = 0;
      tpairPruPcmBi = TpairConstants.DEFAULT_FINANCIAL;;
      tpairPruPcmPd = TpairConstants.DEFAULT_FINANCIAL;;
      tpairPruPcmExp = TpairConstants.DEFAULT_FINANCIAL;;
      tpairPruPcmRec = TpairConstants.DEFAULT_FINANCIAL;;
      tpairPruPcmTex = TpairConstants.DEFAULT_FINANCIAL;;
      tpairPruPcmTot = TpairConstants.DEFAULT_FINANCIAL;;
    }

    // Without a type B draft row, the bypass count and amounts are defaulted.
    if (!bypRejFound)
    {
      tpairBypRecCt = 0;
      tpairBypPcmBi = TpairConstants.DEFAULT_FINANCIAL;;
      tpairBypPcmPd = TpairConstants.DEFAULT_FINANCIAL;;
      tpairBypPcmExp = TpairConstants.DEFAULT_FINANCIAL;;
      tpairBypPcmRec = TpairConstants.DEFAULT_FINANCIAL;;
      tpairBypPcmTex = TpairConstants.DEFAULT_FINANCIAL;;
      tpairBypPcmTot = TpairConstants.DEFAULT_FINANCIAL;;
    }

    tpairTotRejCt = 0;
    tpairTotRejBi = TpairConstants.DEFAULT_FINANCIAL;;
    tpairTotRejPd = TpairConstants.DEFAULT_FINANCIAL;;
    tpairTotRejExp = TpairConstants.DEFAULT_FINANCIAL;;
    tpairTotRejTex = TpairConstants.DEFAULT_FINANCIAL;;
    tpairTotRejRec = TpairConstants.DEFAULT_FINANCIAL;;
    tpairTotRejTot = TpairConstants.DEFAULT_FINANCIAL;;

    // Each rejection field is either real data or defaulted by now, so these sums have no null
    // terms; for example counts 5 + 2 + 1 = 8.
    tpairTotRejCt = tpairRejRecCt + tpairPruRecCt + tpairBypRecCt;
    tpairTotRejBi = tpairRejPcmBi.add(tpairPruPcmBi).add(tpairBypPcmBi);
    tpairTotRejPd = tpairRejPcmPd.add(tpairPruPcmPd).add(tpairBypPcmPd);
    tpairTotRejExp = tpairRejPcmExp.add(tpairPruPcmExp).add(tpairBypPcmExp);
    tpairTotRejTex = tpairRejPcmTex.add(tpairPruPcmTex).add(tpairBypPcmTex);
    tpairTotRejRec = tpairRejPcmRec.add(tpairPruPcmRec).add(tpairBypPcmRec);
    tpairTotRejTot = tpairRejPcmTot.add(tpairPruPcmTot).add(tpairBypPcmTot);

    // Continuing that example with 100 submitted and 3 CV rejections gives 100 - 8 - 3 = 89
    // accepted.
    tpairAccRecCt = tpairSubRecCt - tpairTotRejCt - tpairRejCVRecCt;
    tpairAccPcmBi = tpairSubPcmBi.subtract(tpairTotRejBi).subtract(tpairRejCVPcmBi);
    tpairAccPcmPd = tpairSubPcmPd.subtract(tpairTotRejPd).subtract(tpairRejCVPcmPd);
    tpairAccPcmRec = tpairSubPcmRec.subtract(tpairTotRejRec).subtract(tpairRejCVPcmRec);
    tpairAccPcmExp = tpairSubPcmExp.subtract(tpairTotRejExp).subtract(tpairRejCVPcmExp);
    // Time-expense has no CV counterpart, so only the total rejected time-expense is subtracted.
    tpairAccPcmTex = tpairSubPcmTex.subtract(tpairTotRejTex);
    tpairAccPcmTot = tpairSubPcmTot.subtract(tpairTotRejTot).subtract(tpairRejCVPcmTot);

  }

  /**
   * Read-only view of the flag that decides whether CVRE rows count toward acceptance.
   */
  public boolean getIsRejectedCVCountReqd()
    {
      return isRejectedCVCountReqd;
    }

  /**
   * Affects results only if called before populate(); changing it later leaves the already
   * computed TPAIR figures as they are.
   */
  public void setIsRejectedCVCountReqd(boolean newIsRejectedCVCountReqd)
    {
      isRejectedCVCountReqd = newIsRejectedCVCountReqd;
    }

}
