package app.model;

/**
 * A list of users as the notify state holds it: each Entry names one user by id.
 */
public class UserList {

    public static class Entry {
        public String id;

        public Entry(String id) {
            this.id = id;
        }
    }
}
