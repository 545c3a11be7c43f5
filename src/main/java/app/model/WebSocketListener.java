/*
 * Websocket event callbacks, each with an empty default body, so a subclass overrides only the
 * events it handles.
 */
package app.model;

import okio.ByteString;

public abstract class WebSocketListener {

  public void onOpen(WebSocket webSocket, okhttp3.Response response) {}

  public void onMessage(WebSocket webSocket, ByteString bytes) {}

  public void onPong(ByteString payload) {}

  public void onClosing(WebSocket webSocket, int code, String reason) {}

  public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {}
}
