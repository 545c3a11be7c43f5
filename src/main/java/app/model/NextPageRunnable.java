package app.model;

final class NextPageRunnable implements Runnable {
    private final FeedRecycler.Holder holder;
    
    private final int page;
    
    public NextPageRunnable(FeedRecycler.Holder holder, int page) {
        this.holder = holder;
        this.page = page;
    }
    
    @Override
    public final void run() {
        FeedRecycler.Holder holder = this.holder;
        int page = this.page;
        // Loads the page after the captured one: a holder built with page 2 requests page 3.
        holder.feed.pageLoader.loadPage(page + 1);
    }
    
}
