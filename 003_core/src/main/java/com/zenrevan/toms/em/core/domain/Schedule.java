/*
 * Declares the single check a schedule must provide, whether a given timestamp falls inside it,
 * together with shared Joda-Time formatters for compact date and time strings.
 */
package com.zenrevan.toms.em.core.domain;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Schedule Interface which implement isTimeIncluded method.
 */
public interface Schedule {

	/**
	 * The pattern produces a 12-digit string: a four-digit year, then two digits each for month,
	 * day, hour and minute.
	 */
	public static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormat.forPattern("yyyyMMddHHmm");
	public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd");
	public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("HHmm");
	
	boolean isTimeIncluded(long timeStamp);
}
