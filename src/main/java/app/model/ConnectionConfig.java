/*
 * Connection setup contract: a mode, primary and secondary channels, settings and a connect step.
 */
package app.model;

public interface ConnectionConfig extends Initializable {

	void connect(ProtoException exception)
		throws ProtoException.InvalidProtocolException;

	int getMode();

	Channel getPrimaryChannel();

	Channel getSecondaryChannel();

	ConfigSettings getSettings();
}
