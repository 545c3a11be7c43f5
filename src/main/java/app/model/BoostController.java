/*
 * Drives the boost feature for a LikersHost screen: it binds the host's buttons, decides whether a
 * tap confirms, starts or sells a boost, animates progress while a boost runs and shows the
 * completion dialog. bindView wires listeners and calls updateBoostProgress, which reads the
 * current user's boost settings, refreshes the views and, while the boost lasts, subscribes a 100
 * ms ticker whose BoostProgressSubscriber calls updateBoostProgress again. When the boost ends,
 * finishBoost resets the views and reloads the user, and the completion dialog is shown now or
 * deferred through needShowBoostedDialogPref until consumeBoostCompleteDialog runs. The ticker
 * subscription, the progress dialog and dialogShowing are state shared by these calls, and release
 * or resetBoostView drops the ticker so that a new one can start.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import rx.schedulers.Schedulers;
import rx.Scheduler;

/**
 * One instance holds ticker and dialog state for the host bound last; bindView calls release
 * before wiring a new host.
 */
public final class BoostController {
    /**
     * Simulated multiplier shown as text such as "8.3x"; updateBoostProgress re-rolls it every
     * fifth update and resetBoostView sets it back to 0.
     */
    private float multiplier = 0f;
    /**
     * Progress dialog that showBoostedDialog builds lazily and then reuses; null means none is
     * built. Its child views are cached in the fields below, and updateBoostProgress touches them
     * only while this is non-null.
     */
    Dialog2 dialog;
    private CircularProgressView progressBar;
    private EmoticonTextView multiplierText;
    private EmoticonTextView timeText;
    private AnimatedView animationView;
    /**
     * Ticker that drives updateBoostProgress; non-null means one is running, so
     * updateBoostProgress never starts a second.
     */
    private Subscription subscription;
    public View boostView;
    /**
     * True while the boost-complete dialog is up, which makes showBoostCompleteDialog return
     * false; only the dialog's try-again and swipe-cards buttons clear it.
     */
    boolean dialogShowing = false;

    /**
     * Per-user flags whose keys end in the current user id: a completion dialog waiting to be
     * shown, and, on the next line, whether the boost confirm dialog has been shown.
     */
    BooleanPreference needShowBoostedDialogPref = new BooleanPreference("need_show_boosted_dialog" + PutongApp.accountManager.currentUserId(), false);
    BooleanPreference boostConfirmDialogShownPref = new BooleanPreference("boost_confirm_dialog_shown_" + PutongApp.accountManager.currentUserId(), false);
    /**
     * Local marker that a boost is running; it keeps updateBoostProgress animating even when the
     * settings report the boost as inactive. Only setInSuperBoost writes it.
     */
    private BooleanPreference inSuperBoostPref = new BooleanPreference("is_in_super_boost" + PutongApp.accountManager.currentUserId(), false);
    /**
     * lastTickTime throttles writes of inSuperBoostPref; tickCount counts updates since the
     * multiplier was last re-rolled.
     */
    private long lastTickTime = 0;
    private int tickCount = 0;
    /**
     * The tip anchored on the host after a boost starts; set by BoostResultCallback.
     */
    Object boostTip;

    /**
     * Rebinds a host: it stops any previous ticker (and in see-and-boost mode drops its dialog),
     * shows the empty and list views, attaches click listeners, then runs one progress step, which
     * may start a new ticker.
     */
    public final void bindView(final LikersHost item) {
        release();
        // Home fragment hosts keep their empty view as it was.
        if (!(item instanceof HomeFragViewProvider)) {
            item.getEmptyView().setVisibility(View.VISIBLE);
        }
        if (item.getListHost() != null) {
            item.getListHost().setVisibility(View.VISIBLE);
        }
        item.getFooterView().setOnClickListener(new BoostButtonClickListener(this, item));
        // One-slot array so the anonymous listener can replace and remove the tip view it created
        // last.
        final View[] reviewTips = new View[1];
        // In see-and-boost mode the title opens the progress dialog; otherwise the header gets its
        // own listener and the footer gets a long-press tip.
        if (UiExperiment.isSeeAndBoostMode()) {
            item.getTitleView().setOnClickListener(new BoostTabClickListener(this, item));
        } else {
            item.getHeaderView().setOnClickListener(new BoostButtonClickListener2(this, item));
            ((ActionButton) item.getFooterView()).setLongPressingListener(new PressSpringController.LongPressListener() {

                @Override
                public void onLongPress() {
                    // Sums remaining over every MultiplierBoost in the user's limits; for example
                    // limits of 2 and 1 give 3, and the tip is built only when the sum is
                    // positive.
                    int remainingTime = 0;
                    for (MultiplierBoost multiplierBoost : PutongApp.userSession.userLimits.boostLimits) {
                        remainingTime = remainingTime + multiplierBoost.remaining;
                    }
                    if (remainingTime > 0) {
                        // The previous tip is removed before a new one is built, so repeated long
                        // presses do not stack tips.
                        if (reviewTips[0] != null) {
                            item.getContentView().removeView(reviewTips[0]);
                        }
                        SpannableStringBuilder text = DateUtils2.highlight(item.getAct().getString(R.string
                                .repeat_boost_reviewing_fail, String.valueOf(remainingTime)), item.getAct().getResources().getColor(R.color.white), DimensionUtil.dp(3));
                        reviewTips[0] = item.buildTipView(item.getFooterView(), DrawableLoader.getDrawable(item
                                .getAct(), R.drawable.std_rg), text, -1);
                    }
                }

                @Override
                public void release() {
                    // Removes the tip built last, if there is one.
                    if (reviewTips[0] != null) {
                        item.getContentView().removeView(reviewTips[0]);
                    }
                }
            });
        }
        item.onShow();
        updateBoostProgress(item);
    }

    /**
     * After a boost request succeeds the host is bound again, which restarts the progress ticker.
     */
    final void onBoostResult(final LikersHost item) {
        bindView(item);
    }

    /**
     * Stops the ticker if it is still subscribed and nulls it so updateBoostProgress can start a
     * fresh one; the progress dialog is dismissed and dropped only in see-and-boost mode.
     */
    public final void release() {
        if (UiExperiment.isSeeAndBoostMode()) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        }
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = null;
        }
    }

    /**
     * Builds the progress dialog once and caches its views for updateBoostProgress; later calls
     * reuse it and only show it again. Showing is skipped while the activity is finishing, but the
     * show event is logged either way.
     */
    public final void showBoostedDialog(final LikersHost item) {
        if (dialog == null) {
            final Act actor = item.getAct();
            Dialog2.Builder builder = new Dialog2.Builder(actor);
            builder.activity = actor;
            dialog = builder.setCustomMessageStyle(R.style.CustomMessageStyleWhite)
                    .setCustomViewResNoWrap(R.layout.boosting_layout)
                    .setCancelable2(true).build();

            View view = dialog.getCustomView();

            // The outer view and the ok button get their own handlers, while the content container
            // gets a no-op listener so taps on it are handled there and not by the outer view's
            // listener.
            view.setOnClickListener(new DismissClickListener9(this));
            view.findViewById(R.id.contentContainer).setOnClickListener(NoOpClickListener2.instance);
            view.findViewById(R.id.okButton).setOnClickListener(new PopupCardClickListener(this));

            progressBar = (CircularProgressView) view.findViewById(R.id.progressBar);
            multiplierText = (EmoticonTextView) view.findViewById(R.id.multiplierText);
            timeText = (EmoticonTextView) view.findViewById(R.id.timeText);
            animationView = (AnimatedView) view.findViewById(R.id.boostingAnimation);
            animationView.setAnimation("animations/boost/config.xml", "animations/boost/pic");
            animationView.setReverse(false);
            animationView.setLoop(true);
        }
        if (!item.getAct().isFinishing()) {
            dialog.show();
        }
        if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.EventTracker.track(true, "ui_v2s_boost_time_pop_show", true);
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.EventTracker.track(true, "svip_v1_boost_time_pop_show", true);
        }
    }

    /** Another name for bindView, used by the privilege cards. */
    public final void attachHost(final LikersHost item) {
        bindView(item);
    }

    /** A boost started from a card: the same path as a first click on the boost button. */
    public final void startBoost(final LikersHost item) {
        onBoostClicked(item, true);
    }

    /**
     * Decides what a boost tap does. When getLikesCount is positive it shows the confirm dialog
     * (first tap, not shown before) or requests the boost at once. Otherwise it logs an alert
     * event and opens a purchase screen chosen by experiment, tagged with where the tap came from.
     */
    public final void onBoostClicked(LikersHost item, boolean isFirstTime) {
        int lastCount = PickCardFactory.getLikesCount();
        if (lastCount > 0) {
            if (!boostConfirmDialogShownPref.get()
                    && isFirstTime) {
                showBoostConfirmDialog(item);
            } else {
                checkAndBoost(item, false);
            }
        } else {
            if (UiExperiment.isSeeAndBoostMode()) {
                if (item instanceof HomeFragViewProvider) {
                    if (isFirstTime) {
                        PutongApp.EventTracker.track(true, "ui_v2s_swipe_tab_boost_click_boost_alert", true);
                    } else {
                        PutongApp.EventTracker.track(true, "ui_v2s_boost_complete_pop_boost_again_click_boost_alert", true);
                    }
                } else if (item instanceof LikersAppBinding) {
                    PutongApp.EventTracker.track(true, "ui_v2s_see_page_boost_click_boost_alert", true);
                }
            } else if (item instanceof HomeGuideHost) {
                if (isFirstTime && AbTestUtils.isDatingOrVipEnabled()) {
                    PutongApp.EventTracker.track(true, "svip_v1_home_boost_click_boost_alert", true);
                } else if (!isFirstTime && AbTestUtils.isDatingOrVipEnabled()) {
                    PutongApp.EventTracker.track(true, "svip_v1_boost_complete_page_try_again_boost_alert", true);
                }
            }
            // showFrom tags the purchase screen: home hosts give "homePageBoostButton" on a first
            // tap and "completeTryAgain" on a retry, LikersAppBinding gives "seePageBoost", and
            // any other host leaves it empty.
            String showFrom = "";
            if ((isFirstTime && item instanceof HomeGuideHost)
                    || (isFirstTime && item instanceof HomeFragViewProvider)) {
                showFrom = "homePageBoostButton";
            } else if ((!isFirstTime && item instanceof HomeGuideHost)
                    || (!isFirstTime && item instanceof HomeFragViewProvider)) {
                showFrom = "completeTryAgain";
            } else if (item instanceof LikersAppBinding) {
                showFrom = "seePageBoost";
            }
            // Experiments are checked in order: the repay popup first, then for svip either a
            // purchase dialog (30B) or the VIP package dialog, and otherwise the generic guide.
            if (AbTestUtils.isRepayExp1Or2()) {
                DetainPopups.showBoostPopup(item.getAct(), showFrom);
            } else if (AbTestUtils.isSvipAny()) {
                if (AbTestUtils.isSvip30B()) {
                    PurchaseDialog.Builder builder = new PurchaseDialog.Builder(item.getAct());
                    builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
                    builder.productType = null;
                    builder.autoRenew = false;
                    builder.isSvip = MembershipRepository2.isMembershipExpired(PerkType.svipTest201904);
                    builder.showFrom = showFrom;
                    builder.build().show();
                } else {
                    VipPurchaseDialog purchaseDialog = new VipPurchaseDialog(item.getAct(), null, PickCardFactory.PurchaseType.TYPE_GET_PRIVILEGE_PACKAGE);
                    purchaseDialog.purchaseCallback = PickCardFactory.CardType.svip_boost;
                    purchaseDialog.showFrom = showFrom;
                    purchaseDialog.show();
                }
            } else {
                GuideLauncher.showGuide(item.getAct(), PickCardFactory.PurchaseType.TYPE_GET_BOOST, null, false, showFrom);
            }
        }
    }

    /**
     * The positive button runs BoostSuccessRunnable for this host; the negative button is given
     * only its label.
     */
    private void showBoostConfirmDialog(final LikersHost item) {
        new Dialog2.Builder(item.getAct())
                .useStackedDarkLayout()
                .setTitle2(item.getAct().getString(R.string.boost_confirmation_title))
                .setMessage(item.getAct().getString(R.string.boost_confirmation_message))
                .setIconRes(R.drawable.dialog_lightning_bolt)
                .setPositiveButton(R.string.boost_confirmation_ok, new BoostSuccessRunnable(this, item))
                .setNegativeTextRes(R.string.system_cancel)
                .setPositiveBackground(DrawableLoader.getDrawable(item.getAct(), R.drawable.btn_dialog_basic))
                .build()
                .show();
    }

    /**
     * Sends the boost request through the user repository; BoostResultCallback receives the result
     * together with fromOutside and the host, and ToastShowCallback is passed as the second
     * observer.
     */
    public void checkAndBoost(final LikersHost listElement, final boolean fromOutside) {
        PutongApp.userSession.userRepo.userSession.userRepo
                .request(FeedRepository.decodeString(41, 584, '\u940f').intern(), true)
                .observe(new BoostResultCallback(this, fromOutside, listElement), ToastShowCallback.instance);
    }

    /**
     * Show boost complete dialog. For hosts that cannot show it now, sets "needShowBoostedDialogPref=true"
     * so that the dialog is shown later.
     * @return true if we are able to show the dialog, false otherwise
     */
    private boolean tryShowBoostComplete(final LikersHost listElement) {
        return showBoostCompleteDialog(listElement, null);
    }


    /**
     * Show boost complete dialog. For hosts that cannot show it now, sets "needShowBoostedDialogPref=true"
     * so that the dialog is shown later.
     * @return true if we are able to show the dialog, false otherwise
     */
    private boolean showBoostCompleteDialog(final LikersHost listElement, final VoidCallback2 onDismissAction) {
        // Deferred hosts, meaning see pages and home pages in see-and-boost mode that are not
        // ready, only record the pending dialog so that consumeBoostCompleteDialog can show it
        // later.
        if (listElement instanceof LikersAppBinding
                || listElement instanceof SeeFragHost
                || (UiExperiment.isSeeAndBoostMode()
                && listElement instanceof HomeFragViewProvider
                && !((HomeFragViewProvider) listElement).isReady())
                ) {
            needShowBoostedDialogPref.set(true);
            return false;
        }

        // These two exits return false without setting the pending flag, so this completion is not
        // shown later.
        if (listElement.getAct().isClosing()) {
            return false;
        }
        if (dialogShowing) {
            return false;
        }
        // Retrieve boosted multiplier
        float multiplier = 9f + new Random().nextFloat();
        // Set before the dialog is built, so any further call returns early until a button clears
        // it. The local multiplier lies between 9.0 and 10.0, hides the field, and feeds the
        // message, the dial text and the notification.
        dialogShowing = true;
        final Act act = listElement.getAct();

        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2.Builder layoutBuilder = builder
                .useStackedDarkLayout()
                .setCustomViewResNoWrap(R.layout.boost_complete_layout);
        layoutBuilder.fullWidth = true;
        // The message shows the multiplier to one decimal, for example 9.46 gives "9.5"; the
        // dismiss callback receives onDismissAction, which may be null.
        final Dialog2 dialog = layoutBuilder
                .setTitleRes(R.string.boost_complete_title)
                .setMessage(String.format(listElement.getAct().getString(R.string.boost_complete_message), String.format("%.1f", multiplier)))
                .setCancelable2(false)
                .setDismissListener(new DismissCallbackListener3(this, onDismissAction))
                .setCancelable2(true)
                .setPositiveBackground(DrawableLoader.getDrawable(listElement.getAct(), R.drawable.btn_dialog_positive))
                .setPositiveButton(R.string.boost_complete_try_again, new BoostAgainRunnable(this, listElement))
                .setNegativeButton(R.string.boost_complete_swipe_cards, new SwipeCardRunnable(this)).build();

        // Tracking record for this popup: it goes to refreshConversation before the dialog is
        // shown and to markAndSyncConversation through BoostDialogDismissListener on dismiss.
        final TrackingEvent db = PopupDialogs.newSelectionPayload("p_boost_end_view", dialog.getClass().getName());

        View customView = dialog.getCustomView();
        CircularProgressView progressView = (CircularProgressView) customView.findViewById(R.id.progressBar);
        // The completion view always shows a full dial.
        progressView.setProgress(100L);
        EmoticonTextView textView = (EmoticonTextView) customView.findViewById(R.id.multiplierText);
        textView.setText(String.format("%.1fx", multiplier));

        dialog.setOnDismissListener(new BoostDialogDismissListener(db));

        PopupDialogs.refreshConversation(db);
        dialog.show();
        if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.EventTracker.trackShow("ui_v2s_boost_complete_pop_show");
        } else if (AbTestUtils.isDatingOrVipEnabled()) {
            PutongApp.EventTracker.trackShow("svip_v1_boost_complete_pop_show");
        }

        PushNotification notification;
        // if app is in background, we should also post a notification
        if (EventType2.FOREGROUND != listElement.getAct().getLifecycleState() && Act.getForeground() == null) {
            notification = new PushNotification();
            String msg = String.format(listElement.getAct().getString(R.string.boost_complete_notification_message), String.format("%.1f", multiplier));
            notification.title = listElement.getAct().getString(R.string.boost_complete_notification_title);
            notification.value = msg;
            notification.ticker = msg;
            notification.content = new ContentLink();
            notification.priority = 4;
            notification.stackId = 3;
            PutongApp.notifications.post(notification, null, false);
        }

        // clear inSuperBoost state
        setInSuperBoost(false);

        return true;
    }

    /**
     * Puts the host back in its idle look: it stops the list animation and the ticker, drops the
     * progress dialog, shows the footer, hides the header (and the title in see-and-boost mode),
     * and zeroes the multiplier and tickCount so the next boost re-rolls on its first update.
     */
    private void resetBoostView(final LikersHost lh) {
        if (lh.getListHost() != null) {
            lh.getListHost().stop();
            if (UiExperiment.isSeeAndBoostMode()) {
                if (lh instanceof LikersAppBinding) {
                    lh.getListHost().postInvalidate();
                }
            }
        }
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = null;
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        if (lh.getFooterView() != null) {
            ViewUtils.show(lh.getFooterView(), true);
        }
        if (lh.getHeaderView() != null) {
            ViewUtils.show(lh.getHeaderView(), false);
        }
        if (UiExperiment.isSeeAndBoostMode()) {
            if (lh.getTitleView() != null) {
                ViewUtils.show(lh.getTitleView(), false);
            }
        }

        multiplier = 0f;
        tickCount = 0;
    }

    /**
     * Ends a boost: it resets the views, runs UserSnapshotTask with the current profile, and
     * reloads the current user.
     */
    private void finishBoost(final LikersHost lh) {
        resetBoostView(lh);
        UserSession userRepo = PutongApp.userSession.userRepo;
        UserProfile7 profile = userRepo.userSession.userRepo.getMe().toProfile();
        TaskRunner.execute(new UserSnapshotTask(userRepo, profile));
        userRepo.reload(PutongApp.accountManager.currentUserId(), false);
    }

    /**
     * If we are able and ready to show the boost complete dialog, show it.
     * @return true if we showed it, otherwise false
     */
    public boolean showBoostCompleteIfNeeded(final LikersHost lh) {
        return consumeBoostCompleteDialog(lh, null);
    }

    /**
     * If we are able and ready to show the boost complete dialog, show it.
     * @return true if we showed it, otherwise false
     */
    public boolean consumeBoostCompleteDialog(final LikersHost lh, final VoidCallback2 onDismissAction) {
        // The flag is cleared before the attempt; a deferred host sets it again inside
        // showBoostCompleteDialog.
        boolean need = needShowBoostedDialogPref.get();
        if (need) {
            needShowBoostedDialogPref.set(false);
            return showBoostCompleteAndReset(lh, onDismissAction);
        }
        return false;
    }

    /**
     * finishBoost runs whether or not the dialog showed, so consuming a pending completion always
     * resets the views.
     */
    private boolean showBoostCompleteAndReset(final LikersHost lh, final VoidCallback2 onDismissAction) {
        boolean res = false;
        if (showBoostCompleteDialog(lh, onDismissAction)) {
            res = true;
        }

        // Reset the boost view
        finishBoost(lh);
        return res;
    }

    /**
     * One progress step, called from bindView and on each tick. It exits when settings are
     * missing, resets when neither the settings nor the local flag show a boost, and finishes when
     * expiry has passed. Otherwise it updates the views, the progress and the multiplier, then
     * starts the ticker if none is running.
     */
    public void updateBoostProgress(final LikersHost lh) {
        Object user = PutongApp.userSession.userRepo.getMe().settings;
        // With no settings (so no boost status) nothing changes. With no active super boost and
        // no local flag, the view is reset.
        if (user == null) {
            return;
        } else if (!PutongApp.userSession.userRepo.getMe().settings.boost.active
            && !isInSuperBoost()) {
            resetBoostView(lh);
            return;
        }

        // If boost has expired, do 'finish boost'
        long now = PutongApp.clock.now();
        // expiresTime from the settings minus the app clock; zero or less means the boost is over.
        long remainingMillis = (long) PutongApp.userSession.userRepo.getMe().settings.boost.expiresTime - now;
        if (remainingMillis <= 0) {
            finishBoost(lh);
            tryShowBoostComplete(lh);  // Try to show boost complete dialog
            return;
        }

        // Otherwise, update UI properly based on remainingTime
        if (lh.getHeaderView() != null && lh.getFooterView() != null && !ViewUtils.isShown(lh.getHeaderView())) {
            ViewUtils.show(lh.getFooterView(), false);
            ViewUtils.show(lh.getHeaderView(), true);
        }
        if (lh.getListHost() != null) {
            if (UiExperiment.isAnyNewUi() && (lh instanceof HomeFragViewProvider)) {
                lh.getListHost().setAnimation("animations/boost/config.xml", "animations/boost/pic_newui1");
            } else {
                lh.getListHost().setAnimation("animations/boost/config.xml", "animations/boost/pic");
            }
            lh.getListHost().setReverse(false);
            lh.getListHost().setLoop(true);
        }
        if (UiExperiment.isSeeAndBoostMode()) {
            if (lh.getTitleView() != null) {
                if (lh.getFooterView() != null && !ViewUtils.isShown(lh.getTitleView())) {
                    ViewUtils.reveal(lh.getFooterView(), false);
                    ViewUtils.reveal(lh.getTitleView(), true);
                }
            }
        }

        // Calculate percentage for progress (0.00 ~ 1.00)
        double percentage = remainingMillis * 1.0 / (PutongApp.userSession.userRepo.getMe().settings.boost.duration * 1000L);
        int progress = (int) ((1 - percentage) * 100);   // 0 ~ 100

        // multiplier ranges 7.0x ~ 9.0x in first 2/3 time and 9.0x ~ 10x in last 1/3 time
        if (tickCount % 5 == 0) {
            if (progress < 67) {
                multiplier = 7.0f + new Random().nextFloat() * 2.0f;
            } else {
                multiplier = 9.0f + new Random().nextFloat();
            }
            tickCount = 0;
        }
        tickCount++;

        String multiplierString = String.format(Locale.getDefault(), "%.1fx", multiplier);
        if (lh.getTitleView() != null) {
            lh.getTitleView().setText(multiplierString);
        }
        if (lh.getTopBar() != null) {
            lh.getTopBar().setProgress(progress);
        }
        // Update UI of the boost dialog
        if (dialog != null) {
            // Update multiplier
            multiplierText.setText(multiplierString);
            // Update progress bar
            progressBar.setProgress(progress);
            // Update remaining time
            timeText.setText(formatRemainingTime(remainingMillis));
        }


        // A second end check based on the computed progress, for when it reaches 100 while
        // remainingMillis is still positive.
        if (progress >= 100) {
            finishBoost(lh);
            tryShowBoostComplete(lh);  // Try to show boost complete dialog
            return;
        }

        // Refreshes the local running flag, at most once a second, so a later bind keeps animating
        // even if the settings read as inactive.
        setInSuperBoost(true);
        // Only one ticker runs: it emits every 100 ms on the computation scheduler and is
        // delivered on the main thread, where BoostProgressSubscriber calls this method again.
        if (subscription == null) {
            Observable ticker = Observable.interval(100L, TimeUnit.MILLISECONDS);
            Scheduler scheduler = Schedulers.computation();
            Observable operator = ticker.subscribeOn(scheduler);
            subscription = operator
                    .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                    .subscribe(new BoostProgressSubscriber(this, lh));
        }
    }

    /**
     * @param remainingMillis remaining time in milliseconds
     * @return formatted string
     */
    private static String formatRemainingTime(long remainingMillis) {
        // xx:xx.x
        long milli = 1000L;
        // Takes off whole minutes, then whole seconds, then keeps tenths: 125300 ms gives 2 min, 5
        // s and 300 ms, so "02:05.3". Minutes are not capped at 59.
        long minute = TimeUnit.MINUTES.toMillis(1);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        remainingMillis -= minute * minutes;

        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
        remainingMillis -= milli * seconds;
        return String.format(Locale.getDefault(), "%02d:%02d.%d", minutes, seconds, (int) remainingMillis / 100);
    }

    private void setInSuperBoost(final boolean inSuperBoost) {
        // true is written at most once per second, false at once
        if (inSuperBoost) {
            // The throttle stops the 100 ms ticker from writing the preference ten times a second;
            // resetting lastTickTime to 0 on false lets the next true be written at once.
            if (System.currentTimeMillis() - lastTickTime >= 1000) {
                inSuperBoostPref.set(true);
                lastTickTime = System.currentTimeMillis();
            }
        } else {
            inSuperBoostPref.set(false);
            lastTickTime = 0;
        }
    }

    /**
     * Reads the stored preference rather than any field of this instance.
     */
    public final boolean isInSuperBoost() {
        return inSuperBoostPref.get();
    }

}
