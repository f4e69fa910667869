/*
 * Pairs a field id with an error message code; both are ints that read 0 until set.
 */
package tpair1.common.structures;

public class FieldErr {

	private int fieldId = 0;
	private int errMsgCd = 0;

	public int getErrMsgCd() {
		return errMsgCd;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setErrMsgCd(int newErrMsgCd) {
		errMsgCd = newErrMsgCd;
	}

	public void setFieldId(int newFieldId) {
		fieldId = newFieldId;
	}

}
