package app.model;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @After
    public void signOut() {
        PutongApp.setSession(null);
    }

    /**
     * A signed-in account's session is made as the app makes it (PutongApp.onCreate): its stores
     * load, with their hidden strings left empty.
     */
    @Test
    public void sessionIsMade() {
        PutongApp.setSession(new UserSession());
        assertNotNull(PutongApp.userSession.contentManager);
    }
}
