package app.model;

/**
 * Which records a record fetch asks for, parsed from a link.
 */
public interface RecordRequest {
}
