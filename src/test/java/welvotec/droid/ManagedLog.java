package welvotec.droid;

import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

// What reached the managed side, read from the runtime's monodroid log.
final class ManagedLog
{
	static List<String> lines()
	{
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return ShadowLog.getLogsForTag("monodroid").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	// the last call to a managed member, e.g. "ComposeMessageActivity.onKeyDown"
	static String call(String member)
	{
		List<String> lines = lines();
		for (int i = lines.size() - 1; i >= 0; i--)
		{
			if (lines.get(i).startsWith("Welvotec.Droid." + member + "("))
			{
				return lines.get(i);
			}
		}
		throw new AssertionError(member + " did not reach the managed side: " + lines);
	}
}
