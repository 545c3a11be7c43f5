package app.model;

public final class MatchFilter implements dWL
{
    private final UserProfile7 profile;

    // The saved match filter of the settings page: the regions searched and the four switches.
    public java.util.List regions;
    public Boolean realAuthOnly = Boolean.FALSE;
    public Boolean vipOnly = Boolean.FALSE;
    public Boolean extraFilter = Boolean.FALSE;
    public Boolean secondExtraFilter = Boolean.FALSE;

    public MatchFilter() {
        this(null);
    }
    
    public MatchFilter(final UserProfile7 profile) {
        this.profile = profile;
    }

    /** A copy the settings page edits; the saved filter stays as it was until it is saved. */
    public final MatchFilter copy() {
        final MatchFilter copy = new MatchFilter(this.profile);
        copy.regions = this.regions == null ? null : new java.util.ArrayList(this.regions);
        copy.realAuthOnly = this.realAuthOnly;
        copy.vipOnly = this.vipOnly;
        copy.extraFilter = this.extraFilter;
        copy.secondExtraFilter = this.secondExtraFilter;
        return copy;
    }
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$18700(this.profile, (CalendarItem)o);
    }
}
