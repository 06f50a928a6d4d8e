/*
 * Hands an activity's creation, result, key and options menu callbacks to the managed class of the
 * same name. The class is registered once at load, and the managed peer is activated for exact
 * instances only. Each override returns exactly what its native counterpart yields, so menu
 * visibility and key handling are decided in managed code.
 */
package welvotec.droid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.EditEventActivity
public class EditEventActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Six entries here; (IILandroid/content/Intent;)V is the requestCode and resultCode ints
		// plus a result Intent, returning nothing.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.EditEventActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				EditEventActivity.class, __md_methods);
	}

	public EditEventActivity() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == EditEventActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.EditEventActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Delivered before onResume when a started activity returns; the Intent may be null if
		// that activity set no result data.
		n_onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return n_onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// True consumes the selection; false lets Android keep dispatching it, for example to
		// attached fragments.
		return n_onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return n_onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Called before each menu display; returning false hides the menu that time.
		return n_onPrepareOptionsMenu(menu);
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
			// Objects dropped here can be collected once nothing else holds them.
			refList.clear();
		}
	}

	private native void n_onActivityResult(int p0, int p1, Intent p2);

	private native void n_onCreate(Bundle p0);

	private native boolean n_onCreateOptionsMenu(Menu p0);

	private native boolean n_onKeyDown(int p0, KeyEvent p1);

	private native boolean n_onOptionsItemSelected(MenuItem p0);

	private native boolean n_onPrepareOptionsMenu(Menu p0);
}
