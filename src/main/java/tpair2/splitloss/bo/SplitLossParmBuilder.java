/*
 * Builds one SplitLossParm from ClmPolSplitFinVO rows passed one at a time to add, then returned
 * by getSplitLossParm. Each row's key selects a calc type, then a layer and a component. The
 * matching preallocated component receives the row's amounts and valuation date and is attached to
 * the matching preallocated layer, which is set on the parm. Components and layers are created
 * once per builder, so a later row for the same layer and component overwrites the earlier values.
 */
package tpair2.splitloss.bo;

import tpair2.entityvo.grp24.ClmPolSplitFinPK;
import tpair2.entityvo.grp24.ClmPolSplitFinVO;

/**
 * Builder class SplitLossParmBuilder
 */
public class SplitLossParmBuilder {

	/**
	 * A single parm that every add call updates. getSplitLossParm hands out this same instance.
	 */
	private SplitLossParm splitLossParm = new SplitLossParm();
	
	// Financial Components
	private DbpAdjFinclComponent dbpAdjFinclComponent = new DbpAdjFinclComponent();
	/**
	 * Each component is created once and reused for every row that maps to it, so there is only
	 * ever one set of values per component.
	 */
	private DedFinclComponent dedFinclComponent = new DedFinclComponent();
	private ExcessFinclComponent excessFinclComponent = new ExcessFinclComponent();
	private GcFinclComponent gcFinclComponent = new GcFinclComponent();
	private GrossFinclComponent grossFinclComponent = new GrossFinclComponent();
	private SirFinclComponent sirFinclComponent = new SirFinclComponent();
	private SirBeforeDedFinclComponent sirBeforeDedFinclComponent = new SirBeforeDedFinclComponent();
	// Financial B/O Objects
	private GrossLayerFincl grossLayerFincl = new GrossLayerFincl();
	private PrimaryLayerFincl primaryLayerFincl = new PrimaryLayerFincl();
	private ExcessLayerFincl excessLayerFincl = new ExcessLayerFincl();
	private SirLayerFincl sirLayerFincl = new SirLayerFincl();
	private GcLayerFincl gcLayerFincl = new GcLayerFincl();

	/**
	 * Key of the row currently being added, overwritten on each add call.
	 */
	private ClmPolSplitFinPK clmPolSplitFinPK;

	public SplitLossParmBuilder() {
	}

	/**
	 * @param clmPolSplitFinVO
	 * @throws Exception
	 */
	public void add(ClmPolSplitFinVO clmPolSplitFinVO) throws Exception {
		// Rows whose key reports neither primary nor buyback calc type fall through both branches
		// and are ignored without error. A row of a known calc type with an unmatched layer or
		// component throws, and the message names its layer and component ids.
		if (clmPolSplitFinVO.getClmPolSplitFinPK().isCalcTypePrimary()) {
			if (!addPrimary(clmPolSplitFinVO)) {
				throw new Exception("Layer/Component does not belong to PRIMARY Calc Type: Layer: "
						+ clmPolSplitFinVO.getClmPolSplitFinPK().getSplitLayerId()
						+ " Component: " + clmPolSplitFinVO.getClmPolSplitFinPK().getSplitComponentId());
			}
		} else if (clmPolSplitFinVO.getClmPolSplitFinPK().isCalcTypeBuyback()) {
			if (!addBuyback(clmPolSplitFinVO)) {
				throw new Exception("Layer/Component does not belong to BUYBACK Calc Type: Layer: "
						+ clmPolSplitFinVO.getClmPolSplitFinPK().getSplitLayerId()
						+ " Component: " + clmPolSplitFinVO.getClmPolSplitFinPK().getSplitComponentId());
			}
		}
	}

	/**
	 * @param clmPolSplitFinVO
	 * @return true if the layer/component belongs to the BUYBACK calc type
	 */
	private boolean addBuyback(ClmPolSplitFinVO clmPolSplitFinVO) {

		// Buyback accepts only four pairs: gross/gross, primary/ded, excess/excess and gc/gc. The
		// checks are separate ifs, so if a key reports several layers, the first pair that matches
		// in that order wins.
		clmPolSplitFinPK = clmPolSplitFinVO.getClmPolSplitFinPK();
			
		// The layer is set on the parm before its component is checked. A row with a known layer
		// but a wrong component therefore leaves that layer attached even though add then throws.
		if (clmPolSplitFinPK.isSplitLayerGross()) {
			splitLossParm.setGrossLayerFincl(grossLayerFincl);
	
			if (clmPolSplitFinPK.isSplitComponentGross()) {
				convertVoToComponent(grossFinclComponent, clmPolSplitFinVO);
				splitLossParm.getGrossLayerFincl().setGrossFinclComponent(grossFinclComponent);
				return true;
			}
		}
		
		if (clmPolSplitFinPK.isSplitLayerPrimary()) {
			splitLossParm.setPrimaryLayerFincl(primaryLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentDed()) {
				convertVoToComponent(dedFinclComponent, clmPolSplitFinVO);
				splitLossParm.getPrimaryLayerFincl().setDedFinclComponent(dedFinclComponent);
				return true;
			}
		}

		if (clmPolSplitFinPK.isSplitLayerExcess()) {
			splitLossParm.setExcessLayerFincl(excessLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentExcess()) {
				convertVoToComponent(excessFinclComponent, clmPolSplitFinVO);
				splitLossParm.getExcessLayerFincl().setExcessFinclComponent(excessFinclComponent);
				return true;
			}
		}

		if (clmPolSplitFinPK.isSplitLayerGc()) {
			splitLossParm.setGcLayerFincl(gcLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentGc()) {
				convertVoToComponent(gcFinclComponent, clmPolSplitFinVO);
				splitLossParm.getGcLayerFincl().setGcFinclComponent(gcFinclComponent);
				return true;
			}
		}

		return false;
	}

	/**
	 * @param clmPolSplitFinVO
	 */
	private boolean addPrimary(ClmPolSplitFinVO clmPolSplitFinVO) {

		// Primary accepts seven pairs: gross with gross or sir-before-ded, primary with ded or
		// dbp-adj, excess/excess, gc/gc and sir/sir. An SIR-layer row sent under buyback would
		// instead return false there.
		clmPolSplitFinPK = clmPolSplitFinVO.getClmPolSplitFinPK();
			
		if (clmPolSplitFinPK.isSplitLayerGross()) {
			splitLossParm.setGrossLayerFincl(grossLayerFincl);
	
			if (clmPolSplitFinPK.isSplitComponentGross()) {
				convertVoToComponent(grossFinclComponent, clmPolSplitFinVO);
				splitLossParm.getGrossLayerFincl().setGrossFinclComponent(grossFinclComponent);
				return true;
			} else if (clmPolSplitFinPK.isSplitComponentSirBeforeDed()) {
				convertVoToComponent(sirBeforeDedFinclComponent, clmPolSplitFinVO);
				splitLossParm.getGrossLayerFincl().setSirBeforeDedFinclComponent(sirBeforeDedFinclComponent);
				return true;
			}
		}
		
		if (clmPolSplitFinPK.isSplitLayerPrimary()) {
			splitLossParm.setPrimaryLayerFincl(primaryLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentDed()) {
				convertVoToComponent(dedFinclComponent, clmPolSplitFinVO);
				splitLossParm.getPrimaryLayerFincl().setDedFinclComponent(dedFinclComponent);
				return true;
			} else if (clmPolSplitFinPK.isSplitComponentDbpAdj()) {
				convertVoToComponent(dbpAdjFinclComponent, clmPolSplitFinVO);
				splitLossParm.getPrimaryLayerFincl().setDbpAdjFinclComponent(dbpAdjFinclComponent);
				return true;
			}
		}

		if (clmPolSplitFinPK.isSplitLayerExcess()) {
			splitLossParm.setExcessLayerFincl(excessLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentExcess()) {
				convertVoToComponent(excessFinclComponent, clmPolSplitFinVO);
				splitLossParm.getExcessLayerFincl().setExcessFinclComponent(excessFinclComponent);
				return true;
			}
		}

		if (clmPolSplitFinPK.isSplitLayerGc()) {
			splitLossParm.setGcLayerFincl(gcLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentGc()) {
				convertVoToComponent(gcFinclComponent, clmPolSplitFinVO);
				splitLossParm.getGcLayerFincl().setGcFinclComponent(gcFinclComponent);
				return true;
			}
		}

		if (clmPolSplitFinPK.isSplitLayerSir()) {
			splitLossParm.setSirLayerFincl(sirLayerFincl);
			if (clmPolSplitFinPK.isSplitComponentSir()) {
				convertVoToComponent(sirFinclComponent, clmPolSplitFinVO);
				splitLossParm.getSirLayerFincl().setSirFinclComponent(sirFinclComponent);
				return true;
			}
		}

		return false;
	}

	/**
	 * @param lossFinclComponent
	 * @param clmPolSplitFinVO
	 */
	private void convertVoToComponent(LossFinclComponent lossFinclComponent, ClmPolSplitFinVO clmPolSplitFinVO) {
		// Copies paid, outstanding and pcm amounts for both loss and expense, and takes the
		// valuation date from the row's key rather than from the row itself.
		lossFinclComponent.setLossPaidAmt(clmPolSplitFinVO.getLossPtdAm());
		lossFinclComponent.setExpensePaidAmt(clmPolSplitFinVO.getExpPtdAm());
		lossFinclComponent.setExpenseOsAmt(clmPolSplitFinVO.getExpOsAm());
		lossFinclComponent.setLossOsAmt(clmPolSplitFinVO.getLossOsAm());
		lossFinclComponent.setExpensePcmAmt(clmPolSplitFinVO.getExpPcmAm());
		lossFinclComponent.setLossPcmAmt(clmPolSplitFinVO.getLossPcmAm());
		lossFinclComponent.setFinclValtnEffDate(clmPolSplitFinVO.getClmPolSplitFinPK().getFinclValtnEffDt());
	}

	/**
	 * @return the splitLossParm
	 */
	public SplitLossParm getSplitLossParm() {
		// Returns the live object, so any later add call still changes what the caller holds.
		return splitLossParm;
	}

}
