package app.model;

// Identity mapping used when copying the white list.
final class ListItemMapper implements Func1<String, String> {
    public static final ListItemMapper INSTANCE = new ListItemMapper();

    public ListItemMapper() {}

    @Override
    public String call(String value) {
        // Strings are immutable, so the same instance is returned.
        return value;
    }
}
