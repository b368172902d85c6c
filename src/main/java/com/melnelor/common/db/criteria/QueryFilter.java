package com.melnelor.common.db.criteria;

import java.util.Map;

import lombok.Data;

/**
 * 查询条件: params 为字段名与其须等于的值, start 与 limit 为分页 (无 limit 即全部)
 */
@Data
public class QueryFilter {
	private Map<String, Object> params;
	private Integer start;
	private Integer limit;
}
