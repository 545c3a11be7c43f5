package app.model;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DragGroupLayoutTest {

    /** A group with the cards it builds in code lays them out, each sized to its slot. */
    @Test
    public void cardsBuiltInCodeAreLaidOutInTheirSlots() {
        DragGroup<DragItem> group = new DragGroup<>(RuntimeEnvironment.getApplication());
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        group.measure(spec, spec);
        group.layout(0, 0, 1080, 1080);

        DragItem small = group.slots[1].card;
        assertEquals(1f * (small.slot.r - small.slot.l) / group.slotSize, small.content.getScaleX(), 0.001f);
    }
}
