package app.model;

final class NextPageRunnable implements Runnable {
    private final PageSyncManager manager;
    
    private final ListMeta record;
    
    public NextPageRunnable(PageSyncManager manager, ListMeta record) {
        this.manager = manager;
        this.record = record;
    }
    
    @Override
    public final void run() {
        // Hands the record, whose nextUrl was just advanced, back to the session's task runner,
        // which loads that next page.
        PageSyncManager.scheduleSync(this.manager, this.record);
    }
    
}
