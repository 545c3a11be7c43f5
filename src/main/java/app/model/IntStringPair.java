/*
 * Mutable holder pairing an int code with a string value; both fields are public.
 */
package app.model;

public final class IntStringPair {

    public int code;
    public String value;

    public IntStringPair() {

    }

    public IntStringPair(int code, String value) {
        this.code = code;
        this.value = value;
    }


}
