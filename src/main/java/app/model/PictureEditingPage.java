package app.model;

/**
 * The page the cropper screen is tracked as: "p_picture_editing_page", tracked as a page of its
 * own (not through child pages).
 */
public final class PictureEditingPage implements PageInterface {
    private final CropPresenter presenter;

    public PictureEditingPage(CropPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final String getFragTag() {
        return "p_picture_editing_page";
    }
}
