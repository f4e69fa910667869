/*
 * Holds intermediate loss amounts; unlike the other components, it sets no component id.
 */
package tpair2.splitloss.bo;

public class ComputedFinclComponent extends LossFinclComponent{		
	
	public ComputedFinclComponent(){
	}

}
