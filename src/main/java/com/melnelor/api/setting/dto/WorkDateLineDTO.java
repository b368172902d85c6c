/*
 * Lombok @Data holder for one start-to-end time span belonging to a schedule id.
 */
package com.melnelor.api.setting.dto;

import lombok.Data;

@Data
public class WorkDateLineDTO {
	private String id;
	private String scheduleId;
	private String startTime; // HH:mm
	private String endTime; // HH:mm
}
