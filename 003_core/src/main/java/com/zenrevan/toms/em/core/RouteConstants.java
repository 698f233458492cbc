/*
 * Names the messaging endpoints, default IDs and one header key that the event-management core
 * passes between its parts, all as string constants with no behavior. Each endpoint joins a
 * connection prefix, emsJms or eisJms, to a destination name after a colon. The EMS group has
 * destinations named for bypass, filter, blackout, recurrence, finish and lifecycle steps, and the
 * EIS group has client and config queues.
 */
package com.zenrevan.toms.em.core;

public class RouteConstants {

	/* EMS common route */
	public static final String EMS_BYPASS_EVENT_ROUTE = "emsJms:bypassEventQueue";
	public static final String EMS_PROCESS_BYPASS_CTRL_CACHE_ROUTE = "emsJms:updateBypassCtrlCacheQueue";
	public static final String EMS_FILTER_EVENT_ROUTE = "emsJms:filterEventQueue";
	public static final String EMS_BLACKOUT_EVENT_ROUTE = "emsJms:blackoutEventQueue";
	public static final String EMS_RECURR_EVENT_ROUTE = "emsJms:recurrEventQueue";
	public static final String EMS_FINISH_EVENT_ROUTE = "emsJms:finishEventQueue";
	public static final String EMS_COMPLEX_EVENT_ROUTE = "emsJms:complexEventQueue";
	public static final String EMS_EVENT_LIFE_CYCLE_ROUTE = "emsJms:eventLifeCycleQueue";
	public static final String EMS_EVENT_RULE_ROUTE = "emsJms:eventRuleQueue";

	/**
	 * This string has an extra topic: segment between the prefix and the name, unlike the
	 * prefix:name form of the other endpoints.
	 */
	public static final String EMS_CONSOLE_ROUTE = "emsJms:topic:consoleQueue";

	/* EMS route */
	public static final String EMS_CLOSE_EVENT_ROUTE = "emsJms:closeEventQueue";
	public static final String EMS_IGNORE_EVENT_ROUTE = "emsJms:ignoreEventQueue";
	public static final String EMS_TAKE_EVENT_ROUTE = "emsJms:takeEventQueue";
	public static final String EMS_UPDATE_OPERATOR_CALLYN_ROUTE = "emsJms:updateOperatorCallYNQueue";
	public static final String EMS_AUTO_CLOSE_EVENT_ROUTE = "emsJms:autoCloseEventQueue";
	public static final String EMS_CHECK_REMOTE_DB_ROUTE = "emsJms:checkRemoteDBQueue";
	public static final String EMS_CHECK_REMOTE_DB_RES_ROUTE = "emsJms:checkRemoteDBResQueue";
	public static final String EMS_BATCH_CONFIG_ROUTE = "emsJms:batchConfigQueue";

	/* EIS route */
	public static final String EIS_JMS_ROUTE = "eisJms:clientQueue";
	public static final String EIS_CONFIG_ROUTE = "eisJms:configQueue";

	/* EIS default data */
	public static final String DEFAULT_CHANNEL_ID_JMS = "D_CHNL01";
	public static final String DEFAULT_CHANNEL_ID_TCP = "D_CHNL02";
	public static final String DEFAULT_PARSING_RULE_ID = "D_PRUL01";
	public static final String DEFAULT_MAPPING_RULE_ID = "D_MRUL01";

	/* Header properties */
	public static final String EXCHANGE_HEADER_TAKE_ACTION_TYPE = "TAKE_ACTION_TYPE";

}
