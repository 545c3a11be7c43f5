package app.model;

import java.io.Serializable;

/**
 * One choice of an option list: its id and the text shown for it.
 */
public class Option implements Serializable {
    public String id;
    public String title;
}
