package app.model;

import rx.functions.FuncN;

/** A three-argument combiner (bge) as the FuncN that bgs calls with the latest values. */
public final class bgl<R> implements FuncN<R> {

    private final bge<Object, Object, Object, R> combiner;

    public bgl(bge combiner) {
        this.combiner = combiner;
    }

    @Override
    public R call(Object... args) {
        if (args.length != 3) {
            throw new IllegalArgumentException("Func3 expecting 3 arguments.");
        }
        return combiner.call(args[0], args[1], args[2]);
    }
}
