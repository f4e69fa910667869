/*
 * Loss component tagged DED, holding the amounts kept within the deductible.
 */
package tpair2.splitloss.bo;

public class DedFinclComponent extends LossFinclComponent{		
	
	public DedFinclComponent(){
		setComponentId("DED");
	}
}
