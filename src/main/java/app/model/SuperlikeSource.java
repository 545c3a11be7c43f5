package app.model;

/** Where the super-likeable list found a user: among the popular users, or among those who saw the user. */
public enum SuperlikeSource {
    pop,
    see
}
