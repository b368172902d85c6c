/*
 * Lombok @Data holder for one variable: its id, name, type and value, all as strings.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class EnvVariableDTO {
	private String id;
	private String name;
	private String type;
	private String value;
}
