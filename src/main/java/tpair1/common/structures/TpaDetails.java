/*
 * Holds a tpaId and tpaName, both as strings, with plain setters that store values unchecked.
 */
package tpair1.common.structures;

public class TpaDetails {

    private String tpaId;
    private String tpaName;

public String getTpaId() {
	return tpaId;
}

public String getTpaName() {
	return tpaName;
}
public void setTpaId(String parmTpaId) {
	tpaId = parmTpaId;
}
public void setTpaName(String parmTpaName) {
	tpaName = parmTpaName;
}
}
