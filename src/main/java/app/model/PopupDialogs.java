package app.model;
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
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import v.VPagerCircleIndicator;

@SuppressWarnings("ALL")
public final class PopupDialogs {
  public static Subscription subscription;
  static boolean hasShownPrompt;

  public static void showActionSheet(PutongAct activity, VoidCallback listener) {
    View dialogView = LayoutInflater.from(activity).inflate(2131428002, null, false);
    View firstOption = dialogView.findViewById(2131297139);
    View secondOption = dialogView.findViewById(2131297138);
    View thirdOption = dialogView.findViewById(2131296613);
    CustomDialog.Builder builder = new CustomDialog.Builder(activity);
    builder.lifecycleCallback = activity;
    CustomDialog dialog = builder.setCustomMessageStyle(2131755537).setCustomView(dialogView).build();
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
    firstOption.setOnClickListener(new ActionClickListener(activity, dialog));
    secondOption.setOnClickListener(new PutongActClickHandler(activity, dialog));
    thirdOption.setOnClickListener(new ClickWithSource(dialog, listener));
  }

  public static void showReportSuccessDialog(Act act) {
    View view = LayoutInflater.from(act).inflate(2131428134, null, false);
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    CustomDialog dialog = builder.setCustomMessageStyle(2131755537).setCustomView(view).build();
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

  public static void showSharePhotoDialog(Act activity, ImageInfo image, VoidCallback callback) {
    CharSequence text = activity.getResources().getString(2131691218);
    ArrayList<String> highlights = new ArrayList<>();
    highlights.add(activity.getResources().getString(2131691219));
    SpannableStringBuilder message = SpanUtils.highlight(text.toString(), highlights, Color.parseColor("#ff5e60"), DimensionUtil.toPx(3));
    CustomDialog.Builder builder = new CustomDialog.Builder(activity);
    builder.lifecycleCallback = activity;
    CustomDialog.Builder shareBuilder = builder.useCardStyle().setCustomLayout(2131428232);
    // The custom view is placed above the standard dialog content.
    shareBuilder.customViewOnTop = true;
    ZoomLayout avatar = (ZoomLayout) shareBuilder.setPositiveButton(2131691221, new CallbackRunnableEpsilon(callback))
        .setNegativeButton(2131691225).setSubtitle(2131691220).setMessage(message)
        .setBackground(activity.getResources().getDrawable(2131233077)).setOnShowListener(ShareDialogShowListener.INSTANCE)
        .buildAndShow().getCustomView()
        .findViewById(2131298366);
    // The image URL is requested at 640 with a .jpg suffix.
    PutongApp.imageLoader.load(avatar, image.webpUrl(640, ".jpg"), true);
  }

  public static CustomDialog showSearchFailedDialog(Act act, boolean haveFaceImg) {
    // Matching is stopped before the failure dialog appears.
    MatchHelper.stopMatching();
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    // Content gravity 17 is Gravity.CENTER.
    return builder.setIconRes(2131232681).setPositiveButtonText("再试一次", RetryAction.INSTANCE)
        .setNegativeButtonText("知道了", ShowRunnableSingleton.INSTANCE).setContentGravity(17)
        .useCardStyle().setTitle("在线闪聊")
        .setMessage("搜索失败，属于你的神秘缘分可能正在赶来，再试试吧~")
        .setCancelable(false).setBackground(act.getResources().getDrawable(2131233077))
        .setCallback(new BooleanItemListener(false)).setOnShowListener(new SearchFailedShowListener(haveFaceImg)).buildAndShow();
  }

  public static void showPhotoGalleryDialog(Act act, UserProfile user) {
    String[] galleryUrls = {
        "https://media.example/v1/images/eyJpZCI6Ik5XNFdJQk9TTzVPNVFOUFdJUVJJQUdQMk5QTjRBUSIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTY1MDg5NDA5NDUwODUyNTI3MTV9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IkpGTjdKRExGUk9ZWFk2TkVaNjZKRjJTTUJIUkZCUyIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTc1Mzg0NDU1NjY0MTg4NjQ5MzJ9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IlBRUFZYR09EQ0lDVlg2NjVXWDdCTkw3UTZZN0hMNSIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTM3MDM1MTM4NDI1MjM5NzY5MjB9.jpg?format=max_960xX",
        "https://media.example/v1/images/eyJpZCI6IlFIUVVTT05NN0EzWlZLSFdIN0lTN1hCQ1c2Mk82SyIsInciOjUwOCwiaCI6NTEyLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTY3NzQ1MTAxNDMzMTc4NTU1MjZ9.jpg?format=max_960xX"};
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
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

  public static void showChangePhotoTipDialog(Act act, VoidCallback callback, boolean enabled) {
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    // Auto-dismiss is off, so the positive button never closes the dialog by itself.
    // NextPageAction, set below, decides when to advance and when to finish.
    CustomDialog dialog = builder.useCardStyle().setCustomLayout(2131428233).setPositiveButton(2131691224).setAutoDismiss(false)
        .setBackground(act.getResources().getDrawable(2131233077)).setOnShowListener(new ChangePhotoShowListener(enabled)).buildAndShow();
    View customView = dialog.getCustomView();
    SetupSource pager = (SetupSource) customView.findViewById(2131298181);
    VPagerCircleIndicator indicator = (VPagerCircleIndicator) customView.findViewById(2131297426);
    pager.setAdapter(new PhotoTipAdapter());
    // The positive callback is set after build because it needs both the built dialog and the
    // pager.
    dialog.setPositiveCallback(new NextPageAction(pager, callback, dialog));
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
    CustomDialog.Builder builder = new CustomDialog.Builder(helper);
    builder.lifecycleCallback = helper;
    // The dialog can be cancelled only when there is no photo.
    builder.setCustomView(statusView).useCardStyle().setCancelable(!has_photo).setPositiveButtonText(content, callback).build().show();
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
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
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
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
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
      Observable interval = Observable.interval(FeatureFlags.isFastCarousel() ? 3000L : 5000L, TimeUnit.MILLISECONDS);
      BackpressureOperator operator = BackpressureOperator.instance();
      LiftedSubscribe lifted = new LiftedSubscribe<>(interval.onSubscribe, operator);
      // Ticks are observed on the main thread because they move the pager's views.
      dialogView.autoScrollSubscription = new Observable<>(ObservableHooks.onCreate(lifted))
          .observeOn(UiSchedulers.mainThread(), false, BufferSizes.SIZE).subscribe(new VipPageTicker(dialogView, cards));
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
      dialogView.bottomBar.setOnClickListener(new VipBottomBarAlternateClickListener(dialogView, emphasis));
    }
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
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
    CustomDialog.Builder builder = new CustomDialog.Builder(helper);
    builder.lifecycleCallback = helper;
    CustomDialog dialog = builder.setCustomView(inputView).useAlertStyle().setCancelable(false).build();
    // Wired after build because the listener needs the dialog. The dialog is shown only once
    // wiring is done.
    inputView.setChangeClickListener(helper, new NameChangeClickListener(dialog));
    dialog.show();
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
      AppContext.errorReporter.report(new Exception("firstSuperLikeOrUndo exception:" + e.getMessage(), e));
    }
    // The sub count is prefixed with x, so a sub of "3" shows "x3".
    countView.setCenterText("x" + sub);
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.lifecycleCallback = context;
    builder.setHeaderView(header).setVerticalLayout(true).useCardStyle().setTitle(title.toString()).setMessage(message)
        .setPositiveButtonText(positiveText, sl_success)
        .setNegativeButtonText(context.getResources().getString(2131689481), new RunnableForwarder(sl_fail)).setCancelable(true)
        .setCancelListener(new SuperLikeCancelListener(sl_fail))
        .buildAndShow();
  }

  public static CustomDialog showFirstSwipeDialog(Act context, UserProfile reply, boolean isRight, Runnable sl_success, Runnable sl_fail) {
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
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.lifecycleCallback = context;
    // Cancelling and the negative button both run sl_success. sl_fail is reached only through
    // SwipeConfirmAction on the positive button.
    builder.setCancelable(true).setCancelListener(new SwipeCancelListener(sl_success)).useAlertStyle().setVerticalCenteredLayout()
        .setIconRes(isRight ? 2131231752 : 2131231751)
        .setTitle(context.getResources().getString(isRight ? 2131689941 : 2131689937)).setNegativeButton(2131689481, sl_success)
        .setPositiveButton(isRight ? 2131689938 : 2131689934, new SwipeConfirmAction(isRight, sl_fail));
    UserProfile me = PutongApp.services.userService.getMe();
    // With the flag on and no real avatar, a fixed message is used. Otherwise the message is
    // formatted with the other user's name.
    if (FeatureFlags.isLikeRecordEnabled() && me.lacksRealAvatar()) {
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
    chain.tasks = new Func[]{new ChainCheckStep(act, callback), new ChainResultStep(act, callback)};
    chain.start();
  }

  public static void startCheckChain(Act act, String first, String second, String third) {
    startCheckChain(act, new OpenTargetWithExtraCallback(act, first, second, third));
  }

  public static List<Pair<String, Runnable>> buildMediaActions(Act act, Media media, FeedItem item) {
    List actions = new ArrayList<>();
    actions.add(CollectionUtils.pair(AppContext.application.getString(2131689509), new MediaItemAction(act, media)));
    // Report is offered only for items that exist and are not the user's own. It is also withheld
    // when the author is found and blocked; false is the fallback passed.
    if (item != null && !item.isMine()) {
      UserService userService = PutongApp.services.userService;
      String authorId = item.authorId;
      if (!(Boolean) CollectionUtils.applyOrDefault((UserProfile) userService.services.store.users.find(authorId), BlockedCheck.INSTANCE, Boolean.valueOf(false))) {
        // The report label differs for video media.
        actions.add(CollectionUtils.pair(AppContext.application.getString(media instanceof VideoMedia ? 2131690758 : 2131690757), new ReportFeedAction(act, item)));
      }
    }
    return actions;
  }

  public static void showUserConfirm(Act act, UserProfile user, VoidCallback callback) {
    showConfirmDialog(act, act.getString(2131690616), new UserConfirmAction(act, user, callback));
  }

  public static void showMediaActionSheet(Act act, Media media, FeedItem item) {
    List actions = buildMediaActions(act, media, item);
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    // Labels are the first element of each pair. The listener gets the same list, so a clicked
    // index maps to its Runnable.
    builder.setItems(CollectionUtils.map((Collection) actions, (Func) PairFirst.INSTANCE)).setCallback(new PairActionClickListener(actions)).buildAndShow();
  }

  public static void showSingleActionSheet(Act act, Media media, VoidCallback callback) {
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    builder.setItems(CollectionUtils.listOf(new String[]{act.getString(2131689489)})).setCallback(new SingleItemClickListener(callback)).buildAndShow();
  }

  public static Observable shareInvite(Act act, String source, ArrayList<ShareChannel> channels) {
    String description = act.getString(2131691513);
    ShareContent content = new ShareContent();
    content.type = ShareType.invite;
    // The only share target is the current user's id, typed "user".
    content.targets = CollectionUtils.listOf(new ShareTarget[]{new ShareTarget(PutongApp.session.getUserId(), "user")});
    content.url = "https://app.example";
    content.channel = ShareChannel.wechat_moments;
    return new ShareHelper(content, source)
        .share(false, act, act.getString(2131690480), description, null, channels, true, null, "", null, false, null);
  }

  public static void showUserActionConfirm(Act act, String userId, VoidCallback onConfirm, VoidCallback onCancel) {
    UserProfile user = PutongApp.services.userService.services.store.users.find(userId);
    // A user missing from the store gives an empty name in the message.
    String name = user == null ? "" : user.name;
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    builder.setMessageFormat(2131690753, new Object[]{name}).setPositiveButton(2131689531, new UserConfirmRunnable(onConfirm, act, userId))
        .setNegativeButton(2131689481, new CancelCallbackRunnable(onCancel)).buildAndShow();
  }

  public static void showConfirmDialog(Act act, String message, VoidCallback onConfirm) {
    CustomDialog.Builder builder = new CustomDialog.Builder(act);
    builder.lifecycleCallback = act;
    builder.setMessage(message).setNegativeButton(2131689481).setPositiveButton(2131689531, new ConfirmCallbackRunnable(onConfirm)).buildAndShow();
  }

  public static void fetchUserInfo(Act act, String userId) {
    // No result or follow-up callbacks are passed.
    fetchUserInfo(act, userId, null, null, null);
  }

  public static void fetchUserInfo(Act act, String userId, Callback<String> onResult, VoidCallback first, VoidCallback second) {
    Observable combined = Observable.combineLatest(PutongApp.services.matchService.loadProfile(userId),
        PutongApp.services.matchService.loadRelation(userId), CombineResults.INSTANCE).take(1);
    LatestOperator operator = LatestOperator.instance();
    LiftedSubscribe lifted = new LiftedSubscribe<>(combined.onSubscribe, operator);
    Observable observable = new Observable<>(ObservableHooks.onCreate(lifted));
    // The subscription is bound to the activity through act.bind.
    act.bind(new BoundObservable(observable), true).subscribe(new UserInfoSubscriber(onResult, act, userId, second, first));
  }
}
