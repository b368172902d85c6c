/*
 * Bundles a schedule with its time spans so that getWorkDateLineScheduleContainer can return both
 * in one call.
 */
package com.melnelor.api.setting.dto;

import java.util.List;

import lombok.Data;

@Data
public class WorkDateLineScheduleContainer {
	private WorkDateLineScheduleDTO schedule;
	private List<WorkDateLineDTO> workDateLines;
}
