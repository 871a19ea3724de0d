/* The start: does the Titanium runtime's part for the calls given as arguments (see README), under Robolectric. */
package com.galrilor.ytModule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs as a JUnit test so that Robolectric supplies the Android classes; main is only the launcher
 * that hands this test to JUnit and turns its outcome into an exit code.
 */
@RunWith(RobolectricTestRunner.class)
public class YtplayerExample
{
	/**
	 * Key of the system property that carries the newline-joined arguments from main into the copy
	 * of this class that Robolectric loads in its sandbox.
	 */
	private static final String ARGS = "ytplayer.example.args";

	public static void main(String[] args)
	{
		// Robolectric loads this class again in its sandbox, so the arguments travel in a system property.
		System.setProperty(ARGS, String.join("\n", args));
		// Makes Robolectric instrument the Android classes at run time rather than use
		// pre-instrumented jars; it has to be set before runClasses starts the runner.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(YtplayerExample.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Errors thrown by individual calls are caught and printed inside run, so exit code 1
		// comes only from a failure outside that catch, such as a missing binding class or a setup
		// error.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Installs an app on the device that views vnd.youtube: links. */
	static void installYoutubeApp(Activity activity)
	{
		// The package and class names are only labels for a fake activity: nothing runs there, it
		// only has to resolve a VIEW intent.
		ComponentName app = new ComponentName("app.youtube", "app.youtube.Player");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("vnd.youtube");
		// The activity is registered before its filter is attached, since the filter is added to
		// an activity that the shadow package manager already knows; the filter then makes
		// vnd.youtube: links resolve to it.
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
	}

	@Test
	public void run() throws Exception
	{
		// Sends Android log output, including the module's debug lines, to standard output next to
		// the call results.
		ShadowLog.stream = System.out;
		// setup takes the activity through create, start and resume, so it can start other
		// activities and show dialogs.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TiContext context = new TiContext(activity);
		YtplayerModuleBindingGen gen = new YtplayerModuleBindingGen();
		System.out.println("loaded " + gen.getAPIName() + " (" + gen.getId() + ")");
		KrollModule module = gen.newInstance(context);
		// With no arguments, the joined string is empty and split gives one empty element; the
		// next line removes one empty entry, so the list ends up empty.
		List<String> args = new ArrayList<String>(Arrays.asList(System.getProperty(ARGS).split("\n")));
		args.remove("");
		// The flag is honoured only as the very first argument, and it is removed before the
		// remaining arguments are read as calls.
		if (!args.isEmpty() && args.get(0).equals("--youtube-app")) {
			args.remove(0);
			installYoutubeApp(activity);
		}
		AlertDialog shown = null;
		for (String arg : args) {
			// The limit of 2 keeps any later '=' in the value: "exampleProp=a=b" gives
			// ["exampleProp", "a=b"], and "example" gives ["example"].
			String[] call = arg.split("=", 2);
			// A name with no binding gives null, which matches none of the branches below, so it
			// prints "-> undefined".
			Object binding = gen.getBinding(call[0]);
			KrollInvocation invocation = new KrollInvocation(context, module);
			try {
				Object result = KrollProxy.UNDEFINED;
				if (binding instanceof KrollMethod) {
					// A method gets the text after '=' as its single String argument, or no
					// arguments at all when there is no '='.
					result = ((KrollMethod) binding).invoke(invocation, Arrays.copyOfRange(call, 1, call.length));
				} else if (binding instanceof KrollDynamicProperty && call.length == 1) {
					result = ((KrollDynamicProperty) binding).dynamicGet(invocation);
				} else if (binding instanceof KrollDynamicProperty) {
					((KrollDynamicProperty) binding).dynamicSet(invocation, call[1]);
				}
				System.out.println(arg + " -> " + (result == KrollProxy.UNDEFINED ? "undefined" : result));
			} catch (Exception e) {
				System.out.println(arg + " -> error: " + e);
			}
			// getNextStartedActivity consumes the intent, so each started activity is reported
			// once, under the call that started it.
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null) {
				System.out.println("  started activity: " + started.getDataString());
			}
			// The latest dialog is compared by identity with the last one reported, so an alert is
			// printed only after a call that shows a new one.
			if (ShadowAlertDialog.getLatestAlertDialog() != shown) {
				shown = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println("  alert: " + shadowOf(shown).getMessage());
			}
		}
	}
}
