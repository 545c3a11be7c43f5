/*
 * Feeds the gift panel. start binds three streams to the room fragment through the
 * FragmentTransformer: the coin balance, the non-empty coin product list, and the first
 * custom-coin product, each pushed to the GiftPanel host. send loads the coin list; on each result
 * it shows a recharge toast and adds the coins to the IntPref, then may show the continue-send
 * dialog. Errors from send go to a no-op consumer.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public final class LiveGiftPresenter extends GiftSender {
    /**
     * Package-visible so the consumers in this package can call the GiftPanel directly.
     */
    final GiftPanel host;
    private final RoomFrag frag;
    private final FragmentTransformer frameBinder;

    @Override
    public final void start() {
        this.frameBinder.bind(this.frag, PutongApp.userSession.roomService.roomId).subscribe(new CoinBalanceConsumer(this));
        // only non-empty product lists are passed on
        final Observable coinItems = Observable.just(PickCardFactory.toMembershipTypeOrUnknown(PickCardFactory.PurchaseType.TYPE_GET_COIN)).map(CoinItemMapper.INSTANCE);
        this.frameBinder.bind(this.frag, Observable.unsafeCreate(new OnSubscribeFilter<>(coinItems, GoodsListNotEmpty.INSTANCE))).subscribe(new GoodsListConsumer(this));
        // Filtered through CustomCoinListNotEmpty below, so MerchandiseConsumer's get(0) never
        // sees an empty list.
        final Observable customCoins = PutongApp.userSession.productRepo.getProduct(ProductType.customCoin, false);
        this.frameBinder.bind(this.frag, Observable.unsafeCreate(new OnSubscribeFilter<>(customCoins, CustomCoinListNotEmpty.INSTANCE))).subscribe(new MerchandiseConsumer(this));
    }

    public LiveGiftPresenter(final RoomFrag frag, final FragmentTransformer frameBinder, final GiftPanel host) {
        this.frag = frag;
        this.frameBinder = frameBinder;
        this.host = host;
    }

    @Override
    public final void send(int coins, IntPref intPref, int position, ComboConfig gift) {
        final Observable coinList = PutongApp.userSession.roomService.getCoinList();
        this.frameBinder.bind(this.frag, Observable.unsafeCreate(new OnSubscribeMap<>(coinList, new CoinRechargeMapper2(coins, intPref)))).subscribe(new GiftResultCallback(this, position, gift, coins), EmptyAction.INSTANCE);
    }
}
