/*
 * Holds shared fixed values for the event-management core. These are numeric codes for event
 * grade, status, processing location, priority, notification and database type, plus two-letter
 * condition codes, directory and file names, configuration keys, date patterns with prebuilt Joda
 * formatters, millisecond spans, and UI role and console names. The class has only public static
 * final fields, with no methods or mutable state. The int, long and String fields set from
 * constant expressions are inlined into callers at compile time, so changing one needs those
 * callers recompiled.
 */
package com.zenrevan.toms.em.core;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Constants {

    /**
     * Event Grades
     */
    public static final int GRADE_NORMAL = 0;
    /**
     * Grades run from 0 to 5 with no gaps, so GRADE_NORMAL and GRADE_CRITICAL bound any valid
     * grade.
     */
    public static final int GRADE_INFO = 1;
    public static final int GRADE_WARNING = 2;
    public static final int GRADE_MINOR = 3;
    public static final int GRADE_MAJOR = 4;
    public static final int GRADE_CRITICAL = 5;

    /**
     * Event Status
     */
    public static final int EVENT_STATUS_START = 0;
    /**
     * No status uses the number 2, so a value between 0 and 9 is not by itself a valid status.
     */
    public static final int EVENT_STATUS_TAKE_ATION = 1;
    public static final int EVENT_STATUS_RECURR = 3;
    public static final int EVENT_STATUS_IGNORE = 4;
    public static final int EVENT_STATUS_BYPASS = 5;
    public static final int EVENT_STATUS_DISCARD = 6;
    public static final int EVENT_STATUS_BLACKOUT = 7;
    public static final int EVENT_STATUS_AUTO_CLOSE = 8;
    public static final int EVENT_STATUS_CLOSE = 9;

    /**
     * Event Process Location
     */
    public static final int EVENT_PROCESS_LOCATION_EMS = 0;
    public static final int EVENT_PROCESS_LOCATION_CONSOLE = 1;
    public static final int EVENT_PROCESS_LOCATION_WAP = 2;
    public static final int EVENT_PROCESS_LOCATION_CONSOLE_BYPASS = 3;
    public static final int EVENT_PROCESS_LOCATION_WAP_BYPASS = 4;

    /**
     * Default Event Priority
     */
    public static final int DEFAULT_EVENT_PRIORITY = 5;
    /**
     * Priorities span 0 to 9, and DEFAULT_EVENT_PRIORITY of 5 lies inside that range.
     */
    public static final int EVENT_MIN_PRIORITY = 0;
    public static final int EVENT_MAX_PRIORIRY = 9;

    /**
     * Condition
     */
    public static final String CONDITION_EQUAL = "EQ";
    /**
     * Each test is a two-letter code, and the codes come in pairs: EQ/NE, GT/GE, LT/LE and CT/NC.
     */
    public static final String CONDITION_NOT_EQUAL = "NE";
    public static final String CONDITION_GREATER_THAN = "GT";
    public static final String CONDITION_GREATER_THAN_EQUAL = "GE";
    public static final String CONDITION_LESSER_THAN = "LT";
    public static final String CONDITION_LESSER_THAN_EQUAL = "LE";
    public static final String CONDITION_CONTAINS = "CT";
    public static final String CONDITION_NOT_CONTAINS = "NC";

    /**
     * Blackout process type
     */
    public static final int BLACKOUT_PROC_TYPE_HOLD = 0;
    /**
     * These numbers coincide with event status codes: BLACKOUT 7, IGNORE 4 and CLOSE 9 equal the
     * matching EVENT_STATUS values, and HOLD 0 equals EVENT_STATUS_START.
     */
    public static final int BLACKOUT_PROC_TYPE_BLACKOUT = 7;
    public static final int BLACKOUT_PROC_TYPE_IGNORE = 4;
    public static final int BLACKOUT_PROC_TYPE_CLOSE = 9;

    /**
     * Recurr grade update
     */
    public static final int RECURR_GRADE_UPDATE_HIGHEST = 0;
    public static final int RECURR_GRADE_UPDATE_FINAL = 1;

    /**
     * Recurr time unit
     */
    public static final String RECURR_TIME_UNIT_SECONDS = "SEC";
    public static final String RECURR_TIME_UNIT_MINUTES = "MIN";

    /**
     * Event stream
     */
    public static final String EVENT_STREAM = "EventStream";

    /**
     * Take action type
     */
    public static final int TAKE_ACTION_TYPE_CLOSE = 0;
    /**
     * TAKE_ACTION_TYPE_CLOSE is 0 while EVENT_STATUS_CLOSE is 9, so take-action types and event
     * statuses are separate number sets.
     */
    public static final int TAKE_ACTION_TYPE_MEASURE = 1;
    public static final int TAKE_ACTION_TYPE_IGNORE = 2;

    /**
     * Event notify type
     */
    public static final String EVENT_NOTIFY_TYPE_EMAIL = "EMAIL";
    public static final String EVENT_NOTIFY_TYPE_SMS = "SMS";
    public static final String EVENT_NOTIFY_TYPE_FILE = "FILE";
    public static final String EVENT_NOTIFY_TYPE_EXT_DB = "EXT_DB";

    /**
     * Event notify status
     */
    public static final int EVENT_NOTIFY_STATUS_BEFORE = 0;
    public static final int EVENT_NOTIFY_STATUS_SUCCESS = 1;
    public static final int EVENT_NOTIFY_STATUS_FAIL = 2;
    public static final int EVENT_NOTIFY_STATUS_NOTHING = 3;
    /**
     * This is a count, not a status, although its value 2 equals EVENT_NOTIFY_STATUS_FAIL.
     */
    public static final int EVENT_NOTIFY_RETRY_CNT = 2;

    /**
     * Database type
     */
    public static final int DB_TYPE_ORACLE = 0;
    /**
     * The DB_TYPE codes and the driver class name strings are separate fields, and nothing in this
     * class maps one to the other.
     */
    public static final int DB_TYPE_MYSQL = 1;

    /**
     * JDBC driver class name
     */
    public static final String ORACLE_JDBC_DRIVER_CLASS_NAME = "oracle.jdbc.driver.OracleDriver";
    /**
     * The driver names are plain strings, so this class compiles without either driver on the
     * classpath.
     */
    public static final String MYSQL_JDBC_DRIVER_CLASS_NAME = "com.mysql.jdbc.Driver";

    /**
     * Bean name
     */
    public static final String BEAN_NAME_REMOTE_DATASOURCE = "remoteDataSource";

    /**
     * Get the common config file directory, Event Rule file directory
     */
    public static final String COMMON_CONFIG_DIR = "config";
    /**
     * This resolves to "config/eventrule". All three directory values are relative paths with no
     * leading or trailing slash.
     */
    public static final String COMMON_EVENT_RULE_DIR = COMMON_CONFIG_DIR + "/eventrule";
    public static final String COMMON_LOG_DIR = "logs";
    public static final String DELIMITER_PERIOD = ".";

    /**
     * System names, JMS port and host config keys
     */
    public static final Object SYSTEM_NAME_EIS = "EIS";
    public static final Object SYSTEM_NAME_EMS = "EMS";
    public static final String EMS_JMS_PORT = "ems.jms.port";
    public static final String EIS_JMS_PORT = "eis.jms.port";
    public static final String CONFIG_KEY_EIS_IP = "eis.host.ip";
    public static final String CONFIG_KEY_EMS_IP = "ems.host.ip";
    public static final String CONFIG_KEY_EIS_PORT = "eis.host.port";
    public static final String CONFIG_KEY_EMS_PORT = "ems.host.port";

    /**
     * Date format
     */
    public final static String DATEFORMAT_DATE = "yyyyMMdd";
    public final static String DATEFORMAT_TIME = "HHmmss";
    public final static String DATEFORMAT_DATETIME = "yyyyMMddHHmmss";

    /**
     * time msec
     */
    public static final long TIME_MSEC_DAY = 24 * 60 * 60 * 1000;
    /**
     * Like the day value above, these products are computed in int arithmetic and then widened to
     * long. The largest, a day at 86,400,000, stays below the int limit of 2,147,483,647, so none
     * overflows; an hour is 3,600,000 and a minute 60,000.
     */
    public static final long TIME_MSEC_HOUR = 60 * 60 * 1000;
    public static final long TIME_MSEC_MIN = 60 * 1000;

    /**
     * Joda time formatter
     */
    public static final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormat.forPattern(DATEFORMAT_DATETIME);
    /**
     * Joda formatters are immutable, so one static instance of each can serve every thread. The
     * Excel formatter alone uses dashes, a space and colons.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern(DATEFORMAT_DATE);
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern(DATEFORMAT_TIME);
    public static final DateTimeFormatter DATETIME_FORMATTER_FOR_EXCEL = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Save notify message file
     */
    public static final String SAVE_NOTIFY_MSG_FILE = "notifyMsgFile.dat";
    public static final String SAVE_NOTIFY_MSG_ROLLING_FILE = "notifyMsgRollingFile.dat";
    /**
     * 512 * 1024 = 524,288 bytes.
     */
    public static final long MAX_ROLLING_FILE_SIZE = 512 * 1024; // 512kbyte
    public static final int WAIT_TIME_FOR_RETRY = 30;

    /**
     * UI Role name
     */
    public static final String UI_ROLE_NAME_ADMIN = "ROLE_ADMIN";
    public static final String UI_ROLE_NAME_USER = "ROLE_USER";
    public static final String UI_ROLE_NAME_OPERATOR = "ROLE_OPERATOR";

    /**
     * UI Event Category Wildcard
     */
    public static final String EVENT_CATEGORY_WILDCARD = "*";

    /**
     * UI Console Name
     */
    public static final String UI_CONSOLE_EMC = "EMC";
    public static final String UI_CONSOLE_EOC = "EOC";
    
}
