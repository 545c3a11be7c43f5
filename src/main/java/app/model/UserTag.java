package app.model;

/**
 * A tag on a user's profile. Two tags are equal when their ids are.
 */
public final class UserTag {

    public String id;
    public String title;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserTag)) {
            return false;
        }
        return id != null && id.equals(((UserTag) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
