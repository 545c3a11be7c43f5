package app.model;

/**
 * An identity the user has confirmed, such as being a student.
 */
public enum Identity {
    student
}
