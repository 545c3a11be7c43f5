/*
 * A LinearLayout with two clickable rows that show the privateQuestion flags of ChannelSettings:
 * firstRow shows hideMyAnswerToOthers and secondRow shows hideSuggestCardQuestion. After inflation
 * it finds both rows, becomes their click listener and loads the cached settings from
 * PutongApp.instance.session. A tap flips the tapped row and sends both rows' current states in
 * one request.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SettingsToggleRow extends LinearLayout implements View.OnClickListener {
   /**
    * These hold the flags as last passed to applyState; onClick reads the rows' own checked state
    * instead.
    */
   private boolean firstEnabled;
   private boolean secondEnabled;
   private ViewGroup firstRow;
   private ViewGroup secondRow;

   public SettingsToggleRow(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.firstRow = (ViewGroup)this.findViewById(2131298351);
      this.secondRow = (ViewGroup)this.findViewById(2131298352);
      // The rows must be found before applyState runs, since it writes their toggle state.
      this.firstRow.setOnClickListener(this);
      this.secondRow.setOnClickListener(this);
      // Starts the rows from the settings cached in the session rather than from defaults.
      ChannelSettings settings = PutongApp.instance.session.itemCache.get();
      this.applyState(settings);
   }

   public final void applyState(ChannelSettings settings) {
      this.secondEnabled = settings.privateQuestion.hideSuggestCardQuestion;
      this.firstEnabled = settings.privateQuestion.hideMyAnswerToOthers;
      ErrorLogger2.applyToggle(this.secondRow, this.secondEnabled);
      ErrorLogger2.applyToggle(this.firstRow, this.firstEnabled);
   }

   // Toggles the tapped row, then sends the state of both rows to the server.
   @Override
   public void onClick(View view) {
      boolean isFirstRow;
      if(view == this.firstRow) {
         isFirstRow = true;
      } else {
         isFirstRow = false;
      }

      boolean isSecondRow;
      if(view == this.secondRow) {
         isSecondRow = true;
      } else {
         isSecondRow = false;
      }

      if(isFirstRow) {
         ErrorLogger2.toggle(this.firstRow);
      }

      if(isSecondRow) {
         ErrorLogger2.toggle(this.secondRow);
      }

      // Both flags come from the rows after the toggle, so the untapped row's current value is
      // sent along with the changed one.
      AnswerVisibility visibility = AnswerVisibility.create();
      visibility.hideMyAnswerToOthers = ErrorLogger2.isChecked(this.firstRow);
      visibility.hideSuggestCardQuestion = ErrorLogger2.isChecked(this.secondRow);
      UserSession session = PutongApp.instance.session;
      PrivateQuestionHolder holder = PrivateQuestionHolder.createDefault();
      holder.privateQuestion = visibility;
      ApiCall1 apiCall = new ApiCall1(holder);
      // The request name is produced at runtime by FeedRepository.decodeString and then interned.
      String requestName = FeedRepository.decodeString(30, 678, '\u624a').intern();
      session.sendRequest(requestName, -1, new ApiCall2(session, apiCall), true);
   }
}
