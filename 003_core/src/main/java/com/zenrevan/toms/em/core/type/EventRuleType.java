/*
 * Numbers the six event rule kinds 0 to 5, readable via getValue.
 */
package com.zenrevan.toms.em.core.type;

public enum EventRuleType {
	
	BYPASS(0),
	FILTER(1),
	BLACKOUT(2),
	RECURR(3),
	AUTOCLOSE(4),
	NOTIFY(5);
	
	private final int value;
	
	private EventRuleType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Unlike the built-in valueOf(String), this takes the int code; values outside 0 to 5 throw
	 * AssertionError.
	 */
	public static EventRuleType valueOf(int value){
		switch (value) {
		case 0:
			return BYPASS;
		case 1:
			return FILTER;
		case 2:
			return BLACKOUT;
		case 3:
			return RECURR;
		case 4:
			return AUTOCLOSE;
		case 5:
			return NOTIFY;
		}
		
		throw new AssertionError("Unknown event rule type : " + value );
	}	
}
