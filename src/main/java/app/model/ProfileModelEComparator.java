/*
 * Stateless comparator over GiftItem2 values that delegates ordering to ProfileFrag.compareByRank;
 * elements of any other type fail the cast with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.Comparator;

public final class ProfileModelEComparator implements Comparator
{
    public static final ProfileModelEComparator INSTANCE;
    
    static {
        INSTANCE = new ProfileModelEComparator();
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return ProfileFrag.compareByRank((GiftItem2)o, (GiftItem2)o2);
    }
}
