package com.zenrevan.toms.em.core.domain;

/**
 * EventLifeCycle class.
 * 
 * An event along its life cycle in the EMS.
 */
public class EventLifeCycle extends Event {

	private static final long serialVersionUID = -5402618357206541843L;

}
