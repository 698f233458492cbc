/*
 * Codes the five statistics groupings 0 to 4 and converts between constant and code through
 * getValue and valueOf(int).
 */
package com.zenrevan.toms.em.core.type;

public enum EventStatisticsType {
	
	GRADE(0),
	LOCATION(1),
	CATEGORY(2),
	COMPANY(3),
	DEVICE_GROUP(4);
	
	
	
	private final int value;
	
	private EventStatisticsType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Codes outside 0 to 4 throw AssertionError.
	 */
	public static EventStatisticsType valueOf(int value){
		switch (value) {
		case 0:
			return GRADE;
		case 1:
			return LOCATION;
		case 2:
			return CATEGORY;
		case 3:
			return COMPANY;
		case 4:
			return DEVICE_GROUP;
		}
		
		throw new AssertionError("Unknown statistics type : " + value );
	}	
}
