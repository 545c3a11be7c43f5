/*
 * Runs a phone-number binding and one-click login flow whose analytics events and behaviour depend
 * on A/B flags. A single shared instance holds two flags: strategyFetched, set only by
 * onStrategyReturned, and pending; oneClickLogin and checkBindingStatus return early until
 * strategyFetched is true. The static handlers take the manager, the isWechatSignup flag and the
 * listener as parameters instead of reading instance state, and the thin wrappers at the end
 * forward to them after adapting the listener type. Every tracking step picks at most one event
 * name: first by isWechatSignup, then by the first matching flag in a fixed order. The
 * local-number path reads the device line number, accepts only a +86 prefix and asks the server to
 * verify the remaining digits.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

/**
 * Mixes instance state (the two flags and pending) with static handlers; the handlers reach the
 * instance only through a manager argument, so they update whichever manager they are given.
 */
public class BindingManager {

    /**
     * The private constructor forces callers through getInstance or get, so all callers share the
     * flags below.
     */
    private BindingManager() {
    }

    /**
     * Created lazily on first access and then kept, so strategyFetched and pending stay set for as
     * long as the class stays loaded.
     */
    private static BindingManager instance;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each building
     * their own manager.
     */
    public static BindingManager getInstance() {
        if (null == instance) {
            synchronized (BindingManager.class) {
                if (null == instance) {
                    instance = new BindingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts false and is set to true only in onStrategyReturned; oneClickLogin and
     * checkBindingStatus do nothing useful until then. The field is public, so code outside this
     * class can also change it.
     */
    public boolean strategyFetched = false;
    /**
     * Starts false and is read through isOneClickAllowed.
     */
    public boolean oneClickAllowed = false;

    public final boolean isStrategyFetched() {
        return strategyFetched;
    }

    public final boolean isOneClickAllowed() {
        return oneClickAllowed;
    }

    /**
     * Short alias for getInstance that returns the same shared object.
     */
    public static BindingManager get() {
        return getInstance();
    }

    /** The binding feature is on in the binding experiment's groups. */
    public static boolean isEnabled() {
        // Returns exactly what isOneClickCarrier returns, which is true when any one of the seven
        // binding flags is set.
        return isOneClickCarrier();
    }

    /** A phone binding that waits to be offered on the main screen. */
    public boolean pending;

    /**
     * Plain setter with no side effects. The value is read back through hasPendingBind.
     */
    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Reports whatever setPending last stored. It is false until something sets it.
     */
    public final boolean hasPendingBind() {
        return pending;
    }

    /**
     * ORs seven flag checks and stops at the first true one. The logging chains below test these
     * same flags in this same order, so any user for whom this returns true gets a binding_uid
     * event in the chains that cover all seven.
     */
    public static boolean isOneClickCarrier() {
        return AbTestFlags.isBindingUidB() ||
                AbTestFlags.isBindingUidC() ||
                AbTestFlags.isBindingUidD() ||
                AbTestFlags.isBindingUidExpandE() ||
                AbTestFlags.isBindingUidF() ||
                AbTestFlags.isBindingUidG() ||
                AbTestFlags.isBindingUidH();
    }

    /**
     * Tracks the one click token check and creates the strategy callbacks.
     *
     * @param isWechatSignup whether the WeChat signup events are tracked.
     */
    public final void init(final boolean isWechatSignup) {
        // Records the token-judge event first, using the same flag routing as the other log
        // methods, before the callbacks are built.
        logJudgeToken(isWechatSignup);
        EmptyValues.reset();

        final Application application = PutongApp.application;

        // The callbacks are only constructed here, not handed on.
        final TripleResultCallback tripleResultCallback = new TripleResultCallback(this, isWechatSignup);
        final ToggleResultCallback toggleResultCallback = new ToggleResultCallback(this, isWechatSignup);
    }

    /**
     * Perform one click login action.
     *
     * @param act            the activity
     * @param isFirstScreen  whether a loading indicator is shown
     * @param onLoginSuccess The login callback
     * @param isWechatSignup whether the WeChat signup events are tracked.
     */
    public final void oneClickLogin(final Act act,
                                    final boolean isFirstScreen,
                                    final ResultListener<String> onLoginSuccess,
                                    final boolean isWechatSignup) {
        // Until the strategy response has set strategyFetched, the listener is called at once with
        // an empty string and nothing else happens. This is the same value onOneClickLoginFailed
        // delivers, so callers see one empty-string result for both cases.
        if (!isStrategyFetched()) {
            onLoginSuccess.call("");
            return;
        }

        // Logged only once the strategy is known, so advance-strategy events never appear for
        // calls rejected by the check above.
        logAdvanceStrategy(isWechatSignup);

        // The loading indicator is shown only when isFirstScreen is true. onOneClickLoginToken and
        // onOneClickLoginFailed hide it under the same condition, so the same isFirstScreen value
        // must reach those handlers or the indicator stays visible.
        if (isFirstScreen) {
            act.showLoading(2131690204);
        }
        EmptyValues.reset();

        final Application application = PutongApp.application;

        // The callbacks are only constructed here, not handed on.
        final OneClickLoginTask oneClickLoginTask = new OneClickLoginTask(this, isWechatSignup, isFirstScreen, act, onLoginSuccess);
        // The lambda adapts the listener to an untyped value by casting it to String. A non-String
        // value would fail with a ClassCastException at that cast.
        final FlaggedActCallback flaggedActCallback = new FlaggedActCallback(isFirstScreen, act, value -> onLoginSuccess.call((String) value));
    }

    /**
     * Reads the device's own line number and, if it is a +86 number, asks the server to verify it
     * for signup. If no usable number is found, the method returns without calling onLoginSuccess.
     */
    public final void signupWithLocalNumber(final Act act,
                                            final ResultListener<String> onLoginSuccess,
                                            final boolean isFirstScreen,
                                            final boolean isWechatSignup) {
        // The strategy-judge event fires on every call, even when the number cannot be read or is
        // rejected below.
        logStealNumberStrategy(isWechatSignup);

        // Starts as an empty string, so a failed read below falls into the empty check instead of
        // leaving the variable unset.
        String phoneNumber = "";
        // getLine1Number needs phone-state permission and may throw a SecurityException or return
        // null. Any exception is swallowed here, and a null result is caught by TextUtils.isEmpty
        // below.
        try {
            final TelephonyManager tMgr = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
            phoneNumber = tMgr.getLine1Number();
        } catch (Exception ignored) {
        }

        // Rejects null, empty and non-+86 numbers without notifying the listener. For example, a
        // number starting with +1 returns here, while +8612345678901 goes on.
        if (TextUtils.isEmpty(phoneNumber) || !phoneNumber.startsWith("+86")) {
            return;
        }

        // Removes the three characters of "+86", so +8612345678901 becomes 12345678901. This local
        // form is both sent to the server and later handed to the listener.
        final String mobileNumberLocal = phoneNumber.substring(3);
        final PhoneVerificationRequest request = new PhoneVerificationRequest();
        request.language = DateUtils2.getLanguage();
        request.action = CodeAction.signup;
        // The country code is fixed to 86 because the prefix check above already guarantees the
        // number was +86.
        request.countryCode = 86;
        request.mobileNumber = mobileNumberLocal;

        // This event fires only after a usable number was found, so it is never recorded for calls
        // that returned early above.
        logStealNumberStrategyGet(isWechatSignup);

        // The success callback gets mobileNumberLocal and the error callback gets the whole
        // request. These match the parameters of onLocalNumberVerified, which passes the number
        // on, and onLocalNumberVerifyFailed, which logs the request's country code and number.
        PutongApp.accountManager.requestPhoneVerification(request, isFirstScreen) //
                .subscribe(new SchoolLoadCallback(this, isWechatSignup, value -> onLoginSuccess.call((String) value), mobileNumberLocal),
                        new SignupErrorCallback(this, isWechatSignup, request));
    }

    /**
     * Perform status check action.
     *
     * @param act              the activity
     * @param onStatusReceived The status callback
     */
    public final void checkBindingStatus(final Act act, final ResultListener<Boolean> onStatusReceived) {
        // The status check runs only under flag nine, flag eight or the UI compare-control group.
        // In any other state the method does nothing and onStatusReceived is never called.
        if (AbTestFlags.isDisabledFlagNine()
                || AbTestFlags.isDisabledFlagEight()
                || UiExperiment.isUiCompareControl()) {
            // Unlike oneClickLogin, this returns silently without calling the listener when the
            // strategy has not been fetched.
            if (!isStrategyFetched()) {
                return;
            }

            EmptyValues.reset();

            final Application application = PutongApp.application;

            // The callbacks are only constructed here, not handed on.
            final StringTripleCallback stringTripleCallback = new StringTripleCallback(act, value -> onStatusReceived.call((Boolean) value));
            final StatusChangedCallback ignoredStatusCallback = new StatusChangedCallback();
        }
    }

    /**
     * When isWechatSignup is true, flag nine logs the _b event and returns. Otherwise flag eight,
     * any new UI or compare control logs the _c event. When it is false, the first set flag from B
     * to H wins. For example, if C and D are both set, only binding_uid_c is logged. At most one
     * event is recorded per call, and none if no condition matches.
     */
    private static void logJudgeToken(final boolean isWechatSignup) {
        // A fresh empty argument array is passed as the event arguments for every branch in this
        // method.
        final Object[] sEmptyArgs = new Object[0];
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_token.judge", false, sEmptyArgs);
                return;
            }
            if (AbTestFlags.isDisabledFlagEight() //
                    || UiExperiment.isAnyNewUi() //
                    || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_token.judge", false, sEmptyArgs);
            }
        } else {
            if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_token.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_token.judge", false, sEmptyArgs);
            }
        }
    }

    /**
     * Same routing as logJudgeToken, for the advance-strategy event. oneClickLogin calls it only
     * after strategyFetched is true.
     */
    public static void logAdvanceStrategy(final boolean isWechatSignup) {
        final Object[] sEmptyArgs = new Object[0];
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_strategy_advance.judge", false, sEmptyArgs);
                return;
            }

            if (AbTestFlags.isDisabledFlagEight() //
                    || UiExperiment.isAnyNewUi() //
                    || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_strategy_advance.judge", false, sEmptyArgs);
            }
        } else {
            if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_strategy_advance.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_strategy_advance.judge", false, sEmptyArgs);
            }
        }
    }

    /**
     * The non-WeChat branch checks only groups G and H, so users in groups B to F record no
     * popup-show event, unlike the other log methods, which cover all seven groups.
     */
    public static void logNormalPopupShow(final boolean isWechatSignup) {
        final Object[] sEmptyArgs = new Object[0];
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.normal_phone_number_popup.show", false, sEmptyArgs);
                return;
            }

            if (AbTestFlags.isDisabledFlagEight() //
                    || UiExperiment.isAnyNewUi() //
                    || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.normal_phone_number_popup.show", false, sEmptyArgs);
            }
        } else {
            if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.normal_phone_number_popup.show", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.normal_phone_number_popup.show", false, sEmptyArgs);
            }
        }
    }

    /**
     * Same full routing as logJudgeToken. signupWithLocalNumber calls it before trying to read the
     * line number.
     */
    public static void logStealNumberStrategy(final boolean isWechatSignup) {
        final Object[] sEmptyArgs = new Object[0];
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.steal_number_strategy.judge", false, sEmptyArgs);
                return;
            }

            if (AbTestFlags.isDisabledFlagEight() //
                    || UiExperiment.isAnyNewUi() //
                    || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.steal_number_strategy.judge", false, sEmptyArgs);
            }
        } else {
            if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.steal_number_strategy.judge", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.steal_number_strategy.judge", false, sEmptyArgs);
            }
        }
    }

    /**
     * Same routing as logJudgeToken. signupWithLocalNumber calls it only after a +86 number has
     * been read and trimmed.
     */
    public static void logStealNumberStrategyGet(final boolean isWechatSignup) {
        final Object[] sEmptyArgs = new Object[0];
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.steal_number_strategy_get.true", false, sEmptyArgs);
                return;
            }

            if (AbTestFlags.isDisabledFlagEight() //
                    || UiExperiment.isAnyNewUi() //
                    || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.steal_number_strategy_get.true", false, sEmptyArgs);
            }
        } else {
            if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.steal_number_strategy_get.true", false, sEmptyArgs);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.steal_number_strategy_get.true", false, sEmptyArgs);
            }
        }
    }

    /**
     * Logs two events with identical routing, the token-get and the backend-received events, and
     * then sends the token to the server for verification. The manager and flag are passed to both
     * result callbacks, matching the parameters of handleUserProfile and onLoadError.
     */
    static void onOneClickTokenReceived(BindingManager manager, boolean isWechatSignup, String token,
                                        String operatorType, GrantType carrierType) {
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_cmcc_token_get.true", false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_cmcc_token_get.true", false, new Object[0]);
            }
        } else if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_cmcc_token_get.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_cmcc_token_get.true", false, new Object[0]);
        }
        // The second chain repeats the first chain's conditions, so exactly the same group gets
        // the backend-received event as got the token-get event.
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_strategy_backend.received", false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_strategy_backend.received", false, new Object[0]);
            }
        } else if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_strategy_backend.received", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_strategy_backend.received", false, new Object[0]);
        }
        // The third argument is the inverse of isWechatSignup, so a WeChat signup sends false and
        // any other flow sends true.
        PutongApp.accountManager.verifyOneClickToken(token, operatorType, !isWechatSignup, carrierType)
                .subscribe(new ResultCallbackWithFlag(manager, isWechatSignup),
                        new ThrowableCallback(manager, isWechatSignup));
    }

    /**
     * Logs the network_false event only when failed is true. Because failed is a boxed Boolean, a
     * null value throws a NullPointerException when it is unboxed in the if.
     */
    static void onTokenNetworkError(BindingManager manager, boolean isWechatSignup, Boolean failed) {
        if (failed) {
            if (isWechatSignup) {
                if (AbTestFlags.isDisabledFlagNine()) {
                    PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_cmcc_token_get.network_false", false,
                            new Object[0]);
                } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                    PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_cmcc_token_get.network_false", false,
                            new Object[0]);
                }
            } else if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_cmcc_token_get.network_false", false, new Object[0]);
            }
        }
    }

    /**
     * Success path of oneClickLogin: it logs the advance-get event, removes the loading indicator
     * that oneClickLogin may have shown, and then delivers the token.
     */
    static void onOneClickLoginToken(BindingManager manager, boolean isWechatSignup, boolean isFirstScreen, Act act,
                                     ResultListener onLoginSuccess, String token) {
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_strategy_get_advance.true", false, new Object[0]);
            } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_strategy_get_advance.true", false, new Object[0]);
            }
        } else if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_strategy_get_advance.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_strategy_get_advance.true", false, new Object[0]);
        }
        // This is the same isFirstScreen condition oneClickLogin used to show the indicator, so
        // the hide always matches the show.
        if (isFirstScreen) {
            act.hideLoading();
        }
        // The raw ResultListener receives the token unchanged, including an empty or null token if
        // that is what arrived.
        onLoginSuccess.call(token);
    }

    /**
     * Failure path of oneClickLogin. result is not examined; the indicator is hidden under the
     * same isFirstScreen rule and the listener gets an empty string, the same as when the strategy
     * was not fetched.
     */
    static void onOneClickLoginFailed(boolean isFirstScreen, Act act, ResultListener onLoginSuccess, Boolean result) {
        if (isFirstScreen) {
            act.hideLoading();
        }
        onLoginSuccess.call("");
    }

    /**
     * Logs the backend-verify success event and then passes the local number, already stripped of
     * +86, to the listener. The ErrorMessage result is not read.
     */
    static void onLocalNumberVerified(BindingManager manager, boolean isWechatSignup, ResultListener onLoginSuccess,
                                      String mobileNumber, ErrorMessage result) {
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.steal_number_strategy_backend_verify.true", false,
                        new Object[0]);
            } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.steal_number_strategy_backend_verify.true", false,
                        new Object[0]);
            }
        } else if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.track(true, "binding_uid_g.steal_number_strategy_backend_verify.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.track(true, "binding_uid_h.steal_number_strategy_backend_verify.true", false, new Object[0]);
        }
        onLoginSuccess.call(mobileNumber);
    }

    /**
     * Any other error type or code records nothing. No listener is passed in, so the caller of
     * signupWithLocalNumber is never told about the failure.
     */
    static void onLocalNumberVerifyFailed(BindingManager manager, boolean isWechatSignup, PhoneVerificationRequest request,
                                          Throwable e) {
        // Only the server error code 40011 is tracked.
        if (e instanceof ApiErrorException && ((ApiErrorException) e).code == 40011) {
            // The int country code is joined with a space and the number, so the logged
            // error_phone value takes the form "86 12345678901".
            int countryCode = request.countryCode;
            String mobileNumber = request.mobileNumber;
            if (isWechatSignup) {
                if (AbTestFlags.isDisabledFlagNine()) {
                    PutongApp.eventTracker.trackWithValue("wechat_signup_binding_b.steal_number_strategy_backend_verify.false", "error_phone",
                            countryCode + " " + mobileNumber);
                } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                    PutongApp.eventTracker.trackWithValue("wechat_signup_binding_c.steal_number_strategy_backend_verify.false", "error_phone",
                            countryCode + " " + mobileNumber);
                }
            } else if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_b.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_c.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_d.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_e.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_f.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_g.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.trackWithValue("binding_uid_h.steal_number_strategy_backend_verify.false", "error_phone",
                        countryCode + " " + mobileNumber);
            }
        }
    }

    /**
     * Binds the phone with the token. The success and error adapters both feed the same
     * onStatusReceived, which completeActivityResult and forwardError turn into a true or false
     * result.
     */
    static void bindWithToken(Act act, ResultListener onStatusReceived, String token, String operatorType,
                              GrantType carrierType) {
        PutongApp.accountManager.bindPhoneWithToken(token, operatorType, carrierType)
                .subscribe(new ActResultCallback2(act, onStatusReceived::call), new ErrorForwarder(onStatusReceived::call));
    }

    /**
     * Same request as bindWithToken, but it uses the alternate adapters, whose outcomes go through
     * the onWechatBind handlers.
     */
    static void bindWithTokenForWechatSignup(Act act, ResultListener onStatusReceived, String token, String operatorType,
                                             GrantType carrierType) {
        PutongApp.accountManager.bindPhoneWithToken(token, operatorType, carrierType)
                .subscribe(new ActResultAltCallback(act, onStatusReceived::call),
                        new ErrorForwarderAlt(onStatusReceived::call));
    }

    /**
     * Always logs the wechat_signup_binding_c success event, whatever the group. It then refreshes
     * the current user's cached profile and shows a toast before reporting true, so the listener
     * runs only after both steps.
     */
    static void onBindSuccess(Act act, ResultListener onStatusReceived, DefaultHolder result) {
        PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_cmcc_binding.success", false, new Object[0]);
        PutongApp.cache.users.refresh(PutongApp.accountManager.currentUserId(), false);
        ToastUtil.show(act.getString(2131691510));
        onStatusReceived.call(true);
    }

    /**
     * The error itself is dropped; the caller only learns the outcome as false.
     */
    static void onBindFailed(ResultListener onStatusReceived, Throwable e) {
        onStatusReceived.call(false);
    }

    /**
     * Flag nine logs the _b event; otherwise flag eight or compare control logs the _c event.
     * Unlike the other WeChat chains, isAnyNewUi is not checked here. The cache refresh and toast
     * run regardless of the flags.
     */
    static void onWechatBindSuccess(Act act, ResultListener onStatusReceived, DefaultHolder result) {
        if (AbTestFlags.isDisabledFlagNine()) {
            PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_cmcc_binding.success", false, new Object[0]);
        } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isUiCompareControl()) {
            PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_cmcc_binding.success", false, new Object[0]);
        }
        PutongApp.cache.users.refresh(PutongApp.accountManager.currentUserId(), false);
        ToastUtil.show(act.getString(2131691510));
        onStatusReceived.call(true);
    }

    /**
     * The error is dropped and the caller only receives false, just like onBindFailed.
     */
    static void onWechatBindFailed(ResultListener onStatusReceived, Throwable e) {
        onStatusReceived.call(false);
    }

    /**
     * Logs the backend-return success event and then marks the given manager as having its
     * strategy. The UserProfile result is not read.
     */
    static void onStrategyReturned(BindingManager manager, boolean isWechatSignup, UserProfile result) {
        if (isWechatSignup) {
            if (AbTestFlags.isDisabledFlagNine()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_strategy_backend_return.true", false,
                        new Object[0]);
            } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_strategy_backend_return.true", false,
                        new Object[0]);
            }
        } else if (AbTestFlags.isBindingUidB()) {
            PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidC()) {
            PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidD()) {
            PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidExpandE()) {
            PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidF()) {
            PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidG()) {
            PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_strategy_backend_return.true", false, new Object[0]);
        } else if (AbTestFlags.isBindingUidH()) {
            PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_strategy_backend_return.true", false, new Object[0]);
        }
        // Set after logging. This is the only assignment to true in this class, and it is what
        // unlocks oneClickLogin and checkBindingStatus.
        manager.strategyFetched = true;
    }

    /**
     * strategyFetched is left unchanged on error, so the gated methods keep returning early until
     * a later success arrives.
     */
    static void onStrategyError(BindingManager manager, boolean isWechatSignup, Throwable e) {
        // Only the server error code 40011 is tracked.
        if (e instanceof ApiErrorException && ((ApiErrorException) e).code == 40011) {
            if (isWechatSignup) {
                if (AbTestFlags.isDisabledFlagNine()) {
                    PutongApp.eventTracker.track(true, "wechat_signup_binding_b.oneclick_strategy_backend_return.false", false,
                            new Object[0]);
                } else if (AbTestFlags.isDisabledFlagEight() || UiExperiment.isAnyNewUi() || UiExperiment.isUiCompareControl()) {
                    PutongApp.eventTracker.track(true, "wechat_signup_binding_c.oneclick_strategy_backend_return.false", false,
                            new Object[0]);
                }
            } else if (AbTestFlags.isBindingUidB()) {
                PutongApp.eventTracker.track(true, "binding_uid_b.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidC()) {
                PutongApp.eventTracker.track(true, "binding_uid_c.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidD()) {
                PutongApp.eventTracker.track(true, "binding_uid_d.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidExpandE()) {
                PutongApp.eventTracker.track(true, "binding_uid_e.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidF()) {
                PutongApp.eventTracker.track(true, "binding_uid_f.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidG()) {
                PutongApp.eventTracker.track(true, "binding_uid_g.oneclick_strategy_backend_return.false", false, new Object[0]);
            } else if (AbTestFlags.isBindingUidH()) {
                PutongApp.eventTracker.track(true, "binding_uid_h.oneclick_strategy_backend_return.false", false, new Object[0]);
            }
        }
    }

    /**
     * Receives a status and deliberately does nothing with it.
     */
    static void onBindStatusIgnored(Boolean status) {
    }

    /**
     * Receives a status and deliberately does nothing with it.
     */
    static void onTokenStatusIgnored(Boolean status) {
    }

    // ---- the names the callbacks use for the handlers above

    static void bindAccount(Act act, Action1 onStatusReceived, String token, String operatorType, GrantType carrierType) {
        // Adapts the Action1 into a ResultListener through its call method and forwards all the
        // other arguments unchanged.
        bindWithToken(act, onStatusReceived::call, token, operatorType, carrierType);
    }

    /**
     * Same as bindAccount but goes to the WeChat-signup bind variant.
     */
    static void rebindAccount(Act act, Action1 onStatusReceived, String token, String operatorType, GrantType carrierType) {
        bindWithTokenForWechatSignup(act, onStatusReceived::call, token, operatorType, carrierType);
    }

    /**
     * Forwards unchanged to onOneClickTokenReceived, which logs the events and starts server
     * verification.
     */
    static void handleGrant(BindingManager manager, boolean isWechatSignup, String token, String operatorType,
                            GrantType carrierType) {
        onOneClickTokenReceived(manager, isWechatSignup, token, operatorType, carrierType);
    }

    /**
     * Adapts the Action1 through its call method. The mobile number forwarded here is what
     * onLocalNumberVerified hands to the listener.
     */
    static void onSignupResult(BindingManager manager, boolean isWechatSignup, Action1 onLoginSuccess, String mobileNumber,
                               ErrorMessage result) {
        onLocalNumberVerified(manager, isWechatSignup, onLoginSuccess::call, mobileNumber, result);
    }

    /**
     * Forwards to onTokenNetworkError, so a null failed value throws there when it is unboxed.
     */
    static void handleToggleResult(BindingManager manager, boolean isWechatSignup, Boolean failed) {
        onTokenNetworkError(manager, isWechatSignup, failed);
    }

    /**
     * Adapts onLoginSuccess through its call method. The result value is forwarded but
     * onOneClickLoginFailed ignores it.
     */
    static void handleFlaggedResult(boolean isFirstScreen, Act act, dWB onLoginSuccess, Boolean result) {
        onOneClickLoginFailed(isFirstScreen, act, onLoginSuccess::call, result);
    }

    /**
     * Forwards to onStrategyReturned, which is the path that sets strategyFetched on the manager.
     */
    static void handleUserProfile(BindingManager manager, boolean isWechatSignup, UserProfile result) {
        onStrategyReturned(manager, isWechatSignup, result);
    }

    /**
     * Forwards to onStrategyError, which tracks only server error 40011 and never changes
     * strategyFetched.
     */
    static void onLoadError(BindingManager manager, boolean isWechatSignup, Throwable e) {
        onStrategyError(manager, isWechatSignup, e);
    }

    /**
     * Routes a bind success to onBindSuccess, which always logs the _c success event.
     */
    static void completeActivityResult(Act act, dWB onStatusReceived, DefaultHolder result) {
        onBindSuccess(act, onStatusReceived::call, result);
    }

    /**
     * Routes a bind success to onWechatBindSuccess, which chooses _b or _c based on the flags.
     */
    static void completeActivityResultAlt(Act act, dWB onStatusReceived, DefaultHolder result) {
        onWechatBindSuccess(act, onStatusReceived::call, result);
    }

    /**
     * Turns any bind error into a false status through onBindFailed.
     */
    static void forwardError(dWB onStatusReceived, Throwable e) {
        onBindFailed(onStatusReceived::call, e);
    }

    /**
     * Turns any alternate bind error into a false status through onWechatBindFailed.
     */
    static void forwardErrorAlt(dWB onStatusReceived, Throwable e) {
        onWechatBindFailed(onStatusReceived::call, e);
    }

    /**
     * Forwards to a handler with an empty body, so the status has no effect.
     */
    static void onStatusReceived(Boolean status) {
        onBindStatusIgnored(status);
    }

    /**
     * Forwards to a handler with an empty body, so the status has no effect.
     */
    static void onStatusChanged(Boolean status) {
        onTokenStatusIgnored(status);
    }
}
