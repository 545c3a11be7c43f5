/*
 * Stateless Func1 that casts each input to DefaultHolder and returns what a static accessor on the
 * application class produces from it.
 */
package app.model;

final class ValueMapper2 implements Func1 {
    public static final ValueMapper2 INSTANCE = new ValueMapper2();

    public ValueMapper2() {
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$21500((DefaultHolder)value);
    }
}
