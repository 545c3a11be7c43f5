package app.model;

/**
 * What the picks page keeps for a user (UserProfile.picksInfo): the filter it applies.
 */
public final class PicksInfo implements java.io.Serializable {
    public PicksFilter filter = new PicksFilter();
}
