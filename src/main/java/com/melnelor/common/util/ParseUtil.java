/*
 * Converts decoded JSON into typed objects with Jackson.
 */
package com.melnelor.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * 将远程服务返回的 JSON 对象 (Map/List) 转换为指定类型
 */
public class ParseUtil {

	/**
	 * A single static mapper is shared across calls, which Jackson allows since it is never
	 * reconfigured afterwards.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static <T> T parseValue(Class<T> clazz, Object value) {
		return MAPPER.convertValue(value, clazz);
	}

	public static <T> List<T> parseList(Class<T> clazz, Object value) {
		// Builds the List<clazz> type explicitly, because List.class alone would leave each
		// element as a Map.
		return MAPPER.convertValue(value, MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
	}
}
