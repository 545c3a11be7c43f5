/*
 * Stateless Func1 that casts each input to EventType2 and returns what a static accessor on the
 * application class produces from it.
 */
package app.model;

final class ResultMapper9 implements Func1 {
    public static final ResultMapper9 INSTANCE = new ResultMapper9();

    public ResultMapper9() {
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$17400((EventType2)value);
    }
}
