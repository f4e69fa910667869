/*
 * Looks up a client's insured name in two steps. ClntHisBean supplies the client's effective date,
 * then InsrdNmBean finds the highest CIN sequence number for that date and reads the row with that
 * key. setTpaId, setClientCd and setConnection must be called before getInsuredName.
 */
package tpair1.common;

import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

import tpair1.cmpcls.grp2.ClntHisBean;
import tpair1.cmpcls.grp2.InsrdNmBean;

public class InsuredName {
	protected short tpaId;
	protected String clientCd;
	protected Connection connection;
	protected String insuredName;

	private ClntHisBean clntHisBean = new ClntHisBean();
	private InsrdNmBean insrdNmBean = new InsrdNmBean();

	public String getClientCd(){
		return clientCd;
	}

	public Connection getConnection(){
		return connection;
	}

	/**
	 * Returns a single space when no row matches or when an SQLException occurs; the exception
	 * message is only printed to standard output.
	 */
	public String getInsuredName(){
		String rInsuredName = " ";
		try{
			clntHisBean.setTpaId(getTpaId());
            clntHisBean.setClientCd(getClientCd());
            clntHisBean.findToGetEfctDt();
			Date effectiveDate = clntHisBean.getClntEfctvDt();
			insrdNmBean.setTpaId(getTpaId());
			insrdNmBean.setClientCd(getClientCd());
			insrdNmBean.setClntEfctvDt(effectiveDate);
			short maxSqnNo = insrdNmBean.findByMaxCinSqn();
			insrdNmBean.setCinSqn(maxSqnNo);
			if(insrdNmBean.findByPrimaryKey()){
				rInsuredName = insrdNmBean.getInsuredNm();
			}
			else {
				rInsuredName = " ";
			}
		}
		catch(SQLException e){System.out.println(e.getMessage());}

		return rInsuredName;
	}

	public short getTpaId(){
		return tpaId;
	}

	public void setClientCd(String newClientCd){
		clientCd = newClientCd;
	}

	/**
	 * Passes the connection to both lookup beans, which getInsuredName depends on.
	 */
	public void setConnection(Connection newConnection) throws SQLException{
		connection=newConnection;
		clntHisBean.setConnection(connection);
		insrdNmBean.setConnection(connection);
	}

	public void setInsuredName(String newInsuredName){
		insuredName=newInsuredName;
	}

	public void setTpaId(short newTpaId){
		tpaId=newTpaId;
	}
}
