package app.model;

/**
 * What a report or feedback sent through the core service says.
 */
public interface ReportForm {
}
