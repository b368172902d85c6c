/*
 * Lombok @Data holder of five strings, matched one-to-one by the five filter lists in
 * PrivilegeDescriptorRemoteService.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class PrivilegeDescriptorDTO {
	private String groupName;
	private String resourceId;
	private String roleGuid;
	private String resourceSts;
	private String operate;
}
