/*
 * A mutable name/value pair. The name is private, but the value field is also public, so it can be
 * set directly as well as through the setters.
 */
package tpair1.common;

public class ProgramOptionElement {
    private String elementName;
    public String  elementValue;

    public ProgramOptionElement() {
    }

    public ProgramOptionElement(String elName, String elValue) {
        elementName = elName;
        elementValue = elValue;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementValue() {
        return elementValue;
    }

    public void setElementName(String newValue) {
        elementName = newValue;
    }

    /**
     * Sets both parts in one call, the same as the two-argument constructor does.
     */
    public void setElements(String elName, String elValue) {
        elementName = elName;
        elementValue = elValue;
    }

    public void setElementValue(String newValue) {
        elementValue = newValue;
    }
}
