/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll.util;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

public class KrollBindingUtils
{
	public interface KrollProxyCreator
	{
		KrollProxy create(TiContext context);
	}

	public static void assertRequiredArgs(Object[] args, int required, String methodName)
	{
		if (args.length < required) {
			throw new IllegalArgumentException(methodName + ": Invalid number of arguments. Expected " + required + " but got " + args.length);
		}
	}

	/** The method made here creates a new proxy, bound to the calling context, on each call. */
	public static KrollMethod createCreateMethod(String name, final KrollProxyCreator creator)
	{
		return new KrollMethod(name) {
			public Object invoke(KrollInvocation invocation, Object[] args)
			{
				return creator.create(invocation.getTiContext());
			}
		};
	}
}
