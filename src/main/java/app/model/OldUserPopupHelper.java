/*
 * Per-account singleton holding state for popups aimed at reinstalling, new or returning users. It
 * keeps preferences keyed by the user id read at construction, an in-memory returnedFromBack flag
 * set by OldUserAppOpenCall, and popupCount. The two gate methods let A/B groups B, C and D
 * through only for reinstall-or-new users, while groups E, F and G also accept returnedFromBack;
 * the "today" variant further limits this to one day after firstOpenTime. The other methods put a
 * "SeeCard" placeholder into card lists, and showNotMatchGuide opens a non-cancelable dialog whose
 * buttons are PaynowClickCall and KnownClickCall.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.internal.operators.NotificationLite;
import rx.subjects.BehaviorSubject;

public class OldUserPopupHelper {
    private static volatile OldUserPopupHelper instance;

    /**
     * Held only in memory, so it is lost when reset drops the instance; set by OldUserAppOpenCall.
     */
    public boolean returnedFromBack;
    /**
     * Compared with 10 and 30 in insertSeeCard, where 10 - popupCount and 30 - popupCount become
     * list indices.
     */
    public int popupCount;
    public BooleanPreference seeDialogShown;
    public BooleanPreference insertCard10Shown;
    public BooleanPreference insertCard30Shown;
    public BooleanPreference isReinstallUser;
    public BooleanPreference isReinstallUserTracked;
    public BooleanPreference isNewUser;
    public LongPreference firstOpenTime;
    public BooleanPreference checkReinstall;
    /**
     * Starts empty; insertSeeCard takes a set parameter of the same name, which hides this field
     * inside that method.
     */
    public List<String> pendingKeys;

    private OldUserPopupHelper() {
        seeDialogShown = new BooleanPreference("old_user_popup_helper_has_show_see_dialog" + PutongApp.accountManager.getUserId(), false);
        insertCard10Shown = new BooleanPreference("old_user_popup_helper_has_insert_card_10" + PutongApp.accountManager.getUserId(), false);
        insertCard30Shown = new BooleanPreference("old_user_popup_helper_has_insert_card_30" + PutongApp.accountManager.getUserId(), false);
        isReinstallUser = new BooleanPreference("old_user_popup_helper_is_reinstallation_user" + PutongApp.accountManager.getUserId(), false);
        isReinstallUserTracked = new BooleanPreference("old_user_popup_helper_is_reinstallation_user_track" + PutongApp.accountManager.getUserId(), false);
        isNewUser = new BooleanPreference("old_user_popup_helper_is_new_user" + PutongApp.accountManager.getUserId(), false);
        firstOpenTime = new LongPreference("old_users_popup_helper_first_open_time" + PutongApp.accountManager.getUserId(), 0L);
        checkReinstall = new BooleanPreference("old_users_popup_helper_check_reinstall" + PutongApp.accountManager.getUserId(), false);
        pendingKeys = new ArrayList();
    }

    public static OldUserPopupHelper getInstance() {
        if (instance == null) {
            synchronized (OldUserPopupHelper.class) {
                if (instance == null) {
                    instance = new OldUserPopupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * && binds tighter than ||, so this reads (B or C or D) and reinstall-or-new, or else (E or F
     * or G) and (reinstall-or-new or returnedFromBack).
     */
    public final boolean shouldShowPopup() {
        return (AbTestFlags.isOldUsersPopupB()
                || AbTestFlags.isOldUsersPopupC()
                || AbTestFlags.isOldUsersPopupD())
                && isReinstallOrNew()
                || (AbTestFlags.isOldUsersPopupE()
                || AbTestFlags.isOldUsersPopupF()
                || AbTestFlags.isOldUsersPopupG())
                && (isReinstallOrNew() || returnedFromBack);
    }

    /**
     * Same group test as shouldShowPopup, plus now minus firstOpenTime at most 86,400,000 ms.
     * While firstOpenTime keeps its default 0, the gap is huge and the result is false.
     */
    public final boolean shouldShowPopupToday() {
        long currentTime = DateUtils2.currentTime();
        return (((AbTestFlags.isOldUsersPopupB()
                || AbTestFlags.isOldUsersPopupC()
                || AbTestFlags.isOldUsersPopupD())
                && isReinstallOrNew())
                || ((AbTestFlags.isOldUsersPopupE()
                || AbTestFlags.isOldUsersPopupF()
                || AbTestFlags.isOldUsersPopupG())
                && (returnedFromBack || isReinstallOrNew()))) && currentTime - firstOpenTime.get() <= TimeUnit.MILLISECONDS.convert(1L, TimeUnit.DAYS);
    }

    public final boolean isReinstallOrNew() {
        return isReinstallUser.get() || isNewUser.get();
    }

    public final boolean isAtTenthPosition() {
        return popupCount == 10;
    }

    /**
     * The first call ever for this account sets the preference and returns false; every later
     * call, across launches, returns true.
     */
    public final boolean checkAndMarkReinstall() {
        if (!checkReinstall.get()) {
            checkReinstall.set(true);
            return false;
        }
        return true;
    }

    /**
     * Inserts at most one placeholder per call and marks the slot it used. The 10 slot needs
     * popupCount + size >= 10 and popupCount <= 10, which keeps the index 10 - popupCount between
     * 0 and size. For example, popupCount 4 with 8 cards inserts at index 6. When the outer 10
     * test passes but the likers or alert checks fail, the method returns false without trying the
     * 30 slot. popupCount 25 with 7 cards fails popupCount <= 10 and goes to the 30 slot,
     * inserting at index 5.
     */
    public final boolean insertSeeCard(List<ResponseTypes.CardState> list, HashSet<String> pendingKeys) {
        HomePopupController homePopupController = new HomePopupController();
        if (((popupCount + list.size()) >= 10) && popupCount <= 10 && !insertCard10Shown.get()) {
            if ((PickCardFactory.hasNoLikers() && !homePopupController.seeExpiredAlert24hShown.get()) &&
                    !homePopupController.seeExpiredAlert72hShown.get()) {
                ResponseTypes.CardState cardState = new ResponseTypes.CardState();
                cardState.id = "SeeCard";
                if (list.size() >= 10) {
                    list.add(10 - popupCount, cardState);
                    pendingKeys.add(cardState.id);
                } else {
                    list.add(10 - popupCount, cardState);
                    pendingKeys.add(cardState.id);
                }
                insertCard10Shown.set(true);
                return true;
            }
        } else if ((popupCount + list.size() >= 30) && popupCount <= 30 && !insertCard30Shown.get() && PickCardFactory.hasNoLikers() && !homePopupController.seeExpiredAlert24hShown.get() &&
                !homePopupController.seeExpiredAlert72hShown.get()) {
            ResponseTypes.CardState cardState = new ResponseTypes.CardState();
            cardState.id = "SeeCard";
            if (list.size() >= 30) {
                list.add(30 - popupCount, cardState);
                pendingKeys.add(cardState.id);
            } else {
                list.add(30 - popupCount, cardState);
                pendingKeys.add(cardState.id);
            }
            insertCard30Shown.set(true);
            return true;
        }
        return false;
    }

    /**
     * Puts the placeholder at the front of the items list held by the subject's current value,
     * then emits a new ResultHolder with that list and the current error so subscribers see the
     * card first. The subject must already hold a value; otherwise the cast yields null and
     * reading items throws.
     */
    public static void insertSeeCardIntoFeed(BehaviorSubject<ResultHolder<ResponseTypes.CardState>> cardStateListSubject) {
        ResponseTypes.CardState cardState = new ResponseTypes.CardState();
        cardState.id = "SeeCard";
        Object latest = NotificationLite.next(cardStateListSubject.getValue());
        List itemsFromResult = ((ResultHolder) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).items;
        itemsFromResult.add(0, cardState);
        Object latestAgain = NotificationLite.next(cardStateListSubject.getValue());
        cardStateListSubject.onNext(new ResultHolder(itemsFromResult, ((ResultHolder) (NotificationLite.isNext(latestAgain) ? NotificationLite.getValue(latestAgain) : null)).error));
    }

    /**
     * Stores the count and tags in PickCardFactory's static fields before the dialog is built. The
     * dialog cannot be cancelled, so it closes through its two button callbacks, each of which
     * dismisses it. The layout's custom view must be a VipCardContentView or the cast fails.
     */
    public static void showNotMatchGuide(Act act, int count, List<String> tags) {
        PickCardFactory.seeNotMatchCount = count;
        PickCardFactory.pendingTags = tags;
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 customDialog = builder
                .<Dialog2.Builder>useRevealLayout().setCustomViewResNoWrap(R.layout.growth_see_not_match_guide)
                .<Dialog2.Builder>setCancelable2(false).build();
        VipCardContentView vipCardContentView = (VipCardContentView) customDialog.getCustomView();
        vipCardContentView.bindCard(act, null, null, PickCardFactory
                .buildSecondaryCard(PickCardFactory.CardType.see_not_match_guide), PickCardFactory.getLikersTypeForUser(), new PaynowClickCall(customDialog, act), new KnownClickCall(customDialog));
        customDialog.show();
        PutongApp.EventTracker.track(true, "oldusers.see.show", false);
    }

    /**
     * The next getInstance rebuilds every preference with the current user id, with
     * returnedFromBack false and popupCount 0.
     */
    public static void reset() {
        instance = null;
    }

    static void logError(Throwable e) {
        ErrorLogger2.logError(e);
    }
}
