/*
 * Feeds the coin part of the gift panel. start subscribes to three streams, each bound to the
 * fragment, that deliver the coin balance, the coin item list and the custom-coin product. send
 * reads the wallet status; for each status, a mapper shows a success toast and writes the coin
 * count to a preference, and then RechargeResultAction receives the result.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class CoinPurchaseController extends GiftSender {
    private final Frag fragment;
    final GiftPanel view;

    public CoinPurchaseController(Frag fragment, GiftPanel view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void start() {
        // Each stream below is wrapped in ObservableSupplier and BindingOnSubscribe with the fragment before subscribing.
        Frag current = this.fragment;
        // Each balance emission goes to BalanceUpdateAction, which gets the panel.
        Observable.create(new BindingOnSubscribe(current, new ObservableSupplier(current,
                PutongApp.userSession.wallet.coinBalance
        ))).subscribe(new BalanceUpdateAction(this.view));

        Frag frag = this.fragment;
        // A single membership type for getting coins is flat-mapped into coin item lists, and only
        // lists that pass NonEmptyListPredicate reach ListCallback, which binds them to the panel.
        Observable.create(
                new BindingOnSubscribe(
                        frag,
                        new ObservableSupplier(
                                frag,
                                Observable.unsafeCreate(
                                                new OnSubscribeFilter<>(
                                                        Observable.just(
                                                                PickCardFactory.toMembershipTypeOrUnknown(PickCardFactory.PurchaseType.TYPE_GET_COIN)
                                                        ).flatMap(CoinItemMapper.INSTANCE),
                                                        NonEmptyListPredicate.INSTANCE
                                                )
                                        )
                        )
                )
        ).subscribe(new ListCallback(this.view));

        frag = this.fragment;
        // Custom-coin products are loaded with false as the second argument; only lists that pass
        // CoinsListNotEmpty reach MerchandiseCallback, which reads element 0.
        Observable.create(
                new BindingOnSubscribe(
                        frag,
                        new ObservableSupplier(
                                frag,
                                Observable.unsafeCreate(
                                                new OnSubscribeFilter<>(
                                                        PutongApp.userSession.productStore.loadProducts(ProductType.customCoin, false),
                                                        CoinsListNotEmpty.INSTANCE
                                                )
                                        )
                        )
                )
        ).subscribe(new MerchandiseCallback(this));
    }

    @Override
    public final void send(int i, IntPref preference, int ci, ComboConfig comboConfig) {
        Frag fragment = this.fragment;
        Observable.create(
                new BindingOnSubscribe(
                        fragment,
                        new ObservableSupplier(
                                fragment,
                                Observable.unsafeCreate(
                                                new OnSubscribeMap<>(
                                                        PutongApp.userSession.wallet.fetchStatus(),
                                                        new CoinRechargeMapper(i, preference)
                                                )
                                        )
                        )
                )
        ).subscribe(new RechargeResultAction(this, ci, comboConfig, i), EmptyConsumer2.INSTANCE);
    }

}
