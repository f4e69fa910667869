package com.belderia;

/** The user's status. A simple string type (SimpleStringType). */
public class User_Status extends SimpleStringType {

    /**
     * The text is kept as given, so "A" and "a" are unequal.
     */
    public User_Status(String value) {
        super(value);
    }
}
