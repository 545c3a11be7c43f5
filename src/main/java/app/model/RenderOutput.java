package app.model;

/**
 * The streamer's output stage: the first node after the chain's source. It takes the source's
 * frame at the source's size and hands it to the stages the streamer links behind it.
 */
public class RenderOutput extends FilterNode {
}
