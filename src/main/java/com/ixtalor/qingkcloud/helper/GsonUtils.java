/*
 * Returns one member of a JSON object as JSON text: {"a":{"b":1}} with key a gives {"b":1}, a
 * string member keeps its quotes, and a missing key gives null.
 */
package com.ixtalor.qingkcloud.helper;

import com.google.gson.*;

public class GsonUtils {

	public static String getNoteJsonString(String json, String key) {
		JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
		return element == null ? null : element.toString();
	}
}
