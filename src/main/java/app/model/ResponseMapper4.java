/*
 * Adapts NoteRepository.access$11500 to Func1, casting each input to Question2 and returning its
 * result.
 */
package app.model;

final class ResponseMapper4 implements Func1 {
    public static final ResponseMapper4 INSTANCE = new ResponseMapper4();

    public ResponseMapper4() {}

    @Override
    public final Object call(Object obj) {
        return NoteRepository.access$11500((Question2) obj);
    }
}
