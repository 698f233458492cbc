/*
 * A serializable bean with five string fields. Equality and hashing cover all five fields and
 * treat null fields as equal to each other.
 */
package com.zenrevan.toms.em.core.domain;

import java.io.Serializable;

/**
 * MappingRuleInfo class.
 * 
 * Maps an event entity to up to three parsing field ids.
 */
public class MappingRuleInfo implements Serializable {

	/**
	 * Fixed so that serialized instances remain compatible as long as the field set is kept.
	 */
	private static final long serialVersionUID = -6027953278544900612L;

	private String id;
	private String eventEntity;
	/**
	 * The three parsing field ids are independent slots. Nothing here requires them to be filled
	 * in order or to be distinct.
	 */
	private String parsingFieldId1;
	private String parsingFieldId2;
	private String parsingFieldId3;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEventEntity() {
		return eventEntity;
	}

	public void setEventEntity(String eventEntity) {
		this.eventEntity = eventEntity;
	}

	public String getParsingFieldId1() {
		return parsingFieldId1;
	}

	public void setParsingFieldId1(String parsingFieldId1) {
		this.parsingFieldId1 = parsingFieldId1;
	}

	public String getParsingFieldId2() {
		return parsingFieldId2;
	}

	public void setParsingFieldId2(String parsingFieldId2) {
		this.parsingFieldId2 = parsingFieldId2;
	}

	public String getParsingFieldId3() {
		return parsingFieldId3;
	}

	public void setParsingFieldId3(String parsingFieldId3) {
		this.parsingFieldId3 = parsingFieldId3;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Each of the five fields folds in as 31 * result plus its own hash, with null counting as
		// 0. With every field null the result is 31^5 = 28629151.
		int result = 1;
		result = prime * result
				+ ((eventEntity == null) ? 0 : eventEntity.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime
				* result
				+ ((parsingFieldId1 == null) ? 0 : parsingFieldId1.hashCode());
		result = prime
				* result
				+ ((parsingFieldId2 == null) ? 0 : parsingFieldId2.hashCode());
		result = prime
				* result
				+ ((parsingFieldId3 == null) ? 0 : parsingFieldId3.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact-class comparison means a subclass instance never equals a plain
		// MappingRuleInfo, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		MappingRuleInfo other = (MappingRuleInfo) obj;
		// Each field is compared null-safely: two nulls match, and a null never matches a non-null
		// value. The first mismatch returns false.
		if (eventEntity == null) {
			if (other.eventEntity != null)
				return false;
		} else if (!eventEntity.equals(other.eventEntity))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (parsingFieldId1 == null) {
			if (other.parsingFieldId1 != null)
				return false;
		} else if (!parsingFieldId1.equals(other.parsingFieldId1))
			return false;
		if (parsingFieldId2 == null) {
			if (other.parsingFieldId2 != null)
				return false;
		} else if (!parsingFieldId2.equals(other.parsingFieldId2))
			return false;
		if (parsingFieldId3 == null) {
			if (other.parsingFieldId3 != null)
				return false;
		} else if (!parsingFieldId3.equals(other.parsingFieldId3))
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("MappingRuleInfo [id=");
		builder.append(id);
		builder.append(", eventEntity=");
		builder.append(eventEntity);
		builder.append(", parsingFieldId1=");
		builder.append(parsingFieldId1);
		builder.append(", parsingFieldId2=");
		builder.append(parsingFieldId2);
		builder.append(", parsingFieldId3=");
		builder.append(parsingFieldId3);
		builder.append("]");
		return builder.toString();
	}

}
