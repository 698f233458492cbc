/*
 * Holds one locale string in a static field, so every instance and every static call share a
 * single value. Creating an instance with the argument constructor overwrites that shared value.
 */
package com.zenrevan.toms.em.core.domain;

import org.apache.commons.lang.StringUtils;

/**
 * Vo class for LocaleInfo
 */
public class Locale {

	private static String locale;

	public Locale() { }

	public Locale(String locale) {
		Locale.locale = locale;
	}

	public static String getLocale() { return locale; }

	public static void setLocale(String locale) { Locale.locale = locale; }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Locale [locale=");
		// An empty or null locale is printed as the text "null".
		builder.append((StringUtils.isEmpty(locale)) ? null : locale);
		builder.append("]");
		return builder.toString();
	}

}
