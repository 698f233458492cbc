/*
 * Codes the five parsing formats 0 to 4; getValue returns a constant's code and valueOf(int) finds
 * the constant for one.
 */
package com.zenrevan.toms.em.core.type;

public enum ParsingType {
	
	TEXT_FIXED(0),
	TEXT_VARIABLE(1),
	
	XML(2),
	JSON(3),
	SNMP(4);
	
	private final int value;
	
	private ParsingType(int value){
		this.value = value;
	}
	
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Other codes throw AssertionError.
	 */
	public static ParsingType valueOf(int value){
		switch (value) {
		case 0:
			return TEXT_FIXED;
		case 1:
			return TEXT_VARIABLE;
		case 2:
			return XML;
		case 3:
			return JSON;
		case 4: 
			return SNMP;
		}
		
		throw new AssertionError("Unknown parsing type : " + value );
	}	
}
