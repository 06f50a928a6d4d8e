/*
 * Connects a support-library FragmentActivity that also listens for location updates to its
 * managed class. The static block registers fourteen native methods: ten activity callbacks and
 * four LocationListener ones. The constructor activates the managed peer. From then on, every
 * lifecycle, menu, result and location callback is a one-line forward whose arguments and return
 * value pass through unchanged. None of the overrides calls the superclass, so any base behaviour
 * has to be invoked from the managed handlers.
 */
package welvotec.droid;

import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks, including the location listener ones, to the managed Welvotec.Droid.DrawerMenuActivity
public class DrawerMenuActivity extends FragmentActivity implements IGCUserPeer, LocationListener
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Entries for the LocationListener methods carry a fourth field naming the managed
		// interface invoker type, which the activity entries omit. For example,
		// n_onStatusChanged:(Ljava/lang/String;ILandroid/os/Bundle;)V takes a provider name, a
		// status int and an extras Bundle.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onLowMemory:()V:GetOnLowMemoryHandler\nn_onPostCreate:(Landroid/os/Bundle;)V:GetOnPostCreate_Landroid_os_Bundle_Handler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\nn_onLocationChanged:(Landroid/location/Location;)V:GetOnLocationChanged_Landroid_location_Location_Handler:Android.Locations.ILocationListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onProviderDisabled:(Ljava/lang/String;)V:GetOnProviderDisabled_Ljava_lang_String_Handler:Android.Locations.ILocationListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onProviderEnabled:(Ljava/lang/String;)V:GetOnProviderEnabled_Ljava_lang_String_Handler:Android.Locations.ILocationListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onStatusChanged:(Ljava/lang/String;ILandroid/os/Bundle;)V:GetOnStatusChanged_Ljava_lang_String_ILandroid_os_Bundle_Handler:Android.Locations.ILocationListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register("Welvotec.Droid.DrawerMenuActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				DrawerMenuActivity.class, __md_methods);
	}

	public DrawerMenuActivity() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == DrawerMenuActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.DrawerMenuActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		// Android requires super.onCreate to run, and this body does not call it, so the managed
		// handler must reach the base implementation.
		n_onCreate(bundle);
	}

	@Override
	public void onLowMemory()
	{
		n_onLowMemory();
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{
		// Android calls this after onCreate and onRestoreInstanceState, with the same saved-state
		// Bundle, or null on a fresh start.
		n_onPostCreate(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		n_onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return n_onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Runs each time the menu is about to be shown, after onCreateOptionsMenu has built it.
		return n_onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// requestCode is the value passed when the other activity was started, and resultCode is
		// its result, for example -1 for RESULT_OK; data may be null.
		n_onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause()
	{
		n_onPause();
	}

	@Override
	public void onResume()
	{
		n_onResume();
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Location callbacks arrive only after this activity has been handed to a LocationManager
		// as the listener; nothing in this class registers it.
		n_onLocationChanged(location);
	}

	@Override
	public void onProviderDisabled(String provider)
	{
		n_onProviderDisabled(provider);
	}

	@Override
	public void onProviderEnabled(String provider)
	{
		n_onProviderEnabled(provider);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
		n_onStatusChanged(provider, status, extras);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if(refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if(refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onActivityResult(int p0, int p1, Intent p2);

	private native void n_onConfigurationChanged(Configuration p0);

	private native void n_onCreate(Bundle p0);

	private native boolean n_onCreateOptionsMenu(Menu p0);

	private native void n_onLocationChanged(Location p0);

	private native void n_onLowMemory();

	private native boolean n_onOptionsItemSelected(MenuItem p0);

	private native void n_onPause();

	private native void n_onPostCreate(Bundle p0);

	private native boolean n_onPrepareOptionsMenu(Menu p0);

	private native void n_onProviderDisabled(String p0);

	private native void n_onProviderEnabled(String p0);

	private native void n_onResume();

	/**
	 * Declaration order differs from the registration string; JNI binds each native method by name
	 * and signature, so the order does not matter.
	 */
	private native void n_onStatusChanged(String p0, int p1, Bundle p2);
}
