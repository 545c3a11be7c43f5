package com.p1.mobile.share_sdk;

import java.io.Serializable;

/**
 * What one share sends: its type (TYPE_TEXT, TYPE_IMAGE or TYPE_WEB_PAGE), the title and text, the
 * page's url, the image file and the thumbnail file. ShareEventActivity gets it as "share_data".
 */
public class ShareData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_WEB_PAGE = 3;

    private final int type;
    private final String title;
    private final String text;
    private final String url;
    private final String imagePath;
    private final String thumbPath;

    public ShareData(int type, String title, String text, String url, String imagePath, String thumbPath) {
        this.type = type;
        this.title = title;
        this.text = text;
        this.url = url;
        this.imagePath = imagePath;
        this.thumbPath = thumbPath;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
