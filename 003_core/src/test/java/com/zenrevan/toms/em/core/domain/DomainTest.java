/*
 * Checks that an EventRecurrRule built from an EventRule copies the rule's fields and compares by
 * value. It also checks that DomainUtil builds an event detail from an EventLifeCycle and that
 * MultiLang looks up names by code.
 */
package com.zenrevan.toms.em.core.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.zenrevan.toms.em.core.type.EventRuleType;
import com.zenrevan.toms.em.core.util.DomainUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DomainTest {

	/**
	 * Each call returns a new rule with its own weekday array, so a test can change one copy
	 * without touching another. The fields are set directly, without setters.
	 */
	private EventRule rule() {
		EventRule rule = new EventRule("grade >= 3");
		rule.id = "R01";
		rule.type = EventRuleType.FILTER;
		rule.description = "filter minor";
		rule.startDay = "20261201";
		rule.endDay = "20261231";
		rule.weekDayBoolean = new boolean[] { true, false, true, false, true, false, true };
		rule.startTime = "0900";
		rule.endTime = "1800";
		rule.use = true;
		rule.lastModified = 1234L;
		return rule;
	}

	@Test
	public void recurrRuleMadeFromAnEventRuleCarriesItsFields() {
		EventRule rule = rule();
		// The recurr rule is built from a FILTER rule plus four values of its own, and its type is
		// expected to become RECURR.
		EventRecurrRule recurr = new EventRecurrRule(rule, 10, true, 1, false);

		assertEquals(EventRuleType.RECURR, recurr.type);
		assertEquals("R01", recurr.id);
		assertEquals("grade >= 3", recurr.ruleContents);
		assertEquals("20261231", recurr.endDay);
		assertArrayEquals(rule.weekDayBoolean, recurr.weekDayBoolean);
		assertEquals(1234L, recurr.lastModified);

		EventRecurrRule same = new EventRecurrRule(rule(), 10, true, 1, false);
		// Two recurr rules built from separate but equal rules are equal and have equal hash
		// codes, so equality goes by value.
		assertEquals(same, recurr);
		assertEquals(same.hashCode(), recurr.hashCode());

		// Changing one weekday in same's own array makes it unequal, so the array is compared by
		// content while recurr keeps its own array.
		same.weekDayBoolean[1] = true;
		assertNotEquals(same, recurr);
		// Using 20 instead of 10 as the first value also breaks equality.
		assertNotEquals(new EventRecurrRule(rule(), 20, true, 1, false), recurr);
	}

	@Test
	public void eventDetailTakesIdCategoriesAndDeviceFromTheLifeCycle() {
		EventLifeCycle lifeCycle = new EventLifeCycle();
		lifeCycle.setId("E01");
		lifeCycle.setCategory1("NETWORK");
		lifeCycle.setCategory2("ROUTER");
		lifeCycle.setCategory3("LINK");
		lifeCycle.setDeviceName("router01");
		lifeCycle.setMessage("link down");

		Event event = DomainUtil.setParameterforEventDetail(lifeCycle);

		assertEquals("E01", event.getId());
		assertEquals("NETWORK", event.getCategory1());
		assertEquals("ROUTER", event.getCategory2());
		assertEquals("LINK", event.getCategory3());
		assertEquals("router01", event.getDeviceName());
		// The message is not copied, unlike the id, categories and device name.
		assertEquals(null, event.getMessage());
	}

	@Test
	public void multiLangFindsTheNameOfACode() {
		List<Map> rows = new ArrayList<Map>();
		Map<String, String> row = new HashMap<String, String>();
		row.put("ID", "MSG001");
		row.put("NAME", "이벤트");
		rows.add(row);
		// The rows are raw Maps keyed by ID and NAME, passed in through a static setter.
		MultiLang.setMultiLangData(rows);

		assertEquals("이벤트", MultiLang.getLocaleData("MSG001"));
		// An unknown code gives an empty string, not null.
		assertEquals("", MultiLang.getLocaleData("MSG999"));
	}
}
