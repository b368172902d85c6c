/*
 * Serves proxy configuration lookups under "proxyConfig" by forwarding each request to the
 * injected ProxyConfigRemoteService and returning its reply unchanged. ProxyConfigFeignClient
 * implements that interface under the same classpath condition, so this controller can be backed
 * by that remote client. The controller keeps no state besides the injected service.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.api.setting.remote.ProxyConfigRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-代理设置(远程服务)")
@RestController
@RequestMapping("proxyConfig")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.ProxyConfigController")
public class ProxyConfigProxyController {

	@Autowired
	private ProxyConfigRemoteService proxyConfigRemoteService;

	/**
	 * id is required; a request without it is rejected before the service is called.
	 */
	@GetMapping("getProxyConfigById")
	@Operation(summary = "通过id获取代理")
	public ProxyConfigDTO getProxyConfigById(@Parameter(name = "id", description = "代理id", required = true) @RequestParam(value = "id", required = true) String id) {
		return proxyConfigRemoteService.getProxyConfigById(id);
	}

	@GetMapping("getProxyConfigByName")
	@Operation(summary = "通过名称获取代理")
	public ProxyConfigDTO getProxyConfigByName(@Parameter(name = "name", description = "代理名称", required = true) @RequestParam(value = "name", required = true) String name) {
		return proxyConfigRemoteService.getProxyConfigByName(name);
	}

	/**
	 * The filter comes from the JSON request body, which is why this lookup is mapped to POST.
	 */
	@PostMapping("searchProxyConfig")
	@Operation(summary = "查询代理")
	public QueryResult<ProxyConfigDTO> searchProxyConfig(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter) {
		return proxyConfigRemoteService.searchProxyConfig(filter);
	}

	/**
	 * Takes no parameters and returns whatever list the service reports as enabled.
	 */
	@ResponseBody
	@Operation(summary = "获取：获取启动的代理配置")
	@RequestMapping(value = "/listEnabledProxyConfig", method = RequestMethod.GET)
	public List<ProxyConfigDTO> listEnabledProxyConfig() {
		return proxyConfigRemoteService.listEnabledProxyConfig();
	}
}
