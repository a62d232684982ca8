/*
 * Holds a channel id that can only be set; there is no getter.
 */
package com.ixtalor.qingkcloud.bean;

public class ParamsBean {

	String channelId;

	public void setChannelId(String channelId) { this.channelId = channelId; }
}
