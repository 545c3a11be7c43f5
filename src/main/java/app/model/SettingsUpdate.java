package app.model;

/**
 * A change to the user's settings as it is posted to the settings url: only the fields set are
 * sent, so a null field leaves the stored setting as it is.
 */
public final class SettingsUpdate extends BaseMessage {

    public static JsonAdapter<SettingsUpdate> jsonCodec = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            SettingsUpdate update = (SettingsUpdate) message;
            if (name.equals("liveWindow")) {
                update.liveWindow = reader.nextBoolean();
            } else if (name.equals("entryTip")) {
                update.entryTip = reader.nextBoolean();
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            SettingsUpdate update = (SettingsUpdate) message;
            // Null fields are left out of the JSON entirely.
            if (update.liveWindow != null) {
                writer.writeName("liveWindow");
                writer.writeBoolean(update.liveWindow);
            }
            if (update.entryTip != null) {
                writer.writeName("entryTip");
                writer.writeBoolean(update.entryTip);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new SettingsUpdate();
        }
    };

    /** Whether the live window is hidden; the live settings screen stores the inverse of its switch. */
    public Boolean liveWindow;
    /** Whether the live entry tip is hidden, stored the same way. */
    public Boolean entryTip;

    @Override
    public final String toJson() {
        return jsonCodec.toJson(this);
    }
}
