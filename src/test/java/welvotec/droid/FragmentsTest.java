/*
 * Attaches fragments to a set-up DrawerMenuActivity and checks that building them activates their
 * managed types with a context. It then checks that their view and list callbacks go through the
 * managed side. The safety and settings menus share one check: a three-item adapter must produce
 * three rows, and a click on the second row must be forwarded with its position and id.
 */
package welvotec.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest
{
	/**
	 * JUnit makes a new test instance for each test, so every test gets its own freshly set-up
	 * activity.
	 */
	private final Activity activity = Robolectric.buildActivity(DrawerMenuActivity.class).setup().get();

	private void show(Fragment fragment)
	{
		// commitNow runs the transaction at once, so the fragment's view and resume callbacks have
		// already happened when show returns.
		activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
	}

	@Test
	public void agendaAndSignInPagesTakeTheirViewFromTheManagedSide() throws Throwable
	{
		show(new AgendaFragment(activity));
		show(new SignInFragment(activity));
		assertTrue(ManagedLog.lines().contains("Activate Welvotec.Droid.AgendaFragment(Android.Content.Context)"));
		assertTrue(ManagedLog.lines().contains("Activate Welvotec.Droid.SignInFragment(Android.Content.Context)"));
		// The base onCreateView answers null, so these pages add no view of their own.
		assertTrue(ManagedLog.call("AgendaFragment.onCreateView").endsWith(" = null"));
		assertTrue(ManagedLog.call("SignInFragment.onCreateView").endsWith(" = null"));
	}

	// Shows the menu over its adapter, checks a row per item, then clicks the second row.
	private void menuShowsItemsAndForwardsClicks(ListFragment menu, String name)
	{
		show(menu);
		assertEquals("Welvotec.Droid." + name + ".onResume()", ManagedLog.call(name + ".onResume"));
		ListView list = menu.getListView();
		assertEquals(3, list.getChildCount());
		// The adapter answers getView with a TextView that holds the item's text, so row 1 reads
		// "Contacts".
		assertEquals("Contacts", ((TextView) list.getChildAt(1)).getText().toString());
		// The adapter's id for a position is that position as a long, so the click is logged with
		// position 1 and id 1.
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		assertTrue(ManagedLog.call(name + ".onListItemClick").matches("\\S+\\(android.widget.ListView.*, android.widget.TextView.*, 1, 1\\)"));
	}

	@Test
	public void safetyMenu() throws Throwable
	{
		SafetyFragment menu = new SafetyFragment();
		menu.setListAdapter(new SafetyAdapter(activity, activity, new String[]{"Tips", "Contacts", "Report"}));
		menuShowsItemsAndForwardsClicks(menu, "SafetyFragment");
	}

	@Test
	public void settingsMenu() throws Throwable
	{
		SettingsFragment menu = new SettingsFragment(activity);
		menu.setListAdapter(new SettingsAdapter(activity, activity, new String[]{"Account", "Contacts", "Support"}));
		menuShowsItemsAndForwardsClicks(menu, "SettingsFragment");
	}
}
