package app.model;

/**
 * Stateless function that casts its input to SyncBundle and returns DataSource.extractSummary for
 * it.
 */
final class JnResultFunctionG implements dWL {
    public static final JnResultFunctionG INSTANCE = new JnResultFunctionG();

    public JnResultFunctionG() {
    }

    @Override
    public final Object ˋᶥ(Object o) {
        return DataSource.extractSummary((SyncBundle) o);
    }
}
