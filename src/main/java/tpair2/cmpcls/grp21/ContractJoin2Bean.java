/*
 * Looks up contract rows and a contract's TPA/client pairing through joins of the current
 * contract, policy and policy-client views. populatePolicyClient reads the first TPA id and client
 * code row for a contract number, resolves the TPA name through the cache, and keeps all three in
 * fields that the getters return. populateContract runs the contract query for an account, quad
 * and TPA and leaves the result set in the inherited rs field. retrieve then copies the current
 * row into one shared ContractVO, so each row overwrites the previous one and callers read
 * getContractVO after each retrieve.
 */
package tpair2.cmpcls.grp21;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import tpair1.common.InsuredName;
import tpair1.common.Super2Bean;
import tpair1.common.cache.TpaCache2;

import tpair2.entityvo.grp21.ContractVO;

public class ContractJoin2Bean extends Super2Bean {

    //This group of variables are required for the program
    private String clientCd;
    private short tpaId;
    private String tpaName;
    private String insuredName;

    private TpaCache2 tpaCache2;

    private InsuredName insName;

    private Connection theConnection;
    private PreparedStatement stmtContract;
    private PreparedStatement stmtClient;
    private ResultSet rsClient;

    private String clientColNames =
            "TPA_ID, CLIENT_CD";

    /**
     * DISTINCT with ORDER BY 1,2 makes the first row the lowest TPA_ID, and within that TPA the
     * lowest CLIENT_CD; for example, rows (3,'B') and (2,'Z') give tpaId 2 and clientCd 'Z'.
     */
    private String clientQuery =
            "SELECT DISTINCT " + clientColNames
            + " FROM VCONTRACT_CURRENT CON,VPOLICY_CURRENT POL,VPOL_CLNT_CURRENT POLCLI "
            + "WHERE CON.CONTRACT_NO=? "
            + "AND CON.CONTRACT_NO=POL.CONTRACT_NO "
            + "AND POL.POLICY_NO = POLCLI.POLICY_NO "
            + "AND POL.POLICY_EFCTV_DT = POLCLI.POLICY_EFCTV_DT "
            + "ORDER BY 1,2";

    private String contractColNames =
           "CON.CONTRACT_NO, CON.CONTRACT_EFCTV_DT, CNTRCT_XPIRTN_DT,"
           + " ACCOUNT_NM, CON.DIVISION_NO ";
    private String contractSelectClause =
            "SELECT DISTINCT " + contractColNames
            + " FROM VCONTRACT_CURRENT CON "
            + ",VPOL_CLNT_CURRENT POLCLI "
            + ",VPOLICY_CURRENT POL ";
    /**
     * Placeholders are bound in this order: account number, quad number, then the TPA id, which
     * filters on the policy-client view.
     */
    private String contractWhereClause =
            "WHERE CON.ACCOUNT_NO = ? AND "
            + "CON.QUAD_NO = ? AND "
            + "POLCLI.TPA_ID = ? AND "
            + "CON.CONTRACT_NO=POL.CONTRACT_NO "
            + "AND POL.POLICY_NO = POLCLI.POLICY_NO "
            + "AND POL.POLICY_EFCTV_DT = POLCLI.POLICY_EFCTV_DT ";
    private String contractOrderClause =
            "ORDER BY CONTRACT_NO,CONTRACT_EFCTV_DT";
    private String contractQuery = contractSelectClause + contractWhereClause + contractOrderClause;
   
    // data structs
    private ContractVO contractVO;

    public ContractJoin2Bean(Connection conn) throws Exception {
        theConnection = conn;
        insName = new InsuredName();
        insName.setConnection(theConnection);
        contractVO = new ContractVO();
        tpaCache2 = TpaCache2.getInstance(conn);
    }
    
    public ContractVO getContractVO() {
        return contractVO;
    }

    public short getTpaId() {
        return tpaId;
    }
    
    public String getTpaName() {
        return tpaName;
    }

    public String getClientCd() {
        return clientCd;
    }

    /**
     * Returns true when at least one row matched; any further rows are ignored. With no row,
     * tpaId, clientCd and tpaName keep the values from an earlier call because they are not reset.
     */
    public boolean populatePolicyClient(int contractNo) throws Exception {
        int columnNo = 0;
        int rowCtr = 0;
        // A new statement is prepared on each call and the previous one is closed first.
        if (stmtClient != null) {
            // Under JDBC, closing the statement also closes the result set still held in rsClient
            // from the previous call.
            stmtClient.close();
        }
        stmtClient = theConnection.prepareStatement(clientQuery);
        stmtClient.setInt(++columnNo, contractNo);
        rsClient = stmtClient.executeQuery();

        if (rsClient.next()) {
            rowCtr++;
            tpaId = rsClient.getShort(1);
            clientCd = rsClient.getString(2);
            tpaName = tpaCache2.getTpaName(tpaId);
        }

        if (rowCtr == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void retrieve(ResultSet par_rs) throws SQLException {
        // Column positions follow contractColNames: contract number, effective date, expiry date,
        // account name and division number.
        int colNumber = 1;
        contractVO.setContractNo(par_rs.getInt(colNumber++));
        contractVO.setContractEfctvDt(par_rs.getDate(colNumber++));
        
        contractVO.setCntrctXpirtnDt(par_rs.getDate(colNumber++));

        contractVO.setAccountNm(par_rs.getString(colNumber++));
        contractVO.setDivisionNo(par_rs.getShort(colNumber++));
    }

    @Override
    public void update() throws SQLException {
        
    }

    /**
     * The tpaId parameter shadows the field of the same name, so this call does not change what
     * getTpaId returns.
     */
    public void populateContract(
            int accountNo,
            short quadNo,
            short tpaId
    )
            throws Exception {
        
        if (stmtContract != null) {
            stmtContract.close();
        }
        stmtContract=theConnection.prepareStatement(contractQuery);
        stmtContract.setInt(1, accountNo);
        stmtContract.setShort(2, quadNo);
        stmtContract.setShort(3, tpaId);
        // result set is kept in the inherited rs field
        rs = stmtContract.executeQuery();

    }
}   // end ContractJoin2
