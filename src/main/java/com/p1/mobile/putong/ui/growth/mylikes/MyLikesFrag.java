/*
 * Shows a two-column grid of the users the current account has liked, with a header cover that
 * summarises incoming likes and a purchase button below it. onViewReady builds the grid and wires
 * several Rx streams. Each stream is bound to this fragment through BindingOnSubscribe and handed
 * to a small callback class constructed with `this`. The static helpers below receive the fragment
 * explicitly and do the work: fetching pages of 50 likes, filling the adapter, restyling the cover
 * from the combined user, count and limit streams, and handling purchase clicks. Non-VIP users see
 * a truncated, partly dimmed list, and a super-like popup appears at most once per server day.
 */
package com.p1.mobile.putong.ui.growth.mylikes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.model.AbTestFlags;
import app.model.ApiClient2;
import app.model.EmptyMyLikesSupplier;
import app.model.MyLikesLimitsMapper;
import app.model.PickCardFactory;
import app.model.PutongApp;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.ColorUtils2;
import app.model.DateUtils2;
import app.model.DialogDismissRunnable3;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.EventType2;
import app.model.Gender;
import app.model.ImageLoader;
import app.model.ImageLoader2;
import app.model.LikeBannerView;
import app.model.SnapshotMapper;
import app.model.LikeCountStore;
import app.model.LikeListAdapter;
import app.model.MyLikesBooleanHandler;
import app.model.MyLikesBundleHandler;
import app.model.MyLikesClickListener;
import app.model.MyLikesCountMapper;
import app.model.MyLikesDataHandler;
import app.model.MyLikesErrorCallback;
import app.model.MyLikesErrorConsumer;
import app.model.MyLikesErrorHandler;
import app.model.MyLikesFlagHandler;
import app.model.MyLikesFragClickListener;
import app.model.MyLikesItemHandler;
import app.model.MyLikesListHandler;
import app.model.MyLikesLoadRunnable;
import app.model.MyLikesProfileMapper;
import app.model.MyLikesRefreshRunnable;
import app.model.MyLikesResultCallback;
import app.model.MyLikesResumeRunnable;
import app.model.MyLikesStateSupplier;
import app.model.MyLikesSupplier;
import app.model.OrderedRecyclerView;
import app.model.PagingInfo;
import app.model.PhotoUploader;
import app.model.ProfileOpenClickListener;
import app.model.ProgressRingView;
import app.model.PurchaseButton;
import app.model.PurchaseDialog;
import app.model.RateLimit3;
import app.model.ResetPurchaseFlagCallback;
import app.model.ResponseAction;
import app.model.ResultHolder;
import app.model.ResumeEventFilter;
import app.model.SimplePopup;
import app.model.StringPreference;
import app.model.SuperLikeClickListener;
import app.model.SwipeCardView2;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.Triple;
import app.model.TupleFactory;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewUtils;
import app.model.ZoomLayout;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public class MyLikesFrag extends PutongFrag {
    /**
     * Snapshot of the signed-in user taken at construction; applyUserAndCheckVip and
     * applyLikeCover replace it, and the scroll listener reads it for every VIP check.
     */
    private UserProfile7 currentUser;
    /**
     * Entry point passed through newInstance; an empty value skips the entry tracking event in
     * initPage.
     */
    private String fromSource;
    /**
     * Stays true after the first loaded result, so only one page-view event is tracked per
     * fragment instance.
     */
    private boolean likesPageShown;
    /**
     * Created by showSuperLikeDialog and dismissed in onStop, so it stays null until the popup has
     * been built once.
     */
    private SimplePopup superLikeDialog;
    /**
     * Receives the first visible grid position while a VIP user scrolls down; getScrollSubject
     * exposes it to the paging stream built at the end of onViewReady.
     */
    private BehaviorSubject<Integer> scrollPositionSubject;
    /**
     * Paging info from the last loaded result; loadMoreIfReady passes it back to fetchLikes, and a
     * null nextCursor stops further paging.
     */
    private PagingInfo likeSource;
    private GridLayoutManager gridLayoutManager;
    private LikesAdapter likesAdapter;
    /**
     * Inflated once in createView and returned by LikesAdapter for every header request; its
     * height also positions the super-like popup.
     */
    private View headerView;
    /**
     * Per-account day string of the last popup reset; onViewReady compares it with today's server
     * date to decide whether popHasShown must be cleared.
     */
    private StringPreference showTimePref = new StringPreference("SHOW_TIME" + PutongApp.account.currentUserId(), "");
    // 显示超赞Pop有效期
    private BooleanPreference popHasShown = new BooleanPreference("popHasShow" + PutongApp.account.currentUserId(), Boolean.valueOf(false));

    public FrameLayout contentLayout;

    public OrderedRecyclerView likesList;

    public LinearLayout emptyLayout;

    public PurchaseButton purchaseButton;

    public ZoomLayout coverView;

    public ProgressRingView likeAvatarView;

    public EmoticonTextView countText;

    private LikeBannerView profileOpener;
    private UserProfile7 selectedUser;
    private int selectedPosition;
    /**
     * Null until initPage sets an empty list, then replaced by each loaded result, which non-VIP
     * users get truncated.
     */
    private List<UserProfile7> likeUsers;

    /**
     * Registers the bundle handler while constructing, and reads the current user from the session
     * at the same point.
     */
    public MyLikesFrag() {
        this.fromSource = "";
        this.likesPageShown = false;
        this.likeUsers = null;
        this.scrollPositionSubject = BehaviorSubject.create();
        this.likeSource = null;
        this.currentUser = PutongApp.session.users.currentUser();
        this.profileOpener = null;
        this.selectedUser = null;
        this.selectedPosition = 0;
        this.subscribeBundle(new MyLikesBundleHandler(this));
    }

    /**
     * Static setters that store the value on the fragment and return it unchanged.
     */
    public static UserProfile7 setSelectedUser(MyLikesFrag frag, UserProfile7 selectedUser) {
        frag.selectedUser = selectedUser;
        return selectedUser;
    }

    public static int setSelectedPosition(MyLikesFrag frag, int selectedPosition) {
        frag.selectedPosition = selectedPosition;
        return selectedPosition;
    }

    public static LikeBannerView setProfileOpener(MyLikesFrag frag, LikeBannerView profileOpener) {
        frag.profileOpener = profileOpener;
        return profileOpener;
    }

    /**
     * 从入口进入
     */
    public static MyLikesFrag newInstance(final String from) {
        // The "from" argument is read back in onPreCreateView; a fragment built without this
        // method has no arguments to read there.
        final MyLikesFrag frag = new MyLikesFrag();
        final Bundle bundle = new Bundle();
        bundle.putString("from", from);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public final void onPreCreateView(final Bundle savedInstanceState) {
        // Read before calling super, so fromSource is already set while the base class continues
        // creating the view.
        this.fromSource = this.getArguments().getString("from");
        super.onPreCreateView(savedInstanceState);
    }

    @Override
    public final View createView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated without attaching to the container, because the adapter inserts it later as the
        // grid's first row.
        this.headerView = LayoutInflater.from(this.getHostActivity()).inflate(2131427879, container, false);
        final View currentView = inflater.inflate(2131427877, container, false);
        this.contentLayout = (FrameLayout) currentView.findViewById(R.id.content);
        this.likesList = (OrderedRecyclerView) currentView.findViewById(R.id.list);
        this.emptyLayout = (LinearLayout) currentView.findViewById(R.id.empty_layout);
        final ViewGroup containerView = (ViewGroup) currentView;
        // These lookups depend on the layout's child order: the purchase button must be root child
        // 2, and its first child must hold the cover, avatar ring and count text at indexes 0, 1
        // and 2. Reordering the layout breaks these casts.
        this.purchaseButton = (PurchaseButton) containerView.getChildAt(2);
        this.coverView = (ZoomLayout) ((ViewGroup) ((ViewGroup) containerView.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.likeAvatarView = (ProgressRingView) ((ViewGroup) ((ViewGroup) containerView.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) containerView.getChildAt(2)).getChildAt(0)).getChildAt(2);

        return currentView;
    }

    @Override
    public void onStop() {
        super.onStop();

        // 页面切换的时候，关闭超赞提示
        if (this.superLikeDialog != null) {
            this.superLikeDialog.dismiss();
        }
    }

    @Override
    public final void onViewReady(final Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // Starts empty; rows only appear after onLikesLoaded calls replaceItems.
        this.likesAdapter = new LikesAdapter(this.getHostActivity(), new ArrayList<>());

        final int columnCount = 2;
        this.gridLayoutManager = new GridLayoutManager(getContext(), columnCount);
        // Position 0 is the header and the last position is the footer, so both span the full
        // width. For example, with getCount of 6, positions 0 and 5 take two columns and positions
        // 1 to 4 take one each.
        this.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(final int position) {
                if (position == 0 || position == MyLikesFrag.this.likesAdapter.getCount() - 1) {
                    return MyLikesFrag.this.gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        this.likesList.setLayoutManager(this.gridLayoutManager);
        this.likesList.setAdapter(this.likesAdapter);

        // Uses the server clock rather than the device clock. When the formatted day differs from
        // the stored one, the popup flag is cleared and the new day is stored, so the super-like
        // popup can show once per server day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(PutongApp.clock.serverTimeMillis());
        String todayStr = DateUtils2.DAY_FORMAT.format(new Date(calendar.getTimeInMillis()));
        if (!todayStr.equals(this.showTimePref.get())) {
            popHasShown.set(false);
            showTimePref.set(todayStr);
        }

        RecyclerView list = this.likesList;
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
                // State 0 is RecyclerView's idle state, so this check runs only once a scroll has
                // settled, not on every frame.
                if (state == 0) {
                    int lastCompletelyVisibleItemPosition = MyLikesFrag.this.gridLayoutManager.findLastCompletelyVisibleItemPosition();
                    RecyclerView.LayoutManager layoutManager = MyLikesFrag.this.gridLayoutManager;
                    RecyclerView.Adapter adapter = null;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    }

                    int itemCount = 0;
                    if (adapter != null) {
                        itemCount = adapter.getItemCount();
                    }

                    // Reaching the last item, the footer, opens the "wantMore" buy dialog only for
                    // non-VIP users whose adapter holds more than columnCount * 3 = 6 entries.
                    // With a count of 7 the dialog shows; with a count of 6 it does not.
                    if (lastCompletelyVisibleItemPosition == itemCount - 1) {
                        if (MyLikesFrag.this.likesAdapter.getCount() > columnCount * 3 && !MyLikesFrag.this.currentUser.isVip()) {
                            MyLikesFrag.this.likesAdapter.showBuyDialog("wantMore");
                        }
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only VIP users feed the paging stream, and only while scrolling down (dy > 0),
                // so upward scrolls never trigger another page.
                if (MyLikesFrag.this.currentUser.isVip() && dy > 0) {
                    int firstVisiblePosition = MyLikesFrag.this.gridLayoutManager.findFirstVisibleItemPosition();
                    MyLikesFrag.this.scrollPositionSubject.onNext(firstVisiblePosition);
                }
            }
        };
        list.addOnScrollListener(scrollListener);

        MyLikesStateSupplier stateSupplier = MyLikesStateSupplier.INSTANCE;
        // Subscribes the fragment-bound state supplier, sending values to the data handler and
        // failures to the error consumer.
        Observable.create(new BindingOnSubscribe(this, stateSupplier))
                .subscribe(new MyLikesDataHandler(this), new MyLikesErrorConsumer(this));

        // 非会员时，会员状态变为会员后刷新列表
        if (!currentUser.isVip()) {
            Observable<UserProfile7> source = PutongApp.session.users.observeUser(PutongApp.account.currentUserId());
            ObservableSupplier sourceSupplier = new ObservableSupplier(this, source);
            Observable userStream = Observable.create(new BindingOnSubscribe(this, sourceSupplier));
            MyLikesProfileMapper profileMapper = new MyLikesProfileMapper(this);
            OnSubscribeMap mappedUser = new OnSubscribeMap<>(userStream, profileMapper);
            Observable vipStream = Observable.unsafeCreate(mappedUser);
            Observable.Operator operator = OperatorDistinctUntilChanged.instance();
            Observable liftedVip = vipStream.lift(operator);
            liftedVip.subscribe(MyLikesBooleanHandler.INSTANCE);
        }

        // Paging pipeline: scroll positions are mapped through the count mapper and de-duplicated
        // before reaching the flag handler. isNearEnd and loadMoreIfReady give the shape of this
        // flow, which emits once on entering the near-end zone and once on leaving it, fetching
        // the next page on true.
        MyLikesSupplier scrollSupplier = new MyLikesSupplier(this);
        Observable scrollStream = Observable.create(new BindingOnSubscribe(this, scrollSupplier));
        MyLikesCountMapper countMapper = new MyLikesCountMapper(this);
        OnSubscribeMap mappedScroll = new OnSubscribeMap<>(scrollStream, countMapper);
        Observable nearEndStream = Observable.unsafeCreate(mappedScroll);
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable liftedNearEnd = nearEndStream.lift(operator);
        liftedNearEnd
                .subscribe(new MyLikesFlagHandler(this), MyLikesErrorCallback.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A swipe result from request 18 is not handled at once. The fragment's lifecycle stream
        // is filtered and take(1) keeps the first matching event, so the list handler runs once
        // the fragment is active again.
        if (requestCode == 18) {
            if (resultCode == SwipeCardView2.Direction.RIGHT.value || resultCode == SwipeCardView2.Direction.LEFT.value || resultCode == SwipeCardView2.Direction.UP.value) {
                Observable lifecycleStream = this.lifecycle();
                ResumeEventFilter resumeFilter = ResumeEventFilter.INSTANCE;
                OnSubscribeFilter filtered = new OnSubscribeFilter<>(lifecycleStream, resumeFilter);
                Observable.unsafeCreate(filtered)
                        .take(1)
                        .subscribe(new MyLikesListHandler(this, resultCode));
            }
        } else if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                // Request 19 returns the media picker's selection on RESULT_OK; the serializable
                // list under SELECTED_KEY goes straight to PhotoUploader.
                ArrayList photoItems = (ArrayList) data.getSerializableExtra(MediaPickerAct.SELECTED_KEY);
                PhotoUploader.upload(this.getHostActivity(), photoItems);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Page setup. It sets the title, resets likeUsers to an empty list and refreshes the like
     * counts. It shows a gender-specific default cover until the cover stream delivers, then hands
     * a 4dp padding to the cover handler. The first load is posted 250ms later.
     */
    public static void initPage(MyLikesFrag frag, Bundle savedInstanceState) {
        frag.getHostActivity().setTitle("我喜欢的人");
        frag.likeUsers = new ArrayList<>();

        PutongApp.session.likeCountStore.refresh();
        ImageLoader imageLoader = PutongApp.imageLoader;
        ImageLoader2.loadResource(frag.coverView, frag.currentUser.gender == Gender.female ? 2131232629 : 2131232628, true);
        int padding = DisplayUtils.dpToPx(4.0F);

        EmptyMyLikesSupplier coverSupplier = EmptyMyLikesSupplier.INSTANCE;
        Observable.create(new BindingOnSubscribe(frag, coverSupplier))
                .subscribe(new MyLikesItemHandler(frag, padding), MyLikesErrorHandler.INSTANCE);

        frag.purchaseButton.setOnClickListener(new MyLikesClickListener(frag));

        UiHandler.postDelayedForFragment(frag, new MyLikesLoadRunnable(frag), 250L);
        // The entry event is tracked only when the fragment was opened with a non-empty source.
        if (!TextUtils.isEmpty(frag.fromSource)) {
            PutongApp.tracker.trackEvent(true, "whom_i_like.enter.click", false, "showFrom", frag.fromSource, "group_name", AbTestFlags.getIlikeV2Variant());
        }
    }

    /**
     * Returns early if the popup was already shown today or the fragment has no context. Otherwise
     * it builds a popup that an outside tap does not cancel, shows it below the header, schedules
     * its dismissal after 2500ms and marks it shown.
     */
    public static void showSuperLikeDialog(MyLikesFrag frag) {
        if ((boolean) frag.popHasShown.get() || frag.getContext() == null) return;

        WindowManager manager = (WindowManager) frag.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) return;

        Display display = manager.getDefaultDisplay();
        // Vertical offset is half of the display width minus 30dp. For a 1080px wide screen at
        // density 3, that is (1080 - 90) / 2 = 495px, which is added to the header height to give
        // the top offset.
        int y = (display.getWidth() - DisplayUtils.dpToPx(30.0F)) / 2;

        SimplePopup.Builder builder = new SimplePopup.Builder(frag.getContext());
        builder.params.layoutId = 2131427882;
        builder.params.dismissListener = null;
        SimplePopup.setOutsideCancelable(builder.params, false);
        frag.superLikeDialog = builder.build();

        SimplePopup dialog = frag.superLikeDialog;
        OrderedRecyclerView anchor = frag.likesList;
        int x = -DisplayUtils.dpToPx(31.0F);
        int top = frag.headerView.getHeight() + y;
        // The popup is placed relative to the window with TOP | CENTER_HORIZONTAL and shifted 31dp
        // left. popHasShown is still set below even when no popupWindow exists, so no second
        // attempt is made that day.
        if (dialog.popupWindow != null) {
            dialog.popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, x, top);
        }

        PutongApp.tracker.track(true, "superlike_dialog.show", false,
                new Object[]{"showFrom", "ilikeList", "group_name", AbTestFlags.getIlikeV2Variant()});
        SimplePopup shownDialog = frag.superLikeDialog;
        UiHandler.postDelayedForFragment(frag, new DialogDismissRunnable3(shownDialog), 2500L);
        frag.popHasShown.set(true);
    }

    /**
     * The session's shared likes stream, which every fetchLikes call below feeds.
     */
    public static Observable likesStream() {
        return PutongApp.session.users.myLikes;
    }

    /**
     * Load and retry errors are dropped on purpose; onLikesError handles the visible error state.
     */
    public static void ignoreLoadError(Throwable e) {
        /* keeps silent */
    }

    public static void ignoreRetryError(Throwable e) {
        /* keeps silent */
    }

    /**
     * Handles each loaded page. The progress indicator is dismissed first. A null result shows the
     * empty layout. Otherwise the paging info is stored, the list is truncated for non-VIP users,
     * and the page-view event is tracked once. Either the empty layout or the filled adapter is
     * then shown.
     */
    public static void onLikesLoaded(final MyLikesFrag frag, ResultHolder res) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().dismissProgress();
        }

        if (res != null) {
            frag.likeSource = res.meta.paging;
            frag.likeUsers = res.items;
            // For non-VIP users, the list is cut to superLikeSwitch + 4 entries. For example, a limit
            // of 2 keeps at most 6 users, and any past the limit are dimmed in bindProfile.
            if (LikesAdapter.isNotVip()) {
                frag.likeUsers = frag.likeUsers.subList(0, Math.min((int) frag.likesAdapter.superLikeSwitch.get() + 4, frag.likeUsers.size()));
            }

            if (!frag.likesPageShown) {
                frag.likesPageShown = true;
                if (frag.likeUsers.size() == 0) {
                    PutongApp.tracker.track(true, "no_likes_page.pageview", false, new Object[]{"group_name", AbTestFlags.getIlikeV2Variant()});
                } else {
                    PutongApp.tracker.track(true, "whom_i_like_page.show", false,
                            new Object[]{"userType", PutongApp.session.users.currentUser().isVip() ? "vip" : "nonVip", "group_name",
                                    AbTestFlags.getIlikeV2Variant()});
                }
            }
            // An empty result hides the content without calling replaceItems, so the adapter keeps
            // whatever rows it held before.
            if (frag.likeUsers.size() == 0) {
                frag.emptyLayout.setVisibility(View.VISIBLE);
                frag.contentLayout.setVisibility(View.GONE);
            } else {
                frag.emptyLayout.setVisibility(View.GONE);
                frag.contentLayout.setVisibility(View.VISIBLE);
                frag.likesAdapter.replaceItems(frag.likeUsers);

                // The resume runnable is posted 500ms later for VIP users, or for non-VIP users
                // whose superLikeSwitch is at least 1.
                if (!LikesAdapter.isNotVip() || (int) frag.likesAdapter.superLikeSwitch.get() >= 1) {
                    UiHandler.postDelayedForFragment(frag, new MyLikesResumeRunnable(frag), 500L);
                }
            }
        } else {
            frag.emptyLayout.setVisibility(View.VISIBLE);
            frag.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the empty layout only when nothing has been loaded yet; a list already on screen stays
     * visible after a failed fetch.
     */
    public static void onLikesError(final MyLikesFrag frag, Throwable throwable) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().dismissProgress();
        }
        if (frag.likeUsers.size() == 0) {
            frag.emptyLayout.setVisibility(View.VISIBLE);
            frag.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the fresh profile as currentUser and returns its VIP flag.
     */
    public static Boolean applyUserAndCheckVip(MyLikesFrag frag, UserProfile7 userProfile) {
        frag.currentUser = userProfile;
        return userProfile.isVip();
    }

    /**
     * Tracks the click, tagged "noLike" or "ilikeList" depending on whether any likes are loaded.
     * Without cached limits it shows one toast when offline and an error otherwise. With remaining
     * views it opens LikersAct; with none left it opens the likers purchase dialog.
     */
    public static void onSeeLikersClick(MyLikesFrag frag, View view) {
        PutongApp.tracker.track(true, "see_purchase_button.click", false,
                new Object[]{"showFrom", frag.likeUsers.size() == 0 ? "noLike" : "ilikeList", "group_name", AbTestFlags.getIlikeV2Variant()});

        final UserLimits userLimits = PutongApp.session.userLimits;
        if (userLimits == null) {
            if (!ApiClient2.isNetworkAvailable(PutongApp.context)) {
                ToastUtil.show(2131690151, true);
            } else {
                ToastUtil.showError(2131690152);
            }
        } else {
            if (userLimits.seeLimit.remaining > 0) {
                frag.getHostActivity().startActivity(new Intent(frag.getHostActivity(), LikersAct.class));
            } else {
                LikeListAdapter adapter = frag.likesAdapter;
                // The isPurchasing flag keeps repeated taps from stacking dialogs; the close
                // callback built with the adapter is what resets it.
                if (!adapter.isPurchasing) {
                    adapter.isPurchasing = true;
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(adapter.activity);
                    builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
                    builder.priceOption = null;
                    builder.useDefaultPrices = false;
                    builder.showFrom = "bottomSee";
                    builder.onCloseCallback = new ResetPurchaseFlagCallback(adapter);
                    builder.build().show();
                }
            }
        }
    }

    /**
     * A true value reloads the first page: null paging, 50 items.
     */
    public static void refreshLikesIfTrue(Boolean res) {
        if (res) {
            PutongApp.session.users.fetchLikes(null, 50, true, false);
        }
    }

    /**
     * Shows a progress message, then requests the first page of 50 likes; onLikesLoaded and
     * onLikesError dismiss the progress again.
     */
    public static void showErrorAndReload(MyLikesFrag frag) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().showProgress(2131690204, false);
        }
        PutongApp.session.users.fetchLikes(null, 50, true, false);
    }

    /**
     * Acts only on an upward swipe result, and only when both the tapped banner and its user were
     * recorded; the banner animates out before the refresh runnable runs.
     */
    public static void onProfileResult(MyLikesFrag frag, int resultCode, EventType2 eventType2) {
        if (resultCode == SwipeCardView2.Direction.UP.value && frag.profileOpener != null && frag.selectedUser != null) {
            frag.profileOpener.animateDismiss(frag.likesAdapter, new MyLikesRefreshRunnable(frag), frag.selectedUser, "profilePage");
        }
    }

    /**
     * Combines three sources: the current user, like counts, and the see-limit counter. Counts
     * merge the store's mapped updates with its counts stream. Limits are mapped and
     * de-duplicated. combineLatest emits only after each source has emitted once, then again on
     * any change. TupleFactory packs the values in the order applyLikeCover reads them: user,
     * count snapshot, counter.
     */
    public static Observable createInitObservable() {
        Observable accountUserSources = PutongApp.session.users.observeUser(PutongApp.account.currentUserId());
        LikeCountStore likeCountStore = PutongApp.session.likeCountStore;
        BehaviorSubject updates = likeCountStore.updates;
        SnapshotMapper countMapper = SnapshotMapper.INSTANCE;
        OnSubscribeMap mappedUpdates = new OnSubscribeMap<>(updates, countMapper);
        Observable updateCounterStream = Observable.merge(Observable.unsafeCreate(mappedUpdates), likeCountStore.counts);
        UserSession session = PutongApp.session;
        Observable limitSource = session.limitStore.observe(new ResponseAction(session));
        MyLikesLimitsMapper limitMapper = MyLikesLimitsMapper.INSTANCE;
        OnSubscribeMap mappedLimits = new OnSubscribeMap<>(limitSource, limitMapper);
        Observable limitStream = Observable.unsafeCreate(mappedLimits);
        Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        Observable updateLimitStream = limitStream.lift(operator);

        return Observable.combineLatest(
                accountUserSources,
                updateCounterStream,
                updateLimitStream,
                TupleFactory.INSTANCE
        );
    }

    /**
     * Restyles the cover from one combined value. It first resets to a plain cover with the avatar
     * ring hidden, then picks a branch based on how many likers the user may still see.
     */
    public static void applyLikeCover(MyLikesFrag frag, int padding, Triple res) {
        frag.currentUser = (UserProfile7) res.first;
        int likesCount = ((app.model.ResponseTypes.CountSnapshot) res.second).likeCount;
        UserProfile7 likeAvatar = CollectionUtils.firstOrNull(((app.model.ResponseTypes.CountSnapshot) res.second).likers);
        UserLimits.Counter limit = (UserLimits.Counter) res.third;
        frag.coverView.setBackgroundResource(0);
        frag.coverView.setPadding(0, 0, 0, 0);
        frag.likeAvatarView.setVisibility(View.INVISIBLE);

        // No views remaining: a framed cover and the avatar ring are shown. The count text shows
        // the formatted like count and is hidden when the count is 0.
        if (limit.remaining <= 0) {
            frag.coverView.setBackgroundResource(2131232631);
            frag.coverView.setPadding(padding, padding, padding, padding);

            frag.likeAvatarView.setVisibility(View.VISIBLE);

            if (likesCount == 0) {
                frag.countText.setText(null);
                frag.countText.setVisibility(View.INVISIBLE);
            } else {
                frag.countText.setText(DateUtils2.formatCount(likesCount));
                frag.countText.setVisibility(View.VISIBLE);
            }
        } else {
            frag.countText.setVisibility(View.INVISIBLE);
            frag.countText.setText(null);

            // Views remaining: the count text is hidden. The first liker's first photo, sized for
            // 42dp, fills the framed cover when there are likes and that liker has media;
            // otherwise the cover falls back to a plain image with the ring hidden.
            if (likesCount != 0 && likeAvatar != null && likeAvatar.mediaList.size() > 0) {
                frag.coverView.setBackgroundResource(2131232631);
                frag.coverView.setPadding(padding, padding, padding, padding);

                PutongApp.imageLoader.load(frag.coverView, likeAvatar.mediaList.get(0).image().urlForSize(DisplayUtils.dpToPx(42.0F)), true);

                frag.likeAvatarView.setVisibility(View.VISIBLE);
            } else {
                frag.coverView.setBackgroundResource(0);
                frag.coverView.setPadding(0, 0, 0, 0);
                ImageLoader imageLoader = PutongApp.imageLoader;
                ImageLoader2.loadResource(frag.coverView, 2131232642, true);
                frag.likeAvatarView.setVisibility(View.INVISIBLE);
            }
        }
        // Applied after either branch, so the avatar ring always ends up 25dp square with the same
        // background.
        frag.likeAvatarView.setBordersize(0.0F);
        frag.likeAvatarView.setEmpty(true);

        FrameLayout.LayoutParams avatarParams = (FrameLayout.LayoutParams) frag.likeAvatarView.getLayoutParams();
        avatarParams.width = DisplayUtils.dpToPx(25.0F);
        avatarParams.height = DisplayUtils.dpToPx(25.0F);
        frag.likeAvatarView.setLayoutParams(avatarParams);
        frag.likeAvatarView.setBackgroundResource(2131232627);
    }

    /**
     * Fetches the next page only on a true value and only when the last result had a next cursor;
     * passing likeSource continues from where that page ended.
     */
    public static void loadMoreIfReady(MyLikesFrag frag, Boolean res) {
        if (res) {
            if (frag.likeSource != null && frag.likeSource.nextCursor != null) {
                PutongApp.session.users.fetchLikes(frag.likeSource, 50, true, false);
            }
        }
    }

    /**
     * True exactly at getCount() - 6 or getCount() - 7. For example, with a count of 30, only
     * positions 24 and 23 match; any other position returns false.
     */
    public static Boolean isNearEnd(MyLikesFrag frag, Integer position) {
        return position == frag.likesAdapter.getCount() - 6 || position == frag.likesAdapter.getCount() - 7;
    }

    /**
     * Removes the row whose position was last stored through setSelectedPosition.
     */
    public static void refreshSelectedItem(MyLikesFrag frag) {
        frag.likesAdapter.removeLikeAt(frag.selectedPosition);
    }

    public static UserLimits.Counter getStatusOrDefault(UserLimits userLimits) {
        // Missing limits fall back to a default Counter, so the stream never carries null.
        return userLimits == null ? new UserLimits.Counter() : userLimits.seeLimit;
    }

    public static Observable getScrollSubject(MyLikesFrag frag) {
        return frag.scrollPositionSubject;
    }

    /**
     * Accepts only RESUME lifecycle events.
     */
    public static Boolean isAcceptedType(EventType2 event) {
        return event == EventType2.RESUME;
    }

    /**
     * Adapter for the grid. Position 0 is the shared header view, the last position is a footer,
     * and every other position is a liked user bound by bindProfile.
     */
    public final class LikesAdapter extends LikeListAdapter {
        /** The page this adapter belongs to, as the result callbacks reach it. */
        public final MyLikesFrag parent = MyLikesFrag.this;

        @Override
        public final void bindItemView(View view, Object item, int type, int position) {
            this.bindProfile(view, (UserProfile7) item, type, position);
        }

        public LikesAdapter(Act act, List<UserProfile7> users) {
            super(act, users);
        }

        @Override
        public final View createItemView(ViewGroup parent, int type) {
            // The header request always returns the same headerView instance, so the grid holds a
            // single header.
            if (type == typeHeader) {
                return MyLikesFrag.this.headerView;
            }
            if (type == typeFooter) {
                return LayoutInflater.from(MyLikesFrag.this.getHostActivity()).inflate(2131427876, parent, false);
            }
            return LayoutInflater.from(MyLikesFrag.this.getHostActivity()).inflate(2131427880, parent, false);
        }

        @Override
        public final void bindProfile(View view, UserProfile7 userProfile, int type, int position) {
            // Only user rows are bound, and a user with an empty id leaves the row untouched.
            // Display data comes from getItemAt(position), while the result callback is built from
            // the passed-in profile.
            if (type == typeItem) {
                LikeBannerView viewHolder = (LikeBannerView) view;
                MyLikesFrag frag = MyLikesFrag.this;
                UserProfile7 likeUser = this.getItemAt(position);
                MyLikesResultCallback resultCallback = new MyLikesResultCallback(this, userProfile, position);
                if (!TextUtils.isEmpty(likeUser.id)) {
                    viewHolder.setAlpha(1.0F);
                    // The info line is joined with "、". It holds the age and formatted birthday,
                    // then an optional detail, then the active time when that text is non-empty.
                    String info = likeUser.age + "、" + DateUtils2.formatBirthday(likeUser.profile.birthday);
                    String detail = "";
                    // The detail is the career position when career info is visible and a position
                    // is set. Otherwise, when education is active, it is the school, or the major
                    // if no school is set.
                    if (likeUser.profile.careerInfo.visible && !TextUtils.isEmpty(likeUser.profile.careerInfo.position)) {
                        detail = likeUser.profile.careerInfo.position;
                    } else if (likeUser.profile.education.active) {
                        if (!TextUtils.isEmpty(likeUser.profile.education.school)) {
                            detail = likeUser.profile.education.school;
                        } else if (!TextUtils.isEmpty(likeUser.profile.education.major)) {
                            detail = likeUser.profile.education.major;
                        }
                    }
                    if (!TextUtils.isEmpty(detail)) {
                        info = info + "、" + detail;
                    }
                    String activeText = DateUtils2.formatActiveTime(likeUser.activeTime).toString();
                    // An active time equal to the zero-minute text is replaced by "1" followed by
                    // a resource string, so a zero value is never displayed.
                    if (activeText.equals(DateUtils2.formatMinutes(0, true))) {
                        activeText = "1" + PutongApp.context.getString(2131690631);
                    }
                    String fullInfo = !TextUtils.isEmpty(activeText) ? info + "、" + activeText : info;
                    SpannableString text = new SpannableString(fullInfo);

                    // Each span is placed at the first indexOf match in the full text. Flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For age 25, the span covers "25" starting
                    // at index 0.
                    ForegroundColorSpan ageSpan = new ForegroundColorSpan(ColorUtils2.parseColor("#d84d37"));
                    String ageText = String.valueOf(likeUser.age);
                    int ageIndex = text.toString().indexOf(ageText);
                    text.setSpan(ageSpan, ageIndex, ageText.length() + ageIndex, 33);

                    ForegroundColorSpan birthdaySpan = new ForegroundColorSpan(ColorUtils2.parseColor("#14862d"));
                    String birthdayText = String.valueOf(DateUtils2.formatBirthday(likeUser.profile.birthday));
                    int birthdayIndex = text.toString().indexOf(birthdayText);
                    text.setSpan(birthdaySpan, birthdayIndex, birthdayText.length() + birthdayIndex, 33);

                    if (!TextUtils.isEmpty(detail)) {
                        ForegroundColorSpan detailSpan = new ForegroundColorSpan(ColorUtils2.parseColor("#03aeff"));
                        int detailIndex = text.toString().indexOf(detail);
                        text.setSpan(detailSpan, detailIndex, detail.length() + detailIndex, 33);
                    }
                    if (likeUser.mediaList.size() > 0) {
                        // Loads the first photo at 640px as JPEG; a user with no media keeps
                        // whatever image the recycled view last held.
                        PutongApp.imageLoader.load(viewHolder.avatarView, likeUser.mediaList.get(0).image().url(640, ".jpg"), false);
                    }
                    viewHolder.nameText.setText(likeUser.name);
                    viewHolder.infoText.setText(text);

                    // 处理VIP按钮置灰ui
                    if (!PutongApp.session.users.currentUser().isVip() && position > (int) superLikeSwitch.get()) {
                        viewHolder.closeButton.setVisibility(View.INVISIBLE);
                        viewHolder.avatarView.setClickable(false);
                        viewHolder.setAlpha(0.5F);
                        viewHolder.setOnClickListener(new MyLikesFragClickListener(this));
                    } else {
                        // Every field changed in the dimmed branch is restored here, because
                        // recycled rows may arrive with a previous dimmed binding and its click
                        // listener.
                        viewHolder.setEnabled(true);
                        viewHolder.setOnClickListener(null);
                        viewHolder.setAlpha(1.0F);

                        viewHolder.closeButton.setVisibility(View.VISIBLE);
                        ViewUtils.setOnClick(viewHolder.closeButton, new SuperLikeClickListener(viewHolder, this, position, likeUser));
                        ViewUtils.setOnClick(viewHolder.avatarView, new ProfileOpenClickListener(viewHolder, frag, likeUser, resultCallback));
                    }
                }
            }
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == 0) {
                return typeHeader;
            }
            if (position == getCount() - 1) {
                return typeFooter;
            }
            return typeItem;
        }
    }

    // The callback classes call the helpers above under these names.

    public static Observable createLikesObservable() {
        // Alias of likesStream.
        return likesStream();
    }

    /** The first load, posted 250ms after the page is set up. */
    public static void loadLikes(MyLikesFrag frag) {
        // Delegates to showErrorAndReload, which shows progress and requests the first page.
        showErrorAndReload(frag);
    }

    /**
     * Alias of isNearEnd.
     */
    public static Boolean mapLikeCount(MyLikesFrag frag, Integer position) {
        return isNearEnd(frag, position);
    }
}
