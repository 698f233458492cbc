/*
 * Holds one shared static list of row maps and looks up a row's NAME value by its ID.
 * setMultiLangData must run before getLocaleData, which calls size() on the list. A code with no
 * match, or with an empty NAME, gives "".
 */
package com.zenrevan.toms.em.core.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * vo class for Multi-Lang
 */
public class MultiLang {

	private static List<Map> multiLang;

	public static List<Map> getMultiLangData() {
		return multiLang;
	}

	public static void setMultiLangData(List<Map> map) {
		multiLang = map;
	}

	public static String getLocaleData(String code) {
		String codeValue = null;

		int size = multiLang.size();
		List<Map> copyMultiLang = new ArrayList<Map>(multiLang);

		for (int i = 0; i < size; i++)
        {
        	Map data = copyMultiLang.get(i);
        	String rowId = data.get("ID").toString();
			
        	// A later matching row overwrites an earlier one, so the last row with that ID wins.
        	if (rowId.equals(code)) {
        		codeValue = data.get("NAME").toString();
        	}
        }

		return (StringUtils.isEmpty(codeValue)) ? "" : codeValue;
	}

}
