/*
 * Passes an activity's creation, key and options menu callbacks to its managed counterpart, in the
 * same shape as EditEventActivity but without the activity result callback. Registration happens
 * at class load and activation in the constructor. The managed object then owns all behaviour,
 * including whether menus show and keys are consumed.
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

// Java peer that forwards its callbacks to the managed Welvotec.Droid.EditEventGoodiesActivity
public class EditEventGoodiesActivity extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Five entries, each with name, JNI signature and handler getter separated by colons;
		// (Landroid/view/Menu;)Z takes a Menu and returns boolean.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.EditEventGoodiesActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				EditEventGoodiesActivity.class, __md_methods);
	}

	public EditEventGoodiesActivity() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == EditEventGoodiesActivity.class)
		{
			TypeManager.Activate("Welvotec.Droid.EditEventGoodiesActivity, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// keyCode is a KeyEvent constant such as KEYCODE_BACK, which is 4; returning false lets
		// the event continue to other handlers.
		return n_onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Runs once to build the menu; onPrepareOptionsMenu then runs before every display.
		return n_onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		return n_onPrepareOptionsMenu(menu);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if(refList == null)
		{
			refList = new ArrayList<>();
		}
		// The list accepts duplicates and never removes single entries; only
		// monodroidClearReferences empties it.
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

	private native boolean n_onPrepareOptionsMenu(Menu p0);
}
