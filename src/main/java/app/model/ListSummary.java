package app.model;

import java.io.Serializable;

/**
 * The summary of a ListEntry. MatchListView passes it on with the count and the page of a list;
 * nothing reads its fields, so it carries none.
 */
public final class ListSummary implements Serializable {
}
