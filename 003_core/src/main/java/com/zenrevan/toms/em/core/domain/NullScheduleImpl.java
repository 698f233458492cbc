/*
 * A Schedule whose isTimeIncluded returns true for every timestamp and ignores its argument.
 */
package com.zenrevan.toms.em.core.domain;

import java.io.Serializable;

/**
 * The class implements Schedule interface.
 * 
 * It returns true always.
 */
public class NullScheduleImpl implements Serializable, Schedule {

	private static final long serialVersionUID = -8392890116952337396L;

	@Override
	public boolean isTimeIncluded(long timeStamp) {
		return true;
	}

	@Override
	public String toString() {
		// The class has no fields, so toString always gives the same text.
		StringBuilder builder = new StringBuilder();
		builder.append("NullScheduleImpl []");
		return builder.toString();
	}

}
