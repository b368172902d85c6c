/*
 * Exposes form and resource privilege endpoints under "privilegeDescriptor" and hands each
 * request's parameters to the injected PrivilegeDescriptorRemoteService, returning its reply
 * unchanged. PrivilegeDescriptorFeignClient implements that interface under the same classpath
 * condition, so the field can be filled by that remote client whenever this controller exists.
 * Most endpoints return the service's String as is; the two descriptor lookups return lists of
 * PrivilegeDescriptorDTO.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.PrivilegeDescriptorDTO;
import com.melnelor.api.setting.remote.PrivilegeDescriptorRemoteService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered only while com.melnelor.settings.controller.PrivilegeDescriptorController is missing
 * from the classpath, matching the condition on the Feign client.
 */
@Tag(name = "组件-表单材料权限(远程服务)")
@RestController
@RequestMapping("privilegeDescriptor")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.PrivilegeDescriptorController")
public class PrivilegeDescriptorProxyController {

	/**
	 * Sole state of the controller; every handler forwards through it.
	 */
	@Autowired
	private PrivilegeDescriptorRemoteService privilegeDescriptorRemoteService;

	@ResponseBody
	@Operation(summary = "获取：业务表单权限", description = "获取：业务表单权限")
	@RequestMapping(value = "/businessform/list", method = RequestMethod.GET)
	public String listBusinessFormPrivilege(
		@Parameter(name = "businessformid", description = "业务表单Id", required = true) @RequestParam(value = "businessformid", required = true) Integer businessformid,
		@Parameter(name = "revisionid", description = "表单版本Id", required = true) @RequestParam(value = "revisionid", required = true) Integer revisionid,
		@Parameter(name = "data", description = "表单权限数组", required = true) @RequestParam(value = "data", required = true) String[] data) {
		// data binds as a String array from repeated data parameters or a comma-separated value,
		// and all three parameters must be present before the call is made.
		return privilegeDescriptorRemoteService.listBusinessFormPrivilege(businessformid, revisionid, data);
	}

	/**
	 * Accepts both GET and POST for the same handler; resourceid, resourcests and roleguid are
	 * optional and reach the service as null when omitted.
	 */
	@RequestMapping(value = "/businessform/listrun", method = {RequestMethod.GET, RequestMethod.POST})
	public String listRunBusinessFormPrivilege(
		@Parameter(name = "businessformid", description = "业务表单Id", required = true) @RequestParam(value = "businessformid", required = true) Integer businessformid,
		@Parameter(name = "formid", description = "业务表单Id", required = true) @RequestParam(value = "formid", required = true) Integer formid,
		@Parameter(name = "revisionid", description = "业务表单Id", required = true) @RequestParam(value = "revisionid", required = true) Integer revisionid,
		@Parameter(name = "resourceid", description = "业务表单Id", required = false) @RequestParam(value = "resourceid", required = false) List<String> resourceid,
		@Parameter(name = "resourcests", description = "业务表单Id", required = false) @RequestParam(value = "resourcests", required = false) List<String> resourcests,
		@Parameter(name = "roleguid", description = "业务表单Id", required = false) @RequestParam(value = "roleguid", required = false) String[] roleguid) throws IOException {
		// IOException from the service is declared and leaves this method unhandled.
		return privilegeDescriptorRemoteService.listRunBusinessFormPrivilege(businessformid, formid, revisionid, resourceid, resourcests, roleguid);
	}

	/**
	 * Only POST is mapped here; name is required while resourceid may be omitted and is then
	 * passed on as null.
	 */
	@ResponseBody
	@Operation(summary = "获取：权限列表", description = "获取：权限列表")
	@RequestMapping(value = "/list", method = RequestMethod.POST)
	public String listResourcePrivilegeDescriptor(
		@Parameter(name = "name", description = "名称", required = true) @RequestParam(value = "name", required = true) String name,
		@Parameter(name = "resourceid", description = "资源id", required = false) @RequestParam(value = "resourceid", required = false) String[] resourceid) throws IOException {

		return privilegeDescriptorRemoteService.listResourcePrivilegeDescriptor(name, resourceid);
	}

	/**
	 * This method and the one below share a Java name but differ in parameters and map to
	 * different paths, so callers pick by URL, not by name.
	 */
	@ResponseBody
	@Operation(summary = "获取：业务表单权限描述符")
	@RequestMapping(value = "/listPrivilegeDescriptorDTOByGroupNameIds", method = RequestMethod.GET)
	public List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@Parameter(name = "groupName", description = "组名", required = true) @RequestParam(value = "groupName", required = true) String groupName, @Parameter(name = "resourceids", description = "ids", required = true) @RequestParam(value = "resourceids", required = true) String[] resourceids) {
		return privilegeDescriptorRemoteService.listPrivilegeDescriptorDTOByGroupNameIds(groupName, resourceids);
	}

	/**
	 * All five lists are required, so a request missing any one is rejected by binding and the
	 * service is not called.
	 */
	@ResponseBody
	@Operation(summary = "获取：业务表单权限描述符")
	@RequestMapping(value = "/listPrivilegeDescriptorDTO", method = RequestMethod.GET)
	List<PrivilegeDescriptorDTO> listPrivilegeDescriptorDTOByGroupNameIds(@Parameter(name = "groupNameList", description = "groupNameList", required = true) @RequestParam(value = "groupNameList", required = true) List<String> groupNameList, @Parameter(name = "resourceIdList", description = "resourceIdList", required = true) @RequestParam(value = "resourceIdList", required = true) List<String> resourceIdList, @Parameter(name = "roleGuidList", description = "roleGuidList", required = true) @RequestParam(value = "roleGuidList", required = true) List<String> roleGuidList, @Parameter(name = "resourceStsList", description = "resourceStsList", required = true) @RequestParam(value = "resourceStsList", required = true) List<String> resourceStsList, @Parameter(name = "operateList", description = "operateList", required = true) @RequestParam(value = "operateList", required = true) List<String> operateList) {
		// Arguments are forwarded in the same order they are declared, which the service's
		// overload expects.
		return privilegeDescriptorRemoteService.listPrivilegeDescriptorDTOByGroupNameIds(groupNameList, resourceIdList, roleGuidList, resourceStsList, operateList);
	}
}
