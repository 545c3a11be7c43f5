/*
 * Shows a two-button purchase row for a bound product pair, with the left button paying through
 * the alipay channel and the right through wechat, then starts the matching payment flow and logs
 * the click. createView inflates the row and assigns the containers and labels;
 * setOnPositionSelected then attaches click handlers, so it must run after createView. Each click
 * reads the CardPair stored by bind and picks an item id. A paired product goes to startWebPayment
 * (agreement flow); an unpaired one goes to startPayment (one-off flow). PurchaseSuccessHandler
 * runs after a one-off payment succeeds: it resets session state, may defer to this page's
 * actionHandler through isSelectable, shows a toast or dialog, and tracks events.
 */
package app.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.CardPair.CardInfo;
import app.model.PickCardFactory.PurchaseType;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.vip.MemberAct;
import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;
import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.vip.VipAct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Acts both as a row item that builds and binds its view and as a Selectable whose isSelectable
 * call also runs actionHandler as a side effect.
 */
public class PurchasePageView implements RowItemView, Selectable {

  /**
   * Used only to choose the platform strings in the two logging methods; the left button always
   * logs alipay and the right always logs wechat.
   */
  public enum PaymentChannel {
    alipay, wechat
  }

  /**
   * Assigned only in createView and null before it, so a click listener wired before createView
   * would dereference null.
   */
  public FrameLayout leftContainer;
  public FrameLayout rightContainer;

  /**
   * Each label is the first child of its container; only rightLabel is restyled, and only for
   * picks-card types.
   */
  public EmoticonTextView leftLabel;
  public EmoticonTextView rightLabel;

  /**
   * Set by bind and read again on every click rather than captured when listeners are wired, so
   * rebinding changes what later clicks buy; may be null.
   */
  protected CardPair productInfo;
  /**
   * Filled by setOnItemClick and called with purchaseType only from startWebPayment, after the
   * agreement flow starts.
   */
  @Deprecated
  protected Action1<PurchaseType> finishCallback;
  protected final Act activity;
  protected final PurchaseType purchaseType;
  /**
   * Source tag set by setFrom; it is sent with tracking events and used as payment extraData when
   * the see-list check passes.
   */
  protected CharSequence showFrom;
  private boolean styleApplied;
  /**
   * Drives the likes-limit click events: 30, 20 and 10 map to the one, two and three events, and 0
   * turns them off.
   */
  int likesRemaining;
  /**
   * When non-null, isSelectable invokes it and returns true, which also makes
   * PurchaseSuccessHandler return before its toast or dialog.
   */
  Action3<PurchaseType, Act, String> actionHandler;

  public PurchasePageView(Act activity, PurchaseType purchaseType) {
    this.activity = activity;
    this.purchaseType = purchaseType;
  }

  @Override
  public View createView(ViewGroup parent, boolean verticalLayout) {
    View purchasePage =
      LayoutInflater.from(activity).inflate(2131428268, parent, false);
    ViewGroup purchasePageLayout = ((ViewGroup) purchasePage);
    leftContainer = (FrameLayout) purchasePageLayout.getChildAt(0);
    leftLabel = (EmoticonTextView) ((ViewGroup) purchasePageLayout.getChildAt(0)).getChildAt(0);
    rightContainer = (FrameLayout) purchasePageLayout.getChildAt(1);
    rightLabel = (EmoticonTextView) ((ViewGroup) purchasePageLayout.getChildAt(1)).getChildAt(0);

    // Picks-card types get their own backgrounds, label colour and a left compound drawable on the
    // right label.
    if (PickCardFactory.isPicksCardType(purchaseType) && !styleApplied) {
      int btnTextColor = activity.getResources().getColor(2131100603);
      leftContainer.setBackgroundDrawable(DrawableLoader.load(activity, 2131233075));
      rightContainer.setBackgroundDrawable(DrawableLoader.load(activity, 2131233529));
      rightLabel.setTextColor(btnTextColor);
      Drawable diamondIcon = DrawableLoader.load(activity, 2131232039);
      rightLabel.setCompoundDrawablesWithIntrinsicBounds(diamondIcon, null, null, null);
    }

    // The vertical layout sets both button heights to dp36 by mutating their existing layout
    // params before the view is returned.
    if (verticalLayout) {
      leftContainer.getLayoutParams().height = DisplayUtils.dp36;
      rightContainer.getLayoutParams().height = DisplayUtils.dp36;
    }
    return purchasePage;
  }

  @Override
  public void setOnPositionSelected(dWB<Integer> onPositionSelected) {
    leftContainer.setOnClickListener(view -> {
      // Stays empty when nothing is bound or the chosen card is null; the click is still logged
      // with the empty id.
      String itemId = "";
      if (productInfo != null) {
        boolean paired = productInfo.isPaired();
        CardInfo cardInfo = paired ? productInfo.right : productInfo.left;
        if (cardInfo != null) {
          // Card-shown types hold product SKUs, while the others carry a plain item whose id is
          // used as is.
          if (PickCardFactory.shouldShowCard(purchaseType)) {
            boolean sticky = productInfo.isSticky();
            if ((PickCardFactory.isVipType(purchaseType) || PickCardFactory.isLikersType(purchaseType))
                ? sticky & paired : sticky) {
              itemId = cardInfo.product.promotionStockKeepUnit.id;
            } else {
              itemId = cardInfo.product.defaultStockKeepUnit.id;
            }
          } else {
            itemId = cardInfo.item.id;
          }
          // A paired purchase starts only when alipay agreements are supported; otherwise nothing
          // starts and onPositionSelected is not called, but logging still runs.
          if (paired) {
            if (PaymentDialogController.isAlipayAgreementSupported()) {
              startWebPayment(new AlipayPurchaseAction(activity), itemId, onPositionSelected);
            }
          } else {
            // Unpaired products take the one-off flow, which calls onPositionSelected with 0 right
            // after starting.
            startPayment(new AlipayPurchaseAction(activity), itemId, onPositionSelected);
          }
        }
      }
      // Both loggers run on every tap, whether or not a payment started.
      logPurchaseClick(itemId, PaymentChannel.alipay);
      logPurchaseButtonClick(PaymentChannel.alipay);
    });
    rightContainer.setOnClickListener(view -> {
      String itemId = "";
      // Without wechat installed the whole purchase branch is skipped and only logging runs, with
      // an empty item id.
      if (PaymentDialogController.isWechatInstalled() && productInfo != null) {
        boolean paired = productInfo.isPaired();
        CardInfo cardInfo = paired ? productInfo.right : productInfo.left;
        if (cardInfo != null) {
          if (PickCardFactory.shouldShowCard(purchaseType)) {
            boolean sticky = productInfo.isSticky();
            if ((PickCardFactory.isVipType(purchaseType) || PickCardFactory.isLikersType(purchaseType))
                ? sticky & paired : sticky) {
              itemId = cardInfo.product.promotionStockKeepUnit.id;
            } else {
              itemId = cardInfo.product.defaultStockKeepUnit.id;
            }
          } else {
            itemId = cardInfo.item.id;
          }
          // Paired wechat purchases of a 12-count card for the listed types open a choice dialog;
          // other paired purchases go straight to the wechat agreement flow.
          if (paired) {
            // Yearly plans via WeChat: ask whether to switch to Alipay or buy a single period instead
            if (cardInfo.number == 12 && (PickCardFactory.isVipType(purchaseType)
                || PickCardFactory.isLikersType(purchaseType)
                || PurchaseType.TYPE_GET_SEE_PICKS_V2 == purchaseType
                || PurchaseType.TYPE_GET_PICKS_V3 == purchaseType
                || PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == purchaseType
                || PurchaseType.TYPE_GET_HEART_CONFESSION == purchaseType
                || PurchaseType.TYPE_GET_MESSAGE_READ_STATE == purchaseType
                || PickCardFactory.isPrivilegePackageType(purchaseType))) {
              // The monthly price comes from the left card's unit price, from the product SKU or
              // the item payment by card kind, and stays empty when the left card is null.
              String monthlyPrice = "";
              if (productInfo.left != null) {
                if (PickCardFactory.shouldShowCard(purchaseType)) {
                  monthlyPrice = String.valueOf(productInfo.left.product.defaultStockKeepUnit.prices.unitPrice);
                } else {
                  monthlyPrice = String.valueOf(productInfo.left.item.payment.productPrice.unitPrice);
                }
              }
              // Local copy captured by the dialog lambdas below.
              Act act = activity;
              ArrayList<String> highlights = new ArrayList<>();
              // Likers types and the final fallback format string resources with the monthly
              // price; the picks, see-picks, online-match and privilege-package types build inline
              // text with the price embedded, and the privilege-package wording depends on the
              // new-VIP-naming flag.
              String message = PickCardFactory.isLikersType(purchaseType)
                  ? act.getString(2131690954, monthlyPrice)
                  : purchaseType == PurchaseType.TYPE_GET_PICKS_V3
                  ? "微信购买年费精选特权暂无优惠且不可连续包年，每个月" + monthlyPrice + "元"
                  : purchaseType == PurchaseType.TYPE_GET_SEE_PICKS_V2
                  ? "微信购买年费专属特权暂无优惠且不可连续包年，每个月" + monthlyPrice + "元"
                  : purchaseType == PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS
                  ? "微信购买年费闪聊特权暂无优惠且不可连续包年，每个月" + monthlyPrice + "元"
                  : purchaseType == PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE
                  ? "微信购买年费"
                    + (AbTestUtils.isNewVipNaming() ? "新VIP会员" : "SVIP超级会员")
                    + "暂无优惠且不可连续包年，每个月" + monthlyPrice + "元"
                  : act.getString(2131691389, monthlyPrice);
              // The monthly price is the only highlight, so the span helper colours where it
              // appears in the message with the title colour.
              highlights.add(monthlyPrice);
              // itemId is reassigned above, so the lambda needs this effectively final copy.
              final String selectedItemId = itemId;
              new Dialog2.Builder(act).setTitleColor(Color.parseColor("#d34530"))
                  .setContentColor(Color.parseColor("#8a000000"))
                  .setMessageTextSize(14.0F)
                  .setMessage(SpanUtils.highlight(message, highlights, Color.parseColor("#d34530"),
                      DisplayUtils.dpToPx(3)))
                  .setPositiveButton(2131691391, () -> {
                    // The positive choice switches to the alipay agreement flow for the same
                    // yearly item, again only when agreements are supported.
                    if (PaymentDialogController.isAlipayAgreementSupported()) {
                      startWebPayment(new AlipayPurchaseAction(act), selectedItemId, onPositionSelected);
                    }
                  })
                  .setNegativeButton(2131691390, () -> {
                    // The negative choice buys the left card's standard item through a one-off
                    // wechat payment; it reads productInfo.left when tapped, so a left card must
                    // be bound then.
                    String standardItemId = PickCardFactory.shouldShowCard(purchaseType)
                        ? productInfo.left.product.defaultStockKeepUnit.id : productInfo.left.item.id;
                    startPayment(new WeChatPurchaseAction(act), standardItemId, onPositionSelected);
                  })
                  .buildAndShow();
            } else {
              // Paired wechat purchases outside the yearly case skip the dialog.
              startWebPayment(new WeChatPurchaseAction(activity), itemId, onPositionSelected);
            }
          } else {
            startPayment(new WeChatPurchaseAction(activity), itemId, onPositionSelected);
          }
        }
      }
      // Logged immediately on tap, before the user answers any dialog.
      logPurchaseClick(itemId, PaymentChannel.wechat);
      logPurchaseButtonClick(PaymentChannel.wechat);
    });
  }

  @Override
  public final void bind(CardPair pair) {
    productInfo = pair;
  }

  @Override
  public final void setOnItemClick(dWB<PurchaseType> onItemClick) {
    finishCallback = onItemClick;
  }

  /**
   * Builds a purchase record and a controller for this purchase type, attaches a success handler
   * that holds this page as its Selectable, sets extraData and card kind, then starts the one-off
   * flow. actionCallback is called right after the start, not when payment completes.
   */
  protected final void startPayment(PurchaseActionWithCallback paymentRequest, String itemId,
    Action1<Integer> actionCallback) {
    PurchaseRecord record = new PurchaseRecord();
    record.itemId = itemId;
    PaymentDialogController paymentController = new PaymentDialogController(activity, purchaseType);
    // Passing this lets the handler call isSelectable on success, which runs actionHandler when
    // one is set.
    paymentController.callback = new PurchaseSuccessHandler(activity, purchaseType, this, productInfo);
    // showFrom becomes extraData only when the see-list experiment is on and the manager accepts
    // this source.
    if (AbTestUtils.isSeelistSuggestAny()) {
      if (ReviewSuggestManager.getInstance().isSeeListOut(showFrom)) {
        paymentController.extraData = showFrom;
      }
    }
    // For wechat one-off purchases this payload replaces any showFrom extraData set above,
    // carrying the left card's count.
    if (AbTestUtils.isComplainAnyIcon()
      && paymentRequest instanceof WeChatPurchaseAction
      && productInfo != null
      && productInfo.left != null) {
        paymentController.extraData
            = new BoostDialogManager.Payload(purchaseType, productInfo.left.number,
                PayChannel.wechat);
    }
    if (productInfo != null) {
      // Uses the same pair-side rule as the click handlers; the controller type is left unset when
      // no card applies.
      CardInfo cardInfo = productInfo.isPaired() ? productInfo.right : productInfo.left;
      if (cardInfo != null) {
        paymentController.type = cardInfo.kind;
      }
    }
    // The single request is wrapped in an Observable and handed to the controller with the record.
    paymentController.startPaymentFlow(Observable.just(paymentRequest), record);

    if (actionCallback != null) {
      // 0 is passed as the selected position.
      actionCallback.call(0);
    }
  }

  /**
   * Starts the agreement flow. Unlike startPayment, it sets no success handler and no card kind,
   * its wechat payload uses the right card's count, and it calls finishCallback before the
   * position callback.
   */
  protected final void startWebPayment(PurchaseAction paymentRequest, String itemId,
      Action1<Integer> callback) {
    PurchaseRecord record = new PurchaseRecord();
    record.itemId = itemId;
    PaymentDialogController paymentController = new PaymentDialogController(activity, purchaseType);
    if (AbTestUtils.isSeelistSuggestAny()) {
      if (ReviewSuggestManager.getInstance().isSeeListOut(showFrom)) {
        paymentController.extraData = showFrom;
      }
    }
    if (AbTestUtils.isComplainAnyIcon()
        && paymentRequest instanceof WeChatPurchaseAction
        && productInfo != null
        && productInfo.right != null) {
      paymentController.extraData
          = new BoostDialogManager.Payload(purchaseType, productInfo.right.number,
            PayChannel.wechat);
    }
    // The agreement flow receives the same single-request Observable shape as the one-off flow.
    paymentController.startAgreementFlow(Observable.just(paymentRequest), record);
    if (finishCallback != null) {
      // Receives the purchase type once the flow has started, not after payment completes.
      finishCallback.call(purchaseType);
    }
    if (callback != null) {
      // Also reports position 0, as startPayment does.
      callback.call(0);
    }
  }

  /**
   * Payment callback that updates session state after a successful one-off purchase and then tells
   * the user. The shorter constructors pass null for the fallback handler and the product info.
   */
  protected static class PurchaseSuccessHandler implements PaymentCallback {

    final Act activity;
    private final PurchaseType purchaseType;
    private final Selectable fallbackHandler;
    private final CardPair productInfo;
    /**
     * Shared zero-length argument array for analytics calls that take no parameters.
     */
    protected static final Object[] EMPTY_ARGS = new Object[]{};

    PurchaseSuccessHandler(Act activity, PurchaseType purchaseType) {
      this(activity, purchaseType, null);
    }

    PurchaseSuccessHandler(Act activity, PurchaseType purchaseType,
      Selectable fallbackHandler) {
      this(activity, purchaseType, fallbackHandler, null);
    }

    PurchaseSuccessHandler(Act activity, PurchaseType purchaseType,
      Selectable fallbackHandler, CardPair productinfo) {
      this.activity = activity;
      this.purchaseType = purchaseType;
      this.fallbackHandler = fallbackHandler;
      this.productInfo = productinfo;
    }

    @Override
    public final void onPaymentFailed() {

    }

    @Override
    public final void onPaymentSucceeded() {
      PutongApp.userSession.sessionManager.resetPaymentState();
      if (purchaseType == PurchaseType.TYPE_GET_GIFT) {
        PutongApp.userSession.giftRepository.clearGiftState();
      }
      // && binds tighter than ||, so the say-hi-male flag gates only the two say-hi types;
      // online-match peek and excellent-select purchases reset the peek cards unconditionally.
      if ((purchaseType == PurchaseType.TYPE_GET_SAYHI
        || PurchaseType.TYPE_GET_SAYHI_V2 == purchaseType) && AbTestUtils.isSayHiMale()
        || purchaseType == PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK
        || purchaseType == PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS
        ) {
        PutongApp.userSession.peekCardState.resetCards();
      }
      // Reloads the current user's session after the payment state reset above.
      PutongApp.userSession.sessionManager.refresh(PutongApp.accountManager.currentUserId(), false);

      if (PurchaseType.TYPE_GET_PICKS_COUNT == purchaseType
        || PurchaseType.TYPE_GET_PICKS_COUNT_V2 == purchaseType
        || PurchaseType.TYPE_GET_PICKS_COUNT_V3 == purchaseType) {
        // Picks-count purchases mark the picks session for refresh one second later, on the UI
        // handler.
        UiHandler.postDelayedOn(PutongApp.context,
          () -> PutongApp.userSession.picksSession.setNeedsRefresh(true), 1000L);
      }
      if (PurchaseType.TYPE_GET_PICKS_V3 == purchaseType
        || PurchaseType.TYPE_GET_SEE_PICKS_V2 == purchaseType
        || PurchaseType.TYPE_GET_MESSAGE_READ_STATE == purchaseType) {
        // Read-state purchases also set the guide state before the delayed card reset.
        if (PurchaseType.TYPE_GET_MESSAGE_READ_STATE == purchaseType) {
          GuideState.getInstance().setState(true);
        }
        UiHandler.postDelayedOn(PutongApp.context,
          () -> PutongApp.userSession.peekCardState.resetCards(), 1000L);
      }
      // Each purchase type is paired with its own experiment flag by operator precedence; the peek
      // cards reset one second later only when the pair matches.
      if (PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP == purchaseType
        && AbTestUtils.isPrivacyMembershipOn()
          || (PurchaseType.TYPE_GET_HEART_CONFESSION == purchaseType || PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT == purchaseType)
          && AbTestUtils.isLetterAny()
          || PurchaseType.TYPE_GET_VIP == purchaseType && (AbTestUtils.isAdvancedOrVip())
          || PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE == purchaseType
          && AbTestUtils.isSvipAny()) {
        UiHandler.postDelayedOn(PutongApp.context,
          () -> PutongApp.userSession.peekCardState.resetCards(), 1000L);
      }
      if (purchaseType == PurchaseType.TYPE_GET_BOOST
        && AbTestUtils.isNewUserOneOrTwo()) {
        // Records a bought boost only for new-user groups one or two.
        BoostManager.getInstance().hasBoughtBoostFlag.set(true);
      }
      // isSelectable both answers and, when actionHandler exists, runs it, so the caller's handler
      // replaces the default feedback here.
      if (fallbackHandler != null && fallbackHandler.isSelectable()) {
        return;
      }

      // Daily-like-quota VIP products in promote experiments 4 and 5 get the plain success toast
      // instead of the VIP dialog; the null checks protect against missing product info.
      if (PickCardFactory.isVipType(purchaseType)
        && (AbTestUtils.isPromoteVipExp4() || AbTestUtils.isPromoteVipExp5())
        && productInfo != null && productInfo.left != null
        && productInfo.left.product != null
        && productInfo.left.product.category == ProductType.likeDailyQuota) {
        ToastUtil.showToast(2131690871);
      } else if (PickCardFactory.isVipType(purchaseType)) {
        // Inflated with no parent because the dialog builder takes it as its custom view.
        ViewGroup contentView =
          (ViewGroup) LayoutInflater.from(activity).inflate(2131428264, null);
        ImageView icon = ((ImageView) contentView.findViewById(com.p1.mobile.putong.R.id.icon));
        TextView title = ((TextView) contentView.findViewById(com.p1.mobile.putong.R.id.title));
        View cancel = contentView.findViewById(2131296965);
        View actionSupport = contentView.findViewById(2131299221);
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        // The builder's activity field is set directly, in addition to being passed to the
        // constructor.
        builder.activity = activity;
        final Dialog2 dialog =
          builder.setCustomView(contentView, false)
            .useRevealLayout()
            .buildAndShow();
        icon.setImageDrawable(DrawableLoader.load(activity, 2131233437));
        title.setText(2131691421);
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Opens the member page in the new UI unless already there; otherwise MainAct switches to
        // its vip tab, and any other activity except VipAct opens VipAct. The dialog closes in
        // every case.
        actionSupport.setOnClickListener(v -> {
          if (UiExperiment.isNewUiEnabled()) {
            if (!(activity instanceof MemberAct)) {
              activity.startActivity(MemberAct.createIntent(activity));
            }
          } else if (activity instanceof MainAct) {
            ((MainAct) activity).switchToTab("vip", VipTabCallback.INSTANCE);
          } else if (!(activity instanceof VipAct)) {
            activity.startActivity(VipAct.createIntent(activity));
          }
          dialog.dismiss();
        });
        dialog.setOnDismissListener(dialogInterface -> {
          // Runs on every dismissal, whether from cancel or the action button, and shows the
          // purchase guide when the manager allows.
          if (PurchaseGuideManager.shouldShow()) {
            PurchaseGuideManager.getInstance().show(activity);
          }
        });
        // Under the matching experiment, the action button is hidden for users tagged hidden or
        // when the host is the sign-up profile image screen.
        if (AbTestUtils.isFakerPictureAny()
          && (PutongApp.userSession.sessionManager.currentUser().tags.contains(
          AccountTag.hidden) || activity instanceof SignUpProfileImageAct)) {
          ViewUtils.setVisibility(actionSupport, false);
        }

        // Tells MainAct, through its subject, that the feature is now enabled.
        if (activity instanceof MainAct) {
          ((MainAct) activity).enabledSubject.onNext(true);
        }
        if (AbTestFlags.isPointTaskAny()) {
          // Point-task users get a VIP-specific toast and a completion event with the task name
          // vip.
          ToastUtil.showToast("获得尊贵特权,星星分 +30");
          PutongApp.eventTracker.track(true, "pointtask_complete_toast.show", false,
            new Object[] { "groupname", AbTestFlags.getPointTaskGroup(), "taskname", "vip" });
        }
      } else if (AbTestFlags.isPointTaskAny() && PickCardFactory.isLikersType(purchaseType)) {
        // Likers purchases in the point-task experiment get a toast with a larger score and the
        // task name see.
        ToastUtil.showToast("获得尊贵特权,星星分 +60");
        PutongApp.eventTracker.track(true, "pointtask_complete_toast.show", false,
          new Object[] { "groupname", AbTestFlags.getPointTaskGroup(), "taskname", "see" });
      } else {
        // Every other purchase type shows the generic success string.
        ToastUtil.showToast(2131690871);
      }

      // VIP and superlike completion events are sent only outside the new UI; boost and likers
      // events depend on the see-and-boost mode.
      if (PickCardFactory.isVipType(purchaseType)) {
        if (!UiExperiment.isNewUiEnabled()) {
          PutongApp.eventTracker.track(true, "vip_purchase_complete_shown", true);
          PutongApp.logAnalyticsEvent("vip_purchase_complete_shown",
            getEmptyArgs());
        }
      } else if (purchaseType == PurchaseType.TYPE_GET_VIP_SUPERLIKE) {
        if (!UiExperiment.isNewUiEnabled()) {
          PutongApp.eventTracker.track(true, "superlike_purchase_complete_shown",
            true);
          PutongApp.logAnalyticsEvent("superlike_purchase_complete_shown",
            getEmptyArgs());
        }
      } else if (purchaseType == PurchaseType.TYPE_GET_BOOST) {
        if (UiExperiment.isSeeAndBoostMode()) {
          PutongApp.eventTracker.track(true,
            "ui_v2s_boost_purchase_complete_show", true);
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
          PutongApp.eventTracker.track(true, "svip_v1_boost_purchase_complete",
            true);
          PutongApp.logAnalyticsEvent("svip_v1_boost_purchase_complete",
            getEmptyArgs());
        }
      } else if (PickCardFactory.isLikersType(purchaseType)) {
        if (UiExperiment.isSeeAndBoostMode()) {
          PutongApp.eventTracker.track(true, "ui_v2s_see_purchase_complete_show",
            true);
        } else {
          PutongApp.logAnalyticsEvent("see_purchase_complete_show",
            getEmptyArgs());
        }
      }
    }

    /**
     * Overridable source for the empty analytics arguments; it returns the shared array.
     */
    protected Object[] getEmptyArgs() {
      return EMPTY_ARGS;
    }

    // The steps onPaymentSucceeded posts and binds, under the names the listener classes call.
    static void access$9000() {
      PutongApp.userSession.picksSession.setNeedsRefresh(true);
    }

    static void access$10500() {
      PutongApp.userSession.peekCardState.resetCards();
    }

    static void access$10800() {
      PutongApp.userSession.peekCardState.resetCards();
    }

    static void access$11500(Dialog2 dialog, View view) {
      dialog.dismiss();
    }

    /**
     * Same navigation as the support-button lambda, reading the activity from the given handler;
     * the view argument is unused.
     */
    static void access$12900(PurchaseSuccessHandler handler, Dialog2 dialog, View view) {
      Act activity = handler.activity;
      if (UiExperiment.isNewUiEnabled()) {
        if (!(activity instanceof MemberAct)) {
          activity.startActivity(MemberAct.createIntent(activity));
        }
      } else if (activity instanceof MainAct) {
        ((MainAct) activity).switchToTab("vip", VipTabCallback.INSTANCE);
      } else if (!(activity instanceof VipAct)) {
        activity.startActivity(VipAct.createIntent(activity));
      }
      dialog.dismiss();
    }

    /**
     * Same check as the dismiss listener, using the handler's activity.
     */
    static void access$14200(PurchaseSuccessHandler handler, android.content.DialogInterface dialogInterface) {
      if (PurchaseGuideManager.shouldShow()) {
        PurchaseGuideManager.getInstance().show(handler.activity);
      }
    }
  }

  // The page's item taps as its listener and runnable classes forward them: the item's purchase
  // type goes to the page's handler, and a failed start reports the missing network.

  static void access$10800(PurchasePageView page, Act act, String from, ActionCallback onError) {
    // The handler gets the page's purchase type with the given activity and source; without a
    // handler, onError receives the source.
    if (page.actionHandler != null) {
      page.actionHandler.call4(page.purchaseType, act, from);
    } else {
      onError.call(from);
    }
  }

  static void access$9000(PurchasePageView page, ActionCallback onError, View view) {
    // String.valueOf turns a null showFrom into the text "null", whereas isSelectable maps an
    // empty source to null.
    access$10800(page, page.activity, String.valueOf(page.showFrom), onError);
  }

  /**
   * Both forwarders ignore their other arguments and pass only the purchase type to the action.
   */
  final void dispatchItem(Act act, dWB action) {
    action.call(purchaseType);
  }

  final void handleItemClick(dWB action, View view) {
    action.call(purchaseType);
  }

  /**
   * Logs in two stages: channel-specific events chosen by purchase type, then one unified button
   * event whenever the type maps to a product label. The platform string set in the switch is
   * reused by the unified event.
   */
  final void logPurchaseClick(String itemId, PaymentChannel channel) {
    String channelString = null;
    switch (channel) {
      case alipay:
        channelString = "alipay";
        if (PickCardFactory.isVipType(purchaseType)) {
          // A non-zero likesRemaining under either likes-limit flag logs only for 30, 20 or 10,
          // and then skips the new-UI button event even for other values.
          if (likesRemaining != 0 && (AbTestFlags.isLikesLimitMild() || AbTestFlags.isLikesLimitRadical())) {
            if (likesRemaining == 30) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_one_alipay.click", false);
            } else if (likesRemaining == 20) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_two_alipay.click", false);
            } else if (likesRemaining == 10) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_three_alipay.click", false);
            }
          } else  if (UiExperiment.isNewUiEnabled()) {
            PutongApp.eventTracker.track(true, "vip_purchase_page_button_click", true);
          }
          // The group name is "a" for the control group and the live variant otherwise.
          if (AbTestFlags.isUndoReminderSource(showFrom)) {
            PutongApp.eventTracker.track(true, "undo_vip_purchase_page.purchase.click", false,
                "group_name", AbTestFlags.isUndoReminderControl() ? "a" : AbTestFlags.getUndoReminder(),
                "platform", "alipay");
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_VIP_SUPERLIKE) {
          if (UiExperiment.isNewUiEnabled()) {
            PutongApp.eventTracker.track(true, "superlike_purchase_page_button_click", true);
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_BOOST) {
          if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.eventTracker.track(true, "ui_v2s_boost_purchase_click", true);
          }
        } else if (PickCardFactory.isLikersType(purchaseType)) {
          if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.eventTracker.track(true, "ui_v2s_see_purchase_click", true);
          }
          if (AbTestFlags.isUndoReminderSource(showFrom)) {
            PutongApp.eventTracker.track(true, "undo_see_purchase_page.purchase.click", false,
                "group_name", AbTestFlags.isUndoReminderControl() ? "a" : AbTestFlags.getUndoReminder(),
                "platform", "alipay");
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_GIFT) {
          PutongApp.eventTracker.track(true, "gift_purchase_alipay_click", true);
        } else if (purchaseType == PurchaseType.TYPE_GET_PRIVATE_SECRET) {
          // Logs when the user has a private question or the config flag is on.
          if (!PutongApp.userSession.sessionManager.currentUser().hasNoPrivateQuestion()
              || (Boolean) PutongApp.userSession.privateQuestionConfig.enabledFlag.get()) {
            PutongApp.eventTracker.track(true, "private_question_purchase_page.alipay.click", false);
          }
        } else if (PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP == purchaseType) {
          PutongApp.eventTracker.track(true, "privacyMembership_purchase_page_button.alipay.click",
              false, "showFrom", showFrom);
        } else if (PurchaseType.TYPE_GET_PLACES_CHALLENGE == purchaseType && ExperimentFlags.isGoPlacesV2()
            && productInfo != null) {
          // The amount is the left card's full price, read from the product SKU or the item
          // payment, so a left card must be bound.
          double amount =
            PickCardFactory.shouldShowCard(purchaseType) ? productInfo.left.product.defaultStockKeepUnit.prices.price
              : productInfo.left.item.payment.productPrice.price;
          PutongApp.eventTracker.track(true, "placespurchase.purchase_button.click", false,
            "productType", "challenge",
            "cnyUnitPrice", "1",
            "showFrom", showFrom,
            "amount", amount);
        } else if ((ExperimentFlags.isPicksAny() || ExperimentFlags.isPremiumSeeAny())
           && (purchaseType == PurchaseType.TYPE_GET_PICKS || purchaseType == PurchaseType.TYPE_GET_PICKS_V2
               || purchaseType == PurchaseType.TYPE_GET_PICKS_V3)) {
          PutongApp.eventTracker.track(true, "picks.subscription_page.alipay_click", false);
        }
        break;
      case wechat:
        channelString = "wechat";
        if (PickCardFactory.isVipType(purchaseType)) {
          if (likesRemaining != 0 && (AbTestFlags.isLikesLimitMild() || AbTestFlags.isLikesLimitRadical())) {
            if (likesRemaining == 30) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_one_wxpay.click", false);
            } else if (likesRemaining == 20) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_two_wxpay.click", false);
            } else if (likesRemaining == 10) {
              PutongApp.eventTracker.track(true, "vip_purchase_likes_limit_reached_three_wxpay.click", false);
            }
          } else if (UiExperiment.isNewUiEnabled()) {
            PutongApp.eventTracker.track(true, "vip_purchase_page_button_click", true);
          }
          if (AbTestFlags.isUndoReminderSource(showFrom)) {
            PutongApp.eventTracker.track(true, "undo_vip_purchase_page.purchase.click", false,
                "group_name", AbTestFlags.isUndoReminderControl() ? "a" : AbTestFlags.getUndoReminder(),
                "platform", "wechat");
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_VIP_SUPERLIKE) {
          if (UiExperiment.isNewUiEnabled()) {
            PutongApp.eventTracker.track(true, "superlike_purchase_page_button_click", true);
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_BOOST) {
          if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.eventTracker.track(true, "ui_v2s_boost_purchase_click", true);
          }
        } else if (PickCardFactory.isLikersType(purchaseType)) {
          if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.eventTracker.track(true, "ui_v2s_see_purchase_click", true);
          }
          if (AbTestFlags.isUndoReminderSource(showFrom)) {
            PutongApp.eventTracker.track(true, "undo_see_purchase_page.purchase.click", false,
                "group_name", AbTestFlags.isUndoReminderControl() ? "a" : AbTestFlags.getUndoReminder(),
                "platform", "wechat");
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_GIFT) {
          PutongApp.eventTracker.track(true, "gift_purchase_wechat_click", true);
        } else if (purchaseType == PurchaseType.TYPE_GET_PRIVATE_SECRET) {
          if (!PutongApp.userSession.sessionManager.currentUser().hasNoPrivateQuestion()
              || (Boolean) PutongApp.userSession.privateQuestionConfig.enabledFlag.get()) {
            PutongApp.eventTracker.track(true, "private_question_purchase_page.wechat.click", false);
          }
        } else if (purchaseType == PurchaseType.TYPE_GET_PRIVACY_MEMBERSHIP) {
          PutongApp.eventTracker.track(true, "privacyMembership_purchase_page_button.wechat.click",
              false, "showFrom", showFrom);
        } else if (PurchaseType.TYPE_GET_PLACES_CHALLENGE == purchaseType && ExperimentFlags.isGoPlacesV2()
            && productInfo != null) {
          double amount =
            PickCardFactory.shouldShowCard(purchaseType) ? productInfo.left.product.defaultStockKeepUnit.prices.price
              : productInfo.left.item.payment.productPrice.price;
          PutongApp.eventTracker.track(true, "placespurchase.purchase_button.click", false,
            "productType", "challenge",
            "cnyUnitPrice", "1",
            "showFrom", showFrom,
            "amount", amount);
        } else if ((ExperimentFlags.isPicksAny() || ExperimentFlags.isPremiumSeeAny())
           && (purchaseType == PurchaseType.TYPE_GET_PICKS || purchaseType == PurchaseType.TYPE_GET_PICKS_V2
               || purchaseType == PurchaseType.TYPE_GET_PICKS_V3)) {
          PutongApp.eventTracker.track(true, "picks.subscription_page.wechat_click", false);
        }
        break;
    }

    // The first matching branch wins; if no branch matches, productType stays empty and the
    // unified event is not sent.
    String productType = "";

    if (PickCardFactory.isVipType(purchaseType)) {
      // vip
      productType = "vip";
    } else if (PickCardFactory.isLikersType(purchaseType)) {
      // see
      productType = "seeWhoLikedMe";
    } else if (PickCardFactory.isVipSuperLikeType(purchaseType)) {
      // superlike
      productType = "superLike";
    } else if (PickCardFactory.isBoostType(purchaseType)) {
      productType = "boost";
    } else if ((AbTestUtils.isPrivateQuestions3A()
          && purchaseType == PurchaseType.TYPE_GET_PRIVATE_SECRET)) {
      productType = "peeperVip";
    } else if (AbTestUtils.isMessageSeeAny()
      && PurchaseType.TYPE_GET_MESSAGE_READ_STATE == purchaseType) {
      productType = "messageRead";
    } else if (PurchaseType.TYPE_GET_LUCKY_MONEY == purchaseType) {
      productType = "redPackets";
    } else if (PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == purchaseType) {
      productType = "quickchatMembership";
    } else if (PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS_EXTRA == purchaseType) {
      productType = "quickchatNumber";
    } else if (PurchaseType.TYPE_GET_ONLINE_MATCH_PEEK == purchaseType) {
      productType = "quickchatPeek";
    } else if (PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS == purchaseType) {
      productType = "selectedCards";
    } else if (PurchaseType.TYPE_GET_HEART_CONFESSION == purchaseType || PurchaseType.TYPE_GET_HEART_CONFESSION_COUNT == purchaseType) {
      productType = "Letters";
    } else if (purchaseType == PurchaseType.TYPE_GET_PICKS_COUNT
      || purchaseType == PurchaseType.TYPE_GET_PICKS_COUNT_V2
      || purchaseType == PurchaseType.TYPE_GET_PICKS_COUNT_V3) {
      productType = "picks";
    } else if (purchaseType == PurchaseType.TYPE_GET_SEE_PICKS_V2) {
      // The same purchase type is labelled as seeing likes or as premium membership, depending on
      // the premium-see-tab flag.
      productType = ExperimentFlags.isPremiumSeeTab() ? "seeWhoLikedMe" : "premiumMembership";
    } else if (PurchaseType.TYPE_GET_SAYHI == purchaseType || PurchaseType.TYPE_GET_SAYHI_V2 == purchaseType) {
      productType = "sayHi";
    } else if (AbTestUtils.isSvipAny()
      && PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE == purchaseType) {
      productType = "svipTest201904";
    }

    // At most one of the four optional property groups is added, chosen by the first flag that
    // applies, while isVipNow is added separately under the svip experiment.
    if (!TextUtils.isEmpty(productType)) {
      List<Pair3<String, String>> extraProps = new ArrayList<>();
      if (AbTestUtils.isAnyLowPriceAndroid()) {
        extraProps.add(CollectionUtils.pairOf("isLowPrice", PickCardFactory.isLowPriceV4(purchaseType) ? "1" : "0"));
      } else  if (AbTestUtils.isLowPriceV5Any()) {
        extraProps.add(CollectionUtils.pairOf("isLowPrice", PickCardFactory.isLowPriceV5(purchaseType) ? "1" : "0"));
        // VIP low-price types read the first-low-price flag; other types read the fallback flag,
        // and both are stored as "1" or "0".
        extraProps.add(CollectionUtils.pairOf("isFirstLowPrice",
            (PickCardFactory.isVipLowPriceV5(purchaseType)
            ? (Boolean) PutongApp.userSession.lowPriceSession.firstLowPriceFlag.get()
            : (Boolean) PutongApp.userSession.lowPriceSession.firstLowPriceFallback.get())
              ? "1" : "0"));
        extraProps.add(CollectionUtils.pairOf("isCountdown", PickCardFactory.isCountdownType(purchaseType) ? "1" : "0"));
      } else if (AbTestFlags.isExposureSource(showFrom)) {
        extraProps.add(CollectionUtils.pairOf("group_name", AbTestFlags.getIlikeV2Variant()));
      } else if (showFrom != null && PickCardFactory.isLikersType(purchaseType)
        && (HomeBaseFrag.MatchType.more_match.name().contentEquals(showFrom)
            || HomeBaseFrag.MatchType.fastidious_user.name().contentEquals(showFrom))) {
        // more_match maps to match and fastidious_user to picky, along with the buy-see group.
        extraProps.add(CollectionUtils.pairOf("popuptype", HomeBaseFrag.MatchType.more_match.name().contentEquals(showFrom) ? "match" : "picky"));
        extraProps.add(CollectionUtils.pairOf("group", AbTestFlags.getBuySee()));
      }

      if (AbTestUtils.isSvipAny()) {
        extraProps.add(CollectionUtils.pairOf("isVipNow",
            PutongApp.userSession.sessionManager.currentUser().isVipNow() ? "1" : "0"));
      }

      List<Pair3<String, String>> params = CollectionUtils.arrayListOf(
          CollectionUtils.pairOf("productType", productType),
          CollectionUtils.pairOf("showFrom", showFrom != null ? showFrom.toString() : null),
          CollectionUtils.pairOf("itemID", itemId),
          CollectionUtils.pairOf("platform", channelString)
      );

      // Extra properties are appended after the four base pairs only when there are any.
      if (!CollectionUtils.isNullOrEmpty(extraProps)) {
        params.addAll(extraProps);
      }
      PutongApp.eventTracker.trackProperties("purchase_page.purchase_button.click", params);
    }
  }

  /**
   * Recomputes the SKU with the same pair and sticky rule as the click handlers but without the
   * wechat-installed check, so the SKU here can be set while logPurchaseClick received an empty
   * item id.
   */
  final void logPurchaseButtonClick(PaymentChannel channel) {
    String skuId = "";
    JSONObject data = new JSONObject();
    if (productInfo != null) {
      boolean paired = productInfo.isPaired();
      CardInfo info = paired ? productInfo.right : productInfo.left;
      if (info != null) {
        if (PickCardFactory.shouldShowCard(purchaseType)) {
          boolean sticky = productInfo.isSticky();
          skuId = ((PickCardFactory.isVipType(purchaseType) || PickCardFactory.isLikersType(purchaseType))
                ? sticky & paired
                : sticky) ? info.product.promotionStockKeepUnit.id : info.product.defaultStockKeepUnit.id;
        } else {
          skuId = info.item.id;
        }
      }
    }
    // Both enum values set a platform string; the default branch leaves it null.
    String platform = null;
    switch (channel) {
      case alipay:
        platform = "alipay";
        break;
      case wechat:
        platform = "wechat";
        break;

      default:
        break;
    }
    try {
      data.put("platform", platform);
      data.put("skuID", skuId);
    } catch (JSONException e) {
    }
    // Reports the button click for the purchase page with the platform and SKU payload.
    StatisticsManager2.onClick("e_purchase_button", "p_purchase_page", data);
  }

  @Override
  public final void setFrom(CharSequence from) {
    showFrom = from;
  }

  @Override
  public final boolean isSelectable() {
    if (actionHandler != null) {
      actionHandler.call4(purchaseType, activity, TextUtils.isEmpty(showFrom) ? null : showFrom.toString());
      return true;
    }
    return false;
  }
}
