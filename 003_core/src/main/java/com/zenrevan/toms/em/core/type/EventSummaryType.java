/*
 * Codes the event summary groupings 0 to 4, plus TOTAL at 9, converting both ways via getValue and
 * valueOf(int).
 */
package com.zenrevan.toms.em.core.type;

public enum EventSummaryType {

	GRADE(0),
	LOCATION(1),
	EVENT_TYPE(2),
	CUSTOMER(3),
	ALL(4),

	 TOTAL(9);	
	
	private final int value;
	
	private EventSummaryType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Codes 5 to 8 and other unlisted values throw AssertionError.
	 */
	public static EventSummaryType valueOf(int value){
		switch (value) {
		case 0:
			return GRADE;
		case 1:
			return LOCATION;
		case 2:
			return EVENT_TYPE;
		case 3:
			return CUSTOMER;
		case 4:
			return ALL;
		case 9:
			return TOTAL;
		}
		
		throw new AssertionError("Unknown event summary type : " + value );
	}	
}
