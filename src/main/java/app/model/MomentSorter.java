package app.model;

import java.util.Comparator;

/**
 * Orders moments for a feed page: later createdTime first, so alarm moments merged into a page
 * fall in among the others by time.
 */
public final class MomentSorter {

    public static final Comparator<Moment> COMPARATOR = new Comparator<Moment>() {
        @Override
        public int compare(Moment first, Moment second) {
            return Double.compare(second.createdTime, first.createdTime);
        }
    };

    private MomentSorter() {
    }
}
