/*
 * Wraps an int fixed at construction as a one-argument function that casts its input to String and
 * passes both to DateUtils2.access$9000.
 */
package app.model;

import app.model.dWL;

final class IntKeyedFunction implements dWL {

    private final int value;

    public IntKeyedFunction(int value) {
        this.value = value;
    }

    @Override
    public Object ˋᶥ(Object o) {
        // Any input that is not a String fails the cast.
        return DateUtils2.access$9000(value, (String) o);
    }

}
