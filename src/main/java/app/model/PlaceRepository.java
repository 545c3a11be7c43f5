package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The places game: the player's stats, the tasks of the experience page, the places the user has
 * been to, and the challenges given. They come from the app's servers.
 */
public final class PlaceRepository {

    /** The places of the last task list, in the order the server sent them. */
    public List<Place2> poiList = new ArrayList<>();
    /** The places by the ids of the users who went there. */
    public final java.util.Map<String, Place3> placesById = new java.util.HashMap<>();
    /** Whether the places entry shows its dot. */
    public final BooleanPreference dotVisible;

    public PlaceRepository(String userId) {
        dotVisible = new BooleanPreference("places_dot_visible_" + userId, Boolean.FALSE);
    }

    public final Observable<PlayerStats> getUserInfo() {
        return UserSession.noServer("places player");
    }

    public final Observable<List<TaskProgress2>> getTasks() {
        return UserSession.noServer("places tasks");
    }

    /** Attacks the place's owner with the taps the user made and the items used. */
    public final dWe<Object> challenge(String ownerId, int tapCount, Object items) {
        return UserSession.noServer("places challenge");
    }

    public final dWe<Object> getPlaceState(String ownerId) {
        return UserSession.noServer("place state");
    }

    public final Observable<PlayerStats> claimReward(String taskId, Object givenList) {
        return UserSession.noServer("places reward");
    }

    public final dWe<Object> removeWentPoi(String id) {
        return UserSession.noServer("places visited");
    }

    public final Observable<UserProfile7> getPlayer(String userId) {
        return UserSession.noServer("places player");
    }

    public final dWe<List> getChallengeApi() {
        return UserSession.noServer("places challenges");
    }

    /** The challenges requests, as the given-challenges page reaches them. */
    public final PlaceRepository getApi() {
        return this;
    }

    /** A page (from 1) of the challenges the user has given. */
    public final dWe<ResultHolder> getGivenChallenges(int page) {
        return UserSession.noServer("places challenges given");
    }
}
