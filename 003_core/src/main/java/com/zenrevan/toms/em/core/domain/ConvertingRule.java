package com.zenrevan.toms.em.core.domain;

import java.io.Serializable;

/**
 * Converting Rule class
 * 
 * The rule a ParsingField is converted by.
 */
public class ConvertingRule implements Serializable {

	private static final long serialVersionUID = 2385163726254120907L;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ConvertingRule []");
		return builder.toString();
	}

}
