/*
 * Binder interface with calls that read and set user properties and conditional user properties,
 * log events in several forms, and reset, delete or initialize app data. Most of these calls take
 * a zzk argument alongside their other values. Every method declares RemoteException, since a
 * binder call to another process can fail.
 */
package app.model;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzfv;
import com.google.android.gms.measurement.internal.zzk;
import com.google.android.gms.measurement.internal.zzo;

import java.util.List;

public interface MeasurementService
extends IInterface {

	List<zzo> getConditionalUserProperties(String packageName, String pkg, String name)
	throws RemoteException;

	List<zzfv> getUserProperties(
			String packageName,
			String pkg,
			String name,
			boolean dispatchData)
	throws RemoteException;

	void setUserProperty(zzfv property, zzk info)
	throws RemoteException;

	String getAppInstanceId(zzk info)
	throws RemoteException;

	/**
	 * This call takes a numeric timestamp and three strings, while the other log calls take a zzag
	 * event.
	 */
	void logEvent(long timestamp, String event, String params, String unused)
	throws RemoteException;

	void clearConditionalUserProperty(zzo property)
	throws RemoteException;

	List<zzfv> getUserPropertiesForApp(
			String packageName,
			String name,
			boolean unused,
			zzk info)
	throws RemoteException;

	void logEventForApp(zzag event, zzk info)
	throws RemoteException;

	void resetAppData(zzk info)
	throws RemoteException;

	void logEventForOrigin(zzag event, String packageName, String name)
	throws RemoteException;

	void deleteAppData(zzk info)
	throws RemoteException;

	/**
	 * This is the only call that returns raw bytes rather than objects or lists.
	 */
	byte[] logEventAndGetBytes(zzag event, String name)
	throws RemoteException;

	/**
	 * Its boolean parameter is still part of the call signature, so every caller must pass it.
	 */
	List<zzfv> getAllUserProperties(zzk info, boolean unused)
	throws RemoteException;

	List<zzo> getConditionalUserPropertiesForApp(String val, String unused, zzk info)
	throws RemoteException;

	void initialize(zzk clientInfo)
	throws RemoteException;

	void setConditionalUserProperty(zzo userProperty, zzk clientInfo)
	throws RemoteException;
}
