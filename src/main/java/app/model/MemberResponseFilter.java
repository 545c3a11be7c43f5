package app.model;

/**
 * Lets through a member response that carries data and no error.
 */
public final class MemberResponseFilter implements Func1<ApiResponse, Boolean> {

    public static final MemberResponseFilter INSTANCE = new MemberResponseFilter();

    @Override
    public final Boolean call(ApiResponse value) {
        return value != null && value.data != null && value.meta == null;
    }
}
