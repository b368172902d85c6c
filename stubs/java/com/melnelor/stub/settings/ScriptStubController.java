package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.api.setting.remote.ScriptRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 脚本
 */
@RestController
@RequestMapping("script")
public class ScriptStubController implements ScriptRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public QueryResult<ScriptDTO> searchScript(QueryFilter filter) {
		return search(data.getScripts(), filter);
	}

	@Override
	public ScriptDTO getScriptById(String scriptId) {
		return first(data.getScripts(), script -> script.getId().equals(scriptId));
	}
}
