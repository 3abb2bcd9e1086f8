/*
 * A string map that starts with one shared value under two keys.
 */
package com.velmero.core;

import java.util.HashMap;

public class ParamMap extends HashMap<String, String> {

	public ParamMap() {
		put(Constants.PARAM_KEY, Constants.PARAM_VALUE);
		put(Constants.ALT_PARAM_KEY, Constants.PARAM_VALUE);
	}

}
