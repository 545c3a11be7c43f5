package app.model;

import rx.functions.FuncN;

/** A two-argument combiner (TbhFunc2) as the FuncN that TbhCombineLatestSource calls with the latest values. */
public final class TbhCombine2Func<R> implements FuncN<R> {

    private final TbhFunc2<Object, Object, R> combiner;

    public TbhCombine2Func(TbhFunc2 combiner) {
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
