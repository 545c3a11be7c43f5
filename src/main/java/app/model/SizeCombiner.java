/*
 * Stateless three-argument function that casts its first two inputs to Integer and ResultHolder
 * and passes all three to ConversationsRefreshLayout.combineSizes.
 */
package app.model;

import app.model.ThreeValueFunc;

final class SizeCombiner implements ThreeValueFunc {
    public static final SizeCombiner INSTANCE = new SizeCombiner();

    public SizeCombiner() {
    }

    @Override
    public final Object ॱ(Object obj, Object obj2, Object obj3) {
        return ConversationsRefreshLayout.combineSizes((Integer) obj, (ResultHolder) obj2, obj3);
    }
}
