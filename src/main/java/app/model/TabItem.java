/*
 * Tab title plus a type string that is checked against "see" or "picks".
 */
package app.model;

public final class TabItem {
    public String title;
    public String type;

    private boolean matchesType(String str) {
        // A null type yields false rather than throwing.
        return str.equals(this.type);
    }

    public final boolean isSeeTab() {
        return matchesType("see");
    }

    public final boolean isPicksTab() {
        return matchesType("picks");
    }
}
