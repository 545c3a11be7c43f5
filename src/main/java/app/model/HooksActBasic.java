package app.model;

/**
 * The basic hooks an Act runs on itself: onActCreate once its content view is made, onActResume
 * on every resume.
 */
public interface HooksActBasic {

    void onActCreate();

    void onActResume();
}
