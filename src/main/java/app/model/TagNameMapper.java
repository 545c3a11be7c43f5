package app.model;

/**
 * The name a tag shows under.
 */
public final class TagNameMapper implements Func1<Label, String> {

    public static final TagNameMapper INSTANCE = new TagNameMapper();

    @Override
    public final String call(Label value) {
        return value.value;
    }
}
