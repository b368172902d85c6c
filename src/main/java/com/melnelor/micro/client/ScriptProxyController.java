/*
 * Serves script search and lookup under "script" by forwarding requests to the injected
 * ScriptRemoteService and returning its reply unchanged. ScriptFeignClient implements that
 * interface under the same classpath condition, so this controller can be backed by that remote
 * client.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.api.setting.remote.ScriptRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-脚本服务(远程服务)")
@RestController
@RequestMapping("script")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.ScriptController")
public class ScriptProxyController {

	@Autowired
	private ScriptRemoteService scriptRemoteService;

	/**
	 * The filter is read from the JSON request body, so this search is mapped to POST.
	 */
	@PostMapping("searchScript")
	@Operation(summary = "查询脚本")
	public QueryResult<ScriptDTO> searchScript(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
		return scriptRemoteService.searchScript(filter);
	}

	/**
	 * scriptId is required; a request without it fails binding before the service is called.
	 */
	@GetMapping("getScriptById")
	@Operation(summary = "根据Id获取脚本")
	public ScriptDTO getScriptById(@Parameter(name = "scriptId", description = "脚本Id", required = true) @RequestParam(value = "scriptId", required = true) String scriptId) {
		return scriptRemoteService.getScriptById(scriptId);
	}
}
