package app.model;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v7.view.menu.MenuBuilder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentsFeedAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileTextAct;
import com.p1.mobile.putong.ui.report.ReportAct;
import com.wdullaer.materialdatetimepicker.date.CustomizeDatePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PopupDialogs {
    public static void showNoticeDialog(Act act, String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        // The message goes to the item listener. The list holds a single entry.
        builder.setItemList(CollectionUtils.arrayListOf(new String[]{act.getString(2131689488)})).setItemCallback(new StringItemListener(message)).buildAndShow();
    }

    public static void addUserMenuItems(Menu menu, String userId, Act act, boolean showOptional, boolean
            showBlockReport, String source, VoidCallback2 unmatchUser, VoidCallback2 blockUser) {
        // The lookup uses only the in-memory user cache, so an uncached id counts as having no
        // profile.
        UserProfile7 user = PutongApp.userSession.userData.repository.users.userCache.getCachedUser(userId);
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
                        UserProfile7 user = PutongApp.userSession.userData.repository.users.userCache.getCachedUser(userId);
                        if (user != null && user.isHidden()) {
                            goBack = false;
                        } else {
                            goBack = !showBlockCheckButton;
                        }
                    } else if (FeatureFlags.isLetterAny()) {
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
                        if (FeatureFlags.isMultiGiftTtbAny() || FeatureFlags.isMultiGiftOneAny() || FeatureFlags.isMultiGift4Any()) {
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
            CustomDialog.Builder builder = new CustomDialog.Builder(act);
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
                menu.add(act.getString(2131690665)).setOnMenuItemClickListener(new MenuItemListener(act, delete, moment, importantToast));
            }
        } else if (!PutongApp.userSession.userData.repository.users.userCache.getCachedUser(userId).isBlocked()) {
            if (moment != null && !moment.isLocked()) {
                menu.add(act.getString(2131690666)).setOnMenuItemClickListener(new ActMenuItemListener(act, userId, moment));
            }
            if (showMute) {
                Object mutedState = PutongApp.userSession.sessionState.data.store.cache.mutedIds;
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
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
        PutongApp.analytics.trackEvent(page + ".options.mute.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair[]{CollectionUtils.pairOf("receiver", userId), CollectionUtils.pairOf("muted", String.valueOf(muted))}));
        StringPairRunnableC br = new StringPairRunnableC(page, userId);
        StringPairRunnableB bo = new StringPairRunnableB(page, userId);

        // Unmuting runs wz at once. Muting first asks for confirmation: the positive button chains
        // wb, wz and br, and the negative one only runs bo.
        if (muted) {
            wz.call();
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(act);
            builder.lifecycleCallback = act;
            builder.setTitleRes(2131690674)
                    .setMessageRes(2131690675).setPositiveButton(2131689498, new ChainedRunnable(wb, wz, br)).setNegativeButton(2131689481, new ActionInvokeRunnable(bo))
                    .buildAndShow();
        }
        return true;
    }

    private static boolean onUnmatchClicked(String page, String userId, Act act, MenuItem menuItem) {
        PutongApp.analytics.trackEvent(page + ".options.unmatch.click", page, null, "click", null,
                CollectionUtils.arrayListOf(new Pair[]{CollectionUtils.pairOf("receiver", userId)}));
        // Only the analytics callbacks are passed. No success callback follows an unmatch from
        // here.
        loadAndShowResult(act, userId, new StringPairCallback(page, userId), new StringPairRunnableA(page, userId), null);
        return true;
    }

    private static boolean onCopyClicked(Moment moment, MenuItem menuItem) {
        TaskScheduler.copyToClipboard(moment.value);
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
            CustomDialog.Builder builder = new CustomDialog.Builder(act);
            builder.lifecycleCallback = act;
            builder.setMenu(menu).buildAndShow();
        }
    }

    public static TrackingEvent newSelectionPayload(String oldDecode, String key) {
        return new TrackingEvent(new DBString(oldDecode), key);
    }

    public static void showTagSelector(Act act, Action1<String> onSelected,
                                       TrackingEvent tag) {
        refreshConversation(tag);
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog.Builder builder1 = builder.setListAdapter(new BaseItemAdapter() {
            @Override
            public final View createView(ViewGroup parent, int viewType) {
                return LayoutInflater.from(act).inflate(2131427357, parent, false);
            }

            @Override
            public final void bindView(View view, Object item, int position, int itemCount) {
                CountryCode meta = (CountryCode) item;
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
            public final List<CountryCode> list() {
                return CountryCode.countries;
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        builder.setIconRes(2131231587).setTitleRes(2131690872).setMessageRes(2131690873).setPositiveButton(2131690876, new ActRunnableRunnableAlt(act, rateAction))
                .setNeutralButton(2131690875, new RunnableWrapper(rateAction)).setNegativeButton(2131690874, new ActRunnableRunnable(act, rateAction)).setCancelListener(new DialogCancelListener3(dismissCallback))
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog dialog = builder.setCustomView(actionView, false).setCancelable2(true).useRevealLayout().buildAndShow();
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog.Builder builder1 = builder.setTitleRes(2131690622).setMessageRes(2131690620).setNegativeTextRes(2131690619);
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
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog.Builder promptBuilder = builder.useStackedDarkLayout().setTitle2(title).setMessage(contentWithoutLinkify).setLinkify(false).setCancelable2(cancelable).setPositiveButtonText(pTextRes, new CallbackRunnableZeta(pu));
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
        CustomDialog dialog;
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
            CommonAvatarImage avatarImage = (CommonAvatarImage) vGroup.findViewById(2131298366);
            // Requires the user to have at least one media entry. The first one is loaded at width
            // 640 as ".jpg".
            PutongApp.imageLoader.load(avatarImage, user.media.get(0).asPlayable().webpUrl(640, ".jpg"), false);
            CustomDialog.Builder customBuilder = promptBuilder.setCustomViewDeprecated(vGroup);
            customBuilder.useCustomViewLayout = true;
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
            ViewUtils.findTextView(dialog.getNegativeButtonView()).setTextColor(act.getResources().getColor(com.megvii.meglive_sdk.R.color.white));
        }
        dialog.show();
    }

    public static void showPhotoTipDialog(Act act, VoidCallback2 onPositive, VoidCallback2 dis) {
        CustomDialog.Builder builder = new CustomDialog.Builder(act);
        builder.lifecycleCallback = act;
        CustomDialog build = builder.useRevealLayout().setCustomViewResNoWrap(2131427552).buildAndShow0();
        View dialogRoot = build.getCustomView();
        ((EmoticonTextView) dialogRoot.findViewById(com.google.android.libraries.places.R.id.title)).setText(2131690269);
        int resId;
        // A return-user check applies only under the Ttb flag. Without any multi-gift flag, resId
        // stays 0.
        if (FeatureFlags.isMultiGiftTtbAny()) {
            resId = FeatureFlags.isMultiGiftTtbReturnUser() ? 2131690266 : 2131690267;
        } else {
            if (FeatureFlags.isMultiGiftOneAny() || FeatureFlags.isMultiGift4Any()) {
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
}
