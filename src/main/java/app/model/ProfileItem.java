package app.model;

import java.io.Serializable;

/**
 * One item a user filled in on the profile: which item (id) and the user's text for it.
 */
public class ProfileItem implements Serializable {
    public String id;
    public String value;
}
