/*
 * Gives the three file generation modes int codes 0 to 2, mapped both ways by getValue and
 * valueOf(int).
 */
package com.zenrevan.toms.em.core.type;

public enum FileGenerateType {
	
	SAMENAME (0),
	DATE (1),
	ROLLING(2);
	
	private final int value;
	
	private FileGenerateType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Any other code throws AssertionError.
	 */
	public static FileGenerateType valueOf(int value){
		switch (value) {
		case 0:
			return SAMENAME;
		case 1 : 
			return DATE;
		case 2 : 
			return ROLLING;
			
		}
		
		throw new AssertionError("Unknown event rule type : " + value );
	}	
}
