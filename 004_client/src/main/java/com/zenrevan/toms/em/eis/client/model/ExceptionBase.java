/*
 * Abstract checked exception that carries a message for users, optional developer debug info and a
 * user exception alongside the standard message. When it wraps another ExceptionBase, the user
 * message and user exception of that cause carry over, so they survive layers of wrapping. The
 * static helpers build a debug report from the message, debug info and stack frames of each
 * exception along the getCause chain.
 */
package com.zenrevan.toms.em.eis.client.model;

public abstract class ExceptionBase extends Exception {
	private String debugInfo = null;
	private String causeMessage = null;
	private Throwable userException = null;

	public ExceptionBase() {
		super();
	}

	public ExceptionBase(String message) {
		super(message);
		// With only a message, the user message equals it; the constructors taking a cause leave
		// it null unless the cause supplies one.
		this.causeMessage = message;
	}

	public ExceptionBase(String message, Throwable cause) {
		super(message, cause);
		setCauseMessage(cause);
	}

	public ExceptionBase(String message, String debugInfo, Throwable cause) {
		super(message, cause);
		this.debugInfo = debugInfo;
		setCauseMessage(cause);
	}

	public ExceptionBase(String message, String debugInfo) {
		super(message);
		this.debugInfo = debugInfo;
	}

	/**
	 * Called only from constructors, so a cause that is not an ExceptionBase contributes nothing
	 * and both fields stay null.
	 */
	private void setCauseMessage(Throwable causeException) {
		if (causeException instanceof ExceptionBase) {
			String causeMessage = ((ExceptionBase) causeException).getCauseMessage();

			if (causeMessage != null) {
				this.causeMessage = causeMessage;
			}

			Throwable userException = ((ExceptionBase) causeException).getUserException();
			if (userException != null) {
				this.userException = userException;
			}
		}
	}

	public void setCauseMessage(String causeMessage) {
		this.causeMessage = causeMessage;
	}

	/**
	 * Cause Message for User
	 * 
	 * @return
	 */
	public String getCauseMessage() {
		return causeMessage;
	}

	public void setUserException(Throwable userException) {
		this.userException = userException;
	}

	public Throwable getUserException() {
		return userException;
	}

	/**
	 * Debug info for developer
	 * 
	 * @return
	 */
	public String getDebugInfoShortly() {
		// Only the first stack frame of each exception in the chain is printed.
		return getDebugMessage(this, true);
	}

	/**
	 * Debug info for developer
	 * 
	 * @return
	 */
	public String getDebugInfo() {
		return getDebugMessage(this, false);
	}

	@Override
	public String toString() {
		return new StringBuilder(getClass().getName()).append(" : ").append(getMessage()).toString();
	}

	@Override
	public String getMessage() {
		return super.getMessage();
	}

	public static String getDebugMessage(Throwable exception, boolean isShortly) {
		// Depth zero marks the top entry, which is printed without the caused-by prefix and class
		// name.
		return getDebugMessage(exception, 0, isShortly);
	}

	public Throwable getRootCause() {
		return getRootCause(this);
	}

	private static Throwable getRootCause(Throwable throwable) {

		if (throwable == null) {
			return null;
		}

		Throwable cause = throwable.getCause();
		if (cause == null) {
			return throwable;
		}

		// Follows getCause until it returns null; for A caused by B caused by C this returns C,
		// and an exception without a cause returns itself.
		return getRootCause(cause);
	}

	public static String getDebugMessage(Throwable exception, int causeDepth, boolean isShortly) {

		if (exception == null) {
			return "";
		}

		StringBuffer debugInfoSb = new StringBuffer();

		// show message
		if (causeDepth != 0) {
			// Only nested causes get the prefix and class name, so the outermost exception shows
			// just its message.
			debugInfoSb.append("caused by ");
			debugInfoSb.append(exception.getClass().getName()).append(" : ");
		}
		debugInfoSb.append("message=").append(exception.getMessage());
		if (exception instanceof ExceptionBase) {
			// Reads the field directly because getDebugInfo would render the whole report instead
			// of the raw text.
			if (((ExceptionBase) exception).debugInfo != null) {
				debugInfoSb.append(" debug info=").append(((ExceptionBase) exception).debugInfo);
			}
		}

		// show stack trace
		debugInfoSb.append("\n").append(getStackTrace(exception, isShortly));

		// show cause exception message
		Throwable cause = exception.getCause();
		if (cause != null) {
			// Causes are appended after the current stack trace, so the report reads from the
			// outermost exception down to the root.
			debugInfoSb.append(getDebugMessage(cause, causeDepth + 1, isShortly));
		}

		return debugInfoSb.toString();
	}

	public static String getStackTrace(Throwable e, boolean isShortly) {
		StackTraceElement[] stackTraceElements = e.getStackTrace();
		// write stack trace
		StringBuffer stackTraceBuffer = new StringBuffer();

		for (int i = 0; i < stackTraceElements.length; i++) {

			// In short mode only the frame at index zero is written, and an empty stack yields an
			// empty string.
			if (isShortly && i >= 1) {
				break;
			}

			stackTraceBuffer.append("    at ");
			stackTraceBuffer.append(stackTraceElements[i].getClassName()).append(".");
			stackTraceBuffer.append(stackTraceElements[i].getMethodName());
			stackTraceBuffer.append("(").append(stackTraceElements[i].getFileName());
			stackTraceBuffer.append(":").append(stackTraceElements[i].getLineNumber()).append(")");
			stackTraceBuffer.append("\n");
		}

		return stackTraceBuffer.toString();
	}
}
