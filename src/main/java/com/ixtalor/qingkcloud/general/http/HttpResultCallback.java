/*
 * Result hooks: only loadString is abstract, so a lambda can implement it, and the other hooks
 * default to doing nothing.
 */
package com.ixtalor.qingkcloud.general.http;

import java.util.List;

import okhttp3.Request;

public interface HttpResultCallback {

	default void retLoad(String pageInfo) {}

	default void loadList(List pageList) {}

	void loadString(String jsonString);

	default void systemError(Request request, String errorMsg, Exception e) {}
}
