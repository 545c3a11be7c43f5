package app.model;

/**
 * Joins the loaded native package and the cv resources' answer into one result, which carries the
 * package.
 */
public final class CombineFunc implements Func2<Object, Object, LoadResult> {
    public static final CombineFunc INSTANCE = new CombineFunc();

    @Override
    public LoadResult call(final Object soPackage, final Object cvResult) {
        return new LoadResult<>(soPackage);
    }
}
