/*
 * Stateless Func1 that casts each input to DefaultHolder and returns what a static accessor on the
 * application class produces from it.
 */
package app.model;

final class DataMapper2 implements Func1 {
    public static final DataMapper2 INSTANCE = new DataMapper2();

    public DataMapper2() {
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$20000((DefaultHolder)value);
    }
}
