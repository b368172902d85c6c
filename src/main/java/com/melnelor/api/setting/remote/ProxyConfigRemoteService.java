/*
 * Proxy configuration endpoints: lookup by id or name, a paged search, and a list of the enabled
 * configurations.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 代理设置远程服务接口
 */
public interface ProxyConfigRemoteService {

	@GetMapping("getProxyConfigById")
	ProxyConfigDTO getProxyConfigById(@RequestParam("id") String id);

	@GetMapping("getProxyConfigByName")
	ProxyConfigDTO getProxyConfigByName(@RequestParam("name") String name);

	/**
	 * The filter is sent as the JSON body; the reply holds the total match count and one page.
	 */
	@PostMapping("searchProxyConfig")
	QueryResult<ProxyConfigDTO> searchProxyConfig(@RequestBody QueryFilter filter);

	/**
	 * Takes no filter at all, so deciding which configurations count as enabled is left to the
	 * remote side.
	 */
	@GetMapping("/listEnabledProxyConfig")
	List<ProxyConfigDTO> listEnabledProxyConfig();
}
