/*
 * Routes an activity's create, destroy and low-memory callbacks into managed code, with
 * registration at class load and peer activation in the constructor.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.CropImage
public class CropImage extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Void callbacks end their signatures in V, and the ()V entries take no arguments.
		__md_methods = "n_onLowMemory:()V:GetOnLowMemoryHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\n";
		mono.android.Runtime.register("Welvotec.Droid.CropImage, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				CropImage.class, __md_methods);
	}

	public CropImage() throws Throwable
	{
		// only activate the managed peer for this exact type, subclasses do it themselves
		if(getClass() == CropImage.class)
		{
			// Android constructs the activity before calling onCreate, so the managed peer exists
			// by the time any forwarded callback arrives.
			TypeManager.Activate("Welvotec.Droid.CropImage, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onLowMemory()
	{
		n_onLowMemory();
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		n_onCreate(bundle);
	}

	@Override
	public void onDestroy()
	{
		n_onDestroy();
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
			// Clearing keeps the list allocated, so later additions reuse it.
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle p0);

	private native void n_onDestroy();

	private native void n_onLowMemory();
}
