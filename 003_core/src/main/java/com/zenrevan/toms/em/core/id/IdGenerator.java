/*
 * Builds string identifiers by joining the current time, formatted at one of three granularities,
 * with random text, reusing static formatters on every call.
 */
package com.zenrevan.toms.em.core.id;

import java.util.Date;
import java.util.UUID;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.time.FastDateFormat;

public class IdGenerator {
	
	
	
	private static final FastDateFormat dateFormat = FastDateFormat.getInstance("yyMMddHHmmss");
	private static final FastDateFormat mediumDateFormat = FastDateFormat.getInstance("ddHHmmss");
	private static final FastDateFormat shortDateFormat = FastDateFormat.getInstance("mmss");
	
	public static String generateUUID(){
		
		UUID guid = UUID.randomUUID();
		String timeStamp = dateFormat.format(new Date());
		
		// The UUID string is 36 characters, so the result is 12 digits, a dot and the UUID, 49
		// characters in all.
		return timeStamp + "." + guid.toString();
	}
	
	public static String generate(){		
		String timeStamp = dateFormat.format(new Date());
		String randomStr = RandomStringUtils.randomAlphanumeric(7);		
		// 12 digits, a dot and 7 alphanumerics give 20 characters.
		return timeStamp + "." + randomStr;
	}
	
	public static String generateShortId(){
		String timeStamp = shortDateFormat.format(new Date());
		String randomStr = RandomStringUtils.randomAlphanumeric(4);		
		// No separator here, so the result is 8 characters: 4 minute-second digits then 4
		// alphanumerics.
		return timeStamp + randomStr;
	}
	
	public static String generateMediumId(){
		String timeStamp = mediumDateFormat.format(new Date());
		String preStr = RandomStringUtils.randomAlphanumeric(2);
		String postStr = RandomStringUtils.randomAlphanumeric(2);		
		// Two random characters on each side of the 8 timestamp digits give 12 characters.
		return preStr + timeStamp + postStr;
	}
}
