package app.model;

/**
 * One privilege as the purchase and guide dialogs show it: the display fields of PrivacyItemData,
 * plus the privilege's id and what it grants now (uses left, when it ends), by which the privilege
 * manager tells whether a refreshed list changed.
 */
public class PrivilegeItem extends PrivacyItemData {
    public String id;
    public LetterInfo.Detail info = new LetterInfo.Detail();
}
