/*
 * Builds twelve months of TPA profile figures as display strings for a UI page, one Vector per
 * column with one entry per month. execute derives the month list from the valuation date,
 * configures a TpaCurrentStatsBean and a MnthlyAvgInclsnBean on the shared connection, then calls
 * populateKey. populateKey walks both result cursors against the month list, so a month with no
 * row still gets a default entry and every column stays at 12 entries. Callers must set
 * connection, tpaId and valuation before execute, and call the indexed getters only after it.
 */
package tpair1.inputcontrol.uibeans;

import java.beans.Beans;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import tpair1.cmpcls.grp7.MnthlyAvgInclsnBean;
import tpair1.cmpcls.grp7.TpaCurrentStatsBean;
import tpair1.common.UtilityFunctions;

public class TPAProfileAverageUIBean implements Serializable 
{
        /**
         * Supplied by setConnection and handed to both query beans; this class never opens or
         * closes it.
         */
        Connection theConnection;
        protected String tpaId = null;
	protected String valuation = null;
	protected String tpaName = null;
	/**
	 * After execute each Vector field holds one String per month in the same order as
	 * valuationEfctvDt, so index i across all of them describes the same month; they start empty
	 * and are only ever appended to.
	 */
	protected Vector inclClmInAvgCd = new Vector();
	protected Vector inclDftInAvgCd = new Vector();

	protected Vector clmXcldPrmntIn = new Vector();
        protected Vector drftXcldPrmntIn = new Vector(); 
	protected Vector valuationEfctvDt = new Vector();
	protected Vector submittedClaimCt = new Vector();
	protected Vector rejectedClaimCt = new Vector(); 
	protected Vector claimRejectedPc = new Vector(); 
	protected Vector addClaimCt = new Vector();
	protected Vector changeClaimCt = new Vector();
	protected Vector deleteClaimCt = new Vector();
	protected Vector submittedDraftCt = new Vector();
	protected Vector rejectedDraftCt = new Vector();
	protected Vector draftRejectedPc = new Vector();
	protected Vector submittedDraftAm = new Vector();
	protected Vector rejectedDraftAm = new Vector();
	protected Vector rejectedDollarPc = new Vector(); 
        protected Vector includeAuditTrlId = new Vector();
        protected Vector excludeAuditTrlId = new Vector();
                
	public TPAProfileAverageUIBean()
	{
	}

	/**
	 * tpaId must parse as a short (else NumberFormatException), and valuation must be a
	 * display-format date that UtilityFunctions can convert for Date.valueOf, which throws
	 * IllegalArgumentException on anything other than yyyy-[m]m-[d]d.
	 */
	public void execute() throws java.lang.ClassNotFoundException,SQLException,Exception
	{
            TpaCurrentStatsBean tpaCurrentStatsBean = null;
            MnthlyAvgInclsnBean tmnthlyAvgInclsnBean = null;
            
            // The -12 window must yield at least 12 dates, because elementAt(11) is read below and
            // populateKey compares indexes 0 to 11.
            Vector valEffDt = UtilityFunctions.getLastDateOfMonthCollection(valuation,-12);
            Enumeration e = valEffDt.elements();
            while(e.hasMoreElements())
                valuationEfctvDt.addElement(e.nextElement().toString());

            // call for TpaCurrentStatsBean
            tpaCurrentStatsBean = (TpaCurrentStatsBean)Beans.instantiate(this.getClass().getClassLoader(),"tpair1.cmpcls.grp7.TpaCurrentStatsBean");
            tpaCurrentStatsBean.setConnection(theConnection);
            tpaCurrentStatsBean.setPageSize(12);
            tpaCurrentStatsBean.setTpaId(Short.parseShort(tpaId));            
            // The first and twelfth display dates bound the stats query, each converted back to a
            // java.sql.Date; the same list later drives the month-by-month matching.
            tpaCurrentStatsBean.setValuationEfctvDt(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(valuationEfctvDt.elementAt(11).toString())));
            tpaCurrentStatsBean.setValuationEfctvDt2(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(valuationEfctvDt.elementAt(0).toString())));

            // call for MnthlyAvgInclsnBean
            tmnthlyAvgInclsnBean = (MnthlyAvgInclsnBean)Beans.instantiate(this.getClass().getClassLoader(),"tpair1.cmpcls.grp7.MnthlyAvgInclsnBean");
            tmnthlyAvgInclsnBean.setConnection(theConnection);
            tmnthlyAvgInclsnBean.setPageSize(12);
            tmnthlyAvgInclsnBean.setTpaId(Short.parseShort(tpaId));
            // The inclusion bean is keyed only by the single valuation date, not by the
            // twelve-month range.
            tmnthlyAvgInclsnBean.setRollAvgValtnDt(Date.valueOf(UtilityFunctions.changeDisplayToSQLDate(valuation)));

            // Both beans are configured but not yet queried; populateKey runs the finds and closes
            // them.
            populateKey(tpaCurrentStatsBean,tmnthlyAvgInclsnBean);      
	}

	/**
	 * Every indexed getter reads from 0 to 11 after execute; before execute the Vectors are empty,
	 * so any index throws ArrayIndexOutOfBoundsException.
	 */
	public String getAddClaimCt(int i)
	{
		return (String) addClaimCt.elementAt(i);
	}

	public String getChangeClaimCt(int i)
	{
		return (String) changeClaimCt.elementAt(i);
	}

	public String getClaimRejectedPc(int i)
	{
		return (String) claimRejectedPc.elementAt(i);
	}

	public String getClmXcldPrmntIn(int i)
	{
		return (String) clmXcldPrmntIn.elementAt(i);
	}
        
        public Connection getConnection() 
        {
            return theConnection;
        }
        
	public String getDeleteClaimCt(int i)
	{
		return (String) deleteClaimCt.elementAt(i);
	}

	public String getDraftRejectedPc(int i)
	{
		return (String) draftRejectedPc.elementAt(i);
	}

	public String getDrftXcldPrmntIn(int i)
	{
		return (String) drftXcldPrmntIn.elementAt(i);
	}
	
	public String getExcludeAuditTrlId(int i) 
        {
            return (String) excludeAuditTrlId.elementAt(i);
	}

	public String getInclClmInAvgCd(int i)
	{
		return (String) inclClmInAvgCd.elementAt(i);
	}

	public String getInclDftInAvgCd(int i)
	{
		return (String) inclDftInAvgCd.elementAt(i);
	}

	public String getIncludeAuditTrlId(int i)
	{
		return (String) includeAuditTrlId.elementAt(i);
	}

	public String getRejectedClaimCt(int i)
	{
		return (String) rejectedClaimCt.elementAt(i);
	}

	public String getRejectedDollarPc(int i)
	{
		return (String) rejectedDollarPc.elementAt(i);
	}

	public String getRejectedDraftAm(int i)
	{
		return (String) rejectedDraftAm.elementAt(i);
	}

	public String getRejectedDraftCt(int i)
	{
		return (String) rejectedDraftCt.elementAt(i);
	}

	public String getSubmittedClaimCt(int i)
	{
		return (String) submittedClaimCt.elementAt(i);
	}

	public String getSubmittedDraftAm(int i)
	{
		return (String) submittedDraftAm.elementAt(i);
	}
	
        public String getSubmittedDraftCt(int i) 
        {
            return (String) submittedDraftCt.elementAt(i);
	}	
	
	public String getTpaId()
	{
		return tpaId;
	}

    public String getTpaName()
	{
		return tpaName;
	}

	public String getValuation()
	{
		return valuation;
	}
	
       public String getValuationEfctvDt(int i) 
       {
            return (String) valuationEfctvDt.elementAt(i);
	}
	/**
	 * Aligns cursor rows to months with a one-row lookahead, which works only if rows arrive in
	 * the same order as valuationEfctvDt. For example, with rows dated M0 and M2: i=0 fetches M0
	 * and matches; i=1 fetches M2, no match, so defaults are written and the row is held; i=2 does
	 * not fetch, M2 matches and its values are written.
	 */
	private void populateKey(TpaCurrentStatsBean tpaCurrentStatsBean,
			MnthlyAvgInclsnBean tmnthlyAvgInclsnBean) throws Exception
			{
		boolean fetchNext = true;

		tpaCurrentStatsBean.findByValEffDt();
		tmnthlyAvgInclsnBean.findByTpaId();
                String valEffDt = "";
                for(int i = 0; i < 12; i++)
                {
			// When the previous month did not match, fetchNext is false, so the unmatched row is
			// kept for comparison with this month instead of being skipped.
			if (fetchNext)
				if (tpaCurrentStatsBean.next()){
                                 valEffDt=UtilityFunctions.changeSQLToDisplayDate(tpaCurrentStatsBean.getValuationEfctvDt().toString());
                                 }
			// Both sides are display-format strings produced by UtilityFunctions, so the match is
			// an exact string comparison rather than a date comparison.
			if (valuationEfctvDt.elementAt(i).equals(valEffDt))
			{
                                // The two flag columns are stored raw via String.valueOf, while
                                // counts, percents and dollar amounts go through the
                                // UtilityFunctions formatters.
                                clmXcldPrmntIn.addElement(String.valueOf(tpaCurrentStatsBean.getClmXcldPrmntIn()));
				drftXcldPrmntIn.addElement(String.valueOf(tpaCurrentStatsBean.getDrftXcldPrmntIn()));
				submittedClaimCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getSubmittedClaimCt()),false));
				rejectedClaimCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getRejectedClaimCt()),false));
				claimRejectedPc.addElement(UtilityFunctions.getFormattedPercent(String.valueOf(tpaCurrentStatsBean.getClaimRejectedPc())));
				addClaimCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getAddClaimCt()),false));
				changeClaimCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getChangeClaimCt()),false));
				deleteClaimCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getDeleteClaimCt()),false));
				submittedDraftCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getSubmittedDraftCt()),false));
				rejectedDraftCt.addElement(UtilityFunctions.getFormatedNumber(String.valueOf(tpaCurrentStatsBean.getRejectedDraftCt()),false));
				draftRejectedPc.addElement(UtilityFunctions.getFormattedPercent(String.valueOf(tpaCurrentStatsBean.getDraftRejectedPc())));

				submittedDraftAm.addElement(UtilityFunctions.getFormattedDollar(String.valueOf(tpaCurrentStatsBean.getSubmittedDraftAm())));
				rejectedDraftAm.addElement(UtilityFunctions.getFormattedDollar(String.valueOf(tpaCurrentStatsBean.getRejectedDraftAm())));

				rejectedDollarPc.addElement(UtilityFunctions.getFormattedPercent(String.valueOf(tpaCurrentStatsBean.getRejectedDollarPc())));
				// The stats row's audit trail id goes to excludeAuditTrlId; includeAuditTrlId is
				// filled from the inclusion bean in the second loop.
				excludeAuditTrlId.addElement(String.valueOf(tpaCurrentStatsBean.getAuditTrailId()));

				fetchNext = true;
			}

			else
			{
				// A month with no matching row gets fixed defaults so every column keeps exactly
				// one entry per month.
				clmXcldPrmntIn.addElement("N");
				drftXcldPrmntIn.addElement("N");
				submittedClaimCt.addElement("0");
				rejectedClaimCt.addElement("0");
				claimRejectedPc.addElement("0.00");
				addClaimCt.addElement("0");
				changeClaimCt.addElement("0");
				deleteClaimCt.addElement("0");
				submittedDraftCt.addElement("0");
				rejectedDraftCt.addElement("0");
				draftRejectedPc.addElement("0.00");
				submittedDraftAm.addElement("0.00");
				rejectedDraftAm.addElement("0.00");
				rejectedDollarPc.addElement("0.00");
				excludeAuditTrlId.addElement("0");
				fetchNext = false;
			}
		}

		// valEffDt and fetchNext are reset, so the first month here is compared against a freshly
		// fetched row, or against no date if the cursor is empty.
		valEffDt = "";
		fetchNext = true;
		// Same lookahead matching as the first loop, against the inclusion cursor's monthly
		// valuation dates.
		for(int i = 0; i < 12; i++)
		{
			if (fetchNext)
				if (tmnthlyAvgInclsnBean.next())
					 valEffDt=UtilityFunctions.changeSQLToDisplayDate(tmnthlyAvgInclsnBean.getMonthlyValtnDt().toString());

			if (valuationEfctvDt.elementAt(i).equals(valEffDt))
			{
				inclClmInAvgCd.addElement(String.valueOf(tmnthlyAvgInclsnBean.getInclClmInAvgCd()));
				inclDftInAvgCd.addElement(String.valueOf(tmnthlyAvgInclsnBean.getInclDftInAvgCd()));
				includeAuditTrlId.addElement(String.valueOf(tmnthlyAvgInclsnBean.getAuditTrailId()));
				fetchNext = true;
			}

			else
			{
				// Months with no inclusion row get "E" for both codes and "0" for the audit trail
				// id.
				inclClmInAvgCd.addElement("E");
				inclDftInAvgCd.addElement("E");
				includeAuditTrlId.addElement("0");
				fetchNext = false;
			}
		}

		// Both beans are closed only after both loops finish.
		tpaCurrentStatsBean.close();
		tmnthlyAvgInclsnBean.close();

	}
        
        public void setConnection(Connection theConn) 
        {
            theConnection = theConn;        
        }
        
	public void setTpaId(String value)
	{
		tpaId = value;
	}

	public void setTpaName(String value)
	{
		tpaName = value;
	}

	public void setValuation(String value)
	{
		valuation = value;
	}
}
