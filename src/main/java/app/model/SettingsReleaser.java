/*
 * No-argument callback that, when fired, passes the captured repository and Conversation to
 * SyncRepository.releaseSettings; it returns nothing and keeps both references until then.
 */
package app.model;

final class SettingsReleaser implements VoidCallback2 {
    private final SyncRepository owner;
    private final Conversation settings;

    public SettingsReleaser(SyncRepository owner, Conversation settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final void call() {
        SyncRepository repo = this.owner;
        Conversation settings = this.settings;
        SyncRepository.releaseSettings(repo, settings);
    }
}
