/*
 * The three lookups declare an Object return, so the caller gets decoded JSON maps or lists and
 * must convert them itself. Only searchVariable returns a typed page.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 环境变量远程服务接口, 返回 Object 的结果由 ParseUtil 转换
 */
public interface EnvVariableRemoteService {

	@GetMapping("getEnvVariableById")
	Object getEnvVariableById(@RequestParam("id") String id);

	/**
	 * type may be null, because required = false lets the request go out and be accepted without
	 * it.
	 */
	@GetMapping("getEnvVariableByName")
	Object getEnvVariableByName(@RequestParam("name") String name, @RequestParam(value = "type", required = false) String type);

	@GetMapping("getEnvVariableListByType")
	Object getEnvVariableListByType(@RequestParam("type") String type);

	/**
	 * This one POST carries the filter as the JSON body and the type as a separate request
	 * parameter.
	 */
	@PostMapping("searchVariable")
	QueryResult<EnvVariableDTO> searchVariable(@RequestBody QueryFilter filter, @RequestParam("type") String type);
}
