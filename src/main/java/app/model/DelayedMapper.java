package app.model;

/**
 * Maps each order/contract Pair3 to what VipNewUiPresenter.checkOrder returns for it: the pair,
 * or null when it is not to be shown.
 */
public final class DelayedMapper implements Func1 {
    private final VipNewUiPresenter presenter;

    public DelayedMapper(VipNewUiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object obj) {
        return VipNewUiPresenter.checkOrder(this.presenter, (Pair3) obj);
    }
}
