/*
 * Shared supplier whose every call returns whatever OnlineMatchHelper.supplyResult produces.
 */
package app.model;

final class ResultSupplier implements ResultCallable4 {

    public static final ResultSupplier INSTANCE = new ResultSupplier();


    public ResultSupplier() {
    }


    @Override
    public final Object call() {
        return OnlineMatchHelper.supplyResult();
    }
}
