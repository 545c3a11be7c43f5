/*
 * Holds push settings: a channel region that starts as China and four per-channel enable switches
 * that all start false. Only getters are defined, and toString reports just the region.
 */
package app.model;

import com.xiaomi.push.service.module.PushChannelRegion;

public class PushConfiguration {

    private PushChannelRegion region = PushChannelRegion.China;

    private boolean openOppoPush = false;

    private boolean openHmsPush = false;

    private boolean openFCMPush = false;

    private boolean openVivoPush = false;

    public final boolean isOpenOppoPush() {
        return openOppoPush;
    }

    public final boolean isOpenVivoPush() {
        return openVivoPush;
    }

    public final boolean getOpenFCMPush() {
        return openFCMPush;
    }

    public final boolean getOpenHmsPush() {
        return openHmsPush;
    }

    @Override
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("PushConfiguration{");
        result.append("Region:");
        // Guards against a null region, printing "null" rather than calling name() on it.
        result.append(region == null ? "null" : region.name());
        result.append('}');
        return result.toString();
    }
}
