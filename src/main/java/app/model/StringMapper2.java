/*
 * Stateless Func1 that casts each input to String and returns what a static accessor on PushApi
 * produces from it.
 */
package app.model;

final class StringMapper2 implements Func1 {
    public static final StringMapper2 INSTANCE = new StringMapper2();

    public StringMapper2() {
    }

    @Override
    public Object call(Object obj) {
        return PushApi.access$14200((String) obj);
    }
}
