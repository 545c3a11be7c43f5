/*
 * Renders one chat message row: the avatar, a send-status indicator, and a read-state label whose
 * text, color, icon and click target depend on the read-state privilege, the message's age and
 * several experiment flags. inflateContent must run first to look up the child views. bind then
 * sets the status indicator, the failed-message click handling and the avatar, and stores the
 * message that onClick, onInterceptTouchEvent and the delayed progress check read. updateReadState
 * is called separately to fill in the read label and the purchase guides, sharing guide progress
 * through the GuideState singleton.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.NewProfileAct;
import com.p1.mobile.putong.newui.profile.NewProfileOptAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.concurrent.TimeUnit;

import app.model.dWB;
import app.model.dWY;
import app.model.dWe;
import app.model.dWm;
import app.model.dZw;
import app.model.CircularProgressDrawable;

/**
 * A message bubble view with avatar and ability to contextual menu.
 */
public class MessageReadView extends MessageBubbleView implements View.OnClickListener {

  /**
   * Set at the end of each bind and null before the first one; onClick, onInterceptTouchEvent and
   * the delayed progress check all read it, so they see the message most recently bound.
   */
  public ChatMessage message;
  /**
   * Row id of the sending message whose progress indicator is still pending.
   */
  long pendingMessageId = -10;
  /**
   * Use for status layout
   */
  View progressView;
  private View failedView;
  FrameLayout container;
  /**
   * Avatar layout
   */
  ZoomLayout avatarView;

  /**
   * Avatar badge
   */
  ContainerView avatarBadge;

  /**
   * Message status  layout
   */
  private ContainerView statusIcon;
  private EmoticonTextView statusText;

  /**
   * Switcher over the status indicators; bind selects progressView while sending, failedView on
   * failure, or null to show neither.
   */
  SingleSelectLayout statusSwitcher;

  public MessageReadView(Context context) {
    super(context);
  }

  public MessageReadView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageReadView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Tappable wrapper of the read label; only the svip branches of updateReadState set or clear its
   * click listener.
   */
  private LinearLayout statusLayout;

  @Override
  public final void inflateContent(int position, ListView listView, int itemType, boolean fontSizeChanged) {
    super.inflateContent(position, listView, itemType, fontSizeChanged);
    // Puts the scale pivot 6dp in from the list's right edge, so scaling of the row is anchored
    // near that side.
    setPivotX(listView.getMeasuredWidth() - DisplayUtils.dpToPx(6.0F));
    statusSwitcher = findViewById(R.id.layout_status);
    progressView = findViewById(R.id.message_item_layout_status_progress);
    failedView = findViewById(R.id.message_item_layout_status_failed);
    container = findViewById(R.id.message_item_layout_container);
    avatarView = findViewById(R.id.message_item_layout_avatar);
    // Opens the chat partner's profile, not this message's owner, with request code 16; the
    // profile-opt experiment wins over the new-UI one, and the classic screen is the fallback. The
    // context must be a MessagesAct or the cast throws.
    avatarView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        MessagesAct context = (MessagesAct) getContext();
        if (UiExperiment.isProfileOptEnabled()) {
          context.startActivityForResult(NewProfileOptAct.createIntent(context, context.otherUser.id, "messages_thumbnail_right",
              false, false, Boolean.valueOf(false)), 16);
        } else if (UiExperiment.isNewUiEnabled()) {
          context.startActivityForResult(NewProfileAct.createIntent(context, context.otherUser.id, "messages_thumbnail_right", false),
              16);
        } else {
          context.startActivityForResult(ProfileAct.createIntent(context, context.otherUser.id, "messages_thumbnail_right", false),
              16);
        }
      }
    });
    avatarBadge = findViewById(R.id.ic_vip_badge);

    statusIcon = findViewById(R.id.message_read_status_icon);
    statusText = findViewById(R.id.message_read_status_text);
    statusLayout = findViewById(R.id.message_read_status_layout);

    // The guide views must exist in the layout; a missing readGuideLayout makes the next lookup
    // throw a NullPointerException.
    readGuideLayout = findViewById(R.id.read_guide_layout);
    readGuideButton = readGuideLayout.findViewById(R.id.read_guide_button);
    readStatusText = (EmoticonTextView) findViewById(R.id.message_read_status_text_guide_only);
  }

  @Override
  public final void applyStyle(UserProfile7 profile6, String message) {
    super.applyStyle(profile6, message);
    // Expects at least one media item; the first is loaded at 42dp, the same size bind uses.
    PutongApp.imageLoader.load(avatarView, profile6.mediaList.get(0).getUrl().withSize(DisplayUtils.dpToPx(42.0F)), true);
    ViewUtils.setVisible(avatarBadge, profile6.hasBadge());

    // Only text-link bubbles receive the message text here; other content views are left as the
    // superclass styled them.
    if ((contentView instanceof TextLinkView)) {
      TextLinkView textLinkView = (TextLinkView) contentView;
      textLinkView.valueView.setText(message);
    }
  }

  /**
   * Created by the first guide-button tap and kept afterwards, so repeated taps do not subscribe
   * to privilege events again.
   */
  dWm readStateSubscription;

  @Override
  public final void bind(ListAdapterBase<ChatMessage> adapter, ChatMessage message, ChatMessage prev, ChatMessage next) {
    super.bind(adapter, message, prev, next);
    // Clears any indicator left from the previously bound message, since list rows are recycled.
    statusSwitcher.select(null, ShowViewAction.SHOW, HideViewAction.HIDE);
    if (message.getSendStatus() == MessageStatus.sending) {
      // A message created less than a second ago gets its spinner after a 1000ms delay; for
      // example one created 0.3s ago waits, while one sending for 5s shows it at once.
      // localCreatedTime is compared against System.nanoTime, so it must be on that clock.
      if (message.localCreatedTime > System.nanoTime() - TimeUnit.NANOSECONDS.convert(1, TimeUnit.SECONDS)) {
        // Remembers which row started the delay; a rebind changes or resets it, which makes the
        // delayed check skip a stale message.
        pendingMessageId = message.rowId;
        postDelayed(new Runnable() {
          @Override
          public final void run() {
            // only show the progress if the view still shows the same sending message
            if (pendingMessageId == MessageReadView.this.message.rowId) {
              // The first callback starts the circular spinner and the second hides the view and
              // stops it; both require the indeterminate drawable to be a
              // CircularProgressDrawable.
              statusSwitcher.select(progressView, new dWB() {
                @Override
                public final void call(Object progressView) {
                  Drawable drawable = ((LoadingView) MessageReadView.this.progressView).getIndeterminateDrawable();
                  // The progress view's indeterminate drawable must be a
                  // CircularProgressDrawable. Anything else throws instead of silently skipping
                  // the animation.
                  if (drawable == null || !(drawable instanceof CircularProgressDrawable))
                    throw new RuntimeException("The drawable is not a CircularProgressDrawable");
                  ((CircularProgressDrawable) drawable).start();
                }
              }, new dWB() {
                @Override
                public final void call(Object progressView) {
                  ((View) progressView).setVisibility(View.INVISIBLE);
                  Drawable drawable = ((LoadingView) MessageReadView.this.progressView).getIndeterminateDrawable();
                  if (drawable == null || !(drawable instanceof CircularProgressDrawable))
                    throw new RuntimeException("The drawable is not a CircularProgressDrawable");
                  ((CircularProgressDrawable) drawable).stop();
                }
              });
            }
          }
        }, 1000);
      } else {
        // Older sending messages show the same spinner immediately, with the same start and stop
        // callbacks.
        pendingMessageId = message.rowId;
        statusSwitcher.select(progressView, new dWB() {
          @Override
          public final void call(Object progressView) {
            Drawable drawable = ((LoadingView) MessageReadView.this.progressView).getIndeterminateDrawable();
            if (drawable == null || !(drawable instanceof CircularProgressDrawable))
              throw new RuntimeException("The drawable is not a CircularProgressDrawable");
            ((CircularProgressDrawable) drawable).start();
          }
        }, new dWB() {
          @Override
          public final void call(Object progressView) {
            ((View) progressView).setVisibility(View.INVISIBLE);
            Drawable drawable = ((LoadingView) MessageReadView.this.progressView).getIndeterminateDrawable();
            if (drawable == null || !(drawable instanceof CircularProgressDrawable))
              throw new RuntimeException("The drawable is not a CircularProgressDrawable");
            ((CircularProgressDrawable) drawable).stop();
          }
        });
      }
    } else if (message.getSendStatus() == MessageStatus.failed) {
      // -10 marks no pending spinner, so a delay posted for an earlier sending message no longer
      // matches.
      pendingMessageId = -10L;
      if (ExperimentFlags.isQuickChat5Enabled() && message.localFailType == 2) {
        // failure type 2 keeps the failed view hidden
        statusSwitcher.select(null, ShowViewAction.SHOW, HideViewAction.HIDE);
      } else {
        statusSwitcher.select(failedView, ShowViewAction.SHOW, HideViewAction.HIDE);
      }
    } else {
      pendingMessageId = -10L;
      statusSwitcher.select(null, ShowViewAction.SHOW, HideViewAction.HIDE);
    }

    // Stored after the status switch but before any posted delay can run, so the delayed check
    // compares against this message.
    this.message = message;

    // Only failed messages get a click listener; together with onInterceptTouchEvent, a tap
    // anywhere on a failed row reaches onClick.
    if (message.getSendStatus() == MessageStatus.failed) {

      // In the message-see-any experiment the read label and icon are hidden on failed rows.
      if (AbTestUtils.isMessageSeeAny()){
        ViewUtils.setVisible(statusText, false);
        ViewUtils.setVisible(statusIcon, false);
      }

      setOnClickListener(this);
    }
    else {
      setOnClickListener(null);
    }

    // The new UI hides the avatar; otherwise the owner's profile is loaded through the feed
    // repository, tied to the activity lifecycle by the adapter, and its first media item fills
    // the avatar.
    if (UiExperiment.isNewUiEnabled()) {
      avatarView.setVisibility(View.GONE);
    } else {
      adapter.bindToLifecycle((MessagesAct) getContext(), PutongApp.userSession.feedRepository.loadItem(message.owner))
              .ॱˋ(new dWB() {
                @Override
                public final void call(Object userProfile) {
                  UserProfile7 profile6 = (UserProfile7) userProfile;
                  PutongApp.imageLoader.load(avatarView, profile6.mediaList.get(0).getUrl().withSize(DisplayUtils.dpToPx(42.0F)), true);
                  ViewUtils.setVisible(avatarBadge, profile6.hasBadge());
                }
              });
    }
  }

  @Override
  public void onClick(View v) {
    FeedRepository feedRepository = PutongApp.userSession.feedRepository;
    // The message's cid is the lookup key into the message store; the menu shows only when the
    // store has no entry for it.
    String tempId = message.cid;

    // The menu opens only when no message of this chat is still being sent.
    if (!feedRepository.component.messageStore.getById(tempId).isPresent()) {
      showMessageMenu((MessagesAct) getContext(), this.message);
    }
  }


  /**
   * Message read
   */
  private double lastCreatedTime;
  private EmoticonTextView readStatusText;
  private EmoticonTextView readGuideButton;
  LinearLayout readGuideLayout;


  /**
   * Show message menu, including mark-as-read and delete-message
   */
  public static void showMessageMenu(final Act act, final ChatMessage message) {
    // The activity is the dialog's lifecycle callback; item 0 marks the message read and item 1
    // deletes it by rowId.
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setItems(
        new String[]{
            act.getString(R.string.MessageSettings_mark_as_read),
            act.getString(R.string.MessageSettings_delete_message)
        }
        ).setItemCallback(new Dialog2.ListItemCallback() {
      @Override
      public final void onItemSelected(Dialog2 dialog, View itemView, int whichItem, CharSequence selectedItem) {
        if (0 == whichItem) {
          // The returned stream only gets handlers when the block-wechat experiment is on and the
          // host is a MessagesAct; success then goes to EmptyMessageAction.
          dWe observable = PutongApp.userSession.messageRepository.markRead(message.cid, message, null);
          if (ExperimentFlags.isBlockWechatEnabled() && act instanceof MessagesAct) {
            observable.ˊ(EmptyMessageAction.INSTANCE, new dWB() {
              @Override
              public final void call(Object throwable) {
                // Errors are posted to the UI thread and handed to the activity's errorCallback
                // with the message; the null check happens when the failure arrives, and with no
                // callback the error is dropped.
                final Throwable e = (Throwable) throwable;
                if (((MessagesAct) act).errorCallback != null) {
                  UiHandler.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                      ((MessagesAct) act).errorCallback.call(e, message);
                    }
                  });
                }
              }
            });
          }
        } else if (1 == whichItem) {
          PutongApp.userSession.messageRepository.deleteMessage(message.rowId);
        }
      }
    }).buildAndShow();
  }


  /**
   * Intercepts touch events while the message failed to send.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // True only for a bound, failed message, which keeps touches from the children so the row's
    // own click listener receives them; before the first bind, message is null and nothing is
    // intercepted.
    return message != null && message.getSendStatus() == MessageStatus.failed;
  }

  /**
   * Set true when the message's createdTime differs from lastCreatedTime and cleared once the
   * guide's show event is tracked, so that event is sent once per newly bound message rather than
   * on every refresh.
   */
  private boolean showReadGuide;


  /**
   * Fills the read label after bind; menuPrompt is a cutoff compared with the message's
   * createdTime, and feature, state1 and state2 gate visibility as traced below.
   */
  public final void updateReadState(ChatMessage chatMessage, long menuPrompt, boolean feature, boolean state1, boolean state2) {
    // The placeholder cid -1 returns before touching any view, leaving the previous read state
    // shown.
    if (chatMessage.cid.equals("-1")) {
      return;
    }

    if (chatMessage.createdTime != this.lastCreatedTime) {
      this.showReadGuide = true;
      this.lastCreatedTime = chatMessage.createdTime;
    }
    boolean hasGetMessageReadStatePrivilege = MembershipRepository2.hasMembership(PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE);
    long messageCreatedTime = (long) chatMessage.createdTime;
    // Age of the message in clock milliseconds; for a message sent 7 hours ago delt is 25200000,
    // past the 21600000 threshold below.
    long delt = PutongApp.clock.now() - messageCreatedTime;

    // The text-only guide starts hidden and is shown only when the following condition holds.
    ViewUtils.setVisible(readStatusText, false);
    // Requires the read-state privilege, experiment 2 and the classic UI, plus either a guide date
    // within 2 of now as DateUtils2 measures it, or this row being the one already stored in
    // guideText.
    if (hasGetMessageReadStatePrivilege && AbTestUtils.isMessageSeeExp2() && (DateUtils2.isWithin(DateUtils2.now(), (Long) GuideState.getInstance().guideDate.get(), 2) || chatMessage.rowId == (Long) GuideState.getInstance().guideText.get()) && !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled()) {
      ViewUtils.setVisible(readStatusText, true);
      ViewUtils.setVisible(statusText, false);
      // Resetting the date to now while still inside the window keeps extending it for as long as
      // the guide keeps appearing.
      if (DateUtils2.isWithin(DateUtils2.now(), GuideState.getInstance().guideDate.get(), 2)) {
        GuideState.getInstance().guideDate.set(DateUtils2.now());
      }

      if (this.showReadGuide) {
        PutongApp.eventTracker.trackEvent(true, "conversation_message_read_guide.show", false, new Object[0]);
        this.showReadGuide = false;
      }

      // Pins the guide to this row, so it still shows here after the date window closes.
      GuideState.getInstance().guideText.set(chatMessage.rowId);
      // The string has 15 characters: characters 0 to 10 are grey, and 11 to 14 are colored
      // #f5553c and underlined.
      SpannableString highlightsRegex1 = new SpannableString("Ta是否看过你的消息？点击查看");
      highlightsRegex1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6C6C6C")), 0, 11, 34);
      highlightsRegex1.setSpan(new ForegroundColorSpan(Color.parseColor("#f5553c")), 11, 15, 34);
      highlightsRegex1.setSpan(new UnderlineSpan(), 11, 15, 34);
      this.readStatusText.setText(highlightsRegex1);
      this.readStatusText.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          PutongApp.eventTracker.trackEvent(true, "conversation_message_read_guide.click", false, new Object[0]);
          PurchaseDialog.Builder purchaseDialog = new PurchaseDialog.Builder((MessagesAct) getContext());
          purchaseDialog.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE;
          purchaseDialog.priceOption = null;
          purchaseDialog.useDefaultPrices = false;
          purchaseDialog.showFrom = "clickSeeMessageReadButton";
          purchaseDialog.build().show();
          // Subscribes once to privilege events, keeps those whose payType is the read-state
          // purchase, and passes them to ReadStateEnableAction, which sets GuideState's state
          // flag.
          if (MessageReadView.this.readStateSubscription == null) {
            rx.Observable observable = PrivilegeManager.observeAll();
            dWY filtered = new dWY<>(observable, ReadStateTypeCheck.INSTANCE);
            MessageReadView.this.readStateSubscription = new dWe<>(dZw.ˊ(filtered)).ˬˏ(1).ॱˋ(ReadStateEnableAction.INSTANCE);
          }
        }
      });
    }

    // The read label needs the feature argument, a non-system sender cid and the classic UI;
    // otherwise label, icon and guide banner are all hidden.
    if (feature && !UserProfile7.isSystemId(chatMessage.cid) && !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled()) {
      // Without the svip experiment this passes when the user lacks the privilege or state1 is
      // true; with it, only state2 decides. For example, svip on, privilege held and state2 false
      // hides everything.
      if ((AbTestUtils.isSvipAny() || !hasGetMessageReadStatePrivilege || state1) && (!AbTestUtils.isSvipAny() || state2)) {
        ViewUtils.setVisible(statusText, true);
        ViewUtils.setVisible(this.statusIcon, false);
        this.statusText.setClickable(true);
        // Messages newer than menuPrompt take the detailed branches; older ones fall to the
        // simpler labels further down.
        if (messageCreatedTime > menuPrompt) {
          // Without the privilege the label depends only on age: old enough shows 已读, younger
          // shows 已发送 under svip, or else a red 未读 whose tap is tracked.
          if (!hasGetMessageReadStatePrivilege) {
            // sent at least six hours ago
            if (delt >= 21600000L) {
              if (AbTestUtils.isSvipAny()) {
                ViewUtils.setVisible(this.statusIcon, true);
                this.statusIcon.setImageResource(R.drawable.ic_message_read_read);
              }

              this.statusText.setText("已读");
              this.statusText.setTextColor(((MessagesAct) getContext()).getResources().getColor(R.color.message_read_text));
              this.statusText.setOnClickListener(null);
            } else if (AbTestUtils.isSvipAny()) {
              ViewUtils.setVisible(this.statusText, true);
              ViewUtils.setVisible(this.statusIcon, false);
              ViewUtils.setVisible(this.readGuideButton, false);
              this.statusText.setText("已发送");
              this.statusText.setTextColor(((MessagesAct) getContext()).getResources().getColor(R.color.message_read_text));
              this.statusLayout.setOnClickListener(null);
            } else {
              this.statusText.setText("未读");
              this.statusText.setTextColor(Color.parseColor("#d34530"));
              this.statusText.setOnClickListener(MessageUnreadClickListener.INSTANCE);
            }
          } else {
            // With the privilege, experiment 1 shows a red question label that opens the
            // read-state purchase dialog, experiment 3 may show the guide banner, and svip shows
            // the sent icon.
            ViewUtils.setVisible(this.statusText, false);
            if (AbTestUtils.isMessageSeeExp1()) {
              ViewUtils.setVisible(this.statusText, true);
              this.statusText.setText("是否已读？");
              this.statusText.setTextColor(Color.parseColor("#d34530"));
              this.statusText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                  PutongApp.eventTracker.trackEvent(true, "conversation.see_message_read.click", false, new Object[0]);
                  PurchaseDialog.Builder purchaseDialog = new PurchaseDialog.Builder((MessagesAct) getContext());
                  purchaseDialog.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE;
                  purchaseDialog.priceOption = null;
                  purchaseDialog.useDefaultPrices = false;
                  purchaseDialog.showFrom = "clickSeeMessageReadButton";
                  purchaseDialog.build().show();
                }
              });
            } else if (AbTestUtils.isMessageSeeExp3() && (DateUtils2.isWithin(DateUtils2.now(), GuideState.getInstance().guideDate.get(), 2) || chatMessage.cid.equals(GuideState.getInstance().guideOther.get()) && GuideState.getInstance().isGuideBannerShow())) {
              // Experiment 3 shows the banner inside the guide-date window, or for the cid stored
              // in guideOther while the banner flag is set.
              ViewUtils.setVisible(this.statusText, false);
              ViewUtils.setVisible(this.readGuideLayout, true);
              // Refreshing the date and setting guideBannerShow keeps the banner eligible on later
              // binds.
              if (DateUtils2.isWithin(DateUtils2.now(), GuideState.getInstance().guideDate.get(), 2)) {
                GuideState.getInstance().guideDate.set(DateUtils2.now());
                GuideState.getInstance().guideBannerShow.set(true);
              }

              if (this.showReadGuide) {
                PutongApp.eventTracker.trackEvent("conversation_message_read_guide.show");
                this.showReadGuide = false;
              }

              GuideState.getInstance().guideOther.set(chatMessage.cid);
              this.readGuideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                  PutongApp.eventTracker.trackEvent(true, "conversation_message_read_guide.click", false, new Object[0]);
                  PurchaseDialog.Builder purchaseDialog = new PurchaseDialog.Builder((MessagesAct) getContext());
                  purchaseDialog.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_MESSAGE_READ_STATE;
                  purchaseDialog.priceOption = null;
                  purchaseDialog.useDefaultPrices = false;
                  purchaseDialog.showFrom = "clickSeeMessageReadButton";
                  purchaseDialog.build().show();
                  if (MessageReadView.this.readStateSubscription == null) {
                    rx.Observable observable = PrivilegeManager.observeAll();
                    dWY filtered = new dWY<>(observable, ReadStateTypeFilter.INSTANCE);
                    MessageReadView.this.readStateSubscription = new dWe<>(dZw.ˊ(filtered)).ˬˏ(1).ॱˋ(ReadGuideEnabler.INSTANCE);
                  }
                  // After a tap the banner hides and guideBannerShow is stored as false.
                  ViewUtils.setVisible(MessageReadView.this.readGuideLayout, false);
                  GuideState.getInstance().guideBannerShow.set(false);
                }
              });
            } else if (AbTestUtils.isSvipAny()) {
              ViewUtils.setVisible(this.statusIcon, true);
              // The scale is zeroed before starting so the icon stays invisible during the 200ms
              // start delay; it then fades in and scales 0.4, 1.0, 0.9, 1.0 over 700ms, and the
              // show time and a count are recorded in GuideState.
              if (GuideState.getInstance().shouldShowAnim()) {
                View ivStatus = this.statusIcon;
                ivStatus.setScaleX(0.0F);
                ivStatus.setScaleY(0.0F);
                Animator animatorSet = AnimatorFactory2.playTogether(new Animator[]{AnimatorFactory2.ofFloat(ivStatus, "alpha", new float[]{0.0F, 1.0F}), AnimatorFactory2.ofFloat(ivStatus, "scaleX", new float[]{0.4F, 1.0F, 0.9F, 1.0F}), AnimatorFactory2.ofFloat(ivStatus, "scaleY", new float[]{0.4F, 1.0F, 0.9F, 1.0F})});
                animatorSet.setStartDelay(200L);
                animatorSet.setDuration(700L);
                AnimatorFactory2.attachAnimator(ivStatus, animatorSet);
                animatorSet.start();
                GuideState.getInstance().getAnimLastShow().set(DateUtils2.now());
                GuideState.getInstance().getAnimCount().set((GuideState.getInstance().getAnimCount().get() + 1));
              }

              ViewUtils.setVisible(this.statusText, true);
              ViewUtils.setVisible(this.readGuideButton, false);
              this.statusText.setText("已发送");
              this.statusText.setTextColor(Color.parseColor("#7bd056"));
              this.statusIcon.setImageResource(R.drawable.ic_icon_message_send);
              // Tapping the status area opens the VIP privilege-package dialog, with the
              // read-state card as its purchase callback.
              this.statusLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                  VipPurchaseDialog dialog = new VipPurchaseDialog((MessagesAct) getContext(), null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                  dialog.purchaseCallback = PickCardFactory.CardType.message_read_state;
                  dialog.showFrom = "clickSeeMessageReadButton";
                  dialog.show();
                }
              });
            }
          }
        } else if (AbTestUtils.isSvipAny()) {
          // For messages not newer than menuPrompt, svip with the privilege shows the green 已发送
          // label with the package dialog, svip without it shows the read icon, and otherwise the
          // grey 已读 label is shown.
          ViewUtils.setVisible(this.statusIcon, true);
          if (hasGetMessageReadStatePrivilege) {
            this.statusIcon.setImageResource(R.drawable.ic_icon_message_send);
            this.statusText.setText("已发送");
            this.statusText.setTextColor(Color.parseColor("#7bd056"));
            this.statusLayout.setOnClickListener(new View.OnClickListener() {
              @Override
              public final void onClick(View view) {
                VipPurchaseDialog dialog = new VipPurchaseDialog((MessagesAct) getContext(), null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                dialog.purchaseCallback = PickCardFactory.CardType.message_read_state;
                dialog.showFrom = "clickSeeMessageReadButton";
                dialog.show();
              }
            });
          } else {
            this.statusIcon.setImageResource(R.drawable.ic_message_read_read);
            this.statusText.setText("已读");
            this.statusText.setTextColor(((MessagesAct) getContext()).getResources().getColor(R.color.message_read_text));
            this.statusText.setOnClickListener(null);
          }
        } else {
          this.statusText.setText("已读");
          this.statusText.setTextColor(((MessagesAct) getContext()).getResources().getColor(R.color.message_read_text));
          this.statusText.setOnClickListener(null);
        }

        // Experiments 2, 3 and 4 keep the label hidden until GuideState's state flag is true,
        // which ReadStateEnableAction or ReadGuideEnabler set after a read-state purchase event.
        if ((AbTestUtils.isMessageSeeExp4() || AbTestUtils.isMessageSeeExp3() || AbTestUtils.isMessageSeeExp2()) && !GuideState.getInstance().getState()) {
          ViewUtils.setVisible(this.statusText, false);
        }

        // Users without the privilege never keep the guide banner or the text guide, whatever the
        // branches above did.
        if (!hasGetMessageReadStatePrivilege) {
          ViewUtils.setVisible(this.readGuideLayout, false);
          ViewUtils.setVisible(this.readStatusText, false);
        }
      } else {
        ViewUtils.setVisible(this.statusText, false);
        ViewUtils.setVisible(this.statusIcon, false);
        ViewUtils.setVisible(this.readGuideLayout, false);
      }
    } else {
      ViewUtils.setVisible(this.statusText, false);
      ViewUtils.setVisible(this.statusIcon, false);
      ViewUtils.setVisible(this.readGuideLayout, false);
    }

  }

  // The row's clicks as its listener classes forward them.

  /** The avatar opens the profile of the message's sender. */
  static void onAvatarClicked(MessageReadView view, View clicked) {
    // Unlike the avatar listener set in inflateContent, this opens the classic profile of the
    // message's owner without awaiting a result; it does nothing before the first bind.
    if (view.message != null) {
      view.getContext().startActivity(com.p1.mobile.putong.ui.profile.ProfileAct.createIntent(view.getContext(), view.message.owner, "chat", false));
    }
  }

  /**
   * Both parent click paths reuse onClick, so the same message-store check gates the menu.
   */
  static void onParentClick(MessageReadView view, View clicked) {
    view.onClick(clicked);
  }

  static void onSecondaryParentClick(MessageReadView view, View clicked) {
    view.onClick(clicked);
  }

  /** The read guide goes away. */
  static void resetState(MessageReadView view) {
    // readGuideLayout is null until inflateContent runs, hence the check.
    if (view.readGuideLayout != null) {
      view.readGuideLayout.setVisibility(View.GONE);
    }
  }
}
