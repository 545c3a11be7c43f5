/*
 * Returns each string unchanged; StringListCopier passes INSTANCE to mapList as the element
 * function.
 */
package app.model;

final class StringIdentity implements Func1<String, String> {
    public static final StringIdentity INSTANCE = new StringIdentity();

    public StringIdentity() {
    }

    @Override
    public String call(String value) {
        return value;
    }
}
