/*
 * Keeps one static counter shared by the whole class; add raises it by one and getCount reads it.
 */
package tpair1.common;

public class HandleCount {

	private static int count;

	public static void add(){
		count = count + 1;
	}

	public static int getCount(){
		return count;
	}

	private void setCount(int c){
		count = c;
	}


	public static void subtract(){
	}

}
