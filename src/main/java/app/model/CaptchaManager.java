/*
 * Lazily creates one shared CaptchaManager; the synchronized getter stops concurrent first calls
 * from creating two.
 */
package app.model;

public final class CaptchaManager implements CaptchaComponent {
    private static CaptchaManager instance = null;

    private CaptchaManager() {
    }

    public synchronized static CaptchaManager getInstance() {
        if (instance == null) {
            instance = new CaptchaManager();
        }
        return instance;
    }
}
