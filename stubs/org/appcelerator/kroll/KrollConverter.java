/* Stand-in for the Titanium SDK class of this name, which the app's Titanium build supplies. */
package org.appcelerator.kroll;

public class KrollConverter
{
	private static final KrollConverter instance = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return instance;
	}

	/**
	 * A value already of the wanted type comes back as it is; a number or boolean becomes a String
	 * where one is wanted, as in JavaScript. Anything else comes back unchanged for the caller's cast to report.
	 */
	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> target)
	{
		if (target == String.class && (value instanceof Number || value instanceof Boolean)) {
			return String.valueOf(value);
		}
		return value;
	}

	/**
	 * Returns the value unchanged, whereas Titanium's converter turns native values into
	 * JavaScript ones.
	 */
	public Object convertNative(KrollInvocation invocation, Object value)
	{
		return value;
	}
}
