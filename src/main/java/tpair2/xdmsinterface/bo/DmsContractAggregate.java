/*
 * Builds the aggregate header and the per-line-of-business detail records for a contract. read
 * picks the aggregate type from the contract's attach point: above zero gives type "A", built from
 * the contract's own amounts. Otherwise it gives type "L", which needs the contract's maximum-cost
 * record and fails without one. Cost-protection rows are then gathered into three parallel lists
 * with matching indexes (line of business, insured flag, self-insured flag), and read emits one
 * cloned detail record per entry. The header returned by getContractAggrVo is one reused object,
 * overwritten by the next read.
 */
package tpair2.xdmsinterface.bo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import tpair2.entityvo.grp21.ContractAggrDetPK;
import tpair2.entityvo.grp21.ContractAggrDetVO;
import tpair2.entityvo.grp21.ContractAggrPK;
import tpair2.entityvo.grp21.ContractAggrVO;
import tpair2.entityvo.grp21.ContractVO;
import tpair2.entityvo.grp22.DmsContMaximumCostVO;
import tpair2.entityvo.grp22.DmsCostPrtctnLobVO;

/**
 * This class contains business logic for Aggregate information for the contract
 */
public class DmsContractAggregate {

	private DmsContMaximumCostReader dmsContMaximumCostReader;
	private DmsCostPrtctnLobReader dmsCostPrtctnLobReader;
	private ContractAggrVO contractAggrVO;
	private ContractAggrDetVO contractAggrDetVO;
	private DmsContMaximumCostVO dmsContMaximumCostVO;
	private DmsCostPrtctnLobVO dmsCostPrtctnLobVO;
	private ArrayList contractAggrDetVoList;
	private ContractAggrDetPK contractAggrDetPK;
	private ContractAggrPK contractAggrPK;
	private ContractVO contractVO;
	/**
	 * Shared cursor into the three parallel lists. populateAggrDetArray advances it while grouping
	 * rows, and read's loop then reuses it to build each detail record.
	 */
	private int index;
	private ArrayList insInArray;
	private ArrayList lobArray;
	private ArrayList selfInsInArray;

	public DmsContractAggregate(Connection par_connection) throws Exception {
		dmsContMaximumCostReader = new DmsContMaximumCostReader(par_connection);
		dmsCostPrtctnLobReader = new DmsCostPrtctnLobReader(par_connection);
		contractVO = new ContractVO();
		contractAggrVO = new ContractAggrVO();
		contractAggrPK = new ContractAggrPK();
		contractAggrDetVO = new ContractAggrDetVO();
		contractAggrDetPK = new ContractAggrDetPK();
		contractAggrDetVoList = new ArrayList();
		lobArray = new ArrayList();
		insInArray = new ArrayList();
		selfInsInArray = new ArrayList();

	}

	public ContractAggrVO getContractAggrVo() {
		return contractAggrVO;
	}

	private void mapContractAggrDetVo() {
		contractAggrDetPK.setContractNo(contractVO.getContractNo());
		contractAggrDetPK.setContractEfctvDt(contractVO.getContractEfctvDt());
		// Mirrors the type choice in mapContractAggrVo so that the header and its details carry
		// the same aggregate type code.
		if (contractVO.getAggAttachPtAm() > 0.0) {
			contractAggrDetPK.setAggregateTypeCd("A");
		} else {
			contractAggrDetPK.setAggregateTypeCd("L");
		}
		contractAggrDetPK.setAggregateGrpSqn((short) 1);
	}

	private void mapContractAggrVo() {
		contractAggrPK.setContractNo(contractVO.getContractNo());
		contractAggrPK.setContractEfctvDt(contractVO.getContractEfctvDt());
		if (contractVO.getAggAttachPtAm() > 0.0) {
			contractAggrPK.setAggregateTypeCd("A");
			contractAggrVO.setAttachPtAm(contractVO.getAggAttachPtAm());
			contractAggrVO.setStopLimitAm(new BigDecimal(contractVO.getAggStopLimitAm()));
		} else {
			contractAggrPK.setAggregateTypeCd("L");
			contractAggrVO.setAttachPtAm(dmsContMaximumCostVO.getMaxCostLossesAm());
			contractAggrVO.setStopLimitAm(new BigDecimal(0));
		}
		contractAggrPK.setAggregateGrpSqn((short) 1);
		contractAggrVO.setContractAggrPK(contractAggrPK);
		// The stop limit is flagged null when an attach point exists without a limit. For type "L"
		// with a positive maximum cost this always happens, because its limit is set to 0.
		if (contractAggrVO.getAttachPtAm() > 0.0 && contractAggrVO.getStopLimitAm().doubleValue() == 0.0) {
			contractAggrVO.setStopLimitAmNull(true);
		} else {
			contractAggrVO.setStopLimitAmNull(false);
		}
	}

	public Iterator getContractAggrDetVoIte() {
		return contractAggrDetVoList.iterator();
	}

	public ListIterator getContractAggrDetVoListIte() {
		return contractAggrDetVoList.listIterator();
	}

	public boolean read(ContractVO par_dmsContractVo) throws Exception {
		// Clearing first keeps entries from an earlier contract out of this result.
		contractAggrDetVoList.clear();
		lobArray.clear();
		insInArray.clear();
		selfInsInArray.clear();
		contractVO = par_dmsContractVo;
		if (contractVO.getAggAttachPtAm() > 0.0) {
			contractAggrVO.setContractAggrPK(contractAggrPK);
		} else {
			if (!dmsContMaximumCostReader.read(contractVO.getContractNo())) {
				return false;
			} else {
				dmsContMaximumCostVO = dmsContMaximumCostReader.getDmsContMaximumCostVo();
			}
		}
		mapContractAggrVo();
		populateAggrDetArray();
		mapContractAggrDetVo();
		// Each pass overwrites the shared detail record and stores a clone, so the list entries do
		// not share state with one another.
		for (index = 0; index < lobArray.size(); index++) {
			mapContractAggrDetVoLobIn();
			contractAggrDetVoList.add(contractAggrDetVO.createClone());
		}
		return true;
	}

	private void mapContractAggrDetVoLobIn() {
		contractAggrDetPK.setLobCd((String) lobArray.get(index));
		contractAggrDetVO.setInsuredIn((String) insInArray.get(index));
		contractAggrDetVO.setSelfInsuredIn((String) selfInsInArray.get(index));
		contractAggrDetVO.setContractAggrDetPK(contractAggrDetPK);

	}

	private void populateAggrDetArray() throws Exception {
		// Only adjacent rows with the same line-of-business code, compared trimmed and ignoring
		// case, merge into one entry. A flag becomes "Y" if any merged row has the matching
		// retention type. Rows (MED,I), (MED,S), (DEN,S) give lines [MED, DEN], insured [Y, N] and
		// self-insured [Y, Y].
		if (dmsCostPrtctnLobReader.read(contractVO.getContractNo())) {
			dmsCostPrtctnLobVO = dmsCostPrtctnLobReader.getDmsCostPrtctnLobVo();
			index = 0;
			lobArray.add(index, dmsCostPrtctnLobVO.getDmsCostPrtctnLobPK().getLineOfBusCd());
			setIndicators(false);
			while (dmsCostPrtctnLobReader.getNext()) {
				dmsCostPrtctnLobVO = dmsCostPrtctnLobReader.getDmsCostPrtctnLobVo();

				if (((String) lobArray.get(index)).trim().equalsIgnoreCase(
						dmsCostPrtctnLobVO.getDmsCostPrtctnLobPK().getLineOfBusCd().trim())) {
					setIndicators(true);
				} else {
					index++;
					lobArray.add(index, dmsCostPrtctnLobVO.getDmsCostPrtctnLobPK().getLineOfBusCd().trim());
					setIndicators(false);
				}
			}
		}
	}

	private void setIndicators(boolean par_sameEntry) {
		setInsSelfIn("I", insInArray, par_sameEntry);
		setInsSelfIn("S", selfInsInArray, par_sameEntry);
	}

	private void setInsSelfIn(String par_indicator, ArrayList par_indicatorList, boolean par_sameEntry) {
		// A new entry appends "Y" or "N". A repeated entry may raise "N" to "Y" but never lowers a
		// "Y".
		if (dmsCostPrtctnLobVO.getDmsCostPrtctnLobPK().getRetentionTypeCd().equalsIgnoreCase(par_indicator)) {
			if (par_sameEntry) {
				par_indicatorList.set(index, "Y");
			} else {
				par_indicatorList.add(index, "Y");
			}
		} else if (par_sameEntry) {
			if (!((String) par_indicatorList.get(index)).trim().equals("Y")) {
				par_indicatorList.set(index, "N");
			}
		} else {
			par_indicatorList.add(index, "N");
		}
	}
}
