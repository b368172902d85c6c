package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.api.setting.remote.ProxyConfigRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 代理设置
 */
@RestController
@RequestMapping("proxyConfig")
public class ProxyConfigStubController implements ProxyConfigRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public ProxyConfigDTO getProxyConfigById(String id) {
		return first(data.getProxyConfigs(), proxyConfig -> proxyConfig.getId().equals(id));
	}

	@Override
	public ProxyConfigDTO getProxyConfigByName(String name) {
		return first(data.getProxyConfigs(), proxyConfig -> proxyConfig.getName().equals(name));
	}

	@Override
	public QueryResult<ProxyConfigDTO> searchProxyConfig(QueryFilter filter) {
		return search(data.getProxyConfigs(), filter);
	}

	@Override
	public List<ProxyConfigDTO> listEnabledProxyConfig() {
		return filter(data.getProxyConfigs(), proxyConfig -> Boolean.TRUE.equals(proxyConfig.getEnabled()));
	}
}
