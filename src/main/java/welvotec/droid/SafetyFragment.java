/*
 * List fragment that forwards two callbacks, resume and list-item click, to native methods bound
 * in the static block. Either constructor activates its managed peer. Besides refList, which the
 * runtime fills through monodroidAddReference and empties through monodroidClearReferences,
 * nothing is stored in Java.
 */
package welvotec.droid;

import android.app.ListFragment;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SafetyFragment extends ListFragment implements IGCUserPeer
{
   static final String __md_methods;
   ArrayList refList;

   // Registers the managed overrides with the Mono runtime.
   static
   {
      __md_methods = "n_onResume:()V:GetOnResumeHandler\nn_onListItemClick:(Landroid/widget/ListView;Landroid/view/View;IJ)V:GetOnListItemClick_Landroid_widget_ListView_Landroid_view_View_IJHandler\n";
      mono.android.Runtime.register("Welvotec.Droid.SafetyFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
            SafetyFragment.class, __md_methods);
   }

   public SafetyFragment() throws Throwable
   {
      if (getClass() == SafetyFragment.class)
      {
         TypeManager.Activate("Welvotec.Droid.SafetyFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
               "", this, new Object[0]);
      }
   }

   public SafetyFragment(Context context) throws Throwable
   {
      if (getClass() == SafetyFragment.class)
      {
         // The Context goes only to the managed constructor, and the type string names one
         // parameter to match the one-element array.
         TypeManager.Activate("Welvotec.Droid.SafetyFragment, Welvotec.Android, Version=0.1.0.0, Culture=neutral, PublicKeyToken=null",
               "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
               this, new Object[]{context});
      }
   }

   @Override
   public void onResume()
   {
      // Android requires the base onResume to run during this call, and this method does not call
      // it itself.
      n_onResume();
   }

   @Override
   public void onListItemClick(ListView listView, View v, int position, long id)
   {
      // For a list backed by a BaseAdapter, id is the value that the adapter's getItemId returned
      // for this position.
      n_onListItemClick(listView, v, position, id);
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

   private native void n_onListItemClick(ListView listView, View v, int position, long id);

   private native void n_onResume();
}
