package app.model;

import android.content.Intent;

/**
 * A result a started screen hands back: its request code, result code and data.
 */
public final class ResultEvent {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
