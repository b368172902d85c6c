/*
 * Plain data holder for one role entry; Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class DataAuthRoleDTO {
	private String id;
	private String dataAuthId;
	private String name;
}
