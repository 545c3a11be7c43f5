/*
 * Func1 singleton that casts its argument to SurveyAnswer and returns
 * UserProfile6.fromSurveyAnswer of it.
 */
package app.model;

final class OrderMapper implements Func1 {
    public static final OrderMapper INSTANCE = new OrderMapper();

    public OrderMapper() {
    }

    @Override
    public final Object call(Object value) {
        return UserProfile6.fromSurveyAnswer((SurveyAnswer) value);
    }
}
