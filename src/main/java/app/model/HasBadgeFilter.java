package app.model;

/**
 * Lets through only privilege items that carry a badge icon.
 */
public final class HasBadgeFilter implements Func1 {

    public static final HasBadgeFilter INSTANCE = new HasBadgeFilter();

    @Override
    public final Object call(Object value) {
        return ((PrivacyItemData) value).badgeIcon != 0;
    }
}
