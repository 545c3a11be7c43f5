package app.model;

import android.content.ContentResolver;
import android.net.Uri;

/** Requests for the images a view shows by address; forResource names one of the app's own. */
public final class ImageRequests {

    private ImageRequests() {
    }

    public static Builder forResource(int resourceId) {
        return new Builder(new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(PutongApp.context.getPackageName()).appendPath(String.valueOf(resourceId)).build());
    }

    public static final class Builder {
        private final Uri uri;

        Builder(Uri uri) {
            this.uri = uri;
        }

        public Request build() {
            return new Request(uri);
        }
    }

    public static final class Request {
        private final Uri uri;

        Request(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
