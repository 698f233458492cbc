/*
 * Maps notification channels to int codes; NONE uses 9 rather than 4, so the codes are not
 * contiguous.
 */
package com.zenrevan.toms.em.core.type;

public enum EventNotifyType {
	
	EMAIL(0),
	SMS(1),
	FILE(2),
	EXT_DB(3),
	NONE (9);
	
	
	
	
	private final int value;
	
	private EventNotifyType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Codes 4 to 8 match nothing and throw AssertionError, like any other unlisted value.
	 */
	public static EventNotifyType  valueOf(int value){
		switch (value) {
		case 0:
			return EMAIL;
		case 1:
			return SMS;
		case 2:
			return FILE;
		case 3:
			return EXT_DB;
		case 9:
			return NONE;
		}
		
		throw new AssertionError("Unknown notification type : " + value );
	}	
}
