/*
 * Converts between event text and Event objects. generateEventMessage splits one line of an event
 * file by the configured separator and assigns each token to an Event property according to the
 * configured field order. It rejects the whole line when the token count or the severity is wrong,
 * and parses DATE tokens through convertTimeStringToDate. generateEventString goes the other way,
 * writing a fixed set of Event properties as one ||-delimited string. Both public methods are
 * static and keep no state apart from the logger.
 */
package com.zenrevan.toms.em.adapter.biz;

import com.zenrevan.toms.em.adapter.AdapterConstants;
import com.zenrevan.toms.em.core.domain.Event;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventConverter {
	
	private static Logger logger = LoggerFactory.getLogger(EventConverter.class);
	
	private static Date convertTimeStringToDate(String timeString, String dateFormat) {
		Date date = null;
		try {
			// Parses with exactly one pattern; on a mismatch the warning is logged and null is
			// returned, so the caller can leave the time unset instead of failing.
			date = DateUtils.parseDate(timeString, new String[] { dateFormat });
		} catch (ParseException e) {
			logger.warn("date parse fail. dateString=[{}], format=[{}]. ERR=[{}]", timeString, dateFormat, e.getMessage());
		}
		return date;
	}
	
	public static String generateEventString(Event evt) {
		// A null event yields an empty string rather than an empty delimited record.
		if ( evt == null ) {
			return "";
		}
		StringBuffer strBuf = new StringBuffer();
		
		// The output starts with the delimiter and has one after every field, e.g. event time
		// 1000, name n, alias a begins ||1000||n||a||; a null reference field is written as the
		// text null.
		strBuf.append("||");
		strBuf.append(evt.getEventTime()).append("||");
		strBuf.append(evt.getDeviceName()).append("||").append(evt.getDeviceAlias()).append("||");
		strBuf.append(evt.getCategory1()).append("||");
		strBuf.append(evt.getCategory2()).append("||");
		strBuf.append(evt.getCategory3()).append("||");
		strBuf.append(evt.getLocation1()).append("||");
		strBuf.append(evt.getLocation2()).append("||");
		strBuf.append(evt.getLocation3()).append("||");
		strBuf.append(evt.getSourceId()).append("||");
		strBuf.append(evt.getGrade()).append("||");
		strBuf.append(evt.getMessage()).append("||");
		
		return strBuf.toString();
	}

	/**
	 * 파일에 있는 문자열을 구분 문자열로 나누어, 설정된 항목 순서에 따라 Event 객체로 생성한다.
	 * 항목 수가 설정과 다르거나 SEVERITY 가 숫자가 아니면 null 을 반환한다.
	 * 
	 * @param fileLine
	 * @param fieldSeparator
	 * @param fieldOrder
	 * @param dateFormat
	 * @param locations
	 * @return
	 */
	public static Event generateEventMessage(String fileLine, String fieldSeparator, String[] fieldOrder, String dateFormat, String locations) {
		Event evt = null;
		
		if ( fileLine == null || StringUtils.isEmpty(fileLine) ) {
			logger.error("Message string is null");
			return evt;
		}
		evt = new Event();
		String token = null;
		// Adjacent separators keep an empty token, so positions stay aligned with fieldOrder:
		// a||||c split by || gives three tokens a, empty, c.
		String[] tokens = StringUtils.splitByWholeSeparatorPreserveAllTokens(fileLine, fieldSeparator);
		
		// The token count must equal the number of configured fields exactly; one extra or missing
		// separator rejects the line.
		if ( tokens.length == fieldOrder.length ) {
			for ( int index = 0; index < tokens.length; index++ ) {
				token = tokens[index];
				token = token.trim();
				// Field names match case-insensitively; when two columns set the same property,
				// the later column wins.
				if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_ID) ) { // source id (rid)
					evt.setSourceId(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_SEVERITY) ) { // severity
					try {
						// A non-numeric severity discards the whole event, unlike a bad date,
						// which only leaves the time unset.
						evt.setGrade(Integer.parseInt(token));
					} catch ( NumberFormatException e ) {
						logger.error("Message severity is not a number. data=[{}]", token);
						return null;
					}
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_DATE) ) { // date
					Date date = convertTimeStringToDate(token, dateFormat);
					if ( date != null ) {
						evt.setEventTime(date.getTime());
					}
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_NAME) ) { // device name, device alias 
					// Uses the alias:name form, e.g. web01:srv-a gives alias web01 and name srv-a;
					// text after a second colon is dropped. An ALIAS column placed after NAME
					// overrides this alias.
					if ( token.contains(":") ) {
						evt.setDeviceAlias(token.split(":")[0]);
						evt.setDeviceName(token.split(":")[1]);
					} else {
						evt.setDeviceName(token);
						evt.setDeviceAlias(token);
					}
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_ALIAS) ) {	 // device alias
					evt.setDeviceAlias(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_TYPE) ) { 	// device type
					evt.setDeviceType(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_IP) ) {	// ip
					evt.setIp(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_LOCATION2) ) { 	// location2
					evt.setLocation2(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_LOCATION3) ) { 	// location3
					evt.setLocation3(token);
					// LOC3 doubles as the device type only when no TYPE column has set it earlier;
					// a TYPE column after LOC3 overwrites it.
					if ( evt.getDeviceType() == null ) {
						evt.setDeviceType(token);
					}
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_CATEGORY1) ) { 	// category1
					evt.setCategory1(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_CATEGORY2) ) { 	// category2 
					evt.setCategory2(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_CATEGORY3) ) {		// category3 
					evt.setCategory3(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_MESSAGE) ) { // message
					evt.setMessage(token);
				} else if ( fieldOrder[index].equalsIgnoreCase(AdapterConstants.EVENT_FIELD_NAME_PARAMETER) ) {
					evt.setParameter(token);
				} else {
					// Unknown names are skipped, so their tokens are lost but the line is still
					// accepted.
					logger.warn("unsupported field name[{}]", fieldOrder[index]);
				}
			}
		} else {
			logger.error("Message field count not matched. conf=[{}],data=[{}]", fieldOrder.length, tokens.length);
			return null;
		}
		// Location1 comes from the locations argument, not the line, and is set only on the
		// success path.
		evt.setLocation1(locations);
		
		return evt;
	}

}
