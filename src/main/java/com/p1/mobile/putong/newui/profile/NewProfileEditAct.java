/*
 * Edits the user's own profile across two pager tabs: an edit page built from ProfileFrag and a
 * preview page built from NewProfilePreviewFrag. onActCreate reads the launch extras, onCreateView
 * inflates a layout whose first two children are the tab bar and the pager, and setupPages joins
 * them to the fragments. Picking media goes through MediaPickerAct with request code 786.
 * pendingImageIndex records which slot the pick is for and survives recreation under "imageId".
 * Media lists reach mediaSubject through onAdditionalItems, and applyMediaToCurrentPage writes the
 * first picked item into the recorded slot.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileMediaAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ArrayResultHandler;
import app.model.CardPager;
import app.model.ChatState;
import app.model.DragGroup;
import app.model.DragItem;
import app.model.ImageInfo;
import app.model.Media;
import app.model.MediaPlayerView;
import app.model.NewProfileEditBundleCallback;
import app.model.NewProfileEditClickListener;
import app.model.NewProfileEditListCallback;
import app.model.PairResultHandler;
import app.model.PutongApp;
import app.model.ProfileMediaView;
import android.support.design.widget.TabLayout;
import app.model.ThemeHelper;
import app.model.UserProfile7;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class NewProfileEditAct extends ProfileMediaAct {

    private com.p1.mobile.putong.ui.profile.ProfileFrag profileFrag;
    NewProfilePreviewFrag previewFrag;
    private String userId;
    public boolean showButtons;
    private ChatState relationshipStatus = ChatState.unknown_;
    /**
     * Defaults to true, matching both the extra's default and what newIntent always writes.
     */
    private boolean showButtonsFromLocal = true;
    private boolean edit;
    private String fromSource;
    private boolean openMediaPicker;
    private int buttonFlag;
    private boolean withSuperlike;
    private boolean hasSendGift;
    private List<String> tabTitles = new ArrayList<>();
    private List<PutongFrag> pageFragments = new ArrayList<>();
    public TabLayout tabLayout;
    public CardPager viewPager;
    private View contentView;
    public BehaviorSubject<UserProfile7> profileSubject = BehaviorSubject.create();
    private BehaviorSubject<List<Media>> mediaSubject = BehaviorSubject.create();
    private TabPagerAdapter pagerAdapter;
    private int targetPage;
    /**
     * Stays false until setupPages has tracked the first page shown, so page changes before that
     * are not tracked.
     */
    boolean shouldTrackShow;

    @Override
    public final void onActCreate(Bundle savedInstanceState) {

        this.userId = this.getIntent().getStringExtra("userId");
        this.showButtons = this.getIntent().getBooleanExtra("showButtons", false);
        // The defaults here match the values newIntent writes, so a launch that leaves an extra
        // out behaves like one built by newIntent.
        this.showButtonsFromLocal = this.getIntent().getBooleanExtra("no_showbuttons_infofromlocal", true);
        this.edit = this.getIntent().getBooleanExtra("edit", false);
        this.fromSource = this.getIntent().getStringExtra("from");
        buttonFlag = getIntent().getIntExtra("button_flag", 273);
        withSuperlike = getIntent().getBooleanExtra("with_superlike", false);
        relationshipStatus = ChatState.fromString(getIntent().getStringExtra("relationship_status"));
        hasSendGift = getIntent().getBooleanExtra("has_send_gift", false);
        openMediaPicker = getIntent().getBooleanExtra("open_media_picker", false);
        // Restores the slot a media pick was started for, so a result arriving after recreation
        // still targets that slot.
        if (savedInstanceState != null) {
            pendingImageIndex = savedInstanceState.getInt("imageId");
        }
        targetPage = getIntent().getIntExtra("target_page", 0);

        // The colour depends on ThemeHelper.isFeatureEnabled(). In both cases the status bar is
        // then made non-transparent.
        if (this.showButtons) {
            setStatusBarColor(ThemeHelper.isFeatureEnabled() ?
                    getResources().getColor(R.color.p1_cyan_up) : getResources().getColor(R.color.p1_cyan));
        }
        setStatusBarTransparent(false);

        super.onActCreate(savedInstanceState);
    }

    @Override
    public final boolean needsBillingBind() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The layout must keep the TabLayout as child 0 and the CardPager as child 1. The casts
        // below depend on that order.
        View tabRoot = inflater.inflate(R.layout.profile_tab_view, container, false);

        ViewGroup group = (ViewGroup) tabRoot;

        tabLayout = (TabLayout) group.getChildAt(0);

        viewPager = (CardPager) group.getChildAt(1);

        contentView = tabRoot;

        return contentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back is handed to the edit fragment while it is attached to a host; otherwise the
        // activity just finishes.
        if (this.profileFrag != null && this.profileFrag.getHostActivity() != null) {
            this.profileFrag.onBackPressed();
        } else {
            finish();
        }
    }

    public static Intent createIntent(Context context, String userId, String fromSource,
                                      boolean showButtons, boolean isEdit, int targetPage) {
        return newIntent(context, userId, fromSource, showButtons, isEdit, targetPage);
    }

    public static Intent newIntent(Context context, String userId, String fromSource,
                                   boolean showButtons, boolean isEdit, int targetPage) {
        // Only user, source, buttons, edit flag and target page vary. The rest are fixed to the
        // same defaults onActCreate uses when an extra is absent.
        return new Intent(context, NewProfileEditAct.class)
                .putExtra("userId", userId)
                .putExtra("from", fromSource)
                .putExtra("no_showbuttons_infofromlocal", true)
                .putExtra("showButtons", showButtons)
                .putExtra("edit", isEdit)
                .putExtra("open_media_picker", false)
                .putExtra("relationship_status", ChatState.unknown_.toString())
                .putExtra("button_flag", 273)
                .putExtra("with_superlike", false)
                .putExtra("has_send_gift", false)
                .putExtra("target_page", targetPage);
    }


    public static void setupPages(NewProfileEditAct act, Bundle savedInstanceState) {
        act.setTitle(R.string.mlive_myprofile_keyword);

        // Fragments captured in onAttachFragment after recreation are reused here. New ones are
        // created only when none was attached.
        if (act.profileFrag == null) {
            act.profileFrag = com.p1.mobile.putong.ui.profile.ProfileFrag.newInstance(act.userId, act.showButtons,
                    act.edit, act.fromSource, act.openMediaPicker, act.relationshipStatus, act.buttonFlag,
                    act.withSuperlike, act.showButtonsFromLocal, act.hasSendGift);
        }

        if (act.previewFrag == null) {
            act.previewFrag = NewProfilePreviewFrag.newInstance();
        }

        // Clearing first keeps a repeated call from adding the two pages twice.
        act.pageFragments.clear();

        act.pageFragments.add(act.profileFrag);
        act.pageFragments.add(act.previewFrag);

        act.pagerAdapter = new TabPagerAdapter(act.getSupportFragmentManager(),
                act.pageFragments, act.tabTitles);
        act.viewPager.setAdapter(act.pagerAdapter);

        act.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                //do nothing
            }

            @Override
            public void onPageSelected(int i) {
                //0编辑 1预览
                if (i == 0) {
                    if (act.shouldTrackShow)
                        PutongApp.eventTracker.track(true, "profile_edit.show", false, new Object[]{"showfrom", "switch_tab"});
                    act.previewFrag.autoSwitch = false;
                    MediaPlayerView.applyToViews(act.previewFrag.cardView, false);
                } else {
                    if (act.shouldTrackShow)
                        PutongApp.eventTracker.track(true, "preview.show", false, new Object[]{"showfrom", "switch_tab"});
                    act.previewFrag.autoSwitch = true;
                    act.previewFrag.scheduleAutoSwitch();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //do nothing
            }
        });


        // Any target page other than 0 opens the preview. For example, 2 selects page 1. Because
        // shouldTrackShow is still false here, the onPageSelected fired by setCurrentItem(1) does
        // not log a second "preview.show".
        if (act.targetPage == 0) {
            act.viewPager.setCurrentItem(0);
            PutongApp.eventTracker.track(true, "profile_edit.show", false, new Object[]{"showfrom", "self_page"});
        } else {
            act.viewPager.setCurrentItem(1);
            PutongApp.eventTracker.track(true, "preview.show", false, new Object[]{"showfrom", "self_page"});
        }
        act.shouldTrackShow = true;


        // On a first call the adapter was built while this list was still empty, so it holds no
        // titles. The tab texts are therefore set directly after setupWithViewPager.
        act.tabTitles.add("编辑");
        act.tabTitles.add("预览");

        act.tabLayout.setupWithViewPager(act.viewPager);
        for (int i = 0; i < act.tabTitles.size(); i++) {
            TabLayout.Tab tab = act.tabLayout.getTabAt(i);
            tab.setText(act.tabTitles.get(i));

        }

        // Subscribes NewProfileEditListCallback to mediaSubject through a binding on profileFrag.
        // Since mediaSubject is a BehaviorSubject, the latest list pushed before subscribing is
        // still delivered.
        Observable.create(new BindingOnSubscribe(act.profileFrag, new ObservableSupplier(act.profileFrag, act.mediaSubject)))
                .subscribe(new NewProfileEditListCallback(act));

    }


    /**
     * Copies the given lists when they are built. A null or empty argument leaves the matching
     * list empty, and later changes to the caller's lists are not seen.
     */
    static final class TabPagerAdapter extends FragmentPagerAdapter {
        private List<PutongFrag> pageFragments = new ArrayList<>();
        private List<String> pageTitles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fm, List<PutongFrag> fragments, List<String> titles) {
            super(fm);
            if (fragments != null && !fragments.isEmpty()) {
                this.pageFragments.clear();
                this.pageFragments.addAll(fragments);
            }
            if (titles != null && !titles.isEmpty()) {
                this.pageTitles.clear();
                this.pageTitles.addAll(titles);
            }
        }

        @Override
        public final Fragment getItem(int position) {
            return this.pageFragments.get(position);
        }

        @Override
        public final int getCount() {
            return this.pageFragments != null ? this.pageFragments.size() : 0;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Positions beyond the copied titles get an empty title instead of an index error.
            return position < this.pageTitles.size() ? this.pageTitles.get(position) : "";
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "imageId", the key onActCreate reads back.
        outState.putInt("imageId", pendingImageIndex);
    }

    private int pendingImageIndex;


    @Override
    public final void showPhoto(int currentPage) {
        // The add-picture click is tracked only when the requested slot is the edit fragment's
        // current pager item. The picker is opened either way.
        if (profileFrag != null && profileFrag.viewPager.currentItem == currentPage) {
            PutongApp.eventTracker.track(true, "profile_edit.add_picture.click", false, new Object[0]);
        }
        this.pendingImageIndex = currentPage;
        startActivityForResult(MediaPickerAct.newIntent(this, 1, false, true, true), 786);
    }

    @Override
    public final void gotoPage(int currentPage, boolean deleted) {
        this.pendingImageIndex = currentPage;
        // This records the slot and opens the same picker as showPhoto. The deleted flag is not
        // used.
        startActivityForResult(MediaPickerAct.newIntent(this, 1, false, true, true), 786);
    }

    @Override
    public final void onAdditionalItems(List<Media> itemList) {
        this.mediaSubject.onNext(itemList);
    }

    public static void applyMediaToCurrentPage(NewProfileEditAct act, List mediaList) {
        // Nothing is applied unless there is a recorded slot, a non-empty list, and an edit
        // fragment whose card view exists. Only the first item in the list is used.
        if (act.pendingImageIndex != -1 && mediaList != null && act.profileFrag != null
                && act.profileFrag.cardView != null && mediaList.size() > 0) {
            Media media = (Media) mediaList.get(0);
            // Videos are applied through ArrayResultHandler and images through PairResultHandler,
            // both aimed at the same slot view.
            if (media instanceof VideoInfo2) {
                DragGroup cardView = act.profileFrag.cardView;
                int index = act.pendingImageIndex;
                // When slots[0] is null the slot is taken from the child views; otherwise it comes
                // from slots[index].
                ProfileMediaView mediaView = (ProfileMediaView) (cardView.slots[0] == null
                        ? (DragItem) cardView.getChildAt(index) : cardView.slots[index].card);
                VideoInfo2 video = (VideoInfo2) media;
                ViewUtils.applyResult(mediaView, new ArrayResultHandler(mediaView, video));
            } else {
                DragGroup cardView = act.profileFrag.cardView;
                int index = act.pendingImageIndex;
                ProfileMediaView mediaView = (ProfileMediaView) (cardView.slots[0] == null
                        ? (DragItem) cardView.getChildAt(index) : cardView.slots[index].card);
                ImageInfo image = (ImageInfo) media;
                ViewUtils.applyResult(mediaView, new PairResultHandler(mediaView, image));
            }
            // Recounts filled pictures after the slot changes.
            act.profileFrag.countFilledPictures();
        }

    }

    public static void onSaveClick(NewProfileEditAct act, View view) {
        // Saving goes through the edit fragment's back handling and then tracks "profile.save".
        // With no attached fragment the activity just finishes.
        if (act.profileFrag != null && act.profileFrag.getHostActivity() != null) {
            act.profileFrag.onBackPressed();
            PutongApp.eventTracker.track(true, "profile.save", false, new Object[0]);
        } else {
            act.finish();
        }

    }

    @Override
    public final void onActSetup() {
        super.onActSetup();
        // The bundle callback is bound to the create event after the base setup has run.
        bindBundleCallback(new NewProfileEditBundleCallback(this), Act.CREATE_EVENT);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile_save, menu);
        // The save item uses an action view, so its click listener is set on that view directly.
        menu.findItem(R.id.menuitem_save).getActionView().setOnClickListener(new NewProfileEditClickListener(this));
        return true;
    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        // Keeps the first edit and preview fragments attached, including ones restored by the
        // fragment manager, so setupPages reuses them instead of creating copies.
        if (profileFrag == null && fragment instanceof com.p1.mobile.putong.ui.profile.ProfileFrag) {
            profileFrag = ((com.p1.mobile.putong.ui.profile.ProfileFrag) fragment);
        } else if (previewFrag == null && fragment instanceof NewProfilePreviewFrag) {
            previewFrag = ((NewProfilePreviewFrag) fragment);
        }
    }
}
