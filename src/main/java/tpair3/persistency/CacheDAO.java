/*
 * Looks up the description for a code in a coverage-type or payment-plan cache. Each cache
 * instance is obtained with a connection freshly opened from ApplicationSettings, which is
 * committed and closed after the lookup. Exceptions are rethrown unchanged.
 */
package tpair3.persistency;

import java.sql.Connection;

import tpair1.common.cache.CoverageTypeCache;
import tpair1.common.cache.PaymentPlanCache;

import tpair3.persistency.framework.ApplicationSettings;

public class CacheDAO {
    public static String getCoverageTypeDesc(String code) throws Exception {
        Connection conn = null;
        String desc = null;

        try {
            conn = ApplicationSettings.getConnection();
            CoverageTypeCache cache = CoverageTypeCache.getInstance(conn);
            desc = cache.getCoverageTypeDesc(code);

        } catch (Exception e) {
            throw e;
        } finally {
            // Commit and close run whether the lookup returned or threw.
            conn.commit();
            conn.close();
        }

        return desc;
    }

    public static String getPaymentPlanDesc(String code) throws Exception {
        Connection conn = null;
        String desc = null;

        try {
            conn = ApplicationSettings.getConnection();
            PaymentPlanCache cache = PaymentPlanCache.getInstance(conn);
            desc = cache.getPaymentPlanDesc(code);

        } catch (Exception e) {
            throw e;
        } finally {
            conn.commit();
            conn.close();
        }

        return desc;
    }
}
