package app.model;

final class DefaultUrlProvider implements ResultCallable4 {
    public static final DefaultUrlProvider INSTANCE = new DefaultUrlProvider();
    public DefaultUrlProvider() {
    }

    @Override
    public final Object call() {
        okhttp3.Request.Builder builder = ApiClient2.newRequestBuilder()
                .url(MembershipRepository.resolveUrl(MembershipRepository.decode(28, 87, '\u0000').intern()));
        okhttp3.Request request = builder.build();

        return request;
    }
}
