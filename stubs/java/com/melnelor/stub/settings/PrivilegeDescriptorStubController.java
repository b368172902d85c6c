package com.melnelor.stub.settings;

import static com.melnelor.stub.settings.SettingsData.filter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.remote.PrivilegeDescriptorRemoteService;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设置服务替身 (stand-in): 表单材料权限. revisionid, formid 与 listrun 的 resourceid 不对应描述符字段, 接收而不使用
 */
@RestController
@RequestMapping("privilegeDescriptor")
public class PrivilegeDescriptorStubController implements PrivilegeDescriptorRemoteService {

	private static final String BUSINESS_FORM = "businessform";

	@Autowired
	private SettingsData data;

	@Autowired
	private ObjectMapper objectMapper;

	@Override
	@SneakyThrows
	public String listBusinessFormPrivilege(Integer businessformid, Integer revisionid, String[] operates) {
		return objectMapper.writeValueAsString(filter(businessForm(businessformid), descriptor -> within(operates, descriptor.getOperate())));
	}

	@Override
	public String listRunBusinessFormPrivilege(Integer businessformid, Integer formid, Integer revisionid, List<String> resourceid, List<String> resourcests, String[] roleguid) throws IOException {
		return objectMapper.writeValueAsString(filter(businessForm(businessformid), descriptor -> within(roleguid, descriptor.getRoleGuid())
			&& (resourcests == null || resourcests.contains(descriptor.getResourceSts()))));
	}

	@Override
	public String listResourcePrivilegeDescriptor(String name, String[] resourceid) throws IOException {
		return objectMapper.writeValueAsString(listPrivilegeDescriptorDTOByGroupNameIds(name, resourceid));
	}

	@Override
	public List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(String groupName, String[] resourceids) {
		return filter(data.getPrivilegeDescriptors(), descriptor -> descriptor.getGroupName().equals(groupName) && within(resourceids, descriptor.getResourceId()));
	}

	@Override
	public List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(List<String> groupNameList, List<String> resourceIdList, List<String> roleGuidList, List<String> resourceStsList, List<String> operateList) {
		return filter(data.getPrivilegeDescriptors(), descriptor -> groupNameList.contains(descriptor.getGroupName()) && resourceIdList.contains(descriptor.getResourceId())
			&& roleGuidList.contains(descriptor.getRoleGuid()) && resourceStsList.contains(descriptor.getResourceSts()) && operateList.contains(descriptor.getOperate()));
	}

	private List<PrivilegeDescriptorDTO> businessForm(Integer businessformid) {
		return listPrivilegeDescriptorDTOByGroupNameIds(BUSINESS_FORM, new String[] {String.valueOf(businessformid)});
	}

	/**
	 * 未给出 (null) 的条件不限制
	 */
	private static boolean within(String[] values, String value) {
		return values == null || Arrays.asList(values).contains(value);
	}
}
