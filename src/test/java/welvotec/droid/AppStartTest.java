package welvotec.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	@Test
	public void start()
	{
		assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationState);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("welvotec.droid");
		Robolectric.buildActivity(DrawerMenuActivity.class, launch).setup();
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("monodroid")) System.out.println(item.msg);
	}
}
