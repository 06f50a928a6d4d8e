/*
 * Builds each secondary screen and checks that its lifecycle, menu, key and result callbacks reach
 * the managed side. It also checks that the answer the managed side logs is the value Android
 * receives. The three settings and safety screens share one helper, which selects the home item
 * and compares the returned boolean with the logged answer.
 */
package welvotec.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
	// Creates the screen, selects home in its options, and checks that the managed answer came back.
	private static void homeItemReachesManagedSide(Class<? extends Activity> screen)
	{
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		String name = screen.getSimpleName();
		// A freshly built screen has no saved state, so onCreate is logged with null.
		assertEquals("Welvotec.Droid." + name + ".onCreate(null)", ManagedLog.call(name + ".onCreate"));
		// clickMenuItem dispatches onOptionsItemSelected and returns its result, which must match
		// the answer logged by the managed side.
		boolean answer = Shadows.shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(ManagedLog.call(name + ".onOptionsItemSelected").endsWith(" = " + answer));
	}

	@Test
	public void accountSettings()
	{
		homeItemReachesManagedSide(AccountSettingsActivity.class);
	}

	@Test
	public void supportSettings()
	{
		homeItemReachesManagedSide(SupportSettingsActivity.class);
	}

	@Test
	public void safetyGuidelines()
	{
		homeItemReachesManagedSide(SafeGuidelinesActivity.class);
	}

	@Test
	public void composeMessageMenuAndBackKey()
	{
		ComposeMessageActivity activity = Robolectric.buildActivity(ComposeMessageActivity.class).setup().get();
		assertTrue(ManagedLog.call("ComposeMessageActivity.onCreateOptionsMenu").endsWith(" = true"));
		// The back key is handled, so the answer true comes back to the caller.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// KEYCODE_BACK is 4, which is why the logged call starts with "(4, KeyEvent".
		assertTrue(ManagedLog.call("ComposeMessageActivity.onKeyDown").matches("\\S+\\(4, KeyEvent .*\\) = true"));
	}

	@Test
	public void editEventReceivesActivityResult()
	{
		EditEventActivity activity = Robolectric.buildActivity(EditEventActivity.class).setup().get();
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		activity.startActivityForResult(pick, 3);
		Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent("chosen"));
		// Request code 3 and RESULT_OK, which is -1, appear first in the logged arguments.
		assertTrue(ManagedLog.call("EditEventActivity.onActivityResult").matches("\\S+\\(3, -1, Intent \\{ act=chosen.*"));
	}

	@Test
	public void eventExtrasKeyAndMenu()
	{
		EditEventGoodiesActivity activity = Robolectric.buildActivity(EditEventGoodiesActivity.class).setup().get();
		assertTrue(ManagedLog.call("EditEventGoodiesActivity.onCreateOptionsMenu").endsWith(" = true"));
		assertTrue(ManagedLog.call("EditEventGoodiesActivity.onPrepareOptionsMenu").endsWith(" = true"));
		// KEYCODE_A, which is 29, is not handled, so onKeyDown answers false.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(ManagedLog.call("EditEventGoodiesActivity.onKeyDown").matches("\\S+\\(29, KeyEvent .*\\) = false"));
	}

	@Test
	public void cropImageLowMemoryAndDestroy()
	{
		ActivityController<CropImage> controller = Robolectric.buildActivity(CropImage.class).setup();
		// onLowMemory is called directly, and destroy then takes the activity through the rest of
		// its lifecycle.
		controller.get().onLowMemory();
		controller.destroy();
		List<String> lines = ManagedLog.lines();
		// The last three lines must be exactly these, so no other managed call may be logged after
		// onCreate apart from low memory and destroy.
		assertEquals(Arrays.asList("Welvotec.Droid.CropImage.onCreate(null)", "Welvotec.Droid.CropImage.onLowMemory()",
				"Welvotec.Droid.CropImage.onDestroy()"), lines.subList(lines.size() - 3, lines.size()));
	}

	@Test
	public void scrollViewCrop()
	{
		Robolectric.buildActivity(ScrollViewCrop.class).setup();
		// The last onCreate logged must be the one from this build, with null saved state.
		assertEquals("Welvotec.Droid.ScrollViewCrop.onCreate(null)", ManagedLog.call("ScrollViewCrop.onCreate"));
	}
}
