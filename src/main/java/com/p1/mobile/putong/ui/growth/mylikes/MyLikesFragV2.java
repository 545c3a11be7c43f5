/*
 * Shows the signed-in user's liked profiles in a two-column grid with a header, a footer and
 * placeholder banner rows, and limits what non-VIP users can see and tap. createView finds the
 * views, partly by child index. onViewReady then builds the adapter and grid, resets the daily tip
 * flag, and starts three Rx chains: the likes stream, VIP-status changes for non-VIP users, and
 * scroll-driven paging. The static methods take the fragment as their first argument so the
 * separate callback classes can drive it. Through those methods they share likes, pageInfo,
 * selectedUser, profileLauncher and pendingPosition.
 */
package com.p1.mobile.putong.ui.growth.mylikes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import app.model.AbTestFlags;
import app.model.AdClickListener;
import app.model.AdvertisementView;
import app.model.PutongApp;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.Event;
import app.model.EventType2;
import app.model.FakeBannerFilter;
import app.model.FooterBar;
import app.model.Gender;
import app.model.IntPref;
import app.model.LikeListAdapter;
import app.model.MyLikesProfileUpdater;
import app.model.MyLikesV2BundleCallback;
import app.model.MyLikesV2ClickListener;
import app.model.MyLikesV2DismissRunnable;
import app.model.MyLikesV2ErrorCallback;
import app.model.MyLikesV2FlagCallback;
import app.model.MyLikesV2IndexCallback;
import app.model.MyLikesV2ItemClickListener;
import app.model.MyLikesV2LoadMoreCallback;
import app.model.MyLikesV2Mapper;
import app.model.MyLikesV2PositionMapper;
import app.model.MyLikesV2RefreshAction;
import app.model.MyLikesV2Runner;
import app.model.MyLikesV2ScrollSupplier;
import app.model.MyLikesV2SortClickListener;
import app.model.MyLikesV2Supplier;
import app.model.MyLikesV2Transformer;
import app.model.MyLikesV2UpdateCallback;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.PopupDialogs;
import app.model.ProfileCardClickListener;
import app.model.ProfileClickListener;
import app.model.ResultHolder;
import app.model.SimplePopup;
import app.model.StringPreference;
import app.model.SuperLikeCard;
import app.model.SuperLikeClickListener2;
import app.model.SwipeCardView2;
import app.model.UiHandler;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.WantMoreClickListener;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.PublishSubject;

public class MyLikesFragV2 extends PutongFrag {

    public EmoticonTextView footerButton;
    public ImageView topImage;
    public EmoticonTextView swipeButton;
    public OrderedRecyclerView likesList;
    public LinearLayout emptyLayout;
    public FrameLayout contentView;
    public EmoticonTextView hintText;
    public FooterBar footerBar;
    private MyLikesAdapter adapter;
    private View headerView;
    /**
     * Keyed by the current user id, so each account has its own flag. onViewReady clears it
     * whenever the formatted date differs from showTime, and showSuperLikeTip sets it after
     * showing the tip.
     */
    private BooleanPreference popShown = new BooleanPreference("popHasShow" + PutongApp.accountManager.getCurrentUserId(), Boolean.valueOf(false));
    private SimplePopup superLikeDialog;
    /**
     * Replaced by the "from" argument in onPreCreateView, so it can become null if that argument
     * is absent. initPage logs the entry event only when it is non-empty.
     */
    private String fromSource = "";
    /**
     * Makes onLikesLoaded log the page-view event once per fragment instance, on the first
     * non-null result.
     */
    private boolean hasReported = false;
    /**
     * Receives the last visible position on downward scrolls by VIP users only. getScrollEvents
     * exposes it as the source of the paging chain.
     */
    private PublishSubject<Integer> scrollSubject = PublishSubject.create();
    /**
     * Null until the first non-null load result. loadPageFromInfo asks for the next page only when
     * both it and its cursor are non-null.
     */
    private PagingInfo pageInfo = null;
    /**
     * Null until initPage sets an empty list. onLikesLoaded then replaces it, truncated for
     * non-VIP users.
     */
    private List<UserProfile7> likes;
    /**
     * The last formatted date on which popShown was reset, stored per account.
     */
    private StringPreference showTime = new StringPreference("SHOW_TIME" + PutongApp.accountManager.getCurrentUserId(), "");
    /**
     * Read once at construction and replaced by updateCurrentUser. The scroll listener and
     * addBanner read this field, but bindProfile asks the session manager directly.
     */
    private UserProfile7 currentUser = PutongApp.userSession.sessionManager.getCurrentUser();
    /**
     * The default limit of 4 feeds both the truncation in onLikesLoaded and the dimming in
     * bindProfile.
     */
    public IntPref superLikeLimit = new IntPref("enableSuperLikeCnt" + PutongApp.accountManager.getCurrentUserId(), 4);
    /**
     * Set through setProfileLauncher and setSuperLikeCard. onSuperLikeResult plays the animation
     * on it only when it and selectedUser are both non-null.
     */
    private SuperLikeCard profileLauncher = null;
    private GridLayoutManager layoutManager;
    private UserProfile7 selectedUser = null;
    /**
     * Used only for the random count in the footer hint.
     */
    private Random random = new Random();
    /**
     * The adapter index that scrollToPending removes. It stays 0 until a setter stores another
     * value.
     */
    private int pendingPosition = 0;

    public MyLikesFragV2() {
        // Registers MyLikesV2BundleCallback, built with this fragment, to run on create.
        doOnCreate(new MyLikesV2BundleCallback(this));
    }

    // Accessors for callbacks defined outside this class.
    public static UserProfile7 setSelectedUser(MyLikesFragV2 v, UserProfile7 selectedUser) {
        v.selectedUser = selectedUser;
        return selectedUser;
    }

    public static SuperLikeCard setProfileLauncher(MyLikesFragV2 v, SuperLikeCard profileLauncher) {
        v.profileLauncher = profileLauncher;
        return profileLauncher;
    }

    public static int setPendingPosition(MyLikesFragV2 v, int pendingPosition) {
        v.pendingPosition = pendingPosition;
        return pendingPosition;
    }

    /**
     * These three aliases delegate to the setters above and return the value they stored.
     */
    public static SuperLikeCard setSuperLikeCard(MyLikesFragV2 v, SuperLikeCard card) {
        return setProfileLauncher(v, card);
    }

    public static UserProfile7 setSuperLikeTarget(MyLikesFragV2 v, UserProfile7 user) {
        return setSelectedUser(v, user);
    }

    public static int setSuperLikePosition(MyLikesFragV2 v, int position) {
        return setPendingPosition(v, position);
    }

    public static MyLikesFragV2 newInstance(String from) {
        // onPreCreateView reads getArguments() without a null check, so instances need the bundle
        // this factory attaches.
        MyLikesFragV2 f = new MyLikesFragV2();
        Bundle b = new Bundle();
        b.putString("from", from);
        f.setArguments(b);
        return f;
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        fromSource = getArguments().getString("from");
        super.onPreCreateView(savedInstanceState);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The header is inflated once and kept, because createItemView returns this same view for
        // the header type and showSuperLikeTip uses its height.
        headerView = LayoutInflater.from(getHostActivity()).inflate(2131427879, container, false);
        View root = inflater.inflate(2131427878, container, false);
        contentView = root.findViewById(R.id.content);
        likesList = root.findViewById(2131297952);
        emptyLayout = root.findViewById(2131296998);
        // These casts depend on the layout's child order. Root child 1 holds the top image at 0
        // and the swipe button at 3, and root child 2 is the footer bar, whose child 0 holds the
        // hint at 1 and whose child 1 is the footer button. Reordering the layout makes these
        // casts throw ClassCastException.
        topImage = (ImageView) ((ViewGroup) (((ViewGroup) root).getChildAt(1))).getChildAt(0);
        swipeButton = (EmoticonTextView) ((ViewGroup) (((ViewGroup) root).getChildAt(1))).getChildAt(3);
        footerBar = (FooterBar) ((ViewGroup) root).getChildAt(2);
        hintText = (EmoticonTextView) ((ViewGroup) (((ViewGroup) ((ViewGroup) root).getChildAt(2))).getChildAt(0)).getChildAt(1);
        footerButton = (EmoticonTextView) (((ViewGroup) ((ViewGroup) root).getChildAt(2))).getChildAt(1);
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The tip popup is dismissed here so it does not stay on screen once the fragment stops,
        // even if the 2500 ms dismiss runnable has not run yet.
        if (superLikeDialog != null) {
            superLikeDialog.dismiss();
        }
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // The adapter starts empty; replaceItems fills it once likes arrive.
        adapter = new MyLikesAdapter(getHostActivity(), new ArrayList<>());
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                // The header at 0, the footer at the last position and each banner placeholder
                // span both columns; every profile takes one. With 10 positions, 0 and 9 are full
                // width.
                return i == 0 || i == adapter.getCount() - 1 || adapter.isBannerPosition(i) ? layoutManager.getSpanCount() : 1;
            }
        });
        likesList.setLayoutManager(layoutManager);
        likesList.setAdapter(adapter);

        // Comparing today's formatted date with the stored one lets the super-like tip show again
        // once the date changes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(PutongApp.clock.getTime());
        String v = DateUtils2.dateFormat.format(new Date(calendar.getTimeInMillis()));
        if (!v.equals(showTime.get())) {
            popShown.set(false);
            showTime.set(v);
        }

        likesList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops with the last position fully visible, the adapter holds
                // more than 6 items and the user is not VIP, a want-more banner is appended.
                // addWantMore's own check stops repeated idle events from adding a second one in a
                // row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int count = layoutManager.getItemCount();
                    if (lastPosition == count - 1 && adapter.getCount() > 6 && !currentUser.isVip()) {
                        adapter.addWantMore("wantMore");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only VIP users feed the paging chain, and only while scrolling down. Non-VIP
                // users get a truncated list and never page.
                if (currentUser.isVip() && dy > 0) {
                    int last = layoutManager.findLastVisibleItemPosition();
                    scrollSubject.onNext(last);
                }
            }
        });

        // BindingOnSubscribe ties the likes subscription to this fragment. Items go to
        // MyLikesV2UpdateCallback and errors to MyLikesV2ErrorCallback, both built with this
        // fragment.
        Observable.create(new BindingOnSubscribe(this, MyLikesV2Supplier.INSTANCE))
                .subscribe(new MyLikesV2UpdateCallback(this), new MyLikesV2ErrorCallback(this));
        // For a non-VIP user, the user's profile stream is mapped through MyLikesV2Transformer and
        // then distinctUntilChanged. MyLikesV2FlagCallback therefore runs only when the mapped
        // value changes, not on every profile emission.
        if (!currentUser.isVip()) {
            Observable<? extends UserProfile7> userStream = PutongApp.userSession.sessionManager.observeUser(PutongApp.accountManager.getCurrentUserId());
            ObservableSupplier boundUser = new ObservableSupplier(this, userStream);
            Observable boundStream = Observable.create(new BindingOnSubscribe(this, boundUser));
            MyLikesV2Transformer toVip = new MyLikesV2Transformer(this);
            OnSubscribeMap vipMapping = new OnSubscribeMap<>(boundStream, toVip);
            Observable vipStream = Observable.unsafeCreate(vipMapping);
            OperatorDistinctUntilChanged vipOperator = OperatorDistinctUntilChanged.instance();
            Observable vipLift = vipStream.lift(vipOperator);
            vipLift.subscribe(new MyLikesV2FlagCallback(this));
        }

        // The paging chain maps each scroll position through MyLikesV2PositionMapper, then drops
        // consecutive equal results before MyLikesV2LoadMoreCallback sees them. isLoadTrigger
        // (Integer to Boolean) and loadPageFromInfo (Boolean to void) have the shapes of that
        // mapper and callback.
        MyLikesV2ScrollSupplier scrollSupplier = new MyLikesV2ScrollSupplier(this);
        Observable scrollStream = Observable.create(new BindingOnSubscribe(this, scrollSupplier));
        MyLikesV2PositionMapper positionMapper = new MyLikesV2PositionMapper(this);
        OnSubscribeMap triggerMapping = new OnSubscribeMap<>(scrollStream, positionMapper);
        Observable triggerStream = Observable.unsafeCreate(triggerMapping);
        OperatorDistinctUntilChanged triggerOperator = OperatorDistinctUntilChanged.instance();
        Observable triggerLift = triggerStream.lift(triggerOperator);
        triggerLift.subscribe(new MyLikesV2LoadMoreCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 18 handles a card swipe result. Only right, left and up directions are acted on;
        // the first event passing MyLikesV2Mapper is handed with the result code to
        // MyLikesV2IndexCallback, and take(1) ends the subscription after it.
        if (requestCode == 18) {
            if (resultCode == SwipeCardView2.Direction.RIGHT.value ||
                    resultCode == SwipeCardView2.Direction.LEFT.value ||
                    resultCode == SwipeCardView2.Direction.UP.value) {
                Observable events = getEventStream();
                OnSubscribeFilter filter = new OnSubscribeFilter<>(events, MyLikesV2Mapper.INSTANCE);
                Observable.unsafeCreate(filter)
                        .take(1)
                        .subscribe(new MyLikesV2IndexCallback(this, resultCode));
            }
        } else if (requestCode == 19) {
            // For request 19, the media picker's selection is read from the result intent only on
            // RESULT_OK and passed to loadProfileMatches.
            if (resultCode == Activity.RESULT_OK) {
                ArrayList selected = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                PopupDialogs.loadProfileMatches(getHostActivity(), selected);
            }
        } else {
            // Any other request code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 初始化页面数据
     *
     * @param v      the fragment
     * @param bundle saved state
     */
    public static void initPage(MyLikesFragV2 v, Bundle bundle) {
        v.getHostActivity().setTitle("我喜欢的人");
        // Starting with an empty list lets onLikesError read its size before any load has
        // succeeded.
        v.likes = new ArrayList<>();

        // Requests the first page, with no paging info and a page size of 50.
        PutongApp.userSession.sessionManager.loadLikes(null, 50, true, true);

        if (!TextUtils.isEmpty(v.fromSource)) {
            PutongApp.eventTracker.trackEvent(true, "whom_i_like.enter.click", false,
                    "showFrom", v.fromSource,
                    "group_name", AbTestFlags.getIlikeV2Variant());
        }

        v.topImage.setImageResource(2131232546);
        // Variant D hides the footer bar and skips its listeners. Otherwise the hint shows a count
        // from 100 to 499, since nextInt(400) returns 0 to 399, with the wording chosen by the
        // user's gender.
        if (AbTestFlags.isIlikeV2D()) {
            ViewUtils.setVisible(v.footerBar, false);
        } else {
            String num = Gender.female == v.currentUser.gender ? "小哥哥" : "妹子";
            v.hintText.setText(String.format("附近还有%d个%s等你右滑～", Integer.valueOf(v.random.nextInt(400) + 100), num));
            ViewUtils.setClickListener(v.footerButton, new MyLikesV2ClickListener(v));
            ViewUtils.setClickListener(v.footerBar, new MyLikesV2SortClickListener(v));
        }
        // The swipe button is enabled and wired the same way for every variant.
        ViewUtils.setEnabled(v.swipeButton, true);
        ViewUtils.setClickListener(v.swipeButton, new MyLikesV2ItemClickListener(v));
    }

    public static Observable getLikesObservable() {
        return PutongApp.userSession.sessionManager.likesObservable;
    }

    public static void onLikesLoaded(MyLikesFragV2 v, ResultHolder result) {
        // Progress is dismissed only while a host activity exists, because callbacks can arrive
        // after detach.
        if (v.getHostActivity() != null) {
            v.getHostActivity().dismissProgress();
        }
        if (result != null) {
            v.pageInfo = result.meta.pageInfo;
            v.likes = result.items;

            // Non-VIP users keep only the first superLikeLimit + 4 likes. With a limit of 4 and 20
            // likes, subList(0, 8) keeps 8; with 5 likes, all 5 stay. The sublist is a view backed
            // by result.items.
            if (MyLikesAdapter.isNotVip()) {
                v.likes = v.likes.subList(0, Math.min(v.superLikeLimit.get() + 4, v.likes.size()));
            }

            if (!v.hasReported) {
                v.hasReported = true;
                if (v.likes.size() == 0) {
                    PutongApp.eventTracker.logEvent(true, "no_likes_page.pageview", false,
                            new Object[]{"group_name", AbTestFlags.getIlikeV2Variant()});
                } else {
                    PutongApp.eventTracker.logEvent(true, "whom_i_like_page.show", false,
                            new Object[]{"userType", PutongApp.userSession.sessionManager.getCurrentUser().isVip() ? "vip" : "nonVip",
                                    "group_name", AbTestFlags.getIlikeV2Variant()});
                }
            }
            // An empty result shows the empty layout and hides the content and footer. Otherwise
            // the footer is shown only in variant C.
            if (v.likes.size() == 0) {
                ViewUtils.setVisible(v.emptyLayout, true);
                ViewUtils.setVisible(v.contentView, false);
                ViewUtils.setVisible(v.footerBar, false);
            } else {
                ViewUtils.setVisible(v.footerBar, AbTestFlags.isIlikeV2C());
                ViewUtils.setVisible(v.emptyLayout, false);
                ViewUtils.setVisible(v.contentView, true);
                v.adapter.replaceItems(v.likes);
                // MyLikesV2Runner is posted after 500 ms for VIP users, or for non-VIP users with
                // a limit of at least 1.
                if (!MyLikesAdapter.isNotVip() || v.superLikeLimit.get() >= 1) {
                    UiHandler.postDelayed(v, new MyLikesV2Runner(v), 500L);
                }
            }
        } else {
            // A null result shows the empty layout but leaves the footer bar's visibility as it
            // was.
            ViewUtils.setVisible(v.emptyLayout, true);
            ViewUtils.setVisible(v.contentView, false);
        }
    }

    public static void onLikesError(MyLikesFragV2 v, Throwable t) {
        if (v.getHostActivity() != null) {
            v.getHostActivity().dismissProgress();
        }
        // After a failed load, the empty state is shown only if nothing was loaded before; an
        // existing list stays on screen.
        if (v.likes.size() == 0) {
            ViewUtils.setVisible(v.emptyLayout, true);
            ViewUtils.setVisible(v.contentView, false);
        }
    }

    public static Boolean updateCurrentUser(MyLikesFragV2 v, UserProfile7 user) {
        // Stores the new profile for later VIP checks and returns its VIP flag as the mapped
        // value.
        v.currentUser = user;
        return user.isVip();
    }

    public static void onVipChanged(Boolean vip) {
        // Only a true value reloads the first page; false is ignored. The last loadLikes argument
        // is false here, unlike in initPage.
        if (vip) {
            PutongApp.userSession.sessionManager.loadLikes(null, 50, true, false);
        }
    }

    public static Observable getScrollEvents(MyLikesFragV2 v) {
        return v.scrollSubject;
    }

    // True when the visible position is six or seven items before the end of the list.
    public static Boolean isLoadTrigger(MyLikesFragV2 v, Integer position) {
        // With 20 adapter items, positions 14 and 13 fire.
        int size = v.adapter.getCount();
        return position == (size - 1 - 5) || position == (size - 1 - 6);
    }

    public static void loadPageFromInfo(MyLikesFragV2 v, Boolean fire) {
        // A null pageInfo or cursor, or a false trigger, makes no request; otherwise the next page
        // of 50 is requested from the stored paging info.
        if (fire && v.pageInfo != null && v.pageInfo.cursor != null) {
            PutongApp.userSession.sessionManager.loadLikes(v.pageInfo, 50, true, false);
        }
    }

    public static Boolean isPositiveResult(EventType2 type) {
        return type == EventType2.POSITIVE_RESULT;
    }

    public static void onSuperLikeResult(MyLikesFragV2 v, int resultType, EventType2 event) {
        // The super like plays only for an UP result, and only when both the launcher and the selected
        // user have been set.
        if (resultType == SwipeCardView2.Direction.UP.value && v.profileLauncher != null && v.selectedUser != null) {
            // The animation gets the adapter and a refresh action built with this fragment, with
            // the source tag "profilePage".
            v.profileLauncher.showSuperLikeAnimation(v.adapter, new MyLikesV2RefreshAction(v), v.selectedUser, "profilePage");
        }
    }

    public static void scrollToPending(MyLikesFragV2 v) {
        // Removes the adapter item at pendingPosition, which is 0 unless a setter changed it.
        v.adapter.removeLikeAt(v.pendingPosition);
    }

    public static void showSuperLikeTip(MyLikesFragV2 v) {
        // The tip is skipped once already shown since the last date reset, when detached, or when
        // no window manager is available.
        if (v.popShown.get()) {
            return;
        }
        if (v.getContext() == null) {
            return;
        }
        WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        Display display = wm.getDefaultDisplay();
        // Half the display width less 30dp, plus the status bar, plus 5dp. For a 1080 px width at
        // density 3 with a 72 px status bar, that is (1080 − 90) / 2 + 72 + 15 = 582.
        int statusHeight = (display.getWidth() - DisplayUtils.dpToPx(30.0f)) / 2 + ViewUtils.getStatusBarHeight()
                + DisplayUtils.dpToPx(5.0f);

        SimplePopup.Builder builder = new SimplePopup.Builder(v.getContext());
        // Outside taps do not close the tip. It is kept in superLikeDialog so onStop can dismiss
        // it.
        builder.params.layoutId = 2131427882;
        builder.params.dismissListener = null;
        SimplePopup.setOutsideCancelable(builder.params, false);
        v.superLikeDialog = builder.build();
        SimplePopup dialog = v.superLikeDialog;
        OrderedRecyclerView anchor = v.likesList;
        int x = -DisplayUtils.dpToPx(35.0f);
        // The popup's top offset is the header height plus the offset computed above, with a 35dp
        // shift to the left.
        int y = v.headerView.getHeight() + statusHeight;
        if (dialog.popupWindow != null) {
            // 49 = Gravity.TOP | Gravity.CENTER_HORIZONTAL
            dialog.popupWindow.showAtLocation(anchor, 49, x, y);
        }

        // The event is logged and popShown is set even when popupWindow is null and nothing was
        // drawn.
        PutongApp.eventTracker.logEvent(true, "superlike_dialog.show", false,
                new Object[]{"showFrom", "ilikeList", "group_name", AbTestFlags.getIlikeV2Variant()});

        SimplePopup shownDialog = v.superLikeDialog;
        // The popup is captured in a local so the runnable closes this instance after 2500 ms,
        // even if superLikeDialog is replaced.
        UiHandler.postDelayed(v, new MyLikesV2DismissRunnable(shownDialog), 2500L);
        v.popShown.set(true);
    }

    public static void onGoSwipeClick(MyLikesFragV2 v, View view) {
        // onGoSwipeClick and onGoSwipeButtonClick log the same event and open the cards tab in
        // MainAct.
        PutongApp.eventTracker.logEvent(true, "go_swipe_button.click", false,
                new Object[]{"group_name", AbTestFlags.getIlikeV2Variant()});
        v.startActivity(MainAct.createNavIntent(v.getHostActivity(), Event.cards));
    }

    public static void onGoSwipeButtonClick(MyLikesFragV2 v, View view) {
        PutongApp.eventTracker.logEvent(true, "go_swipe_button.click", false,
                new Object[]{"group_name", AbTestFlags.getIlikeV2Variant()});
        v.startActivity(MainAct.createNavIntent(v.getHostActivity(), Event.cards));
    }

    public static void onNoLikesGoSwipeClick(MyLikesFragV2 v, View view) {
        // The empty page logs its own event name before opening the same cards tab.
        PutongApp.eventTracker.logEvent(true, "no_likes_page.go_swipe_button.click", false,
                new Object[]{"group_name", AbTestFlags.getIlikeV2Variant()});
        v.startActivity(MainAct.createNavIntent(v.getHostActivity(), Event.cards));
    }

    /**
     * Adds a header at position 0 and a footer at the last position to the base list adapter.
     * Banner rows are UserProfile7 placeholders with the id "fake_my_likes_banner", told apart
     * only by that id.
     */
    public final class MyLikesAdapter extends LikeListAdapter {

        /** The enclosing page, under the name the compiler gives it; the card callbacks reach it so. */
        public final MyLikesFragV2 this$0 = MyLikesFragV2.this;
        /** The page's count of super likes left to a non-VIP user. */
        public final IntPref superLikeLimit = MyLikesFragV2.this.superLikeLimit;

        private MyLikesAdapter(Act activity, List<UserProfile7> items) {
            super(activity, items);
        }

        @Override
        public final void replaceItems(List<UserProfile7> items) {
            // The list is rebuilt from scratch on each call. Variant D first drops items matched
            // by FakeBannerFilter, then inserts banners only into a non-empty list; other variants
            // copy the items as given.
            likes.clear();
            if (AbTestFlags.isIlikeV2D()) {
                likes.addAll(CollectionUtils.filterToList(items, FakeBannerFilter.INSTANCE));
                if (likes.size() > 0) {
                    addBanner();
                }
            } else {
                likes.addAll(items);
            }
            notifyDataSetChanged();
        }

        // Inserts a placeholder item that is rendered as a banner.
        private void addBanner() {
            UserProfile7 u = new UserProfile7();
            u.id = "fake_my_likes_banner";
            // For VIP users, a list shorter than 6 gets one banner at the end. Otherwise banners
            // go at index 6, then 27, 48 and so on: the loop counts 20 items and then inserts one
            // past them. The bound is re-read as the list grows, and j never exceeds the size, so
            // add(j, u) stays valid.
            if (currentUser.isVip()) {
                if (likes.size() < 6) {
                    likes.add(u);
                } else {
                    likes.add(6, u);
                    int i = 0;
                    for (int j = 7; j < likes.size(); j++) {
                        i++;
                        if (i == 20) {
                            j++;
                            likes.add(j, u);
                            i = 0;
                        }
                    }
                }
            } else {
                // For non-VIP users, an even list gets the banner two from the end and an odd one
                // gets it one from the end. Both 8 and 7 items put it at index 6. A list of 2 or
                // fewer gets it appended.
                if (likes.size() > 2) {
                    if (likes.size() % 2 == 0) {
                        likes.add(likes.size() - 2, u);
                    } else {
                        likes.add(likes.size() - 1, u);
                    }
                } else {
                    likes.add(u);
                }
            }
        }

        /**
         * Appends one banner placeholder, rendered as the want-more advertisement, after the last
         * like. The tag names where it came from; a list that already ends in a banner is left
         * as it is.
         */
        public final void addWantMore(String tag) {
            // Only the id of the last item is checked, so banners placed earlier by addBanner do
            // not block this one.
            if (!likes.isEmpty() && "fake_my_likes_banner".equals(likes.get(likes.size() - 1).id)) {
                return;
            }
            UserProfile7 u = new UserProfile7();
            u.id = "fake_my_likes_banner";
            likes.add(u);
            notifyDataSetChanged();
        }

        @Override
        public final View createItemView(ViewGroup parent, int type) {
            if (type == typeHeader) {
                // Every header position reuses the single headerView inflated in createView rather
                // than a new view.
                return headerView;
            } else if (type == typeFooter) {
                return LayoutInflater.from(getHostActivity()).inflate(2131427876, parent, false);
            } else if (type == typeEmpty) {
                return LayoutInflater.from(getHostActivity()).inflate(2131427883, parent, false);
            } else {
                return LayoutInflater.from(getHostActivity()).inflate(2131427881, parent, false);
            }
        }

        public final boolean isBannerPosition(int position) {
            // Which item getItemAt returns for a position is up to the base class; a banner is
            // recognised by its id alone.
            return "fake_my_likes_banner".equals(getItemAt(position).id);
        }

        @Override
        public final void bindProfile(View view, UserProfile7 item, int type, int pos) {
            if (type == typeItem) {
                SuperLikeCard card = (SuperLikeCard) view;
                MyLikesFragV2 fragment = MyLikesFragV2.this;
                UserProfile7 u = getItemAt(pos);

                MyLikesProfileUpdater updater = new MyLikesProfileUpdater(this, item, pos);
                // An item with an empty id is left unbound, so the view keeps whatever a recycled
                // card last showed.
                if (!TextUtils.isEmpty(u.id)) {
                    // Loads only the first media item, at width 640 as a jpg.
                    if (u.mediaList.size() > 0) {
                        PutongApp.imageLoader.load(card.photoView, u.mediaList.get(0).getImage().getUrl(640, ".jpg"), false);
                    }
                    double now = DateUtils2.getNowMillis();
                    // Minutes are truncated by the int cast. A profile last active 7.9 minutes ago
                    // counts as 7, so its title shows; 11 minutes hides it.
                    int minutes = (int) ((now - u.activity.lastActive) / 60000.0);
                    if (minutes <= 10) {
                        card.titleView.setVisibility(View.VISIBLE);
                    } else {
                        card.titleView.setVisibility(View.GONE);
                    }
                    card.nameView.setText(u.name);
                    // VIP status is read from the session here, not from the fragment's field. For
                    // a non-VIP user with limit 4, pos 5 is dimmed to half opacity, its inner taps
                    // are disabled and the whole card gets ProfileClickListener, while pos 4 stays
                    // active.
                    if (!PutongApp.userSession.sessionManager.getCurrentUser().isVip() && pos > superLikeLimit.get()) {
                        card.wantMoreIcon.setClickable(false);
                        card.photoView.setClickable(false);
                        card.setAlpha(0.5f);
                        card.setOnClickListener(new ProfileClickListener(this));
                    } else {
                        // Every property is reset here because the card view may be recycled from
                        // a dimmed position, and otherwise would keep its alpha, listener and
                        // clickability.
                        card.setEnabled(true);
                        card.setOnClickListener(null);
                        card.setAlpha(1.0f);
                        card.wantMoreIcon.setClickable(true);
                        card.photoView.setClickable(true);
                        card.wantMoreIcon.setVisibility(View.VISIBLE);

                        // The super-like icon and photo get listeners that carry this card, the
                        // position and the profile. The photo listener also gets the updater built
                        // above.
                        ViewUtils.setClickListener(card.wantMoreIcon, new SuperLikeClickListener2(card, this, pos, u));
                        ViewUtils.setClickListener(card.photoView, new ProfileCardClickListener(card, fragment, u, updater));
                    }
                }
            } else if (type == typeEmpty) {
                // The typeEmpty view is the banner, drawn as an advertisement. On screens narrower
                // than 960 px its text is set to 12 and laid out again.
                AdvertisementView advertisementView = (AdvertisementView) view;
                if (ViewUtils.getScreenWidth() < 960) {
                    advertisementView.adImage.setTextSize(12.0f);
                    advertisementView.adImage.requestLayout();
                }
                ViewUtils.setClickListener(advertisementView.adButton, new WantMoreClickListener(this));
                ViewUtils.setClickListener(advertisementView, new AdClickListener(this));
            } else if (type == typeFooter && AbTestFlags.isIlikeV2D()) {
                // Variant D gives the footer a minimum height of 20dp; other variants leave it
                // unchanged.
                view.setMinimumHeight(DisplayUtils.dpToPx(20.0f));
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // Header and footer take priority over the banner check, so a placeholder at the first
            // or last position renders as header or footer.
            if (position == 0) {
                return typeHeader;
            } else if (position == getCount() - 1) {
                return typeFooter;
            } else {
                if (isBannerPosition(position)) {
                    return typeEmpty;
                } else {
                    return typeItem;
                }
            }
        }
    }

    /** The profile stream's mapper calls updateCurrentUser under this name. */
    public static Boolean setCurrentUser(MyLikesFragV2 v, UserProfile7 user) {
        return updateCurrentUser(v, user);
    }


    /** The scroll supplier calls getScrollEvents under this name. */
    public static Observable getScrollSubject(MyLikesFragV2 v) {
        return getScrollEvents(v);
    }
}
