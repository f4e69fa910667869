/*
 * Reconciles a supplied split-loss breakdown (layers, each holding components with loss and
 * expense paid and outstanding amounts) against the split rows already stored for a claim, writing
 * new rows, expiring superseded ones and feeding created rows to the claim billing service. update
 * is the entry point: it validates the supplied parameter, loads the stored rows for the same
 * claim keys into a table-side SplitLossParm, then either creates every supplied component,
 * expires everything and recreates it, or walks layer by layer comparing components. Claim keys,
 * valuation date, calc type, the reusable userVO, the shared filter and the search cursors are
 * instance fields set by initialize and read by every helper, so an instance handles one update at
 * a time. Matching components end in processComponent, stored-only components in expire, and
 * supplied-only components in create; the billing service is saved once at the end if anything was
 * created.
 */
package tpair2.splitloss.bo;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.TpairConstants;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ClmPolSplitFinFilter;

import tpair2.cmpcls.grp24.ClmPolSplitFinBean;
import tpair2.cmpcls.grp24.ClmPolSplitFinJoinSearchBean;
import tpair2.entityvo.grp24.ClmBillInfPK;
import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

public class SplitLossUpdateService {

  private short tpaId;
  private String clientCd;
  private String branchNo;
  private String caseNo;
  /**
   * Either PRIMRY or BUYBAK once set by initialize or expirePrevBuyback; it is part of every
   * search filter and every row key built here.
   */
  private String calcTypeCode;
  /**
   * Valuation date of the current update: new rows take it as their effective date, and superseded
   * rows take it as their valuation expiry date.
   */
  private Date userValtnEffDt;
  private Date tableValtnEffDt;
  private String spltlsPrcStatCd;
  private int userPolicyNo;
  private Date userPolicyEfctvDate;
  private int tablePolicyNo;
  private Date tablePolicyEfctvDate;
  private String expRsnCd;
  private String recordSrcCd;
  /**
   * Fixed at construction; stamped on every row built by populateUserVO and on ITC rows expired by
   * expirePreviousITC, and handed to the billing service.
   */
  private int auditTrailId;

  private ClmPolSplitFinBean clmPolSplitFinBean;
  private ClmPolSplitFinJoinSearchBean clmPolSplitFinJoinSearchBean;
  /**
   * Cursor used by both expire and expirePreviousITC; expire calls expirePreviousITC before
   * running its own search, so the two never iterate it at the same time.
   */
  private ClmPolSplitFinJoinSearchBean expireClaimBean;
  private ClmPolSplitFinVO tableVO;
  /**
   * Single reusable value object: populateUserVO overwrites it for each component, and expire also
   * fills it from stored components, so its contents hold only until the next populateUserVO call.
   */
  private ClmPolSplitFinVO userVO;
  private ClmPolSplitFinVO prevVO;
  private ClmPolSplitFinVO expireVO;
  private ClmPolSplitFinVO itcVO;

  private ClmPolSplitFinPK userPK;
  private SplitLossParm userSplitLossParm;
  private SplitLossParm tableSplitLossParm;
  private SplitLossParmBuilder tableSplitLossParmBuilder;

  private ClmBillInfUpdateService clmBillInfUpdateService;

  /**
   * Set after create(layerId, component) writes a row and reset by initialize; update saves the
   * billing service only when it is true.
   */
  private boolean clmBillInfUpdated;

  /**
   * True when populateSplitLossParm found at least one stored row other than the gross/gross row;
   * when false, update treats the claim as new and only creates.
   */
  private boolean nonGrossFound;

  /**
   * Copied into the active flag of every row built by populateUserVO; the expire paths replace it
   * with N on rows they inactivate.
   */
  private String activeSrcCd;

  private ClmBillInfPK clmBillInfPK;

  /**
   * One filter shared by every search; populateFilter re-initializes it and sets the claim keys
   * again before each search adds its own layer, component, record source or date criteria.
   */
  private ClmPolSplitFinFilter clmPolSplitFinFilter = new ClmPolSplitFinFilter();
  /**
   * True only while expire(LossFinclLayer) is expiring a whole layer; in an ITC run it makes
   * expire(layerId, component) write a negated row before expiring previous ITC rows.
   */
  private boolean componentChanged;


  /**
   * Read once in the constructor, so every transaction expiry set by expire and expirePrevBuyback
   * carries the service's creation date; expirePreviousITC reads the current date on each call
   * instead.
   */
  private Date currentDt; 
  /**
   * Separate cursor for findItc, which runs inside populateSplitLossParm's loop over
   * clmPolSplitFinJoinSearchBean, keeping that outer cursor apart from the ITC lookup.
   */
  private ClmPolSplitFinJoinSearchBean itcPolSplitFinJoinSearchBean;

  /**
   * Record source of the last stored row expired by expire or expirePreviousITC; processComponent
   * reads it right after calling expire. It keeps its earlier value when expire finds no row on
   * the user's valuation date.
   */
  private String tableRecordSrcCd;


  /**
   * All beans and the billing service are built on the one connection passed in.
   */
  public SplitLossUpdateService(int par_auditTrailId, Connection conn) throws Exception {
    clmPolSplitFinBean = new ClmPolSplitFinBean(conn);
    clmPolSplitFinJoinSearchBean = new ClmPolSplitFinJoinSearchBean(conn);
    itcPolSplitFinJoinSearchBean = new ClmPolSplitFinJoinSearchBean(conn);
    expireClaimBean = new ClmPolSplitFinJoinSearchBean(conn);
    userSplitLossParm = new SplitLossParm();
    tableSplitLossParm = new SplitLossParm();
    userVO = new ClmPolSplitFinVO();
    prevVO = new ClmPolSplitFinVO();
    clmBillInfPK = new ClmBillInfPK();
    tableSplitLossParmBuilder = new SplitLossParmBuilder();
    auditTrailId = par_auditTrailId;
    clmBillInfUpdateService = new ClmBillInfUpdateService(auditTrailId, conn);
    // Taken from userVO once; populateUserVO refills it and attaches it to userVO again for every
    // row.
    userPK = userVO.getClmPolSplitFinPK();
		// Every row built by populateUserVO carries this processing status.
		spltlsPrcStatCd = "PRCS"; 
		currentDt = DateRoutine.getCurrentDate();
  }

  /**
   * Compares stored and supplied layers for a buyback calc: gross on its gross component, primary
   * on its deductible component, then excess and GC. SIR is not visited because validateUserParm
   * rejects an SIR layer for buyback. When a layer is absent on either side sameLayer is false,
   * and expire and create both skip a null layer, so a stored-only layer is expired and a
   * supplied-only layer is created.
   */
  private void calcBuybackProcessing(SplitLossParm tableSplitLossParm, SplitLossParm userSplitLossParm)
      throws Exception {

    LossFinclLayer tableLayer = tableSplitLossParm.getGrossLayerFincl();
    LossFinclLayer userLayer = userSplitLossParm.getGrossLayerFincl();
    
    LossFinclComponent tableComponent;
    LossFinclComponent userComponent;
    String layerId;
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((GrossLayerFincl) tableLayer).getGrossFinclComponent();
      userComponent = ((GrossLayerFincl) userLayer).getGrossFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getPrimaryLayerFincl();
    userLayer = userSplitLossParm.getPrimaryLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((PrimaryLayerFincl) tableLayer).getDedFinclComponent();
      userComponent = ((PrimaryLayerFincl) userLayer).getDedFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }
    
    tableLayer = tableSplitLossParm.getExcessLayerFincl();
    userLayer = userSplitLossParm.getExcessLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((ExcessLayerFincl) tableLayer).getExcessFinclComponent();
      userComponent = ((ExcessLayerFincl) userLayer).getExcessFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getGcLayerFincl();
    userLayer = userSplitLossParm.getGcLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((GcLayerFincl) tableLayer).getGcFinclComponent();
      userComponent = ((GcLayerFincl) userLayer).getGcFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

  }

  /**
   * Primary counterpart of calcBuybackProcessing, visiting all five layers. The gross layer is
   * compared on its SIR-before-deductible component, consistent with create(layerId, component)
   * never writing a PRIMRY gross/gross row, and the primary layer is compared on both its
   * deductible and DBP adjustment components.
   */
  private void calcPrimaryProcessing(SplitLossParm tableSplitLossParm, SplitLossParm userSplitLossParm)
      throws Exception {

    LossFinclLayer tableLayer = tableSplitLossParm.getGrossLayerFincl();
    LossFinclLayer userLayer = userSplitLossParm.getGrossLayerFincl();
    
    LossFinclComponent tableComponent;
    LossFinclComponent userComponent;
    String layerId;
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((GrossLayerFincl) tableLayer).getSirBeforeDedFinclComponent();
      userComponent = ((GrossLayerFincl) userLayer).getSirBeforeDedFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getPrimaryLayerFincl();
    userLayer = userSplitLossParm.getPrimaryLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((PrimaryLayerFincl) tableLayer).getDedFinclComponent();
      userComponent = ((PrimaryLayerFincl) userLayer).getDedFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);


      tableComponent = ((PrimaryLayerFincl) tableLayer).getDbpAdjFinclComponent();
      userComponent = ((PrimaryLayerFincl) userLayer).getDbpAdjFinclComponent();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getExcessLayerFincl();
    userLayer = userSplitLossParm.getExcessLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((ExcessLayerFincl) tableLayer).getExcessFinclComponent();
      userComponent = ((ExcessLayerFincl) userLayer).getExcessFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getGcLayerFincl();
    userLayer = userSplitLossParm.getGcLayerFincl();
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((GcLayerFincl) tableLayer).getGcFinclComponent();
      userComponent = ((GcLayerFincl) userLayer).getGcFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }

    tableLayer = tableSplitLossParm.getSirLayerFincl();
    userLayer = userSplitLossParm.getSirLayerFincl();    
    if (sameLayer(tableLayer, userLayer)) {
      tableComponent = ((SirLayerFincl) tableLayer).getSirFinclComponent();
      userComponent = ((SirLayerFincl) userLayer).getSirFinclComponent();
      layerId = userLayer.getLayerId();
      validateComponents(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(tableLayer);
      create(userLayer);
    }
    
  }

  /**
   * Routes one component pair: both present goes to processComponent, stored only is expired,
   * supplied only is created, and two nulls do nothing.
   */
  private void compare(String layerId, LossFinclComponent tableComponent,
      LossFinclComponent userComponent) throws Exception {
    
    if (tableComponent != null) {
      if (userComponent != null) {
        processComponent(calcTypeCode, layerId, tableComponent, userComponent);
      }
      else {
        expire(layerId, tableComponent);
      }
    }
    else {
      if (userComponent != null) {
        create(layerId, userComponent);
      }
    }

  }

  /**
   * True only when both outstanding amounts match exactly; both arguments must be non-null.
   */
  private boolean compareOsFincl(LossFinclComponent tableComponent, LossFinclComponent userComponent) {
    if ((userComponent.getLossOsAmt() == tableComponent.getLossOsAmt())
        && (userComponent.getExpenseOsAmt() == tableComponent.getExpenseOsAmt())) {
      return true;
    }
    return false;
  }

  /**
   * Exact equality of loss and expense paid amounts with no tolerance: 100.0 against 100.0
   * matches, 100.0 against 100.01 does not.
   */
  private boolean comparePtdFincl(LossFinclComponent tableComponent,
      LossFinclComponent userComponent) {
      if ((userComponent.getLossPaidAmt() == tableComponent.getLossPaidAmt())
          && (userComponent.getExpensePaidAmt() == tableComponent.getExpensePaidAmt())) {
        return true;
      }
    return false;
  }

  /**
   * Writes one new row for a supplied component and passes it to the billing service; a null
   * component is ignored.
   */
  private void create(String layerId, LossFinclComponent userComponent)
      throws Exception {

    if (userComponent != null) {
      // A PRIMRY calc never stores its gross/gross component; the gross layer's SIRDED component
      // is still written.
      if (calcTypeCode.equals("PRIMRY") && (layerId.equals("GROSS")) && (userComponent.getComponentId().equals("GROSS"))) {
        return;
      }
      populateUserVO(layerId, userComponent);

      clmPolSplitFinBean.create(userVO);
      //Advise ClmBillInf through clmBillInfUpdateService to create corresponding row.
      clmBillInfUpdateService.populateSplitLoss(userVO);
      // Makes update save the billing service once every component has been processed.
      clmBillInfUpdated =  true;
    }
  }

  /**
   * Maps a layer id to the component ids it can hold and creates each one; a null layer is skipped
   * and an unrecognised layer id writes nothing.
   */
  private void create(LossFinclLayer userLayer) throws Exception {
    
    if (userLayer != null) {

      String layerId = userLayer.getLayerId();

      
      if (layerId.equals("GROSS")) {
        create(layerId, userLayer.getComponent("GROSS"));
        create(layerId, userLayer.getComponent("SIRDED"));
      }
      else if (layerId.equals("PRIMRY")) {
        create(layerId, userLayer.getComponent("DED"));
        create(layerId, userLayer.getComponent("DBPAD"));
      }
      else if (layerId.equals("EXCESS")) {
        create(layerId, userLayer.getComponent("EXCESS"));
      }
      else if (layerId.equals("GC")) {
        create(layerId, userLayer.getComponent("GC"));
      }
      else if (layerId.equals("SIR")) {
        create(layerId, userLayer.getComponent("SIR"));
      }
    }

  }

  /**
   * Creates every supplied layer in the fixed order gross, primary, excess, GC, SIR; absent layers
   * are null and skipped.
   */
  private void create(SplitLossParm userSplitLossParm) throws Exception {

    create(userSplitLossParm.getGrossLayerFincl());
    create(userSplitLossParm.getPrimaryLayerFincl());
    
    create(userSplitLossParm.getExcessLayerFincl());
    create(userSplitLossParm.getGcLayerFincl());
    create(userSplitLossParm.getSirLayerFincl());

  }

  /**
   * Closes the stored rows for one layer and component. The component is loaded into userVO first
   * because the ITC branch writes userVO as a negated row. The stored rows are then walked: the
   * first row on the user's valuation date is ended at transaction level and the loop stops there,
   * while each row returned before it is ended at valuation level with the user's date as its
   * valuation expiry.
   */
  private void expire(String layerId, LossFinclComponent userComponent) throws Exception {
    
    if (userComponent != null) {
      populateUserVO(layerId, userComponent);
      // In an ITC run, previous ITC rows for this component on the user's date are expired before
      // the main search starts, since both searches share expireClaimBean.
      if (recordSrcCd.equals("ITC")) {
        if (componentChanged) {
          createNegatedRow(userVO);
          expirePreviousITC(layerId, userComponent.getComponentId());
        }
        else {
          expirePreviousITC(layerId, userComponent.getComponentId());
        }
      }     
      populateFilter();
      clmPolSplitFinFilter.setSplitLayerId(layerId);
      clmPolSplitFinFilter.setSplitCompId(userComponent.getComponentId());
      // Only claim keys, layer and component are set on the filter here; no valuation date
      // criterion is added.
      expireClaimBean.findClaim(clmPolSplitFinFilter);
      
      while (expireClaimBean.next()) {
        expireVO = expireClaimBean.getClmPolSplitFinVO();
        expireVO.setExpirationRsnCd("COR");
        // Example: user date D and a row dated D gets a transaction expiry of currentDt, is marked
        // inactive and ends the loop; a row dated earlier than D gets D as its valuation expiry
        // and the loop continues.
        if (expireVO.getClmPolSplitFinPK().getFinclValtnEffDt().equals(userValtnEffDt)) {
          expireVO.setTxnXpiryDt(currentDt);
          expireVO.setActiveRecSrcCdIn("N");
          tableRecordSrcCd = expireVO.getClmPolSplitFinPK().getRecordSrcCd();
          // A monthly run reaching an ITC row still marks it inactive, but the row keeps the
          // default expiry date and a blank reason.
          if (recordSrcCd.equals("MTH") && tableRecordSrcCd.equals("ITC")) {
            expireVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
            expireVO.setExpirationRsnCd(" ");
          }
          clmPolSplitFinBean.update(expireVO);
          // Only the first row on the user's valuation date is handled; any rows after it in the
          // cursor are left as they are.
          return;
        }
        else {
          expireVO.setFinclValtnXprDt(userValtnEffDt);
          clmPolSplitFinBean.update(expireVO);
        }
     
      }

    }
  }

  /**
   * Expires each known component of a stored layer with componentChanged raised, so ITC runs write
   * negated rows for them; the flag is lowered afterwards, so component-level expiries from
   * validateComponents and processComponent do not write them.
   */
  private void expire(LossFinclLayer tableLayer) throws Exception {
    
    if (tableLayer != null) {
      
      String layerId = tableLayer.getLayerId();
      componentChanged = true;
      if (layerId.equals("GROSS")) {
        expire(layerId, tableLayer.getComponent("GROSS"));
        expire(layerId, tableLayer.getComponent("SIRDED"));
      }
      else if (layerId.equals("PRIMRY")) {
        expire(layerId, tableLayer.getComponent("DED"));
        expire(layerId, tableLayer.getComponent("DBPAD"));
      }
      else if (layerId.equals("EXCESS")) {
        expire(layerId, tableLayer.getComponent("EXCESS"));
      }
      else if (layerId.equals("GC")) {
        expire(layerId, tableLayer.getComponent("GC"));
      }
      else if (layerId.equals("SIR")) {
        expire(layerId, tableLayer.getComponent("SIR"));
      }
      componentChanged = false;
    }
  }

  /**
   * Expires every stored layer; update uses it when the stored policy number or effective date
   * differs from the supplied one.
   */
  private void expire(SplitLossParm tableSplitLossParm) throws Exception {

    expire(tableSplitLossParm.getGrossLayerFincl());
    expire(tableSplitLossParm.getPrimaryLayerFincl());
    
    expire(tableSplitLossParm.getExcessLayerFincl());
    expire(tableSplitLossParm.getGcLayerFincl());
    expire(tableSplitLossParm.getSirLayerFincl());

  }

  /**
   * Public entry that ends every stored buyback row for the claim as of userValtnEffDt. That date
   * is not a parameter: it is the one set by initialize in the last update on this instance, and
   * null before any update. Rows on that date get currentDt as transaction expiry, other rows get
   * the date as valuation expiry; no reason code or active flag is changed.
   */
  public void expirePrevBuyback(short par_tpaId, String par_clientCd, String par_branchNo, String par_caseNo,
        String par_recordSrcCd) throws Exception {
    tpaId = par_tpaId;
    clientCd = par_clientCd;
    branchNo = par_branchNo;
    caseNo = par_caseNo;
    recordSrcCd = par_recordSrcCd;
    calcTypeCode = "BUYBAK";
    
    populateFilter();
    clmPolSplitFinFilter.setAsOfFinclValtnEffDt(userValtnEffDt);
    clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
    while (clmPolSplitFinJoinSearchBean.next()) {
      prevVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
      if (userValtnEffDt.equals(prevVO.getClmPolSplitFinPK().getFinclValtnEffDt())) {
        prevVO.setTxnXpiryDt(currentDt);

      }
      else {
        prevVO.setFinclValtnXprDt(userValtnEffDt);
      }
      clmPolSplitFinBean.update(prevVO);
    }
  }

  /**
   * True only for the gross layer's gross component row, which populateSplitLossParm uses as the
   * source of the stored policy and valuation date.
   */
  private boolean isGrossRow(ClmPolSplitFinPK tablePK) {
    if (tablePK.isSplitLayerGross() && tablePK.isSplitComponentGross()) {
      return true;
    }
    return false;
  }

  /**
   * Loads the stored rows for the claim into tableSplitLossParmBuilder, as of the previous month's
   * valuation date in an ITC run and as of the user's date otherwise. For a non-gross row findItc
   * may replace the tableVO field with a matching ITC row, and that replacement is what gets
   * added. The gross/gross row supplies the stored policy number, policy date and valuation date;
   * if several are returned, the last one wins.
   */
  private void populateSplitLossParm() throws Exception {
    
    nonGrossFound = false;
    populateFilter();
    if (recordSrcCd.equals("ITC")) {
      clmPolSplitFinFilter.setAsOfFinclValtnEffDt(UtilityFunctions.getPrevMnthValtnDt(userValtnEffDt));
    }
    else {
      clmPolSplitFinFilter.setAsOfFinclValtnEffDt(userValtnEffDt);
    }
    clmPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
    while (clmPolSplitFinJoinSearchBean.next()) {
        
      tableVO = clmPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
      if (!isGrossRow(tableVO.getClmPolSplitFinPK())) {
        findItc(tableVO);
        tableSplitLossParmBuilder.add(tableVO);
        nonGrossFound = true;
      }
      else {
        tableSplitLossParmBuilder.add(tableVO);
        tablePolicyNo = tableVO.getClmPolSplitFinPK().getPolicyNo();
        tablePolicyEfctvDate = tableVO.getClmPolSplitFinPK().getPolicyEfctvDt();
        tableValtnEffDt = tableVO.getClmPolSplitFinPK().getFinclValtnEffDt();
      }
    }
  }

  /**
   * Rebuilds userVO from service state plus one component. Paid and period-change amounts are both
   * set from the paid amounts, so a newly created row reports its whole paid amount as the period
   * change; processComponent overwrites the period-change fields afterwards. Both expiry dates
   * start at the default open date, the reason is blank, and the record source is set again from
   * recordSrcCd on each call.
   */
  private void populateUserVO( String layerId, LossFinclComponent userComponent) {
    /**PK Populate Start*/
    userPK.setTpaId(tpaId);
    userPK.setBranchNo(branchNo);
    userPK.setCalcTypeCd(calcTypeCode);
    userPK.setCaseNo(caseNo);
    userPK.setClientCd(clientCd);
    userPK.setSplitComponentId(userComponent.getComponentId());
    userPK.setSplitLayerId(layerId);
    userPK.setFinclValtnEffDt(userValtnEffDt);
    userPK.setRecordSrcCd(recordSrcCd);
    userPK.setPolicyNo(userPolicyNo);
    userPK.setPolicyEfctvDt(userPolicyEfctvDate);
    /**PK Populate End*/

    /**MandateParms Populate Start*/
    userVO.setClmPolSplitFinPK(userPK);
    userVO.setSpltlsPrcStatCd(spltlsPrcStatCd);
    userVO.setLossPtdAm(userComponent.getLossPaidAmt());
    userVO.setExpPtdAm(userComponent.getExpensePaidAmt());
    userVO.setLossPcmAm(userComponent.getLossPaidAmt());
    userVO.setExpPcmAm(userComponent.getExpensePaidAmt());
    userVO.setLossOsAm(userComponent.getLossOsAmt());
    userVO.setExpOsAm(userComponent.getExpenseOsAmt());
    userVO.setFinclValtnXprDt(TpairConstants.DEFAULT_EXP_DATE);
    userVO.setTxnXpiryDt(TpairConstants.DEFAULT_EXP_DATE);
    userVO.setExpirationRsnCd(" ");
    userVO.setAuditTrailId(auditTrailId);
    userVO.setActiveRecSrcCdIn(activeSrcCd);
    /**MandateParms Populate End*/
  }
  
  /**
   * Writes a replacement row only when a stored and a supplied component differ in paid or
   * outstanding amounts; when all four match, nothing is expired or written. Period change starts
   * as supplied paid minus stored paid. Example: stored loss paid 100 with period change 30,
   * supplied 150, same valuation date and source: the stored row is expired and the new row gets
   * 50 + 30 = 80.
   */
  private void processComponent(String calcTypeCode, String layerId, LossFinclComponent tableComponent, LossFinclComponent userComponent) throws Exception {
    
    double lossPcmAm; 
    double expPcmAm;
    
    tableValtnEffDt = tableComponent.getFinclValtnEffDate();
    lossPcmAm = userComponent.getLossPaidAmt() - tableComponent.getLossPaidAmt();
    expPcmAm = userComponent.getExpensePaidAmt() - tableComponent.getExpensePaidAmt();

    boolean ptdValuesSame;
    boolean osValuesSame; 
    ptdValuesSame = comparePtdFincl(tableComponent, userComponent);
    osValuesSame = compareOsFincl(tableComponent, userComponent);

    if (!ptdValuesSame || !osValuesSame) {
      // Runs before the branches below because, besides closing the stored row, it sets
      // tableRecordSrcCd, which they read.
      expire(layerId, tableComponent);
      populateUserVO(layerId, userComponent);
      userVO.setLossPcmAm(lossPcmAm);
      userVO.setExpPcmAm(expPcmAm);
      if (!ptdValuesSame) {
        // Paid changed: on the same valuation date and source the stored period change is added,
        // so the period total accumulates; otherwise the plain difference stands.
        if (userValtnEffDt.equals(tableValtnEffDt) && tableRecordSrcCd.equals(recordSrcCd)) {
          userVO.setLossPcmAm(lossPcmAm + tableComponent.getLossPcmAmt());
          userVO.setExpPcmAm(expPcmAm + tableComponent.getExpensePcmAmt());
        }
      }
      else {
        // Only outstanding changed, so the paid difference is zero: a new valuation date starts at
        // zero period change, the same date and source carries the stored period change forward,
        // and otherwise it stays at zero.
        if (!userValtnEffDt.equals(tableValtnEffDt)) {
          userVO.setLossPcmAm(0.0);
          userVO.setExpPcmAm(0.0);
        }
        else if (tableRecordSrcCd.equals(recordSrcCd)) {
          userVO.setLossPcmAm(lossPcmAm + tableComponent.getLossPcmAmt());
          userVO.setExpPcmAm(expPcmAm + tableComponent.getExpensePcmAmt());
        }
      }
      // Written straight through the bean; this path neither calls the billing service nor sets
      // clmBillInfUpdated.
      clmPolSplitFinBean.create(userVO);
    }
  }

  /**
   * False whenever either layer is null, so callers route a one-sided layer to expire and create,
   * which both skip null.
   */
  private boolean sameLayer(LossFinclLayer tableLayer, LossFinclLayer userLayer) {
    
    if (tableLayer != null && userLayer != null) {
      if (tableLayer.getLayerId().equals(userLayer.getLayerId())) {
        return true;
      }
      else {
        return false;
      }
    }
    return false;
  }

  /**
   * Accepts only PRIMRY or BUYBAK parameters. Primary needs a gross layer with an
   * SIR-before-deductible or gross component; a primary layer needs a deductible or DBP adjustment
   * component, and excess, GC and SIR need their component. Buyback needs at least one layer;
   * gross must have its gross component and no SIR-before-deductible, primary its deductible and
   * no DBP adjustment, excess and GC their component, and SIR is rejected.
   */
  private boolean validateUserParm(SplitLossParm userSplitLossParm) {
    boolean layerExists = false;
    
    if (userSplitLossParm.isCalcTypePrimary()) {
      if (userSplitLossParm.getGrossLayerFincl() == null) {
        return false;
      }
      layerExists = true;
      
      if (userSplitLossParm.getGrossLayerFincl().getSirBeforeDedFinclComponent() == null
          && userSplitLossParm.getGrossLayerFincl().getGrossFinclComponent() == null) {
        return false;
      }
    
      if (userSplitLossParm.getPrimaryLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getPrimaryLayerFincl().getDedFinclComponent() == null
            && userSplitLossParm.getPrimaryLayerFincl().getDbpAdjFinclComponent() == null) {
          return false;
        }
      }
      if (userSplitLossParm.getExcessLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getExcessLayerFincl().getExcessFinclComponent() == null) {          
          return false;
        }
      }
      if (userSplitLossParm.getGcLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getGcLayerFincl().getGcFinclComponent() == null) {
          return false;
        }
      }
      if (userSplitLossParm.getSirLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getSirLayerFincl().getSirFinclComponent() == null) {
          return false;
        }
      }
      if (!layerExists) {
        return false;
      }
    }
    else if (userSplitLossParm.isCalcTypeBuyback()) {
      if (userSplitLossParm.getGrossLayerFincl() != null) {
        layerExists = true;
        
        if (userSplitLossParm.getGrossLayerFincl().getGrossFinclComponent() == null) {
          return false;
        }
        if (userSplitLossParm.getGrossLayerFincl().getSirBeforeDedFinclComponent() != null) {
          return false;
        }
      }

      if (userSplitLossParm.getPrimaryLayerFincl() != null) {
        layerExists = true;
  
        if (userSplitLossParm.getPrimaryLayerFincl().getDedFinclComponent() == null) {
          return false;
        }
        if (userSplitLossParm.getPrimaryLayerFincl().getDbpAdjFinclComponent() != null) {
          return false;
        }
      }
      if (userSplitLossParm.getGcLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getGcLayerFincl().getGcFinclComponent() == null) {
          return false;
        }
      }
      if (userSplitLossParm.getExcessLayerFincl() != null) {
        layerExists = true;

        if (userSplitLossParm.getExcessLayerFincl().getExcessFinclComponent() == null) {
          return false;
        }
      }
      if (userSplitLossParm.getSirLayerFincl() != null) {
        return false;
      }
      if (!layerExists) {
        return false;
      }
    }
    else {
      return false;
    }
    
    return true;
  }

  // Moves the paid amounts into negated period-change amounts on an inactive ITC row.
  private void createNegatedRow (ClmPolSplitFinVO clmPolSplitFinVO) throws Exception {
    // At its one call site the argument is userVO itself, so the closing create persists these
    // changes. Example: paid loss 250 becomes period change -250 with paid 0, and valuation expiry
    // at the user's date.
    clmPolSplitFinVO.setLossPcmAm(clmPolSplitFinVO.getLossPtdAm() * -1.0);
    clmPolSplitFinVO.setExpPcmAm(clmPolSplitFinVO.getExpPtdAm() * -1.0);
    clmPolSplitFinVO.setLossPtdAm(0.0);
    clmPolSplitFinVO.setExpPtdAm(0.0);
    clmPolSplitFinVO.setFinclValtnXprDt(userValtnEffDt);
    clmPolSplitFinVO.setActiveRecSrcCdIn("N");
    // Forced to ITC whatever the run's source; populateUserVO sets it from recordSrcCd again for
    // the next row.
    clmPolSplitFinVO.getClmPolSplitFinPK().setRecordSrcCd("ITC");
    clmPolSplitFinBean.create(userVO);
  }

  /**
   * Ends every ITC row for this layer and component on the user's valuation date: transaction
   * expiry now, inactive, reason COR and the current audit id. Each row's record source is kept in
   * tableRecordSrcCd.
   */
  private void expirePreviousITC(String layerId, String componentId) throws Exception {

    populateFilter();
    clmPolSplitFinFilter.setForFinclValtnEffDt(userValtnEffDt);
    clmPolSplitFinFilter.setSplitLayerId(layerId);
    clmPolSplitFinFilter.setSplitCompId(componentId);
    clmPolSplitFinFilter.setRecordSrcCd("ITC");
    expireClaimBean.findClaim(clmPolSplitFinFilter);
    
    while (expireClaimBean.next()) {
      itcVO = expireClaimBean.getClmPolSplitFinVO();
      itcVO.setTxnXpiryDt(DateRoutine.getCurrentDate());
      itcVO.setActiveRecSrcCdIn("N");
      itcVO.setAuditTrailId(auditTrailId);
      itcVO.setExpirationRsnCd("COR");
      tableRecordSrcCd = itcVO.getClmPolSplitFinPK().getRecordSrcCd();
      clmPolSplitFinBean.update(itcVO);    
    }

  }

  /**
   * Acts only on a stored row that is already valuation-expired: it finds the ITC row for the same
   * layer and component whose valuation date equals that expiry date, and if the first match is
   * dated on the user's valuation date it replaces tableVO, so the ITC figures are the ones
   * compared.
   */
  private void findItc(ClmPolSplitFinVO par_tableVO) throws Exception {
      

    if (!par_tableVO.getFinclValtnXprDt().equals(TpairConstants.DEFAULT_EXP_DATE) ) {
      populateFilter();
      clmPolSplitFinFilter.setSplitLayerId(par_tableVO.getClmPolSplitFinPK().getSplitLayerId());
      clmPolSplitFinFilter.setSplitCompId(par_tableVO.getClmPolSplitFinPK().getSplitComponentId());
      clmPolSplitFinFilter.setRecordSrcCd("ITC");
      clmPolSplitFinFilter.setForFinclValtnEffDt(par_tableVO.getFinclValtnXprDt());
      itcPolSplitFinJoinSearchBean.findClaim(clmPolSplitFinFilter);
      if (itcPolSplitFinJoinSearchBean.next()) {
        if (itcPolSplitFinJoinSearchBean.getClmPolSplitFinVO().getClmPolSplitFinPK().getFinclValtnEffDt().equals(userValtnEffDt)) {
          tableVO = itcPolSplitFinJoinSearchBean.getClmPolSplitFinVO();
        }
      }
    }
      
  }

  /**
   * Copies the claim keys into the fields every later helper reads and derives calcTypeCode from
   * the user parameter, which validateUserParm has already limited to primary or buyback. It also
   * clears the table parameter and the billing flag, then has the billing service retrieve the row
   * keyed by the same claim, policy, valuation date and source.
   */
  private void initialize( short par_tpaId, String par_clientCd, String par_branchNo, String par_caseNo,
      String par_recordSrcCd, Date par_valtnEffDt, String par_activeSrcCd) throws Exception {
    tpaId = par_tpaId;
    
    
    clientCd = par_clientCd;
    branchNo = par_branchNo;
    caseNo = par_caseNo;
    recordSrcCd = par_recordSrcCd;
    if (userSplitLossParm.isCalcTypePrimary()) {
      calcTypeCode = "PRIMRY";
    }else if (userSplitLossParm.isCalcTypeBuyback()) {
      calcTypeCode = "BUYBAK";
    }
    
    userValtnEffDt = par_valtnEffDt;
    userPolicyNo = userSplitLossParm.getPolicyVo().getPolicyNo();
    userPolicyEfctvDate = userSplitLossParm.getPolicyVo().getPolicyEfctvDt();
    activeSrcCd = par_activeSrcCd;
    tableSplitLossParm.reset();
    clmBillInfUpdated = false;

    clmBillInfPK.setTpaId(tpaId);
    clmBillInfPK.setClientCd(clientCd);
    clmBillInfPK.setBranchNo(branchNo);
    clmBillInfPK.setCaseNo(caseNo);
    clmBillInfPK.setCalcTypeCd(calcTypeCode);
    clmBillInfPK.setFinclValtnEffDt(userValtnEffDt);
    clmBillInfPK.setPolicyNo(userPolicyNo);
    clmBillInfPK.setPolicyEfctvDt(userPolicyEfctvDate);
    clmBillInfPK.setRecordSrcCd(recordSrcCd);

    clmBillInfUpdateService.retrieveClaim(clmBillInfPK);    
    
  }

  /**
   * Each search calls this first, so criteria set for an earlier search start again from the same
   * claim-key base.
   */
  private void populateFilter() {

    clmPolSplitFinFilter.intialize();
    clmPolSplitFinFilter.setTpaId(tpaId);
    clmPolSplitFinFilter.setClientCdFrom(clientCd);
    clmPolSplitFinFilter.setBranchNo(branchNo);
    clmPolSplitFinFilter.setCaseNo(caseNo);
    clmPolSplitFinFilter.setCalcTypeCd(calcTypeCode);
  }

  /**
   * Returns true whenever both components are present and false otherwise, so validateComponents
   * sends a two-sided pair to processComponent and a one-sided pair to expire and create, which
   * each skip null.
   */
  private boolean sameComponent(LossFinclComponent tableComponent, LossFinclComponent userComponent)
      throws Exception {

    if (tableComponent != null && userComponent != null) {
      if (tableComponent.getComponentId().equals(userComponent.getComponentId())) {
        return true;
      }
      else {
        return true;
      }
    }
    return false;
  }

  /**
   * Public entry for one claim. Validation runs before initialize so calcTypeCode is PRIMRY or
   * BUYBAK, and initialize runs before populateSplitLossParm so the searches use this call's keys
   * and date.
   */
  public void update(short par_tpaId, String par_clientCd, String par_branchNo, String par_caseNo,
      String par_recordSrcCd, Date par_valtnEffDt, SplitLossParm par_userSplitLossParm, String par_activeSrcCd) throws Exception {

    userSplitLossParm = par_userSplitLossParm;
    
    if (!validateUserParm(userSplitLossParm)) {
      throw new Exception("userSplitLossParm contains invalid Layer/Component");  
    }
    
    initialize(par_tpaId, par_clientCd, par_branchNo, par_caseNo, par_recordSrcCd, par_valtnEffDt, par_activeSrcCd);
    
    populateSplitLossParm();
    
    // No previous non-gross split rows for the claim, or an LA record: create only
    if (!nonGrossFound || par_recordSrcCd.equals("LA")) {
      create(userSplitLossParm);
    } else {
    
      tableSplitLossParm = tableSplitLossParmBuilder.getSplitLossParm();

      // The stored policy comes from the gross/gross row read by populateSplitLossParm; a matching
      // policy is reconciled layer by layer, and a different one is expired as a whole and
      // recreated.
      if (tablePolicyNo == userPolicyNo && tablePolicyEfctvDate.equals(userPolicyEfctvDate)) {
        if (calcTypeCode.equals("PRIMRY")) {
          calcPrimaryProcessing(tableSplitLossParm, userSplitLossParm);
        } else {
          calcBuybackProcessing(tableSplitLossParm, userSplitLossParm);
        }
      }
      else {
        expire(tableSplitLossParm);
        create(userSplitLossParm);
      }
    }
    // Saved once at the end, and only when create wrote at least one row.
    if (clmBillInfUpdated) {
      clmBillInfUpdateService.save();
    }
  }

  /**
   * Both components present go to processComponent, which writes only on a difference; otherwise
   * the stored component, if any, is expired and the supplied one, if any, is created.
   */
  private void validateComponents(String calcTypeCode, String layerId, LossFinclComponent tableComponent, LossFinclComponent userComponent)
      throws Exception {
    
    if (sameComponent(tableComponent, userComponent)) {
      processComponent(calcTypeCode, layerId, tableComponent, userComponent);
    }
    else {
      expire(layerId, tableComponent);
      create(layerId, userComponent);
    }

  }

}
