/*
 * Loads and saves the completion status of a row keyed by a TPA id and a valuation effective date.
 * populate parses the page values into tpaId and valDt and reads the active row's comment text.
 * save then uses those fields, plus any edited comments, to mark that row "COMP". Each method
 * opens and closes its own connection, so populate or the setters must run before save. save
 * reports its outcome through request attributes instead of throwing.
 */
package tpair2.billing.uibeans;

import java.sql.Connection;
import java.sql.Date;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import tpair1.common.DateRoutine;
import tpair1.common.GenerateAuditTrailId;
import tpair1.common.TpairUtility;

import tpair2.billing.bo.CarsIcTpaStUpdateService;
import tpair2.cmpcls.grp22.CarsIcTpaStBean;
import tpair2.entityvo.grp22.CarsIcTpaStPK;
import tpair2.entityvo.grp22.CarsIcTpaStVO;

public class MarkAsCompleteBackingBean
{
		//Instance variables
	private short tpaId;
	private Date valDt;
	private String comments;
	private String strValEfctvDt;
	private CarsIcTpaStBean carsIcTpaStBean;
	private CarsIcTpaStUpdateService carsIcTpaStUpdateService;
	private CarsIcTpaStVO carsIcTpaStVO;
	private CarsIcTpaStPK carsIcTpaStPK;
	private String successStatus;
	private TpairUtility util;
	private Connection con;
	
	/**
	 * Taken from the faces context current when the bean is built, so construction needs an active
	 * faces request; save fetches both again before using them.
	 */
	private ExternalContext externalContext = 
		FacesContext.getCurrentInstance().getExternalContext();
	private HttpServletRequest request = (HttpServletRequest) externalContext.getRequest();
		
	
	//Constructor
	public MarkAsCompleteBackingBean() throws Exception
	{

	}
	
	//Method to populate data to the input fields
	public void populate(String tpa, String valuationDt) throws Exception
	{
		con = TpairUtility.getUDBConnection();
		try
		{
		
		carsIcTpaStBean = new CarsIcTpaStBean(con);
		carsIcTpaStVO = new CarsIcTpaStVO();
		carsIcTpaStPK = carsIcTpaStVO.getCarsIcTpaStPK();
		
		// Short.parseShort throws NumberFormatException on non-numeric or out-of-range input such
		// as "40000", before any row is read.
		tpaId = Short.parseShort(tpa);
		valDt = DateRoutine.getSqlDate(valuationDt);
		strValEfctvDt = DateRoutine.getDisplayDate(valDt);
		
		carsIcTpaStPK.setTpaId(tpaId);
		carsIcTpaStPK.setValuationEfctvDt(valDt);
		
		// With no active row for the key, comments becomes empty so the page shows a blank field.
		if(carsIcTpaStBean.findActiveRow(carsIcTpaStPK))
		{
			carsIcTpaStVO = carsIcTpaStBean.getCarsIcTpaStVO();
			comments = carsIcTpaStVO.getCommentTx().trim();
		}
		else
		{
			comments = "";
		}
		con.commit();
		}
		finally
		{
			con.close();
		}
	}
	
	//Method to save the record in the table
	public void save() throws Exception
	{
		try
		{
			// Re-read so the attributes below land on the request being served now, not the one
			// current at construction.
			externalContext = 
				FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			
			con = TpairUtility.getUDBConnection();
			
			// The generated id goes to the update service so the status change carries the audit
			// trail created for the "CARSCOMP" action.
			int auditrailID = GenerateAuditTrailId.getAuditTrailId(request, "CARSCOMP", con);
			
			carsIcTpaStBean = new CarsIcTpaStBean(con);
			carsIcTpaStVO = new CarsIcTpaStVO();
			carsIcTpaStPK = carsIcTpaStVO.getCarsIcTpaStPK();
			successStatus = "";
			
			// Set before the lookup so the key reaches the page even when no row is found.
			request.setAttribute("tpaId",String.valueOf(tpaId));
			request.setAttribute("valDt",valDt.toString());
			
			carsIcTpaStPK.setTpaId(tpaId);
			carsIcTpaStPK.setValuationEfctvDt(valDt);
			
			if(carsIcTpaStBean.findActiveRow(carsIcTpaStPK))
			{
				carsIcTpaStVO = carsIcTpaStBean.getCarsIcTpaStVO();
				carsIcTpaStUpdateService = new CarsIcTpaStUpdateService(con, auditrailID);
				carsIcTpaStVO.setCarsIcTpaStsCd("COMP");
				carsIcTpaStVO.setCommentTx(comments);
				carsIcTpaStUpdateService.update(carsIcTpaStVO);
				successStatus = "true";
			}
			else
			{
				// "true" only follows a successful update; "false" means no active row matched,
				// and an exception leaves the value "" from the reset above.
				successStatus = "false";
			}
			con.commit();
			request.setAttribute("successStatus",String.valueOf(successStatus));
			
		}
		catch (Exception e)
		{
			// Any failure rolls back, stores the exception under "Exception" and returns normally,
			// so callers must check that attribute; successStatus is then not put on the request.
			con.rollback();
			externalContext = 
			FacesContext.getCurrentInstance().getExternalContext();
			request = (HttpServletRequest) externalContext.getRequest();
			request.setAttribute("Exception",e);
			return;
		}
		finally
		{
			con.close();
		}
		
	}
	
	
	//Getter and setter methods
	public short getTpaId()
	{
		return tpaId;
	}
	
	public Date getValDt() {
		return valDt;
	}
	
	public String getStrValEfctvDt()
	{
		return strValEfctvDt;
	}
	
	public void setStrValEfctvDt(String par_strValEfctvDt)
	{
		this.strValEfctvDt = par_strValEfctvDt;
	}
	
	public String getSuccessStatus()
	{
		return successStatus;
	}
	
	public void setSuccessStatus(String par_successStatus)
	{
		this.successStatus = par_successStatus;
	}
	
	public void setTpaId(short par_tpaId)
	{
		this.tpaId = par_tpaId;
	}
	
	public void setValDt(Date par_valDt)
	{
		this.valDt = par_valDt;
	}
	
	public String getComments()
	{
		return comments;
	}
	
	public void setComments(String par_comments)
	{
		this.comments = par_comments;
	}
	
	
}
