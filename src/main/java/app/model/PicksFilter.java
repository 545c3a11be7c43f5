package app.model;

/**
 * The filter the picks page applies for a user (UserProfile.picksInfo.filter). The page only
 * watches it change to redraw its header card; it reads none of its contents.
 */
public class PicksFilter implements java.io.Serializable {
}
