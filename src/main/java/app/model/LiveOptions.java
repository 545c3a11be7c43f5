package app.model;

import java.io.Serializable;

/**
 * The live options the user can switch off: the floating live window and the room entry notice.
 * Both flags say "disabled", so a fresh instance has everything on.
 */
public class LiveOptions implements Serializable {
    public boolean windowDisabled;
    public boolean enterNoticeDisabled;
}
