package com.p1.mobile.putong.core.newui.talk.feed;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.putong.core.newui.talk.answer.TalkAnswerAct;
import com.p1.mobile.putong.core.newui.talk.edit.TalkEditAct;
import com.p1.mobile.putong.core.newui.talk.likers.TalkLikerAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ChatMessage;
import app.model.LikeRepo;
import app.model.Moment;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.ToastUtil;
import rx.functions.Action1;

/**
 * The logic half of the talk feed (TalkFeedAct): the talks of others are the moments of the feed
 * (MomentRepository.momentFeed); answering one (TalkAnswerAct) sends the answer as a comment on
 * its moment, and the user's own talk is written in TalkEditAct. In debug mode each row also shows
 * the talk's id; the like tip counts the users who liked the signed-in user (LikeRepo.refresh).
 */
public final class TalkFeedPresenter {
    static final int REQUEST_ANSWER = 1;
    static final int REQUEST_EDIT = 2;
    /** Set by the "talk test suggest" debug entry: the feed is loaded from the nearby talks. */
    static boolean testSuggest;

    private final TalkFeedAct act;
    public TalkFeedView view;
    public List<Moment> talks = new ArrayList<>();
    public boolean debugMode;

    public TalkFeedPresenter(TalkFeedAct act) {
        this.act = act;
    }

    public final void attach(TalkFeedView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        act.bind(PutongApp.userSession.momentRepository.momentFeed()).subscribe(new Action1<ResultHolder<Moment>>() {
            @Override
            public void call(ResultHolder<Moment> feed) {
                talks = new ArrayList<>();
                String me = PutongApp.userSession.getUserId();
                for (Moment moment : feed.items) {
                    if (moment.value != null && !moment.value.isEmpty() && !java.util.Objects.equals(moment.userId, me)) {
                        talks.add(moment);
                    }
                }
                view.show(talks, debugMode);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                showEmpty();
            }
        });
        PutongApp.userSession.momentRepository.refresh(testSuggest, false);
    }

    public final void answer(Moment talk) {
        act.startActivityForResult(TalkAnswerAct.createIntent(act, talk.id, talk.value), REQUEST_ANSWER);
    }

    public final void openProfile(Moment talk) {
        act.startActivity(ProfileAct.createIntent(act, talk.userId, "from_talk_feed", false));
    }

    public final void openEdit() {
        act.startActivityForResult(TalkEditAct.createFromIntent(act, "talk_feed"), REQUEST_EDIT);
    }

    public final void openLikers() {
        act.startActivity(TalkLikerAct.createIntent(act));
    }

    /** An answer written goes to its talk as a comment; a talk published reloads the feed. */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ANSWER && data != null) {
            Moment talk = PutongApp.userSession.momentRepository.getMoment(data.getStringExtra("param_talk_id"));
            if (talk == null) {
                return;
            }
            ChatMessage comment = new ChatMessage();
            comment.moment = talk.id;
            comment.value = data.getStringExtra("param_talk_answer");
            act.bind(PutongApp.userSession.momentRepository.addPhoto(talk.userId, comment)).subscribe(new Action1<ChatMessage>() {
                @Override
                public void call(ChatMessage sent) {
                    ToastUtil.showText("回答已发送");
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable error) {
                    ToastUtil.showText("发送失败");
                }
            });
        } else if (requestCode == REQUEST_EDIT) {
            PutongApp.userSession.momentRepository.refresh(testSuggest, false);
        }
    }

    public final void showEmpty() {
        talks = new ArrayList<>();
        view.show(talks, debugMode);
    }

    public final void toggleDebugMode() {
        debugMode = !debugMode;
        view.show(talks, debugMode);
    }

    /** Shows how many users liked the signed-in user, above the talks. */
    public final void showNewLikeTip() {
        act.bind(PutongApp.userSession.likes.refresh()).subscribe(new Action1<LikeRepo.LikeInfo>() {
            @Override
            public void call(LikeRepo.LikeInfo info) {
                view.showTip(info.likers.size() + " 人喜欢了你");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                view.showTip(null);
            }
        });
    }

    public final void showLikeGuide() {
        view.showTip("回答你喜欢的话题，和 TA 聊起来");
    }
}
