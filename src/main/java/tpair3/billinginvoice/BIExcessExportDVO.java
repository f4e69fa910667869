/*
 * Pairs a billing entity with a count kept as a String; both stay null until the constructor or a
 * setter sets them.
 */
package tpair3.billinginvoice;

public class BIExcessExportDVO {
	private BillingEntityDVO entity = null;
	private String count = null;

	public BIExcessExportDVO(
		BillingEntityDVO entity,
		String count) {
		this.entity = entity;
		this.count = count;
	}

	public String getCount() {
		return count;
	}

	public BillingEntityDVO getEntity() {
		return entity;
	}

	public void setCount(String string) {
		count = string;
	}

	public void setEntity(BillingEntityDVO entityDVO) {
		entity = entityDVO;
	}

}
