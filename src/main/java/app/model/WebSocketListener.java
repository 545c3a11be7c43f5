package app.model;

public abstract class WebSocketListener {

  public void onOpen(WebSocket webSocket, ApiResponse2 response) {}

  public void onMessage(WebSocket webSocket, ByteString bytes) {}

  public void onPong(ByteString payload) {}

  public void onClosing(WebSocket webSocket, int code, String reason) {}

  public void onFailure(WebSocket webSocket, Throwable t, ApiResponse2 response) {}
}
