/*
 * Chat cell that invites the user to look at the message owner's private questions. bind picks one
 * of two fixed titles by the owner's gender and fills up to two option rows from the message's
 * private questions. It then keeps the message for later clicks. onFinishInflate resolves the
 * child views and installs a click listener. openPrivateQuestions starts the private question
 * screen for the stored message's owner.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

import java.util.List;

public class PrivateQuestionView extends LinearLayout implements ConversationCell {

    ChatMessage question;
    private TextView firstOptionView;
    private TextView secondOptionView;
    private TextView titleView;


    public PrivateQuestionView(Context context) {
      super(context);
   }


    public PrivateQuestionView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }


    public PrivateQuestionView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }


    @Override
    public final void bind(ChatMessage message) {
      // The profile is looked up by the message owner through the session's user repository, and
      // bind expects it to have a gender.
      FeedRepository feedRepository = PutongApp.userSession.feedRepository;
      String owner = message.owner;
      UserProfile profile = feedRepository.component.repositories.userRepository.userProfile(owner);
      String title;
      // Genders are compared by their string form, so any value other than female gets the second
      // title.
      if(Gender.female.toString().equals(profile.gender.toString())) {
         title = "了解我一下，我超可爱的！";
      } else {
         title = "了解我一下，我很有趣的～";
      }

      this.titleView.setText(title);
      TextView[] optionViews = new TextView[]{this.firstOptionView, this.secondOptionView};
      List questions = message.localPrivateQuestions;
      int index = 0;

      // There are exactly two slots. With three questions only the first two are shown; with one
      // question the second slot is hidden.
      for(int count = optionViews.length; index < count; ++index) {
         TextView optionView = optionViews[index];
         if(questions.size() > index) {
            optionView.setText(((PrivateQuestion)questions.get(index)).title);
            ViewUtils.setVisible(optionView, true);
         } else {
            ViewUtils.setVisible(optionView, false);
         }
      }

      // Stored last. openPrivateQuestions reads its owner, so clicks depend on bind having run.
      this.question = message;
   }


    // Opens the private questions of the message owner; called from the view's click listener.
    static void openPrivateQuestions(PrivateQuestionView view, View clicked) {
      view.getContext().startActivity(PrivateQuestionAct.newIntent(view.getContext(), view.question.owner, "conversation"));
   }


    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
      return null;
   }


    @Override
    public final void setState(int count, boolean flag, MessageBubbleView bubble) {}


    @Override
    protected void onFinishInflate() {
      super.onFinishInflate();
      // Child views are looked up once after inflation, and bind relies on them being present.
      this.titleView = (TextView)this.findViewById(com.p1.mobile.putong.R.id.title);
      this.firstOptionView = (TextView)this.findViewById(2131298350);
      this.secondOptionView = (TextView)this.findViewById(2131298354);
      this.setOnClickListener(new ClickForwarder4(this));
   }

    /**
     * Passes both arguments straight through to openPrivateQuestions.
     */
    static void handleClick(PrivateQuestionView view, View clicked) {
        openPrivateQuestions(view, clicked);
    }
}
