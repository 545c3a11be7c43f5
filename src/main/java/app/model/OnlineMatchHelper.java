/*
 * These static helpers drive the online match flow. They build the request, success, intro and
 * quick-chat popups, open purchase dialogs, and supply the handlers for those popups' buttons and
 * show events. State shared across calls lives in three static fields and in preferences keyed by
 * the account uid, which throttle the intro guide and remember a value per match. The popup
 * handlers dismiss the dialog, log an event and publish on EventHub subjects, so other screens
 * learn of each show or dismissal. A match request is built by createMatchRequest, and both its
 * success and error handlers flag OnlineMatchState for refresh.
 */
package app.model;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import rx.Observable;

public final class OnlineMatchHelper {
  public static boolean isOnlineMatchOn;
  /**
   * Id of the user whose request or success popup is open. It is set when either popup is built
   * and reset to "0" by that popup's dismiss listener.
   */
  public static String selectedUserId;
  /**
   * Decides whether rejecting the request popup also calls rejectMatch on the session. Each
   * request popup sets it to true and its join button clears it, so pressing no-thanks after join
   * only closes the popup.
   */
  static boolean shouldResetOnReject;

  static {
    OnlineMatchHelper.selectedUserId = "0";
    OnlineMatchHelper.shouldResetOnReject = true;
  }

  /**
   * Builds a non-cancelable dark request popup for matchUser, wires its reject and join buttons,
   * and fills in name, region, tags and images. OnlineMatchStats records the popup as shown here
   * and as closed on dismissal.
   */
  public static void showMatchRequestPopup(final Act activity, final UserProfile8 matchUser) {
    final Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    builder.customViewOnTop = true;
    final Dialog2 dialog = builder
        .setCustomViewResNoWrap(R.layout.p_match_request_layout)
        .useStackedDarkLayout()
        .setCancelable2(false)
        .setShowListener(new RequestPopupShowListener(matchUser, activity))
        .buildAndShow();
    // This listener runs however the popup closes, including the reject and join handlers that
    // call dismiss, so clearing selectedUserId and reporting the close happen in one place.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(final DialogInterface dialog1) {
        OnlineMatchHelper.selectedUserId = "0";
        OnlineMatchStats.onRequestClosed();
      }
    });
    OnlineMatchStats.onRequestShown();

    // Every new popup re-arms the server-side reject that onRequestPopupJoin turns off.
    shouldResetOnReject = true;
    selectedUserId = matchUser.userId;

    final View view = dialog.getCustomView();

    final ZoomLayout femaleImage = view.findViewById(R.id.female);
    final ZoomLayout maleImage = view.findViewById(R.id.male);
    view.findViewById(R.id.noThanks).setOnClickListener(new RequestPopupRejectListener(dialog));

    View joinChat = view.findViewById(R.id.joinChat);
    // State-list animators exist only from API 21, so older devices keep the button without the
    // press scale animation.
    if (Build.VERSION.SDK_INT >= 21) {
      StateListAnimator animator = AnimatorInflater.loadStateListAnimator(PutongApp.context, R.animator.scale);
      joinChat.setStateListAnimator(animator);
    }
    joinChat.setOnClickListener(new RequestClickListener(activity, matchUser, dialog));

    final EmoticonTextView title = view.findViewById(R.id.title);
    final EmoticonTextView subTitle = view.findViewById(R.id.subtitle);
    final EmoticonTextView content = view.findViewById(com.p1.mobile.putong.R.id.content);
    title.setText(matchUser.name);
    subTitle.setText(matchUser.region);
    // The region color depends on whether matchUser is female, and the waiting line below follows
    // the same test.
    subTitle.setTextColor(ColorUtil.parseColor(matchUser.isFemale() ? "#ff628c" : "#52acf0"));
    content.setText(matchUser.isFemale() ? "她正在等你聊天..." : "他正在等你聊天...");

    final SpannableTextView tags = view.findViewById(R.id.tags);
    // The formatter reads matchUser's photos when the view asks for tag text with a line budget
    // and an expanded flag.
    tags.setTags(new MatchTextFormatter(matchUser));

    ImageLoader2.loadResizedImage(femaleImage, String.valueOf(matchUser.avatarUrl), 1, 10);
    ImageLoader2.loadResizedImage(maleImage, String.valueOf(matchUser.avatarUrl), 1, 20);
  }

  /**
   * Builds the non-cancelable success popup for match and returns it to the caller. The current
   * user's first media item fills the avatar and match's first media item fills both portrait
   * slots, so both lists need at least one item or get(0) throws.
   */
  public static Dialog2 showMatchSuccessPopup(final Act activity, final UserProfile7 match) {
    final Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    builder.customViewOnTop = true;
    final Dialog2 dialog = builder
        .setCustomViewResNoWrap(R.layout.p_match_success_layout)
        .useStackedDarkLayout()
        .setCancelable2(false)
        .setShowListener(new MatchPageShowListener(match))
        .buildAndShow();
    // Only selectedUserId is cleared on close; unlike the request popup, no close stat is
    // reported.
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(final DialogInterface dialog1) {
        OnlineMatchHelper.selectedUserId = "0";
      }
    });

    selectedUserId = match.id;

    final View view = dialog.getCustomView();

    final ZoomLayout avatarImage = view.findViewById(R.id.avatar);
    final ImageInfo.ImageUrl avatar = PutongApp.userSession.SessionManager.getCurrentUser().mediaList.get(0).asPlayable().webpUrl(640, ".jpg");
    PutongApp.ImageLoader.loadWithPriority(avatarImage, avatar, true);

    final ZoomLayout femaleImage = view.findViewById(R.id.female);
    final ZoomLayout maleImage = view.findViewById(R.id.male);

    view.findViewById(R.id.noThanks).setOnClickListener(new SuccessPopupCloseListener(dialog));

    View talkNow = view.findViewById(R.id.joinChat);
    if (Build.VERSION.SDK_INT >= 21) {
      StateListAnimator animator = AnimatorInflater.loadStateListAnimator(PutongApp.context, R.animator.scale);
      talkNow.setStateListAnimator(animator);
    }
    talkNow.setOnClickListener(new TalkNowClickListener(dialog, activity, match));

    final String matched_user_photo = match.mediaList.get(0).asPlayable().webpUrl(640, ".jpg").buildUrl();
    ImageLoader2.loadResizedImage(femaleImage, matched_user_photo, 1, 100);
    ImageLoader2.loadResizedImage(maleImage, matched_user_photo, 1, 100);
    return dialog;
  }

  /**
   * Callers pass the match user's id as uuid and its action string as recId; note that the
   * supplier is given recId first. Success is routed to a callback holding activity and uuid, and
   * failures go to a shared error callback.
   */
  static void requestOnlineMatch(final Act activity, final String uuid, final String recId) {
    activity.runWithProgress(new KeyedSupplier(recId, uuid), true).subscribe(new ActivityCallback(activity, uuid), ErrorCallback4.INSTANCE);
  }

  /**
   * The plain intro reuses the intro layout, shows the current user's first photo (that list must
   * not be empty), and logs its impression through IntroShowListener when shown.
   */
  public static void showIntroPopup(final Act activity) {
    final IntroPopupView view = (IntroPopupView) LayoutInflater.from(activity).inflate(R.layout.p_match_intro_layout, null, false);
    final Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    final Dialog2 dialog = builder
      .useRevealLayout()
      .setCustomViewDeprecated(view)
      .build();

    final ImageInfo.ImageUrl photo = PutongApp.userSession.SessionManager.getCurrentUser().mediaList.get(0).asPlayable().webpUrl(640, ".jpg");
    view.imageContainer.setVisibility(View.VISIBLE);
    PutongApp.ImageLoader.loadWithPriority(view.imageView, photo, true);

    view.tagContainer.setVisibility(View.VISIBLE);
    view.secondaryView.setVisibility(View.GONE);
    view.titleView.setText("在线闪聊");
    view.messageView.setText("使用在线闪聊功能立刻获得聊得来的神秘配对，蒙脸聊天一步步发现神秘头像背后的TA");
    view.actionButton.setText("立刻购买");
    view.primaryButtonListener = new IntroClickListener(activity, dialog);
    view.dismissCallback = new IntroDismissAction(dialog);

    dialog.setOnShowListener(IntroShowListener.INSTANCE);
    dialog.show();
  }

  /**
   * Builds the quick-chat variant of the intro. Unlike the plain intro, it colors the quoted first
   * line of its message, draws a rotating shimmer behind the view, and is not cancelable, so the
   * back key and outside taps do not close it.
   */
  public static void showQuickchatPopup(final Act activity) {
    final IntroPopupView view = (IntroPopupView) LayoutInflater.from(activity).inflate(R.layout.p_match_intro_layout, null, false);
    final Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.activity = activity;
    final Dialog2 dialog = builder
        .useRevealLayout()
        .setCustomViewDeprecated(view)
        .build();

    final SpannableString message = new SpannableString("\"有个神秘的配对正在等你聊天\"\n立刻获得一个神秘配对，快来聊天解锁神秘头像背后的TA");
    // The span ends at the length of the quoted prefix, so only that first line takes the color;
    // the newline and the second sentence keep the default color.
    message.setSpan(new ForegroundColorSpan(ColorUtil.parseColor("#d84d37")), 0, "\"有个神秘的配对正在等你聊天\"".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // The count of quick-chat points is read once, when the popup is built, and stays 0 if there
    // is no quickchatNumber perk. ActionWithArgs receives this value, so a perk change while the
    // popup is open is not seen.
    int quickChatCount = 0;
    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatNumber);
    if (perk != null) {
      quickChatCount = perk.data.count;
    }

    final ImageInfo.ImageUrl photo = PutongApp.userSession.SessionManager.getCurrentUser().mediaList.get(0).asPlayable().webpUrl(640, ".jpg");
    view.imageContainer.setVisibility(View.VISIBLE);
    PutongApp.ImageLoader.loadWithPriority(view.imageView, photo, true);

    view.tagContainer.setVisibility(View.VISIBLE);
    view.secondaryView.setVisibility(View.GONE);
    view.titleView.setText("在线闪聊");
    view.messageView.setText(message);
    view.actionButton.setText("立刻闪聊");

    view.backgroundView.setVisibility(View.VISIBLE);
    final Drawable shimmer = view.getResources().getDrawable(R.drawable.rotating_shimmer_color_background);

    view.backgroundView.setBackground(new RotatingShimmerDrawable(shimmer));

    view.primaryButtonListener = new ActionWithArgs(quickChatCount, activity, dialog);
    view.dismissCallback = new TaskAction2(dialog);

    dialog.setCancelable(false);
    dialog.show();
  }

  /**
   * Opens the peek purchase with default prices off. isTop only selects which showFrom tag is
   * reported: the photo at the top of the chat or the one on the card.
   */
  public static void showPhotoPeekPopup(final Act activity, boolean isTop) {
    final PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK;
    final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
    builder.purchaseType = type;
    builder.priceOption = null;
    builder.useDefaultPrices = false;
    builder.showFrom = isTop ? "quickchat_chat.block_photo_top" : "quickchat_chat.block_photo_card";
    final PurchaseDialog dialog = builder.build();
    dialog.show();
  }

  /**
   * Logs a show event only for the month and extra ticket types; other types open without a log.
   * The dialog's card callback is a PurchaseRequestHandler holding activity and callback. callback
   * may be null, as onIntroBuyClick passes.
   */
  public static PurchaseDialog showPurchasePopup(final Act activity, final Action1 callback, final PickCardFactory.PurchaseType type, final String pageFrom) {
    if (PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA.equals(type)) {
      PutongApp.EventTracker.trackEvent(true, "times_purchase_popup.online_chat.show", false, new Object[0]);
    } else if (PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS.equals(type)) {
      PutongApp.EventTracker.trackEvent(true, "month_purchase_popup.online_chat.show", false, new Object[0]);
    }

    final PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity);
    builder.purchaseType = type;
    builder.priceOption = null;
    builder.useDefaultPrices = false;
    builder.showFrom = pageFrom;
    builder.cardStyleFunc = new PurchaseRequestHandler(activity, callback);
    final PurchaseDialog dialog = builder.build();
    dialog.show();
    return dialog;
  }

  /**
   * Draws a new random count whose range follows the hour of the app clock. nextInt(n) + b yields
   * b to b+n-1, which gives: hours 1–5 → 5–20, 6–7 → 15–50, 8–9 → 20–80, 10–17 → 50–150, 18–22 →
   * 100–200, and 23 or 0 → 50–150.
   */
  public static int getRandomChatCount() {
    final Calendar now = Calendar.getInstance();
    now.setTimeInMillis(PutongApp.clock.currentTimeMillis());

    final int hour = now.get(Calendar.HOUR_OF_DAY);
    final Random rand = new Random();

    final int quota;
    if (hour >= 1 && hour < 6) {
      // 1am~6am
      quota = rand.nextInt(16) + 5;
    } else if (hour >= 6 && hour < 8) {
      // 6am~8am
      quota = rand.nextInt(36) + 15;
    } else if (hour >= 8 && hour < 10) {
      // 8am~10am
      quota = rand.nextInt(61) + 20;
    } else if (hour >= 10 && hour < 18) {
      // 10am~6pm
      quota = rand.nextInt(101) + 50;
    } else if (hour >= 18 && hour < 23) {
      // 6pm~11pm
      quota = rand.nextInt(101) + 100;
    } else if (hour >= 23 || hour < 1) {
      // 11pm~1am
      quota = rand.nextInt(101) + 50;
    } else {
      quota = 0;
    }

    return quota;
  }

  /**
   * Returns (turns, total) based on the hour of DateUtils2's current time. Hours 3 to 6 inclusive
   * give turns 5 and total 0. Hours 7–20 draw total 20–40 and turns = total × 0.15 + 2, truncated,
   * so total 30 gives 6.5 → 6. Every other hour draws total 60–80 and turns = total × 0.45 − 24,
   * so total 70 gives 31.5 − 24 = 7.5 → 7.
   */
  public static Pair3<Integer, Integer> computeTimeBasedRange() {
    final int total;
    final int turns;

    final Date date = new Date(DateUtils2.currentTime());
    final Calendar cal = Calendar.getInstance();
    cal.setTime(date);

    final int hour = cal.get(Calendar.HOUR_OF_DAY);
    if (hour >= 3 && hour <= 6) {
      // 3am~6am
      turns = 5;
      total = 0;
    } else if (hour > 6 && hour < 21) {
      total = (int) Math.round((Math.random() * 0.2 + 0.2) * 100);
      final double percent = 0.15;
      turns = (int) (total * percent + 2);
    } else {
      total = (int) Math.round((Math.random() * 0.2 + 0.6) * 100);
      final double percent = 0.45;
      turns = (int) (total * percent - 24);
    }

    return new Pair3<Integer, Integer>(turns, total);
  }

  /**
   * @return Pair(4, slot)
   */
  public static Pair3<Integer, Integer> computeSlotRange(final int progress) {
    // When the QuickChat5 flag is on, progress is ignored and treated as 0, so the slot is always
    // 25.
    int matchedProgress = ExperimentFlags.isQuickChat5Enabled()
        ? 0
        : progress;

    int total = 100;
    // Integer division of the remainder to 100 into four parts: progress 40 gives 60 / 4 = 15,
    // progress 0 gives 25, progress 97 to 103 gives 0, and larger progress gives a negative slot.
    int slot = (total - matchedProgress) / 4;
    return new Pair3<>(4, slot);
  }

  /**
   * Loads url into v either whole or resized by computeSlotRange's pair. Position 100, or any
   * position whose slot is not positive (97–99, or above 103), loads the full image with priority.
   * Any other position loads resized with (4, slot); for example, position 40 loads with (4, 15).
   * With QuickChat5 on, the position is always 0.
   */
  public static void showMatchProgress(final ShowcaseResult v, final ImageInfo.ImageUrl url, final int rpos) {
    int position = ExperimentFlags.isQuickChat5Enabled()
        ? 0
        : rpos;

    if (position == 100) {
      PutongApp.ImageLoader.loadWithPriority(v, url, true);
    } else {
      final Pair3<Integer, Integer> slots = OnlineMatchHelper.computeSlotRange(position);
      if (slots.first <= 0 || slots.second <= 0) {
        PutongApp.ImageLoader.loadWithPriority(v, url, true);
      } else {
        if (ExperimentFlags.isQuickChat5Enabled()) {
          // With QuickChat5 on, the view is tagged with the last position and url, so a repeat
          // call with equal values returns before reloading. A tag of any other type is
          // overwritten.
          final Object tagData = v.getTag(R.id.online_match_loading);
          if (tagData instanceof IndexedItem) {
            final IndexedItem indexed = (IndexedItem) tagData;
            final ImageInfo.ImageUrl existingUrl = indexed.item;
            final int existingPos = indexed.index;
            if (existingUrl.equals(url) && position == existingPos) {
              return;
            }
          }

          v.setTag(R.id.online_match_loading, new IndexedItem(position, url));
        }

        ImageLoader2.loadResizedImage(v, url.buildUrl(), slots.first, slots.second);
      }
    }
  }

  /**
   * Returns the quickchatPeek perk's count from the session's letter store, or 0 when there is no
   * such perk. The next two getters do the same for their own perk types.
   */
  public static int getQuickchatPeekCount() {
    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatPeek);
    int count = 0;
    if (perk != null) {
      count = perk.data.count;
    }

    return count;
  }

  public static int getQuickchatNumber() {
    // 获得闪聊点数
    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatNumber);
    int count = 0;
    if (perk != null) {
      count = perk.data.count;
    }

    return count;
  }

  public static int getLivechatAccelerateCount() {
    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.livechatAccelerate);
    int count = 0;
    if (perk != null) {
      count = perk.data.count;
    }

    return count;
  }

  public static PickCardFactory.PurchaseType getPurchaseType() {
    return isMonthPurchaseEligible()
      ? PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS
      : PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA;
  }

  /** Shows the match found popup with the current user, as a test of the popup. */
  public static Dialog2 showDefaultMatch(final Act activity) {
    return showMatchSuccessPopup(activity, PutongApp.userSession.eventBus.currentUser());
  }

  /** Shows the intro to online match, which offers the tickets. */
  public static void showTicketsGuide(final Act activity, final UserProfile user) {
    showIntroPopup(activity);
  }

  /** Shows the request popup of a match another user broadcast. */
  public static void showBroadcastMatch(final Act activity, final UserProfile8 matchUser) {
    showMatchRequestPopup(activity, matchUser);
  }

  /** Refreshes the memberships before a ticket purchase, so the purchase sees current ones. */
  static Observable supplyResult() {
    return PutongApp.userSession.membershipRepository.fetchMemberships();
  }

  /**
   * Each true result also counts as a show and restarts the three-day wait, so call this only when
   * the guide will actually appear.
   */
  public static boolean shouldShowGuide() {
    return tryShowGuide();
  }

  /**
   * Jumps the show count straight to the cap of 3 instead of adding one, so tryShowGuide returns
   * false for this account from then on. A count already at 3 or more is left as it is.
   */
  public static void markGuideShown() {
    final String key = "online_match_guide_latest_show_times_" + PutongApp.accountManager.getUid();
    final IntPref showTimes = new IntPref(key, 0);

    int count = showTimes.get();
    if (count >= 3) {
      return;
    }

    showTimes.set(3);
  }

  /**
   * Allows at most three guide shows per account uid. The first is allowed when no show time is
   * stored; later ones need at least 3 whole days since the last recorded show. Each allowed show
   * stores the current time and adds one to the count.
   */
  private static boolean tryShowGuide() {
    final String showTimesKey = "online_match_guide_latest_show_times_" + PutongApp.accountManager.getUid();
    final IntPref showTimes = new IntPref(showTimesKey, 0);

    int count = showTimes.get();
    if (count >= 3) {
      return false;
    }

    // This key ends in "time" and holds the last show time; the key above ends in "times" and
    // holds the count.
    final String showTimeKey = "online_match_guide_latest_show_time_" + PutongApp.accountManager.getUid();
    final LongPreference showTime = new LongPreference(showTimeKey, 0L);

    long time = showTime.get();
    if (time == 0) {
      showTime.set(PutongApp.clock.currentTimeMillis());
      showTimes.set(count + 1);
      return true;
    }

    long interval = PutongApp.clock.currentTimeMillis() - showTime.get();

    // interval 是毫秒(ms)时间差，所以要算成天需要如下的除法
    long days = interval / 1000 / 60 / 60 / 24;

    // Days are truncated, so 2 days and 23 hours gives 2 and the guide keeps waiting. A clock that
    // moved backwards makes the interval negative, which also waits.
    if (days >= 3) {
      showTime.set(PutongApp.clock.currentTimeMillis());
      showTimes.set(count + 1);
      return true;
    }

    return false;
  }

  /**
   * The save and the load build the same key from uuid and the account uid, so a value saved under
   * one account is not seen by another account.
   */
  public static void saveMatchState(final String uuid, final String recId) {
    final String key = "ONLINE_MATCH_" + uuid + "_" + PutongApp.accountManager.getUid();
    new StringPreference(key, "").set(recId);
  }

  public static boolean matchStateEquals(final String uuid, final String recId) {
    return TextUtils.equals(loadMatchState(uuid), recId);
  }

  public static String loadMatchState(final String uuid) {
    final String key = "ONLINE_MATCH_" + uuid + "_" + PutongApp.accountManager.getUid();
    return new StringPreference(key, "").get();
  }

  /**
   * The month purchase is offered only under the QuickChatV5A flag, only to male users, and only
   * when the membership perk is missing or its expiredTime is before the app clock.
   * hasActiveMembership uses the opposite time test, so an expiredTime equal to now counts as
   * active, not eligible.
   */
  public static boolean isMonthPurchaseEligible() {
    if (!ExperimentFlags.isQuickChatV5A()) {
      return false;
    }

    if (!isMale()) {
      return false;
    }

    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatMembership);
    return perk == null || perk.data.expiredTime < PutongApp.clock.currentTimeMillis();
  }

  public static boolean isMale() {
    return PutongApp.userSession.SessionManager.getCurrentUser().gender.equals(Gender.male);
  }

  public static boolean hasActiveMembership() {
    if (!ExperimentFlags.isQuickChatV5A()) {
      return false;
    }

    final LetterInfo perk = PutongApp.userSession.letterStore.findByPerk(PerkType.quickchatMembership);
    return perk != null && perk.data.expiredTime >= PutongApp.clock.currentTimeMillis();
  }

  /**
   * Opens the month-ticket purchase with no callback, logged as coming from the privileges page,
   * and then closes the intro.
   */
  static void onIntroBuyClick(final Act activity, final Dialog2 dialog) {
    final PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS;
    PutongApp.EventTracker.trackEvent(true, "purchase_intro_popup.online_match_purchase_button.click", false, new Object[0]);
    showPurchasePopup(activity, null, type, "quickchat_privileges_page");
    dialog.dismiss();
  }

  static void onIntroReject(final Dialog2 dialog) {
    dialog.dismiss();
    PutongApp.EventTracker.trackEvent(true, "purchase_intro_popup.reject_button.click", false, new Object[0]);
  }

  static void onIntroShown(final DialogInterface dialogInterface) {
    PutongApp.EventTracker.trackEvent(true, "purchase_intro_popup.online_match_intro_page.show", false, new Object[0]);
  }

  /**
   * Chains the session's requestMatch for action through NotifyMatchFunc and SyncChatsFunc, then
   * ChainOnSubscribe appends LoadUserFunc for userId. The result is built with
   * Observable.unsafeCreate around that chain.
   */
  static Observable createMatchRequest(final String action, final String userId) {
    final Observable request = PutongApp.userSession.onlineMatch.requestMatch(action)
        .then(new NotifyMatchFunc(userId))
        .then(SyncChatsFunc.INSTANCE);
    final ChainOnSubscribe onSubscribe = new ChainOnSubscribe<>(request, new LoadUserFunc(userId));
    return Observable.unsafeCreate(onSubscribe);
  }

  /**
   * Opens the chat with userId without reading response. If OnlineMatchState does not exist yet,
   * it is created here, the same as in the error path, so the refresh flag is set either way.
   */
  static void onMatchRequestSuccess(final Act activity, final String userId, final Response response) {
    activity.startActivity(MessagesAct.createIntent(activity, userId, false, false, null, 7));
    if (OnlineMatchState.instance == null) {
      OnlineMatchState.instance = new OnlineMatchState();
    }
    OnlineMatchState.instance.setNeedsRefresh(true);
  }

  static void onMatchRequestError(final Throwable error) {
    if (OnlineMatchState.instance == null) {
      OnlineMatchState.instance = new OnlineMatchState();
    }
    OnlineMatchState.instance.setNeedsRefresh(true);
  }

  /**
   * With no points left, it opens a purchase whose callback is an EventCallback2. Otherwise, and
   * only on MainAct, it sets autoStart, moves the main pager to index 2, and posts
   * BackgroundRunnable one second later. Other activities with points start nothing. In every case
   * the guide is marked shown and the dialog is closed.
   */
  static void onQuickchatTryNow(final int remaining, final Act activity, final Dialog2 dialog) {
    PutongApp.EventTracker.trackEvent(true, "IntroPopup.TryNowButton.Click", false, new Object[]{"remainingtimes", Integer.valueOf(remaining)});
    if (remaining <= 0) {
      showPurchasePopup(activity, new EventCallback2(activity), getPurchaseType(), "quickchat_intro_popup");
    } else if (activity instanceof MainAct) {
      if (OnlineMatchState.instance == null) {
        OnlineMatchState.instance = new OnlineMatchState();
      }
      OnlineMatchState.instance.autoStart.set(true);
      ((MainAct) activity).mainView.pager.setCurrentItem(2, true);
      MainThread.postDelayed(activity, BackgroundRunnable.INSTANCE, 1000L);
    }
    markGuideShown();
    dialog.dismiss();
  }

  static void onQuickchatReject(final Dialog2 dialog) {
    PutongApp.EventTracker.trackEvent(true, "IntroPopup.RejectButton.Click", false, new Object[0]);
    dialog.dismiss();
  }

  /**
   * Emits the shown signal, then tags the impression with the page under the popup. A MainAct
   * reports list or home according to its view's list mode, and a MainAct whose mainView is still
   * null counts as home.
   */
  static void onRequestPopupShown(final UserProfile8 matchUser, final Act activity, final DialogInterface dialogInterface) {
    EventHub.onShowSubject.onNext(EventHub.SHOWN);
    final String showFrom;
    if (activity instanceof MainAct) {
      final MainAct mainAct = (MainAct) activity;
      showFrom = mainAct.mainView != null && mainAct.mainView.isListMode() ? "listpage" : "homepage";
    } else if (activity instanceof MessagesAct) {
      showFrom = "chatpage";
    } else if (activity instanceof MomentsFeedAct) {
      showFrom = "momentpage";
    } else {
      showFrom = "otherpage";
    }
    // adtime is getAdTime divided by 1000 with long division, which drops the remainder.
    PutongApp.EventTracker.trackEvent(true, "ad_popup.online_match_page.show", false,
        new Object[]{"otheruserid", matchUser.userId, "showfrom", showFrom, "adtime", PutongApp.getAdTime() / 1000L});
  }

  /**
   * The server reject runs only while shouldResetOnReject is true, so after join was pressed this
   * button only closes the popup. The dismiss signal is published after the click is logged.
   */
  static void onRequestPopupReject(final Dialog2 dialog, final View view) {
    dialog.dismiss();
    if (shouldResetOnReject) {
      PutongApp.userSession.onlineMatch.rejectMatch();
    }
    PutongApp.EventTracker.trackEvent(true, "ad_popup.reject_button.click", false, new Object[0]);
    EventHub.onDismissSubject.onNext(null);
  }

  /**
   * Turns off the server reject first. With no quick-chat points, the request popup stays open
   * behind a purchase dialog, and matchUser and this dialog are handed to its
   * RequestAfterPurchaseAction. With points, the request starts and the popup closes. Either way
   * the guide is marked shown.
   */
  static void onRequestPopupJoin(final Act activity, final UserProfile8 matchUser, final Dialog2 dialog, final View view) {
    shouldResetOnReject = false;
    final int count = getQuickchatNumber();
    PutongApp.EventTracker.trackEvent(true, "ad_popup.try_now_button.click", false, new Object[]{"remainingtimes", Integer.valueOf(count)});
    if (count <= 0) {
      showPurchasePopup(activity, new RequestAfterPurchaseAction(activity, matchUser, dialog), getPurchaseType(), "quickchat_ad_popup");
    } else {
      requestOnlineMatch(activity, matchUser.userId, matchUser.action);
      EventHub.onDismissSubject.onNext(null);
      dialog.dismiss();
    }
    markGuideShown();
  }

  static void onSuccessPopupClose(final Dialog2 dialog, final View view) {
    dialog.dismiss();
    PutongApp.EventTracker.trackEvent(true, "SuccessPopup.RejectButton.Click", false, new Object[0]);
    EventHub.onDismissSubject.onNext(null);
  }

  static void onSuccessPopupTalkNow(final Dialog2 dialog, final Act activity, final UserProfile7 match, final View view) {
    dialog.dismiss();
    activity.startActivity(MessagesAct.createIntent(activity, match.id, false, false, null, 7));
    PutongApp.EventTracker.trackEvent(true, "SuccessPopup.TalkNowButton.Click", false, new Object[0]);
    EventHub.onDismissSubject.onNext(null);
  }

  /**
   * Ends the same way as a join with points: it sends the request, publishes the dismiss signal
   * and closes the request popup.
   */
  static void onRequestPurchased(final Act activity, final UserProfile8 matchUser, final Dialog2 dialog, final PickCardFactory.PurchaseType type) {
    requestOnlineMatch(activity, matchUser.userId, matchUser.action);
    EventHub.onDismissSubject.onNext(null);
    dialog.dismiss();
  }

  static void onQuickchatPurchased(final Act activity, final PickCardFactory.PurchaseType type) {
    showQuickchatPopup(activity);
  }

  /**
   * Starts a match only when the state object is initialized and has a page controller; otherwise
   * nothing runs, and any autoStart set earlier stays set.
   */
  static void startPendingMatch() {
    if (OnlineMatchState.instance == null) {
      OnlineMatchState.instance = new OnlineMatchState();
    }
    final OnlineMatchState state = OnlineMatchState.instance;
    if (state.initialized && state.pageController != null) {
      state.pageController.startMatch();
    }
  }

  static Observable loadMatchedUser(final String userId, final Response response) {
    return PutongApp.userSession.SessionManager.loadUser(userId);
  }

  static Observable syncChats(final Response response) {
    return PutongApp.userSession.chatManager.sync();
  }

  /**
   * Publishes userId on the online-match subject and returns response as it came, so it fits a map
   * step.
   */
  static Response notifyMatch(final String userId, final Response response) {
    EventHub.onlineMatchSubject.onNext(userId);
    return response;
  }

  static Observable refreshPerks() {
    return PutongApp.userSession.membershipRepository.fetchMemberships();
  }

  /**
   * callback may be null, as from onIntroBuyClick, and then nothing happens. perks is not read
   * here.
   */
  static void onPerksRefreshed(final Action1 callback, final PickCardFactory.PurchaseType type, final List perks) {
    if (callback != null) {
      callback.call(type);
    }
  }

  static void onPerksRefreshError(final Throwable error) {
    // A failed refresh is ignored.
  }

  /**
   * Most methods from here to the end only forward to the handlers above and adapt the parameter
   * lists. Where the target does not read a DefaultHolder or Response argument, null is passed in
   * its place.
   */
  public static PurchaseDialog showPurchase(final Act activity, final Action1 callback, final PickCardFactory.PurchaseType type, final String pageFrom) {
    return showPurchasePopup(activity, callback, type, pageFrom);
  }

  static Object supplyKeyedResult(final String action, final String userId) {
    return createMatchRequest(action, userId);
  }

  static void handleActivityHolder(final Act activity, final String userId, final DefaultHolder result) {
    onMatchRequestSuccess(activity, userId, null);
  }

  static void handlePurchaseList(final Action1 callback, final PickCardFactory.PurchaseType type, final List perks) {
    onPerksRefreshed(callback, type, perks);
  }

  static void handlePurchaseType(final Act activity, final PickCardFactory.PurchaseType type) {
    onQuickchatPurchased(activity, type);
  }

  static void handleError(final Throwable error) {
    onMatchRequestError(error);
  }

  static void runBackgroundTask() {
    startPendingMatch();
  }

  static void runDialogTask(final Dialog2 dialog) {
    onQuickchatReject(dialog);
  }

  static void handlePositionAction(final int remaining, final Act activity, final Dialog2 dialog) {
    onQuickchatTryNow(remaining, activity, dialog);
  }

  static void onDialogShown(final DialogInterface dialogInterface) {
    onIntroShown(dialogInterface);
  }

  static void onUserDialogShown(final UserProfile8 matchUser, final Act activity, final DialogInterface dialogInterface) {
    onRequestPopupShown(matchUser, activity, dialogInterface);
  }

  static void onDismissAction(final Dialog2 dialog) {
    onIntroReject(dialog);
  }

  static void onError(final Throwable error) {
    onPerksRefreshError(error);
  }

  // The match request's chain for an answer that carries no body: notify, sync the chats, load
  // the matched user.
  static DefaultHolder mapTaggedHolder(final String userId, final DefaultHolder result) {
    EventHub.onlineMatchSubject.onNext(userId);
    return result;
  }

  static Observable mapDefaultHolder(final DefaultHolder result) {
    return syncChats(null);
  }

  static Observable mapKeyedHolder(final String userId, final DefaultHolder result) {
    return loadMatchedUser(userId, null);
  }
}
