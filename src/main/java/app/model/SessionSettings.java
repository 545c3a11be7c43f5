package app.model;

import java.util.List;

import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The signed-in user's small settings and once-only flags that the screens keep between visits:
 * the drafts waiting on the post screen, the prompts already shown, the profile last cached for
 * the picks page, and the post topics the server suggests.
 */
public final class SessionSettings extends ScopedSubscriber {

    public final BooleanPreference inviteFlag;
    public final BooleanPreference captionFlag;
    public final BooleanPreference sampleCardEnabled;
    public final BooleanPreference blurGuideShown;
    public final BooleanPreference avatarReverifyPrompt;
    public final BooleanPreference traceEnabled;
    /** Whether a text or a media post waits as a draft on the post screen. */
    public final BooleanPreference textDraftFlag;
    public final BooleanPreference mediaDraftFlag;
    /** The user's profile as JSON, as the picks page last cached it. */
    public final StringPreference cachedProfile;
    public final LongPreference freePickTimestamp;
    /** The credit score's changed flag and the time of the last change, which an album upload sets. */
    public final CreditFlagPreference creditFlagPref;
    public final CreditTimePreference creditTimePref;
    /** The topics the post screen offers; fetchTopics brings them. */
    public final BehaviorSubject<List<Topic>> topicStream = BehaviorSubject.create();

    /** Loads the user's settings anew from the servers (see UserSession.settingsRepo). */
    public final fNL<DefaultHolder> fetch(boolean force) {
        return fNL.of(owner.settingsRepo.sync());
    }

    public SessionSettings(UserSession session) {
        super(session);
        String userId = session.userId;
        inviteFlag = new BooleanPreference("settings_invite_" + userId, Boolean.FALSE);
        captionFlag = new BooleanPreference("settings_caption_" + userId, Boolean.FALSE);
        sampleCardEnabled = new BooleanPreference("settings_sample_card_" + userId, Boolean.FALSE);
        blurGuideShown = new BooleanPreference("settings_blur_guide_shown_" + userId, Boolean.FALSE);
        avatarReverifyPrompt = new BooleanPreference("settings_avatar_reverify_prompt_" + userId, Boolean.FALSE);
        traceEnabled = new BooleanPreference("settings_trace_enabled_" + userId, Boolean.TRUE);
        textDraftFlag = new BooleanPreference("settings_text_draft_" + userId, Boolean.FALSE);
        mediaDraftFlag = new BooleanPreference("settings_media_draft_" + userId, Boolean.FALSE);
        cachedProfile = new StringPreference("settings_cached_profile_" + userId, "");
        freePickTimestamp = new LongPreference("settings_free_pick_time_" + userId, 0L);
        creditFlagPref = new CreditFlagPreference("settings_credit_flag_" + userId);
        creditTimePref = new CreditTimePreference("settings_credit_time_" + userId);
    }

    /** Fetches the topics of the kind ("suggest" and the like); they land in topicStream. */
    public final dWe<List<Topic>> fetchTopics(String kind) {
        return UserSession.start(UserSession.send("GET", "topics?kind=" + SessionHolder2.query(kind), null, JsonAdapter.listOf(Topic.json)), new Action1<List<Topic>>() {
            @Override
            public void call(List<Topic> topics) {
                topicStream.onNext(topics);
            }
        });
    }

    /** Whether the user holds the advanced discovery membership that the match filter needs. */
    public final boolean hasActiveFilter() {
        return owner.membershipStore.getMembership(PerkType.advancedDiscoveryMembership) != null;
    }

    /** Turns the setting the user holds toward the other user on or off, on the server. */
    public final dWe<DefaultHolder> update(String userId, boolean enabled) {
        return dWe.of(SessionHolder2.sendText("PUT", "me/settings/user-" + userId, "{\"enabled\":" + enabled + "}")
                .map(json -> DefaultHolder.INSTANCE));
    }
}
