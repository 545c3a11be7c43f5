/*
 * Stateless Func1, used through INSTANCE, that casts each input to List and returns
 * ContentManager.access$37400 of it.
 */
package app.model;

import java.util.List;

final class FlattenListFunction implements Func1 {

    public static final FlattenListFunction INSTANCE = new FlattenListFunction();

    public FlattenListFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$37400((List) obj);
    }
}
