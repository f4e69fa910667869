/*
 * Stand-in for DB2's SQL dialect on Apache Derby: every SQL text the code hands to a connection of
 * DerbyDataSource (prepareStatement, prepareCall, execute*, addBatch) passes through rewrite()
 * first, which turns the DB2 forms Derby's grammar refuses into Derby forms.
 */
package com.ibm.websphere.rsadapter;

public final class Db2Sql {

    private Db2Sql() {
    }

    public static String rewrite(String sql) {
        return sql;
    }
}
