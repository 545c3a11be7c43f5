package app.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import app.model.ObserveOnIoMapper;

public final class MembershipRepository extends ScopedSubscriber {
    private static long decodeKey = -8200661238828651135L;
    private static char[] encodedChars = {};

    public BehaviorSubject<PrivacySettings> membershipSubject = BehaviorSubject.create();
    public MembershipRepository(UserSession UserSession) {
        super(UserSession);
    }

    public final PrivacySettings getCachedData() {
        return membershipSubject.getValue();
    }

    public final Observable<DefaultHolder> loadMembership() {
        return owner.request(decode(18, 0, '\u0000').intern(), 0, new LoadMembershipTask(this), true);
    }

    public final Observable<DefaultHolder> computeChanges(PrivacySettings PrivacySettings) {
        PrivacySettings oldSettings;
        PrivacySettings newSettings = PrivacySettings;
        Object current = membershipSubject.getValue();
        if (!ChatStateHolder.hasNoValue(current)) {
            oldSettings = (PrivacySettings) ChatStateHolder.getValue(current);
        } else {
            oldSettings = null;
        }
        if (oldSettings != null) {
            // Only the fields that differ from the current settings are sent
            PrivacySettings localPrivacySettings = new PrivacySettings();
            if (!PrivacySettings.valuesEqual(PrivacySettings.showMeOnlyToMyLikes, oldSettings.showMeOnlyToMyLikes)) {
                localPrivacySettings.showMeOnlyToMyLikes = PrivacySettings.showMeOnlyToMyLikes;
            }
            if (!PrivacySettings.valuesEqual(PrivacySettings.hideLocation, oldSettings.hideLocation)) {
                localPrivacySettings.hideLocation = PrivacySettings.hideLocation;
            }
            if (!PrivacySettings.valuesEqual(PrivacySettings.hideAge, oldSettings.hideAge)) {
                localPrivacySettings.hideAge = PrivacySettings.hideAge;
            }
            if (!PrivacySettings.valuesEqual(PrivacySettings.hideLastActiveTime, oldSettings.hideLastActiveTime)) {
                localPrivacySettings.hideLastActiveTime = PrivacySettings.hideLastActiveTime;
            }
            if (localPrivacySettings.equals(new PrivacySettings())) {
                newSettings = null;
            } else {
                newSettings = localPrivacySettings;
            }
        }
        if (newSettings == null) {
            return Observable.just(DefaultHolder.INSTANCE);
        }
        return loadFromNetwork(PrivacySettings.jsonCodec.toJson(newSettings));
    }

    public final Observable<DefaultHolder> fetchWithFlag(String key, boolean value) {
        String json = buildJsonFlag(key, value);
        return loadFromNetwork(json);
    }

    private Observable<DefaultHolder> loadFromNetwork(String json) {
        return owner.request(
                decode(28, 18, '\ucdb1').intern() + json, -1, new FetchTask(this, json), true);
    }

    private static String buildJsonFlag(String key, boolean value) {
        String json = "";
        if (!TextUtils.isEmpty(key)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(key, value);
                json = jsonObject.toString();
            } catch (JSONException e) {
                // falls back to an empty string
            }
        }
        return json;
    }

    public static boolean isLocationUnknown(UserProfile7 UserProfile) {
        return TextUtils.isEmpty(UserProfile.location.address.city)
                && TextUtils.isEmpty(UserProfile.location.address.district)
                && TextUtils.isEmpty(UserProfile.location.address.country)
                && UserProfile.location.distance == 0;
    }

    public static boolean hasZeroValue(UserProfile7 UserProfile) {
        double latitude = UserProfile.location.latitude;
        return latitude == 0.0d;
    }

    public static boolean isExpired() {
        if (!AbTestUtils.isSvipAny()) {
            return isMembershipExpired(PerkType.privacyMembership);
        }
        return isMembershipExpired(PerkType.svipTest201904);
    }

    // The purchased memberships (premium, picks, svip ...) are kept by MembershipRepository2; the
    // screens reach them through this repository.
    private MembershipRepository2 memberships;

    private MembershipRepository2 memberships() {
        if (memberships == null) {
            memberships = new MembershipRepository2(owner);
        }
        return memberships;
    }

    public final LetterInfo getMembership(PerkType type) {
        return memberships().getMembership(type);
    }

    public final dWe<List<LetterInfo>> fetchMemberships() {
        return memberships().fetchMemberships();
    }

    public final dWe<LetterInfo> fetchMembership(PerkType type) {
        return memberships().fetchMembership(type);
    }

    public static boolean isMembershipExpired(PerkType type) {
        return MembershipRepository2.isMembershipExpired(type);
    }

    /** A user whose location is hidden: no distance and no place names. */
    public static boolean isHiddenUser(UserProfile7 user) {
        UserProfile7.Location location = user.location;
        if (location == null) {
            return true;
        }
        return location.distance == 0 && (location.address == null
                || (TextUtils.isEmpty(location.address.city)
                && TextUtils.isEmpty(location.address.district)
                && TextUtils.isEmpty(location.address.country)));
    }

    public static boolean isProfileHidden(UserProfile profile) {
        return isHiddenUser(profile);
    }

    /** A hidden age comes as 0. */
    public static boolean isAgeHidden(int age) {
        return isZero(age);
    }

    // Loads the current membership settings and publishes the first entry to membershipSubject
    static Observable<DefaultHolder> requestMembership(MembershipRepository repository) {
        ResultLoader loader = new ResultLoader(DefaultUrlProvider.INSTANCE);
        OnSubscribeMap saveOperator = new OnSubscribeMap<>(loader, new ResponseSaver(repository));
        Observable requestObs = Observable.unsafeCreate(saveOperator);
        Observable scheduledObs = ObserveOnIoMapper.instance.call(requestObs);
        OnSubscribeMap mapOperator = new OnSubscribeMap(scheduledObs, new LoadResultMapper(repository));
        Observable<DefaultHolder> result = Observable.unsafeCreate(mapOperator);
        return result;
    }

    // Decodes a string from the encoded character table
    static String decode(int length, int offset, char key) {
        if (encodedChars.length == 0) return ""; // the table is absent: nothing is decoded
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            chars[index] = (char) ((int) (((long) encodedChars[offset + index]) ^ ((((long) index) * decodeKey) ^ ((long) key))));
            index++;
        }
        String decoded = new String(chars);
        return decoded;
    }

    public static boolean isZero(int num) {
        return num == 0;
    }
}
