/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll;

public abstract class KrollDynamicProperty
{
	protected final String name;
	protected KrollConverter javascriptConverter, nativeConverter;

	/**
	 * The get, set and retain flags are ignored here, whereas Titanium's class keeps them.
	 */
	public KrollDynamicProperty(String name, boolean get, boolean set, boolean retain) {
		this.name = name;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);

	public void setJavascriptConverter(KrollConverter converter)
	{
		javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		nativeConverter = converter;
	}
}
