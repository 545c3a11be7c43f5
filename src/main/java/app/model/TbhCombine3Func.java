package app.model;

import rx.functions.FuncN;

/** A three-argument combiner (TbhFunc3) as the FuncN that TbhCombineLatestSource calls with the latest values. */
public final class TbhCombine3Func<R> implements FuncN<R> {

    private final TbhFunc3<Object, Object, Object, R> combiner;

    public TbhCombine3Func(TbhFunc3 combiner) {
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
