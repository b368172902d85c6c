/*
 * Lombok @Data holder; enabled is a boxed Boolean, so it can be null as well as true or false.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class ProxyConfigDTO {
	private String id;
	private String name;
	private Boolean enabled;
}
