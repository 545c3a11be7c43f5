/*
 * Shared stateless Func1 that maps each ResultHolder through ConversationItemView2.access$24800;
 * other input types fail the cast.
 */
package app.model;

final class DzuMapper implements Func1 {
    public static final DzuMapper INSTANCE = new DzuMapper();

    public DzuMapper() {
    }

    @Override
    public Object call(Object result) {
        return ConversationItemView2.access$24800((ResultHolder)result);
    }
}
