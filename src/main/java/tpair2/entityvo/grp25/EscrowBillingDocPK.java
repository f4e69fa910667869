package tpair2.entityvo.grp25;

/**
 * Key holding only the document id.
 */
public class EscrowBillingDocPK implements Cloneable {
	
	private int documentId;	
	
	/**
	 * Get the Corresponding Database column value.
	 */	
	public int getDocumentId() {
		return documentId;
	}

	/**
	 * Set the Corresponding Database column value.
	 */
	public void setDocumentId(int par_documentId) {
		// Prints every value set to standard output.
		System.out.println("par_documentId"+par_documentId);
		documentId = par_documentId;
	}
}
