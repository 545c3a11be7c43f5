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
        return get("places/player").map(answer -> answer.data.placesUserInfos.get(0));
    }

    public final Observable<List<TaskProgress2>> getTasks() {
        return get("places/tasks").map(answer -> answer.data.placesTasks);
    }

    /** Attacks the place's owner with the taps the user made and the items used. */
    public final dWe<Object> challenge(String ownerId, int tapCount, Object items) {
        return dWe.of(UserSession.send("POST", "places/challenge?owner=" + ownerId + "&taps=" + tapCount, "{}", SyncBundle.jsonCodec)
                .map(answer -> (Object) new Pair3<Object, Object>(placeState(answer), answer.data.users)));
    }

    public final dWe<Object> getPlaceState(String ownerId) {
        return dWe.of(get("places/state?owner=" + ownerId).map(answer -> (Object) placeState(answer)));
    }

    public final Observable<PlayerStats> claimReward(String taskId, Object givenList) {
        return UserSession.send("POST", "places/reward?task=" + taskId, "{}", SyncBundle.jsonCodec)
                .map(answer -> answer.data.placesUserInfos.get(0));
    }

    public final dWe<Object> removeWentPoi(String id) {
        return dWe.of(UserSession.send("DELETE", "places/visited?id=" + id, null, SyncBundle.jsonCodec).map(answer -> (Object) answer));
    }

    public final Observable<UserProfile7> getPlayer(String userId) {
        return get("places/player?user=" + userId).map(answer -> answer.data.users.get(0));
    }

    public final dWe<List> getChallengeApi() {
        return dWe.of(get("places/challenges").map(answer -> (List) answer.data.givenList));
    }

    /** The challenges requests, as the given-challenges page reaches them. */
    public final PlaceRepository getApi() {
        return this;
    }

    /** A page (from 1) of the challenges the user has given. */
    public final dWe<ResultHolder> getGivenChallenges(int page) {
        return dWe.of(get("places/challenges/given?page=" + page)
                .map(answer -> (ResultHolder) new ResultHolder<>(answer.data.conversations, ListMeta.create())));
    }

    /** The infos of the places (challenges of the user's places), newest first. */
    public final Observable<List<InfoUpdate>> getInfos() {
        return get("places/info").map(answer -> answer.data.challengeInfos);
    }

    /** The user's score records, newest first. */
    public final Observable<List<TaskProgress>> getScores() {
        return get("places/scores").map(answer -> answer.data.placesScores);
    }

    private static Observable<SyncBundle> get(String path) {
        return UserSession.send("GET", path, null, SyncBundle.jsonCodec);
    }

    /** The place (its lord's user) and the point of interest an answer names. */
    private static PlaceState placeState(SyncBundle answer) {
        Estate owner = answer.data.goPlaces.get(0);
        UserProfile7 lord = null;
        for (UserProfile7 user : answer.data.users) {
            if (owner.lord != null && user.id.equals(owner.lord.id)) {
                lord = user;
            }
        }
        return new PlaceState(lord, owner);
    }
}
