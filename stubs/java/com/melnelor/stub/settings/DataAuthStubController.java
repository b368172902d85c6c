package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;
import static com.melnelor.stub.settings.SettingsData.first;
import static com.melnelor.stub.settings.SettingsData.search;

import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.api.setting.remote.DataAuthRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 数据权限
 */
@RestController
@RequestMapping("dataAuth")
public class DataAuthStubController implements DataAuthRemoteService {

	@Autowired
	private SettingsData data;

	@Override
	public DataAuthDTO getDataAuthById(String id) {
		return first(data.getDataAuths(), dataAuth -> dataAuth.getId().equals(id));
	}

	@Override
	public QueryResult<DataAuthDTO> searchDataAuth(QueryFilter filter) {
		return search(data.getDataAuths(), filter);
	}

	@Override
	public DataAuthRoleDTO getDataAuthRoleById(String id) {
		return first(data.getDataAuthRoles(), role -> role.getId().equals(id));
	}

	@Override
	public List<DataAuthRoleDTO> listDataAuthRoles(String id) {
		return filter(data.getDataAuthRoles(), role -> role.getDataAuthId().equals(id));
	}
}
