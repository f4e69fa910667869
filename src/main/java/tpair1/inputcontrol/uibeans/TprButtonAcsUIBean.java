/*
 * Decides which of six screen buttons a user may use, exposing each as a "Y"/"N" string for the
 * page. execute looks up the user through SecuUserBean; if the admin authority code is "S", every
 * button is enabled, otherwise TprButAcsBean returns the button ids granted to the user, group and
 * screen, and each known id turns its flag on. Callers set userId, screenId and the connection
 * before execute, then read the getters.
 */
package tpair1.inputcontrol.uibeans;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ListIterator;

import tpair1.cmpcls.grp10.SecuUserBean;

import tpair2.cmpcls.grp22.TprButAcsBean;

public class TprButtonAcsUIBean implements Serializable
{
	/**
	 * Every flag starts at "N", and nothing in this class sets one back to "N", so calling execute
	 * twice only ever adds permissions.
	 */
	private String allowNullActButtonIn   = "N";
	private String allowUnMUButtonIn      = "N";
	private String allowRqstCVRNButtonIn   = "N";	
        private String allowAcptMCVButtonIn   = "N";	
	private String userId;
	private String screenId;
	private String userGroupId;
	private String allowAcptPrepButtonIn   = "N";
	private String allowRjctPrepButtonIn   = "N";

	private Connection theConnection;
	/**
	 * Created fresh by execute on each non-"S" run and kept afterwards; it is otherwise unused by
	 * this class.
	 */
	private TprButAcsBean tprButAcsBean;


	public void setUserId(String _userId)
	{
		this.userId = _userId;
	}
        
	public String getUserId()
	{
		return this.userId;
	}
        
	public void setScreenId(String _screenId)
	{
		this.screenId = _screenId;
	}
        
	public String getScreenId()
	{
		return this.screenId;
	}
        
	public void setUserGroupId(String _userGroupId)
	{
		this.userGroupId = _userGroupId;
	}
        
	public String getUserGroupId()
	{
		return this.userGroupId;
	}


	/**
	 * Enables all six buttons for users whose admin authority code is "S", without querying
	 * per-screen access.
	 */
	private void setButtonAccessValues()
	{
		setAllowAcptPrepButtonIn("Y");
		setAllowRjctPrepButtonIn("Y");
		setAllowNullActButtonIn ("Y");
		setAllowUnMUButtonIn    ("Y");
		setAllowAcptMCVButtonIn ("Y");
		setAllowRqstCVRNButtonIn("Y");


	}

	public void execute()
	{
		ListIterator buttonIds = null;
		boolean rowFoundInSecuUserBean=false;

		try
		{
			SecuUserBean secuUserBean = new SecuUserBean();
			secuUserBean.setTpairUsrId(userId);
			secuUserBean.setConnection(theConnection);
			// userGroupId is updated only when the user row is found; otherwise it keeps any value
			// set earlier through setUserGroupId and is passed on unchanged to the button query.
			rowFoundInSecuUserBean = secuUserBean.findByPrimaryKey();
			if (rowFoundInSecuUserBean)
			{
				setUserGroupId(secuUserBean.getUsrGrpId());   // set the user group id
 
			}

			if (secuUserBean.getAdminAuthrtyIn().equals("S"))
			{
			     setButtonAccessValues();
		        }
			else
			{
				tprButAcsBean = new TprButAcsBean();
				tprButAcsBean.setTpairUsrId(userId);
				tprButAcsBean.setGroupId(userGroupId);
				tprButAcsBean.setScrnId(screenId);
				tprButAcsBean.setConnection(theConnection);
				// Returns the granted button ids, which setButtonValuesInButtonUIBean matches
				// against the six known names.
				buttonIds = tprButAcsBean.findByUserGroupAndScreen();


				setButtonValuesInButtonUIBean(buttonIds);
			}

		}
		catch (Exception e)
		{
			// Any exception is printed and swallowed, so a failed lookup leaves the flags at
			// whatever they held before, "N" by default, and the caller gets no error.
			e.printStackTrace();
		}
	}


	/**
	 * A null iterator leaves all flags unchanged; ids that match none of the six names are
	 * ignored.
	 */
	private void setButtonValuesInButtonUIBean(ListIterator allButtonIds)
	{
		if (allButtonIds != null)
		{
			String buttonName = null;
			while (allButtonIds.hasNext())
			{
				// Each element is cast to String, so a non-String or null element throws inside
				// the loop and ends up in execute's catch, after some flags may already be set.
				buttonName = (String) allButtonIds.next();
				// Names are trimmed and compared ignoring case, so padded or lower-case ids from
				// the query still match.
				if((buttonName.trim()).equalsIgnoreCase("ACPTPREP"))
					setAllowAcptPrepButtonIn("Y");
				else if((buttonName.trim()).equalsIgnoreCase("RJCTPREP"))
					setAllowRjctPrepButtonIn("Y");
				else if((buttonName.trim()).equalsIgnoreCase("NATYBUTN"))
					setAllowNullActButtonIn ("Y");
				else if((buttonName.trim()).equalsIgnoreCase("UNMUBUTN"))
					setAllowUnMUButtonIn    ("Y");
				else if((buttonName.trim()).equalsIgnoreCase("ACPTMCV"))
					setAllowAcptMCVButtonIn ("Y");
				else if((buttonName.trim()).equalsIgnoreCase("RQSTCVRN"))
					setAllowRqstCVRNButtonIn("Y");
                         }
		}
	}


	public void setAllowRjctPrepButtonIn(String _allowRjctPrepButtonIn)
	{
		allowRjctPrepButtonIn = _allowRjctPrepButtonIn;
	}

	public String getAllowRjctPrepButtonIn()
	{
		return allowRjctPrepButtonIn;
	}

	public void setAllowAcptMCVButtonIn(String _allowAcptMCVButtonIn)
	{
		allowAcptMCVButtonIn = _allowAcptMCVButtonIn;
	}

	public String getAllowAcptMCVButtonIn()
	{
		return allowAcptMCVButtonIn;
	}

	public void setAllowRqstCVRNButtonIn(String _allowRqstCVRNButtonIn)
	{
		allowRqstCVRNButtonIn = _allowRqstCVRNButtonIn;
	}

	public String getAllowRqstCVRNButtonIn()
	{
		return allowRqstCVRNButtonIn;
	}

	public void setAllowUnMUButtonIn(String _allowUnMUButtonIn)
	{
		allowUnMUButtonIn = _allowUnMUButtonIn;
	}

	public String getAllowUnMUButtonIn()
	{
		return allowUnMUButtonIn;
	}

	public void setAllowNullActButtonIn(String _allowNullActButtonIn)
	{
		allowNullActButtonIn = _allowNullActButtonIn;
	}

	public String getAllowNullActButtonIn()
	{
		return allowNullActButtonIn;
	}

	public void setAllowAcptPrepButtonIn(String _allowAcptPrepButtonIn)
	{
		allowAcptPrepButtonIn = _allowAcptPrepButtonIn;
	}

	public String getAllowAcptPrepButtonIn()
	{
		return allowAcptPrepButtonIn;
	}


	public void setConnection(Connection connection)
	{
		theConnection = connection;
	}

	public Connection getConnection()
	{
		return theConnection;
	}
}
