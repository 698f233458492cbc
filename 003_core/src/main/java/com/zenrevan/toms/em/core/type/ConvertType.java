/*
 * Gives the two conversion modes fixed int codes, 0 and 1, with getValue and valueOf(int) mapping
 * both ways.
 */
package com.zenrevan.toms.em.core.type;

public enum ConvertType {
	
	NORMAL(0),
	DEFAULT(1);
	
	private final int value;
	
	private ConvertType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Any other code throws AssertionError.
	 */
	public static ConvertType valueOf(int value){
		switch (value) {
		case 0:
			return NORMAL;
		case 1:
			return DEFAULT;			

		}
		
		throw new AssertionError("Unknown convert type : " + value );
	}	
}
