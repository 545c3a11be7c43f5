/*
 * Shared stateless Func1 that casts each input to UserLimits and returns
 * ConversationItemView2.access$28800's result for it.
 */
package app.model;

final class AgTMapper implements Func1 {
    public static final AgTMapper INSTANCE = new AgTMapper();

    public AgTMapper() {
    }

    @Override
    public Object call(Object limits) {
        return ConversationItemView2.access$28800((UserLimits)limits);
    }
}
