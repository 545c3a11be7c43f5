package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractHeaders for
 * it.
 */
final class JnResultFunctionF implements dWL {
    public static final JnResultFunctionF INSTANCE = new JnResultFunctionF();

    public JnResultFunctionF() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractHeaders((SyncBundle) o);
    }
}
