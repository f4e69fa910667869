/*
 * Holds the document ids chosen for approval, keeping the given array reference rather than a
 * copy.
 */
package tpair3.billinginvoice;

public class BIApproveDVO {
	private String[] documentIds = null;

	public BIApproveDVO(String[] documentIds) {
		this.documentIds = documentIds;
	}

	public String[] getDocumentIds() {
		return documentIds;
	}

	public void setDocumentIds(String[] list) {
		documentIds = list;
	}

}
