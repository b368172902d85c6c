/*
 * Endpoints that return privilege data for business forms and resources. The business-form and
 * resource-list calls return raw strings that the caller parses itself. The two
 * listPrivilegeDescriptorDTOByGroupNameIds overloads return typed DTO lists.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;

import java.io.IOException;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 表单材料权限远程服务接口
 */
public interface PrivilegeDescriptorRemoteService {

	/**
	 * All three parameters are required, and data is sent as one repeated request parameter.
	 */
	@GetMapping("/businessform/list")
	String listBusinessFormPrivilege(@RequestParam("businessformid") Integer businessformid, @RequestParam("revisionid") Integer revisionid, @RequestParam("data") String[] data);

	/**
	 * Only the three integer ids are required; the resource and role filters may be null. The
	 * declared IOException must be handled by callers.
	 */
	@GetMapping("/businessform/listrun")
	String listRunBusinessFormPrivilege(@RequestParam("businessformid") Integer businessformid, @RequestParam("formid") Integer formid, @RequestParam("revisionid") Integer revisionid, @RequestParam(value = "resourceid", required = false) List<String> resourceid, @RequestParam(value = "resourcests", required = false) List<String> resourcests, @RequestParam(value = "roleguid", required = false) String[] roleguid) throws IOException;

	/**
	 * This is a POST with no body; the name and the optional resource ids both travel as request
	 * parameters.
	 */
	@PostMapping("/list")
	String listResourcePrivilegeDescriptor(@RequestParam("name") String name, @RequestParam(value = "resourceid", required = false) String[] resourceid) throws IOException;

	/**
	 * This overload takes one group name and an array of resource ids, and is bound to its own
	 * path.
	 */
	@GetMapping("/listPrivilegeDescriptorDTOByGroupNameIds")
	List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@RequestParam("groupName") String groupName, @RequestParam("resourceids") String[] resourceids);

	/**
	 * The second overload is bound to a different path. Its five lists mirror the groupName,
	 * resourceId, roleGuid, resourceSts and operate fields of PrivilegeDescriptorDTO, and all five
	 * are required.
	 */
	@GetMapping("/listPrivilegeDescriptorDTO")
	List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@RequestParam("groupNameList") List<String> groupNameList, @RequestParam("resourceIdList") List<String> resourceIdList, @RequestParam("roleGuidList") List<String> roleGuidList, @RequestParam("resourceStsList") List<String> resourceStsList, @RequestParam("operateList") List<String> operateList);
}
