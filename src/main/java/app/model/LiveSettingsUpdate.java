package app.model;

import java.io.Serializable;

/**
 * A change to the live settings; options carries every flag, so one update replaces them all.
 */
public class LiveSettingsUpdate implements Serializable {
    public LiveOptions options;
}
