package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractData for it.
 */
final class JnResultFunctionA implements dWL {
    public static final JnResultFunctionA INSTANCE = new JnResultFunctionA();

    public JnResultFunctionA() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractData((SyncBundle) o);
    }
}
