package app.model;

/**
 * Process-wide holder for one shared okhttp3.OkHttpClient, created lazily by getInstance.
 */
public class HttpClientHolder {
    private static volatile HttpClientHolder instance;
    public okhttp3.OkHttpClient client;

    /**
     * 构造函数
     */
    private HttpClientHolder() {
        if (client == null)
            client = new okhttp3.OkHttpClient();
    }

    /**
     * get instance
     */
    public static HttpClientHolder getInstance() {
        // Checked again under the class lock so concurrent first calls construct only one holder.
        if (instance == null)
            synchronized (HttpClientHolder.class) {
                if (instance == null)
                    instance = new HttpClientHolder();
            }

        return instance;
    }
}
