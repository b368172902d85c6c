/*
 * Read-only endpoints that look up and search data authorization records, plus lookups of their
 * role entries. Each entry carries the id of the record it belongs to.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 数据权限远程服务接口
 */
public interface DataAuthRemoteService {

	@GetMapping("getDataAuthById")
	DataAuthDTO getDataAuthById(@RequestParam("id") String id);

	@PostMapping("searchDataAuth")
	QueryResult<DataAuthDTO> searchDataAuth(@RequestBody QueryFilter filter);

	@GetMapping("getDataAuthRoleById")
	DataAuthRoleDTO getDataAuthRoleById(@RequestParam("id") String id);

	/**
	 * This takes the same parameter name, id, as getDataAuthRoleById, but it returns a list of
	 * role entries rather than one.
	 */
	@GetMapping("listDataAuthRoles")
	List<DataAuthRoleDTO> listDataAuthRoles(@RequestParam("id") String id);
}
