package tpair2.unifiedtable.bo;

import java.sql.Connection;

import tpair2.xdmsinterface.bo.DmsContDoNotReuseReader;

/**
 * Used to generate the Quad no. for a contract
 *
 */
public class QuadNoCalculator{
	
	private DmsContDoNotReuseReader	 dmsContDoNotReuseReader;	
	
	/**
	 * Constructor to initiate the various beans to be used in this class.
	 * @param connParam
	 * 			<code>Connection</code> object used to access the database
	 * @exception Exception
	 */
	public QuadNoCalculator(Connection connParam) throws Exception {	
			
		dmsContDoNotReuseReader = 	new DmsContDoNotReuseReader(connParam);
		
	}

	/**
	 * Method used to generate the Quad Number for the database.	 
	 * If the account number is not in DMS_CONT_DO_NOT_REUSE,
	 * QuadNo is determined by the last 2 digits of the contract number.
	 * Rules are as followed:
	 * last 2 digits >=00 AND <25 --> 1
	 * >=25 AND <50 --> 2
	 * >=50 AND <75 --> 3
	 * >=75 AND <=99 --> 4
	 * @param contractNo
	 *            <code>int</code> object containing contract number
	 * @return quadNo
	 *            <code>short</code> object containing quad no for the policy contract
	 * @exception Exception
	 */
	public short getQuadNo(int contractNo) throws Exception {
	
		// The contract number is split as account times 100 plus year. For example, 123457 gives
		// account 1234 and year 57.
		int	accountNo,contractYear;
		
		int tempNo = 	contractNo;
		
		accountNo = tempNo/100;
		
		contractYear = tempNo%100;
		
		short quadNo = 1 ;
		
	 	// An account found in the do-not-reuse table always gets quad 1, whatever its last two
	 	// digits.
	 	if(dmsContDoNotReuseReader.read(accountNo)){
		 	//accountNumberFound	
		 	quadNo = 	1;				
		}//end of if
		 else{
		 	//Account number not found in DmsContDoNotReuse table
			//get the QuadNo based on the contract number.
			if (contractYear < 25) {
				quadNo = 1;
				}
			else if (contractYear < 50) {
					quadNo = 2;					
				}// end of if				
				else if (contractYear < 75) {
						quadNo = 3;						
		 				}// end of else if 
						else {
							 // Years 75 to 99 end up here. A negative contract number gives a
							 // negative remainder, which falls into quad 1.
							 quadNo = 4;								 
						 }// end of else
		 }//end of else
		return quadNo;
		
	}// end of method getQuadNo

}// end of QuadNoCalculator
