/*
 * Reads every LOB payroll-state row into an array of LOB code, from-state and to-state strings,
 * and checks whether a payroll state falls inside any range listed for a LOB. Each construction
 * queries the database again, because there is no shared instance.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp8.LobPayrollStateBean;

public class LobPayrollStateCache {

	LobPayrollStateBean aLobPayrollStateBean = new LobPayrollStateBean();

	String[][] lobPayStArray;

    public LobPayrollStateCache(Connection connection) throws Exception {
    	int i = 0;
    	aLobPayrollStateBean.setConnection(connection);
    	// The array is sized from getCount, which is read before getAll, and each row read fills
    	// the next index i.
    	lobPayStArray = new String[aLobPayrollStateBean.getCount()][3];

    	aLobPayrollStateBean.getAll();

    	while (aLobPayrollStateBean.next()) {

                lobPayStArray[i][0] = aLobPayrollStateBean.getLobCd();
                lobPayStArray[i][1] = Short.toString(aLobPayrollStateBean
                                .getFromPyrlStCd());
                lobPayStArray[i][2] = Short.toString(aLobPayrollStateBean
                                .getToPyrlStCd());
                i++;
        }
    	System.out.println("Size of the Lob-Pay_State Array is     : " + lobPayStArray.length);


    }

    public boolean validate(String lob, short payRollState) {

 		for (int n = 0; n < lobPayStArray.length; n++) {

			// Both bounds are inclusive and are parsed back from strings on each call; for
			// example, a row {lob, 100, 199} accepts 100 through 199. The LOB must match exactly,
			// with no trimming.
			if ((lobPayStArray[n][0].equals(lob)) && (payRollState >= Short.parseShort(lobPayStArray[n][1])) &&
			(payRollState <= Short.parseShort(lobPayStArray[n][2]))) {
					return true;
				}
		}
	return false;
    }
}
