/*
 * Exposes the FilterSink a component renders into; FilterGroupManager returns null here when built
 * from presets alone.
 */
package app.model;

public interface PipelineProvider {
    FilterSink getPipeline();
}
