package mono.android;

import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import welvotec.android.ManagedObject;

// Stand-in for the Mono for Android runtime's Runtime: register binds a peer's natives, through the
// JNI library that stubs/monodroid.c builds, so that each call reaches the peer's managed counterpart.
public final class Runtime
{
	private static final Map<Class<?>, String> managedTypes = new HashMap<>();

	static
	{
		try
		{
			System.load(Paths.get(Runtime.class.getResource("/libmonodroid.so").toURI()).toString());
		}
		catch (URISyntaxException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Binds each native of javaClass that has a line in methods: name, JNI signature, handler
	 * getter and, on interface members, the invoker type, separated by colons.
	 */
	public static void register(String managedType, Class<?> javaClass, String methods)
	{
		managedTypes.put(javaClass, managedType);
		for (String line : methods.split("\n"))
		{
			if (!line.isEmpty())
			{
				String[] fields = line.split(":");
				// the argument and return shape, with every reference type as L, picks the native function
				bind(javaClass, fields[0], fields[1], fields[1].replaceAll("\\[*L[^;]*;|\\[+.", "L"));
			}
		}
	}

	// Called from libmonodroid by every bound native, with its arguments boxed; the native's own
	// frame, right below this one, names the member called.
	private static Object dispatch(Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame nativeFrame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(frames -> frames.skip(1).findFirst()).get();
		Class<?> peer = nativeFrame.getDeclaringClass();
		ManagedObject managed = TypeManager.counterpart(self);
		if (managed == null)
		{
			// a peer that activates nothing is played as the type it registered
			managed = new ManagedObject(managedTypes.get(peer), new Object[0]);
		}
		return managed.invoke(self, peer, nativeFrame.getMethodName().substring(2), nativeFrame.getMethodType(), args);
	}

	private static native void bind(Class<?> javaClass, String name, String signature, String shape);
}
