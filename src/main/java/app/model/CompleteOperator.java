package app.model;

/** Drops a stream's values and hands on its end (IgnoreResultOperator): for chains run only to their completion. */
public final class CompleteOperator {

    public static final class Holder {
        public static final IgnoreResultOperator INSTANCE = IgnoreResultOperator.instance();

        private Holder() {
        }
    }

    private CompleteOperator() {
    }
}
