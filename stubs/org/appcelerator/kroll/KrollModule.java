/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext tiContext) {
		super(tiContext);
	}
}
