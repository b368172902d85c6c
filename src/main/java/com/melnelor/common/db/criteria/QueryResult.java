/*
 * Generic page holder; total is a primitive long, so it reads 0 when unset.
 */
package com.melnelor.common.db.criteria;

import java.util.List;

import lombok.Data;

/**
 * 查询结果: 符合条件的总数与当页数据
 */
@Data
public class QueryResult<T> {
	private long total;
	private List<T> data;
}
