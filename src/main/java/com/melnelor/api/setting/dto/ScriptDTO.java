/*
 * Lombok @Data bean of id and name strings, equal by value.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class ScriptDTO {
	private String id;
	private String name;
}
