package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    /**
     * Two syncs taken in while a screen's limits stream is still handing out the current limits: the
     * stream hands both on and the session settles on the last, instead of setting the two back in turn.
     */
    @Test(timeout = 20000)
    public void limitsStreamSettlesOnTheLastSync() {
        UserSession session = new UserSession();
        PutongApp.setSession(session);
        SyncBundle first = new SyncBundle();
        SyncBundle last = new SyncBundle();
        first.counters = UserLimits.createDefault();
        last.counters = UserLimits.createDefault();
        List<Object> seen = new ArrayList<>();
        session.matchSubject.doOnNext(new ResponseAction(session)).subscribe(limits -> {
            if (seen.add(limits) && seen.size() == 1) {
                session.refreshInternal(first, null, false, false, false, false);
                session.refreshInternal(last, null, false, false, false, false);
            }
        });
        assertEquals(3, seen.size());
        assertSame(last.counters, session.userLimits);
    }
}
