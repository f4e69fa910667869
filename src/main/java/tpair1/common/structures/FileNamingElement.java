package tpair1.common.structures;

/**
 * This is a structure to store the naming elements of a file
 */
public class FileNamingElement {

	/**
	 * Public fields with no accessors. Callers read and write them directly, and any field not set
	 * stays null or 0.
	 */
	public String datasetNm;	
	public String inputTypeCode;
	public int tpaId;
	public int valuationYear;
	
	public int valuationMonth;
	public int claimDraftCd;
	
	public String versionNo;
	
}
