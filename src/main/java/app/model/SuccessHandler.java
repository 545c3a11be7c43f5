package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * The success end of a feed load: on a profile, the loaded moments fill the album entry; for the
 * feed repository, the loaded page goes to its list (the likes the user sent, as MyLikesFragV2 reads them).
 */
public final class SuccessHandler implements Action1<Object> {
    private final ProfileFrag frag;
    private final FeedRepository repository;

    public SuccessHandler(ProfileFrag frag) {
        this.frag = frag;
        this.repository = null;
    }

    public SuccessHandler(FeedRepository repository) {
        this.frag = null;
        this.repository = repository;
    }

    @Override
    public final void call(Object result) {
        if (frag != null) {
            ProfileFrag.bindAlbumEntry(frag, (PagedList) result);
        } else if (repository != null) {
            // the page reaches its list on the main thread, where the pages bound to it draw it
            UiHandler.runOnUiThread(() -> FeedRepository.publishList(repository, (ResultHolder) result));
        }
    }
}
