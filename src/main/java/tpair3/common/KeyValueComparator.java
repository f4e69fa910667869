package tpair3.common;

import java.util.Comparator;

/**
 * Orders KeyValue objects by key or by value, breaking ties with the other field.
 */
public class KeyValueComparator implements Comparator {

	private int sortType = SORT_TYPE_KEY;
	public static final int SORT_TYPE_KEY = 0;
	public static final int SORT_TYPE_VALUE = 1;
	
	public KeyValueComparator() {
		super();
	}

	public KeyValueComparator(int sortType) {
		super();
		this.sortType = sortType;
	}
	
	/**
	 * Compares its two arguments for order.  Returns a negative integer,
	 * zero, or a positive integer as the first argument is less than, equal
	 * to, or greater than the second.<p>
	 *
	 * @param obj1 the first object to be compared.
	 * @param obj2 the second object to be compared.
	 * @return a negative integer, zero, or a positive integer as the
	 * 	       first argument is less than, equal to, or greater than the
	 *	       second. 
	 * @see java.lang.Comparable
	 */ 
	public int compare(Object obj1, Object obj2) {

		// A non-KeyValue first argument always sorts first; if both are non-KeyValue this still
		// returns -1, so such elements have no consistent order.
		if (!(obj1 instanceof KeyValue)) {
			return -1;
		} else if (!(obj2 instanceof KeyValue)) {
			return 1;
		}

		KeyValue kv1 = (KeyValue) obj1;
		KeyValue kv2 = (KeyValue) obj2;

		if (sortType == SORT_TYPE_KEY) {
			// Keys and values must be non-null, or this throws NullPointerException.
			return kv1.getKey().equals(kv2.getKey())
				? kv1.getValue().compareTo(kv2.getValue()) : 
				  kv1.getKey().compareTo(kv2.getKey()); 
		} else {
			return kv1.getValue().equals(kv2.getValue())
				? kv1.getKey().compareTo(kv2.getKey()) : 
				  kv1.getValue().compareTo(kv2.getValue()); 
		}
	}

	/**
	 * @return the sort type
	 */
	public int getSortType() {
		return sortType;
	}

	/**
	 * @param i the sort type
	 */
	public void setSortType(int i) {
		sortType = i;
	}

}
