package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefValueTest {

    /** Preferences whose hidden keys come out empty share one key: a value of another type there reads as unset. */
    @Test
    public void valueOfAnotherTypeReadsAsDefault() {
        new BooleanPreference("", false).set(true);
        assertEquals(Integer.valueOf(7), new IntPref("", 7).get());
    }
}
