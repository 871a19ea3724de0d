/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public @interface Kroll
{
	@Retention(RetentionPolicy.RUNTIME) public @interface module {}
	@Retention(RetentionPolicy.RUNTIME) public @interface method {}
	@Retention(RetentionPolicy.RUNTIME) public @interface getProperty {}
	@Retention(RetentionPolicy.RUNTIME) public @interface setProperty {}
}
