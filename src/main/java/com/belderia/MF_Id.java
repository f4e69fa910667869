package com.belderia;

/** The user's mainframe id. A simple string type (SimpleStringType). */
public class MF_Id extends SimpleStringType {

    /**
     * A null value is kept; it equals only another MF_Id holding null.
     */
    public MF_Id(String value) {
        super(value);
    }
}
