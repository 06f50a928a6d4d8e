/*
 * Bridges an Android activity to a managed .NET class of the same name through the Xamarin.Android
 * runtime. Class loading registers the native methods, and the constructor creates the managed
 * peer. Each overridden callback then forwards its arguments to a native method backed by a
 * managed handler, and returns that handler's result. The reference list keeps Java objects alive
 * for the managed side.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.AccountSettingsActivity
public class AccountSettingsActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Each newline-ended entry reads name, JNI signature, then the managed method that
		// supplies the handler; for example (Landroid/view/MenuItem;)Z takes a MenuItem and
		// returns boolean.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.AccountSettingsActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				AccountSettingsActivity.class, __md_methods);
	}

	public AccountSettingsActivity() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == AccountSettingsActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.AccountSettingsActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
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

	private native void n_onCreate(Bundle p0);

	private native boolean n_onOptionsItemSelected(MenuItem p0);
}
