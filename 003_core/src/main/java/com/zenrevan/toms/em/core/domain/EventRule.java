/*
 * Holds one event rule's settings: its id, type, description, a conditional string, start and end
 * day, per-weekday flags, start and end time, file name, rule contents, a use flag, a selection
 * rule id with a detail list, and a modification time. The fields are protected and have no
 * setters here, so they are filled by subclasses or same-package code. The copy constructor gives
 * a copy whose flag array and list can change without touching the source. equals and hashCode
 * cover every field, so equal rules always share a hash.
 */
package com.zenrevan.toms.em.core.domain;

import com.zenrevan.toms.em.core.type.EventRuleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EventRule class.
 * 
 * The base of the event rules: when a rule applies (days, week days, times) and its contents.
 */
public class EventRule implements Serializable {

	private static final long serialVersionUID = -2180746525369812036L;

	protected String id;

	protected EventRuleType type;

	protected String description;

	protected String conditional;

	protected String startDay;

	protected String endDay;

	/**
	 * Compared by content, not by reference, in both equals and hashCode; its length is not
	 * checked anywhere here.
	 */
	protected boolean[] weekDayBoolean;

	protected String startTime;

	protected String endTime;

	protected String fileName;

	protected String ruleContents;

	protected boolean use;

	protected String selectionRuleId;

	/**
	 * Counts toward equality, so two rules that differ only in modification time are not equal.
	 */
	protected long lastModified;

	/**
	 * Elements are untyped, so equality of two rules depends on each element's own equals.
	 */
	protected List<Object> selectionRuleDetailList;

	public EventRule() {
	}

	/**
	 * @param ruleContents
	 */
	public EventRule(String ruleContents) {
		// Only the contents are set; every other reference field stays null and use stays false.
		this.ruleContents = ruleContents;
	}

	/**
	 * copy constructor.
	 * 
	 * @param eventRule
	 */
	public EventRule(EventRule eventRule) {
		this.id = eventRule.id;
		this.type = eventRule.type;
		this.description = eventRule.description;
		this.conditional = eventRule.conditional;
		this.startDay = eventRule.startDay;
		this.endDay = eventRule.endDay;
		// Cloning keeps flag changes on the copy from reaching the source rule; a null array stays
		// null.
		this.weekDayBoolean = (eventRule.weekDayBoolean == null) ? null : eventRule.weekDayBoolean.clone();
		this.startTime = eventRule.startTime;
		this.endTime = eventRule.endTime;
		this.fileName = eventRule.fileName;
		this.ruleContents = eventRule.ruleContents;
		this.use = eventRule.use;
		this.selectionRuleId = eventRule.selectionRuleId;
		this.lastModified = eventRule.lastModified;
		// A new list, so adding or removing items on one rule leaves the other alone; the element
		// objects are still shared.
		this.selectionRuleDetailList = (eventRule.selectionRuleDetailList == null) ? null : new ArrayList<Object>(eventRule.selectionRuleDetailList);
	}

	@Override
	public int hashCode() {
		// Each field is folded in with a 31 multiplier; a null field adds 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((conditional == null) ? 0 : conditional.hashCode());
		result = prime * result + ((startDay == null) ? 0 : startDay.hashCode());
		result = prime * result + ((endDay == null) ? 0 : endDay.hashCode());
		// Arrays.hashCode hashes by content, which matches Arrays.equals in equals; a null array
		// gives 0.
		result = prime * result + Arrays.hashCode(weekDayBoolean);
		result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
		result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
		result = prime * result + ((fileName == null) ? 0 : fileName.hashCode());
		result = prime * result + ((ruleContents == null) ? 0 : ruleContents.hashCode());
		// 1231 and 1237 are the hash codes Boolean uses for true and false.
		result = prime * result + (use ? 1231 : 1237);
		result = prime * result + ((selectionRuleId == null) ? 0 : selectionRuleId.hashCode());
		// Folds the 64-bit value into 32 bits: for 2^32 + 5, the shift gives 1, the XOR gives 2^32
		// + 4, and the int cast leaves 4.
		result = prime * result + (int) (lastModified ^ (lastModified >>> 32));
		result = prime * result + ((selectionRuleDetailList == null) ? 0 : selectionRuleDetailList.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// An exact class match means an EventRule never equals an instance of a subclass, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		EventRule other = (EventRule) obj;
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (type != other.type) {
			return false;
		}
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		if (conditional == null) {
			if (other.conditional != null) {
				return false;
			}
		} else if (!conditional.equals(other.conditional)) {
			return false;
		}
		if (startDay == null) {
			if (other.startDay != null) {
				return false;
			}
		} else if (!startDay.equals(other.startDay)) {
			return false;
		}
		if (endDay == null) {
			if (other.endDay != null) {
				return false;
			}
		} else if (!endDay.equals(other.endDay)) {
			return false;
		}
		// Two null arrays count as equal; a null array and a non-null one do not.
		if (!Arrays.equals(weekDayBoolean, other.weekDayBoolean)) {
			return false;
		}
		if (startTime == null) {
			if (other.startTime != null) {
				return false;
			}
		} else if (!startTime.equals(other.startTime)) {
			return false;
		}
		if (endTime == null) {
			if (other.endTime != null) {
				return false;
			}
		} else if (!endTime.equals(other.endTime)) {
			return false;
		}
		if (fileName == null) {
			if (other.fileName != null) {
				return false;
			}
		} else if (!fileName.equals(other.fileName)) {
			return false;
		}
		if (ruleContents == null) {
			if (other.ruleContents != null) {
				return false;
			}
		} else if (!ruleContents.equals(other.ruleContents)) {
			return false;
		}
		if (use != other.use) {
			return false;
		}
		if (selectionRuleId == null) {
			if (other.selectionRuleId != null) {
				return false;
			}
		} else if (!selectionRuleId.equals(other.selectionRuleId)) {
			return false;
		}
		if (lastModified != other.lastModified) {
			return false;
		}
		if (selectionRuleDetailList == null) {
			if (other.selectionRuleDetailList != null) {
				return false;
			}
		} else if (!selectionRuleDetailList.equals(other.selectionRuleDetailList)) {
			return false;
		}
		return true;
	}

}
