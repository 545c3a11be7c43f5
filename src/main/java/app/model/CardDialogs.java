/*
 * Static entry points for the search-panel dialogs. One method shows a bottom-sheet filter panel.
 * Two guide dialogs lead on to it from their positive buttons: the recommendee guide calls
 * showSearchPanel through RecommendSlipRunnable, and the dislike guide hands its click to
 * CardDislikeClickTask. The last method opens a purchase dialog for the select cards. Each guide
 * also logs a pageview event once it has been built and shown.
 */
package app.model;

import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.View;

import com.p1.mobile.android.app.Act;

public final class CardDialogs {

    /** The excellent-select (优选) search panel, as a link opens it. */
    public static void showExcellentDialog(Act act) {
        showSearchPanel(act);
    }

    /** The guide to excellent select. */
    public static void showQualityGuide(Act act) {
        showDislikeGuide(act);
    }

    /** The guide to excellent select, worded for the user's gender. */
    public static void showQualitySex(Act act) {
        showRecommendeeGuide(act);
    }

    public static void showSearchPanel(Act act) {
        // Taken before the panel is shown and handed to the listener, so the pageview event logged
        // on search covers the whole time the panel was open.
        long startTime = PutongApp.clock.now();
        ThemedDialog dialog = new ThemedDialog(act, 2131755251);
        QualityFilterView filterView = (QualityFilterView)LayoutInflater.from(act).inflate(2131427493, null);
        dialog.setContentView(filterView);
        dialog.show();
        filterView.setSearchListener(new CardSearchListener(act, dialog, startTime));
        // The sheet view is looked up through the dialog's delegate after show(), once the content
        // view is attached.
        View sheetView = dialog.getDelegate().findViewById(2131296931);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
        // With hiding turned off, BottomSheetBehavior will not let a downward drag slide the sheet
        // away, so the panel stays until a search dismisses it.
        behavior.setHideable(false);
    }

    public static void showDislikeGuide(Act act) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        // The dialog is not cancelable, so it closes only through one of its two buttons; the
        // positive button runs CardDislikeClickTask.
        builder.useStackedDarkLayout().setTitle2("优选 • 发现更好的人").setMessage("还没找到喜欢的 ？试试乐乐优选，输入条件，一键搜索优质用户").setVerticalLayout(true).setCancelable2(false).setIconRes(2131231959).setPositiveButtonText("马上使用", new CardDislikeClickTask(act)).setNegativeTextOnly("稍后再说").setPositiveBackground(act.getResources().getDrawable(2131233038)).buildAndShow();
        PutongApp.eventTracker.track(true, "n_times_dislike.card.pageview", false, new Object[0]);
    }

    public static void showRecommendeeGuide(Act act) {
        // Starts as both so that gender is never null, even when the session has no user info.
        Gender2 gender = Gender2.both;
        boolean female;
        if(PutongApp.userSession.sessionManager.getSessionData().userInfo != null && PutongApp.userSession.sessionManager.getSessionData().userInfo.gender != null) {
            gender = PutongApp.userSession.sessionManager.getSessionData().userInfo.gender;
            // Only an explicit male or female profile gender decides the wording; any other value
            // falls back to the session's isMale(). For example, gender both with isMale() false
            // gives female = true.
            female = gender == Gender2.male || gender == Gender2.female?gender == Gender2.female:!PutongApp.userSession.sessionManager.getSessionData().isMale();
        } else {
            // Without user info or a gender, the wording depends on isMale() alone.
            female = !PutongApp.userSession.sessionManager.getSessionData().isMale();
        }

        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        // The female flag picks both the message and the icon resource; the positive button opens
        // the search panel through RecommendSlipRunnable.
        builder.useStackedDarkLayout().setTitle2("优选 • 发现更好的人").setMessage(female?"她用优选找到了你，所以卡片会突出显示喔！":"他用优选找到了你，所以卡片会突出显示喔！").setVerticalLayout(true).setCancelable2(false).setIconRes(female?2131231963:2131231964).setPositiveButtonText("我也要试一试", new RecommendSlipRunnable(act)).setNegativeTextOnly("稍后再说").setPositiveBackground(act.getResources().getDrawable(2131233038)).buildAndShow();
        PutongApp.eventTracker.track(true, "recommendee_slip.card.pageview", false, new Object[0]);
    }

    public static void showSelectedCards(Act act, VoidCallback2 callback) {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder(act);
        // There is no preset price option and default prices are off, so the dialog has to get its
        // card offers from the purchase type, and the callback reaches SelectCardsFetcher through
        // cardStyleFunc.
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_EXCELLENT_SELECT_CARDS;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.showFrom = "selectedCards";
        builder.cardStyleFunc = new SelectCardsFetcher(act, callback);
        builder.build().show();
    }
}
