/*
 * Lets JavaScript open a YouTube video by ID in an installed app, show a native alert, and read or
 * write a sample property; the binding class calls these methods on the instance it creates in
 * newInstance.
 */
package com.galrilor.ytModule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;
import org.appcelerator.titanium.util.TiConfig;

@Kroll.module
public class YtplayerModule extends KrollModule
{

	// Standard Debugging variables
	private static final String LCAT = "YtplayerModule";
	private static final boolean DBG = TiConfig.LOGD;

	public YtplayerModule(TiContext tiContext) {
		super(tiContext);
	}

	@Kroll.method
	public String example()
	{
        Log.d(LCAT, "example called");
		return "hello world";
	}

	@Kroll.method
	public void playVideo(KrollInvocation invocation, String ytID)
	{
		// The activity comes from the invocation's context, so the intent is started from the
		// screen that made the call.
		Activity callingActivity = invocation.getTiContext().getActivity();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                                   Uri.parse("vnd.youtube:" + ytID));
        List<ResolveInfo> list =
            callingActivity.getPackageManager().
            queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty query result means no activity accepts the vnd.youtube scheme, so the same ID
        // is appended to the web video URL instead and that intent is started.
        if (list.size() == 0) {
//            if the app cant play it in youtube app try using webview embedded app.
			intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://www.youtube.com/v/" + ytID));
        };
        callingActivity.startActivity(intent);
	}
	
	
	
	

	@Kroll.method
	public void testAlert(final String message)
	{
		final Activity activity = getTiContext().getActivity();
		// The dialog is built inside runOnUiThread because Android views may only be touched on
		// the UI thread; a null OK listener just dismisses the dialog.
		activity.runOnUiThread(new Runnable() {
			public void run()
			{
				new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
	@Kroll.getProperty 
	public String getExampleProp()
	{
        Log.d(LCAT, "get example property");
		return "hello world";
	}

	@Kroll.setProperty 
	public void setExampleProp(String value)
	{
        // The value is only logged; getExampleProp keeps returning its fixed string.
        Log.d(LCAT, "set example property: " + value);
	}
	
}
