package app.model;

import java.io.Serializable;

/**
 * The live settings the server keeps for the user, as cached and as returned after a save.
 */
public class LiveSettingsInfo implements Serializable {
    public LiveOptions options = new LiveOptions();
}
