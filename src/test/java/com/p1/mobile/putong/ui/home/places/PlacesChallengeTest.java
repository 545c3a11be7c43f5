package com.p1.mobile.putong.ui.home.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.model.Estate;
import app.model.GeoPoint;
import app.model.Hero;
import app.model.PlayerStats;
import app.model.PutongApp;
import app.model.UserProfile7;
import app.server.Accounts;
import app.server.PlaceRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesChallengeTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /**
     * Liam takes Ava's place with the app's challenge request. His experience page opens the score
     * list on a tap, and the list shows the experience the take gave; its menu opens the strategy
     * page. Ava's places tab opens its message page, which shows the place she lost, and the place's
     * list shows who else went there.
     */
    @Test
    public void takenPlaceShowsOnScoreInfoAndListPages() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        Estate place = new Estate();
        place.id = "e1";
        place.name = "Harbor";
        place.lord = new Hero();
        place.lord.id = accounts.idOfPhone("1 5550100001");
        server.store(PlaceRoutes.Places.class).estates.put(place.id, place);
        // a third player goes there first, with a challenge too weak to take it
        signIn("555 010 0003", "meadow2024");
        AtomicReference<Object> visit = new AtomicReference<>();
        PutongApp.userSession.placesApi.challenge("e1", 0, null).subscribe(visit::set, visit::set);
        SignInTest.await(() -> visit.get() != null);
        PutongApp.accountManager.logout();
        SignInAct liam = signIn("555 010 0002", "harbor2024");
        AtomicReference<Object> taken = new AtomicReference<>();
        PutongApp.userSession.placesApi.challenge("e1", 100, null).subscribe(taken::set, taken::set);
        SignInTest.await(() -> taken.get() != null);
        assertEquals(accounts.idOfPhone("1 5550100002"), place.lord.id);

        // the places tab opens the experience page with the stats it loaded
        AtomicReference<PlayerStats> stats = new AtomicReference<>();
        PutongApp.userSession.placeRepo.getUserInfo().subscribe(stats::set);
        SignInTest.await(() -> stats.get() != null);
        PlacesExperienceAct experience = Robolectric.buildActivity(PlacesExperienceAct.class,
                PlacesExperienceAct.newIntent(liam, stats.get())).setup().get();
        SignInTest.await(() -> experience.expValueText.getText().length() > 0);
        assertEquals("20", experience.expValueText.getText().toString());
        experience.expLayout.performClick();
        Intent scores = shadowOf(experience).getNextStartedActivity();
        PlacesScoreListAct list = Robolectric.buildActivity(PlacesScoreListAct.class, scores).setup().get();
        SignInTest.await(() -> list.recyclerView.getChildCount() > 0);
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        // the record is shown as a place taken, with its experience
        assertTrue(textsOf(list.recyclerView.getChildAt(0)).contains("+ 20 经验值"));
        // the page's strategy item opens the strategy page
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) experience.findViewById(R.id.action_bar)).getMenu();
        shadowOf(experience).clearNextStartedActivities();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent strategy = shadowOf(experience).getNextStartedActivity();
        assertEquals(PlacesStrategyAct.class.getName(), strategy.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(PlacesStrategyAct.class, strategy).setup().get().findViewById(android.R.id.content) != null);

        PutongApp.accountManager.logout();
        signIn("555 010 0001", "maple2024");
        PlaceAct tab = Robolectric.buildActivity(PlaceAct.class, PlaceAct.createIntent(liam)).setup().get();
        PlacesFrag frag = (PlacesFrag) tab.getSupportFragmentManager().findFragmentById(R.id.content);
        // the message entry hands on the infos the tab loaded
        AtomicReference<Intent> messages = new AtomicReference<>();
        SignInTest.await(() -> {
            frag.notificationLayout.performClick();
            Intent next = shadowOf(tab).getNextStartedActivity();
            return next != null && next.getSerializableExtra("data") != null && messages.compareAndSet(null, next);
        });
        PlacesInfoAct info = Robolectric.buildActivity(PlacesInfoAct.class, messages.get()).setup().get();
        SignInTest.await(() -> info.recyclerView.getChildCount() > 0);
        TextView title = info.recyclerView.getChildAt(0).findViewById(R.id.title);
        assertTrue(title.getText().toString(), title.getText().toString().contains("Harbor"));

        // the place's own list, under the place's name, shows as a card the third player who went there
        PlacesListInPoiAct poi = Robolectric.buildActivity(PlacesListInPoiAct.class, PlacesListInPoiAct.createIntent(tab, "e1")).setup().get();
        SignInTest.await(() -> !poi.items.isEmpty());
        assertTrue(poi.items.stream().anyMatch(user -> user.id.equals(accounts.idOfPhone("1 5550100003"))));
        assertEquals("Harbor", poi.placeNameText.getText().toString());
        // the tab's page also stands under its own transparent title
        assertTrue(Robolectric.buildActivity(PlaceActTransparentTitle.class).setup().get().getSupportFragmentManager().findFragmentById(2131757201) instanceof PlacesFrag);
    }

    /**
     * Liam went to two places, so the tab's pager does not loop; removing the card on its last page
     * from the card's menu turns the pager back to the other card, and the map selects that place.
     */
    @Test
    public void removedLastCardGivesWayToTheFirst() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        PlaceRoutes.Places places = server.store(PlaceRoutes.Places.class);
        for (String id : new String[]{"e1", "e2"}) {
            Estate place = new Estate();
            place.id = id;
            place.name = "Harbor " + id;
            place.description = "went";
            place.icon = "restaurant";
            place.location = new GeoPoint();
            place.lord = new Hero();
            place.lord.id = accounts.idOfPhone("1 5550100001");
            places.estates.put(id, place);
        }
        places.visited.put(accounts.idOfPhone("1 5550100002"), new LinkedHashSet<>(List.of("e1", "e2")));
        SignInAct liam = signIn("555 010 0002", "harbor2024");
        // each card compares its place's holder with the signed-in user
        SignInTest.await(() -> PutongApp.userSession.sessionManager.currentUser() != null);
        // the places come on the io thread, which can fill the pager only before its window is shown
        ActivityController<PlaceAct> tab = Robolectric.buildActivity(PlaceAct.class, PlaceAct.createIntent(liam)).create().start().postCreate(null).resume();
        PlacesFrag frag = (PlacesFrag) tab.get().getSupportFragmentManager().findFragmentById(R.id.content);
        SignInTest.await(() -> frag.pager.getAdapter() != null);
        tab.visible();
        SignInTest.await(() -> frag.pager.getChildCount() == 2);
        // the second card, as a tap on its marker turns to it
        frag.pager.setCurrentItem(1, false);
        Estate first = frag.placeList.get(0);
        Estate last = frag.placeList.get(1);

        android.view.View card = null;
        for (int i = 0; i < frag.pager.getChildCount(); i++)
            if (textsOf(frag.pager.getChildAt(i)).contains(last.name))
                card = frag.pager.getChildAt(i);
        card.findViewById(R.id.poi_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        SignInTest.await(() -> !places.visited.get(accounts.idOfPhone("1 5550100002")).contains(last.id));

        assertEquals(0, frag.pager.getCurrentItem());
        assertEquals(first.id, frag.selectedPlaceId);
    }

    /**
     * Zoe holds a place but has no photo yet; Liam opens the place's list page, and its action
     * panel offers him the challenge.
     */
    @Test
    public void placeOfHolderWithoutPhotoOffersTheChallenge() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 holder = new UserProfile7();
        holder.name = "Zoe";
        accounts.create("1 5550100009", "tide2024", holder);
        Estate place = new Estate();
        place.id = "e1";
        place.name = "Harbor";
        place.lord = new Hero();
        place.lord.id = holder.id;
        PlaceRoutes.Places places = server.store(PlaceRoutes.Places.class);
        places.estates.put(place.id, place);
        places.visited.put(accounts.idOfPhone("1 5550100003"), new LinkedHashSet<>(List.of("e1")));
        SignInAct liam = signIn("555 010 0002", "harbor2024");

        PlacesListInPoiAct poi = Robolectric.buildActivity(PlacesListInPoiAct.class, PlacesListInPoiAct.createIntent(liam, "e1")).setup().get();
        SignInTest.await(() -> textsOf(poi.actionButtons).contains("向 TA 挑战"));

        assertEquals("向 TA 挑战\n", textsOf(poi.actionButtons));
        assertEquals("Harbor", poi.placeNameText.getText().toString());
    }

    private static String textsOf(android.view.View view) {
        if (view instanceof TextView)
            return ((TextView) view).getText() + "\n";
        StringBuilder texts = new StringBuilder();
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                texts.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    private static SignInAct signIn(String phone, String password) throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText(phone);
        signIn.passwordInput.setText(password);
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());
        return signIn;
    }
}
