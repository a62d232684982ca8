/*
 * Read-only holder for a component's name, its showAdbar text and its program types, filled by
 * Gson from JSON.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

public class CompenInfo {

	String componentName, showAdbar;
	List<ProgramTypeBean> programTypes;

	public String getComponentName() { return componentName; }

	public String getShowAdbar() { return showAdbar; }

	public List<ProgramTypeBean> getProgramTypes() { return programTypes; }
}
