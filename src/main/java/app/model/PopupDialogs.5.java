package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/** Builds and shows the award, success, tip and confirmation dialogs. */
public final class PopupDialogs {

    /** Shows the 超级喜欢-award popup (discard / claim). */
    public static void showSuperLikeAwardDialog(Act act, VoidCallback2 callback,
            VoidCallback2 callback2, VoidCallback2 callback3) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder darkBuilder = builder.useStackedDarkLayout();
        darkBuilder.customViewInline = true;
        // Not cancelable, so the dialog closes only through one of the two buttons.
        CustomDialog dialog = darkBuilder.setCustomViewResNoWrap(2131427487)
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder darkBuilder = builder.useStackedDarkLayout();
        darkBuilder.customViewInline = true;
        CustomDialog dialog = darkBuilder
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

    static void hideSoftKeyboard(CustomDialog customDialog) {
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.useStackedDarkLayout()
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder toastBuilder = builder.setCustomViewResNoWrap(2131427489);
        // 80dp of padding on each side narrows the toast view. Top and bottom padding are cleared.
        int paddingLeft = DisplayUtils.dpToPx(80.0F);
        int paddingRight = DisplayUtils.dpToPx(80.0F);
        toastBuilder.customViewPaddingLeft = paddingLeft;
        toastBuilder.customViewPaddingTop = 0;
        toastBuilder.customViewPaddingRight = paddingRight;
        toastBuilder.customViewPaddingBottom = 0;
        CustomDialog toast = toastBuilder.setDismissListener(new TaskToastDismissListener(callback))
                .setCustomMessageStyle(2131755360)
                .build();
        LinearLayout dialogTaskLayout = (LinearLayout) toast.getCustomView().findViewById(2131298526);
        CustomTextView dialogTaskTitle = (CustomTextView) toast.getCustomView()
                .findViewById(com.google.android.libraries.places.R.id.title);
        CustomTextView dialogTaskContent = (CustomTextView) toast.getCustomView()
                .findViewById(com.google.android.libraries.places.R.id.content);
        dialogTaskTitle.setText(title);
        dialogTaskContent.setText(content);
        dialogTaskLayout.setOnClickListener(new DialogClickListener(toast));
        toast.show();
        // The toast closes itself after 2 seconds. The delay is posted through the activity.
        TaskScheduler.postDelayedOn(act, new DialogDismissRunnable(toast), 2000L);
    }

    public static void showQuestionDialog(Act act, Question question) {
        // A one-element array so both click handlers share one mutable slot; whichever handler
        // writes a new id, the other reads it.
        String[] selectedIds = {question.id};
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder questionBuilder = builder.setCustomViewResNoWrap(2131427494);
        int paddingLeft = DisplayUtils.dpToPx(20.0F);
        int paddingRight = DisplayUtils.dpToPx(20.0F);
        questionBuilder.customViewPaddingLeft = paddingLeft;
        questionBuilder.customViewPaddingTop = 0;
        questionBuilder.customViewPaddingRight = paddingRight;
        questionBuilder.customViewPaddingBottom = 0;
        CustomDialog dialog = questionBuilder.setCancelListener(DialogCancelListener.instance)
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        // Shown without a listener; the button only closes the dialog.
        builder.useStackedDarkLayout()
                .setIconRes(2131231230)
                .setTitle2(title).setMessage(content)
                .setPositiveTextOnly(buttonTx)
                .build().show();
    }

    public static void showNewRuleDialog(Act act) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.useStackedDarkLayout()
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
        EventStream<Long> timer = TaskScheduler.getOrCreateCache(act.getLocalClassName(), 3);
        act.bind(new MenuCallable(timer), false).subscribe(new DialogProgressCallback(dialog));
        dialog.show();
    }

    public static void showCountdownDialog(Act act, RateLimitInfo rateInfo) {
        // The instance initializer runs before run(), so ticks can arrive while dialog and
        // countdownText are still null; updateCountdown checks both for that reason.
        new Runnable() {
            CustomDialog dialog;
            TextView countdownText;
            StreamSubscription subscription;

            {
                // Subscribes to a one-second ticker
                EventStream ticker = EventStream.interval(1L, TimeUnit.SECONDS);
                SchedulerHolder holder = SchedulerHolder.get();
                CombineObservable combined = new CombineObservable<>(ticker.onSubscribe, holder);
                subscription = new EventStream<>(ObservableFactory.wrap(combined))
                        .observeOn(StreamSchedulers.mainThread(), false, StreamBuffers.SIZE)
                        .subscribe(new SubscribeCallback(this));
            }

            final void updateCountdown() {
                RateLimitInfo info = rateInfo;
                // Milliseconds left until the limit resets. With resetSeconds = 60 and
                // fetchedAtMillis 15,000ms ago, ts = 60,000 - 15,000 = 45,000.
                long ts = info.resetSeconds * 1000 + info.fetchedAtMillis - PutongApp.clock.currentTimeMillis();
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
                CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(activity);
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
                updateCountdown();
            }
        }.run();
    }

    public static void showFindFriendDialog(Act act) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        builder.useStackedDarkLayout().setMessage("当前地点已更换领主，将继续挑战新领主").setPositiveTextOnly("知道了")
                .setCancelable2(true).build().show();
    }

    public static void showSmsVerifyDialog(Act act, String phoneNum, VoidCallback2 callback) {
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder smsBuilder = builder.setCustomViewResNoWrap(2131428241)
                .useRevealLayout()
                .setCustomViewBackgroundColor(ColorUtils2.parseColor("#00000000"));
        // Together with the fully transparent background colour, only the custom layout's own
        // drawing is visible.
        smsBuilder.customViewBackgroundTransparent = true;
        CustomDialog dialog = smsBuilder.setCancelable2(false).setAutoDismissEnabled(true)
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
        CustomDialog.DialogBuilder builder = new CustomDialog.DialogBuilder(act);
        builder.lifecycleCallback = act;
        CustomDialog.DialogBuilder promoBuilder = builder.useStackedDarkLayout()
                .setCancelable2(false)
                .setCustomViewResNoWrap(2131428116)
                .setTitleIcon(DrawableLoader.load(act, 2131233018))
                .setTitle2(likeTxt)
                .setMessage(title);
        int paddingTop = DisplayUtils.dpToPx(16.0F);
        promoBuilder.customViewPaddingLeft = 0;
        promoBuilder.customViewPaddingTop = paddingTop;
        promoBuilder.customViewPaddingRight = 0;
        promoBuilder.customViewPaddingBottom = 0;
        CustomDialog dialog = promoBuilder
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
}
