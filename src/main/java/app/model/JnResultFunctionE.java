package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractFlags for
 * it.
 */
final class JnResultFunctionE implements dWL {
    public static final JnResultFunctionE INSTANCE = new JnResultFunctionE();

    public JnResultFunctionE() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractFlags((SyncBundle) o);
    }
}
