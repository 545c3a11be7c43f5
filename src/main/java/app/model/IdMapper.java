/*
 * Maps a UserProfile7 to its id field; any other input type throws ClassCastException.
 */
package app.model;

final class IdMapper implements Func1 {

    public static final IdMapper INSTANCE = new IdMapper();

    public IdMapper() {
    }

    @Override
    public Object call(Object a1) {
        return ((UserProfile7) a1).id;
    }
}
