/*
 * Stateless three-argument function that casts its inputs to UserProfile7, UserLimits and
 * QuoteReport, in that order, and returns ConversationItemView.access$15100's result.
 */
package app.model;

final class FragmentCombiner implements TriFunction
{
    public static final FragmentCombiner INSTANCE = new FragmentCombiner();
    
    public FragmentCombiner() {
    }
    
    @Override
    public final Object call(final Object o, final Object o2, final Object o3) {
        return ConversationItemView.access$15100((UserProfile7)o, (UserLimits)o2, (QuoteReport)o3);
    }
}
