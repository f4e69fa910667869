package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp11.MisMajorClassBean;
import tpair1.cmpcls.grp8.MajorClassBean;
import tpair1.common.DBAccess;
import tpair1.common.SQLDBAccess;

/**
 * MajorClassCache2 class holds the Major Class data (code, LOB, BI/PD code
 * and rolled up Major Class) to match Major Class.
 * This class implements the Singleton design pattern.
 */
public class MajorClassCache2 {

	// The values of the calling thread's last validate call on this shared instance.
	public final ThreadLocal<String> lob = new ThreadLocal<String>(); // LOB of the Major Class to search
	public final ThreadLocal<Short> rolledUpMjc = ThreadLocal.withInitial(() -> (short) 0); // For rolled up Major Class.
	public final ThreadLocal<Boolean> Bi = ThreadLocal.withInitial(() -> Boolean.FALSE);
	public final ThreadLocal<Boolean> Pd = ThreadLocal.withInitial(() -> Boolean.FALSE);
	String[][] mjcArray;

	private static MajorClassCache2 mjcCache;
	/**
	 * No-arg Constructor
	 */
	private MajorClassCache2()
	{

	}
	/**
	 * @param theConn
	 * @throws Exception
	 */
	private MajorClassCache2(Connection theConn) throws Exception {
		loadCache(theConn);
	}
	/**
	 * @param theConn
	 * @return MajorClassCache2
	 * @throws Exception
	 */
	public synchronized static MajorClassCache2 getInstance(Connection theConn)
			throws Exception {

		if (mjcCache == null) {
			mjcCache = new MajorClassCache2(theConn);
		}
		return mjcCache;
	}


	/**
	 * @return LOB for this Major Class
	 */
	public String getLob() {
		// This throws NullPointerException if validate has not matched a code yet on this thread or
		// last failed, since lob is null then.
		return lob.get().trim();
	}

	/**
	 * @return Major Class string array for the given LOB
	 */
	public String[] getMjcForLob(String parmLob) {
		// The result has the same length as mjcArray, with null slots for rows that do not match,
		// so callers must skip nulls. GL also takes rows whose LOB is null or neither WC nor AL.
		String[] lobMjcArray = new String[mjcArray.length];
		for (int n = 0; n < mjcArray.length; n++){
			if (parmLob.equals("GL")){
				if ((mjcArray[n][1] == null) || (!"WC".equals(mjcArray[n][1].trim()) && !"AL".equals(mjcArray[n][1].trim())))
					lobMjcArray[n] = mjcArray[n][0];
			}
			else {
				if((mjcArray[n][1] != null) && (parmLob.equals(mjcArray[n][1].trim()))){
					lobMjcArray[n] = mjcArray[n][0];
				}
			}
		}
		return lobMjcArray;
	}

	/**
	 * @return rolledUpMjc
	 */
	public short getRolledUpMjc() {
		return rolledUpMjc.get();
	}

	/**
	 * @return Bi
	 */
	public boolean isBi() {
		return Bi.get();
	}

	/**
	 * @return Pd
	 */
	public boolean isPd() {
		return Pd.get();
	}

	/**
	 * This method loads the MajorClassCache2.
	 */
	private void loadCache(Connection theConn) throws Exception {
		MajorClassBean aMajorClassBean = new MajorClassBean();
		MisMajorClassBean aMisMajorClassBean = new MisMajorClassBean();
		// The MIS table is read through a separate SQLDBAccess connection, while theConn serves
		// only the MajorClassBean lookups. That second connection is closed when the load ends.
		DBAccess SQLdbAccess = new SQLDBAccess();
		SQLdbAccess.createConnection();
		try{
		aMisMajorClassBean.setConnection(SQLdbAccess.getConnection());

		int i = 0;
		aMajorClassBean.setConnection(theConn);
		// The array is sized by the MIS row count, but only rows found in MajorClassBean are
		// filled. Unfilled trailing rows stay null, and validate skips them.
		mjcArray = new String[aMisMajorClassBean.getCount()][4];
		aMisMajorClassBean.getAll();


		while (aMisMajorClassBean.next()) {
			aMajorClassBean.setMajorClassCd((short)aMisMajorClassBean.getMis028_MajorClass());
			if (aMajorClassBean.findByPrimaryKey()) {
				mjcArray[i][0] = Short.toString(aMajorClassBean.getMajorClassCd());
				mjcArray[i][1] = aMajorClassBean.getLobCd();
				mjcArray[i][2] = aMajorClassBean.getBiPdCd();
				mjcArray[i][3] = Short.toString(aMajorClassBean.getMjrClsRollupCd());
				i++;
			}
		}
		aMisMajorClassBean.closeAllHandles();
		}finally{
			SQLdbAccess.getConnection().close();
		}
	}
		public void refresh(){
			mjcCache = null;
		}

	/**
	 * @param parmMjc
	 * @return boolean value.
	 */
	public boolean validate(short parmMjc) {

		for (int n = 0; n < mjcArray.length; n++) {
			if (mjcArray[n][0] != null && parmMjc == Short.parseShort(mjcArray[n][0])) {
				lob.set(mjcArray[n][1]);
				rolledUpMjc.set(Short.parseShort(mjcArray[n][3]));
				if (mjcArray[n][2] == null) {
					Bi.set(false);
					Pd.set(false);
				} else if (mjcArray[n][2].equals("BI")) {
					Bi.set(true);
					Pd.set(false);
				} else if (mjcArray[n][2].equals("PD")) {
					Bi.set(false);
					Pd.set(true);
				} else {
					Bi.set(false);
					Pd.set(false);
				}
				return true;
			}
		}
		// Invalid Major Class code, clean the previous fetched values.
		lob.set(null);
		Bi.set(false);
		Pd.set(false);
		rolledUpMjc.set((short) 0);
		return false;
	}
}
