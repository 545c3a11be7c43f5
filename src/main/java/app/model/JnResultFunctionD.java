package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractPage for it.
 */
final class JnResultFunctionD implements dWL {
    public static final JnResultFunctionD INSTANCE = new JnResultFunctionD();

    public JnResultFunctionD() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractPage((SyncBundle) o);
    }
}
