/*
 * Runs a two-page profile editor: an edit page (ProfileFrag) and a preview page
 * (NewProfilePreviewFrag) in a ViewPager with tabs. initPresenters creates the controller and
 * presenter. onCreateAct then copies launch extras into fields and the presenter, so
 * initPresenters must already have run. The onCreated handler builds the two pages from those
 * fields and links the edit page's media to controller.mediaSubject. The chosen media slot is kept
 * in imageId on both the activity and the presenter and survives recreation, while back and the
 * save menu item both end through presenter.finishEditing.
 */
package com.p1.mobile.putong.newui.profile.newprofileedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.profile.ProfileMediaAct;

import java.util.List;

import app.model.PutongApp;
import app.model.EditActCreateAction;
import app.model.EditActEventAction;
import app.model.EditActSaveClick;
import app.model.EditMediaAction;
import app.model.EventLogger;
import app.model.AbTestUtils;
import app.model.EventType2;
import app.model.Media;
import app.model.PageSession;
import app.model.Profile;
import app.model.ProfileEditController;
import app.model.ProfileEditPagerAdapter;
import app.model.ProfileEditPresenter;
import app.model.ProfileEditPageTrackListener;
import app.model.ProfileEditPreviewPageListener;
import app.model.ProfileEditViews;
import app.model.RelationStatus;
import app.model.UiConfig;
import app.model.AppBehaviorSubject;

public class NewProfileEditAct extends ProfileMediaAct {
    private ProfileEditPresenter presenter;
    private ProfileEditController controller;

    /**
     * Stays unknown_ until onCreateAct parses the "relationship_status" extra.
     */
    private RelationStatus relationshipStatus = RelationStatus.unknown_;
    /**
     * 0 opens the edit page; any other value opens the preview page.
     */
    private int targetPage;
    public boolean showButtons;
    private boolean showButtonsFromLocal = true;
    private boolean editMode;
    private boolean openMediaPicker;
    private int buttonFlag;
    private boolean withSuperlike;
    private boolean hasSendGift;
    private String fromSource;
    private String userId;
    /**
     * Media type passed to the last startMediaPicker call; restored from saved state on
     * recreation.
     */
    private int imageId;
    /**
     * When the preview fragment is hosted here, it subscribes to this subject to receive profile
     * updates.
     */
    public AppBehaviorSubject<Profile> profileSubject = AppBehaviorSubject.QZ();

    @Override
    public final void onMediaListChanged(List<Media> photos) {
        // Feeds the same subject that onCreated hands to profileFrag.bindMedia, whose output goes
        // to EditMediaAction.
        this.controller.mediaSubject.onNext(photos);
    }

    @Override
    public final void onAddPicture(int type) {
        // The click is tracked only when the requested type equals the edit fragment's
        // addPictureIndex, but the picker opens in every case.
        if (this.presenter.profileFrag != null && this.presenter.profileFrag.addPictureIndex == type) {
            PutongApp.tracker.track(true, "profile_edit.add_picture.click", false, new Object[0]);
        }
        this.presenter.act.startMediaPicker(type, false);
    }

    @Override
    public final String pageId() {
        return "p_edit_profile_view";
    }

    @Override
    public final void startMediaPicker(int mediaType, boolean checkSafe) {
        // Stored twice so the presenter sees the slot and onSaveInstanceState can persist it;
        // checkSafe is not read here.
        this.imageId = mediaType;
        this.presenter.imageId = mediaType;
        Intent i = MediaPickerAct.createIntent(this, 1, false, true, true, null,
                MediaPickerAct.PROFILE_MODE, false, true, PutongApp.services.accounts.me().settings);
        // The result arrives in onActivityResult, which only forwards it to the base class.
        this.startActivityForResult(i, 786);
    }

    @Override
    public final boolean isPageTracked() {
        return true;
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        this.controller = new ProfileEditController(this);
        this.presenter = new ProfileEditPresenter(this);
        // onCreated later casts controller.view to ProfileEditPresenter, so the controller has to
        // be attached to this presenter before the pages are built.
        this.controller.attach(this.presenter);
    }

    @Override
    public final void registerCallbacks() {
        super.registerCallbacks();
        this.addOnCreated(new EditActCreateAction(this));
        this.lifecycleEvents().ˋˊ(new EditActEventAction(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreateAct, so a recreated activity still knows which media
        // slot the picker was opened for.
        outState.putInt("imageId", this.imageId);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return ProfileEditViews.inflate(this.presenter, inflater, container);
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        // Defaults used when an extra is missing: showButtons false, showButtonsFromLocal true,
        // edit false, button_flag 273, no superlike, no gift, no picker; createIntent writes all
        // of these explicitly.
        this.userId = this.getIntent().getStringExtra("userId");
        this.showButtons = this.getIntent().getBooleanExtra("showButtons", false);
        this.showButtonsFromLocal = this.getIntent().getBooleanExtra("no_showbuttons_infofromlocal", true);
        this.editMode = this.getIntent().getBooleanExtra("edit", false);
        this.fromSource = this.getIntent().getStringExtra("from");
        this.buttonFlag = this.getIntent().getIntExtra("button_flag", 273);
        this.withSuperlike = this.getIntent().getBooleanExtra("with_superlike", false);
        this.relationshipStatus = RelationStatus.parse(this.getIntent().getStringExtra("relationship_status"));
        this.hasSendGift = this.getIntent().getBooleanExtra("has_send_gift", false);
        this.openMediaPicker = this.getIntent().getBooleanExtra("open_media_picker", false);
        // On a fresh start imageId stays 0; only a restored bundle overrides it, and the presenter
        // gets the same value.
        if (savedInstanceState != null) {
            this.imageId = savedInstanceState.getInt("imageId");
            this.presenter.imageId = this.imageId;
        }

        this.targetPage = this.getIntent().getIntExtra("target_page", 0);
        // Copied because onCreated reads presenter.targetPage, not the activity field.
        this.presenter.targetPage = this.targetPage;
        // The status bar is recoloured only when buttons are shown; UiConfig.isNewStyle picks
        // which of two colours.
        if (this.showButtons) {
            this.setStatusBarColor(UiConfig.isNewStyle() ? this.act().getResources().getColor(2131296452) :
                    this.act().getResources().getColor(2131297152));
        }
        this.setSwipeBackEnabled(false);
        // Called last, so everything the base class does from here sees the fields filled above.
        super.onCreateAct(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back ends editing with false; onMenuClick passes true instead.
        this.presenter.finishEditing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131558417, menu);
        // The save item uses a custom action view, so its click listener is set on that view, not
        // through onOptionsItemSelected.
        menu.findItem(2131756723).getActionView().setOnClickListener(new EditActSaveClick(this));
        return true;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        ProfileEditPresenter presenter = this.presenter;
        // Keeps the first attached fragment of each type, so fragments restored by the fragment
        // manager are reused and onCreated does not build duplicates.
        if (presenter.profileFrag == null && fragment instanceof ProfileFrag) {
            presenter.profileFrag = (ProfileFrag) fragment;
        } else if (presenter.previewFrag == null && fragment instanceof NewProfilePreviewFrag) {
            presenter.previewFrag = (NewProfilePreviewFrag) fragment;
        }
    }

    public static void onMenuClick(NewProfileEditAct a, View v) {
        a.presenter.finishEditing(true);
    }

    public static void onLifecycleEvent(NewProfileEditAct a, EventType2 state) {
        // Logs the card view only on RESUME while the preview fragment exists and is not hidden.
        if (state == EventType2.RESUME
                && a.presenter.previewFrag != null && !a.presenter.previewFrag.isHidden()) {
            logView("e_edit_profile_card_view");
        }
    }

    public static void onCreated(NewProfileEditAct a, Bundle savedInstanceState) {
        a.setTitle(2131689981);
        ProfileEditPresenter presenter = a.presenter;
        // A fragment restored through onAttachFragment is kept; otherwise a new one is built from
        // the extras read in onCreateAct.
        if (presenter.profileFrag == null) {
            NewProfileEditAct act = presenter.act;
            presenter.profileFrag = ProfileFrag.newInstance(act.userId, act.showButtons, act.editMode, act.fromSource,
                    act.openMediaPicker, act.relationshipStatus, act.buttonFlag, act.withSuperlike,
                    act.showButtonsFromLocal, act.hasSendGift);
        }
        if (presenter.previewFrag == null) {
            presenter.previewFrag = NewProfilePreviewFrag.newInstance();
        }
        // Cleared first so the list is exactly [edit, preview]: index 0 is the edit page, index 1
        // is the preview.
        presenter.fragments.clear();
        presenter.fragments.add(presenter.profileFrag);
        presenter.fragments.add(presenter.previewFrag);
        presenter.adapter = new ProfileEditPagerAdapter(presenter.getActivity().getSupportFragmentManager(),
                presenter.fragments, presenter.titles);
        presenter.pager.setAdapter(presenter.adapter);
        presenter.pager.setOnPageChangeListener(new ProfileEditPageTrackListener(presenter));
        // Example: createIntent(..., targetPage 1) selects item 1 and tracks "preview.show";
        // targetPage 0 selects item 0 and tracks "profile_edit.show".
        if (presenter.targetPage == 0) {
            presenter.pager.setCurrentItem(0);
            PutongApp.tracker.track(true, "profile_edit.show", false, new Object[]{"showfrom", "self_page"});
        } else {
            presenter.pager.setCurrentItem(1);
            PutongApp.tracker.track(true, "preview.show", false, new Object[]{"showfrom", "self_page"});
        }
        presenter.pagesReady = true;
        // Titles are added in the same order as the fragments, so tab 0 names the edit page and
        // tab 1 names the preview.
        presenter.titles.add(presenter.act.getString(2131689982));
        presenter.titles.add(presenter.act.getString(2131689500));
        presenter.tabs.setupWithViewPager(presenter.pager);
        // set each tab's title and refresh its view
        for (int i = 0; i < presenter.titles.size(); i++) {
            TabLayout.Tab tab = presenter.tabs.getTabAt(i);
            // Texts are set after setupWithViewPager has created one tab per adapter page, so
            // getTabAt(i) is read from the tabs built there.
            tab.setText(presenter.titles.get(i));
        }
        if (AbTestUtils.inTabTrackingTest() || AbTestUtils.inTabTrackingTestV2()) {
            // register the presenter as tab listener once, plus an extra page listener
            TabLayout tabs = presenter.tabs;
            // addOnTabSelectedListener skips a listener already added, so the presenter is
            // registered only once. The extra page listener is added on every call.
            tabs.addOnTabSelectedListener(presenter);
            ViewPager pager = presenter.pager;
            ProfileEditPreviewPageListener listener = new ProfileEditPreviewPageListener(presenter);
            pager.addOnPageChangeListener(listener);
        }
        // Subscribes to the edit fragment's media binding on controller.mediaSubject, with
        // EditMediaAction handling each emission.
        ProfileEditController controller = a.controller;
        ((ProfileEditPresenter) controller.view).profileFrag.bindMedia(controller.mediaSubject)
                .ˋˊ(new EditMediaAction(controller));
    }

    /**
     * Only userId, from, show, edit and targetPage vary; every other extra is fixed: picker off,
     * status unknown_, flag 273, no superlike, no gift, local button info on.
     */
    public static Intent createIntent(Context context, String userId, String from, boolean show, boolean edit,
                                      int targetPage) {
        RelationStatus relationshipStatus = RelationStatus.unknown_;
        Intent intent = new Intent(context, NewProfileEditAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        intent.putExtra("no_showbuttons_infofromlocal", true);
        intent.putExtra("showButtons", show);
        intent.putExtra("edit", edit);
        intent.putExtra("open_media_picker", false);
        // Stored as a string and turned back into a RelationStatus by RelationStatus.parse in
        // onCreateAct.
        intent.putExtra("relationship_status", relationshipStatus.toString());
        intent.putExtra("button_flag", 273);
        intent.putExtra("with_superlike", false);
        intent.putExtra("has_send_gift", false);
        intent.putExtra("target_page", targetPage);
        return intent;
    }

    public static void logClick(String clickPoint) {
        // Uses the same page id that pageId returns, under the current page session; logView below
        // does the same for views.
        EventLogger.logClick(clickPoint, "p_edit_profile_view", PageSession.current());
    }

    public static void logView(String clickPoint) {
        EventLogger.logView(clickPoint, "p_edit_profile_view", PageSession.current());
    }
}
