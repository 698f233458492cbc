/*
 * Exception for invalid configuration whose constructors pass message, debug info and cause
 * straight to ExceptionBase, plus a separately set failed message.
 */
package com.zenrevan.toms.em.eis.client.exception;

import com.zenrevan.toms.em.eis.client.model.ExceptionBase;

public class InvalidConfigurationException extends ExceptionBase {
	private static final long serialVersionUID = -7942999933360910609L;

	/**
	 * No constructor sets this; it stays null until setFailedMessage is called.
	 */
	private String failedMessage = null;

	public InvalidConfigurationException(String message) {
		super(message);
	}

	public InvalidConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidConfigurationException(String message, String debugInfo) {
		super(message, debugInfo);
	}

	public InvalidConfigurationException(String message, String debugInfo, Throwable cause) {
		super(message, debugInfo, cause);
	}

	/**
	 * Failed message
	 * 
	 * @return
	 */
	public String getFailedMessage() {
		// Returns null when the setter was never called.
		return failedMessage;
	}

	/**
	 * Set failed message
	 * 
	 * @param failedMessage
	 */
	public void setFailedMessage(String failedMessage) {
		this.failedMessage = failedMessage;
	}
}
