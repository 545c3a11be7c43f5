package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.onlinematch.audio.home.QuickAudioHomeFrag;

import rx.functions.Action1;

/**
 * The quick audio home page's view: the user's avatar, the start button, and while searching the
 * timer and the button that stops; a partner found is shown by name.
 */
public final class HomeView {
    public final QuickAudioHomeFrag frag;
    public HomeController controller;
    public ImageView avatarView;
    public TextView startButton;
    public TextView matchButton;
    public TextView status;
    public Timer timer;
    /** Set when the views show a state older than AudioState's; showing the page again redraws them. */
    public boolean needsRefresh = true;

    public HomeView(QuickAudioHomeFrag frag) {
        this.frag = frag;
    }

    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        avatarView = new ImageView(inflater.getContext());
        root.addView(avatarView, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(96), DisplayUtils.dpToPx(96)));
        status = new TextView(inflater.getContext());
        root.addView(status);
        timer = new Timer(inflater.getContext());
        root.addView(timer);
        startButton = new TextView(inflater.getContext());
        startButton.setText("开始匹配");
        root.addView(startButton);
        matchButton = new TextView(inflater.getContext());
        matchButton.setText(android.R.string.cancel);
        root.addView(matchButton);
        return root;
    }

    public final void initViews() {
        needsRefresh = false;
        showState(AudioState.get().matchState, AudioState.get().partner);
    }

    /** Shows the searching part: the timer and the stop button. */
    public final void show() {
        startButton.setVisibility(View.GONE);
        matchButton.setVisibility(View.VISIBLE);
        timer.setVisible(true);
    }

    public final void showState(int matchState, UserProfile7 matched) {
        if (matchState == AudioState.MATCHING) {
            status.setText("");
            show();
            timer.start();
            return;
        }
        timer.stop();
        timer.setVisible(false);
        matchButton.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        status.setText(matchState == AudioState.MATCHED && matched != null ? matched.name : "");
    }

    /**
     * The seconds spent searching, counted on the main thread; the listener hears each second.
     */
    public static final class Timer extends TextView {
        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                seconds++;
                setText(String.valueOf(seconds));
                if (listener != null) {
                    listener.call(seconds);
                }
                postDelayed(this, 1000);
            }
        };
        private Action1<Integer> listener;
        private boolean running;
        private int seconds;

        public Timer(android.content.Context context) {
            super(context);
        }

        public final void start() {
            if (!running) {
                running = true;
                seconds = 0;
                setText("0");
                postDelayed(tick, 1000);
            }
        }

        public final void stop() {
            running = false;
            removeCallbacks(tick);
        }

        /** A paused timer keeps its count; resuming goes on from it. */
        public final void setPaused(boolean paused) {
            if (paused) {
                removeCallbacks(tick);
            } else if (running) {
                postDelayed(tick, 1000);
            }
        }

        public final void setVisible(boolean visible) {
            setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public final void setListener(Action1<Integer> listener) {
            this.listener = listener;
        }
    }
}
