/*
 * Shared function that casts each input to DefaultHolder and returns
 * OnlineMatchHelper.mapDefaultHolder's result; INSTANCE is the reusable copy.
 */
package app.model;

final class ResultMapper14 implements Func1 {

    public static final ResultMapper14 INSTANCE = new ResultMapper14();


    public ResultMapper14() {
    }


    @Override
    public final Object call(Object defaultHolder) {
        return OnlineMatchHelper.mapDefaultHolder((DefaultHolder) defaultHolder);
    }
}
