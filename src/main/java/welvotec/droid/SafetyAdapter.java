/*
 * List adapter whose data and row views all come from the managed side. Each BaseAdapter query the
 * list makes is handed to a native method bound in the static block. The constructors only
 * activate the managed peer. The three-argument constructor passes the context, activity and item
 * array along without keeping them in Java.
 */
package welvotec.droid;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SafetyAdapter extends BaseAdapter implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed overrides with the Mono runtime.
	static
	{
		// Four colon-separated entries, one per native method below. A native method left out of
		// this list stays unbound and fails with UnsatisfiedLinkError when called.
		__md_methods = "n_getItemId:(I)J:GetGetItemId_IHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
		mono.android.Runtime.register("Welvotec.Droid.SafetyAdapter, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
				SafetyAdapter.class, __md_methods);
	}

	public SafetyAdapter() throws Throwable
	{
		if (getClass() == SafetyAdapter.class)
		{
			TypeManager.Activate("Welvotec.Droid.SafetyAdapter, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public SafetyAdapter(Context context, Activity activity, String[] safetyItems) throws Throwable
	{
		if (getClass() == SafetyAdapter.class)
		{
			// The type string lists the managed parameter types, colon-separated, in the same
			// order as the Object array: context, activity, safetyItems.
			TypeManager.Activate("Welvotec.Droid.SafetyAdapter, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
					"Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.String[], mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
					this, new Object[]{context, activity, safetyItems});
		}
	}

	@Override
	public long getItemId(int position)
	{
		return n_getItemId(position);
	}

	@Override
	public Object getItem(int position)
	{
		return n_getItem(position);
	}

	@Override
	public int getCount()
	{
		// ListView reads the count first and then asks for rows 0 to count minus one, so a count
		// of 3 gives getView positions 0, 1 and 2.
		return n_getCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView is either null or a recycled row for reuse, and it reaches the native side
		// unchanged.
		return n_getView(position, convertView, parent);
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

	private native int n_getCount();

	private native Object n_getItem(int position);

	private native long n_getItemId(int position);

	private native View n_getView(int position, View convertView, ViewGroup parent);

}
