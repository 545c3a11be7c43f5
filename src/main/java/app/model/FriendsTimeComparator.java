/*
 * Orders PlaceVisit objects by ascending distance using Double.compare, which puts NaN last and
 * -0.0 before 0.0.
 */
package app.model;

import java.util.Comparator;

public final class FriendsTimeComparator implements Comparator
{
    public static final FriendsTimeComparator INSTANCE = new FriendsTimeComparator();
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return Double.compare(((PlaceVisit)o).distance, ((PlaceVisit)o2).distance);
    }
}
