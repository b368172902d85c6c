package com.melnelor.stub.settings;

import com.melnelor.api.setting.dto.CredentialDTO;
import com.melnelor.api.setting.dto.DataAuthDTO;
import com.melnelor.api.setting.dto.DataAuthRoleDTO;
import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;
import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.dto.ProxyConfigDTO;
import com.melnelor.api.setting.dto.ScriptDTO;
import com.melnelor.api.setting.dto.WorkDateLineDTO;
import com.melnelor.api.setting.dto.WorkDateLineScheduleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.ParseUtil;
import com.melnelor.common.util.data.KeyValuePair;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import lombok.Data;

/**
 * 设置服务替身 (stand-in) 的内存记录, 及其查询帮助方法
 */
@Data
public class SettingsData {
	private List<CredentialDTO> credentials;
	private List<KeyValuePair<String, String>> credentialTypes;
	private List<DataAuthDTO> dataAuths;
	private List<DataAuthRoleDTO> dataAuthRoles;
	private List<EnvVariableDTO> envVariables;
	private List<ExternalTypeDTO> externalTypes;
	private List<ExternalUniteDTO> externals;
	private List<ProxyConfigDTO> proxyConfigs;
	private List<ScriptDTO> scripts;
	private List<HolidayScheduleDTO> holidaySchedules;
	private List<HolidayDTO> holidays;
	private List<PrivilegeDescriptorDTO> privilegeDescriptors;
	private List<WorkDateLineScheduleDTO> workDateLineSchedules;
	private List<WorkDateLineDTO> workDateLines;

	static <T> T first(List<T> records, Predicate<T> test) {
		return records.stream().filter(test).findFirst().orElse(null);
	}

	static <T> List<T> filter(List<T> records, Predicate<T> test) {
		return records.stream().filter(test).toList();
	}

	/**
	 * 字段等于 params 各值的记录: total 为其总数, data 为从 start 起 limit 条 (无 limit 即全部)
	 */
	static <T> QueryResult<T> search(List<T> records, QueryFilter filter) {
		Map<String, Object> params = filter.getParams() == null ? Map.of() : filter.getParams();
		List<T> found = filter(records, record -> {
			Map<?, ?> fields = ParseUtil.parseValue(Map.class, record);
			return params.entrySet().stream().allMatch(param -> Objects.equals(fields.get(param.getKey()), param.getValue()));
		});
		QueryResult<T> result = new QueryResult<>();
		result.setTotal(found.size());
		int start = filter.getStart() == null ? 0 : filter.getStart();
		result.setData(found.stream().skip(start).limit(filter.getLimit() == null ? found.size() : filter.getLimit()).toList());
		return result;
	}
}
