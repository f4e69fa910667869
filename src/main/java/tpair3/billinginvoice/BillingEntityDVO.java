package tpair3.billinginvoice;

/**
 * A billing entity: its number and name.
 */
public class BillingEntityDVO {
	private String no = null;
	private String name = null;

	/**
	 * Either value may be null; nothing here checks them.
	 */
	public BillingEntityDVO(String no, String name) {
		this.no = no;
		this.name = name;
	}

	public String getNo() {
		return no;
	}

	public String getName() {
		return name;
	}

}
