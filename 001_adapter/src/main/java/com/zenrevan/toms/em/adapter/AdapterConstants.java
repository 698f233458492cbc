package com.zenrevan.toms.em.adapter;

public class AdapterConstants {
	
	// default constants
	public static final String ADAPTER_CONFIG_FILE = "adapter.config";
	public static final String STOP_FILE = "STOP_ME";
	
	public static final int START_DELAY_MILLISECONDS = 5000;
	public static final int SERVER_SHUTDOWN_CHECK_SCHEDULE_MILLISECONDS = 5000;
	public static final int THREAD_SLEEP_TIME = 5000;
	
	// configuration key constants
	/* 원천 파일이 있는 base 위치 */
	public static final String CONFIG_KEY_BASEDIR = "event.file.basedir";
	
	/* 원천 파일의 character set */
	public static final String CONFIG_KEY_FILE_CHARSET = "event.file.charset";
	
	/* 원천 파일의 이름의 prefix */
	public static final String CONFIG_KEY_FILE_PREFIX = "event.file.name.prefix";
	
	/* 원천 파일의 이름의 postfix */
	public static final String CONFIG_KEY_FILE_POSTFIX = "event.file.name.postfix";
	
	/* 원천 파일의 이름의 날짜 타입 : DAY / 지정된 파일명 */
	public static final String CONFIG_KEY_FILE_TYPE = "event.file.name.type";
	
	/* 원천 파일의 이름의 날짜 포맷 */
	public static final String CONFIG_KEY_FILE_DATEFORMAT = "event.file.name.dateformat";
	
	/* 원천 파일의 기존 데이터 처리 방법 : FINISHED / LAST */
	public static final String CONFIG_KEY_FILE_LOADOPTION = "event.file.loadoption";

	/* EVENT 메시지의 날짜 형식 */
	public static final String CONFIG_KEY_EVENT_DATE_FORMAT = "event.message.dateformat";
	
	/* EVENT 메시지의 발생 위치 */
	public static final String CONFIG_KEY_EVENT_LOCATION = "event.message.location";
	
	/* EVENT 메시지 항목의 구분 문자열 */
	public static final String CONFIG_KEY_EVENT_DELIMITER = "event.message.delimiter";
	
	/* EVENT 메시지 항목의 순서 */
	public static final String CONFIG_KEY_EVENT_FIELDORDER = "event.message.fieldorder";
	
	
	// flag constants
	public static final String EVENT_FILE_CHARSET_DEFAULT = "UTF-8";
	public static final String EVENT_FILE_PREFIX_DEFAULT = "EVENT_";
	public static final String EVENT_FILE_POSTFIX_DEFAULT = ".dat";
	public static final String EVENT_FILE_TYPE_TODAY = "DAY";
	public static final String EVENT_FILE_TYPE_NONE = "NONE";
	public static final String EVENT_FILE_LOAD_FINISHED = "FINISHED";
	public static final String EVENT_FILE_LOAD_LAST = "LAST";
	public static final String EVENT_LOCATION_DEFAULT = "UNDEFINED";
	public static final String EVENT_DELIMITER_DEFAULT = "||";
	
	
	// 지원하는 이벤트 항목 (configuration 에 설정)
	public static final String EVENT_FIELD_NAME_ID = "ID";
	public static final String EVENT_FIELD_NAME_SEVERITY = "SEVERITY";
	public static final String EVENT_FIELD_NAME_NAME = "NAME";
	public static final String EVENT_FIELD_NAME_ALIAS = "ALIAS";
	public static final String EVENT_FIELD_NAME_TYPE = "TYPE";
	public static final String EVENT_FIELD_NAME_IP = "IP";
	public static final String EVENT_FIELD_NAME_DATE = "DATE";
	public static final String EVENT_FIELD_NAME_LOCATION2 = "LOC2";
	public static final String EVENT_FIELD_NAME_LOCATION3 = "LOC3";
	public static final String EVENT_FIELD_NAME_CATEGORY1 = "CAT1";
	public static final String EVENT_FIELD_NAME_CATEGORY2 = "CAT2";
	public static final String EVENT_FIELD_NAME_CATEGORY3 = "CAT3";
	public static final String EVENT_FIELD_NAME_PARAMETER = "PARAM";
	public static final String EVENT_FIELD_NAME_MESSAGE = "MSG";
	

	public static final String ADAPTER_SHUTDOWN_MSG = "SHUTDOWN";
	
	
	
}
