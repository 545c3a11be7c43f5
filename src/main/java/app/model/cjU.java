package app.model;

import rx.functions.Func1;

/**
 * Lets only true values through.
 */
public final class cjU implements Func1<Boolean, Boolean> {

    public static final cjU ॱ = new cjU();

    private cjU() {
    }

    @Override
    public final Boolean call(Boolean value) {
        return value != null && value;
    }
}
