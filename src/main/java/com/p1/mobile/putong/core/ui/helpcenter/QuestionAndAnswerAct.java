/*
 * Activity screen for one help-center question and answer, opened through the intent that
 * createIntent builds. initPresenters creates the presenter and the UI delegate, and attaches the
 * delegate as the presenter's view. initFromBundle then copies the intent's faq index and title
 * onto the presenter and calls initData. registerListeners makes the presenter observe its own
 * feed. Every later method dereferences presenter, so initPresenters has to run first.
 */
package com.p1.mobile.putong.core.ui.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import shared.FeedView;
import shared.QuestionAndAnswerPresenter;
import shared.PresenterListener;
import shared.QuestionAndAnswerUiDelegate;
import shared.Separator;
import app.model.CollectionUtils;

public class QuestionAndAnswerAct extends PutongAct implements FeedView {
   private QuestionAndAnswerUiDelegate uiDelegate;
   private QuestionAndAnswerPresenter presenter;

   @Override
   public final View createView(LayoutInflater inflater, ViewGroup group) {
      return this.uiDelegate.createView(inflater, group);
   }

   /**
    * The extra keys "faq" and "title" must match the ones read back in initFromBundle.
    */
   public static Intent createIntent(Context context, int faq, String title) {
      Intent intent = new Intent(context, QuestionAndAnswerAct.class);
      intent.putExtra("faq", faq);
      intent.putExtra("title", title);
      return intent;
   }

   @Override
   public final void initFromBundle(Bundle bundle) {
      QuestionAndAnswerPresenter presenter = this.presenter;
      // A missing faq extra becomes 0 and a missing title becomes null.
      int faq = this.getIntent().getIntExtra("faq", 0);
      String title = this.getIntent().getStringExtra("title");
      presenter.index = faq;
      presenter.title = title;
      this.initData();
   }

   @Override
   public final List<Object> getTrackParams() {
      // For faq 3 this yields ["index", 3, Separator.DEFAULT].
      return CollectionUtils.of(new Object[]{"index", Integer.valueOf(this.presenter.index), Separator.DEFAULT});
   }

   @Override
   public final void initPresenters() {
      super.initPresenters();
      this.presenter = new QuestionAndAnswerPresenter(this);
      this.uiDelegate = new QuestionAndAnswerUiDelegate(this);
      this.presenter.attachView(this.uiDelegate);
   }

   @Override
   public final void registerListeners() {
      super.registerListeners();
      QuestionAndAnswerPresenter presenter = this.presenter;
      PresenterListener listener = new PresenterListener(presenter);
      presenter.feed.observe(listener);
   }
}
