package app.model;

import java.io.Serializable;

/**
 * One entry of a list the server keeps for the user (Model.listEntries), with its summary.
 * MatchListView reads the summary; a copied model gets a copy of each entry.
 */
public final class ListEntry extends BaseMessage implements Cloneable, Serializable {

    public ListSummary summary;

    public static ListEntry createDefault() {
        return new ListEntry();
    }

    public ListEntry copy() {
        ListEntry copy = new ListEntry();
        copy.summary = summary;
        return copy;
    }
}
