/*
 * Gift bar presenter for a LiveSession that binds its streams to the fragment with
 * ObservableSupplier and BindingOnSubscribe. start feeds session state to GiftResultCallback2, the
 * gift list to access$10500 and the coin balance to the balance field. A PlayState whose state is
 * 2 opens the gift bar with a TrayDismissListener and loads gifts and balance. show lifts the tray
 * and hides the bottom bar and input bar, and access$10800, reached when the bar's dialog fires
 * its dismiss callback, restores them.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

import java.util.List;

import app.model.dWe;
import app.model.dXc;
import app.model.dXn;
import app.model.dZB;
import app.model.dZw;

public final class GiftTabPresenter extends GiftBarPresenter<LiveSession> {

    public GiftTabPresenter(Frag frag, GiftBarDialog giftBar, LiveSession state, ServiceProvider dialogProvider) {
        super(frag, giftBar, state, dialogProvider);
    }

    @Override
    public final void show() {
        // Each change after super.show is undone in access$10800: tray offset, bottom bar and
        // input bar state.
        super.show();
        dialogProvider.trayLayout().setTrayTranY(-GiftBannerHelper.ICON_SIZE);
        dialogProvider.bottomBar().setVisible(false);
        LiveChatInputBar inputBar = dialogProvider.inputBar();
        inputBar.inputOpen = true;
        ViewUtils.setShown(inputBar, false);
    }

    @Override
    public final void start() {
        // Three subscriptions, each bound to frag through ObservableSupplier and BindingOnSubscribe: session state, gift
        // list and coin balance.
        Frag frag = this.fragment;
        LiveSession liveSession = view;
        // The state subject passes through dXc with dXn.Gm() and dZw.ˊ before binding, the same
        // chain GiftBarPresenter2.start and TabPresenter.init use.
        dWe stateObservable = dWe.of(liveSession.stateSubject);
        dXn obsThread = dXn.Gm();
        dXc combineObservable = new dXc(stateObservable.jWN, obsThread);
        dWe observable = new dWe(dZw.ˊ(combineObservable));
        // The stream is wrapped in ObservableSupplier, then BindingOnSubscribe with the same frag,
        // and dWe.ˎ builds what gets the callback; OnlineTabPresenter.wrapObservable uses this
        // pair.
        ObservableSupplier fragSubscriber = new ObservableSupplier(frag, observable);
        BindingOnSubscribe binder = new BindingOnSubscribe(frag, fragSubscriber);
        dWe.ˎ(binder).ॱˋ(new GiftResultCallback2(this));
        Frag frag2 = this.fragment;
        LiveSession liveSession2 = view;
        dZB<List<ComboConfig>> subject = liveSession2.giftModel.gifts;
        ObservableSupplier fragSubscriber2 = new ObservableSupplier(frag2, subject);
        BindingOnSubscribe binder2 = new BindingOnSubscribe(frag2, fragSubscriber2);
        dWe.ˎ(binder2).ॱˋ(new GiftListAction(this));
        Frag frag3 = this.fragment;
        LiveSession liveSession3 = view;
        dZB<Long> subject2 = liveSession3.giftModel.coinBalance;
        ObservableSupplier fragSubscriber3 = new ObservableSupplier(frag3, subject2);
        BindingOnSubscribe binder3 = new BindingOnSubscribe(frag3, fragSubscriber3);
        dWe.ˎ(binder3).ॱˋ(new CoinBalanceAction(this));
    }

    /**
     * Delegates straight to access$9000 with the same presenter and status.
     */
    static void onPlayState(GiftTabPresenter presenter, PlayState status) {
        access$9000(presenter, status);
    }

    static void access$9000(GiftTabPresenter presenter, PlayState status) {
        // Only state value 2 acts, and each such status calls show and both loads again; any other
        // value does nothing.
        if (status.state == 2) {
            presenter.giftBar.show(presenter.fragment.getHostActivity(), new TrayDismissListener(presenter));
            presenter.view.giftModel.loadGifts();
            presenter.view.giftModel.loadBalance();
        }
    }

    static void access$10500(GiftTabPresenter presenter, List giftList) {
        // The same list object is kept on the presenter and handed to the bar.
        presenter.giftList = giftList;
        presenter.giftBar.updateGifts(giftList);
    }

    static void access$10800(GiftTabPresenter presenter, DialogInterface dialog) {
        // Reverses show: tray offset 0, bottom bar visible, inputOpen false and input bar visible.
        ServiceProvider dialogProvider = presenter.dialogProvider;
        dialogProvider.trayLayout().setTrayTranY(0);
        dialogProvider.bottomBar().setVisible(true);
        LiveChatInputBar inputBar = dialogProvider.inputBar();
        inputBar.inputOpen = false;
        ViewUtils.setVisible(inputBar, true);
    }
}
