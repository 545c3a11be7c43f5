package app.model;

/**
 * Maps a Gender2 to its code, which codeAdapter writes.
 */
final class GenderToIntConverter implements Func1<Gender2, Integer> {

    public static final GenderToIntConverter INSTANCE = new GenderToIntConverter();

    @Override
    public Integer call(Gender2 gender) {
        return gender.code;
    }
}
