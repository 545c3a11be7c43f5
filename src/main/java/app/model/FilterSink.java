/*
 * Accepts filter nodes appended to the end of a filter chain.
 */
package app.model;

public interface FilterSink {

    void addEndFilter(FilterNode node);
}
