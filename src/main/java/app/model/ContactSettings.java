package app.model;

/**
 * The contact choices the home screen uploads: whether to match with people in the address book,
 * and whether to hide from them.
 */
public final class ContactSettings {

    public Boolean matchContacts = Boolean.FALSE;
    public Boolean blockContacts = Boolean.FALSE;
}
