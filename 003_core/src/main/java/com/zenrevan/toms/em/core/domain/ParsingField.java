/*
 * A serializable field entry that belongs to a parsing rule. It holds its order within that rule,
 * its name and an optional link to a ConvertingRule, both by id and as an object. The no-argument
 * constructor assigns a fresh short id from IdGenerator. The three-argument constructor takes the
 * id from the caller and generates nothing. Equality and hashing cover all seven fields, including
 * the nested ConvertingRule.
 */
package com.zenrevan.toms.em.core.domain;

import com.zenrevan.toms.em.core.id.IdGenerator;

import java.io.Serializable;

/**
 * Parsing Field class
 * 
 * A field of a ParsingRule.
 * 
 */
public class ParsingField implements Serializable {

	private static final long serialVersionUID = -3739050974716187223L;
	/**
	 * The fields are protected, so subclasses and classes in this package can set them directly
	 * and bypass the setters.
	 */
	protected String id;
	protected String parsingRuleId;
	protected int fieldOrder;
	protected String fieldName;
	/**
	 * This flag is kept separately from convertingRuleId and convertingRule. Nothing here keeps
	 * the three consistent with one another.
	 */
	protected boolean convertingRuleExist;
	protected String convertingRuleId;
	protected ConvertingRule convertingRule;
	
	public ParsingField() {
		// A new id is drawn for every default-constructed field. Two such fields with otherwise
		// equal data are therefore unequal unless one id is overwritten through setId.
		id = IdGenerator.generateShortId();
	}
	
	/**
	 * No id is generated here. A null id passed in stays null.
	 */
	public ParsingField(String id, String parsingRuleId, int fieldOrder) {
		this.id = id;
		this.parsingRuleId = parsingRuleId;
		this.fieldOrder = fieldOrder;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getFieldOrder() {
		return fieldOrder;
	}

	public void setFieldOrder(int fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getParsingRuleId() {
		return parsingRuleId;
	}

	public void setParsingRuleId(String parsingRuleId) {
		this.parsingRuleId = parsingRuleId;
	}

	public boolean isConvertingRuleExist() {
		return convertingRuleExist;
	}

	public void setConvertingRuleExist(boolean convertingRuleExist) {
		this.convertingRuleExist = convertingRuleExist;
	}

	public String getConvertingRuleId() {
		return convertingRuleId;
	}

	public void setConvertingRuleId(String convertingRuleId) {
		this.convertingRuleId = convertingRuleId;
	}

	public ConvertingRule getConvertingRule() {
		return convertingRule;
	}

	public void setConvertingRule(ConvertingRule convertingRule) {
		this.convertingRule = convertingRule;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses ConvertingRule's own hashCode. A change in the nested rule therefore changes this
		// field's hash, which matters if the field is kept in a hash-based collection.
		result = prime * result + ((convertingRule == null) ? 0 : convertingRule.hashCode());
		// The boolean contributes 1231 for true and 1237 for false, the same values
		// Boolean.hashCode uses.
		result = prime * result + (convertingRuleExist ? 1231 : 1237);
		result = prime * result + ((convertingRuleId == null) ? 0 : convertingRuleId.hashCode());
		result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
		result = prime * result + fieldOrder;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((parsingRuleId == null) ? 0 : parsingRuleId.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		ParsingField other = (ParsingField) obj;
		// Checked in the same field order as hashCode. The nested ConvertingRule is compared
		// through its own equals.
		if (convertingRule == null) {
			if (other.convertingRule != null) {
				return false;
			}
		} else if (!convertingRule.equals(other.convertingRule)) {
			return false;
		}
		if (convertingRuleExist != other.convertingRuleExist) {
			return false;
		}
		if (convertingRuleId == null) {
			if (other.convertingRuleId != null) {
				return false;
			}
		} else if (!convertingRuleId.equals(other.convertingRuleId)) {
			return false;
		}
		if (fieldName == null) {
			if (other.fieldName != null) {
				return false;
			}
		} else if (!fieldName.equals(other.fieldName)) {
			return false;
		}
		if (fieldOrder != other.fieldOrder) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (parsingRuleId == null) {
			if (other.parsingRuleId != null) {
				return false;
			}
		} else if (!parsingRuleId.equals(other.parsingRuleId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Appending convertingRule calls its toString, so the nested rule's text is included
		// inline.
		StringBuilder builder = new StringBuilder();
		builder.append("ParsingField [id=");
		builder.append(id);
		builder.append(", parsingRuleId=");
		builder.append(parsingRuleId);
		builder.append(", fieldOrder=");
		builder.append(fieldOrder);
		builder.append(", fieldName=");
		builder.append(fieldName);
		builder.append(", convertingRuleExist=");
		builder.append(convertingRuleExist);
		builder.append(", convertingRuleId=");
		builder.append(convertingRuleId);
		builder.append(", convertingRule=");
		builder.append(convertingRule);
		builder.append("]");
		return builder.toString();
	}

}
