/*
 * Offers static flag queries that return fixed results, plus a device level read from a
 * reflectively loaded class. Each instance also reaches a helper object that is created
 * reflectively from the application context. getPayload and isReady share cachedHelper: whichever
 * runs first creates it, and both then call a no-argument method on it. getDeviceLevel turns any
 * failure into 0, while the instance methods rethrow the failure without declaring it.
 */
package app.model;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectionHelper
{

	protected String token = null;
	private Object cachedHelper;

	public static boolean checkFlag( String tag, boolean enabled, String env )
	{
		return false;
	}

	public static boolean isDisabled( String tag )
	{
		return false;
	}

	public static boolean isLocal()
	{
		// The two literals differ, so this always returns false.
		return "local".equals( "intl" );
	}

	public static int getDeviceLevel()
	{
		try
		{
			Application a = PutongApp.application;
			try
			{
				Object result = ( (Class<?>) ReflectionLoader2.load(
						(char) 64535, 4, 4 ) ).getMethod( "\u02bb\u02bd", Context.class ).invoke( null, a );
				return (Integer) result;
			}
			catch ( Throwable e )
			{
				// Method.invoke wraps exceptions from the target in InvocationTargetException, so
				// the cause is rethrown to expose the real error. The outer catch still maps
				// either one to 0.
				Throwable cause = e.getCause();
				if ( cause != null )
				{
					throw cause;
				}
				throw e;
			}
		}
		catch ( Throwable throwable )
		{
			return 0;
		}
	}

	public final boolean hasToken()
	{
		// False when token is null or empty.
		return !TextUtils.isEmpty( this.token );
	}

	public final byte[] getPayload()
	{
		try
		{
			// Created on first use and reused afterwards by both getPayload and isReady.
			if ( cachedHelper == null )
			{
				Application application = PutongApp.application;
				try
				{
					Object result = ( (Class<?>) ReflectionClasses.load( 4, 4, (char) 56986 ) ).getMethod(
							"\u02bc\u02bc", Context.class ).invoke( null, application );
					cachedHelper = result;
				}
				catch ( Throwable e )
				{
					Throwable cause = e.getCause();
					if ( cause != null )
					{
						throw cause;
					}
					throw e;
				}
			}
			try
			{
				Object result = ( (Class<?>) ReflectionClasses.load( 4, 0, (char) 0 ) ).getMethod( "\u1dba\u02d1", (Class[]) null ).invoke( cachedHelper, (Object[]) null );
				return (byte[]) result;
			}
			catch ( Throwable e )
			{
				Throwable cause = e.getCause();
				if ( cause != null )
				{
					throw cause;
				}
				throw e;
			}
		}
		catch ( Throwable throwable )
		{
			throw rethrowUnchecked( throwable );
		}

	}

	public final boolean isReady()
	{
		try
		{
			if ( cachedHelper == null )
			{
				Application application = PutongApp.application;

				try
				{
					Class<?> clazz = (Class<?>) ReflectionClasses.load( 4, 4, (char) 56986 );

					Method method = clazz.getMethod( "\u02bc\u02bc", Context.class );

					Object result = method.invoke( null, application );

					cachedHelper = result;
				}
				catch ( Throwable throwable )
				{
					Throwable cause = throwable.getCause();
					if ( cause != null )
					{
						throw cause;
					}
					throw throwable;
				}
			}
			try
			{
				Class<?> clazz = (Class<?>) ReflectionClasses.load( 4, 0, (char) 0 );
				Method method = clazz.getMethod( "isValid", (Class[]) null );
				Object result = method.invoke( cachedHelper, (Object[]) null );
				return (Boolean) result;
			}
			catch ( Throwable throwable )
			{
				Throwable cause = throwable.getCause();
				if ( cause != null )
				{
					throw cause;
				}
				throw throwable;
			}
		}
		catch ( Throwable throwable )
		{
			throw rethrowUnchecked( throwable );
		}
	}

	/**
	 * T is inferred as RuntimeException at call sites, so a checked Throwable escapes without
	 * being declared. The return type exists only so that callers can write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked( Throwable e ) throws T
	{
		throw (T) e;
	}
}
