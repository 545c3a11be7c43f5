/*
 * Mapping function that pairs a captured Moment and count with each incoming value, cast to
 * ChatMessage, and returns UserSession.access$24400's result.
 */
package app.model;

final class IntegerMapFunc implements Func1 {
    private final Moment moment;
    private final Integer count;

    public IntegerMapFunc(Moment moment, Integer num) {
        this.moment = moment;
        this.count = num;
    }

    @Override
    public final Object call(Object chatMessage) {
        return UserSession.access$24400(this.moment, this.count, (ChatMessage) chatMessage);
    }
}
