package app.model;

import rx.functions.Func1;

/**
 * Lets only true values through.
 */
public final class clh implements Func1<Boolean, Boolean> {

    public static final clh ॱ = new clh();

    private clh() {
    }

    @Override
    public final Boolean call(Boolean value) {
        return value != null && value;
    }
}
