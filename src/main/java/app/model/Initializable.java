/*
 * Reports whether setup has finished and exposes the linked ConnectionConfig.
 */
package app.model;

public interface Initializable {
	boolean isInitialized();
	ConnectionConfig getConfig();
}
