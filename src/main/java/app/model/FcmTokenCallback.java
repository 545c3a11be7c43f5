/*
 * Completion listener for the FCM token request started by FcmChannel.start().
 */
package app.model;

final class FcmTokenCallback implements OnTaskCompleteListener {
  private final FcmChannel channel;

  @Override
  public final void onComplete(Task task) {
    if (task.isSuccessful()) {
      TokenHolder tokenHolder = (TokenHolder)task.getResult();
      // Only a successful task with a non-null result saves a token; saveToken() still disables
      // the channel if that token is empty.
      if (tokenHolder != null) {
        FcmChannel.saveToken(tokenHolder.getToken());
      }
    } else if (!task.isCanceled()) {
      PutongApp errorReporter = AppContext2.ErrorReporter;
      Exception exception = task.getException();
    }

  }

  public FcmTokenCallback(FcmChannel channel) {
    this.channel = channel;
  }
}
