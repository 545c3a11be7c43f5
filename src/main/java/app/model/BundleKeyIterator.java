package app.model;

import com.google.android.gms.measurement.internal.zzad;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    /** The bundle we are iterating over */
    private final zzad bundle;
    /** The internal iterator over the bundle data */
    private Iterator<String> keyIterator;

    /**
     * Sole constructor
     *
     * @param bundle the bundle to iterate over
     */
    public BundleKeyIterator(zzad bundle) {
        this.bundle = bundle;
        // The key iterator is taken once, at construction, from the map returned by zzad.ॱ.
        keyIterator = zzad.ॱ(bundle).keySet().iterator();
    }

    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    /**
     * Removal always throws, so keys are never removed through this iterator.
     */
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    /**
     * Once exhausted, throws NoSuchElementException as the key set iterator does.
     */
    public final Object next() {
        return keyIterator.next();
    }
}
