package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class Sticker {
    /** Draws a sticker's picture on demand. */
    public interface ImageProvider {
        android.graphics.Bitmap getBitmap();
    }

    public int curIndex;
    private int imageWidth;
    private int imageHeight;
    private String etc1Path;
    private String etc1JsonPath;
    private int etc1ImageIndex;
    private ImageProvider imageProvider;

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getETC1Path() {
        return etc1Path;
    }

    public String getETC1JsonPath() {
        return etc1JsonPath;
    }

    public int getETC1ImageIndex() {
        return etc1ImageIndex;
    }

    public ImageProvider getImageProvider() {
        return imageProvider;
    }

    private final AdditionalInfo additionalInfo = new AdditionalInfo();

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public int getPlayingSoundId() {
        return 0;
    }

    public boolean isLoopSound() {
        return false;
    }

    public void setPlayingSoundId(int a0) {
        
    }
}
