/*
 * Callback interface that receives an event's source, name, extras Bundle and timestamp.
 */
package app.model;

import android.os.Bundle;

public interface EventCallback3 {
    void onEvent(String source, String name, Bundle extras, long timestamp);
}
