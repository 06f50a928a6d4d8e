/*
 * Links an Android fragment to its managed counterpart. The static block registers the one native
 * callback, and either constructor activates the managed object with matching arguments.
 * onCreateView hands view building entirely to managed code, and refList holds Java objects the
 * managed side asked to keep reachable.
 */
package welvotec.droid;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.AgendaFragment
public class AgendaFragment extends Fragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		__md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.AgendaFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				AgendaFragment.class, __md_methods);
	}

	public AgendaFragment() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == AgendaFragment.class)
		{
			// No managed parameter types are named and the argument array is empty, so the managed
			// parameterless constructor is the one chosen.
			TypeManager.Activate("Welvotec.Droid.AgendaFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public AgendaFragment(Context context) throws Throwable
	{
		if(getClass() == AgendaFragment.class)
		{
			// The second string names the managed parameter type of the constructor to pick, and
			// the array passes the context as its single argument in that position.
			TypeManager.Activate("Welvotec.Droid.AgendaFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
					this, new Object[]{context});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Whatever view the managed handler returns, including null, is what the fragment uses as
		// its layout.
		return n_onCreateView(inflater, container, savedInstanceState);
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

	private native View n_onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);
}
