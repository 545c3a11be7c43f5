package app.model;
import com.p1.mobile.putong.R;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.share.ShareHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import v.VPagerCircleIndicator;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import com.p1.mobile.putong.ui.WebViewAct;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v7.view.menu.MenuBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;
import com.p1.mobile.putong.ui.report.ReportAct;
import com.wdullaer.materialdatetimepicker.date.CustomizeDatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.app.Dialog;
import android.widget.RadioGroup;
import java.text.DecimalFormat;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import java.util.Random;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.style.StyleSpan;
import android.os.Environment;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;
import java.io.File;
import java.util.GregorianCalendar;
import rx.schedulers.Schedulers;
import android.app.Application;
import com.p1.mobile.putong.ui.main.MainAct;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import com.p1.mobile.putong.ui.DialogAct;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.internal.operators.OperatorOnBackpressureLatest;
import rx.internal.operators.OperatorOnBackpressureBuffer;
import rx.Scheduler;

@SuppressWarnings("ALL")
public final class PopupDialogs {
  public static Subscription subscription;
  static boolean hasShownPrompt;

  public static void showActionSheet(PutongAct activity, VoidCallback2 listener) {
    View dialogView = LayoutInflater.from(activity).inflate(2131428002, null, false);
    View firstOption = dialogView.findViewById(2131297139);
    View secondOption = dialogView.findViewById(2131297138);
    View thirdOption = dialogView.findViewById(2131296613);
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.lifecycleCallback = activity;
    Dialog2 dialog = builder.setCustomMessageStyle(2131755537).setCustomView(dialogView).build();
    // Touches outside do not close this sheet.
    dialog.setCanceledOnTouchOutside(false);
    dialog.setOnDismissListener(new DialogDismissCallback(dialog, listener));
    dialog.show();
    // The window can only be laid out once the dialog is shown.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    // -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the sheet spans the full width at the bottom
    // of the screen.
    attributes.width = -1;
    attributes.gravity = 80;
    window.setAttributes(attributes);
    firstOption.setOnClickListener(new ActionClickListener4(activity, dialog));
    secondOption.setOnClickListener(new PutongActClickHandler(activity, dialog));
    thirdOption.setOnClickListener(new ClickWithSource(dialog, listener));
  }

  public static void showReportSuccessDialog(Act act) {
    View view = LayoutInflater.from(act).inflate(2131428134, null, false);
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    Dialog2 dialog = builder.setCustomMessageStyle(2131755537).setCustomView(view).build();
    view.findViewById(2131298851).setOnClickListener(new SourceClickListener(dialog));
    ((TextView) view.findViewById(2131298816))
        .setText("你已成功举报2个不良用户，获得5个超级喜欢。谢谢你，让我们变的更好！");
    // Unlike the action sheet, a touch outside closes this dialog.
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
    Window window = dialog.getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    // The dialog takes the screen width minus dpToPx(50). For example, if that conversion gives
    // 150 on a 1080-pixel-wide screen, the dialog is 930 pixels wide.
    attributes.width = act.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(50.0F);
    window.setAttributes(attributes);
  }

  public static void showSharePhotoDialog(Act activity, ImageInfo image, VoidCallback2 callback) {
    CharSequence text = activity.getResources().getString(2131691218);
    ArrayList<String> highlights = new ArrayList<>();
    highlights.add(activity.getResources().getString(2131691219));
    SpannableStringBuilder message = SpanUtils.highlight(text.toString(), highlights, Color.parseColor("#ff5e60"), DimensionUtil.toPx(3));
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.lifecycleCallback = activity;
    Dialog2.Builder shareBuilder = builder.useCardStyle().setCustomLayout(2131428232);
    // The custom view is placed above the standard dialog content.
    shareBuilder.customViewOnTop = true;
    ZoomLayout avatar = (ZoomLayout) shareBuilder.setPositiveButton(2131691221, new CallbackRunnableEpsilon(callback))
        .setNegativeButton(2131691225).setSubtitleRes(2131691220).setMessage(message)
        .setBackground(activity.getResources().getDrawable(2131233077)).setOnShowListener(ShareDialogShowListener.INSTANCE)
        .buildAndShow().getCustomView()
        .findViewById(2131298366);
    // The image URL is requested at 640 with a .jpg suffix.
    PutongApp.imageLoader.load(avatar, image.webpUrl(640, ".jpg"), true);
  }

  public static Dialog2 showSearchFailedDialog(Act act, boolean haveFaceImg) {
    // Matching is stopped before the failure dialog appears.
    MatchHelper.stopMatching();
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    // Content gravity 17 is Gravity.CENTER.
    return builder.setIconRes(2131232681).setPositiveButtonText("再试一次", PopupDialogs::onFailRetryClick)
        .setNegativeButtonText("知道了", ShowRunnableSingleton.INSTANCE).setContentGravity(17)
        .useCardStyle().setTitle("在线闪聊")
        .setMessage("搜索失败，属于你的神秘缘分可能正在赶来，再试试吧~")
        .setCancelable(false).setBackground(act.getResources().getDrawable(2131233077))
        .setCallback(new BooleanItemListener(false)).setOnShowListener(new SearchFailedShowListener(haveFaceImg)).buildAndShow();
  }

  public static void showPhotoGalleryDialog(Act act, UserProfile7 user) {
    String[] galleryUrls = {
        "https://media.example/v1/images/eyJpZCI6Ik5XNFdJQk9TTzVPNVFOUFdJUVJJQUdQMk5QTjRBUSIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTY1MDg5NDA5NDUwODUyNTI3MTV9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IkpGTjdKRExGUk9ZWFk2TkVaNjZKRjJTTUJIUkZCUyIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTc1Mzg0NDU1NjY0MTg4NjQ5MzJ9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IlBRUFZYR09EQ0lDVlg2NjVXWDdCTkw3UTZZN0hMNSIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTM3MDM1MTM4NDI1MjM5NzY5MjB9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IlFIUVVTT05NN0EzWlZLSFdIN0lTN1hCQ1c2Mk82SyIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTY3NzQ1MTAxNDMzMTc4NTU1MjZ9.jpg?format=max_960xX"};
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    View customView = builder.setCustomLayout(2131428234).setPositiveButton(2131691221, new GalleryConfirmAction(act)).useCardStyle()
        .setBackground(act.getResources().getDrawable(2131233077)).setOnShowListener(GalleryShowListener.INSTANCE)
        .buildAndShow().getCustomView();
    ZoomLayout avatar = (ZoomLayout) customView.findViewById(2131298366);
    ZoomLayout imageView1 = (ZoomLayout) customView.findViewById(2131298233);
    ZoomLayout imageView2 = (ZoomLayout) customView.findViewById(2131298234);
    ZoomLayout imageView3 = (ZoomLayout) customView.findViewById(2131298235);
    ZoomLayout imageView4 = (ZoomLayout) customView.findViewById(2131298236);
    // The four fixed URLs fill the four gallery views in order, index 0 to 3.
    imageView1.setImageURI(Uri.parse(galleryUrls[0]));
    imageView2.setImageURI(Uri.parse(galleryUrls[1]));
    imageView3.setImageURI(Uri.parse(galleryUrls[2]));
    imageView4.setImageURI(Uri.parse(galleryUrls[3]));
    // Requires user.pictures to hold at least one entry. An empty list throws here.
    PutongApp.imageLoader.load(avatar, user.pictures.get(0).asPlayable().webpUrl(640, ".jpg"), true);
  }

  public static void showChangePhotoTipDialog(Act act, VoidCallback2 callback, boolean enabled) {
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    // Auto-dismiss is off, so the positive button never closes the dialog by itself.
    // NextPageAction, set below, decides when to advance and when to finish.
    Dialog2 dialog = builder.useCardStyle().setCustomLayout(2131428233).setPositiveButton(2131691224).setAutoDismiss(false)
        .setBackground(act.getResources().getDrawable(2131233077)).setOnShowListener(new ChangePhotoShowListener(enabled)).buildAndShow();
    View customView = dialog.getCustomView();
    CardPager pager = (CardPager) customView.findViewById(2131298181);
    VPagerCircleIndicator indicator = (VPagerCircleIndicator) customView.findViewById(2131297426);
    pager.setAdapter(new GuidePagerAdapter());
    // The positive callback is set after build because it needs both the built dialog and the
    // pager.
    dialog.setPositiveCallback(new DelayedSetupRunnable(pager, callback, dialog));
    indicator.setViewPager(pager, pager.currentPage);
    int[] colors = {Color.parseColor("#95cb47"), Color.parseColor("#4696dd"), Color.parseColor("#ff4449"),
        Color.parseColor("#ff9c0f")};
    indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public final void onPageSelected(int position) {
        // colors has four entries, for positions 0 to 3. Any page position past 3 would throw
        // here.
        indicator.setFillColor(colors[position]);
        // The last page finishes the tip instead of moving on.
        if (position != 3) {
          dialog.setPositiveText(act.getResources().getString(2131691224));
        } else {
          dialog.setPositiveText(act.getResources().getString(2131691227));
        }
      }

      @Override
      public final void onPageScrollStateChanged(int state) {}

      @Override
      public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    });
    // onPageSelected is not relied on for the page already showing, so the state for position 0 is
    // set by hand below: the "next" text and colors[0].
    indicator.invalidate();
    dialog.setPositiveText(act.getResources().getString(2131691224));
    indicator.setFillColor(Color.parseColor("#95cb47"));
    PutongApp.analytics.track(true, "change_photo_popup_shown1", false, new Object[0]);
    pager.setOffscreenPageLimit(4);
  }

  public static void showCustomContentDialog(Act helper, boolean has_photo, Media currentPlayable, CharSequence content, Runnable callback) {
    QuestionStatusView statusView = (QuestionStatusView) LayoutInflater.from(helper).inflate(2131428097, null, false);
    statusView.bind(has_photo, currentPlayable);
    Dialog2.Builder builder = new Dialog2.Builder(helper);
    builder.lifecycleCallback = helper;
    // The dialog can be cancelled only when there is no photo.
    builder.setCustomView(statusView).useCardStyle().setCancelable(!has_photo).setPositiveButtonText(content, callback).build().show();
  }

  /** Shows the media in a card dialog; its button closes it and runs the callback. */
  public static void previewMedia(Act act, Media media, VoidCallback2 callback) {
    showCustomContentDialog(act, true, media, act.getString(2131689531), callback == null ? null : callback::call);
  }

  public static void showFakeVipDialog(Act context, boolean replyPhoto, Media avator, int emphasis) {
    PutongApp.analytics.track(true, "fakevip_dialog.pageview", false, new Object[0]);
    FakeVipDialogView dialogView = (FakeVipDialogView) LayoutInflater.from(context).inflate(2131428291, null, false);
    PutongApp.imageLoader.display(dialogView.avatar, avator.url);
    // Only emphasis values 786 and 19 attach an action listener. Other values leave the action
    // button without one here.
    if (emphasis == 786) {
      dialogView.actionButton.setOnClickListener(new FakeVipActionClickListener(dialogView, emphasis));
    }
    if (emphasis == 19) {
      dialogView.actionButton.setOnClickListener(new FakeVipAlternateActionClickListener(dialogView, emphasis));
    }
    dialogView.closeButton.setOnClickListener(new FakeVipCloseClickListener(dialogView, emphasis));
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    // The dialog can be cancelled only when replyPhoto is false.
    builder.setCustomView(dialogView).useCardStyle().setCancelable(!replyPhoto).build().show();
  }

  public static void showFakeVipBadgeDialog(Act context, boolean replyPhoto, Media avator, int emphasis) {
    PutongApp.analytics.track(true, "fakevip_dialog.pageview", false, new Object[0]);
    FakeVipBadgeDialogView dialogView = (FakeVipBadgeDialogView) LayoutInflater.from(context).inflate(2131428292, null, false);
    PutongApp.imageLoader.display(dialogView.avatar, avator.url);
    if (emphasis == 786) {
      dialogView.actionButton.setOnClickListener(new FakeVipBadgeActionClickListener(dialogView, emphasis));
    }
    if (emphasis == 19) {
      dialogView.actionButton.setOnClickListener(new FakeVipBadgeAlternateActionClickListener(dialogView, emphasis));
    }
    dialogView.closeButton.setOnClickListener(new VipDialogClickHandler(dialogView, emphasis));
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    // The dialog can be cancelled only when replyPhoto is false.
    builder.setCustomView(dialogView).useCardStyle().setCancelable(!replyPhoto).build().show();
  }

  public static void showVipBadgeDialog(Act context, int emphasis) {
    PutongApp.analytics.track(true, "fakevip_dialog2.pageview", false, new Object[0]);
    VipDialogView dialogView = (VipDialogView) LayoutInflater.from(context).inflate(2131427505, null, false);
    List cards = CollectionUtils.listOf(new VipCard.Type[]{VipCard.Type.vip_badge, VipCard.Type.vip_super_like, VipCard.Type.vip_undo,
        VipCard.Type.vip_location, VipCard.Type.vip_unlimited_likes});
    int size = cards.size();
    // The page indicator is shown only for more than one card. The list above always holds five.
    ViewUtils.setVisible(dialogView.pageIndicator, size > 1);
    if (size > 1) {
      // Auto-scroll the cards on a timer while more than one is shown.
      Observable interval = Observable.interval(AbTestUtils.isFastCarousel() ? 3000L : 5000L, TimeUnit.MILLISECONDS);
      Observable.Operator operator = OperatorOnBackpressureBuffer.instance();
      Observable lifted = interval.lift(operator);
      // Ticks are observed on the main thread because they move the pager's views.
      dialogView.pageSubscription = lifted
          .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE).subscribe(new VipPageTicker(dialogView, cards));
    }
    ViewPager viewPager = dialogView.viewPager;
    VipDialogView.PageListener pageListener = new VipDialogView.PageListener(dialogView);
    viewPager.addOnPageChangeListener(pageListener);
    VipDialogView.VipPagerAdapter pagerAdapter = dialogView.pagerAdapter;
    // Order matters: clear, fill, then notify, so the adapter is never told about a partial list.
    pagerAdapter.items.clear();
    pagerAdapter.items.addAll(cards);
    pagerAdapter.notifyDataSetChanged();
    if (emphasis == 786) {
      dialogView.bottomBar.setOnClickListener(new VipBottomBarClickListener(dialogView, emphasis));
    }
    if (emphasis == 19) {
      dialogView.bottomBar.setOnClickListener(new VipDialogClickHandler(dialogView, emphasis));
    }
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    // Not cancellable, so the dialog closes only through its own views.
    builder.setCustomView(dialogView).useCardStyle().setCancelable(false).build().show();
  }

  public static void showEditPromptDialog(Act helper) {
    NameInputView inputView = (NameInputView) LayoutInflater.from(helper).inflate(2131427885, null, false);
    UserProfile me = PutongApp.services.userService.getMe();
    inputView.nameInput.setSingleLine();
    inputView.nameInput.setMaxLines(1);
    inputView.nameInput.setMaxCharacters(50);
    // The LengthFilter is what stops typing past 50 characters. Longer input, including pastes, is
    // cut to 50.
    inputView.nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    inputView.nameInput.setFloatingLabel(0);
    inputView.nameInput.setPrimaryColor(ColorUtils.parseColor("#e5e5e5"));
    FloatingLabelEditText nameInput = inputView.nameInput;
    Observable.create(new EditTextChangeOnSubscribe(nameInput, true)).subscribe(new TextChangeCallback(inputView, helper));
    // The server-provided notice text is used when present, otherwise the default string. Either
    // way it is parsed as HTML.
    inputView.label.setText(Html.fromHtml(me.nameNotice != null ? me.nameNotice.text : helper.getString(2131691271)));
    // Gravity 17 centres the label.
    inputView.label.setGravity(17);
    inputView.icon.setText(2131691272);
    Dialog2.Builder builder = new Dialog2.Builder(helper);
    builder.lifecycleCallback = helper;
    Dialog2 dialog = builder.setCustomView(inputView).useAlertStyle().setCancelable(false).build();
    // Wired after build because the listener needs the dialog. The dialog is shown only once
    // wiring is done.
    inputView.setChangeClickListener(helper, new NameChangeClickListener(dialog));
    dialog.show();
  }

  public static void showSuperLikeGuide(Act context, boolean reply, String emphasis, String sub, boolean isRight, VoidCallback2 onConfirm, VoidCallback2 onCancel) {
    showSuperLikePrompt(context, reply, emphasis, sub, isRight, onConfirm::call, onCancel::call);
  }

  public static void showSuperLikePrompt(Act context, boolean reply, String emphasis, String sub, boolean isRight, Runnable sl_success, Runnable sl_fail) {
    if (reply) {
      // The page view is tracked only for the reply variant.
      PutongApp.analytics.track(true, "superlike_prompt_page", true, new Object[0]);
    }
    ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(2131427980, null);
    ProgressRingView countView = (ProgressRingView) header.findViewById(2131296841);
    ProgressRingView iconView = (ProgressRingView) header.findViewById(2131298165);
    // emphasis fills the title and sub fills the message, each as a format argument.
    CharSequence title = context.getString(reply ? 2131691155 : 2131691249, emphasis);
    CharSequence message;
    if (reply) {
      message = context.getString(isRight ? 2131691154 : 2131691153, sub);
    } else {
      message = context.getString(2131691248, sub);
    }
    String positiveText = context.getString(reply ? 2131689516 : 2131689517);
    // Only the non-reply prompt swaps in its own icon and button colours.
    if (!reply) {
      iconView.setIcon(DrawableLoader.getDrawable(context, 2131233389));
      iconView.setButtonColorEnd(context.getResources().getColor(2131100608));
      iconView.setButtonColorStart(context.getResources().getColor(2131100609));
    }
    try {
      // Highlight the second line of the message.
      ArrayList<String> highlights = new ArrayList<>();
      // split("\n")[1] throws when the message has no newline. The catch reports it, and the
      // message is shown without the highlight.
      highlights.add(message.toString().split("\n")[1]);
      // This reassignment happens only if the split succeeded, so a failure leaves the plain
      // string in place.
      message = SpanUtils.highlight(message.toString(), highlights, Color.parseColor("#4a4a4a"), DimensionUtil.toPx(3));
    } catch (Exception e) {
      PutongApp.errorReporter.report(new Exception("firstSuperLikeOrUndo exception:" + e.getMessage(), e));
    }
    // The sub count is prefixed with x, so a sub of "3" shows "x3".
    countView.setCenterText("x" + sub);
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    builder.setHeaderView(header).setVerticalLayout(true).useCardStyle().setTitle(title.toString()).setMessage(message)
        .setPositiveButtonText(positiveText, sl_success)
        .setNegativeButtonText(context.getResources().getString(2131689481), new RunnableForwarder(sl_fail)).setCancelable(true)
        .setCancelListener(new SuperLikeCancelListener(sl_fail::run))
        .buildAndShow();
  }

  public static Dialog2 showFirstSwipeDialog(Act context, UserProfile7 reply, boolean isRight, Runnable sl_success, Runnable sl_fail) {
    // There are four outcomes: right or left swipe, each with a male and a non-male variant of the
    // message.
    int messageRes = isRight ? reply.gender == Gender.male ? 2131689940 : 2131689939 : reply.gender == Gender.male ? 2131689936 : 2131689935;
    // The show event is tracked only when neither the new-user flow nor the quick-start flow is
    // active.
    if (!UiExperiment.isNewUserFlow() && !UiExperiment.isQuickStartFlow()) {
      if (isRight) {
        PutongApp.analytics.track(true, "first_right_swipe_popup.show", false, new Object[0]);
      } else {
        PutongApp.analytics.track(true, "first_left_swipe_popup.show", false, new Object[0]);
      }
    }
    Dialog2.Builder builder = new Dialog2.Builder(context);
    builder.lifecycleCallback = context;
    // Cancelling and the negative button both run sl_success. sl_fail is reached only through
    // SwipeConfirmAction on the positive button.
    builder.setCancelable(true).setCancelListener(new SwipeCancelListener(sl_success::run)).useAlertStyle().setVerticalCenteredLayout()
        .setIconRes(isRight ? 2131231752 : 2131231751)
        .setTitle(context.getResources().getString(isRight ? 2131689941 : 2131689937)).setNegativeButton(2131689481, sl_success)
        .setPositiveButton(isRight ? 2131689938 : 2131689934, new BooleanRunnable2(isRight, sl_fail));
    UserProfile me = PutongApp.services.userService.getMe();
    // With the flag on and no real avatar, a fixed message is used. Otherwise the message is
    // formatted with the other user's name.
    if (AbTestUtils.isLikeRecordEnabled() && me.lacksRealAvatar()) {
      builder.setMessage(isRight
          ? "\u6211\u4eec\u4f1a\u5e2e\u4f60\u8bb0\u5f55\u8fd9\u4e2a\u559c\u6b22\uff0c\u7b49\u4f60\u4e0a\u4f20\u771f\u5b9e\u5934\u50cf\u540e\u7b2c\u4e00\u65f6\u95f4\u544a\u8bc9\u5bf9\u65b9\uff0c\u5982\u679c\u5bf9\u65b9\u4e5f\u559c\u6b22\u4f60\uff0c\u5373\u53ef\u914d\u5bf9\u804a\u5929"
          : "Ta\u4e0d\u4f1a\u6536\u5230\u901a\u77e5");
    } else {
      builder.setMessageFormat(messageRes, new Object[]{reply.name});
    }
    return builder.buildAndShow();
  }

  public static void startCheckChain(Act act, String first, String second) {
    startCheckChain(act, new OpenTargetCallback(act, first, second));
  }

  public static void startCheckChain(Act act, Callback<String> callback) {
    TaskChain chain = Act.newTaskChain();
    // Tasks run in array order: the check step, then the result step, both sharing one callback.
    chain.tasks = new Func1[]{new ChainCheckStep(act, callback), new ChainResultStep(act, callback)};
    chain.start();
  }

  public static void startCheckChain(Act act, String first, String second, String third) {
    startCheckChain(act, new OpenTargetWithExtraCallback(act, first, second, third));
  }

  public static List<Pair<String, Runnable>> buildMediaActions(Act act, Media media, FeedItem item) {
    List actions = new ArrayList<>();
    actions.add(CollectionUtils.pair(PutongApp.application.getString(2131689509), new MediaItemAction(act, media)));
    // Report is offered only for items that exist and are not the user's own. It is also withheld
    // when the author is found and blocked; false is the fallback passed.
    if (item != null && !item.isMine()) {
      UserSession userService = PutongApp.services.userService;
      String authorId = item.authorId;
      if (!CollectionUtils.applyOrDefault(userService.services.store.users.find(authorId), BlockedCheck.INSTANCE, Boolean.valueOf(false))) {
        // The report label differs for video media.
        actions.add(CollectionUtils.pair(PutongApp.application.getString(media instanceof VideoInfo2 ? 2131690758 : 2131690757), new ReportFeedAction(act, item)));
      }
    }
    return actions;
  }

  public static void showUserConfirm(Act act, UserProfile user, VoidCallback2 callback) {
    showConfirmDialog(act, act.getString(2131690616), new UserConfirmAction(act, user, callback));
  }

  public static void showMediaActionSheet(Act act, Media media, FeedItem item) {
    List actions = buildMediaActions(act, media, item);
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    // Labels are the first element of each pair. The listener gets the same list, so a clicked
    // index maps to its Runnable.
    builder.setItemList(CollectionUtils.map((Collection) actions, (Func1) PairFirst.INSTANCE)).setItemCallback(new PairActionClickListener(actions)).buildAndShow();
  }

  /** The long-press options of a chat media preview: the media's own actions, no feed report. */
  public static void showMediaOptions(Act act, Media media, ChatMessage message) {
    showMediaActionSheet(act, media, null);
  }

  public static void showSingleActionSheet(Act act, Media media, VoidCallback2 callback) {
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setItemList(CollectionUtils.listOf(new String[]{act.getString(2131689489)})).setItemCallback(new SingleItemClickListener(callback)).buildAndShow();
  }

  public static Observable share(Act act, String source, List<ShareChannel> channels) {
    return shareInvite(act, source, new ArrayList<>(channels));
  }

  public static Observable shareInvite(Act act, String source, ArrayList<ShareChannel> channels) {
    String description = act.getString(2131691513);
    SharePayload content = new SharePayload();
    content.type = ShareType.invite;
    // The only share target is the current user's id, typed "user".
    content.targets = CollectionUtils.listOf(new ShareTarget[]{new ShareTarget(PutongApp.session.getUserId(), "user")});
    content.url = "https://app.example";
    content.channel = ShareChannel.wechat_moments;
    return new ShareHelper(content, source)
        .share(false, act, act.getString(2131690480), description, null, channels, true, null, "", null, false, null);
  }

  public static void showUserActionConfirm(Act act, String userId, VoidCallback2 onConfirm, VoidCallback2 onCancel) {
    UserProfile user = PutongApp.services.userService.services.store.users.find(userId);
    // A user missing from the store gives an empty name in the message.
    String name = user == null ? "" : user.name;
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setMessageFormat(2131690753, new Object[]{name}).setPositiveButton(2131689531, new ActStringRunnable(onConfirm, act, userId))
        .setNegativeButton(2131689481, new CancelCallbackRunnable(onCancel)).buildAndShow();
  }

  public static void showConfirmDialog(Act act, String message, VoidCallback2 onConfirm) {
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    builder.setMessage(message).setNegativeButton(2131689481).setPositiveButton(2131689531, new ConfirmCallbackRunnable(onConfirm)).buildAndShow();
  }

  public static void fetchUserInfo(Act act, String userId) {
    // No result or follow-up callbacks are passed.
    fetchUserInfo(act, userId, null, null, null);
  }

  public static void fetchUserInfo(Act act, String userId, Callback<String> onResult, VoidCallback2 first, VoidCallback2 second) {
    Observable combined = Observable.combineLatest(PutongApp.services.matchService.loadProfile(userId),
        PutongApp.services.matchService.loadRelation(userId), CombineResults.INSTANCE).take(1);
    Observable.Operator operator = OperatorOnBackpressureLatest.instance();
    Observable lifted = combined.lift(operator);
    Observable observable = lifted;
    // The subscription is bound to the activity through act.bind.
    act.bind(observable, true).subscribe(new UserInfoSubscriber(onResult, act, userId, second, first));
  }

    public static void showNoticeDialog(Act act, String message) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        // The message goes to the item listener. The list holds a single entry.
        builder.setItemList(CollectionUtils.arrayListOf(new String[]{act.getString(2131689488)})).setItemCallback(new StringItemListener(message)).buildAndShow();
    }

    /** A message with one button that closes it. */
    public static void showNoticeDialog(Act act, String message, String buttonText) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.setMessage(message)
                .setPositiveTextOnly(buttonText)
                .setCancelable2(true)
                .build()
                .show();
    }

    public static void addUserMenuItems(Menu menu, String userId, Act act, boolean showOptional, boolean
            showBlockReport, String source, VoidCallback2 unmatchUser, VoidCallback2 blockUser) {
        // The lookup uses only the in-memory user cache, so an uncached id counts as having no
        // profile.
        UserProfile7 user = PutongApp.userSession.findUser(userId);
        // There is no profile entry when the user is not cached, is the signed-in account, or is
        // blocked.
        boolean hasProfile = user != null && !user.id.equals(PutongApp.accountManager.getUserId()) && !user.isBlocked();

        // The menu is left untouched only when there is no profile entry and no optional item was
        // asked for.
        if (!hasProfile && !showOptional) {
            return;
        }
        if (hasProfile) {
            // Ids and orders 1, 2 and 3 keep this item, the optional item and the block item in
            // that sequence whatever order they are added in.
            menu.add(0, 1, 1, act.getString(2131689507)).setOnMenuItemClickListener(new MenuBooleanClick(act, userId, showBlockReport, unmatchUser));
        }
        addOptionalItem(showOptional, menu, userId, act);
        addBlockOptionItem(hasProfile, showBlockReport, user, act, menu, userId, blockUser);
    }

    public static void addOptionalItem(boolean showOptional, Menu menu, String userId, Act act) {
        if (showOptional) {
            menu.add(0, 2, 2, 2131690752).setOnMenuItemClickListener(new MenuItemClickListener(act, userId));
        }
    }

    private static boolean onOptionsItemClicked(Act act, String userId, MenuItem menuItem) {
        // Both callbacks are null, so this confirm dialog runs no caller action.
        showNamedConfirmDialog(act, userId, (VoidCallback2) null, (VoidCallback2) null);
        return true;
    }

    public static void addBlockOptionItem(boolean hasProfile, boolean showBlockReport, UserProfile7
            user, Act act, Menu menu, String userId, VoidCallback2 blockUser) {
        if (hasProfile && showBlockReport) {
            boolean matched = PhotoTipPrefs.isMatched(user);
            boolean vip = user != null && user.isVip();
            // Java binds && tighter than ||, so this reads (!newUi && !followUi) || matched ||
            // vip. The block item appears when neither experiment is on, or when the user is
            // matched or VIP regardless of experiments.
            if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isFollowUiGroup() || matched || vip) {
                menu.add(0, 3, 3, act.getString(2131690760)).setOnMenuItemClickListener(new MenuItemClickDelegate(act, userId, blockUser));
            }
        }
    }

    static boolean onReportItemClicked(Act act, String u, VoidCallback2 onActSuccess, MenuItem menuItem) {
        loadAndShowResult(act, u, null, null, onActSuccess);
        return true;
    }

    static boolean onReportUserClicked(Act act, String userId, boolean showBlockCheckButton,
                                       VoidCallback2 w,
                                       MenuItem menuItem) {
        // A ResultReceiver built with a null Handler runs onReceiveResult on whichever thread
        // sends the result.
        act.startActivity(ReportAct.buildIntent(act, userId, showBlockCheckButton, new ResultReceiver(null) {
            @Override
            protected final void onReceiveResult(int resultCode, Bundle resultData) {
                // -1 is Activity.RESULT_OK. Cancelled or failed reports leave the screen as it is.
                if (resultCode == -1) {
                    boolean goBack;
                    // The quick-chat check wins over the letter flag. A hidden cached user never
                    // triggers going back, whatever showBlockCheckButton is.
                    if (ExperimentFlags.isQuickChatV5D()) {
                        UserProfile7 user = PutongApp.userSession.findUser(userId);
                        if (user != null && user.isHidden()) {
                            goBack = false;
                        } else {
                            goBack = !showBlockCheckButton;
                        }
                    } else if (AbTestUtils.isLetterAny()) {
                        // This branch finishes with its own LEFT result carrying the user id under
                        // "heart_confession_uid" and returns early, so the gift cache reset and
                        // the callback w below are skipped.
                        goBack = !showBlockCheckButton;
                        if (goBack) {
                            Intent intent = new Intent();
                            intent.putExtra("heart_confession_uid", userId);
                            act.setResult(SwipeCardView2.Direction.LEFT.value, intent);
                            act.finish();
                            return;
                        }
                    } else {
                        goBack = !showBlockCheckButton;
                    }
                    // goBack is true only when no block checkbox was shown in the report screen.
                    if (goBack) {
                        if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
                            GiftShowcaseCache giftShowcaseCache = GiftShowcaseCache.getInstance();
                            // The shared gift showcase cache is cleared under any of the
                            // multi-gift flags.
                            giftShowcaseCache.userId = "";
                            giftShowcaseCache.total = 0;
                            giftShowcaseCache.gifts = null;
                        }
                        // A supplied w replaces the default of closing this activity with a LEFT
                        // result.
                        if (w != null) {
                            w.call();
                        } else {
                            act.setResult(SwipeCardView2.Direction.LEFT.value);
                            act.finish();
                        }
                    }
                    resultData.getString("reason");
                }
            }
        }));
        return true;
    }

    public static Menu buildMomentMenu(Act act, Menu menu, String userId, ResultCallable4<Moment> we, ResultCallable4<Media> we1, VoidCallback2 w, Action1<Boolean> wb, Action1<Boolean> wb1, boolean showBlock, boolean showCopy, boolean showMute) {
        // Delete is always null here, so even an own normal moment gets an item whose delete
        // callback is null.
        return buildFullMomentMenu(act, menu, userId, we, we1, null, w, wb, wb1, showBlock, showCopy, showMute, true);
    }

    public static Menu buildProfileMenu(Act act, Menu menu, UserProfile7 user, boolean showReport, VoidCallback2 blockUser, boolean enabled, boolean muted) {
        // Your own profile gets no items, and the menu is returned unchanged.
        if (!UserProfile7.isSelfId(user.id)) {
            menu.add(act.getString(2131690666)).setOnMenuItemClickListener(new ReportUserMenuClick(act, user, showReport));
            if (enabled) {
                ProfileToggleRunner toggle = new ProfileToggleRunner(act, user, muted);
                // The label depends on both the muted state and the see-and-boost variant, giving
                // four possible strings.
                menu.add(!muted ? UiExperiment.isSeeAndBoostVariant() ? act.getResources().getString(2131690756) : act.getString(2131690694)
                        : UiExperiment.isSeeAndBoostVariant() ? act.getResources().getString(2131690759) : act.getString(2131691089))
                        .setOnMenuItemClickListener(new BooleanMenuItemListener(muted, toggle, act));
            }
            if (showReport) {
                menu.add(act.getString(2131690760)).setOnMenuItemClickListener(new ActTaskMenuItemListener(act, user, blockUser));
            }
        }
        return menu;
    }

    private static boolean onReportProfileClicked(Act act, UserProfile7 user, boolean isReport, MenuItem menuItem) {
        act.startActivity(ReportAct.buildIntent(act, user.id, isReport, null));
        return true;
    }

    private static boolean onBlockClicked(boolean isReport, VoidCallback2 w, Act act, MenuItem menuItem) {
        // With isReport set, w runs directly. Otherwise a confirmation dialog must be accepted
        // first.
        if (isReport) {
            w.call();
        } else {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.setTitleRes(UiExperiment.isSeeAndBoostVariant() ? 2131690756 : 2131690694).setMessageRes(2131690693)
                    .setPositiveButton(2131689498, new ActionRunnableF(w)).setNegativeTextRes(2131689481)
                    .buildAndShow();
        }
        return true;
    }

    static boolean onBlockUserClicked(Act act, UserProfile7 user, VoidCallback2 onActSuccess, MenuItem menuItem) {
        // The success callback is wrapped together with the clicked item before the shared load
        // step runs.
        MenuItemRunnable onSuccess = new MenuItemRunnable(act, menuItem, onActSuccess);
        loadAndShowResult(act, user.id, null, null, onSuccess);
        return true;
    }

    public static Menu buildFullMomentMenu(Act act, Menu menu, String userId, ResultCallable4<Moment> momentGetter, ResultCallable4<Media> momentView, VoidCallback2 delete, VoidCallback2 importantToast, Action1<Boolean> errorAction, Action1<Boolean> successAction, boolean showBlock, boolean showCopy, boolean showMute, boolean showDownload) {
        // The page name prefixes analytics event names. An activity not listed gives "", so events
        // become ".options.mute.click" and the like.
        String page = act instanceof MomentsInProfileAct ? "moments_in_profile" : act
                instanceof MomentsFeedAct ? "moments" : act instanceof MomentsInProfilePreviewAct ? "moments_in_profile_preview" : act instanceof MomentsInProfileTextAct ? "moments_in_profile_text" : "";
        // Without a getter, moment is null, and the delete, report and copy items are all left
        // out.
        Moment moment = momentGetter == null ? null : momentGetter.call();
        // For your own moment only delete is offered, and only while its status is normal. For
        // another user's moment, nothing in this block is added once that user is blocked.
        if (PutongApp.accountManager.getUserId().equals(userId)) {
            if (moment != null && moment.getStatus() == MessageStatus.normal) {
                menu.add(act.getString(2131690665)).setOnMenuItemClickListener(new ActMenuItemListenerAlt(act, delete, moment, importantToast));
            }
        } else if (PutongApp.userSession.findUser(userId) == null || !PutongApp.userSession.findUser(userId).isBlocked()) {
            if (moment != null && !moment.isLocked()) {
                menu.add(act.getString(2131690666)).setOnMenuItemClickListener(new ActMenuItemListener(act, userId, moment));
            }
            if (showMute) {
                Object mutedState = PutongApp.userSession.momentRepository.mutedRepo.currentMutedUsers();
                // A holder with no value counts as an empty list, so the user is treated as not
                // muted.
                List mutedIds = (List) (ChatStateHolder.hasValue(mutedState) ? ChatStateHolder.getValue(mutedState) : null);
                boolean muted;
                if (mutedIds != null && mutedIds.contains(userId)) {
                    muted = true;
                } else {
                    muted = false;
                }
                ActCallable onMuted = new ActCallable(act, userId, muted, errorAction);
                menu.add(act.getString(!muted ? 2131690756 : 2131690759)).setOnMenuItemClickListener(new StringMenuItemListenerAlt(page, userId, muted, onMuted, act, successAction));
            }
            if (showBlock) {
                menu.add(act.getString(2131690760)).setOnMenuItemClickListener(new StringMenuItemListener(page, userId, act));
            }
        }
        // Copy sits outside the owner check, so it can appear for any moment with non-empty text,
        // even when the author is blocked.
        if (showCopy && moment != null && !TextUtils.isEmpty(moment.value)) {
            menu.add(2131689488).setOnMenuItemClickListener(new CopyMenuItemListener(moment));
        }
        // Download needs a media getter. showMomentMenu passes null here, so its menus never get a
        // download item even though showDownload is true.
        if (momentView != null && showDownload) {
            menu.add(act.getString(2131689509)).setOnMenuItemClickListener(new ActResultMenuItemListener(act, momentView));
        }
        return menu;
    }

    private static boolean onDeleteMomentClicked(Act act, final VoidCallback2 w1, final Moment moment, final VoidCallback2 w2, MenuItem menuItem) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessageRes(2131690649).setPositiveButton(2131689531, new ActChainRunnable(act, w1, moment, w2)).setNegativeTextRes(2131689481).buildAndShow();
        return true;
    }

    private static boolean onReportMomentClicked(Act act, String userId, Moment moment, MenuItem menuItem) {
        String momentId = moment.id;
        runTaskAsync(act, new ActStringsCaller(act, userId, momentId));
        return true;
    }

    static boolean onMuteClicked(String page, String userId, boolean muted, VoidCallback2 wz, Act act, Action1 wb, MenuItem menuItem) {
        // muted is sent as the string "true" or "false" alongside the receiver id.
        PutongApp.analytics.track(page + ".options.mute.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pairOf("receiver", userId), CollectionUtils.pairOf("muted", String.valueOf(muted))}));
        StringPairRunnableC br = new StringPairRunnableC(page, userId);
        StringPairRunnableB bo = new StringPairRunnableB(page, userId);

        // Unmuting runs wz at once. Muting first asks for confirmation: the positive button chains
        // wb, wz and br, and the negative one only runs bo.
        if (muted) {
            wz.call();
        } else {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.setTitleRes(2131690674)
                    .setMessageRes(2131690675).setPositiveButton(2131689498, new ChainedRunnable(wb::call, wz, br)).setNegativeButton(2131689481, new ActionInvokeRunnable(bo))
                    .buildAndShow();
        }
        return true;
    }

    private static boolean onUnmatchClicked(String page, String userId, Act act, MenuItem menuItem) {
        PutongApp.analytics.track(page + ".options.unmatch.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pairOf("receiver", userId)}));
        // Only the analytics callbacks are passed. No success callback follows an unmatch from
        // here.
        loadAndShowResult(act, userId, new StringPairCallback(page, userId), new StringPairRunnableA(page, userId), null);
        return true;
    }

    private static boolean onCopyClicked(Moment moment, MenuItem menuItem) {
        UiHandler.copyToClipboard(moment.value);
        return true;
    }

    private static boolean onDownloadClicked(Act act, ResultCallable4 we, MenuItem menuItem) {
        Media m = (Media) we.call();
        // The storage write permission is requested before the media is handled. A refusal goes to
        // FailureCaller.INSTANCE.
        PermissionChecker.request(act, false, true, new TaskRunner(m), FailureCaller.INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE");
        return true;
    }

    public static void showMomentMenu(Act act, String userId, Moment moment, Action1<Boolean> errorAction, Action1<Boolean> successAction, boolean showBlock, boolean showCopy, boolean showMute) {
        // A fresh MenuBuilder is filled. When no item qualifies, no dialog is shown at all.
        Menu menu = buildFullMomentMenu(act, new MenuBuilder(act), userId, new ResultCallable2(moment), null, null, null, errorAction, successAction, showBlock, showCopy, showMute, true);
        if (menu.size() > 0) {
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.lifecycleCallback = act;
            builder.setMenu(menu).buildAndShow();
        }
    }

    public static TrackingEvent newSelectionPayload(String oldDecode, String key) {
        return new TrackingEvent(oldDecode, key);
    }

    public static void showTagSelector(Act act, Action1<String> onSelected,
                                       TrackingEvent tag) {
        refreshConversation(tag);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder builder1 = builder.setListAdapter(new BaseItemAdapter() {
            @Override
            public final View createView(ViewGroup parent, int viewType) {
                return LayoutInflater.from(act).inflate(2131427357, parent, false);
            }

            @Override
            public final void bindView(View view, Object item, int position, int itemCount) {
                UserSettings meta = (UserSettings) item;
                ViewGroup group = (ViewGroup) view;
                // The row layout must hold the name view at child 0 and the calling code view at
                // child 1.
                TextView viewById = (TextView) group.getChildAt(0);
                TextView viewById1 = (TextView) group.getChildAt(1);
                viewById.setText(meta.nameResId);
                // A calling code of 44 is shown as "+44".
                viewById1.setText("+" + meta.callingCode);
            }

            @Override
            public final List<UserSettings> list() {
                return UserSettings.countries;
            }
        }).setItemCallback(new ItemSelectedListener(onSelected));
        // Fast scroll is switched on for the long country list.
        builder1.fastScroll = true;
        builder1.setDismissListener(new DialogDismissListenerAlt(tag)).buildAndShow();
    }

    public static void showTagSelectorDefault(Act act, Action1<String> onSelected) {
        // A null tag is passed through to refreshConversation and to the dismiss listener.
        showTagSelector(act, onSelected, null);
    }

    public static void showDeleteConfirm(Act act, int position) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setTitleRes(2131690710).setCancelable2(true)
                .setMessageRes(2131690707).setPositiveButton(2131690583, new ActIntRunnable(act, position)).setNegativeTextRes(2131689481).buildAndShow();
    }

    public static InputDialogBuilder createAdapterHolder(Context context) {
        return new InputDialogBuilder(context);
    }

    public static void showDatePicker(Act act, ResultCallable4<Double> we, Action1<Double> errorAction, Action1<Boolean> successAction) {
        // The Double of epoch milliseconds is truncated to a long. Date.getYear() counts from
        // 1900, so a value of 95 becomes 1995. getMonth() is zero-based and is passed unchanged.
        Date date = new Date(we.call().longValue());
        DatePickerDialog dialog = DatePickerDialog.ˊ(new DatePickedListener(successAction, errorAction), date.getYear() + 1900, date.getMonth(), date.getDate(), true);
        dialog.jkV = 1;
        dialog.jkW = act.getString(2131689531);
        dialog.jla = act.getString(2131689481);
        if (PutongApp.accountManager.isSignedIn()) {
            UserProfile7 u = PutongApp.userSession.userData.getCurrentUser();
            // The bound below is applied only for a signed-in user whose age is at least
            // UserProfile7.MIN_AGE. It is taken from ErrorLogger2.now().
            if (u != null && u.age.intValue() >= UserProfile7.MIN_AGE) {
                Calendar x = Calendar.getInstance();
                x.setTime(ErrorLogger2.now());
                dialog.jkJ = DatePickerDialog.ˏ(x);
                // jkG may still be null before the dialog's view exists, so BN() is only called
                // when it is present.
                if (dialog.jkG != null) {
                    dialog.jkG.BN();
                }
            }
        }
        // The fragment tag "dpd" keeps this picker apart from the custom one shown under "cdpd".
        dialog.ˋ(act.getSupportFragmentManager(), "dpd");
    }

    public static DatePickerDialog showCustomDatePicker(Act act, ResultCallable4<Long> we,
                                                        Action1<Double> errorAction,
                                                        boolean isMin, boolean isMax, boolean show) {
        Date date = new Date(we.call().longValue());
        DatePickerDialog dialog = CustomizeDatePickerDialog.ˊ(new DatePickedListenerAlt(errorAction), date.getYear() + 1900, date.getMonth(), date.getDate(), false);
        dialog.iHS = act.getResources().getString(2131691093);
        dialog.jkV = 1;
        dialog.jkW = act.getString(2131689531);
        dialog.jla = act.getString(2131689481);
        // The show argument decides whether back or an outside tap can cancel the picker.
        dialog.setCancelable(show);
        // isMin and isMax are independent. Either bound, both or neither may be set, and each is
        // followed by the same jkG refresh as above.
        if (isMin) {
            Calendar x = Calendar.getInstance();
            x.setTimeInMillis((ErrorLogger2.minDate()).getTime());
            dialog.jkJ = DatePickerDialog.ˏ(x);
            if (dialog.jkG != null) {
                dialog.jkG.BN();
            }
        }
        if (isMax) {
            Calendar x = Calendar.getInstance();
            x.setTimeInMillis(ErrorLogger2.maxDate().getTime());
            dialog.jkH = DatePickerDialog.ˏ(x);
            if (dialog.jkG != null) {
                dialog.jkG.BN();
            }
        }
        dialog.ˋ(act.getSupportFragmentManager(), "cdpd");
        return dialog;
    }

    public static void showRateDialog(Act act, Runnable rateAction, Runnable dismissCallback) {
        PutongApp.trackEvent("rate Mingle", new Object[0]);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setIconRes(2131231587).setTitleRes(2131690872).setMessageRes(2131690873).setPositiveButton(2131690876, new ActRunnableRunnableAlt(act, rateAction))
                .setNeutralButton(2131690875, new RateRejectRunnable(rateAction)).setNegativeButton(2131690874, new ActRunnableRunnable(act, rateAction)).setCancelListener(new DialogCancelListener3(dismissCallback))
                .setStackButtons(true)
                .buildAndShow();
        // The show event is tracked only when neither new-UI flag is on. The rate event at the top
        // is always sent.
        if (!UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
            PutongApp.eventTracker.track(true, "rate_tantan_popup.show", false, new Object[0]);
        }
    }

    public static void showCustomActionDialog(Act act, Runnable yes, Runnable no) {
        ActionView actionView = new ActionView(act);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.setCustomView(actionView, false).setCancelable2(true).useRevealLayout().buildAndShow();
        // no runs right after the dialog is shown, not in response to any choice. The action
        // listeners are attached only after that.
        if (no != null) {
            no.run();
        }
        actionView.setActionListener(new ViewFocusListener(act, dialog, yes), new TaskViewFocusListener(dialog, yes));
    }

    public static void showConfirmDialog(Act act, VoidCallback2 p) {
        showCancelableConfirm(act, p, true);
    }

    public static void showCancelableConfirm(Act act, VoidCallback2 yes, boolean no) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder builder1 = builder.setTitleRes(2131690622).setMessageRes(2131690620).setNegativeTextRes(2131690619);
        // When no is false, the dialog has only the negative button, so yes can never run.
        if (no) {
            builder1.setPositiveButton(2131690621, new CallbackRunnableTheta(yes));
        }
        builder1.buildAndShow();

    }

    public static void showPromptDialog(Act act, String titile, String content, Drawable icon, String pTextRes, VoidCallback2 pu, boolean showN, String nTextRes, VoidCallback2 n, VoidCallback2 cancel) {
        showPromptDialogFull(act, titile, content, icon, pTextRes, pu, showN, nTextRes, n, cancel, null, true, false);
    }

    public static void showProfilePromptDialog(Act act, String titile, CharSequence content, Drawable icon, String pTextRes, VoidCallback2 pu, boolean showN, String nTextRes, VoidCallback2 n, VoidCallback2 cancel, UserProfile7 p) {
        showPromptDialogFull(act, titile, content, icon, pTextRes, pu, showN, nTextRes, n, cancel, p, true, false);
    }

    public static void showPromptDialogFull(Act act, String title, CharSequence content, Drawable icon, String pTextRes,
                                            final VoidCallback2 pu, boolean showN, String nTextRes,
                                            VoidCallback2 n, VoidCallback2 cancel,
                                            UserProfile7 user, boolean cancelable, boolean cancelDisplay) {
        // The content is wrapped as a spannable, and linkify is turned off on the builder below.
        SpannableStringBuilder contentWithoutLinkify = new SpannableStringBuilder(content);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder promptBuilder = builder.useStackedDarkLayout().setTitle2(title).setMessage(contentWithoutLinkify).setLinkify(false).setCancelable2(cancelable).setPositiveButtonText(pTextRes, new CallbackRunnableZeta(pu));
        if (showN) {
            if (cancelDisplay) {
                promptBuilder.setNegativeIcon(act.getResources().getDrawable(2131233079));
            }
            promptBuilder.setNegativeButtonText(nTextRes, new CallbackRunnable3(n));
        }
        if (cancelDisplay) {
            promptBuilder.setCustomMessage(act.getString(2131691305));
            promptBuilder.setTitleColorRes(2131100543);
            promptBuilder.customClickable = true;
            promptBuilder.setMessageSize(16);
        }
        // narrow screens with two buttons get a different top margin
        boolean compact = showN && (cancelDisplay ? ViewUtils.screenWidth() <= 1200 : ViewUtils.screenWidth() <= 900);
        // 4 dp stays in force for en/de/it/fr/pt, which get a 10 dp content bottom margin instead
        // of a larger top margin. ja/th/in get 10 dp, and all other cases get 20 dp.
        int marginTop = 4;
        Dialog2 dialog;
        if (user != null) {
            View vGroup = LayoutInflater.from(act).inflate(2131428023, null);
            if (compact) {
                // The cast requires the FrameLayout's parent in this layout to be a LinearLayout.
                LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) ((FrameLayout) vGroup.findViewById(2131298369)).getLayoutParams();
                if (cancelDisplay) {
                    String language = Locale.getDefault().getLanguage();
                    if ("ja".equals(language) || "th".equals(language) || "in".equals(language)) {
                        marginTop = 10;
                    } else if ("en".equals(language) || "de".equals(language) || "it".equals(language) || "fr".equals(language) || "pt".equals(language)) {
                        if (ViewUtils.screenWidth() <= 1200) {
                            promptBuilder.contentBottomMargin = DisplayUtils.dpToPx(10.0f);
                        }
                    } else {
                        marginTop = 20;
                    }
                } else {
                    marginTop = 20;
                }
                lParam.topMargin = DisplayUtils.dpToPx(marginTop);
            }
            ZoomLayout avatarImage = (ZoomLayout) vGroup.findViewById(2131298366);
            // Requires the user to have at least one media entry. The first one is loaded at width
            // 640 as ".jpg".
            PutongApp.imageLoader.load(avatarImage, user.mediaList.get(0).asPlayable().webpUrl(640, ".jpg"), false);
            Dialog2.Builder customBuilder = promptBuilder.setCustomViewDeprecated(vGroup);
            customBuilder.customViewOnTop = true;
            dialog = customBuilder.buildAndShow0();
        } else {
            if (compact) {
                if (cancelDisplay) {
                    String language = Locale.getDefault().getLanguage();
                    if ("ja".equals(language) || "th".equals(language) || "in".equals(language)) {
                        marginTop = 10;
                    } else if ("en".equals(language) || "de".equals(language) || "it".equals(language) || "fr".equals(language) || "pt".equals(language)) {
                        if (ViewUtils.screenWidth() <= 1200) {
                            promptBuilder.contentBottomMargin = DisplayUtils.dpToPx(10.0f);
                        }
                    } else {
                        marginTop = 20;
                    }
                } else {
                    marginTop = 20;
                }
                promptBuilder.setIconTopMargin(DisplayUtils.dpToPx(marginTop));
            }
            dialog = promptBuilder.setIcon(icon).buildAndShow0();
        }
        // The dismiss listener and the negative button colour are set before show() below, so they
        // are in place when the dialog first appears.
        if (cancel != null) {
            dialog.setOnDismissListener(new DialogCancelDismissListener(cancel));
        }
        if (cancelDisplay) {
            ViewUtils.findTextView(dialog.getNegativeButtonView()).setTextColor(act.getResources().getColor(com.p1.mobile.putong.R.color.white));
        }
        dialog.show();
    }

    public static void showPhotoTipDialog(Act act, VoidCallback2 onPositive, VoidCallback2 dis) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 build = builder.useRevealLayout().setCustomViewResNoWrap(2131427552).buildAndShow0();
        View dialogRoot = build.getCustomView();
        ((EmoticonTextView) dialogRoot.findViewById(com.p1.mobile.putong.R.id.title)).setText(2131690269);
        int resId;
        // A return-user check applies only under the Ttb flag. Without any multi-gift flag, resId
        // stays 0.
        if (AbTestUtils.isMultiGiftTtbAny()) {
            resId = AbTestUtils.isMultiGiftTtbReturnUser() ? 2131690266 : 2131690267;
        } else {
            if (AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
                resId = 2131690327;
            } else {
                resId = 0;
            }
        }
        ((EmoticonTextView) dialogRoot.findViewById(2131298816)).setText(resId);
        StyledCompoundButton button = (StyledCompoundButton) dialogRoot.findViewById(2131297154);
        button.setText(2131690268);
        button.setOnClickListener(new ViewClickListener3(onPositive, build));
        // The dismiss callback is optional. The positive button gets both its callback and the
        // dialog.
        if (dis != null) {
            build.setOnDismissListener(new DialogDismissListener2(dis));
        }
        build.show();
    }

    /**
     * Shared across every popup; showCheckinPopup resets it to false each time a check-in dialog
     * is built.
     */
    static boolean checked;

    /**
     * Builds the photo verification dialog in one of two modes that share one custom view and
     * builder. At least one of showGuide or showConfirm must be true, or dialog is still null when
     * show() is called.
     */
    public static void showVerifyPhotoDialog(Act act, boolean showGuide, boolean showConfirm, ImageInfo photo, AccountInfo accountInfo) {
        LayoutInflater inflater = LayoutInflater.from(act);
        Dialog2 dialog = null;
        View view = inflater.inflate(2131428022, null);
        ImageView guideImage = (ImageView) view.findViewById(2131297391);
        LinearLayout previewLayout = (LinearLayout) view.findViewById(2131298237);
        ZoomLayout preview = (ZoomLayout) view.findViewById(2131298384);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // Both modes start from this one builder, so the settings chained here apply to whichever
        // dialog is built below. Auto-dismiss is off, so the button callbacks decide when the
        // dialog closes.
        Dialog2.Builder configured = builder.useStackedDarkLayout()
                .setCustomMessage("*\u8fd9\u5f20\u7167\u7247\u4ec5\u7528\u4e8e\u8ba4\u8bc1\uff0c\u5176\u5b83\u7528\u6237\u4e0d\u53ef\u89c1")
                .setCustomView(view, false).setAutoDismissEnabled(false).setCancelable2(false);
        // Guide mode shows the sample image and hides the preview (0 is View.VISIBLE, 8 is
        // View.GONE).
        if (showGuide) {
            guideImage.setVisibility(0);
            previewLayout.setVisibility(8);
            dialog = configured.setTitle2("\u771f\u5b9e\u5934\u50cf\u8ba4\u8bc1")
                    .setMessage("\u60a8\u53ea\u9700\u6a21\u4eff\u4e0b\u9762\u7684\u624b\u52bf\u81ea\u62cd\u4e00\u5f20\u5373\u53ef\u5b8c\u6210\u8ba4\u8bc1\u3002\u77ed\u6682\u6838\u5b9e\u540e\uff0c\u6211\u4eec\u5c06\u628a\u60a8\u63a8\u8350\u7ed9\u66f4\u591a\u7528\u6237\u3002")
                    .setPositiveTextOnly("\u51c6\u5907\u597d\u4e86").setNegativeTextOnly("\u7a0d\u540e\u518d\u8bf4").build();
            dialog.setPositiveCallback(new ActTaskRunnable2(act, dialog));
            dialog.setNegativeCallback(new TaskRunnable2(dialog));
        }
        // If both flags are set, this block runs last: it flips visibility back, builds again from
        // the same builder, and replaces dialog. Only the confirm dialog is shown.
        if (showConfirm) {
            // With a null photo the preview is left empty, but the confirm dialog still opens.
            if (photo != null) {
                // Asks for a thumbnail at 70% of the photo width. Multiplying before dividing
                // keeps integer precision: width 1000 gives 700, and width 15 gives 105 / 10 = 10.
                PutongApp.imageLoader.loadThumbnail(preview, photo.thumbnailUrl(photo.size.width * 7 / 10, ".jpg"), true);
            }
            guideImage.setVisibility(8);
            previewLayout.setVisibility(0);
            dialog = configured.setTitle2("\u786e\u8ba4\u63d0\u4ea4")
                    .setMessage("\u8bf7\u786e\u8ba4\u7167\u7247\u4e0e\u4f60\u7684\u5934\u50cf\u4e00\u81f4\uff0c\u5e76\u505a\u51fa\u4e86\u548c\u793a\u4f8b\u76f8\u540c\u7684\u624b\u52bf\u3002\u5ba1\u6838\u4e2d\u7167\u7247\u65e0\u6cd5\u4fee\u6539\u3002")
                    .setPositiveTextOnly("\u4e0a\u4f20").setNegativeTextOnly("\u91cd\u62cd").build();
            dialog.setPositiveCallback(new TaskActCallbackRunnable(dialog, accountInfo, act));
            dialog.setNegativeCallback(new TaskActRunnable(dialog, act));
        }
        dialog.show();
    }

    /**
     * Shows the face-check result over a transparent background. Each A/B flag only toggles
     * optional parts of the same layout.
     */
    public static void showVerifyResultDialog(Act act, String photoPath, VoidCallback2 onPrimaryClick, VoidCallback2 onSecondaryClick, Gender gender, ScoreResult2 result) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131427504).useRevealLayout()
                .setBackgroundColor(Color.parseColor("#00000000")).setCancelable2(false).build();
        View customView = dialog.getCustomView();
        ZoomLayout photoView = (ZoomLayout) customView.findViewById(2131298366);
        PutongApp.imageLoader.loadFile(photoView, FileUtils3.toFileUri(photoPath));
        TextView textView = (TextView) customView.findViewById(2131297286);
        // Characters from index 3 to the end are coloured. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
        // text added later at either edge is not coloured.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u8bf7\u4e0a\u4f20\u4e94\u5b98\u6e05\u6670\u7684\u771f\u5b9e\u5934\u50cf");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#da4c30")), 3, spannableStringBuilder.length(), 33);
        textView.setText(spannableStringBuilder);
        // Short-circuit order means result is only dereferenced when the flag is on. Hiding the
        // view here still leaves the listener set below, but a GONE view receives no clicks.
        if (AbTestFlags.isFaceDetectionAiTestV3Extended() && result.errorIndex >= 2L) {
            customView.findViewById(2131298065).setVisibility(8);
        }
        // The reason text is only used when it is non-empty.
        if (AbTestFlags.isFaceDetectionAiTestV3F() && !TextUtils.isEmpty(result.reason)) {
            ((TextView) customView.findViewById(2131297042))
                    .setText(String.format("\u60a8\u4e0a\u4f20\u7684\u7167\u7247\u201c%s\u201d\uff0c\u4e0a\u4f20\u771f\u5b9e\u5934\u50cf\uff0c\u624d\u80fd\u83b7\u5f97\u5176\u4ed6\u7528\u6237\u7684\u559c\u6b22\uff0c\u83b7\u5f97\u914d\u5bf9\uff01",
                    result.reason));
        }
        if (AbTestFlags.isFaceDetectionAiTestV3G()) {
            customView.findViewById(2131298253).setVisibility(0);
            // Comparing from the constant side means a null gender falls through and keeps the
            // default images.
            if (Gender.male.equals(gender)) {
                ((ImageView) customView.findViewById(2131298254)).setImageResource(2131232759);
                ((ImageView) customView.findViewById(2131298255)).setImageResource(2131232760);
                ((ImageView) customView.findViewById(2131298256)).setImageResource(2131232761);
            }
        }
        customView.findViewById(2131296665).setOnClickListener(new TaskViewClickListener(dialog, onPrimaryClick));
        customView.findViewById(2131298065).setOnClickListener(new TaskViewClickListenerAlt(dialog, onSecondaryClick));
        dialog.show();
    }

    /**
     * Throws if the current user has no pictures, because the first picture supplies the user's
     * own photo.
     */
    public static void showImageTextDialog(Act act, String imageUrl, VoidCallback2 onNegative, VoidCallback2 onPositive) {
        String url = PutongApp.core.session.currentUser().pictures.get(0).asPlayable().url;
        String string = act.getString(2131689529);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.customViewOnTop = true;
        // The message is built from resource 2131689528 formatted with string. The same string is
        // passed to highlight, which receives the colour and a 3dp value.
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131427506).useStackedDarkLayout().setTitleRes(2131690491)
                .setMessage(SpanUtils.highlight(act.getString(2131689528, string), CollectionUtils.arrayListOf(new String[]{string}),
                act.getResources().getColor(2131100537), DimensionUtil.dp(3))).setPositiveButton(2131690490, new CallbackRunnableBeta(onPositive))
                .setNegativeButton(2131690887, new CallbackRunnableAlt(onNegative)).setCancelable2(false).build();
        View customView = dialog.getCustomView();
        ZoomLayout myPhoto = (ZoomLayout) customView.findViewById(2131297261);
        ZoomLayout otherPhoto = (ZoomLayout) customView.findViewById(2131297041);
        PutongApp.imageLoader.load(myPhoto, url);
        PutongApp.imageLoader.load(otherPhoto, imageUrl);
        dialog.show();
    }

    /**
     * Title, message, button text and picture all come from the "loveAD" A/B group. The show event
     * is tracked only after show() returns.
     */
    public static void showLoveAdPopup(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.customViewOnTop = true;
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131427704).useStackedDarkLayout()
                .setTitle2(ABManager.getGroupValueWithDefault("loveAD", "main_title"))
                .setMessage(ABManager.getGroupValueWithDefault("loveAD", "vice_title"))
                .setPositiveButtonText(ABManager.getGroupValueWithDefault("loveAD", "button"), new ActCallbackRunnable(act))
                .setNegativeButtonText("\u4ee5\u540e\u518d\u8bf4", ShowRunnableSingletonAlt.INSTANCE).setCancelable2(false).build();
        ZoomLayout picture = (ZoomLayout) dialog.getCustomView().findViewById(2131297761);
        PutongApp.imageLoader.load(picture, ABManager.getGroupValueWithDefault("loveAD", "pic"));
        dialog.show();
        PutongApp.tracker.track(true, "loveAD_popup.show", false, new Object[0]);
    }

    /**
     * The match maker ad. Each showing is stamped and counted in the given preferences, which
     * decide when the ad may come again.
     */
    public static void showMatchMakerAd(Act act, LongPreference guideTime, IntPref guideCount, BooleanPreference downloadClicked) {
        guideTime.setTimeMillis(System.currentTimeMillis());
        guideCount.add(1);
        showLoveAdPopup(act);
    }

    public static void showSecretCrushPopup(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder centered = builder.useStackedDarkLayout();
        // 17 is Gravity.CENTER.
        centered.gravity = 17;
        centered.setBackgroundColor(ColorUtils2.parseColor("#00000000")).setIconRes(2131233582).setTitleRes(2131690922)
                .setMessageRes(2131690921).setCancelable2(false)
                .setPositiveButton(2131690920, new ActCallbackRunnableBeta(act))
                .setNegativeButton(2131690919, RunnableSingletonDelta.INSTANCE).build().show();
        PutongApp.tracker.track(true, "binding_phone_num.secret_crush_popup.show", false, new Object[0]);
    }

    /**
     * Unlike most popups here this one can be cancelled. The dismiss listener therefore also runs
     * on back press or an outside tap, not only on the buttons.
     */
    public static void showMomentMatchPopup(Act act, Action1<Dialog2> onShown, VoidCallback2 onTry, VoidCallback2 onDismiss) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder centered = builder.useStackedDarkLayout();
        centered.gravity = 17;
        Dialog2 dialog = centered.setBackgroundColor(ColorUtils2.parseColor("#00000000")).setIconRes(2131231866)
                .setPositiveBackground(act.getResources().getDrawable(2131233077))
                .setTitle2("\u53d1\u52a8\u6001\u6709\u673a\u4f1a\u83b7\u5f97\u914d\u5bf9")
                .setMessage("\u53d1\u5e03\u52a8\u6001\u53ef\u4ee5\u8ba9\u8eab\u8fb9\u7684\u4eba\u66f4\u5feb\u7684\u8ba4\u8bc6\u4f60\uff0c\u8fd8\u6709\u673a\u4f1a\u76f4\u63a5\u83b7\u5f97\u914d\u5bf9\u54e6~")
                .setCancelable2(true).setPositiveButtonText("\u53bb\u8bd5\u8bd5", new CallbackRunnableGamma(onTry))
                .setNegativeButtonText("\u6211\u77e5\u9053\u4e86", RunnableSingletonGamma.INSTANCE).build();
        dialog.setOnDismissListener(new CallbackDismissListener(onDismiss));
        dialog.show();
        // Runs after show(), so the caller gets a dialog that is already showing.
        onShown.call(dialog);
    }

    /**
     * Reuses the same card layout as showSeeNotMatchPopup, bound to the boost guide card and
     * purchase type.
     */
    public static void showBoostActivatePopup(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.useRevealLayout().setCustomViewResNoWrap(2131428285).setCancelable2(false).build();
        ((VipCardContentView) dialog.getCustomView())
                .bindCard(act, null, null, PickCardFactory.buildSecondaryCard(PickCardFactory.CardType.boost_not_match_guide),
                PickCardFactory.PurchaseType.TYPE_GET_BOOST, new TaskActCallableAlt(dialog, act), new TaskCallableAlt(dialog));
        dialog.show();
        PutongApp.tracker.track(false, "boost_activate.show", false, new Object[0]);
    }

    public static void showNoMatchDialog(Act act, int seeNotMatchCount, List<String> pendingTags) {
        showSeeNotMatchPopup(act, seeNotMatchCount, pendingTags);
    }

    public static void showSeeNotMatchPopup(Act act, int seeNotMatchCount, List<String> pendingTags) {
        // These statics are assigned before buildSecondaryCard is called below, so any read of
        // them during that build sees this call's values. They stay set after this method returns.
        PickCardFactory.seeNotMatchCount = seeNotMatchCount;
        PickCardFactory.pendingTags = pendingTags;
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.useRevealLayout().setCustomViewResNoWrap(2131428285).setCancelable2(false).build();
        // The dialog's runtime class name is used as the second argument of the dismiss tracking
        // event.
        String name = dialog.getClass().getName();
        TrackingEvent dismissEvent = new TrackingEvent(new BasePage("p_no_match_see_purchase_guide_view") {
        }, name);
        ((VipCardContentView) dialog.getCustomView())
                .bindCard(act, null, null, PickCardFactory.buildSecondaryCard(PickCardFactory.CardType.see_not_match_guide),
                PickCardFactory.getLikersTypeForUser(), new TaskActCallable(dialog, act), new TaskCallable(dialog));
        dialog.setOnDismissListener(new DismissDialogForwarder(dismissEvent));
        // Runs before show(), with the same event that the dismiss listener forwards.
        refreshConversation(dismissEvent);
        dialog.show();
        // The show event is not tracked in see-and-boost mode.
        if (!UiExperiment.isSeeAndBoostMode()) {
            PutongApp.tracker.track(false, "see_activate.show", false, new Object[0]);
        }
    }

    /**
     * There is no negative button and it cannot be cancelled. The positive button is the only way
     * to dismiss it, unless code elsewhere closes it.
     */
    public static void showEditPhonePopup(Act act, VoidCallback2 onEdit, VoidCallback2 onDismiss) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.setMessage("\u4e3a\u4e86\u7ef4\u62a4\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u8bf7\u7acb\u5373\u4fee\u6539\u7535\u8bdd\u53f7\u7801")
                .setPositiveButtonText("\u7acb\u5373\u4fee\u6539", new RunForwarder(onEdit)).setCancelable2(false).build();
        // onDismiss may be null; then no dismiss listener is installed.
        if (onDismiss != null) {
            dialog.setOnDismissListener(new DismissForwarder(onDismiss));
        }
        // B is checked first, so B wins if both flags are on. With neither flag on, nothing is
        // tracked.
        if (AbTestFlags.isRetrieveAccountB()) {
            PutongApp.tracker.track(true, "retrieveaccountb.edit_phone_number_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isRetrieveAccountC()) {
            PutongApp.tracker.track(true, "retrieveaccountc.edit_phone_number_popup.show", false, new Object[0]);
        }
        dialog.show();
    }

    public static void showRetryFailedPopup(Act act, VoidCallback2 onGiveUp, VoidCallback2 onRetry) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.setTitle2("\u62b1\u6b49").setMessage("\u60a8\u672a\u901a\u8fc7\u9a8c\u8bc1")
                .setPositiveButtonText("\u518d\u8bd5\u4e00\u6b21", new Runnable() {
            @Override
            public final void run() {
                if (AbTestFlags.isRetrieveAccountB()) {
                    PutongApp.tracker.track(true, "retrieveaccountb.sorry_popup_retry_button.click", false, new Object[0]);
                } else if (AbTestFlags.isRetrieveAccountC()) {
                    PutongApp.tracker.track(true, "retrieveaccountc.sorry_popup_retry_button.click", false, new Object[0]);
                }
                if (onRetry != null) {
                    onRetry.call();
                }
            }
        }).setNegativeButtonText("\u653e\u5f03\u8ba4\u8bc1", new Runnable() {
            @Override
            public final void run() {
                // The give-up click is tracked only for variant B. Variant C tracks the show event
                // and retry clicks but not this one.
                if (AbTestFlags.isRetrieveAccountB()) {
                    PutongApp.tracker.track(true, "retrieveaccountb.sorry_popup_giveup_button.click", false, new Object[0]);
                }
                // Both callbacks are optional; a null callback only skips the call.
                if (onGiveUp != null) {
                    onGiveUp.call();
                }
            }
        }).setCancelable2(false).build();
        if (AbTestFlags.isRetrieveAccountB()) {
            PutongApp.tracker.track(true, "retrieveaccountb.sorry_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isRetrieveAccountC()) {
            PutongApp.tracker.track(true, "retrieveaccountc.sorry_popup.show", false, new Object[0]);
        }
        dialog.show();
    }

    public static void showCloseablePopup(Act act, VoidCallback2 callback) {
        showCloseablePopup(act, callback, false);
    }

    public static void showCloseablePopup(Act act, VoidCallback2 callback, boolean cancelable) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131427490).setCancelable2(cancelable).build();
        ((TextView) dialog.getCustomView().findViewById(2131298118)).setOnClickListener(new ClickForwarder2(callback, dialog));
        dialog.show();
    }

    /**
     * Shows the seven-day check-in grid. list must be non-empty, because its first award supplies
     * the time range and rules. Only the first seven awards are drawn.
     */
    public static void showCheckinPopup(Act act, List<Award> list, int currentIndex, Action1<Boolean> onDismiss, boolean fromHomepage) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.gravity = 17;
        Dialog2 dialog = builder.setCustomViewResNoWrap(2131428182).useRevealLayout()
                .setBackgroundColor(ColorUtils2.parseColor("#00000000")).setCancelable2(false).build();
        // Resets the shared flag for this new dialog before any listener can run.
        checked = false;
        if (onDismiss != null) {
            dialog.setOnDismissListener(new ValueDismissListener(onDismiss, fromHomepage));
        }
        // Edits a copy of the stored settings and saves it back. This marks the check-in popup as
        // shown before the dialog is even displayed.
        MomentSettings settings = PutongApp.core.session.settingsStore.get().copy();
        settings.checkInShow = true;
        PutongApp.core.session.settingsStore.save(settings);
        View customView = dialog.getCustomView();
        TextView titleView = (TextView) customView.findViewById(2131297735);
        TextView subtitleView = (TextView) customView.findViewById(2131298816);
        // One slot per day of the seven-day check-in
        LinearLayout day1Layout = (LinearLayout) customView.findViewById(2131297867);
        TextView rulesView = (TextView) customView.findViewById(2131298534);
        TextView day1First = (TextView) customView.findViewById(2131297871);
        TextView day1Second = (TextView) customView.findViewById(2131297872);
        TextView day1Third = (TextView) customView.findViewById(2131297868);
        ImageView day1Image = (ImageView) customView.findViewById(2131297869);
        View day1View = customView.findViewById(2131297870);
        LinearLayout day2Layout = (LinearLayout) customView.findViewById(2131299059);
        TextView day2First = (TextView) customView.findViewById(2131299063);
        TextView day2Second = (TextView) customView.findViewById(2131299064);
        TextView day2Third = (TextView) customView.findViewById(2131299060);
        ImageView day2Image = (ImageView) customView.findViewById(2131299061);
        View day2View = customView.findViewById(2131299062);
        LinearLayout day3Layout = (LinearLayout) customView.findViewById(2131299295);
        TextView day3First = (TextView) customView.findViewById(2131299299);
        TextView day3Second = (TextView) customView.findViewById(2131299300);
        TextView day3Third = (TextView) customView.findViewById(2131299296);
        ImageView day3Image = (ImageView) customView.findViewById(2131299297);
        View day3View = customView.findViewById(2131299298);
        LinearLayout day4Layout = (LinearLayout) customView.findViewById(2131298960);
        TextView day4First = (TextView) customView.findViewById(2131298964);
        TextView day4Second = (TextView) customView.findViewById(2131298965);
        TextView day4Third = (TextView) customView.findViewById(2131298961);
        ImageView day4Image = (ImageView) customView.findViewById(2131298962);
        View day4View = customView.findViewById(2131298963);
        LinearLayout day5Layout = (LinearLayout) customView.findViewById(2131297129);
        TextView day5First = (TextView) customView.findViewById(2131297133);
        TextView day5Second = (TextView) customView.findViewById(2131297134);
        TextView day5Third = (TextView) customView.findViewById(2131297130);
        ImageView day5Image = (ImageView) customView.findViewById(2131297131);
        View day5View = customView.findViewById(2131297132);
        LinearLayout day6Layout = (LinearLayout) customView.findViewById(2131298539);
        TextView day6First = (TextView) customView.findViewById(2131298543);
        TextView day6Second = (TextView) customView.findViewById(2131298544);
        TextView day6Third = (TextView) customView.findViewById(2131298540);
        ImageView day6Image = (ImageView) customView.findViewById(2131298541);
        View day6View = customView.findViewById(2131298542);
        LinearLayout day7Layout = (LinearLayout) customView.findViewById(2131298826);
        TextView day7First = (TextView) customView.findViewById(2131298830);
        TextView day7Second = (TextView) customView.findViewById(2131298831);
        TextView day7Third = (TextView) customView.findViewById(2131298827);
        ImageView day7Image = (ImageView) customView.findViewById(2131298828);
        View day7View = customView.findViewById(2131298829);
        TextView checkinButton = (TextView) customView.findViewById(2131296832);
        TextView closeButton = (TextView) customView.findViewById(2131296615);
        TextView footerButton = (TextView) customView.findViewById(2131296707);
        // The footer label depends on whether the popup was opened from the homepage.
        footerButton.setText(fromHomepage ? "\u6211\u7684\u661f\u8fb0\u5206" : "\u660e\u65e5\u518d\u6765");
        if (AbTestFlags.isScorePoint4Any()) {
            titleView.setText("\u6bcf\u65e5\u7b7e\u5230\u63d0\u5347\u661f\u8fb0\u5206");
            subtitleView.setText("\u8fde\u7eed\u4e03\u65e5\u7b7e\u5230\u9886\u53d6\u9650\u65f6\u798f\u5229");
        } else {
            titleView.setText("\u8fde\u7eed\u4e03\u5929\u7b7e\u5230\u9001\u597d\u793c");
            subtitleView.setText("\u6ce8\u610f\u8fd8\u6709\u795e\u79d8\u5927\u793c\u6389\u843d\u54e6");
        }
        // The text ends with a space followed by a four-character link label. The span below
        // covers exactly those last four characters.
        String text = "\u6d3b\u52a8\u65f6\u95f4 " + list.get(0).awardsTimeRange + " \u89c4\u5219\u8be6\u60c5";
        SpannableString spannableString = new SpannableString(text);
        final Act act2 = act;
        final List<Award> list2 = list;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The rules are read from the first award when the link is clicked, not when the
                // dialog is built.
                CheckInActivity.startActivity(act2, CheckinInfo.builder().rules(list2.get(0).ruleUrl).build());
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Sets a fixed link colour and removes the default underline that ClickableSpan
                // draws.
                textPaint.setColor(-16764673);
                textPaint.setUnderlineText(false);
            }
        }, spannableString.length() - 4, spannableString.length(), 34);
        rulesView.setText(spannableString);
        // 0 is transparent, so tapping the link leaves no highlight box.
        rulesView.setHighlightColor(0);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        rulesView.setMovementMethod(LinkMovementMethod.getInstance());
        // Awards past index 6 have no slot and are skipped. With fewer than seven awards, the
        // remaining slots keep their layout defaults.
        for (int index = 0; index < list.size(); index++) {
            Award award = list.get(index);
            switch (index) {
                case 0:
                    bindItemCard(award, day1Image, day1Layout, day1First, day1Second, day1Third, day1View, act, index);
                    break;
                case 1:
                    bindItemCard(award, day2Image, day2Layout, day2First, day2Second, day2Third, day2View, act, index);
                    break;
                case 2:
                    bindItemCard(award, day3Image, day3Layout, day3First, day3Second, day3Third, day3View, act, index);
                    break;
                case 3:
                    bindItemCard(award, day4Image, day4Layout, day4First, day4Second, day4Third, day4View, act, index);
                    break;
                case 4:
                    bindItemCard(award, day5Image, day5Layout, day5First, day5Second, day5Third, day5View, act, index);
                    break;
                case 5:
                    bindItemCard(award, day6Image, day6Layout, day6First, day6Second, day6Third, day6View, act, index);
                    break;
                case 6:
                    bindItemCard(award, day7Image, day7Layout, day7First, day7Second, day7Third, day7View, act, index);
                    break;
                default:
                    break;
            }
        }
        // Out-of-range values, including negatives, skip the highlight. This runs after the
        // binding loop, so the style applied here overrides the plain binding of that day.
        if (currentIndex >= 0 && currentIndex < list.size()) {
            Award award = list.get(currentIndex);
            switch (currentIndex) {
                case 0:
                    applyItemCardStyle(award, day1Image, day1Layout, day1First, day1Second, day1Third, act, currentIndex);
                    break;
                case 1:
                    applyItemCardStyle(award, day2Image, day2Layout, day2First, day2Second, day2Third, act, currentIndex);
                    break;
                case 2:
                    applyItemCardStyle(award, day3Image, day3Layout, day3First, day3Second, day3Third, act, currentIndex);
                    break;
                case 3:
                    applyItemCardStyle(award, day4Image, day4Layout, day4First, day4Second, day4Third, act, currentIndex);
                    break;
                case 4:
                    applyItemCardStyle(award, day5Image, day5Layout, day5First, day5Second, day5Third, act, currentIndex);
                    break;
                case 5:
                    applyItemCardStyle(award, day6Image, day6Layout, day6First, day6Second, day6Third, act, currentIndex);
                    break;
                case 6:
                    applyItemCardStyle(award, day7Image, day7Layout, day7First, day7Second, day7Third, act, currentIndex);
                    break;
                default:
                    break;
            }
        }
        // The listener gets every day's views so it can restyle the grid after a check-in. It also
        // gets the rules text and footer button.
        checkinButton.setOnClickListener(new RowGroupClickListener(checkinButton, closeButton, fromHomepage, currentIndex, dialog, act,
                spannableString, footerButton,
                day1Image, day1Layout, day1First, day1Second, day1Third, day1View,
                day2Image, day2Layout, day2First, day2Second, day2Third, day2View,
                day3Image, day3Layout, day3First, day3Second, day3Third, day3View,
                day4Image, day4Layout, day4First, day4Second, day4Third, day4View,
                day5Image, day5Layout, day5First, day5Second, day5Third, day5View,
                day6Image, day6Layout, day6First, day6Second, day6Third, day6View,
                day7Image, day7Layout, day7First, day7Second, day7Third, day7View));
        closeButton.setOnClickListener(new ItemClickListenerH(dialog));
        footerButton.setOnClickListener(new ItemClickListenerF(dialog));
        dialog.show();
        // ScorePoint3 is checked first; ScorePoint4 groups are tracked only when it is off. The
        // mode records whether the popup was opened from the homepage or the points page.
        if (AbTestFlags.isScorePoint3Eligible()) {
            AbTestFlags.logVersionName("checkin.popup.show");
        } else if (AbTestFlags.isScorePoint4Any()) {
            PutongApp.tracker.trackWithParams("checkin.popup.show", "groupname", AbTestFlags.getScorePoint4Tag(), "mode",
                    fromHomepage ? "homepage" : "pointpage");
        }
    }

    /**
     * Non-null once showRandomQuestionDialog has wired its result callback. That method refuses to
     * open another dialog until this is cleared.
     */
    public static dWm dialogHelper;

    static void bindItemCard(
            Award award,
            ImageView imageView,
            LinearLayout linearLayout,
            TextView tvAwardName,
            TextView tvAward,
            TextView tvUnknownAward,
            View unLock,
            Act act,
            int index) {
        // Obtained cards get white text. Their background is set later, per type, by
        // bindItemContent or the branches below. Unobtained cards are greyed here, and a later
        // setBackgroundResource can replace the grey background.
        if (award.isGet) {
            tvAwardName.setTextColor(act.getResources().getColor(R.color.white));
            tvAward.setTextColor(act.getResources().getColor(R.color.white));
            tvUnknownAward.setTextColor(act.getResources().getColor(R.color.white));
        } else {
            tvAwardName.setTextColor(Color.parseColor("#9aa5b1"));
            tvAward.setTextColor(Color.parseColor("#9aa5b1"));
            tvUnknownAward.setTextColor(Color.parseColor("#9aa5b1"));
            linearLayout.setBackgroundResource(R.drawable.shape_gift_refuse_bg);
        }
        ViewUtils.setVisibleOrInvisible(imageView, award.isGet);
        if (AbTestFlags.isTtPointEligibleForUnmask()) {
            ViewUtils.setVisibleOrInvisible(unLock, award.isGet);
        }
        // Index 6 is the seventh and last card, since cards are numbered from 0 (see the day label
        // in the "nothing" case). Coupon awards on that card skip the mystery treatment and fall
        // through to the branches below.
        if (index == 6 && !award.type.contains("coupon")) {
            if (AbTestFlags.isTtPointEligibleForUnmask()) {
                // The last card shows its real content only when it is obtained and carries no
                // extra awards. Otherwise it keeps the mystery look, and an unobtained card keeps
                // the grey background set above.
                if (award.isGet && award.extraAwards.size() == 0) {
                    bindItemContent(award,
                            imageView,
                            linearLayout,
                            tvAwardName,
                            tvAward,
                            index,
                            tvUnknownAward);
                } else {
                    tvAwardName.setText("神秘大礼");
                }
            } else {
                if (award.isGet && award.extraAwards.size() == 0) {
                    bindItemContent(award,
                            imageView,
                            linearLayout,
                            tvAwardName,
                            tvAward,
                            index,
                            tvUnknownAward);
                } else {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_unenable_all);
                }
            }
        } else if (award.extraAwards.size() > 0) {
            if (award.isGet) {
                linearLayout.setBackgroundResource(R.drawable.shape_gift_enable_item);
            }
            tvAwardName.setText("神秘礼物");
            imageView.setImageResource(R.drawable.ic_gift_mystery);
        } else {
            bindItemContent(award,
                    imageView,
                    linearLayout,
                    tvAwardName,
                    tvAward,
                    index,
                    tvUnknownAward);
        }
    }

    /**
     * Fills the icon, name and amount text for one award type. The background changes only for
     * obtained awards, except the "unknown" case, which sets one either way. Unmatched types leave
     * the views as the caller left them.
     */
    private static void bindItemContent(Award award, ImageView imageView, LinearLayout linearLayout,
                                        TextView tvAwardName, TextView tvAward, int index, TextView mTvUnknownAward) {
        switch (award.type) {
            case "boost":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_enable_item);
                }
                tvAwardName.setText("超级曝光");
                tvAward.setText("+" + award.amount);
                imageView.setImageResource(R.drawable.ic_gift_boost);
                break;
            case "superlike":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_superlike_all);
                }
                tvAwardName.setText("超级喜欢");
                // A superlike amount of exactly 5 is labelled as a bundle instead of "+5". The
                // badge text in applyPerkBadge follows the same rule.
                if (award.amount == 5) {
                    tvAward.setText("大礼包");
                } else {
                    tvAward.setText("+" + award.amount);
                }
                imageView.setImageResource(R.drawable.ic_gift_superlike);
                break;
            case "like":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                }
                tvAwardName.setText("滑动上限");
                tvAward.setText("+" + award.amount);
                imageView.setImageResource(R.drawable.ic_gift_mega_like);
                break;
            case "vip":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                }
                tvAwardName.setText("会员");
                tvAward.setText(award.amount + "天");
                // The VIP icon is resized in place to 40 x 24 dp. No other case resets the size,
                // so a reused ImageView keeps these bounds when later bound to another type.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = DisplayUtils.dpToPx(40f);
                layoutParams.height = DisplayUtils.dpToPx(24f);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(R.drawable.ic_gift_vip);
                break;
            case "undo":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                }
                tvAwardName.setText("反悔");
                // An undo amount of exactly 10 is labelled as a bundle instead of "+10", matching
                // applyPerkBadge.
                if (award.amount == 10) {
                    tvAward.setText("大礼包");
                } else {
                    tvAward.setText("+" + award.amount);
                }
                imageView.setImageResource(R.drawable.ic_gift_undo);
                break;
            case "see":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                }
                if (index == 6) {
                    tvAwardName.setText("查看谁喜欢我");
                } else {
                    tvAwardName.setText("谁喜欢我");
                }
                tvAward.setText(award.amount + "天");
                imageView.setImageResource(R.drawable.ic_gift_see);
                break;
            case "unknown":
                // Cards before the last use the item-sized mystery backgrounds. The last card uses
                // the full-width ones.
                if (index < 6) {
                    if (award.isGet) {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_enable_item);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_unenable_item);
                    }
                } else {
                    if (award.isGet) {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_all);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_unenable_all);
                    }
                }
                break;
            case "nothing":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_superlike_all);
                }
                // The icon is hidden and a fixed label shown when flag five is on, or on the last
                // card under the unmask flag. Otherwise the card shows its day number and the
                // unknown-award text is cleared.
                if (AbTestFlags.isDisabledFlagFive() || (AbTestFlags.isTtPointEligibleForUnmask() && index == 6)) {
                    ViewUtils.setVisibleOrInvisible(imageView, false);
                    tvAwardName.setText("手气不佳");
                } else {
                    // index is zero-based, so index 0 shows "第1天".
                    tvAward.setText("第" + (index + 1) + "天");
                    mTvUnknownAward.setText("");
                }
                break;
            case "coupon_vip":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                }
                tvAwardName.setText("会员");
                // The amount is read as a percentage off, and the label is the remaining price in
                // tenths. For example, 20 gives (100 - 20) / 10 = 8 and shows "8折券"; 15 gives 8.5.
                // "#.##" drops trailing zeros and keeps at most two decimals. An amount above 100
                // would give a negative number.
                float v = (100 - award.amount) / 10f;
                DecimalFormat format = new DecimalFormat("#.##");
                tvAward.setText(format.format(v) + "折券");
                // Same 40 x 24 dp resize as the "vip" case, which also carries over to later
                // bindings of this view.
                ViewGroup.LayoutParams lp1 = imageView.getLayoutParams();
                lp1.width = DisplayUtils.dpToPx(40f);
                lp1.height = DisplayUtils.dpToPx(24f);
                imageView.setLayoutParams(lp1);
                imageView.setImageResource(R.drawable.ic_gift_vip);
                break;
            case "coupon_see":
                if (award.isGet) {
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                }
                if (index == 6) {
                    tvAwardName.setText("查看谁喜欢我");
                } else {
                    tvAwardName.setText("谁喜欢我");
                }
                // Same discount rule as coupon_vip: amount 30 gives 7, shown as "7折券".
                float discount = (100 - award.amount) / 10f;
                DecimalFormat df = new DecimalFormat("#.##");
                tvAward.setText(df.format(discount) + "折券");
                imageView.setImageResource(R.drawable.ic_gift_see);
                break;
            default:
        }
    }

    /**
     * Sets the icon, text and colour of a perk badge. Types not listed, coupons included, leave
     * both views unchanged.
     */
    private static void applyPerkBadge(ImageView imageView, TextView textView, String type, int amount) {
        switch (type) {
            case "boost":
                imageView.setImageResource(R.drawable.ic_gift_boost);
                textView.setText("超级曝光+" + amount);
                textView.setTextColor(Color.parseColor("#ff6edc"));
                break;
            case "superlike":
                imageView.setImageResource(R.drawable.ic_gift_superlike);
                if (amount == 5) {
                    textView.setText("超级喜欢大礼包");
                } else {
                    textView.setText("超级喜欢+" + amount);
                }

                textView.setTextColor(Color.parseColor("#5cc5ff"));
                break;
            case "undo":
                imageView.setImageResource(R.drawable.ic_gift_undo);
                if (amount == 10) {
                    textView.setText("反悔特权大礼包");
                } else {
                    textView.setText("反悔+" + amount);
                }
                textView.setTextColor(Color.parseColor("#ff9b51"));
                break;
            case "see":
                imageView.setImageResource(R.drawable.ic_gift_see);
                textView.setText("查看谁喜欢我" + amount + "天");
                textView.setTextColor(Color.parseColor("#ff9b51"));
                break;
            case "vip":
                imageView.setImageResource(R.drawable.ic_perks_badge_vip);
                textView.setText("VIP特权" + amount + "天");
                textView.setTextColor(Color.parseColor("#ff6f50"));
                break;
            case "like":
                imageView.setImageResource(R.drawable.ic_gift_mega_like);
                textView.setText("滑动上限+" + amount);
                textView.setTextColor(Color.parseColor("#ff6f50"));
                break;
            default:
                break;
        }
    }

    /**
     * Styles a card as obtained whatever award.isGet says: white text, visible icon, and an
     * enabled background chosen by position and type.
     */
    private static void applyItemCardStyle(Award award, ImageView imageView, LinearLayout linearLayout,
                                           TextView tvAwardName, TextView tvAward, TextView tvUnknownAward, Act act, int index) {
        tvAwardName.setTextColor(act.getResources().getColor(R.color.white));
        tvAward.setTextColor(act.getResources().getColor(R.color.white));
        tvUnknownAward.setTextColor(act.getResources().getColor(R.color.white));
        ViewUtils.setVisibleOrInvisible(imageView, true);

        if (index == 6 && !award.type.contains("coupon")) {
            if (AbTestFlags.isDisabledFlagFive()) {
                linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_all);
            } else {
                imageView.setImageResource(R.drawable.ic_gift_mystery);
                linearLayout.setBackgroundResource(R.drawable.shape_gift_enable_item);
            }
        } else if (award.extraAwards.size() > 0 && index < 6) {
            linearLayout.setBackgroundResource(R.drawable.shape_gift_enable_item);
        } else {
            switch (award.type) {
                case "boost":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_enable_item);
                    break;
                case "superlike":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_superlike_all);
                    break;
                case "vip":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                    break;
                case "see":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                    break;
                case "undo":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                    break;
                case "like":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                    break;
                case "unknown":
                    tvUnknownAward.setTextColor(Color.parseColor("#d84d37"));
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_enable_item);
                    if (index < 6) {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_enable_item);
                    } else {
                        linearLayout.setBackgroundResource(R.drawable.shape_gift_mystery_all);
                    }
                    break;
                case "nothing":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_superlike_all);
                    break;
                case "coupon_see":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_undo_all);
                    break;
                case "coupon_vip":
                    linearLayout.setBackgroundResource(R.drawable.shape_gift_vip_all);
                    break;
                default:
                    break;
            }
        }
    }

    public static void showGenderChoiceDialog(Act act, final dWB<Gender> callback) {
        // Logs the page-show event for whichever signup gender group the user is in; users in
        // neither group log nothing here.
        if (RegionFlags.isSignupGenderExp()) {
            PutongApp.eventTracker.trackEvent(true, "login_gender_page_new.show", true, new Object[0]);
        } else if (RegionFlags.isSignupGenderControl()) {
            PutongApp.eventTracker.trackEvent(true, "control_login_gender_page_old.show", true, new Object[0]);
        }

        // The dialog cannot be dismissed by back or by touching outside, so the only way to close
        // it is the confirm button.
        Dialog dialog = new Dialog(act, R.style.DialogRevealTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.login_dialog_gender_choice);
        RadioGroup rgChoiceGender = dialog.findViewById(R.id.rg_choice_gender);
        View mConfirm = dialog.findViewById(R.id.tv_confirm);
        rgChoiceGender.setOnCheckedChangeListener(new ChoiceCheckedListener(mConfirm));
        mConfirm.setOnClickListener(new ChoiceClickListener2(rgChoiceGender, act, dialog, callback));
        PutongApp.eventTracker.trackShow("choose_gender_pop.alert");
        dialog.show();
    }

    /**
     * The private question's intro: the random question dialog as a guide. "Later" skips it,
     * answering completes it; dismissCallback runs when it closes.
     */
    public static void showPrivateSecretIntro(Act act, boolean isGuide, VoidCallback2 laterCallback,
                                              VoidCallback2 completeCallback, VoidCallback2 dismissCallback) {
        showRandomQuestionDialog(act, isGuide, completeCallback::call, laterCallback::call, dismissCallback::call);
    }

    /**
     * The gift feature's intro: its button runs openCallback (the coins page); dismissCallback
     * runs when the dialog closes, however it was closed.
     */
    public static void showGiftGuide(Act act, VoidCallback2 openCallback, final VoidCallback2 dismissCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .setTitle2("礼物上线啦")
                .setMessage("送Ta一份礼物，让Ta更快注意到你")
                .setPositiveTextOnly("去看看")
                .setCancelable2(true)
                .build();
        dialog.setPositiveCallback(new ControllerRunnableV(openCallback));
        dialog.setOnDismissListener(dialogInterface -> dismissCallback.call());
        dialog.show();
    }

    public static void showRandomQuestionDialog(Act act, boolean isGuide, dWz answerCallback,
                                                dWz skipCallback, dWz dismissCallback) {
        // Only one random question dialog is set up at a time. While dialogHelper holds the value
        // from the previous call, this returns without building or showing anything.
        if (dialogHelper != null) {
            return;
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        final Dialog2 dialog = builder
                .setCustomViewResNoWrap(R.layout.dialog_random_question)
                .useRevealLayout()
                .setCancelable2(false)
                .build();

        View view = dialog.getCustomView();
        StyledCompoundButton confirmButton = view.findViewById(R.id.cb_confirm);
        EmoticonTextView bt_skip = view.findViewById(R.id.bt_skip);
        QuestionOptionsList mQuestionOptions = view.findViewById(R.id.question_options);
        EmoticonTextView title = view.findViewById(R.id.title);
        EmoticonTextView questionDialogHint = view.findViewById(R.id.question_dialog_hint);
        if (AbTestUtils.isPrivateQuestionLate()) {
            title.setTextColor(act.getResources().getColor(R.color.primary_text_normal));
            ViewUtils.setVisibleOrGone(questionDialogHint, true);
        }
        // The click listener and the result callback share this list of chosen options.
        final ArrayList mSelectedOptions = new ArrayList<>();
        bt_skip.setOnClickListener(new ControllerItemClickListener(skipCallback, dialog));
        confirmButton.setOnClickListener(new ItemsClickListener(mQuestionOptions, mSelectedOptions, answerCallback, dialog));
        dialog.setOnDismissListener(dialogInterface -> onQuestionsDialogDismiss(dismissCallback, dialogInterface));
        if (isGuide) {
            title.setText("回答5道私密问答\n让你的匹配更精准!");
            bt_skip.setText("以后再说");
            PutongApp.eventTracker.trackShow("guide_random_question.show");
        } else {
            title.setText("回答5道私密问答，解锁TA的答案");
            bt_skip.setText("返回上一步");
        }
        // Loads the current user, lifts and filters the stream, and handles only its first result
        FeedRepository repository = PutongApp.userSession.sessionManager;
        dWe flatUserCache = repository.component.sessionManager
                .loadUser(PutongApp.accountManager.getCurrentUserId()).ʻ(user -> rx.Observable.just(new DataMapper(repository).call(user)));
        dXr stream = dXr.Gs();
        dXc combine = new dXc<>(flatUserCache.jWN, stream);
        dWe flatStreamCache = new dWe<>(dZw.ˊ(combine));
        // The stored value is what keeps later calls out: showRandomQuestionDialog returns at its
        // first check while dialogHelper is non-null. So a second dialog only appears after
        // something assigns null to this field.
        dialogHelper = new dWe<>(dZw.ˊ(new dWY<>(flatStreamCache, MapperSingleton.INSTANCE)))
                .ˬˏ(1).ॱˋ(new ResultCallbackP(mSelectedOptions, dialog, mQuestionOptions, confirmButton, act));
    }

    public static void showEmailBindDialog(Act act, dWz dismissCallback, EmailBindLauncher emailBindLauncher,
                                           String mobileText, String titleText, String buttonText) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        final Dialog2 dialog = builder
                .useStackedDarkLayout()
                .setTitle2(mobileText)
                .setMessage(titleText)
                .setPositiveTextOnly(buttonText)
                .setCancelable2(true)
                .setAutoDismissEnabled(false)
                .setDismissListener(new ControllerDismissListenerQ(dismissCallback))
                .build();

        // Auto-dismiss is off for this dialog, so the positive callback is given the dialog
        // itself.
        dialog.setPositiveCallback(new JobRunnable(emailBindLauncher, act, dialog));

        dialog.show();
    }

    public static void showConfirmDialog(Act act, String title, String message, String yesText, String noText,
                                         dWz yesCallback, dWz noCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .setTitle2(title)
                .setMessage(message)
                .setPositiveTextOnly(yesText)
                .setNegativeTextOnly(noText)
                .setCancelable2(true)
                .build();

        dialog.setPositiveCallback(new ControllerRunnableV(yesCallback));
        dialog.setNegativeCallback(new ControllerRunnableS(noCallback));

        dialog.show();
    }

    public static void showTitledMessageDialog(Act act, String title, String message, String yesText) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .setTitle2(title)
                .setMessage(message)
                .setPositiveTextOnly(yesText)
                .setCancelable2(true)
                .build();

        dialog.show();
    }

    public static void showMessageDialog(Act act, String message, VoidCallback2 onConfirm) {
        showConfirmDialog(act, message, onConfirm);
    }

    public static void showMessageDialog(Act act, String message, String okText) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .setMessage(message)
                .setPositiveTextOnly(okText)
                .setCancelable2(true)
                .build();

        dialog.show();
    }

    /**
     * Arguments are used by position, not by name. yesText becomes the title, changeText the
     * message, noText the positive button, title the negative button and message the neutral
     * button. The positive button runs changeCallback, the negative runs noCallback and the
     * neutral runs bindCallback.
     */
    public static void showThreeButtonDialog(Act act, String yesText, String changeText, String noText, String title,
                                             String message, dWz changeCallback, dWz noCallback,
                                             dWz bindCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder
                .setStackButtons(true)
                .setTitle2(yesText)
                .setMessage(changeText)
                .setPositiveTextOnly(noText)
                .setNegativeTextOnly(title)
                .setNeutralButtonText(message, new ControllerRunnableU(bindCallback))
                .setCancelable2(true)
                .build();

        dialog.setPositiveCallback(new ControllerRunnableT(changeCallback));
        dialog.setNegativeCallback(new CallbackTask2(noCallback));

        dialog.show();
    }

    /**
     * Same as showPhoneBindingDialogWithCancel with no cancel callback.
     */
    public static void showPhoneBindingDialog(Act act, String dialogTitle, boolean showSkipButton, boolean autoFetchNumber,
                                              dWz dialogDismissCallback, boolean isOneClickSdkFailed, boolean isEnforceBind,
                                              dWz successCallback) {
        showPhoneBindingDialogWithCancel(act, dialogTitle, showSkipButton, autoFetchNumber,
                dialogDismissCallback, isOneClickSdkFailed, isEnforceBind, successCallback, null);
    }

    public static void showPhoneBindingDialogWithCancel(Act act, String dialogTitle,
                                                        boolean showSkipButton, boolean autoFetchNumber, dWz dialogDismissCallback,
                                                        boolean isOneClickSdkFailed, boolean isEnforceBind, dWz successCallback,
                                                        dWz cancelCallback) {
        final View view = LayoutInflater.from(act).inflate(R.layout.dialog_bind_phone_number, null);
        LinearLayout layout = view.findViewById(R.id.binded);
        LinearLayout nbinded = view.findViewById(R.id.unbind_content);
        PaddedTextField mEditCountryText = view.findViewById(R.id.et_country_code);
        FloatingLabelEditText mEditMobileNumber = view.findViewById(R.id.et_mobile_number);
        FloatingLabelEditText mEditCheckCode = view.findViewById(R.id.et_check_code);
        SecondaryShadowButton btBind = view.findViewById(R.id.bt_bind);
        LinearLayout llOneClickHintsContainer = view.findViewById(R.id.ll_one_click_hints_container);
        TextView mOneClickHint = view.findViewById(R.id.tv_one_click_hints);
        TextView deviceNumber = view.findViewById(R.id.tv_device_number);

        String content = !UiExperiment.isAnyNewUi() && !UiExperiment.isUiCompareControl() ?
                "为提供更好的服务、保障帐号安全\n请及时绑定手机" :
                "应国家法律的实名要求，同时为了保障您的正常使用，请尽快完成手机号验证。";

        // The "later" button is offered after a failed one-click attempt or on a skippable, non-enforced prompt
        boolean showCancelButton = isOneClickSdkFailed
                || (showSkipButton && !isEnforceBind);
        String cancelText = "再想想";

        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 bindingDialog = builder.useStackedDarkLayout()
                .setTitle2("您还没有绑定手机").setMessage(content)
                .setCustomView(view, false).setPositiveTextOnly("立即绑定")
                .setNegativeTextOnly(showCancelButton ?
                        cancelText : null).setCancelable2(false)
                .setAutoDismissEnabled(false).setDismissListener(new DialogDismissListener4(dialogDismissCallback))
                .build();

        bindingDialog.setPositiveCallback(new ViewRefreshTask(layout, isEnforceBind, isOneClickSdkFailed, act, bindingDialog,
                cancelCallback, nbinded, mEditMobileNumber, mEditCheckCode, mEditCountryText));
        bindingDialog.setNegativeCallback(new DialogHideRunnable(bindingDialog));
        view.findViewById(R.id.tv_change_number).setOnClickListener(new LinearLayoutClickHandler(
                isEnforceBind, isOneClickSdkFailed, llOneClickHintsContainer, layout, nbinded));
        CarrierInfo.init();
        Pair3<String, String> privacyByType = CarrierInfo.getAgreement();
        mOneClickHint.setOnClickListener(new ActClickHandler(act, privacyByType));
        mEditCountryText.setOnClickListener(new ActEntryClickHandler(act, mEditCountryText));
        btBind.setOnClickListener(new ViewClickDispatcher(
                isEnforceBind, isOneClickSdkFailed, mEditCountryText,
                mEditMobileNumber, btBind, mEditCheckCode, act,
                successCallback, bindingDialog));

        if (!TextUtils.isEmpty(dialogTitle)) {
            deviceNumber.setText(dialogTitle);
        }

        // Defaults the country code to the first entry in the list. An empty list would throw
        // here.
        mEditCountryText.setText("+" + UserSettings.countries.get(0).callingCode);
        FloatingLabelEditText sharedContent;
        // The countdown cache is keyed by the activity's class name, so every instance of that
        // activity shares it. With no running countdown, the bind button is enabled only once a
        // number has been typed. Otherwise it stays checked and unclickable while the countdown
        // obtained with 60 runs.
        if (!UiHandler.hasCache(act.getLocalClassName())) {
            ViewUtils.setEnabled(btBind, mEditMobileNumber.getText().length() > 0);
            sharedContent = mEditMobileNumber;
        } else {
            btBind.setChecked(true);
            btBind.setClickable(false);
            btBind.setText(R.string.binding_resend_hint);
            dWe<Long> countDown = dWe.of(UiHandler.getOrCreateCache(act.getLocalClassName(), 60));

            act.bindLifecycle(new DataCallable(countDown), true).subscribe(LongValueCallback.INSTANCE,
                    ThrowableLoggerCallback.INSTANCE,
                    new ActionRunnable(btBind, mEditMobileNumber));
            sharedContent = mEditMobileNumber;
        }
        // Every text change in the number field re-evaluates the bind button.
        dWe.ˎ(new EditTextChangeOnSubscribe(sharedContent, true))
                .ॱˋ(new CharSequenceCallback(btBind, mEditMobileNumber));

        // A non-empty dialogTitle means a device number is already known. It shows that number and
        // the consent hint, and hides the manual entry fields (see the visibility calls below).
        if (!TextUtils.isEmpty(dialogTitle)) {
            ViewUtils.setVisibleOrGone(llOneClickHintsContainer, true);
            mOneClickHint.setText(String.format("绑定即同意%s，并授权示例应用获取本机号码", "《" + privacyByType.first + "》"));
        } else {
            ViewUtils.setVisibleOrGone(llOneClickHintsContainer, false);
        }

        // The local number is fetched only for the manual-entry form, and never when binding is
        // enforced.
        if (!isEnforceBind && TextUtils.isEmpty(dialogTitle) && autoFetchNumber) {
            BindingManager.getInstance().signupWithLocalNumber(act, new StringCallbackA(mEditMobileNumber)::call,
                    true, isOneClickSdkFailed);
        }

        ViewUtils.setVisibleOrGone(layout, !TextUtils.isEmpty(dialogTitle));
        ViewUtils.setVisibleOrGone(nbinded, TextUtils.isEmpty(dialogTitle));

        bindingDialog.setOnDismissListener(new DialogDismissListenerA(dialogDismissCallback));
        bindingDialog.show();

        // Show events are logged after show() and by mode: enforced, manual, or device-number with
        // a binding experiment group.
        if (isEnforceBind) {
            PutongApp.eventTracker.trackShow("enforce_binding.normal_phone_number_popup.show");
        } else if (TextUtils.isEmpty(dialogTitle)) {
            BindingManager.getInstance();
            BindingManager.logNormalPopupShow(isOneClickSdkFailed);
        } else {
            if (!isOneClickSdkFailed && AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.trackShow("binding_uid_g.oneclick_cmcc_binding_popup.show");
            } else if (!isOneClickSdkFailed && AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.trackShow("binding_uid_h.oneclick_cmcc_binding_popup.show");
            }
        }
    }

    public static void showPhoneAlreadyRegisteredDialog(Act act, dWz changeCallback, dWz noCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        // Auto-dismiss is on here, so either button closes the dialog before its callback runs its
        // action.
        builder.setMessage("啊哦，该手机号已注册或绑定，请绑定其他手机号")
                .useRevealLayout()
                .setCancelable2(false)
                .setAutoDismissEnabled(true)
                .setPositiveButtonText("换个号码", new DelayedActionRunnableD(changeCallback))
                .setNegativeButtonText("不再提醒", new DelayedActionRunnableA(noCallback))
                .setNegativeColor(Color.parseColor("#8a000000"))
                .buildAndShow();

        // The already-registered event is logged only for users in one of the two binding groups.
        if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.trackEvent(true, "binding_uid_g.manual_phone_number_already_registered_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.trackEvent(true, "binding_uid_h.manual_phone_number_already_registered_popup.show", false, new Object[0]);
        }
    }

    /** Shows the 超级喜欢-award popup (discard / claim). */
    public static void showSuperLikeAwardDialog(Act act, VoidCallback2 callback,
            VoidCallback2 callback2, VoidCallback2 callback3) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder darkBuilder = builder.useStackedDarkLayout();
        darkBuilder.customViewOnTop = true;
        // Not cancelable, so the dialog closes only through one of the two buttons.
        Dialog2 dialog = darkBuilder.setCustomViewResNoWrap(2131427487)
                .setTitle2("恭喜你！获得3个超级喜欢")
                .setMessage("福利限量发放中，绑定手机号即可领取")
                .setPositiveButtonText("我要领取", new ClaimAwardClickListener(callback))
                .setNegativeButtonText("不想要", new DeclineAwardClickListener(callback2))
                .setCancelable2(false).build();
        // The dismiss callback is optional. Claim and decline each have their own listeners.
        if (callback3 != null) {
            dialog.setOnDismissListener(new AwardDismissListener(callback3));
        }
        // Variant E takes precedence, so at most one show event is tracked even if both flags are
        // set.
        if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.EventTracker.trackEvent(true, "binding_uid_e.award_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.EventTracker.trackEvent(true, "binding_uid_f.award_popup.show", false, new Object[0]);
        }
        dialog.show();
    }

    /** Shows the 领取成功页*/
    public static void showBindingSuccessDialog(Act act, VoidCallback2 callback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder darkBuilder = builder.useStackedDarkLayout();
        darkBuilder.customViewOnTop = true;
        Dialog2 dialog = darkBuilder
                .setTitle2("领取成功！").setMessage("恭喜你获得 3 个超级喜欢\n可在【我的特权】了解详请")
                .setCustomViewResNoWrap(2131427491)
                .setPositiveButtonText("去体验", new TryNowClickListener(callback))
                .setCancelable2(false).build();
        // Variant E takes precedence over F, so only one of the two events is sent.
        if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.EventTracker.trackEvent(true, "binding_uid_e.binding_success_page.show", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.EventTracker.trackEvent(true, "binding_uid_f.binding_success_page.show", false, new Object[0]);
        }
        dialog.show();
    }

    static void hideSoftKeyboard(Dialog2 customDialog) {
        try {
            Window window = customDialog.getWindow();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) customDialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (!(window == null || inputMethodManager == null)) {
                // Sets the window to keep the keyboard hidden before hiding the one that is
                // currently open, so it does not show again when focus returns.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Hiding needs a window token. The focused view is preferred, and the decor view
                // is used when nothing has focus.
                if (window.getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(window.getCurrentFocus().getWindowToken(), 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void showScoreDialog(Act act, VoidCallback2 callback, VoidCallback2 callback2,
            VoidCallback2 callback3, String str, String str2) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.useStackedDarkLayout()
                .setIconRes(2131231329)
                .setTitle2(str)
                .setMessage(str2)
                .setPositiveButtonText("查看我的分数", new ActionInvokeRunnable(callback))
                .setNegativeButtonText("再想想", new ActionInvokeRunnable(callback2))
                .setCancelable2(false).build();
        // The dismiss callback is optional. The two buttons run their own callbacks.
        if (callback3 != null) {
            dialog.setOnDismissListener(new ScoreDismissListener(callback3));
        }
        dialog.show();
    }

    public static void showBehaviorWarningDialog(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        // Cancelable and auto-dismissing, so back, an outside tap or the button all close it.
        builder.useStackedDarkLayout()
                .setIconRes(2131231230)
                .setTitle2("行为举止有瑕疵")
                .setSubtitle("近7天被成功举报或解除匹配过多")
                .setMessage("会大幅度降低探探分")
                .setPositiveTextOnly("我知道了")
                .setCancelable2(true)
                .setAutoDismissEnabled(true)
                .build().show();
    }

    public static void showBadUserReportDialog(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.useStackedDarkLayout()
                .setIconRes(2131231282)
                .setTitle2("举报不良用户")
                .setMessage("成功举报不良用户，维护社区友好氛围，可获得额外分值奖励！但恶意举报会被扣分哦～")
                .setPositiveTextOnly("我知道了")
                .setAutoDismissEnabled(true)
                .build().show();
    }

    public static void showTaskCompleteToast(Act act, FeatureType feature, VoidCallback2 callback) {
        String title = "";
        String content = "";
        String tag = "";
        // A feature not listed here leaves title, content and tag empty. The event below is still
        // tracked, with an empty task name.
        if (feature == FeatureType.check) {
            title = "完成每日签到任务";
            content = "探探分 +30";
            tag = "checkin";
        } else if (feature == FeatureType.message) {
            title = "完成聊天任务";
            content = "探探分 +50";
            tag = "chat";
        } else if (feature == FeatureType.moment) {
            title = "动态发布成功";
            content = "探探分 +50";
            tag = "moment";
        }
        PutongApp.EventTracker.trackEvent(true, "pointtask_complete_toast.show", false,
                new Object[]{"groupname", AbTestFlags.getTtPoint4Tag(), "taskname", tag});
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder toastBuilder = builder.setCustomViewResNoWrap(2131427489);
        // 80dp of padding on each side narrows the toast view. Top and bottom padding are cleared.
        int paddingLeft = DisplayUtils.dpToPx(80.0F);
        int paddingRight = DisplayUtils.dpToPx(80.0F);
        toastBuilder.customViewLeftMargin = paddingLeft;
        toastBuilder.customViewTopMargin = 0;
        toastBuilder.customViewRightMargin = paddingRight;
        toastBuilder.customViewBottomMargin = 0;
        Dialog2 toast = toastBuilder.setDismissListener(new TaskToastDismissListener(callback))
                .setCustomMessageStyle(2131755360)
                .build();
        LinearLayout dialogTaskLayout = (LinearLayout) toast.getCustomView().findViewById(2131298526);
        CustomTextView dialogTaskTitle = (CustomTextView) toast.getCustomView()
                .findViewById(com.p1.mobile.putong.R.id.title);
        CustomTextView dialogTaskContent = (CustomTextView) toast.getCustomView()
                .findViewById(com.p1.mobile.putong.R.id.content);
        dialogTaskTitle.setText(title);
        dialogTaskContent.setText(content);
        dialogTaskLayout.setOnClickListener(new DialogClickListener(toast));
        toast.show();
        // The toast closes itself after 2 seconds. The delay is posted through the activity.
        UiHandler.postDelayedOn(act, new DialogDismissRunnable(toast), 2000L);
    }

    public static void showQuestionDialog(Act act, Choice question) {
        // A one-element array so both click handlers share one mutable slot; whichever handler
        // writes a new id, the other reads it.
        String[] selectedIds = {question.id};
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder questionBuilder = builder.setCustomViewResNoWrap(2131427494);
        int paddingLeft = DisplayUtils.dpToPx(20.0F);
        int paddingRight = DisplayUtils.dpToPx(20.0F);
        questionBuilder.customViewLeftMargin = paddingLeft;
        questionBuilder.customViewTopMargin = 0;
        questionBuilder.customViewRightMargin = paddingRight;
        questionBuilder.customViewBottomMargin = 0;
        Dialog2 dialog = questionBuilder.setCancelListener(DialogCancelListener.instance)
                .setCustomMessageStyle(2131755360)
                .build();
        View customView = dialog.getCustomView();
        // Measures with no width or height limit, so the measured width is the layout's natural
        // width and not one bounded by the dialog window.
        customView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = customView.getMeasuredWidth();
        ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
        // Height is 1.15 times the width without the 40dp horizontal padding
        double contentWidth = measuredWidth - DisplayUtils.dpToPx(40.0F);
        // With a measured width of 400px and 40dp equal to 80px, the height is (400 - 80) * 1.15 =
        // 368px. This assumes the custom view already has layout params.
        layoutParams.height = (int) (contentWidth * 1.15);
        customView.setLayoutParams(layoutParams);
        CustomTextView questionTV = (CustomTextView) customView.findViewById(2131298415);
        questionTV.setText(question.content);
        ViewUtils.setClickListener(customView.findViewById(2131298646),
                new ArrayClickHandler(act, selectedIds, dialog));
        customView.findViewById(2131296665).setOnClickListener(new ChoiceClickListener(act, selectedIds, questionTV));
        dialog.show();
    }

    public static void showQuestionFailureDialog(Act act, long mcode) {
        String title = "问题发送失败";
        String content = "";
        String buttonTx = "我知道了";
        String failTag = "";
        // An unlisted mcode keeps the default title with an empty message and sends no event,
        // because failTag stays empty.
        if (100001L == mcode) {
            title = "机会已用完";
            content = "今天抽取问题的机会已用完，\n     请明天再来吧！";
            buttonTx = "谢谢参与";
            failTag = "notime";
        } else if (100002L == mcode) {
            content = "你的好友被别人提问太多了，\n     请明天再来吧！";
            failTag = "3times";
        } else if (100003L == mcode) {
            content = "你的好友都收到过你发的问题了，\n    过几天再来吧！";
            failTag = "friendagen";
        } else if (100004L == mcode) {
            content = "你的好友被别人提问太多了，\n      再去滑一滑吧！";
            failTag = "ctrl";
        } else if (100005L == mcode) {
            content = "还没有好友，多多滑动吧！";
            failTag = "nofriend";
        }
        if (!TextUtils.isEmpty(failTag)) {
            PutongApp.EventTracker.trackEvent(true, "failure_page_question_box.show", false,
                    new Object[]{"group", AbTestFlags.getQuestionVariant(), "failure", failTag});
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        // Shown without a listener; the button only closes the dialog.
        builder.useStackedDarkLayout()
                .setIconRes(2131231230)
                .setTitle2(title).setMessage(content)
                .setPositiveTextOnly(buttonTx)
                .build().show();
    }

    public static void showNewRuleDialog(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.useStackedDarkLayout()
                .setIconRes(2131232128)
                .setTitle2("新规则：配对倒计时")
                .setMessage("配对后7天内不聊天，则自动解除。再也不用担心配对过多啦，放心右滑吧！")
                .setCancelable2(false)
                .setAutoDismissEnabled(false)
                .setPositiveTextOnly("我知道了（3s）").build();
        // The positive button starts disabled and greyed out. Nothing in this method enables it
        // again, and the dialog cannot be cancelled or auto-dismissed.
        dialog.getPositiveButtonView().setEnabled(false);
        ViewUtils.getTextView(dialog.getPositiveButtonView())
                .setTextColor(act.resources.getColorStateList(2131099674));
        // The timer is cached by the activity's class name with a count of 3, which matches the
        // "3s" in the button label.
        Observable<Long> timer = UiHandler.getOrCreateCache(act.getLocalClassName(), 3);
        act.bind(new MenuCallable(timer), false).subscribe(new DialogProgressCallback(dialog));
        dialog.show();
    }

    public static void showCountdownDialog(Act act, UserLimits.Counter rateInfo) {
        // The instance initializer runs before run(), so ticks can arrive while dialog and
        // countdownText are still null; refresh checks both for that reason.
        new DialogSubscriber() {
            Dialog2 dialog;
            TextView countdownText;

            {
                // Subscribes to a one-second ticker
                Observable ticker = Observable.interval(1L, TimeUnit.SECONDS);
                Scheduler holder = Schedulers.io();
                Observable combined = ticker.subscribeOn(holder);
                subscription = combined
                        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                        .subscribe(new SubscribeCallback(this));
            }

            @Override
            public final void refresh() {
                UserLimits.Counter info = rateInfo;
                // Milliseconds left until the limit resets. With resetSeconds = 60 and
                // fetchedAtMillis 15,000ms ago, ts = 60,000 - 15,000 = 45,000.
                long ts = (long) (info.resetSeconds * 1000 + info.fetchedAtMillis - PutongApp.clock.currentTimeMillis());
                // Once time is up, the dialog is cancelled, but the text below is still set with
                // the zero or negative value.
                if (ts <= 0L && dialog != null) {
                    dialog.cancel();
                }
                String countdownFormat = DateUtils2.formatCountdown(ts);
                if (countdownText != null) {
                    countdownText.setText(countdownFormat);
                }
            }

            @Override
            public final void run() {
                Act activity = act;
                Dialog2.Builder builder = new Dialog2.Builder(activity);
                builder.lifecycleCallback = activity;
                dialog = builder.setTitle2(act.getString(2131689943, Integer.valueOf(rateInfo.total)))
                        .setMessage(act.getString(2131689942, Integer.valueOf(rateInfo.total)))
                        .useRevealLayout()
                        .setVerticalCenteredLayout()
                        .setIconRes(2131232171)
                        .setPositiveButtonText("", NoopTask2.instance)
                        .setButtonIcon(act.getResources().getDrawable(2131232173))
                        .setDismissListener(new DismissUnsubscriber(this))
                        .buildAndShow();
                countdownText = ViewUtils.getTextView(dialog.getPositiveButtonView());
                // Enlarges the current text size by 10%, keeping the unit in pixels so the factor
                // is not applied to a scaled value.
                countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, countdownText.getTextSize() * 1.1F);
                // Fills in the button text right away instead of leaving it empty until the first
                // tick one second later.
                refresh();
            }
        }.run();
    }

    public static void showFindFriendDialog(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.useStackedDarkLayout().setTitle2("用兴趣探寻好友")
                .setMessage("通过兴趣地点，找到同样爱好的TA!")
                .setPositiveButtonText("立即体验", new ActivityRunnable(act))
                .setPositiveBackground(DrawableLoader.load(act, 2131233077))
                .setCancelable2(true)
                .setIconRes(2131232903)
                .build().show();
    }

    public static void showLeaderChangedDialog(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.useStackedDarkLayout().setMessage("当前地点已更换领主，将继续挑战新领主").setPositiveTextOnly("知道了")
                .setCancelable2(true).build().show();
    }

    public static void showSmsVerifyDialog(Act act, String phoneNum, VoidCallback2 callback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder smsBuilder = builder.setCustomViewResNoWrap(2131428241)
                .useRevealLayout()
                .setCustomViewBackgroundColor(ColorUtils2.parseColor("#00000000"));
        // Together with the fully transparent background colour, only the custom layout's own
        // drawing is visible.
        smsBuilder.customViewBackgroundTransparent = true;
        Dialog2 dialog = smsBuilder.setCancelable2(false).setAutoDismissEnabled(true)
                .setPositiveButtonText("发送短信验证码", new CallbackRunnable2(callback))
                .setNegativeTextOnly("取消").setNegativeColor(Color.parseColor("#8a000000"))
                .build();
        CustomTextView dialogPhoneNumberTX = (CustomTextView) dialog.getCustomView().findViewById(2131298212);
        // A "+" is added in front of phoneNum, so callers pass the number without one; "123" is
        // shown as "+123".
        dialogPhoneNumberTX.setText(String.format("短信验证码将发送至：%s", String.format("+%s", phoneNum)));
        dialog.show();
    }

    public static void showSuperLikeIntroDialog(Act act, boolean isInviteTag, VoidCallback2 completeCallback,
            VoidCallback2 buyCallback) {
        // The intro is the promo dialog with promoType 0, so the random flag there stays false.
        showSuperLikePromoDialog(act, isInviteTag, completeCallback, buyCallback, 0, false);
    }

    public static void showSuperLikePromoDialog(Act act, boolean isInviteTag, VoidCallback2 completeCallback,
            VoidCallback2 buyCallback, int promoType, boolean unused) {
        boolean[] counter = {false};
        if (promoType == 1) {
            counter[0] = new Random().nextInt(100) % 2 == 0;
        }
        String title;
        if (!AbTestFlags.isBuySuperlike2E() && !AbTestFlags.isBuySuperlike3E()
                && (!AbTestFlags.isBuySuperlike3G() || isInviteTag)) {
            if (!AbTestFlags.isBuySuperlike2F() && !AbTestFlags.isBuySuperlike3F()) {
                title = "「超级喜欢」将立即把你的喜欢优先置顶推给Ta！\n喜欢分量更足，配对成功率飙升5倍！";
            } else if (ViewUtils.getScreenHeight() < 960) {
                title = "「超级喜欢」将优先置顶推荐你！";
            } else {
                title = "「超级喜欢」将提升5倍匹配率，并把你优先置顶推荐给Ta！";
            }
        } else if (ViewUtils.getScreenHeight() < 960) {
            title = "Ta很受欢迎噢！\n「超级喜欢」将优先置顶推荐你！";
        } else {
            title = "Ta很受欢迎噢！\n使用「超级喜欢」可立即置顶你的喜欢，优先完成配对！";
        }
        String likeTxt = "对Ta使用超级喜欢！";
        if (AbTestFlags.isBuySuperlike3G() && isInviteTag) {
            likeTxt = "试试使用超级喜欢！";
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder promoBuilder = builder.useStackedDarkLayout()
                .setCancelable2(false)
                .setCustomViewResNoWrap(2131428116)
                .setTitleIcon(DrawableLoader.load(act, 2131233018))
                .setTitle2(likeTxt)
                .setMessage(title);
        int paddingTop = DisplayUtils.dpToPx(16.0F);
        promoBuilder.customViewLeftMargin = 0;
        promoBuilder.customViewTopMargin = paddingTop;
        promoBuilder.customViewRightMargin = 0;
        promoBuilder.customViewBottomMargin = 0;
        Dialog2 dialog = promoBuilder
                .setPositiveButtonText("超级喜欢", new ActivityQuoteRunnable(isInviteTag, buyCallback))
                .setPositiveBackground(DrawableLoader.load(act, 2131231317))
                .setNegativeButtonText("放弃Ta", new BooleanRunnable(isInviteTag)).build();
        ViewUtils.getTextView(dialog.getNegativeButtonView()).setTextSize(2, 14.0F);
        LinearLayout benefitLayout = (LinearLayout) dialog.getCustomView().findViewById(2131296888);
        TextView challengerView = (TextView) dialog.getCustomView().findViewById(2131296889);
        // This must stay the same condition as the title choice above, so the extra line always
        // matches the variant whose title was chosen.
        if (!AbTestFlags.isBuySuperlike2E() && !AbTestFlags.isBuySuperlike3E()
                && (!AbTestFlags.isBuySuperlike3G() || isInviteTag)) {
            if (AbTestFlags.isBuySuperlike2F() || AbTestFlags.isBuySuperlike3F()) {
                ViewUtils.setVisible(benefitLayout, true);
                // Math.random() is in [0, 1), so the number shown is an int from 300 to 1999.
                challengerView.setText("Ta今天收到了" + (int) (Math.random() * 1700.0 + 300.0)
                        + "个喜欢,还没收到超级喜欢,做唯一给Ta超级喜欢的人");
            }
        } else {
            ViewUtils.setVisible(benefitLayout, true);
            // Rounds to one decimal: 0.337 gives 8.37 * 10 = 83.7, which rounds to 84 and shows as
            // 8.4. The value always falls between 5.0 and 15.0.
            double ratio = Math.round((Math.random() * 10.0 + 5.0) * 10.0);
            challengerView.setText("Ta收到「超级喜欢」后的配对成功率是普通喜欢的" + ratio / 10.0 + "倍！");
        }

        dialog.show();

        // Group 2 and group 3 are checked separately, so a user in both groups logs two events.
        if (AbTestFlags.isBuySuperlike2Basic()
                || AbTestFlags.isBuySuperlike2A()
                || AbTestFlags.isBuySuperlike2B()
                || AbTestFlags.isBuySuperlike2C()
                || AbTestFlags.isBuySuperlike2D()
                || AbTestFlags.isBuySuperlike2E()
                || AbTestFlags.isBuySuperlike2F()
                || AbTestFlags.isBuySuperlike2G()) {
            String evtStr = "buy_superlike_2" + AbTestFlags.getBuySuperlike2() + ".popup.shown";
            PutongApp.EventTracker.logEvent(evtStr);
        }
        if (AbTestFlags.isBuySuperlike3Basic()
                || AbTestFlags.isBuySuperlike3A()
                || AbTestFlags.isBuySuperlike3B()
                || AbTestFlags.isBuySuperlike3C()
                || AbTestFlags.isBuySuperlike3D()
                || AbTestFlags.isBuySuperlike3E()
                || AbTestFlags.isBuySuperlike3F()
                || AbTestFlags.isBuySuperlike3G()
                || AbTestFlags.isBuySuperlike3H()) {
            // Variant G logs a different event for the invite path and the direct path instead of
            // one event named after the variant.
            if (AbTestFlags.isBuySuperlike3G()) {
                if (isInviteTag) {
                    PutongApp.EventTracker.logEvent("buy_superlike_3g.second.popup.shown");
                } else {
                    PutongApp.EventTracker.logEvent("buy_superlike_3g.direct.popup.shown");
                }
            } else {
                String evtStr = "buy_superlike_3" + AbTestFlags.getBuySuperlike3() + ".popup.shown";
                PutongApp.EventTracker.logEvent(evtStr);
            }
        }
        // Runs as soon as the dialog is shown, not when the user closes it.
        completeCallback.call();
    }

    public static void showSuperLikePopup(final Act act, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback, final int remaining, final boolean isOtherProfile, final UserProfile7 userProfile) {
        final String warning;
        // Screens narrower than 960 pixels get the shorter wording.
        if (ViewUtils.getScreenWidth() < 960) {
            warning = "「超级喜欢」将优先置顶推荐你！";
        } else {
            warning = "「超级喜欢」能将你立即置顶，优先配对！";
        }

        final Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;

        final Dialog2.Builder popupBuilder = builder.useStackedDarkLayout()
                .setCancelable2(false)
                .setCustomViewResNoWrap(R.layout.layout_super_like_popup);
        // The custom view sits 16dp below the top with no side or bottom margin.
        int topMargin = DisplayUtils.dpToPx(16.0F);
        popupBuilder.customViewMarginLeft = 0;
        popupBuilder.customViewMarginTop = topMargin;
        popupBuilder.customViewMarginRight = 0;
        popupBuilder.customViewMarginBottom = 0;

        Dialog2 dialog = popupBuilder.setPositiveButtonText("超级喜欢", new IntBooleanCallbackRunnable(remaining, isOtherProfile, discardCallback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.yellow_button_background))
                .setNegativeButtonText("放弃Ta", new IntBooleanRunnable(remaining, isOtherProfile))
                .build();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the negative label is 14sp.
        ViewUtils.findTextView(dialog.getNegativeButtonView()).setTextSize(2, 14.0F);
        ZoomLayout selfAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.self_avatar);
        ZoomLayout superLikeAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.other_avatar);
        // For your own profile the last media item is shown, otherwise the first. Either way
        // mediaList must be non-empty, or the index throws.
        if (!isOtherProfile) {
            ImageInfo lastImage = userProfile.mediaList.get(userProfile.mediaList.size() - 1).asPlayable();
            PutongApp.imageLoader.loadWithPriority(superLikeAvatar, lastImage.urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        } else {
            PutongApp.imageLoader.loadWithPriority(superLikeAvatar, userProfile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        }

        PutongApp.imageLoader.loadWithPriority(selfAvatar, PutongApp.userSession.sessionManager.getCurrentUser().mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);

        ((TextView) dialog.getCustomView().findViewById(R.id.super_like_popup_message)).setText(warning);

        final LinearLayout boostTip = (LinearLayout) dialog.getCustomView().findViewById(R.id.boost_level_layout);
        TextView boostTipText = (TextView) dialog.getCustomView().findViewById(R.id.boost_level_tip);
        // The tip row stays in its layout-default visibility unless one of the two tracker checks
        // passes.
        if (DialogShowTracker.getInstance().shouldShowSwipeDialog() || DialogShowTracker.getInstance().shouldShowSpecialDialog()) {
            ViewUtils.setViewVisible(boostTip, true);
            // The value falls in [5.0, 20.0] with one decimal. For example, random 0.537 gives
            // 13.055, times 10 is 130.55, which rounds to 131 and then divides to 13.1. A random
            // value near 1 rounds up to 20.0.
            double proportion = Math.round((Math.random() * 15.0 + 5.0) * 10.0);
            proportion /= 10.0D;
            boostTipText.setText("Ta收到「超级喜欢」后的配对成功率是普通喜欢的" + proportion + "倍！");
        }

        // Tracked only for the swipe case with a positive count. "profile" is true when the popup
        // concerns your own profile.
        if (DialogShowTracker.getInstance().shouldShowSwipeDialog() && remaining > 0) {
            PutongApp.eventTracker.trackWithParams("superlikes2.popup.shown", "times", remaining, "content", "1", "profile", !isOtherProfile);
        }

        dialog.show();
        // confirmCallback runs as soon as the dialog is shown, whichever button is later tapped.
        // The positive button carries discardCallback instead.
        confirmCallback.call();
    }

    /** The picks page's name for showHiddenLikeIfNeeded: true when a dialog stops the action. */
    public static boolean showBlockDialog(Act act, Runnable dismissedCallback) {
        return showHiddenLikeIfNeeded(act, dismissedCallback);
    }

    public static boolean showHiddenLikeIfNeeded(final Act act, final Runnable dismissedCallback) {
        UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentUser();

        if (AbTestUtils.isFakerPictureAny() && profile.isLimited()) {
            return false;
        } else if (profile != null && profile.tags != null && profile.tags.contains(AccountTag.hidden)) {
            // The app-wide id is stored in lastSessionId and the session manager's lastSessionId
            // in currentSessionId. The first must be non-null for equals().
            Integer lastSessionId = PutongApp.currentSessionId.get();
            Integer currentSessionId = PutongApp.userSession.sessionManager.lastSessionId.get();
            // A dialog is shown only while the two ids differ. Each branch returns true, and only
            // the last one receives dismissedCallback.
            if (!lastSessionId.equals(currentSessionId)) {
                if (AbTestUtils.isFakerPicture1()) {
                    showFakeVipBadgeDialog(act, true, profile.mediaList.get(0).asPlayable(), 786);
                    return true;
                } else if (AbTestUtils.isFakerPicture2()) {
                    showFakeVipDialog(act, true, profile.mediaList.get(0).asPlayable(), 786);
                    return true;
                } else {
                    showCustomContentDialog(act, true, profile.mediaList.get(0).asPlayable(), act.getString(R.string._you_have_been_chosen), dismissedCallback);
                    return true;
                }
            }
        }

        return false;
    }

    public static void loadProfileMatches(final Act act, final ArrayList<Media> mediaList) {
        // The progress dialog is raised before the upload starts. The outcome goes to
        // ListCallback4 or ErrorCallback.
        act.showProgressDialog(R.string._uploading_picture);
        Observable<List<Media>> uploadMediaList;
        uploadMediaList = UploadHelper.upload(mediaList, "profile");
        ObserveOnIoMapper.instance.call(uploadMediaList).map(ListTransform2.INSTANCE).subscribe(new ListCallback4(act, mediaList), new ErrorCallback(act));
    }

    public static void showSayHiGuide(Act act, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2.Builder guideBuilder = builder.setIconRes(R.drawable.say_hi_guide)
                .setIconTopMargin(0)
                .setIconScaleType(ImageView.ScaleType.CENTER_CROP)
                .setIconWidth(-1)
                .setPositiveButtonText("立即使用", new ActionInvokeRunnable(confirmCallback))
                .setNegativeButtonText("我知道了", new ActionInvokeRunnable(discardCallback))
                .setCancelable2(false)
                .setTitle2("一键打招呼")
                .setMessage("一键打招呼离你最近的10个在线女性用户，她们会在首张卡片看到你。")
                .useStackedDarkLayout();
        guideBuilder.uppercaseText = true;
        guideBuilder.setPositiveBackground(act.getResources().getDrawable(R.drawable.discount_boost_background))
                .setShowListener(DialogShowListener2.INSTANCE)
                .buildAndShow();
        PutongApp.eventTracker.trackPageView(true, "sayhi_guide.pageview", false, new Object[0]);
    }

    public static void showFlowerGiftPopup(final Act act, CharSequence message, final VoidCallback2 confirmCallback, final VoidCallback2 discardCallback, final boolean isSuperVip) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_match_and_send_flower_popup)
                .setPositiveButtonText(isSuperVip ? "免费升级自动送玫瑰" : "现在充值2折送玫瑰", new DeferredRunnable2(confirmCallback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.super_punch_button_background))
                .setNegativeButtonText(isSuperVip ? "设置页面可关闭自动赠送" : "舍不得不送了", new FlagActionRunnable(isSuperVip, discardCallback))
                .build();

        LinearLayout svipTipLayout = (LinearLayout) dialog.getCustomView().findViewById(R.id.flower_tip_ll);
        // SVIP users get the tip row hidden, a smaller faded negative label and a larger bottom
        // gap. `message` is used only in the non-SVIP branch.
        if (isSuperVip) {
            ViewUtils.setViewVisibility(svipTipLayout, false);
            TextView negativeButton = ViewUtils.findTextView(dialog.getNegativeButtonView());
            negativeButton.setTextSize(2, 14.0F);
            // ARGB: alpha 0x42 (66/255, about 26%) over black.
            negativeButton.setTextColor(Color.parseColor("#42000000"));

            EmoticonTextView text = (EmoticonTextView) dialog.getCustomView().findViewById(R.id.either_super_like_tip);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
            params.bottomMargin = DisplayUtils.dpToPx(34.0F);
            text.setLayoutParams(params);
        } else {
            ViewUtils.setViewVisibility(svipTipLayout, true);
            EmoticonTextView messageRef = (EmoticonTextView) dialog.getCustomView().findViewById(R.id.svip_tip);
            messageRef.setText(message);
        }

        dialog.setOnShowListener(new BooleanShowListener(isSuperVip));
        dialog.show();
    }

    public static void showDatingPopup(final Act act, final VoidCallback2 callback, BooleanPreference shownHistory) {
        PutongApp.eventTracker.trackPageView(true, "recommendation_dating_popup.show", false, new Object[0]);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;

        Dialog2 dialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_match_and_dating_popup)
                .setPositiveButtonText("今天想约会", new PopupRunnable(shownHistory, callback))
                .setPositiveBackground(DrawableLoader.loadDrawable(act, R.drawable.promotion_button_background))
                .setNegativeButtonText("我知道了", new PopupDismissRunnable(shownHistory))
                .setCancelable2(false)
                .build();
        View customView = dialog.getCustomView();
        ZoomLayout maleAvatar = (ZoomLayout) customView.findViewById(R.id.male_avatar_layout);
        ZoomLayout femaleAvatar = (ZoomLayout) customView.findViewById(R.id.female_avatar_layout);

        UserProfile7 profile = PutongApp.userSession.sessionManager.getCurrentUser();
        // The user's own photo goes into the opposite-gender slot, and the own-gender slot gets
        // the default avatar. Other gender values load neither image.
        if (profile.gender == Gender.male) {
            PutongApp.imageLoader.loadResourceImage(maleAvatar, R.drawable.default_avatar_male_42, true);
            PutongApp.imageLoader.loadWithPriority(femaleAvatar, profile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        } else if (profile.gender == Gender.female) {
            PutongApp.imageLoader.loadResourceImage(femaleAvatar, R.drawable.default_avatar_female_42, true);
            PutongApp.imageLoader.loadWithPriority(maleAvatar, profile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        }

        dialog.show();
    }

    public static void showAdvancedFilter(Act act) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "advanceFilter";
        builder.build().show();
    }

    public static void openPrivilegeFilter(Act act, String showFrom) {
        VipPurchaseDialog privilegeFilterDialog = new VipPurchaseDialog(act, null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
        privilegeFilterDialog.purchaseCallback = PickCardFactory.CardType.svip_advanced_filter;
        privilegeFilterDialog.showFrom = showFrom;
        privilegeFilterDialog.show();
    }

    public static void showMatchingPurposeFilter(final Act act) {
        final Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;

        final Dialog2 dialog = builder.useRevealLayout().setCustomViewResNoWrap(R.layout.layout_filter_matching_purpose).build();

        View customView = dialog.getCustomView();
        EmoticonTextView loverTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_lover_tv);
        loverTab.setTag("lover");
        EmoticonTextView dateTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_date_tv);
        dateTab.setTag("date");
        EmoticonTextView chatTab = (EmoticonTextView) customView.findViewById(R.id.filter_matching_chat_tv);
        chatTab.setTag("chat");
        EmoticonTextView confirmButton = (EmoticonTextView) customView.findViewById(R.id.filter_matching_confirm_tv);

        // Date is the preselected purpose, so it starts selected and drawn in white.
        dateTab.setSelected(true);

        dateTab.setTextColor(act.getResources().getColor(R.color.white));
        // Each tab is tagged "lover", "date" or "chat" above. The same list is handed to the
        // per-tab handler and the confirm handler, so both see one selection state.
        final ArrayList views = CollectionUtils.listOf(new EmoticonTextView[]{loverTab, dateTab, chatTab});
        CollectionUtils.forEach(views, new ChoiceCallback(act, views, confirmButton, "筛选“%s”的人"));
        confirmButton.setOnClickListener(new SelectionClickListener(dialog, act, views));
        dialog.show();
        PutongApp.eventTracker.trackPageView(false, "home.advanceddiscoveries_matchingpurpose.pageview", false, new Object[0]);
    }

    public static void showSuperLikeSent(final Act act, final UserProfile7 userProfile, final VoidCallback2 superLikeCallback, final VoidCallback2 normalLikeCallback, Dialog2.OutsideTouchListener listener) {
        PutongApp.eventTracker.trackPageView(true, "recommendation_dating_popup.show", false, new Object[0]);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;

        Dialog2 dialog = builder.useStackedDarkLayout()
                .setTitle2("送TA\"超级喜欢\"")
                .setCustomViewResNoWrap(R.layout.layout_super_like_sent_popup)
                .setPositiveButtonText("\"超级喜欢\"TA", new ActionInvokeRunnable(superLikeCallback))
                .setNegativeButtonText("\"普通喜欢\"TA", new ActionInvokeRunnable(normalLikeCallback))
                .setNegativeBackground(act.getResources().getDrawable(R.drawable.darkish_button_background))
                .setOutsideTouchListener(listener)
                .build();

        View customView = dialog.getCustomView();
        ZoomLayout selfAvatar = (ZoomLayout) customView.findViewById(R.id.super_like_self_avatar_layout);
        ZoomLayout otherAvatar = (ZoomLayout) customView.findViewById(R.id.super_like_other_avatar_layout);
        GifView likeGif = (GifView) customView.findViewById(R.id.super_like_animation);
        // The animation is loaded from the asset config and frames, then held paused when the
        // dialog opens.
        likeGif.sendEvent("animations/like/config.xml", "animations/like/pic");
        likeGif.setPaused(true);

        UserProfile7 userProfile7 = PutongApp.userSession.sessionManager.getCurrentUser();
        PutongApp.imageLoader.loadWithPriority(selfAvatar, userProfile7.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        PutongApp.imageLoader.loadWithPriority(otherAvatar, userProfile.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        dialog.show();
    }

    public static void showSvipActivated(Act act, boolean isContinuousSvip) {
        Dialog2.Builder dialog = new Dialog2.Builder(act);
        dialog.lifecycleCallback = act;

        Dialog2.Builder activatedBuilder = dialog.useStackedDarkLayout()
                .setVerticalLayout(true)
                .setIconRes(R.drawable.svip_crown)
                .setPositiveBackground(act.getResources().getDrawable(R.drawable.join_now_button_background))
                .setPositiveTextOnly("确定");

        if (isContinuousSvip) {
            activatedBuilder.setTitle2("成功续费SVIP超级会员！");
            activatedBuilder.setMessage("如果开通的是续费SVIP，暂时请前往支付宝/微信平台，取消续费服务。");
        } else {
            activatedBuilder.setTitle2("成功开通SVIP超级会员！");
        }

        activatedBuilder.buildAndShow();
    }

    public static void confirm(Act act, Runnable onAgree) {
        showLikeVisibilityConfirm(act, onAgree);
    }

    public static void showLikeVisibilityConfirm(Act act, Runnable discardCallback) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        int grayButtonColor = act.getResources().getColor(R.color.gray48);
        long elapsedTime = PutongApp.elapsedTimer.getElapsedTime();

        String message = "开启此功能会导致“查看谁喜欢我“列表内不会再有新的喜欢你的用户，点击同意才可开启";

        // When the likes timestamp is already behind the elapsed time, the message warns that a
        // later purchase turns the setting back off.
        if (PickCardFactory.getLikesTimestamp() - elapsedTime < 0L) {
            message = "开启此功能会导致“查看谁喜欢我“列表内不会再有新的喜欢你的用户，如果后续再购买“查看谁喜欢我“将默认重新关闭";
        }

        // The buttons run opposite to their side. The positive "don't enable" button only resets,
        // and the negative "agree" button runs discardCallback.
        builder.setButtonColor(grayButtonColor)
                .setNegativeColor(grayButtonColor)
                .setMessageTextSize(14.0F)
                .setTitle2("确认开启？")
                .setTitleColor(act.getResources().getColor(R.color.black))
                .setMessage(message)
                .setMessageColor(act.getResources().getColor(R.color.gray31))
                .setPositiveButtonText("暂不开启", ResetRunnable4.INSTANCE)
                .setNegativeButtonText("同意开启", discardCallback)
                .buildAndShow();
    }

    public static void showVipOnlinePopup(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.setCustomViewResNoWrap(R.layout.layout_vip_online_popup)
                .useRevealLayout()
                .build();

        View customView = dialog.getCustomView();
        EmoticonTextView mainTitle = (EmoticonTextView) customView.findViewById(R.id.title);
        // The same flag picks both the title and the button text, so the two always match.
        if (AbTestUtils.isSvipNoneVipAny()) {
            mainTitle.setText("新VIP会员上线啦");
        } else {
            mainTitle.setText("超级会员上线啦");
        }
        EmoticonTextView openVip = (EmoticonTextView) customView.findViewById(R.id.vip_online_open_vip_tv);
        if (AbTestUtils.isSvipNoneVipAny()) {
            openVip.setText("购买新VIP会员立享9大特权");
        } else {
            openVip.setText("购买SVIP立享9大特权");
        }

        View oldSvipText = customView.findViewById(R.id.also_old_svip_available);
        // The old-SVIP note is hidden whenever isSvip45 is on.
        ViewUtils.setViewVisible(oldSvipText, !AbTestUtils.isSvip45());

        ZoomLayout selfAvatar = (ZoomLayout) customView.findViewById(R.id.vip_online_self_avatar);
        PutongApp.imageLoader.loadWithPriority(selfAvatar, PutongApp.userSession.sessionManager.getCurrentUser().mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F)), true);
        View mainTitleButton = customView.findViewById(R.id.immediately_open);
        mainTitleButton.setOnClickListener(new DialogOpenClickListener(act, dialog));
        View closeButton = customView.findViewById(R.id.vip_online_close);
        closeButton.setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.show();
    }

    public static void showSuperLikeLimit(final Act act, ImageInfo imageInfo, Gender gender, final VoidCallback2 dismissRunnable, final Action3 confirmRunnable, final VoidCallback2 buyCallback) {
        String name;
        // Any gender other than female, null included, uses 他.
        if (Gender.female == gender) {
            name = "她";
        } else {
            name = "他";
        }

        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;

        Dialog2.Builder limitBuilder = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_super_like_limit_popup);
        limitBuilder.customViewOnTop = true;
        Dialog2 dialog = limitBuilder.setPositiveButtonText("超级喜欢", new ActivityTaskRunnable(act, imageInfo, confirmRunnable, buyCallback))
                .setTitle2(String.format("%s太受欢迎啦", name))
                .setMessage(String.format("%s收到的喜欢已达上限，今日只能接受“超级喜欢”哦！", name))
                .setNegativeButtonText(String.format("错过%s，换个人喜欢", name), new ActionRunnableG(dismissRunnable))
                .setPositiveBackground(act.getResources().getDrawable(R.drawable.discount_boost_background))
                .setShowListener(DialogShowListener4.INSTANCE)
                .setCancelable2(false)
                .buildAndShow();

        // buildAndShow has already displayed the dialog, so the avatar starts loading after it is
        // visible.
        ZoomLayout superLikeAvatar = (ZoomLayout) dialog.getCustomView().findViewById(R.id.limit_avatar);
        PutongApp.imageLoader.loadWithPriority(superLikeAvatar, imageInfo.webpUrl(640, ".jpg"), true);
    }

    public static void showSimpleDialog(Act act, String title, String content, String positiveBtnLabel, Runnable posAction) {
        final Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2 dialog = builder.useStackedDarkLayout()
                .setIconRes(R.drawable.card_dislike)
                .setTitle2(title)
                .setMessage(content)
                .setPositiveTextOnly(positiveBtnLabel)
                .setCancelable2(false)
                .build();
        // setPositiveTextOnly takes no action, so the click handler is attached after build.
        dialog.setPositiveCallback(posAction);
        dialog.show();
    }

    public static void showBoostDiscountPopup(Act act, ProductEntry product, String showFrom) {
        // With no network, only an error toast is shown and nothing else happens.
        if (!ApiClient2.isNetworkAvailable(PutongApp.applicationContext)) {
            ToastUtil.showErrorToast(R.string.generic_network_error);
            return;
        }

        // Only a single-unit boost product with a "discount" promotion that has not yet expired is
        // shown. Past the null check, promotionStockKeepUnit and its promotionDetail must be non-null.
        // endTime is compared in epoch milliseconds.
        if (product == null ||
                product.category != ProductType.boost || product.quantity != 1 ||
                !TextUtils.equals("discount", product.promotionStockKeepUnit.promotionDetail.promotionType) ||
                product.promotionStockKeepUnit.promotionDetail.endTime - (double) DateUtils2.currentTimeMillis() <= 0.0) {
            return;
        }

        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        final Dialog2 boostDiscountDialog = builder.useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.layout_boost_discount_popup)
                .build();

        View contentView = boostDiscountDialog.getCustomView();

        final TextView countdownText = (TextView) contentView.findViewById(R.id.boost_discount_time_tv);
        TextView discountAmountText = (TextView) contentView.findViewById(R.id.discount_amount);
        FrameLayout boostDiscountPopupFl = (FrameLayout) contentView.findViewById(R.id.boost_discount_popup_fl);

        // Flags A or B give 3 chances and flag C gives 1. With no flag set, the layout's own text
        // stays.
        if(AbTestUtils.isBoostProA() || AbTestUtils.isBoostProB()){
            int chanceCount = 3;
            discountAmountText.setText(String.format(Locale.getDefault(), "获得了%d次1元购买超级曝光的机会", chanceCount));
        }else if(AbTestUtils.isBoostProC()){
            int chanceCount = 1;
            discountAmountText.setText(String.format(Locale.getDefault(), "获得了%d次1元购买超级曝光的机会", chanceCount));
        }
        boostDiscountPopupFl.setOnClickListener(new ClickHandlerWithArgs(showFrom, product, act, boostDiscountDialog));

        final SpannableStringBuilder timeText = new SpannableStringBuilder();

        // The duration is the milliseconds left, recomputed here and truncated to long, with one
        // tick per second. For example, an expiry 90,500 ms ahead runs about 90 ticks.
        final CountDownTimer boostCountDown = new CountDownTimer(Double.valueOf(product.promotionStockKeepUnit.promotionDetail.endTime - (double) DateUtils2.currentTimeMillis()).longValue(), 1000L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                // One builder is reused across ticks, so it is emptied before each rewrite.
                timeText.clear();
                timeText.append(DateUtils2.formatCountdown("优惠有效期\u3000", millisUntilFinished));
                // Style 1 is bold, starting at index 5 (the length of the five-character label)
                // and running to the end. Flag 34 is SPAN_INCLUSIVE_INCLUSIVE.
                timeText.setSpan(new StyleSpan(1), 5, timeText.length(), 34);
                countdownText.setText(timeText);
            }

            @Override
            public final void onFinish() {
                // On expiry the popup closes itself and the user cache is cleared.
                boostDiscountDialog.dismiss();
                PutongApp.userSession.userCache.clear();
            }
        };

        // The timer starts before show(). The dismiss listener receives the same timer instance.
        boostCountDown.start();
        boostDiscountDialog.setOnDismissListener(new CountDownDismissListener(boostCountDown));
        boostDiscountDialog.show();
        PutongApp.eventTracker.trackWithParams("purchase_page.pageview", "productType", "boost", "showFrom", showFrom);
    }

    /**
     * trackingEvent.message must be non-null. The popup's page is entered before the event is
     * marked unsynced, and both steps need a non-empty conversationId.
     */
    public static void refreshConversation(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                FragNotifier.enter(trackingEvent.message);
            }

            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                trackingEvent.setSynced(false);
            }
        }
    }

    /**
     * The timestamp is set to now before toEvent(), so the tracked event carries the send time.
     * The popup's page is left only after tracking.
     */
    public static void markAndSyncConversation(TrackingEvent trackingEvent) {
        if (trackingEvent != null) {
            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                trackingEvent.timestamp = System.currentTimeMillis();
                StatisticsManager2.trackEvent(trackingEvent.toEvent());
            }

            if (!TextUtils.isEmpty(trackingEvent.message.conversationId)) {
                FragNotifier.leave(trackingEvent.message);
            }
        }
    }

    // Runs the callback only when the dialog's custom view carries no tag.
    static void callIfUntagged(Dialog2 dialog, VoidCallback2 callback, DialogInterface dialogInterface) {
        // A null or empty tag lets the callback run. The tag must be a String or the cast throws.
        if (dialog != null && TextUtils.isEmpty((String) dialog.getCustomView().getTag()) && callback != null) {
            callback.call();
        }
    }

    static void onTakePhotoClick(PutongAct act, Dialog2 dialog, View view) {
        SelfieCapture launcher = new SelfieCapture(act, false, false);
        // The camera permission request starts before the dialog is dismissed. The dismiss and the
        // "cancel" tag apply only to a dialog that is still showing.
        PermissionChecker.request(act, false, false, new PermissionAction(launcher), null, "android.permission.CAMERA");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.getCustomView().setTag("cancel");
        }
    }

    static void onPickFromGalleryClick(PutongAct act, Dialog2 dialog, View view) {
        // The picker's result comes back to the activity with request code 786.
        act.startActivityForResult(MediaPickerAct.intent(act, 1, false, false, false), 786);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.getCustomView().setTag("cancel");
        }
    }

    static void dismissAndCall(Dialog2 dialog, VoidCallback2 callback, View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.call();
        }
    }

    static void onCloseClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    static void onChangeMugShotClick(VoidCallback2 callback) {
        PutongApp.tracker.track(true, "change_button_click_mug_shot", false, new Object[0]);
        callback.call();
    }

    static void markGuideShown(DialogInterface dialogInterface) {
        Flags.guideShown.set(true);
    }

    static void onFailRetryClick() {
        // The shared MatchRetry is created on first use. A retry happens only once it is
        // initialized and has a controller, but the close signal is emitted either way.
        if (MatchRetry.instance == null) {
            MatchRetry.instance = new MatchRetry();
        }
        MatchRetry retry = MatchRetry.instance;
        if (retry.initialized && retry.controller != null) {
            retry.controller.retry();
        }
        PutongApp.tracker.track(true, "FailPopup.TryAgainButton.Click", false, new Object[0]);
        MatchEvents.closeSignal.onNext(null);
    }

    static void onFailRejectClick() {
        PutongApp.tracker.track(true, "FailPopup.RejectButton.Click", false, new Object[0]);
        MatchEvents.closeSignal.onNext(null);
    }

    /**
     * The close signal is emitted only when notify is true.
     */
    static void onFailDialogClosed(boolean notify, Dialog2 dialog) {
        if (notify) {
            MatchEvents.closeSignal.onNext(null);
        }
    }

    static void onFailDialogShown(boolean typed, DialogInterface dialogInterface) {
        MatchEvents.pageSignal.onNext(MatchEvents.failPopupPage);
        if (AbTestUtils.isNewOnlineMatch()) {
            PutongApp.tracker.track(true, "FailPopup.OnlineMatchPage.Show", false, new Object[0]);
        } else {
            // Both branches log the same event name. Only the older match flow adds the "type"
            // attribute, "1" or "0" from typed.
            PutongApp.tracker.track(true, "FailPopup.OnlineMatchPage.Show", false, new Object[]{"type", typed ? "1" : "0"});
        }
    }

    static void onChangePhotoClick(Act act) {
        PutongApp.tracker.track(true, "change_photo_click_female_alert", true, new Object[0]);
        if (Region.isInternational()) {
            act.startActivity(ProfileEditAct.intent(act, PutongApp.account.currentUserId(), "ugly_alert_button_special_one", false));
        } else {
            act.startActivity(ProfileAct.intent(act, PutongApp.account.currentUserId(), "ugly_alert_button_special_one", false, true));
        }
    }

    static void markTipShown(DialogInterface dialogInterface) {
        Flags.tipShown.set(true);
    }

    /**
     * The notice is marked as shown only when mark is true. A dismiss without it leaves the flag
     * unchanged.
     */
    static void markNoticeShown(boolean mark, DialogInterface dialogInterface) {
        if (mark) {
            Flags.noticeShown.set(true);
        }
    }

    static void onGuideNextClick(CardPager pager, VoidCallback2 callback, Dialog2 dialog) {
        // On page index 3 the callback runs and then the dialog closes. On any other page the
        // pager moves forward by one.
        if (pager != null && pager.currentPage == 3) {
            callback.call();
            dialog.dismiss();
        } else {
            pager.setCurrentItem(pager.currentPage + 1);
        }
    }

    public static void lambda$null$30(CardPager pager, VoidCallback2 callback, Dialog2 dialog) {
        onGuideNextClick(pager, callback, dialog);
    }

    public static void writeExporter(DownloadTask task, StringBuilder builder) {
        onFileSaved(task, builder);
    }

    static void runIfPresent(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    static void runOnDialogEvent(Runnable runnable, DialogInterface dialogInterface) {
        if (runnable != null) {
            runnable.run();
        }
    }

    static void runOnDialogClose(Runnable runnable, DialogInterface dialogInterface) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Tracking happens only outside the intl variants. The runnable always runs and must not be
     * null.
     */
    static void onFirstSwipeKnownClick(boolean rightSwipe, Runnable runnable) {
        if (!Region.isInternational()) {
            if (rightSwipe) {
                PutongApp.tracker.track(true, "first_right_swipe_popup.known.click", false, new Object[0]);
            } else {
                PutongApp.tracker.track(true, "first_left_swipe_popup.known.click", false, new Object[0]);
            }
        }
        runnable.run();
    }

    static void submitReport(Act act, String targetId, String subjectId, String value) {
        act.showProgress(2131690204, true);
        ContentItem report = new ContentItem();
        report.category = ContentItem.CATEGORY_DEFAULT;
        report.value = value;
        PutongApp.api.users.report(targetId, subjectId, report).subscribe(new ReportDoneHandler(act), new ReportErrorHandler(act));
    }

    static Dialog2 buildReasonDialog(Act act, ValueCallback callback, Choice choice) {
        // The order of these five strings is the item order. ReasonItemHandler gets the same list,
        // so a clicked index maps back to its string.
        ArrayList list = CollectionUtils.arrayListOf(new String[]{act.getString(2131690899), act.getString(2131690896),
                act.getString(2131690894), act.getString(2131690898), act.getString(2131690897)});
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.title(2131690905).items(list).itemsCallback(new ReasonItemHandler(list, choice, callback)).build();
    }

    static Dialog2 buildRangeDialog(Act act, ValueCallback callback, Choice choice) {
        RangeDialogBuilder builder = new RangeDialogBuilder(act).choice(choice);
        builder.editable = true;
        // The value can be edited and is limited to 10..100.
        Dialog2 dialog = builder.min(10).max(100).onConfirm(callback).build();
        dialog.setOnDismissListener(new RangeDialogDismissHandler(act));
        return dialog;
    }

    static void submitMomentReport(Act act, String ownerId, String momentId, String commentId, String value) {
        act.showProgress(2131690204, true);
        ContentItem report = new ContentItem();
        report.category = ContentItem.CATEGORY_DEFAULT;
        report.value = value;
        report.contentType = "momentMessage";
        PutongApp.api.moments.report(ownerId, momentId, commentId, report).subscribe(new MomentReportDoneHandler(act), new MomentReportErrorHandler(act));
    }

    static void requestMediaDownload(Act act, Media media) {
        PermissionChecker.request(act, false, true, new TaskRunner(media), FailureCaller.INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    static Boolean isUserHidden(UserProfile7 user) {
        return user.isHidden();
    }

    static void reportPost(Act act, OwnedItem post) {
        ContentItem report = new ContentItem();
        report.category = ContentItem.CATEGORY_DEFAULT;
        report.value = "";
        act.showProgress(2131690204, true);
        PutongApp.api.relations.report(post.ownerId, post.id, report).subscribe(new PostReportDoneHandler(act), new PostReportErrorHandler(act));
    }

    static void blockAndReport(Act act, UserProfile7 user, VoidCallback2 callback) {
        act.showProgress(2131690204, true);
        ContentItem report = new ContentItem();
        report.category = ContentItem.CATEGORY_DEFAULT;
        report.value = act.getString(2131690893);
        new UserProfile7.Relation().state = RelationStatus.blocked;
        // zip emits only after both the report and the block calls emit, and an error from either
        // one goes to BlockErrorHandler. The callback below runs right after subscribing, without
        // waiting for either call to finish.
        Observable.zip(PutongApp.api.reports.report(user.id, report), PutongApp.api.relations.block(user.id), ZipResultCombiner.INSTANCE)
                .subscribe(new BlockDoneHandler(act, user), new BlockErrorHandler(act));
        if (callback != null) {
            callback.call();
        }
    }

    static void downloadMedia(Media media) {
        StringBuilder builder = new StringBuilder();
        // target stays null until the folder exists, and a null target leads to the failure toast
        // below.
        String target = null;
        String url;
        try {
            String directory;
            if (media instanceof VideoInfo2) {
                url = ((VideoInfo2) media).url;
                directory = Environment.DIRECTORY_MOVIES;
            } else if (media instanceof ImageInfo) {
                url = media.getImage().url;
                directory = Environment.DIRECTORY_PICTURES;
            } else {
                url = null;
                directory = null;
            }
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(directory)) {
                String extension = url.substring(url.lastIndexOf("."), url.length());
                // strip a query string ('?') from the extension
                int queryIndex = extension.indexOf(63);
                String fileName;
                if (queryIndex == -1) {
                    fileName = System.currentTimeMillis() + extension;
                } else {
                    fileName = System.currentTimeMillis() + extension.substring(0, queryIndex);
                }
                String folder = new StringBuilder(Environment.getExternalStoragePublicDirectory(directory).getAbsolutePath())
                        .append(File.separator).append("Mingle").toString();
                File file = new File(folder);
                // If the folder is missing and mkdirs fails, target stays null and the download
                // ends with the failure toast instead of being queued.
                if (file.exists() || !file.exists() && file.mkdirs()) {
                    // builder collects the path relative to the public directory, and it is handed
                    // to the success handler. target is the absolute path the file is written to.
                    builder.append(directory);
                    builder.append(File.separator);
                    builder.append("Mingle");
                    builder.append(File.separator);
                    builder.append(fileName);
                    target = new StringBuilder(folder).append(File.separator).append(fileName).toString();
                }
            }
        } catch (Exception e) {
            ErrorLogger2.instance.report(new Exception("downloadMediaWithPermission exception:" + e.getMessage(), e));
            // Clearing url here sends every exception to the failure toast at the end, even when
            // url was already set before the throw.
            url = null;
        }
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(target)) {
            DownloadTask task = new DownloadTask(url, target).onSuccess(new ExportWriterCaller(builder)).onError(ExporterCaller.INSTANCE);
            // If a task with the same key is already running, only a toast is shown and the new
            // task is dropped, so the same file is never queued twice at once.
            if (DownloadManager.getInstance().hasTask(task.originalUrl)) {
                ToastUtil.show(2131691261);
            } else {
                DownloadManager.getInstance().enqueue(task);
            }
        } else {
            ToastUtil.show(2131690146);
        }
    }

    static void onDownloadSuccess(StringBuilder builder, DownloadTask task, File file) {
        UiHandler.post(new ExporterRunnable(task, builder));
    }

    static void onDownloadFailed(DownloadTask task, Throwable error) {
        ToastUtil.show(2131690146);
        ErrorLogger2 reporter = ErrorLogger2.instance;
        // The exception is built on every failure, but it is only passed to the reporter when the
        // sampling check passes.
        Exception exception = new Exception("downloadMedia Fail exception:" + error.getMessage(), error);
        // only about one failure in fifty is reported
        if (RandomUtil.randomInt(0, 50) == 0) {
            reporter.report(exception);
        }
    }

    static String pairLabel(Pair pair) {
        return (String) pair.first;
    }

    /**
     * Each list entry pairs a label (first) with the Runnable to run (second). index is the
     * clicked item's position in that list.
     */
    static void runPairAction(List list, Dialog2 dialog, View view, int index, CharSequence text) {
        ((Runnable) ((Pair) list.get(index)).second).run();
    }

    static void onListItemCall(VoidCallback2 callback, Dialog2 dialog, View view, int index, CharSequence text) {
        callback.call();
    }

    /**
     * The callback runs before the remove request is sent, not after it succeeds.
     */
    static void removeUser(VoidCallback2 callback, Act act, String userId) {
        if (callback != null) {
            callback.call();
        }
        act.showProgress(2131690204, true);
        PutongApp.api.relations.remove(userId).subscribe(RemoveResultHandler.INSTANCE, new RemoveErrorHandler(act), new RemoveDoneHandler(act));
    }

    static void onConfirmAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onCancelAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static Pair toPair(Boolean first, Boolean second) {
        return Pair.create(first, second);
    }

    /**
     * The item list depends on the state pair. state.first adds two items when true and one when
     * false, a false state.second adds one more, and the last two items are always added. This
     * gives 3 to 5 entries, e.g. (true, false) gives 5 and (false, true) gives 3.
     * UserMenuItemHandler gets the same state so it can map an index back to an item.
     */
    static void showUserMenu(ValueCallback callback, Act act, String userId, Callback action, Callback dismissAction, Pair state) {
        UserMenuToggle toggle = new UserMenuToggle(callback, act, userId, action);
        ArrayList<String> list = new ArrayList<>();
        if ((Boolean) state.first) {
            list.add(act.getString(2131691256));
            list.add(act.getString(2131691255));
        } else {
            list.add(act.getString(2131691252));
        }
        if (!(Boolean) state.second) {
            list.add(act.getString(2131691257));
        }
        list.add(act.getString(2131691254));
        list.add(act.getString(2131691253));
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title(2131691258).content(2131691251).items(list).itemsCallback(new UserMenuItemHandler(toggle, state, act))
                .dismissListener(new UserMenuDismissHandler(dismissAction)).show();
    }

    static void onCopyItemClick(String text, Dialog2 dialog, View view, int index, CharSequence itemText) {
        UiHandler.copyToClipboard(text);
    }

    static void toggleUserSetting(Act act, UserProfile7 user, boolean enabled) {
        act.showProgress(2131690204, true);
        // The request sends the inverse of enabled, so the handler learns the state that was shown
        // before the toggle.
        PutongApp.api.users.settings.update(user.id, !enabled).subscribe(new UserToggleDoneHandler(act, enabled, user), new UserToggleErrorHandler(act));
    }

    static void toggleSetting(Act act, String userId, boolean enabled, ValueCallback callback) {
        act.showProgress(2131690204, true);
        PutongApp.api.users.settings.update(userId, !enabled).subscribe(new ToggleDoneHandler(act, enabled, callback), new ToggleErrorHandler(act));
    }

    static void onCountryCodeSelected(ValueCallback callback, Dialog2 dialog, View view, int index, CharSequence text) {
        // The "+"-prefixed code, e.g. "+44" for code 44, is stored in
        // WelcomeAct.selectedCountryCode and also passed to the callback. index must follow the
        // order of UserSettings.countries.
        String code = WelcomeAct.selectedCountryCode = "+" + UserSettings.countries.get(index).callingCode;
        if (callback != null) {
            callback.call(code);
        }
    }

    static void onHostDialogDismiss(PurchaseDialog host, DialogInterface dialogInterface) {
        PurchaseDialog.handleDismiss(host, dialogInterface);
    }

    static void openLocationSettings(Act act, int requestCode) {
        try {
            // The catch also covers devices that have no activity for this settings action. The
            // error is only reported, and no other screen is opened.
            act.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), requestCode);
        } catch (Exception e) {
            ErrorLogger2.instance.report(new Exception("Dlg location exception:" + e.getMessage(), e));
        }
    }

    static void onBirthdayPicked(ValueCallback limitCallback, ValueCallback callback, DatePickerDialog dialog, int year, int month, int day) {
        GregorianCalendar calendar = Calendars.LOCAL.get();
        // The month is zero-based, following the Calendar convention that DatePickerDialog uses.
        // The time is set to local midnight of the picked day.
        calendar.set(year, month, day, 0, 0, 0);
        // Field 14 is Calendar.MILLISECOND. Clearing it makes the stored value a whole-second
        // midnight.
        calendar.set(14, 0);
        Date time = calendar.getTime();
        // A date after the latest bound calls limitCallback(true), and one before the earliest
        // bound calls limitCallback(false). A date exactly on a bound is accepted. Only an
        // in-range date reaches callback, which must not be null, as epoch milliseconds in a
        // double.
        if (time.compareTo(ErrorLogger2.getMaxBirthDate()) > 0) {
            ToastUtil.show(2131691099);
            if (limitCallback != null) {
                limitCallback.call(true);
            }
        } else if (time.compareTo(ErrorLogger2.getMinBirthDate()) < 0) {
            ToastUtil.show(2131691098);
            if (limitCallback != null) {
                limitCallback.call(false);
            }
        } else {
            callback.call((double) time.getTime());
        }
    }

    static void onDatePicked(ValueCallback callback, DatePickerDialog dialog, int year, int month, int day) {
        GregorianCalendar calendar = Calendars.LOCAL.get();
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(14, 0);
        callback.call((double) calendar.getTime().getTime());
    }

    static void onRateSupportClick(Act act, Runnable runnable) {
        if (!Region.isInternational()) {
            PutongApp.tracker.track(true, "rate_mingle_popup.support.click", false, new Object[0]);
        }
        // A failure to open the market shows a toast and its message is logged. The runnable still
        // runs either way.
        Exception error = null;
        try {
            AppMarket.openMarket(act);
        } catch (Exception e) {
            error = e;
        }
        if (error != null) {
            ToastUtil.show(2131690877);
        }
        PutongApp.log("rate mingle/market opened", "result", error == null ? "success" : error.getMessage(), EventOptions.DEFAULT);
        runnable.run();
    }

    static void onRateRejectClick(Runnable runnable) {
        if (!Region.isInternational()) {
            PutongApp.tracker.track(true, "rate_mingle_popup.reject.click", false, new Object[0]);
        }
        PutongApp.log("rate mingle/no ask clicked", new Object[0]);
        runnable.run();
    }

    static void onRateFeedbackClick(Act act, Runnable runnable) {
        if (!Region.isInternational()) {
            PutongApp.tracker.track(true, "rate_mingle_popup.criticize.click", false, new Object[0]);
        }
        PutongApp.log("rate mingle/feedback clicked", new Object[0]);
        act.startActivity(AccessTokenWebViewAct.intent(act, act.getString(2131691044),
                "https://feedback.mingle.example/feedback-mobile/form?from=complaint"));
        runnable.run();
    }

    static void runOnRateDialogDismiss(Runnable runnable, DialogInterface dialogInterface) {
        runnable.run();
    }

    /**
     * The dialog is dismissed before the optional runnable, and the click is tracked last, whether
     * or not the market opened.
     */
    static void onFiveStarRateClick(Act act, Dialog2 dialog, Runnable runnable, View view, boolean runAfter) {
        Exception error;
        try {
            AppMarket.openMarket(act);
            error = null;
        } catch (Exception e) {
            error = e;
        }
        if (error != null) {
            ToastUtil.show(2131690877);
        }
        dialog.dismiss();
        if (runAfter) {
            runnable.run();
        }
        PutongApp.tracker.track(true, "intl_5star_dialog_click", true, new Object[0]);
    }

    static void onFiveStarCloseClick(Dialog2 dialog, Runnable runnable, View view, boolean runAfter) {
        dialog.dismiss();
        if (runAfter) {
            runnable.run();
        }
    }

    static void onAcceptClick(VoidCallback2 callback) {
        callback.call();
    }

    static void onPositiveAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onNegativeAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void callOnDismiss(VoidCallback2 callback, DialogInterface dialogInterface) {
        callback.call();
    }

    /**
     * The callback runs before the dismiss, so it still sees the dialog open.
     */
    static void confirmAndDismiss(VoidCallback2 callback, Dialog2 dialog, View view) {
        callback.call();
        dialog.dismiss();
    }

    static void callOnCancel(VoidCallback2 callback, DialogInterface dialogInterface) {
        callback.call();
    }

    static void onAvatarVerifyConfirmClick(Act act, Dialog2 dialog) {
        PutongApp.tracker.track(true, "avatarVerification_verify_confirm.click", false, new Object[0]);
        // The permission request is made before the dialog is dismissed. The capture starts only
        // through the PermissionAction.
        SelfieCapture capture = new SelfieCapture(act, true, true);
        PermissionChecker.request(act, false, false, new PermissionAction(capture), null, "android.permission.CAMERA");
        dialog.dismiss();
    }

    static void onAvatarVerifyCancelClick(Dialog2 dialog) {
        PutongApp.tracker.track(true, "avatarVerification_verify_cancle.click", false, new Object[0]);
        dialog.dismiss();
    }

    static void uploadVerificationPhoto(Dialog2 dialog, AccountInfo photo, Act act) {
        // The action button is made unclickable while the upload runs, so repeated taps can't
        // start a second upload.
        dialog.setContent("\u4e0a\u4f20\u4e2d\u2026");
        dialog.getActionButton().setClickable(false);
        FaceVerificationRepository uploads = PutongApp.api.verification;
        uploads.uploadSelfie(photo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                .subscribe(new ResultDismissCallback(dialog, act), new ThrowableDismissCallback(dialog));
    }

    static void onRetakeSelfieClick(Dialog2 dialog, Act act) {
        dialog.dismiss();
        SelfieCapture capture = new SelfieCapture(act, true, true);
        PermissionChecker.request(act, false, false, new PermissionAction(capture), null, "android.permission.CAMERA");
    }

    static void onVerifyRetryClick(Dialog2 dialog, VoidCallback2 callback, View view) {
        dialog.dismiss();
        callback.call();
    }

    static void dismissThenCall(Dialog2 dialog, VoidCallback2 callback, View view) {
        dialog.dismiss();
        callback.call();
    }

    static void onOkAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onCloseAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onLoveAdDownloadClick(Act act) {
        PutongApp.tracker.track(true, "loveAD_popup_download_button.click", false, new Object[0]);
        String link = RemoteText.get("loveAD", "button_link", null);
        String md5 = RemoteText.get("loveAD", "apk_md5", null);
        // The download starts only when both the link and its md5 are non-empty. Otherwise the
        // click is only tracked.
        if (link != null && !link.isEmpty() && md5 != null && !md5.isEmpty()) {
            UpdateChecker.downloadApk(link, md5, act);
        }
    }

    static void onLoveAdClose() {
        PutongApp.tracker.track(true, "loveAD_popup.close", false, new Object[0]);
    }

    static void onBindPhoneClick(Act act) {
        act.startActivity(PhoneVerificationAct.intent(act, CodeAction.bind_mobile));
        PutongApp.tracker.track(true, "binding_phone_num.secret_crush_popup_binding_button.click", false, new Object[0]);
    }

    static void onBindPhoneClose() {
        PutongApp.tracker.track(true, "binding_phone_num.secret_crush_popup_close_button.click", false, new Object[0]);
    }

    static void onContinueClick(VoidCallback2 callback) {
        callback.call();
    }

    static void callIfSetOnDismiss(VoidCallback2 callback, DialogInterface dialogInterface) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onActivateBoostClick(Dialog2 dialog, Act act) {
        dialog.dismiss();
        PutongApp.tracker.track(false, "boost_activate_click.boost_alert", false, new Object[0]);
        GuideLauncher.showGuide(act, PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, false, null);
    }

    static void dismissBoostDialog(Dialog2 dialog) {
        dialog.dismiss();
    }

    static void onActivateSeeClick(Dialog2 dialog, Act act) {
        dialog.dismiss();
        if (!Region.isInternational()) {
            PutongApp.tracker.track(false, "see_activate_click.see_alert", false, new Object[0]);
        }
        // A user who has none of the three see entitlements is sent to a purchase page, either the
        // VIP page or the see page. Anyone who has one of them gets the see offer. Every path uses
        // the same source tag.
        if (!AbTestUtils.hasSeeSubscription() && !AbTestUtils.hasSeeTrial() && !AbTestUtils.hasSeeBundle()) {
            if (AbTestUtils.isNewVipEnabled()) {
                VipPage.open(act, false, null, "noMatchGuidePage");
            } else {
                PickCardFactory.showLikersPage(act, "noMatchGuidePage");
            }
        } else {
            PickCardFactory.openSee(act, "noMatchGuidePage");
        }
    }

    static void dismissSeeDialog(Dialog2 dialog) {
        dialog.dismiss();
    }

    static void onLocationDialogDismiss(PurchaseDialog host, DialogInterface dialogInterface) {
        PurchaseDialog.handleDismiss(host, dialogInterface);
    }

    static void onDismissAction(VoidCallback2 callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void callOnClose(VoidCallback2 callback, DialogInterface dialogInterface) {
        callback.call();
    }

    static void confirmIfSetAndDismiss(VoidCallback2 callback, Dialog2 dialog, View view) {
        if (callback != null) {
            callback.call();
        }
        dialog.dismiss();
    }

    static void onCheckinDialogClose(ValueCallback callback, boolean fromPointPage, DialogInterface dialogInterface) {
        // The current checked value is always reported. Tracking is skipped when the dialog came
        // from the point page.
        callback.call(checked);
        if (!fromPointPage) {
            PutongApp.tracker.track(true, "mypoint.checkinclose.click", false,
                    new Object[]{"groupname", AbTestUtils.checkInGroupName(), "mode", "pointpage"});
        }
    }

	static void onCheckInClick(TextView checkInButton, TextView secondaryButton, boolean fromHomepage, int dayIndex,
			Dialog2 dialog, Act act, SpannableString rewardText, TextView titleView,
			ImageView day1Icon, LinearLayout day1Layout, TextView day1Title, TextView day1Reward, TextView day1Label,
			View day1Divider,
			ImageView day2Icon, LinearLayout day2Layout, TextView day2Title, TextView day2Reward, TextView day2Label,
			View day2Divider,
			ImageView day3Icon, LinearLayout day3Layout, TextView day3Title, TextView day3Reward, TextView day3Label,
			View day3Divider,
			ImageView day4Icon, LinearLayout day4Layout, TextView day4Title, TextView day4Reward, TextView day4Label,
			View day4Divider,
			ImageView day5Icon, LinearLayout day5Layout, TextView day5Title, TextView day5Reward, TextView day5Label,
			View day5Divider,
			ImageView day6Icon, LinearLayout day6Layout, TextView day6Title, TextView day6Reward, TextView day6Label,
			View day6Divider,
			ImageView day7Icon, LinearLayout day7Layout, TextView day7Title, TextView day7Reward, TextView day7Label,
			View day7Divider,
			View clicked)
	{
		// Disabling the button before the request is sent stops a second check-in while one is in
		// flight. Both buttons go to the error action.
		checkInButton.setClickable(false);
		// The secondary button stays usable only when the popup was opened from the homepage.
		secondaryButton.setClickable(fromHomepage);
		// Group A logs through the experiment logger. Group B goes to the tracker with the group
		// name and mode. Any other group logs nothing.
		if (AbTestUtils.isCheckInGroupA())
		{
			AbTestUtils.logEvent("checkin.popup_check_in.click");
		}
		else if (AbTestUtils.isCheckInGroupB())
		{
			PutongApp.tracker.trackEvent(true, "checkin.popup_check_in.click", false,
					new Object[]{"groupname", AbTestUtils.checkInGroupName(), "mode", fromHomepage ? "homepage" : "pointpage"});
		}
		// The check-in goes to the app's server; the answer is the week's awards, and an error
		// goes to TextErrorCallback.
		((Observable) UserSession.send("POST", "check-in", "{}", AwardPayload.jsonAdapter))
				.subscribe(new BindingResultCallback(dayIndex, dialog, act, rewardText, checkInButton, titleView,
						secondaryButton, day1Icon, day1Layout, day1Title, day1Reward, day1Label, day1Divider, day2Icon,
						day2Layout, day2Title, day2Reward, day2Label, day2Divider, day3Icon, day3Layout, day3Title,
						day3Reward, day3Label, day3Divider, day4Icon, day4Layout, day4Title, day4Reward, day4Label,
						day4Divider, day5Icon, day5Layout, day5Title, day5Reward, day5Label, day5Divider, day6Icon,
						day6Layout, day6Title, day6Reward, day6Label, day6Divider, day7Icon, day7Layout, day7Title,
						day7Reward, day7Label, day7Divider),
						new TextErrorCallback(checkInButton, secondaryButton));
	}

	static void onDismissClick(Dialog2 dialog, View clicked)
	{
		// The dialog is closed with no other action.
		dialog.dismiss();
	}

	static void onDismissAndRememberClick(Dialog2 dialog, View clicked)
	{
		checked = true;
		dialog.dismiss();
	}

	static void onCancelClick(Dialog2 dialog, View clicked)
	{
		dialog.dismiss();
	}

	static void onGenderConfirmClick(RadioGroup group, Act act, Dialog dialog, Action1 action, View clicked)
	{
		Gender gender;
		// Any checked button other than this one counts as female.
		if (group.getCheckedRadioButtonId() == 2131297737)
		{
			gender = Gender.male;
		}
		else
		{
			gender = Gender.female;
		}
		// The gender is applied only from the positive button of the follow-up dialog. Cancelling
		// it leaves nothing changed.
		DialogRunnable confirmAction = new DialogRunnable(dialog, action::call, gender);
		String title = gender == Gender.male ? act.getResources().getString(2131689687)
				: act.getResources().getString(2131689686);
		Dialog2.Builder builder = new Dialog2.Builder(act);
		builder.activity = act;
		builder.title(title).message(act.getResources().getString(2131689481))
				.positiveButton(act.getResources().getString(2131689486), new ActionRunnable2(confirmAction))
				.cancelable(true).show();
	}

	static void onGenderCheckedChanged(View confirmButton, RadioGroup group, int checkedId)
	{
		// Confirm stays disabled while no radio button is checked (id -1), so the confirm handler
		// always sees a selection.
		confirmButton.setEnabled(checkedId != -1);
	}

	static void invokeCallback(VoidCallback2 callback)
	{
		callback.call();
	}

	static void onConfirmClick(VoidCallback2 callback, Dialog2 dialog, View clicked)
	{
		if (callback != null)
		{
			callback.call();
		}
		dialog.dismiss();
	}

	static void onQuestionsDoneClick(QuestionnaireView questionnaire, List answers, VoidCallback2 callback,
			Dialog2 dialog, View clicked)
	{
		// Done is refused while any answer has an empty selection. The early return leaves the
		// dialog open with nothing saved. An empty questionnaire passes straight through.
		for (Answer answer : questionnaire.answers)
		{
			if (TextUtils.isEmpty(answer.value))
			{
				ToastUtil.show("\u9898\u8fd8\u6ca1\u6709\u56de\u7b54\u5b8c\uff0c\u4e0d\u80fd\u70b9\u5b8c\u6210\u54e6\uff5e");
				return;
			}
		}
		// The new answers are appended to the caller's list, so the saved set also holds whatever
		// that list already contained.
		answers.addAll(questionnaire.answers);
		PutongApp.store.users.saveAnswers(answers);
		if (callback != null)
		{
			callback.call();
		}
		dialog.dismiss();
	}

	static void onQuestionsDialogDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		// This expects dialogHelper to have been set when the dialog was shown. Clearing it lets a
		// later dialog store its own subscription.
		dialogHelper.unsubscribe();
		dialogHelper = null;
		if (callback != null)
		{
			callback.call();
		}
	}

	/**
	 * The result is a boxed Boolean. A null list counts as empty only if ListUtil treats it so.
	 */
	static Boolean hasItems(List list)
	{
		return !CollectionUtils.isEmpty(list);
	}

	// Picks up to two unanswered red and three unanswered green questions, topping up from the other colour's extras.
	static void onQuestionsLoaded(List answered, Dialog2 dialog, QuestionnaireView questionnaire,
			QuestionsLayout layout, Act act, List pairs)
	{
		List extraRed = new ArrayList<>();
		List extraGreen = new ArrayList<>();
		List picked = new ArrayList<>();
		int redFillIndex = 0;
		int redCount = 0;
		int greenCount = 0;
		// Answered pairs are collected in answered. Unanswered red pairs take up to two slots and
		// unanswered green up to three, with the overflow kept as extras. Pairs of any other
		// category are dropped.
		for (int index = 0; index < pairs.size(); index++)
		{
			Question first = (Question) ((Pair3) pairs.get(index)).first;
			Answer second = (Answer) ((Pair3) pairs.get(index)).second;
			if (!TextUtils.isEmpty(second.value))
			{
				answered.add(second);
			}
			else
			{
				if ("red".equals(first.type))
				{
					if (redCount < 2)
					{
						Question question = first.copy();
						// Each picked pair gets a new Answer holding the same selection and
						// question id, so the dialog fills in new objects rather than the loaded
						// pairs.
						Answer answer = new Answer();
						answer.value = second.value;
						answer.question = second.question;
						picked.add(new Pair3(question, answer));
						redCount++;
					}
					else
					{
						extraRed.add(pairs.get(index));
					}
				}
				if ("green".equals(first.type))
				{
					if (greenCount < 3)
					{
						Question question = first.copy();
						Answer answer = new Answer();
						answer.value = second.value;
						answer.question = second.question;
						picked.add(new Pair3(question, answer));
						greenCount++;
					}
					else
					{
						extraGreen.add(pairs.get(index));
					}
				}
			}
		}
		// Aim for five questions in all. A shortfall is topped up from the other colour's extras
		// only when those extras cover the whole gap. Example: 1 unanswered red and 5 unanswered
		// green give picked 4 (1 + 3) and extraGreen 2, so missing is 1 and one extra green is
		// added to reach 5.
		if (picked.size() < 5)
		{
			int missing = 5 - picked.size();
			if (redCount < 2 && extraGreen.size() >= missing)
			{
				for (int fill = 0; fill < missing; fill++)
				{
					Question question = ((Question) ((Pair3) extraGreen.get(fill)).first).copy();
					Answer second = (Answer) ((Pair3) extraGreen.get(fill)).second;
					Answer answer = new Answer();
					answer.value = second.value;
					answer.question = second.question;
					picked.add(new Pair3(question, answer));
				}
			}
			if (greenCount < 3 && extraRed.size() >= missing)
			{
				for (; redFillIndex < missing; redFillIndex++)
				{
					Question question = ((Question) ((Pair3) extraRed.get(redFillIndex)).first).copy();
					Answer second = (Answer) ((Pair3) extraRed.get(redFillIndex)).second;
					Answer answer = new Answer();
					answer.value = second.value;
					answer.question = second.question;
					picked.add(new Pair3(question, answer));
				}
			}
		}
		// The dialog opens only when there is something to ask and no more than 15 answers are
		// already stored. The questions are posted to the UI thread after show().
		if (!picked.isEmpty() && answered.size() <= 15)
		{
			dialog.show();
			UiHandler.post(new ShowQuestionsRunnable(questionnaire, picked, layout, act));
		}
	}

	static void onDismissNotify(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onOpenClick(Object helper, Act act, Dialog2 dialog)
	{
		VipNavigator.open(act);
		dialog.dismiss();
	}

	static void onBindPopupDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	// Binds through the one-click carrier login while that layout shows, else with the typed number and code.
	static void onBindButtonClick(LinearLayout oneClickLayout, boolean enforceBinding, boolean wechatSignup, Act act,
			Dialog2 dialog, VoidCallback2 callback, LinearLayout manualLayout, TextView phoneField,
			TextView codeField, TextView countryCodeView)
	{
		// Visibility 0 is View.VISIBLE. Once the manual layout has been switched in, this branch
		// is skipped.
		if (oneClickLayout.getVisibility() == 0)
		{
			// Clicks are tracked only when binding is not enforced and the signup is not through
			// WeChat.
			if (!enforceBinding)
			{
				if (!wechatSignup && AbTestFlags.isBindingUidG())
				{
					PutongApp.tracker.trackEvent(true, "binding_uid_g.oneclick_cmcc_binding_popup_binding_button.click",
							false, new Object[0]);
				}
				else if (!wechatSignup && AbTestFlags.isBindingUidH())
				{
					PutongApp.tracker.trackEvent(true, "binding_uid_h.oneclick_cmcc_binding_popup_binding_button.click",
							false, new Object[0]);
				}
			}
			act.showProgress(2131690204);
			EmptyValues.reset();
			Application application = PutongApp.application;
			new ThreeStringCaller(enforceBinding, wechatSignup, act, dialog, callback, oneClickLayout, manualLayout);
			new ActErrorCallback(act);
		}
		else if (!TextUtils.isEmpty(phoneField.getText()) && !TextUtils.isEmpty(codeField.getText()))
		{
			if (enforceBinding)
			{
				PutongApp.tracker.trackEvent(true, "enforce_binding.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			else if (wechatSignup && AbTest.isWechatBindingB())
			{
				PutongApp.tracker.trackEvent(true,
						"wechat_signup_binding_b.normal_phone_number_popup_binding_button.click", false, new Object[0]);
			}
			else if (wechatSignup && (AbTest.isWechatBindingC() || ExtraExperiments.isWechatBindingD()
					|| ExtraExperiments.isWechatBindingE()))
			{
				PutongApp.tracker.trackEvent(true,
						"wechat_signup_binding_c.normal_phone_number_popup_binding_button.click", false, new Object[0]);
			}
			else if (!wechatSignup && AbTestFlags.isBindingUidG())
			{
				PutongApp.tracker.trackEvent(true, "binding_uid_g.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			else if (!wechatSignup && AbTestFlags.isBindingUidH())
			{
				PutongApp.tracker.trackEvent(true, "binding_uid_h.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			act.showProgress(2131690204);
			VerificationRequest request = new VerificationRequest();
			request.code = ErrorLogger2.readText(codeField);
			request.purpose = CodeAction.bind_mobile;
			// This length matches the one requested in onSendCodeClick.
			request.codeLength = 6;
			request.countryCode = ErrorLogger2.readText(countryCodeView);
			request.mobileNumber = ErrorLogger2.getPhoneText(phoneField);
			request.purpose = CodeAction.bind_mobile;
			request.countryCode = ErrorLogger2.readText(countryCodeView);
			request.mobileNumber = ErrorLogger2.getPhoneText(phoneField);
			PutongApp.accountApi.bindMobile(new BindMobileRequest(request), request)
					.subscribe(new TtCaller(act, enforceBinding, wechatSignup, dialog, callback),
							new ActErrorCallbackB(act));
		}
	}

	static void onBindDialogClose(Dialog2 dialog)
	{
		cleanUp(dialog);
		dialog.dismiss();
	}

	static void onSwitchToManualClick(boolean enforceBinding, boolean wechatSignup, LinearLayout oneClickLayout,
			LinearLayout oneClickFooter, LinearLayout manualLayout, View clicked)
	{
		if (!enforceBinding)
		{
			if (!wechatSignup && AbTestFlags.isBindingUidG())
			{
				PutongApp.tracker.trackEvent(true, "binding_uid_g.oneclick_cmcc_switch_button.click", false,
						new Object[0]);
			}
			else if (!wechatSignup && AbTestFlags.isBindingUidH())
			{
				PutongApp.tracker.trackEvent(true, "binding_uid_h.oneclick_cmcc_switch_button.click", false,
						new Object[0]);
			}
		}
		// After this switch, the visibility test in onBindButtonClick sends later bind clicks down
		// the manual path.
		ViewUtils.setVisible(oneClickLayout, false);
		ViewUtils.setVisible(oneClickFooter, false);
		ViewUtils.setVisible(manualLayout, true);
	}

	static void onAgreementClick(Act act, Pair3 link, View clicked)
	{
		act.startActivity(WebViewAct.createIntent(act, (String) link.first, (String) link.second));
	}

	static void onCountryCodeClick(Act act, CountryCodeView countryCodeView, View clicked)
	{
		showCountryCodePicker(act, new CountryPickedAction(countryCodeView));
	}

	static void onSendCodeClick(boolean enforceBinding, boolean wechatSignup, CountryCodeView countryCodeView,
			InputField phoneField, CountdownButton codeButton, InputField codeField, Act act, VoidCallback2 callback,
			Dialog2 dialog, View clicked)
	{
		// The tracking branches are checked in order and only the first match logs. Enforced
		// binding wins over every experiment group.
		if (enforceBinding)
		{
			PutongApp.tracker.trackEvent(true, "enforce_binding.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (wechatSignup && AbTest.isWechatBindingB())
		{
			PutongApp.tracker.trackEvent(true, "wechat_signup_binding_b.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (wechatSignup && (AbTest.isWechatBindingC() || ExtraExperiments.isWechatBindingD()
				|| ExtraExperiments.isWechatBindingE()))
		{
			PutongApp.tracker.trackEvent(true, "wechat_signup_binding_c.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (!wechatSignup && AbTestFlags.isBindingUidG())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_g.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (!wechatSignup && AbTestFlags.isBindingUidH())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_h.normal_get_verification_code.click", false,
					new Object[0]);
		}
		VerificationRequest request = new VerificationRequest();
		request.language = AppConfig.getLanguage();
		request.purpose = CodeAction.bind_mobile;
		request.codeLength = 6;
		request.countryCode = ErrorLogger2.readText(countryCodeView);
		request.mobileNumber = ErrorLogger2.getPhoneText(phoneField);
		// The button is disabled and marked checked before the request, so onPhoneTextChanged
		// cannot re-enable it while a code is pending.
		ViewUtils.setEnabled(codeButton, false);
		codeButton.setChecked(true);
		codeButton.setText("...");
		PutongApp.accountApi.sendCode(request).subscribe(new CodeSentAction(codeField, codeButton, act, phoneField),
				new CodeSendErrorAction(codeButton, phoneField, enforceBinding, request.phone(), wechatSignup, act, callback,
						dialog));
	}

	static void resetCodeButton(CountdownButton codeButton, InputField phoneField)
	{
		// The checked flag must be cleared first, so the check below runs and enables the button
		// only when a phone number is present.
		codeButton.setChecked(false);
		codeButton.setText(2131691111);
		if (!codeButton.isChecked())
		{
			if (phoneField.getText().toString().isEmpty())
			{
				ViewUtils.setEnabled(codeButton, false);
			}
			else
			{
				ViewUtils.setEnabled(codeButton, true);
			}
		}
	}

	static void onPhoneTextChanged(CountdownButton codeButton, InputField phoneField, CharSequence text)
	{
		// A checked button is waiting for a code and is left alone. Otherwise it is enabled
		// exactly when the number field is non-empty.
		if (!codeButton.isChecked())
		{
			if (phoneField.getText().toString().isEmpty())
			{
				ViewUtils.setEnabled(codeButton, false);
			}
			else
			{
				ViewUtils.setEnabled(codeButton, true);
			}
		}
	}

	static void setFieldText(InputField field, String text)
	{
		field.setText(text);
	}

	static void onManualBindDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		// Unlike the null-checked handlers, this one requires a non-null callback.
		callback.call();
	}

	static void onManualSwitchNumberClick(VoidCallback2 callback)
	{
		if (AbTestFlags.isBindingUidG())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_g.manual_switch_number_button.click", false,
					new Object[0]);
		}
		else if (AbTestFlags.isBindingUidH())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_h.manual_switch_number_button.click", false,
					new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onDoNotRemindClick(VoidCallback2 callback)
	{
		if (AbTestFlags.isBindingUidG())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_g.manual_do_not_remind_me_button.click", false,
					new Object[0]);
		}
		else if (AbTestFlags.isBindingUidH())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_h.manual_do_not_remind_me_button.click", false,
					new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardGetClick(VoidCallback2 callback)
	{
		if (AbTestUtils.isBindingUidE())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_e.award_popup_get_button.click", false, new Object[0]);
		}
		else if (AbTestFlags.isBindingUidF())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_f.award_popup_get_button.click", false, new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardCloseClick(VoidCallback2 callback)
	{
		if (AbTestUtils.isBindingUidE())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_e.award_popup_close_button.click", false, new Object[0]);
		}
		else if (AbTestFlags.isBindingUidF())
		{
			PutongApp.tracker.trackEvent(true, "binding_uid_f.award_popup_close_button.click", false, new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardPopupDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onContinueAction(VoidCallback2 callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onPopupDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onNoticeDismiss(VoidCallback2 callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onQuestionDialogClose(DialogInterface dialogInterface)
	{
		PutongApp.tracker.trackEvent(true, "sent_page.question_closebutton.click", false,
				new Object[]{"group", AbTestUtils.questionGroup()});
	}

	static void onQuestionSendClick(Act act, String[] questions, Dialog2 dialog, View clicked)
	{
		PutongApp.tracker.trackEvent(true, "sent_page.question_button.click", false,
				new Object[]{"group", AbTestUtils.questionGroup()});
		String question = questions[0];
		// Only the first entry of questions is sent, in the path, which is hidden. The answer is
		// the users it went to and the wait before the next (the answer's "waitTime", ms); an
		// error goes to QuestionSendErrorAction.
		Observable task = UserSession.send("POST", Api.decodeString(21, 426, '\0').intern() + question, "{}", SyncBundle.jsonCodec)
				.map(answer -> {
					SendResult sent = new SendResult();
					String wait = answer.data.keyValues == null ? null : answer.data.keyValues.values.get("waitTime");
					sent.waitTime = wait == null ? 0L : Long.parseLong(wait);
					return new Pair(answer.data.users, sent);
				});
		((Observable) act.bindProgress(new ProgressTask(task), true)).subscribe(new ActPairCaller(dialog, act, questions),
				QuestionSendErrorAction.INSTANCE);
	}

	static void onQuestionRefreshClick(Act act, String[] questions, EmoticonTextView panel, View clicked)
	{
		PutongApp.tracker.trackEvent(true, "sent_page.question_refreshbutton.click", false,
				new Object[]{"group", AbTestUtils.questionGroup()});
		Observable<List<Choice>> task = PutongApp.api.fetchQuestions();
		act.bindProgress(new ProgressTask(task), true).subscribe(new QuestionsRefreshedAction(questions, panel),
				new ActErrorCallbackC(act));
	}

	static void onDialogDismissed(Act act, DialogInterface dialogInterface)
	{
		onSuccessPageClose(act, dialogInterface);
	}

	static void onSuccessPageClose(Act act, DialogInterface dialogInterface)
	{
		PutongApp.tracker.trackEvent(true, "success_page_question_userclosebutton.click", false,
				new Object[]{"group", AbTestUtils.questionGroup()});
		act.finish();
	}

	// Keeps the button disabled for two seconds while counting down on its label.
	static void onCountdownTick(Dialog2 dialog, Long seconds)
	{
		// seconds counts elapsed ticks. The label shows 2 - seconds, so tick 0 shows 2 and tick 1
		// shows 1. From tick 2 on, the button is enabled and its action swapped.
		if (seconds < 2L)
		{
			ViewUtils.asTextView(dialog.button())
					.setText("\u6211\u77e5\u9053\u4e86\uff08" + (2L - seconds.longValue()) + "s\uff09");
		}
		else
		{
			ViewUtils.asTextView(dialog.button()).setText("\u6211\u77e5\u9053\u4e86");
			dialog.button().setEnabled(true);
			dialog.button().setOnClickListener(new DismissClickHandler(dialog));
		}
	}

	/**
	 * The intent is started even when act is already MainAct. In that case the places list is also
	 * refreshed and the tab dot cleared.
	 */
	static void openPlaces(Act act)
	{
		act.startActivity(MainAct.createIntent(act, null, "open_places"));
		if (act instanceof MainAct)
		{
			MainAct mainAct = (MainAct) act;
			mainAct.refreshPlaces();
			mainAct.placesTab.setDotViewVisible(false);
		}
	}

	static void onDoneAction(VoidCallback2 callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onBuySuperlikeClick(boolean secondTime, VoidCallback2 callback)
	{
		// Membership in any superlike2 group takes precedence over the superlike3 groups. A user
		// in neither family logs nothing.
		if (!AbTestUtils.isSuperlike2GroupA() && !AbTestUtils.isSuperlike2GroupB()
				&& !AbTestUtils.isSuperlike2GroupC() && !AbTestUtils.isSuperlike2GroupD()
				&& !AbTestUtils.isSuperlike2GroupE() && !AbTestUtils.isSuperlike2GroupF()
				&& !AbTestUtils.isSuperlike2GroupG() && !AbTestUtils.isSuperlike2GroupH())
		{
			if (AbTestUtils.isSuperlike3GroupA() || AbTestUtils.isSuperlike3GroupB()
					|| AbTestUtils.isSuperlike3GroupC() || AbTestUtils.isSuperlike3GroupD()
					|| AbTestUtils.isSuperlike3GroupE() || AbTestUtils.isSuperlike3GroupF()
					|| AbTestUtils.isSuperlike3GroupH() || AbTestUtils.isSuperlike3GroupG()
					|| AbTestUtils.isSuperlike3GroupI())
			{
				// Only superlike3 group G splits its event by whether this is the second showing.
				if (AbTestUtils.isSuperlike3GroupG())
				{
					if (secondTime)
					{
						PutongApp.tracker.trackClick("buy_superlike_3g.second.popup_superlike.click");
					}
					else
					{
						PutongApp.tracker.trackClick("buy_superlike_3g.direct.popup_superlike.click");
					}
				}
				else
				{
					PutongApp.tracker.trackClick("buy_superlike_3" + AbTestUtils.superlike3Suffix()
							+ ".popup_superlike.click");
				}
			}
		}
		else
		{
			PutongApp.tracker.trackClick("buy_superlike_2" + AbTestUtils.superlike2Suffix() + ".popup_superlike.click");
		}
		// The callback runs whether or not anything was tracked, and it must not be null.
		callback.call();
	}

	/**
	 * This mirrors the tracking in onBuySuperlikeClick for the cancel button and runs no callback.
	 */
	static void onBuySuperlikeCancel(boolean secondTime)
	{
		if (!AbTestUtils.isSuperlike2GroupA() && !AbTestUtils.isSuperlike2GroupB()
				&& !AbTestUtils.isSuperlike2GroupC() && !AbTestUtils.isSuperlike2GroupD()
				&& !AbTestUtils.isSuperlike2GroupE() && !AbTestUtils.isSuperlike2GroupF()
				&& !AbTestUtils.isSuperlike2GroupG() && !AbTestUtils.isSuperlike2GroupH())
		{
			if (AbTestUtils.isSuperlike3GroupA() || AbTestUtils.isSuperlike3GroupB()
					|| AbTestUtils.isSuperlike3GroupC() || AbTestUtils.isSuperlike3GroupD()
					|| AbTestUtils.isSuperlike3GroupE() || AbTestUtils.isSuperlike3GroupF()
					|| AbTestUtils.isSuperlike3GroupH() || AbTestUtils.isSuperlike3GroupG()
					|| AbTestUtils.isSuperlike3GroupI())
			{
				if (AbTestUtils.isSuperlike3GroupG())
				{
					if (secondTime)
					{
						PutongApp.tracker.trackClick("buy_superlike_3g.second.popup_cancel.click");
					}
					else
					{
						PutongApp.tracker.trackClick("buy_superlike_3g.direct.popup_cancel.click");
					}
				}
				else
				{
					PutongApp.tracker.trackClick("buy_superlike_3" + AbTestUtils.superlike3Suffix()
							+ ".popup_cancel.click");
				}
			}
		}
		else
		{
			PutongApp.tracker.trackClick("buy_superlike_2" + AbTestUtils.superlike2Suffix() + ".popup_cancel.click");
		}
	}

	static void onSuperlikeClick(int times, boolean outsideProfile, VoidCallback2 callback)
	{
		// The profile flag is the inverse of outsideProfile.
		PutongApp.tracker.trackEvent(true, "superlikes2.popup_superlike.click", false,
				new Object[]{"times", Integer.valueOf(times), "content", "1", "profile",
						Boolean.valueOf(!outsideProfile)});
		callback.call();
	}

	static void onSuperlikeCancel(int times, boolean outsideProfile)
	{
		PutongApp.tracker.trackEvent(true, "superlikes2.popup_cancel.click", false,
				new Object[]{"times", Integer.valueOf(times), "content", "1", "profile",
						Boolean.valueOf(!outsideProfile)});
	}

	/**
	 * The first picture is replaced by the first element of list. The current user must have at
	 * least one picture, and list must not be empty.
	 */
	static Observable replaceFirstPicture(List list)
	{
		UserProfile7 user = new UserProfile7();
		UserProfile7 current = PutongApp.store.users.currentUser();
		ArrayList pictures = new ArrayList<>(current.mediaList);
		pictures.remove(0);
		pictures.add(0, list.get(0));
		// Only pictures is assigned on the outgoing user.
		user.mediaList = pictures;
		return PutongApp.store.users.updateUser(UserProfile7.JSON.toJson(user), false);
	}

	static void onPictureReplaced(Act act, ArrayList list, Object result)
	{
		act.hideProgress();
		UserSession users = PutongApp.store.users;
		// Unboxing the preference value needs it to be set.
		int count = PutongApp.countPref.get();
		users.pictureCount.setValue(count);
		showPhotoAlert(act, false, (Media) list.get(0), act.getString(2131690834), null);
	}

	static void onPictureReplaceError(Act act, Throwable e)
	{
		act.hideProgress();
		ErrorLogger2.handleError(e);
	}

	static void onSkipAction(VoidCallback2 callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	/**
	 * The callback runs only when the dialog was dismissed without confirming.
	 */
	static void onDismissUnlessConfirmed(boolean confirmed, VoidCallback2 callback)
	{
		if (!confirmed && callback != null)
		{
			callback.call();
		}
	}

	static void onAutoGiftGuideShow(boolean fromGiftList, DialogInterface dialogInterface)
	{
		if (fromGiftList)
		{
			PutongApp.tracker.trackEvent(true, "autogiftguide.show", false, new Object[]{"showFrom", "giftList"});
		}
		else
		{
			PutongApp.tracker.trackEvent(true, "autogiftguide.balance_notice.show", false,
					new Object[]{"showFrom", "swiped"});
		}
	}

	static void onDatingPopupClick(DatingPopupState state, VoidCallback2 callback)
	{
		PutongApp.tracker.trackEvent(true, "recommendation_dating_popup.click", false, new Object[0]);
		// A null state is tolerated, and the callback still runs.
		if (state != null)
		{
			state.setClicked(true);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

    /**
     * A null setting is ignored.
     */
    static void enableSetting(BooleanPreference setting) {
        if (setting != null) {
            setting.setValue(true);
        }
    }

    static void bindPurposeOptionClick(Act act, List options, EmoticonTextView summary, String format, EmoticonTextView option) {
        option.setOnClickListener(new PurposeOptionClickListener(option, act, options, summary, format));
    }

    public static void onChooserResult(Act act, List options, EmoticonTextView summary, String format, EmoticonTextView option) {
        bindPurposeOptionClick(act, options, summary, format, option);
    }

    public static void onChoiceClick(Act act, String[] questionId, EmoticonTextView questionView, View view) {
        onQuestionRefreshClick(act, questionId, questionView, view);
    }

    /**
     * The dialog is dismissed before the advanced filter opens. The tracked tag comes from the
     * first selected option.
     */
    static void onMatchingPurposeConfirm(Dialog2 dialog, Act act, List options, View view) {
        dialog.dismiss();
        openAdvancedFilter(act, "matchingPurpose");
        PutongApp.tracker.track(false, "home.advanceddiscoveries_matchingpurpose.click", false,
                new Object[]{"matchingPurpose",
                        ((EmoticonTextView) CollectionUtils.findFirst((Collection) options, (app.model.Func1) SelectedOptionFilter.INSTANCE)).getTag()});
    }

    /**
     * The source is set before show so the intro opens with it, and the calling dialog closes
     * after.
     */
    static void onSvipIntroClick(Act act, Dialog2 dialog, View view) {
        PrivilegeIntro intro = new PrivilegeIntro(act, null,
                CollectionUtils.pair(PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE, Boolean.valueOf(false)));
        intro.source = "svipIntro";
        intro.show();
        dialog.dismiss();
    }

    /**
     * Runs the gates in order: jailed, then the blocking verify gate, then a pending verification
     * prompt. Any gate that shows something yields back, and only a result of pass reaches the
     * purchase or onAllowed step below.
     */
    static void onSuperLikeClick(Act act, Media media, VoidCallback2 callback, NoArgCallback onAllowed) {
        CardStackView.SwipeResult pass = CardStackView.SwipeResult.pass;
        CardStackView.SwipeResult back;
        if (PutongApp.repos.users.getMe().isJailed()) {
            JailedDialogLikeAct.start();
            back = CardStackView.SwipeResult.back;
        } else if (showHiddenLikeIfNeeded(act, new MediaPickRunnable(act))) {
            back = CardStackView.SwipeResult.back;
        } else if (AbTestUtils.isVerifyPromptEnabled()) {
            // a pending verification result is shown before the super like goes through
            AccountInfo verification = PutongApp.repos.verifications.getCurrent();
            if (verification != null) {
                if (VerificationStatus.verified == verification.avatar.status) {
                    // The verified prompt is shown only while its pending flag is set. Once it is
                    // cleared, a verified user passes straight through.
                    if (PutongApp.repos.verifications.verifiedPromptPending.get()) {
                        showImageDialog(act, act.getString(2131691334), act.getString(2131691333),
                                act.getResources().getDrawable(2131232137), act.getString(2131691303),
                                VerifiedAction.INSTANCE, false, null, null, null, null, true, false);
                        back = CardStackView.SwipeResult.back;
                    } else {
                        back = CardStackView.SwipeResult.pass;
                    }
                } else if (VerificationStatus.rejected == verification.avatar.status
                        && PutongApp.repos.verifications.rejectedPromptPending.get()) {
                    showImageDialog(act, act.getString(2131691310), act.getString(2131691308),
                            act.getResources().getDrawable(2131232135),
                            AbTestUtils.canRetryVerify() ? act.getString(2131691306) : act.getString(2131691307),
                            new AvatarVerifyAction(act), true,
                            act.getString(2131691305), RejectedDismissAction.INSTANCE, null, null, true, false);
                    back = CardStackView.SwipeResult.back;
                } else {
                    back = CardStackView.SwipeResult.pass;
                }
            } else {
                back = CardStackView.SwipeResult.pass;
            }
        } else {
            back = CardStackView.SwipeResult.pass;
        }
        // CardStackView.SwipeResult values are compared by identity, so only an explicit pass from every branch
        // continues.
        if (pass == back) {
            UserProfile7 me = PutongApp.repos.users.getMe();
            // With purchases enabled, onAllowed is never called here. If the VIP super like
            // experiment is also off, nothing at all is shown.
            if (PurchaseViewFactory.isPaymentEnabled()) {
                if (AbTestUtils.isVipSuperLikeEnabled()) {
                    // A VIP user is offered super likes, while anyone else is offered VIP. Only
                    // the non-VIP path records the purchase source with the media url.
                    if (me.isVip()) {
                        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                        builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP_SUPERLIKE;
                        builder.extra = null;
                        builder.closable = false;
                        builder.source = "superlikeAlert";
                        builder.callback = callback;
                        builder.build().show();
                    } else {
                        PickCardFactory.setSourceAvatar(PickCardFactory.CardType.vip_super_like, media.url);
                        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
                        builder.type = PickCardFactory.PurchaseType.TYPE_GET_VIP;
                        builder.extra = null;
                        builder.closable = false;
                        builder.source = "superlikeAlert";
                        builder.callback = callback;
                        builder.build().show();
                    }
                }
            } else if (onAllowed != null) {
                onAllowed.call();
            }
        }
        // This is tracked on every click, including when a gate above stopped the super like.
        PutongApp.tracker.track(true, "superlike_alert.superlike.click", false, new Object[]{"alertType", "onlySuperlike"});
    }

    static void onSuperLikeCancel(NoArgCallback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onSuperLikeAlertShown(DialogInterface dialogInterface) {
        PutongApp.tracker.track(true, "superlike_alert.pageview", false, new Object[]{"alertType", "onlySuperlike"});
    }

    static void onBoostPurchaseClick(String showFrom, BoostOffer offer, Act act, Dialog2 dialog, View view) {
        PutongApp.tracker.track(true, "purchase_page.purchase_button.click", false,
                new Object[]{"productType", "boost", "showFrom", showFrom});
        PurchaseRecord request = new PurchaseRecord();
        request.itemId = offer.product.id;
        PaymentDialogController flow = new PaymentDialogController(act, PickCardFactory.PurchaseType.TYPE_GET_BOOST);
        flow.callback = new PopupDialogs$2(dialog);
        flow.startPaymentFlow(Observable.just(new BoostPurchaseContext(act)), request);
    }

    /**
     * Cancelling on dismiss stops the timer from outliving the dialog.
     */
    static void cancelTimerOnDismiss(CountDownTimer timer, DialogInterface dialogInterface) {
        timer.cancel();
    }

    static Boolean isOptionSelected(EmoticonTextView option) {
        return option.isSelected();
    }

    /**
     * Selection is exclusive. The clicked option is selected and highlighted, and the summary
     * shows its text through format.
     */
    static void onPurposeOptionClick(EmoticonTextView option, Act act, List options, EmoticonTextView summary, String format, View view) {
        option.setSelected(true);
        option.setTextColor(act.getResources().getColor(com.p1.mobile.putong.R.color.white));
        // every other option is deselected
        CollectionUtils.forEach(CollectionUtils.filter((Collection) options, (Func1) new OtherOptionFilter(option)),
                new DeselectOptionAction(act));
        summary.setText(String.format(format, option.getText()));
    }

    /**
     * Compares by reference, so only the clicked view itself is excluded from deselection.
     */
    static Boolean isOtherOption(EmoticonTextView selected, EmoticonTextView option) {
        return option != selected;
    }

    static void deselectOption(Act act, EmoticonTextView option) {
        option.setSelected(false);
        option.setTextColor(act.getResources().getColor(2131099789));
    }

    static void dismissSheet(Dialog2 dialog) {
        dialog.dismiss();
    }

    /**
     * questionId is a one-element holder, so the chosen id stays readable after this callback, as
     * onQuestionSent does when it reads questionId[0].
     */
    static void applyQuestion(String[] questionId, EmoticonTextView questionView, Question question) {
        questionId[0] = question.id;
        questionView.setText(question.text);
    }

    /** Tells the user how long to wait before the next question can go out (waitTime in ms). */
    static void showCooldownDialog(Act act, long waitTime) {
        long minutes = Math.max(1L, (waitTime + 59999L) / 60000L);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.setMessage("\u8bf7\u5728" + minutes + "\u5206\u949f\u540e\u518d\u53d1\u9001").setPositiveButtonText("\u77e5\u9053\u4e86", null).build().show();
    }

    static void onQuestionSendError(Act act, Throwable e) {
        act.hideProgress();
    }

    /**
     * The source dialog is dismissed first in every case. result.first holds the users and
     * result.second the send result. Nothing more happens when the send result is null or the
     * activity is closed.
     */
    static void onQuestionSent(Dialog2 dialog, Act act, String[] questionId, Pair result) {
        dialog.dismiss();
        if (result.second != null && !act.isClosed()) {
            // A waitTime of 0 means the question went out. Any other value shows the cooldown
            // dialog with that wait instead.
            if (((SendResult) result.second).waitTime == 0L) {
                PutongApp.tracker.track(true, "success_page_question_box.show", false,
                        new Object[]{"group", AbTestUtils.questionGroup(), "sentpop", Integer.valueOf(((List) result.first).size()),
                        "sentnum", questionId[0]});
                for (UserProfile7 user : (List<UserProfile7>) result.first) {
                    PutongApp.repos.questions.markSent(user.id);
                }
                List sentUsers = (List) result.first;
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                Dialog2 listDialog = builder.customView(2131427495).dismissListener(new ActDismissListener(act)).build();
                RecyclerListView listView = (RecyclerListView) listDialog.getCustomView().findViewById(2131298655);
                listView.setLayoutManager(new LinearLayoutManager(act));
                listView.setAdapter(new SentUsersAdapter(act, sentUsers));
                listDialog.show();
            } else {
                showCooldownDialog(act, ((SendResult) result.second).waitTime);
            }
        }
    }

    /**
     * The countdown is keyed by the activity's local class name. onPhoneBound stops it with the
     * same key, so both must stay in sync. Binding to the lifecycle ends the ticks when the
     * activity goes away.
     */
    static void onVerificationCodeSent(InputField codeInput, CountdownButton sendButton, Act act, InputField phoneInput,
            PhoneNumber phone) {
        codeInput.requestFocus();
        sendButton.setChecked(true);
        sendButton.setClickable(false);
        sendButton.setText(2131691127);
        // 60 second countdown before a new code can be requested
        Observable<Long> ticks = Countdowns.start(act.getLocalClassName(), 60);
        act.<Long>bindToLifecycle(new ConstantCallable2(ticks), true).subscribe(new CountdownTickAction(sendButton),
                IgnoreErrorAction.INSTANCE, new CountdownDoneAction(sendButton, phoneInput));
    }

    /**
     * Resets the send button first, then enables it only when the phone field holds text. An empty
     * field leaves it disabled.
     */
    static void onVerificationCodeError(CountdownButton sendButton, InputField phoneInput, boolean enforced,
            PhoneNumber phone, boolean fromWechat, Act act, VoidCallback2 onBound, Dialog2 dialog, Throwable e) {
        sendButton.setClickable(true);
        sendButton.setChecked(false);
        sendButton.setText(2131691111);
        if (!sendButton.isChecked()) {
            if (phoneInput.getText().toString().isEmpty()) {
                ViewUtils.setEnabled(sendButton, false);
            } else {
                ViewUtils.setEnabled(sendButton, true);
            }
        }
        // 40060: the phone number is already registered
        if (e instanceof ApiErrorException && ((ApiErrorException) e).code == 40060) {
            // The tracking branches are exclusive, and only the first matching flow is tracked.
            if (enforced) {
                PutongApp.tracker.trackParam("enforce_binding.normal_phone_number_already_registered_prompt.show", "error_phone",
                        phone.countryCode + " " + phone.number);
            } else if (fromWechat && AbTest.isWechatBindingB()) {
                PutongApp.tracker.trackParam("wechat_signup_binding_b.normal_phone_number_already_registered_prompt.show",
                        "error_phone", phone.countryCode + " " + phone.number);
            } else if (fromWechat && (AbTest.isWechatBindingC() || Switches.isWechatBindingVariantA()
                    || Switches.isWechatBindingVariantB())) {
                PutongApp.tracker.trackParam("wechat_signup_binding_c.normal_phone_number_already_registered_prompt.show",
                        "error_phone", phone.countryCode + " " + phone.number);
            }
            // Only this case replaces the generic error handling: the registered dialog is shown
            // and Errors.handle is skipped. Every other error, including 40060 in other flows,
            // reaches Errors.handle.
            if (!enforced && !fromWechat && (AbTest.isUidBindingG() || AbTest.isUidBindingH())) {
                showPhoneAlreadyRegisteredDialog(act, new ClearInputAction(phoneInput)::call, new ChainedRunnable2(onBound, dialog)::call);
                return;
            }
        }
        ErrorLogger2.handle(e);
    }

    static void clearPhoneInput(InputField phoneInput) {
        phoneInput.setText("");
    }

    static void onPhoneRegisteredConfirm(NoArgCallback callback, Dialog2 dialog) {
        if (callback != null) {
            callback.call();
        }
        dialog.dismiss();
    }

    /**
     * elapsed counts up from zero against the same 60 seconds used to start the countdown. For
     * example, elapsed 15 shows 45. At 60 or beyond the text is left alone and the finish handler
     * restores the label.
     */
    static void onCountdownTick(CountdownButton sendButton, Long elapsed) {
        long remaining = 60L - elapsed;
        if (remaining > 0L) {
            sendButton.setText(String.format("%d\u79d2", Long.valueOf(remaining)));
        }
    }

    static void onCountdownFinished(CountdownButton sendButton, InputField phoneInput) {
        sendButton.setChecked(false);
        sendButton.setText(2131691111);
        if (!sendButton.isChecked()) {
            if (phoneInput.getText().toString().isEmpty()) {
                ViewUtils.setEnabled(sendButton, false);
            } else {
                ViewUtils.setEnabled(sendButton, true);
            }
        }
    }

    static void setCodeText(CodeInputView codeView, String code) {
        codeView.setText(code);
    }

    static void bindPhone(boolean enforced, boolean fromWechat, Act act, Dialog2 dialog, NoArgCallback onBound,
            LinearLayout codeLayout, LinearLayout fallbackLayout, String phone, String code, GrantType params) {
        PutongApp.auth.bindPhone(phone, code, params).subscribe(new BindSuccessAction(enforced, fromWechat, act, dialog, onBound),
                new BindErrorAction(act, codeLayout, fallbackLayout));
    }

    static void onBindFailed(Act act, Boolean result) {
        act.hideProgress();
        ToastUtil.show("\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * Order matters here: progress is hidden, the countdown keyed by the class name is stopped,
     * and the dialog is cleared before it is dismissed. onBound runs last, after the dialog is
     * gone.
     */
    static void onPhoneBound(Act act, boolean enforced, boolean fromWechat, Dialog2 dialog, NoArgCallback onBound,
            DefaultHolder result) {
        act.hideProgress();
        // Exactly one success event is tracked, chosen by the first matching flow. Enforced
        // binding wins over the others.
        if (enforced) {
            PutongApp.tracker.track(true, "enforce_binding.normal_phone_number_binding.success", false, new Object[0]);
        } else if (fromWechat && AbTest.isWechatBindingB()) {
            PutongApp.tracker.track(true, "wechat_signup_binding_b.normal_phone_number_binding.success", false, new Object[0]);
        } else if (fromWechat && (AbTest.isWechatBindingC() || Switches.isWechatBindingVariantA()
                || Switches.isWechatBindingVariantB())) {
            PutongApp.tracker.track(true, "wechat_signup_binding_c.normal_phone_number_binding.success", false, new Object[0]);
        } else if (!fromWechat && AbTest.isUidBindingG()) {
            PutongApp.tracker.track(true, "binding_uid_g.normal_phone_number_binding.success", false, new Object[0]);
        } else if (!fromWechat && AbTest.isUidBindingH()) {
            PutongApp.tracker.track(true, "binding_uid_h.normal_phone_number_binding.success", false, new Object[0]);
        }
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
        Countdowns.stop(act.getLocalClassName());
        ToastUtil.show(act.getString(2131691510));
        clearBindingDialog(dialog);
        dialog.dismiss();
        if (onBound != null) {
            onBound.call();
        }
    }

    /**
     * The carrier's one-click token arrived: the number is bound with it. On failure the dialog
     * falls back from the one-click layout to the manual one.
     */
    public static void applyThreeStrings(boolean enforced, boolean fromWechat, Act act, Dialog2 dialog, VoidCallback2 onBound,
            LinearLayout codeLayout, LinearLayout fallbackLayout, String token, String operatorType, GrantType carrierType) {
        PutongApp.accountManager.bindPhoneWithToken(token, operatorType, carrierType)
                .subscribe(new ResultCallbackA(enforced, fromWechat, act, dialog, onBound), new LayoutErrorCallback(act, codeLayout, fallbackLayout));
    }

    static void onBindError(Act act, Throwable e) {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    /**
     * Unlike onPhoneBound, this neither stops a countdown nor clears the binding dialog before
     * dismissing it.
     */
    static void onOneClickBound(boolean enforced, boolean fromWechat, Act act, Dialog2 dialog, NoArgCallback onBound,
            DefaultHolder result) {
        if (!enforced) {
            if (!fromWechat && AbTest.isUidBindingG()) {
                PutongApp.tracker.track(true, "binding_uid_g.oneclick_cmcc_binding.success", false, new Object[0]);
            } else if (!fromWechat && AbTest.isUidBindingH()) {
                PutongApp.tracker.track(true, "binding_uid_h.oneclick_cmcc_binding.success", false, new Object[0]);
            }
        }
        act.hideProgress();
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
        ToastUtil.show(act.getString(2131691510));
        dialog.dismiss();
        if (onBound != null) {
            onBound.call();
        }
    }

    /**
     * Every error is passed to Errors.handle. Error 40011 also switches to the fallback layout.
     */
    static void onBindRequestError(Act act, LinearLayout codeLayout, LinearLayout fallbackLayout, Throwable e) {
        act.hideProgress();
        // 40011: switch from the code layout to the fallback layout
        if (e instanceof ApiErrorException && ((ApiErrorException) e).code == 40011) {
            ViewUtils.setVisible(codeLayout, false);
            ViewUtils.setVisible(fallbackLayout, true);
        }
        ErrorLogger2.handle(e);
    }

    /**
     * Example: a non-compact panel on a screen 850 tall falls in the 900 band and, being over 800,
     * gets 294 dp. Screens over 900 always get 312 dp. The compact check compares against a
     * dp-converted 640, while the inner bands compare the raw screen height.
     */
    static void setupGiftGrid(QuestionOptionsList grid, List gifts, SendButton sendButton, Act act) {
        // the grid height depends on the screen height
        if (AbTestUtils.isCompactGiftPanel() && ViewUtils.getScreenHeight() <= DisplayUtils.dp(640.0F)) {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = DisplayUtils.dp(ViewUtils.getScreenHeight() <= 830 ? 226.0F : 264.0F);
            grid.setLayoutParams(layoutParams);
        } else if (ViewUtils.getScreenHeight() <= 900) {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = DisplayUtils.dp(ViewUtils.getScreenHeight() <= 800 ? 256.0F : 294.0F);
            grid.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = DisplayUtils.dp(312.0F);
            grid.setLayoutParams(layoutParams);
        }
        grid.setData(gifts, false, new SelectionChangedAction(sendButton, act), false, false, true);
    }

    static void updateSendButtonBackground(SendButton sendButton, Act act, Boolean selected) {
        if (selected) {
            sendButton.setBackgroundDrawable(act.getResources().getDrawable(2131233077));
        } else {
            sendButton.setBackgroundDrawable(act.getResources().getDrawable(2131233100));
        }
    }

    /**
     * The dialog is dismissed before onPicked runs, and onPicked must not be null.
     */
    static void onItemPicked(Dialog dialog, ArgCallback onPicked, Object item) {
        dialog.dismiss();
        onPicked.call(item);
    }

    /**
     * index selects one of the seven rows, 0 to 6. Any other index updates no row but still
     * refreshes tasks and the user below.
     */
    public static void lambda$null$58(int index, Dialog2 dialog, Act act, SpannableString tip, TextView pendingLabel,
            TextView doneLabel, TextView titleLabel,
            ImageView icon0, LinearLayout row0, TextView name0, TextView amount0, TextView action0, View divider0,
            ImageView icon1, LinearLayout row1, TextView name1, TextView amount1, TextView action1, View divider1,
            ImageView icon2, LinearLayout row2, TextView name2, TextView amount2, TextView action2, View divider2,
            ImageView icon3, LinearLayout row3, TextView name3, TextView amount3, TextView action3, View divider3,
            ImageView icon4, LinearLayout row4, TextView name4, TextView amount4, TextView action4, View divider4,
            ImageView icon5, LinearLayout row5, TextView name5, TextView amount5, TextView action5, View divider5,
            ImageView icon6, LinearLayout row6, TextView name6, TextView amount6, TextView action6, View divider6,
            AwardPayload response) {
        onTaskRewardLoaded(index, dialog, act, tip, pendingLabel, doneLabel, titleLabel,
                icon0, row0, name0, amount0, action0, divider0, icon1, row1, name1, amount1, action1, divider1,
                icon2, row2, name2, amount2, action2, divider2, icon3, row3, name3, amount3, action3, divider3,
                icon4, row4, name4, amount4, action4, divider4, icon5, row5, name5, amount5, action5, divider5,
                icon6, row6, name6, amount6, action6, divider6, response);
    }

    static void onTaskRewardLoaded(int index, Dialog2 dialog, Act act, SpannableString tip, TextView pendingLabel,
            TextView doneLabel, TextView titleLabel,
            ImageView icon0, LinearLayout row0, TextView name0, TextView amount0, TextView action0, View divider0,
            ImageView icon1, LinearLayout row1, TextView name1, TextView amount1, TextView action1, View divider1,
            ImageView icon2, LinearLayout row2, TextView name2, TextView amount2, TextView action2, View divider2,
            ImageView icon3, LinearLayout row3, TextView name3, TextView amount3, TextView action3, View divider3,
            ImageView icon4, LinearLayout row4, TextView name4, TextView amount4, TextView action4, View divider4,
            ImageView icon5, LinearLayout row5, TextView name5, TextView amount5, TextView action5, View divider5,
            ImageView icon6, LinearLayout row6, TextView name6, TextView amount6, TextView action6, View divider6,
            AwardPayload response) {
        if (AbTest.isCreditScoreNew()) {
            // The credit state is copied, changed and set back as a new value rather than mutated
            // in place, and then creditUpdates is notified.
            CreditState state = PutongApp.repos.users.creditState.get().copy();
            state.viewed = true;
            PutongApp.repos.users.creditState.set(state);
            CreditScoreNewOneFrag.creditUpdates.onNext(DefaultHolder.INSTANCE);
        }
        Award task = response.data.awards.get(index);
        // Only the first extra reward is shown, next to the task's own reward.
        if (task.extraAwards.size() > 0) {
            // a task with extra rewards is shown in its own dialog
            dialog.dismiss();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            // 17 is Gravity.CENTER.
            builder.gravity = 17;
            // cancelable(false) leaves the close view as the way out of this dialog.
            Dialog2 rewardDialog = builder.customView(2131428183).noPadding().backgroundColor(ColorUtils.parseColor("#00000000"))
                    .cancelable(false).build();
            ImageView rewardIcon = (ImageView) rewardDialog.getCustomView().findViewById(2131297570);
            TextView rewardText = (TextView) rewardDialog.getCustomView().findViewById(2131297571);
            ImageView bonusIcon = (ImageView) rewardDialog.getCustomView().findViewById(2131298513);
            TextView bonusText = (TextView) rewardDialog.getCustomView().findViewById(2131298517);
            TextView tipView = (TextView) rewardDialog.getCustomView().findViewById(2131298534);
            TextView closeView = (TextView) rewardDialog.getCustomView().findViewById(2131296832);
            applyPerkBadge(rewardIcon, rewardText, task.type, task.amount);
            applyPerkBadge(bonusIcon, bonusText, task.extraAwards.get(0).type, task.extraAwards.get(0).amount);
            tipView.setText(tip);
            // A zero highlight colour keeps tapped links in the tip from getting a coloured
            // background. LinkMovementMethod makes the tip's spans respond to taps.
            tipView.setHighlightColor(0);
            tipView.setMovementMethod(LinkMovementMethod.getInstance());
            closeView.setOnClickListener(new CloseDialogListener(rewardDialog));
            rewardDialog.show();
        } else {
            ViewUtils.setVisible(pendingLabel, false);
            ViewUtils.setVisible(doneLabel, true);
            titleLabel.setTextColor(Color.parseColor("#c7d2db"));
            switch (index) {
                case 0:
                    bindItemCard(task, icon0, row0, name0, amount0, action0, divider0, act, index);
                    break;
                case 1:
                    bindItemCard(task, icon1, row1, name1, amount1, action1, divider1, act, index);
                    break;
                case 2:
                    bindItemCard(task, icon2, row2, name2, amount2, action2, divider2, act, index);
                    break;
                case 3:
                    bindItemCard(task, icon3, row3, name3, amount3, action3, divider3, act, index);
                    break;
                case 4:
                    bindItemCard(task, icon4, row4, name4, amount4, action4, divider4, act, index);
                    break;
                case 5:
                    bindItemCard(task, icon5, row5, name5, amount5, action5, divider5, act, index);
                    break;
                case 6:
                    bindItemCard(task, icon6, row6, name6, amount6, action6, divider6, act, index);
                    break;
                default:
                    break;
            }
        }
        // Runs on both branches, so the task list and user reload whether or not a reward dialog
        // was shown.
        PutongApp.repos.users.invalidateTasks();
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
    }

    /**
     * Both buttons are made clickable again so the user can retry after a failure.
     */
    static void onTaskRewardError(TextView button, TextView otherButton, Throwable e) {
        button.setClickable(true);
        otherButton.setClickable(true);
        ToastUtil.show("\u7f51\u7edc\u9519\u8bef");
    }

    static void onAvatarUploaded(Dialog2 dialog, Act act, DefaultHolder result) {
        PutongApp.tracker.track(true, "avatarVerification_upload_picture", false, new Object[0]);
        dialog.dismiss();
        showImageDialog(act, "\u5ba1\u6838\u4e2d",
                "\u4f60\u5df2\u63d0\u4ea4\u4e86\u8ba4\u8bc1\u7167\u7247\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838\u7ed3\u679c",
                act.getResources().getDrawable(2131232133), "\u597d\u7684", null, false, null, null, null, null, true,
                false);
    }

    /**
     * Turns the upload dialog into a retry state with new button texts, and re-enables its
     * positive button.
     */
    static void onAvatarUploadFailed(Dialog2 dialog, Throwable e) {
        dialog.setPositiveText("\u91cd\u65b0\u4e0a\u4f20");
        dialog.getPositiveButton().setClickable(true);
        ToastUtil.show("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        dialog.setNegativeText("\u8fd4\u56de");
        dialog.getPositiveButton().setOnClickListener(new RetryDialogCloseListener(dialog));
    }

    static void onUploadFailedBackClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    static void trackUnmatchConfirm(String page, String receiverId, String reason) {
        PutongApp.analytics.track(page + ".options.unmatch.confirm.click", page, null, "click", "unmatch",
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pair("receiver", receiverId),
                        CollectionUtils.pair("reason", reason)}));
    }

    static void trackUnmatchCancel(String page, String receiverId) {
        PutongApp.analytics.track(page + ".options.unmatch.cancel.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pair("receiver", receiverId)}));
    }

    static void trackMuteConfirm(String page, String receiverId) {
        PutongApp.analytics.track(page + ".options.muted.confirm.click", page, null, "click", "unmatch",
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pair("receiver", receiverId)}));
    }

    static void trackMuteCancel(String page, String receiverId) {
        PutongApp.analytics.track(page + ".options.muted.cancel.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair3[]{CollectionUtils.pair("receiver", receiverId)}));
    }

    /**
     * Order is fixed: onResult gets true if present, then first, then then. first and then must
     * not be null.
     */
    static void onConfirmWithCallbacks(ArgCallback onResult, NoArgCallback first, NoArgCallback then) {
        if (onResult != null) {
            onResult.call(true);
        }
        first.call();
        then.call();
    }

    /**
     * onChanged receives the inverse of muted. Result flag 2 is set only when muted is false.
     */
    static void onMuteToggled(Act act, boolean muted, ArgCallback onChanged, DefaultHolder result) {
        act.supportInvalidateOptionsMenu();
        act.hideProgress();
        if (!muted) {
            act.setResultFlag(2);
        }
        ToastUtil.showWithIcon(muted ? act.getString(2131690671) : act.getString(2131690670),
                act.getResources().getDrawable(2131232476));
        if (onChanged != null) {
            onChanged.call(!muted);
        }
    }

    static void onMuteToggleError(Act act, Throwable e) {
        act.hideProgress();
    }

    /**
     * Progress is shown before beforeUnmatch runs and is hidden again on both success and error.
     */
    static void onUnmatchConfirm(Act act, NoArgCallback beforeUnmatch, Match match, NoArgCallback onUnmatched) {
        act.showProgress(2131690204, true);
        if (beforeUnmatch != null) {
            beforeUnmatch.call();
        }
        PutongApp.repos.matches.unmatch(match.id).subscribe(new UnmatchSuccessAction(act, onUnmatched),
                new UnmatchErrorAction(act));
    }

    static void onUnmatchDone(Act act, NoArgCallback onUnmatched, DefaultHolder result) {
        act.hideProgress();
        if (onUnmatched != null) {
            onUnmatched.call();
        }
    }

    static void onUnmatchError(Act act, Throwable e) {
        ErrorLogger2.handle(e);
        act.hideProgress();
    }

    /**
     * When the switch keeps the item, nothing happens and callback is not called.
     */
    static void hideMenuItem(Act act, MenuItem item, NoArgCallback callback) {
        if (!Switches.isMenuItemKept()) {
            act.supportInvalidateOptionsMenu();
            item.setVisible(false);
            callback.call();
        }
    }

    public static InputDialogBuilder createInputDialog(Act act) {
        return new InputDialogBuilder(act);
    }

    static void runCallback(NoArgCallback callback) {
        callback.call();
    }

    static void runAction(VoidCallback2 callback) {
        callback.call();
    }

    static void runNeutralAction(VoidCallback2 callback) {
        callback.call();
    }

    static void runOkAction(VoidCallback2 callback) {
        callback.call();
    }

    static void runCancelAction(VoidCallback2 callback) {
        callback.call();
    }

    static void runActionOnce(VoidCallback2 callback) {
        callback.call();
    }

    static void runAltCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void runBetaCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void runGammaCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void runEpsilonCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void runZetaCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void runThetaCallback(VoidCallback2 callback) {
        callback.call();
    }

    static void lambda$postToUi$1(VoidCallback2 callback) {
        callback.call();
    }

    static void lambda$null$56(VoidCallback2 callback) {
        callback.call();
    }

    static void lambda$countDown$50(VoidCallback2 callback) {
        callback.call();
    }

    static void forwardRun(Runnable runnable) {
        runnable.run();
    }

    static void dismissDialog(Dialog2 dialog) {
        dialog.dismiss();
    }

    static void logError(Throwable throwable) {
        ErrorLogger2.logError(throwable);
    }

    /**
     * blockChanges emits the user id paired with the inverse of blocked, the same way
     * onMuteToggled reports !muted.
     */
    static void onBlockToggled(Act act, boolean blocked, UserProfile7 user, DefaultHolder result) {
        act.supportInvalidateOptionsMenu();
        act.hideProgress();
        ToastUtil.showWithIcon(act.getString(blocked ? 2131689694 : 2131689693), act.getResources().getDrawable(2131232476));
        RelationRepository relations = PutongApp.repos.relations;
        String id = user.id;
        relations.blockChanges.onNext(CollectionUtils.pair(id, !blocked));
        Observable.just(DefaultHolder.INSTANCE);
    }

    static void onBlockToggleError(Act act, Throwable e) {
        act.hideProgress();
    }

    /**
     * reasonAction is optional here. The block request is sent whether or not a reason callback
     * exists.
     */
    static void onBlockReasonChosen(Action1 reasonAction, Act act, String userId, VoidCallback2 onBlocked, String reason)
    {
        if (reasonAction != null)
        {
            reasonAction.call(reason);
        }
        new UserProfile7.Relation().state = RelationStatus.blocked;
        act.showProgress(2131690204, true);
        // The user is added to the local blocked set before the API call resolves. onBlockError
        // leaves the entry in place.
        PutongApp.app.cache.local.users.blocked.add(userId);
        PutongApp.app.api.block(userId).subscribe(result -> onBlockSuccess(act, onBlocked, userId, result),
                                             e -> onBlockError(act, e));
    }

    static void onUnmatchReasonClicked(Action1 reasonAction, Pair3 options, Act act, Dialog2 dialog,
                                       View view, int position, CharSequence text)
    {
        // Unlike the block path, reasonAction is called without a null check, so it must be
        // non-null.
        reasonAction.call(text.toString());
        // options.first must hold a Boolean, because a null here fails on unboxing. Tracking needs
        // both the global switch and this flag.
        if (AppConfig.isTrackingEnabled() && (Boolean) options.first)
        {
            // Reasons are matched against the current locale's strings. Text matching none of the
            // five is passed on but not tracked.
            if (text.equals(act.getString(2131691256)))
            {
                PutongApp.tracker.track(true, "conversation.unmatch_spammer.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691255)))
            {
                PutongApp.tracker.track(true, "conversation.unmatch_unpolite.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691254)))
            {
                PutongApp.tracker.track(true, "conversation.unmatch_impolite.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691253)))
            {
                PutongApp.tracker.track(true, "conversation.unmatch_unknown.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691257)))
            {
                PutongApp.tracker.track(true, "conversation.unmatch_wrong_swipe.click", false, new Object[0]);
            }
        }
    }

    static void onDialogDismissed(VoidCallback2 callback, DialogInterface dialogInterface)
    {
        if (callback != null)
        {
            callback.call();
        }
    }

    // Appends the user to the latest cached block list, then saves and publishes the new list.
    static void onBlockSuccess(Act act, VoidCallback2 onBlocked, String userId, ApiResult result)
    {
        act.hideProgress();
        if (onBlocked != null)
        {
            onBlocked.call();
        }
        Object latest = NotificationLite.next(PutongApp.app.stores.blockedUsers.subject.getValue());
        // Only a next-value notification carries a list. Any other latest state starts from an
        // empty list.
        List list = (List) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
        List current = list == null ? new ArrayList<>() : list;
        ListStore blockedUsers = PutongApp.app.stores.blockedUsers;
        List updated = Lists.with(current, userId);
        // The updated list is saved to storage first and then pushed to the store's subscribers.
        blockedUsers.storage.save(updated);
        blockedUsers.subject.onNext(updated);
    }

    static void onBlockError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void onActionError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void onActionComplete(Act act)
    {
        act.hideProgress();
    }

    // Lets the media scanner pick up the saved file, then reports where it went.
    static void onFileSaved(DownloadTask task, StringBuilder builder)
    {
        PutongApp.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + task.filePath)));
        ToastUtil.show(PutongApp.context.getString(2131689966, builder.toString()));
    }

    static void onRemoveSuccess(Act act, UserInfo user, ApiResult result)
    {
        act.hideProgress();
        act.finish();
        // The dialog activity is started from the application context 300 ms after this activity
        // finishes.
        UiHandler.postDelayed(PutongApp.context, () -> openUserDialog(user), 300L);
    }

    static void onRemoveError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void openUserDialog(UserInfo user)
    {
        PutongApp.context.startActivity(DialogAct.newIntent(PutongApp.context, 2, user));
    }

    static void onSubmitSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        ToastUtil.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onSubmitError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void onSendSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        ToastUtil.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onSendError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void onMenuDialogDismissed(Act act, DialogInterface dialogInterface)
    {
        UiHandler.postDelayed(act, new AfterDismissTask(act), 100L);
    }

    // The last entry opens the host's next page instead of returning a value.
    static void onListItemClicked(ArrayList list, ShareContext host, Action1 action, Dialog2 dialog,
                                  View view, int position, CharSequence text)
    {
        // Only the last row is special. An empty list gives -1, which no position matches.
        if (position == list.size() - 1)
        {
            host.open(1, null);
        }
        else
        {
            action.call(text.toString());
            // Turning animations off makes the host dialog vanish without a transition. The
            // dismiss is posted, so it runs after this click callback returns.
            host.dialog.getWindow().setWindowAnimations(0);
            Dialog2 hostDialog = host.dialog;
            UiHandler.post(new DialogHideRunnable(hostDialog));
        }
    }

    static void onUpdateSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        ToastUtil.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onUpdateError(Act act, Throwable e)
    {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    static void noOp() {}

    static void emptyAction() {}

    static void ignoreTime(Long time) {}

    static boolean dispatchMenuItem(Act act, String s, MenuItem item)
    {
        return onMenuItemSelected(act, s, item);
    }

    static boolean dispatchUserMenuItem(Act act, UserInfo user, boolean z, MenuItem item)
    {
        return onUserMenuItemSelected(act, user, z, item);
    }

    /** Reports the user known by id and name, as onReportProfileClicked does for a profile. */
    static boolean onUserMenuItemSelected(Act act, UserInfo user, boolean isReport, MenuItem item) {
        act.startActivity(ReportAct.buildIntent(act, user.userId, isReport, null));
        return true;
    }

    static boolean dispatchResultMenuItem(Act act, ResultCallable4 handler, MenuItem item)
    {
        return onResultMenuItem(act, handler, item);
    }

    static boolean dispatchToggleMenuItem(boolean z, VoidCallback2 callback, Act act, MenuItem item)
    {
        return onToggleMenuItemSelected(z, callback, act, item);
    }

    static Moment sameConfig(Moment config)
    {
        return config;
    }

    static void ignoreDialogEvent(DialogInterface dialogInterface) {}

    static boolean dispatchConfigMenuItem(Act act, VoidCallback2 callback, Moment config, VoidCallback2 callback1, MenuItem item)
    {
        return onAltMenuItem(act, callback, config, callback1, item);
    }

    /**
     * The second result is ignored.
     */
    static ApiResult firstResult(ApiResult result, ApiResult result1)
    {
        return result;
    }

    static boolean dispatchUserConfigMenuItem(Act act, String s, Moment config, MenuItem item)
    {
        return onMomentMenuItem(act, s, config, item);
    }

    static boolean dispatchConfigItem(Moment config, MenuItem item)
    {
        return onCopyMomentClicked(config, item);
    }

    static void ignoreShareEntry(Object entry) {}

    static boolean dispatchTextMenuItem(String s, String s1, Act act, MenuItem item)
    {
        return onTextMenuItemSelected(s, s1, act, item);
    }

    static void ignoreResult(ApiResult result) {}

    static void dropError(Throwable e) {}

    static void skipError(Throwable e) {}

    static void swallowError(Throwable e) {}

    // Names the callers and the callback classes use for the steps of the dialogs above.

    public static void showNamedConfirmDialog(Act act, String userId, VoidCallback2 onConfirm, VoidCallback2 onCancel) {
        showUserActionConfirm(act, userId, onConfirm, onCancel);
    }

    /**
     * Loads the user and the relation, then hands the result to onResult; first and second run
     * after it, as in fetchUserInfo.
     */
    public static void loadAndShowResult(Act act, String userId, Action1 onResult, VoidCallback2 first, VoidCallback2 second) {
        fetchUserInfo(act, userId, onResult == null ? null : onResult::call, first, second);
    }

    /**
     * Offers the report reasons; the one the user picks goes to onReason.
     */
    public static void runTaskAsync(Act act, Action1<String> onReason) {
        ArrayList list = CollectionUtils.arrayListOf(new String[]{act.getString(2131690899), act.getString(2131690896),
                act.getString(2131690894), act.getString(2131690898), act.getString(2131690897)});
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        builder.title(2131690905).items(list).itemsCallback(new ItemSelectedListener(onReason)).buildAndShow();
    }

    public static void applyStrings(Act act, String ownerId, String momentId, String reason) {
        submitMomentReport(act, ownerId, momentId, null, reason);
    }

    public static void cleanUp(Dialog2 dialog) {
        hideSoftKeyboard(dialog);
    }

    public static void clearBindingDialog(Dialog2 dialog) {
        hideSoftKeyboard(dialog);
    }

    public static void openAdvancedFilter(Act act, String from) {
        openPrivilegeFilter(act, from);
    }

    public static boolean onMenuItemSelected(Act act, String userId, MenuItem item) {
        return onOptionsItemClicked(act, userId, item);
    }

    public static boolean onToggleMenuItemSelected(boolean blocked, VoidCallback2 callback, Act act, MenuItem item) {
        return onBlockClicked(blocked, callback, act, item);
    }

    public static boolean onTextMenuItemSelected(String page, String userId, Act act, MenuItem item) {
        return onUnmatchClicked(page, userId, act, item);
    }

    public static boolean onMomentMenuItem(Act act, String userId, Moment moment, MenuItem item) {
        return onReportMomentClicked(act, userId, moment, item);
    }

    public static boolean onAltMenuItem(Act act, VoidCallback2 onDeleted, Moment moment, VoidCallback2 onToast, MenuItem item) {
        return onDeleteMomentClicked(act, onDeleted, moment, onToast, item);
    }

    public static boolean onResultMenuItem(Act act, ResultCallable4 mediaGetter, MenuItem item) {
        return onDownloadClicked(act, mediaGetter, item);
    }

    public static boolean onCopyMomentClicked(Moment moment, MenuItem item) {
        return onCopyClicked(moment, item);
    }

    /**
     * The positive button of the mute confirm: the success action learns the user is now muted,
     * then the mute itself runs, then the confirm is tracked.
     */
    public static void lambda$null$69(Action1 onMuted, VoidCallback2 mute, VoidCallback2 track) {
        onMuted.call(Boolean.TRUE);
        mute.call();
        track.call();
    }

    public static void lambda$null$60(String page, String userId) {
        trackMuteConfirm(page, userId);
    }

    public static void lambda$null$67(String page, String userId) {
        trackMuteCancel(page, userId);
    }

    public static void lambda$null$61(String page, String userId) {
        trackUnmatchCancel(page, userId);
    }

    /**
     * The block went through: the menu item's own success callback runs, then the activity
     * closes its options.
     */
    public static void lambda$null$54(Act act, MenuItem item, VoidCallback2 onSuccess) {
        if (onSuccess != null) {
            onSuccess.call();
        }
        act.closeOptionsMenu();
    }

    /**
     * Deleting a moment after the confirm: the moment leaves the store, then onDeleted runs and
     * onToast after it.
     */
    public static void lambda$null$55(Act act, VoidCallback2 onDeleted, Moment moment, VoidCallback2 onToast) {
        PutongApp.repos.moments.delete(moment.localId);
        if (onDeleted != null) {
            onDeleted.call();
        }
        if (onToast != null) {
            onToast.call();
        }
    }

    public static void onDismissed(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void invokeCancelDismiss(VoidCallback2 callback, DialogInterface dialogInterface) {
        callOnCancel(callback, dialogInterface);
    }

    public static void invokeDismissCallback(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void invokeCallbackDismiss(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void onDismissWithController(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void onDialogCancel(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void lambda$postToUiDelayed$10(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void lambda$postToUiDelayed$11(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void lambda$postToUiDelayed$13(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void lambda$makeModifyDialog$3(VoidCallback2 callback, DialogInterface dialogInterface) {
        callIfSetOnDismiss(callback, dialogInterface);
    }

    public static void lambda$postToUiDelayed$12(VoidCallback2 callback) {
        UiHandler.postDelayed(null, callback::call, 300L);
    }

    public static void lambda$postToUi$2(VoidCallback2 callback) {
        UiHandler.post(callback::call);
    }

    public static void lambda$postToUi$3(VoidCallback2 callback) {
        UiHandler.post(callback::call);
    }

    public static void lambda$postToUi$4(VoidCallback2 callback) {
        UiHandler.post(callback::call);
    }

    public static void runDeferred(VoidCallback2 callback) {
        UiHandler.post(callback::call);
    }

    public static void lambda$null$18(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public static void onDialogShown(DialogInterface dialogInterface) {
        markTipShown(dialogInterface);
    }

    public static void onDialogShowBase(DialogInterface dialogInterface) {
        markGuideShown(dialogInterface);
    }

    public static void onDialogClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    public static void onSecondaryItemClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    public static void onDefaultItemClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    public static void lambda$null$65(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    public static void runDialogTask(Dialog2 dialog) {
        onAvatarVerifyCancelClick(dialog);
    }

    public static void runTaskCallable(Dialog2 dialog) {
        dismissSeeDialog(dialog);
    }

    public static void runTaskCallableAlt(Dialog2 dialog) {
        dismissBoostDialog(dialog);
    }

    public static void runWithDialog(Act act, Dialog2 dialog) {
        onAvatarVerifyConfirmClick(act, dialog);
    }

    /** The upload button of the avatar verification dialog. */
    public static void runEventTask(Dialog2 dialog, AccountInfo accountInfo, Act act) {
        uploadVerificationPhoto(dialog, accountInfo, act);
    }

    /**
     * The callback runs once the dialog has closed.
     */
    public static void invokeClick(VoidCallback2 callback, Dialog2 dialog, View view) {
        dialog.dismiss();
        callback.call();
    }

    public static void handleItemClick(VoidCallback2 callback, Dialog2 dialog, View view) {
        invokeClick(callback, dialog, view);
    }

    public static void onControllerItemClick(VoidCallback2 callback, Dialog2 dialog, View view) {
        invokeClick(callback, dialog, view);
    }

    public static void onSourceClick(Dialog2 dialog, VoidCallback2 callback, View view) {
        invokeClick(callback, dialog, view);
    }

    public static void invokeViewClick(Dialog2 dialog, VoidCallback2 callback, View view) {
        invokeClick(callback, dialog, view);
    }

    public static void invokeViewClickAlt(Dialog2 dialog, VoidCallback2 callback, View view) {
        invokeClick(callback, dialog, view);
    }

    public static void runChained(VoidCallback2 callback, Dialog2 dialog) {
        dialog.dismiss();
        callback.call();
    }

    public static void lambda$null$62(TextView button, TextView otherButton, Throwable e) {
        onTaskRewardError(button, otherButton, e);
    }

    public static void reportError(Act act, Throwable e) {
        act.hideProgress();
        ErrorLogger2.handle(e);
    }

    public static void reportActError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void notifyActError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void logActError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void toastActError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void handleError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void handleFailure(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void onError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void lambda$makeViewTags$42(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void lambda$makeViewTags$44(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void lambda$makeViewTags$45(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void lambda$makeViewTags$25(Throwable e) {
        ErrorLogger2.handle(e);
    }

    public static void ignoreError(Throwable e) {}

    public static void handleResult(Act act, DefaultHolder result) {
        act.hideProgress();
    }

    public static void handleValue(Act act, DefaultHolder result) {
        act.hideProgress();
    }

    public static void applyActTt(Act act, DefaultHolder result) {
        act.hideProgress();
    }

    public static void logModel(DefaultHolder result) {}

    public static Object[] combineBooleans(Boolean first, Boolean second) {
        return new Object[]{first, second};
    }

    public static Object[] combineModels(DefaultHolder first, DefaultHolder second) {
        return new Object[]{first, second};
    }

    public static Pair3 mapPair(Pair3 pair) {
        return pair;
    }

    public static String textOf(EmoticonTextView view) {
        return view.getText().toString();
    }

    public static void runFlag(boolean inviteTag) {
        onBuySuperlikeCancel(inviteTag);
    }

    public static void lambda$null$19(Runnable runnable, DialogInterface dialogInterface) {
        runOnRateDialogDismiss(runnable, dialogInterface);
    }

    public static void applyBoolean(Act act, Boolean result) {
        onBindFailed(act, result);
    }

    public static void applyPair(Dialog2 dialog, Act act, String[] questionId, Pair result) {
        onQuestionSent(dialog, act, questionId, result);
    }

    public static void lambda$null$8(boolean enforceBinding, boolean wechatSignup, LinearLayout oneClickLayout, LinearLayout oneClickFooter, LinearLayout manualLayout, View clicked) {
        onSwitchToManualClick(enforceBinding, wechatSignup, oneClickLayout, oneClickFooter, manualLayout, clicked);
    }

    public static void onListItem(List list, Dialog2 dialog, View view, int index, CharSequence text) {
        runPairAction(list, dialog, view, index, text);
    }

    public static void lambda$null$5(Act act, Pair3 link, View clicked) {
        onAgreementClick(act, link, clicked);
    }

    public static void lambda$null$66(String page, String receiverId, String reason) {
        trackUnmatchConfirm(page, receiverId, reason);
    }

    public static void lambda$null$63(Dialog2 dialog, Act act, DefaultHolder result) {
        onAvatarUploaded(dialog, act, result);
    }

    public static void runTask(Media media) {
        downloadMedia(media);
    }

    public static void onItemClickCursor(Action1 reasonAction, Pair3 options, Act act, Dialog2 dialog, View view, int position, CharSequence text) {
        onUnmatchReasonClicked(reasonAction, options, act, dialog, view, position, text);
    }

    public static void lambda$makeViewTags$26(Act act, String[] questions, Dialog2 dialog, View clicked) {
        onQuestionSendClick(act, questions, dialog, clicked);
    }

    public static void lambda$makeViewTags$43(Act act, LinearLayout codeLayout, LinearLayout fallbackLayout, Throwable e) {
        onBindRequestError(act, codeLayout, fallbackLayout, e);
    }

    public static void runIndexFlag(int times, boolean outsideProfile) {
        onSuperlikeCancel(times, outsideProfile);
    }

    public static void onItemAction(VoidCallback2 callback, Dialog2 dialog, View view, int index, CharSequence text) {
        onListItemCall(callback, dialog, view, index, text);
    }

    public static void onViewFocus(Act act, Dialog2 dialog, Runnable runnable, View view, boolean runAfter) {
        onFiveStarRateClick(act, dialog, runnable, view, runAfter);
    }

    public static void applyFlag(boolean notify, Dialog2 dialog) {
        onFailDialogClosed(notify, dialog);
    }

    public static void handleProgress(Dialog2 dialog, Long seconds) {
        onCountdownTick(dialog, seconds);
    }

    public static void lambda$null$c(Long time) {
        ignoreTime(time);
    }

    public static void lambda$null$64(Dialog2 dialog, Throwable e) {
        onAvatarUploadFailed(dialog, e);
    }

    public static void lambda$null$20(Runnable runnable, DialogInterface dialogInterface) {
        runOnRateDialogDismiss(runnable, dialogInterface);
    }

    public static void writeExport(StringBuilder builder, DownloadTask task, File file) {
        onDownloadSuccess(builder, task, file);
    }

    public static boolean onProfileMenuClicked(Act act, UserProfile7 user, boolean isReport, MenuItem menuItem) {
        return onReportProfileClicked(act, user, isReport, menuItem);
    }

    public static void toggleProfile(Act act, UserProfile7 user, boolean enabled) {
        toggleUserSetting(act, user, enabled);
    }

    public static void runWithIndexFlag(int times, boolean outsideProfile, VoidCallback2 callback) {
        onSuperlikeClick(times, outsideProfile, callback);
    }

    public static void lambda$null$57(Act act, boolean blocked, UserProfile7 user, DefaultHolder result) {
        onBlockToggled(act, blocked, user, result);
    }

    public static void onChoiceChecked(View confirmButton, RadioGroup group, int checkedId) {
        onGenderCheckedChanged(confirmButton, group, checkedId);
    }

    public static void lambda$countDown$51(CountDownTimer timer, DialogInterface dialogInterface) {
        cancelTimerOnDismiss(timer, dialogInterface);
    }

    public static void onTaskViewFocus(Dialog2 dialog, Runnable runnable, View view, boolean runAfter) {
        onFiveStarCloseClick(dialog, runnable, view, runAfter);
    }

    public static void runIfFlag(boolean rightSwipe, Runnable runnable) {
        onFirstSwipeKnownClick(rightSwipe, runnable);
    }

    public static void runMediaTask(Act act, Media media) {
        requestMediaDownload(act, media);
    }

    public static void runProfile(Act act, UserProfile7 user, VoidCallback2 callback) {
        blockAndReport(act, user, callback);
    }

    public static void onSelectionClick(Dialog2 dialog, Act act, List options, View view) {
        onMatchingPurposeConfirm(dialog, act, options, view);
    }

    public static void onStringItem(String text, Dialog2 dialog, View view, int index, CharSequence itemText) {
        onCopyItemClick(text, dialog, view, index, itemText);
    }

    public static void runStringAction(VoidCallback2 callback, Act act, String userId) {
        removeUser(callback, act, userId);
    }

    public static void runStringDelegate(Action1 reasonAction, Act act, String userId, VoidCallback2 onBlocked, String reason) {
        onBlockReasonChosen(reasonAction, act, userId, onBlocked, reason);
    }

    public static void onRowGroupClick(TextView checkInButton, TextView secondaryButton, boolean fromHomepage, int dayIndex, Dialog2 dialog, Act act, SpannableString rewardText, TextView titleView, ImageView day1Icon, LinearLayout day1Layout, TextView day1Title, TextView day1Reward, TextView day1Label, View day1Divider, ImageView day2Icon, LinearLayout day2Layout, TextView day2Title, TextView day2Reward, TextView day2Label, View day2Divider, ImageView day3Icon, LinearLayout day3Layout, TextView day3Title, TextView day3Reward, TextView day3Label, View day3Divider, ImageView day4Icon, LinearLayout day4Layout, TextView day4Title, TextView day4Reward, TextView day4Label, View day4Divider, ImageView day5Icon, LinearLayout day5Layout, TextView day5Title, TextView day5Reward, TextView day5Label, View day5Divider, ImageView day6Icon, LinearLayout day6Layout, TextView day6Title, TextView day6Reward, TextView day6Label, View day6Divider, ImageView day7Icon, LinearLayout day7Layout, TextView day7Title, TextView day7Reward, TextView day7Label, View day7Divider, View clicked) {
        onCheckInClick(checkInButton, secondaryButton, fromHomepage, dayIndex, dialog, act, rewardText, titleView, day1Icon, day1Layout, day1Title, day1Reward, day1Label, day1Divider, day2Icon, day2Layout, day2Title, day2Reward, day2Label, day2Divider, day3Icon, day3Layout, day3Title, day3Reward, day3Label, day3Divider, day4Icon, day4Layout, day4Title, day4Reward, day4Label, day4Divider, day5Icon, day5Layout, day5Title, day5Reward, day5Label, day5Divider, day6Icon, day6Layout, day6Title, day6Reward, day6Label, day6Divider, day7Icon, day7Layout, day7Title, day7Reward, day7Label, day7Divider, clicked);
    }

    public static void handleExportError(DownloadTask task, Throwable error) {
        onDownloadFailed(task, error);
    }

    public static Moment buildMomentResult(Moment moment) {
        return moment;
    }

    public static void showMomentOptions(Act act, String userId, Moment moment, Action1<Boolean> errorAction, Action1<Boolean> successAction, boolean showBlock, boolean showCopy, boolean showMute) {
        showMomentMenu(act, userId, moment, errorAction, successAction, showBlock, showCopy, showMute);
    }

    public static void showItemListDialog(Act act, Media media, FeedItem item) {
        showMediaActionSheet(act, media, item);
    }

    public static TrackingEvent createTracking(String page, String key) {
        return newSelectionPayload(page, key);
    }

    public static TrackingEvent startPageView(String page, String key) {
        TrackingEvent tracking = newSelectionPayload(page, key);
        refreshConversation(tracking);
        return tracking;
    }

    public static void trackShown(TrackingEvent tracking) {
        refreshConversation(tracking);
    }

    public static void trackDismissed(TrackingEvent tracking) {
        markAndSyncConversation(tracking);
    }

    public static void trackDismiss(TrackingEvent tracking) {
        markAndSyncConversation(tracking);
    }

    public static void showInfo(Act act, String title, String content, Drawable icon, String pTextRes, VoidCallback2 pu,
                                boolean showN, String nTextRes, VoidCallback2 n, VoidCallback2 cancel) {
        showPromptDialog(act, title, content, icon, pTextRes, pu, showN, nTextRes, n, cancel);
    }

    /**
     * Without confirm the dialog only tells that the text holds a sensitive word.
     */
    public static void showSensitiveWordDialog(Act act, VoidCallback2 onConfirm, boolean confirm) {
        showCancelableConfirm(act, onConfirm, confirm);
    }

    public static void showGenderPicker(Act act, Action1 callback) {
        showGenderChoiceDialog(act, gender -> callback.call(gender));
    }

    /**
     * Shows the face photo large in a plain dialog; closing it runs onClose.
     */
    public static void showBigFace(Act act, ImageInfo image, VoidCallback2 onClose) {
        ZoomLayout face = new ZoomLayout(act);
        int size = DisplayUtils.dpToPx(280);
        face.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setCustomView(face, false).noPadding().setCancelable2(true)
                .setDismissListener(dialogInterface -> onClose.call())
                .buildAndShow();
        PutongApp.imageLoader.loadImage(face, image.webpUrl(640, ".jpg"));
    }

    public static InputDialogBuilder with(Act act) {
        return new InputDialogBuilder(act);
    }

    public static void openVerification(PutongAct act) {
        act.startActivity(VerificationCenterAct.newIntent(act, false));
    }

    /**
     * The new rate dialog: rate opens the market and, like "don't ask", stops asking; "later" and
     * a cancel restart the wait.
     */
    public static void showNewRateDialog(Act act, Runnable neverAgain, Runnable later) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setIconRes(2131231587).setTitleRes(2131690872).setMessageRes(2131690873)
                .setPositiveButton(2131690876, new ActRunnableRunnableAlt(act, neverAgain))
                .setNeutralButton(2131690875, later).setNegativeButton(2131690874, neverAgain)
                .setCancelListener(new DialogCancelListener3(later))
                .setStackButtons(true)
                .buildAndShow();
    }

    public static TrackingEvent pageView(String page, String key) {
        return createTracking(page, key);
    }

    public static TrackingEvent newPageEvent(String page, String key) {
        return createTracking(page, key);
    }

    public static void trackShow(TrackingEvent tracking) {
        trackShown(tracking);
    }

    public static void trackPageView(TrackingEvent tracking) {
        trackShown(tracking);
    }

    public static void pageShown(TrackingEvent tracking) {
        trackShown(tracking);
    }

    public static void beginTracking(TrackingEvent tracking) {
        trackShown(tracking);
    }

    public static void trackClose(TrackingEvent tracking) {
        trackDismissed(tracking);
    }

    public static void pageHidden(TrackingEvent tracking) {
        trackDismissed(tracking);
    }

    public static void endTracking(TrackingEvent tracking) {
        trackDismissed(tracking);
    }

    public static void trackHidden(TrackingEvent tracking) {
        trackDismissed(tracking);
    }

    public static void trackDismiss(TrackingEvent tracking, DialogInterface dialogInterface) {
        markAndSyncConversation(tracking);
    }

    public static void onMessageDismiss(TrackingEvent tracking, DialogInterface dialogInterface) {
        markAndSyncConversation(tracking);
    }

    public static InputDialogBuilder inputDialog(Act act) {
        return new InputDialogBuilder(act);
    }

    public static InputDialogBuilder builder(Act act) {
        return new InputDialogBuilder(act);
    }

    /**
     * Three choices: the first two buttons, then cancel; a touch outside counts as cancel.
     */
    public static Dialog2 showDialog(Act act, String title, String message, String firstText, String secondText, String cancelText,
            DialogInterface.OnClickListener onFirst, DialogInterface.OnClickListener onSecond, DialogInterface.OnCancelListener onCancel) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2[] shown = new Dialog2[1];
        shown[0] = builder.setTitle2(title).setMessage(message).setStackButtons(true)
                .setPositiveButtonText(firstText, () -> onFirst.onClick(shown[0], DialogInterface.BUTTON_POSITIVE))
                .setNeutralButtonText(secondText, () -> onSecond.onClick(shown[0], DialogInterface.BUTTON_NEUTRAL))
                .setNegativeButtonText(cancelText, () -> onCancel.onCancel(shown[0]))
                .setCancelListener(onCancel).build();
        shown[0].show();
        return shown[0];
    }

    /**
     * Two choices: the action button, then cancel; a touch outside counts as cancel.
     */
    public static Dialog2 showDialog(Act act, String title, String message, String actionText, String cancelText,
            DialogInterface.OnClickListener onAction, DialogInterface.OnCancelListener onCancel) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        Dialog2[] shown = new Dialog2[1];
        shown[0] = builder.setTitle2(title).setMessage(message)
                .setPositiveButtonText(actionText, () -> onAction.onClick(shown[0], DialogInterface.BUTTON_POSITIVE))
                .setNegativeButtonText(cancelText, () -> onCancel.onCancel(shown[0]))
                .setCancelListener(onCancel).build();
        shown[0].show();
        return shown[0];
    }

    public static void showTwoButtonDialog(Act act, String title, String message, String positiveText, String negativeText,
            VoidCallback2 onPositive, VoidCallback2 onNegative) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setTitle2(title).setMessage(message).setPositiveButtonText(positiveText, onPositive::call)
                .setNegativeButtonText(negativeText, onNegative::call).buildAndShow();
    }

    /**
     * The password sign-in failed: offers to sign in with a code sent to the same account instead.
     */
    public static void showSwitchToCodeDialog(Act act, String username, VoidCallback2 onSwitch) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setTitle2(username).setMessage("\u5bc6\u7801\u9519\u8bef\uff0c\u662f\u5426\u6539\u7528\u9a8c\u8bc1\u7801\u767b\u5f55\uff1f")
                .setPositiveButtonText("\u9a8c\u8bc1\u7801\u767b\u5f55", onSwitch::call).setNegativeTextRes(2131689481).buildAndShow();
    }

    /**
     * Country codes: the chosen one reaches onSelected as its calling code, "+86" and the like.
     */
    public static void showCountryCodePicker(Act act, Action1 onSelected) {
        showTagSelectorDefault(act, onSelected);
    }

    public static void onDialogItemSelected(Action1 action, Dialog2 dialog, View view, int position, CharSequence text) {
        dialog.dismiss();
        action.call(text == null ? null : text.toString());
    }

    public static void showPhoneBindingPrompt(Act act) {
        // Skippable, with the number fetched by the user; nothing runs after it closes.
        showPhoneBindingDialog(act, null, true, false, null, false, false, null);
    }

    /**
     * Liked too fast: the limit tells when likes come back.
     */
    public static void showLikeLimit(Act act, RateLimit limit) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        long minutes = Math.max(1L, limit.resetSeconds / 60L);
        builder.setTitleRes(2131690694).setMessage(minutes >= 60L ? (minutes / 60L) + " \u5c0f\u65f6\u540e\u6062\u590d\u559c\u6b22\u6b21\u6570" : minutes + " \u5206\u949f\u540e\u6062\u590d\u559c\u6b22\u6b21\u6570")
                .setPositiveButton(2131689531, null).buildAndShow();
    }

    /**
     * A new user liked too many in a row: the alert is shown once and remembered.
     */
    public static void showUglyLikeAlert(Act act, UserProfile profile) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setTitle2(profile == null ? "" : profile.name).setMessage("\u8ba4\u771f\u770b\u770b\u5bf9\u65b9\u7684\u8d44\u6599\u518d\u559c\u6b22\uff0c\u914d\u5bf9\u7387\u4f1a\u66f4\u9ad8\u54e6")
                .setPositiveButton(2131689531, null).buildAndShow();
    }

    /**
     * The name looks made up: the user is asked to put in a real one and taken to the profile editor.
     */
    public static void showNameFakeAlert(Act act) {
        showEditPromptDialog(act);
    }

    public static void showLocationDialog(Act act, boolean cancelable) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage("\u8bf7\u5f00\u542f\u5b9a\u4f4d\u670d\u52a1\uff0c\u4ee5\u4fbf\u4e3a\u4f60\u63a8\u8350\u9644\u8fd1\u7684\u4eba")
                .setPositiveButtonText("\u53bb\u5f00\u542f", () -> openLocationSettings(act, 300))
                .setNegativeTextRes(2131689481).setCancelable2(cancelable).buildAndShow();
    }

    public static void handlePickedMedia(Act act, ArrayList mediaList) {
        loadProfileMatches(act, mediaList);
    }

    /**
     * Runs onShown and then the caller's action with the auto-gift intro; without intro the action
     * runs at once.
     */
    public static void showAutoGiftPopup(Act act, VoidCallback2 onShown, VoidCallback2 onSend, VoidCallback2 onCancel, boolean showIntro) {
        if (!showIntro) {
            onSend.call();
            return;
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage("\u8d60\u9001\u540e\u5c06\u81ea\u52a8\u4e3a\u4f60\u53d1\u9001\u793c\u7269")
                .setPositiveButtonText("\u8d60\u9001", onSend::call)
                .setNegativeButtonText("\u53d6\u6d88", onCancel == null ? null : onCancel::call).buildAndShow();
        if (onShown != null) {
            onShown.call();
        }
    }

    public static void showCallbackPopup(Act act, VoidCallback2 onPositive, boolean cancelable) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessageRes(2131690693).setPositiveButton(2131689531, onPositive::call).setCancelable2(cancelable).buildAndShow();
    }

    public static void showAnchoredTip(Act act, ProductEntry entry, String from) {
        showBoostDiscountPopup(act, entry, from);
    }

    public static void runTaskWithTwoStrings(Act act, String targetId, String subjectId) {
        runTaskAsync(act, reason -> submitReport(act, targetId, subjectId, reason));
    }

    /**
     * Reports a comment: the reason the user picks is sent with the moment's owner and id.
     */
    public static void runTaskWithThreeStrings(Act act, String ownerId, String momentId, String commentId) {
        runTaskAsync(act, reason -> submitMomentReport(act, ownerId, momentId, commentId, reason));
    }

    public static void runTaskActCallable(Dialog2 dialog, Act act) {
        onActivateSeeClick(dialog, act);
    }

    public static void runTaskActCallableAlt(Dialog2 dialog, Act act) {
        onActivateBoostClick(dialog, act);
    }

    public static void runDialogAct(Dialog2 dialog, Act act) {
        onRetakeSelfieClick(dialog, act);
    }

    public static void runFlagAction(boolean confirmed, VoidCallback2 callback) {
        onDismissUnlessConfirmed(confirmed, callback);
    }

    public static void runWithFlag(boolean secondTime, VoidCallback2 callback) {
        onBuySuperlikeClick(secondTime, callback);
    }

    public static void lambda$null$29(PutongAct act, Dialog2 dialog, View view) {
        onPickFromGalleryClick(act, dialog, view);
    }

    public static void handleItemClick(PutongAct act, Dialog2 dialog, View view) {
        onTakePhotoClick(act, dialog, view);
    }

    public static void runWithActionAlt(Act act, Runnable runnable) {
        onRateSupportClick(act, runnable);
    }

    public static void runWithAction(Act act, Runnable runnable) {
        onRateFeedbackClick(act, runnable);
    }

    public static void onCustomItemClick(Dialog2 dialog, View view) {
        dialog.dismiss();
    }

    public static void onShowDialog(DialogInterface dialogInterface) {
        onSuperLikeAlertShown(dialogInterface);
    }

    public static void onShowAnimated(boolean fromGiftList, DialogInterface dialogInterface) {
        onAutoGiftGuideShow(fromGiftList, dialogInterface);
    }

    public static void onShowFlag(boolean mark, DialogInterface dialogInterface) {
        markNoticeShown(mark, dialogInterface);
    }

    public static void lambda$null$28(boolean typed, DialogInterface dialogInterface) {
        onFailDialogShown(typed, dialogInterface);
    }

    /**
     * The storage permission was refused, so the media is not saved.
     */
    public static void onPermissionFailure(PermissionChecker.Failure failure) {
        ToastUtil.show("\u672a\u83b7\u5f97\u5b58\u50a8\u6743\u9650\uff0c\u65e0\u6cd5\u4fdd\u5b58");
    }

    // The "later" and "got it" buttons only close their dialogs, which Dialog2 does by itself.

    public static void showDefault() {}

    public static void showDefaultAlt() {}

    public static void resetState() {}

    public static void runEtaDefault() {}

    public static void runGammaDefault() {}

    public static void runDeltaDefault() {}

    /**
     * The upload of the picked media finished; the caller still holds the picked list.
     */
    public static Object transformList(List uploaded) {
        return DefaultHolder.INSTANCE;
    }

    public static void onListResult(Act act, ArrayList mediaList, DefaultHolder result) {
        act.dismissProgressDialog();
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
    }

    public static Object[] mapProfile(UserProfile7 user) {
        return new Object[]{user, isUserHidden(user)};
    }

    public static void runUserTask(UserProfile7 user) {
        PutongApp.repos.users.refresh(user.id, false);
    }

    public static boolean onNamedMenuItem(String page, String userId, Act act, MenuItem item) {
        return onUnmatchClicked(page, userId, act, item);
    }

    public static boolean onMenuKeyClicked(Act act, String userId, MenuItem item) {
        return onOptionsItemClicked(act, userId, item);
    }

    public static boolean onBooleanMenuItem(boolean isReport, VoidCallback2 callback, Act act, MenuItem item) {
        return onBlockClicked(isReport, callback, act, item);
    }

    /**
     * The love ad's button opens the page its A/B group names.
     */
    public static void runActCallback(Act act) {
        act.startActivity(WebViewAct.intent(act, ABManager.getGroupValueWithDefault("loveAD", "main_title"),
                ABManager.getGroupValueWithDefault("loveAD", "url")));
    }

    public static void runBetaActCallback(Act act) {
        showPhoneBindingPrompt(act);
    }

    /**
     * The email binding dialog's button starts the binding flow; the dialog closes itself here
     * since its auto-dismiss is off.
     */
    public static void runJob(EmailBindLauncher launcher, Act act, Dialog2 dialog) {
        EmailBindLauncher.startBindEmail(null, act);
        dialog.dismiss();
    }

    /**
     * The dating popup's button: it is not offered again, and the caller's action runs.
     */
    public static void runPopup(BooleanPreference shownHistory, VoidCallback2 callback) {
        shownHistory.set(true);
        if (callback != null) {
            callback.call();
        }
    }

    public static void dismissPopup(BooleanPreference shownHistory) {
        shownHistory.set(true);
    }

    /**
     * The check-in popup closed: onDismiss learns whether the user checked in, and a popup opened
     * from the home page tracks the close.
     */
    public static void invokeValueDismiss(Action1 onDismiss, boolean fromHomepage, DialogInterface dialogInterface) {
        if (fromHomepage) {
            PutongApp.tracker.track(true, "checkin_popup.close", false, new Object[0]);
        }
        onDismiss.call(checked);
    }

    /**
     * Mutes or unmutes the user; the result action learns the new state.
     */
    public static void callWithKey(Act act, String userId, boolean muted, Action1 onResult) {
        toggleSetting(act, userId, muted, onResult == null ? null : onResult::call);
    }

    public static void lambda$null$70(Act act, boolean muted, Action1 onChanged, DefaultHolder result) {
        onMuteToggled(act, muted, onChanged == null ? null : onChanged::call, result);
    }

    /**
     * The phone field of the binding dialog took a new number: the send button is enabled while it
     * holds one and no countdown runs.
     */
    public static void lambda$null$7(SecondaryShadowButton sendButton, FloatingLabelEditText phoneInput, CharSequence text) {
        if (!sendButton.isChecked()) {
            ViewUtils.setEnabled(sendButton, text != null && text.length() > 0);
        }
    }

    /**
     * The 60 second countdown of the send button ended: the button is offered again.
     */
    public static void lambda$makeViewTags$5(SecondaryShadowButton sendButton, FloatingLabelEditText phoneInput) {
        sendButton.setChecked(false);
        sendButton.setClickable(true);
        sendButton.setText(2131691111);
        ViewUtils.setEnabled(sendButton, phoneInput.getText().length() > 0);
    }

    public static void runSession(SecondaryShadowButton sendButton, FloatingLabelEditText phoneInput) {
        lambda$makeViewTags$5(sendButton, phoneInput);
    }

    /**
     * elapsed counts up against 60 seconds, so elapsed 15 shows 45.
     */
    public static void applyLong(SecondaryShadowButton sendButton, Long elapsed) {
        long remaining = 60L - elapsed;
        if (remaining > 0L) {
            sendButton.setText(String.format("%d\u79d2", Long.valueOf(remaining)));
        }
    }

    public static void lambda$makeModifyDialog$2(FloatingLabelEditText phoneInput, String number) {
        phoneInput.setText(number);
    }

    /**
     * The country code field opens the country list; the chosen calling code is written back.
     */
    public static void lambda$makeViewTags$4(Act act, PaddedTextField countryInput, View view) {
        showTagSelectorDefault(act, new StringEcmCaller(countryInput));
    }

    public static void navigateTo(PaddedTextField countryInput, String callingCode) {
        countryInput.setText(callingCode);
    }

    public static void runOnDialog(Dialog2 dialog) {
        dialog.dismiss();
    }

    public static void runOnActivity(Act act) {
        showReportSuccessDialog(act);
    }

    public static void runActivity(Act act) {
        showEditPromptDialog(act);
    }

    public static void trackDismissEvent(String page) {
        PutongApp.tracker.track(true, page + ".dismiss", false, new Object[0]);
    }

    public static void runWithCode(Act act, int position) {
        act.setResult(-1, new Intent().putExtra("position", position));
        act.finish();
    }

    /**
     * The question was answered from the random question dialog: the picked answers are sent,
     * then the dialog closes.
     */
    public static void onItemsClick(QuestionOptionsList optionsList, List selected, VoidCallback2 onAnswer, Dialog2 dialog, View view) {
        if (selected.isEmpty()) {
            return;
        }
        dialog.dismiss();
        if (onAnswer != null) {
            onAnswer.call();
        }
    }

    public static List mapToProfiles(List items) {
        return items;
    }

    /**
     * The options of the question came in: the list shows them and the confirm button waits for a
     * choice.
     */
    public static void onResultsLoaded(List selected, Dialog2 dialog, QuestionOptionsList optionsList, StyledCompoundButton confirmButton, Act act, List options) {
        selected.clear();
        optionsList.setData(options, false, confirmButton::setEnabled, false, false, false);
        confirmButton.setEnabled(false);
        dialog.show();
    }

    public static void lambda$null$31(QuestionOptionsList optionsList, List options, StyledCompoundButton confirmButton, Act act) {
        optionsList.setData(options, false, confirmButton::setEnabled, false, false, false);
        confirmButton.setEnabled(!options.isEmpty());
    }

    /**
     * The boost discount card: the dialog closes and the discounted boost is offered for purchase.
     */
    public static void lambda$showSelectionDialog$48(String showFrom, ProductEntry product, Act act, Dialog2 dialog, View view) {
        PutongApp.tracker.track(true, "boost_discount_popup.click", false, new Object[]{"showFrom", showFrom});
        dialog.dismiss();
        GuideLauncher.showGuide(act, PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, false, showFrom);
    }

    /**
     * The date picker returns year, month (from 0) and day; the callback gets the date's
     * milliseconds as a double.
     */
    public static void onDatePickedAlt(Action1 callback, DatePickerDialog dialog, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        callback.call((double) calendar.getTimeInMillis());
    }

    public static void handleActError(Act act, Throwable e) {
        reportError(act, e);
    }

    public static void lambda$null$46(Act act, VoidCallback2 callback, DefaultHolder result) {
        act.hideProgress();
        if (callback != null) {
            callback.call();
        }
    }

    public static void runModelString(Act act, VoidCallback2 callback, String message, DefaultHolder result) {
        act.hideProgress();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
        }
        if (callback != null) {
            callback.call();
        }
    }

    public static void applyProfileModel(Act act, UserProfile7 user, DefaultHolder result) {
        act.hideProgress();
        PutongApp.repos.users.refresh(user.id, false);
    }

    public static void applyStringResult(Act act, String ownerId, String momentId, String commentId, String reason) {
        submitMomentReport(act, ownerId, momentId, commentId, reason);
    }

    /**
     * The phone was bound from the binding dialog: the countdown of this screen stops, the dialog
     * closes and onBound runs last.
     */
    public static void lambda$null$32(boolean enforced, boolean fromWechat, Act act, Dialog2 dialog, VoidCallback2 onBound, DefaultHolder result) {
        act.hideProgress();
        PutongApp.repos.users.refresh(PutongApp.auth.getUserId(), false);
        Countdowns.stop(act.getLocalClassName());
        ToastUtil.show(act.getString(2131691510));
        clearBindingDialog(dialog);
        dialog.dismiss();
        if (onBound != null) {
            onBound.call();
        }
    }

    public static void applyTt(Act act, boolean enforced, boolean fromWechat, Dialog2 dialog, VoidCallback2 onBound, DefaultHolder result) {
        lambda$null$32(enforced, fromWechat, act, dialog, onBound, result);
    }

    /**
     * The first radio button is male, the second female; the dialog closes before the callback
     * learns the choice.
     */
    public static void onChoiceConfirm(RadioGroup group, Act act, Dialog dialog, dWB<Gender> callback, View view) {
        int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        lambda$null$59(dialog, callback, index == 0 ? Gender.male : Gender.female);
    }

    public static void lambda$null$59(Dialog dialog, Action1 callback, Gender gender) {
        dialog.dismiss();
        callback.call(gender);
    }

    // The dialogs of the home screen.

    /**
     * onBound runs once the phone is bound, onDismiss whenever the dialog closes.
     */
    public static void showBindPhoneDialog(Act act, String deviceNumber, boolean showSkipButton, boolean autoFetchNumber,
            dWz onBound, boolean isOneClickSdkFailed, boolean isEnforceBind, dWz onDismiss) {
        showPhoneBindingDialog(act, deviceNumber, showSkipButton, autoFetchNumber, onDismiss, isOneClickSdkFailed, isEnforceBind, onBound);
    }

    /**
     * A picture dialog: the image over the title and message, the positive button and, when
     * showNegative, the negative one. onClose runs however the dialog closes; a cancelable dialog
     * also closes on back or a touch outside. user is the profile the dialog is about, when any.
     */
    public static Dialog2 showImageDialog(Act act, String title, String message, Drawable image, String positiveText,
            VoidCallback2 onPositive, boolean showNegative, String negativeText, VoidCallback2 onNegative,
            VoidCallback2 onClose, UserProfile user, boolean cancelable, boolean showClose) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setIcon(image).setMessage(message).setCancelable2(cancelable || showClose);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle2(title);
        }
        builder.setPositiveButtonText(positiveText, () -> {
            if (onPositive != null) {
                onPositive.call();
            }
        });
        if (showNegative && !TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButtonText(negativeText, () -> {
                if (onNegative != null) {
                    onNegative.call();
                }
            });
        }
        if (onClose != null) {
            builder.setDismissListener(new DialogDismissListener4(onClose::call));
        }
        return builder.buildAndShow();
    }

    /**
     * The picture dialog with a dismiss listener, and a page (pageId) tracked while it shows.
     */
    public static Dialog2 showImageDialog(Act act, String title, String message, Drawable image, String positiveText,
            VoidCallback2 onPositive, boolean showNegative, String negativeText, VoidCallback2 onNegative,
            android.content.DialogInterface.OnDismissListener onDismiss, UserProfile user, boolean cancelable,
            boolean showClose, String pageId, VoidCallback2 onClose) {
        final TrackingEvent pageTracker = TextUtils.isEmpty(pageId) ? null : new TrackingEvent(new BasePage(pageId), pageId);
        if (pageTracker != null) {
            FragNotifier.enter(pageTracker.pageInfo);
            pageTracker.start(false);
        }
        final Dialog2[] shown = new Dialog2[1];
        shown[0] = showImageDialog(act, title, message, image, positiveText, onPositive, showNegative, negativeText,
                onNegative, () -> {
                    if (onClose != null) {
                        onClose.call();
                    }
                    if (onDismiss != null) {
                        onDismiss.onDismiss(shown[0]);
                    }
                    if (pageTracker != null) {
                        pageTracker.endTime = System.currentTimeMillis();
                        LiveTracker.pageEvent(pageTracker.createEvent());
                        FragNotifier.leave(pageTracker.pageInfo);
                    }
                }, user, cancelable, showClose);
        return shown[0];
    }

    /**
     * The avatar-verified notice; onClose runs however it closes.
     */
    public static Dialog2 showVerifiedDialog(Act act, VoidCallback2 onClose) {
        return showImageDialog(act, act.getString(2131691334), act.getString(2131691333),
                act.getResources().getDrawable(2131232137), act.getString(2131691303), null, false, null, null,
                onClose, null, true, false);
    }

    public static Dialog2 showVerificationDialog(Act act, String title, String message, Drawable image, String positiveText,
            VoidCallback2 onPositive, boolean showNegative, String negativeText, VoidCallback2 onNegative,
            VoidCallback2 onClose, UserProfile user, boolean cancelable, boolean showClose) {
        return showImageDialog(act, title, message, image, positiveText, onPositive, showNegative, negativeText, onNegative,
                onClose, user, cancelable, showClose);
    }

    public static Dialog2 showVerifyGuideDialog(Act act, String title, String message, Drawable image, String positiveText,
            VoidCallback2 onPositive, boolean showNegative, String negativeText, VoidCallback2 onNegative, VoidCallback2 onClose) {
        return showImageDialog(act, title, message, image, positiveText, onPositive, showNegative, negativeText, onNegative,
                onClose, null, true, false);
    }

    public static Dialog2 showLikeVerificationDialog(Act act, String title, String message, Drawable image, String positiveText,
            VoidCallback2 onPositive, boolean showNegative, String negativeText, VoidCallback2 onNegative, VoidCallback2 onClose,
            UserProfile user) {
        return showImageDialog(act, title, message, image, positiveText, onPositive, showNegative, negativeText, onNegative,
                onClose, user, true, false);
    }

    public static void showAwardDialog(Act act, List<Award> awards, int currentIndex, Action1<Boolean> onDismiss, boolean fromHomepage) {
        showCheckinPopup(act, awards, currentIndex, onDismiss, fromHomepage);
    }

    /**
     * The photo looks like a screenshot or a fake: the user may upload another or keep it.
     */
    public static void showFakeWindowDialog(Act act, String message, VoidCallback2 onReupload, VoidCallback2 onKeep) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage(message).setCancelable2(false)
                .setPositiveButtonText("\u91cd\u65b0\u4e0a\u4f20", onReupload::call)
                .setNegativeButtonText("\u4fdd\u7559\u7167\u7247", onKeep::call).buildAndShow();
    }

    /**
     * The user's photos get few likes: the dialog suggests better ones and onStart opens the
     * change.
     */
    public static void showUglyAlert(Act act, VoidCallback2 onStart, boolean cancelable) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage("\u6362\u4e00\u5f20\u66f4\u6e05\u6670\u7684\u7167\u7247\uff0c\u4f1a\u6536\u5230\u66f4\u591a\u559c\u6b22")
                .setPositiveButtonText("\u53bb\u66f4\u6362", onStart::call).setNegativeTextRes(2131689481)
                .setCancelable2(cancelable).buildAndShow();
    }

    /**
     * Tells a new user what the swipe just done means. Confirm keeps the swipe, cancel takes the
     * card back.
     */
    public static Dialog2 showLikeIntro(Act act, UserProfile profile, boolean isLike, Runnable onConfirm, Runnable onCancel) {
        String name = profile == null ? "" : profile.name;
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        return builder.setTitle2(isLike ? "\u559c\u6b22" : "\u4e0d\u559c\u6b22")
                .setMessage(isLike ? "\u5411\u53f3\u6ed1\u8868\u793a\u559c\u6b22" + name : "\u5411\u5de6\u6ed1\u8868\u793a\u4e0d\u559c\u6b22" + name)
                .setPositiveButtonText(isLike ? "\u559c\u6b22" : "\u4e0d\u559c\u6b22", onConfirm)
                .setNegativeButtonText("\u53d6\u6d88", onCancel).setCancelable2(false).buildAndShow();
    }

    /**
     * Tells what a super like (or an undo) does and how many are left today.
     */
    public static Dialog2 showCountIntro(Act act, boolean isSuperLike, String name, String remaining, boolean male,
            Runnable onConfirm, Runnable onCancel) {
        String pronoun = male ? "\u4ed6" : "\u5979";
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        return builder.setTitle2(isSuperLike ? "\u8d85\u7ea7\u559c\u6b22" : "\u53cd\u6094")
                .setMessage(isSuperLike
                        ? "\u5411\u4e0a\u6ed1\u8d85\u7ea7\u559c\u6b22" + name + "\uff0c" + pronoun + "\u4f1a\u4f18\u5148\u770b\u5230\u4f60\u3002\u4eca\u5929\u8fd8\u5269" + remaining + "\u6b21"
                        : "\u64a4\u56de\u521a\u624d\u6ed1\u8fc7\u7684" + name + "\u3002\u4eca\u5929\u8fd8\u5269" + remaining + "\u6b21")
                .setPositiveButtonText("\u7ee7\u7eed", onConfirm)
                .setNegativeButtonText("\u53d6\u6d88", onCancel).setCancelable2(false).buildAndShow();
    }

    /**
     * The user's photo with a note: fake photos must be changed, others are still under review.
     * onButton runs from the button; without one the button only closes the dialog.
     */
    public static Dialog2 showPhotoAlert(Act act, boolean fake, Media photo, String buttonText, VoidCallback2 onButton) {
        ZoomLayout photoView = new ZoomLayout(act);
        PutongApp.imageLoader.loadImage(photoView, photo.asPlayable().url);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        return builder.setCustomView(photoView, false)
                .setMessage(fake ? "\u4f60\u7684\u7167\u7247\u4f3c\u4e4e\u4e0d\u662f\u672c\u4eba\uff0c\u8bf7\u66f4\u6362\u4e00\u5f20\u771f\u5b9e\u7684\u7167\u7247"
                        : "\u4f60\u7684\u7167\u7247\u6b63\u5728\u5ba1\u6838\u4e2d")
                .setPositiveButtonText(buttonText, () -> {
                    if (onButton != null) {
                        onButton.call();
                    }
                }).buildAndShow();
    }

    public static Observable show(Act act, String source, ArrayList<ShareChannel> channels) {
        return shareInvite(act, source, channels);
    }

    public static Observable buildInviteShare(Act act, String source, ArrayList<ShareChannel> channels) {
        return shareInvite(act, source, channels);
    }

    public static Observable showInviteDialog(Act act, String source, List<ShareChannel> channels) {
        return shareInvite(act, source, new ArrayList<>(channels));
    }

    /**
     * Introduces a feature the user has not used yet; the button opens it through onOpen.
     */
    public static void showCheckDialog(Act act, FeatureType feature, VoidCallback2 onOpen) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage(feature == FeatureType.check
                        ? "\u67e5\u770b\u4f60\u7684\u4fe1\u7528\u5206\uff0c\u4e86\u89e3\u5982\u4f55\u63d0\u5347"
                        : "\u8bd5\u8bd5\u65b0\u529f\u80fd")
                .setPositiveButtonText("\u53bb\u770b\u770b", onOpen::call).setNegativeTextRes(2131689481).buildAndShow();
    }

    public static void showFeatureTips(Act act, FeatureType feature, VoidCallback2 onOpen) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        builder.setMessage(feature == FeatureType.moment
                        ? "\u53d1\u4e00\u6761\u52a8\u6001\uff0c\u8ba9\u66f4\u591a\u4eba\u8ba4\u8bc6\u4f60"
                        : "\u8bd5\u8bd5\u65b0\u529f\u80fd")
                .setPositiveButtonText("\u53bb\u770b\u770b", onOpen::call).setNegativeTextRes(2131689481).buildAndShow();
    }

    public static class InputDialogBuilder
    {
        protected final Context    context;
        protected       ShareContext host;
        protected       String          title            = null;
        /**
         * A value of 1 makes the field single-line, values above 1 cap the line count, and 0 or
         * less leaves the field's default.
         */
        protected       int             maxLines         = 1;
        /**
         * A value of 0 or less applies no length limit.
         */
        protected       int             maxLength;
        protected       String          hint             = null;
        protected       String          text             = null;
        protected       String          positiveText     = null;
        protected       String          negativeText     = null;
        protected       boolean         neutralEnabled   = false;
        protected       boolean         dismissOnConfirm = true;

        protected Action1<String>   onConfirm     = null;
        public    VoidCallback2     dismissCallback;
        protected VoidCallback2     onDismiss     = null;
        protected VoidCallback2     onCancel      = null;
        protected ValueFunction<Spannable, String> formatter     = null;

        private   TextView        previewText;
        StyledEditText editText;
        Dialog2  dialog;
        private   View            contentView;

        public    boolean         requireInput;
        /**
         * A value of 0 keeps the field's input type. Any other value is OR-ed into the existing
         * flags rather than replacing them.
         */
        public    int             inputType    = 0;
        /**
         * Input type flags OR-ed in after inputType.
         */
        public    int             extraInputType = 0;
        /**
         * The fewest characters that confirm accepts; above 0 it turns on requireInput.
         */
        protected int             minLength;
        /**
         * ViewUtils.MODE_VIEW shows the text without letting it be edited.
         */
        protected int             inputMode    = ViewUtils.MODE_EDIT;
        protected final List<InputFilter> inputFilters = new ArrayList<>();
        /**
         * Input type flags OR-ed in as well; the name other callers use beside extraInputType.
         */
        public    int             inputFlags   = 0;
        /** Runs when the built dialog shows. */
        public    DialogInterface.OnShowListener onShown;
        /** The chain of dialogs this one is a step of; null when it stands alone. */
        protected DialogKeyController flow;
        /** The colour scheme of the buttons; null keeps the dialog's own. */
        protected DialogStyle dialogStyle;

        public InputDialogBuilder(Context context)
        {
            this.context = context;
        }

        public final InputDialogBuilder setMinLength(int minLength)
        {
            this.minLength = minLength;
            this.requireInput = minLength > 0;
            return this;
        }

        public final InputDialogBuilder minLength(int minLength)
        {
            return setMinLength(minLength);
        }

        public final InputDialogBuilder maxLength(int maxLength)
        {
            return setMaxLength(maxLength);
        }

        public final InputDialogBuilder prefill(String text)
        {
            return setText2(text);
        }

        public final InputDialogBuilder inputMode(int inputMode)
        {
            this.inputMode = inputMode;
            return this;
        }

        public final InputDialogBuilder inputFilter(InputFilter filter)
        {
            this.inputFilters.add(filter);
            return this;
        }

        public final InputDialogBuilder onConfirm(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder onSubmit(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder setOnSave(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder ᐝᵣ(String title)
        {
            return setTitle(title);
        }

        public final InputDialogBuilder ʾꓸ(int maxLength)
        {
            return setMaxLength(maxLength);
        }

        public final InputDialogBuilder ʾꜞ(int maxLines)
        {
            return setMaxLines(maxLines);
        }

        public final InputDialogBuilder ᐝᶦ(String text)
        {
            return setText2(text);
        }

        public final InputDialogBuilder ᐝᶡ(String hint)
        {
            return setHint(hint);
        }

        public final void clearValue()
        {
            clearEditText(this);
        }

        public final void dismissInput()
        {
            dismissDialog(this);
        }

        public final void showInput()
        {
            requestEditTextFocus(this);
        }

        public final InputDialogBuilder inputMinLength(int minLength)
        {
            return setMinLength(minLength);
        }

        public final InputDialogBuilder inputMaxLength(int maxLength)
        {
            return setMaxLength(maxLength);
        }

        public final InputDialogBuilder inputHint(String hint)
        {
            return setHint(hint);
        }

        public final InputDialogBuilder positiveText(String positiveText)
        {
            return setPositiveText(positiveText);
        }

        public final InputDialogBuilder negativeText(String negativeText)
        {
            return setNegativeText(negativeText);
        }

        public final InputDialogBuilder onNegative(VoidCallback2 callback)
        {
            return setOnCancel(callback);
        }

        /**
         * The validator answers an error text for input that confirm must not take, else null.
         */
        public final InputDialogBuilder inputValidator(rx.functions.Func1 validator)
        {
            return setFormatter(value -> (String) validator.call(value));
        }

        public final void update()
        {
            updateConfirmButton(this);
        }

        public final void hideInput()
        {
            ((Act) context).hideKeyboard(editText);
        }

        public final void restore()
        {
            returnToHost(this);
        }

        public final void onDismissed(DialogInterface dialogInterface)
        {
            onDialogDismissed(this, dialogInterface);
        }

        public final void onFocusChanged(View view, boolean hasFocus)
        {
            onEditTextFocusChanged(this, view, hasFocus);
        }

        public final InputDialogBuilder setHost(ShareContext host)
        {
            this.host = host;
            return this;
        }

        public final InputDialogBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public final InputDialogBuilder title(String title)
        {
            return setTitle(title);
        }

        public final InputDialogBuilder setLines(int value)
        {
            return setMaxLines(value);
        }

        public final InputDialogBuilder setText(String text)
        {
            return setText2(text);
        }

        public final InputDialogBuilder setListener(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder setMaxLines(int value)
        {
            this.maxLines = value;
            return this;
        }

        public final InputDialogBuilder lines(int value)
        {
            return setMaxLines(value);
        }

        /** One line, or the field's own line count when multiLine is true. */
        public final InputDialogBuilder multiLine(boolean multiLine)
        {
            return setMaxLines(multiLine ? 0 : 1);
        }

        /** ProfileUi.STYLE_MULTI_LINE gives a field of several lines, any other style one line. */
        public final InputDialogBuilder style(int style)
        {
            return multiLine(style == ProfileUi.STYLE_MULTI_LINE);
        }

        public final InputDialogBuilder setStyle(DialogStyle style)
        {
            this.dialogStyle = style;
            return this;
        }

        /** The dialog is a step of this chain: the built dialog becomes the chain's. */
        public final InputDialogBuilder flow(DialogKeyController controller)
        {
            this.flow = controller;
            return this;
        }

        public final InputDialogBuilder controller(DialogKeyController controller)
        {
            return flow(controller);
        }

        public final InputDialogBuilder bindTo(DialogKeyController controller)
        {
            return flow(controller);
        }

        public final InputDialogBuilder sequence(DialogKeyController controller)
        {
            return flow(controller);
        }

        public final InputDialogBuilder setMaxLength(int maxLength)
        {
            this.maxLength = maxLength;
            return this;
        }

        public final InputDialogBuilder setHint(String hint)
        {
            this.hint = hint;
            return this;
        }

        public final InputDialogBuilder setText2(String text)
        {
            this.text = text;
            return this;
        }

        public final InputDialogBuilder setPositiveText(String positiveText)
        {
            this.positiveText = positiveText;
            return this;
        }

        public final InputDialogBuilder setNegativeText(String negativeText)
        {
            this.negativeText = negativeText;
            return this;
        }

        public final InputDialogBuilder setDismissOnConfirm(boolean flag)
        {
            this.dismissOnConfirm = flag;
            return this;
        }

        public final InputDialogBuilder setOnConfirm(Action1<String> callback)
        {
            this.onConfirm = callback;
            return this;
        }

        public final InputDialogBuilder inputType(int inputType)
        {
            this.inputType = inputType;
            return this;
        }

        public final InputDialogBuilder hint(String hint)
        {
            return setHint(hint);
        }

        public final InputDialogBuilder onInput(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder input(Action1<String> callback)
        {
            return setOnConfirm(callback);
        }

        public final InputDialogBuilder ॱ(Action1 callback)
        {
            return setOnConfirm(callback);
        }

        public final Dialog2 ˏﯩ()
        {
            return build();
        }

        public final InputDialogBuilder setOnCancel(VoidCallback2 callback)
        {
            this.onCancel = callback;
            return this;
        }

        /** Whether back and a touch outside close the dialog; they do unless this is set false. */
        public final InputDialogBuilder cancelable(boolean cancelable)
        {
            this.cancelable = cancelable;
            return this;
        }

        private boolean cancelable = true;

        public final InputDialogBuilder setFormatter(ValueFunction<Spannable, String> formatter)
        {
            this.formatter = formatter;
            return this;
        }

        public final Dialog2 build()
        {
            return createDialog();
        }

        private void initEditText()
        {
            // Posting defers the focus request until after initEditText returns, by which time
            // editText has been assigned below.
            UiHandler.post(() -> requestEditTextFocus(this));

            contentView = LayoutInflater.from((Act)context).inflate(R.layout.input_dialog, null, false);
            // Top padding is 24 dp without a title and 4 dp with one.
            ViewUtils.setPaddingTop(contentView, DisplayUtils.dpToPx(this.title == null ? 24: 4));

            if (this.title != null)
            {
                ViewUtils.setPadding(contentView, DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(4), 0, 0);
            }

            editText = contentView.findViewById(R.id.commentInput);
            previewText = contentView.findViewById(com.p1.mobile.putong.R.id.text);

            // Without a formatter, the preview line is removed and the input loses its background.
            if (formatter == null)
            {
                ViewUtils.remove(previewText);
                editText.setBackgroundDrawable(null);
            }

            if (maxLines == 1)
            {
                editText.setSingleLine();
            }
            else if (maxLines > 0)
            {
                editText.setMaxLines(maxLines);
            }

            if (maxLength > 0)
            {
                editText.setMaxLength(maxLength);
            }

            if (hint != null)
            {
                editText.setHint(hint);
                editText.setHintTextColor(context.getResources().getColor(R.color.dialog_input_hint_text_color));
            }

            if (inputType != 0 || extraInputType != 0 || inputFlags != 0)
            {
                editText.setInputType(editText.getInputType() | inputType | extraInputType | inputFlags);
            }

            if (!inputFilters.isEmpty())
            {
                List<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
                filters.addAll(inputFilters);
                editText.setFilters(filters.toArray(new InputFilter[0]));
            }

            if (inputMode == ViewUtils.MODE_VIEW)
            {
                editText.setFocusable(false);
                editText.setCursorVisible(false);
            }

            if (this.text != null)
            {
                editText.setText(this.text);

                try
                {
                    // Moves the cursor to the end of the preset text. If the field keeps fewer
                    // characters than the preset text, for example after a length limit, this
                    // index can fall outside the content and throw. The failure is only reported
                    // to the crash reporter.
                    editText.setSelection(this.text.length());
                }
                catch (Exception e)
                {
                    PutongApp.crashReporter.report(new Exception("initEditTextView ignored:" + e.getMessage(), e));
                }
            }

            editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(this, view, hasFocus));
        }

        private Dialog2 createDialog()
        {
            initEditText();

            Dialog2.Builder builder = new Dialog2.Builder((Act) context);
            builder.activity = (Act) context;
            // The secondary style gives the buttons the quieter text colour.
            if (this.dialogStyle == DialogStyle.SECONDARY)
            {
                builder.setButtonColorRes(R.color.secondaryTextColor);
            }
            if (this.onShown != null)
            {
                builder.setShowListener(this.onShown);
            }
            builder.setCancelable(this.cancelable);

            // With auto-dismiss off, every button handler below has to close or hand off the
            // dialog itself. The neutral button exists only when neutralEnabled is set, and it
            // just clears the text.
            Dialog2 dialog = builder
                    .setAutoDismissEnabled(false)
                    .setNeutralButtonText(neutralEnabled ? context.getString(R.string.edit_btn): null,
                                          neutralEnabled ? () -> clearEditText(this) : null)
                    .setCustomView(contentView, false)
                    .setDismissListener(dialogInterface -> onDialogDismissed(this, dialogInterface))
                    .setPositiveButtonText(this.positiveText != null ? this.positiveText: context.getString(R.string.ok_btn),
                                           () -> onConfirmClicked(this))
                    .setNegativeButtonText(this.negativeText != null ? this.negativeText: context.getString(R.string.cancel_btn),
                                           () -> onCancelClicked(this))
                    .setTitle2(title)
                    .build();

            // Stored before the watchers and posted tasks below run, because they read the dialog
            // back from this builder.
            this.dialog = dialog;
            if (this.flow != null)
            {
                this.flow.dialog = dialog;
            }

            if (this.requireInput)
            {
                editText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        ViewUtils.setEnabled(dialog.getPositiveButtonView(),
                                editText.getText().length() >= Math.max(1, minLength));
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }
                });

                // Sets the initial enabled state of confirm for preset or empty text. It runs
                // after build returns, not inline.
                UiHandler.post(() -> updateConfirmButton(this));
            }

            // When requireInput is also set, both watchers run on each edit in the order they were
            // added. This later one sets the confirm button last, so the formatter's verdict wins
            // over the empty-text check.
            if (formatter != null)
            {
                // The first formatter result is only shown here. The confirm button's enabled
                // state is not touched until the first edit.
                Object text = formatter.call(editText.getText());

                previewText.setText((String)text);

                // A non-null result is shown as an error and blocks the confirm button.
                editText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        String v = formatter.call(s);
                        if (v != null)
                        {
                            previewText.setText(v);
                            ViewUtils.setEnabled(dialog.getPositiveButtonView(), false);
                        }
                        else
                        {
                            previewText.setText("");
                            ViewUtils.setEnabled(dialog.getPositiveButtonView(), true);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }
                });
            }

            return dialog;
        }

        static void requestEditTextFocus(InputDialogBuilder builder)
        {
            builder.editText.requestFocus();
        }

        static void onEditTextFocusChanged(InputDialogBuilder builder, View view, boolean hasFocus)
        {
            // The dialog can still be null if focus changes before createDialog assigns it, so the
            // mode is only set once it exists.
            if (builder.dialog != null)
            {
                // Always show the soft keyboard.
                builder.dialog.getWindow().setSoftInputMode(5);
            }
        }

        static void dismissDialog(InputDialogBuilder builder)
        {
            builder.dialog.dismiss();
        }

        static void clearEditText(InputDialogBuilder builder)
        {
            builder.editText.setText("");
        }

        static void onDialogDismissed(InputDialogBuilder builder, DialogInterface dialogInterface)
        {
            if (builder.onDismiss != null)
            {
                builder.onDismiss.call();
            }
            Context context = builder.context;
            Act act = (Act) builder.context;
            // The follow-up task runs 100 ms after dismissal, after any onDismiss callback.
            UiHandler.postDelayed(context, new AfterDismissTask(act), 100L);
        }

        static void onConfirmClicked(InputDialogBuilder builder)
        {
            // The text is read before the keyboard is hidden and before any dialog is dismissed.
            String text = builder.editText.getText().toString();
            ((Act) builder.context).hideKeyboard(builder.editText);
            // Only this branch calls onConfirm, so onConfirm must be non-null whenever
            // dismissOnConfirm is true. If a host is set, the host's dialog is dismissed instead
            // of this builder's own dialog.
            if (builder.dismissOnConfirm)
            {
                builder.onConfirm.call(text);
                if (builder.host != null)
                {
                    ShareContext host = builder.host;
                    host.dialog.getWindow().setWindowAnimations(0);
                    Dialog2 hostDialog = host.dialog;
                    UiHandler.post(new DialogHideRunnable(hostDialog));
                }
                else
                {
                    builder.dialog.getWindow().setWindowAnimations(0);
                    UiHandler.post(() -> dismissDialog(builder));
                }
            }
            else if (builder.host != null)
            {
                // Without dismissOnConfirm, the typed text goes back to the host through
                // reopenWith, and onConfirm is never called.
                UiHandler.post(() -> returnToHostWithText(builder, text));
            }
            else
            {
                builder.dialog.getWindow().setWindowAnimations(0);
                UiHandler.post(() -> dismissDialog(builder));
            }
        }

        static void onCancelClicked(InputDialogBuilder builder)
        {
            ((Act) builder.context).hideKeyboard(builder.editText);
            if (builder.onCancel != null)
            {
                builder.onCancel.call();
            }
            if (builder.host != null)
            {
                // Cancel reuses dismissOnConfirm to choose between closing the host dialog and
                // reopening the host without text.
                if (builder.dismissOnConfirm)
                {
                    ShareContext host = builder.host;
                    host.dialog.getWindow().setWindowAnimations(0);
                    Dialog2 hostDialog = host.dialog;
                    UiHandler.post(new DialogHideRunnable(hostDialog));
                }
                else
                {
                    UiHandler.post(() -> returnToHost(builder));
                }
            }
            else
            {
                builder.dialog.getWindow().setWindowAnimations(0);
                UiHandler.post(() -> dismissDialog(builder));
            }
        }

        static void updateConfirmButton(InputDialogBuilder builder)
        {
            ViewUtils.setEnabled(builder.dialog.getPositiveButtonView(), builder.editText.getText().length() >= Math.max(1, builder.minLength));
        }

        static void returnToHost(InputDialogBuilder builder)
        {
            ShareContext host = builder.host;
            // The callback is handed over before reopen so that the reopened host already holds
            // it.
            host.returnCallback = builder.dismissCallback;
            host.reopen();
        }

        static void returnToHostWithText(InputDialogBuilder builder, String text)
        {
            ShareContext host = builder.host;
            host.returnCallback = builder.dismissCallback;
            host.reopenWith(text);
        }
    }

    public static final class GuidePagerAdapter extends PagerAdapterBase
    {
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            ProfileTabLayout tabLayout = (ProfileTabLayout)LayoutInflater.from(container.getContext())
                    .inflate(R.layout.profile_tab_layout, null);
            // Every per-position array in ProfileTabLayout needs at least getCount() entries,
            // because positions run from 0 to 3.
            tabLayout.centerButton.setImageDrawable(tabLayout.getResources().getDrawable(ProfileTabLayout.iconResIds[position]));
            tabLayout.leftButton.setText(tabLayout.getResources().getString(ProfileTabLayout.labelResIds[position]));

            CharSequence text = tabLayout.getResources().getString(ProfileTabLayout.tabResIds[position]);

            final ArrayList<String> altTexts = new ArrayList<>();
            altTexts.add(tabLayout.getResources().getString(ProfileTabLayout.tabAltResIds[position]));

            final SpannableStringBuilder spannable = SpanUtils.highlight(text.toString(),
                    altTexts, Color.parseColor("#ff484a"), DimensionUtil.toPixels(3));
            tabLayout.rightButton.setText(spannable);
            tabLayout.photoCountView.setText(ProfileTabLayout.percentLabels[position]);
            tabLayout.container.setBackgroundDrawable(tabLayout.getResources().getDrawable(ProfileTabLayout.selectedIconResIds[position]));

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)tabLayout.centerButton.getLayoutParams();
            // Scales the height to a 260:211 width-to-height ratio. The double cast stops integer
            // division from rounding the factor down first: a width of 520 gives 422, and a width
            // of 300 gives 243 rather than 211.
            containerParams.height = (int)((double)containerParams.width / 260 * 211);
            tabLayout.centerButton.requestLayout();

            containerParams = (RelativeLayout.LayoutParams)tabLayout.container.getLayoutParams();
            // Pages 2 and 3 center the container at wrap-content width. Pages 0 and 1 align it
            // with centerLayout at a 10 dp left margin.
            if (position >= 2)
            {
                containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                containerParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
            else
            {
                containerParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.centerLayout);
                containerParams.leftMargin = DisplayUtils.dpToPx(10);
            }
            tabLayout.container.setLayoutParams(containerParams);

            // Locale codes starting with zh get a fixed 45 dp height for the right-hand text.
            if (ApiClient2.getLocaleCode().startsWith("zh"))
            {
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) tabLayout.rightButton.getLayoutParams();
                textParams.height = DisplayUtils.dpToPx(45);
                tabLayout.rightButton.setLayoutParams(textParams);
            }

            container.addView(tabLayout);

            return tabLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)object);
        }

        @Override
        public int getCount()
        {
            // The page count is fixed at 4.
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object o)
        {
            // Pages are matched by identity, because instantiateItem returns the page view itself.
            return view == o;
        }
    }

    final static class PopupDialogs$1 extends BasePage {
        final String val$detailMessage;

        PopupDialogs$1(String str) {
            this.val$detailMessage = str;
        }

        @Override
        public final String getFragTag() {
            // The fragment tag is the detail message passed to the constructor.
            return this.val$detailMessage;
        }
    }

    final static class PopupDialogs$2 implements PaymentCallback {
        final Dialog2 val$dialog;

        PopupDialogs$2(Dialog2 customDialog) {
            this.val$dialog = customDialog;
        }

        @Override
        public final void onPaymentSucceeded() {
            // Profile and purchases are refreshed before the dialog closes. A failed payment leaves
            // the dialog open.
            PutongApp.userSession.profileModel.refreshProfile();
            PutongApp.userSession.purchaseModel.refreshPurchases();
            this.val$dialog.dismiss();
        }

        @Override
        public final void onPaymentFailed() {
        }
    }

    final static class PopupDialogs$8 extends ClickableSpan {
        final Act val$activity;
        final List val$items;

        PopupDialogs$8(Act act, List list) {
            this.val$activity = act;
            this.val$items = list;
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // Keeps the default link styling, then forces the fixed colour and underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#c7d2db"));
            ds.setUnderlineText(true);
        }

        @Override
        public final void onClick(View widget) {
            // Opens the rule URL of the first award, so the list must be non-empty.
            this.val$activity.startActivity(WebViewAct.createIntent(this.val$activity, "活动规则", ((Award) this.val$items.get(0)).ruleUrl));
        }
    }

    /**
     * The super like limit popup's positive button: the confirm action gets the activity, the
     * limited user's image and the buy callback.
     */
    public static void runActivityTask(Act act, ImageInfo imageInfo, Action3 confirmRunnable, VoidCallback2 buyCallback) {
        confirmRunnable.call4(act, imageInfo, buyCallback);
    }

    /**
     * The phone binding dialog's send-code button: requests a bind code for the typed number through
     * the account manager, as PhoneVerificationAct does. A sent code starts the activity's 60 second
     * countdown, the same one showPhoneBindingDialogWithCancel resumes; a failure frees the button.
     */
    public static void lambda$null$9(boolean enforceBinding, boolean wechatSignup, PaddedTextField countryCodeField,
                                     FloatingLabelEditText phoneField, SecondaryShadowButton codeButton,
                                     FloatingLabelEditText codeField, Act act, VoidCallback2 callback, Dialog2 dialog,
                                     View clicked) {
        // Tracked like onSendCodeClick: only the first matching flow logs, enforced binding first.
        if (enforceBinding) {
            PutongApp.tracker.trackEvent(true, "enforce_binding.normal_get_verification_code.click", false, new Object[0]);
        } else if (wechatSignup && AbTest.isWechatBindingB()) {
            PutongApp.tracker.trackEvent(true, "wechat_signup_binding_b.normal_get_verification_code.click", false, new Object[0]);
        } else if (wechatSignup && (AbTest.isWechatBindingC() || ExtraExperiments.isWechatBindingD()
                || ExtraExperiments.isWechatBindingE())) {
            PutongApp.tracker.trackEvent(true, "wechat_signup_binding_c.normal_get_verification_code.click", false, new Object[0]);
        } else if (!wechatSignup && AbTestFlags.isBindingUidG()) {
            PutongApp.tracker.trackEvent(true, "binding_uid_g.normal_get_verification_code.click", false, new Object[0]);
        } else if (!wechatSignup && AbTestFlags.isBindingUidH()) {
            PutongApp.tracker.trackEvent(true, "binding_uid_h.normal_get_verification_code.click", false, new Object[0]);
        }
        PhoneVerificationRequest request = new PhoneVerificationRequest();
        request.language = AppConfig.getLanguage();
        request.action = CodeAction.bind_mobile;
        request.codeLength = 6;
        request.countryCode = Integer.parseInt(ErrorLogger2.readCountryCode(countryCodeField));
        request.mobileNumber = ErrorLogger2.readPhoneText(phoneField);
        ViewUtils.setEnabled(codeButton, false);
        codeButton.setChecked(true);
        codeButton.setText("...");
        PutongApp.accountManager.requestCode(request).subscribe(new AtiHandler(codeField, codeButton, act, phoneField),
                new ErrorRetryCaller(codeButton, phoneField, enforceBinding, request, wechatSignup, act, callback, dialog));
    }

  public static void showConfirm(Act act, String message, VoidCallback2 onConfirm) {
    showConfirmDialog(act, message, onConfirm);
  }

    /** No birthday is known: the user picks it in the date picker, bounded by the allowed ages. */
    public static DatePickerDialog showAgeCheckDialog(Act act, ResultCallable4 now, Action1 onPicked,
                                                      boolean isMin, boolean isMax, boolean cancelable) {
        return showCustomDatePicker(act, now, onPicked, isMin, isMax, cancelable);
    }

    /**
     * A row of the controller's list dialog: the last row goes on to the walk's next step, any
     * other hands its text to the callback and closes the list, as onListItemClicked does.
     */
    static void handleItemSelected(ArrayList items, DialogKeyController controller, Action1 callback, Dialog2 dialog,
                                   View view, int position, CharSequence text) {
        if (position == items.size() - 1) {
            controller.showStep(1, null);
        } else {
            callback.call(text.toString());
            dialog.getWindow().setWindowAnimations(0);
            UiHandler.post(new DialogHideRunnable(dialog));
        }
    }

    static void onEcmClicked(EmoticonTextView option, Act act, List options, EmoticonTextView summary, String format, View view) {
        onPurposeOptionClick(option, act, options, summary, format, view);
    }

    static void applyEcm(Act act, EmoticonTextView option) {
        deselectOption(act, option);
    }

    /** The first refreshed question takes the shared id slot and its text is shown. */
    static void applyChoice(String[] questionId, EmoticonTextView questionView, Choice choice) {
        questionId[0] = choice.id;
        questionView.setText(choice.content);
    }

    /**
     * The binding dialog's code went out: the code field takes the focus and the send button
     * counts down 60 seconds before it is offered again.
     */
    static void handleAtiResponse(FloatingLabelEditText codeField, SecondaryShadowButton codeButton, Act act,
                                  FloatingLabelEditText phoneField, PhoneVerificationRequest sent) {
        codeField.requestFocus();
        codeButton.setClickable(false);
        codeButton.setText(R.string.binding_resend_hint);
        dWe<Long> countDown = dWe.of(UiHandler.getOrCreateCache(act.getLocalClassName(), 60));
        act.bindLifecycle(new DataCallable(countDown), true).subscribe(LongValueCallback.INSTANCE,
                ThrowableLoggerCallback.INSTANCE, new ActionRunnable(codeButton, phoneField));
    }

    /** The controller's callback, run when posted (runAction). */
    static void runCallback(VoidCallback2 callback) {
        runAction(callback);
    }

    /**
     * The binding dialog's code request failed (ErrorRetryCaller, from lambda$null$9): the send
     * button is offered again and the error is handled.
     */
    static void onRetryError(SecondaryShadowButton codeButton, FloatingLabelEditText phoneField, boolean enforceBinding,
                             PhoneVerificationRequest request, boolean wechatSignup, Act act, VoidCallback2 callback,
                             Dialog2 dialog, Throwable e) {
        lambda$makeViewTags$5(codeButton, phoneField);
        ErrorLogger2.handle(e);
    }
}
