package app.model;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import java.text.DecimalFormat;
import java.util.ArrayList;

import app.model.dWB;
import app.model.dWY;
import app.model.dWe;
import app.model.dWm;
import app.model.dWz;
import app.model.dXc;
import app.model.dXr;
import app.model.dZw;

public final class PopupDialogs {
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

    public static void showRandomQuestionDialog(Act act, boolean isGuide, dWz answerCallback,
                                                dWz skipCallback, dWz dismissCallback) {
        // Only one random question dialog is set up at a time. While dialogHelper holds the value
        // from the previous call, this returns without building or showing anything.
        if (dialogHelper != null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        final CustomDialog dialog = builder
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
        if (FeatureFlags.isPrivateQuestionLate()) {
            title.setTextColor(act.getResources().getColor(R.color.primary_text_normal));
            ViewUtils.setVisibleOrGone(questionDialogHint, true);
        }
        // The click listener and the result callback share this list of chosen options.
        final ArrayList mSelectedOptions = new ArrayList<>();
        bt_skip.setOnClickListener(new ControllerItemClickListener(skipCallback, dialog));
        confirmButton.setOnClickListener(new ItemsClickListener(mQuestionOptions, mSelectedOptions, answerCallback, dialog));
        dialog.setOnDismissListener(new ControllerDismissListenerR(dismissCallback));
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
                .loadUser(PutongApp.accountManager.getCurrentUserId()).ʻ(new DataMapper(repository));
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        final CustomDialog dialog = builder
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder
                .setTitle2(title)
                .setMessage(message)
                .setPositiveTextOnly(yesText)
                .setCancelable2(true)
                .build();

        dialog.show();
    }

    public static void showMessageDialog(Act act, String message, String okText) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder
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

        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog bindingDialog = builder.useStackedDarkLayout()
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
        ShareConfigProvider.ensureLoaded();
        PrivacyPair privacyByType = ShareConfigProvider.getPrivacyPair();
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
        mEditCountryText.setText("+" + CountryCallingCode.countries.get(0).callingCode);
        FloatingLabelEditText sharedContent;
        // The countdown cache is keyed by the activity's class name, so every instance of that
        // activity shares it. With no running countdown, the bind button is enabled only once a
        // number has been typed. Otherwise it stays checked and unclickable while the countdown
        // obtained with 60 runs.
        if (!TaskScheduler.hasCache(act.getLocalClassName())) {
            ViewUtils.setEnabled(btBind, mEditMobileNumber.getText().length() > 0);
            sharedContent = mEditMobileNumber;
        } else {
            btBind.setChecked(true);
            btBind.setClickable(false);
            btBind.setText(R.string.binding_resend_hint);
            dWe<Long> countDown = TaskScheduler.getOrCreateCache(act.getLocalClassName(), 60);

            act.bindLifecycle(new DataCallable(countDown), true).ˊ(LongValueCallback.instance,
                    ThrowableLoggerCallback.instance,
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
            mOneClickHint.setText(String.format("绑定即同意%s，并授权示例应用获取本机号码", "《" + (String) privacyByType.first + "》"));
        } else {
            ViewUtils.setVisibleOrGone(llOneClickHintsContainer, false);
        }

        // The local number is fetched only for the manual-entry form, and never when binding is
        // enforced.
        if (!isEnforceBind && TextUtils.isEmpty(dialogTitle) && autoFetchNumber) {
            BindingManager.getInstance().signupWithLocalNumber(act, new StringCallbackA(mEditMobileNumber),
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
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
}
