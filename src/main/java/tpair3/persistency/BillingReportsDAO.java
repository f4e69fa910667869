/*
 * Fetches billing entities by calling GET_BILLING_BE with activity, indicator, valuation date and
 * user id. It maps the single cursor into BillingEntityDVO items wrapped in a GenericListVO
 * without sort paging. No outputs are registered and no flag or messages are set, so the inherited
 * status getters keep whatever values they held before.
 */
package tpair3.persistency;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

import tpair3.billinginvoice.BillingEntityDVO;
import tpair3.billingreports.BLRSearchDVO;
import tpair3.common.GenericListVO;
import tpair3.persistency.framework.ApplicationSettings;

public class BillingReportsDAO extends AbstractDAO {
    public GenericListVO getBLRBillingEntityList(BLRSearchDVO searchAF, String userId) throws Exception {
        if (searchAF == null) {
            throw new Exception("Action Form is null.");
        }

        CallableStatement cstmt = null;
        Connection conn = null;
        CachedRowSet dataRS1 = null;
        CachedRowSet dataRS2 = null;
        BillingEntityDVO dataDVO = null;
        GenericListVO listVO = null;
        ArrayList list = null;

        try {
            conn = ApplicationSettings.getConnection();
            // All four placeholders are inputs; the procedure returns only a cursor.
            cstmt = conn.prepareCall("{CALL " + ApplicationSettings.getSchema() + "GET_BILLING_BE (" + "?,?,?,?"
                + ")}");
            // Prints the raw search values to standard output before binding them.
            System.out.println("searchAF.getInsCapInd() "+searchAF.getInsCapInd());
            System.out.println("searchAF.getActivity()"+searchAF.getActivity());
            System.out.println("searchAF.getValuationDt()"+searchAF.getValuationDt());
            
            String[] inputParams = new String[4];
            inputParams[0] = searchAF.getActivity();
            inputParams[1] = searchAF.getInsCapInd();
            inputParams[2] = searchAF.getValuationDt();
            inputParams[3] = getTrimValueOrEmpty(userId);
          setInputParams(cstmt, inputParams);

            cstmt.execute();

            dataRS1 = getCachedRowSet(cstmt);
            list = new ArrayList(dataRS1.size());

            while (dataRS1.next()) {
                // Column 2 becomes the first BillingEntityDVO argument and column 1 the second.
                dataDVO = new BillingEntityDVO(getTrimValueOrEmpty(dataRS1.getString(2)), getTrimValueOrEmpty(dataRS1.getString(1)));
                list.add(dataDVO);
            }

            // A cursor with no rows gives an empty list, not null, and the sort paging is null.
            listVO = new GenericListVO(list, null);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
            	if (dataRS1 != null)
					dataRS1.close();
				if (dataRS2 != null)
					dataRS2.close();
				cstmt.close();                                      	                
            	conn.commit();                                                    	                
            	conn.close();                                                    	                
            } catch (SQLException sqle) {
                // A SQLException during cleanup is only printed, so it does not replace the
                // method's result or a pending exception.
                sqle.printStackTrace();
            }
        }

        return listVO;
    }
}
