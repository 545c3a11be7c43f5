/*
 * Answers yes-or-no and group-name questions about remote experiment assignments, each by fetching
 * one experiment key's group string and comparing it with fixed group names. Most experiments read
 * the group through ABManager.getGroupHeaderOverride while an account is logged in and through
 * getGroupValueOverride otherwise. Many return an empty string, null or false outright whenever
 * UiExperiment reports the new UI. Composite checks such as the point 3 and point 4 eligibility,
 * new2return, special attention and notification methods add profile state, likes state and user
 * settings on top of those groups, and the many alias methods near the end forward to them. Only
 * the face detection tests, the logged-out camera option and the device hash are cached in static
 * fields; every other group is read again on each call.
 */
package app.model;

import android.text.TextUtils;

/**
 * The listener's load and reset hooks are empty, so the static caches below are filled lazily by
 * the getters and no method of this class clears them.
 */
public final class AbTestFlags implements ABManager.AbGroupListener {
 /**
  * Logged-out AddCameraOptions group, filled on the first logged-out read while
  * cameraOptionsLoaded is still -1.
  */
 private static String cameraOptionsCache = "";
 /**
  * Last profile_sugg group read; both isProfileSugg methods overwrite it just before comparing, so
  * they never see an older value.
  */
 private static String profileSuggCache = "";
 /**
  * -1 means not yet read; set to 1 once cameraOptionsCache holds the logged-out group.
  * faceTestLoaded and aiFaceTestLoaded below use the same -1 and 1 convention for their own
  * caches.
  */
 private static int cameraOptionsLoaded = -1;
 private static int faceTestLoaded = -1;
 private static int aiFaceTestLoaded = -1;
 private static String aiFaceTestCache = "";
 private static String faceTestGroup = "";
 /**
  * -1 means the hash has not been computed; getDeviceHash replaces it with the fnv1aHash result,
  * or with 0 when hashing throws.
  */
 private static long deviceHashCache = -1L;

 /**
  * Reads FaceDetectionServiceTesting once per process, always through getGroupValueOverride even
  * when logged in, and shares faceTestGroup with isFaceDetectionGroupB, so whichever of the two is
  * called first fixes the group for both.
  */
 public static boolean isFaceDetectionGroupA() {
     // After the first call this branch is skipped, so a group that changes on the server later in
     // the process is not seen here.
     if (faceTestLoaded == -1) {
         faceTestGroup = ABManager.getGroupValueOverride("FaceDetectionServiceTesting");
         faceTestLoaded = 1;
     }
     return "androidA".equals(faceTestGroup);
 }

 public static boolean isFaceDetectionGroupB() {
     if (faceTestLoaded == -1) {
         faceTestGroup = ABManager.getGroupValueOverride("FaceDetectionServiceTesting");
         faceTestLoaded = 1;
     }
     return "androidB".equals(faceTestGroup);
 }

 /**
  * The new UI hides the banner whatever the group; otherwise any non-empty leftBannerActivity
  * group counts, and TextUtils.isEmpty treats null as empty.
  */
 public static boolean hasLeftBannerActivity() {
     if (UiExperiment.isNewUiEnabled()) {
         return false;
     }
     return !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("leftBannerActivity"));
 }

 /**
  * Returns the raw group string, or an empty string under the new UI, matching the check in
  * hasLeftBannerActivity.
  */
 public static String getLeftBannerActivity() {
     return UiExperiment.isNewUiEnabled() ? "" : ABManager.getGroupHeaderOverride("leftBannerActivity");
 }

 /**
  * Same gate and rule as the left banner pair, on the momentBannerActivity key.
  */
 public static boolean hasMomentBannerActivity() {
     if (UiExperiment.isNewUiEnabled()) {
         return false;
     }
     return !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("momentBannerActivity"));
 }

 public static String getMomentBannerActivity() {
     return UiExperiment.isNewUiEnabled() ? "" : ABManager.getGroupHeaderOverride("momentBannerActivity");
 }

 /**
  * Logged-in header group only; card_label and auto_question have no UI gate and no logged-out
  * fallback.
  */
 public static boolean isCardLabelB() {
     return "b".equals(ABManager.getGroupHeaderOverride("card_label"));
 }

 public static boolean isAutoQuestionB() {
     return "b".equals(ABManager.getGroupHeaderOverride("auto_question"));
 }

 /**
  * Same lazy pattern as the face detection pair but on its own cache, so the aifacedetectiontest
  * group read at the first call of either isAiFaceDetectionA or B is kept for both.
  */
 public static boolean isAiFaceDetectionA() {
     if (aiFaceTestLoaded == -1) {
         aiFaceTestCache = ABManager.getGroupValueOverride("aifacedetectiontest");
         aiFaceTestLoaded = 1;
     }
     return "a".equals(aiFaceTestCache);
 }

 public static boolean isAiFaceDetectionB() {
     if (aiFaceTestLoaded == -1) {
         aiFaceTestCache = ABManager.getGroupValueOverride("aifacedetectiontest");
         aiFaceTestLoaded = 1;
     }
     return "b".equals(aiFaceTestCache);
 }

 /**
  * Resolves FaceDetectionAITestv2: an empty string under either new UI flag, otherwise the header
  * group when logged in and the value group when not. The V2 predicates below call it again each
  * time, so isFaceDetectionAiTestV2CtoF may fetch it up to four times.
  */
 public static String getFaceDetectionAiTestV2() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("FaceDetectionAITestv2") : ABManager.getGroupValueOverride("FaceDetectionAITestv2");
 }

 public static String getFaceDetectionAiTestV2Label() {
     return "FaceDetectionAITestv2:" + getFaceDetectionAiTestV2();
 }

 public static boolean isFaceDetectionAiTestV2A() {
     return "a".equals(getFaceDetectionAiTestV2());
 }

 /**
  * Group h of the v3 key also counts here, so a user with no v2 group but v3 group h still gets
  * true.
  */
 public static boolean isFaceDetectionAiTestV2C() {
     return "c".equals(getFaceDetectionAiTestV2()) || isFaceDetectionAiTestV3H();
 }

 /**
  * Unlike isFaceDetectionAiTestV2C this looks only at the v2 key and does not include v3 group h.
  */
 public static boolean isFaceDetectionAiTestV2CtoF() {
     return "c".equals(getFaceDetectionAiTestV2()) || "d".equals(getFaceDetectionAiTestV2()) || "e".equals(getFaceDetectionAiTestV2()) || "f".equals(getFaceDetectionAiTestV2());
 }

 /**
  * Active means a non-empty group other than a: "b" is active, while "a" and "" are not. Any other
  * string, "__control" included, counts as active for v2.
  */
 public static boolean isFaceDetectionAiTestV2Active() {
     return !TextUtils.isEmpty(getFaceDetectionAiTestV2()) && !isFaceDetectionAiTestV2A();
 }

 public static String getFaceDetectionAiTestV3() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("FaceDetectionAITestv3") : ABManager.getGroupValueOverride("FaceDetectionAITestv3");
 }

 public static String getFaceDetectionAiTestV3Label() {
     return "FaceDetectionAITestv3:" + getFaceDetectionAiTestV3();
 }

 public static boolean isFaceDetectionAiTestV3Active() {
     // For v3 the control group is excluded instead of a: "a" is active, while "__control" and ""
     // are not.
     return !TextUtils.isEmpty(getFaceDetectionAiTestV3()) && !"__control".equals(getFaceDetectionAiTestV3());
 }

 /**
  * True for any non-empty, non-control group other than a; for example "h" gives true and "a"
  * gives false.
  */
 public static boolean isFaceDetectionAiTestV3NotA() {
     return isFaceDetectionAiTestV3Active() && !isFaceDetectionAiTestV3A();
 }

 public static boolean isFaceDetectionAiTestV3A() {
     return "a".equals(getFaceDetectionAiTestV3());
 }

 /**
  * Groups c through g; group h is left out here and feeds isFaceDetectionAiTestV2C instead.
  */
 public static boolean isFaceDetectionAiTestV3Extended() {
     return "c".equals(getFaceDetectionAiTestV3()) || "d".equals(getFaceDetectionAiTestV3()) || "e".equals(getFaceDetectionAiTestV3()) || isFaceDetectionAiTestV3F() || isFaceDetectionAiTestV3G();
 }

 public static boolean isFaceDetectionAiTestV3F() {
     return "f".equals(getFaceDetectionAiTestV3());
 }

 public static boolean isFaceDetectionAiTestV3G() {
     return "g".equals(getFaceDetectionAiTestV3());
 }

 public static boolean isFaceDetectionAiTestV3H() {
     return "h".equals(getFaceDetectionAiTestV3());
 }

 // Always false; the UI checks are still evaluated
 public static boolean isDisabledFlag() {
     if (!UiExperiment.isNewUiEnabled()) {
         UiExperiment.isAnyNewUi();
     }
     return false;
 }

 public static boolean isTestBucketActive() {
     return isPercentBucketActive();
 }

 /**
  * True when the device falls in the bucket or account_switch_3 is __control or b. Example: a hash
  * of 1000 gives 1000 % 911 = 89, above 44, so true; a hash of 950 gives 39, so the result then
  * rests on the account_switch_3 group. The 0 stored when hashing fails never passes the first
  * term, and neither does a negative hash, since Java's remainder of a negative long is zero or
  * negative.
  */
 public static boolean isPercentBucketActive() {
     return getDeviceHash() % 911 > 44 || isAccountSwitch3Control() || isAccountSwitch3B();
 }

 /**
  * Returns null, not "", under the new UI; every caller compares a constant against it, so null
  * simply matches no group.
  */
 private static String getAccountSwitch3() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("account_switch_3") : ABManager.getGroupValueOverride("account_switch_3");
 }

 public static boolean isAccountSwitch3Control() {
     return "__control".equals(getAccountSwitch3());
 }

 public static boolean isAccountSwitch3B() {
     return "b".equals(getAccountSwitch3());
 }

 /**
  * Same resolution as getAccountSwitch3, returning null under the new UI.
  */
 public static String getAppNotificationSetting() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("AppNotificationSetting") : ABManager.getGroupValueOverride("AppNotificationSetting");
 }

 /**
  * Also true in the addpushtypes, donotdisturb and mix groups of AppNotificationSetting2, so
  * groups of the second key count as authorization too.
  */
 public static boolean isAuthorizationNotification() {
     return "authorization".equals(getAppNotificationSetting()) || isAddPushOrDoNotDisturb();
 }

 public static boolean isSoundNotification() {
     return "sound".equals(getAppNotificationSetting());
 }

 public static boolean isCombinationNotification() {
     return "combination".equals(getAppNotificationSetting());
 }

 /**
  * True if either notification key has a non-empty group; the null from the new-UI path counts as
  * empty.
  */
 public static boolean hasNotificationSetting() {
     return !TextUtils.isEmpty(getAppNotificationSetting()) || !TextUtils.isEmpty(getAppNotificationSetting2());
 }

 public static String getAppNotificationSetting2() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("AppNotificationSetting2") : ABManager.getGroupValueOverride("AppNotificationSetting2");
 }

 public static boolean isAddPushOrDoNotDisturb() {
     return isAddPushTypes() || isDoNotDisturb();
 }

 /**
  * mix counts as both addpushtypes and donotdisturb, so a mix user passes this check and
  * isDoNotDisturb.
  */
 public static boolean isAddPushTypes() {
     return "addpushtypes".equals(getAppNotificationSetting2()) || isMixNotification();
 }

 public static boolean isDoNotDisturb() {
     return "donotdisturb".equals(getAppNotificationSetting2()) || isMixNotification();
 }

 public static boolean isMixNotification() {
     return "mix".equals(getAppNotificationSetting2());
 }

 /**
  * Decides whether a notification of the given profile type should go out. Do-not-disturb is
  * checked first: in that experiment, with the user's doNotDisturb switch on and
  * isInTimeWindow(23, 8) true, the answer is false. Otherwise the two listed types follow their
  * own settings flags, and every other type, null included, returns true.
  */
 public static boolean shouldNotifyFor(Profile profile) {
     Notification2 notifications = PutongApp.userSession.sessionManager.settingsStore.get().notifications;
     // The && order means the settings switch and the time window are consulted only in the
     // donotdisturb or mix groups.
     if (isDoNotDisturb() && notifications.doNotDisturb.enable && DateUtils2.isInTimeWindow(23, 8)) {
         return false;
     }
     // The constant's equals is called on the argument, so a null profile falls through these
     // branches to true.
     if (Profile.message_single_update.equals(profile)) {
         return notifications.messageSingleUpdate;
     }
     if (Profile.moment_match_post.equals(profile)) {
         return notifications.momentMatchPost;
     }
     return true;
 }

 /**
  * Only the posting group passes; the new UI yields null, which never equals it.
  */
 public static boolean isOldUiDynamicPosting() {
     return "posting".equals((UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("OldUIdynamic") : ABManager.getGroupValueOverride("OldUIdynamic"));
 }

 /**
  * Returns "" under the new UI, unlike getAccountSwitch3, which returns null.
  */
 private static String getTtPoint3Raw() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint3") : ABManager.getGroupValueOverride("ttpoint3");
 }

 /**
  * Point 3 eligibility or either point 4 eligibility; isTtPoint4Alt computes the same expression.
  */
 public static boolean isTtAnyEligible() {
     return isTtPoint3Eligible() || isTtPoint4Any();
 }

 /**
  * The tag is "" in the control group, otherwise "ttpoint3" plus the group, for example
  * "ttpoint3b". Under the new UI the raw value is "", so the tag is just "ttpoint3". The raw group
  * is fetched twice per call.
  */
 public static String getTtPoint3Tag() {
     if ("__control".equals(getTtPoint3Raw())) {
         return "";
     }
     return "ttpoint3" + getTtPoint3Raw();
 }

 /**
  * Sends one event through the event tracker with the point 3 tag as the version.name value; see
  * getTtPoint3Tag for what that value can be.
  */
 public static void logVersionName(String schema) {
     PutongApp.eventTracker.track(true, schema, false, "version.name", getTtPoint3Tag());
 }

 /**
  * Groups d and e count as a too, so this is true for a, d or e.
  */
 public static boolean isTtPoint3A() {
     return "a".equals(getTtPoint3Raw()) || isTtPoint3D() || isTtPoint3E();
 }

 public static boolean isTtPoint3B() {
     return "b".equals(getTtPoint3Raw());
 }

 public static boolean isTtPoint3C() {
     return "c".equals(getTtPoint3Raw());
 }

 public static boolean isTtPoint3D() {
     return "d".equals(getTtPoint3Raw());
 }

 public static boolean isTtPoint3E() {
     return "e".equals(getTtPoint3Raw());
 }

 /**
  * Needs a current profile with a non-null rank, then point 3 group a, b or c; since a already
  * covers d and e, any group from a to e qualifies. On the main thread the profile comes from the
  * session manager, elsewhere from the profiles database by the current user id.
  */
 public static boolean isTtPoint3Eligible() {
     UserProfile7 profile = UiHandler.isMainThread() ? PutongApp.userSession.sessionManager.getCurrentProfile() : (UserProfile7) PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     if (profile == null || profile.rank == null) {
         return false;
     }
     if (isTtPoint3A() || isTtPoint3B() || isTtPoint3C()) {
         return true;
     }
     return false;
 }

 /**
  * Same profile gate as isTtPoint3Eligible but only for groups d and e, so every true result here
  * is also true there.
  */
 public static boolean isTtPoint3DE() {
     UserProfile7 profile = UiHandler.isMainThread() ? PutongApp.userSession.sessionManager.getCurrentProfile() : (UserProfile7) PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     if (profile == null || profile.rank == null) {
         return false;
     }
     if (isTtPoint3D() || isTtPoint3E()) {
         return true;
     }
     return false;
 }

 /**
  * Same resolution as getTtPoint3Raw, on the ttpoint4 key.
  */
 private static String getTtPoint4Raw() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint4") : ABManager.getGroupValueOverride("ttpoint4");
 }

 /**
  * Same expression as isTtAnyEligible.
  */
 public static boolean isTtPoint4Alt() {
     return isTtPoint3Eligible() || isTtPoint4Any();
 }

 /**
  * Point 4 groups give "4" plus the group, for example "4b"; otherwise point 4-new groups a or b
  * give "4new_" plus the ttpoint4new group, for example "4new_a"; anything else gives "". The
  * ttpoint4new read checks only isNewUiEnabled, not isAnyNewUi.
  */
 public static String getTtPoint4Tag() {
     if (isTtPoint4Eligible()) {
         return "4" + getTtPoint4Raw();
     } else if (isTtPoint4NewEligible()) {
         return "4new_" + (UiExperiment.isNewUiEnabled() ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint4new") : ABManager.getGroupValueOverride("ttpoint4new"));
     } else {
         return "";
     }
 }

 public static boolean isTtPoint4A() {
     return "a".equals(getTtPoint4Raw());
 }

 public static boolean isTtPoint4B() {
     return "b".equals(getTtPoint4Raw());
 }

 public static boolean isTtPoint4C() {
     return "c".equals(getTtPoint4Raw());
 }

 public static boolean isTtPoint4D() {
     return "d".equals(getTtPoint4Raw());
 }

 /**
  * The ttpoint4new key is gated only on isNewUiEnabled; isAnyNewUi is not consulted for it here or
  * in the two methods below.
  */
 public static boolean isTtPoint4NewA() {
     return "a".equals(UiExperiment.isNewUiEnabled() ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint4new") : ABManager.getGroupValueOverride("ttpoint4new"));
 }

 public static boolean isTtPoint4NewB() {
     return "b".equals(UiExperiment.isNewUiEnabled() ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint4new") : ABManager.getGroupValueOverride("ttpoint4new"));
 }

 public static boolean isTtPoint4NewControl() {
     return "__control".equals(UiExperiment.isNewUiEnabled() ? "" : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ttpoint4new") : ABManager.getGroupValueOverride("ttpoint4new"));
 }

 /**
  * Profile gate as in isTtPoint3Eligible, then any ttpoint4 group from a to d.
  */
 public static boolean isTtPoint4Eligible() {
     UserProfile7 currentProfile;
     if (UiHandler.isMainThread()) {
         currentProfile = PutongApp.userSession.sessionManager.getCurrentProfile();
     } else {
         currentProfile = PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     }
     if (currentProfile == null || currentProfile.rank == null) {
         return false;
     }
     if (isTtPoint4A() || isTtPoint4B() || isTtPoint4C() || isTtPoint4D()) {
         return true;
     }
     return false;
 }

 /**
  * Includes the control group, unlike isTtPoint4NewEligible, and has no login or profile gate.
  */
 public static boolean isTtPoint4NewAny() {
     return isTtPoint4NewA() || isTtPoint4NewB() || isTtPoint4NewControl();
 }

 /**
  * Requires login first, then a profile with a rank, then group a or b; the control group is not
  * eligible.
  */
 public static boolean isTtPoint4NewEligible() {
     if (!PutongApp.accountManager.isLoggedIn()) {
         return false;
     }
     UserProfile7 currentProfile;
     if (UiHandler.isMainThread()) {
         currentProfile = PutongApp.userSession.sessionManager.getCurrentProfile();
     } else {
         currentProfile = (UserProfile7) PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     }
     if (currentProfile == null || currentProfile.rank == null) {
         return false;
     }
     if (isTtPoint4NewA() || isTtPoint4NewB()) {
         return true;
     }
     return false;
 }

 public static boolean isTtPoint4Any() {
     return isTtPoint4Eligible() || isTtPoint4NewEligible();
 }

 /**
  * Shared resolver for the question keys: "" under either new UI flag, the header group when
  * logged in, the value group otherwise.
  */
 private static String getQuestionRaw(String key) {
     if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
         return "";
     }
     if (PutongApp.accountManager.isLoggedIn()) {
         return ABManager.getGroupHeaderOverride(key);
     }
     return ABManager.getGroupValueOverride(key);
 }

 /**
  * Each question group has its own key: question_b must hold "b", question_c must hold "c" and
  * question_d must hold "d".
  */
 public static boolean isQuestionB() {
     return "b".equals(getQuestionRaw("question_b"));
 }

 public static boolean isQuestionC() {
     return "c".equals(getQuestionRaw("question_c"));
 }

 public static boolean isQuestionD() {
     return "d".equals(getQuestionRaw("question_d"));
 }

 /**
  * The first match wins in the order b, c, d, so a user in several question keys reports b.
  */
 public static String getQuestionVariant() {
     if (isQuestionB()) {
         return "b";
     } else if (isQuestionC()) {
         return "c";
     } else if (isQuestionD()) {
         return "d";
     } else {
         return "";
     }
 }

 public static boolean hasQuestionVariant() {
     return isQuestionB() || isQuestionC() || isQuestionD();
 }

 /**
  * Same resolution as getQuestionRaw, used by the special attention keys.
  */
 private static String getRemoteFlagAlt(String key) {
     if (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) {
         return "";
     }
     if (PutongApp.accountManager.isLoggedIn()) {
         return ABManager.getGroupHeaderOverride(key);
     }
     return ABManager.getGroupValueOverride(key);
 }

 /**
  * As with the questions, each letter has its own key that must hold that same letter.
  */
 public static boolean isSpecialAttentionB() {
     return "b".equals(getRemoteFlagAlt("special_attention_b"));
 }

 public static boolean isSpecialAttentionC() {
     return "c".equals(getRemoteFlagAlt("special_attention_c"));
 }

 public static boolean isSpecialAttentionD() {
     return "d".equals(getRemoteFlagAlt("special_attention_d"));
 }

 public static boolean isSpecialAttentionE() {
     return "e".equals(getRemoteFlagAlt("special_attention_e"));
 }

 public static boolean isSpecialAttentionAny() {
     return isSpecialAttentionB() || isSpecialAttentionC() || isSpecialAttentionD() || isSpecialAttentionE();
 }

 /**
  * Same priority scheme as getQuestionVariant: b, then c, d and e, with "" when none match.
  */
 public static String getSpecialAttentionVariant() {
     if (isSpecialAttentionB()) {
         return "b";
     } else if (isSpecialAttentionC()) {
         return "c";
     } else if (isSpecialAttentionD()) {
         return "d";
     } else {
         return isSpecialAttentionE() ? "e" : "";
     }
 }

 /**
  * Group d needs a VIP profile and group e needs hasNoLikers to be false; b and c qualify on group
  * alone. getCurrentProfile is dereferenced only when group d holds.
  */
 public static boolean isSpecialAttentionActive() {
     if (isSpecialAttentionD() && PutongApp.userSession.sessionManager.getCurrentProfile().isVip()) {
         return true;
     }
     if (isSpecialAttentionE() && !PickCardFactory.hasNoLikers()) {
         return true;
     }
     if (isSpecialAttentionB() || isSpecialAttentionC()) {
         return true;
     }
     return false;
 }

 public static boolean isMomentBadgeCounterExp() {
     return "exp".equals((UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("momentbadgecounter") : ABManager.getGroupValueOverride("momentbadgecounter"));
 }

 /**
  * Returns null under the new UI; the ilike checks compare constants against it.
  */
 private static String getIlikeV2Android() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("ilike_v2_android") : ABManager.getGroupValueOverride("ilike_v2_android");
 }

 /**
  * Both "b" and "b_extend" count; the C and D checks follow the same pair pattern.
  */
 public static boolean isIlikeV2B() {
     return "b".equals(getIlikeV2Android()) || "b_extend".equals(getIlikeV2Android());
 }

 public static boolean isIlikeV2C() {
     return "c".equals(getIlikeV2Android()) || "c_extend".equals(getIlikeV2Android());
 }

 public static boolean isIlikeV2D() {
     return "d".equals(getIlikeV2Android()) || "d_extend".equals(getIlikeV2Android());
 }

 public static boolean isIlikeV2Any() {
     return isIlikeV2B() || isIlikeV2C() || isIlikeV2D();
 }

 public static boolean isIlikeV2CorD() {
     return isIlikeV2C() || isIlikeV2D();
 }

 /**
  * Compares the source's toString against five fixed names, so any CharSequence works and null
  * gives false. Example: a StringBuilder holding "wantMore" gives true, while "WantMore" gives
  * false because equals is case-sensitive.
  */
 public static boolean isExposureSource(CharSequence source) {
     if (source == null) {
         return false;
     }
     if ("ilikeList".equals(source.toString()) || "profilePage".equals(source.toString()) || "wantMore".equals(source.toString()) || "bottomSee".equals(source.toString()) || "advertisement".equals(source.toString())) {
         return true;
     }
     return false;
 }

 /**
  * Returns the raw group, for example "c_extend", only in a b, c or d group; otherwise "", so the
  * null from the new-UI path is never returned.
  */
 public static String getIlikeV2Variant() {
     return isIlikeV2Any() ? getIlikeV2Android() : "";
 }

 /**
  * Returns null under the new UI, like the other null-returning resolvers.
  */
 public static String getNew2Return() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("new2return") : ABManager.getGroupValueOverride("new2return");
 }

 /**
  * Returns a boxed Boolean that is never null; the callers below unbox it with booleanValue. The
  * profile comes from the same main-thread or database source as isTtPoint3Eligible.
  */
 public static Boolean isNew2ReturnEligible() {
     UserProfile7 currentProfile;
     if (UiHandler.isMainThread()) {
         currentProfile = PutongApp.userSession.sessionManager.getCurrentProfile();
     } else {
         currentProfile = (UserProfile7) PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     }
     // Eligible only when all four hold: isWithinDays(creation time, 27) is false, the user is not
     // VIP, hasNoLikers is true and hasFreeLikes is false. A missing profile is never eligible.
     if (currentProfile == null) {
         return Boolean.FALSE;
     }
     // createdTime is widened to long and passed through toTimestamp before the day check. The
     // terms short-circuit left to right, so hasNoLikers and hasFreeLikes are only consulted for a
     // non-VIP profile whose isWithinDays check returned false.
     return Boolean.valueOf(!DateUtils2.isWithinDays(DateUtils2.toTimestamp((long) currentProfile.createdTime), 27) && !currentProfile.isVip() && PickCardFactory.hasNoLikers() && !PickCardFactory.hasFreeLikes());
 }

 /**
  * Groups b and d to g also need isNew2ReturnEligible; isNew2ReturnCAlways checks only the group.
  */
 public static boolean isNew2ReturnB() {
     return "b".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 public static boolean isNew2ReturnC() {
     return "c".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 public static boolean isNew2ReturnCAlways() {
     return "c".equals(getNew2Return());
 }

 public static boolean isNew2ReturnD() {
     return "d".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 public static boolean isNew2ReturnE() {
     return "e".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 public static boolean isNew2ReturnF() {
     return "f".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 public static boolean isNew2ReturnG() {
     return "g".equals(getNew2Return()) && isNew2ReturnEligible().booleanValue();
 }

 /**
  * Group membership only, without the eligibility check that the single-group methods apply.
  */
 public static boolean isNew2ReturnAnyBtoG() {
     return "b".equals(getNew2Return()) || "c".equals(getNew2Return()) || "d".equals(getNew2Return()) || "e".equals(getNew2Return()) || "f".equals(getNew2Return()) || "g".equals(getNew2Return());
 }

 public static boolean isNew2ReturnEFG() {
     return isNew2ReturnE() || isNew2ReturnF() || isNew2ReturnG();
 }

 /**
  * Groups d, e or f also need an age above 22 and male gender; group g qualifies on its own.
  * Example: group e, eligible, age 23, male gives true, while age 22 gives false. The profile is
  * read first and dereferenced for age and gender whenever one of d, e or f holds.
  */
 public static boolean isNew2ReturnSpecial() {
     UserProfile7 currentProfile;
     if (UiHandler.isMainThread()) {
         currentProfile = PutongApp.userSession.sessionManager.getCurrentProfile();
     } else {
         currentProfile = (UserProfile7) PutongApp.userSession.sessionManager.component.database.profiles.get(PutongApp.accountManager.getCurrentUserId());
     }
     if ((isNew2ReturnD() || isNew2ReturnE() || isNew2ReturnF()) && currentProfile.age.intValue() > 22 && Gender.male == currentProfile.gender) {
         return true;
     }
     if (isNew2ReturnG()) {
         return true;
     }
     return false;
 }

 /**
  * Returns null under the new UI; the three match_chat checks compare constants against it.
  */
 public static String getMatchChat() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("match_chat") : ABManager.getGroupValueOverride("match_chat");
 }

 public static boolean isMatchChatControl() {
     return "__control".equals(getMatchChat());
 }

 public static boolean isMatchChatAutomatic() {
     return "automatic".equals(getMatchChat());
 }

 public static boolean isMatchChatOptional() {
     return "optional".equals(getMatchChat());
 }

 /**
  * Same null-returning resolution on the AD_systempush key.
  */
 public static String getAdSystemPush() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("AD_systempush") : ABManager.getGroupValueOverride("AD_systempush");
 }

 public static boolean isAdSystemPushRealPhoto() {
     return "real_photo".equals(getAdSystemPush());
 }

 public static boolean isAdSystemPushCalendar() {
     return "calendar".equals(getAdSystemPush());
 }

 public static boolean isAdSystemPushFalsePhoto() {
     return "false_photo".equals(getAdSystemPush());
 }

 public static boolean isAdSystemPushAny() {
     return isAdSystemPushRealPhoto() || isAdSystemPushCalendar() || isAdSystemPushFalsePhoto();
 }

 /**
  * Writes profileSuggCache on every call and compares right away; no UI gate applies to
  * profile_sugg.
  */
 public static boolean isProfileSuggB() {
     profileSuggCache = PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("profile_sugg") : ABManager.getGroupValueOverride("profile_sugg");
     return "b".equals(profileSuggCache);
 }

 public static boolean isProfileSuggC() {
     profileSuggCache = PutongApp.accountManager.isLoggedIn() ? ABManager.getGroupHeaderOverride("profile_sugg") : ABManager.getGroupValueOverride("profile_sugg");
     return "c".equals(profileSuggCache);
 }

 /**
  * Logged-in users get a fresh header read on each call, while logged-out reads are cached after
  * the first. A logged-out group found once therefore stays for the rest of the process, even
  * after logging in and out again.
  */
 private static String getCameraOptions() {
     if (PutongApp.accountManager.isLoggedIn()) {
         return ABManager.getGroupHeaderOverride("AddCameraOptions");
     }
     if (cameraOptionsLoaded == -1) {
         cameraOptionsCache = ABManager.getGroupValueOverride("AddCameraOptions");
         cameraOptionsLoaded = 1;
     }
     return cameraOptionsCache;
 }

 public static boolean isCameraOptionsA() {
     return "a".equals(getCameraOptions());
 }

 public static boolean isCameraOptionsB() {
     return "b".equals(getCameraOptions());
 }

 /**
  * chat_rank is read only from the header group, with no UI gate.
  */
 public static boolean isChatRankB() {
     return "b".equals(ABManager.getGroupHeaderOverride("chat_rank"));
 }

 /**
  * merge_no_password_signup is read from the value group even when logged in, with no UI gate.
  */
 public static boolean isMergeNoPasswordSignupA() {
     return "a".equals(ABManager.getGroupValueOverride("merge_no_password_signup"));
 }

 /**
  * Computes the hash once from the bytes of the device UUID, using the platform default charset of
  * String.getBytes(), and caches it. A NullPointerException, for example from a null UUID, stores
  * 0; since 0 is not -1, later calls return 0 without trying again.
  */
 private static long getDeviceHash() {
     try {
         if (deviceHashCache == -1) {
             deviceHashCache = SystemUtil.fnv1aHash(DeviceInfo.getDeviceUuid().getBytes());
         }
     } catch (NullPointerException e) {
         deviceHashCache = 0;
     }
     return deviceHashCache;
 }

 /**
  * retrieveaccount uses the value group even when logged in; both checks return false under the
  * new UI.
  */
 public static boolean isRetrieveAccountB() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "b".equals(ABManager.getGroupValueOverride("retrieveaccount"));
 }

 public static boolean isRetrieveAccountC() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "c".equals(ABManager.getGroupValueOverride("retrieveaccount"));
 }

 public static boolean isTtPointEligibleForUnmask() {
     return isTtAnyEligible();
 }

 /**
  * Point 3 comes first, so a user eligible for both gets "TTFA_UNMASK".
  */
 public static String getUnmaskTag() {
     if (isTtPoint3Eligible()) {
         return "TTFA_UNMASK";
     } else if (isTtPoint4Any()) {
         return "ttfa4_unmask";
     } else {
         return "";
     }
 }

 /**
  * Any poke2 group from b to g; the new UI is excluded both here and again inside each isPoke2
  * check.
  */
 public static boolean isPokeAnyEnabled() {
     return !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled() && (isPoke2B() || isPoke2C() || isPoke2D() || isPoke2E() || isPoke2F() || isPoke2G());
 }

 public static boolean isPokeGroupOther() {
     return !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled() && (isPokeB() || isPokeC() || isPokeD());
 }

 /**
  * Three separate keys, poke_real_b, poke_real_c and poke_real_d, each checked for its own letter.
  */
 public static boolean isPokeRealAny() {
     return isPokeRealB() || isPokeRealC() || isPokeRealD();
 }

 public static String getPoke() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? "" : ABManager.getGroupHeaderOverride("poke");
 }

 public static String getPoke2() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? "" : ABManager.getGroupHeaderOverride("poke2");
 }

 /**
  * Returns "d" whenever neither b nor c matches, without consulting poke_real_d; under the new UI
  * it returns "".
  */
 public static String getPokeRealVariant() {
     if (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) {
         return "";
     }
     if (isPokeRealB()) {
         return "b";
     }
     if (isPokeRealC()) {
         return "c";
     }
     return "d";
 }

 public static boolean isPokeB() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "b".equals(ABManager.getGroupHeaderOverride("poke"));
 }

 public static boolean isPokeC() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "c".equals(ABManager.getGroupHeaderOverride("poke"));
 }

 public static boolean isPokeD() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "d".equals(ABManager.getGroupHeaderOverride("poke"));
 }

 public static boolean isPoke2B() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "b".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPoke2C() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "c".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPoke2D() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "d".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPoke2E() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "e".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPoke2F() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "f".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPoke2G() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "g".equals(ABManager.getGroupHeaderOverride("poke2"));
 }

 public static boolean isPokeRealB() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "b".equals(ABManager.getGroupHeaderOverride("poke_real_b"));
 }

 public static boolean isPokeRealC() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "c".equals(ABManager.getGroupHeaderOverride("poke_real_c"));
 }

 public static boolean isPokeRealD() {
     return (UiExperiment.isAnyNewUi() || UiExperiment.isNewUiEnabled()) ? false : "d".equals(ABManager.getGroupHeaderOverride("poke_real_d"));
 }

 /**
  * likes_limit groups mild and radical; isFlagEnabled combines the two.
  */
 public static boolean isLikesLimitMild() {
     return "mild".equals(ABManager.getGroupHeaderOverride("likes_limit"));
 }

 public static boolean isLikesLimitRadical() {
     return "radical".equals(ABManager.getGroupHeaderOverride("likes_limit"));
 }

 /**
  * signin_anti_spam_android always uses the value group, so it can be checked before login.
  */
 public static boolean isSigninAntiSpamControl() {
     return "__control".equals(ABManager.getGroupValueOverride("signin_anti_spam_android"));
 }

 public static boolean isSigninAntiSpamB() {
     return "b".equals(ABManager.getGroupValueOverride("signin_anti_spam_android"));
 }

 public static boolean isSigninAntiSpamC() {
     return "c".equals(ABManager.getGroupValueOverride("signin_anti_spam_android"));
 }

 /**
  * profile_superlike is read from the header group only, with no UI gate.
  */
 public static boolean isProfileSuperlikeControl() {
     return "__control".equals(ABManager.getGroupHeaderOverride("profile_superlike"));
 }

 public static boolean isProfileSuperlikeB() {
     return "b".equals(ABManager.getGroupHeaderOverride("profile_superlike"));
 }

 public static boolean isProfileSuperlikeC() {
     return "c".equals(ABManager.getGroupHeaderOverride("profile_superlike"));
 }

 public static boolean isProfileSuperlikeD() {
     return "d".equals(ABManager.getGroupHeaderOverride("profile_superlike"));
 }

 public static boolean isProfileSuperlikeE() {
     return "e".equals(ABManager.getGroupHeaderOverride("profile_superlike"));
 }

 public static boolean isBuySuperlike2Control() {
     return "__control".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2Basic() {
     return "basic".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2A() {
     return "a".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2B() {
     return "b".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2C() {
     return "c".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2D() {
     return "d".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2E() {
     return "e".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2F() {
     return "f".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 public static boolean isBuySuperlike2G() {
     return "g".equals(ABManager.getGroupHeaderOverride("buy_superlike2"));
 }

 /**
  * Raw group string; like the buy_superlike2 predicates above it has no UI gate.
  */
 public static String getBuySuperlike2() {
     return ABManager.getGroupHeaderOverride("buy_superlike2");
 }

 /**
  * Returns null under the new UI; the A, B and C checks repeat the same expression inline rather
  * than calling this.
  */
 public static String getBuySee() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : ABManager.getGroupHeaderOverride("buysee");
 }

 public static boolean isBuySeeA() {
     return "a".equals((UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : ABManager.getGroupHeaderOverride("buysee"));
 }

 public static boolean isBuySeeB() {
     return "b".equals((UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : ABManager.getGroupHeaderOverride("buysee"));
 }

 public static boolean isBuySeeC() {
     return "c".equals((UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? null : ABManager.getGroupHeaderOverride("buysee"));
 }

 public static boolean isBuySeeAny() {
     return isBuySeeA() || isBuySeeB() || isBuySeeC();
 }

 public static boolean isBindingUidB() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "b".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 public static boolean isBindingUidC() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "c".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 public static boolean isBindingUidD() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "d".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 /**
  * Group e is read from a different key, binding_uid_expand; the other letters come from
  * binding_uid.
  */
 public static boolean isBindingUidExpandE() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "e".equals(ABManager.getGroupHeaderOverride("binding_uid_expand"));
 }

 public static boolean isBindingUidF() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "f".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 public static boolean isBindingUidG() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "g".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 public static boolean isBindingUidH() {
     return (UiExperiment.isNewUiEnabled() || UiExperiment.isAnyNewUi()) ? false : "h".equals(ABManager.getGroupHeaderOverride("binding_uid"));
 }

 public static boolean isBuySuperlike3Control() {
     return "__control".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3Basic() {
     return "basic".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3A() {
     return "a".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3B() {
     return "b".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3C() {
     return "c".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3D() {
     return "d".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3E() {
     return "e".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3F() {
     return "f".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3G() {
     return "g".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 public static boolean isBuySuperlike3H() {
     return "h".equals(ABManager.getGroupHeaderOverride("buy_superlike3"));
 }

 /**
  * Raw buy_superlike3 group, with no UI gate, like its predicates.
  */
 public static String getBuySuperlike3() {
     return ABManager.getGroupHeaderOverride("buy_superlike3");
 }

 public static boolean isUndoReminderControl() {
     return "__control".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderB() {
     return "b".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderC() {
     return "c".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderD() {
     return "d".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderE() {
     return "e".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderF() {
     return "f".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderG() {
     return "g".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static boolean isUndoReminderH() {
     return "h".equals(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 public static String getUndoReminder() {
     return ABManager.getGroupHeaderOverride("undo_reminder");
 }

 /**
  * True for any non-empty undo_reminder group, __control included.
  */
 public static boolean hasUndoReminder() {
     return !TextUtils.isEmpty(ABManager.getGroupHeaderOverride("undo_reminder"));
 }

 /**
  * Compares the source's toString against "UndoReminder", so null gives false and the match is
  * case-sensitive.
  */
 public static boolean isUndoReminderSource(CharSequence source) {
     if (source == null) {
         return false;
     } else if ("UndoReminder".equals(source.toString())) {
         return true;
     } else {
         return false;
     }
 }

 public static boolean isLikesNoReminderB() {
     return "b".equals(ABManager.getGroupHeaderOverride("likes_noreminder"));
 }

 public static boolean isPopupClearB() {
     return "b".equals(ABManager.getGroupHeaderOverride("popup_clear"));
 }

 public static boolean isPopupClearC() {
     return "c".equals(ABManager.getGroupHeaderOverride("popup_clear"));
 }

 public static boolean isPopupClearD() {
     return "d".equals(ABManager.getGroupHeaderOverride("popup_clear"));
 }

 /**
  * Any of the three ContinuousDislike groups exp12, exp15 or exp20.
  */
 public static boolean isContinuousDislikeAny() {
     return isContinuousDislikeExp12() || isContinuousDislikeExp15() || isContinuousDislikeExp20();
 }

 public static boolean isContinuousDislikeExp12() {
     return "exp12".equals(ABManager.getGroupHeaderOverride("ContinuousDislike"));
 }

 public static boolean isContinuousDislikeExp15() {
     return "exp15".equals(ABManager.getGroupHeaderOverride("ContinuousDislike"));
 }

 public static boolean isContinuousDislikeExp20() {
     return "exp20".equals(ABManager.getGroupHeaderOverride("ContinuousDislike"));
 }

 public static boolean isSuperlikeAgAny() {
     return isSuperlikeAgA() || isSuperlikeAgB() || isSuperlikeAgC() || isSuperlikeAgD();
 }

 public static boolean isSuperlikeAgA() {
     return "a".equals(ABManager.getGroupHeaderOverride("superlike_ag"));
 }

 public static boolean isSuperlikeAgB() {
     return "b".equals(ABManager.getGroupHeaderOverride("superlike_ag"));
 }

 public static boolean isSuperlikeAgC() {
     return "c".equals(ABManager.getGroupHeaderOverride("superlike_ag"));
 }

 public static boolean isSuperlikeAgD() {
     return "d".equals(ABManager.getGroupHeaderOverride("superlike_ag"));
 }

 public static boolean isBackButtonA() {
     return "a".equals(ABManager.getGroupHeaderOverride("back_button"));
 }

 /**
  * Groups b through g, with the control group excluded; the next method adds __control.
  */
 public static boolean isOldUsersPopupExceptControl() {
     return isOldUsersPopupB() || isOldUsersPopupC() || isOldUsersPopupD() || isOldUsersPopupE() || isOldUsersPopupF() || isOldUsersPopupG();
 }

 public static boolean isOldUsersPopupAnyIncludingControl() {
     return isOldUsersPopupControl() || isOldUsersPopupB() || isOldUsersPopupC() || isOldUsersPopupD() || isOldUsersPopupE() || isOldUsersPopupF() || isOldUsersPopupG();
 }

 public static boolean isOldUsersPopupDOrG() {
     return isOldUsersPopupD() || isOldUsersPopupG();
 }

 public static boolean isOldUsersPopupControl() {
     return "__control".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupB() {
     return "b".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupC() {
     return "c".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupD() {
     return "d".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupE() {
     return "e".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupF() {
     return "f".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 public static boolean isOldUsersPopupG() {
     return "g".equals(ABManager.getGroupHeaderOverride("oldusers_popup"));
 }

 /**
  * Empty, so the cache fields are not refreshed here; the getters fill them lazily.
  */
 @Override
 public final void load() {
 }

 /**
  * Also empty, so the face detection, AI face, camera option and device hash caches outlive a
  * reset call.
  */
 @Override
 public final void reset() {
 }

 /**
  * These nine flags return a constant false without any group lookup.
  */
 public static boolean isDisabledFlagOne() {
     return false;
 }

 public static boolean isDisabledFlagTwo() {
     return false;
 }

 public static boolean isDisabledFlagThree() {
     return false;
 }

 public static boolean isDisabledFlagFour() {
     return false;
 }

 public static boolean isDisabledFlagFive() {
     return false;
 }

 public static boolean isDisabledFlagSix() {
     return false;
 }

 public static boolean isDisabledFlagSeven() {
     return false;
 }

 public static boolean isDisabledFlagEight() {
     return false;
 }

 public static boolean isDisabledFlagNine() {
     return false;
 }

 /**
  * Which count the main tab's badge shows: the likes, the feed, or the swipe count; "hidden"
  * shows none.
  */
 public static boolean isLikesBadgeEnabled() {
     // Each badge check reads main_badge again; since the group is one string, at most one of the
     // four can be true.
     return "likes".equals(ABManager.getGroupHeaderOverride("main_badge"));
 }

 public static boolean isFeedBadgeEnabled() {
     return "feed".equals(ABManager.getGroupHeaderOverride("main_badge"));
 }

 public static boolean isSwipeCountBadgeEnabled() {
     return "swipe_count".equals(ABManager.getGroupHeaderOverride("main_badge"));
 }

 public static boolean isCountBadgeHidden() {
     return "hidden".equals(ABManager.getGroupHeaderOverride("main_badge"));
 }

 /** The two promotion banners of the home page, each on in its own group. */
 public static boolean isFirstBannerEnabled() {
     // The both group turns on each banner: "first" gives only the first, "both" gives the first
     // and the second.
     return "first".equals(ABManager.getGroupHeaderOverride("home_banner")) || "both".equals(ABManager.getGroupHeaderOverride("home_banner"));
 }

 public static boolean isSecondBannerEnabled() {
     return "second".equals(ABManager.getGroupHeaderOverride("home_banner")) || "both".equals(ABManager.getGroupHeaderOverride("home_banner"));
 }
 /** The badge counter's experiment: the momentbadgecounter key's "exp" group. */
 public static boolean isEnabled() {
     return isMomentBadgeCounterExp();
 }

 /** The point (credit score) entries, their tip and their tasks show to point 3 or 4 users. */
 public static boolean isCreditScoreEnabled() {
     // All three forward to isTtAnyEligible, so they always switch together.
     return isTtAnyEligible();
 }

 public static boolean isCreditScoreTipEnabled() {
     return isTtAnyEligible();
 }

 public static boolean isPointTaskAny() {
     return isTtAnyEligible();
 }

 /**
  * The group name the point events carry. Point 3 eligibility takes precedence over point 4, as
  * in getUnmaskTag.
  */
 public static String getPointGroupTag() {
     // Example: a ranked profile in ttpoint3 b gives "ttpoint3b"; without point 3 eligibility a
     // ranked ttpoint4 c user gives "4c", and no group gives "". A point 3 control user is not
     // eligible, so falls through to the point 4 tag.
     return isTtPoint3Eligible() ? getTtPoint3Tag() : getTtPoint4Tag();
 }

 public static String getGroupName() {
     return getPointGroupTag();
 }

 /** Switching accounts is on in the account_switch_3 groups and the device percent bucket. */
 public static boolean isAccountSwitchEnabled() {
     return isPercentBucketActive();
 }

 public static boolean isSwitchAccountEnabled() {
     return isAccountSwitchEnabled();
 }

 /** The side menu's random question banner shows in any question group. */
 public static boolean isRandomQuestionBannerEnabled() {
     return hasQuestionVariant();
 }

 /** The side menu's banner comes from the server config while a left banner activity is set. */
 public static boolean isBannerConfigEnabled() {
     return hasLeftBannerActivity();
 }

 // ---- the point experiments under the names their callers use

 public static String getPoint3Tag() {
     // These point aliases forward directly, so changing a wrapped method changes them too.
     return getTtPoint3Tag();
 }

 public static boolean isPoint3B() {
     return isTtPoint3B();
 }

 public static boolean isPoint3DE() {
     return isTtPoint3DE();
 }

 public static boolean isPoint4Any() {
     return isTtPoint4Any();
 }

 public static boolean isScorePoint3Eligible() {
     return isTtPoint3Eligible();
 }

 public static boolean isScorePoint4Any() {
     return isTtPoint4Any();
 }

 public static String getScorePoint4Tag() {
     return getTtPoint4Tag();
 }

 /** The "version.name" the point events carry, as in logVersionName. */
 public static String getVersionName() {
     return getTtPoint3Tag();
 }

 /**
  * This, creditScoreGroup, creditQueryValue, shareExperimentGroup and verificationPath all return
  * getPointGroupTag.
  */
 public static String getPointTaskGroup() {
     return getPointGroupTag();
 }

 public static String creditScoreGroup() {
     return getPointGroupTag();
 }

 /** The secondary menu's credit tips follow the home menu's while the tips are on. */
 public static boolean isCreditScoreTipSynced() {
     return isCreditScoreTipEnabled();
 }

 /** Point task tips show in any point group. */
 public static boolean isTaskTipsEnabled() {
     return isPointTaskAny();
 }

 /**
  * trackEvent and logClick send the same version.name event through logVersionName.
  */
 public static void trackEvent(String schema) {
     logVersionName(schema);
 }

 public static void logClick(String schema) {
     logVersionName(schema);
 }

 public static String randomQuestionGroup() {
     return getQuestionVariant();
 }

 // The credit score requests: point 3 is the primary experiment, point 4 the secondary and
 // point 4-new the rest; the query and share values carry the point group.

 public static boolean isPrimaryExperiment() {
     return isTtPoint3Eligible();
 }

 /**
  * Covers only ttpoint4 groups a to d; point 4-new users are not secondary here.
  */
 public static boolean isSecondaryExperiment() {
     return isTtPoint4Eligible();
 }

 public static String primaryExperimentGroup() {
     return getTtPoint3Tag();
 }

 public static String secondaryExperimentGroup() {
     return getTtPoint4Tag();
 }

 /**
  * Returns the same tag as secondaryExperimentGroup; getTtPoint4Tag already yields "4new_" tags
  * for point 4-new users.
  */
 public static String tertiaryExperimentGroup() {
     return getTtPoint4Tag();
 }

 public static String creditQueryValue() {
     return getPointGroupTag();
 }

 public static String shareExperimentGroup() {
     return getPointGroupTag();
 }

 public static String verificationPath() {
     return getPointGroupTag();
 }

 /** Awards are checked in any point group. */
 public static boolean isAwardCheckEnabled() {
     return isTtAnyEligible();
 }

 /** The share flow and the device mode of point 4 and point 4-new. */
 public static boolean isNewShareFlow() {
     // Both the share flow and the device mode forward to isTtPoint4Any, so they switch together.
     return isTtPoint4Any();
 }

 public static boolean isAlternateDeviceMode() {
     return isTtPoint4Any();
 }

 /** The stored like count follows each like while likes are limited. */
 public static boolean isFlagEnabled() {
     return isLikesLimitMild() || isLikesLimitRadical();
 }

 /** Guide popups are held back in popup_clear group c; groups b and d are checked by name. */
 public static boolean isPopupSuppressed() {
     return isPopupClearC();
 }

 // ---- sign-in experiments, read before login from the device's groups

 public static boolean isOneClickLoginV2A() {
     // OneClickLoginV2 and code_fallback always use the value group and have no UI gate.
     return "a".equals(ABManager.getGroupValueOverride("OneClickLoginV2"));
 }

 public static boolean isOneClickLoginV2B() {
     return "b".equals(ABManager.getGroupValueOverride("OneClickLoginV2"));
 }

 public static boolean isCodeFallbackA() {
     return "a".equals(ABManager.getGroupValueOverride("code_fallback"));
 }

 public static boolean isCodeFallbackB() {
     return "b".equals(ABManager.getGroupValueOverride("code_fallback"));
 }

 // ---- my likes in the side menu

 public static boolean isMyLikesEnabled() {
     // Any non-empty group other than __control enables it: "b" gives true, while "__control" and
     // "" give false.
     String group = ABManager.getGroupHeaderOverride("my_likes");
     return !TextUtils.isEmpty(group) && !"__control".equals(group);
 }

 public static boolean isMyLikesBadgeEnabled() {
     return isMyLikesEnabled();
 }

 // ---- super like matches: groups b and c open their chats from source 16, c also preloads them

 public static boolean isSuperLikeChatSource() {
     // Group c counts here through isSuperLikePreload, so both b and c return true.
     return "b".equals(ABManager.getGroupHeaderOverride("superlike_chat")) || isSuperLikePreload();
 }

 public static boolean isSuperLikePreload() {
     return "c".equals(ABManager.getGroupHeaderOverride("superlike_chat"));
 }

 // ---- the success page's question button

 public static String getSuccessPageGroup() {
     // Raw success_page_question group from the header read, with no UI gate and no logged-out
     // fallback.
     return ABManager.getGroupHeaderOverride("success_page_question");
 }
}
