package app.model;

import java.io.Serializable;

/**
 * An item the profile offers to fill in: its id and its title (value).
 */
public class ProfileItemInfo implements Serializable {
    public String id;
    public String value;
}
