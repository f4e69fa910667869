package tpair2.unifiedtable.uibeans;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import tpair1.common.DateRoutine;
import tpair1.common.InsuredName;
import tpair1.common.InternalCodes;
import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.TpaCache2;
import tpair1.common.structures.TpaClientInfo;

import tpair2.cmpcls.grp21.PolicyClientBean;
import tpair2.cmpcls.grp21.PolicyClientJoinBean;
import tpair2.cmpcls.grp21.PolicyProgramBean;
import tpair2.entityvo.grp21.PolicyClientVO;
import tpair2.entityvo.grp21.PolicyProgramVO;
import tpair2.entityvo.grp21.PolicyVO;

/**
 * This bean retrieves the policies of a contract number, together with
 * the TPA clients of each policy.
 */
public class PolicyListUiBean
	{
		//Output
		private String lob;
		private int policyNo;
		private int contractNo;
		private Date policyEffDate;
		private Date policyExpDate;
		private ArrayList tpaClientInfoList = new ArrayList();
		
		//Business objects used to retrieve data
		private PolicyClientBean policyClientBean = new PolicyClientBean();
		private PolicyProgramBean policyProgramBean = new PolicyProgramBean();
		
		//Data objects
		private PolicyVO policyVO = new PolicyVO();
		private PolicyClientVO policyClientVO = new PolicyClientVO();
		private PolicyProgramVO policyProgramVO = new PolicyProgramVO();

		CoverageTypeCache coverageTypeCache;
		
		//Lookup
		InternalCodes internalCodes = new InternalCodes();
		InsuredName insuredName = new InsuredName();
		TpaClientInfo tpaClientInfo = new TpaClientInfo();
		
		
		//Inputs
		private Connection theConn;
		private boolean assignedFlag;
		
		TpaCache2 tpaCache2;
		private String lobCd;
		private PolicyClientJoinBean policyClientJoinBean;
		

		public PolicyListUiBean()
			{
			}
		
		/**
		 * The constructor. 
		 * @param contractNo
		 * @param assignedFlag
		 * @param tmpTheConn
		 * @throws Exception
		 */
		public PolicyListUiBean(int contractNo, boolean assignedFlag, Connection tmpTheConn) throws Exception
			{
				// The default constructor leaves the helper beans without a connection and the
				// join bean null, so populate and next only work after this constructor.
				theConn = tmpTheConn;
								
				insuredName.setConnection(theConn);
				internalCodes.setConnection(theConn);
				policyClientBean.setConnection(theConn);
				policyProgramBean.setConnection(theConn);
				
				// The caches are obtained once here and reused for every row, so name lookups
				// during iteration do not rebuild them.
				tpaCache2 = TpaCache2.getInstance(theConn);
				coverageTypeCache = CoverageTypeCache.getInstance(theConn);
				
				this.assignedFlag = assignedFlag;
				this.contractNo = contractNo;
				
				// lobCd has not been assigned anywhere by this point, so the search always
				// receives its default value of null.
				policyClientJoinBean = new PolicyClientJoinBean(theConn, contractNo, lobCd, assignedFlag);			
			}
		
		/**
		 * Gets the assignedFlag
		 * @return Returns a boolean
		 */
		public boolean getAssignedFlag()
			{
				return assignedFlag;
			}
		
		/**
		 * Gets the contractNo
		 * @return Returns a int
		 */
		public int getContractNo()
			{
				return contractNo;
			}
		
		/**
		 * @return Returns the lob.
		 */
		public String getLob()
			{
				return lob;
			}
		/**
		 * @return Returns the policyEffDate.
		 */
		public String getPolicyEffDate()
			{
				return DateRoutine.getDisplayDate(policyEffDate);
			}
		/**
		 * @return Returns the policyExpDate.
		 */
		public String getPolicyExpDate()
			{
				return DateRoutine.getDisplayDate(policyExpDate);
			}

		/**
		 * @return Returns the policyNo.
		 */
		public int getPolicyNo()
			{
				return policyNo;
			}

		/**
		 * @return Returns the tpaClientInfo.
		 */
		public Iterator getTpaClientInfo()
			{
				// The iterator reads the live list, so it reflects only the policy loaded by the
				// latest call to next().
				return tpaClientInfoList.iterator();
			}
		
		/**
		 * Runs the policy search.
		 * @throws Exception
		 */
		public void populate() throws Exception
			{	
				policyClientJoinBean.searchPolicy();			
			}
		
		/**
		 * Gets the hasMoreElements 
		 * @return a boolean for if the policy list has more elements.
		 * @throws Exception
		 */
		public boolean hasMoreElements() throws Exception
			{	
				// Advances the join cursor; it must be called, and return true, before each next()
				// so that next() reads the row just reached.
				if (policyClientJoinBean.next() != false)
					{
						return true;
					}
				return false;
			}
		
		//Values of the current policy row
		private String  clientCd = "";
		private String  clientName = "";
		private PolicyClientVO policyClientVO1 = new PolicyClientVO();
		private short  tpaId = 0;
		private String  tpaName = "";
		
		/**
		 * Loads the current policy row and the TPA clients of that policy.
		 * @throws SQLException
		 * @throws Exception
		 */
		public void next() throws SQLException, Exception
			{															  
				 // Copies the current join row into the fields read by the getters; nothing here
				 // advances the cursor.
				 policyVO = policyClientJoinBean.getPolicyVO();
				 policyClientVO = policyClientJoinBean.getPolicyClientVO();
				 
					lob = policyVO.getLobCd();
					policyNo = policyVO.getPolicyNo();
					policyEffDate = policyVO.getPolicyEfctvDt();
					policyExpDate = policyVO.getPolicyXpirtnDt();
					tpaId = policyClientVO.getTpaId();
					clientCd = policyClientVO.getClientCd();

					tpaName = tpaCache2.getTpaName(policyClientVO.getTpaId());
					
					// When the client code is null, clientName stays blank rather than keeping
					// the name from the previous row.
					clientName = "";
					if (clientCd != null)
					{
						insuredName.setTpaId(policyClientVO.getTpaId());
						insuredName.setClientCd( policyClientVO.getClientCd());
						clientName = insuredName.getInsuredName();
					}
					
				// Cleared first so the list holds only the clients of the current policy, not
				// those accumulated from earlier rows.
				tpaClientInfoList.clear();
                // Loads every active client of the current policy, not just the client on the
                // joined row.
                policyClientBean.findActiveRow(policyNo, policyEffDate);
				while (policyClientBean.next())
					{
						policyClientVO1 = policyClientBean.getPolicyClientVO();
						// A new object each pass, because the list keeps references and reusing
						// one would make every entry show the last client.
						tpaClientInfo = new TpaClientInfo();
						tpaClientInfo.setTpaId(policyClientVO1.getTpaId());
						tpaClientInfo.setClientCd(policyClientVO1.getClientCd());
						tpaClientInfo.setTpaName(tpaCache2.getTpaName(policyClientVO1.getTpaId()));

						
						// A blank client code skips the name lookup, so that entry keeps the
						// TpaClientInfo default name. A null code here would throw, unlike the
						// null check on the joined row.
						if (!policyClientVO1.getClientCd().equals(""))
						{
							insuredName.setTpaId(policyClientVO1.getTpaId());
							insuredName.setClientCd( policyClientVO1.getClientCd());
							tpaClientInfo.setClientName(insuredName.getInsuredName());
						}
						tpaClientInfoList.add(tpaClientInfo);
					}
			}
		
		/**
		 * @return Returns the clientCd.
		 */
		public String getClientCd()
			throws Exception
			{
				return clientCd;
			}
		/**
		 * @return Returns the clientName.
		 */
		public String getClientName()
			throws Exception
			{
				return clientName;
			}
		/**
		 * @return Returns the tpaId.
		 */
		public short getTpaId()
			throws Exception
			{
				return tpaId;
			}
		/**
		 * @return Returns the tpaName.
		 */
		public String getTpaName()
			throws Exception
			{
				return tpaName;
			}}
