package mono.android;

import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

import welvotec.android.ManagedObject;

// Stand-in for the Mono for Android runtime's TypeManager: Activate creates the managed counterpart
// of a Java peer.
public final class TypeManager
{
	private static final Map<Object, ManagedObject> counterparts = new WeakHashMap<>();

	/**
	 * signature names one managed parameter type per element of args, colon-separated; it is empty
	 * for none.
	 */
	public static void Activate(String typeName, String signature, Object instance, Object[] args)
	{
		counterparts.put(instance, new ManagedObject(typeName, args));
		Log.i(ManagedObject.TAG, "Activate " + ManagedObject.shortName(typeName) + "("
				+ signature.replaceAll(",[^:]*", "").replace(":", ", ") + ")");
	}

	static ManagedObject counterpart(Object instance)
	{
		return counterparts.get(instance);
	}
}
