package app.model;

/**
 * Takes the data out of a member response.
 */
public final class MemberResponseMapper implements Func1<ApiResponse, Model> {

    public static final MemberResponseMapper INSTANCE = new MemberResponseMapper();

    @Override
    public final Model call(ApiResponse value) {
        return value.data;
    }
}
