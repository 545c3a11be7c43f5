package app.model;

import java.io.Serializable;

/**
 * A text the server sends in two languages: zh for Chinese, en for every other language.
 */
public final class LocalizedText implements Serializable {

    public String zh;
    public String en;

    public LocalizedText() {
    }

    public LocalizedText(String zh, String en) {
        this.zh = zh;
        this.en = en;
    }
}
