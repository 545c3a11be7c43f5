/*
 * Maps each LiveRoom to its id, the key countNewItems compares.
 */
package app.model;

final class UserIdExtractor implements Func1 {
    
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();
    
    @Override
    public final Object call(Object arg0) {
        return ((LiveRoom)arg0).id;
    }
}
