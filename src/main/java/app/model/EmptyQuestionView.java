/*
 * Conversation cell that shows only what its layout provides. bind and setState ignore their
 * arguments, and getMenuItems returns null, so the cell offers no menu entries.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

public class EmptyQuestionView extends LinearLayout implements ConversationCell {

   public EmptyQuestionView(Context context) {
      super(context);
   }


   public EmptyQuestionView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }


   public EmptyQuestionView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }


   @Override
   public final void bind(ChatMessage message) {}


   @Override
   public final List<Pair3<String, Runnable>> getMenuItems() {
      return null;
   }


   @Override
   public final void setState(int count, boolean flag, MessageBubbleView bubble) {}
}
