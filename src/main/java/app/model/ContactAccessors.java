package app.model;

/**
 * Reads the stored values of contact-info messages.
 */
final class ContactAccessors {
    private ContactAccessors() {
    }

    /**
     * The code a ContactInfoType is stored under, such as 1 for contact_info.
     */
    static Integer toContactType(ContactInfoType type) {
        return type.code;
    }
}
