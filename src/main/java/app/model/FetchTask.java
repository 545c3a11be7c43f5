package app.model;

final class FetchTask implements CallableTask {
    private final MembershipRepository repository;
    private final String json;

    public FetchTask(MembershipRepository repository, String str) {
        this.repository = repository;
        json = str;
    }

    @Override
    public final Object call() {
        ResultLoader loader = new ResultLoader(new BuildRequestTask(json));
        MapOperator saveOperator = new MapOperator<>(loader, new ResponseRecorder(repository));
        Observable requestObs = new Observable<>(ObservableFactory.onCreate(saveOperator));

        Observable scheduledObs = (Observable) ObservableTransformers.applySchedulers.call(requestObs);

        UpdateResultMapper resultMapper = new UpdateResultMapper(repository);

        MapOperator mapOperator =
                new MapOperator<>(scheduledObs, resultMapper);

        Observable<DefaultHolder> result =
                new Observable<>(ObservableFactory.onCreate(mapOperator));

        return result;
    }
}
