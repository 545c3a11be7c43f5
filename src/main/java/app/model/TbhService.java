package app.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The TBH game's rounds for the signed-in account (tbh/rounds): the rounds it has to answer, each a
 * question with four of its friends as the options. A round is skipped (POST tbh/rounds/{id}/skip)
 * or a new set asked for (POST tbh/rounds/next); each of these loads the rounds again. The questions'
 * texts come with the rounds.
 */
public final class TbhService {

    private final BehaviorSubject<List<TbhMatch>> rounds = BehaviorSubject.create();
    private final Map<String, Question> questions = new HashMap<>();

    /** A step that makes a stream of another. */
    public interface Transformer {
        Observable transform(Observable source);
    }

    /** Runs a blocking call on the io threads and answers on the main thread. */
    public static Transformer ioTransformer() {
        return source -> source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The account's rounds, loaded now and again after each skip or new set. */
    public Observable<List<TbhMatch>> matches() {
        load();
        return rounds;
    }

    private void load() {
        UserSession.send("GET", "tbh/rounds", null, JsonAdapter.listOf(TbhMatch.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::keep, error -> {
                });
    }

    private void keep(List<TbhMatch> matches) {
        for (TbhMatch match : matches) {
            Question question = new Question();
            question.id = match.round.question.id;
            question.text = match.round.text;
            questions.put(question.id, question);
        }
        rounds.onNext(matches);
    }

    /** Asks for a new set of rounds (blocking); the rounds are sent again. */
    public List<TbhMatch> nextRound() {
        List<TbhMatch> matches = UserSession.send("POST", "tbh/rounds/next", null, JsonAdapter.listOf(TbhMatch.JSON)).toBlocking().single();
        keep(matches);
        return matches;
    }

    /** Skips the round (blocking); the rounds left are sent again. */
    public List<TbhMatch> skipRound(String roundId) {
        List<TbhMatch> matches = UserSession.send("POST", "tbh/rounds/" + roundId + "/skip", null, JsonAdapter.listOf(TbhMatch.JSON)).toBlocking().single();
        keep(matches);
        return matches;
    }

    /** Answers the round with the option of the index; the rounds are sent again. */
    public Observable<List<TbhMatch>> vote(String roundId, int option) {
        return UserSession.send("POST", "tbh/rounds/" + roundId + "/vote?option=" + option, null, JsonAdapter.listOf(TbhMatch.JSON))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::keep);
    }

    /** The question of the id, as the rounds named it; one with the id alone before they did. */
    public Question getQuestion(String id) {
        Question question = questions.get(id);
        if (question == null) {
            question = new Question();
            question.id = id;
        }
        return question;
    }
}
