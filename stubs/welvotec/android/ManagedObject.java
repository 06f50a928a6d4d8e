package welvotec.android;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.stream.Collectors;

// Stand-in for the managed assembly Welvotec.Android, which the Mono for Android runtime would load.
// Each of its types is played as a managed subclass whose overrides only call base: a call runs the
// Java base member of the same name on the same object, without dispatching back to the peer.
public final class ManagedObject
{
	public static final String TAG = "monodroid";

	private final String type;
	// the items that an adapter was activated with, empty for any other type
	private final String[] items;

	public ManagedObject(String typeName, Object[] activationArgs)
	{
		this.type = shortName(typeName);
		this.items = Arrays.stream(activationArgs).filter(String[].class::isInstance).map(String[].class::cast)
				.findFirst().orElse(new String[0]);
	}

	public static String shortName(String typeName)
	{
		return typeName.substring(0, typeName.indexOf(','));
	}

	public Object invoke(Object self, Class<?> peer, String member, MethodType signature, Object[] args) throws Throwable
	{
		Method base = base(peer, member, signature.parameterArray());
		Object result = base == null || Modifier.isAbstract(base.getModifiers())
				? answer(member, args)
				: MethodHandles.privateLookupIn(peer, MethodHandles.lookup())
						.findSpecial(base.getDeclaringClass(), member, signature, peer).bindTo(self).invokeWithArguments(args);
		Log.i(TAG, type + "." + member + "(" + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ")) + ")"
				+ (signature.returnType() == void.class ? "" : " = " + result));
		return result;
	}

	// the member that the peer overrides: from its superclasses, else from its interfaces
	private static Method base(Class<?> peer, String member, Class<?>[] parameters)
	{
		for (Class<?> c = peer.getSuperclass(); c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(member) && Arrays.equals(m.getParameterTypes(), parameters))
				{
					return m;
				}
			}
		}
		for (Class<?> i : peer.getInterfaces())
		{
			try
			{
				return i.getMethod(member, parameters);
			}
			catch (NoSuchMethodException e)
			{
				// not in this interface
			}
		}
		return null;
	}

	// The answers where the base member is abstract: an adapter answers from the items it was
	// activated with, and onLocationChanged does nothing more.
	private Object answer(String member, Object[] args)
	{
		switch (member)
		{
			case "getCount":
				return items.length;
			case "getItem":
				return items[(Integer) args[0]];
			case "getItemId":
				return (long) (Integer) args[0];
			case "getView":
				TextView view = args[1] instanceof TextView ? (TextView) args[1] : new TextView(((ViewGroup) args[2]).getContext());
				view.setText(items[(Integer) args[0]]);
				return view;
			default:
				return null;
		}
	}
}
