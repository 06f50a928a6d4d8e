/*
 * Activity with one forwarded callback. onCreate passes the saved state to a native method bound
 * in the static block, and the constructor activates the managed peer.
 */
package welvotec.droid;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ScrollViewCrop extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static {
		// This string has a single entry, so n_onCreate is the only native method bound for this
		// class.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.ScrollViewCrop, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				ScrollViewCrop.class, __md_methods);
	}

	public ScrollViewCrop() throws Throwable {
		if (getClass() == ScrollViewCrop.class) {
			TypeManager.Activate("Welvotec.Droid.ScrollViewCrop, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// savedInstanceState is null on a first launch and carries saved state after re-creation.
		// Either value is passed on as is.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
