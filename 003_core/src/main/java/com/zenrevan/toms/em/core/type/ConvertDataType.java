/*
 * Pairs each data kind with a fixed int code, which getValue and valueOf(int) translate both ways.
 */
package com.zenrevan.toms.em.core.type;

public enum ConvertDataType {
	
	STRING(0),
	NUMBER(1),
	
	DATE(2);
	
	private final int value;
	
	private ConvertDataType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Codes other than 0, 1 or 2 throw AssertionError.
	 */
	public static ConvertDataType  valueOf(int value){
		switch (value) {
		case 0:
			return STRING;
		case 1:
			return NUMBER;			
		case 2:
			return DATE;			
		}
		
		throw new AssertionError("Unknown convert data type : " + value );
	}	
}
