package app.model;

public final class MatchFilter implements dWL
{
    private final UserProfile7 profile;
    
    public MatchFilter(final UserProfile7 profile) {
        this.profile = profile;
    }
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$18700(this.profile, (CalendarItem)o);
    }
}
