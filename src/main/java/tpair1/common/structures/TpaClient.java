/*
 * Holds a tpaId and clientCd pair, with a shallow clone and equality on that pair.
 */
package tpair1.common.structures;

public class TpaClient implements Cloneable{
	private short tpaId;
	private String clientCd;
	
	public TpaClient createClone() throws CloneNotSupportedException{
		TpaClient clonedObj;
		clonedObj = (TpaClient)clone();
		return clonedObj;
	}
	@Override
	public boolean equals (Object aTpaClient){
		if ((tpaId == ((TpaClient) aTpaClient).getTpaId()) &&
		(clientCd.equals(((TpaClient) aTpaClient).getClientCd()))){
			return true;
		} 
		else return false;
	}

	public String getClientCd() {
		return clientCd;
	}
	public short getTpaId() {
		return tpaId;
	}
	public void setClientCd(String newClientCd) {
		clientCd = newClientCd;
	}
	
	public void setTpaId(short newTpaId) {
		tpaId = newTpaId;
	}
}
