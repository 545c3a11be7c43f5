package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The TBH play page's card: a round's picture and question with its four options to pick from,
 * or, once answered, the share of the votes each option got. Picking an option sends the vote
 * (POST tbh/rounds/{id}/vote); the play page's rounds come again with the answer. Views are made
 * here: the picture, the question, then the four option buttons.
 */
public class TbhMatchCardView extends LinearLayout {

    public final ImageView picture;
    public final TextView questionText;
    public final Button[] optionButtons = new Button[4];
    private String roundId;
    private Callback<Boolean> busy;

    public TbhMatchCardView(Context context) {
        this(context, null);
    }

    public TbhMatchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        picture = new ImageView(context);
        addView(picture);
        questionText = new TextView(context);
        addView(questionText);
        for (int i = 0; i < optionButtons.length; i++) {
            final int option = i;
            optionButtons[i] = new Button(context);
            optionButtons[i].setOnClickListener(view -> vote(option));
            addView(optionButtons[i]);
        }
    }

    /** Shows the round's question and options; busy shows the waiting panel while a vote is sent. */
    public final void showQuestion(String roundId, ImageInfo.ImageUrl image, String text, List<String> options, Callback<Boolean> busy) {
        this.roundId = roundId;
        this.busy = busy;
        load(image);
        questionText.setText(text);
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setText(i < options.size() ? options.get(i) : "");
            optionButtons[i].setEnabled(i < options.size());
        }
    }

    /** Shows the answered round: each option with its share of the votes, in the question's colour. */
    public final void showResult(ImageInfo.ImageUrl image, String text, String[] names, float[] rates, int color) {
        this.roundId = null;
        load(image);
        questionText.setText(text);
        questionText.setTextColor(color);
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setText(names[i] + " " + Math.round(rates[i] * 100) + "%");
            optionButtons[i].setEnabled(false);
        }
    }

    private void load(ImageInfo.ImageUrl image) {
        if (image != null && PutongApp.images != null) {
            PutongApp.images.load(picture, image, false);
        }
    }

    private void vote(int option) {
        if (roundId == null) {
            return;
        }
        final String round = roundId;
        roundId = null;
        if (busy != null) {
            busy.call(true);
        }
        PutongApp.data.tbhService.vote(round, option)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matches -> {
                }, error -> {
                    roundId = round;
                    if (busy != null) {
                        busy.call(false);
                    }
                });
    }
}
