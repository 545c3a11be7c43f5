/*
 * Base for components that are initialized once. The constructor registers the instance with
 * EventRegistry, and initialize then runs onInitialize and reports to EventRegistry.
 * ensureInitialized throws until initialize has completed.
 */
package app.model;

abstract class InitializableBase2 extends ConfigBase
{
	private boolean initialized;

	InitializableBase2( Config context )
	{
		super( context );
		EventRegistry.register( this );
	}

	final boolean isInitialized()
	{
		return initialized;
	}

	protected final void ensureInitialized()
	{
		if ( !isInitialized() )
		{
			throw new IllegalStateException( "Not initialized" );
		}
	}

	protected abstract boolean onInitialize();

	public final void initialize()
	{
		if ( initialized )
		{
			throw new IllegalStateException( "Can't initialize twice" );
		}
		// The boolean result is ignored. If this throws, initialized stays false, so initialize
		// can be called again.
		onInitialize();
		EventRegistry.onInitialized();
		initialized = true;
	}
}
