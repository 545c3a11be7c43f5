/*
 * Delegates getPipeline to a replaceable source provider, returning null while no source is set.
 */
package app.model;

public final class FilterSinkHolder implements PipelineProvider {

    public PipelineProvider source;

    @Override
    public final FilterSink getPipeline() {
        if (source == null) {
            return null;
        }
        return source.getPipeline();
    }
}
