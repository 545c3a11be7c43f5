package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ErrorHandler implements Action1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    /** The profile whose album entry failed to load, or the feed repository whose page did. */
    private final ProfileFrag frag;
    private final FeedRepository repository;

    public ErrorHandler() {
        this.frag = null;
        this.repository = null;
    }

    public ErrorHandler(ProfileFrag frag) {
        this.frag = frag;
        this.repository = null;
    }

    public ErrorHandler(FeedRepository repository) {
        this.frag = null;
        this.repository = repository;
    }

    /** Reports the error to the app's error reporter. */
    public static void handle(Throwable error) {
        if (PutongApp.errorReporter != null) {
            PutongApp.errorReporter.report(error);
        }
    }

    public static void handleError(Throwable error) {
        handle(error);
    }

    @Override
    public final void call(Object obj) {
        if (frag != null) {
            // as when the album's gates fail: the entry is hidden
            frag.albumEntry.setVisibility(android.view.View.GONE);
            handle((Throwable) obj);
            return;
        }
        if (repository != null) {
            // the list watchers get the current list again
            FeedRepository.republishList(repository, (Throwable) obj);
            return;
        }
        // The error argument is never read; only the slot counters change.
        int slot = ContentSyncer.currentSlot + 99;
        ContentSyncer.nextSlot = slot % 128;
        if (slot % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
