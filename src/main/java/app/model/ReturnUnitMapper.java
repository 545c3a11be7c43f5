/*
 * Maps any item, including null, to the shared DefaultHolder and discards the item.
 */
package app.model;

public final class ReturnUnitMapper implements Func1 {
    public static final ReturnUnitMapper INSTANCE = new ReturnUnitMapper();

    public final Object call(Object obj) {
        return DefaultHolder.INSTANCE;
    }
}
