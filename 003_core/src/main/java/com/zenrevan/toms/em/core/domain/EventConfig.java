/*
 * Holds one event configuration as a mutable, serializable value object with no logic beyond field
 * storage, value equality and a text dump. A configuration carries identifiers and categories, a
 * device name and alias, timestamps, three config type strings, an interval, a notify type, a
 * threshold string, a grade and a company. It also has eight numbered op slots, and each slot
 * holds five strings: rid, id, ownerYn, smsYn and mobile. Callers fill an instance through the
 * setters in any order, and no setter checks or depends on another. hashCode and equals both read
 * the same 56 fields, so two instances count as equal only when every field matches.
 */
package com.zenrevan.toms.em.core.domain;

import com.zenrevan.toms.em.core.type.EventConfigNotifyType;

import java.io.Serializable;

/**
 * Only the implicit no-arg constructor exists, so a new instance starts with every String and the
 * notify type at null and every int and long at 0 until the setters run.
 */
public class EventConfig implements Serializable {
	
	/**
	 * With this UID held fixed, Java serialization still reads streams written before fields were
	 * added or removed: a field missing from the stream keeps its default and an extra field in
	 * the stream is dropped. Changing the UID makes old streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2777666635407111603L;
	
	
	/**
	 * confId takes part in equals and hashCode like any other field, so two configs with the same
	 * confId but one differing field, such as modifyTime, are not equal.
	 */
	private String confId;
	private String category1;
	private String category2;
	private String category3;
	private String deviceNm;
	/**
	 * Both timestamps are plain longs with no unit or clock fixed here; 0 is what an unset value
	 * reads as.
	 */
	private long createTime;
	private long modifyTime;
	/**
	 * The field name devoceAlias is also the name used in the accessors, equals and toString
	 * output, so renaming it changes the bean property name callers bind to.
	 */
	private String devoceAlias;
	private String configType1;
	private String configType2;
	private String configType3;
	/**
	 * interval and grade are unchecked ints, so negative or zero values are stored as given and 0
	 * also means never set.
	 */
	private int interval;
	/**
	 * Stored as given and may stay null; equals compares it by reference rather than with
	 * equals().
	 */
	private EventConfigNotifyType notifyType;
	/**
	 * threshold is kept as raw text and is never parsed or range checked in this class.
	 */
	private String threshold;
	private int grade;
	/**
	 * Slots 1 to 8 repeat the same five fields, giving 40 op fields in all; nothing here requires
	 * lower slots to be filled before higher ones or keeps a slot's five fields in step.
	 */
	private String op_1_rid;
	private String op_1_id;
	private String op_1_ownerYn;
	private String op_1_smsYn;
	private String op_1_mobile;
	private String op_2_rid;
	private String op_2_id;
	private String op_2_ownerYn;
	private String op_2_smsYn;
	private String op_2_mobile;
	private String op_3_rid;
	private String op_3_id;
	private String op_3_ownerYn;
	private String op_3_smsYn;
	private String op_3_mobile;
	private String op_4_rid;
	private String op_4_id;
	private String op_4_ownerYn;
	private String op_4_smsYn;
	private String op_4_mobile;
	private String op_5_rid;
	private String op_5_id;
	private String op_5_ownerYn;
	private String op_5_smsYn;
	private String op_5_mobile;
	private String op_6_rid;
	private String op_6_id;
	private String op_6_ownerYn;
	private String op_6_smsYn;
	private String op_6_mobile;
	private String op_7_rid;
	private String op_7_id;
	private String op_7_ownerYn;
	private String op_7_smsYn;
	private String op_7_mobile;
	private String op_8_rid;
	private String op_8_id;
	private String op_8_ownerYn;
	private String op_8_smsYn;
	private String op_8_mobile;
	/**
	 * company is declared last but is hashed and compared right after the categories.
	 */
	private String company;
	
	/**
	 * Each getter returns its field as stored, and each setter assigns the reference it is given
	 * with no null check, trimming or copying, so null clears a field.
	 */
	public String getConfId() {
		return confId;
	}
	public void setConfId(String confId) {
		this.confId = confId;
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
	public String getDeviceNm() {
		return deviceNm;
	}
	public void setDeviceNm(String deviceNm) {
		this.deviceNm = deviceNm;
	}
	/**
	 * createTime and modifyTime are independent: neither setter updates the other and nothing here
	 * sets them from a clock.
	 */
	public long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public long getModifyTime() {
		return modifyTime;
	}
	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
	}
	public String getDevoceAlias() {
		return devoceAlias;
	}
	public void setDevoceAlias(String devoceAlias) {
		this.devoceAlias = devoceAlias;
	}
	public String getConfigType1() {
		return configType1;
	}
	public void setConfigType1(String configType1) {
		this.configType1 = configType1;
	}
	public String getConfigType2() {
		return configType2;
	}
	public void setConfigType2(String configType2) {
		this.configType2 = configType2;
	}
	public String getConfigType3() {
		return configType3;
	}
	public void setConfigType3(String configType3) {
		this.configType3 = configType3;
	}
	/**
	 * Returns the stored int as is; a config whose interval was never set reads 0.
	 */
	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	/**
	 * May return null when no notify type was set; callers must handle that.
	 */
	public EventConfigNotifyType getNotifyType() {
		return notifyType;
	}
	public void setNotifyType(EventConfigNotifyType notifyType) {
		this.notifyType = notifyType;
	}
	public String getThreshold() {
		return threshold;
	}
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}
	public int getGrade() {
		return grade;
	}
	public void setGrade(int grade) {
		this.grade = grade;
	}
	
	/**
	 * The rid, id, ownerYn and smsYn accessors for all eight slots sit here in slot order, while
	 * the mobile accessors for the same slots are grouped further down.
	 */
	public String getOp_1_rid() {
		return op_1_rid;
	}
	public void setOp_1_rid(String op_1_rid) {
		this.op_1_rid = op_1_rid;
	}
	public String getOp_1_id() {
		return op_1_id;
	}
	public void setOp_1_id(String op_1_id) {
		this.op_1_id = op_1_id;
	}
	public String getOp_1_ownerYn() {
		return op_1_ownerYn;
	}
	public void setOp_1_ownerYn(String op_1_ownerYn) {
		this.op_1_ownerYn = op_1_ownerYn;
	}
	public String getOp_1_smsYn() {
		return op_1_smsYn;
	}
	public void setOp_1_smsYn(String op_1_smsYn) {
		this.op_1_smsYn = op_1_smsYn;
	}
	public String getOp_2_rid() {
		return op_2_rid;
	}
	public void setOp_2_rid(String op_2_rid) {
		this.op_2_rid = op_2_rid;
	}
	public String getOp_2_id() {
		return op_2_id;
	}
	public void setOp_2_id(String op_2_id) {
		this.op_2_id = op_2_id;
	}
	public String getOp_2_ownerYn() {
		return op_2_ownerYn;
	}
	public void setOp_2_ownerYn(String op_2_ownerYn) {
		this.op_2_ownerYn = op_2_ownerYn;
	}
	public String getOp_2_smsYn() {
		return op_2_smsYn;
	}
	public void setOp_2_smsYn(String op_2_smsYn) {
		this.op_2_smsYn = op_2_smsYn;
	}
	public String getOp_3_rid() {
		return op_3_rid;
	}
	public void setOp_3_rid(String op_3_rid) {
		this.op_3_rid = op_3_rid;
	}
	public String getOp_3_id() {
		return op_3_id;
	}
	public void setOp_3_id(String op_3_id) {
		this.op_3_id = op_3_id;
	}
	public String getOp_3_ownerYn() {
		return op_3_ownerYn;
	}
	public void setOp_3_ownerYn(String op_3_ownerYn) {
		this.op_3_ownerYn = op_3_ownerYn;
	}
	public String getOp_3_smsYn() {
		return op_3_smsYn;
	}
	public void setOp_3_smsYn(String op_3_smsYn) {
		this.op_3_smsYn = op_3_smsYn;
	}
	public String getOp_4_rid() {
		return op_4_rid;
	}
	public void setOp_4_rid(String op_4_rid) {
		this.op_4_rid = op_4_rid;
	}
	public String getOp_4_id() {
		return op_4_id;
	}
	public void setOp_4_id(String op_4_id) {
		this.op_4_id = op_4_id;
	}
	public String getOp_4_ownerYn() {
		return op_4_ownerYn;
	}
	public void setOp_4_ownerYn(String op_4_ownerYn) {
		this.op_4_ownerYn = op_4_ownerYn;
	}
	public String getOp_4_smsYn() {
		return op_4_smsYn;
	}
	public void setOp_4_smsYn(String op_4_smsYn) {
		this.op_4_smsYn = op_4_smsYn;
	}
	public String getOp_5_rid() {
		return op_5_rid;
	}
	public void setOp_5_rid(String op_5_rid) {
		this.op_5_rid = op_5_rid;
	}
	public String getOp_5_id() {
		return op_5_id;
	}
	public void setOp_5_id(String op_5_id) {
		this.op_5_id = op_5_id;
	}
	public String getOp_5_ownerYn() {
		return op_5_ownerYn;
	}
	public void setOp_5_ownerYn(String op_5_ownerYn) {
		this.op_5_ownerYn = op_5_ownerYn;
	}
	public String getOp_5_smsYn() {
		return op_5_smsYn;
	}
	public void setOp_5_smsYn(String op_5_smsYn) {
		this.op_5_smsYn = op_5_smsYn;
	}
	public String getOp_6_rid() {
		return op_6_rid;
	}
	public void setOp_6_rid(String op_6_rid) {
		this.op_6_rid = op_6_rid;
	}
	public String getOp_6_id() {
		return op_6_id;
	}
	public void setOp_6_id(String op_6_id) {
		this.op_6_id = op_6_id;
	}
	public String getOp_6_ownerYn() {
		return op_6_ownerYn;
	}
	public void setOp_6_ownerYn(String op_6_ownerYn) {
		this.op_6_ownerYn = op_6_ownerYn;
	}
	public String getOp_6_smsYn() {
		return op_6_smsYn;
	}
	public void setOp_6_smsYn(String op_6_smsYn) {
		this.op_6_smsYn = op_6_smsYn;
	}
	public String getOp_7_rid() {
		return op_7_rid;
	}
	public void setOp_7_rid(String op_7_rid) {
		this.op_7_rid = op_7_rid;
	}
	public String getOp_7_id() {
		return op_7_id;
	}
	public void setOp_7_id(String op_7_id) {
		this.op_7_id = op_7_id;
	}
	public String getOp_7_ownerYn() {
		return op_7_ownerYn;
	}
	public void setOp_7_ownerYn(String op_7_ownerYn) {
		this.op_7_ownerYn = op_7_ownerYn;
	}
	public String getOp_7_smsYn() {
		return op_7_smsYn;
	}
	public void setOp_7_smsYn(String op_7_smsYn) {
		this.op_7_smsYn = op_7_smsYn;
	}
	public String getOp_8_rid() {
		return op_8_rid;
	}
	public void setOp_8_rid(String op_8_rid) {
		this.op_8_rid = op_8_rid;
	}
	public String getOp_8_id() {
		return op_8_id;
	}
	public void setOp_8_id(String op_8_id) {
		this.op_8_id = op_8_id;
	}
	public String getOp_8_ownerYn() {
		return op_8_ownerYn;
	}
	public void setOp_8_ownerYn(String op_8_ownerYn) {
		this.op_8_ownerYn = op_8_ownerYn;
	}
	public String getOp_8_smsYn() {
		return op_8_smsYn;
	}
	public void setOp_8_smsYn(String op_8_smsYn) {
		this.op_8_smsYn = op_8_smsYn;
	}
	/**
	 * Plain accessor pair for company, which equals, hashCode and toString all include.
	 */
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	/**
	 * The mobile accessors follow the same pattern as the other op accessors and are counted in
	 * equals, hashCode and toString like them.
	 */
	public String getOp_1_mobile() {
		return op_1_mobile;
	}
	public void setOp_1_mobile(String op_1_mobile) {
		this.op_1_mobile = op_1_mobile;
	}
	public String getOp_2_mobile() {
		return op_2_mobile;
	}
	public void setOp_2_mobile(String op_2_mobile) {
		this.op_2_mobile = op_2_mobile;
	}
	public String getOp_3_mobile() {
		return op_3_mobile;
	}
	public void setOp_3_mobile(String op_3_mobile) {
		this.op_3_mobile = op_3_mobile;
	}
	public String getOp_4_mobile() {
		return op_4_mobile;
	}
	public void setOp_4_mobile(String op_4_mobile) {
		this.op_4_mobile = op_4_mobile;
	}
	public String getOp_5_mobile() {
		return op_5_mobile;
	}
	public void setOp_5_mobile(String op_5_mobile) {
		this.op_5_mobile = op_5_mobile;
	}
	public String getOp_6_mobile() {
		return op_6_mobile;
	}
	public void setOp_6_mobile(String op_6_mobile) {
		this.op_6_mobile = op_6_mobile;
	}
	public String getOp_7_mobile() {
		return op_7_mobile;
	}
	public void setOp_7_mobile(String op_7_mobile) {
		this.op_7_mobile = op_7_mobile;
	}
	public String getOp_8_mobile() {
		return op_8_mobile;
	}
	public void setOp_8_mobile(String op_8_mobile) {
		this.op_8_mobile = op_8_mobile;
	}
	/**
	 * The hash is built from the same 56 fields that equals compares, so equal objects always hash
	 * alike. Because every field is mutable, changing any of them after the object is placed in a
	 * HashSet or used as a HashMap key leaves it filed under its old hash, where lookups miss it.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 31 before adding the next field's hash, so
		// field order affects the result; int overflow simply wraps around.
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so a null value and a value whose own hash is 0 leave the running
		// hash the same.
		result = prime * result + ((category1 == null) ? 0 : category1.hashCode());
		result = prime * result + ((category2 == null) ? 0 : category2.hashCode());
		result = prime * result + ((category3 == null) ? 0 : category3.hashCode());
		result = prime * result + ((company == null) ? 0 : company.hashCode());
		result = prime * result + ((confId == null) ? 0 : confId.hashCode());
		result = prime * result + ((configType1 == null) ? 0 : configType1.hashCode());
		result = prime * result + ((configType2 == null) ? 0 : configType2.hashCode());
		result = prime * result + ((configType3 == null) ? 0 : configType3.hashCode());
		// A long is folded to an int by XOR of its high and low 32 bits. For example createTime =
		// 4294967301 (2^32 + 5) gives 4294967301 ^ 1 = 4294967300, which casts to the int 4.
		result = prime * result + (int) (createTime ^ (createTime >>> 32));
		result = prime * result + ((deviceNm == null) ? 0 : deviceNm.hashCode());
		result = prime * result + ((devoceAlias == null) ? 0 : devoceAlias.hashCode());
		// The int fields are added directly, so grade 3 contributes 3 at this step before later
		// multiplications.
		result = prime * result + grade;
		result = prime * result + interval;
		result = prime * result + (int) (modifyTime ^ (modifyTime >>> 32));
		// Uses the notify type's own hashCode; two configs sharing the same notify type reference
		// get the same contribution here, which keeps this line consistent with the reference
		// check in equals.
		result = prime * result + ((notifyType == null) ? 0 : notifyType.hashCode());
		// Within each op slot the fields are hashed in the order id, mobile, ownerYn, rid, smsYn,
		// which is not the declaration order. Reordering these lines changes the hash values but
		// not their agreement with equals.
		result = prime * result + ((op_1_id == null) ? 0 : op_1_id.hashCode());
		result = prime * result + ((op_1_mobile == null) ? 0 : op_1_mobile.hashCode());
		result = prime * result + ((op_1_ownerYn == null) ? 0 : op_1_ownerYn.hashCode());
		result = prime * result + ((op_1_rid == null) ? 0 : op_1_rid.hashCode());
		result = prime * result + ((op_1_smsYn == null) ? 0 : op_1_smsYn.hashCode());
		result = prime * result + ((op_2_id == null) ? 0 : op_2_id.hashCode());
		result = prime * result + ((op_2_mobile == null) ? 0 : op_2_mobile.hashCode());
		result = prime * result + ((op_2_ownerYn == null) ? 0 : op_2_ownerYn.hashCode());
		result = prime * result + ((op_2_rid == null) ? 0 : op_2_rid.hashCode());
		result = prime * result + ((op_2_smsYn == null) ? 0 : op_2_smsYn.hashCode());
		result = prime * result + ((op_3_id == null) ? 0 : op_3_id.hashCode());
		result = prime * result + ((op_3_mobile == null) ? 0 : op_3_mobile.hashCode());
		result = prime * result + ((op_3_ownerYn == null) ? 0 : op_3_ownerYn.hashCode());
		result = prime * result + ((op_3_rid == null) ? 0 : op_3_rid.hashCode());
		result = prime * result + ((op_3_smsYn == null) ? 0 : op_3_smsYn.hashCode());
		result = prime * result + ((op_4_id == null) ? 0 : op_4_id.hashCode());
		result = prime * result + ((op_4_mobile == null) ? 0 : op_4_mobile.hashCode());
		result = prime * result + ((op_4_ownerYn == null) ? 0 : op_4_ownerYn.hashCode());
		result = prime * result + ((op_4_rid == null) ? 0 : op_4_rid.hashCode());
		result = prime * result + ((op_4_smsYn == null) ? 0 : op_4_smsYn.hashCode());
		result = prime * result + ((op_5_id == null) ? 0 : op_5_id.hashCode());
		result = prime * result + ((op_5_mobile == null) ? 0 : op_5_mobile.hashCode());
		result = prime * result + ((op_5_ownerYn == null) ? 0 : op_5_ownerYn.hashCode());
		result = prime * result + ((op_5_rid == null) ? 0 : op_5_rid.hashCode());
		result = prime * result + ((op_5_smsYn == null) ? 0 : op_5_smsYn.hashCode());
		result = prime * result + ((op_6_id == null) ? 0 : op_6_id.hashCode());
		result = prime * result + ((op_6_mobile == null) ? 0 : op_6_mobile.hashCode());
		result = prime * result + ((op_6_ownerYn == null) ? 0 : op_6_ownerYn.hashCode());
		result = prime * result + ((op_6_rid == null) ? 0 : op_6_rid.hashCode());
		result = prime * result + ((op_6_smsYn == null) ? 0 : op_6_smsYn.hashCode());
		result = prime * result + ((op_7_id == null) ? 0 : op_7_id.hashCode());
		result = prime * result + ((op_7_mobile == null) ? 0 : op_7_mobile.hashCode());
		result = prime * result + ((op_7_ownerYn == null) ? 0 : op_7_ownerYn.hashCode());
		result = prime * result + ((op_7_rid == null) ? 0 : op_7_rid.hashCode());
		result = prime * result + ((op_7_smsYn == null) ? 0 : op_7_smsYn.hashCode());
		result = prime * result + ((op_8_id == null) ? 0 : op_8_id.hashCode());
		result = prime * result + ((op_8_mobile == null) ? 0 : op_8_mobile.hashCode());
		result = prime * result + ((op_8_ownerYn == null) ? 0 : op_8_ownerYn.hashCode());
		result = prime * result + ((op_8_rid == null) ? 0 : op_8_rid.hashCode());
		result = prime * result + ((op_8_smsYn == null) ? 0 : op_8_smsYn.hashCode());
		// threshold is the last term, so the result is the state left after all 56 fields have
		// been folded in.
		result = prime * result + ((threshold == null) ? 0 : threshold.hashCode());
		return result;
	}
	/**
	 * Returns true only if every one of the 56 fields matches; it stops at the first mismatch,
	 * checking fields in the same order as hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		// Returning early on the same reference skips all field comparisons.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// EventConfig. This keeps the check symmetric, and the cast below cannot fail.
		if (getClass() != obj.getClass())
			return false;
		EventConfig other = (EventConfig) obj;
		// Each String field follows the same null-safe pattern: two nulls match, a null on only
		// one side fails, and otherwise String.equals decides, so the comparison is case
		// sensitive.
		if (category1 == null) {
			if (other.category1 != null)
				return false;
		} else if (!category1.equals(other.category1))
			return false;
		if (category2 == null) {
			if (other.category2 != null)
				return false;
		} else if (!category2.equals(other.category2))
			return false;
		if (category3 == null) {
			if (other.category3 != null)
				return false;
		} else if (!category3.equals(other.category3))
			return false;
		if (company == null) {
			if (other.company != null)
				return false;
		} else if (!company.equals(other.company))
			return false;
		if (confId == null) {
			if (other.confId != null)
				return false;
		} else if (!confId.equals(other.confId))
			return false;
		if (configType1 == null) {
			if (other.configType1 != null)
				return false;
		} else if (!configType1.equals(other.configType1))
			return false;
		if (configType2 == null) {
			if (other.configType2 != null)
				return false;
		} else if (!configType2.equals(other.configType2))
			return false;
		if (configType3 == null) {
			if (other.configType3 != null)
				return false;
		} else if (!configType3.equals(other.configType3))
			return false;
		// Both timestamps are compared exactly, so saving the same settings at a different time
		// makes two configs unequal.
		if (createTime != other.createTime)
			return false;
		if (deviceNm == null) {
			if (other.deviceNm != null)
				return false;
		} else if (!deviceNm.equals(other.deviceNm))
			return false;
		if (devoceAlias == null) {
			if (other.devoceAlias != null)
				return false;
		} else if (!devoceAlias.equals(other.devoceAlias))
			return false;
		// The two ints are compared by value. A grade of 0 on both sides matches, whether it was
		// set or left at the default.
		if (grade != other.grade)
			return false;
		if (interval != other.interval)
			return false;
		if (modifyTime != other.modifyTime)
			return false;
		// Compared with != on references, not equals(), so two distinct notify type objects never
		// match here even if they would be equal by value.
		if (notifyType != other.notifyType)
			return false;
		// The op slots are checked slot by slot from 1 to 8, with each slot's five fields in the
		// same order as in hashCode.
		if (op_1_id == null) {
			if (other.op_1_id != null)
				return false;
		} else if (!op_1_id.equals(other.op_1_id))
			return false;
		if (op_1_mobile == null) {
			if (other.op_1_mobile != null)
				return false;
		} else if (!op_1_mobile.equals(other.op_1_mobile))
			return false;
		if (op_1_ownerYn == null) {
			if (other.op_1_ownerYn != null)
				return false;
		} else if (!op_1_ownerYn.equals(other.op_1_ownerYn))
			return false;
		if (op_1_rid == null) {
			if (other.op_1_rid != null)
				return false;
		} else if (!op_1_rid.equals(other.op_1_rid))
			return false;
		if (op_1_smsYn == null) {
			if (other.op_1_smsYn != null)
				return false;
		} else if (!op_1_smsYn.equals(other.op_1_smsYn))
			return false;
		if (op_2_id == null) {
			if (other.op_2_id != null)
				return false;
		} else if (!op_2_id.equals(other.op_2_id))
			return false;
		if (op_2_mobile == null) {
			if (other.op_2_mobile != null)
				return false;
		} else if (!op_2_mobile.equals(other.op_2_mobile))
			return false;
		if (op_2_ownerYn == null) {
			if (other.op_2_ownerYn != null)
				return false;
		} else if (!op_2_ownerYn.equals(other.op_2_ownerYn))
			return false;
		if (op_2_rid == null) {
			if (other.op_2_rid != null)
				return false;
		} else if (!op_2_rid.equals(other.op_2_rid))
			return false;
		if (op_2_smsYn == null) {
			if (other.op_2_smsYn != null)
				return false;
		} else if (!op_2_smsYn.equals(other.op_2_smsYn))
			return false;
		if (op_3_id == null) {
			if (other.op_3_id != null)
				return false;
		} else if (!op_3_id.equals(other.op_3_id))
			return false;
		if (op_3_mobile == null) {
			if (other.op_3_mobile != null)
				return false;
		} else if (!op_3_mobile.equals(other.op_3_mobile))
			return false;
		if (op_3_ownerYn == null) {
			if (other.op_3_ownerYn != null)
				return false;
		} else if (!op_3_ownerYn.equals(other.op_3_ownerYn))
			return false;
		if (op_3_rid == null) {
			if (other.op_3_rid != null)
				return false;
		} else if (!op_3_rid.equals(other.op_3_rid))
			return false;
		if (op_3_smsYn == null) {
			if (other.op_3_smsYn != null)
				return false;
		} else if (!op_3_smsYn.equals(other.op_3_smsYn))
			return false;
		if (op_4_id == null) {
			if (other.op_4_id != null)
				return false;
		} else if (!op_4_id.equals(other.op_4_id))
			return false;
		if (op_4_mobile == null) {
			if (other.op_4_mobile != null)
				return false;
		} else if (!op_4_mobile.equals(other.op_4_mobile))
			return false;
		if (op_4_ownerYn == null) {
			if (other.op_4_ownerYn != null)
				return false;
		} else if (!op_4_ownerYn.equals(other.op_4_ownerYn))
			return false;
		if (op_4_rid == null) {
			if (other.op_4_rid != null)
				return false;
		} else if (!op_4_rid.equals(other.op_4_rid))
			return false;
		if (op_4_smsYn == null) {
			if (other.op_4_smsYn != null)
				return false;
		} else if (!op_4_smsYn.equals(other.op_4_smsYn))
			return false;
		if (op_5_id == null) {
			if (other.op_5_id != null)
				return false;
		} else if (!op_5_id.equals(other.op_5_id))
			return false;
		if (op_5_mobile == null) {
			if (other.op_5_mobile != null)
				return false;
		} else if (!op_5_mobile.equals(other.op_5_mobile))
			return false;
		if (op_5_ownerYn == null) {
			if (other.op_5_ownerYn != null)
				return false;
		} else if (!op_5_ownerYn.equals(other.op_5_ownerYn))
			return false;
		if (op_5_rid == null) {
			if (other.op_5_rid != null)
				return false;
		} else if (!op_5_rid.equals(other.op_5_rid))
			return false;
		if (op_5_smsYn == null) {
			if (other.op_5_smsYn != null)
				return false;
		} else if (!op_5_smsYn.equals(other.op_5_smsYn))
			return false;
		if (op_6_id == null) {
			if (other.op_6_id != null)
				return false;
		} else if (!op_6_id.equals(other.op_6_id))
			return false;
		if (op_6_mobile == null) {
			if (other.op_6_mobile != null)
				return false;
		} else if (!op_6_mobile.equals(other.op_6_mobile))
			return false;
		if (op_6_ownerYn == null) {
			if (other.op_6_ownerYn != null)
				return false;
		} else if (!op_6_ownerYn.equals(other.op_6_ownerYn))
			return false;
		if (op_6_rid == null) {
			if (other.op_6_rid != null)
				return false;
		} else if (!op_6_rid.equals(other.op_6_rid))
			return false;
		if (op_6_smsYn == null) {
			if (other.op_6_smsYn != null)
				return false;
		} else if (!op_6_smsYn.equals(other.op_6_smsYn))
			return false;
		if (op_7_id == null) {
			if (other.op_7_id != null)
				return false;
		} else if (!op_7_id.equals(other.op_7_id))
			return false;
		if (op_7_mobile == null) {
			if (other.op_7_mobile != null)
				return false;
		} else if (!op_7_mobile.equals(other.op_7_mobile))
			return false;
		if (op_7_ownerYn == null) {
			if (other.op_7_ownerYn != null)
				return false;
		} else if (!op_7_ownerYn.equals(other.op_7_ownerYn))
			return false;
		if (op_7_rid == null) {
			if (other.op_7_rid != null)
				return false;
		} else if (!op_7_rid.equals(other.op_7_rid))
			return false;
		if (op_7_smsYn == null) {
			if (other.op_7_smsYn != null)
				return false;
		} else if (!op_7_smsYn.equals(other.op_7_smsYn))
			return false;
		if (op_8_id == null) {
			if (other.op_8_id != null)
				return false;
		} else if (!op_8_id.equals(other.op_8_id))
			return false;
		// Slot 8 mobile: this field is compared the same way as in the lower slots, so a change in
		// slot 8 alone still makes two configs unequal.
		if (op_8_mobile == null) {
			if (other.op_8_mobile != null)
				return false;
		} else if (!op_8_mobile.equals(other.op_8_mobile))
			return false;
		if (op_8_ownerYn == null) {
			if (other.op_8_ownerYn != null)
				return false;
		} else if (!op_8_ownerYn.equals(other.op_8_ownerYn))
			return false;
		if (op_8_rid == null) {
			if (other.op_8_rid != null)
				return false;
		} else if (!op_8_rid.equals(other.op_8_rid))
			return false;
		if (op_8_smsYn == null) {
			if (other.op_8_smsYn != null)
				return false;
		} else if (!op_8_smsYn.equals(other.op_8_smsYn))
			return false;
		// threshold is compared as text, so "10" and "10.0" differ even if they mean the same
		// number to a caller.
		if (threshold == null) {
			if (other.threshold != null)
				return false;
		} else if (!threshold.equals(other.threshold))
			return false;
		// Reached only when no field returned false above.
		return true;
	}
	/**
	 * Writes every field in declaration order except company, which is moved to the end, giving a
	 * string of the form "EventConfig [confId=..., ..., company=...]".
	 */
	@Override
	public String toString() {
		// A single StringBuilder gathers all pieces, avoiding a new String per concatenation
		// across more than a hundred appends.
		StringBuilder builder = new StringBuilder();
		builder.append("EventConfig [confId=");
		// StringBuilder.append writes a null reference as the text "null", so unset fields show as
		// null rather than throwing.
		builder.append(confId);
		builder.append(", category1=");
		builder.append(category1);
		builder.append(", category2=");
		builder.append(category2);
		builder.append(", category3=");
		builder.append(category3);
		builder.append(", deviceNm=");
		builder.append(deviceNm);
		builder.append(", createTime=");
		// The long and int fields print as decimal numbers, so an unset timestamp shows as 0.
		builder.append(createTime);
		builder.append(", modifyTime=");
		builder.append(modifyTime);
		builder.append(", devoceAlias=");
		builder.append(devoceAlias);
		builder.append(", configType1=");
		builder.append(configType1);
		builder.append(", configType2=");
		builder.append(configType2);
		builder.append(", configType3=");
		builder.append(configType3);
		builder.append(", interval=");
		builder.append(interval);
		builder.append(", notifyType=");
		// The notify type is appended through its own toString, or as "null" when unset.
		builder.append(notifyType);
		builder.append(", threshold=");
		builder.append(threshold);
		builder.append(", grade=");
		builder.append(grade);
		// Each op slot prints as rid, id, ownerYn, smsYn, mobile, which matches declaration order
		// but differs from the order used by equals and hashCode.
		builder.append(", op_1_rid=");
		builder.append(op_1_rid);
		builder.append(", op_1_id=");
		builder.append(op_1_id);
		builder.append(", op_1_ownerYn=");
		builder.append(op_1_ownerYn);
		builder.append(", op_1_smsYn=");
		builder.append(op_1_smsYn);
		builder.append(", op_1_mobile=");
		builder.append(op_1_mobile);
		builder.append(", op_2_rid=");
		builder.append(op_2_rid);
		builder.append(", op_2_id=");
		builder.append(op_2_id);
		builder.append(", op_2_ownerYn=");
		builder.append(op_2_ownerYn);
		builder.append(", op_2_smsYn=");
		builder.append(op_2_smsYn);
		builder.append(", op_2_mobile=");
		builder.append(op_2_mobile);
		builder.append(", op_3_rid=");
		builder.append(op_3_rid);
		builder.append(", op_3_id=");
		builder.append(op_3_id);
		builder.append(", op_3_ownerYn=");
		builder.append(op_3_ownerYn);
		builder.append(", op_3_smsYn=");
		builder.append(op_3_smsYn);
		builder.append(", op_3_mobile=");
		builder.append(op_3_mobile);
		builder.append(", op_4_rid=");
		builder.append(op_4_rid);
		builder.append(", op_4_id=");
		builder.append(op_4_id);
		builder.append(", op_4_ownerYn=");
		builder.append(op_4_ownerYn);
		builder.append(", op_4_smsYn=");
		builder.append(op_4_smsYn);
		builder.append(", op_4_mobile=");
		builder.append(op_4_mobile);
		builder.append(", op_5_rid=");
		builder.append(op_5_rid);
		builder.append(", op_5_id=");
		builder.append(op_5_id);
		builder.append(", op_5_ownerYn=");
		builder.append(op_5_ownerYn);
		builder.append(", op_5_smsYn=");
		builder.append(op_5_smsYn);
		builder.append(", op_5_mobile=");
		builder.append(op_5_mobile);
		builder.append(", op_6_rid=");
		builder.append(op_6_rid);
		builder.append(", op_6_id=");
		builder.append(op_6_id);
		builder.append(", op_6_ownerYn=");
		builder.append(op_6_ownerYn);
		builder.append(", op_6_smsYn=");
		builder.append(op_6_smsYn);
		builder.append(", op_6_mobile=");
		builder.append(op_6_mobile);
		builder.append(", op_7_rid=");
		builder.append(op_7_rid);
		builder.append(", op_7_id=");
		builder.append(op_7_id);
		builder.append(", op_7_ownerYn=");
		builder.append(op_7_ownerYn);
		builder.append(", op_7_smsYn=");
		builder.append(op_7_smsYn);
		builder.append(", op_7_mobile=");
		builder.append(op_7_mobile);
		builder.append(", op_8_rid=");
		builder.append(op_8_rid);
		builder.append(", op_8_id=");
		builder.append(op_8_id);
		builder.append(", op_8_ownerYn=");
		builder.append(op_8_ownerYn);
		builder.append(", op_8_smsYn=");
		builder.append(op_8_smsYn);
		builder.append(", op_8_mobile=");
		builder.append(op_8_mobile);
		// company comes after all op slots here, although it is declared last and is hashed and
		// compared earlier.
		builder.append(", company=");
		builder.append(company);
		// The closing bracket ends the field list; nothing here escapes commas or brackets inside
		// field values, so the output is for display, not for parsing back.
		builder.append("]");
		return builder.toString();
	}
	
	
}
