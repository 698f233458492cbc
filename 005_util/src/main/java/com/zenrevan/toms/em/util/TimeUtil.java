package com.zenrevan.toms.em.util;

import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(TimeUtil.class); 

	/** format YYYYMMDDHHmmss */
	public static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormat.forPattern("yyyyMMddHHmmss");
	/** format YYYYMMDD */
	public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyyMMdd");
	/** format HHmmss */
	public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("HHmmss");
	
	/**
	 * modifyTime 을 현재시간과 비교하여 지정시간 초과했는지 여부 반환
	 * 
	 * @param modifyTime 기준 시간(ms)
	 * @param timespan 지정 시간 길이(분)
	 */
	// 기준 시간 modifyTime 부터 지정한 시간 길이(분) timespan 동안을 interval1, 그 다음 timespan 동안을 interval2 로 본다.
	// 현재 시간이 interval2 안에 있으면 true 를 반환한다.
	public static boolean isOverTimeInterval(long modifyTime, int timespan) {
		
		// A modifyTime of zero or less counts as unset and never reports over.
		if (modifyTime > 0 ) {
			// This guard also keeps Interval from getting an end before its start, which Joda
			// rejects with IllegalArgumentException.
			if (timespan <= 0	) {
				return false;
			}
			// These strings only feed the debug log and use the JVM default time zone.
			String bgnTime = TimeUtil.DATETIME_FORMATTER.print(modifyTime);
			// timespan * 60 is int arithmetic before the long factor. For example, 5 minutes gives
			// 300000 ms.
			String endTime = TimeUtil.DATETIME_FORMATTER.print(modifyTime + (timespan * 60 * 1000L));
			String nowTime = TimeUtil.DATETIME_FORMATTER.print(System.currentTimeMillis());
			String oldCheckTime = TimeUtil.DATETIME_FORMATTER.print(modifyTime + (timespan * 60 * 1000L * 2));
			
			// modifyTime 부터 timespan 동안 ( lazy time 동안)
			Interval interval1 = new Interval(modifyTime, modifyTime + (timespan * 60 * 1000L));
			boolean isNotOverInterval1 = ! interval1.containsNow();
			
			// interval1 이후 timespan 동안
			Interval interval2 = new Interval(modifyTime + (timespan * 60 * 1000L), modifyTime + (timespan * 60 * 1000L * 2));
			// Joda intervals include their start and exclude their end. With modifyTime at 10:00
			// and timespan 5, the result is true from 10:05:00 up to but not including 10:10:00.
			boolean isOverInterval2 = interval2.containsNow();
		
			boolean isOverTimespan = isNotOverInterval1 && isOverInterval2;
			
			if (isOverTimespan) {
				logger.debug("Now: {}, Begin Time: {}, End Time: {}, old CheckTime Time: {},LazyTime interval : {} minute, isOverTimespan : {}", nowTime, bgnTime, endTime, oldCheckTime, timespan, isOverTimespan);
				return true;
			}
			
			return false;
			
		} else {
			return false;
		}
		
	}

}
