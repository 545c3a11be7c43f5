package app.model;

import android.support.v4.util.ArrayMap;

/**
 * The support library's ArrayMap under the name the client builder's code gives it.
 */
public class ApiClientMap<K, V> extends ArrayMap<K, V> {
}
