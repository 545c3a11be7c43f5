package app.model;

import java.util.ArrayList;

/**
 * The element copiers a message holding place queries and string lists hands to mapList, and the
 * factory of an empty query. A query is copied with its own copy(); a string is immutable, so its
 * copy is the string itself.
 */
final class ClientInitializerB {

    private ClientInitializerB() {
    }

    /** A new query with both lists empty, as a read leaves them. */
    static PlaceQuery access$9000() {
        PlaceQuery query = new PlaceQuery();
        query.contains = new ArrayList<String>();
        query.exact = new ArrayList<String>();
        return query;
    }

    static PlaceQuery access$10500(PlaceQuery query) {
        return query == null ? null : query.copy();
    }

    static String access$10800(String value) {
        return value;
    }

    static String access$11500(String value) {
        return value;
    }
}
