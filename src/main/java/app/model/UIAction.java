package app.model;

/**
 * An action a conversation row keeps for its local render (ConversationItemView2.onRenderLocal);
 * the row names the type only, so it declares no members.
 */
public interface UIAction {
}
