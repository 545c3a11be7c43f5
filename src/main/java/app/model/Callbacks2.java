/*
 * Groups two callback interfaces: one receives integer-keyed boolean states, the other errors and
 * events.
 */
package app.model;

import java.util.Map;

public interface Callbacks2 {
    interface StateListener {
        public void onStateChanged(Map<Integer, Boolean> states);
    }

    interface ErrorListener {
        public void onError(String errorStr);

        public void onEvent(int event, Object obj);
    }
}
