/*
 * Maps a Conversation to whether the session's chat manager allows chat with its otherUser.
 */
package app.model;

final class ChatEnabledMapper
  implements Func1
{
  public static final ChatEnabledMapper chatEnabled = new ChatEnabledMapper();
  
  public ChatEnabledMapper() {}
  
  @Override
  public final Object call(Object paramObject)
  {
    return PutongApp.userSession.chatManager.isChatEnabled(((Conversation)paramObject).otherUser);
  }
}
