/*
 * Shows one user's posted moments as a list under a profile header with a cover, avatar and name,
 * and lets the owner post new ones. onCreateAct reads the user id and entry source from the intent
 * and decides owner or guest. loadData then opens the header, cover-URL, moments and share-id
 * streams, and their callbacks come back into this class's static helpers, which fill the views
 * and the inner adapter. The adapter puts the header at position 0, one row per moment after it,
 * and sometimes one trailing row. The cached friendState chooses both which moments stream is used
 * and which rows the adapter shows.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AbTest;
import app.model.EventType2;
import app.model.Animations;
import app.model.AppImageView;
import app.model.AppListView;
import app.model.AppTextView;
import app.model.ErrorLogger2;
import app.model.ComposeClickListener;
import app.model.ComposeLongClickListener;
import app.model.ComposeOptionListener;
import app.model.ContactService;
import app.model.PutongApp;
import app.model.CoverBitmapCallback;
import app.model.CoverBitmapTask;
import app.model.CoverImageView;
import app.model.CoverLoadTask;
import app.model.CoverMeasuredCallback;
import app.model.DateFormats;
import app.model.DefaultHolder;
import app.model.FeatureSwitches;
import app.model.FileUtils3;
import app.model.FirstPictureUrl;
import app.model.ValueFormatter;
import app.model.FriendStateCallback;
import app.model.FriendStateErrorHandler;
import app.model.FriendStateSource;
import app.model.HeaderCallback;
import app.model.HeaderSource;
import app.model.HideViewAction;
import app.model.ImageInfo;
import app.model.ImageLoader;
import app.model.ListAdapterBase;
import app.model.ListMeasuredCallback;
import app.model.Lists;
import app.model.Media;
import app.model.MediaPickListener;
import app.model.MenuActionCallback;
import app.model.Moment;
import app.model.MomentItemClickListener;
import app.model.MomentItemDetailView;
import app.model.MomentItemRetryClickListener;
import app.model.MomentItemView4;
import app.model.MessageStatus;
import app.model.MomentsCallback;
import app.model.MomentsInitializer;
import app.model.MomentsSource;
import app.model.OptionDialog;
import app.model.RandomUtils;
import app.model.RelationCheckCallback;
import app.model.RelationCheckSource;
import app.model.Reporter;
import app.model.ResultHolder;
import app.model.DisplayUtils;
import app.model.TimingTracker;
import app.model.ScrollToTopTask;
import app.model.ShareEntryCallback;
import app.model.ShowViewAction;
import app.model.Signal;
import app.model.StreamRequest;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.PopupDialogs;
import app.model.VideoInfo2;
import app.model.VideoMetadata;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeMap;

public class MomentsInProfileAct extends PutongAct implements MediaPickListener
{
    /** This activity, as the list's views take it. */
    public final Context context = this;
    /**
     * Bottom-right button, shown and wired only for the owner in initViews.
     */
    public FloatingActionButton composeButton;
    public FrameLayout rootLayout;
    public LinearLayout infoLayout;
    /**
     * Read from the "USER" extra in onCreateAct; every request and store call on this page is
     * keyed by it.
     */
    private String userId;
    /**
     * True when userId equals the signed-in account's id; it picks titles, page names, the moments
     * stream and the adapter's rows.
     */
    private boolean isOwner;
    public FrameLayout headerView;
    public AppListView momentsList;
    private MomentsInProfileAdapter adapter;
    public AppImageView coverImage;
    public AppTextView nameText;
    public CoverImageView coverView;
    public AppImageView avatarImage;
    public AppTextView shareEntry;
    /**
     * Row returned for view type 7, the filler shown in place of moments when the list is empty;
     * onListMeasured sets its minimum height.
     */
    private View headerSpacer;
    /**
     * Same view object as lockView (both set from one lookup in onCreateView); hidden at first and
     * shown by onFriendStateLoaded.
     */
    private View overlayView;
    public AppTextView lockView;
    /**
     * Null until isFriend first runs; after that it holds contactHandler.isBlocked(userId) unless
     * onFriendStateLoaded or onFriendStateError overwrites it.
     */
    private Boolean friendState;
    /**
     * Row returned for view type 5, the usual trailing row after the last moment.
     */
    private View footerView;
    /**
     * Set through setMomentsChanged; when true, finish reports RESULT_OK to the caller.
     */
    private boolean momentsChanged;
    /**
     * Source tag from the "from" extra; it is only used in the sampled error report in
     * onCreateOptionsMenu.
     */
    private String entryFrom;
    
    /**
     * Registers a timing tracker whose host reads isOwner each time getUrl is called, so the
     * reported URL is correct once onCreateAct has set the flag. The host reports the activity's
     * lifecycle events and never reports itself as detached.
     */
    public MomentsInProfileAct() {
        new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl() {
                return MomentsInProfileAct.this.isOwner ? "album_owner" : "album_guest";
            }
            
            @Override
            public final Observable<EventType2> getEvents() {
                return MomentsInProfileAct.this.lifecycleEvents;
            }
            
            @Override
            public final boolean isDetached() {
                return false;
            }
        });
    }
    
    /**
     * Same as newIntent; the third argument becomes the "from" extra.
     */
    public static Intent createIntent(final Context context, final String userId, final String from) {
        return newIntent(context, userId, from);
    }

    /** Opens the user's moments with no source given. */
    public static Intent intent(final Context context, final String userId) {
        return newIntent(context, userId, null);
    }

    /**
     * Puts the user id under "USER" and the source under "from", the two keys onCreateAct reads
     * back; s2 may be null, as intent() passes.
     */
    public static Intent newIntent(final Context context, final String s, final String s2) {
        final Intent intent = new Intent(context, (Class)MomentsInProfileAct.class);
        intent.putExtra("USER", s).putExtra("from", s2);
        return intent;
    }
    
    @Override
    public final void onCreateAct(final Bundle bundle) {
        final Intent intent = this.getIntent();
        this.userId = intent.getStringExtra("USER");
        this.isOwner = this.userId.equals(PutongApp.account.getCurrentUserId());
        this.entryFrom = this.getIntent().getStringExtra("from");
        super.onCreateAct(bundle);
        this.pageTracker.params.pageName = (this.isOwner ? "p_my_posted_moments_view" : "p_user_moments_view");
    }
    
    @Override
    public final List<Object> getTrackParams() {
        // Builds a flat list of key, value and formatter for tracking: the viewed user's id under
        // "other user id".
        return Lists.arrayListOf(new Object[] { "other user id", this.userId, ValueFormatter.FAILING_FORMATTER });
    }
    
    @Override
    public final void loadData() {
        super.loadData();
        this.addInitializer(new MomentsInitializer(this), Act.ON_CREATE);
        this.request(new HeaderSource(this), true).onSuccess(new HeaderCallback(this));
        // The lambda wraps coverUrlFlow, so the cover reloads only when the first picture's URL
        // changes.
        this.request((rx.functions.Func0<Observable>) () -> coverUrlFlow(this), true).onSuccess(url -> loadCover(this, (ImageInfo.ImageUrl) url));
        this.request(new MomentsSource(this), true).onSuccess(new MomentsCallback(this));
        this.request(new StreamRequest(PutongApp.services.momentStore.idSource.getIds()), true).onSuccess(new ShareEntryCallback(this));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(2131427835, viewGroup, false);
        this.rootLayout = (FrameLayout)inflate;
        final ViewGroup viewGroup2 = (ViewGroup)inflate;
        this.momentsList = (AppListView)viewGroup2.getChildAt(0);
        this.composeButton = (FloatingActionButton)viewGroup2.getChildAt(1);
        final ViewGroup viewGroup3 = (ViewGroup)LayoutInflater.from((Context)this).inflate(2131427836, (ViewGroup)this.momentsList, false);
        this.headerView = (FrameLayout)viewGroup3;
        this.coverImage = (AppImageView)viewGroup3.getChildAt(0);
        this.shareEntry = (AppTextView)viewGroup3.getChildAt(1);
        // infoLayout is the first child of the first child of the header's third child; coverView,
        // avatarImage and nameText are found further down this same branch.
        this.infoLayout = (LinearLayout)((ViewGroup)((ViewGroup)viewGroup3.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.coverView = (CoverImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup3.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.avatarImage = (AppImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup3.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.nameText = (AppTextView)((ViewGroup)((ViewGroup)((ViewGroup)viewGroup3.getChildAt(2)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        // One view is kept in two fields: lockView for callers that need the text view,
        // overlayView for the visibility changes.
        this.overlayView = (this.lockView = (AppTextView)((ViewGroup)((ViewGroup)viewGroup3.getChildAt(2)).getChildAt(0)).getChildAt(1));
        (this.headerSpacer = layoutInflater.inflate(2131427829, (ViewGroup)this.momentsList, false)).setBackgroundColor(-1);
        // ListMeasuredCallback is handed over to run once the list has been laid out.
        ViewUtils.whenLaidOut((View)this.momentsList, new ListMeasuredCallback(this));
        (this.footerView = layoutInflater.inflate(2131427542, (ViewGroup)this.momentsList, false)).setBackgroundColor(-1);
        return inflate;
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (this.isFriend()) {
            if (!PutongApp.account.getCurrentUserId().equals(this.userId) && PutongApp.services.userService.userCache.getUser(this.userId) == null) {
                final String currentUserId = PutongApp.account.getCurrentUserId();
                final String describeGroups = AbTest.describeGroups();
                final String userId = this.userId;
                final String entryFrom = this.entryFrom;
                final Reporter errorReporter = Reporter.ErrorReporter;
                // The exception is never thrown; it only carries the message into the error
                // reporter.
                final Exception e = new Exception("me:" + currentUserId + "; ab_group:" + describeGroups + "; other:" + userId + "; from:" + entryFrom);
                // Only a random sample of these missing-user cases is reported
                if (RandomUtils.randomInt(0, 50) == 0) {
                    errorReporter.report((Throwable)e);
                }
            }
            PopupDialogs.buildMomentMenu((Act)this, menu, this.userId, null, null, null, new MenuActionCallback(this), null, true, false, true);
        }
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Opens MomentActivitiesAct for this one item id, and still passes every item on to super.
        if (menuItem.getItemId() == 2131297795) {
            this.startActivity(new Intent((Context)this, (Class)MomentActivitiesAct.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    /**
     * A long click on the compose button goes straight to the caption screen with an empty media
     * list, under request code 50, which onActivityResult handles. Returning true marks the long
     * click as consumed.
     */
    private static boolean openCaption(final PutongAct putongAct, final View view) {
        putongAct.startActivityForResult(CaptionAct.createIntent(putongAct, Lists.arrayListOf(new Media[0])), 50);
        return true;
    }
    
    @Override
    public final void onAdditionalItems(final List<Media> list) {
        if (list != null && list.size() > 0 && list.get(0) instanceof VideoInfo2 && new VideoMetadata(FileUtils3.urlToPath(list.get(0).url)).duration > TimeUnit.SECONDS.toMillis(15L)) {
            ToastUtil.showErrorToast(2131690630);
            return;
        }
        // The list is copied into an ArrayList only when it isn't one already, because
        // CaptionAct.createIntent takes an ArrayList.
        this.startActivityForResult(CaptionAct.createIntent(this, (list instanceof ArrayList) ? ((ArrayList)list) : new ArrayList(list)), 50);
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        if (n != 50) {
            super.onActivityResult(n, n2, intent);
        }
        else if (n2 == -1) {
            final Moment moment = (Moment)intent.getExtras().getSerializable("moment");
            if (moment != null) {
                PutongApp.services.momentStore.addMoment(moment);
            }
            UiHandler.post(new ScrollToTopTask(this));
        }
    }
    
    /**
     * Lazily fills friendState from contactHandler.isBlocked on first use and returns the cached
     * value after that. Callbacks can replace it later, so the adapter's next calls see the new
     * value.
     */
    private boolean isFriend() {
        if (this.friendState == null) {
            this.friendState = PutongApp.services.contactHandler.isBlocked(this.userId);
        }
        return this.friendState;
    }
    
    @Override
    public void finish() {
        if (this.momentsChanged) {
            this.setResult(-1);
        }
        super.finish();
    }
    
    @Override
    public final String getPageName() {
        return this.isOwner ? "p_my_posted_moments_view" : "p_user_moments_view";
    }
    
    /**
     * size[1] is the list's measured height. The spacer gets that height minus 200 dp; for example
     * a 1800 px list at 3x density gets 1800 − 600 = 1200 px.
     */
    public static void onListMeasured(final MomentsInProfileAct act, final int[] size) {
        act.headerSpacer.setMinimumHeight(size[1] - DisplayUtils.dpToPx(200.0f));
    }
    
    public static void setMomentsChanged(final MomentsInProfileAct act, final Boolean changed) {
        act.momentsChanged = changed;
    }
    
    /**
     * Shows a two-entry dialog; onComposeOptionSelected receives index 0 or 1 in the same order as
     * these strings.
     */
    public static void showComposeOptions(final PutongAct activity, final View view) {
        final OptionDialog.Builder builder = new OptionDialog.Builder(activity);
        builder.activity = activity;
        builder.items(Arrays.asList(new String[] { activity.getString(2131690979), activity.getString(2131690980) })).onItemSelected(new ComposeOptionListener(activity))
                .show();
    }
    
    /**
     * Sets up the adapter, the header's scroll effect, the compose button for the owner and the
     * friend-state stream for guests. The friend-state check at the end reads friendState as it
     * stands at this moment, lazily filling it if needed.
     */
    public static void initViews(final MomentsInProfileAct act, final Bundle bundle) {
        act.adapter = act.new MomentsInProfileAdapter();
        act.momentsList.setAdapter(act.adapter);
        act.momentsList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // Cover scrolls at half the speed of the header
                if (firstVisibleItem == 0) {
                    // getTop() goes negative as the header scrolls up. At −301 the cover moves by
                    // −(−301)/2 = 150 px in integer division, so it lags behind the header.
                    act.coverImage.setTranslationY(-act.headerView.getTop() / 2);
                }
            }
            
            @Override
            public final void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }
        });
        // The overlay stays hidden until onFriendStateLoaded receives true.
        act.overlayView.setVisibility(8);
        if (act.isOwner) {
            final View composeButton = act.composeButton;
            composeButton.setVisibility(0);
            composeButton.setOnClickListener(new ComposeClickListener(act));
            composeButton.setOnLongClickListener(new ComposeLongClickListener(act));
        }
        else {
            act.composeButton.setVisibility(8);
            final ContactService contactHandler = PutongApp.services.contactHandler;
            final String userId = act.userId;
            final Observable stream = Observable.create(new FriendStateSource(contactHandler, userId));
            // Errors on this stream set friendState to false through FriendStateErrorHandler;
            // values go to FriendStateCallback.
            act.request(new StreamRequest(stream), true).onError(new FriendStateErrorHandler(act)).onSuccess(new FriendStateCallback(act));
        }
        // Both the cover and the name open the profile through openProfile.
        Lists.forEach(Lists.arrayListOf(new View[] { act.coverView, act.nameText }), view -> bindProfileClick(act, view));
        if (act.isFriend()) {
            // Started only when isFriend() is true, unlike the other requests, which all pass true
            // as the second argument.
            act.request(new RelationCheckSource(act), false).onSuccess(new RelationCheckCallback(act));
        }
    }
    
    /**
     * Maps each user emission to the first picture's URL with FirstPictureUrl and drops
     * consecutive equal URLs with distinctUntilChanged. Building OnSubscribeMap with unsafeCreate
     * by hand gives the same result as calling map on the user stream.
     */
    public static Observable coverUrlFlow(final MomentsInProfileAct act) {
        final Observable stream = PutongApp.services.userService.observeUser(act.userId);
        final FirstPictureUrl firstPictureUrl = FirstPictureUrl.INSTANCE;
        final OnSubscribeMap mapSource = new OnSubscribeMap<>(stream, firstPictureUrl);
        final Observable mapped = Observable.unsafeCreate(mapSource);
        final Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        final Observable liftSource = mapped.lift(operator);
        return liftSource;
    }
    
    /**
     * The URL is first loaded into coverView with priority; CoverLoadTask then runs on the UI
     * thread with the same URL.
     */
    public static void loadCover(final MomentsInProfileAct act, final ImageInfo.ImageUrl url) {
        PutongApp.imageLoader.loadUrlWithPriority(act.coverView, url, true);
        UiHandler.runOnUiThread(new CoverLoadTask(act, url));
    }
    
    public static Observable userFlow(final MomentsInProfileAct act) {
        return PutongApp.services.userService.observeUser(act.userId);
    }
    
    /**
     * The owner and guests get different title strings. Name and avatar come from the given
     * profile each time the callback fires.
     */
    public static void bindUser(final MomentsInProfileAct act, final UserProfile7 user) {
        if (act.isOwner) {
            act.setTitle(2131690681);
        }
        else {
            act.setTitle(2131689524);
        }
        act.nameText.setText(user.name);
        ViewUtils.loadAvatar(act.avatarImage, user.getAvatar());
    }
    
    /**
     * Non-owners for whom isFriend() is false get the public moments stream. Otherwise a refresh
     * is asked for first, then the store's moments stream for this user is returned.
     */
    public static Observable momentsFlow(final MomentsInProfileAct act) {
        Observable<ResultHolder<Moment>> stream;
        if (!act.isOwner && !act.isFriend()) {
            stream = PutongApp.services.momentStore.getPublicMoments(act.userId);
        }
        else {
            PutongApp.services.momentStore.refreshMoments(act.userId);
            stream = PutongApp.services.momentStore.getMoments(act.userId);
        }
        return stream;
    }
    
    /**
     * Replaces the adapter's whole holder rather than merging it, then redraws the list.
     */
    public static void setMoments(final MomentsInProfileAct act, final ResultHolder holder) {
        final MomentsInProfileAdapter adapter = act.adapter;
        adapter.moments = holder;
        adapter.notifyDataSetChanged();
    }
    
    /**
     * A hidden (INVISIBLE) share entry becomes visible when ids contains userId. It fades from
     * alpha 0 to 1 only while the page is visible; otherwise it just appears. A visible entry is
     * hidden again once the id is gone or ids is null. A GONE entry is left alone by both
     * branches. The options menu is always rebuilt afterward.
     */
    public static void updateShareEntry(final MomentsInProfileAct act, final List ids) {
        if (act.shareEntry.getVisibility() == 4 && ids != null && ids.contains(act.userId)) {
            act.shareEntry.setVisibility(0);
            if (act.getViewState().visible) {
                act.shareEntry.setAlpha(0.0f);
                Animations.animate(act.shareEntry, "alpha", 100L, 300L, null, 1.0f).start();
            }
        }
        else if (act.shareEntry.getVisibility() == 0 && (ids == null || !ids.contains(act.userId))) {
            act.shareEntry.setVisibility(4);
        }
        act.invalidateOptionsMenu();
    }
    
    public static void scrollToTop(final MomentsInProfileAct act) {
        // Position 0 is the header, so this shows the list from its very top.
        act.momentsList.setSelectionFromTop(0, 0);
    }
    
    public static void loadCoverImage(final MomentsInProfileAct act, final ImageInfo.ImageUrl url) {
        // Waits for coverImage to be laid out, so CoverMeasuredCallback receives a real size along
        // with the URL.
        ViewUtils.whenLaidOut(act.coverImage, new CoverMeasuredCallback(act, url));
    }
    
    public static void loadCoverBitmap(final MomentsInProfileAct act, final ImageInfo.ImageUrl url, final int[] size) {
        // The size is passed through unchanged to the bitmap callback, which later hands it to
        // onCoverBitmapLoaded.
        PutongApp.imageLoader.loadBitmap(url, new CoverBitmapCallback(act, size));
    }
    
    public static void onCoverBitmapLoaded(final MomentsInProfileAct act, final int[] size, final Bitmap bitmap) {
        if (bitmap != null) {
            // A null bitmap leaves the cover unchanged. The blurred, tinted result is set through a
            // UI-thread task.
            final Bitmap blurred = ErrorLogger2.blurBitmap(bitmap, size[0], size[1], act.getResources().getColor(2131099986), DisplayUtils.dpToPx(4.0f));
            UiHandler.runOnUiThread(new CoverBitmapTask(act, blurred));
        }
    }
    
    public static void setCoverBitmap(final MomentsInProfileAct act, final Bitmap bitmap) {
        act.coverImage.setImageBitmap(bitmap);
    }
    
    /**
     * Uses the first entry of mediaList, so the profile must have at least one media item. The URL
     * is sized to 42 dp in pixels.
     */
    public static ImageInfo.ImageUrl firstPictureUrl(final UserProfile7 user) {
        return user.mediaList.get(0).toImageInfo().sizedUrl(DisplayUtils.dpToPx(42.0f));
    }
    
    /**
     * A failed friend-state stream counts as false; the error itself is dropped.
     */
    public static void onFriendStateError(final MomentsInProfileAct act, final Throwable e) {
        act.friendState = false;
    }
    
    /**
     * Stores the new state, so later isFriend() calls return it without asking the contact
     * service. true shows the overlay, which opens the conversation on tap; false hides it.
     */
    public static void onFriendStateLoaded(final MomentsInProfileAct act, final Boolean friendState) {
        act.friendState = friendState;
        if (friendState) {
            act.overlayView.setVisibility(0);
            act.overlayView.setOnClickListener(v -> openMessages(act, v));
        }
        else {
            act.overlayView.setVisibility(8);
        }
    }
    
    public static void bindProfileClick(final MomentsInProfileAct act, final View view) {
        view.setOnClickListener(v -> openProfile(act, v));
    }
    
    public static Observable relationCheckFlow(final MomentsInProfileAct act) {
        return PutongApp.services.contactHandler.checkRelation(act.userId);
    }
    
    public static void finishOnResult(final MomentsInProfileAct act, final Signal signal) {
        act.finish();
    }
    
    /**
     * A guest for whom isFriend() is false is sent back instead; the owner and friends open the
     * full profile with the "moments_in_profile" source.
     */
    public static void openProfile(final MomentsInProfileAct act, final View view) {
        if (!act.isFriend() && !act.isOwner) {
            act.onBackPressed();
        }
        else {
            act.startActivity(ProfileAct.createIntent(act, act.userId, "moments_in_profile", false));
        }
    }
    
    /**
     * Uses the context field, which is this activity; the remaining arguments are passed through
     * unchanged.
     */
    public static void openMessages(final MomentsInProfileAct act, final View view) {
        act.startActivity(MessagesAct.createIntent(act.context, act.userId, false, false, 3));
    }
    
    /**
     * Index 0 and index 1 both open the media picker under request code 786, with different count
     * and flag arguments. Any other index does nothing.
     */
    public static void onComposeOptionSelected(final PutongAct activity, final OptionDialog dialog, final View view, final int which, final CharSequence text) {
        switch (which) {
            case 0:
                activity.startActivityForResult(MediaPickerAct.createIntent(activity, 9, true, false, false), 786);
                break;
            case 1:
                activity.startActivityForResult(MediaPickerAct.createIntent(activity, -1, true, true, false), 786);
                break;
            default:
                break;
        }
    }
    
    public static void setupViews(final MomentsInProfileAct act, final Bundle bundle) {
        initViews(act, bundle);
    }
    
    public static void setHeaderHeight(final MomentsInProfileAct act, final int[] size) {
        onListMeasured(act, size);
    }
    
    public static void bindMomentList(final MomentsInProfileAct act, final ResultHolder holder) {
        setMoments(act, holder);
    }
    
    public static void onFriendLoadError(final MomentsInProfileAct act, final Throwable e) {
        onFriendStateError(act, e);
    }
    
    public static void showMediaChoice(final PutongAct activity, final View view) {
        showComposeOptions(activity, view);
    }
    
    public static ImageInfo.ImageUrl getCoverImage(final UserProfile7 user) {
        return firstPictureUrl(user);
    }
    
    /**
     * The holder is ignored; any success closes the page.
     */
    public static void closePage(final MomentsInProfileAct act, final DefaultHolder ignored) {
        act.finish();
    }
    
    /**
     * Returns openCaption's result, true, so the long click does not also count as a click.
     */
    public static boolean onComposeLongClick(final PutongAct activity, final View view) {
        return openCaption(activity, view);
    }
    
    /**
     * Maps list positions to rows: 0 is the header, 1 to size hold moments, and size + 1 is a
     * trailing row when getCount allows one. View types: 0 to 4 are moments with that many
     * pictures (capped at 4), 8 is video, 11 is a featured detail row, 5 the footer, 6 the header,
     * 7 the empty filler, and 9 and 10 are extra trailing rows.
     */
    protected final class MomentsInProfileAdapter extends ListAdapterBase
    {
        /**
         * Starts as an empty holder, so the counts and types work before the first stream value
         * arrives.
         */
        ResultHolder<Moment> moments;
        
        protected MomentsInProfileAdapter() {
            this.moments = new ResultHolder<Moment>((List<Moment>)new ArrayList(0), null);
        }
        
        @Override
        public final void bindItem(final View view, final Object o, final int n, final int n2) {
            final Moment moment = (Moment)o;
            final boolean b = false;
            final boolean b2 = false;
            if (n == 5 || n == 7 || n == 6 || n == 10 || n == 9) {
                return;
            }
            final int index = n2 - 1;
            if (n == 11) {
                final MomentItemDetailView momentItemDetailView = (MomentItemDetailView)view;
                final Moment moment2 = (index > 0) ? this.moments.items.get(index - 1) : null;
                // True for the last moment when hasError() is false; such a row gets the
                // dimension-resource bottom padding instead of 8 dp.
                final boolean b3 = !this.moments.hasError() && index == this.moments.items.size() - 1;
                final boolean b4 = moment.getStatus() != MessageStatus.normal;
                momentItemDetailView.moment = moment;
                boolean b5;
                if (b4) {
                    if (moment.getStatus() == MessageStatus.sending) {
                        momentItemDetailView.statusView.setVisibility(0);
                        momentItemDetailView.statusView.transition(momentItemDetailView.sendingIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                        momentItemDetailView.setOnClickListener((View.OnClickListener)null);
                    }
                    else {
                        momentItemDetailView.statusView.setVisibility(0);
                        momentItemDetailView.statusView.transition(momentItemDetailView.failedIcon, ShowViewAction.SHOW, HideViewAction.HIDE);
                        momentItemDetailView.setOnClickListener((View.OnClickListener)new MomentItemRetryClickListener(momentItemDetailView, moment));
                    }
                    // Sending or failed moments never show a date, whatever the previous moment's
                    // day.
                    b5 = false;
                }
                else {
                    momentItemDetailView.statusView.setVisibility(4);
                    momentItemDetailView.setOnClickListener((View.OnClickListener)null);
                    b5 = true;
                }
                if (moment2 != null) {
                    final Date date = new Date((long)moment.createdTime);
                    final Date date2 = new Date((long)moment2.createdTime);
                    boolean b6 = b;
                    // Year, month and day are compared in the device's default time zone. Two
                    // moments posted on the same calendar day set b6.
                    if (date.getYear() == date2.getYear()) {
                        b6 = b;
                        if (date.getMonth() == date2.getMonth()) {
                            b6 = b;
                            if (date.getDate() == date2.getDate()) {
                                b6 = true;
                            }
                        }
                    }
                    // The date is shown only on the first moment of a day
                    if (b5) {
                        b5 = !b6;
                    }
                    if (!b5) {
                        // With a previous moment, a row that shows its date gets 16 dp of top
                        // padding, and one that doesn't gets none. The first moment (no previous)
                        // always gets 20 dp.
                        momentItemDetailView.setPadding(0, 0, 0, b3 ? momentItemDetailView.getResources().getDimensionPixelSize(2131165571) : DisplayUtils.dpToPx(8.0f));
                    }
                    else {
                        momentItemDetailView.setPadding(0, DisplayUtils.dpToPx(16.0f), 0, b3 ? momentItemDetailView.getResources().getDimensionPixelSize(2131165571) : DisplayUtils.dpToPx(8.0f));
                    }
                }
                else {
                    momentItemDetailView.setPadding(0, DisplayUtils.dpToPx(20.0f), 0, b3 ? momentItemDetailView.getResources().getDimensionPixelSize(2131165571) : DisplayUtils.dpToPx(8.0f));
                }
                if (b5) {
                    // Time and date strings are formatted from createdTime; on rows without a date
                    // both are cleared.
                    momentItemDetailView.timeText.setText((CharSequence)DateFormats.timeFormat.format(Double.valueOf(moment.createdTime)));
                    momentItemDetailView.nameText.setText((CharSequence)DateFormats.dateFormat.format(Double.valueOf(moment.createdTime)));
                }
                else {
                    momentItemDetailView.timeText.setText((CharSequence)"");
                    momentItemDetailView.nameText.setText((CharSequence)"");
                }
                Media media = null;
                Label_0559: {
                    // The thumbnail is the second media item when there are two or more, otherwise
                    // the first; with none the picture is cleared.
                    if (moment.media.size() >= 2) {
                        media = moment.media.get(1);
                    }
                    else {
                        if (moment.media.isEmpty()) {
                            break Label_0559;
                        }
                        media = moment.media.get(0);
                    }
                }
                final ImageInfo imageInfo = null;
                ImageInfo imageInfo2;
                if (media instanceof VideoInfo2) {
                    // A video shows its cover image; any other media type that isn't an ImageInfo
                    // leaves no picture.
                    imageInfo2 = ((VideoInfo2)media).cover;
                }
                else {
                    imageInfo2 = imageInfo;
                    if (media instanceof ImageInfo) {
                        imageInfo2 = (ImageInfo)media;
                    }
                }
                Label_0610: {
                    if (imageInfo2 != null) {
                        PutongApp.imageLoader.loadUrlWithPriority(momentItemDetailView.pictureView, imageInfo2.feedUrl(), true);
                    }
                    else {
                        // Clearing keeps a recycled row from showing the picture of the moment it
                        // was bound to before. Both branches then bind the text and listeners the
                        // same way.
                        ImageLoader.clearController(momentItemDetailView.pictureView);
                        break Label_0610;
                    }
                    momentItemDetailView.contentText.setText((CharSequence)moment.value);
                    momentItemDetailView.contentLayout.setOnClickListener((View.OnClickListener)new MomentItemClickListener(momentItemDetailView, moment));
                    momentItemDetailView.contentLayout.setOnLongClickListener((View.OnLongClickListener)momentItemDetailView);
                    return;
                }
                momentItemDetailView.contentText.setText((CharSequence)moment.value);
                momentItemDetailView.contentLayout.setOnClickListener((View.OnClickListener)new MomentItemClickListener(momentItemDetailView, moment));
                momentItemDetailView.contentLayout.setOnLongClickListener((View.OnLongClickListener)momentItemDetailView);
            }
            else {
                boolean b8 = b2;
                // The last-item flag passed on is true only for the final moment while hasError()
                // is false.
                if (index == this.moments.items.size() - 1) {
                    b8 = true;
                }
                ((MomentItemView4)view).bind(moment, (n == 8) ? 1 : n, (index > 0) ? this.moments.items.get(index - 1) : null, this.moments.hasError() ^ true && b8);
            }
        }
        
        @Override
        public final int getCount() {
            if (MomentsInProfileAct.this.isFriend() || MomentsInProfileAct.this.isOwner) {
                if (this.moments.hasError()) {
                    return this.moments.items.size() + 1 + 1;
                }
                // hasError() is already false here, so only the non-empty test decides.
                if (this.moments.hasError() || this.moments.items.size() != 0) {
                    if (!MomentsInProfileAct.this.isOwner && UserProfile7.isHiddenUser(MomentsInProfileAct.this.userId) ^ true && FeatureSwitches.isEtiEnabled3()) {
                        return this.moments.items.size() + 1 + 1;
                    }
                    return this.moments.items.size() + 1;
                }
                else {
                    return 2;
                }
            }
            else if (this.moments.items.size() == 0) {
                return 2;
            }
            else if (this.moments.items.size() >= 6) {
                return this.moments.items.size() + 1 + 1;
            }
            else {
                return this.moments.items.size() + 1;
            }
        }
        
        @Override
        public final Object getItem(final int n) {
            if (n == 0) {
                return null;
            }
            final int n2 = n - 1;
            Moment moment;
            if (n2 < this.moments.items.size()) {
                moment = this.moments.items.get(n2);
            }
            else {
                moment = null;
            }
            return moment;
        }
        
        @Override
        public final long getItemId(final int n) {
            return n;
        }
        
        @Override
        public final int getItemViewType(final int n) {
            if (n == 0) {
                return 6;
            }
            final int n2 = n - 1;
            if (this.moments.items.size() == 0 && (!this.moments.hasError() || !MomentsInProfileAct.this.isFriend())) {
                return 7;
            }
            if (this.moments.items.size() == n2) {
                if (!MomentsInProfileAct.this.isFriend() && !MomentsInProfileAct.this.isOwner && this.moments.items.size() >= 6) {
                    return 9;
                }
                // The plain footer is used for the owner, hidden users, a disabled switch,
                // hasError() true or an empty list; otherwise the trailing row is type 10.
                if (MomentsInProfileAct.this.isOwner || UserProfile7.isHiddenUser(MomentsInProfileAct.this.userId) || !FeatureSwitches.isEtiEnabled3() || this.moments.hasError() || this.moments.items.size() <= 0) {
                    return 5;
                }
                return 10;
            }
            else {
                final Moment moment = this.moments.items.get(n2);
                if (MomentsFeedAct.FeedItem.isFeatured(moment)) {
                    return 11;
                }
                if (moment.media == null) {
                    return 0;
                }
                if (moment.media.size() > 0 && moment.media.get(0) instanceof VideoInfo2) {
                    return 8;
                }
                // For example 5 images give type 4, and a non-null empty media list gives 0.
                return Math.min(moment.media.size(), 4);
            }
        }
        
        @Override
        public final int getViewTypeCount() {
            // Twelve types cover every value from 0 to 11 that getItemViewType returns.
            return 12;
        }
        
        @Override
        public final View createItemView(final ViewGroup viewGroup, final int n) {
            // The footer, filler and header are single shared views, not new inflations; this
            // works because at most one position at a time maps to each of these types.
            if (n == 5) {
                return MomentsInProfileAct.this.footerView;
            }
            if (n == 7) {
                return MomentsInProfileAct.this.headerSpacer;
            }
            if (n == 6) {
                return (View)MomentsInProfileAct.this.headerView;
            }
            if (n == 9) {
                return LayoutInflater.from((Context)MomentsInProfileAct.this).inflate(2131427845, viewGroup, false);
            }
            if (n == 10) {
                return LayoutInflater.from((Context)MomentsInProfileAct.this).inflate(2131427861, viewGroup, false);
            }
            if (n == 11) {
                return (MomentItemDetailView)LayoutInflater.from((Context)MomentsInProfileAct.this).inflate(2131427852, viewGroup, false);
            }
            final MomentItemView4 view4 = (MomentItemView4)LayoutInflater.from((Context)MomentsInProfileAct.this).inflate(2131427850, viewGroup, false);
            if (n == 8) {
                view4.inflatePictureLayout(2131427858);
            }
            else if (n == 1) {
                view4.inflatePictureLayout(2131427853);
            }
            else if (n == 2) {
                view4.inflatePictureLayout(2131427856);
            }
            else if (n == 3) {
                view4.inflatePictureLayout(2131427855);
            }
            else if (n == 4) {
                view4.inflatePictureLayout(2131427851);
            }
            // Moments with no media (type 0) get no content background; all other moment types get
            // the drawable resource.
            if (n == 0) {
                view4.contentLayout.setBackgroundDrawable(null);
            }
            else {
                view4.contentLayout.setBackgroundResource(2131233344);
            }
            return (View)view4;
        }
        
        @Override
        public final void onLoadMore(final int n) {
            if ((MomentsInProfileAct.this.isFriend() || MomentsInProfileAct.this.isOwner) && this.moments.hasError() && this.moments.items.size() > 0 && this.moments.items.size() - (n - 1) < 6) {
                PutongApp.services.momentStore.loadMore(MomentsInProfileAct.this.userId);
            }
        }
        
        @Override
        public final boolean areAllItemsEnabled() {
            return false;
        }
        
        @Override
        public final boolean isEnabled(final int n) {
            return false;
        }
    }

    public static void loadCoverBlur(final MomentsInProfileAct act, final ImageInfo.ImageUrl url, final int[] size) {
        loadCoverBitmap(act, url, size);
    }

    public static void blurCover(final MomentsInProfileAct act, final int[] size, final Bitmap bitmap) {
        onCoverBitmapLoaded(act, size, bitmap);
    }

    public static Observable getFriendStatus(final MomentsInProfileAct act) {
        return relationCheckFlow(act);
    }

    public static void bindCoverImage(final MomentsInProfileAct act, final ImageInfo.ImageUrl url) {
        loadCoverImage(act, url);
    }

    public static void onFriendStateChanged(final MomentsInProfileAct act, final Boolean friendState) {
        onFriendStateLoaded(act, friendState);
    }

    public static void bindFooterClick(final MomentsInProfileAct act, final View view) {
        bindProfileClick(act, view);
    }
}
