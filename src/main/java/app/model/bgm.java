package app.model;

import rx.functions.FuncN;

/** A two-argument combiner (bgd) as the FuncN that bgs calls with the latest values. */
public final class bgm<R> implements FuncN<R> {

    private final bgd<Object, Object, R> combiner;

    public bgm(bgd combiner) {
        this.combiner = combiner;
    }

    @Override
    public R call(Object... args) {
        if (args.length != 2) {
            throw new IllegalArgumentException("Func2 expecting 2 arguments.");
        }
        return combiner.call(args[0], args[1]);
    }
}
