package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import tpair1.common.DateRoutine;
import tpair1.common.UtilityFunctions;
import tpair1.common.structures.ClaimKey;
import tpair1.common.structures.ClmPolSplitFinFilter;

import tpair2.splitloss.bo.ClmSplitLossParmReader;
import tpair2.splitloss.bo.SplitLossParm;

/**
 * 
 * <p>Description: <br>
 * This is the Clm Split Finance Detail UI Bean.  It will encapsulate all of the business
 * functionality required to produce the data required to fullfill the application logic
 * requirements which will be picked up by JSF T-Pairs.
 *
 */

public class ClmSplitFinDetailUiBean {

  //Classes objects required in this object
  private SplitLossParm  splitLossParm;
  private ClmSplitLossParmReader clmSplitLossParmReader;
  private ClaimKey claimKey;
  private ClmPolSplitFinFilter clmPolSplitFinFilter;
  private String mode;

  //JDBC connection that will be passed down
  private Connection theConn;

  //Fields required for working with Primary Indemnity and Excess Indemnity amounts
  private double ptdInsALAE;
  private double ptdInsIndem;
  private double ptdExcessALAE;
  private double ptdExcessIndem;
  
  private Date finclValtnEffDt;
  private String fmtFinclValtnEffDt;
  private double totalCurrentALAE;
  private double totalCurrentIndemnity;

  //Fields required for Loss Advances with Subrogation and Excess Indemnity amounts
  private double ptdWInsALAE;
  private double ptdWInsIndem;
  private double ptdWExcessALAE;
  private double ptdWExcessIndem;
  private double totalWLossAdvALAE;
  private double totalWLossAdvIndemnity;

  
  //Fileds required for Clain Changes with Subrogation and Excess Indemnity amounts
  private double ptdCInsALAE;
  private double ptdCInsIndem;
  private double ptdCExcessALAE;
  private double ptdCExcessIndem;
  private double totalChangeInALAE;
  private double totalChangeInIndemnity;
  
  //Fileds required for percentages
  private double ptdExcessALAEPercent;
  private double ptdInsALAEPercent;
  private double ptdWExcessALAEPercent;
  private double ptdWInsALAEPercent;
  private double totalPtdALAEPercent;
  private double totalPtdWALAEPercent;
  private double multiplicationFactor;
  


  /**
   * Constructor.
   */
  public ClmSplitFinDetailUiBean() {
  }

 
  /**
   * Non-default constructor to be used in the invoking of the BO.  It accepts
   *  the database connection from the calling object.
   * @param connection Connection
   */
  public ClmSplitFinDetailUiBean(Connection connection) {
    // Only this constructor creates claimKey; search after the no-argument constructor fails on a
    // null key and a null connection.
    theConn = connection;
    claimKey = new ClaimKey();
  }


  /**
   * getFinclValtnEffDt
   *
   * @return Date
   */
  public Date getFinclValtnEffDt() {
    return finclValtnEffDt;
  }
  
  public String getFmtFinclValtnEffDt() {
      if (finclValtnEffDt!=null)
    	  return DateRoutine.getDisplayDate(finclValtnEffDt);
      else
    	  return " ";
    }  

  /**
   * getPtdCExcessALAE
   *
   * @return double
   */
  public double getPtdCExcessALAE() {
    return ptdCExcessALAE;
  }


  /**
   * getPtdCExcessIndem
   *
   * @return double
   */
  public double getPtdCExcessIndem() {
    return ptdCExcessIndem;
  }


  /**
   * getPtdCInsALAE
   *
   * @return double
   */
  public double getPtdCInsALAE() {
    return ptdCInsALAE;
  }


  /**
   * getPtdCInsIndem
   *
   * @return double
   */
  public double getPtdCInsIndem() {
    return ptdCInsIndem;
  }


  /**
   * getPtdExcessALAE
   *
   * @return double
   */
  public double getPtdExcessALAE() {
    return ptdExcessALAE;
  }


  /**
   * getPtdExcessIndem
   *
   * @return double
   */
  public double getPtdExcessIndem() {
    return ptdExcessIndem;
  }


  /**
   * getPtdInsALAE
   *
   * @return double
   */
  public double getPtdInsALAE() {
    return ptdInsALAE;
  }


  /**
   * getPtdInsIndem
   *
   * @return double
   */
  public double getPtdInsIndem() {
    return ptdInsIndem;
  }


  /**
   * getPtdWExcessALAE
   *
   * @return double
   */
  public double getPtdWExcessALAE() {
    return ptdWExcessALAE;
  }


  /**
   * getPtdWExcessIndem
   *
   * @return double
   */
  public double getPtdWExcessIndem() {
    return ptdWExcessIndem;
  }


  /**
   * getPtdWInsALAE
   *
   * @return double
   */
  public double getPtdWInsALAE() {
    return ptdWInsALAE;
  }


  /**
   * getPtdWInsIndem
   *
   * @return double
   */
  public double getPtdWInsIndem() {
    return ptdWInsIndem;
  }


  /**
   * getTotalChangeInALAE
   *
   * @return double
   */
  public double getTotalChangeInALAE() {
    return totalChangeInALAE;
  }


  /**
   * getTotalChangeInIndemnity
   *
   * @return double
   */
  public double getTotalChangeInIndemnity() {
    return totalChangeInIndemnity;
  }


  /**
   * getTotalCurrentALAE
   *
   * @return double
   */
  public double getTotalCurrentALAE() {
    return totalCurrentALAE;
  }


  /**
   * getTotalCurrentIndemnity
   *
   * @return double
   */
  public double getTotalCurrentIndemnity() {
    return totalCurrentIndemnity;
  }


  /**
   * getTotalWLossAdvALAE
   *
   * @return double
   */
  public double getTotalWLossAdvALAE() {
    return totalWLossAdvALAE;
  }


  /**
   * getTotalWLossAdvIndemnity
   *
   * @return double
   */
  public double getTotalWLossAdvIndemnity() {
    return totalWLossAdvIndemnity;
  }


  /**
   * This method needs to populate all of the required attributes of this object for use
   * in themethod called from the display page.  
   *
   * @param parm_tpaId short
   * @param parm_clientCd String
   * @param parm_branchNo String
   * @param parm_caseNo String
   * @param parm_finclEffDt Date
   * @param parm_mode String
   */
  public void search(short parm_tpaId, String parm_clientCd, 
                     String parm_branchNo, String parm_caseNo, 
                     Date parm_finclEffDt, String parm_mode) throws Exception {

    // mode must not be null; any value other than "New" also reads the loss advance figures.
    mode = parm_mode;
    finclValtnEffDt = parm_finclEffDt;
    ptdInsIndem = ptdInsALAE = ptdExcessIndem = ptdExcessALAE = 0.0;
    totalCurrentIndemnity = totalCurrentALAE = 0.0;
    ptdWInsIndem = ptdWInsALAE = ptdWExcessIndem = ptdWExcessALAE = 0.0;
    ptdCInsIndem = ptdCInsALAE = ptdCExcessIndem = ptdCExcessALAE = 0.0;
    totalWLossAdvALAE = totalWLossAdvIndemnity = totalChangeInALAE = totalChangeInIndemnity = 0.0;

    //Instantiate the Claim Split Loss Bean that will retrieve the 
    //information required for the page display
    clmSplitLossParmReader = new ClmSplitLossParmReader(theConn);
    populateClaimKey(parm_tpaId, parm_clientCd, parm_branchNo,parm_caseNo);
    clmSplitLossParmReader.read(claimKey, finclValtnEffDt);
    splitLossParm = clmSplitLossParmReader.getSpliLossParm();
    
    //Verify that the Primary Layer Financial has data
    if (splitLossParm.getPrimaryLayerFincl()!=null) {
      ptdInsIndem = 
          splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
          getLossPaidAmt();
      ptdInsALAE = 
          splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
          getExpensePaidAmt();

      //Verify that the Excess Layer Financial has data
      if (splitLossParm.getExcessLayerFincl()!=null) {
        ptdExcessIndem = 
            splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
            getLossPaidAmt();
        ptdExcessALAE = 
            splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
            getExpensePaidAmt();
      }

      //Calculate Total Current Indemnity and Total Current ALAE
      totalCurrentIndemnity = ptdInsIndem + ptdExcessIndem;
      totalCurrentALAE = ptdInsALAE + ptdExcessALAE;
    }

    //Determine if the Mode is New or not to continue the retrieve of data from the BO
    if (!mode.equals("New")) {

      //Execute the read required to obtain the Loss Advances amounts
      clmSplitLossParmReader.readForLA(claimKey, finclValtnEffDt);
      splitLossParm = clmSplitLossParmReader.getSpliLossParm();

      //Verify that the Primary Layer Financial has data
      if (splitLossParm.getPrimaryLayerFincl()!=null) {
        ptdWInsIndem = 
            splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
            getLossPaidAmt();
        ptdWInsALAE = 
            splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
            getExpensePaidAmt();
        // The C fields come from the Pcm amounts of the same loss advance read, while the W fields
        // come from its paid amounts.
        ptdCInsIndem = 
            splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
            getLossPcmAmt();
        ptdCInsALAE = 
            splitLossParm.getPrimaryLayerFincl().getDedFinclComponent().
            getExpensePcmAmt();

        //Verify that the Excess Layer Financial has data
        if (splitLossParm.getExcessLayerFincl()!=null) {
          ptdWExcessIndem = 
              splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
              getLossPaidAmt();
          ptdWExcessALAE = 
              splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
              getExpensePaidAmt();
          ptdCExcessIndem = 
              splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
              getLossPcmAmt();
          ptdCExcessALAE = 
              splitLossParm.getExcessLayerFincl().getExcessFinclComponent().
              getExpensePcmAmt();
        }

        //Calculate Total Current Loss Advances Indemnity and Total 
        //Current Loss Advances ALAE
        totalWLossAdvALAE = ptdWInsALAE + ptdWExcessALAE;
        totalWLossAdvIndemnity = ptdWInsIndem + ptdWExcessIndem;

        //Calculate Change in ALAE and Change in Indemnity amounts
        totalChangeInALAE = ptdCInsALAE + ptdCExcessALAE;
        totalChangeInIndemnity = ptdCInsIndem + ptdCExcessIndem;
      }
    }
    else {
    	// In "New" mode the date shown is the one found by the reader, not the one passed in; in
    	// other modes the passed-in date is kept.
    	finclValtnEffDt = clmSplitLossParmReader.getFinclValtnEffDt();	
    }
    
    // Runs after every search, so the percentages always match the totals just set, including zero
    // totals.
    calculatePercentages();
  }


  /**
   * getFmtPtdCExcessALAE
   *
   * @return String
   */
  public String getFmtPtdCExcessALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdCExcessALAE), 
        true);
  }

 

  /**
   * getFmtPtdCExcessIndem
   *
   * @return String
   */
  public String getFmtPtdCExcessIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdCExcessIndem), 
        true);
  }

 

  /**
   * getFmtPtdCInsALAE
   *
   * @return String
   */
  public String getFmtPtdCInsALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdCInsALAE), 
        true);
  }

 

  /**
   * getFmtPtdCInsIndem
   *
   * @return String
   */
  public String getFmtPtdCInsIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdCInsIndem), 
        true);
  }


  /**
   * getFmtPtdInsALAE
   * @return String
   */
  public String getFmtPtdInsALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdInsALAE), 
        true);
  }

  /**
   * getFmtPtdInsIndem
   *
   * @return String
   */
  public String getFmtPtdInsIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdInsIndem), 
        true);
  }

  /**
   * getFmtPtdWExcessALAE
   *
   * @return String
   */
  public String getFmtPtdWExcessALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdWExcessALAE), 
        true);
  }


  /**
   * getFmtPtdWExcessIndem
   *
   * @return String
   */
  public String getFmtPtdWExcessIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdWExcessIndem), 
        true);
  }


  /**
   * getFmtPtdWInsALAE
   *
   * @return String
   */
  public String getFmtPtdWInsALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdWInsALAE), 
        true);
  }

  /**
   * getFmtPtdWInsIndem
   *
   * @return String
   */
  public String getFmtPtdWInsIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdWInsIndem), 
        true);
  }


  /**
   * getFmtTotalChangeInALAE
   *
   * @return String
   */
  public String getFmtTotalChangeInALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalChangeInALAE), 
        true);
  }


  /**
   * getFmtTotalChangeInIndemnity
   *
   * @return String
   */
  public String getFmtTotalChangeInIndemnity() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalChangeInIndemnity), 
        true);
  }


  /**
   * getFmtTotalCurrentALAE
   *
   * @return String
   */
  public String getFmtTotalCurrentALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalCurrentALAE), 
        true);
  }

  /**
   * getFmtTotalCurrentIndemnity
   *
   * @return String
   */
  public String getFmtTotalCurrentIndemnity() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalCurrentIndemnity), 
        true);
  }


  /**
   * getFmtTotalWLossAdvALAE
   *
   * @return String
   */
  public String getFmtTotalWLossAdvALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalWLossAdvALAE), 
        true);
  }


  /**
   * getFmtTotalWLossAdvIndemnity
   *
   * @return String
   */
  public String getFmtTotalWLossAdvIndemnity() {
    return UtilityFunctions.getFormatedNumber(Double.toString(totalWLossAdvIndemnity), 
        true);
  }

 
  //Share of each layer in the total ALAE, zero when the total is zero
  private void calculatePercentages() {

    if (totalCurrentALAE!=0) {
      multiplicationFactor = 100/totalCurrentALAE;
      ptdExcessALAEPercent = ptdExcessALAE * multiplicationFactor;
      ptdInsALAEPercent = ptdInsALAE * multiplicationFactor;
    }
    else {
      ptdExcessALAEPercent = 0.0;
      ptdInsALAEPercent = 0.0;
    }

    // Sums to 100 apart from rounding when the total is non-zero, and to 0 when it is zero.
    totalPtdALAEPercent = ptdExcessALAEPercent + ptdInsALAEPercent;



    // Percentages are computed from the loss advance totals even in "New" mode, where search
    // leaves those totals at zero.
    if (totalWLossAdvALAE!=0) {
      multiplicationFactor = 100/totalWLossAdvALAE;
      ptdWExcessALAEPercent = ptdWExcessALAE * multiplicationFactor;
      ptdWInsALAEPercent = ptdWInsALAE * multiplicationFactor;
    }
    else {
      ptdWExcessALAEPercent = 0.0;
      ptdWInsALAEPercent = 0.0;
    }

    totalPtdWALAEPercent = ptdWExcessALAEPercent + ptdWInsALAEPercent;

  }


  /**
   * getFmtPtdExcessALAE
   *
   * @return String
   */
  public String getFmtPtdExcessALAE() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdExcessALAE), 
        true);
  }


  /**
   * getFmtPtdExcessALAEPercent
   *
   * @return String
   */
  public String getFmtPtdExcessALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(ptdExcessALAEPercent), 
                                      "#0.00");
    
  }


  /**
   * getFmtPtdExcessIndem
   *
   * @return String
   */
  public String getFmtPtdExcessIndem() {
    return UtilityFunctions.getFormatedNumber(Double.toString(ptdExcessIndem), 
        true);
  }


  /**
   * getFmtPtdInsALAEPercent
   *
   * @return String
   */
  public String getFmtPtdInsALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(ptdInsALAEPercent), 
                                      "#0.00");
  }


  /**
   * getFmtPtdWExcessALAEPercent
   *
   * @return String
   */
  public String getFmtPtdWExcessALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(ptdWExcessALAEPercent), 
                                      "#0.00");
  }


  /**
   * getFmtPtdWInsALAEPercent
   *
   * @return String
   */
  public String getFmtPtdWInsALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(ptdWInsALAEPercent), 
                                      "#0.00");
  }


  /**
   * getFmtTotalPtdALAEPercent
   *
   * @return String
   */
  public String getFmtTotalPtdALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(totalPtdALAEPercent), 
                                      "#0.00");
  }


  /**
   * getFmtTotalPtdWALAEPercent
   *
   * @return String
   */
  public String getFmtTotalPtdWALAEPercent() {
    return UtilityFunctions.getFormattedPercent(Double.toString(totalPtdWALAEPercent), 
                                      "#0.00");
  }


  /**
   * getPtdExcessALAEPercent
   *
   * @return double
   */
  public double getPtdExcessALAEPercent() {
    return ptdExcessALAEPercent;
  }


  /**
   * getPtdInsALAEPercent
   *
   * @return double
   */
  public double getPtdInsALAEPercent() {
    return ptdInsALAEPercent;
  }


  /**
   * getPtdWExcessALAEPercent
   *
   * @return double
   */
  public double getPtdWExcessALAEPercent() {
    return ptdWExcessALAEPercent;
  }


  /**
   * getPtdWInsALAEPercent
   *
   * @return double
   */
  public double getPtdWInsALAEPercent() {
    return ptdWInsALAEPercent;
  }


  /**
   * getTotalPtdALAEPercent
   *
   * @return double
   */
  public double getTotalPtdALAEPercent() {
    return totalPtdALAEPercent;
  }


  /**
   * getTotalPtdWALAEPercent
   *
   * @return double
   */
  public double getTotalPtdWALAEPercent() {
    return totalPtdWALAEPercent;
  }
 
  
  /**
   * Fills the shared key that both reader calls use, so it must be set before the first read.
   */
  private void populateClaimKey(short parm_tpaId, String parm_clientCd, 
                                String parm_branchNo,String parm_caseNo) {


    claimKey.setTpaId(parm_tpaId);
    claimKey.setClientCd(parm_clientCd);
    claimKey.setBranchNo(parm_branchNo);
    claimKey.setCaseNo(parm_caseNo);


  }

}
