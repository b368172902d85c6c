/*
 * Lombok @Data holder for one holiday: a named date tied to a schedule id.
 */
package com.melnelor.api.setting.dto;

import java.util.Date;

import lombok.Data;

@Data
public class HolidayDTO {
	private String id;
	private String scheduleId;
	private String name;
	private Date date;
}
