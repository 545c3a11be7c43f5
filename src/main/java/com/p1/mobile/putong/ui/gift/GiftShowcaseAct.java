/*
 * Shows a gift picker that slides up over the screen for one receiving user and hands the choice
 * back through the gift repository. bindStreams combines the gift list, the wallet balance and an
 * event stream, and each result refills the pager, eight gifts to a page in a four-column grid,
 * and the coin label. setupViews wires the views and waits for layout before the panel slides in.
 * A picked gift either leaves at once through slideOut (onGiftClick) or is added to one of at most
 * three stacked cards while a countdown runs (addGiftCount). When the countdown runs out, on back,
 * or on finish, slideOut publishes the user id, records and send flag to pendingResult and
 * finishes. The countdown fields, sending, pageLoaded and the shared slideAnimator are reset
 * together by many static handlers, and GiftShowcaseCache keeps the last selection per user for
 * the next slide-in.
 */
package com.p1.mobile.putong.ui.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.wallet.CoinAct;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.AnimatedView;
import app.model.ApiClient2;
import app.model.BackdropClickListener;
import app.model.BadgeOperator;
import app.model.BalanceOperator;
import app.model.BooleanPreference;
import app.model.CardPager;
import app.model.ChatScope;
import app.model.ShowcaseMapper;
import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.DisplayUtils;
import app.model.DrawableLoader;
import app.model.Easing;
import app.model.EmoticonTextView;
import app.model.AbTestUtils;
import rx.internal.operators.OnSubscribeFilter;
import app.model.GiftCardView;
import app.model.GiftConfig2;
import app.model.GiftItem;
import app.model.GiftItem2;
import app.model.GiftRecord3;
import app.model.GiftRepository;
import app.model.GiftSendManager;
import app.model.GiftSendPanel;
import app.model.ShowcaseValueCallback;
import app.model.GiftShowcaseTitleConsumer;
import app.model.ShowcasePayloadCallback;
import app.model.GiftShowcaseButtonClickListener;
import app.model.GiftShowcaseCache;
import app.model.GiftShowcaseErrorConsumer;
import app.model.ShowcaseButtonClickListener;
import app.model.ShowcaseViewClickListener;
import app.model.GiftShowcaseItemConsumer;
import app.model.GiftShowcaseRefreshTask;
import app.model.GiftShowcaseStateConsumer;
import app.model.GiftShowcaseTouchListener;
import app.model.GiftShowcaseUpdateTask;
import app.model.GiftShowcaseViewClickListener;
import app.model.IdTypeMessage;
import app.model.InterpolatorHolder;
import app.model.Action2;
import app.model.EventType2;
import app.model.LoadingView;
import app.model.LocalizedName;
import app.model.DateUtils2;
import app.model.OrderedRecyclerView;
import app.model.PagerAdapterBase;
import app.model.Pair3;
import app.model.GiftShowcaseIdsConsumer;
import app.model.PopupDialogs;
import app.model.PressableClickListener;
import app.model.PressableGiftView;
import app.model.PutongApp;
import app.model.ResumeCountdownTask;
import app.model.ShowcaseBundleCallback;
import app.model.ShowcaseDismissListener;
import app.model.ShowcaseErrorHandler;
import app.model.ShowcaseEventCallback;
import app.model.ShowcasePairCallback;
import app.model.ShowcaseResult;
import app.model.ShowcaseRunnable;
import app.model.ShowcaseTripleCallback;
import app.model.ShowcaseValueCallback;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.Triple;
import app.model.TripleFactory2;
import app.model.UserProfile;
import app.model.UserSession;
import app.model.ShowcaseResultSupplier;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import app.model.WalletInfo;

import v.VPagerCircleIndicator;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** 送礼物二级弹窗 */
public class GiftShowcaseAct extends PutongAct implements
    TrackingHook {

  private static final String TAG = GiftShowcaseAct.class.getSimpleName();

  public View backdrop;
  public LinearLayout slidingPanel;
  public CardPager pager;
  private GiftShowcaseAct.GiftPageAdapter pagerAdapter;
  public LoadingView loadingView;
  public ViewStub giftPanelStub;
  public AnimatedView overlay;
  public FrameLayout touchOverlay;

  public VPagerCircleIndicator pageIndicator;
  public FrameLayout selectedGifts;
  public TextView countdownTip;
  public EmoticonTextView clearButton;
  public EmoticonTextView goldText;
  public EmoticonTextView sideButton;
  public EmoticonTextView successText;
  public EmoticonTextView failureText;
  public LinearLayout successPanel;

  public EmoticonTextView leftOption;
  public EmoticonTextView badgeText;
  public RelativeLayout pagerContainer;

  /**
   * The key holds the logged-in account's id read when the activity is built, so the countdown tip
   * is shown once per account; selectTarget reads the flag and sets it.
   */
  public BooleanPreference tipShownFlag = new BooleanPreference("gift_v2_countdown_tips_shown_" + PutongApp.accountManager.getUserId(), Boolean.valueOf(false));
  /**
   * Ticks left before the automatic send. 4 is the start value, and every cancel site puts it back
   * to 4. tickCountdown shows the icon for the current value, then decrements. 4, 3 and 2 have
   * their own icons, 1 and 0 share the default one, and the send fires on the tick that takes 0 to
   * -1.
   */
  public int countdown = 4;
  /**
   * Defaults to true when the intent has no gender extra; it is passed to every GiftCardView this
   * screen creates.
   */
  private boolean userGender = true;
  public String userId = "";
  public String fromPage = "";
  /**
   * Static, so the 500 ms double-click window in isDoubleClick is shared by every instance of this
   * screen.
   */
  private static long lastClickTime;
  private Runnable hideTipTask = new GiftShowcaseRefreshTask(this);
  /**
   * Item view whose image shows the countdown. It stays null until selectTarget, and tickCountdown
   * does nothing while it is null.
   */
  ShowcaseResult countdownTarget = null;
  /**
   * Created lazily in tickCountdown. Null means no tick is pending, so each cancel site removes
   * its callbacks first and then nulls it.
   */
  public Runnable countdownTask;
  /**
   * One animator shared by slide-in and slide-out. slideOut cancels a running one before building
   * its own, and DESTROY nulls it.
   */
  private ObjectAnimator slideAnimator;
  /**
   * Changed only in onGiftDataLoaded when a new wallet value differs. Costs from multiplyCeil are
   * compared with it before a gift is added or sent.
   */
  private long coinBalance = 0L;
  /**
   * Set when addGiftCount accepts a gift and cleared on a page change. restartCountdown and the
   * RESUME branch of onStatusChanged act only while it is true.
   */
  boolean sending = false;
  /**
   * Set at the end of the slide-in and cleared at the end of a slide-out. setupViews starts the
   * loading and slide-in path only while it is false.
   */
  boolean pageLoaded = false;
  private Runnable resumeCountdownTask = new ResumeCountdownTask(this);
  private Set<Integer> sentGiftIds = new HashSet<>();

  /**
   * setupViews hands itemClickListener to the page adapter for the new list UI or the multi-gift
   * variant, and itemClickListenerAlt otherwise.
   */
  protected Action2<? super ShowcaseResult, GiftItem2> itemClickListener = new GiftShowcaseItemConsumer(this);
  protected Action2<? super ShowcaseResult, GiftItem2> itemClickListenerAlt = new ShowcasePairCallback(this);
  /**
   * Default scope. setupViews replaces it according to fromPage, and its string form is sent with
   * the gift template request.
   */
  private ChatScope relation = ChatScope.relationship;

  /**
   * The extra keys written here must match the ones readIntentExtras reads back.
   */
  public static Intent createIntent(Act act, String userId, boolean userGender, String fromPage) {
    Intent intent = new Intent(act, GiftShowcaseAct.class);
    intent.putExtra("user_id", userId);
    intent.putExtra("user_gender", userGender);
    intent.putExtra("from", fromPage);
    return intent;
  }

  /**
   * userGender falls back to true. userId and fromPage stay null when their extras are missing,
   * and later checks compare them as "literal".equals(fromPage), which stays false on null.
   */
  @Override
  public final void readIntentExtras(Bundle savedInstanceState) {
    this.setTranslucent(false);
    userId = getIntent().getStringExtra("user_id");
    userGender = getIntent().getBooleanExtra("user_gender", true);
    fromPage = getIntent().getStringExtra("from");
  }

  @Override
  public final void bindStreams() {
    super.bindStreams();
    // Starts the gift load and clears the event hub's cache before the streams below are
    // subscribed.
    PutongApp.userSession.giftRepository.loadUserGifts();
    PutongApp.userSession.eventHub.clearCache();

    // hide/show
    doOn(new ShowcaseBundleCallback(this), Act.VIEW_CREATED);

    // data
    GiftRepository giftRepository = PutongApp.userSession.giftRepository;
    // The multi-gift variant takes its list from givenItemsSubject, every other variant from
    // immutableItemsSubject.
    Observable dataStream = AbTestUtils.isMultiGift4Any() ? giftRepository.givenItemsSubject : giftRepository.immutableItemsSubject;
    Observable walletStream = PutongApp.userSession.giftRepository.walletStream;
    BalanceOperator balanceOperator = BalanceOperator.instance();
    Observable balanceStage = walletStream.lift(balanceOperator);
    // combineLatest emits nothing until all three streams have emitted once, and after that emits
    // on every change of any of them. TripleFactory2 packs the values as first list, second
    // wallet, third event, which is the order onGiftDataLoaded reads.
    Observable combined = Observable.combineLatest(dataStream, balanceStage,
        PutongApp.userSession.eventHub.eventStream, TripleFactory2.INSTANCE);
    bindObservable(new DataCallable(combined), true).subscribe(new ShowcaseTripleCallback(this));
    lifecycleEvents.subscribe(new ShowcaseEventCallback(this));

    // close from chat when the user stream emits
    Observable userStream = bindObservable(new ShowcaseResultSupplier(this), false).map(user -> DefaultHolder.INSTANCE);
    ShowcaseMapper chatFilter = new ShowcaseMapper(this);
    OnSubscribeFilter filterStage = new OnSubscribeFilter<>(userStream, chatFilter);
    // RxJava 1's filter operator used directly: only signals that pass chatFilter reach
    // ShowcaseDismissListener.
    Observable.unsafeCreate(filterStage).subscribe(new ShowcaseDismissListener(this));

    BehaviorSubject<String> userIdSubject = PutongApp.userSession.giftRepository.userIdSubject;
    bindObservable(userIdSubject, false).subscribe(new GiftShowcaseTitleConsumer(this));

    // badge
    if (AbTestUtils.isMultiGiftTtbAny()) {
      BehaviorSubject<Pair3<Integer, Integer>> countPairSubject = PutongApp.userSession.giftRepository.countPairSubject;
      Observable badgeStream = bindObservable(new DataCallable(countPairSubject), true);
      BadgeOperator badgeOperator = BadgeOperator.instance();
      Observable badgeStage = badgeStream.lift(badgeOperator);
      badgeStage.subscribe(new GiftShowcaseStateConsumer(this), new GiftShowcaseErrorConsumer(this));
    }
  }

  /**
   * Empties the per-user cache, so the next slide-in restores nothing for any user. It then stops
   * the countdown, resume and tip tasks so none of them runs after finish.
   */
  private void resetAndFinish() {
    GiftShowcaseCache cache = GiftShowcaseCache.getInstance();
    cache.userId = "";
    cache.total = 0;
    cache.gifts = null;
    UiHandler.removeCallbacks(countdownTask);
    countdown = 4;
    countdownTask = null;

    UiHandler.removeCallbacks(resumeCountdownTask);
    UiHandler.removeCallbacks(hideTipTask);

    finish();
  }

  /**
   * Builds the full record list only to test whether any card exists; with none, the clear button
   * is left as it is.
   */
  private void showClearButton() {
    List<GiftRecord3> list = collectSelectedGifts();
    if (!list.isEmpty()) {
      if (!ViewUtils.isVisible(clearButton)) ViewUtils.setVisible(clearButton, true);
    }
  }

  /**
   * One countdown step. Run after a gift is added; every step with a value still at 0 or above
   * posts countdownTask for one second later. Once the value drops below 0 it hides the target,
   * resets the countdown and calls slideOut(true, false, null), which sends the whole selection.
   */
  private void tickCountdown() {
    if (countdownTarget == null) return;
    if (countdownTask == null) countdownTask = new GiftShowcaseUpdateTask(this);
    updateCountdownIcon();
    countdown--;

    if (countdown < 0) {
      ViewUtils.setShown(countdownTarget, false);
      UiHandler.removeCallbacks(countdownTask);
      countdown = 4;
      countdownTask = null;
      // 发礼物
      slideOut(true, false, null);
    } else {
      UiHandler.postDelayedOn(this, countdownTask, 1000L);
    }
  }

  /**
   * Only 4, 3 and 2 select their own drawable; every other value keeps the default set on the
   * first line.
   */
  private void updateCountdownIcon() {
    int drawable = 2131233476;
    if (countdown == 4) {
      drawable = 2131233479;
    } else if (countdown == 3) {
      drawable = 2131233478;
    } else if (countdown == 2) {
      drawable = 2131233477;
    }
    countdownTarget.setImageDrawable(getResources().getDrawable(drawable));
  }

  /**
   * The very first click (lastClickTime still 0) never counts. A rejected click leaves
   * lastClickTime alone, so the window is measured from the last accepted click: accepted at 1000
   * ms, rejected at 1300, accepted at 1600 because 600 ≥ 500.
   */
  private static boolean isDoubleClick() {
    long currentTime = SystemClock.elapsedRealtime();
    long timeD = currentTime - lastClickTime;
    if (lastClickTime > 0 && timeD < 500) {
      return true;
    }
    lastClickTime = currentTime;
    return false;
  }

  /**
   * One record per card in child order, with the card's tag as gift type and its count as total.
   * As a side effect the count is written back into the card's gift.total. When a card has no
   * gift, its items list holds a null element.
   */
  private List<GiftRecord3> collectSelectedGifts() {
    int count = selectedGifts.getChildCount();
    List<GiftRecord3> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      GiftCardView giftView = ((GiftCardView) selectedGifts.getChildAt(i));
      int giftCount = giftView.count;
      GiftRecord3 data = new GiftRecord3();
      data.giftType = (String) giftView.getTag();
      data.total = giftCount;
      GiftItem gift = giftView.gift;
      if (gift != null) {
        data.name = gift.name;
        data.label = gift.label;
        gift.total = giftCount;
      }
      data.items = CollectionUtils.asList(new GiftItem[]{gift});
      list.add(data);
    }
    return list;
  }

  /**
   * Builds a single send from the logged-in account to userId with a total of 1, both on the
   * record and on its only item.
   */
  private GiftRecord3 toSendRequest(GiftItem2 q) {
    GiftRecord3 w = new GiftRecord3();
    w.sender = new IdTypeMessage();
    w.sender.id = PutongApp.accountManager.getUserId();
    w.receiver = new IdTypeMessage();
    w.receiver.id = userId;
    w.giftType = q.giftType;
    w.total = 1;
    GiftItem n = toGiftEntity(q);
    n.total = 1;
    w.name = n.name;
    w.label = n.label;
    w.items = CollectionUtils.asList(new GiftItem[]{n});
    return w;
  }

  /**
   * Locale codes starting with "zh" take the zhCn names, any other locale takes enUs. localName
   * and localUnitName are read without a null check.
   */
  private static GiftItem toGiftEntity(GiftItem2 q) {
    GiftItem n = new GiftItem();
    n.giftItemId = q.id;
    n.giftType = q.giftType;
    n.url = q.url;
    LocalizedName localName = q.localName;
    n.name = ApiClient2.getLocaleCode().startsWith("zh") ? localName.zhCn : localName.enUs;
    LocalizedName localUnitName = q.localUnitName;
    n.label = ApiClient2.getLocaleCode().startsWith("zh") ? localUnitName.zhCn : localUnitName.enUs;
    n.price = q.purchasePrice;
    n.unitPrice = q.unitPrice;
    n.share = q.share;
    return n;
  }

  // -----------------------------
  // 创建礼物详情View
  // -----------------------------
  private GiftCardView createGiftView(GiftItem n) {
    // Cards are stacked upward from the bottom by their index at creation: the third card (index
    // 2) gets a bottom margin of 2 × 72 dp = 144 dp. -2 is WRAP_CONTENT, gravity 80 is
    // Gravity.BOTTOM and 8 is GONE. The gift type tag is what findGiftViewByTag and addGiftCount
    // match on.
    int subViewCount = selectedGifts.getChildCount();
    GiftCardView giftView = new GiftCardView(this);
    giftView.setGender(userGender);
    giftView.setData(true, n);

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        -2, -2);
    layoutParams.bottomMargin = subViewCount * DisplayUtils.dpToPx(72.0F);
    layoutParams.gravity = 80;
    giftView.setLayoutParams(layoutParams);
    giftView.setVisibility(8);
    giftView.setTag(n.giftType);
    giftView.setClickable(true);

    selectedGifts.addView(giftView);
    return giftView;
  }

  /**
   * Grid adapter for one pager page; it gets its own copy of up to eight gifts.
   */
  static final class GiftItemAdapter extends ViewRecycleAdapter {

    private List<GiftItem2> items;
    private Action2<? super ShowcaseResult, GiftItem2> clickListener;

    @Override
    public final View createItemView(ViewGroup parent, int type) {
      return LayoutInflater.from(parent.getContext()).inflate(2131427565, parent, false);
    }

    @Override
    public final void bindItemView(View view, Object item, int groupPosition, int position) {
      GiftItem2 q = (GiftItem2) item;
      PressableGiftView itemView = (PressableGiftView) view;
      Action2<? super ShowcaseResult, GiftItem2> listener = this.clickListener;
      String localTag = "";
      if (q.localTag != null) {
        LocalizedName tag = q.localTag;
        localTag = ApiClient2.getLocaleCode().startsWith("zh") ? tag.zhCn : tag.enUs;
      }
      // Without a localized tag the title is hidden and the avatar takes 56 dp. With one, the
      // title shows and the avatar shrinks to 42 dp. 8 and 0 are GONE and VISIBLE.
      if (TextUtils.isEmpty(localTag)) {
        itemView.titleText.setVisibility(8);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.avatar.getLayoutParams();
        params.width = DisplayUtils.dpToPx(56.0F);
        params.height = DisplayUtils.dpToPx(56.0F);
        itemView.avatar.setLayoutParams(params);
      } else {
        itemView.titleText.setText(localTag);
        itemView.titleText.setVisibility(0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemView.avatar.getLayoutParams();
        params.width = DisplayUtils.dpToPx(42.0F);
        params.height = DisplayUtils.dpToPx(42.0F);
        itemView.avatar.setLayoutParams(params);
      }

      PutongApp.imageLoader.load(itemView.avatar, q.url);

      // display name
      LocalizedName name = q.localName;
      String localName = ApiClient2.getLocaleCode().startsWith("zh") ? name.zhCn : name.enUs;
      itemView.nameText.setText(localName);

      // The price text is the formatted purchase price followed by the unit string from resources.
      String unit = itemView.getResources().getString(2131691188);
      itemView.secondaryText.setText(String.format(
          "%s" + unit,
          DateUtils2.formatPrice(q.purchasePrice)));
      itemView.pressHandler.requestFocus();

      // The item view, the adapter's listener and the gift go to PressableClickListener together,
      // so the listener receives the view as target along with its gift.
      itemView.setOnClickListener(new PressableClickListener(itemView, listener, q));
    }

    GiftItemAdapter(List<GiftItem2> items, Action2<? super ShowcaseResult, GiftItem2> clickListener) {
      this.items = items;
      this.clickListener = clickListener;
    }

    @Override
    public final int getCount() {
      return items.size();
    }

    @Override
    public final Object getItem(int position) {
      return items.get(position);
    }

  }

  /**
   * Splits the full gift list into pages of MAX_GIFTS_PER_PAGE (4 columns × 2 rows = 8) and builds
   * one grid per page.
   */
  static final class GiftPageAdapter extends PagerAdapterBase {

    List<GiftItem2> items = new ArrayList<>();
    private Action2<? super ShowcaseResult, GiftItem2> clickListener;

    public GiftPageAdapter(Action2<? super ShowcaseResult, GiftItem2> clickListener) {
      this.clickListener = clickListener;
    }

    private static final int columnCount = 4;
    private static final int MAX_GIFTS_PER_PAGE = columnCount * 2;

    @Override
    public final int getCount() {
      // Rounds up: 17 gifts give ceil(17 / 8) = 3 pages, 16 give 2, and an empty list gives 0.
      return (int) Math.ceil(items.size() * 1F / MAX_GIFTS_PER_PAGE);
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {
      // Page 2 of 17 gifts covers indices 16 to 17, one gift. The slice is copied, because a
      // subList view becomes unusable once onGiftDataLoaded clears and refills the backing list.
      int prev = position * MAX_GIFTS_PER_PAGE;
      int next = Math.min(prev + MAX_GIFTS_PER_PAGE, items.size());
      ArrayList<GiftItem2> subItems = new ArrayList(this.items.subList(prev, next));

      Context context = container.getContext();
      View pageContent = LayoutInflater.from(context).inflate(2131427566, container, false);
      OrderedRecyclerView pageView = (OrderedRecyclerView) pageContent.findViewById(2131297264);

      // The grid sits inside a pager page, so it is kept out of nested scrolling and given a fixed
      // size.
      pageView.setNestedScrollingEnabled(false);
      pageView.setHasFixedSize(true);

      // layout
      GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
      pageView.setLayoutManager(layoutManager);
      pageView.setAdapter(new GiftItemAdapter(subItems, clickListener));
      container.addView(pageContent);
      return pageContent;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
      // The object returned by createPage is the page's root view.
      return view == object;
    }

    @Override
    public final void destroyPage(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }

  /**
   * A page switch drops any pending countdown: the timer is cancelled, the countdown reset,
   * sending cleared so RESUME will not restart it, and the target hidden with the start icon.
   */
  static final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftShowcaseAct act;

    PageChangeListener(GiftShowcaseAct act) {
      this.act = act;
    }

    @Override
    public final void onPageSelected(int position) {
      act.sending = false;
      UiHandler.removeCallbacks(act.countdownTask);
      act.countdown = 4;
      act.countdownTask = null;
      if (act.countdownTarget != null) {
        act.countdownTarget.setImageDrawable(act.getResources().getDrawable(2131233479));
        ViewUtils.setVisible(act.countdownTarget, false);
      }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  }

  /**
   * Runs when the slide-in finishes. Only from then on does a backdrop click get a listener, and
   * the cards selected for this same user last time are rebuilt from GiftShowcaseCache.
   */
  public static final class SlideInListener implements Animator.AnimatorListener {
    public final GiftShowcaseAct act;

    SlideInListener(GiftShowcaseAct act) {
      this.act = act;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
      ViewUtils.setOnClick(act.backdrop, new BackdropClickListener(this));
      GiftShowcaseCache cache = GiftShowcaseCache.getInstance();
      String userId = act.userId;
      List<GiftRecord3> gifts;
      // Cached gifts are reused only when the cached user id equals this screen's userId; any
      // other user starts empty.
      if (cache.userId.equals(userId)) {
        gifts = cache.gifts;
      } else {
        gifts = null;
      }
      // restore the gifts that were selected for this user before
      ArrayList list = new ArrayList<>();
      if (!CollectionUtils.isEmpty(gifts)) {
        for (GiftRecord3 record : gifts) {
          // Records put in the cache by slideOut come from collectSelectedGifts or toSendRequest,
          // and both give each record exactly one item, so index 0 is the gift to rebuild.
          list.add(record.items.get(0));
        }
      }
      act.selectedGifts.removeAllViews();
      for (GiftItem n : (ArrayList<GiftItem>) list) {
        // The restored card gets the total saved on the gift when the selection was collected.
        act.createGiftView(n).update(n.total);
      }
      if (!list.isEmpty()) {
        act.clearButton.setVisibility(0);
      }
      act.pageLoaded = true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
  }

  /**
   * send says whether the result is to be sent or only handed back, showPanel asks for the send
   * panel, and gift picks the path: non-null sends just that gift as one unit, null sends every
   * selected card.
   */
  private void slideOut(final boolean send, boolean showPanel, final GiftItem2 gift) {
    if (slideAnimator != null && slideAnimator.isRunning()) {
      slideAnimator.cancel();
    }
    GiftRecord3 w;
    if (gift != null) {
      w = toSendRequest(gift);
    } else {
      w = null;
    }
    int height = ViewUtils.getScreenHeight();
    // The panel moves from its resting place to one screen height down over 350 ms with an
    // accelerating curve.
    slideAnimator = ObjectAnimator.ofFloat(slidingPanel, "translationY", new float[]{0.0F, height});
    slideAnimator.setInterpolator(InterpolatorHolder.getInterpolator(Easing.accelerate.toString()));
    slideAnimator.setDuration(350L);
    final GiftRecord3 request = w;
    slideAnimator.addListener(new Animator.AnimatorListener() {
      // Android calls onAnimationEnd after onAnimationCancel too. The flag stops a cancelled
      // slide-out, for example one cut short by another slideOut or by DESTROY, from publishing a
      // result and finishing.
      private boolean cancelled;

      @Override
      public final void onAnimationStart(Animator animator) {
        // Only the multi-card path hides the clear button and the tip and deactivates every card
        // while the panel leaves.
        if (gift == null) {
          if (GiftShowcaseAct.this.clearButton != null) {
            ViewUtils.setShown(GiftShowcaseAct.this.clearButton, false);
          }
          if (GiftShowcaseAct.this.countdownTip != null && ViewUtils.isVisible(GiftShowcaseAct.this.countdownTip)) {
            ViewUtils.setShown(GiftShowcaseAct.this.countdownTip, false);
          }
          if (GiftShowcaseAct.this.selectedGifts != null) {
            int childCount = GiftShowcaseAct.this.selectedGifts.getChildCount();
            for (int i = 0; i < childCount; i++) {
              ((GiftCardView) GiftShowcaseAct.this.selectedGifts.getChildAt(i)).setActive(false);
            }
          }
        }
      }

      @Override
      public final void onAnimationEnd(Animator animator) {
        if (cancelled) return;
        GiftShowcaseAct.this.pageLoaded = false;
        List list;
        if (gift != null) {
          list = CollectionUtils.listOf(request);
        } else {
          list = GiftShowcaseAct.this.collectSelectedGifts();
        }
        // With nothing selected nothing is published, and the screen just finishes.
        if (!list.isEmpty()) {
          // The selection is cached only when the cache flag is on, so SlideInListener can restore
          // it on the next open for the same user.
          if (AbTestUtils.isGiftCacheEnabled()) {
            GiftShowcaseCache cache = GiftShowcaseCache.getInstance();
            cache.userId = GiftShowcaseAct.this.userId;
            cache.gifts = list;
          }
          // False only when all three hold: multi-gift variant, opened from "profile", and send
          // true. For example, a send from the profile page in that variant gives false, and a
          // back press there gives true because send is false.
          boolean backAfterSend = !AbTestUtils.isMultiGift4Any() || !"profile".equals(GiftShowcaseAct.this.fromPage) || !send;
          String userId = GiftShowcaseAct.this.userId;
          Boolean sendFlag = send;
          // The result pairs backAfterSend with (userId, records, send flag) and goes out on the
          // repository's pendingResult subject.
          Triple result = new Triple<>(userId, list, sendFlag);
          GiftRepository giftRepository = PutongApp.userSession.giftRepository;
          Pair3 pair = new Pair3<>(backAfterSend, result);
          giftRepository.pendingResult.onNext(pair);
        }
        GiftShowcaseAct.this.finish();
      }

      @Override
      public final void onAnimationCancel(Animator animator) {
        cancelled = true;
      }

      @Override
      public final void onAnimationRepeat(Animator animator) {}
    });
    // The send panel is inflated only once: after ViewStub.inflate() the stub has no parent, so
    // later calls go straight to the slide-out. On this path the animator is built but not started
    // here; startPanelAnimation starts it.
    if (gift != null && showPanel && giftPanelStub.getParent() != null) {
      // Touches on the overlay are swallowed while the panel is up; the panel is given the
      // single-gift request w, which is never null on this path.
      touchOverlay.setOnTouchListener(GiftShowcaseTouchListener.INSTANCE);
      ((GiftSendPanel) giftPanelStub.inflate()).show(w, true, true);
      BehaviorSubject<GiftRecord3> sentGiftSubject = GiftSendManager.getInstance().sentGiftSubject;
      // The repository's sent-gift subject is subscribed only on this panel path.
      bindObservable(new DataCallable(sentGiftSubject), true).subscribe(new ShowcaseValueCallback(this));
    } else {
      slideAnimator.start();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  /**
   * Back is handled here and super is not called for it. Pending tasks stop and slideOut(false,
   * false, null) runs, which still hands back any selected cards with send false before the
   * animation end finishes the activity.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      UiHandler.removeCallbacks(countdownTask);
      countdown = 4;
      countdownTask = null;
      UiHandler.removeCallbacks(resumeCountdownTask);
      UiHandler.removeCallbacks(hideTipTask);
      slideOut(false, false, null);
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The window transition is turned off because the sliding panel provides the animation itself.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  /**
   * Views are found by child position, not by id, so the layout's order must stay: 0 backdrop, 1
   * sliding panel (text row, pager with loading view, bottom bar), 2 card stack, 3 tip and clear
   * button, 4 touch overlay with the animated view and the panel stub. Any reordering breaks these
   * casts.
   */
  @Override
  public final View inflateLayout(LayoutInflater inflater, ViewGroup parent) {
    ViewGroup giftList = (ViewGroup) inflater.inflate(2131427564, parent, false);
    backdrop = giftList.getChildAt(0);
    slidingPanel = (LinearLayout) giftList.getChildAt(1);
    failureText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(0)).getChildAt(0);
    successPanel = (LinearLayout) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(0)).getChildAt(1);
    successText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(0);
    leftOption = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(1);
    badgeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(0)).getChildAt(1)).getChildAt(2);
    pager = (CardPager) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(1)).getChildAt(0);
    loadingView = (LoadingView) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(1)).getChildAt(1);
    pagerContainer = (RelativeLayout) ((ViewGroup) giftList.getChildAt(1)).getChildAt(2);
    sideButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(2)).getChildAt(0);
    pageIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(2)).getChildAt(1);
    goldText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) giftList.getChildAt(1)).getChildAt(2)).getChildAt(2);
    selectedGifts = (FrameLayout) giftList.getChildAt(2);
    countdownTip = (TextView) ((ViewGroup) giftList.getChildAt(3)).getChildAt(0);
    clearButton = (EmoticonTextView) ((ViewGroup) giftList.getChildAt(3)).getChildAt(1);
    touchOverlay = (FrameLayout) giftList.getChildAt(4);
    overlay = (AnimatedView) ((ViewGroup) giftList.getChildAt(4)).getChildAt(0);
    giftPanelStub = (ViewStub) ((ViewGroup) giftList.getChildAt(4)).getChildAt(1);
    return giftList;
  }

  /**
   * Static accessors give the helper objects created in this file access to the private tasks.
   */
  public static Runnable getHideTipTask(GiftShowcaseAct act) {
    return act.hideTipTask;
  }

  public static void hideCountdownTip(GiftShowcaseAct act) {
    ViewUtils.setShown(act.countdownTip, false);
  }

  public static Runnable getResumeCountdownTask(GiftShowcaseAct act) {
    return act.resumeCountdownTask;
  }

  /**
   * The signal carries no data; only fromPage "chat" passes.
   */
  public static Boolean isChatMode(GiftShowcaseAct act, DefaultHolder signal) {
    return ("chat".equals(act.fromPage));
  }

  public static void onCloseEvent(GiftShowcaseAct act, DefaultHolder signal) {
    act.resetAndFinish();
  }

  public static Observable getStatusStream(GiftShowcaseAct act) {
    return PutongApp.userSession.profileService.observeUser(act.userId);
  }

  /**
   * Closes the screen only when the changed user is the one being gifted and the cache flag is on.
   * changedUserId is dereferenced, so it must not be null.
   */
  public static void onUserUpdate(GiftShowcaseAct act, String changedUserId) {
    if (changedUserId.equals(act.userId) && AbTestUtils.isGiftCacheEnabled()) {
      act.resetAndFinish();
    }
  }

  public static void slideOutWithoutGift(GiftShowcaseAct act, boolean send) {
    act.slideOut(send, false, null);
  }

  /**
   * Starts the countdown over from 4, but only while a target exists and a gift has been added
   * since the last page change.
   */
  public static void restartCountdown(GiftShowcaseAct act) {
    if (act.countdownTarget != null && act.sending) {
      UiHandler.removeCallbacks(act.countdownTask);
      act.countdown = 4;
      act.countdownTask = null;
      act.tickCountdown();
    }
  }

  public static void onTimeout(GiftShowcaseAct act) {
    act.tickCountdown();
  }

  /**
   * Each double goes through its decimal string before multiplying, so ceil sees the exact decimal
   * product. In plain doubles 1.1 × 100 is 110.00000000000001 and would round up to 111, while
   * this gives 110. The int cast clamps products beyond the int range.
   */
  public static int multiplyCeil(double d1, double d2) {
    BigDecimal b1 = new BigDecimal(Double.toString(d1));
    BigDecimal b2 = new BigDecimal(Double.toString(d2));
    return (int) Math.ceil(b1.multiply(b2).doubleValue());
  }

  // the overlay swallows every touch while the send panel is shown
  public static boolean onTouchBlock(View view, MotionEvent event) {
    return consumeTouch(view, event);
  }

  /**
   * Always reports the touch as consumed, whatever the event.
   */
  private static boolean consumeTouch(View view, MotionEvent event) {
    return true;
  }

  public static void ignoreError(Throwable e) {}

  /**
   * Both branches end the same way: count updated, countdown restarted from 4, target shown and a
   * first tick run. A new card is made only while fewer than three exist; otherwise a toast
   * appears and nothing changes.
   */
  private void addGiftToSlot(GiftItem2 q, GiftCardView giftView, ShowcaseResult target, int count) {
    if (giftView != null) {
      giftView.update(count);
      UiHandler.removeCallbacks(countdownTask);
      countdown = 4;
      countdownTask = null;
      selectTarget(target);
      tickCountdown();
    } else {
      if (selectedGifts.getChildCount() >= 3) {
        ToastUtil.showToast(2131690311);
        return;
      }
      GiftItem entity = toGiftEntity(q);
      giftView = createGiftView(entity);
      giftView.update(count);
      UiHandler.removeCallbacks(countdownTask);
      countdown = 4;
      countdownTask = null;
      selectTarget(target);
      tickCountdown();
    }
  }

  /**
   * Switching to a different target hides the old one first. The first time for an account, the
   * countdown tip shows and hideTipTask is posted for 2 s later.
   */
  private void selectTarget(ShowcaseResult target) {
    if ((countdownTarget != null) && (countdownTarget != target)) {
      ViewUtils.setVisible(countdownTarget, false);
      countdownTarget = target;
      ViewUtils.setVisible(countdownTarget, true);
    } else {
      countdownTarget = target;
      ViewUtils.setVisible(countdownTarget, true);
    }
    if (!tipShownFlag.get().booleanValue()) {
      tipShownFlag.set(true);
      ViewUtils.setVisible(countdownTip, true);
      UiHandler.postDelayedOn(this, hideTipTask, 2000L);
    }
  }

  // -----------------------------
  // 增加礼物
  // -----------------------------
  public static void addGiftCount(GiftShowcaseAct act, ShowcaseResult target, GiftItem2 q) {
    // Adds one step to the card for this gift, or creates one. The step is 1 below 30, 10 from 30,
    // 100 from 100, and is clipped so the total never passes the max: with max 120 and 100 held,
    // 100 is cut to 20. If more are wanted than the user owns, the shortfall is priced with
    // multiplyCeil; shortfalls of the other cards are subtracted from the balance first, and if
    // the rest can't cover it the coin screen opens.
    act.sentGiftIds.add(q.id);
    // A newly accepted gift cancels any pending resume of the countdown; addGiftToSlot starts a
    // new one.
    UiHandler.removeCallbacks(act.resumeCountdownTask);

    GiftConfig2.getInstance();
    int availableCount = GiftConfig2.getGiftCountById(q.id);
    double price = q.purchasePrice;
    String giftType = q.giftType;

    int existingCount = 0;
    for (int i = 0; i < act.selectedGifts.getChildCount(); i++) {
      GiftCardView giftView = (GiftCardView) act.selectedGifts.getChildAt(i);
      String tag = (String) giftView.getTag();

      if (!TextUtils.isEmpty(tag) && tag.equals(giftType)) {
        existingCount = giftView.count;
        break;
      }
    }

    GiftConfig2.getInstance();
    int maxCount = GiftConfig2.getMaxGiftCount();
    // 已达到单个礼物的数量上限
    if (existingCount >= maxCount) {
      ToastUtil.showToast(act.getString(2131690238, String.valueOf(maxCount)));
      UiHandler.removeCallbacks(act.countdownTask);
      act.countdown = 4;
      act.countdownTask = null;
      act.tickCountdown();
      return;
    }

    // 计算最小步进单位
    int minimumUnit = 1;
    if (existingCount >= 30) {
      minimumUnit = 10;
    }
    if (existingCount >= 100) {
      minimumUnit = 100;
    }

    // 步进后不超过上限
    if (existingCount + minimumUnit > maxCount) {
      minimumUnit = maxCount - existingCount;
    }

    if (minimumUnit == 0) {
      ToastUtil.showToast(act.getString(2131690238, String.valueOf(maxCount)));
      UiHandler.removeCallbacks(act.countdownTask);
      act.countdown = 4;
      act.countdownTask = null;
      act.tickCountdown();
    } else {
      // 计算步进单位后的数量是否超过自己拥有的数量
      int targetCount = existingCount + minimumUnit;
      // Example: price 5.5, 2 owned, 2 on the card, step 1. Target 3 leaves a shortfall of 1
      // costing ceil(5.5) = 6. Another card with price 10, count 3 and 1 owned adds 20, so a
      // balance of 25 leaves 5 < 6 and the coin screen opens.
      if (availableCount < targetCount) {
        int remainingCount = targetCount - availableCount;
        String giftType2 = q.giftType;
        int otherPrices = 0;
        for (int i = 0; i < act.selectedGifts.getChildCount(); i++) {
          GiftCardView giftView = (GiftCardView) act.selectedGifts.getChildAt(i);
          String tag = (String) giftView.getTag();

          if (!TextUtils.isEmpty(tag) && !tag.equals(giftType2)) {
            // cost of the other selected gifts beyond the owned count
            GiftItem n = giftView.gift;
            int c = giftView.count;
            if (n != null) {
              double p = n.price;
              GiftConfig2.getInstance();
              int availableCount2 = GiftConfig2.getGiftCountById(n.giftItemId);
              if (c > availableCount2) {
                otherPrices += multiplyCeil(p, c - availableCount2);
              }
            }
          }
        }
        int multiplyCeil = multiplyCeil(price, remainingCount);
        GiftCardView view = act.findGiftViewByTag(q.giftType);
        int selectedCount = act.selectedGifts.getChildCount();
        // The three-card limit is checked before the cost, so a fourth gift type gets the toast,
        // not the coin screen.
        if ((view == null) && (selectedCount >= 3)) {
          ToastUtil.showToast(2131690311);
          return;
        } else if (multiplyCeil > act.coinBalance - otherPrices) {
          UiHandler.removeCallbacks(act.countdownTask);
          act.countdown = 4;
          act.countdownTask = null;
          act.startActivity(CoinAct.newIntent(act, 1, act.getGiftListTag()));
          return;
        }
        act.sending = true;
        act.addGiftToSlot(q, view, target, minimumUnit);
        act.showClearButton();
      } else {
        act.sending = true;
        GiftCardView view = act.findGiftViewByTag(q.giftType);
        act.addGiftToSlot(q, view, target, minimumUnit);
        act.showClearButton();
      }
    }
  }

  /**
   * Tags the coin screen's source; it stays empty unless the multi-gift variant is on and fromPage
   * matches one of the known pages. Each fromPage matches at most one branch, so the later chains
   * never overwrite a set value.
   */
  private String getGiftListTag () {
      String retTag = "";
      if (AbTestUtils.isMultiGift4Any()) {
          if ("homepage".equals(fromPage)) {
              retTag = "giftListHomepage";
          }else if ("chat".equals(fromPage)) {
              retTag = "giftListChat";
          }else if ("profile".equals(fromPage)) {
              retTag = "giftListProfile";
          }

          if ("guideCover".equals(fromPage)) {
            retTag = "giftListGuideCover";
          }else if ("tips".equals(fromPage)) {
            retTag = "giftListTips";
          }

          if ("top100Male".equals(fromPage)) {
            retTag = "giftList100Male";
          }else if ("top100Female".equals(fromPage)) {
            retTag = "giftList100Female";
          }
      }
      return retTag;
  }

  /**
   * Returns the first card whose non-empty tag equals the given gift type, or null when none does.
   */
  private GiftCardView findGiftViewByTag(String matchingTag) {
    int count = selectedGifts.getChildCount();
    for (int i = 0; i < selectedGifts.getChildCount(); i++) {
      GiftCardView giftView = (GiftCardView) selectedGifts.getChildAt(i);
      String thisTag = (String) giftView.getTag();
      if (!TextUtils.isEmpty(thisTag) && thisTag.equals(matchingTag)) {
        return giftView;
      }
    }
    return null;
  }

  /**
   * Sends one gift right away after the double-click guard. A balance check is made only when none
   * are owned, costing ceil(price × 1): a price of 9.2 needs 10 coins. The second slideOut
   * argument asks for the send panel unless paid dating is on and the screen came from chat.
   */
  public static void onGiftClick(GiftShowcaseAct act1, ShowcaseResult target, GiftItem2 q) {
    if (isDoubleClick()) return;

    if (AbTestUtils.isMultiGift4Any()) {
      PutongApp.eventTracker.track(true, "giftlist.gift.click", false, new Object[]{
          "GiftType", q.id, "showFrom", act1.fromPage
      });
    }

    GiftConfig2.getInstance();
    int availableCount = GiftConfig2.getGiftCountById(q.id);
    double price = q.purchasePrice;
    // Auto gifts in the multi-gift variant go straight to sending when auto-gift is on. Otherwise
    // a popup opens, and its runnable carries the owned count, price and gift so the same checks
    // can run after it.
    if (AbTestUtils.isMultiGift4Any() && q.isAuto) {
      GiftConfig2.getInstance();
      boolean autoGiftEnabled = GiftConfig2.isAutoGiftEnabled();
      if (autoGiftEnabled) {
        if (availableCount <= 0) {
          int price2 = GiftShowcaseAct.multiplyCeil(price, 1.0D);
          if (price2 > act1.coinBalance) {
            act1.startActivity(CoinAct.newIntent(act1, 1, act1.getGiftListTag()));
            return;
          }
        }
        act1.slideOut(true, !AbTestUtils.isPaidDatingEnabled() || !"chat".equals(act1.fromPage), q);
        return;
      }
      PopupDialogs.showAutoGiftPopup(act1, null, new ShowcaseRunnable(act1, availableCount, price, q), null, true);
      return;
    }

    if (availableCount <= 0) {
      int price2 = multiplyCeil(price, 1.0D);
      if (price2 > act1.coinBalance) {
        act1.startActivity(CoinAct.newIntent(act1, 1, act1.getGiftListTag()));
        return;
      }
    }
    act1.slideOut(true,
        !AbTestUtils.isPaidDatingEnabled() || !"chat".equals(act1.fromPage),
        q );
  }

  /**
   * Picks the template scope from fromPage: chat → chat, homepage → relationship, profile → home,
   * anything else keeps the default. The receiving user is read from the local database and its
   * profile is dereferenced, and a missing match info sends an empty match type.
   */
  public static void setupViews(GiftShowcaseAct act, Bundle bundle) {
    if (AbTestUtils.isMultiGift4Any()) {
      if ("chat".equals(act.fromPage)) {
        act.relation = ChatScope.chat;
      } else if ("homepage".equals(act.fromPage)) {
        act.relation = ChatScope.relationship;
      } else if ("profile".equals(act.fromPage)) {
        act.relation = ChatScope.home;
      }
      UserSession userRepository = PutongApp.userSession.userRepository;
      String userId = act.userId;
      UserProfile profile = userRepository.appSession.database.userDao.findUser(userId);
      PutongApp.userSession.giftRepository.requestGiftTemplate(act.relation.toString(),
          PutongApp.userSession.userRepository.getCurrentUser().gender.toString(),
          profile.matchInfo != null ? profile.matchInfo.matchType.toString() : "");
    } else {
      PutongApp.userSession.giftRepository.requestDefaultGiftTemplate();
    }
    if ("chat".equals(act.fromPage)) {
      AbTestUtils.checkGiftListVariant();
    } else {
      AbTestUtils.checkGiftListVariant();
    }
    if (AbTestUtils.isMultiGift4Any()) {
      PutongApp.eventTracker.track(true, "giftlist.show", false, new Object[]{"showFrom", act.fromPage});
    }
    // Only the multi-gift variant changes the banner: TTB shows the success panel with its text,
    // others show the failure text.
    if (AbTestUtils.isMultiGift4Any()) {
      if (AbTestUtils.isMultiGiftTtbAny()) {
        act.successText.setText("\u9001\u793c\u7269100%\u914d\u5bf9\u6210\u529f\uff01");
        ViewUtils.setShown(act.failureText, false);
        ViewUtils.setShown(act.successPanel, true);
      } else {
        act.failureText.setText("\u9001\u793c\u7269100%\u914d\u5bf9\ud83d\ude0d\uff01\u914d\u5bf9\u5931\u8d25\u793c\u7269\u539f\u8def\u9000\u56de");
        ViewUtils.setShown(act.failureText, true);
        ViewUtils.setShown(act.successPanel, false);
      }
    }
    act.countdownTip.setClickable(true);
    // goldText is re-added with sideButton's layout params. The layoutParams captured just before
    // hold goldText's old params and go to sideButton, which in the TTB variant is left out of the
    // container.
    if (AbTestUtils.isNewGiftListUi() || AbTestUtils.isMultiGift4Any()) {
      // the gold text takes the side button's place
      act.pagerContainer.removeView(act.goldText);
      act.pagerContainer.removeView(act.sideButton);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) act.goldText.getLayoutParams();
      act.goldText.setGravity(3);
      act.pagerContainer.addView(act.goldText, act.sideButton.getLayoutParams());
      if (!AbTestUtils.isMultiGiftTtbAny()) {
        act.pagerContainer.addView(act.sideButton, layoutParams);
      }
    }
    if (AbTestUtils.isMultiGiftTtbAny()) {
      GiftShowcaseViewClickListener listener = new GiftShowcaseViewClickListener(act);
      ViewUtils.setOnClick(act.leftOption, listener);
      ViewUtils.setOnClick(act.badgeText, listener);
    } else {
      ViewUtils.setOnClick(act.sideButton, new GiftShowcaseButtonClickListener(act));
    }
    ViewUtils.setOnClick(act.goldText, new ShowcaseViewClickListener(act));
    act.clearButton.setOnClickListener(new ShowcaseButtonClickListener(act));
    act.slidingPanel.setClickable(true);
    // The new UI and the multi-gift variant also push the send panel stub below the status bar by
    // adding its height to the top margin.
    if (!AbTestUtils.isNewGiftListUi() && !AbTestUtils.isMultiGift4Any()) {
      act.pagerAdapter = new GiftShowcaseAct.GiftPageAdapter(act.itemClickListenerAlt);
    } else {
      act.pagerAdapter = new GiftShowcaseAct.GiftPageAdapter(act.itemClickListener);
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) act.giftPanelStub.getLayoutParams();
      layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + ViewUtils.getStatusBarHeight(),
          layoutParams.rightMargin, layoutParams.bottomMargin);
      act.giftPanelStub.setLayoutParams(layoutParams);
    }
    act.pager.setAdapter(act.pagerAdapter);
    act.pager.setOffscreenPageLimit(act.pagerAdapter.getCount());
    act.pageIndicator.setViewPager(act.pager, act.pager.getCurrentItem());
    ViewPager pager = act.pager;
    PageChangeListener pageChangeListener = new PageChangeListener(act);
    pager.addOnPageChangeListener(pageChangeListener);
    // On first setup the loading view shows, any running animation is cancelled, and the rest
    // waits until slidingPanel has been laid out.
    if (!act.pageLoaded) {
      ViewUtils.setVisible(act.loadingView, true);
      if (act.slideAnimator != null && act.slideAnimator.isRunning()) {
        act.slideAnimator.cancel();
      }
      ViewUtils.onLayoutReady(act.slidingPanel, new GiftShowcaseIdsConsumer(act));
    }
  }

  /**
   * Reads the triple as first list and second wallet. The coin label is redrawn only when the
   * wallet is present and its balance changed. The gift list is replaced on every emission, and
   * the page dots show only with more than one page.
   */
  public static void onGiftDataLoaded(GiftShowcaseAct act, Triple triple) {
    List first = (List) triple.first;
    WalletInfo wallet = (WalletInfo) triple.second;
    if (wallet != null && act.coinBalance != wallet.coins) {
      act.coinBalance = wallet.coins;
      if (AbTestUtils.isNewGiftListUi() || AbTestUtils.isMultiGift4Any()) {
        // A zero balance shows a fixed resource string in red, not a number.
        if (act.coinBalance == 0L) {
          act.goldText.setText(2131690309);
          act.goldText.setTextColor(Color.parseColor("#ff5e5e"));
        } else {
          String prefix = act.getResources().getString(2131690325) + ": ";
          long balance = act.coinBalance;
          String amount;
          // Balances above 10000 are divided by 10000 to two places with HALF_UP and followed by a
          // unit suffix: 123456 becomes 12.35. Exactly 10000 shows as 10000.
          if (balance > 10000L) {
            amount = new BigDecimal(balance).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toString()
                + "\u4e07";
          } else {
            amount = String.valueOf(balance);
          }
          String text = prefix + amount + " " + act.getResources().getString(2131690326);
          // Only the amount between prefix and suffix is coloured red; 33 is
          // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not take the colour.
          SpannableString string = new SpannableString(text);
          string.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5e5e")), prefix.length(),
              prefix.length() + amount.length(), 33);
          act.goldText.setTextColor(Color.parseColor("#757575"));
          act.goldText.setText(string);
        }
      }
    }
    GiftShowcaseAct.GiftPageAdapter adapter = act.pagerAdapter;
    adapter.items.clear();
    adapter.items.addAll(first);
    adapter.notifyDataSetChanged();
    act.pageIndicator.invalidate();
    ViewUtils.setVisible(act.pageIndicator, act.pagerAdapter.getCount() > 1);
    ViewUtils.setVisible(act.loadingView, false);
  }

  /**
   * RESUME restarts the countdown through resumeCountdownTask one second later, but only while
   * sending. PAUSE stops every timer and shows the start icon again. DESTROY cancels the animator,
   * whose cancelled flag then keeps a slide-out from publishing.
   */
  public static void onStatusChanged(GiftShowcaseAct act, EventType2 event) {
    if (event == EventType2.RESUME) {
      if (act.sending) {
        UiHandler.postDelayedOn(act, act.resumeCountdownTask, 1000L);
      }
    } else if (event == EventType2.PAUSE) {
      UiHandler.removeCallbacks(act.countdownTask);
      act.countdown = 4;
      act.countdownTask = null;
      UiHandler.removeCallbacks(act.resumeCountdownTask);
      UiHandler.removeCallbacks(act.hideTipTask);
      if (act.countdownTarget != null) {
        act.countdownTarget.setImageDrawable(act.getResources().getDrawable(2131233479));
      }
    } else if (event == EventType2.DESTROY) {
      if (act.slideAnimator != null && act.slideAnimator.isRunning()) {
        act.slideAnimator.cancel();
      }
      act.slideAnimator = null;
    }
  }

  /**
   * Shows the sum of both counts: under 10 uses one background and 10 or more another. A sum of 0
   * or less hides the badge.
   */
  public static void updateBadge(GiftShowcaseAct act, Pair3 counts) {
    int total = ((Integer) counts.first).intValue() + ((Integer) counts.second).intValue();
    if (total > 0) {
      act.badgeText.setBackground(DrawableLoader.getDrawable(act, total < 10 ? 2131231646 : 2131231647));
      act.badgeText.setText(DateUtils2.formatCount(total));
      ViewUtils.setShown(act.badgeText, true);
    } else {
      ViewUtils.setShown(act.badgeText, false);
    }
  }

  public static void onBadgeError(GiftShowcaseAct act, Throwable e) {
    ViewUtils.setShown(act.badgeText, false);
  }

  /**
   * The size argument is not used. The panel moves from one screen height down back to 0 over 350
   * ms with a decelerating curve, and SlideInListener takes over at the end.
   */
  public static void slideIn(GiftShowcaseAct act, int[] size) {
    int height = ViewUtils.getScreenHeight();
    act.slideAnimator = ObjectAnimator.ofFloat(act.slidingPanel, "translationY", new float[]{height, 0.0F});
    act.slideAnimator.setInterpolator(InterpolatorHolder.getInterpolator(Easing.decelerate.toString()));
    act.slideAnimator.setDuration(350L);
    act.slideAnimator.addListener(new SlideInListener(act));
    act.slideAnimator.start();
  }

  /**
   * Starts the slide-out that slideOut built but did not start on its send-panel path;
   * slideAnimator must still be set, and DESTROY clears it.
   */
  public static void startPanelAnimation(GiftShowcaseAct act, GiftRecord3 record) {
    act.slideAnimator.start();
  }

  /**
   * Both gift screens open at index 0 and differ only in the source string passed.
   */
  public static void openGiftList(GiftShowcaseAct act, View view) {
    act.startActivity(GiftAct.createIntent(act, 0, "giftList"));
  }

  public static void openOtherGifts(GiftShowcaseAct act, View view) {
    act.startActivity(GiftAct.createIntent(act, 0, "otherPage"));
  }

  public static void openCoins(GiftShowcaseAct act, View view) {
    act.startActivity(CoinAct.newIntent(act, 1, act.getGiftListTag()));
  }

  /** Stops the send countdown and sets it back to its start value. */
  public static void cancelSendCountdown(GiftShowcaseAct act) {
    UiHandler.removeCallbacks(act.countdownTask);
    act.countdown = 4;
    act.countdownTask = null;
  }

  /**
   * Stops the countdown and sends every selected card at once, without the send panel.
   */
  public static void onFinishClick(GiftShowcaseAct act, View view) {
    UiHandler.removeCallbacks(act.countdownTask);
    act.countdown = 4;
    act.countdownTask = null;
    act.slideOut(true, false, null);
  }

  /**
   * Tracks the click, then turns auto-gift on. The success callback gets the owned count, price
   * and gift so the send can go on afterward, and errors go to ShowcaseErrorHandler.
   */
  public static void onAutoGiftClick(GiftShowcaseAct act, int availableCount, double price, GiftItem2 q) {
    PutongApp.eventTracker.track(true, "autogiftguide.auto_button.click", false, new Object[]{"showFrom", "giftList"});
    PutongApp.userSession.giftRepo.setAutoGift(true).subscribe(
        new ShowcasePayloadCallback(act, availableCount, price, q), ShowcaseErrorHandler.INSTANCE);
  }

  /**
   * After auto-gift is turned on, the prompt is dismissed and the confirmation saved. Then the
   * same rule as onGiftClick applies: with none owned the balance must cover ceil(price), or the
   * coin screen opens instead of the send.
   */
  public static void autoGiftConfirmed(GiftShowcaseAct act, int availableCount, double price, GiftItem2 q, DefaultHolder signal) {
    PutongApp.userSession.giftRepository.autoGiftPrompt.dismiss();
    GiftConfig2.getInstance().autoGiftConfirmed.set(true);
    if (availableCount <= 0) {
      int price2 = multiplyCeil(price, 1.0D);
      if (act.coinBalance < price2) {
        act.startActivity(CoinAct.newIntent(act, 1, act.getGiftListTag()));
        return;
      }
    }
    act.slideOut(true, !AbTestUtils.isPaidDatingEnabled() || !"chat".equals(act.fromPage), q);
  }

    /** The bundle callback runs with the saved state once the screen's view is created. */
    public final void doOn(app.model.Action1 bundleCallback, app.model.VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }
}
