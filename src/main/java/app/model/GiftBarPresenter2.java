/*
 * Gift bar presenter for a RoomStateHolder that binds every subscription to its fragment through a
 * FragmentTransformer. start subscribes to the room status, the gift list and the coin balance: a
 * Living status opens the gift bar and loads gifts and balance, the list lands in giftList and the
 * bar, and the balance lands in the balance field. sendGift reads that cached balance to choose
 * between sending and the recharge dialog, and a successful send publishes a filled chat message
 * and the remaining coins. show lifts the tray and hides the side bar and input bar, and
 * access$11500 reverses those changes.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Frag;

import java.util.List;

import app.model.dWe;
import app.model.dXc;
import app.model.dXn;
import app.model.dZB;
import app.model.dZw;

public final class GiftBarPresenter2 extends GiftBarPresenter<RoomStateHolder> {

    private FragmentTransformer transformer;

    public GiftBarPresenter2(Frag frag, FragmentTransformer transformer2, GiftBarDialog giftBarDialog, RoomStateHolder room, ServiceProvider serviceProvider) {
        super(frag, giftBarDialog, room, serviceProvider);
        this.transformer = transformer2;
    }

    @Override
    public final void show() {
        // Each change after super.show is undone in access$11500; keep the two in step when
        // editing either.
        super.show();
        this.dialogProvider.trayLayout().setTrayTranY(-GiftBannerHelper.ICON_SIZE);
        ViewUtils.setVisible(this.dialogProvider.sideBar(), false);
        LiveChatInputBar inputBar = this.dialogProvider.inputBar();
        inputBar.inputOpen = true;
        ViewUtils.setVisible(inputBar, false);
    }

    @Override
    public final void start() {
        // The status stream goes through dXc with dXn.Gm() and dZw.ˊ before binding, the same
        // chain TabPresenter.init uses for leaderboardDone.
        dWe stateObservable = dWe.of(this.view.status);
        dXn obsThread = dXn.Gm();
        dXc combineObservable = new dXc(stateObservable.jWN, obsThread);
        this.transformer.bind(this.fragment, new dWe(dZw.ˊ(combineObservable))).subscribe(new StateAction(this));
        // Gift list and coin balance subjects are bound the same way, feeding access$10500 and the
        // balance field.
        dZB<List<ComboConfig>> subject = this.view.giftModel.gifts;
        this.transformer.bind(this.fragment, subject).subscribe(new GiftBarListAction(this));
        dZB<Long> subject2 = this.view.giftModel.coinBalance;
        this.transformer.bind(this.fragment, subject2).subscribe(new GiftBarCoinAction(this));
    }

    @Override
    public final void sendGift(ComboConfig comboConfig, ComboBadgeView comboBadgeView) {
        // Sends only when the cached balance covers the price; with balance 5 and price 10 it
        // opens the recharge dialog tagged liveGiftBarGiftClick instead, without any fresh balance
        // fetch.
        if (this.balance >= comboConfig.price) {
            LiveRoom liveRoom = this.view.getCurrentRoom();
            RoomStateHolder liveSession = this.view;
            String anchorId = liveRoom.anchor.id;
            String roomId = liveRoom.room.id;
            String liveId = liveRoom.id;
            String giftId = comboConfig.giftId;
            // Each send is a count of 1 using the current room's anchor, room and live ids;
            // success goes to GiftSendCallback2 and errors to GiftErrorCallback, both bound
            // through the transformer.
            dWe<GiftCoinsInfo> request = liveSession.giftModel.sendGift(anchorId, roomId, liveId, giftId, 1);
            this.transformer.bind(this.fragment, request).subscribe(new GiftSendCallback2(this, comboConfig, comboBadgeView), new GiftErrorCallback(this, comboConfig));
            return;
        }
        showRechargeDialog(true, comboConfig, "liveGiftBarGiftClick");
    }

    static void access$9000(GiftBarPresenter2 presenter, LiveState state) {
        // Only LiveState.Living acts: it shows the gift bar on the host activity with an
        // ActionDismissListener and asks the gift model to load gifts and balance; every other
        // state is ignored.
        switch (state) {
            case Living:
                presenter.giftBar.show(presenter.fragment.getHostActivity(), new ActionDismissListener(presenter));
                presenter.view.giftModel.loadGifts();
                presenter.view.giftModel.loadBalance();
                break;
            default:
                break;
        }
    }

    static void access$10500(GiftBarPresenter2 presenter, List giftList) {
        // The same list object is kept on the presenter and handed to the bar.
        presenter.giftList = giftList;
        presenter.giftBar.updateGifts(giftList);
    }

    static void access$10800(GiftBarPresenter2 presenter, ComboConfig comboConfig, ComboBadgeView badgeView, GiftCoinsInfo result) {
        // A disconnected room is reloaded, and processing of the result continues either way.
        if (!presenter.view.isConnected()) {
            presenter.view.reloadRoom();
        }
        // The returned brief is filled with the current user's first photo url, name, clock time
        // and the combo's style; this needs the current user to have at least one photo.
        ComboEntry message = result.givenGiftBrief;
        UserProfile currentUser = PutongApp.userSession.accountStore.currentUser();
        message.avatarUrl = currentUser.photos.get(0).media().url;
        message.userName = currentUser.name;
        message.timestamp = PutongApp.clock.now();
        message.style = comboConfig.style;
        // The countdown plays only for a non-null badge view; a null badge still publishes the
        // message and balance.
        if (badgeView != null) {
            presenter.giftBar.playCountdown(badgeView, message.comboCount);
        }
        // The message goes to msgSubject first, then the remaining coins go to coinBalance, which
        // start's subscription copies into balance for the next sendGift.
        presenter.view.msgSubject.onNext(message);
        RoomStateHolder liveSession = presenter.view;
        Long balance = result.remainingCoins;
        liveSession.giftModel.coinBalance.onNext(balance);
    }

    static void access$11500(GiftBarPresenter2 presenter, DialogInterface dialog) {
        // Reverses show: tray offset back to 0, side bar visible, inputOpen false and input bar
        // visible again.
        ServiceProvider dialogProvider = presenter.dialogProvider;
        dialogProvider.trayLayout().setTrayTranY(0);
        ViewUtils.setVisible(dialogProvider.sideBar(), true);
        LiveChatInputBar inputBar = dialogProvider.inputBar();
        inputBar.inputOpen = false;
        ViewUtils.setVisible(inputBar, true);
    }
}
