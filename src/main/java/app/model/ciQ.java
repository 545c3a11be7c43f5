package app.model;

import rx.functions.Func1;

/**
 * Trims each pinned region name.
 */
public final class ciQ implements Func1<String, String> {

    public static final ciQ ˎ = new ciQ();

    private ciQ() {
    }

    @Override
    public final String call(String region) {
        return region.trim();
    }
}
