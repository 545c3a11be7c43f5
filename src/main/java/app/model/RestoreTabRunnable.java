package app.model;

final class RestoreTabRunnable implements Runnable {
    private final MomentsBanner2 host;

    public RestoreTabRunnable(MomentsBanner2 host) {
        this.host = host;
    }

    @Override public final void run() {
        // Posted once the pager has its adapter, so the saved page can be selected.
        MomentsBanner2.restoreTab(this.host);
    }
}
