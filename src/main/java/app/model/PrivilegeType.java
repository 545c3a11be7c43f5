package app.model;

/**
 * The kinds of privilege a member holds a quota of.
 */
public enum PrivilegeType {
    letter
}
