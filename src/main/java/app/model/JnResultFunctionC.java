package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractStates for
 * it.
 */
final class JnResultFunctionC implements dWL {
    public static final JnResultFunctionC INSTANCE = new JnResultFunctionC();

    public JnResultFunctionC() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractStates((SyncBundle) o);
    }
}
