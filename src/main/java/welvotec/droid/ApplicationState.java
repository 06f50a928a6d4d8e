package welvotec.droid;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.app.Application;

// Java peer that forwards its callbacks to the managed Welvotec.Droid.ApplicationState
public class ApplicationState extends Application implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Only the method table is built here. Binding is left to onCreate.
		__md_methods = "n_onCreate:()V:GetOnCreateHandler\n";
	}

	/**
	 * Unlike the other peers, this constructor activates no managed object.
	 */
	public ApplicationState() throws Throwable
	{
	}

	@Override
	public void onCreate()
	{
		// the runtime is only ready here, so registration happens on create
		mono.android.Runtime.register("Welvotec.Droid.ApplicationState, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				ApplicationState.class, __md_methods);
		// Must come after register, which binds this native. Calling it earlier would fail.
		n_onCreate();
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

	private native void n_onCreate();
}
