/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollProxy
{
	public static final Object UNDEFINED = new Object();

	private final TiContext tiContext;

	public KrollProxy(TiContext tiContext) {
		this.tiContext = tiContext;
	}

	public TiContext getTiContext()
	{
		return tiContext;
	}
}
