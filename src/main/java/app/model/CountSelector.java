package app.model;

import rx.functions.Func1;

/**
 * The moments header's activity count: the number of activities not yet read.
 */
final class CountSelector implements Func1 {
    public static final CountSelector instance = new CountSelector();

    @Override
    public final Object call(Object page) {
        int count = 0;
        final ResultHolder holder = (ResultHolder) page;
        if (holder != null && holder.items != null) {
            for (Object item : holder.items) {
                if (!((Activity2) item).read) {
                    count++;
                }
            }
        }
        return Integer.valueOf(count);
    }
}
