/*
 * Activity that forwards creation and options-menu selection to native methods bound in the static
 * block. The constructor activates the managed peer, and refList holds the references the runtime
 * adds until it clears them.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SupportSettingsActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static
	{
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.SupportSettingsActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				SupportSettingsActivity.class, __md_methods);
	}

	public SupportSettingsActivity() throws Throwable
	{
		// A Java subclass of this activity fails this check and does not activate here.
		if (getClass() == SupportSettingsActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.SupportSettingsActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android requires the base onCreate to run during this call, and this method does not
		// make that call itself.
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// True marks the menu item as consumed. False lets Android offer the item to other
		// handlers, such as fragments.
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			// Objects added here stay strongly reachable from this activity until
			// monodroidClearReferences empties the list.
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
