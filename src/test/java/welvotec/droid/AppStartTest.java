/*
 * Checks that starting the app reaches the managed side in the order Android uses: the application
 * is created, then the launcher activity is activated and taken through its lifecycle. It also
 * checks that the drawer menu activity forwards location callbacks, activity results and pause.
 * Every check reads the monodroid log through ManagedLog, which first idles the main looper so
 * that posted work has already run.
 */
package welvotec.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.Manifest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	// Starts the app as Android would: the application from the manifest, then its launcher activity.
	@Test
	public void start()
	{
		// Robolectric builds the application object from the manifest, so this proves that the
		// manifest names ApplicationState.
		assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationState);
		// Resolving a real launcher intent through the package manager proves that the manifest
		// marks DrawerMenuActivity as the launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("welvotec.droid");
		assertEquals(DrawerMenuActivity.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
		// setup takes the activity through create, start, post-create and resume, and makes it
		// visible.
		Robolectric.buildActivity(DrawerMenuActivity.class, launch).setup();

		List<String> lines = ManagedLog.lines();
		// Only the first five lines are compared, because the menu callbacks are logged after
		// them; onCreate(null) shows there was no saved state.
		assertEquals(Arrays.asList("Welvotec.Droid.ApplicationState.onCreate()",
				"Activate Welvotec.Droid.DrawerMenuActivity()",
				"Welvotec.Droid.DrawerMenuActivity.onCreate(null)",
				"Welvotec.Droid.DrawerMenuActivity.onPostCreate(null)",
				"Welvotec.Droid.DrawerMenuActivity.onResume()"), lines.subList(0, 5));
		// The options menu is built when setup makes the activity visible, and the managed answer
		// true is logged with it.
		assertTrue(ManagedLog.call("DrawerMenuActivity.onCreateOptionsMenu").endsWith(" = true"));
		assertTrue(ManagedLog.call("DrawerMenuActivity.onPrepareOptionsMenu").endsWith(" = true"));
	}

	@Test
	public void drawerMenuForwardsLocationResultsAndPause()
	{
		ActivityController<DrawerMenuActivity> controller = Robolectric.buildActivity(DrawerMenuActivity.class).setup();
		DrawerMenuActivity activity = controller.get();
		// Fine location is granted before the request, so that registering for updates is allowed.
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		LocationManager locationManager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
		// The activity itself is the listener, and zero time and distance ask for every update.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, activity);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(4.2);
		location.setLongitude(101.7);
		Shadows.shadowOf(locationManager).simulateLocation(location);
		// The logged argument is the Location's text, which includes the latitude 4.2.
		assertTrue(ManagedLog.call("DrawerMenuActivity.onLocationChanged").contains("4.2"));

		// Disabling the provider calls onProviderDisabled with the provider name "gps".
		Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertEquals("Welvotec.Droid.DrawerMenuActivity.onProviderDisabled(gps)", ManagedLog.call("DrawerMenuActivity.onProviderDisabled"));

		Intent pick = new Intent(Intent.ACTION_PICK);
		activity.startActivityForResult(pick, 7);
		Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent("picked"));
		// RESULT_OK is -1, so request code 7 is logged as "(7, -1, Intent { act=picked".
		assertTrue(ManagedLog.call("DrawerMenuActivity.onActivityResult").matches(".*\\(7, -1, Intent \\{ act=picked.*"));

		controller.pause();
		assertEquals("Welvotec.Droid.DrawerMenuActivity.onPause()", ManagedLog.call("DrawerMenuActivity.onPause"));
	}
}
