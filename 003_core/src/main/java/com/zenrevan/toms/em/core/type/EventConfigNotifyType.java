/*
 * Gives the three notification targets int codes 0 to 2, convertible both ways through getValue
 * and valueOf(int).
 */
package com.zenrevan.toms.em.core.type;

public enum EventConfigNotifyType {
	
	OWNER(0),
	ISAC(1),
	LOG(2);

	private final int value;
	
	private EventConfigNotifyType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Any other code throws AssertionError.
	 */
	public static EventConfigNotifyType  valueOf(int value){
		switch (value) {
		case 0:
			return OWNER;
		case 1:
			return ISAC;
		case 2:
			return LOG;
		}
		
		throw new AssertionError("Unknown convert type : " + value );
	}	
}
