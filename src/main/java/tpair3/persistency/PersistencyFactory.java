package tpair3.persistency;

/**
 * A factory class for Persistency Objects (DAOs)
 */
public class PersistencyFactory{
	
	/**
	 * Private constructor, so the one instance comes from getInstance. Each getter returns a new
	 * DAO.
	 */
	private PersistencyFactory() { }

	private static PersistencyFactory pf = new PersistencyFactory();
	
	/**
	 * Factory method for returning Self.
	 * @return PersistencyFactory
	 */
	public static PersistencyFactory getInstance() {
		
		return pf;
	}
	
	public LossAdvanceDAO getLossAdvanceDAO(){
		return new LossAdvanceDAO();
	}

	public BillingInvoiceDAO getBillingInvoiceDAO(){
		return new BillingInvoiceDAO();
	}
	
	/**
	 * Identical to getDropDownDAO below, and both return a new instance.
	 */
	public DropDownDAO getDropdownDAO(){
		return new DropDownDAO();
	}
	/**
	 * @return Returns the instance of CommonDAO class
	 */
	
	public CommonDAO getCommonDAO(){
		return new CommonDAO();
	}
	

	
		
	public CatrAcctQuadSearchDAO getCatrAcctQuadSearchDAO(){

		return new CatrAcctQuadSearchDAO();

	}
	
	
	public DropDownDAO getDropDownDAO() {
		return new DropDownDAO();
	} 

  public BillingReportsDAO getBillingReportsDAO() {
		return new BillingReportsDAO();
  }
}
