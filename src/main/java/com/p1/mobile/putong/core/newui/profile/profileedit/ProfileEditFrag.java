/*
 * Runs the profile edit form. onCreateFrag reads the arguments, creates a ProfileEditController
 * and a ProfileEditViews linked to each other, and starts loading the user through the
 * controller's loader. onCreateView inflates the views, and onActivityCreatedFrag replaces the
 * photo stub with a draggable grid and attaches click handlers for the editable rows. The
 * controller holds originalUser and editingUser, which the activity compares on back press, and
 * the edited copy is serialized into saved state. Static helpers act as callbacks for page events,
 * menu clicks and debug items, and onPageEvent releases the auto-save subscriptions on
 * destruction.
 */
package com.p1.mobile.putong.core.newui.profile.profileedit;

import app.model.Dialog2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.core.ui.profile.ProfileAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import l.AboutMeChanged;
import l.AboutMeCleared;
import l.AboutMeClick;
import app.model.CollectionUtils;
import l.AgeAction;
import app.model.AppContextHolder;
import app.model.PutongApp;
import l.AutoSaver;
import l.BigFaceDebug;
import l.DebugClick;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import l.DraggablePhotoGrid;
import app.model.ErrorTrace;
import app.model.FeatureSwitches;
import l.FocusClick;
import l.GuardedClick;
import l.HeightAction;
import app.model.HometownAction;
import l.IncomeAction;
import l.LoadResultHandler;
import l.Locales;
import l.LocationAction;
import l.MaxLinesCallback;
import l.MenuClick;
import l.NameAction;
import l.PageRendererFunc;
import l.PageSpec;
import app.model.EventType2;
import l.PersonalityPicker;
import l.PhotoPreview;
import app.model.PickerOptions;
import l.PreviewSource;
import l.ProfileEditController;
import l.ProfileEditViews;
import com.p1.mobile.putong.R;
import l.SaveListener;
import l.ScrollTask;
import l.SelfLoadAction;
import l.SubmitClick;
import app.model.UserProfile7;
import l.UserIdDebug;
import l.UserIdRequest;
import l.UserLoadAction;
import l.ViewReadyCallback;
import app.model.ViewUtils;
import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
public class ProfileEditFrag extends PutongFrag {

    /**
     * Read from the "user_id" argument; onCreateFrag calls equals on it, so it must not be null.
     */
    String userId;

    boolean isMe;

    boolean showButtons = false;

    /**
     * Source tag from the "from" argument. The value "personal_less_info_frag" makes setupView
     * post a scroll, and the controller receives the tag as from.
     */
    String fromSource;

    ProfileEditViews views;

    ProfileEditController controller;

    boolean loaded = false;

    /**
     * One-shot flag: openPickerIfNeeded clears it after starting the media flow, so that happens
     * at most once per fragment instance.
     */
    boolean openMediaPicker = false;

    /**
     * The keys must match the ones onCreateFrag reads; they differ from the activity's intent keys
     * ("user_id" against "userId").
     */
    public static ProfileEditFrag newInstance(String userId, String fromSource,
            boolean openMediaPicker) {
        final ProfileEditFrag frag = new ProfileEditFrag();
        final Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putString("from", fromSource);
        args.putBoolean("open_media_picker", openMediaPicker);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Only the own profile gets the edit title. ViewReadyCallback is bound to the activity's
     * content view.
     */
    public static void setupView(ProfileEditFrag frag, Bundle savedInstanceState) {
        frag.setHasOptionsMenu(true);
        if (frag.isMe) {
            frag.getAct().setTitle(frag.getString(R.string.editProfileTitle));
        }
        ViewUtils.bind(frag.getAct().findViewById(android.R.id.content), new ViewReadyCallback(frag));
        if ("personal_less_info_frag".equals(frag.fromSource)) {
            ProfileEditViews editViews = frag.views;
            // Posting ScrollTask runs the scroll on a later turn of the UI thread rather than
            // inside this call.
            editViews.touchLayout.post(new ScrollTask(editViews));
        }
    }

    @Override
    public final void onDestroyViewFrag() {
        super.onDestroyViewFrag();
        // Drop all view references held by the view holder
        ProfileEditViews editViews = views;
        editViews.root = null;
        editViews.loadingView = null;
        editViews.touchLayout = null;
        editViews.photoContainer = null;
        editViews.photoGridStub = null;
        editViews.photoGrid = null;
        editViews.photoPlaceholder = null;
        editViews.scrollView = null;
        editViews.photoNotice = null;
        editViews.photoTitle = null;
        editViews.nameView = null;
        editViews.nameText = null;
        editViews.genderView = null;
        editViews.genderText = null;
        editViews.birthdayText = null;
        editViews.ageText = null;
        editViews.heightText = null;
        editViews.locationText = null;
        editViews.ageView = null;
        editViews.jobText = null;
        editViews.schoolText = null;
        editViews.hometownText = null;
        editViews.heightView = null;
        editViews.industryText = null;
        editViews.incomeText = null;
        editViews.locationView = null;
        editViews.jobView = null;
        editViews.schoolView = null;
        editViews.hometownView = null;
        editViews.industryView = null;
        editViews.incomeView = null;
        editViews.aboutMeTitle = null;
        editViews.aboutMeText = null;
        editViews.interestsTitle = null;
        editViews.aboutMeView = null;
        editViews.interestsView = null;
        editViews.interestsText = null;
        editViews.personalityTitle = null;
        editViews.personalityText = null;
        editViews.focusHelper = null;
        editViews.debugView = null;
        editViews.tagsView = null;
        editViews.tagsText = null;
        editViews.personalityView = null;
        editViews.musicView = null;
        editViews.musicText = null;
        editViews.moviesView = null;
        editViews.introText = null;
        editViews.moviesText = null;
        editViews.booksView = null;
        editViews.booksText = null;
        editViews.footer = null;
        editViews.submitButton = null;
    }

    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        userId = getArguments().getString("user_id");
        isMe = userId.equals(PutongApp.app.account.getId());
        showButtons = getArguments().getBoolean("show_buttons");
        loaded = false;
        fromSource = getArguments().getString("from");
        openMediaPicker = getArguments().getBoolean("open_media_picker");
        controller = new ProfileEditController(this);
        views = new ProfileEditViews(this);
        controller.setViews(views);
        ProfileEditController editController = controller;
        String id = userId;
        boolean me = isMe;
        boolean buttons = showButtons;
        editController.from = fromSource;
        editController.isMe = me;
        // UserLoadAction is registered on the loader before load is called with a UserIdRequest
        // for this id; LoadResultHandler receives the result.
        UserLoadAction loadAction = new UserLoadAction(editController, me, buttons, id);
        editController.loader.addAction(loadAction);
        UserIdRequest request = new UserIdRequest(id);
        Observable userObservable = editController.loader.load(request);
        LoadResultHandler resultHandler = new LoadResultHandler(editController);
        String loadTrace = ErrorTrace.capture(new Exception());
        userObservable.subscribe(new ResultSubscriber(loadTrace, resultHandler));
        // After the user load, the page renderer is bound and SelfLoadAction is subscribed to
        // lifecycle events; each ResultSubscriber gets a trace taken at its own call site.
        bindPage(new PageRendererFunc(this), PageSpec.DEFAULT);
        Observable lifecycleEvents = lifecycle();
        SelfLoadAction selfAction = new SelfLoadAction(this);
        String lifecycleTrace = ErrorTrace.capture(new Exception());
        lifecycleEvents.subscribe(new ResultSubscriber(lifecycleTrace, selfAction));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return views.inflate(inflater, container);
    }

    @Override
    public final void onActivityCreatedFrag(Bundle savedInstanceState) {
        super.onActivityCreatedFrag(savedInstanceState);
        ProfileEditViews editViews = views;
        // Inflated with attachToRoot false and then added by hand, so its layout params are
        // generated for photoContainer.
        editViews.photoGrid = (DraggablePhotoGrid) LayoutInflater.from(editViews.getContext())
                .inflate(R.layout.profileEditPhotoGrid, editViews.photoContainer, false);
        editViews.photoContainer.addView(editViews.photoGrid);
        editViews.photoContainer.setClipChildren(false);
        ViewUtils.detach(editViews.photoGridStub);
        ViewUtils.detach(editViews.photoPlaceholder);
        // The placeholder field is nulled after detaching; the stub field keeps its reference.
        editViews.photoPlaceholder = null;
        DraggablePhotoGrid grid = editViews.photoGrid;
        editViews.touchLayout.setInterceptTouchEvent(grid);
        editViews.photoContainer.layoutFlags = new int[]{1, 0};
        editViews.introText.setMaxLines(3, new MaxLinesCallback(editViews));
        // Height and hometown rows get a click handler only when the controller's static checks
        // allow editing; otherwise no listener is set on them.
        boolean heightEditable = ProfileEditController.heightEditable();
        editViews.nameView.setOnClickListener(new NameAction(editViews));
        editViews.ageView.setOnClickListener(new AgeAction(editViews));
        View heightView = editViews.heightView;
        HeightAction heightAction = new HeightAction(editViews);
        if (heightEditable) {
            heightView.setOnClickListener(new GuardedClick(editViews, heightView, heightAction));
        }
        View locationView = editViews.locationView;
        LocationAction locationAction = new LocationAction(editViews);
        locationView.setOnClickListener(new GuardedClick(editViews, locationView, locationAction));
        boolean hometownEditable = ProfileEditController.hometownEditable();
        View hometownView = editViews.hometownView;
        HometownAction hometownAction = new HometownAction(editViews);
        if (hometownEditable) {
            hometownView.setOnClickListener(
                    new GuardedClick(editViews, hometownView, hometownAction));
        }
        View incomeView = editViews.incomeView;
        IncomeAction incomeAction = new IncomeAction(editViews);
        incomeView.setOnClickListener(new GuardedClick(editViews, incomeView, incomeAction));
        View personalityView = editViews.personalityView;
        int personalityTitle = R.string.profileEditPersonality;
        PickerOptions options = PickerOptions.DEFAULT;
        PersonalityPicker picker = new PersonalityPicker(editViews, "personality", options,
                personalityTitle);
        personalityView.setOnClickListener(new GuardedClick(editViews, personalityView, picker));
        // The about-me editor gets its title and hint strings plus change and clear callbacks;
        // taps on the row then go through AboutMeClick.
        editViews.setupTextEditor(editViews.aboutMeView, true, true,
                editViews.frag.getString(R.string.profileEditAboutMeTitle), 5, 500,
                editViews.frag.getString(R.string.profileEditAboutMeHint),
                new AboutMeChanged(editViews), new AboutMeCleared(editViews));
        View aboutMeView = editViews.aboutMeView;
        AboutMeClick aboutMeClick = new AboutMeClick(editViews);
        aboutMeView.setOnClickListener(new GuardedClick(editViews, aboutMeView, aboutMeClick));
        editViews.submitButton.setOnClickListener(new SubmitClick(editViews));
        // 8 is View.GONE, so the notice is hidden when the switch is off. Otherwise it is made
        // visible (0 is View.VISIBLE), gains appended text in Chinese locales, and gets a start
        // icon.
        if (!FeatureSwitches.photoNoticeEnabled()) {
            editViews.photoNotice.setVisibility(8);
        } else {
            if (Locales.isChinese()) {
                editViews.photoNotice.setText(editViews.getContext().getString(R.string.profileEditPhotoNotice)
                        + "\u3002\u6211\u4eec\u8981\u6c42\u7528\u6237\u63d0\u4f9b\u771f\u5b9e\u7167\u7247\u6765\u4fdd\u8bc1\u5e73\u53f0\u548c\u7528\u6237\u5b89\u5168");
            }
            editViews.photoNotice.setVisibility(0);
            Drawable drawable = editViews.getContext().getResources()
                    .getDrawable(R.drawable.profileEditNoticeIcon);
            // setCompoundDrawables draws with the bounds the drawable already has, so they are set
            // first to a 16dp square.
            drawable.setBounds(0, 0, DisplayUtils.dp(16.0F), DisplayUtils.dp(16.0F));
            editViews.photoNotice.setCompoundDrawables(drawable, null, null, null);
        }
        // In debug builds only, an AutoSaver is created and SaveListener is subscribed to its
        // counter subject through ObserveOnIoMapper. The subscription is kept in countSubscription
        // so onPageEvent can end it on DESTROYED.
        if (DeviceCheck.isDebugBuild()) {
            ProfileEditController editController = editViews.controller;
            // SaveListener receives the editingUser reference held by the controller at this
            // moment.
            UserProfile7 editingUser = editViews.controller.editingUser;
            editController.autoSaver = new AutoSaver(editController.getAct());
            BehaviorSubject<Integer> counter = editController.autoSaver.counter;
            Observable counterObservable = (Observable) ObserveOnIoMapper.instance.call(counter);
            SaveListener saveListener = new SaveListener(editController, editingUser);
            String trace = ErrorTrace.capture(new Exception());
            editController.countSubscription = counterObservable
                    .subscribe(new ResultSubscriber(trace, saveListener));
            editViews.focusHelper.setOnClickListener(new FocusClick(editViews));
            editViews.debugView.setOnClickListener(new DebugClick(editViews));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated only inside MainAct, where sliding is disabled first; in any other
        // activity this fragment adds no items.
        if (getActivity() instanceof MainAct) {
            ((MainAct) getActivity()).view.setSlidingEnabled(false);
            inflater.inflate(R.menu.profileMenu, menu);
            MenuItem menuItem = menu.findItem(R.id.profileMenuItem);
            View count = menuItem.getActionView();
            count.setOnClickListener(new MenuClick(this, menuItem));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (controller.editingUser != null) {
            views.syncEdits();
            try {
                outState.putByteArray("editing_user_new",
                        UserProfile7.SERIALIZER.toBytes(controller.editingUser));
            } catch (IOException e) {
                AppContextHolder.instance.report(e);
            }
        }
    }

    @Override
    public final Collection getDebugItems() {
        final ArrayList tracks = new ArrayList<>();
        tracks.add(CollectionUtils.create("user id", new UserIdDebug(this)));
        tracks.add(CollectionUtils.create("ugly alert big face", new BigFaceDebug(this)));
        return tracks;
    }

    /**
     * Falls back to the menu action view's context when getAct returns null.
     */
    public static void openProfile(ProfileEditFrag frag, MenuItem item, View view) {
        frag.startActivity(ProfileAct.createIntent(
                frag.getAct() == null ? item.getActionView().getContext() : frag.getAct(),
                frag.userId, "profile_frag_menu", false, true));
    }

    /**
     * On VIEW_CREATED with no original user yet, the form is made invisible (4 is View.INVISIBLE)
     * and the loading view visible. On DESTROYED, the auto-saver's popup is dismissed and its two
     * subscriptions and the controller's count subscription are ended. Each is checked for null,
     * since the auto-saver exists only in debug builds.
     */
    public static void onPageEvent(ProfileEditFrag frag, EventType2 state) {
        if (state == EventType2.VIEW_CREATED) {
            if (frag.controller.originalUser == null) {
                frag.views.touchLayout.setVisibility(4);
                frag.views.loadingView.setVisibility(0);
            }
        } else if (state == EventType2.DESTROYED) {
            ProfileEditController editController = frag.controller;
            if (editController.autoSaver != null) {
                AutoSaver saver = editController.autoSaver;
                if (saver.popup != null) {
                    saver.popup.dismiss();
                }
                Subscription loadSubscription = saver.loadSubscription;
                if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
                    loadSubscription.unsubscribe();
                }
                Subscription saveSubscription = saver.saveSubscription;
                if (saveSubscription != null && !saveSubscription.isUnsubscribed()) {
                    saveSubscription.unsubscribe();
                }
            }
            Subscription countSubscription = editController.countSubscription;
            if (countSubscription != null && !countSubscription.isUnsubscribed()) {
                countSubscription.unsubscribe();
            }
        }
    }

    public static void showUserId(ProfileEditFrag frag) {
        Act act = frag.getAct();
        Dialog2.Builder builder = new Dialog2.Builder(act);
        // The activity is set as lifecycleCallback, as in the activity's back-press dialog.
        builder.lifecycleCallback = act;
        builder.message(frag.userId).show();
    }

    /**
     * Needs a loaded originalUser with at least one photo; get(0) throws on an empty list.
     */
    public static void previewFirstPhoto(ProfileEditFrag frag) {
        PhotoPreview.show(frag.getAct(), frag.controller.originalUser.photos.get(0).uri(),
                PreviewSource.DEFAULT);
    }

    /**
     * Starts the media flow for slot 0 once. It sets the activity's fields as setImageIndex(0)
     * would, calls loadPhotos and clears the flag, and it returns true in every case. The cast
     * requires the host activity to be ProfileEditAct.
     */
    public static Boolean openPickerIfNeeded(ProfileEditFrag frag) {
        if (frag.openMediaPicker) {
            ProfileEditAct act = (ProfileEditAct) frag.getAct();
            act.mediaPicked = false;
            act.imageId = 0;
            act.loadPhotos(1, false, true, true);
            frag.openMediaPicker = false;
        }
        return true;
    }

    public static void emptyAction() {}

    public static void emptyCallback() {}

}
