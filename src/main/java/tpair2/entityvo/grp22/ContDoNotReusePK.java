/*
 * Wraps a single int, contract1To4No, as the key of ContDoNotReuseVO, with one getter and one
 * setter.
 */
package tpair2.entityvo.grp22;

public class ContDoNotReusePK implements Cloneable {
	private int contract1To4No;

	public int getContract1To4No() {
		return contract1To4No;
	}

	public void setContract1To4No(int par_contract1To4No) {
		contract1To4No = par_contract1To4No;
	}
	
}
