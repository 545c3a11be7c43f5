package app.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import java.util.List;

public final class PopupDialogs {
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
        CustomDialog dialog = null;
        View view = inflater.inflate(2131428022, null);
        ImageView guideImage = (ImageView) view.findViewById(2131297391);
        LinearLayout previewLayout = (LinearLayout) view.findViewById(2131298237);
        ZoomLayout preview = (ZoomLayout) view.findViewById(2131298384);
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        // Both modes start from this one builder, so the settings chained here apply to whichever
        // dialog is built below. Auto-dismiss is off, so the button callbacks decide when the
        // dialog closes.
        CustomDialog.Builder configured = builder.useStackedDarkLayout()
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
                App.imageLoader.loadThumbnail(preview, photo.thumbnailUrl(photo.size.width * 7 / 10, ".jpg"), true);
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.setCustomViewResNoWrap(2131427504).useRevealLayout()
                .setBackgroundColor(Color.parseColor("#00000000")).setCancelable2(false).build();
        View customView = dialog.getCustomView();
        ZoomLayout photoView = (ZoomLayout) customView.findViewById(2131298366);
        App.imageLoader.loadFile(photoView, FileUtils3.toFileUri(photoPath));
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
        String url = App.core.session.currentUser().pictures.get(0).asPlayable().url;
        String string = act.getString(2131689529);
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        builder.customStyle = true;
        // The message is built from resource 2131689528 formatted with string. The same string is
        // passed to highlight, which receives the colour and a 3dp value.
        CustomDialog dialog = builder.setCustomViewResNoWrap(2131427506).useStackedDarkLayout().setTitleRes(2131690491)
                .setMessage(DateUtils2.highlight(act.getString(2131689528, string), CollectionUtils.arrayListOf(new String[]{string}),
                act.getResources().getColor(2131100537), DimensionUtil.dp(3))).setPositiveButton(2131690490, new CallbackRunnableBeta(onPositive))
                .setNegativeButton(2131690887, new CallbackRunnableAlt(onNegative)).setCancelable2(false).build();
        View customView = dialog.getCustomView();
        ZoomLayout myPhoto = (ZoomLayout) customView.findViewById(2131297261);
        ZoomLayout otherPhoto = (ZoomLayout) customView.findViewById(2131297041);
        App.imageLoader.load(myPhoto, url);
        App.imageLoader.load(otherPhoto, imageUrl);
        dialog.show();
    }

    /**
     * Title, message, button text and picture all come from the "loveAD" A/B group. The show event
     * is tracked only after show() returns.
     */
    public static void showLoveAdPopup(Act act) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        builder.customStyle = true;
        CustomDialog dialog = builder.setCustomViewResNoWrap(2131427704).useStackedDarkLayout()
                .setTitle2(ABManager.getGroupValueWithDefault("loveAD", "main_title"))
                .setMessage(ABManager.getGroupValueWithDefault("loveAD", "vice_title"))
                .setPositiveButtonText(ABManager.getGroupValueWithDefault("loveAD", "button"), new ActCallbackRunnable(act))
                .setNegativeButtonText("\u4ee5\u540e\u518d\u8bf4", ShowRunnableSingletonAlt.INSTANCE).setCancelable2(false).build();
        ZoomLayout picture = (ZoomLayout) dialog.getCustomView().findViewById(2131297761);
        App.imageLoader.load(picture, ABManager.getGroupValueWithDefault("loveAD", "pic"));
        dialog.show();
        App.tracker.track(true, "loveAD_popup.show", false, new Object[0]);
    }

    public static void showSecretCrushPopup(Act act) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog.Builder centered = builder.useStackedDarkLayout();
        // 17 is Gravity.CENTER.
        centered.gravity = 17;
        centered.setBackgroundColor(ColorUtils2.parseColor("#00000000")).setIconRes(2131233582).setTitleRes(2131690922)
                .setMessageRes(2131690921).setCancelable2(false)
                .setPositiveButton(2131690920, new ActCallbackRunnableBeta(act))
                .setNegativeButton(2131690919, RunnableSingletonDelta.INSTANCE).build().show();
        App.tracker.track(true, "binding_phone_num.secret_crush_popup.show", false, new Object[0]);
    }

    /**
     * Unlike most popups here this one can be cancelled. The dismiss listener therefore also runs
     * on back press or an outside tap, not only on the buttons.
     */
    public static void showMomentMatchPopup(Act act, Action1<CustomDialog> onShown, VoidCallback2 onTry, VoidCallback2 onDismiss) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog.Builder centered = builder.useStackedDarkLayout();
        centered.gravity = 17;
        CustomDialog dialog = centered.setBackgroundColor(ColorUtils2.parseColor("#00000000")).setIconRes(2131231866)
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.useRevealLayout().setCustomViewResNoWrap(2131428285).setCancelable2(false).build();
        ((VipCardContentView) dialog.getCustomView())
                .bindCard(act, null, null, PickCardFactory.buildSecondaryCard(PickCardFactory.CardType.boost_not_match_guide),
                PickCardFactory.PurchaseType.TYPE_GET_BOOST, new TaskActCallableAlt(dialog, act), new TaskCallableAlt(dialog));
        dialog.show();
        App.tracker.track(false, "boost_activate.show", false, new Object[0]);
    }

    public static void showSeeNotMatchPopup(Act act, int seeNotMatchCount, List<String> pendingTags) {
        // These statics are assigned before buildSecondaryCard is called below, so any read of
        // them during that build sees this call's values. They stay set after this method returns.
        PickCardFactory.seeNotMatchCount = seeNotMatchCount;
        PickCardFactory.pendingTags = pendingTags;
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.useRevealLayout().setCustomViewResNoWrap(2131428285).setCancelable2(false).build();
        // The dialog's runtime class name is used as the second argument of the dismiss tracking
        // event.
        String name = dialog.getClass().getName();
        TrackingEvent dismissEvent = new TrackingEvent(new PageName("p_no_match_see_purchase_guide_view") {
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
            App.tracker.track(false, "see_activate.show", false, new Object[0]);
        }
    }

    /**
     * There is no negative button and it cannot be cancelled. The positive button is the only way
     * to dismiss it, unless code elsewhere closes it.
     */
    public static void showEditPhonePopup(Act act, VoidCallback2 onEdit, VoidCallback2 onDismiss) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.setMessage("\u4e3a\u4e86\u7ef4\u62a4\u60a8\u7684\u8d26\u6237\u5b89\u5168\uff0c\u8bf7\u7acb\u5373\u4fee\u6539\u7535\u8bdd\u53f7\u7801")
                .setPositiveButtonText("\u7acb\u5373\u4fee\u6539", new RunForwarder(onEdit)).setCancelable2(false).build();
        // onDismiss may be null; then no dismiss listener is installed.
        if (onDismiss != null) {
            dialog.setOnDismissListener(new DismissForwarder(onDismiss));
        }
        // B is checked first, so B wins if both flags are on. With neither flag on, nothing is
        // tracked.
        if (AbTestFlags.isRetrieveAccountB()) {
            App.tracker.track(true, "retrieveaccountb.edit_phone_number_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isRetrieveAccountC()) {
            App.tracker.track(true, "retrieveaccountc.edit_phone_number_popup.show", false, new Object[0]);
        }
        dialog.show();
    }

    public static void showRetryFailedPopup(Act act, VoidCallback2 onGiveUp, VoidCallback2 onRetry) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.setTitle2("\u62b1\u6b49").setMessage("\u60a8\u672a\u901a\u8fc7\u9a8c\u8bc1")
                .setPositiveButtonText("\u518d\u8bd5\u4e00\u6b21", new Runnable() {
            @Override
            public final void run() {
                if (AbTestFlags.isRetrieveAccountB()) {
                    App.tracker.track(true, "retrieveaccountb.sorry_popup_retry_button.click", false, new Object[0]);
                } else if (AbTestFlags.isRetrieveAccountC()) {
                    App.tracker.track(true, "retrieveaccountc.sorry_popup_retry_button.click", false, new Object[0]);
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
                    App.tracker.track(true, "retrieveaccountb.sorry_popup_giveup_button.click", false, new Object[0]);
                }
                // Both callbacks are optional; a null callback only skips the call.
                if (onGiveUp != null) {
                    onGiveUp.call();
                }
            }
        }).setCancelable2(false).build();
        if (AbTestFlags.isRetrieveAccountB()) {
            App.tracker.track(true, "retrieveaccountb.sorry_popup.show", false, new Object[0]);
        } else if (AbTestFlags.isRetrieveAccountC()) {
            App.tracker.track(true, "retrieveaccountc.sorry_popup.show", false, new Object[0]);
        }
        dialog.show();
    }

    public static void showCloseablePopup(Act act, VoidCallback2 callback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        CustomDialog dialog = builder.setCustomViewResNoWrap(2131427490).setCancelable2(false).build();
        ((TextView) dialog.getCustomView().findViewById(2131298118)).setOnClickListener(new ClickForwarder2(callback, dialog));
        dialog.show();
    }

    /**
     * Shows the seven-day check-in grid. list must be non-empty, because its first award supplies
     * the time range and rules. Only the first seven awards are drawn.
     */
    public static void showCheckinPopup(Act act, List<Award> list, int currentIndex, Action1<Boolean> onDismiss, boolean fromHomepage) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.activity = act;
        builder.gravity = 17;
        CustomDialog dialog = builder.setCustomViewResNoWrap(2131428182).useRevealLayout()
                .setBackgroundColor(ColorUtils2.parseColor("#00000000")).setCancelable2(false).build();
        // Resets the shared flag for this new dialog before any listener can run.
        checked = false;
        if (onDismiss != null) {
            dialog.setOnDismissListener(new ValueDismissListener(onDismiss, fromHomepage));
        }
        // Edits a copy of the stored settings and saves it back. This marks the check-in popup as
        // shown before the dialog is even displayed.
        MomentSettings settings = ((MomentSettings) App.core.session.settingsStore.get()).copy();
        settings.checkInShow = true;
        App.core.session.settingsStore.save(settings);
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
                CheckInActivity.startActivity(act2, (CheckinInfo) CheckinInfo.builder().rules(list2.get(0).rules).build());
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
            App.tracker.trackWithParams("checkin.popup.show", "groupname", AbTestFlags.getScorePoint4Tag(), "mode",
                    fromHomepage ? "homepage" : "pointpage");
        }
    }
}
