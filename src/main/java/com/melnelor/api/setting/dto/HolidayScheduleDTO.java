/*
 * Lombok @Data holder that carries only a schedule's id and name.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class HolidayScheduleDTO {
	private String id;
	private String name;
}
