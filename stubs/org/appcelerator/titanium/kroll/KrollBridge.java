/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.titanium.kroll;

/**
 * Empty in this stub, whereas Titanium's KrollBridge runs the app's JavaScript.
 */
public class KrollBridge
{
}
