/*
 * Alert banner shown in a conversation to warn about a suspected spammer. After inflation it grabs
 * its child views by position, and static helpers drive it. applyAlertState switches between the
 * open and already-handled layouts. markAlert records the alert as handled by storing a negated
 * creation time for its type, while openReport and trackReportGo show the report dialog and log
 * clicks. The type is "wx", "code" or "normal"; markAlert and the tracking source treat any other
 * value as normal.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public class SpammerAlertView extends FrameLayout {

    public EmoticonTextView titleText;
    public EmoticonTextView subtitleText;
    public ImageView arrowIcon;
    public FrameLayout giftContainer;
    public FrameLayout reportContainer;
    public EmoticonTextView reportText;

    public SpammerAlertView(Context context) {
        super(context);
    }

    public SpammerAlertView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpammerAlertView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by child index, not id, so the layout order must hold. The first child
        // contains a header group (title, then a row with subtitle and arrow) and a second group
        // (gift container, report container, report text); reordering it breaks these casts.
        titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(0);

        subtitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);

        arrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(1);

        giftContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(1)).getChildAt(0);

        reportContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(1)).getChildAt(1);

        reportText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1))
                .getChildAt(2);
    }

    // A negative time for the given alert type means that alert was already acted on.
    static void applyAlertState(SpammerAlertView alertView, SpamAlertRecord record, String type, SpamAlertRecord ignored) {
        // handled ends up true only when the time stored for the given type is negative. For
        // example, type "code" with codeTime -5 gives true, while codeTime 5, or a negative wxTime
        // with type "code", gives false.
        double normalTime = record.normalTime;
        boolean handled = true;
        if ((!(normalTime < 0.0) || !type.equals("normal")) && (!(record.codeTime < 0.0) || !type.equals("code"))
                && (!(record.wxTime < 0.0) || !type.equals("wx"))) {
            handled = false;
        }
        // An open alert shows subtitle, gift and report buttons; a handled one shows only the
        // arrow and the report text.
        ViewUtils.setVisible(alertView.subtitleText, !handled);
        ViewUtils.setVisible(alertView.giftContainer, !handled);
        ViewUtils.setVisible(alertView.reportContainer, !handled);
        ViewUtils.setVisible(alertView.arrowIcon, handled);
        ViewUtils.setVisible(alertView.reportText, handled);
    }

    /**
     * The negated creation time is what applyAlertState later reads as a negative, handled time; a
     * type other than wx or code is stored as normal.
     */
    static void markAlert(String type, ChatMessage message, View view) {
        if (type.equals("wx")) {
            PutongApp.data.spamAlerts.markWxAlert(message.cid, -message.createdTime);
        } else if (type.equals("code")) {
            PutongApp.data.spamAlerts.markCodeAlert(message.cid, -message.createdTime);
        } else {
            PutongApp.data.spamAlerts.markNormalAlert(message.cid, -message.createdTime);
        }
    }

    /**
     * The view must sit inside a MessagesAct, or this cast throws.
     */
    static void openReport(SpammerAlertView alertView, ChatMessage message, String type, View view) {
        MessagesAct context = (MessagesAct) alertView.getContext();
        DataHub hub = PutongApp.data.hub;
        String otherUserId = message.otherUser;
        // Looks up the other user in the shared data hub and hands the alert type on to
        // ReportGoAction.
        ReportHelper.show(context, hub.users.get(otherUserId), new ReportGoAction(type));
        if (ExperimentFlags.isReportTrackingEnabled()) {
            // Maps the type to a tracking source: wx to spammer, code to QRcode, anything else to
            // ons.
            String source = "ons";
            if (type.equals("wx")) {
                source = "spammer";
            } else if (type.equals("code")) {
                source = "QRcode";
            }
            PutongApp.tracker.track(true, "conversation.spammer_alert_report_button.click", false,
                    new Object[]{"for", source, "uid", PutongApp.account.getUserId()});
        }
    }

    /**
     * Logs the follow-up confirm click, using the same type-to-source mapping as openReport.
     */
    static void trackReportGo(String type) {
        String source = "ons";
        if (type.equals("wx")) {
            source = "spammer";
        } else if (type.equals("code")) {
            source = "QRcode";
        }
        PutongApp.tracker.track(true, "conversation.spammer_alert_report_button_go.click", false,
                new Object[]{"for", source, "uid", PutongApp.account.getUserId()});
    }

    // The alert's controls as its listener classes forward them.

    static void onIdItemClick(String type, ChatMessage message, View view) {
        // Tapping this control records the alert as handled for its type.
        markAlert(type, message, view);
    }

    /**
     * Opens the report dialog for this alert and logs the tap when tracking is enabled.
     */
    static void onItemClick(SpammerAlertView alertView, ChatMessage message, String type, View view) {
        openReport(alertView, message, type, view);
    }

    /**
     * Only logs the report confirm click for the given type.
     */
    static void removeById(String type) {
        trackReportGo(type);
    }
}
