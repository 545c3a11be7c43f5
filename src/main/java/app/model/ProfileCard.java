package app.model;

import java.io.Serializable;

/**
 * One card of a user's profile: a title and its text.
 */
public class ProfileCard implements Serializable {
    public String id;
    public String title;
    public String content;
}
