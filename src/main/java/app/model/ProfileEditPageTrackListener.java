package app.model;

import android.support.v4.view.ViewPager;

/**
 * The edit screen's pager listener: each page shown is tracked as when the screen opened on it,
 * page 0 the edit page and page 1 the preview.
 */
public final class ProfileEditPageTrackListener extends ViewPager.SimpleOnPageChangeListener {
    private final ProfileEditPresenter presenter;

    public ProfileEditPageTrackListener(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageSelected(int position) {
        if (!presenter.pagesReady) {
            return;
        }
        PutongApp.tracker.track(true, position == 0 ? "profile_edit.show" : "preview.show", false,
                new Object[]{"showfrom", "self_page"});
    }
}
