package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractItems for
 * it.
 */
final class JnResultFunctionB implements dWL {
    public static final JnResultFunctionB INSTANCE = new JnResultFunctionB();

    public JnResultFunctionB() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractItems((SyncBundle) o);
    }
}
