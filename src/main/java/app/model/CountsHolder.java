/*
 * Holds a string-keyed map of integer counts, starting empty.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public final class CountsHolder {
    private Map<String, Integer> counts = new HashMap<>();
}
