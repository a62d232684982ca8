/*
 * Read-only holder of a topic id and its score text.
 */
package com.ixtalor.qingkcloud.bean;

public class Topic {

	String topicId, score;

	public String getTopicId() { return topicId; }

	public String getScore() { return score; }
}
