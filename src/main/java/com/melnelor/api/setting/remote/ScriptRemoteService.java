/*
 * Script endpoints: a paged search with a JSON filter body, and a single lookup by id.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 脚本远程服务接口
 */
public interface ScriptRemoteService {

	@PostMapping("searchScript")
	QueryResult<ScriptDTO> searchScript(@RequestBody QueryFilter filter);

	/**
	 * Here the id travels under the request parameter name scriptId, not id.
	 */
	@GetMapping("getScriptById")
	ScriptDTO getScriptById(@RequestParam("scriptId") String scriptId);
}
