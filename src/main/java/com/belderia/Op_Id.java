package com.belderia;

/** Operation id. A simple string type (SimpleStringType). */
public class Op_Id extends SimpleStringType {

    /**
     * Equal only to another Op_Id with the same string, never to an MF_Id.
     */
    public Op_Id(String value) {
        super(value);
    }
}
