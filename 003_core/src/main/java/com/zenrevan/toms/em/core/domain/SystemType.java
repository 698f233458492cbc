/*
 * Keeps one system type string in a static field, so it is shared by every instance. Calling the
 * argument constructor replaces the shared value.
 */
package com.zenrevan.toms.em.core.domain;

import org.apache.commons.lang.StringUtils;

/**
 * Vo class for systemType
 */
public class SystemType {

	private static String systemType;

	public SystemType() { }

	public SystemType(String systemType) {
		SystemType.systemType = systemType;
	}

	public static String getSystem() { return systemType; }

	public static void setSystem(String systemType) { SystemType.systemType = systemType; }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SystemType [systemType=");
		// Both an empty and a null system type are printed as "null".
		builder.append((StringUtils.isEmpty(systemType)) ? null : systemType);
		builder.append("]");
		return builder.toString();
	}
}
