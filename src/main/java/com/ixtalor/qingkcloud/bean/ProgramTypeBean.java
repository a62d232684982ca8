/*
 * One channel choice; toString gives itemsName, so a dropdown adapter shows the name.
 */
package com.ixtalor.qingkcloud.bean;

public class ProgramTypeBean {

	String programTypeId, itemsName;

	public String getProgramTypeId() { return programTypeId; }

	public String getItemsName() { return itemsName; }

	@Override
	public String toString() { return itemsName; }
}
