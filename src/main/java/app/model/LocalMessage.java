package app.model;

import java.io.Serializable;

/**
 * A message the app schedules for itself (a secret crush reminder): the alarm carries it in its
 * intent, and the receiver checks it with the server before showing it.
 */
public class LocalMessage implements Serializable {
    private static final long serialVersionUID = 1L;
}
