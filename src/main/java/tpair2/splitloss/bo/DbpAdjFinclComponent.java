/*
 * Loss component tagged DBPAD, holding the negated capped deductible amounts.
 */
package tpair2.splitloss.bo;

public class DbpAdjFinclComponent extends LossFinclComponent{		
	
	public DbpAdjFinclComponent(){		
		setComponentId("DBPAD");
	}
}
