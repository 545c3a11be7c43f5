package app.model;

import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.newui.profile.newprofileedit.NewProfileEditAct;

/**
 * The tab-tracking test's page listener: the preview card counts as viewed each time its page
 * comes up.
 */
public final class ProfileEditPreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final ProfileEditPresenter presenter;

    public ProfileEditPreviewPageListener(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 1 && presenter.previewFrag != null) {
            NewProfileEditAct.logView("e_edit_profile_card_view");
        }
    }
}
