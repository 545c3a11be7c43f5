package app.model;

/**
 * What a flow hands its listener when it ends a step: the media picker's page views.
 */
public class FlowResult {
}
