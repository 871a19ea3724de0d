/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

public abstract class KrollModuleBindingGen
{
	protected final Map<String, Object> bindings = new HashMap<String, Object>();

	/** Answers from the bindings; null, undefined in JavaScript, for a name that nothing registered. */
	public Object getBinding(String name)
	{
		return bindings.get(name);
	}
}
