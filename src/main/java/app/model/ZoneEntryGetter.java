/*
 * Adapts ZoneAccessors.zoneEntryOf to Func1 by casting each argument to GiftRecord3. Any other
 * type fails the cast with ClassCastException.
 */
package app.model;

final class ZoneEntryGetter implements Func1 {
    public static final ZoneEntryGetter instance = new ZoneEntryGetter();

    public ZoneEntryGetter() {
    }

    @Override
    public final Object call(Object o) {
        return ZoneAccessors.zoneEntryOf((GiftRecord3) o);
    }
}
