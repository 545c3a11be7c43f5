/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the account routes. Codes sent to
 * a phone (written to the server's log in place of a text message), sign-up, sign-in by code or
 * password, the session's token, passwords, phone changes, the end of an account and the feedback
 * given on signing out; the signed-in user's profile and settings. Every answer is computed from Accounts.
 */
package app.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Map;

import app.model.CodeAction;
import app.model.GrantType;
import app.model.PhoneNumber2;
import app.model.PhoneVerificationRequest;
import app.model.RegisterRequest;
import app.model.SearchPreferences;
import app.model.TokenRequest;
import app.model.TokenResponse;
import app.model.UserProfile6;
import app.model.UserProfile7;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class AccountRoutes {

    /** The error codes the app's screens tell apart. */
    static final int WRONG_CODE = 40010;
    static final int REGISTERED = 40011;
    static final int WRONG_PASSWORD = 40012;
    static final int NO_ACCOUNT = 40004;
    static final int PHONE_TAKEN = 40060;
    static final int KNOWN_PHONE = 40061;
    static final int NEW_PHONE = 40062;
    static final int SIGNED_OUT = 40100;

    private final ReplacementServer server;
    private final Accounts accounts;

    private AccountRoutes(ReplacementServer server) {
        this.server = server;
        this.accounts = server.store(Accounts.class);
    }

    public static void register(ReplacementServer server) throws java.io.IOException {
        AccountRoutes routes = new AccountRoutes(server);
        routes.accounts.load(Accounts.SEED, "http://127.0.0.1:" + server.port() + "/");
        server.route("POST", "/phone-verification", routes::sendCode);
        server.route("POST", "/phone-verification/verify", routes::verify);
        server.route("POST", "/token", routes::token);
        server.route("POST", "/register", routes::register);
        server.route("GET", "/session", routes::session);
        server.route("POST", "/password/check", routes::checkPassword);
        server.route("POST", "/password/code", routes::changePassword);
        server.route("POST", "/password/reset", routes::resetPassword);
        server.route("POST", "/account/phone", routes::changePhone);
        server.route("POST", "/account/recovery", routes::recover);
        server.route("POST", "/account/deactivate", routes::deactivate);
        server.route("DELETE", "/account", routes::delete);
        server.route("POST", "/sign-out-feedback", routes::signOutFeedback);
        server.route("GET", "/me", routes::me);
        server.route("PUT", "/me", routes::me);
        server.route("*", "/me/settings/*", routes::setting);
        server.route("POST", "/me/photos", routes::addPhoto);
        server.route("GET", "/photos/*", routes::photo);
    }

    static Reply error(int status, int code, String message) {
        return new Reply(status, "application/json; charset=utf-8", ("{\"code\":" + code + ",\"message\":"
                + ReplacementServer.quote(message) + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A new session of the account. */
    private Reply signedIn(String userId) {
        String token = Accounts.newToken();
        server.tokens.put(token, userId);
        TokenResponse answer = new TokenResponse();
        answer.accessToken = token;
        answer.tokenType = "bearer";
        answer.expiresIn = 30 * 24 * 3600;
        answer.userId = userId;
        return Reply.json(answer.toJson());
    }

    private static Reply none() {
        return Reply.json("{}");
    }

    private Reply sendCode(Call call) {
        PhoneVerificationRequest request = PhoneVerificationRequest.jsonSchema.fromJson(call.bodyString());
        if (request.mobileNumber == null || request.mobileNumber.trim().isEmpty()) {
            return error(400, 40001, "no phone number");
        }
        String phone = Accounts.phone(request.countryCode, request.mobileNumber);
        boolean known = accounts.idOfPhone(phone) != null;
        if (known && (request.action == CodeAction.signup || request.action == CodeAction.bind_mobile
                || request.action == CodeAction.change_phone)) {
            return error(400, PHONE_TAKEN, "the phone number is already registered");
        }
        if (!known && (request.action == CodeAction.signin || request.action == CodeAction.forgot_password)) {
            return error(400, NO_ACCOUNT, "no account has this phone number");
        }
        int code = accounts.issueCode(phone, request.codeLength);
        ReplacementServer.log("code for +" + phone + ": " + code);
        request.code = 0;
        request.codeLength = String.valueOf(code).length();
        return Reply.json(request.toJson());
    }

    private Reply verify(Call call) {
        PhoneVerificationRequest request = PhoneVerificationRequest.jsonSchema.fromJson(call.bodyString());
        String phone = Accounts.phone(request.countryCode, request.mobileNumber);
        if (!accounts.checkCode(phone, request.code)) {
            return error(400, WRONG_CODE, "wrong verification code");
        }
        String id = accounts.idOfPhone(phone);
        if (request.action == CodeAction.signin) {
            return id == null ? error(400, NO_ACCOUNT, "no account has this phone number") : signedIn(id);
        } else if (request.action == CodeAction.signin_or_signup) {
            // A known phone signs in (with the same code); a new one goes on to the sign-up.
            return id == null ? error(400, NEW_PHONE, "new phone number") : error(400, KNOWN_PHONE, "known phone number");
        } else if (request.action == CodeAction.signup && id != null) {
            return error(400, PHONE_TAKEN, "the phone number is already registered");
        } else if (request.action == CodeAction.bind_mobile) {
            // the signed-in account takes the phone that the code was sent to
            if (call.userId() == null) {
                return error(401, SIGNED_OUT, "signed out");
            } else if (id != null && !id.equals(call.userId())) {
                return error(400, PHONE_TAKEN, "the phone number is already registered");
            }
            accounts.setPhone(call.userId(), phone);
        }
        return none();
    }

    private Reply token(Call call) {
        TokenRequest request = TokenRequest.jsonCodec.fromJson(call.bodyString());
        String phone = Accounts.phone(request.username);
        String id = accounts.idOfPhone(phone);
        if (request.grantType == GrantType.password) {
            return id == null || !accounts.passwordMatches(id, request.password)
                    ? error(400, WRONG_PASSWORD, "wrong phone number or password") : signedIn(id);
        } else if (request.grantType == GrantType.confirmation_code) {
            if (!accounts.checkCode(phone, request.code)) {
                return error(400, WRONG_CODE, "wrong verification code");
            }
            return id == null ? error(400, NO_ACCOUNT, "no account has this phone number") : signedIn(id);
        }
        return error(400, 40000, "unsupported grant: " + request.grantType);
    }

    private Reply register(Call call) {
        RegisterRequest request = RegisterRequest.jsonSerializer.fromJson(call.bodyString());
        String phone = Accounts.phone(request.countryCode, request.mobileNumber);
        if (accounts.idOfPhone(phone) != null) {
            return error(400, REGISTERED, "the phone number is already registered");
        }
        if (request.name == null || request.name.trim().isEmpty() || request.gender == null) {
            return error(400, 40002, "name and gender are needed");
        }
        if (!accounts.takeVerified(phone)) {
            return error(400, WRONG_CODE, "the phone number was not verified");
        }
        UserProfile7 profile = new UserProfile7();
        profile.name = request.name.trim();
        profile.gender = request.gender;
        profile.birthday = request.birthdate;
        profile.age = age(request.birthdate);
        profile.createdAt = System.currentTimeMillis();
        profile.joinTime = profile.createdAt;
        profile.isNew = true;
        accounts.create(phone, request.password, profile);
        ReplacementServer.log("account " + profile.id + " for +" + phone);
        return signedIn(profile.id);
    }

    static Integer age(String birthdate) {
        try {
            return birthdate == null ? null : Period.between(LocalDate.parse(birthdate), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private Reply session(Call call) {
        String id = call.userId();
        if (id == null || accounts.profile(id) == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        TokenResponse answer = new TokenResponse();
        answer.accessToken = call.token();
        answer.tokenType = "bearer";
        answer.userId = id;
        return Reply.json(answer.toJson());
    }

    private Reply checkPassword(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        return accounts.passwordMatches(id, call.param("password")) ? none() : error(400, WRONG_PASSWORD, "wrong password");
    }

    /** A password change: the code sent to the account's phone, and the new password. */
    private Reply changePassword(Call call) {
        PhoneNumber2 request = PhoneNumber2.jsonCodec.fromJson(call.bodyString());
        String id = call.userId();
        String phone = id != null && accounts.phoneOf(id) != null ? accounts.phoneOf(id)
                : Accounts.phone(request.countryCode, request.mobileNumber);
        if (!accounts.checkCode(phone, request.code)) {
            return error(400, WRONG_CODE, "wrong verification code");
        }
        id = accounts.idOfPhone(phone);
        if (id == null) {
            return error(400, NO_ACCOUNT, "no account has this phone number");
        }
        if (request.isNew != null && !request.isNew.isEmpty()) {
            accounts.setPassword(id, request.isNew);
        }
        return none();
    }

    private Reply resetPassword(Call call) {
        PhoneNumber2 request = PhoneNumber2.jsonCodec.fromJson(call.bodyString());
        String phone = Accounts.phone(request.countryCode, request.mobileNumber);
        if (!accounts.checkCode(phone, request.code)) {
            return error(400, WRONG_CODE, "wrong verification code");
        }
        String id = accounts.idOfPhone(phone);
        if (id == null) {
            return error(400, NO_ACCOUNT, "no account has this phone number");
        }
        accounts.setPassword(id, request.isNew);
        return signedIn(id);
    }

    private Reply changePhone(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        String phone = Accounts.phone(call.param("phone"));
        if (!accounts.checkCode(phone, parse(call.param("code")))) {
            return error(400, WRONG_CODE, "wrong verification code");
        }
        String owner = accounts.idOfPhone(phone);
        if (owner != null && !owner.equals(id)) {
            return error(400, PHONE_TAKEN, "the phone number is already registered");
        }
        accounts.setPhone(id, phone);
        return session(call);
    }

    /** An appeal for the account that the form names (its phone or id): kept with its contact and reason. */
    private Reply recover(Call call) {
        String account = call.param("account");
        String id = accounts.profile(account) != null ? account : accounts.idOfPhone(Accounts.phone(account));
        if (id == null) {
            return error(400, NO_ACCOUNT, "no such account");
        }
        accounts.addAppeal(id, call.param("contact"), call.param("reason"));
        return none();
    }

    private static Integer parse(String number) {
        try {
            return number == null ? null : Integer.valueOf(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Reply deactivate(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        accounts.deactivate(id);
        server.tokens.values().removeIf(id::equals);
        return none();
    }

    private Reply delete(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        accounts.delete(id);
        server.tokens.values().removeIf(id::equals);
        return none();
    }

    /** What the signed-in user wrote on the sign-out feedback page (the text parameter), kept with the account. */
    private Reply signOutFeedback(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        String text = call.param("text");
        if (text == null || text.trim().isEmpty()) {
            return error(400, 40005, "no feedback");
        }
        accounts.addFeedback(id, text.trim());
        return none();
    }

    /** The signed-in user's profile; a PUT body (UserProfile7 JSON) changes the fields it holds first. */
    private Reply me(Call call) {
        UserProfile7 profile = accounts.profile(call.userId());
        if (profile == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        if (call.method.equals("PUT")) {
            UserProfile7 edit = UserProfile7.JSON.fromJson(call.bodyString());
            synchronized (accounts) {
                if (edit.name != null && !edit.name.trim().isEmpty()) {
                    profile.name = edit.name.trim();
                }
                if (edit.description != null) {
                    profile.description = edit.description;
                }
                if (edit.birthday != null) {
                    profile.birthday = edit.birthday;
                    profile.age = age(edit.birthday);
                }
                if (edit.tags != null) {
                    profile.tags = edit.tags;
                }
                if (edit.mediaList != null) {
                    profile.mediaList = edit.mediaList;
                }
                if (edit.sayHi != null) {
                    profile.sayHi = edit.sayHi;
                }
                JsonObject body = JsonParser.parseString(call.bodyString()).getAsJsonObject();
                if (edit.profile != null) {
                    profile.profile = merged(profile.profile, body.get("profile"));
                }
                if (edit.preferences != null || edit.searchPreferences != null) {
                    profile.preferences = merged(profile.preferences, body.get("preferences"));
                    profile.searchPreferences = merged(profile.searchPreferences, body.get("searchPreferences"));
                }
                profile.updatedAt = System.currentTimeMillis();
            }
        }
        return Reply.json(UserProfile7.JSON.toJson(profile));
    }

    /** The search preferences with a diff's fields put over them (nested messages field by field). */
    static SearchPreferences merged(SearchPreferences kept, JsonElement diff) {
        if (diff == null || !diff.isJsonObject()) {
            return kept;
        }
        JsonObject whole = kept == null ? new JsonObject() : JsonParser.parseString(SearchPreferences.jsonSchema.toJson(kept)).getAsJsonObject();
        merge(whole, diff.getAsJsonObject());
        return SearchPreferences.jsonSchema.fromJson(whole.toString());
    }

    /** The profile (details, work, studies, hometown, tags …) with a diff's fields put over them. */
    static UserProfile6 merged(UserProfile6 kept, JsonElement diff) {
        if (diff == null || !diff.isJsonObject()) {
            return kept;
        }
        JsonObject whole = kept == null ? new JsonObject() : JsonParser.parseString(UserProfile6.JSON_SCHEMA.toJson(kept)).getAsJsonObject();
        merge(whole, diff.getAsJsonObject());
        return UserProfile6.JSON_SCHEMA.fromJson(whole.toString());
    }

    private static void merge(JsonObject into, JsonObject diff) {
        for (Map.Entry<String, JsonElement> field : diff.entrySet()) {
            JsonElement old = into.get(field.getKey());
            if (old != null && old.isJsonObject() && field.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), field.getValue().getAsJsonObject());
            } else {
                into.add(field.getKey(), field.getValue());
            }
        }
    }

    /** A new picture of the signed-in user: the body is the image. */
    private Reply addPhoto(Call call) {
        String id = call.userId();
        if (id == null || accounts.profile(id) == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        if (call.body.length == 0) {
            return error(400, 40003, "no picture");
        }
        String type = call.header("Content-Type");
        accounts.addPhoto(id, "http://127.0.0.1:" + server.port() + "/", call.body, type == null ? "image/jpeg" : type);
        return Reply.json(UserProfile7.JSON.toJson(accounts.profile(id)));
    }

    private Reply photo(Call call) {
        String path = "photos/" + call.rest.replaceFirst("\\.\\w+$", "");
        byte[] bytes = accounts.photo(path);
        return bytes == null ? error(404, 40400, "no photo " + path) : new Reply(200, accounts.photoType(path), bytes);
    }

    /** One setting of the signed-in user (/me/settings/NAME): a PUT or POST keeps its JSON body, a GET reads it ({} if never set). */
    private Reply setting(Call call) {
        String id = call.userId();
        if (id == null) {
            return error(401, SIGNED_OUT, "signed out");
        }
        Map<String, String> kept = accounts.settings(id);
        if (!call.method.equals("GET")) {
            kept.put(call.rest, call.bodyString());
        }
        String value = kept.get(call.rest);
        return Reply.json(value == null ? "{}" : value);
    }

    /** PUT me's answer to the call, for the app's other save of the own profile (UserRoutes, POST users/{me}). */
    static Reply edit(ReplacementServer server, Call call) {
        return new AccountRoutes(server).me(call);
    }
}
