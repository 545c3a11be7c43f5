package app.model;

/**
 * Lets through member info that is there.
 */
public final class MemberInfoFilter implements Func1<Model, Boolean> {

    public static final MemberInfoFilter INSTANCE = new MemberInfoFilter();

    @Override
    public final Boolean call(Model value) {
        return value != null;
    }
}
