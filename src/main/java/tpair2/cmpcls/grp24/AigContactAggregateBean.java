package tpair2.cmpcls.grp24;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.Super2ReadBean;

/**
 This class implements the methods of data retrieval.
 */
public class AigContactAggregateBean extends Super2ReadBean
{
    private int maxAigContactId;
    private Connection theConnection;


    /**
     Constructor for creating objects.
     @param theConn connection object.
     */
    public AigContactAggregateBean(Connection theConn)
    {
        theConnection = theConn;
    }


    /**
     Retrieve the highest field value for AigContactId.
     @return int.
     @exception Exception
     */
    public int getMaxContactId() throws Exception
    {
        if (!sqlStmt1)
        {
            sqlStmt1 = true;
            selectStmt1 = super.createPreparedStatement(theConnection, maxSQL);
        }

        rs = selectStmt1.executeQuery();
        // MAX over an empty table yields one row holding SQL NULL, which getInt reads as 0.
        while (rs.next())
        {
            maxAigContactId = rs.getInt(1);
        }

        // The value is kept in a field, so it would remain from an earlier call if the query
        // returned no row at all.
        return maxAigContactId;

    }

       //SQL Classes

//PreparedStatement Objects
    private PreparedStatement selectStmt1;
    private boolean sqlStmt1;

//SQL String Objects
    private String maxSQL =
            "SELECT MAX(AIG_CONTACT_ID) FROM TAIG_CONTACT";

    @Override
    public void retrieve(ResultSet rs) throws SQLException {};

}
