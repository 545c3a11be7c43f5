/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the schools a user can pick (those
 * of schools.json beside this file, sorted by name) and the school verifications the users send, which
 * the server keeps on their profiles as pending until a reviewer (none here) decides.
 */
package app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.model.CityProfile;
import app.model.EducationInfo;
import app.model.JsonAdapter;
import app.model.SchoolVerification;
import app.model.UserProfile6;
import app.model.UserProfile7;
import app.model.VerificationStatus;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class SchoolRoutes {

    static final Path SEED = Paths.get("stubs", "app", "server", "schools.json");

    /** The schools, sorted by name. */
    public static final class Schools {
        public final List<CityProfile> schools = new ArrayList<>();

        synchronized CityProfile byId(String id) {
            for (CityProfile school : schools)
                if (school.id.equals(id))
                    return school;
            return null;
        }
    }

    private SchoolRoutes() {
    }

    public static void register(ReplacementServer server) throws IOException {
        Schools schools = server.store(Schools.class);
        if (Files.exists(SEED)) {
            for (JsonElement name : JsonParser.parseString(new String(Files.readAllBytes(SEED), StandardCharsets.UTF_8)).getAsJsonArray()) {
                CityProfile school = new CityProfile();
                school.id = "school" + (schools.schools.size() + 1);
                school.name = name.getAsString();
                school.pinyin = school.name.toLowerCase(Locale.ROOT);
                school.firstLetter = school.name.substring(0, 1).toUpperCase(Locale.ROOT);
                schools.schools.add(school);
            }
            schools.schools.sort(Comparator.comparing(school -> school.name));
        }
        server.route("GET", "/schools", call -> list(server, call));
        server.route("POST", "/me/school-verification", call -> verify(server, call));
    }

    static Reply list(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        Schools schools = server.store(Schools.class);
        synchronized (schools) {
            return Reply.json(JsonAdapter.listOf(CityProfile.jsonSchema).toJson(schools.schools));
        }
    }

    /** The verification of the body (a SchoolVerification) goes onto the profile, pending; the profile is the answer. */
    static Reply verify(ReplacementServer server, Call call) {
        Accounts accounts = server.store(Accounts.class);
        UserProfile7 profile = accounts.profile(call.userId());
        if (profile == null)
            return Reply.error(401, "not signed in");
        SchoolVerification verification = SchoolVerification.jsonAdapter.fromJson(call.bodyString());
        if (server.store(Schools.class).byId(verification.school) == null)
            return Reply.error(400, "no such school: " + verification.school);
        if (verification.startTime == null || verification.startTime.isEmpty())
            return Reply.error(400, "the verification needs the start of the studies");
        verification.status = VerificationStatus.pending;
        synchronized (accounts) {
            if (profile.profile == null)
                profile.profile = new UserProfile6();
            if (profile.profile.studies == null)
                profile.profile.studies = EducationInfo.createDefault();
            profile.profile.studies.school = verification.school;
            profile.profile.studies.schoolVerification = verification;
            profile.updatedAt = System.currentTimeMillis();
        }
        return Reply.json(UserProfile7.JSON.toJson(profile));
    }
}
