package app.model;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.ProfileEditAct;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.account.PhoneVerificationAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Static handlers for dialog buttons and listeners. Trailing DialogInterface, View, index and text
 * parameters exist to match listener signatures and are mostly unused.
 */
public final class PopupDialogs {
    /**
     * Shared by all dialogs in this class. Its value is read when the check-in dialog closes.
     */
    static boolean checked;

    static void onTakePhotoClick(PutongAct act, AppDialog dialog, View view) {
        CameraLauncher launcher = new CameraLauncher(act);
        // The camera permission request starts before the dialog is dismissed. The dismiss and the
        // "cancel" tag apply only to a dialog that is still showing.
        Permissions.request(act, false, false, new PermissionAction(launcher), null, "android.permission.CAMERA");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.getCustomView().setTag("cancel");
        }
    }

    static void onPickFromGalleryClick(PutongAct act, AppDialog dialog, View view) {
        // The picker's result comes back to the activity with request code 786.
        act.startActivityForResult(MediaPickerAct.intent(act, 1, false, false, false), 786);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.getCustomView().setTag("cancel");
        }
    }

    static void dismissAndCall(AppDialog dialog, Callback callback, View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.call();
        }
    }

    static void onCloseClick(AppDialog dialog, View view) {
        dialog.dismiss();
    }

    static void onChangeMugShotClick(Callback callback) {
        Core.tracker.track(true, "change_button_click_mug_shot", false, new Object[0]);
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
        Core.tracker.track(true, "FailPopup.TryAgainButton.Click", false, new Object[0]);
        MatchEvents.closeSignal.onNext(null);
    }

    static void onFailRejectClick() {
        Core.tracker.track(true, "FailPopup.RejectButton.Click", false, new Object[0]);
        MatchEvents.closeSignal.onNext(null);
    }

    /**
     * The close signal is emitted only when notify is true.
     */
    static void onFailDialogClosed(boolean notify, AppDialog dialog) {
        if (notify) {
            MatchEvents.closeSignal.onNext(null);
        }
    }

    static void onFailDialogShown(boolean typed, DialogInterface dialogInterface) {
        MatchEvents.pageSignal.onNext(MatchEvents.failPopupPage);
        if (Experiments.isNewOnlineMatch()) {
            Core.tracker.track(true, "FailPopup.OnlineMatchPage.Show", false, new Object[0]);
        } else {
            // Both branches log the same event name. Only the older match flow adds the "type"
            // attribute, "1" or "0" from typed.
            Core.tracker.track(true, "FailPopup.OnlineMatchPage.Show", false, new Object[]{"type", typed ? "1" : "0"});
        }
    }

    static void onChangePhotoClick(Act act) {
        Core.tracker.track(true, "change_photo_click_female_alert", true, new Object[0]);
        if (AppVariant.isIntl()) {
            act.startActivity(ProfileEditAct.intent(act, Core.account.currentUserId(), "ugly_alert_button_special_one", false));
        } else {
            act.startActivity(ProfileAct.intent(act, Core.account.currentUserId(), "ugly_alert_button_special_one", false, true));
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

    static void onGuideNextClick(GuidePager pager, Callback callback, AppDialog dialog) {
        // On page index 3 the callback runs and then the dialog closes. On any other page the
        // pager moves forward by one.
        if (pager != null && pager.currentPage == 3) {
            callback.call();
            dialog.dismiss();
        } else {
            pager.setCurrentItem(pager.currentPage + 1);
        }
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
        if (!AppVariant.isIntl() && !AppVariant.isIntlLite()) {
            if (rightSwipe) {
                Core.tracker.track(true, "first_right_swipe_popup.known.click", false, new Object[0]);
            } else {
                Core.tracker.track(true, "first_left_swipe_popup.known.click", false, new Object[0]);
            }
        }
        runnable.run();
    }

    static void submitReport(Act act, String targetId, String subjectId, String value) {
        act.showProgress(2131690204, true);
        Report report = new Report();
        report.category = Report.CATEGORY_DEFAULT;
        report.value = value;
        Core.api.users.report(targetId, subjectId, report).subscribe(new ReportDoneHandler(act), new ReportErrorHandler(act));
    }

    static AppDialog buildReasonDialog(Act act, ValueCallback callback, Choice choice) {
        // The order of these five strings is the item order. ReasonItemHandler gets the same list,
        // so a clicked index maps back to its string.
        ArrayList list = Util.newArrayList(new String[]{act.getString(2131690899), act.getString(2131690896),
                act.getString(2131690894), act.getString(2131690898), act.getString(2131690897)});
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        return builder.title(2131690905).items(list).itemsCallback(new ReasonItemHandler(list, choice, callback)).build();
    }

    static AppDialog buildRangeDialog(Act act, ValueCallback callback, Choice choice) {
        RangeDialogBuilder builder = new RangeDialogBuilder(act).choice(choice);
        builder.editable = true;
        // The value can be edited and is limited to 10..100.
        AppDialog dialog = builder.min(10).max(100).onConfirm(callback).build();
        dialog.setOnDismissListener(new RangeDialogDismissHandler(act));
        return dialog;
    }

    static void submitMomentReport(Act act, String ownerId, String momentId, String commentId, String value) {
        act.showProgress(2131690204, true);
        Report report = new Report();
        report.category = Report.CATEGORY_DEFAULT;
        report.value = value;
        report.contentType = "momentMessage";
        Core.api.moments.report(ownerId, momentId, commentId, report).subscribe(new MomentReportDoneHandler(act), new MomentReportErrorHandler(act));
    }

    static void requestMediaDownload(Act act, Media media) {
        Permissions.request(act, false, true, new DownloadGrantedHandler(media), DownloadDeniedHandler.INSTANCE, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    static Boolean isUserHidden(User user) {
        return user.isHidden();
    }

    static void reportPost(Act act, Post post) {
        Report report = new Report();
        report.category = Report.CATEGORY_DEFAULT;
        report.value = "";
        act.showProgress(2131690204, true);
        Core.api.relations.report(post.ownerId, post.id, report).subscribe(new PostReportDoneHandler(act), new PostReportErrorHandler(act));
    }

    static void blockAndReport(Act act, User user, Callback callback) {
        act.showProgress(2131690204, true);
        Report report = new Report();
        report.category = Report.CATEGORY_DEFAULT;
        report.value = act.getString(2131690893);
        new Relationship().state = RelationState.blocked;
        // zip emits only after both the report and the block calls emit, and an error from either
        // one goes to BlockErrorHandler. The callback below runs right after subscribing, without
        // waiting for either call to finish.
        Stream.zip(Core.api.reports.report(user.id, report), Core.api.relations.block(user.id), ZipResultCombiner.INSTANCE)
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
            if (media instanceof VideoMedia) {
                url = ((VideoMedia) media).getUrl();
                directory = Environment.DIRECTORY_MOVIES;
            } else if (media instanceof PhotoMedia) {
                url = ((PhotoMedia) media).getImage().getUrl();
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
            CrashReporter.instance.report(new Exception("downloadMediaWithPermission exception:" + e.getMessage(), e));
            // Clearing url here sends every exception to the failure toast at the end, even when
            // url was already set before the throw.
            url = null;
        }
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(target)) {
            DownloadTask task = new DownloadTask(url, target).onSuccess(new DownloadSuccessHandler(builder)).onError(DownloadFailureHandler.INSTANCE);
            // If a task with the same key is already running, only a toast is shown and the new
            // task is dropped, so the same file is never queued twice at once.
            if (Downloader.getInstance().isRunning(task.key)) {
                Toasts.show(2131691261);
            } else {
                Downloader.getInstance().enqueue(task);
            }
        } else {
            Toasts.show(2131690146);
        }
    }

    static void onDownloadSuccess(StringBuilder builder, DownloadTask task, File file) {
        Ui.post(new DownloadNotifyTask(task, builder));
    }

    static void onDownloadFailed(DownloadTask task, Throwable error) {
        Toasts.show(2131690146);
        CrashReporter reporter = CrashReporter.instance;
        // The exception is built on every failure, but it is only passed to the reporter when the
        // sampling check passes.
        Exception exception = new Exception("downloadMedia Fail exception:" + error.getMessage(), error);
        // only about one failure in fifty is reported
        if (Randoms.between(0, 50) == 0) {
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
    static void runPairAction(List list, AppDialog dialog, View view, int index, CharSequence text) {
        ((Runnable) ((Pair) list.get(index)).second).run();
    }

    static void onListItemCall(Callback callback, AppDialog dialog, View view, int index, CharSequence text) {
        callback.call();
    }

    /**
     * The callback runs before the remove request is sent, not after it succeeds.
     */
    static void removeUser(Callback callback, Act act, String userId) {
        if (callback != null) {
            callback.call();
        }
        act.showProgress(2131690204, true);
        Core.api.relations.remove(userId).subscribe(RemoveResultHandler.INSTANCE, new RemoveDoneHandler(act), new RemoveErrorHandler(act));
    }

    static void onConfirmAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onCancelAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static Pair toPair(Boolean first, Boolean second) {
        return Util.pair(first, second);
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
        AppDialog.Builder builder = new AppDialog.Builder(act);
        builder.activity = act;
        builder.title(2131691258).content(2131691251).items(list).itemsCallback(new UserMenuItemHandler(toggle, state, act))
                .dismissListener(new UserMenuDismissHandler(dismissAction)).show();
    }

    static void onCopyItemClick(String text, AppDialog dialog, View view, int index, CharSequence itemText) {
        Ui.copyText(text);
    }

    static void toggleUserSetting(Act act, User user, boolean enabled) {
        act.showProgress(2131690204, true);
        // The request sends the inverse of enabled, so the handler learns the state that was shown
        // before the toggle.
        Core.api.users.settings.update(user.id, !enabled).subscribe(new UserToggleDoneHandler(act, enabled, user), new UserToggleErrorHandler(act));
    }

    static void toggleSetting(Act act, String userId, boolean enabled, ValueCallback callback) {
        act.showProgress(2131690204, true);
        Core.api.users.settings.update(userId, !enabled).subscribe(new ToggleDoneHandler(act, enabled, callback), new ToggleErrorHandler(act));
    }

    static void onCountryCodeSelected(ValueCallback callback, AppDialog dialog, View view, int index, CharSequence text) {
        // The "+"-prefixed code, e.g. "+44" for code 44, is stored in
        // WelcomeAct.selectedCountryCode and also passed to the callback. index must follow the
        // order of Countries.list.
        String code = WelcomeAct.selectedCountryCode = "+" + Countries.list.get(index).code;
        if (callback != null) {
            callback.call(code);
        }
    }

    static void onHostDialogDismiss(DialogHost host, DialogInterface dialogInterface) {
        handleDismiss(host);
    }

    static void openLocationSettings(Act act, int requestCode) {
        try {
            // The catch also covers devices that have no activity for this settings action. The
            // error is only reported, and no other screen is opened.
            act.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), requestCode);
        } catch (Exception e) {
            CrashReporter.instance.report(new Exception("Dlg location exception:" + e.getMessage(), e));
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
        if (time.compareTo(BirthdayLimits.latest()) > 0) {
            Toasts.show(2131691099);
            if (limitCallback != null) {
                limitCallback.call(true);
            }
        } else if (time.compareTo(BirthdayLimits.earliest()) < 0) {
            Toasts.show(2131691098);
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
        if (!AppVariant.isIntl() && !AppVariant.isIntlLite()) {
            Core.tracker.track(true, "rate_mingle_popup.support.click", false, new Object[0]);
        }
        // A failure to open the market shows a toast and its message is logged. The runnable still
        // runs either way.
        Exception error = null;
        try {
            Market.open(act);
        } catch (Exception e) {
            error = e;
        }
        if (error != null) {
            Toasts.show(2131690877);
        }
        Core.log("rate mingle/market opened", "result", error == null ? "success" : error.getMessage(), EventOptions.DEFAULT);
        runnable.run();
    }

    static void onRateRejectClick(Runnable runnable) {
        if (!AppVariant.isIntl() && !AppVariant.isIntlLite()) {
            Core.tracker.track(true, "rate_mingle_popup.reject.click", false, new Object[0]);
        }
        Core.log("rate mingle/no ask clicked", new Object[0]);
        runnable.run();
    }

    static void onRateFeedbackClick(Act act, Runnable runnable) {
        if (!AppVariant.isIntl() && !AppVariant.isIntlLite()) {
            Core.tracker.track(true, "rate_mingle_popup.criticize.click", false, new Object[0]);
        }
        Core.log("rate mingle/feedback clicked", new Object[0]);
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
    static void onFiveStarRateClick(Act act, AppDialog dialog, Runnable runnable, View view, boolean runAfter) {
        Exception error;
        try {
            Market.open(act);
            error = null;
        } catch (Exception e) {
            error = e;
        }
        if (error != null) {
            Toasts.show(2131690877);
        }
        dialog.dismiss();
        if (runAfter) {
            runnable.run();
        }
        Core.tracker.track(true, "intl_5star_dialog_click", true, new Object[0]);
    }

    static void onFiveStarCloseClick(AppDialog dialog, Runnable runnable, View view, boolean runAfter) {
        dialog.dismiss();
        if (runAfter) {
            runnable.run();
        }
    }

    static void onAcceptClick(Callback callback) {
        callback.call();
    }

    static void onPositiveAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onNegativeAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void callOnDismiss(Callback callback, DialogInterface dialogInterface) {
        callback.call();
    }

    /**
     * The callback runs before the dismiss, so it still sees the dialog open.
     */
    static void confirmAndDismiss(Callback callback, AppDialog dialog, View view) {
        callback.call();
        dialog.dismiss();
    }

    static void callOnCancel(Callback callback, DialogInterface dialogInterface) {
        callback.call();
    }

    static void onAvatarVerifyConfirmClick(Act act, AppDialog dialog) {
        Core.tracker.track(true, "avatarVerification_verify_confirm.click", false, new Object[0]);
        // The permission request is made before the dialog is dismissed. The capture starts only
        // through the PermissionAction.
        SelfieCapture capture = new SelfieCapture(act, true, true);
        Permissions.request(act, false, false, new PermissionAction(capture), null, "android.permission.CAMERA");
        dialog.dismiss();
    }

    static void onAvatarVerifyCancelClick(AppDialog dialog) {
        Core.tracker.track(true, "avatarVerification_verify_cancle.click", false, new Object[0]);
        dialog.dismiss();
    }

    static void uploadVerificationPhoto(AppDialog dialog, PhotoFile photo, Act act) {
        // The action button is made unclickable while the upload runs, so repeated taps can't
        // start a second upload.
        dialog.setContent("\u4e0a\u4f20\u4e2d\u2026");
        dialog.getActionButton().setClickable(false);
        UploadApi uploads = Core.api.uploads;
        StreamSource source = new PhotoUploadSource(photo);
        UploadPrep prep = UploadPrep.INSTANCE;
        UploadCall call = new UploadCall(uploads);
        ((Stream) source.call()).flatMap(new PrepStep(prep)).subscribeOn(Schedulers.io()).flatMap(new UploadStep(call))
                .observeOn(UiSchedulers.mainThread(), false, BufferDefaults.SIZE)
                .subscribe(new UploadDoneHandler(dialog, act), new UploadErrorHandler(dialog));
    }

    static void onRetakeSelfieClick(AppDialog dialog, Act act) {
        dialog.dismiss();
        SelfieCapture capture = new SelfieCapture(act, true, true);
        Permissions.request(act, false, false, new PermissionAction(capture), null, "android.permission.CAMERA");
    }

    static void onVerifyRetryClick(AppDialog dialog, Callback callback, View view) {
        dialog.dismiss();
        callback.call();
    }

    static void dismissThenCall(AppDialog dialog, Callback callback, View view) {
        dialog.dismiss();
        callback.call();
    }

    static void onOkAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onCloseAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onLoveAdDownloadClick(Act act) {
        Core.tracker.track(true, "loveAD_popup_download_button.click", false, new Object[0]);
        String link = RemoteConfig.getString("loveAD", "button_link");
        String md5 = RemoteConfig.getString("loveAD", "apk_md5");
        // The download starts only when both the link and its md5 are non-empty. Otherwise the
        // click is only tracked.
        if (link != null && !link.isEmpty() && md5 != null && !md5.isEmpty()) {
            ApkDownloader.download(link, md5, act);
        }
    }

    static void onLoveAdClose() {
        Core.tracker.track(true, "loveAD_popup.close", false, new Object[0]);
    }

    static void onBindPhoneClick(Act act) {
        act.startActivity(PhoneVerificationAct.intent(act, VerificationMode.bind_mobile));
        Core.tracker.track(true, "binding_phone_num.secret_crush_popup_binding_button.click", false, new Object[0]);
    }

    static void onBindPhoneClose() {
        Core.tracker.track(true, "binding_phone_num.secret_crush_popup_close_button.click", false, new Object[0]);
    }

    static void onContinueClick(Callback callback) {
        callback.call();
    }

    static void callIfSetOnDismiss(Callback callback, DialogInterface dialogInterface) {
        if (callback != null) {
            callback.call();
        }
    }

    static void onActivateBoostClick(AppDialog dialog, Act act) {
        dialog.dismiss();
        Core.tracker.track(false, "boost_activate_click.boost_alert", false, new Object[0]);
        BoostPurchase.open(act, PurchaseRouter.Type.TYPE_GET_BOOST, null, false, null);
    }

    static void dismissBoostDialog(AppDialog dialog) {
        dialog.dismiss();
    }

    static void onActivateSeeClick(AppDialog dialog, Act act) {
        dialog.dismiss();
        if (!AppVariant.skipsSeeTracking()) {
            Core.tracker.track(false, "see_activate_click.see_alert", false, new Object[0]);
        }
        // A user who has none of the three see entitlements is sent to a purchase page, either the
        // VIP page or the see page. Anyone who has one of them gets the see offer. Every path uses
        // the same source tag.
        if (!Experiments.hasSeeSubscription() && !Experiments.hasSeeTrial() && !Experiments.hasSeeBundle()) {
            if (Purchases.useVipPage()) {
                VipPage.open(act, false, null, "noMatchGuidePage");
            } else {
                PurchaseRouter.openSeePage(act, "noMatchGuidePage");
            }
        } else {
            PurchaseRouter.openSeeOffer(act, "noMatchGuidePage");
        }
    }

    static void dismissSeeDialog(AppDialog dialog) {
        dialog.dismiss();
    }

    static void onLocationDialogDismiss(DialogHost host, DialogInterface dialogInterface) {
        handleDismiss(host);
    }

    static void onDismissAction(Callback callback) {
        if (callback != null) {
            callback.call();
        }
    }

    static void callOnClose(Callback callback, DialogInterface dialogInterface) {
        callback.call();
    }

    static void confirmIfSetAndDismiss(Callback callback, AppDialog dialog, View view) {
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
            Core.tracker.track(true, "mypoint.checkinclose.click", false,
                    new Object[]{"groupname", AbTest.groupName(), "mode", "pointpage"});
        }
    }
}
