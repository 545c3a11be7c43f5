package app.model;

import java.util.ArrayList;

public final class UserProfile8 {

    public String userId;
    public String name;
    public String avatarUrl;
    public String gender;
    public String region;
    public ArrayList<Label> photos;
    public String action;
    /** The user's level as the online match's broadcast shows it. */
    public String level;


    /**
     * Putting the constant first makes a null gender return false.
     */
    public final boolean isFemale() {
        return "female".equals(this.gender);
    }
}
