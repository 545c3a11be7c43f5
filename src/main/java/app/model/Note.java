package app.model;

import java.io.Serializable;

/**
 * One note of a response (Model.notes). The app reads none of its fields, so it carries none; a
 * copied model gets a fresh one per entry.
 */
public final class Note extends BaseMessage implements Cloneable, Serializable {

    public static Note createDefault() {
        return new Note();
    }

    public Note copy() {
        return new Note();
    }

    @Override
    public int hashCode() {
        return Note.class.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Note;
    }
}
