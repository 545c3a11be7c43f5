package app.model;

public final class DeleteRoomCall implements ResultCallable4 {
    private final String roomId;

    public DeleteRoomCall(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Sends DELETE with an empty body to the path built from roomId alone; a null url throws.
     */
    public final Object call() {
        HttpRequest2.RequestBuilder builder = PutongApp.apiClient.loadSettings().url(BaseRequestTask.buildUrl(this.roomId)).method("DELETE", ConnectionSpecs.EMPTY_BODY);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest2(builder);
    }
}
