/*
 * Exposes YtplayerModule to JavaScript through name-based lookups. The constructor registers each
 * exposed name with a null placeholder. getBinding builds the matching method or property object
 * on first request and stores it in bindings, so later lookups return that same object. Each
 * generated method converts JavaScript arguments to String through KrollConverter and records them
 * on the invocation. It then casts the invocation's proxy to YtplayerModule and calls the matching
 * module method. Names not listed here go to the superclass.
 */
package com.galrilor.ytModule;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleBindingGen;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Bridge code exposing the methods and properties of YtplayerModule
 * to JavaScript.
 */
public class YtplayerModuleBindingGen extends KrollModuleBindingGen
{
	private static final String TAG = "YtplayerModuleBindingGen";
	private static final String CREATE_Example = "createExample";
	private static final String DYNPROP_exampleProp = "exampleProp";
	private static final String METHOD_testAlert = "testAlert";
	private static final String METHOD_example = "example";
	private static final String METHOD_playVideo = "playVideo";
	private static final String SHORT_API_NAME = "Ytplayer";
	private static final String FULL_API_NAME = "Ytplayer";
	private static final String ID = "com.galrilor.ytModule";

	/**
	 * The null values declare which names exist; getBinding replaces each one the first time it is
	 * asked for.
	 */
	public YtplayerModuleBindingGen() {
		bindings.put(CREATE_Example, null);
		bindings.put(DYNPROP_exampleProp, null);
		bindings.put(METHOD_testAlert, null);
		bindings.put(METHOD_example, null);
		bindings.put(METHOD_playVideo, null);
	}

	public void bindContextSpecific(KrollBridge bridge, KrollProxy pageContext) {
	}
	
	@Override
	public Object getBinding(String name)
	{
		// A null here, whether a placeholder or an absent key, falls through to building the
		// binding.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}
		
		if (name.equals(CREATE_Example)) {
			// The creator builds a new ExampleProxy for whatever context the create call supplies.
			KrollBindingUtils.KrollProxyCreator creator = new KrollBindingUtils.KrollProxyCreator() {
				public KrollProxy create(TiContext context) {
					return new ExampleProxy(context);
				}
			};
			KrollMethod createMethod = KrollBindingUtils.createCreateMethod(CREATE_Example, creator);
			bindings.put(CREATE_Example, createMethod);
			return createMethod;
		} else if (name.equals(DYNPROP_exampleProp)) {
			KrollDynamicProperty prop = new KrollDynamicProperty(DYNPROP_exampleProp, true, true, true) {
				// The getter reads the module's String and converts it back to a JavaScript value
				// through the shared converter.
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					YtplayerModule proxy = (YtplayerModule) invocation.getProxy();
					String getExamplePropretVal = proxy.getExampleProp();
					return converter.convertNative(invocation, getExamplePropretVal);

				}
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					// Setting the property follows the same argument handling as the methods, so a
					// non-String value fails the same way before setExampleProp runs.
					KrollArgument setExamplePropArg0 = new KrollArgument("value");
					setExamplePropArg0.setOptional(false);
					Object rawSetExamplePropArg0 = KrollConverter.getInstance().convertJavascript(invocation, value, String.class);
					String setExamplePropArg0Proxied = null;
					try {
						// Conversion and cast are separate steps, so a converted value that is not
						// a String becomes an IllegalArgumentException naming the argument and the
						// value received, not a bare ClassCastException.
						setExamplePropArg0Proxied = (java.lang.String) rawSetExamplePropArg0;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected " + java.lang.String.class.getName() + " type for argument \"value\" in \"setExampleProp\", but got " + rawSetExamplePropArg0);
					}
					setExamplePropArg0.setValue(setExamplePropArg0Proxied);
					invocation.addArgument(setExamplePropArg0);
					YtplayerModule proxy = (YtplayerModule) invocation.getProxy();
					proxy.setExampleProp(setExamplePropArg0Proxied);
				}
			};
			// The same converter instance serves both directions, matching the conversions done
			// inside dynamicGet and dynamicSet.
			prop.setJavascriptConverter(KrollConverter.getInstance());
			prop.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_exampleProp, prop);
			return prop;
		} else if (name.equals(METHOD_testAlert)) {
			KrollMethod method = new KrollMethod(METHOD_testAlert) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// At least one argument is required before args[0] is read; any extra
					// arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_testAlert);
					KrollArgument testAlertArg0 = new KrollArgument("message");
					testAlertArg0.setOptional(false);
					Object rawTestAlertArg0 = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					String testAlertArg0Proxied = null;
					try {
						testAlertArg0Proxied = (java.lang.String) rawTestAlertArg0;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected " + java.lang.String.class.getName() + " type for argument \"message\" in \"testAlert\", but got " + rawTestAlertArg0);
					}
					testAlertArg0.setValue(testAlertArg0Proxied);
					invocation.addArgument(testAlertArg0);
					// The cast holds because getProxyClass reports YtplayerModule as the proxy
					// type for this binding.
					YtplayerModule proxy = (YtplayerModule) invocation.getProxy();
					proxy.testAlert(testAlertArg0Proxied);
					// testAlert returns nothing, so the caller gets undefined.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_testAlert, method);
			return method;
		} else if (name.equals(METHOD_example)) {
			KrollMethod method = new KrollMethod(METHOD_example) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// example takes no arguments, so args is never read; its String result is
					// converted for JavaScript.
					return KrollConverter.getInstance().convertNative(invocation, ((YtplayerModule) invocation.getProxy()).example());
				}
			};
			bindings.put(METHOD_example, method);
			return method;
		} else if (name.equals(METHOD_playVideo)) {
			KrollMethod method = new KrollMethod(METHOD_playVideo) {
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_playVideo);
					KrollArgument playVideoArg0 = new KrollArgument("ytID");
					playVideoArg0.setOptional(false);
					Object rawPlayVideoArg0 = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					String playVideoArg0Proxied = null;
					try {
						playVideoArg0Proxied = (java.lang.String) rawPlayVideoArg0;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected " + java.lang.String.class.getName() + " type for argument \"ytID\" in \"playVideo\", but got " + rawPlayVideoArg0);
					}
					playVideoArg0.setValue(playVideoArg0Proxied);
					invocation.addArgument(playVideoArg0);
					YtplayerModule proxy = (YtplayerModule) invocation.getProxy();
					// The invocation is passed along as well because playVideo uses it to reach
					// the calling activity.
					proxy.playVideo(invocation, playVideoArg0Proxied);
					return KrollProxy.UNDEFINED;
				}
			};
			// Caching the method means repeat calls skip creating a new KrollMethod.
			bindings.put(METHOD_playVideo, method);
			return method;
		}
		
		// Names other than the five above are resolved by the superclass.
		return super.getBinding(name);
	}
	
	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}
	
	
	public String getId()
	{
		return ID;
	}
	
	/**
	 * Each call creates a new module bound to the given context.
	 */
	public KrollModule newInstance(TiContext context) {
		return new YtplayerModule(context);
	}
	
	public Class<? extends KrollProxy> getProxyClass()
	{
		return YtplayerModule.class;
	}
	
	public boolean isModule()
	{
		return true;
	}
}
