/*
 * No-argument callback that, when fired, hands the captured repository and SyncBundle to
 * SyncRepository.releaseSession; it holds both references until then and returns nothing.
 */
package app.model;

final class SessionReleaser implements VoidCallback2 {
    private final SyncRepository owner;
    private final SyncBundle session;

    public SessionReleaser(SyncRepository owner, SyncBundle session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void call() {
        SyncRepository repo = this.owner;
        SyncBundle bundle = this.session;
        SyncRepository.releaseSession(repo, bundle);
    }
}
