package app.model;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import java.util.Collection;
import java.util.List;

/**
 * Dialogs that have a simple general purpose usage.
 */
public final class PopupDialogs {

    /**
     * A null setting is ignored.
     */
    static void enableSetting(BoolSetting setting) {
        if (setting != null) {
            setting.setValue(true);
        }
    }

    static void bindPurposeOptionClick(Act act, List options, OptionView summary, String format, OptionView option) {
        option.setOnClickListener(new PurposeOptionClickListener(option, act, options, summary, format));
    }

    /**
     * The dialog is dismissed before the advanced filter opens. The tracked tag comes from the
     * first selected option.
     */
    static void onMatchingPurposeConfirm(AppDialog dialog, Act act, List options, View view) {
        dialog.dismiss();
        openAdvancedFilter(act, "matchingPurpose");
        Core.tracker.track(false, "home.advanceddiscoveries_matchingpurpose.click", false,
                new Object[]{"matchingPurpose",
                        ((OptionView) CollectionUtils.findFirst((Collection) options, (Condition) SelectedOptionFilter.INSTANCE)).getTag()});
    }

    /**
     * The source is set before show so the intro opens with it, and the calling dialog closes
     * after.
     */
    static void onSvipIntroClick(Act act, AppDialog dialog, View view) {
        PrivilegeIntro intro = new PrivilegeIntro(act, null,
                CollectionUtils.pair(Purchases.Type.TYPE_GET_PRIVILEGE_PACKAGE, Boolean.valueOf(false)));
        intro.source = "svipIntro";
        intro.show();
        dialog.dismiss();
    }

    static void onCloseClick(AppDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Runs the gates in order: jailed, then the blocking verify gate, then a pending verification
     * prompt. Any gate that shows something yields back, and only a result of pass reaches the
     * purchase or onAllowed step below.
     */
    static void onSuperLikeClick(Act act, Media media, PurchaseCallback callback, NoArgCallback onAllowed) {
        Gate.Result pass = Gate.Result.pass;
        Gate.Result back;
        if (Core.repos.users.getMe().isJailed()) {
            JailedDialogLikeAct.start();
            back = Gate.Result.back;
        } else if (showBlockingDialogIfNeeded(act, new VerifyGate(act))) {
            back = Gate.Result.back;
        } else if (FeatureFlags.isVerifyPromptEnabled()) {
            // a pending verification result is shown before the super like goes through
            Verification verification = Core.repos.verifications.getCurrent();
            if (verification != null) {
                if (VerifyStatus.verified == verification.photo.status) {
                    // The verified prompt is shown only while its pending flag is set. Once it is
                    // cleared, a verified user passes straight through.
                    if ((Boolean) Core.repos.verifications.verifiedPromptPending.get()) {
                        showImageDialog(act, act.getString(2131691334), act.getString(2131691333),
                                act.getResources().getDrawable(2131232137), act.getString(2131691303),
                                VerifiedAction.INSTANCE, false, null, null, null, null, true, false);
                        back = Gate.Result.back;
                    } else {
                        back = Gate.Result.pass;
                    }
                } else if (VerifyStatus.rejected == verification.photo.status
                        && (Boolean) Core.repos.verifications.rejectedPromptPending.get()) {
                    showImageDialog(act, act.getString(2131691310), act.getString(2131691308),
                            act.getResources().getDrawable(2131232135),
                            FeatureFlags.canRetryVerify() ? act.getString(2131691306) : act.getString(2131691307),
                            new RetryVerifyAction(act), true,
                            act.getString(2131691305), RejectedDismissAction.INSTANCE, null, null, true, false);
                    back = Gate.Result.back;
                } else {
                    back = Gate.Result.pass;
                }
            } else {
                back = Gate.Result.pass;
            }
        } else {
            back = Gate.Result.pass;
        }
        // Gate.Result values are compared by identity, so only an explicit pass from every branch
        // continues.
        if (pass == back) {
            User me = Core.repos.users.getMe();
            // With purchases enabled, onAllowed is never called here. If the VIP super like
            // experiment is also off, nothing at all is shown.
            if (Purchases.isEnabled()) {
                if (Experiments.isVipSuperLikeEnabled()) {
                    // A VIP user is offered super likes, while anyone else is offered VIP. Only
                    // the non-VIP path records the purchase source with the media url.
                    if (me.isVip()) {
                        VipDialog.Builder builder = new VipDialog.Builder(act);
                        builder.type = Purchases.Type.TYPE_GET_VIP_SUPERLIKE;
                        builder.extra = null;
                        builder.closable = false;
                        builder.source = "superlikeAlert";
                        builder.callback = callback;
                        builder.build().show();
                    } else {
                        Purchases.setSource(Purchases.Source.vip_super_like, media.url);
                        VipDialog.Builder builder = new VipDialog.Builder(act);
                        builder.type = Purchases.Type.TYPE_GET_VIP;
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
        Core.tracker.track(true, "superlike_alert.superlike.click", false, new Object[]{"alertType", "onlySuperlike"});
    }

    static void onSuperLikeCancel(NoArgCallback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onSuperLikeAlertShown(DialogInterface dialogInterface) {
        Core.tracker.track(true, "superlike_alert.pageview", false, new Object[]{"alertType", "onlySuperlike"});
    }

    static void onBoostPurchaseClick(String showFrom, BoostOffer offer, Act act, AppDialog dialog, View view) {
        Core.tracker.track(true, "purchase_page.purchase_button.click", false,
                new Object[]{"productType", "boost", "showFrom", showFrom});
        PurchaseRequest request = new PurchaseRequest();
        request.productId = offer.product.id;
        PurchaseFlow flow = new PurchaseFlow(act, Purchases.Type.TYPE_GET_BOOST);
        flow.listener = new BoostPurchaseListener(dialog);
        flow.start(EventStream.just(new BoostPurchaseContext(act)), request);
    }

    /**
     * Cancelling on dismiss stops the timer from outliving the dialog.
     */
    static void cancelTimerOnDismiss(CountDownTimer timer, DialogInterface dialogInterface) {
        timer.cancel();
    }

    static Boolean isOptionSelected(OptionView option) {
        return option.isSelected();
    }

    /**
     * Selection is exclusive. The clicked option is selected and highlighted, and the summary
     * shows its text through format.
     */
    static void onPurposeOptionClick(OptionView option, Act act, List options, OptionView summary, String format, View view) {
        option.setSelected(true);
        option.setTextColor(act.getResources().getColor(com.megvii.meglive_sdk.R.color.white));
        // every other option is deselected
        CollectionUtils.forEach(CollectionUtils.filter((Collection) options, (Condition) new OtherOptionFilter(option)),
                new DeselectOptionAction(act));
        summary.setText(String.format(format, option.getText()));
    }

    /**
     * Compares by reference, so only the clicked view itself is excluded from deselection.
     */
    static Boolean isOtherOption(OptionView selected, OptionView option) {
        return option != selected;
    }

    static void deselectOption(Act act, OptionView option) {
        option.setSelected(false);
        option.setTextColor(act.getResources().getColor(2131099789));
    }

    static void dismissSheet(AppDialog dialog) {
        dialog.dismiss();
    }

    /**
     * questionId is a one-element holder, so the chosen id stays readable after this callback, as
     * onQuestionSent does when it reads questionId[0].
     */
    static void applyQuestion(String[] questionId, OptionView questionView, Question question) {
        questionId[0] = question.id;
        questionView.setText(question.content);
    }

    static void onQuestionSendError(Act act, Throwable e) {
        act.hideProgress();
    }

    /**
     * The source dialog is dismissed first in every case. result.first holds the users and
     * result.second the send result. Nothing more happens when the send result is null or the
     * activity is closed.
     */
    static void onQuestionSent(AppDialog dialog, Act act, String[] questionId, Pair result) {
        dialog.dismiss();
        if (result.second != null && !act.isClosed()) {
            // A waitTime of 0 means the question went out. Any other value shows the cooldown
            // dialog with that wait instead.
            if (((SendResult) result.second).waitTime == 0L) {
                Core.tracker.track(true, "success_page_question_box.show", false,
                        new Object[]{"group", AbTests.getGroup(), "sentpop", Integer.valueOf(((List) result.first).size()),
                        "sentnum", questionId[0]});
                for (User user : (List<User>) result.first) {
                    Core.repos.questions.markSent(user.id);
                }
                List sentUsers = (List) result.first;
                AppDialog.Builder builder = new AppDialog.Builder(act);
                builder.activity = act;
                AppDialog listDialog = builder.customView(2131427495).dismissListener(new QuestionDialogDismissListener(act)).build();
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
        EventStream<Long> ticks = Countdowns.start(act.getLocalClassName(), 60);
        act.bindToLifecycle(new LifecycleStream(ticks), true).subscribe(new CountdownTickAction(sendButton),
                IgnoreErrorAction.INSTANCE, new CountdownDoneAction(sendButton, phoneInput));
    }

    /**
     * Resets the send button first, then enables it only when the phone field holds text. An empty
     * field leaves it disabled.
     */
    static void onVerificationCodeError(CountdownButton sendButton, InputField phoneInput, boolean enforced,
            PhoneNumber phone, boolean fromWechat, Act act, NoArgCallback onBound, AppDialog dialog, Throwable e) {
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
        if (e instanceof Api.Response.ApiError && ((Api.Response.ApiError) e).code == 40060) {
            // The tracking branches are exclusive, and only the first matching flow is tracked.
            if (enforced) {
                Core.tracker.trackParam("enforce_binding.normal_phone_number_already_registered_prompt.show", "error_phone",
                        phone.countryCode + " " + phone.number);
            } else if (fromWechat && AbTests.isWechatBindingB()) {
                Core.tracker.trackParam("wechat_signup_binding_b.normal_phone_number_already_registered_prompt.show",
                        "error_phone", phone.countryCode + " " + phone.number);
            } else if (fromWechat && (AbTests.isWechatBindingC() || Switches.isWechatBindingVariantA()
                    || Switches.isWechatBindingVariantB())) {
                Core.tracker.trackParam("wechat_signup_binding_c.normal_phone_number_already_registered_prompt.show",
                        "error_phone", phone.countryCode + " " + phone.number);
            }
            // Only this case replaces the generic error handling: the registered dialog is shown
            // and Errors.handle is skipped. Every other error, including 40060 in other flows,
            // reaches Errors.handle.
            if (!enforced && !fromWechat && (AbTests.isUidBindingG() || AbTests.isUidBindingH())) {
                showPhoneRegisteredDialog(act, new ClearInputAction(phoneInput), new RegisteredConfirmAction(onBound, dialog));
                return;
            }
        }
        Errors.handle(e);
    }

    static void clearPhoneInput(InputField phoneInput) {
        phoneInput.setText("");
    }

    static void onPhoneRegisteredConfirm(NoArgCallback callback, AppDialog dialog) {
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

    static void setCodeText(CodeView codeView, String code) {
        codeView.setText(code);
    }

    static void bindPhone(boolean enforced, boolean fromWechat, Act act, AppDialog dialog, NoArgCallback onBound,
            LinearLayout codeLayout, LinearLayout fallbackLayout, String phone, String code, BindParams params) {
        Core.auth.bindPhone(phone, code, params).subscribe(new BindSuccessAction(enforced, fromWechat, act, dialog, onBound),
                new BindErrorAction(act, codeLayout, fallbackLayout));
    }

    static void onBindFailed(Act act, Boolean result) {
        act.hideProgress();
        Toasts.show("\u7ed1\u5b9a\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    /**
     * Order matters here: progress is hidden, the countdown keyed by the class name is stopped,
     * and the dialog is cleared before it is dismissed. onBound runs last, after the dialog is
     * gone.
     */
    static void onPhoneBound(Act act, boolean enforced, boolean fromWechat, AppDialog dialog, NoArgCallback onBound,
            Empty result) {
        act.hideProgress();
        // Exactly one success event is tracked, chosen by the first matching flow. Enforced
        // binding wins over the others.
        if (enforced) {
            Core.tracker.track(true, "enforce_binding.normal_phone_number_binding.success", false, new Object[0]);
        } else if (fromWechat && AbTests.isWechatBindingB()) {
            Core.tracker.track(true, "wechat_signup_binding_b.normal_phone_number_binding.success", false, new Object[0]);
        } else if (fromWechat && (AbTests.isWechatBindingC() || Switches.isWechatBindingVariantA()
                || Switches.isWechatBindingVariantB())) {
            Core.tracker.track(true, "wechat_signup_binding_c.normal_phone_number_binding.success", false, new Object[0]);
        } else if (!fromWechat && AbTests.isUidBindingG()) {
            Core.tracker.track(true, "binding_uid_g.normal_phone_number_binding.success", false, new Object[0]);
        } else if (!fromWechat && AbTests.isUidBindingH()) {
            Core.tracker.track(true, "binding_uid_h.normal_phone_number_binding.success", false, new Object[0]);
        }
        Core.repos.users.refresh(Core.auth.getUserId(), false);
        Countdowns.stop(act.getLocalClassName());
        Toasts.show(act.getString(2131691510));
        clearBindingDialog(dialog);
        dialog.dismiss();
        if (onBound != null) {
            onBound.call();
        }
    }

    static void onBindError(Act act, Throwable e) {
        act.hideProgress();
        Errors.handle(e);
    }

    /**
     * Unlike onPhoneBound, this neither stops a countdown nor clears the binding dialog before
     * dismissing it.
     */
    static void onOneClickBound(boolean enforced, boolean fromWechat, Act act, AppDialog dialog, NoArgCallback onBound,
            Empty result) {
        if (!enforced) {
            if (!fromWechat && AbTests.isUidBindingG()) {
                Core.tracker.track(true, "binding_uid_g.oneclick_cmcc_binding.success", false, new Object[0]);
            } else if (!fromWechat && AbTests.isUidBindingH()) {
                Core.tracker.track(true, "binding_uid_h.oneclick_cmcc_binding.success", false, new Object[0]);
            }
        }
        act.hideProgress();
        Core.repos.users.refresh(Core.auth.getUserId(), false);
        Toasts.show(act.getString(2131691510));
        dialog.dismiss();
        if (onBound != null) {
            onBound.call();
        }
    }

    /**
     * Only error 40011 is passed to Errors.handle. Any other error just hides the progress.
     */
    static void onBindRequestError(Act act, LinearLayout codeLayout, LinearLayout fallbackLayout, Throwable e) {
        act.hideProgress();
        // 40011: switch from the code layout to the fallback layout
        if (e instanceof Api.Response.ApiError && ((Api.Response.ApiError) e).code == 40011) {
            ViewUtils.setVisible(codeLayout, false);
            ViewUtils.setVisible(fallbackLayout, true);
            Errors.handle(e);
        }
    }

    /**
     * Example: a non-compact panel on a screen 850 tall falls in the 900 band and, being over 800,
     * gets 294 dp. Screens over 900 always get 312 dp. The compact check compares against a
     * dp-converted 640, while the inner bands compare the raw screen height.
     */
    static void setupGiftGrid(GiftGridView grid, List gifts, SendButton sendButton, Act act) {
        // the grid height depends on the screen height
        if (Experiments.isCompactGiftPanel() && ViewUtils.getScreenHeight() <= Dimens.dp(640.0F)) {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = Dimens.dp(ViewUtils.getScreenHeight() <= 830 ? 226.0F : 264.0F);
            grid.setLayoutParams(layoutParams);
        } else if (ViewUtils.getScreenHeight() <= 900) {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = Dimens.dp(ViewUtils.getScreenHeight() <= 800 ? 256.0F : 294.0F);
            grid.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = grid.getLayoutParams();
            layoutParams.height = Dimens.dp(312.0F);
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
    static void onItemPicked(Dialog dialog, ArgCallback onPicked, PickedItem item) {
        dialog.dismiss();
        onPicked.call(item);
    }

    /**
     * index selects one of the seven rows, 0 to 6. Any other index updates no row but still
     * refreshes tasks and the user below.
     */
    static void onTaskRewardLoaded(int index, AppDialog dialog, Act act, SpannableString tip, TextView pendingLabel,
            TextView doneLabel, TextView titleLabel,
            ImageView icon0, LinearLayout row0, TextView name0, TextView amount0, TextView action0, View divider0,
            ImageView icon1, LinearLayout row1, TextView name1, TextView amount1, TextView action1, View divider1,
            ImageView icon2, LinearLayout row2, TextView name2, TextView amount2, TextView action2, View divider2,
            ImageView icon3, LinearLayout row3, TextView name3, TextView amount3, TextView action3, View divider3,
            ImageView icon4, LinearLayout row4, TextView name4, TextView amount4, TextView action4, View divider4,
            ImageView icon5, LinearLayout row5, TextView name5, TextView amount5, TextView action5, View divider5,
            ImageView icon6, LinearLayout row6, TextView name6, TextView amount6, TextView action6, View divider6,
            TaskResponse response) {
        if (AbTests.isCreditScoreNew()) {
            // The credit state is copied, changed and set back as a new value rather than mutated
            // in place, and then creditUpdates is notified.
            CreditState state = ((CreditState) Core.repos.users.creditState.get()).copy();
            state.viewed = true;
            Core.repos.users.creditState.set(state);
            CreditScoreNewOneFrag.creditUpdates.onNext(Empty.INSTANCE);
        }
        Task task = response.data.tasks.get(index);
        // Only the first extra reward is shown, next to the task's own reward.
        if (task.rewards.size() > 0) {
            // a task with extra rewards is shown in its own dialog
            dialog.dismiss();
            AppDialog.Builder builder = new AppDialog.Builder(act);
            builder.activity = act;
            // 17 is Gravity.CENTER.
            builder.gravity = 17;
            // cancelable(false) leaves the close view as the way out of this dialog.
            AppDialog rewardDialog = builder.customView(2131428183).noPadding().backgroundColor(Colors.parseColor("#00000000"))
                    .cancelable(false).build();
            ImageView rewardIcon = (ImageView) rewardDialog.getCustomView().findViewById(2131297570);
            TextView rewardText = (TextView) rewardDialog.getCustomView().findViewById(2131297571);
            ImageView bonusIcon = (ImageView) rewardDialog.getCustomView().findViewById(2131298513);
            TextView bonusText = (TextView) rewardDialog.getCustomView().findViewById(2131298517);
            TextView tipView = (TextView) rewardDialog.getCustomView().findViewById(2131298534);
            TextView closeView = (TextView) rewardDialog.getCustomView().findViewById(2131296832);
            bindRewardView(rewardIcon, rewardText, task.type, task.amount);
            bindRewardView(bonusIcon, bonusText, task.rewards.get(0).type, task.rewards.get(0).amount);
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
                    bindTaskRow(task, icon0, row0, name0, amount0, action0, divider0, act, index);
                    break;
                case 1:
                    bindTaskRow(task, icon1, row1, name1, amount1, action1, divider1, act, index);
                    break;
                case 2:
                    bindTaskRow(task, icon2, row2, name2, amount2, action2, divider2, act, index);
                    break;
                case 3:
                    bindTaskRow(task, icon3, row3, name3, amount3, action3, divider3, act, index);
                    break;
                case 4:
                    bindTaskRow(task, icon4, row4, name4, amount4, action4, divider4, act, index);
                    break;
                case 5:
                    bindTaskRow(task, icon5, row5, name5, amount5, action5, divider5, act, index);
                    break;
                case 6:
                    bindTaskRow(task, icon6, row6, name6, amount6, action6, divider6, act, index);
                    break;
                default:
                    break;
            }
        }
        // Runs on both branches, so the task list and user reload whether or not a reward dialog
        // was shown.
        Core.repos.users.invalidateTasks();
        Core.repos.users.refresh(Core.auth.getUserId(), false);
    }

    /**
     * Both buttons are made clickable again so the user can retry after a failure.
     */
    static void onTaskRewardError(TextView button, TextView otherButton, Throwable e) {
        button.setClickable(true);
        otherButton.setClickable(true);
        Toasts.show("\u7f51\u7edc\u9519\u8bef");
    }

    static void onAvatarUploaded(AppDialog dialog, Act act, Empty result) {
        Core.tracker.track(true, "avatarVerification_upload_picture", false, new Object[0]);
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
    static void onAvatarUploadFailed(AppDialog dialog, Throwable e) {
        dialog.setPositiveText("\u91cd\u65b0\u4e0a\u4f20");
        dialog.getPositiveButton().setClickable(true);
        Toasts.show("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
        dialog.setNegativeText("\u8fd4\u56de");
        dialog.getPositiveButton().setOnClickListener(new RetryDialogCloseListener(dialog));
    }

    static void onUploadFailedBackClick(AppDialog dialog, View view) {
        dialog.dismiss();
    }

    static void trackUnmatchConfirm(String page, String receiverId, String reason) {
        Core.analytics.log(page + ".options.unmatch.confirm.click", page, null, "click", "unmatch",
                CollectionUtils.mapOf(new KeyValue[]{CollectionUtils.pair("receiver", receiverId),
                        CollectionUtils.pair("reason", reason)}));
    }

    static void trackUnmatchCancel(String page, String receiverId) {
        Core.analytics.log(page + ".options.unmatch.cancel.click", page, null, "click", null,
                CollectionUtils.mapOf(new KeyValue[]{CollectionUtils.pair("receiver", receiverId)}));
    }

    static void trackMuteConfirm(String page, String receiverId) {
        Core.analytics.log(page + ".options.muted.confirm.click", page, null, "click", "unmatch",
                CollectionUtils.mapOf(new KeyValue[]{CollectionUtils.pair("receiver", receiverId)}));
    }

    static void trackMuteCancel(String page, String receiverId) {
        Core.analytics.log(page + ".options.muted.cancel.click", page, null, "click", null,
                CollectionUtils.mapOf(new KeyValue[]{CollectionUtils.pair("receiver", receiverId)}));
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
    static void onMuteToggled(Act act, boolean muted, ArgCallback onChanged, Empty result) {
        act.supportInvalidateOptionsMenu();
        act.hideProgress();
        if (!muted) {
            act.setResultFlag(2);
        }
        Toasts.showWithIcon(muted ? act.getString(2131690671) : act.getString(2131690670),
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
        Core.repos.matches.unmatch(match.id).subscribe(new UnmatchSuccessAction(act, onUnmatched),
                new UnmatchErrorAction(act));
    }

    static void onUnmatchDone(Act act, NoArgCallback onUnmatched, Empty result) {
        act.hideProgress();
        if (onUnmatched != null) {
            onUnmatched.call();
        }
    }

    static void onUnmatchError(Act act, Throwable e) {
        Errors.handle(e);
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

    static void runCallback(NoArgCallback callback) {
        callback.call();
    }

    /**
     * blockChanges emits the user id paired with the inverse of blocked, the same way
     * onMuteToggled reports !muted.
     */
    static void onBlockToggled(Act act, boolean blocked, User user, Empty result) {
        act.supportInvalidateOptionsMenu();
        act.hideProgress();
        Toasts.showWithIcon(act.getString(blocked ? 2131689694 : 2131689693), act.getResources().getDrawable(2131232476));
        RelationRepository relations = Core.repos.relations;
        String id = user.id;
        relations.blockChanges.onNext(CollectionUtils.pair(id, !blocked));
        EventStream.just(Empty.INSTANCE);
    }

    static void onBlockToggleError(Act act, Throwable e) {
        act.hideProgress();
    }
}
