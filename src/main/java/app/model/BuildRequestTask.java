/*
 * Builds a POST request to a URL resolved through MembershipRepository, whose body is the JSON
 * string given at construction, encoded with ApiClient2.sharedSettings.
 */
package app.model;

import okhttp3.RequestBody;

final class BuildRequestTask implements ResultCallable4 {
    private final String url;

    public BuildRequestTask(String str) {
        url = str;
    }

    @Override
    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
                .url(MembershipRepository.resolveUrl(MembershipRepository.decode(41, 46, '\u2098').intern()))
                .method("POST", RequestBody.create(ApiClient2.sharedSettings, url));
        return builder.build();
    }
}
