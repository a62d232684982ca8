/*
 * One news entry as Gson reads it; toString gives the title, which ArrayAdapter lists show.
 */
package com.ixtalor.qingkcloud.bean;

public class NewsBlogBean {

	String title, componentName, detailsUrl, score;

	public String getComponentName() { return componentName; }

	public String getDetailsUrl() { return detailsUrl; }

	public String getScore() { return score; }

	@Override
	public String toString() { return title; }
}
