/*
 * Android activity whose Java side holds no logic of its own. The static block binds two native
 * methods to managed handlers, and the constructor activates the managed peer. onCreate and
 * onOptionsItemSelected then pass their arguments straight to those native methods. refList lets
 * the runtime pin Java objects to this activity.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SafeGuidelinesActivity extends Activity implements IGCUserPeer
{
	/**
	 * Newline-terminated entries, each holding a native name, a JNI signature and a handler getter
	 * separated by colons.
	 */
	static final String __md_methods;
	/**
	 * Created on first use, so it stays null until the runtime adds a reference.
	 */
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.SafeGuidelinesActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				SafeGuidelinesActivity.class, __md_methods);
	}

	public SafeGuidelinesActivity() throws Throwable
	{
		// Activation runs here only when the runtime class is exactly this one, so a Java subclass
		// skips the call.
		if (getClass() == SafeGuidelinesActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.SafeGuidelinesActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires the base onCreate to be reached during this call, and this method does
		// not call it itself.
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// True from the native side tells Android the item was handled.
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native boolean n_onOptionsItemSelected(MenuItem item);

}
