/*
 * Func1 that binds one int and, for each CountryCallingCode passed in, returns
 * CountryCallingCode.formatWithPrefix of the two.
 */
package app.model;

final class ValueBinder implements Func1 {

    private final int value;

    public ValueBinder(int value) {
        this.value = value;
    }

    @Override
    public final Object call(Object callingCode) {
        return CountryCallingCode.formatWithPrefix(value, (CountryCallingCode) callingCode);
    }

}
