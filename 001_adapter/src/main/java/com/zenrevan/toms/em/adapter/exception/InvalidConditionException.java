/*
 * An ExceptionBase subtype whose constructors hand the message, optional debug text and cause
 * straight to the superclass, and which also carries a failed message that callers set separately.
 */
package com.zenrevan.toms.em.adapter.exception;

import com.zenrevan.toms.em.core.ExceptionBase;

public class InvalidConditionException extends ExceptionBase {

	private static final long serialVersionUID = 1901089140143021226L;

	/**
	 * No constructor assigns this, so getFailedMessage returns null until setFailedMessage is
	 * called.
	 */
	private String failedMessage = null;

	public InvalidConditionException(String message) {
		super(message);
	}

	public InvalidConditionException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidConditionException(String message, String debugInfo) {
		super(message, debugInfo);
	}

	public InvalidConditionException(String message, String debugInfo,
			Throwable cause) {
		super(message, debugInfo, cause);
	}

	public String getFailedMessage() {
		return this.failedMessage;
	}

	public void setFailedMessage(String failedMessage) {
		this.failedMessage = failedMessage;
	}

}
