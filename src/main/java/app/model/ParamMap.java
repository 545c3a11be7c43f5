package app.model;

import java.util.HashMap;

/**
 * The key/value pairs read from a url's query, one entry per key.
 */
public final class ParamMap<K, V> extends HashMap<K, V> {
}
