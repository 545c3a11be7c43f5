package app.model;

import java.util.HashMap;

/** A keyed cache of drawn pieces. */
public class LookupMap<K, V> extends HashMap<K, V> {
}
