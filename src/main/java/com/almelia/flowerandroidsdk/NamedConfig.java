/*
 * Holds the tag passed at construction in a public final field.
 */
package com.almelia.flowerandroidsdk;

import java.util.Map;

public class NamedConfig {
	public final String tag;


	public NamedConfig(String tag, Map<String, String> customData) {
		this.tag = tag;

	}

}
