/*
 * Exercises peer classes directly, without starting activities. It drives a pinch gesture into the
 * scale listener, checks the reference list that a peer keeps for the managed side, and checks
 * which constructions activate a managed type. The pinch helper builds each two-finger event that
 * a ScaleGestureDetector needs to see the fingers spread apart.
 */
package welvotec.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PeersTest
{
	/**
	 * Places two fingers level at y=300 and symmetric about x=200; a spread of 50 puts them at
	 * x=150 and x=250.
	 */
	private static MotionEvent pinch(int action, float spread)
	{
		MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		for (int i = 0; i < 2; i++)
		{
			fingers[i].id = i;
			at[i].x = 200 + (i == 0 ? -spread : spread);
			at[i].y = 300;
		}
		long now = SystemClock.uptimeMillis();
		// Arguments after the pointer data are meta state, button state, x and y precision 1, then
		// device id, edge flags, source and flags, all zero.
		return MotionEvent.obtain(now, now, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pinchReachesScaleListener() throws Throwable
	{
		ScaleGestureDetector detector = new ScaleGestureDetector(RuntimeEnvironment.getApplication(), new ScrollableImageView_ScaleListener());
		detector.onTouchEvent(pinch(MotionEvent.ACTION_DOWN, 50));
		// Pointer index 1 is shifted into the action bits, so this event marks the second finger
		// going down.
		detector.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50));
		// A spread of 150 moves the fingers to x=50 and x=350, so the span grows from 100 to 300
		// and the detector reports a scale.
		detector.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 150));
		assertTrue(ManagedLog.call("ScrollableImageView+ScaleListener.onScale").endsWith(" = false"));
	}

	@Test
	public void referencesAreHeldUntilCleared() throws Throwable
	{
		ComposeMessageActivity peer = new ComposeMessageActivity();
		peer.monodroidAddReference("a");
		peer.monodroidAddReference("b");
		assertEquals(Arrays.asList("a", "b"), peer.refList);
		// After clearing, the list starts empty, so the next add leaves only "c".
		peer.monodroidClearReferences();
		assertTrue(peer.refList.isEmpty());
		peer.monodroidAddReference("c");
		assertEquals(Arrays.asList("c"), peer.refList);
	}

	@Test
	public void onlyThePeersOwnClassActivatesItsManagedType() throws Throwable
	{
		// Only a plain CropImage may log an activation; anonymous subclasses of CropImage,
		// SettingsAdapter and AgendaFragment must log none.
		new CropImage();
		new SettingsAdapter(RuntimeEnvironment.getApplication(), null, new String[0]) {};
		new CropImage() {};
		new AgendaFragment(RuntimeEnvironment.getApplication()) {};
		assertEquals(Arrays.asList("Activate Welvotec.Droid.CropImage()"),
				ManagedLog.lines().stream().filter(line -> line.startsWith("Activate")).collect(Collectors.toList()));
	}
}
