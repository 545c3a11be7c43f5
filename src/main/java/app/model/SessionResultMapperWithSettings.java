/*
 * Mapping function that pairs each SyncBundle with the captured Conversation through
 * SyncRepository.mapSessionWithSettings, yielding a SyncRepository.WithSettings value for the
 * repository held here.
 */
package app.model;

final class SessionResultMapperWithSettings implements Func1 {
    private final SyncRepository owner;
    private final Conversation settings;

    public SessionResultMapperWithSettings(SyncRepository owner, Conversation settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final Object call(Object input) {
        SyncRepository repo = this.owner;
        Conversation config = this.settings;
        // Any input other than SyncBundle throws ClassCastException at this cast.
        SyncBundle bundle = (SyncBundle) input;
        SyncRepository.WithSettings withSettings = SyncRepository.mapSessionWithSettings(repo, config, bundle);
        return withSettings;
    }
}
