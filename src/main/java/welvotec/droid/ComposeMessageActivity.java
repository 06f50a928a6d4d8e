/*
 * Forwards the activity's creation, options menu and key down callbacks to the managed class
 * registered under the same name. Registration in the static block happens once when the class
 * loads, which is before any constructor can call TypeManager.Activate. The boolean callbacks
 * return the managed result unchanged.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.ComposeMessageActivity
public class ComposeMessageActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Four entries, one per native method; (ILandroid/view/KeyEvent;)Z, for instance, is an
		// int key code plus a KeyEvent, returning boolean.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.ComposeMessageActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				ComposeMessageActivity.class, __md_methods);
	}

	public ComposeMessageActivity() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == ComposeMessageActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.ComposeMessageActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false keeps the options menu from being shown.
		return n_onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The superclass is never called here, so default key handling, such as Back finishing the
		// activity, happens only if the managed handler invokes it.
		return n_onKeyDown(keyCode, event);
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

	private native boolean n_onCreateOptionsMenu(Menu p0);

	private native boolean n_onKeyDown(int p0, KeyEvent p1);

	private native boolean n_onOptionsItemSelected(MenuItem p0);
}
