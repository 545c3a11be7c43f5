/*
 * Func1 that casts each input to SyncBundle and returns manager.parseResult of it. The bundle is
 * passed last, after the captured flag and the two strings in that order.
 */
package app.model;

final class FlagMapper2 implements Func1 {

    private final ContentManager manager;
    private final boolean flag;
    private final String first;
    private final String second;

    public FlagMapper2(ContentManager manager,
                       boolean flag,
                       String first,
                       String second) {
        this.manager = manager;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.parseResult(this.flag, this.first, this.second, (SyncBundle)bundle);
    }
}
