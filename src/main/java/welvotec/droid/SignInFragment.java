/*
 * Fragment whose view is built on the managed side. onCreateView hands the inflater, parent and
 * saved state to a native method bound in the static block and returns whatever view that method
 * produces. Both constructors only activate the managed peer.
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

public class SignInFragment extends Fragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static
	{
		// One entry, so n_onCreateView is the only native method bound here.
		__md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.SignInFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				SignInFragment.class, __md_methods);
	}

	public SignInFragment() throws Throwable
	{
		if (getClass() == SignInFragment.class)
		{
			TypeManager.Activate("Welvotec.Droid.SignInFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public SignInFragment(Context context) throws Throwable
	{
		if (getClass() == SignInFragment.class)
		{
			// The one-name type string matches the one-element array holding context.
			TypeManager.Activate("Welvotec.Droid.SignInFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
					this, new Object[]{context});
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflator, ViewGroup parent,
			Bundle savedInstanceState)
	{
		// The returned view becomes the fragment's UI, and a null result leaves the fragment
		// without one. parent may be null, and savedInstanceState is null unless state is being
		// restored.
		return n_onCreateView(inflator, parent, savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			// Created lazily, so a peer that never receives a reference allocates no list.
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

	private native View n_onCreateView(LayoutInflater inflator, ViewGroup parent, Bundle savedInstanceState);
}
