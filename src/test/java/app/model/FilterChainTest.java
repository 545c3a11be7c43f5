package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FilterChainTest {

    /**
     * Records the textures it receives instead of drawing them, so no GL context is needed.
     */
    private static final class RecordingNode extends FilterNode {
        final List<Integer> received = new ArrayList<>();
        final List<GLTextureSource> sources = new ArrayList<>();
        boolean destroyed;

        @Override
        public void newTextureReady(int texture, GLTextureSource source, boolean newData) {
            received.add(texture);
            sources.add(source);
        }

        @Override
        public void destroy() {
            super.destroy();
            destroyed = true;
        }
    }

    @Test
    public void listGroupChainsItsFiltersAndHandsTheTerminalOutputOn() {
        RecordingNode first = new RecordingNode();
        RecordingNode middle = new RecordingNode();
        RecordingNode last = new RecordingNode();
        RecordingNode downstream = new RecordingNode();
        ListFilterGroup group = new ListFilterGroup(new ArrayList<FilterNode>(Arrays.asList(first, middle, last)));
        group.addTarget(downstream);

        assertEquals(Collections.singletonList(middle), first.getTargets());
        assertEquals(Collections.singletonList(last), middle.getTargets());
        assertEquals(Collections.singletonList(group), last.getTargets());

        // a frame from outside goes to the initial filter only
        group.newTextureReady(7, new RecordingNode(), true);
        assertEquals(Collections.singletonList(7), first.received);
        assertTrue(middle.received.isEmpty());

        // the terminal filter's output leaves the group as the group's own
        group.newTextureReady(9, last, true);
        assertEquals(Collections.singletonList(9), downstream.received);
        assertSame(group, downstream.sources.get(0));
    }

    @Test
    public void destroyingAGroupDestroysEveryRegisteredFilter() {
        RecordingNode first = new RecordingNode();
        RecordingNode middle = new RecordingNode();
        RecordingNode last = new RecordingNode();
        new ListFilterGroup(new ArrayList<FilterNode>(Arrays.asList(first, middle, last))).destroy();

        assertTrue(first.destroyed && middle.destroyed && last.destroyed);
    }

    @Test
    public void pipelineDestroysQueuedFiltersOnTheNextFrame() {
        FilterPipeline pipeline = new FilterPipeline();
        RecordingNode removed = new RecordingNode();
        synchronized (pipeline.filtersToDestroy) {
            pipeline.filtersToDestroy.add(removed);
        }

        pipeline.onDrawFrame();

        assertTrue(removed.destroyed);
        assertTrue(pipeline.filtersToDestroy.isEmpty());
    }
}
