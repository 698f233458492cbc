/*
 * Holds one event as it passes from an adapter to the EIS, with every value set through plain
 * setters. The values are two ids, a grade, the event time, device data, three locations, three
 * categories, a message and a parameter. The class is Serializable, so it can travel as a JMS
 * ObjectMessage, as EisClientImplJMSTest shows. EventLifeCycle extends it without adding fields.
 */
package com.zenrevan.toms.em.core.domain;

import java.io.Serializable;

/**
 * Event class.
 * 
 * An event sent by an adapter to the EIS.
 */
public class Event implements Serializable {

	/**
	 * The value is fixed so that serialized Events from other builds of this class still
	 * deserialize, as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 4712375148209355027L;

	/**
	 * Separate from sourceId. DomainUtil copies it from an EventLifeCycle, while the adapter tests
	 * match events by sourceId.
	 */
	private String id;
	/**
	 * The id taken from the event line itself; under FINISHED the tests expect ids listed in a
	 * file's PROC log to be skipped.
	 */
	private String sourceId;
	/**
	 * An int, so an Event never given a grade reports 0; the tests carry severity 3 or 4 here.
	 */
	private int grade;
	/**
	 * Milliseconds since the epoch. The adapter test expects the line's date and time parsed in
	 * the local time zone.
	 */
	private long eventTime;
	private String deviceName;
	private String deviceAlias;
	private String deviceType;
	private String ip;
	private String location1;
	private String location2;
	private String location3;
	private String category1;
	private String category2;
	private String category3;
	private String message;
	private String parameter;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}

	public long getEventTime() {
		return eventTime;
	}

	public void setEventTime(long eventTime) {
		this.eventTime = eventTime;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getLocation1() {
		return location1;
	}

	public void setLocation1(String location1) {
		this.location1 = location1;
	}

	public String getLocation2() {
		return location2;
	}

	public void setLocation2(String location2) {
		this.location2 = location2;
	}

	public String getLocation3() {
		return location3;
	}

	public void setLocation3(String location3) {
		this.location3 = location3;
	}

	public String getCategory1() {
		return category1;
	}

	public void setCategory1(String category1) {
		this.category1 = category1;
	}

	public String getCategory2() {
		return category2;
	}

	public void setCategory2(String category2) {
		this.category2 = category2;
	}

	public String getCategory3() {
		return category3;
	}

	public void setCategory3(String category3) {
		this.category3 = category3;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	/**
	 * Lists all sixteen fields in declaration order. StringBuilder.append writes a null string as
	 * the text null, so a fresh Event starts Event [id=null, sourceId=null, grade=0, eventTime=0.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Event [id=");
		builder.append(id);
		builder.append(", sourceId=");
		builder.append(sourceId);
		builder.append(", grade=");
		builder.append(grade);
		builder.append(", eventTime=");
		builder.append(eventTime);
		builder.append(", deviceName=");
		builder.append(deviceName);
		builder.append(", deviceAlias=");
		builder.append(deviceAlias);
		builder.append(", deviceType=");
		builder.append(deviceType);
		builder.append(", ip=");
		builder.append(ip);
		builder.append(", location1=");
		builder.append(location1);
		builder.append(", location2=");
		builder.append(location2);
		builder.append(", location3=");
		builder.append(location3);
		builder.append(", category1=");
		builder.append(category1);
		builder.append(", category2=");
		builder.append(category2);
		builder.append(", category3=");
		builder.append(category3);
		builder.append(", message=");
		builder.append(message);
		builder.append(", parameter=");
		builder.append(parameter);
		builder.append("]");
		return builder.toString();
	}

}
