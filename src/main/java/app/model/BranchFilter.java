package app.model;

/**
 * A stage of the streamer's chain that the chain goes through only while enabled; the streamer
 * links it between the scale stage and the output when it is, and leaves it out when it is not.
 */
public class BranchFilter extends FilterNode {
    public boolean enabled;
}
