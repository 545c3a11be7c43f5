package com.p1.mobile.putong.core.ui.home.online;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.settings.SettingsFilterAct;

import app.model.ConversationState;
import app.model.PageInterface;
import app.model.PickCardFactory;
import app.model.Presenter;
import app.model.PurchaseDialog;
import app.model.PutongApp;
import app.model.ToastUtil;
import app.model.TrackingEvent;
import app.model.UserProfile7;
import rx.functions.Action1;

/**
 * The logic half of the online page (OnlineFrag): the filter it opens (the search settings, after
 * which the users are fetched anew), the boost purchase, the like of the first user listed (its
 * answer is shown at once, or kept until the page shows again), and the page's tracker.
 */
public final class OnlinePresenter implements Presenter {
    static final int REQUEST_FILTER = 11;

    public final OnlineFrag frag;
    public final OnlineUi ui;
    public final TrackingEvent pageTracker;
    public boolean hidden;
    /** The answer to a like that came while the page was hidden; shown when it shows again. */
    public ConversationState pendingResult;

    public OnlinePresenter(PageInterface page, OnlineFrag frag) {
        this.frag = frag;
        this.ui = (OnlineUi) frag.getUi();
        this.pageTracker = new TrackingEvent(page);
        AppManager.instance.count();
    }

    /** The user the prompt names: the first listed besides the signed-in one. */
    public final UserProfile7 promptUser() {
        return ui.firstOther();
    }

    /** Takes the filter's result (the users are fetched anew); false for any other request. */
    public final boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILTER) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            ui.refresh();
        }
        return true;
    }

    public final void openFilter() {
        frag.startActivityForResult(SettingsFilterAct.createIntent((Act) frag.getActivity(), false), REQUEST_FILTER);
    }

    public final void openBoost() {
        PurchaseDialog.Builder builder = new PurchaseDialog.Builder((Act) frag.getActivity());
        builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_BOOST;
        builder.priceOption = null;
        builder.useDefaultPrices = false;
        builder.build().show();
    }

    public final void like() {
        UserProfile7 user = ui.firstOther();
        if (user == null) {
            return;
        }
        frag.bind(PutongApp.data.social.like(true, false, null, user, null, null)).subscribe(new Action1<ConversationState>() {
            @Override
            public void call(ConversationState result) {
                if (hidden) {
                    pendingResult = result;
                } else {
                    ui.showResult(result);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                ToastUtil.show(error.getMessage() == null ? "" : error.getMessage());
            }
        });
    }
}
