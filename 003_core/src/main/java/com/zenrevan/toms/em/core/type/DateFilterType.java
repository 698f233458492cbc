/*
 * Assigns the five date filter modes consecutive int codes 0 to 4; getValue reads a code and
 * valueOf(int) resolves one back.
 */
package com.zenrevan.toms.em.core.type;

public enum DateFilterType {
	
	NONE(0),
	DAY (1),
	TIME(2),
	DAY_SEQ(3),
	DAY_PART(4);
	
	private final int value;
	
	private DateFilterType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Unmatched codes, such as 5 or -1, throw AssertionError.
	 */
	public static DateFilterType  valueOf(int value){
		switch (value) {
		case 0:
			return NONE;
		case 1:
			return DAY;
		case 2:
			return TIME;
		case 3:
			return DAY_SEQ;
		case 4:
			return DAY_PART;			
		}
		
		throw new AssertionError("Unknown date filter type : " + value );
	}	
}
