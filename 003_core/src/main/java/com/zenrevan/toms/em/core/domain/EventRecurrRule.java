/*
 * A recurring-rule variant of EventRule that adds a time span, two update flags and an integer
 * grade update type to the inherited rule data. Each constructor first runs an EventRule
 * constructor, then forces type to EventRuleType.RECURR and copies whichever extra values it was
 * given. Fields not passed in keep Java defaults: 0 for the ints, false for the flags. Equality,
 * hashing and toString build on the inherited state and then add the four extra fields.
 */
package com.zenrevan.toms.em.core.domain;

import com.zenrevan.toms.em.core.type.EventRuleType;

import java.util.Arrays;

/**
 * EventRecurrRule extends EventRule class.
 * 
 * Basically, an overloaded constructor from EventRule is used.
 */
public class EventRecurrRule extends EventRule {

	private static final long serialVersionUID = -773636156821094825L;

	/**
	 * Stored as given. No range or sign check is made here or in setTimeSpan.
	 */
	private int timeSpan;
	
	private boolean gradeUpdate;
	
	/**
	 * A plain int, stored as given. It is kept and compared even when gradeUpdate is false.
	 */
	private int gradeUpdateType;
	
	private boolean messageUpdate;


	/**
	 * default constructor.
	 * 
	 * set EventRuleType.RECURR.
	 */
	public EventRecurrRule() {
		super();
		// Set after super() in every constructor, so it overrides whatever type the EventRule
		// constructor left behind.
		this.type = EventRuleType.RECURR;
	}
	
	/**
	 * @param timeSpan
	 */
	public EventRecurrRule(int timeSpan) {
		super();
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
	}
	
	/**
	 * @param timeSpan
	 * @param gradeUpdate
	 * @param gradeUpdateType
	 * @param messageUpdate
	 */
	public EventRecurrRule(int timeSpan, boolean gradeUpdate, int gradeUpdateType, boolean messageUpdate) {
		super();
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
		this.gradeUpdate = gradeUpdate;
		this.gradeUpdateType = gradeUpdateType;
		this.messageUpdate = messageUpdate;
	}

	/**
	 * @param ruleContents
	 * @param timeSpan
	 */
	public EventRecurrRule(String ruleContents, int timeSpan){
		// Passes only ruleContents up to EventRule. The grade and message flags stay false and
		// gradeUpdateType stays 0.
		super(ruleContents);
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
	}
	
	/**
	 * @param ruleContents
	 * @param timeSpan
	 * @param gradeUpdate
	 * @param gradeUpdateType
	 * @param messageUpdate
	 */
	public EventRecurrRule(String ruleContents, int timeSpan, boolean gradeUpdate, 
			int gradeUpdateType, boolean messageUpdate){
		super(ruleContents);
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
		this.gradeUpdate = gradeUpdate;
		this.gradeUpdateType = gradeUpdateType;
		this.messageUpdate = messageUpdate;
	}
	
	/**
	 * @param eventRule
	 */
	public EventRecurrRule(EventRule eventRule){
		// super(eventRule) builds from an existing rule, and the next line then replaces its type
		// with RECURR. timeSpan stays 0 unless a wider overload is used.
		super(eventRule);
		this.type = EventRuleType.RECURR;
	}
	
	public EventRecurrRule(EventRule eventRule, int timeSpan){
		super(eventRule);
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
	}
	
	public EventRecurrRule(EventRule eventRule, int timeSpan, boolean gradeUpdate, 
			int gradeUpdateType, boolean messageUpdate){
		super(eventRule);
		this.type = EventRuleType.RECURR;
		this.timeSpan = timeSpan;
		this.gradeUpdate = gradeUpdate;
		this.gradeUpdateType = gradeUpdateType;
		this.messageUpdate = messageUpdate;
	}

	public int getTimeSpan() {
		return timeSpan;
	}

	public void setTimeSpan(int timeSpan) {
		this.timeSpan = timeSpan;
	}
	
	public boolean isGradeUpdate() {
		return gradeUpdate;
	}

	public void setGradeUpdate(boolean gradeUpdate) {
		this.gradeUpdate = gradeUpdate;
	}
	
	public int getGradeUpdateType() {
		return gradeUpdateType;
	}

	public void setGradeUpdateType(int gradeUpdateType) {
		this.gradeUpdateType = gradeUpdateType;
	}

	public boolean isMessageUpdate() {
		return messageUpdate;
	}

	public void setMessageUpdate(boolean messageUpdate) {
		this.messageUpdate = messageUpdate;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the inherited hash so that rules differing only in EventRule fields still
		// hash apart.
		int result = super.hashCode();
		// 1231 and 1237 are the same primes Boolean.hashCode uses. With a super hash of 0 and
		// gradeUpdate true, this step gives 1231.
		result = prime * result + (gradeUpdate ? 1231 : 1237);
		result = prime * result + gradeUpdateType;
		result = prime * result + (messageUpdate ? 1231 : 1237);
		result = prime * result + timeSpan;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The parent check runs before the class check. Any rejection there, including of null if
		// the parent rejects it, returns false early.
		if (!super.equals(obj)) {
			return false;
		}
		// This exact-class test keeps an EventRule and an EventRecurrRule with the same base
		// fields unequal.
		if (getClass() != obj.getClass()) {
			return false;
		}
		EventRecurrRule other = (EventRecurrRule) obj;
		if (gradeUpdate != other.gradeUpdate) {
			return false;
		}
		if (gradeUpdateType != other.gradeUpdateType) {
			return false;
		}
		if (messageUpdate != other.messageUpdate) {
			return false;
		}
		if (timeSpan != other.timeSpan) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The four own fields come first, then the inherited protected fields. Arrays.toString
		// prints weekDayBoolean element by element instead of as an array reference.
		StringBuilder builder = new StringBuilder();
		builder.append("EventRecurrRule [timeSpan=");
		builder.append(timeSpan);
		builder.append(", gradeUpdate=");
		builder.append(gradeUpdate);
		builder.append(", gradeUpdateType=");
		builder.append(gradeUpdateType);
		builder.append(", messageUpdate=");
		builder.append(messageUpdate);
		builder.append(", id=");
		builder.append(id);
		builder.append(", type=");
		builder.append(type);
		builder.append(", description=");
		builder.append(description);
		builder.append(", conditional=");
		builder.append(conditional);
		builder.append(", startDay=");
		builder.append(startDay);
		builder.append(", endDay=");
		builder.append(endDay);
		builder.append(", weekDayBoolean=");
		builder.append(Arrays.toString(weekDayBoolean));
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", endTime=");
		builder.append(endTime);
		builder.append(", fileName=");
		builder.append(fileName);
		builder.append(", ruleContents=");
		builder.append(ruleContents);
		builder.append(", use=");
		builder.append(use);
		builder.append(", selectionRuleId=");
		builder.append(selectionRuleId);
		builder.append(", lastModified=");
		builder.append(lastModified);
		builder.append(", selectionRuleDetailList=");
		builder.append(selectionRuleDetailList);
		builder.append("]");
		return builder.toString();
	}

}
