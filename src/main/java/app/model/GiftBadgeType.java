package app.model;

public enum GiftBadgeType {
    rmb(2131690221);

    public String name;

    private GiftBadgeType(int i) {
        // Read from resources when the enum class first loads, so PutongApp.context must already
        // be set at that point.
        this.name = PutongApp.context.getString(i);
    }
}
