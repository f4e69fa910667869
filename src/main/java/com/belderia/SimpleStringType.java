package com.belderia;

import java.io.Serializable;

/**
 * A simple string type of the sign-in service (LanId, MF_Id, Op_Id, User_Status): it travels as the
 * element's text, read back through the String constructor and written through toString; two values
 * are equal when they are of the same type and hold the same string.
 */
public abstract class SimpleStringType implements Serializable {
    private String value;

    protected SimpleStringType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses getClass, not instanceof, so an MF_Id and a LanId with the same text are unequal,
        // and equals stays symmetric across subclasses.
        if (obj == null || obj.getClass() != this.getClass()) return false;
        String other = ((SimpleStringType) obj).value;
        return value == null ? other == null : value.equals(other);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which matches equals treating two nulls as equal.
        return value == null ? 0 : value.hashCode();
    }
}
