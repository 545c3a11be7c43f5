/*
 * Maps each UserInfo to the shared Unit value by handing it to FeedLoader3.toUnit, for use as an
 * Rx map step.
 */
package app.model;

final class AmwTransformer implements Func1 {
    public static final AmwTransformer INSTANCE = new AmwTransformer();

    public AmwTransformer() {
    }

    @Override
    public final Object call(Object userInfo) {
        return FeedLoader3.toUnit((UserInfo) userInfo);
    }
}
