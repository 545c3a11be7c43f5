/*
 * Adds connect, close, data-source binding and sign-in listener registration to the API client
 * contract.
 */
package app.model;

public interface ConnectionSource extends Api.ApiClient {
	void connect();

	void close();

	void bindSource(DataSource source, boolean service);

	void setListener(SignInCallbacks listener);
}
