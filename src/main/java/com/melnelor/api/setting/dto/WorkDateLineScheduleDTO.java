/*
 * Lombok @Data holder that carries only a time-span schedule's id and name.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class WorkDateLineScheduleDTO {
	private String id;
	private String name;
}
