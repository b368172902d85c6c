/*
 * Lombok @Data bean of id, name and type strings, equal by value.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class CredentialDTO {
	private String id;
	private String name;
	private String type;
}
