/*
 * Lombok @Data bean of type and name strings, equal by value.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class ExternalTypeDTO {
	private String type;
	private String name;
}
