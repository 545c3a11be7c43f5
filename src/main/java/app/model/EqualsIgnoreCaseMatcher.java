/*
 * A Func1 predicate that returns a Boolean: true when the String input equals the stored target
 * ignoring case, so "VIP" matches "vip".
 */
package app.model;

public final class EqualsIgnoreCaseMatcher implements Func1 {
    private final String target;

    @Override
    public final Object call(Object item) {
        return target.equalsIgnoreCase((String) item);
    }

    public EqualsIgnoreCaseMatcher(String target) {
        this.target = target;
    }
}
