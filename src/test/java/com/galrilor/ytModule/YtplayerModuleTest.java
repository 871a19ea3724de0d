/*
 * Tests the Ytplayer module through its generated bindings, the way the runtime reaches it. Before
 * each test, load builds a fresh Robolectric activity, context and module. The call helper then
 * invokes methods by binding name, and each test checks the returned value, the log, the started
 * intent or the latest alert dialog.
 */
package com.galrilor.ytModule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import java.util.HashMap;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YtplayerModuleTest
{
	/**
	 * JUnit builds a new test instance for every test, so each test also gets its own binding
	 * object.
	 */
	private final YtplayerModuleBindingGen gen = new YtplayerModuleBindingGen();
	private Activity activity;
	private TiContext context;
	private KrollModule module;

	@Before
	public void load()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new TiContext(activity);
		module = gen.newInstance(context);
	}

	/**
	 * A name bound to a property fails here with ClassCastException; a name with no binding gives
	 * null and so fails with NullPointerException.
	 */
	private Object call(String name, Object... args) throws Exception
	{
		return ((KrollMethod) gen.getBinding(name)).invoke(new KrollInvocation(context, module), args);
	}

	/**
	 * Consumes the next started intent; it throws NullPointerException if the call started
	 * nothing.
	 */
	private String startedData()
	{
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void loadsTheModule()
	{
		assertEquals("com.galrilor.ytModule", gen.getId());
		assertEquals("Ytplayer", gen.getAPIName());
		assertSame(context, ((YtplayerModule) module).getTiContext());
	}

	@Test
	public void example() throws Exception
	{
		assertEquals("hello world", call("example"));
	}

	@Test
	public void examplePropReadsAndLogsWrites()
	{
		KrollDynamicProperty prop = (KrollDynamicProperty) gen.getBinding("exampleProp");
		KrollInvocation invocation = new KrollInvocation(context, module);
		assertEquals("hello world", prop.dynamicGet(invocation));
		prop.dynamicSet(invocation, "hi");
		// Index 1: the test expects one earlier entry under this tag before the line that the
		// write logs.
		assertEquals("set example property: hi", ShadowLog.getLogsForTag("YtplayerModule").get(1).msg);
		try {
			// A map is not a String value, so the setter's argument check must reject it with a
			// message naming both the argument and the setter.
			prop.dynamicSet(invocation, new HashMap<String, Object>());
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("\"value\" in \"setExampleProp\""));
		}
	}

	@Test
	public void playVideoFallsBackToTheWebWithoutTheApp() throws Exception
	{
		call("playVideo", "abc");
		// With no app registered for vnd.youtube, the module falls back to the web address.
		assertEquals("http://www.youtube.com/v/abc", startedData());
	}

	@Test
	public void playVideoUsesTheAppWhenInstalled() throws Exception
	{
		YtplayerExample.installYoutubeApp(activity);
		call("playVideo", "abc");
		assertEquals("vnd.youtube:abc", startedData());
	}

	@Test
	public void playVideoFails() throws Exception
	{
		try {
			// With no argument at all, the required-argument check throws, and its message names
			// the method.
			call("playVideo");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("playVideo"));
		}
		// From here on, Robolectric throws ActivityNotFoundException for any intent that no
		// registered activity resolves, so even the web fallback fails.
		shadowOf(activity.getApplication()).checkActivities(true);
		try {
			call("playVideo", "abc");
			fail();
		} catch (ActivityNotFoundException e) {
		}
	}

	@Test
	public void testAlertShowsTheText() throws Exception
	{
		call("testAlert", "hello");
		assertEquals("hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void createExampleGivesANewProxyEachCall() throws Exception
	{
		ExampleProxy first = (ExampleProxy) call("createExample");
		assertNotSame(first, call("createExample"));
		// The new proxy takes its context from the invocation, which is the one built in load.
		assertSame(context, first.getTiContext());
	}

	@Test
	public void bindingsAreCached()
	{
		// Asking for the same name twice gives the very same object, while a name that was never
		// registered gives null.
		assertSame(gen.getBinding("example"), gen.getBinding("example"));
		assertNull(gen.getBinding("nothing"));
	}
}
