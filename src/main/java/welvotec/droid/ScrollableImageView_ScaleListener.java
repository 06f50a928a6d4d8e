/*
 * Pinch-zoom listener for a ScaleGestureDetector. Its only overridden callback, onScale, is
 * answered by a native method bound in the static block, and every other gesture callback keeps
 * the SimpleOnScaleGestureListener default.
 */
package welvotec.droid;

import android.view.ScaleGestureDetector;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ScrollableImageView_ScaleListener extends	ScaleGestureDetector.SimpleOnScaleGestureListener 
		implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static
	{
		__md_methods = "n_onScale:(Landroid/view/ScaleGestureDetector;)Z:GetOnScale_Landroid_view_ScaleGestureDetector_Handler\n";
		// The managed name uses '+' where this Java class name uses '_'; registration needs the
		// managed spelling.
		mono.android.Runtime.register("Welvotec.Droid.ScrollableImageView+ScaleListener, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				ScrollableImageView_ScaleListener.class, __md_methods);
	}

	public ScrollableImageView_ScaleListener() throws Throwable
	{
		if (getClass() == ScrollableImageView_ScaleListener.class)
		{
			TypeManager.Activate("Welvotec.Droid.ScrollableImageView+ScaleListener, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		// Returning true makes the detector treat the event as handled, while false lets the
		// change keep accumulating. For example, with spans of 100, 110 and 121 and false returned
		// at 110, the next scale factor is 121 / 100 = 1.21.
		return n_onScale(detector);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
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

	private native boolean n_onScale(ScaleGestureDetector detector);

}
