/*
 * Decides when to show a rating prompt, based on today's counts of received and sent messages for
 * the signed-in user and on the time of the last prompt. The counters live in preferences keyed by
 * calendar day and user id and are rebuilt whenever the day changes. Each synchronized method that
 * reads or adds to them calls refreshCounters first. The dialog's actions write rateTimeStore
 * through runnables that hold this shared instance.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class RatePopupManager
{
    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed manager.
     */
    private static volatile RatePopupManager instance;

    private final String PREFIX;
    private final String keySeparator;
    private final String receiveSuffix;
    private final String sendSuffix;
    private final String SP_FILE_NAME;
    /**
     * Used as a number of days: the minimum gap since the stored prompt time.
     */
    private final int countThreshold;
    /**
     * Used as the minimum count that received and sent messages must each reach today.
     */
    private final int ratingThreshold;

    private String lastCountDate;

    private IntPref receiveCount;
    private IntPref sendCount;

    /**
     * Time of the last prompt in milliseconds; it defaults to 0, so the time check passes on the
     * first run.
     */
    LongPreference rateTimeStore;

    private RatePopupManager()
    {
        PREFIX = "message_count_";
        keySeparator = "_";
        receiveSuffix = "_receive";
        sendSuffix = "_send";
        SP_FILE_NAME = "MessageCountToday";
        countThreshold = 3;
        ratingThreshold = 10;
        rateTimeStore = new LongPreference("rate_popup_last_shown_new", 0L);
        refreshCounters();
    }

    public static RatePopupManager getInstance()
    {
        if ( instance == null )
        {
            synchronized ( RatePopupManager.class )
            {
                if ( instance == null )
                {
                    instance = new RatePopupManager();
                }
            }
        }

        return instance;
    }

    public static RatePopupManager get()
    {
        return getInstance();
    }

    public final void maybePrompt( Act act )
    {
        checkAndShow( act );
    }

    public final synchronized void checkAndShow( Act act )
    {
        boolean alreadyShowed;
        boolean reachMaxConversation;

        refreshCounters();
        // Three days is 259,200,000 ms. With Long.MAX_VALUE stored, the difference is negative, so
        // the prompt stays off.
        alreadyShowed = System.currentTimeMillis() - rateTimeStore.get() >= TimeUnit.MILLISECONDS.convert( countThreshold, TimeUnit.DAYS );
        // Example: 10 received and 9 sent fails the check, while 10 or more of each passes.
        reachMaxConversation = receiveCount.get() >= ratingThreshold && sendCount.get() >= ratingThreshold;
        if ( alreadyShowed && reachMaxConversation )
        {
            PutongApp.eventTracker.trackEvent(true, "intl_5star_dialog_show", true, new Object[0]);
            PopupDialogs.showCustomActionDialog(act, new RatePopupDismissRunnable(this), new RatePopupLaterRunnable(this));
        }
    }

    private void refreshCounters()
    {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and the year, month and day are appended without padding.
        final String countDate = new StringBuilder().append(PREFIX).append(now.get(Calendar.YEAR)).append(now.get(Calendar.MONTH)).append(now.get(Calendar.DATE)).toString();
        boolean sameDate = countDate.equals(lastCountDate);
        if ( !sameDate )
        {
            lastCountDate = countDate;
            if ( sendCount != null )
            {
                sendCount.clear();
            }

            if ( receiveCount != null )
            {
                receiveCount.clear();
            }
        }

        // The first call after construction or clear() finds the counters null and builds them,
        // even when the date matches.
        if ( receiveCount == null || sendCount == null || !sameDate )
        {
            receiveCount = new IntPref(countDate + "_" + PutongApp.accountManager.getUserId() + "_receive", 0, true, "MessageCountToday");
            sendCount = new IntPref(countDate + "_" + PutongApp.accountManager.getUserId() + "_send", 0, true, "MessageCountToday");
        }
    }

    public final synchronized void addReceiveCount( int num )
    {
        refreshCounters();
        // Refreshing first means a count that crosses into a new day lands in that day's counter
        // rather than the previous day's.
        int countReal = receiveCount.get();
        receiveCount.set(Integer.valueOf(countReal + num));
    }

    public final synchronized void addSendCount( int num )
    {
        refreshCounters();
        int countReal = sendCount.get();
        sendCount.set(Integer.valueOf(countReal + num));
    }

    public final synchronized void clear()
    {
        if ( receiveCount != null )
        {
            receiveCount.clear();
            receiveCount.set(0);
        }
        if ( sendCount != null )
        {
            sendCount.clear();
            sendCount.set(0);
        }
        // Nulling both counters forces the next refreshCounters call to create fresh ones.
        lastCountDate = "";
        receiveCount = null;
        sendCount = null;
    }
}
