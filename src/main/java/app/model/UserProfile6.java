/*
 * Holds one user's profile as a mutable message and converts it to and from a protobuf wire form
 * and JSON. Two static adapters, built in the static initializer, do the conversion: the proto
 * adapter sizes, writes and reads fields by number, and the JSON adapter reads and writes them by
 * name. onStartObject and the end of a proto read put empty defaults into the same group of
 * fields, which would otherwise stay null. onStartField, onEndField and mergeFrom work in that
 * order: while the version string is "v2", onEndField records the names of the fields read, and a
 * later merge fills every unrecorded field from another profile. copy backs clone and
 * toMessageNano, and equals and hashCode cover the wire fields plus two edit-screen lists.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The class is final, so no subclass can change equals, hashCode or the codecs. Because it is
 * Serializable, each non-transient field's type must be serializable too, and AuthSettings, held
 * in a final non-transient field, implements Serializable for that reason.
 */
public final class UserProfile6 extends BaseMessage<UserProfile6> implements Cloneable, Serializable {
    /**
     * The nine category names, in the fixed order whose positions categoryIndex returns. The
     * static initializer assigns this one array to CATEGORIES, tagCategories, categories and
     * COMPARE_KEYS, so a write to an element through any of the four names is seen through all the
     * others.
     */
    public static final String[] CATEGORIES;
    /**
     * Not a separate array: it is the same instance as CATEGORIES.
     */
    public static final String[] tagCategories;
    /** CATEGORIES under the names the screens read it by. */
    public static final String[] categories;
    /**
     * Also the CATEGORIES array itself, so its order is the category order and changing an element
     * here changes it for every alias.
     */
    public static final String[] COMPARE_KEYS;
    /**
     * Proto codec for this message, assigned once in the static initializer. Its computeSizeNoTag,
     * write and read must agree on each field's number and wire type.
     */
    public static ProtoAdapter2<UserProfile6> PROTO_SCHEMA;
    /**
     * JSON codec, also assigned in the static initializer. toJson goes through it, and its
     * readField and writeField match each field by its Java field name.
     */
    public static JsonAdapter<UserProfile6> JSON_SCHEMA;
    /**
     * Proto field 9, written and read through SurveyAnswer's list adapter. onStartObject and the
     * end of a proto read turn a null list into an empty one.
     */
    public List<SurveyAnswer> answers;
    /**
     * Proto field 10, sent as the enum's code. Reading maps a wire value n to ZodiacSign.VALUES[n
     * + 1]. When no valid value arrives, the field ends as NAME_CONVERTER.enumValues[0].
     */
    public ZodiacSign zodiac;
    /**
     * Proto field 7, through MediaBundle.parser. The JSON adapter has no case for it, so it is
     * neither read from nor written to JSON.
     */
    public MediaBundle personality;
    /**
     * Proto field 8, a list handled through NetworkValue's list adapter. copy rebuilds each entry
     * with copySocial.
     */
    public List<NetworkValue> social;
    /**
     * The proto adapter does not carry this field. Only JSON, equals, hashCode, mergeFrom and copy
     * handle it, and copy is the only place that uses deepCopy.
     */
    public IdBatch mutualContacts;
    /**
     * Proto field 12. career, field 30, has the same type and parser but is a separate field.
     */
    public CompanyInfo work;
    /**
     * Proto field 17, defaulted through ProfileStats.createDefault when absent.
     */
    public ProfileStats followships;
    /**
     * Proto field 18, defaulted through MomentsPrivacy.createDefault when absent.
     */
    public MomentsPrivacy moments;
    /**
     * Proto field 13. education (28) and study (29) use the same type and parser but are separate
     * fields. Only studies gets a default when absent.
     */
    public EducationInfo studies;
    /**
     * Proto field 15, a string that is set to "" when absent.
     */
    public String receivedLikesRank;
    /**
     * Proto field 16, defaulted through Tbh.createDefault.
     */
    public Tbh tbh;
    /**
     * school, hangouts and hometown are proto fields 1, 2 and 3, all strings. onStartObject and
     * the end of a proto read set each of them to "" when it is null.
     */
    public String school;
    public String hangouts;
    /**
     * Marked deprecated but still sized, written and read as proto field 6, and still defaulted to
     * "", so it remains part of the wire form.
     */
    @Deprecated
    public String job;
    public String hometown;
    /**
     * Proto field 4, an int64. A null value leaves the field out of both proto and JSON, and a
     * JSON null reads back as null rather than 0.
     */
    public Long receivedLikes;
    /**
     * Proto field 5, a list handled through Label's list adapter. copy rebuilds each label with
     * copyTag.
     */
    public List<Label> tags;
    /** The profile's cards, in display order. */
    public List<ProfileCard> cards;
    /** The imprint tags shown on the profile's bottom bar. */
    public List<UserTag> imprints;
    /** The items the user filled in, in display order. */
    public List<ProfileItem> items;
    /**
     * Marked deprecated but still carried as proto field 11 and defaulted to "".
     */
    @Deprecated
    public String occupation;
    /**
     * Proto field 14, a list of strings that uses the shared string adapter's list adapter.
     */
    public List<String> scenarios;
    /**
     * Proto field 19, sent as the enum's code. A wire value n maps to Gender2.VALUES[n + 1], and
     * an out-of-range value maps to Gender2.unknown_. Unlike zodiac, this field gets no default,
     * so it stays null when absent.
     */
    public Gender2 gender;
    /** Height in centimetres; 0 when not given. */
    public int height;
    /**
     * Proto field 21, an int64. Like receivedLikes, a null value is omitted from proto and JSON
     * output.
     */
    public Long likeCount;
    /**
     * name, birthday, title, degree, category and phone are proto fields 22 to 27 in declaration
     * order. Each is sent only when non-null and has no default.
     */
    public String name;
    public String birthday;
    public String title;
    public String degree;
    /**
     * A plain string. Nothing in this class checks it against CATEGORIES or categoryIndex.
     */
    public String category;
    public String phone;
    public EducationInfo education;
    public EducationInfo study;
    public CompanyInfo career;
    /**
     * Proto field 31. It has no default and is copied through its own copy method.
     */
    public Verifications verifications;
    /**
     * identity is proto field 32 and verification is field 33. Both use IdentityVerification.PROTO
     * but are stored, compared and merged independently.
     */
    public IdentityVerification identity;
    public IdentityVerification verification;
    /**
     * Proto field 34. It has no default, so it stays null unless a read sets it.
     */
    public AreaInfo region;
    /**
     * Proto field 35. This is a ProfileDetail, distinct from the details field of type
     * ProfileDetails, which only JSON carries.
     */
    public ProfileDetail detail;
    /**
     * Proto field 36, through CareerInfo.PROTO.
     */
    public CareerInfo careerInfo;
    /**
     * Proto field 37. The copy of this field goes through EntryList's copy with a cast.
     */
    public EntryList mutual;
    /**
     * settings is proto field 46 and preferences is field 45, both of type DisplayOption. From
     * here on, field numbers count down in declaration order until interests, at 38.
     */
    public DisplayOption settings;
    public DisplayOption preferences;
    /** The profile's tags as the edit screen keeps them, each filed under its key; not sent. */
    public List<KeyedValue> keyedValues = new ArrayList<>();
    /** The user's answers to the profile tags, as the edit screen adds them; not sent. */
    public List<TagAnswer> tagAnswers = new ArrayList<>();
    /** The profile's link entries, such as photo links, as the edit screen keeps them; not sent. */
    public List<ProfileEntry> entries = new ArrayList<>();
    /** Whether the user takes invitations to verify as a real person; not sent. */
    public final AuthSettings authSettings = new AuthSettings();

    /**
     * Must stay Serializable. The profile is Serializable and holds this in a final non-transient
     * field, so without it Java serialization of a profile would throw NotSerializableException.
     */
    public static final class AuthSettings implements Serializable {
        /**
         * Starts false. copy does not carry it over, so a copied profile's value is false again.
         */
        public boolean acceptsInvite;
    }
    /**
     * Proto field 44, a string sized with utf8Length.
     */
    public String description;
    /**
     * Proto field 43, a string sized with utf8Length.
     */
    public String summary;
    /**
     * Proto field 42, through Place3.PARSER.
     */
    public Place3 place;
    /**
     * Proto field 41. copy duplicates it with copyFields rather than copy.
     */
    public ChatSession chatSession;
    /**
     * Proto field 40, through ConversationState.PARSER.
     */
    public ConversationState conversationState;
    /**
     * Proto field 39, a string. It is compared in equals like any other field.
     */
    public String id;
    /**
     * Proto field 38, a list written with Interest.PROTO.getListAdapter(). copy duplicates each
     * element through Interest::copy.
     */
    public List<Interest> interests;
    /** Set from the user's dating setting when a sync bundle carries one; not sent. */
    public boolean datingProfile;
    /** The edit revision the profile was loaded at; a restored draft takes the loaded one. Not sent. */
    public int revision;
    /**
     * The last string passed to onStartField. Only the value "v2" changes behavior, in isEmpty,
     * onEndField and mergeFrom. copy does not carry it, and equals and hashCode ignore it.
     */
    private String version;
    // Fields set explicitly while reading a "v2" payload; mergeFrom leaves them untouched.
    private HashSet<String> touchedFields = new HashSet<>();

    /**
     * Maps a category name to its position in CATEGORIES. For example, "food" gives 5, and
     * CATEGORIES[5] is "food". Any name not in the list also gives 0, the same result as
     * "personality", so a result of 0 does not by itself mean "personality". A null argument
     * throws NullPointerException, because a Java string switch calls hashCode on its value.
     */
    public static int categoryIndex(String category) {
        switch (category) {
            case "personality":
                return 0;
            case "sports":
                return 1;
            case "music":
                return 2;
            case "literature":
                return 3;
            case "movies":
                return 4;
            case "food":
                return 5;
            case "places":
                return 6;
            case "suggestion_reason":
                return 7;
            case "games":
                return 8;
            default:
                return 0;
        }
    }

    /**
     * Returns copy() rather than calling Object.clone, so no CloneNotSupportedException can arise.
     * The result follows copy's rules for what is duplicated and what is shared.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Also returns a fresh copy. Changes to the returned message do not reach this profile's
     * duplicated lists and messages, though details stays shared.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Replaces null with an empty value in the group of fields that the proto read also defaults
     * at its end. Strings become "", lists become new ArrayLists, messages get their type's
     * default instance, and zodiac gets the converter's first value. Fields that already hold a
     * value are kept, so calling this again changes nothing. Fields outside the group, such as
     * name, gender or details, stay null.
     */
    @Override
    public final void onStartObject() {
        if (school == null) {
            school = "";
        }
        if (hangouts == null) {
            hangouts = "";
        }
        if (hometown == null) {
            hometown = "";
        }
        // Each call creates a new ArrayList, so two profiles never share a defaulted list.
        if (tags == null) {
            tags = new ArrayList<>();
        }
        if (job == null) {
            job = "";
        }
        if (personality == null) {
            personality = MediaBundle.newEmpty();
        }
        if (social == null) {
            social = new ArrayList<>();
        }
        if (answers == null) {
            answers = new ArrayList<>();
        }
        // zodiac defaults through NAME_CONVERTER's first value, not through the VALUES array that
        // the proto read indexes.
        if (zodiac == null) {
            zodiac = ZodiacSign.NAME_CONVERTER.enumValues[0];
        }
        if (occupation == null) {
            occupation = "";
        }
        if (work == null) {
            work = CompanyInfo.create();
        }
        if (studies == null) {
            studies = EducationInfo.createDefault();
        }
        if (scenarios == null) {
            scenarios = new ArrayList<>();
        }
        if (receivedLikesRank == null) {
            receivedLikesRank = "";
        }
        if (tbh == null) {
            tbh = Tbh.createDefault();
        }
        if (followships == null) {
            followships = ProfileStats.createDefault();
        }
        if (moments == null) {
            moments = MomentsPrivacy.createDefault();
        }
    }

    /**
     * Returns true only while the last onStartField value is "v2", whatever the fields hold.
     * mergeFrom uses this as its test for being in "v2" mode.
     */
    @Override
    public final boolean isEmpty() {
        return "v2".equals(version);
    }

    /**
     * Stores the given string as the current version. For a read's onEndField calls to be
     * recorded, this must come before them. The parameter shadows the field, which is why the
     * assignment uses this.version.
     */
    @Override
    public final void onStartField(String version) {
        this.version = version;
    }

    /**
     * Records the field name only in "v2" mode and drops it otherwise. Because names go into a
     * set, reporting the same field twice leaves one entry.
     */
    @Override
    public final void onEndField(String field) {
        if ("v2".equals(version)) {
            touchedFields.add(field);
        }
    }

    /**
     * True only for names that onEndField recorded since the last mergeFrom cleared the set.
     * mergeFrom asks with Java field names, which are also the JSON keys, such as "receivedLikes".
     */
    @Override
    public final boolean hasField(String field) {
        return touchedFields.contains(field);
    }

    /**
     * Runs only in "v2" mode, and only when other is not equal to this profile. Each field whose
     * name was not recorded then takes other's value by reference, without a copy. For example, if
     * a v2 read recorded only "name" and "height", this keeps those two and takes school, tags and
     * all the rest from other, so both profiles then share those lists and messages. keyedValues,
     * tagAnswers, entries, authSettings, datingProfile, revision and searchKeys are never merged.
     * The names are cleared at the end but version is not, so a second merge in a row takes every
     * field.
     */
    @Override
    public final void mergeFrom(UserProfile6 other) {
        // isEmpty() here means "v2" mode. Returning early when the profiles are equal also keeps
        // the recorded names, since they are cleared only at the end.
        if (!isEmpty() || equals(other)) {
            return;
        }
        if (!hasField("school")) {
            school = other.school;
        }
        if (!hasField("hangouts")) {
            hangouts = other.hangouts;
        }
        if (!hasField("hometown")) {
            hometown = other.hometown;
        }
        if (!hasField("receivedLikes")) {
            receivedLikes = other.receivedLikes;
        }
        if (!hasField("tags")) {
            tags = other.tags;
        }
        if (!hasField("job")) {
            job = other.job;
        }
        if (!hasField("mutualContacts")) {
            mutualContacts = other.mutualContacts;
        }
        if (!hasField("personality")) {
            personality = other.personality;
        }
        if (!hasField("social")) {
            social = other.social;
        }
        if (!hasField("answers")) {
            answers = other.answers;
        }
        if (!hasField("zodiac")) {
            zodiac = other.zodiac;
        }
        if (!hasField("occupation")) {
            occupation = other.occupation;
        }
        if (!hasField("work")) {
            work = other.work;
        }
        if (!hasField("studies")) {
            studies = other.studies;
        }
        if (!hasField("scenarios")) {
            scenarios = other.scenarios;
        }
        if (!hasField("receivedLikesRank")) {
            receivedLikesRank = other.receivedLikesRank;
        }
        if (!hasField("tbh")) {
            tbh = other.tbh;
        }
        if (!hasField("followships")) {
            followships = other.followships;
        }
        if (!hasField("moments")) {
            moments = other.moments;
        }
        // height is an int, so when it was not recorded it takes other's value even if that value
        // is 0.
        if (!hasField("height")) {
            height = other.height;
        }
        if (!hasField("gender")) {
            gender = other.gender;
        }
        if (!hasField("likeCount")) {
            likeCount = other.likeCount;
        }
        if (!hasField("name")) {
            name = other.name;
        }
        if (!hasField("birthday")) {
            birthday = other.birthday;
        }
        if (!hasField("title")) {
            title = other.title;
        }
        if (!hasField("degree")) {
            degree = other.degree;
        }
        if (!hasField("category")) {
            category = other.category;
        }
        if (!hasField("phone")) {
            phone = other.phone;
        }
        if (!hasField("education")) {
            education = other.education;
        }
        if (!hasField("study")) {
            study = other.study;
        }
        if (!hasField("career")) {
            career = other.career;
        }
        if (!hasField("verifications")) {
            verifications = other.verifications;
        }
        if (!hasField("identity")) {
            identity = other.identity;
        }
        if (!hasField("verification")) {
            verification = other.verification;
        }
        if (!hasField("region")) {
            region = other.region;
        }
        if (!hasField("detail")) {
            detail = other.detail;
        }
        if (!hasField("careerInfo")) {
            careerInfo = other.careerInfo;
        }
        if (!hasField("mutual")) {
            mutual = other.mutual;
        }
        if (!hasField("settings")) {
            settings = other.settings;
        }
        if (!hasField("preferences")) {
            preferences = other.preferences;
        }
        if (!hasField("description")) {
            description = other.description;
        }
        if (!hasField("summary")) {
            summary = other.summary;
        }
        if (!hasField("place")) {
            place = other.place;
        }
        if (!hasField("chatSession")) {
            chatSession = other.chatSession;
        }
        if (!hasField("conversationState")) {
            conversationState = other.conversationState;
        }
        if (!hasField("id")) {
            id = other.id;
        }
        if (!hasField("interests")) {
            interests = other.interests;
        }
        // details is merged under its own name, though only the JSON adapter reads or writes it.
        if (!hasField("details")) {
            details = other.details;
        }
        // Clearing makes the recorded names apply to this one merge only.
        touchedFields.clear();
    }

    /**
     * Computed once and cached in the inherited hashCode field, where 0 means not yet computed.
     * Starting from 0, each field is folded in as h = h * 41 + fieldHash, with int overflow
     * wrapping and a null field counting as 0. For example, with school "a" (hash 97) and every
     * other field null or 0, h is 97 after the first step and is then multiplied by 41 at each
     * later step. If the total comes out as 0, it is recomputed on every call. No method here
     * resets the cache, so later calls return the value computed before any field change.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (school != null ? school.hashCode() : 0);
            hashCode = hashCode * 41 + (hangouts != null ? hangouts.hashCode() : 0);
            hashCode = hashCode * 41 + (hometown != null ? hometown.hashCode() : 0);
            hashCode = hashCode * 41 + (receivedLikes != null ? receivedLikes.hashCode() : 0);
            hashCode = hashCode * 41 + (tags != null ? tags.hashCode() : 0);
            hashCode = hashCode * 41 + (job != null ? job.hashCode() : 0);
            hashCode = hashCode * 41 + (mutualContacts != null ? mutualContacts.hashCode() : 0);
            hashCode = hashCode * 41 + (personality != null ? personality.hashCode() : 0);
            hashCode = hashCode * 41 + (social != null ? social.hashCode() : 0);
            hashCode = hashCode * 41 + (answers != null ? answers.hashCode() : 0);
            hashCode = hashCode * 41 + (zodiac != null ? zodiac.hashCode() : 0);
            hashCode = hashCode * 41 + (occupation != null ? occupation.hashCode() : 0);
            hashCode = hashCode * 41 + (work != null ? work.hashCode() : 0);
            hashCode = hashCode * 41 + (studies != null ? studies.hashCode() : 0);
            hashCode = hashCode * 41 + (scenarios != null ? scenarios.hashCode() : 0);
            hashCode = hashCode * 41 + (receivedLikesRank != null ? receivedLikesRank.hashCode() : 0);
            hashCode = hashCode * 41 + (tbh != null ? tbh.hashCode() : 0);
            hashCode = hashCode * 41 + (followships != null ? followships.hashCode() : 0);
            hashCode = hashCode * 41 + (moments != null ? moments.hashCode() : 0);
            // height is an int, so it is added directly, and a height of 0 only multiplies what
            // came before.
            hashCode = hashCode * 41 + height;
            hashCode = hashCode * 41 + (gender != null ? gender.hashCode() : 0);
            hashCode = hashCode * 41 + (likeCount != null ? likeCount.hashCode() : 0);
            hashCode = hashCode * 41 + (name != null ? name.hashCode() : 0);
            hashCode = hashCode * 41 + (birthday != null ? birthday.hashCode() : 0);
            hashCode = hashCode * 41 + (title != null ? title.hashCode() : 0);
            hashCode = hashCode * 41 + (degree != null ? degree.hashCode() : 0);
            hashCode = hashCode * 41 + (category != null ? category.hashCode() : 0);
            hashCode = hashCode * 41 + (phone != null ? phone.hashCode() : 0);
            hashCode = hashCode * 41 + (education != null ? education.hashCode() : 0);
            hashCode = hashCode * 41 + (study != null ? study.hashCode() : 0);
            hashCode = hashCode * 41 + (career != null ? career.hashCode() : 0);
            hashCode = hashCode * 41 + (verifications != null ? verifications.hashCode() : 0);
            hashCode = hashCode * 41 + (identity != null ? identity.hashCode() : 0);
            hashCode = hashCode * 41 + (verification != null ? verification.hashCode() : 0);
            hashCode = hashCode * 41 + (region != null ? region.hashCode() : 0);
            hashCode = hashCode * 41 + (detail != null ? detail.hashCode() : 0);
            hashCode = hashCode * 41 + (careerInfo != null ? careerInfo.hashCode() : 0);
            hashCode = hashCode * 41 + (mutual != null ? mutual.hashCode() : 0);
            hashCode = hashCode * 41 + (settings != null ? settings.hashCode() : 0);
            hashCode = hashCode * 41 + (preferences != null ? preferences.hashCode() : 0);
            // keyedValues and tagAnswers are hashed even though neither codec sends them. details,
            // entries and the other edit-only fields are left out.
            hashCode = hashCode * 41 + (keyedValues != null ? keyedValues.hashCode() : 0);
            hashCode = hashCode * 41 + (tagAnswers != null ? tagAnswers.hashCode() : 0);
            hashCode = hashCode * 41 + (description != null ? description.hashCode() : 0);
            hashCode = hashCode * 41 + (summary != null ? summary.hashCode() : 0);
            hashCode = hashCode * 41 + (place != null ? place.hashCode() : 0);
            hashCode = hashCode * 41 + (chatSession != null ? chatSession.hashCode() : 0);
            hashCode = hashCode * 41 + (conversationState != null ? conversationState.hashCode() : 0);
            hashCode = hashCode * 41 + (id != null ? id.hashCode() : 0);
            hashCode = hashCode * 41 + (interests != null ? interests.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Compares each field that hashCode covers, using valuesEqual for objects and == for height.
     * Only UserProfile6 instances can match. version, touchedFields, details, entries,
     * authSettings, datingProfile, revision and searchKeys do not affect the result.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfile6)) {
            return false;
        }
        UserProfile6 other = (UserProfile6) o;
        return valuesEqual(school, other.school) && valuesEqual(hangouts, other.hangouts)
                && valuesEqual(hometown, other.hometown) && valuesEqual(receivedLikes, other.receivedLikes)
                && valuesEqual(tags, other.tags) && valuesEqual(job, other.job)
                && valuesEqual(mutualContacts, other.mutualContacts) && valuesEqual(personality, other.personality)
                && valuesEqual(social, other.social) && valuesEqual(answers, other.answers)
                && valuesEqual(zodiac, other.zodiac) && valuesEqual(occupation, other.occupation)
                && valuesEqual(work, other.work) && valuesEqual(studies, other.studies)
                && valuesEqual(scenarios, other.scenarios) && valuesEqual(receivedLikesRank, other.receivedLikesRank)
                && valuesEqual(tbh, other.tbh) && valuesEqual(followships, other.followships)
                && valuesEqual(moments, other.moments) && height == other.height
                && valuesEqual(gender, other.gender)
                && valuesEqual(likeCount, other.likeCount)
                && valuesEqual(name, other.name)
                && valuesEqual(birthday, other.birthday)
                && valuesEqual(title, other.title)
                && valuesEqual(degree, other.degree)
                && valuesEqual(category, other.category)
                && valuesEqual(phone, other.phone)
                && valuesEqual(education, other.education)
                && valuesEqual(study, other.study)
                && valuesEqual(career, other.career)
                && valuesEqual(verifications, other.verifications)
                && valuesEqual(identity, other.identity)
                && valuesEqual(verification, other.verification)
                && valuesEqual(region, other.region)
                && valuesEqual(detail, other.detail)
                && valuesEqual(careerInfo, other.careerInfo)
                && valuesEqual(mutual, other.mutual)
                && valuesEqual(settings, other.settings)
                && valuesEqual(preferences, other.preferences)
                && valuesEqual(keyedValues, other.keyedValues)
                && valuesEqual(tagAnswers, other.tagAnswers)
                && valuesEqual(description, other.description)
                && valuesEqual(summary, other.summary)
                && valuesEqual(place, other.place)
                && valuesEqual(chatSession, other.chatSession)
                && valuesEqual(conversationState, other.conversationState)
                && valuesEqual(id, other.id)
                && valuesEqual(interests, other.interests);
    }

    /**
     * Delegates to JSON_SCHEMA, so the output follows writeField: null fields are omitted, height
     * is always present, and personality is never written.
     */
    @Override
    public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    static {
        // One array is built and assigned to all four constants below, so they share it.
        String[] strArr = new String[9];
        strArr[0] = "personality";
        strArr[1] = "sports";
        strArr[2] = "music";
        strArr[3] = "literature";
        strArr[4] = "movies";
        strArr[5] = "food";
        strArr[6] = "places";
        strArr[7] = "suggestion_reason";
        strArr[8] = "games";
        CATEGORIES = strArr;
        tagCategories = strArr;
        categories = strArr;
        COMPARE_KEYS = strArr;
        // wireType 2 marks this message as length-delimited when it is nested inside another
        // message.
        PROTO_SCHEMA = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object value) {
                UserProfile6 message = (UserProfile6) value;
                int size;
                if (message.school != null) {
                    String school = message.school;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
                    int length = ProtoWriter2.utf8Length(school);
                    size = tagSize + (ProtoWriter2.computeUInt32Size(length) + length) + 0;
                } else {
                    size = 0;
                }
                if (message.hangouts != null) {
                    String hangouts = message.hangouts;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
                    int length = ProtoWriter2.utf8Length(hangouts);
                    size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
                }
                if (message.hometown != null) {
                    String hometown = message.hometown;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
                    int length = ProtoWriter2.utf8Length(hometown);
                    size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
                }
                // computeInt64Size includes the tag itself, unlike the NoTag calls further down.
                if (message.receivedLikes != null) {
                    size += ProtoWriter2.computeInt64Size(4, message.receivedLikes.longValue());
                }
                if (message.tags != null) {
                    List<Label> tags = message.tags;
                    ProtoAdapter2 adapter = Label.protoParser;
                    // The list adapter is created on first use and kept on the shared element
                    // adapter, so later sizing, write and read all reuse the same one.
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    int length = adapter.listAdapter.computeSizeNoTag(tags);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(5, 0));
                }
                if (message.job != null) {
                    String job = message.job;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(6, 0));
                    int length = ProtoWriter2.utf8Length(job);
                    size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
                }
                if (message.personality != null) {
                    MediaBundle personality = message.personality;
                    int length = MediaBundle.parser.computeSizeNoTag(personality);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(7, 0));
                }
                if (message.social != null) {
                    List<NetworkValue> social = message.social;
                    ProtoAdapter2 adapter = NetworkValue.codec;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    int length = adapter.listAdapter.computeSizeNoTag(social);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(8, 0));
                }
                if (message.answers != null) {
                    List<SurveyAnswer> answers = message.answers;
                    ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    int length = adapter.listAdapter.computeSizeNoTag(answers);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(9, 0));
                }
                if (message.zodiac != null) {
                    // code is the enum's own number, the value that write emits, not its position
                    // in VALUES.
                    int code = message.zodiac.code;
                    // Negative enum values take the full 10-byte varint.
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(10, 0))
                            + (code >= 0 ? ProtoWriter2.computeUInt32Size(code) : 10);
                }
                if (message.occupation != null) {
                    String occupation = message.occupation;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(11, 0));
                    int length = ProtoWriter2.utf8Length(occupation);
                    size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
                }
                if (message.work != null) {
                    CompanyInfo work = message.work;
                    int length = CompanyInfo.parser.computeSizeNoTag(work);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(12, 0));
                }
                if (message.studies != null) {
                    EducationInfo studies = message.studies;
                    int length = EducationInfo.parser.computeSizeNoTag(studies);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(13, 0));
                }
                // scenarios uses the list adapter of the shared string adapter, created here if it
                // is absent.
                if (message.scenarios != null) {
                    List<String> scenarios = message.scenarios;
                    ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    int length = adapter.listAdapter.computeSizeNoTag(scenarios);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(14, 0));
                }
                if (message.receivedLikesRank != null) {
                    String receivedLikesRank = message.receivedLikesRank;
                    int tagSize = ProtoWriter2.computeUInt32Size(WireFormat.makeTag(15, 0));
                    int length = ProtoWriter2.utf8Length(receivedLikesRank);
                    size += tagSize + (ProtoWriter2.computeUInt32Size(length) + length);
                }
                if (message.tbh != null) {
                    Tbh tbh = message.tbh;
                    int length = Tbh.protoAdapter.computeSizeNoTag(tbh);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(16, 0));
                }
                if (message.followships != null) {
                    ProfileStats followships = message.followships;
                    int length = ProfileStats.protoCodec.computeSizeNoTag(followships);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(17, 0));
                }
                if (message.moments != null) {
                    MomentsPrivacy moments = message.moments;
                    int length = MomentsPrivacy.protoCodec.computeSizeNoTag(moments);
                    size += ProtoWriter2.computeUInt32Size(length) + length
                            + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(18, 0));
                }
                // gender is sized only when set, but height below is sized every time.
                if (message.gender != null) {
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(19, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.gender.code);
                }
                // height always costs 2 tag bytes plus its varint, even when it is 0. For example,
                // 170 needs 2 value bytes, for 4 in all, while 0 gives 3.
                size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(20, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.height);
                if (message.likeCount != null) {
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(21, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likeCount);
                }
                // name through phone use encodedLength for their byte count, while description and
                // id further down use utf8Length.
                if (message.name != null) {
                    int length = ProtoWriter2.encodedLength(message.name);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(22, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.birthday != null) {
                    int length = ProtoWriter2.encodedLength(message.birthday);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(23, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.title != null) {
                    int length = ProtoWriter2.encodedLength(message.title);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(24, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.degree != null) {
                    int length = ProtoWriter2.encodedLength(message.degree);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(25, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.category != null) {
                    int length = ProtoWriter2.encodedLength(message.category);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(26, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.phone != null) {
                    int length = ProtoWriter2.encodedLength(message.phone);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(27, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.education != null) {
                    int length = EducationInfo.parser.computeSizeNoTag(message.education);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(28, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.study != null) {
                    int length = EducationInfo.parser.computeSizeNoTag(message.study);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(29, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.career != null) {
                    int length = CompanyInfo.parser.computeSizeNoTag(message.career);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(30, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.verifications != null) {
                    int length = Verifications.PROTO.computeSizeNoTag(message.verifications);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(31, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.identity != null) {
                    int length = IdentityVerification.PROTO.computeSizeNoTag(message.identity);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(32, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.verification != null) {
                    int length = IdentityVerification.PROTO.computeSizeNoTag(message.verification);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(33, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.region != null) {
                    int length = AreaInfo.PROTO.computeSizeNoTag(message.region);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(34, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.detail != null) {
                    int length = ProfileDetail.PROTO.computeSizeNoTag(message.detail);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(35, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.careerInfo != null) {
                    int length = CareerInfo.PROTO.computeSizeNoTag(message.careerInfo);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(36, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.mutual != null) {
                    int length = EntryList.schema.computeSizeNoTag(message.mutual);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(37, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                // settings is field 46 and preferences is 45, and the fields after them count down
                // to interests at 38, matching the order in which write emits them.
                if (message.settings != null) {
                    int length = DisplayOption.PROTO.computeSizeNoTag(message.settings);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(46, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.preferences != null) {
                    int length = DisplayOption.PROTO.computeSizeNoTag(message.preferences);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(45, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.description != null) {
                    int length = ProtoWriter2.utf8Length(message.description);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(44, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.summary != null) {
                    int length = ProtoWriter2.utf8Length(message.summary);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(43, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.place != null) {
                    int length = Place3.PARSER.computeSizeNoTag(message.place);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(42, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.chatSession != null) {
                    int length = ChatSession.CODER.computeSizeNoTag(message.chatSession);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(41, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.conversationState != null) {
                    int length = ConversationState.PARSER.computeSizeNoTag(message.conversationState);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(40, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                if (message.id != null) {
                    int length = ProtoWriter2.utf8Length(message.id);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(39, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                // interests gets its list adapter from getListAdapter rather than the lazy set-up
                // that the other lists use.
                if (message.interests != null) {
                    int length = Interest.PROTO.getListAdapter().computeSizeNoTag(message.interests);
                    size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(38, 2)) + ProtoWriter2.computeUInt32Size(length) + length;
                }
                // The total is both stored on the message as cachedSize and returned.
                message.cachedSize = size;
                return size;
            }

            @Override
            public final void write(Object value, ProtoWriter2 writer) {
                UserProfile6 message = (UserProfile6) value;
                if (message.school != null) {
                    writer.writeString(1, message.school);
                }
                if (message.hangouts != null) {
                    writer.writeString(2, message.hangouts);
                }
                if (message.hometown != null) {
                    writer.writeString(3, message.hometown);
                }
                if (message.receivedLikes != null) {
                    writer.writeInt64(4, message.receivedLikes);
                }
                // The same lazy list-adapter set-up as in computeSizeNoTag, so whichever of the
                // two runs first creates the adapter.
                if (message.tags != null) {
                    List tags = message.tags;
                    ProtoAdapter2 adapter = Label.protoParser;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    writer.writeMessage(5, tags, adapter.listAdapter);
                }
                if (message.job != null) {
                    writer.writeString(6, message.job);
                }
                if (message.personality != null) {
                    writer.writeMessage(7, message.personality, MediaBundle.parser);
                }
                if (message.social != null) {
                    List social = message.social;
                    ProtoAdapter2 adapter = NetworkValue.codec;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    writer.writeMessage(8, social, adapter.listAdapter);
                }
                if (message.answers != null) {
                    List answers = message.answers;
                    ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    writer.writeMessage(9, answers, adapter.listAdapter);
                }
                if (message.zodiac != null) {
                    writer.writeInt32(10, message.zodiac.code);
                }
                if (message.occupation != null) {
                    writer.writeString(11, message.occupation);
                }
                if (message.work != null) {
                    writer.writeMessage(12, message.work, CompanyInfo.parser);
                }
                if (message.studies != null) {
                    writer.writeMessage(13, message.studies, EducationInfo.parser);
                }
                if (message.scenarios != null) {
                    List scenarios = message.scenarios;
                    ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new StringListAdapter(adapter);
                    }
                    writer.writeMessage(14, scenarios, adapter.listAdapter);
                }
                if (message.receivedLikesRank != null) {
                    writer.writeString(15, message.receivedLikesRank);
                }
                if (message.tbh != null) {
                    writer.writeMessage(16, message.tbh, Tbh.protoAdapter);
                }
                if (message.followships != null) {
                    writer.writeMessage(17, message.followships, ProfileStats.protoCodec);
                }
                if (message.moments != null) {
                    writer.writeMessage(18, message.moments, MomentsPrivacy.protoCodec);
                }
                if (message.gender != null) {
                    writer.writeInt32(19, message.gender.code);
                }
                // Always written, so a decoded message has height 0 rather than no value when none
                // was set.
                writer.writeInt32(20, message.height);
                if (message.likeCount != null) {
                    writer.writeInt64(21, message.likeCount);
                }
                if (message.name != null) {
                    writer.writeString(22, message.name);
                }
                if (message.birthday != null) {
                    writer.writeString(23, message.birthday);
                }
                if (message.title != null) {
                    writer.writeString(24, message.title);
                }
                if (message.degree != null) {
                    writer.writeString(25, message.degree);
                }
                if (message.category != null) {
                    writer.writeString(26, message.category);
                }
                if (message.phone != null) {
                    writer.writeString(27, message.phone);
                }
                if (message.education != null) {
                    writer.writeMessage(28, message.education, EducationInfo.parser);
                }
                if (message.study != null) {
                    writer.writeMessage(29, message.study, EducationInfo.parser);
                }
                if (message.career != null) {
                    writer.writeMessage(30, message.career, CompanyInfo.parser);
                }
                if (message.verifications != null) {
                    writer.writeMessage(31, message.verifications, Verifications.PROTO);
                }
                if (message.identity != null) {
                    writer.writeMessage(32, message.identity, IdentityVerification.PROTO);
                }
                if (message.verification != null) {
                    writer.writeMessage(33, message.verification, IdentityVerification.PROTO);
                }
                if (message.region != null) {
                    writer.writeMessage(34, message.region, AreaInfo.PROTO);
                }
                if (message.detail != null) {
                    writer.writeMessage(35, message.detail, ProfileDetail.PROTO);
                }
                if (message.careerInfo != null) {
                    writer.writeMessage(36, message.careerInfo, CareerInfo.PROTO);
                }
                if (message.mutual != null) {
                    writer.writeMessage(37, message.mutual, EntryList.schema);
                }
                // Fields 46 down to 38 are written in descending order. read matches fields by
                // tag, so the order does not matter to it.
                if (message.settings != null) {
                    writer.writeMessage(46, message.settings, DisplayOption.PROTO);
                }
                if (message.preferences != null) {
                    writer.writeMessage(45, message.preferences, DisplayOption.PROTO);
                }
                if (message.description != null) {
                    writer.writeString(44, message.description);
                }
                if (message.summary != null) {
                    writer.writeString(43, message.summary);
                }
                if (message.place != null) {
                    writer.writeMessage(42, message.place, Place3.PARSER);
                }
                if (message.chatSession != null) {
                    writer.writeMessage(41, message.chatSession, ChatSession.CODER);
                }
                if (message.conversationState != null) {
                    writer.writeMessage(40, message.conversationState, ConversationState.PARSER);
                }
                if (message.id != null) {
                    writer.writeString(39, message.id);
                }
                if (message.interests != null) {
                    writer.writeMessage(38, message.interests, Interest.PROTO.getListAdapter());
                }
            }

            @Override
            public final Object read(ProtoReader2 protoReader) {
                UserProfile6 message = new UserProfile6();
                while (true) {
                    switch (protoReader.readTag()) {
                        // A tag of 0 ends the message. The defaults below keep the grouped fields
                        // non-null before the message is returned.
                        case 0:
                            if (message.school == null) {
                                message.school = "";
                            }
                            if (message.hangouts == null) {
                                message.hangouts = "";
                            }
                            if (message.hometown == null) {
                                message.hometown = "";
                            }
                            if (message.tags == null) {
                                message.tags = new ArrayList<>();
                            }
                            if (message.job == null) {
                                message.job = "";
                            }
                            if (message.personality == null) {
                                message.personality = MediaBundle.newEmpty();
                            }
                            if (message.social == null) {
                                message.social = new ArrayList<>();
                            }
                            if (message.answers == null) {
                                message.answers = new ArrayList<>();
                            }
                            if (message.zodiac == null) {
                                message.zodiac = ZodiacSign.NAME_CONVERTER.enumValues[0];
                            }
                            if (message.occupation == null) {
                                message.occupation = "";
                            }
                            if (message.work == null) {
                                message.work = CompanyInfo.create();
                            }
                            if (message.studies == null) {
                                message.studies = EducationInfo.createDefault();
                            }
                            if (message.scenarios == null) {
                                message.scenarios = new ArrayList<>();
                            }
                            if (message.receivedLikesRank == null) {
                                message.receivedLikesRank = "";
                            }
                            if (message.tbh == null) {
                                message.tbh = Tbh.createDefault();
                            }
                            if (message.followships == null) {
                                message.followships = ProfileStats.createDefault();
                            }
                            if (message.moments == null) {
                                message.moments = MomentsPrivacy.createDefault();
                            }
                            return message;
                        // Strings and nested messages are wire type 2, so their case values are
                        // field * 8 + 2, such as 18 for field 2.
                        case 10:
                            message.school = protoReader.readString();
                            break;
                        case 18:
                            message.hangouts = protoReader.readString();
                            break;
                        case 26:
                            message.hometown = protoReader.readString();
                            break;
                        // Field 4 with wire type 0, a varint read as int64.
                        case 32:
                            message.receivedLikes = protoReader.readInt64();
                            break;
                        case 42: {
                            ProtoAdapter2 adapter = Label.protoParser;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            message.tags = (List) protoReader.readMessage(adapter.listAdapter);
                            break;
                        }
                        case 50:
                            message.job = protoReader.readString();
                            break;
                        case 58:
                            message.personality = protoReader.readMessage(MediaBundle.parser);
                            break;
                        case 66: {
                            ProtoAdapter2 adapter = NetworkValue.codec;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            message.social = (List) protoReader.readMessage(adapter.listAdapter);
                            break;
                        }
                        case 74: {
                            ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            message.answers = (List) protoReader.readMessage(adapter.listAdapter);
                            break;
                        }
                        // A wire value n picks VALUES[n + 1]: 0 picks VALUES[1] and -1 picks
                        // VALUES[0]. A value outside the array leaves zodiac as it was, and the
                        // end default applies if it is still null. A readEnum result of
                        // Integer.MAX_VALUE wraps to a negative index and is ignored.
                        case 80: {
                            int zodiacIndex = protoReader.readEnum() + 1;
                            if (zodiacIndex >= 0 && zodiacIndex < ZodiacSign.VALUES.length) {
                                message.zodiac = ZodiacSign.VALUES[zodiacIndex];
                            }
                            break;
                        }
                        case 90:
                            message.occupation = protoReader.readString();
                            break;
                        case 98:
                            message.work = protoReader.readMessage(CompanyInfo.parser);
                            break;
                        case 106:
                            message.studies = protoReader.readMessage(EducationInfo.parser);
                            break;
                        case 114: {
                            ProtoAdapter2 adapter = ProtoAdapter2.stringAdapter;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new StringListAdapter(adapter);
                            }
                            message.scenarios = (List) protoReader.readMessage(adapter.listAdapter);
                            break;
                        }
                        case 122:
                            message.receivedLikesRank = protoReader.readString();
                            break;
                        case 130:
                            message.tbh = protoReader.readMessage(Tbh.protoAdapter);
                            break;
                        case 138:
                            message.followships = protoReader.readMessage(ProfileStats.protoCodec);
                            break;
                        case 146:
                            message.moments = protoReader.readMessage(MomentsPrivacy.protoCodec);
                            break;
                        // The same n + 1 mapping as zodiac, except that an out-of-range value
                        // gives Gender2.unknown_ instead of leaving the field as it was.
                        case 152: {
                            int index = protoReader.readInt32() + 1;
                            message.gender = index >= 0 && index < Gender2.VALUES.length ? Gender2.VALUES[index] : Gender2.unknown_;
                            break;
                        }
                        // Field 20, 20 * 8 + 0 = 160, read as an int32 without any range check.
                        case 160:
                            message.height = protoReader.readInt32();
                            break;
                        case 168:
                            message.likeCount = protoReader.readInt64();
                            break;
                        case 178:
                            message.name = protoReader.readString();
                            break;
                        case 186:
                            message.birthday = protoReader.readString();
                            break;
                        case 194:
                            message.title = protoReader.readString();
                            break;
                        case 202:
                            message.degree = protoReader.readString();
                            break;
                        case 210:
                            message.category = protoReader.readString();
                            break;
                        case 218:
                            message.phone = protoReader.readString();
                            break;
                        case 226:
                            message.education = protoReader.readMessage(EducationInfo.parser);
                            break;
                        case 234:
                            message.study = protoReader.readMessage(EducationInfo.parser);
                            break;
                        case 242:
                            message.career = protoReader.readMessage(CompanyInfo.parser);
                            break;
                        case 250:
                            message.verifications = protoReader.readMessage(Verifications.PROTO);
                            break;
                        case 258:
                            message.identity = protoReader.readMessage(IdentityVerification.PROTO);
                            break;
                        case 266:
                            message.verification = protoReader.readMessage(IdentityVerification.PROTO);
                            break;
                        case 274:
                            message.region = protoReader.readMessage(AreaInfo.PROTO);
                            break;
                        case 282:
                            message.detail = protoReader.readMessage(ProfileDetail.PROTO);
                            break;
                        case 290:
                            message.careerInfo = protoReader.readMessage(CareerInfo.PROTO);
                            break;
                        case 298:
                            message.mutual = protoReader.readMessage(EntryList.schema);
                            break;
                        // Tags 370 down to 306 are fields 46 to 38, listed in the same descending
                        // order that write uses.
                        case 370:
                            message.settings = protoReader.readMessage(DisplayOption.PROTO);
                            break;
                        case 362:
                            message.preferences = protoReader.readMessage(DisplayOption.PROTO);
                            break;
                        case 354:
                            message.description = protoReader.readString();
                            break;
                        case 346:
                            message.summary = protoReader.readString();
                            break;
                        case 338:
                            message.place = protoReader.readMessage(Place3.PARSER);
                            break;
                        case 330:
                            message.chatSession = protoReader.readMessage(ChatSession.CODER);
                            break;
                        case 322:
                            message.conversationState = protoReader.readMessage(ConversationState.PARSER);
                            break;
                        case 314:
                            message.id = protoReader.readString();
                            break;
                        case 306:
                            message.interests = (List) protoReader.readMessage(Interest.PROTO.getListAdapter());
                            break;
                        // Any tag not listed above is treated like the end: the same defaults are
                        // filled, and the message is returned without reading the rest of the
                        // input.
                        default:
                            if (message.school == null) {
                                message.school = "";
                            }
                            if (message.hangouts == null) {
                                message.hangouts = "";
                            }
                            if (message.hometown == null) {
                                message.hometown = "";
                            }
                            if (message.tags == null) {
                                message.tags = new ArrayList<>();
                            }
                            if (message.job == null) {
                                message.job = "";
                            }
                            if (message.personality == null) {
                                message.personality = MediaBundle.newEmpty();
                            }
                            if (message.social == null) {
                                message.social = new ArrayList<>();
                            }
                            if (message.answers == null) {
                                message.answers = new ArrayList<>();
                            }
                            if (message.zodiac == null) {
                                message.zodiac = ZodiacSign.NAME_CONVERTER.enumValues[0];
                            }
                            if (message.occupation == null) {
                                message.occupation = "";
                            }
                            if (message.work == null) {
                                message.work = CompanyInfo.create();
                            }
                            if (message.studies == null) {
                                message.studies = EducationInfo.createDefault();
                            }
                            if (message.scenarios == null) {
                                message.scenarios = new ArrayList<>();
                            }
                            if (message.receivedLikesRank == null) {
                                message.receivedLikesRank = "";
                            }
                            if (message.tbh == null) {
                                message.tbh = Tbh.createDefault();
                            }
                            if (message.followships == null) {
                                message.followships = ProfileStats.createDefault();
                            }
                            if (message.moments == null) {
                                message.moments = MomentsPrivacy.createDefault();
                            }
                            return message;
                    }
                }
            }
        };
        JSON_SCHEMA = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage baseMessage, String jsonField, JsonReader jsonReader, String messageToken) {
                UserProfile6 profile = (UserProfile6) baseMessage;
                switch (jsonField) {
                    case "school":
                        profile.school = jsonReader.readStringValue();
                        break;
                    case "hangouts":
                        profile.hangouts = jsonReader.readStringValue();
                        break;
                    case "hometown":
                        profile.hometown = jsonReader.readStringValue();
                        break;
                    case "receivedLikes":
                        // A JSON null gives null rather than 0. Any other token is read with
                        // readLong, given 0.
                        profile.receivedLikes = jsonReader.currentToken() == JsonToken.VALUE_NULL
                                ? null : Long.valueOf(jsonReader.readLong(0L));
                        break;
                    case "tags":
                        // readList builds a new list through Label's JSON adapter, replacing any
                        // list already in the field.
                        profile.tags = readList(jsonReader, Label.jsonAdapter, messageToken);
                        break;
                    case "job":
                        profile.job = jsonReader.readStringValue();
                        break;
                    case "mutualContacts":
                        profile.mutualContacts = IdBatch.jsonConverter.read(jsonReader, messageToken);
                        break;
                    case "social":
                        profile.social = readList(jsonReader, NetworkValue.jsonCodec, messageToken);
                        break;
                    case "answers":
                        profile.answers = readList(jsonReader, SurveyAnswer.JSON_ADAPTER, messageToken);
                        break;
                    case "zodiac":
                        // zodiac is read through NAME_CONVERTER here, not through the VALUES
                        // mapping used by the proto read.
                        profile.zodiac = ZodiacSign.NAME_CONVERTER.read(jsonReader, messageToken);
                        break;
                    case "occupation":
                        profile.occupation = jsonReader.readStringValue();
                        break;
                    case "work":
                        profile.work = CompanyInfo.jsonCodec.read(jsonReader, messageToken);
                        break;
                    case "studies":
                        profile.studies = EducationInfo.jsonAdapter.read(jsonReader, messageToken);
                        break;
                    case "scenarios":
                        profile.scenarios = readList(jsonReader, JsonConverters.scenarioConverter, messageToken);
                        break;
                    case "receivedLikesRank":
                        profile.receivedLikesRank = jsonReader.readStringValue();
                        break;
                    case "tbh":
                        profile.tbh = Tbh.jsonAdapter.read(jsonReader, messageToken);
                        break;
                    // details is read from JSON even though the proto adapter has no field for it.
                    case "details":
                        profile.details = ProfileDetails.jsonAdapter.read(jsonReader, messageToken);
                        break;
                    case "followships":
                        profile.followships = ProfileStats.jsonCodec.read(jsonReader, messageToken);
                        break;
                    case "moments":
                        profile.moments = MomentsPrivacy.jsonCodec.read(jsonReader, messageToken);
                        break;
                    case "gender":
                        profile.gender = Gender2.nameAdapter.read(jsonReader, messageToken);
                        break;
                    case "height":
                        // height is an int, so it can never hold null here. nextInt is given 0.
                        profile.height = jsonReader.nextInt(0);
                        break;
                    case "likeCount":
                        // The same null handling as receivedLikes: a JSON null leaves likeCount
                        // null.
                        profile.likeCount = jsonReader.currentToken() == JsonToken.VALUE_NULL
                                ? null : Long.valueOf(jsonReader.readLong(0L));
                        break;
                    case "name":
                        profile.name = jsonReader.readStringValue();
                        break;
                    case "birthday":
                        profile.birthday = jsonReader.readStringValue();
                        break;
                    case "title":
                        profile.title = jsonReader.readStringValue();
                        break;
                    case "degree":
                        profile.degree = jsonReader.readStringValue();
                        break;
                    case "category":
                        profile.category = jsonReader.readStringValue();
                        break;
                    case "phone":
                        profile.phone = jsonReader.readStringValue();
                        break;
                    case "education":
                        profile.education = EducationInfo.jsonAdapter.read(jsonReader, messageToken);
                        break;
                    case "study":
                        profile.study = EducationInfo.jsonAdapter.read(jsonReader, messageToken);
                        break;
                    case "career":
                        profile.career = CompanyInfo.jsonCodec.read(jsonReader, messageToken);
                        break;
                    case "verifications":
                        profile.verifications = Verifications.JSON.read(jsonReader, messageToken);
                        break;
                    case "identity":
                        profile.identity = IdentityVerification.JSON.read(jsonReader, messageToken);
                        break;
                    case "verification":
                        profile.verification = IdentityVerification.JSON.read(jsonReader, messageToken);
                        break;
                    case "region":
                        profile.region = AreaInfo.JSON.read(jsonReader, messageToken);
                        break;
                    case "detail":
                        profile.detail = ProfileDetail.JSON.read(jsonReader, messageToken);
                        break;
                    case "careerInfo":
                        profile.careerInfo = CareerInfo.JSON.read(jsonReader, messageToken);
                        break;
                    case "mutual":
                        profile.mutual = EntryList.jsonSchema.read(jsonReader, messageToken);
                        break;
                    case "settings":
                        profile.settings = DisplayOption.JSON.read(jsonReader, messageToken);
                        break;
                    case "preferences":
                        profile.preferences = DisplayOption.JSON.read(jsonReader, messageToken);
                        break;
                    case "description":
                        profile.description = jsonReader.readStringValue();
                        break;
                    case "summary":
                        profile.summary = jsonReader.readStringValue();
                        break;
                    case "place":
                        profile.place = Place3.JSON_PARSER.read(jsonReader, messageToken);
                        break;
                    case "chatSession":
                        profile.chatSession = ChatSession.JSON_CODER.read(jsonReader, messageToken);
                        break;
                    case "conversationState":
                        profile.conversationState = ConversationState.JSON_CODEC.read(jsonReader, messageToken);
                        break;
                    case "id":
                        profile.id = jsonReader.readStringValue();
                        break;
                    case "interests":
                        profile.interests = readList(jsonReader, Interest.JSON, messageToken);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
                UserProfile6 profile = (UserProfile6) baseMessage;
                if (profile.school != null) {
                    jsonWriter.writeStringField("school", profile.school);
                }
                if (profile.hangouts != null) {
                    jsonWriter.writeStringField("hangouts", profile.hangouts);
                }
                if (profile.hometown != null) {
                    jsonWriter.writeStringField("hometown", profile.hometown);
                }
                if (profile.receivedLikes != null) {
                    // The Long is unboxed only after the null check above.
                    long longValue = profile.receivedLikes.longValue();
                    jsonWriter.writeName("receivedLikes");
                    jsonWriter.writeLong(longValue);
                }
                if (profile.tags != null) {
                    jsonWriter.writeName("tags");
                    writeList(profile.tags, jsonWriter, Label.jsonAdapter);
                }
                if (profile.job != null) {
                    jsonWriter.writeStringField("job", profile.job);
                }
                if (profile.mutualContacts != null) {
                    jsonWriter.writeName("mutualContacts");
                    IdBatch.jsonConverter.write(profile.mutualContacts, jsonWriter, true);
                }
                if (profile.social != null) {
                    jsonWriter.writeName("social");
                    writeList(profile.social, jsonWriter, NetworkValue.jsonCodec);
                }
                if (profile.answers != null) {
                    jsonWriter.writeName("answers");
                    writeList(profile.answers, jsonWriter, SurveyAnswer.JSON_ADAPTER);
                }
                if (profile.zodiac != null) {
                    jsonWriter.writeName("zodiac");
                    ZodiacSign.NAME_CONVERTER.write(profile.zodiac, jsonWriter, true);
                }
                if (profile.occupation != null) {
                    jsonWriter.writeStringField("occupation", profile.occupation);
                }
                if (profile.work != null) {
                    jsonWriter.writeName("work");
                    CompanyInfo.jsonCodec.write(profile.work, jsonWriter, true);
                }
                if (profile.studies != null) {
                    jsonWriter.writeName("studies");
                    EducationInfo.jsonAdapter.write(profile.studies, jsonWriter, true);
                }
                if (profile.scenarios != null) {
                    jsonWriter.writeName("scenarios");
                    writeList(profile.scenarios, jsonWriter, JsonConverters.scenarioConverter);
                }
                if (profile.receivedLikesRank != null) {
                    jsonWriter.writeStringField("receivedLikesRank", profile.receivedLikesRank);
                }
                if (profile.tbh != null) {
                    jsonWriter.writeName("tbh");
                    Tbh.jsonAdapter.write(profile.tbh, jsonWriter, true);
                }
                if (profile.details != null) {
                    jsonWriter.writeName("details");
                    ProfileDetails.jsonAdapter.write(profile.details, jsonWriter, true);
                }
                if (profile.followships != null) {
                    jsonWriter.writeName("followships");
                    ProfileStats.jsonCodec.write(profile.followships, jsonWriter, true);
                }
                if (profile.moments != null) {
                    jsonWriter.writeName("moments");
                    MomentsPrivacy.jsonCodec.write(profile.moments, jsonWriter, true);
                }
                if (profile.gender != null) {
                    jsonWriter.writeName("gender");
                    Gender2.nameAdapter.write(profile.gender, jsonWriter, true);
                }
                // Written unconditionally, like the proto side, so JSON output always has a height
                // key.
                jsonWriter.writeName("height");
                jsonWriter.value(profile.height);
                if (profile.likeCount != null) {
                    jsonWriter.writeName("likeCount");
                    jsonWriter.value(profile.likeCount.longValue());
                }
                if (profile.name != null) {
                    jsonWriter.writeStringField("name", profile.name);
                }
                if (profile.birthday != null) {
                    jsonWriter.writeStringField("birthday", profile.birthday);
                }
                if (profile.title != null) {
                    jsonWriter.writeStringField("title", profile.title);
                }
                if (profile.degree != null) {
                    jsonWriter.writeStringField("degree", profile.degree);
                }
                if (profile.category != null) {
                    jsonWriter.writeStringField("category", profile.category);
                }
                if (profile.phone != null) {
                    jsonWriter.writeStringField("phone", profile.phone);
                }
                if (profile.education != null) {
                    jsonWriter.writeName("education");
                    EducationInfo.jsonAdapter.write(profile.education, jsonWriter, true);
                }
                if (profile.study != null) {
                    jsonWriter.writeName("study");
                    EducationInfo.jsonAdapter.write(profile.study, jsonWriter, true);
                }
                if (profile.career != null) {
                    jsonWriter.writeName("career");
                    CompanyInfo.jsonCodec.write(profile.career, jsonWriter, true);
                }
                if (profile.verifications != null) {
                    jsonWriter.writeName("verifications");
                    Verifications.JSON.write(profile.verifications, jsonWriter, true);
                }
                if (profile.identity != null) {
                    jsonWriter.writeName("identity");
                    IdentityVerification.JSON.write(profile.identity, jsonWriter, true);
                }
                if (profile.verification != null) {
                    jsonWriter.writeName("verification");
                    IdentityVerification.JSON.write(profile.verification, jsonWriter, true);
                }
                if (profile.region != null) {
                    jsonWriter.writeName("region");
                    AreaInfo.JSON.write(profile.region, jsonWriter, true);
                }
                if (profile.detail != null) {
                    jsonWriter.writeName("detail");
                    ProfileDetail.JSON.write(profile.detail, jsonWriter, true);
                }
                if (profile.careerInfo != null) {
                    jsonWriter.writeName("careerInfo");
                    CareerInfo.JSON.write(profile.careerInfo, jsonWriter, true);
                }
                if (profile.mutual != null) {
                    jsonWriter.writeName("mutual");
                    EntryList.jsonSchema.write(profile.mutual, jsonWriter, true);
                }
                if (profile.settings != null) {
                    jsonWriter.writeName("settings");
                    DisplayOption.JSON.write(profile.settings, jsonWriter, true);
                }
                if (profile.preferences != null) {
                    jsonWriter.writeName("preferences");
                    DisplayOption.JSON.write(profile.preferences, jsonWriter, true);
                }
                if (profile.description != null) {
                    jsonWriter.writeStringField("description", profile.description);
                }
                if (profile.summary != null) {
                    jsonWriter.writeStringField("summary", profile.summary);
                }
                if (profile.place != null) {
                    jsonWriter.writeName("place");
                    Place3.JSON_PARSER.write(profile.place, jsonWriter, true);
                }
                if (profile.chatSession != null) {
                    jsonWriter.writeName("chatSession");
                    ChatSession.JSON_CODER.write(profile.chatSession, jsonWriter, true);
                }
                if (profile.conversationState != null) {
                    jsonWriter.writeName("conversationState");
                    ConversationState.JSON_CODEC.write(profile.conversationState, jsonWriter, true);
                }
                if (profile.id != null) {
                    jsonWriter.writeStringField("id", profile.id);
                }
                if (profile.interests != null) {
                    jsonWriter.writeName("interests");
                    writeList(profile.interests, jsonWriter, Interest.JSON);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new UserProfile6();
            }
        };
    }

    /**
     * Strings, the Long and the enum are shared because they are immutable, while lists are
     * rebuilt element by element and nested messages other than details, which is shared, go
     * through their own copy methods. version
     * and touchedFields are not carried over, so the copy starts outside "v2" mode.
     */
    public final UserProfile6 copy() {
        // Starts from a bare profile, so fields that are not assigned below keep their initial
        // values. entries is an empty list, authSettings is a fresh one with acceptsInvite false,
        // datingProfile is false, revision is 0 and searchKeys is null.
        UserProfile6 result = new UserProfile6();
        result.school = this.school;
        result.hangouts = this.hangouts;
        result.hometown = this.hometown;
        result.receivedLikes = this.receivedLikes;
        if (this.tags != null) {
            // Each tag is rebuilt by copyTag, which carries only value and category.
            result.tags = mapList(this.tags, UserProfile6::copyTag);
        }
        result.job = this.job;
        if (this.mutualContacts != null) {
            // mutualContacts is copied with deepCopy; the other nested messages use copy or
            // copyFields.
            result.mutualContacts = this.mutualContacts.deepCopy();
        }
        if (this.personality != null) {
            result.personality = this.personality.copy();
        }
        if (this.social != null) {
            // copySocial carries only value and network from each entry.
            result.social = mapList(this.social, UserProfile6::copySocial);
        }
        if (this.answers != null) {
            result.answers = mapList(this.answers, UserProfile6::copyAnswer);
        }
        result.zodiac = this.zodiac;
        result.occupation = this.occupation;
        if (this.work != null) {
            result.work = this.work.copy();
        }
        if (this.studies != null) {
            result.studies = this.studies.copy();
        }
        if (this.scenarios != null) {
            result.scenarios = mapList(this.scenarios, UserProfile6::copyScenario);
        }
        result.receivedLikesRank = this.receivedLikesRank;
        if (this.tbh != null) {
            result.tbh = this.tbh.copy();
        }
        if (this.followships != null) {
            result.followships = this.followships.copy();
        }
        if (this.moments != null) {
            result.moments = this.moments.copy();
        }
        // details is assigned by reference, so the copy and this profile share one ProfileDetails.
        result.details = this.details;
        result.gender = this.gender;
        result.height = this.height;
        result.likeCount = this.likeCount;
        result.name = this.name;
        result.birthday = this.birthday;
        result.title = this.title;
        result.degree = this.degree;
        result.category = this.category;
        result.phone = this.phone;
        if (this.education != null) {
            result.education = this.education.copy();
        }
        if (this.study != null) {
            result.study = this.study.copy();
        }
        if (this.career != null) {
            result.career = this.career.copy();
        }
        if (this.verifications != null) {
            result.verifications = this.verifications.copy();
        }
        if (this.identity != null) {
            result.identity = this.identity.copy();
        }
        if (this.verification != null) {
            result.verification = this.verification.copy();
        }
        if (this.region != null) {
            result.region = this.region.copy();
        }
        if (this.detail != null) {
            result.detail = this.detail.copy();
        }
        if (this.careerInfo != null) {
            result.careerInfo = this.careerInfo.copy();
        }
        if (this.mutual != null) {
            // The result of EntryList's copy needs a cast to be stored here.
            result.mutual = (EntryList) this.mutual.copy();
        }
        if (this.settings != null) {
            result.settings = this.settings.copy();
        }
        if (this.preferences != null) {
            result.preferences = this.preferences.copy();
        }
        // New lists holding the same elements, so the KeyedValue and TagAnswer objects themselves
        // are shared. A null list stays null.
        result.keyedValues = this.keyedValues == null ? null : new ArrayList<>(this.keyedValues);
        result.tagAnswers = this.tagAnswers == null ? null : new ArrayList<>(this.tagAnswers);
        result.description = this.description;
        result.summary = this.summary;
        if (this.place != null) {
            result.place = this.place.copy();
        }
        if (this.chatSession != null) {
            // chatSession is duplicated with copyFields rather than copy.
            result.chatSession = this.chatSession.copyFields();
        }
        if (this.conversationState != null) {
            result.conversationState = this.conversationState.copy();
        }
        result.id = this.id;
        if (this.interests != null) {
            // interests are copied element by element with Interest::copy.
            result.interests = mapList(this.interests, Interest::copy);
        }
        return result;
    }

    /** Element copiers for the profile's lists: each gives a copy of its element. */
    static Label fromLabel(Label label) {
        // Copies through Label's own copy with a cast, unlike copyTag, which builds a Label from
        // two fields.
        return (Label) label.copy();
    }

    static String fromString(String value) {
        // Returns the same string, since strings are immutable.
        return value;
    }

    static NetworkValue fromNetworkValue(NetworkValue value) {
        // Uses NetworkValue's copy with a cast, while copySocial copies two fields by hand.
        return (NetworkValue) value.copy();
    }

    static SurveyAnswer fromSurveyAnswer(SurveyAnswer answer) {
        // Delegates to SurveyAnswer's copy, the same call that copyAnswer makes.
        return answer.copy();
    }

    /**
     * Unlike new UserProfile6(), this runs onStartObject, so the grouped fields start empty
     * instead of null. name, gender and every other field outside that group stay null.
     */
    public static UserProfile6 createWithDefaults() {
        UserProfile6 result = new UserProfile6();
        result.onStartObject();
        return result;
    }

    /**
     * Builds a new Label with only value and category set. Any other Label state keeps the new
     * instance's initial value.
     */
    private static Label copyTag(Label tag) {
        Label copy = new Label();
        copy.value = tag.value;
        copy.category = tag.category;
        return copy;
    }

    /**
     * Builds a new NetworkValue with only value and network set, the element copier that copy uses
     * for social.
     */
    private static NetworkValue copySocial(NetworkValue social) {
        NetworkValue copy = new NetworkValue();
        copy.value = social.value;
        copy.network = social.network;
        return copy;
    }

    private static SurveyAnswer copyAnswer(SurveyAnswer answer) {
        // Delegates to SurveyAnswer's copy. copy passes this method to mapList for the answers
        // list.
        return answer.copy();
    }

    private static String copyScenario(String scenario) {
        // Strings are immutable, so the same instance goes into the copied scenarios list.
        return scenario;
    }

    /** The TBH details: the school (organization) and grade the TBH sign-up sets. */
    public ProfileDetails details;

    /** The name's pinyin syllables, which the TBH add page's search matches (not sent). */
    public transient java.util.List<String> searchKeys;
}
