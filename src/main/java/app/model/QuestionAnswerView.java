/*
 * Chat cell that shows a survey question from the session's question store, with a column of
 * tappable answer options. setState must run before bind. It records the bubble view and inflates
 * the option rows that bind later fills by index. bind also shifts part of the bubble upward by
 * the options' height once they have been laid out, and styles the title according to the sender.
 * Tapping an option either opens a web page for one special answer id or sends a new message that
 * answers this question.
 */
package app.model;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

import java.util.List;

public class QuestionAnswerView extends LinearLayout implements ConversationCell, View.OnClickListener {
    private ChatMessage question;
    /**
     * The bubble view passed to setState. bind casts it to MessageThumbnailView for messages from
     * others and to MessageReadView otherwise.
     */
    private MessageBubbleView callback;
    private LinearLayout optionsContainer;
    private LinkTextView titleView;


    public QuestionAnswerView(Context context) {
      super(context);
   }


    public QuestionAnswerView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }


    public QuestionAnswerView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }


    @Override
    protected void onFinishInflate() {
      super.onFinishInflate();
      this.titleView = (LinkTextView)this.findViewById(com.p1.mobile.putong.R.id.text);
      // setState adds the option rows to this container; they are not part of the layout.
      this.optionsContainer = (LinearLayout)this.findViewById(2131296379);
   }


    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
      return null;
   }


    @Override
    public final void bind(ChatMessage message) {
      this.question = message;
      String questionId = message.question;
      // The question is fetched from the store by the id held in the message. If it is missing,
      // the title is empty and the options are hidden.
      Question2 questionData = PutongApp.userSession.questionStore.getQuestion(questionId);
      LinkTextView titleView = this.titleView;
      String text;
      if(questionData == null) {
         text = "";
      } else {
         text = questionData.text;
      }

      // A one-character text is centred (17 is Gravity.CENTER), and any other text uses no gravity
      // (0).
      if(text.length() == 1) {
         titleView.setGravity(17);
      } else {
         titleView.setGravity(0);
      }

      titleView.setRichText(text);
      if(questionData != null && questionData.answers != null && questionData.answers.size() > 0) {
         this.optionsContainer.setVisibility(View.VISIBLE);

         for(int index = 0; index < questionData.answers.size(); ++index) {
            // setState must have inflated at least as many rows as there are answers, because rows
            // are looked up by position.
            TextView optionView = (TextView)this.optionsContainer.getChildAt(index);
            SurveyAnswer answer = (SurveyAnswer)questionData.answers.get(index);
            String previousText = String.valueOf(optionView.getText());
            optionView.setText(answer.value);
            // A null answer id becomes an empty string before tagging, so each bound option
            // carries a string tag.
            if(answer.id == null) {
               answer.id = "";
            }

            optionView.setTag(answer.id);
            // The new text is compared with what the row showed before, so rebinding the same
            // answer skips a layout request.
            if(!answer.value.equals(previousText)) {
               optionView.requestLayout();
            }
         }

         // Once the options have a real size, lift the bubble above them.
         this.optionsContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Makes sure only the first layout with a non-zero size moves the bubble.
            boolean handled = false;


            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               int width = right - left;
               int height = bottom - top;
               if(!this.handled && width != 0 && height != 0) {
                  this.handled = true;
                  QuestionAnswerView.this.optionsContainer.removeOnLayoutChangeListener(this);
                  // Example: options 120 px high plus dpToPx(8) = 24 give a translation of -144
                  // px.
                  int offset = -(QuestionAnswerView.this.optionsContainer.getMeasuredHeight() + DisplayUtils.dpToPx(8.0F));
                  // Messages from others move the thumbnail container, and the user's own messages
                  // move the read view's container.
                  if(message.isFromOther()) {
                     ((MessageThumbnailView)QuestionAnswerView.this.callback).thumbnailContainer.setTranslationY(offset);
                  } else {
                     ((MessageReadView)QuestionAnswerView.this.callback).container.setTranslationY(offset);
                  }
               }
            }
         });
      } else {
         // With no answers, the options are removed from the layout entirely.
         this.optionsContainer.setVisibility(GONE);
         // With no options, the thumbnail offset on the other side is reset to 0.
         if(message.isFromOther()) {
            ((MessageThumbnailView)this.callback).thumbnailContainer.setTranslationY(0.0F);
         }
      }

      // In the new UI, the title gets a rounded background: blue with right-centre radii for the
      // current user's messages, gray with left-centre radii otherwise. The old UI instead adds a
      // 4 dp margin to the options, on the right for the user's own messages and on the left for
      // others.
      if(UiExperiment.isNewUiEnabled()) {
         if(message.owner.equals(PutongApp.accountManager.getUserId())) {
            this.titleView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(MomentTimeView.blueColor, MomentTimeView.rightCenterRadii));
         } else {
            this.titleView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(MomentTimeView.grayColor, MomentTimeView.leftCenterRadii));
         }
      } else {
         LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.optionsContainer.getLayoutParams();
         if(message.isOwnedByMe()) {
            layoutParams.rightMargin = DisplayUtils.dpToPx(4.0F);
         } else {
            layoutParams.leftMargin = DisplayUtils.dpToPx(4.0F);
         }
      }

   }


    @Override
    public final void setState(int optionCount, boolean flag, MessageBubbleView callback) {
      this.callback = callback;

      // Inflates optionCount rows into the container, each with this view as its click listener.
      for(int index = 0; index < optionCount; ++index) {
         this.optionsContainer.addView(LayoutInflater.from(this.getContext()).inflate(2131427757, this.optionsContainer, false));
         this.optionsContainer.getChildAt(index).setOnClickListener(this);
      }

   }


    @Override
    public void onClick(View view) {
      // The option tagged 1965 opens the feedback page instead of sending an answer.
      if (String.valueOf(1965).equals(view.getTag())) {
         // The special option needs the host to be a MessagesAct so it can start the web page
         // activity.
         Activity activity = (MessagesAct) this.getContext();
         String identifier;
         // The page address depends on the region: a fixed address inside US territory, a string
         // resource elsewhere. Another string resource provides the page title.
         if (RegionFlags.isUsTerritory())
            identifier = "https://feedback.example/feedback-mobile?locale=us";
         else
            identifier = activity.getString(2131691045);
         activity.startActivity(AccessTokenWebViewAct.createIntent(activity, activity.getString(2131691044), identifier));
         return;
      } else {
         MessagesAct messagesAct = (MessagesAct) this.getContext();
         // The answer is the option's visible text, not its id tag.
         String answerText = ((TextView) view).getText().toString();
         String messageId = this.question.id;
         ChatMessage answer = new ChatMessage();
         // The new message links back to the question by its id. It is passed to sendAfterScroll
         // with true and no follow-up Runnable.
         answer.answerOfMessage = messageId;
         answer.value = answerText;
         messagesAct.sendAfterScroll(answer, true, (Runnable) null);
      }
   }
}
