/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the accounts it keeps in memory
 * (phone, password, the codes issued to phones, settings) and their profiles. The account routes fill
 * it; the other route sets read the profiles from it. It keeps the restriction (jail) that
 * reports bring (see RelationRoutes.restrictIfReported). At start it holds the accounts of accounts.json
 * beside this file.
 */
package app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.model.ActivityInfo;
import app.model.EducationInfo;
import app.model.EventInfo;
import app.model.Gender;
import app.model.IdentityVerification;
import app.model.ImageInfo;
import app.model.IntRange;
import app.model.JailStatus;
import app.model.Limits;
import app.model.PhoneNumber;
import app.model.Restriction;
import app.model.SearchPreferences;
import app.model.UserAccount;
import app.model.UserProfile6;
import app.model.UserProfile7;
import app.model.VipInfo;
import app.model.GenderInfo;
import app.model.Gender2;

public final class Accounts {

    /** The seed accounts, beside this file. */
    static final Path SEED = Paths.get("stubs", "app", "server", "accounts.json");
    /** The seed accounts' photo: a plain placeholder of one colour, beside this file. */
    static final Path PHOTO = Paths.get("stubs", "app", "server", "photo.png");

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Every account's profile, by user id, in the order the accounts were made. */
    private final Map<String, UserProfile7> profiles = new LinkedHashMap<>();
    /** Account ids by phone ("<country code> <number>"), and the phones by id. */
    private final Map<String, String> byPhone = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** The last code issued to each phone, and the phones whose code was checked. */
    private final Map<String, Integer> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    /** Each account's settings (name → JSON), as the settings routes keep them. */
    private final Map<String, Map<String, String>> settings = new HashMap<>();
    private final Set<String> deactivated = new HashSet<>();
    /** What each account wrote on the sign-out feedback page, in the order sent. */
    private final Map<String, List<String>> feedback = new HashMap<>();
    /** The appeals made for each account on the recovery form: its contact and reason, in the order sent. */
    private final Map<String, List<String[]>> appeals = new HashMap<>();
    /** The photos uploaded (their bytes and MIME type), under the path they are served at. */
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<String, String> photoTypes = new HashMap<>();

    public synchronized UserProfile7 profile(String userId) {
        if (userId == null) {
            return null;
        }
        release(profiles.get(userId));
        return profiles.get(userId);
    }

    public synchronized Collection<UserProfile7> profiles() {
        return new ArrayList<>(profiles.values());
    }

    public synchronized void put(UserProfile7 profile) {
        // a profile tells its membership (none: an empty one), as every user answer does
        if (profile.vipInfo == null) {
            profile.vipInfo = new VipInfo();
        }
        // and when it was last active (none kept: 0), which the likes page's cards read
        if (profile.activity == null) {
            profile.activity = new ActivityInfo();
        }
        // and the event it takes part in (none: an empty one), which the profile's media view reads
        if (profile.eventInfo == null) {
            profile.eventInfo = new EventInfo();
        }
        // and its gender as the profile's choice: the value and its index among male and female
        if (profile.genderInfo == null && (profile.gender == Gender.male || profile.gender == Gender.female)) {
            profile.genderInfo = new GenderInfo();
            profile.genderInfo.genderValue = Gender2.valueOf(profile.gender.name());
            profile.genderInfo.index = profile.gender == Gender.male ? 0 : 1;
        }
        profiles.put(profile.id, profile);
    }

    /** A phone as the accounts are keyed: "<country code> <number>", digits only. */
    public static String phone(Object countryCode, String number) {
        return digits(String.valueOf(countryCode)) + " " + digits(number);
    }

    /** "+86 138…", "86 138…" and the like as the accounts are keyed. */
    public static String phone(String username) {
        if (username == null) {
            return null;
        }
        String trimmed = username.trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? digits(trimmed) : phone(trimmed.substring(0, space), trimmed.substring(space + 1));
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** Makes an account for the phone with the profile (its id is given here) and password. */
    public synchronized UserProfile7 create(String phone, String password, UserProfile7 profile) {
        profile.id = String.valueOf(100000 + profiles.size() + 1);
        while (profiles.containsKey(profile.id)) {
            profile.id = String.valueOf(Long.parseLong(profile.id) + 1);
        }
        put(profile);
        if (phone != null) {
            byPhone.put(phone, profile.id);
            phones.put(profile.id, phone);
        }
        ownDefaults(phone, profile);
        if (password != null && !password.isEmpty()) {
            passwords.put(profile.id, password);
        }
        return profile;
    }

    public synchronized String idOfPhone(String phone) {
        String id = byPhone.get(phone);
        return id == null || deactivated.contains(id) ? null : id;
    }

    public synchronized String phoneOf(String userId) {
        return phones.get(userId);
    }

    public synchronized void setPhone(String userId, String phone) {
        byPhone.remove(phones.get(userId));
        byPhone.put(phone, userId);
        phones.put(userId, phone);
        ownDefaults(phone, profiles.get(userId));
    }

    /** The search ranges the app's filter pages allow: age in years, distance in metres. */
    static final int MIN_AGE = 18, MAX_AGE = 60, MIN_RADIUS = 2000, MAX_RADIUS = 100000;

    /**
     * Fills what the app reads of its own profile from the account's own data: the phone
     * (account.phone), the details (profile, with its education), the verification (none yet), the
     * list of pictures and, where none are given, the search preferences (the other gender, ages
     * around the user's own, the middle of the distance range).
     */
    private static void ownDefaults(String phone, UserProfile7 profile) {
        if (profile.account == null) {
            profile.account = new UserAccount();
        }
        if (phone != null) {
            profile.account.phone = new PhoneNumber();
            profile.account.phone.countryCode = phone.substring(0, phone.indexOf(' '));
            profile.account.phone.number = phone.substring(phone.indexOf(' ') + 1);
        }
        if (profile.profile == null) {
            profile.profile = new UserProfile6();
        }
        if (profile.profile.education == null) {
            profile.profile.education = EducationInfo.createDefault();
        }
        if (profile.verification == null) {
            profile.verification = new IdentityVerification();
            profile.verification.verified = false;
        }
        if (profile.mediaList == null) {
            profile.mediaList = new ArrayList<>();
        }
        if (profile.preferences == null) {
            SearchPreferences preferences = new SearchPreferences();
            preferences.lookingFor = profile.gender == Gender.male ? Gender.female : profile.gender == Gender.female ? Gender.male : Gender.both;
            int age = profile.age == null ? MIN_AGE : Math.max(MIN_AGE, Math.min(MAX_AGE, profile.age));
            preferences.searchAge = new Limits();
            preferences.searchAge.allowedMinimum = MIN_AGE;
            preferences.searchAge.allowedMaximum = MAX_AGE;
            preferences.searchAge.minimum = Math.max(MIN_AGE, age - 5);
            preferences.searchAge.maximum = Math.min(MAX_AGE, age + 5);
            preferences.searchRadius = new IntRange();
            preferences.searchRadius.allowedMinimum = MIN_RADIUS;
            preferences.searchRadius.allowedMaximum = MAX_RADIUS;
            preferences.searchRadius.value = (MIN_RADIUS + MAX_RADIUS) / 2;
            preferences.searchPriorities = new ArrayList<>();
            preferences.autoAdjustSuggestRadius = true;
            // the birthday, which the own basic info page shows from here (ms, UTC)
            try {
                preferences.birthdate = profile.birthday == null ? null : (double) java.time.LocalDate.parse(profile.birthday)
                        .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            } catch (java.time.format.DateTimeParseException e) {
                preferences.birthdate = null;
            }
            profile.preferences = preferences;
        }
    }

    public synchronized boolean passwordMatches(String userId, String password) {
        return password != null && password.equals(passwords.get(userId));
    }

    public synchronized void setPassword(String userId, String password) {
        passwords.put(userId, password);
    }

    /** Issues a new code of length digits (4 to 9) to the phone; the last one issued is the one that counts. */
    public synchronized int issueCode(String phone, int length) {
        int low = (int) Math.pow(10, Math.max(4, Math.min(9, length)) - 1);
        int code = low + RANDOM.nextInt(9 * low);
        codes.put(phone, code);
        verified.remove(phone);
        return code;
    }

    /** The last code issued to the phone, or null. */
    public synchronized Integer code(String phone) {
        return codes.get(phone);
    }

    /** True when code is the phone's code; the phone then counts as verified until it signs up. */
    public synchronized boolean checkCode(String phone, Integer code) {
        boolean right = code != null && code.equals(codes.get(phone));
        if (right) {
            verified.add(phone);
        }
        return right;
    }

    /** True once when the phone's code was checked; the code is then used up. */
    public synchronized boolean takeVerified(String phone) {
        codes.remove(phone);
        return verified.remove(phone);
    }

    /** Keeps a photo of the account and adds it to the profile's pictures; the path it is served at. */
    public synchronized String addPhoto(String userId, String baseUrl, byte[] bytes, String mimeType) {
        UserProfile7 profile = profiles.get(userId);
        if (profile.mediaList == null) {
            profile.mediaList = new ArrayList<>();
        }
        String path = "photos/" + userId + "/" + (profile.mediaList.size() + 1);
        photos.put(path, bytes);
        photoTypes.put(path, mimeType);
        ImageInfo image = new ImageInfo();
        image.url = baseUrl + path;
        image.description = mimeType;
        profile.mediaList.add(image);
        return path;
    }

    public synchronized byte[] photo(String path) {
        return photos.get(path);
    }

    public synchronized String photoType(String path) {
        return photoTypes.get(path);
    }

    public synchronized Map<String, String> settings(String userId) {
        return settings.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    public synchronized void addFeedback(String userId, String text) {
        feedback.computeIfAbsent(userId, id -> new ArrayList<>()).add(text);
    }

    public synchronized List<String> feedback(String userId) {
        return new ArrayList<>(feedback.getOrDefault(userId, new ArrayList<>()));
    }

    public synchronized void addAppeal(String userId, String contact, String reason) {
        appeals.computeIfAbsent(userId, id -> new ArrayList<>()).add(new String[] {contact, reason});
    }

    public synchronized List<String[]> appeals(String userId) {
        return new ArrayList<>(appeals.getOrDefault(userId, new ArrayList<>()));
    }

    public synchronized void deactivate(String userId) {
        deactivated.add(userId);
    }

    /**
     * Restricts the account until the time (epoch milliseconds) for the reason: its profile tells it
     * (account.restricted, jailStatus.restrictionInfo) until that time has passed.
     */
    public synchronized void jail(String userId, String reason, long until) {
        UserProfile7 profile = profiles.get(userId);
        if (profile == null) {
            return;
        }
        profile.account.restricted = true;
        profile.jailStatus = new JailStatus();
        profile.jailStatus.restrictionInfo = new Restriction();
        profile.jailStatus.restrictionInfo.reason = reason;
        profile.jailStatus.restrictionInfo.endTime = until;
    }

    /** Lifts the account's restriction once its time has passed. */
    private void release(UserProfile7 profile) {
        if (profile != null && profile.jailStatus != null && profile.jailStatus.restrictionInfo != null
                && profile.jailStatus.restrictionInfo.endTime <= System.currentTimeMillis()) {
            profile.account.restricted = null;
            profile.jailStatus = null;
        }
    }

    public synchronized void delete(String userId) {
        profiles.remove(userId);
        passwords.remove(userId);
        settings.remove(userId);
        byPhone.remove(phones.remove(userId));
    }

    /** A new session token. */
    public static String newToken() {
        return UUID.randomUUID().toString();
    }

    /**
     * Loads the seed accounts: [{"phone": …, "password": …, "profile": {UserProfile7 JSON}}]; each
     * gets the placeholder photo, served under baseUrl.
     */
    public void load(Path file, String baseUrl) throws IOException {
        if (!Files.exists(file)) {
            return;
        }
        for (JsonElement element : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject account = element.getAsJsonObject();
            UserProfile7 profile = UserProfile7.JSON.fromJson(account.get("profile").toString());
            profile.age = AccountRoutes.age(profile.birthday);
            create(phone(account.get("phone").getAsString()), account.has("password") ? account.get("password").getAsString() : null, profile);
            addPhoto(profile.id, baseUrl, Files.readAllBytes(PHOTO), "image/png");
        }
    }
}
