/*
 * Copies an EventLifeCycle's id, three categories and device name into a new Event.
 */
package com.zenrevan.toms.em.core.util;

import com.zenrevan.toms.em.core.domain.Event;
import com.zenrevan.toms.em.core.domain.EventLifeCycle;

public class DomainUtil {
	
	/**
	 * Other Event fields keep what the no-arg constructor sets.
	 */
	public static Event setParameterforEventDetail(EventLifeCycle el){
		Event e = new Event();

		e.setId(el.getId());
		e.setCategory1(el.getCategory1());
		e.setCategory2(el.getCategory2());
		e.setCategory3(el.getCategory3());
		e.setDeviceName(el.getDeviceName());
	
		return e;
	}
}
