/*
 * Builds row-by-row display lists of claim and draft input files for one TPA and valuation date,
 * and pairs each file with the file it is associated with. Callers set the connection, TPA id and
 * valuation, call populate, then read rows by index through the getters. Claim rows come first and
 * draft rows after them. Each row adds exactly one element to every vector, so one index addresses
 * the same row in all seven.
 */
package tpair1.inputcontrol.uibeans;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.util.Vector;

import tpair1.cmpcls.grp8.FilesNamingBean;
import tpair1.cmpcls.grp8.TpaInputBean;
import tpair1.cmpcls.grp9.TpaInputAssocnBean;
import tpair1.common.UtilityFunctions;

public class InputFilesNamingUIBean  implements Serializable
{
  private FilesNamingBean filesNamingBeanClm = new FilesNamingBean();
  private FilesNamingBean filesNamingBeanDft = new FilesNamingBean();
  private TpaInputAssocnBean  inputAssocnBean = new TpaInputAssocnBean();
  private TpaInputBean inputBean = new TpaInputBean();
  private Vector fileNm = new Vector();
  private Vector dtRecv = new Vector();
  private Vector nmStat = new Vector();
  private Vector fileTp = new Vector();
  private Vector clmSQN=new Vector();
  private Vector dftSQN=new Vector();
  private Vector asFlNm=new Vector();
  private String tpaId,valuation;
  private int numOfClms,numOfRows;
  private Connection dbConn;
  private final String INUT_FILE_TYPE_MONTHLY  = "Monthly";
  private final String INUT_FILE_TYPE_AUDIT  = "Audit";
  private final String CLAIM_DRAFT_CD_C  = "C";
  private final String CLAIM_DRAFT_CD_D  = "D";
  private final String INPUT_SQN_ZERO = "0";
  private final String NO_ASSOCIATION_EXISTS = "Not Associated";

  /**
   * A code other than "Y" or "S" yields a single space, and a null code throws
   * NullPointerException from equals.
   */
  public String changeStatusToDisplay(String stat)
  {
    String displayStatus=" ";
    if (stat.equals("Y"))
         displayStatus = "Original";
    if (stat.equals("S"))
         displayStatus = "Assigned";
    return displayStatus;
  }

  public String getAsFlNm(int index)  {
    return (String)asFlNm.elementAt(index );
  }

  public String getClmSQN( int index )  {
    return (String)clmSQN.elementAt(index  );
  }

  public Connection getConnection()  {
    return dbConn ;
  }

  public String getDftSQN( int index )  {
    return (String)dftSQN.elementAt(index  );
  }

  public String getDtRecv(int index  )  {
    return (String)dtRecv.elementAt(index  );
  }

  public String getFileNm( int index  )  {
    return (String)fileNm.elementAt(index  );
  }

  public String getFileTp(int index  )  {
    return (String)fileTp.elementAt(index  );
  }

  public String getNmStat(int index  )  {
    return (String)nmStat.elementAt(index  );
  }

  /**
   * Claim rows occupy indexes 0 to numOfClms-1 of every vector.
   */
  public short getNumOfClms()  {
    return (short)numOfClms;
  }

  /**
   * Draft rows follow the claim rows, so they occupy indexes numOfClms to numOfRows-1.
   */
  public short getNumOfRows()  {
    return (short)numOfRows;
  }

  public void populate() throws Exception
  {
  //Populate Claim SQN

    filesNamingBeanClm.setConnection( dbConn);
    // tpaId must parse as a short and valuation must be in the yyyy-mm-dd form that Date.valueOf
    // accepts, or populate throws before reading any rows.
    filesNamingBeanClm.setTpaId(Short.parseShort(tpaId));
    filesNamingBeanClm.setValuationEfctvDt(Date.valueOf(valuation));
    filesNamingBeanClm.setClaimDraftCd(CLAIM_DRAFT_CD_C);
    filesNamingBeanClm.getFilesForAssocn();
    inputAssocnBean.setConnection(dbConn);
    numOfClms=0;
    // For each claim file, the association lookup by claim sequence supplies the draft sequence
    // for dftSQN and the draft file's dataset name for asFlNm.
    while (filesNamingBeanClm.next())
    {
      numOfClms++;
      fileNm.addElement(filesNamingBeanClm.getDatasetNm());
      dtRecv.addElement(UtilityFunctions.changeSQLToDisplayDate(filesNamingBeanClm.getStatusTs().toString())) ;
      nmStat.addElement(changeStatusToDisplay(filesNamingBeanClm.getStndrdFileNameIn()));
      fileTp.addElement(INUT_FILE_TYPE_MONTHLY);
      clmSQN.addElement(String.valueOf(filesNamingBeanClm.getInputSqn()));
      inputAssocnBean.setClaimInputSqn(filesNamingBeanClm.getInputSqn());

      if(inputAssocnBean.findByClaimSQN())
      {
        dftSQN.addElement(String.valueOf(inputAssocnBean.getDraftInputSqn()));
          inputBean.setConnection(dbConn);
          inputBean.setInputSqn(inputAssocnBean.getDraftInputSqn());
          // If this lookup fails, asFlNm gets an empty entry for this row so the vectors stay
          // in step.
          if(inputBean.findByPrimaryKey())
          {
            asFlNm.addElement(inputBean.getDatasetNm());
          }
          else
          {
            asFlNm.addElement("");
          }
      }
      else
      {
        // An unassociated claim row gets the "Not Associated" label and a draft sequence of "0",
        // which keeps the row's entries aligned across the vectors.
        asFlNm.addElement(NO_ASSOCIATION_EXISTS);
        dftSQN.addElement(INPUT_SQN_ZERO);
      }
    }
  //POPULATE DRAFT SQN

  filesNamingBeanDft.setConnection( dbConn);
  filesNamingBeanDft.setTpaId(Short.parseShort(tpaId));
  filesNamingBeanDft.setValuationEfctvDt(Date.valueOf(valuation));
  filesNamingBeanDft.setClaimDraftCd(CLAIM_DRAFT_CD_D);
  filesNamingBeanDft.getFilesForAssocn();
  // The row count continues from the claim count; with 3 claim files and 2 draft files it ends at
  // 5, and the draft rows sit at indexes 3 and 4.
  numOfRows=numOfClms;
  while (filesNamingBeanDft.next())
  {
    numOfRows++;
    fileNm.addElement(filesNamingBeanDft.getDatasetNm());
    dtRecv.addElement(UtilityFunctions.changeSQLToDisplayDate(filesNamingBeanDft.getStatusTs().toString())) ;
    nmStat.addElement(changeStatusToDisplay(filesNamingBeanDft.getStndrdFileNameIn()));
    fileTp.addElement(INUT_FILE_TYPE_MONTHLY);
    dftSQN.addElement(String.valueOf(filesNamingBeanDft.getInputSqn()));

  // This is the reverse of the claim loop: the association is found by draft sequence and yields
  // the claim sequence and the claim file's name.
  inputAssocnBean.setDraftInputSqn(filesNamingBeanDft.getInputSqn());
  if(inputAssocnBean.findByDraftSQN())
  {
  clmSQN.addElement(String.valueOf(inputAssocnBean.getClaimInputSqn()));
  inputBean.setConnection(dbConn);
  inputBean.setInputSqn(inputAssocnBean.getClaimInputSqn());
  // If this lookup fails, asFlNm gets an empty entry so the vectors stay in step.
  if(inputBean.findByPrimaryKey())
  {
    asFlNm.addElement( inputBean.getDatasetNm());
  }
  else
  {
    asFlNm.addElement("");
  }
  }
  else
  {

    asFlNm.addElement(NO_ASSOCIATION_EXISTS);

    // An unassociated draft row gets a claim sequence of "0", just as an unassociated claim row
    // gets a draft sequence of "0".
    clmSQN.addElement(INPUT_SQN_ZERO);
  }




}
}

//setter methods

  public void setConnection(Connection con)  {
    // populate passes this single connection to every bean it uses, so it must be set before
    // populate is called.
    dbConn = con;
  }

  public void setTpaId(String tpaid)  {
    tpaId = tpaid;
  }

  public void setValuation(String val) {
    valuation=val;
  }
}
