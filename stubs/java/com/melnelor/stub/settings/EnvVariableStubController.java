package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.api.setting.remote.EnvVariableRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 环境变量
 */
@RestController
@RequestMapping("envvariable")
public class EnvVariableStubController implements EnvVariableRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public EnvVariableDTO getEnvVariableById(String id) {
		return first(data.getEnvVariables(), variable -> variable.getId().equals(id));
	}

	@Override
	public EnvVariableDTO getEnvVariableByName(String name, String type) {
		return first(data.getEnvVariables(), variable -> variable.getName().equals(name) && (type == null || variable.getType().equals(type)));
	}

	@Override
	public List<EnvVariableDTO> getEnvVariableListByType(String type) {
		return filter(data.getEnvVariables(), variable -> variable.getType().equals(type));
	}

	@Override
	public QueryResult<EnvVariableDTO> searchVariable(QueryFilter filter, String type) {
		return search(getEnvVariableListByType(type), filter);
	}
}
