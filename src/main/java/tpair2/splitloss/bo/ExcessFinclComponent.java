/*
 * Loss component tagged EXCESS, holding the amounts above a lower layer.
 */
package tpair2.splitloss.bo;

public class ExcessFinclComponent extends LossFinclComponent{		
	
	public ExcessFinclComponent(){
		setComponentId("EXCESS");
	}
}
