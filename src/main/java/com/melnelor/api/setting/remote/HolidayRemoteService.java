/*
 * Holiday endpoints within a schedule: lookups by id, by date or by year, and generation of a
 * year's entries. It also offers schedule lookup and search. Three calculations take either a date
 * range or a start date plus a day count. Each calculation can be narrowed by an optional schedule
 * id and an optional time-span id. getHolidayById declares an Object return, while the other
 * methods return typed DTOs, lists or maps.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.HolidayDTO;
import com.melnelor.api.setting.dto.HolidayScheduleDTO;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 节假日远程服务接口, getHolidayById 的结果由 ParseUtil 转换
 */
public interface HolidayRemoteService {

	@GetMapping("getHolidayById")
	Object getHolidayById(@RequestParam("holidayId") String holidayId);

	/**
	 * Only the single holiday whose date matches is returned, and only within the given schedule.
	 */
	@GetMapping("getHolidayByDate")
	HolidayDTO getHolidayByDate(@RequestParam("scheduleId") String scheduleId, @RequestParam("date") Date date);

	/**
	 * year is a primitive int, so it is always sent and can never be null. The void return gives
	 * the caller no list of the entries it created.
	 */
	@PostMapping("generateCommonHoliday")
	void generateCommonHoliday(@RequestParam("scheduleId") String scheduleId, @RequestParam("year") int year);

	@GetMapping("listHolidayByYear")
	List<HolidayDTO> listHolidayByYear(@RequestParam("scheduleId") String scheduleId, @RequestParam("year") int year);

	@GetMapping("/getHolidayScheduleById")
	HolidayScheduleDTO getHolidayScheduleById(@RequestParam("scheduleId") String scheduleId);

	@GetMapping("/getHolidayScheduleByName")
	HolidayScheduleDTO getHolidayScheduleByName(@RequestParam("scheduleName") String scheduleName);

	@PostMapping("/searchHolidaySchedule")
	QueryResult<HolidayScheduleDTO> searchHolidaySchedule(@RequestBody QueryFilter filter);

	/**
	 * Both optional ids may be null. The counts come back as a map from string keys to integers.
	 */
	@GetMapping("/calculateWorkDays")
	Map<String, Integer> calculateWorkDays(@RequestParam("startDate") Date startDate, @RequestParam("endDate") Date endDate, @RequestParam(value = "scheduleId", required = false) String scheduleId, @RequestParam(value = "workDateLineId", required = false) String workDateLineId);

	/**
	 * Same inputs as calculateWorkDays, but each value in the map is a Long rather than an
	 * Integer.
	 */
	@GetMapping("/calculateWorkTime")
	Map<String, Long> calculateWorkTime(@RequestParam("startDate") Date startDate, @RequestParam("endDate") Date endDate, @RequestParam(value = "scheduleId", required = false) String scheduleId, @RequestParam(value = "workDateLineId", required = false) String workDateLineId);

	/**
	 * days is a double, so a fractional count such as 1.5 can be passed. The resulting dates come
	 * back in a map keyed by strings.
	 */
	@GetMapping("/calculateDueDate")
	Map<String, Date> calculateDueDate(@RequestParam("startDate") Date startDate, @RequestParam("days") double days, @RequestParam(value = "scheduleId", required = false) String scheduleId, @RequestParam(value = "workDateLineId", required = false) String workDateLineId);
}
